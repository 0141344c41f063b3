/*
 * Represents a PL/SQL source object opened in the editor, either from a database navigator URL or
 * from a file, and submits it to the database on save. saveImpl parses the object's type, owner
 * and name from the leading tokens of the text and passes the node to PlSqlTranslator, which
 * submits it over the connection and reports messages to a log. It then sets the INVALID and
 * PLSQL_DEBUG properties, logs a summary, and either refreshes the navigator or, when the name
 * changed, reopens the object under a new URL. The parsed name, type and owner fields are shared
 * state that getName, getType and getOwner fill lazily. The member list is parsed from the text
 * buffer on first use, and for a body any member the spec does not declare is marked private.
 */
package oracle.dbtools.raptor.navigator.plsql;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.raptor.ConnectionArb;
import oracle.dbtools.raptor.compiler.PlSqlErrorInfo;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.controls.ViewerOpener;
import oracle.dbtools.raptor.navigator.DatabaseNavigatorManager;
import oracle.dbtools.raptor.navigator.DatabaseNavigatorResources;
import oracle.dbtools.raptor.navigator.DatabaseOverlayClient;
import oracle.dbtools.raptor.navigator.NavWindow;
import oracle.dbtools.raptor.navigator.impl.DatabaseNavigatorElementFactory;
import oracle.dbtools.raptor.navigator.impl.RefreshableFolder;
import oracle.dbtools.raptor.navigator.impl.RunnableSourceNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.plsql.BackgroundParser;
import oracle.dbtools.raptor.plsql.EquippedWithParser;
import oracle.dbtools.raptor.plsql.PLSQLAddin;
import oracle.dbtools.raptor.runner.ArgusHelper;
import oracle.dbtools.raptor.runner.DBSourceFinder;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.db.model.DBObjectPlSqlNode;
import oracle.ide.explorer.IconOverlayTracker;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.log.LogPage;
import oracle.ide.model.Attributes;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFileSystem;
import oracle.ide.runner.Debugger;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.db.DBException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.compiler.IdeLog;
import oracle.jdeveloper.compiler.IdeStorage;
import oracle.ojc.interfaces.Storage;

public class PlSqlNode extends RunnableSourceNode implements DBObjectPlSqlNode, Comparable<PlSqlNode>, EquippedWithParser {

  /**
   * Structure members parsed from the editor text. An empty list means not yet parsed, so
   * initMembers, buildTree and addMembersTo reparse whenever it is empty, including after a parse
   * that found nothing.
   */
  private List<Member> members = new LinkedList<Member>();
  /**
   * Its token list (src) or raw text feeds parseNameTypeOwner; exposed through getParser.
   */
  private BackgroundParser parser = new BackgroundParser();

  static {
    // Runs once when the class loads, so the code editor treats every PlSqlNode as PL/SQL source.
    CodeEditor.registerNodeType(PlSqlNode.class, CodeEditor.TYPE_PLSQL);
  }

  @Override
  protected void openImpl() throws IOException {
    parseURL();
    super.openImpl();
    // Auto-pin skips URLs whose file part contains anon_block, so anonymous blocks are never
    // pinned on open.
    if (DBConfig.getInstance().getBoolean("AUTOPINPLSQLEDITORS") && !getURL().getFile().contains("anon_block")) {
      PLSQLAddin.pin(this);
    }
    // Read-only state is reset from configuration on every open, discarding any earlier
    // toggleReadOnly.
    readOnly = DBConfig.getInstance().getBoolean("READONLYSQLEDITORS");
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public void toggleReadOnly() {
    readOnly = !readOnly;
  }

  public boolean dictionarySupported() {
    return true;
  }

  /**
   * Indicate whether this PL/SQL object definitely has a body. Used to tell whether the object has a body that 
   * may need to be included when doing DROP or CREATE statements. If the object can't have a body it will 
   * definitely not. If the object CAN have a body we don't know whether it does without checking.
   */
  public boolean hasBody() {
    // Returns false without a query when BODY_ALLOWED is not true. Otherwise it asks
    // SYS.ALL_OBJECTS for a row of the body type under the node's SCHEMA and NAME properties.
    boolean hasBody = false;
    if (canHaveBody()) {
      String bodyType = (String) getProperty("BODY_TYPE");
      // Objects with no BODY_TYPE property are checked as packages.
      if (bodyType == null){
        bodyType = "PACKAGE BODY";
      }
      String sql = "SELECT 1 FROM SYS.ALL_OBJECTS \n" +
          "WHERE OWNER = :SCHEMA AND OBJECT_TYPE = :BODY_TYPE and object_name = :NAME";
      DBUtil util = DBUtil.getInstance(this.getConnectionName());
      
      HashMap binds = new HashMap();
      binds.put("SCHEMA", (String)getProperty("SCHEMA"));
      binds.put("BODY_TYPE", bodyType);
      binds.put("NAME", (String)getProperty("NAME"));
      
      String bodyCheck = util.executeReturnOneCol(sql, binds);
      // Any result other than the string 1, including null when no row matches, counts as no body.
      hasBody = "1".equals(bodyCheck);
    }
    return hasBody;
  }
  
  /**
   * Indicates whether this object could have a body, as given by its BODY_ALLOWED property.
   */
  public boolean canHaveBody() {
    // Boolean.parseBoolean returns false for null or any text other than true (ignoring case), so
    // an unset property means no body.
    return Boolean.parseBoolean((String) getProperty("BODY_ALLOWED"));
  }

  public boolean mayHaveChildren() {
    // Only objects opened from a database navigator URL can be expanded; file-based nodes report
    // no children.
    return DBURLFormatHelper.isDBURL(getURL());
  }

  public Icon getIcon() {
    // Tries three sources in order: the connection type's icon for the wrapped navigator node,
    // then the node instance's descriptor icon for database URLs other than anonymous blocks, then
    // the inherited icon.
    Icon icon = null;
    if (m_node != null && m_node.getObjectFactory() != null) {
      icon = m_node.getObjectFactory().getConnectionTypeDescriptor().getImpl().getIcon(m_node);
    }
    if (icon == null && DBURLFormatHelper.isDBURL(getURL()) && getNodeInstance() != null && !"BLOCK".equals(m_type) && getNodeInstance().getDescriptor() != null) {
      icon = getNodeInstance().getDescriptor().getIcon();
    } else if (icon == null) {
      icon = super.getIcon();
    }
    return icon;
  }

  public String getShortLabel() {
    String shortLabel = super.getShortLabel();
    // A URL whose base type contains BODY gets Body appended, so EMP_PKG becomes EMP_PKG Body.
    return isBody() ? shortLabel + " Body" : shortLabel;
  }

  public boolean isBody() {
    String baseType = DBURLFormatHelper.getBaseType(getURL());
    return (baseType != null && baseType.contains("BODY"));
  }

  public String getPackage(oracle.ide.model.Project project) {
    // Builds a key of the form $Oracle.<Argus type>.<schema>. The schema comes from the URL, then
    // the owner. Failing both, it comes from the project's single database URL for a file with no
    // connection, or else from the connection's user name. Any exception while looking it up
    // returns null.
    URL url = this.getURL();

    String type = DBURLFormatHelper.getBaseType(url);
    if (type == null)
      type = this.getType();
    String schema = DBURLFormatHelper.getSchema(url);
    if (schema == null){
      schema = getOwner();
    }
    if (schema == null) {
      try{
        String connectionName = this.getConnectionName();
        if (connectionName == null) {
          Set<String> dburls = Project.getInstance().getDbURL(url.toString());
          // Only an unambiguous mapping is used; with zero or several database URLs the schema
          // stays null.
          if (dburls.size() == 1) {
            for (String dburl : dburls) {
              schema = DBURLFormatHelper.getSchema(new URL(dburl));
            }
          }
        } else {
          schema = Connections.getInstance().getDatabase(connectionName, false).getUserName();
        }
      } catch(Exception e){
        return null;
      }
    }
    String argusType = ArgusHelper.getArgusNameForType(type);

    StringBuilder lookup = new StringBuilder();
    lookup.append("$Oracle.");
    lookup.append(argusType);
    lookup.append(".");
    lookup.append(schema);

    return lookup.toString();
  }

  public String getSourceFile() {
    // Uses the NAME property, or the URL's file name when NAME is empty, and cuts at the first
    // dot, so emp_pkg.pkb yields emp_pkg.pls.
    String pkgName = (String) getProperty("NAME");
    if (!ModelUtil.hasLength(pkgName))
      pkgName = URLFileSystem.getFileName(this.getURL());

    if (pkgName.indexOf('.') >= 0)
      pkgName = pkgName.substring(0, pkgName.indexOf('.'));

    return pkgName + ".pls";

  }

  @Override
  protected void saveImpl() throws IOException {
    // For a file URL, the file is first saved to disk, and compiling into the database follows
    // only when invokedFromToolbar is set.
    URL url = getURL();

    if (!DBURLFormatHelper.isDBURL(url)) {
      // If the file no longer exists on disk, the user may close the editor, and nothing is saved
      // or compiled.
      if (!validated(url)) {
        if (MessageDialog.confirm(null, "File pathname has changed, reload?", "", null)) {
          this.close();
        }
        return;
      } else {
        super.saveImpl();
        if (!invokedFromToolbar)
          return;
      }
    }
    // The flag is consumed here, so the next plain save of a file does not compile again.
    invokedFromToolbar = false;

    String connectionName = getConnectionName();
    if (connectionName == null) {
      MessageDialog.error(Ide.getMainWindow(), DatabaseNavigatorResources.getString("PLSQLNODE_CONN_SELECT_PROMPT"), null, null);
      return;
    }

    // Refreshes owner, type and name from the current text; they feed the SCHEMA property, the
    // compile and the URL built after it.
    parseNameTypeOwner();

    // Fall back to the connection's user as the schema
    if (m_parsedOwner == null) {
      try {
        // The connection's user name is used as the schema; a lookup failure leaves SCHEMA null.
        m_parsedOwner = Connections.getInstance().getDatabase(connectionName, true).getUserName();
      } catch (DBException ignored) {
      }
    }

    setProperty("SCHEMA", m_parsedOwner);

    // Checked after SCHEMA is set but before the buffer's modified flag is cleared, so a refused
    // compile leaves the buffer marked modified.
    if (Debugger.getDebugger().isDebugging())
      throw new IOException(ConnectionArb.getString("ERROR_SAVING_WHILE_DEBUGGING"));

    TextBuffer buffer = getTextBufferDirectly();
    if (buffer != null) {
      buffer.clearModified();
    }

    oracle.ide.compiler.Compiler compiler = oracle.ide.compiler.Compiler.getCompiler();
    PlSqlTranslator translator = new PlSqlTranslator();
    Storage storage = new IdeStorage(this);
    // Ties log entries to this node's URL; PlSqlTranslator sets the same key on its own storage.
    storage.setProperty("PlSqlCompilerPage.URL", url);

    // Create the error log
    IdeLog log = new IdeLog();
    // The shared compiler log page is cleared, so only this compile's messages appear.
    LogPage asynchlog = PlSqlCompilerPage.getErrorLog();
    asynchlog.clearAll();
    log.registerAsynchronousLogPage(asynchlog);
    log.setProject(NavWindow.getProject(connectionName));
    log.setWorkspace(NavWindow.getWorkspace());
    log.clear(storage);
    translator.setLog(log);

    // Compile the source; messages are reported to the log
    List<PlSqlErrorInfo> messages = null;
    // translate never returns null; it returns the messages gathered so far when submission
    // throws.
    messages = translator.translate(this);

    // Reset before scanning, so a clean compile marks the object valid again.
    setProperty("INVALID", "false");

    boolean warningsPresent = false;
    boolean errorsPresent = false;
    for (PlSqlErrorInfo info : messages) {
      // ORA-02303 messages beginning with can't are treated as warnings and do not mark the object
      // invalid. For example, one warning plus one error selects PLSQLNODE_ERRORS_AND_WARNINGS
      // below.
      if (info.isWarning() || info.getErrorMessage().startsWith("ORA-02303: can't")) {
        warningsPresent = true;
      } else {
        setProperty("INVALID", "true");
        errorsPresent = true;
      }
    }

    // Set a property to indicate whether the code was compiled in a debuggable state
    boolean debuggable = DBConfig.getInstance().getInt("PLSQLOPTIMLEVEL") < 2;
    // A PLSQLOPTIMLEVEL below 2, that is 0 or 1, is recorded as debuggable.
    setProperty("PLSQL_DEBUG", debuggable ? "true" : "false");

    // Detach the log from the translator
    translator.setLog(null);
    // Order: detach the translator, complete the log, then unregister the asynchronous page
    // registered above.
    log.completed();
    // Unregister the log page from the log
    log.unregisterAsynchronousLogPage(asynchlog);

    String compileMsgKey;
    if (errorsPresent && warningsPresent) {
      compileMsgKey = "PLSQLNODE_ERRORS_AND_WARNINGS";
    } else if (errorsPresent) {
      compileMsgKey = "PLSQLNODE_ERRORS";
    } else if (warningsPresent) {
      compileMsgKey = "PLSQLNODE_WARNINGS";
    } else {
      compileMsgKey = "PLSQLNODE_COMPILED";
    }
    compiler.getOutputLog().log(
        DatabaseNavigatorResources.format(compileMsgKey, getShortLabel()));

    // Update the tracker 
    DatabaseOverlayClient.updateOverlay(this);

    // Navigator URL built from the parsed owner, type and name; comparing it with the current URL
    // detects a rename.
    URL newUrl = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", connectionName, null, m_parsedOwner, m_parsedType), m_parsedName);
    // Only a database URL whose owner, type or name changed takes this branch. The editor is
    // closed, the old object's enclosing refreshable folder is refreshed, and the new object is
    // opened through the registered viewerOpener.
    if (DBURLFormatHelper.isDBURL(url) && !newUrl.equals(url)) {
      // If the names changed, close this one, refresh the navigator folder and open the new object
      close();
      // The old URL locates the tree node, whose nearest RefreshableFolder ancestor is then
      // refreshed.
      DBObject tmpDbObject = new DBObject(url);
      TreeExplorer tree = DatabaseNavigatorManager.getInstance().getNavigatorWindow().getTreeExplorer();
      TNode tNode = tree.searchTNodeBreadthFirst(tmpDbObject.getElement(), tree.getRoot());
      if (tNode != null) {
        tNode = tNode.getAncestorTNode(RefreshableFolder.class, true);
        tree.refresh(tNode);
      }
      viewerOpener.open(newUrl, 0, 0);
    } else {
      // Listeners are notified here for database objects and for files that failed to compile.
      if (errorsPresent || (DBURLFormatHelper.isDBURL(url))) {
        updateNavigator();
        for (Observer listener : listeners)
          listener.update(this, null);
      }
      // A file compiled without errors: update the navigator under the database URL, then restore the file URL
      if (!errorsPresent && !DBURLFormatHelper.isDBURL(url)) {
        // The file-to-database mapping is recorded. The URL is swapped to the database one only
        // while the navigator updates, so the node keeps its file URL.
        Project.getInstance().save(url.toString(), newUrl.toString());
        setURL(newUrl);
        updateNavigator();
        setURL(url);
        if (!DBURLFormatHelper.isDBURL(url)){
          DBSourceFinder.resetWarning(this);
        }
        for (Observer listener : listeners)
          listener.update(this, null);
      } 
    }

  }
  /**
   * Set to make a file save also compile; saveImpl clears it.
   */
  public boolean invokedFromToolbar = false;

  private boolean validated(URL url) {
    // True when the file behind the URL still exists on disk.
    String path = URLFileSystem.getPath(url);
    File file = new File(path);
    return file.exists();
  }

  /**
   * Filled by parseNameTypeOwner. Null means not parsed or not found, so the getters reparse on
   * every call while a value stays null.
   */
  private String m_parsedOwner = null;
  private String m_parsedType = null;
  private String m_parsedName = null;

  private void updateNavigator() {

    // Update the navigator
    UpdateMessage.fireStructureChanged(this);
    // Overlay refresh is skipped when no tracker is registered.
    IconOverlayTracker tracker = DatabaseOverlayClient.getTracker();
    if (tracker != null) {
      tracker.validateOverlay(this);
      tracker.repaintOverlays();
    }

  }

  public void parseNameTypeOwner() {
    // All three results are cleared first, so a parser with neither tokens nor text leaves them
    // null.
    m_parsedName = null;
    m_parsedType = null;
    m_parsedOwner = null;
    // Uses the background parser's tokens when available; otherwise it lexes at most the first
    // 10000 characters of its text.
    LinkedList<LexerToken> tokens = parser.src;
    if (tokens == null) {
      if (parser.text == null)
        return;
      String text = parser.text;
      // only tokenize the start of the text
      if (text.length() > 10000) {
        text = text.substring(0, 10000);
      }
      tokens = LexerToken.parse(text);
    }
    String type = null;
    // Scans at most 10 tokens and stops at (, RETURN, IS, AS, BEFORE or AFTER. The first object
    // keyword sets the type, BODY extends it, the next token is the name, and a dot moves that
    // name to the owner. For example, CREATE PACKAGE BODY hr.emp_pkg IS gives type PACKAGE BODY,
    // owner HR and name EMP_PKG.
    for (int i = 0; i < tokens.size() && i < 10; i++) {
      LexerToken tok = tokens.get(i);
      if ("(".equalsIgnoreCase(tok.content) || "RETURN".equalsIgnoreCase(tok.content) || "IS".equalsIgnoreCase(tok.content) || "AS".equalsIgnoreCase(tok.content) || "BEFORE".equalsIgnoreCase(tok.content) || "AFTER".equalsIgnoreCase(tok.content))
        break;
      else if (type == null && "PACKAGE".equalsIgnoreCase(tok.content))
        type = tok.content.toUpperCase();
      else if (type == null && "PROCEDURE".equalsIgnoreCase(tok.content))
        type = tok.content.toUpperCase();
      else if (type == null && "FUNCTION".equalsIgnoreCase(tok.content))
        type = tok.content.toUpperCase();
      else if (type == null && "TRIGGER".equalsIgnoreCase(tok.content))
        type = tok.content.toUpperCase();
      else if (type == null && "TYPE".equalsIgnoreCase(tok.content))
        type = tok.content.toUpperCase();
      else if (type != null && "BODY".equalsIgnoreCase(tok.content))
        type = type + " " + tok.content.toUpperCase();
      else if (type != null && !("BODY".equalsIgnoreCase(tok.content)) && m_parsedName == null)
        m_parsedName = tok.content.toUpperCase();
      else if (".".equalsIgnoreCase(tok.content)) { // Schema qualified (we last read the owner rather than the name)
        m_parsedOwner = m_parsedName;
        m_parsedName = null;
      }
    }
    if (m_parsedType == null)
      m_parsedType = type;
    // Strip the double quotes of a quoted name
    if (m_parsedName != null && m_parsedName.startsWith("\"") && m_parsedName.endsWith("\"")) {
      // A quoted name loses its surrounding quotes; it was already upper-cased when read.
      m_parsedName = m_parsedName.substring(1, m_parsedName.length() - 1);
    }
  }

  /**
   * Observers notified after a compile; addListener ignores duplicates.
   */
  private LinkedList<Observer> listeners = new LinkedList<Observer>();

  public void addListener(Observer observer) {
    if (!listeners.contains(observer))
      listeners.add(observer);
  }

  public void removeListener(Observer observer) {
    listeners.remove(observer);
  }

  public String getOwner() {
    // A SCHEMA property, when present, takes precedence over the parsed owner.
    Object value = getProperty("SCHEMA");
    if (value != null) {
      return (String) value;
    }
    if (m_parsedOwner == null) { // Unset
      parseNameTypeOwner();
    }
    return m_parsedOwner;
  }

  public String getType() {
    if (m_parsedType == null) { // Unset
      parseNameTypeOwner();
    }
    return m_parsedType;
  }

  public String getName() {
    if (m_parsedName == null) { // Unset
      parseNameTypeOwner();
    }
    return m_parsedName;
  }

  public void initMembers() {
    if (members.size() == 0)
      parseMembers();
  }

  public PlsqlStructureParser parseMembers() {
    // Reads the whole buffer text, lexes it, and replaces members with the structure parser's
    // children.
    TextBuffer buffer = this.acquireTextBuffer();
    String declaration = buffer.getString(0, buffer.getLength());
    this.releaseTextBuffer();

    LinkedList<LexerToken> tokens = LexerToken.parse(declaration, false);

    PlsqlStructureParser structureParser = new PlsqlStructureParser();
    structureParser.parse(tokens);
    members.clear();
    members.addAll(structureParser.children);
    // For a body, the base type is cut at its first space (PACKAGE BODY becomes PACKAGE) to find
    // the spec node, which is parsed if needed. Each body function or procedure whose name the
    // spec lacks, ignoring case, is marked private.
    if (isBody()) {
      URL url = getURL();

      String type = DBURLFormatHelper.getBaseType(url);
      PlSqlNode pkg = (PlSqlNode) DatabaseNavigatorElementFactory.getObjectNode(DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", DBURLFormatHelper.getConnectionName(url), "", DBURLFormatHelper.getSchema(url), type.substring(0, type.indexOf(' '))), DBURLFormatHelper.getName(url)));
      if (pkg.members.size() == 0)
        pkg.parseMembers();
      for (Member member : members) {
        if (!"FUNCTION".equals(member.type) && !"PROCEDURE".equals(member.type)) {
          continue;
        }
        boolean isPublic = false;
        for (Member pkgMember : pkg.members) {
          if (("FUNCTION".equals(pkgMember.type) || "PROCEDURE".equals(pkgMember.type)) && pkgMember.name.equalsIgnoreCase(member.name)) {
            isPublic = true;
            break;
          }
        }
        if (!isPublic) {
          member.isPrivate = true;
        }
      }

    }
    return structureParser;
  }

  public void buildTree(DefaultMutableTreeNode root) {
    if (members.size() == 0)
      parseMembers();
    for (Member member : members)
      root.add(new DefaultMutableTreeNode(member));
  }

  public void addMembersTo(Collection<Member> list) {
    if (members.size() == 0)
      parseMembers();
    for (Member member : members)
      list.add(member);
  }

  /**
   * Matches names exactly and case-sensitively against already parsed members. It triggers no
   * parse, so it returns null before members are built.
   */
  public Member getMember(String name) {
    for (Member member : members)
      if (member.name.equals(name))
        return member;
    return null;
  }

  @Override
  public final String getSource() {
    // Trimmed. For files, a leading rem line and a trailing show errors or slash are also removed.
    String result = super.getSource().trim();
    if (!DBURLFormatHelper.isDBURL(getURL())) {
      result = trimRemErrorsSlash(result);
    }
    return result;
  }

  /**
   * Utility method to remove 'rem' and 'show errors' as well as trailing slash ("/") if they are found
   * as the first or last statements in a string.
   * 
   */
  private String trimRemErrorsSlash(String sqlStatement) {
    // Examines the first and last 13 characters (show errors plus two); each match strips once and
    // the method recurses until none applies. For example, "begin null; end;\n/" becomes "begin
    // null; end;\n". A match at the very start of the tail window is not stripped, because the
    // checks require an index above 0.
    final String showErrors = "show errors";
    final int SPACE_AND_SLASH = 2;
    final int SHORTEST_POSSIBILITY = showErrors.length() + SPACE_AND_SLASH;
    if (sqlStatement.length() < SHORTEST_POSSIBILITY) { // short circuit ahead of next line
      return sqlStatement;
    }
    String firstFew = sqlStatement.substring(0, SHORTEST_POSSIBILITY).toLowerCase();
    String lastFew = sqlStatement.substring(sqlStatement.length() - SHORTEST_POSSIBILITY, sqlStatement.length()).toLowerCase();

    String result = sqlStatement;
    // A leading rem drops text through the first newline, or everything when there is none; it is
    // matched as a three-letter prefix.
    if (firstFew.startsWith("rem")) {
      result = result.indexOf("\n") < 0 ? "" : result.substring(result.indexOf("\n") + 1);
      result = trimRemErrorsSlash(result);
    } else if (lastFew.indexOf(showErrors) > 0) {
      result = result.substring(0, result.toLowerCase().lastIndexOf(showErrors));
      result = trimRemErrorsSlash(result);
    } else if (lastFew.indexOf("/") > 0) {
      result = result.substring(0, result.lastIndexOf("/"));
      result = trimRemErrorsSlash(result);
    }

    return result;
  }

  /**
   * Returns the zero-based line of the first procedure, function, package or type keyword, or for
   * a trigger of begin or declare, by counting newlines before it. When none is found it returns
   * 0. For example, PROCEDURE starting the second line yields 1.
   */
  public static int offset(String declaration, String type) {
    LinkedList<LexerToken> tokens = LexerToken.parse(declaration, true);
    int offset = -1;
    for (LexerToken token : tokens) {
      if ("procedure".equalsIgnoreCase(token.content) || "function".equalsIgnoreCase(token.content) || "package".equalsIgnoreCase(token.content) || "type".equalsIgnoreCase(token.content) || (("trigger".equalsIgnoreCase(type)) && ("begin".equalsIgnoreCase(token.content) || "declare".equalsIgnoreCase(token.content)))) {
        offset = token.begin;
        break;
      }
    }
    if (offset == -1)
      return 0;

    int line = 0;
    for (int i = 0; i < offset; i++)
      if ('\n' == declaration.charAt(i))
        line++;

    return line;
  }

  public Object getProperty(String key) {
    // Anonymous blocks (type BLOCK) report ANONYMOUS_BLOCK as short name; every other case goes to
    // the superclass.
    if ("SHORT_NAME".equals(key)) {
      if ("BLOCK".equals(m_type))
        return "ANONYMOUS_BLOCK";
    }
    return super.getProperty(key);
  }

  public int compareTo(PlSqlNode o) {
    // Orders nodes by the text of their URLs.
    return this.getURL().toString().compareTo(o.getURL().toString());
  }

  @Override
  public BackgroundParser getParser() {
    return parser;
  }

  @Override
  protected void closeImpl() throws IOException {
    super.closeImpl();
    // Undoes the auto-pin from openImpl after the superclass close.
    PLSQLAddin.unpin(this);
  }

  private boolean readOnly = false;
  /**
   * Shared by all nodes; saveImpl opens a renamed object through it, so it must be registered
   * before such a save.
   */
  private static ViewerOpener viewerOpener;

  public static void registerViewerOpener(ViewerOpener opener) {
    viewerOpener = opener;
  }

  public void notifyObservers(Object source, UpdateMessage update) {
    // OBJECT_CLOSED messages are dropped; all others reach the superclass.
    if (update.getMessageID() != UpdateMessage.OBJECT_CLOSED) {
      super.notifyObservers(source, update);
    }
  }

  public PlSqlNode() {
    // Nodes can be saved under another name but not renamed.
    Attributes attribs = getAttributes();
    attribs.unset(ElementAttributes.RENAMEABLE);
    attribs.set(ElementAttributes.SAVEABLE_AS);
  }
}
