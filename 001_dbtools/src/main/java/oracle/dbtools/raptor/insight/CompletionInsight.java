package oracle.dbtools.raptor.insight;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

import oracle.dbtools.parser.CYK;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.Token;
import oracle.dbtools.parser.plsql.CodeCompleter;
import oracle.dbtools.parser.plsql.IdentifiersDb;
import oracle.dbtools.parser.plsql.LazyNode;
import oracle.dbtools.parser.plsql.PlsqlCYK;
import oracle.dbtools.parser.plsql.SuggestedItem;
import oracle.dbtools.parser.plsql.TemplateGenerator;
import oracle.dbtools.raptor.RaptorExtensionConstants;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.editors.IDBEditor;
import oracle.dbtools.raptor.navigator.impl.DatabaseNavigatorElementFactory;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.navigator.plsql.Member;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.dbtools.raptor.plsql.BackgroundParser;
import oracle.dbtools.raptor.templates.CodeTemplateUtil;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.util.Service;
import oracle.ide.Context;
import oracle.ide.model.Node;
import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.insight.AbstractInsight;
import oracle.javatools.editor.insight.Insight;
import oracle.javatools.editor.insight.InsightData;
import oracle.javatools.editor.insight.InsightProvider;
import oracle.javatools.editor.insight.ListInsightView;
import oracle.javatools.util.Log;
import oracle.javatools.util.Pair;

public final class CompletionInsight extends AbstractInsight implements
    InsightProvider {
    public static final boolean trace = false;

    public static final boolean timing = RaptorExtensionConstants.isStandAlone();

    private ListInsightView _view = new ListInsightView() {
        public void selectDefault() {
            if(!wasAutoInvoked) super.selectDefault();
        }

        public boolean complete(Insight pinsight) {
            int index = getSelectedIndex();
            ListModel model = getModel();
            if (index >= 0 && index < model.getSize()) {
                return super.complete(pinsight);
            } else {
                return false;
            }            
        }
    };

    DBListInsightData _lastLookup;

    private Node node;
    private String connName = null;
    int startCaretPosition;
  
    /**
     * returns the current connection name for this file/node
     */
    private String getConnName() {
      if (connName != null) { return connName; }
      if (node instanceof PlSqlNode && (((PlSqlNode)node).getConnectionName() != null)) {
          connName = ((PlSqlNode)node).getConnectionName();
      } else if (node instanceof PlSqlNode){
          PlSqlNode localNode = (PlSqlNode)node;
          connName = DBURLFormatHelper.getConnectionName(node.getURL());
      }
      return connName;
    }

  BackgroundParser parser = null;
  //when set, the next lookup waits longer and fetches more rows
  boolean raiselimit = false;
  List<Member> members = new LinkedList<Member>();
  LexerToken prior = null;
  boolean isWorksheet = false;
  static List<CompletionInsight> instances = new LinkedList<CompletionInsight>();
    public CompletionInsight(Context ctx,  BackgroundParser parser) {
      this.parser = parser;
      instances.add(this);
       node=ctx.getNode();
       if (node instanceof PlSqlNode) {
           this.parser = ((PlSqlNode)node).getParser();
           initMembers((PlSqlNode)node);
       }
       else if(ctx.getView() instanceof IDBEditor){
          connName=((IDBEditor)ctx.getView()).getConnectionName();
      }
       
       if (DBConfig.getInstance().getBoolean("ENABLECOMPLETIONPLSQLEDITOR")){
           new Thread(){
               public void run(){
                   UsersCache.fillIn(getConnName());
                   SynonymsCache.fillIn(getConnName());
               }
           }.start();
       }
    }

  public CompletionInsight(String connName,  BackgroundParser parser) {
      this.parser = parser;
      instances.add(this);
      isWorksheet = true;
      this.connName = connName;
      if (!connName.startsWith("jdbc:oracle:thin:@") && DBConfig.getInstance().getBoolean("ENABLECOMPLETIONWORKSHEET")){
           new Thread(){
               public void run(){
                   UsersCache.fillIn(getConnName());
                   SynonymsCache.fillIn(getConnName());
               }
           }.start();
      }
      
  }

  private void initMembers(PlSqlNode node) {
      node.addMembersTo(members);
      
      //check database members in addition to local members
      if (node.isBody()) {
          // add members (vars, procs, etc) from the spec
          URL url = node.getURL();
          String name = DBURLFormatHelper.getBaseType(url);
          URL newURL = DBURLFormatHelper.getURL("sqldev.nav", DBURLFormatHelper.getConnectionName(url), "", DBURLFormatHelper.getSchema(url), name.substring(0, name.indexOf(' ')));   
          newURL = DBURLFormatHelper.getURL(newURL,DBURLFormatHelper.getName(url));
        PlSqlNode spec = (PlSqlNode) DatabaseNavigatorElementFactory.getObjectNode(newURL);
        spec.addMembersTo(members);
      }

  }
  
    protected InsightProvider createInsightProvider() {
      return this;
    }

  public void characterTyped(BasicEditorPane editor, int character_, char res) {
      DBConfig config = DBConfig.getInstance();
      if (RaptorExtensionConstants.isStandAlone()) {
      if (!isWorksheet ) {
          editor.putIntegerProperty("completion-popup-delay", config.getInt("DELAYCOMPLETIONPLSQLEDITOR"));
          editor.putBooleanProperty("completion-enable-autopopup", config.getBoolean("ENABLECOMPLETIONPLSQLEDITOR"));
  }
      else {
          editor.putIntegerProperty("completion-popup-delay", config.getInt("DELAYCOMPLETIONWORKSHEET"));
          editor.putBooleanProperty("completion-enable-autopopup", config.getBoolean("ENABLECOMPLETIONWORKSHEET"));
      }
      }
      super.characterTyped(editor, character_, res);
  }

    private char typedChar = '\u0000';
    private boolean wasAutoInvoked;
    public boolean isInsightTriggerChar(char pchar) {
      typedChar = pchar;
      return typedChar != ';'; // consider ;
    }
    public void showInsight(boolean wasAutomaticallyInvoked) {
      wasAutoInvoked=wasAutomaticallyInvoked;
      super.showInsight(wasAutomaticallyInvoked);
        
    }

    protected boolean isAutomaticPartialComplete(InsightData pdata) {
        return false;
    }

    private String identifierPrefix = "";

    private String alias = "";

    String getAliacedPrefix() {
        if (alias.length() == 0) {
            return identifierPrefix;
        }
        return alias + "." + identifierPrefix;
    }

  public InsightData getInsightData(BasicEditorPane editor) {
    if (Connections.getInstance().isTimesTen(getConnName())) { return null; }
    _lastLookup = null;
    if (worker != null && worker.isAlive()) { // don't stack up the calls
        return null; 
    }
    worker = new InsightThread("InsightThread");
    worker.start();

    long started = System.currentTimeMillis();
    long more = 750;
    if (typedChar=='\u0000') { more=5000;} // invoked by escape key or other means
    if (firstInvocation && (more<2000)) {
        more=2000;
        firstInvocation=false;
    }
    if (raiselimit) more = 15000; //15s
    while (worker.isAlive() && System.currentTimeMillis() - started < more) {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {}
    }
    typedChar='\u0000';
    return _lastLookup;
  }

    private InsightThread worker = null;
    private static boolean firstInvocation = true; //the first lookup gets a longer wait
    class InsightThread extends Thread {
    public InsightThread(String name) { super(name); } // usefull to debug threads
    public void run() {
      ReadTextBuffer buffer=getTextBuffer();
      startCaretPosition = getCaretPosition(); // artifact - should be passed in

      int left = startCaretPosition - 5000;
      int right = startCaretPosition + 5000;
      if (startCaretPosition < 5000) left = 0;
      int length = buffer.getLength();
      if (length < right) right = length;

      LazyNode output = null;
      int carretInFragment = startCaretPosition;
      int tokenAtCaretInFragment=0;
      LinkedList<LexerToken> src = null;
      if (parser != null && parser.src != null && parser.output!=null) { 
        output = parser.output;
        src = parser.src;
        carretInFragment = parser.recalculatePosition(carretInFragment);
        while(tokenAtCaretInFragment < src.size()) {
          LexerToken token = src.get(tokenAtCaretInFragment);
          if (carretInFragment < token.end) {
              break;
          }
          tokenAtCaretInFragment += 1;
        }
      }
      if (src != null && output != null) { 
      for (LazyNode node: (List<LazyNode>) (List) output.shallowChildren()) {
        if ("package".equalsIgnoreCase(((node).startToken))) {
          for (LazyNode as: (List<LazyNode>) (List) node.shallowChildren()) {
              if ((as).isAs()) {
                  outer:
                  for (LazyNode sub: (List<LazyNode>) (List) as.shallowChildren()) {
                    if (!(sub).isProcedure()) continue;
                    int subEnd = src.get(sub.to).begin;
                    if (subEnd < carretInFragment) {
                      if (left < subEnd) left = subEnd;
                      continue;
                    }
                    int subBegin = src.get(sub.from).begin;

                    if (subBegin <= carretInFragment && carretInFragment < subEnd) {
                      if (left < subBegin) left = subBegin;
                      if (subEnd < right) right = subEnd;
                      break outer;
                    }
                    if (carretInFragment < subBegin) {
                      if (subBegin < right) right = subBegin;
                    }
                  }              
              }
          }
      }
      }
      for (LazyNode soq: (List<LazyNode>) (List) output.shallowDescendants()) {
        LazyNode stmt = soq;
        if (src.size() == 0) continue;
        int from = src.get(stmt.from).begin;
        int to = src.get(stmt.to - 1).end + 1;
        if (from <= carretInFragment && carretInFragment < to) {
            if ((stmt.isDML() || stmt.isStmt(output))) {
                if (left < from) left = from;
                if (to < right) right = to;
            }
        }
      }

      }

      int carretPosition = startCaretPosition - left;
     long timeCompletion = 0;
      String string = null;

      try {
          string = buffer.getString(left, right - left);
      } catch (IndexOutOfBoundsException e) {
          Log.error("textBuffer.getString(" + left + ", " + (right - left) + ")");
          return;
      }
      complete(string, src, output, carretPosition, tokenAtCaretInFragment);
    }
    }

    
    void complete(String input, LinkedList<LexerToken> src, LazyNode output,
        int carretPosition, int carretInFragment) {
      long t_0 = System.currentTimeMillis();     
      LinkedList<LexerToken> tokens = LexerToken.parse(input, true);

      CodeCompleter trial = new CodeCompleter();
      trial.fragment = new ArrayList<LexerToken>();
      int cursor = filterOutComments(carretPosition, tokens, trial.fragment);
      if (cursor == -1) {
            _lastLookup = null;
            return;
      } else if (cursor == -2) {
            tokens = LexerToken.parse(input.substring(0, carretPosition) + '\"'+ input.substring(carretPosition), true);
            trial.fragment = new ArrayList<LexerToken>();
            cursor = filterOutComments(carretPosition, tokens, trial.fragment);
        }
      if (trial.fragment.size() == 0) {
        _lastLookup = null;
        return;
      }

      identifierPrefix = "";
      alias = "";
      LexerToken token = (cursor < trial.fragment.size()) ? trial.fragment
          .get(cursor) : null;
      if (cursor > 0)
          prior = trial.fragment.get(cursor-1);
      else
          prior = null;

      if (cursor > 2 && prior != null && ".".equals(prior.content) ) {
        alias = trial.fragment.get(cursor-2).content;
      }

      if (token != null&& (token.type == Token.IDENTIFIER || token.type == Token.DQUOTED_STRING)
          && (token.begin < carretPosition)
          && (carretPosition < token.end)) {
        identifierPrefix = token.content.substring(0, carretPosition
            - token.begin);
        startCaretPosition -= identifierPrefix.length();
        trial.fragment.get(cursor).content = identifierPrefix;
        trial.fragment.add(cursor + 1, new LexerToken("?aux token1?", -2, -1,
            Token.AUXILIARY));
       } else if (token != null&& (token.type == Token.IDENTIFIER || token.type == Token.DQUOTED_STRING)
            && carretPosition == token.end) {                               
            //the parser relies on there always being an identifier at the cursor position
            identifierPrefix = token.content.substring(0, carretPosition - token.begin);
            startCaretPosition -= identifierPrefix.length();
            trial.fragment.remove(cursor);
            trial.fragment.add(cursor, new LexerToken("?aux tok1?", -2, -1, Token.AUXILIARY));
            trial.fragment.add(cursor + 1, new LexerToken("?aux tok2?", -4, -3, Token.AUXILIARY));
            trial.fragment.add(cursor + 2, new LexerToken("?aux tok3?", -6, -5, Token.AUXILIARY));
      } else {
        trial.fragment.add(cursor, new LexerToken("?aux t1?", -2, -1,
            Token.AUXILIARY));
        trial.fragment.add(cursor + 1, new LexerToken("?aux t2?", -4, -3,
            Token.AUXILIARY));
        trial.fragment.add(cursor + 2, new LexerToken("?aux t3?", -6, -5,
            Token.AUXILIARY));
      }
      if (!identifierPrefix.startsWith("\"")) {
          identifierPrefix = identifierPrefix.toUpperCase();
      }
      trial.matrix = PlsqlCYK.getInstance().initArray1(trial.fragment);

      int pos = cursor;
      if (pos < trial.fragment.size()) {
          trial.matrix.put(Service.pair(pos, pos+1), Service.toArray(trial
              .allKeywordsPlusId(identifierPrefix), pos));
      }
      pos++;
      if ((pos < trial.fragment.size())
          && (trial.fragment.get(pos).type == Token.AUXILIARY)) {
        trial.matrix.put(Service.pair(pos, pos+1), Service.toArray(trial
            .allKeywordsPlusId(), pos));
      }
      pos++;
      if ((pos < trial.fragment.size())
          && (trial.fragment.get(pos).type == Token.AUXILIARY)) {
        trial.matrix.put(Service.pair(pos, pos+1), Service.toArray(trial
            .allSymbols(), pos));
      }

      trial.evaluate(cursor);

      List<CodeCompleter> completers = new ArrayList<CodeCompleter>();
      completers.add(trial);

      CodeCompleter previous = trial;
      
      for (int i = 0; 
          (previous.fragment.size() > cursor && identifierPrefix.length() == 0 && previous.fragment.get(cursor).type == Token.AUXILIARY)
          ||
          (previous.fragment.size() > cursor+1 && identifierPrefix.length() > 0 && previous.fragment.get(cursor).type == Token.AUXILIARY && previous.fragment.get(cursor+1).type ==  Token.AUXILIARY);
       i++) {
        CodeCompleter trial1 = new CodeCompleter();
        trial1.fragment = previous.fragment;
        trial1.matrix = previous.matrix;
        trial1.skipRanges = previous.skipRanges;
        trial1.reduce(cursor, 1);

        int weight = 0;
        for (CodeCompleter completer : completers) {
            weight = completer.weightedLength(cursor);
            break;
        }

        if (weight < trial1.weightedLength(cursor) +1) {
            completers.clear();
            completers.add(trial1);
        } else if (previous.weightedLength(cursor) == trial1.weightedLength(cursor) +1) {
            completers.add(trial1);
        }
        
        previous = trial1;
      }

      //only show the usual words and columns if the reported completion level doesn't change
      //examples: cursor = 0; in -> "where |" we don't get down to 0, in -> "where a|" we get to 0, but it doesn't change
      if (identifierPrefix.length() == 0 && completers.size()==1) {
          for(CodeCompleter temp : completers) {
              if (temp.weightedLength(cursor) == previous.weightedLength(cursor)) {
                  _lastLookup = null;
                  return;
              }
          }
      } else if (identifierPrefix.length() == 0 && completers.size() > 1) {
         if (completers.get(completers.size()-1).weightedLength(cursor) == previous.weightedLength(cursor)) {
          completers.remove(completers.size() - 1);
         }
      }



      Set<SuggestedItem> items = null;

      Set<Integer> keywords = new TreeSet<Integer>();
      for (CodeCompleter completer : completers) {
          keywords.addAll(completer.validatedSymbolsAtPos(cursor));
      }
      items = suggestedKeywords(completers.get(0), keywords, identifierPrefix);
      //no snippets when we are trying to complete desc info
      if (identifierPrefix.length()>0 && (!(cursor>0) ||  !prior.content.toLowerCase().startsWith("desc"))) {
          items.addAll(suggestedSnippets(tokens, keywords, identifierPrefix));
      }

      InsightableOracleDatabase database = new InsightableOracleDatabase(getConnName(), true);
      if (raiselimit) {
          database.limit = 1000; // a potentially very long list of attributes
      }

      boolean needJoins = false;
      if (cursor > 0 && prior.content.toLowerCase().startsWith("desc")) {
          database.prepareAllTables(null, identifierPrefix);
          database.prepareAllProcedures(null, identifierPrefix);
      } else {
          for (CodeCompleter completer : completers) {
              boolean needExpressions = false;
              boolean needDbObjects = false;
              boolean needPlTypes = false;
              boolean needFrom = false;
              keywords = completer.validatedSymbolsAtPos(cursor);


              for (Integer symbol : keywords) {
                  Set<Integer> symbols = completer.startingSymbols(symbol);

                  if (symbols.contains(IdentifiersDb.instance.sim_expr)) {
                      needExpressions = true;
                  }
                  if (symbols.contains(IdentifiersDb.instance.name) ||
                      symbols.contains(IdentifiersDb.instance.column_name)
                      ) {
                      needDbObjects = true;
                  }
                  if (symbols.contains(IdentifiersDb.instance.prm_spec_ty_mk) ||
                      symbols.contains(IdentifiersDb.instance.object_d_rhs)) {
                      needPlTypes = true;
                  }
                  if (symbols.contains(IdentifiersDb.instance.name) || //after '.'
                      symbols.contains(IdentifiersDb.instance.table_reference_or_subquery) ||
                      symbols.contains(IdentifiersDb.instance.from_table_reference_or_subquery) 
                      ) {
                      needFrom = true;
                  }
              }

              if (needPlTypes) {
                  if ("VARCHAR2".startsWith(identifierPrefix)) {
                      items.add(new SuggestedItem("KEYWORD", null, "VARCHAR2"));
                  }
                  if ("NUMBER".startsWith(identifierPrefix)) {
                      items.add(new SuggestedItem("KEYWORD", null, "NUMBER"));
                  }
                  
                  if ("INTEGER".startsWith(identifierPrefix)) {
                      items.add(new SuggestedItem("KEYWORD", null, "INTEGER"));
                  }
              }
              
              if (needFrom && identifierPrefix.length() > 0) {
                  database.prepareAllSchemas(identifierPrefix);
              }
              
              keywords = completer.validatedSymbolsAtPos(cursor);
              //cAggregate ::=  name '(' expr  ')' 
              if (keywords.contains(IdentifiersDb.instance.cmpon_asc)) {
                  ParseNode node = completer.root.parent(cursor, cursor + 1);
                  if (node.contains(IdentifiersDb.instance.cmpon_asc)) {
                      node = completer.root.parent(node.from, node.to); //when name is quoted using ""
                  }
                  if (node.contains(IdentifiersDb.instance.aggr)) {
                      ParseNode aggregate = completer.root.parent(node.from, node.to);
                      if (aggregate != null) {
                          for (ParseNode child : (Set<ParseNode>) (Set) aggregate.children()) {
                              if (!child.equals(node)) {
                                  String name = completer.fragment.get(child.to-1).content.toUpperCase();
                                  String owner = null;
                                  if (child.from + 2 < child.to) {
                                      owner = completer.fragment.get(child.to-3).content.toUpperCase();
                                  }
                                  database.prepareArgumentsProc(owner, name);                    
                              }
                          }                    
                      }
                  }
              }
              
              
                if (keywords.contains(IdentifiersDb.instance.table_reference_or_subquery) ||
                    keywords.contains(IdentifiersDb.instance.from_table_reference_or_subquery)||
                    keywords.contains(IdentifiersDb.instance.link_expanded_n_optional_partition)
                    ) {
                   if (identifierPrefix.length() == 0) {
                       database.prepareUserTables();
                   } else {
                      database.prepareAllTables(null, identifierPrefix);
                   }
              } else if (needExpressions || needDbObjects) {
                  int type = -1;
                  for (ParseNode ancestor : (List<ParseNode>) (List) completer.root.ancestors(cursor)) {
                      if (ancestor.contains(IdentifiersDb.instance.where_clause)) {
                          type = IdentifiersDb.instance.where_clause;
                      } else if (ancestor.contains(IdentifiersDb.instance.select_list)) {
                          type = IdentifiersDb.instance.sim_expr;
                      }
                  }

                  if (type == IdentifiersDb.instance.where_clause) {
                      needJoins = true;
                  }

                  List<ParseNode> locals = getIdentifierDefs(new Pair(cursor, cursor + 1), completer.root);
                  Map<ParseNode, ParseNode> map = new TreeMap<ParseNode, ParseNode>();
                  for (ParseNode node1 : locals) {
                      Pair<ParseNode, ParseNode> alias_table = findTableAlias(node1);
                      if (alias_table != null) {
                          map.put(alias_table.first, alias_table.second);
                          continue;
                      }
                      SuggestedItem suggestedItem;
                      if (items != null) {
                          if (node1.contains(IdentifiersDb.instance.from_table_reference_or_subquery)) continue;
                          suggestedItem = createDatabaseDataItem(completer.fragment, completer.root, node1);
                          if (suggestedItem != null) {
                              items.add(suggestedItem);
                          }
                      }
                  }
                  List<ParseNode> globals;
      
                  if (src != null && output !=null && 0 <= carretInFragment) {
                      globals =getIdentifierDefs(new Pair(carretInFragment, carretInFragment+1), output);
                      for (ParseNode node2: globals) {
                          if (src.get(node2.from).content.toUpperCase().startsWith(identifierPrefix)) {
                             SuggestedItem suggestedItem;
                              if (items != null) {
                                  suggestedItem = createDatabaseDataItem(src, output, node2);
                                  if (suggestedItem != null) {
                                      items.add(suggestedItem);
                                  }
                              }
                          }                    
                      }
                  }
                  
                  for (Member member: members) {
                      items.add(new SuggestedItem(member.type, null, member.name));
                  }
                  if (!database.prepareColumnsCalled) {
                      for (ParseNode alias : map.keySet()) {
                          String tableName = map.get(alias).content(completer.fragment);
                          if(tableName.startsWith("(")) continue;
                          database.prepareColumns(tableName, "");
                      }
                  }
                  database.prepareColumnsCalled = true;
                  // should be put after database.prepareColumns
                  database.setTableAliases(mapString2String(completer, map));
                  if (identifierPrefix.length() > 0) {
                      database.prepareAllProcedures(null, identifierPrefix);
                  }
                  
              } else if (keywords.contains(IdentifiersDb.instance.identifier)) {
                  List<ParseNode> locals;
    
                  /**
                   * (SELECT ENAME.EMPLOYEES) 
                   */
                  ParseNode grandparent = completer.root.parent(cursor, cursor + 1);
                  if (grandparent != null && grandparent.contains(IdentifiersDb.instance.from_table_reference_or_subquery)) {
                      LexerToken identifier;
                      if (grandparent.from + 3 == grandparent.to) {
                          for (ParseNode child1 : (Set<ParseNode>) (Set) grandparent.children()) {
                              if (child1.contains(IdentifiersDb.instance.expanded_n)) {
                                  identifier = completer.fragment.get(child1.from);
                                  // if ENAME is a schema insight shows tables
                                  database.prepareAllTables(identifier.content.toUpperCase()
                                          , identifierPrefix.length() > 0 ? identifierPrefix : null
                                          );
                                  
                                  break;
                              }
                          }
                      }                    
                      continue;
                  }
                  else if (grandparent != null && grandparent.contains(IdentifiersDb.instance.selected_cmpon)) {
                      
                      StringBuffer buffer = new StringBuffer();
                      for (ParseNode child: (Set<ParseNode>) (Set) grandparent.children()) {
                          if (child.from != cursor) {
                              for (int i = child.from; i < child.to - 1 ; i++) {
                                  buffer.append(completer.fragment.get(i).content);
                              }
                          }
                      }
                    locals = getIdentifierDefs(new Pair(cursor, cursor + 1), completer.root);
                    Pair<ParseNode,ParseNode> p = null;
                    StringBuffer tableName = new StringBuffer();
                    for (ParseNode node1 : locals) {
                        p = findTableAlias(node1);
                        if (p != null) {
                            if (completer.fragment.get(p.first.from).content.toUpperCase().startsWith(buffer.toString().toUpperCase())) {
                                StringBuffer alias = new StringBuffer();
                                for (int i = ((ParseNode)p.first).from; i < ((ParseNode)p.first).to ; i++) {
                                    alias.append(completer.fragment.get(i).content);                                
                                }
                             if (!alias.toString().equalsIgnoreCase(buffer.toString())) {
                                  p = null;
                                  tableName = new StringBuffer();
                                  continue;
                              }  
                               //we have a matching alias for the from clause
                               //we need to grab the tableName
                               for (int i = ((ParseNode)p.second).from; i < ((ParseNode)p.second).to ; i++) {
                                   tableName.append(completer.fragment.get(i).content);                                
                               }
                               break;
                          }
                            }
                      }
                  Map<String, String> maps = new HashMap<String, String>();
                      
                     if (p != null) {
                          Map<ParseNode, ParseNode> aliases = new TreeMap<ParseNode, ParseNode>();
                          aliases.put(p.first, p.second);
                         maps = mapString2String(completer, aliases);
                     } else {
                        String table = completer.fragment.get(cursor - 2).content.toUpperCase();
                      tableName = new StringBuffer(table);
                        maps.put(table, table);
                    }
                      database.setTableAliases(maps, true);
                      database.prepareColumns(tableName.toString(), identifierPrefix);
                      
                      //if this statement starts with exec/CALL/execute, the names of procedures can
                      //possibly be expanded here.
                      if (grandparent != null && grandparent.contains(IdentifiersDb.instance.procedure_call)) {
                          for (ParseNode child : (List<ParseNode>) (List) grandparent.descendants()) {
                              if (child.contains(IdentifiersDb.instance.name)) {
                                  LexerToken ln = completer.fragment.get(child.from);
                                  String prefix = ln.content.toUpperCase();
                                  String procPrefix = identifierPrefix.length() > 0 ? identifierPrefix : null;
                                  database.prepareAllProcedures(prefix, procPrefix);  
                                  database.prepareAllPkgProc(null, prefix, procPrefix);      
                                  break;
                              }
                          }
                      }
                      continue;
                      }
                  if (cursor > 1 && ".".equals(prior.content)  && completer.fragment.get(cursor-2).type == Token.IDENTIFIER
                      ) {
                      String owner = completer.fragment.get(cursor-2).content.toUpperCase();
                      database.prepareAllPkgProc(null, owner, identifierPrefix);    
                      Map<String, String> maps = new HashMap<String, String>();
                      maps.put(owner, owner);
                      database.setTableAliases(maps, true);
                      database.prepareColumns(owner, identifierPrefix);

                      database.prepareAllTables(owner, identifierPrefix);    
                      database.prepareAllProcedures(owner, identifierPrefix);    
                  }
              }
          }
      }
      if (database.isPrepared())
          try {
              items.addAll(database.fetch());
          } catch (Exception e) {
          }

    raiselimit = false;
      if (items.size()==1) {
          refreshSuggestedItemsList(items);
            //we are blocking this completion case if it matches what the user has already typed in.
            //user asks for completion, finds out that it doesn't add anything new, proceeds with the widget;
            //moot point if there is another word that begins with the same prefix.
            for(SuggestedItem item : items) {
                if (identifierPrefix.equalsIgnoreCase(item.getName())) { 
                    _lastLookup = null;
                    return;
                }
            }
        }
      if (needJoins) { // after WHERE predicate
          items.addAll(joinConditions(items, database));
      }
      
      refreshSuggestedItemsList(items);
      long now = System.currentTimeMillis();
      if (timing) {
         System.out.println("Code completion time = " + (now - t_0));
      }
    }

  private void refreshSuggestedItemsList(Set<SuggestedItem> suggestedItems) {
      SuggestedItem[] items = new SuggestedItem[suggestedItems.size()];
      int i = 0;
      int cn = 0;
      int tn = 0;
      for(SuggestedItem item : suggestedItems) {
          boolean caseSensitive = false;
          String name = item.getName();          
          if (name.indexOf("\"") == -1) {
            name = (caseSensitive) ? name.toUpperCase() : name.toLowerCase();
          }
          items[i++] = new SuggestedItem(item.getType(), item.getOwner(), name);
          
          if ("COLUMN".equalsIgnoreCase(item.getType())) cn += 1;
          else if ("TABLE".equalsIgnoreCase(item.getType())) tn += 1;
          else if ("VIEW".equalsIgnoreCase(item.getType())) tn += 1;
      }

      _lastLookup = new DBListInsightData(this);
      _lastLookup.setData(items);
      if (cn > 1 || tn > 1 ) _view.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      else _view.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      _view.setData(_lastLookup);
      _view.revalidate();
  }
  
    private List<SuggestedItem> fillInTemplates(List<LexerToken> buffer,
        String prefix0) {
        Collection<String> snippets = (Collection<String>) (Collection) CodeTemplateUtil.getModel().values();
        boolean select = false;
        for (String snippet : snippets) {
            String upper = snippet.toUpperCase();
            if (upper.startsWith("SELECT") && upper.endsWith("FROM")) {
                select = true;
            }
        }
        List<SuggestedItem> items = new LinkedList<SuggestedItem>();
        if (!select) {
            addSelectFrom(items);
        }
        for (String snippet : snippets) {
            items.add(new SuggestedItem("SNIPPET", "", snippet));
        }
        for (TemplateGenerator tamplateGenerator : TemplateGenerator.factory()) {
            tamplateGenerator.addTemplates(buffer, prefix0, items);
        }
        return items;
    }

  private void addSelectFrom(Collection<SuggestedItem> items) {
    SuggestedItem selectFrom = new SuggestedItem("SNIPPET", "", "SELECT * FROM");
    if (!items.contains(selectFrom)) {
        items.add(selectFrom);
    }
  }

    private boolean startsTemplate(String prefix) {
        String upper = prefix.toUpperCase();
        if ("SELECT".startsWith(upper)) {
            return true;
        }
        Collection<String> snippets = (Collection<String>) (Collection) CodeTemplateUtil.getModel().values();
        for (String snippet : snippets) {
            if (snippet.toUpperCase().startsWith(upper)) {
                return true;
            }
        }
        for (TemplateGenerator tamplateGenerator : TemplateGenerator.factory()) {
            for (int key : tamplateGenerator.getTemplates().keySet()) {
                if (tamplateGenerator.getCYK().allSymbols[key].startsWith("'" + upper)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Map<String, String> mapString2String(CodeCompleter completer,
        Map<ParseNode, ParseNode> aliases) {
        Map<String, String> maps = new TreeMap<String, String>();
        for (ParseNode alias : aliases.keySet()) {

            StringBuffer p0 = new StringBuffer();
            for (int i = alias.from; i < alias.to; i++) {
                p0.append(completer.fragment.get(i).content);
            }

            StringBuffer p1 = new StringBuffer();
            ParseNode table = aliases.get(alias);
            for (int i = table.from; i < table.to; i++) {
                p1.append(completer.fragment.get(i).content);
            }

            maps.put(p0.toString(), p1.toString());
        }
        return maps;
    }

    private Set<SuggestedItem> suggestedKeywords(CodeCompleter parent,
        Set<Integer> keywords, String identifierPrefix) {
      SuggestedItem theThe = new SuggestedItem("KEYWORD",null, "THE" );
      Set<SuggestedItem> keywords0 = new TreeSet<SuggestedItem>();
      for (int keyword: keywords) {
        Set<String> list = parent.startingKeywords(keyword);
        if (list != null) {
            for (String str : list) {
                if (str.equals(identifierPrefix)) {
                    for (CYK.ChomskiTuple tuple : PlsqlCYK.getInstance().rules) {
                        if (tuple.head == keyword && tuple.rhs1 >= 0) {
                            String str0 = PlsqlCYK.getInstance().allSymbols[tuple.rhs0];
                            String str1 = PlsqlCYK.getInstance().allSymbols[tuple.rhs1];
                            if (str0.charAt(0) == '\'' && str1.charAt(0) == '\'') {
                                if (str0.substring(1, str0.length() - 1).equals(identifierPrefix)) {
                                    SuggestedItem item = new SuggestedItem("KEYWORD", null, str + ' ' + str1.substring(1, str1.length() - 1));
                                    if (!keywords0.contains(item)) {
                                        keywords0.add(item);
                                    }
                                }
                            }
                        }
                    }
                } else if (str.startsWith(identifierPrefix)) {
                    SuggestedItem item = new SuggestedItem("KEYWORD", null, str);
                    if (!keywords0.contains(item)) {
                        keywords0.add(item);
                    }
                }
            }
        }
      }
    keywords0.remove(theThe);
    if (keywords0.size() > 3) {
        keywords0.clear();
    }
      return keywords0;
    }

  private Set<SuggestedItem> suggestedSnippets(List<LexerToken> buffer,
      Set<Integer> keywords, String identifierPrefix) {
      Set<SuggestedItem> items = new TreeSet<SuggestedItem>();

    if (identifierPrefix.length() == 0) {
          return items;
      }
      SuggestedItem item;
    for (int keyword: keywords) {
      for (String str: DatabaseInsightAddin.getSnippet(keyword, identifierPrefix)) {
            item = new SuggestedItem("SNIPPET", null, str);
            if (!items.contains(item)) {
                items.add(item);
            }
        }
    }
    
    items.addAll(fillInTemplates(buffer, identifierPrefix));
    if (keywords.contains(IdentifiersDb.instance.table_reference_or_subquery)
        || keywords.contains(IdentifiersDb.instance.query_specification)) {
        addSelectFrom(items);
    }
    return items;
  }

    static int filterOutComments(int carretPosition, List<LexerToken> tokens,
        List<LexerToken> fragment) {
        int number = 0;
        int cursor = -1;
        for (LexerToken token : tokens) {
            if ((token.begin <= carretPosition)
                && ((carretPosition < token.end) || (token.end < 0))
                && ((token.type == Token.COMMENT)
                    || (token.type == Token.LINE_COMMENT) || (token.type == Token.QUOTED_STRING) )) {
                    return -1;
            }
            if ((carretPosition == token.end)
                && (token.type == Token.LINE_COMMENT)) {
                return -1;
            }

            if (((token.type == Token.IDENTIFIER)
                && (token.begin < carretPosition)
                && (carretPosition <= token.end) || ((token.begin <= carretPosition) && (carretPosition < token.end)))
                && cursor == -1) {
                cursor = number;
            }
            if (token.type == Token.DQUOTED_STRING && (token.begin < carretPosition)
                    && (carretPosition <= token.end)) {
                if (token.content.toUpperCase().contains("FROM") || token.content.toUpperCase().contains("WHERE")) {
                    return -2;
                }
                if (cursor == -1) {
                    cursor = number;
                }
                
            }
            if ((token.type == Token.WS) || (token.type == Token.COMMENT)
                || (token.type == Token.LINE_COMMENT)) {
                continue;
            }
            fragment.add(token);
            number += 1;
        }
        if (cursor == -1) {
            cursor = fragment.size();
        }
        return cursor;
    }

    public static Pair<ParseNode, ParseNode> findTableAlias(ParseNode node) {
        if (node.contains(IdentifiersDb.instance.table_reference_or_subquery)
            || node
                .contains(IdentifiersDb.instance.from_table_reference_or_subquery)) {
            Pair<ParseNode, ParseNode> pair = null;
            if (node.children().size() == 0 || node.children().size() == 3) {
                pair = new Pair<ParseNode, ParseNode>(node, node);
            }
            else if (node.children().size() == 2) {
                ParseNode identifier = null; 
                ParseNode table_reference = null;
                for (ParseNode child : (Set<ParseNode>) (Set) node.children()) {
                    if (child
                        .contains(IdentifiersDb.instance.identifier)) {
                        identifier = child;
                    } else {
                        table_reference = child;
                    }
                }
                if (identifier != null && table_reference != null) {
                    pair = new Pair<ParseNode, ParseNode>(identifier,
                        table_reference);
                }
            }
            return pair;
        }
        return null;
    }

    private SuggestedItem createDatabaseDataItem(List<LexerToken> fragment,
        ParseNode root, ParseNode suggestedIdentifier) {
        SuggestedItem item = null;
        LexerToken suggested = fragment.get(suggestedIdentifier.from);
        if (suggested.begin > 0) {
            ParseNode parent = root.parent(suggestedIdentifier.from,
                suggestedIdentifier.to);
            if (parent == null) {
                return new SuggestedItem("USER DEFINED", null, suggested.content);
            }
            if (parent.contains(IdentifiersDb.instance.prm_spec)
                || parent
                    .contains(IdentifiersDb.instance.object_d)) {
                for (ParseNode child : (Set<ParseNode>) (Set) parent.children()) {
                    if (child.contains(IdentifiersDb.instance.prm_spec_ty_mk)
                        || child
                            .contains(IdentifiersDb.instance.object_d_rhs)
                        || child
                            .contains(IdentifiersDb.instance.ty_mk)) {
                        String str = fragment.get(child.from).content.toUpperCase();
                        if (str.indexOf("CHAR") >= 0
                            || "INTEGER".equals(str) || "NUMBER".equals(str)
                            || "DATE".equals(str) || "TIMESTAMP".equals(str)
                            || "BOOLEAN".equals(str)) {
                        } else {
                            str = "USER DEFINED";
                        }
                        return new SuggestedItem(str,
                            null, suggested.content);
                    }
                }
            }
            if (parent.contains(IdentifiersDb.instance.subprg_spec)) {
                LexerToken keyword = fragment.get(suggestedIdentifier.from - 1);
                if ("function".equalsIgnoreCase(keyword.content)) {
                    return new SuggestedItem("FUNCTION",
                        null, suggested.content);
                } else if ("procedure".equalsIgnoreCase(keyword.content)) {
                    return new SuggestedItem("PROCEDURE",
                        null, suggested.content);
                }
            }
        }
        return item;
    }

    private List<ParseNode> getIdentifierDefs(
        Pair<Integer, Integer> location, ParseNode output) {
        List<ParseNode> nodes = new ArrayList<ParseNode>();

        Map<ParseNode, Pair<Integer, Integer>> map = null;
        if (output instanceof LazyNode) {
            map = ((LazyNode)output).collectIdentifiers(location);
        } else {
            map = IdentifiersDb.instance.collectIdentifiers(output);
        }
        for (ParseNode node : map.keySet()) {
            int from = map.get(node).first;
            int to = map.get(node).second;

            if (from <= location.first
                && to >= location.second) {
                nodes.add(0, node);
            }
        }
        return nodes;
    }

  public InsightData updateInsightData(BasicEditorPane arg0, InsightData arg1) {
        return null;
    }

  public ListInsightView getInsightView() {
    return _view;
  }
  
    protected boolean handleCompleteCommand(BasicEditorPane arg0) {
        boolean completed = _view.complete(this); 
        arg0.requestFocus();

        return completed;
    }

    private List<SuggestedItem> joinConditions(Set<SuggestedItem> items,
        InsightableOracleDatabase database) {

        List<SuggestedItem> lt = new LinkedList<SuggestedItem>();
        int join = 0;
        for (SuggestedItem t1 : items) {
            String n1 = t1.getName();
            if (!(n1.indexOf('.') > 0)) {
                continue;
            }
            if (!"COLUMN".equals(t1.getType())) {
                continue;
            }
            if ("DATE".equals(t1.columnType)) {
                continue;
            }
            for (SuggestedItem t2 : items) {
                String n2 = t2.getName();
                if (!(n2.indexOf('.') > 0)) {
                    continue;
                }
                if (t1.compareTo(t2) > 0
                    && ("COLUMN".equals(t2.getType())
                    && t2.columnType.equals(t1.columnType))
                    && (colNamesMatch(n1, n2, database))) {
                    lt.add(new SuggestedItem("EQUIJOIN CONDITION",
                        null, n1 + " = " + n2));
                    join += 1;
                }
                if (join > 50) {
                    return lt;
                }
            }
        }
        return lt;
    }

    private boolean colNamesMatch(String column0, String column1,InsightableOracleDatabase database) {
        int separator0 = column0.indexOf('.');
        int separator1 = column1.indexOf('.');

        String str0 = column0.substring(separator0+1).toUpperCase();
        String str1 = column1.substring(separator1+1).toUpperCase();

        if (str0 == null) { return false; }
        if (str0.equals(str1)) { return true; }

        String tab0 = database.getTable(column0.substring(0,separator0)).toUpperCase();
        String tab1 = database.getTable(column1.substring(0,separator1)).toUpperCase();
        
        if ((str0.startsWith(tab0) && str1.equals(str0 + "_ID"))
                || (str0.startsWith(tab0) && str1.equals(str0 + "_NAME"))
                || (str1.startsWith(tab1) && str0.equals(str1 + "_ID"))
                || (str1.startsWith(tab1) && str0.equals(str1 + "_NAME"))
                || (tabColNamesMatch(str0, tab0) && str0.endsWith("_ID")
                    && tabColNamesMatch(str1, tab1) && str1.endsWith("_ID"))
                    || (tabColNamesMatch(str0, tab0) && str0.endsWith("_NAME")
                            && tabColNamesMatch(str1, tab1) && str1.endsWith("_NAME"))
                ) { return true; }
        return false;
    }

  private boolean tabColNamesMatch(String col, String tab){
      if ((tab.length() < 5) || (col.length() < 5))  return false;
      // any five-character piece of the table name found in the column name
      for (int i = 0; i<=(tab.length()-5); i++) {
          if (col.contains(tab.substring(i, i+5))) return true;
      }
     return false;       
  }
  
}
