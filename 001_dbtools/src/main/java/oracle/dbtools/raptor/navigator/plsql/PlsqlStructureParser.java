/*
 * Collects a sorted set of Member entries for the procedures, functions and data declarations
 * found in a PL/SQL token list. parse first walks the StackParser forest for LazyNode items that
 * start with PROCEDURE or FUNCTION and records each one with its token span and a short signature
 * text. It then calls parseDataObjects, which re-parses each remaining ';'-terminated statement
 * with the CYK parser and turns basic or cursor declarations into Members. The shared children set
 * holds those spans: containingMemberExists uses them to skip enclosed tokens, and getOverload
 * uses the same set to number namesakes.
 */
package oracle.dbtools.raptor.navigator.plsql;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.plsql.LazyNode;
import oracle.dbtools.parser.plsql.PlsqlCYK;
import oracle.dbtools.parser.plsql.StackParser;
import oracle.dbtools.util.Service;

// Parser for member scope
public class PlsqlStructureParser
{
  /**
   * Shown code never clears this set, so repeated parse calls keep adding to it.
   */
  public Set<Member> children = new TreeSet<Member>();

  /**
   * Grammar symbol ids are looked up once from the shared CYK instance; the helper methods pass
   * them to ParseNode.contains to test node labels.
   */
  static final PlsqlCYK  cyk                     = PlsqlCYK.getInstance();
  static final int       basic_decl_item            = cyk.getSymbol("basic_decl_item");
  static final int       basic_d                    = cyk.getSymbol("basic_d");
  static final int       cursor_d                    = cyk.getSymbol("cursor_d");
  static final int       TYPE                    = cyk.getSymbol("'TYPE'");
  static final int       SUBTYPE                    = cyk.getSymbol("'SUBTYPE'");
  static final int       EXCEPTION                    = cyk.getSymbol("'EXCEPTION'");
  static final int       CURSOR                    = cyk.getSymbol("'CURSOR'");
  static final int       identifier                 = cyk.getSymbol("identifier");
  static final int       idents                    = cyk.getSymbol("idents");
  static final int       object_d_rhs                 = cyk.getSymbol("object_d_rhs");
  
  
  
 
  // Parse a host of declarations
  public void parse(List<LexerToken> tokens)
  {
    List<ParseNode> forest = StackParser.parse(tokens).descendants();
    for (ParseNode item : forest)
    {
      // Items whose span lies inside an already recorded member are skipped, so subprograms nested
      // in a recorded one are not listed.
      if(item instanceof LazyNode && !containingMemberExists(item.from, item.to))
      {
        LazyNode lazyItem = (LazyNode) item;
        String name = null;
        String type = null;
        if ("procedure".equalsIgnoreCase(lazyItem.startToken))
        {
          type = "PROCEDURE";
        }
        else if ("function".equalsIgnoreCase(lazyItem.startToken))
        {
          type = "FUNCTION";
        }
        else
          continue;
        StringBuffer metaData = new StringBuffer();
        // Signature text is at most 21 tokens from the keyword. It stops before IS or AS, after ';', or
        // after ')' unless RETURN follows, so "function f(a number) return number" keeps its
        // return type.
        for(int i=item.from;i<=item.from+20 && i<tokens.size();i++)
        {
          if("IS".equalsIgnoreCase(tokens.get(i).content) || "AS".equalsIgnoreCase(tokens.get(i).content))
          {
            break;
          }
          else
          {
            metaData.append(tokens.get(i).content + " ");
            if((")".equals(tokens.get(i).content) && !(i+1 < tokens.size() && "return".equalsIgnoreCase(tokens.get(i+1).content))) || ";".equals(tokens.get(i).content))
              break;
          }
        }
        // The name is the token right after the keyword, and the code offset is that token's begin
        // position in the text.
        Member member = new Member(tokens.get(item.from + 1).content, type, tokens.get(item.from + 1).begin, metaData.toString());
        member.from = item.from;
        member.to = item.to;
        children.add(member);
      }
    }
    // This runs after the subprogram pass, so tokens inside recorded subprogram spans are excluded
    // from the declaration scan.
    parseDataObjects(tokens);
  }
  
  private boolean containingMemberExists(int beginToken, int endToken)
  {
    for (Member member : children)
    {
      if(member.from<=beginToken && endToken<=member.to)
        return true;
    }
    return false;
  }
  
  public void parseDataObjects(List<LexerToken> tokens)
  {
    // c tracks the position of the current token; next is the token after the last semicolon whose
    // fragment produced a declaration item.
    int c = -1;
    int next = 0;
    for(LexerToken token:tokens)
    {
      c++;
      // A token inside any member span is ignored; the span c..c+1 tests that single token.
      if(containingMemberExists(c,c+1))
        continue;
      // Only a semicolon triggers work, and the last token is skipped even when it is ';'.
      if(!(";".equals(token.content)) || c==tokens.size()-1)
        continue;
      int index=next;

      // index becomes the largest 'to' among members starting before c, or the token after the
      // previous examined semicolon if that is larger (0 if neither exists).
      // E.g. members spanning 0..40 and 60..90 with c=50 and no examined semicolon after 40 give index 40.
      for (Member member : children)
      {
        if(c<=member.from || index>=member.to)
          continue;
        index = member.to;
      }
      // The fragment runs from index up to and including the first ';' after it.
      ListIterator<LexerToken> iterator = tokens.listIterator(index);
      List<LexerToken> subTokens = new LinkedList<LexerToken>();
      while(iterator.hasNext())
      {
        LexerToken t = iterator.next();
        subTokens.add(t);
        if(";".equals(t.content))
          break;
      }
      Matrix triangleArray = PlsqlCYK.getInstance().initArray1(subTokens);
      int topIndex = triangleArray.size();
      TreeMap relations = new TreeMap();
      // closure fills the triangular CYK matrix over the whole fragment, and forest then extracts
      // the tree spanning all topIndex tokens.
      PlsqlCYK.getInstance().closure(triangleArray, 0, topIndex+1, relations, -1);
      ParseNode ast = PlsqlCYK.getInstance().forest(topIndex, triangleArray);
      ParseNode basicDecl = getBasicDeclItem(ast);
      // This returns from the whole method, so no later semicolon is examined once a fragment
      // yields no declaration item.
      if(basicDecl==null)
        return;
      Member m = generateMember(basicDecl, subTokens);
      next = c+1;
      if(m!=null)
      {
        // basicDecl offsets are relative to subTokens, so adding index converts them to positions
        // in tokens.
        m.from = index + basicDecl.from;
        m.to = index + basicDecl.to;
        children.add(m);
      }
    }
  }
  
  /**
   * Only the root and its immediate children are tested, not deeper descendants.
   */
  private ParseNode getBasicDeclItem(ParseNode parseNode)
  {
    if(parseNode.contains(basic_decl_item))
      return parseNode;
    for(ParseNode node:parseNode.children())
    {
      if(node.contains(basic_decl_item))
        return node;
    }
    return null;
  }
  
  /**
   * A TYPE or SUBTYPE keyword gives type "TYPE" and CURSOR gives "CURSOR". A name comes from an
   * identifier after such a keyword, or from any idents node. Otherwise the type is the first
   * token of an object_d_rhs or EXCEPTION node, upper-cased. When that token is CONSTANT, the next
   * token is used instead, so "x CONSTANT number := 1;" yields name x and type NUMBER.
   */
  private Member generateMember(ParseNode basicDeclItem, List<LexerToken> tokens)
  {
    for(ParseNode node:basicDeclItem.children())
    {
      if(!(node.contains(basic_d) || node.contains(cursor_d)))
        continue;
      String type = null;
      String name = null;
      int begin=0;
      for(ParseNode child:node.children()) 
      {
        if(child.contains(TYPE) || child.contains(SUBTYPE))
          type="TYPE";
        else if(child.contains(CURSOR))
          type="CURSOR";
        else if ((type!=null && child.contains(identifier)) || child.contains (idents))
        {
          name=child.content(tokens);
          begin =tokens.get(child.from).begin;
        }
        else if(name!=null && (child.contains(object_d_rhs) || child.contains(EXCEPTION))) 
        {
          String contentUpperCase = tokens.get(child.from).content.toUpperCase();
          if("CONSTANT".equals(contentUpperCase))
          {
            type = tokens.get(child.from+1).content.toUpperCase();
          }
          else
          {
            type=contentUpperCase;
          }
        }
      }
      if(type!=null && name!=null)
      {
        StringBuffer metaData = new StringBuffer();
        // tokens here are the fragment's subTokens, matching basicDeclItem's relative offsets; the
        // end index is exclusive and at most 21 tokens are kept.
        for(int i=basicDeclItem.from;i<=basicDeclItem.from+20 && i<basicDeclItem.to;i++)
          metaData.append(tokens.get(i).content + " ");
        return new Member(name, type, begin, metaData.toString());
      }
    }
    return null;
  }
  
  /**
   * Returns null when the member has no namesake of the same type; otherwise it returns its
   * 1-based position by code offset. Example: functions F at offsets 10, 50 and 90 give the one at
   * 50 the value 2. A member absent from children with no namesakes yields 0.
   */
  Integer getOverload(Member member)
  {
    int overloadOrder = 0;
    int declaredOverloadCount = 0;
    for(Member child:children)
    {
      if(child.name.equals(member.name) && child.type.equals(member.type))
      {
        declaredOverloadCount++;
        if(child.codeOffset <= member.codeOffset)
          overloadOrder++;
      }
    }
    if(declaredOverloadCount==1)
      return null;
    return overloadOrder;
  }
  
  
  public static void main(String[] args) throws Exception
  {
    // Reads the test.sql resource next to StackParser, parses it, prints every member and the time
    // parse took.
    String code = Service.readFile(StackParser.class, "test.sql");
    long t1 = System.currentTimeMillis();
    List<LexerToken> tokens = LexerToken.parse(code, false);
    long m1 = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    PlsqlStructureParser parser = new PlsqlStructureParser();
    long t2 = System.currentTimeMillis();
    parser.parse(tokens);
    for (Member child:parser.children)
    {
      System.out.println(child);
    }
    long t3 = System.currentTimeMillis();
    System.out.println("Process time = " + (t3 - t2));
    long m2 = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
  }
}
