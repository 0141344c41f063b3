/*
 * Rewrites a SELECT statement so its select list names every column explicitly and gives each a
 * unique alias. fetchColumns lexes and parses the query with a shared CYK parser, maps table
 * references to table names (resolving synonyms when a cache exists), and splits the select list
 * into Column entries. It then loads column metadata from a result set model or a catalog query;
 * for "select *" over an inline view it takes the inner select list's names instead. disambiguate
 * must then run on the same instance: it expands star entries, drops columns by name or type, and
 * rebuilds the text from the saved prefix, the new list and the saved suffix. The grammar symbol
 * ids are static and shared, set by reInitCYK.
 */
package oracle.dbtools.parser.plsql;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.DefaultConnectionResolver;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.raptor.controls.grid.IResultSetTableModel;
import oracle.dbtools.raptor.insight.CompletionInsight;
import oracle.dbtools.raptor.insight.InsightableOracleDatabase;
import oracle.dbtools.raptor.insight.SynonymsCache;
import oracle.javatools.db.DBException;
import oracle.javatools.parser.plsql.SqlKeywords;
import oracle.javatools.util.Pair;

/**
 * Instances hold per-query state: fetchColumns fills the private fields that disambiguate reads,
 * so both calls must use the same instance and one query at a time.
 */
public class TabCol {
    
    /**
     * Connection settings used by main and the test helpers; they are joined with commas into the
     * connection name that the constructor and the catalog lookup take.
     */
    static String host = "jdbc:oracle:thin:@localhost:1521:xe";
    static String user = "scott";
    static String pwd  = "tiger";
    /**
     * Passed on to the synonym cache and to the catalog query in fetchDbCols.
     */
    private String connName;

    /**
     * Runs sample rewrites against a live database and prints one line per check; testPassed turns
     * false on the first failed check and stays false, so the summary reports any failure.
     */
    public static void main(String[] args) throws Exception {

        DBUtil.setConnectionResolver(new DefaultConnectionResolver());
        
        boolean testPassed = true;
        
        TabCol tc = new TabCol(host + "," + user + "," + pwd);
        // The two extra names come before the table's columns, each written as name followed by
        // the same name in double quotes.
        String output = tc.disambiguate(tc.fetchColumns("select * from dept"), new String[] { "X", "Y" });
        boolean test = output.startsWith("select X \"X\", Y \"Y\",");
        if (!test){testPassed = test;}
        System.out.println("*** TEST#-1: extra columns *** ---> " + test);

        ArrayList<Column> columns = null;
        
        System.out.println("---------- output ----------");
        
        // These exclusion lists are used by tests 2 to 4: NUMBER columns and the two named columns
        // are dropped from expanded output, which is why test 4 expects only JOB and HIREDATE.
        List<String> excludeType = new ArrayList<String>();
        List<String> excludeNames = new ArrayList<String>();
        excludeType.add("NUMBER");
        excludeNames.add("ENAME");
        excludeNames.add("DNAME");

        
        output = test("select * from emp", null, null);
        test = output.startsWith("select EMPNO EMPNO, ENAME ENAME, JOB JOB, MGR MGR, HIREDATE HIREDATE, SAL SAL, COMM COMM, DEPTNO DEPTNO");
        if (!test){testPassed = test;}
        System.out.println("*** TEST#0: column ordering *** ---> " + test);

        output = test("select hiredate, job, emp.job, sal, emp.sal  from emp", excludeType, excludeNames);
        // The second job column clashes with the alias JOB already emitted, so it gets the next
        // counter suffix and becomes JOB_0.
        test = output.startsWith("select hiredate HIREDATE, job JOB, emp.job JOB_0 ");
        if (!test) {testPassed = test;}
        System.out.println("*** TEST#2: *** ---> " + test);
        
        output = test("select e.hiredate, e.*, dept.*  from emp e, dept", excludeType, excludeNames);
        test = output.startsWith("select e.hiredate HIREDATE, e.JOB JOB, e.HIREDATE HIREDATE_0, dept.LOC LOC ");
        if (!test){testPassed = test;}
        System.out.println("*** TEST#3: aliasing duplicates *** ---> " + test);

        output = test("select * from (select * from emp)", excludeType, excludeNames);
        test = output.startsWith("select JOB JOB, HIREDATE HIREDATE ");
        if (!test){testPassed = test;}
        System.out.println("*** TEST#4: inline view *** ---> " + test);

        output = test("select * from emp e, dept d where e.deptno = d.deptno", null,
                null);
        test = output.startsWith("select e.EMPNO EMPNO, e.ENAME ENAME, e.JOB JOB, e.MGR MGR, e.HIREDATE HIREDATE, e.SAL SAL, e.COMM COMM, e.DEPTNO DEPTNO, d.DEPTNO DEPTNO_0, d.DNAME DNAME, d.LOC LOC ");
        if (!test){testPassed = test;}
        System.out.println("*** TEST#5: aliasing duplicates; no excludes *** ---> " + test);

        output = test("select t.table_name, t.num_rows, t.status,\n (select count(*) from sys.all_tab_columns c where t.table_name = c.table_name and t.owner = c.owner) columns \nfrom all_tables t,sys.all_objects ao\nwhere ao.owner = user and ao.owner = t.owner and ao.object_name = t.table_name",
                      null, null);
        test = output.startsWith("select t.table_name TABLE_NAME, t.num_rows NUM_ROWS, t.status STATUS, (select count(*) from sys.all_tab_columns c where t.table_name = c.table_name and t.owner = c.owner) COLUMNS ");
        if (!test){testPassed = test;}
        System.out.println("TEST#6: subquery in the select clause ---> " + test);

        // The alias a is uppercased to A, and the second alias c clashes with C, so it becomes
        // C_0.
        output = test("select 1 a, 1.1 B, 1*1 c, count(*) c from dua", null, null);
        test = output.startsWith("select 1 A, 1.1 B, 1*1 C, count(*) C_0 from dua");
        if (!test){testPassed = test;}
        System.out.println("TEST#7: short circuit ---> " + test);
        
        output = test("select * from dual d where exists (select 1 from emp du where du.ename = d.dummy)", null, null);
        test = output.startsWith("select d.DUMMY DUMMY from dual d where exists");
        if (!test){testPassed = test;}
        System.out.println("TEST#8: subquery ---> " + test);

        output = test("select table_name, (select table_name from user_tables where rownum < 2), cluster_owner from user_tables", null, null);
        test = output.startsWith("select table_name TABLE_NAME, (select table_name from user_tables where rownum < 2) COL, cluster_owner CLUSTER_OWNER from");
        if (!test){testPassed = test;}
        System.out.println("TEST#9: http://forums.oracle.com/forums/thread.jspa?threadID=837862 ---> " + test);

        output = test("select rownum from Table(Integers) where rownum < 10;", null, null);
        test = output.startsWith("select rownum from");
        if (!test){testPassed = test;}
        System.out.println("TEST#10: 7689463 ---> " + test);
        
        output = test("select * from \"SCOTT\".\"student\";", null, null);
        test = output.startsWith("select \"Sage\" \"Sage\", \"Student_Name\" \"Student_Name\", \"Student_No\" \"Student_No\" ");
        if (!test){testPassed = test;}
        System.out.println("TEST#11: 7656516 ---> " + test);

        output = test("select * from countries", host + "," + "hr" + "," + "hr");
        test = output.startsWith("select COUNTRY_ID COUNTRY_ID, COUNTRY_NAME COUNTRY_NAME, REGION_ID REGION_ID ");
        if (!test){testPassed = test;}
        System.out.println("TEST#12: 7453434  ---> " + test);
        
        output = test("SELECT last_name \"Employee\", CONNECT_BY_ROOT last_name \"Manager\", LEVEL-1 \"Pathlen\", SYS_CONNECT_BY_PATH(last_name, '/') \"Path\"  FROM employees \nWHERE LEVEL > 1 and department_id = 110    CONNECT BY PRIOR employee_id =\nmanager_id    ORDER BY \"Employee\", \"Manager\", \"Pathlen\", \"Path\"; ", host + "," + "hr" + "," + "hr");
        test = output.startsWith("SELECT last_name \"Employee\", CONNECT_BY_ROOT last_name \"Manager\", LEVEL-1 \"Pathlen\", SYS_CONNECT_BY_PATH(last_name, '/') \"Path\" ");
        if (!test){testPassed = test;}
        System.out.println("TEST#13: 7667785  ---> " + test);

        if (testPassed) {
            System.out.println("*** ALL TESTS are OK *** ---> ");
        }
        else {
            System.out.println("*** TEST FAILED! *** ---> ");
        }

    }

    /**
     * Set by each disambiguate call to record whether the rebuilt select list came out empty; read
     * through isEmptySelect.
     */
    private boolean _noCols = false;

    /**
     * Type names compared case-insensitively with each column's type; null or empty excludes
     * nothing.
     */
    public List<String> colTypesToExclude = null;

    /**
     * Column names compared exactly, either whole or after a qualifier's dot; null or empty
     * excludes nothing.
     */
    public List<String> colNamesToExclude = null;

    /**
     * When set, and the query has one table and no qualified star, column names and types come
     * from this model instead of a catalog query.
     */
    public IResultSetTableModel resultSet = null;

    /**
     * A synonym cache is built only for thin JDBC URL connection names; otherwise synonyms stays
     * null and tblNames keeps table names as written.
     */
    public TabCol(String connectionName) {
        connName = connectionName;
        if (connName.startsWith("jdbc:oracle:thin:@")) {
            synonyms = SynonymsCache.fillIn(connName);
        }
    }

    /**
     * Field initializers run before the constructor body, so this null does not overwrite the
     * cache assigned in the constructor.
     */
    private SynonymsCache synonyms = null;
    
    /**
     * The exclusion lists are assigned only after fetchColumns, so extractColumns sees them as
     * null during that call.
     */
    public static String test(String se, List<String> exT, List<String> exN) throws Exception {
        return test(se, exT, exN, null);
    }

    private static String test(String se, List<String> exT, List<String> exN,
            IResultSetTableModel resultSet) throws Exception {
        // Each helper call builds a fresh instance, because the query state lives in instance
        // fields.
        TabCol t = new TabCol(host +"," + user +"," + pwd);
        t.resultSet = resultSet;
        ArrayList<Column> cols = t.fetchColumns(se);
        t.colNamesToExclude = exN;
        t.colTypesToExclude = exT;
        return t.disambiguate(cols);
    }

    private static String test(String se, String con) throws Exception {
        TabCol t = new TabCol(con);
        ArrayList<Column> cols = t.fetchColumns(se);
        return t.disambiguate(cols);
    }

    private static List<LexerToken> lex(String ddl) {
        return LexerToken.parse(ddl);
    }
    /**
     * Parser shared by all instances; the ints below are its grammar symbol ids, which stay -1
     * until reInitCYK runs from the static block.
     */
    static PlsqlCYK cyk = null;
    static int where_clause = -1;
    static int table_subquery = -1;
    static int query_expression = -1;
    static int ordered_subquery = -1;
    static int from_table_reference_or_subquery = -1;
    static int as = -1;
    static int value_expression = -1;
    static int sel_expr = -1;
    static int identifier = -1;
    static int prefix_dot = -1;
    static int star = -1;
    static int mult_op = -1;
    static int exp = -1;
    static int set_function_specification = -1;

    static int sql_stmt = -1;
    static int select_statement = -1;
    static int select_list = -1;
    static int sim_expr_d_o_tidd_o_t = -1;

    /**
     * Fills the CYK matrix from the tokens, closes it over the span from 0 to one past the last
     * token with an empty lookahead map, then extracts the parse tree root from the matrix.
     */
    private static ParseNode parse(List<LexerToken> ar) {
        Matrix m = cyk.initArray1(ar);
        TreeMap<Integer, BitSet> precalcLookahead = new TreeMap<Integer, BitSet>();
        cyk.closure(m, 0, ar.size() + 1, precalcLookahead, -1);
        ParseNode pn = cyk.forest(ar.size(), m);
        return pn;
    }

    /**
     * Symbol ids belong to one grammar, so swapping the parser reloads every id; being static,
     * this changes the ids for all instances at once.
     */
    public static void reInitCYK(PlsqlCYK _cyk){
    	cyk = _cyk;
         where_clause = cyk.getSymbol("where_clause");
         table_subquery = cyk.getSymbol("table_subquery");
         query_expression = cyk.getSymbol("query_expression");
         ordered_subquery = cyk.getSymbol("ordered_subquery");
         from_table_reference_or_subquery = cyk
                 .getSymbol("from_table_reference_or_subquery");
         as = cyk.getSymbol("'AS'");
         value_expression = cyk.getSymbol("value_expression");
         sel_expr = cyk.getSymbol("sel_expr");
         identifier = cyk.getSymbol("identifier");
         prefix_dot = cyk.getSymbol("prefix_dot");
         star = cyk.getSymbol("'*'");
         mult_op = cyk.getSymbol("mult_op");
         exp = cyk.getSymbol("._EXP___pri.");
         set_function_specification = cyk.getSymbol("set_function_specification");
         
         sql_stmt = cyk.getSymbol("sql_stmt");
         select_statement = cyk.getSymbol("select_statement");
         select_list = cyk.getSymbol("select_list");
         sim_expr_d_o_tidd_o_t = cyk.getSymbol("sim_expr_.id.");
    }

    /**
     * Maps the node that names each table reference to the table's name. With an alias, the alias
     * node becomes the key and the pair's second part gives the table name; the TreeMap orders
     * keys by ParseNode's ordering, which sets the order in which disambiguate expands stars
     * across tables.
     */
    public Map<ParseNode, String> tblNames(ParseNode top,
            List<LexerToken> tokens) {
        Map<ParseNode, String> res = new TreeMap<ParseNode, String>();
        for (final ParseNode t : getTableNodes(getSelectStmt(top))) {
            String tableName = t.content(tokens);
            Pair alias = CompletionInsight.findTableAlias(t);
            ParseNode idTokNode = t;
            if (alias != null) {
                tableName = ((ParseNode) alias.getSecond()).content(tokens);
                idTokNode = (ParseNode) alias.getFirst();
                
                // Both kinds of subquery are searched within the alias node's span; when both are
                // found the one that starts later is used, and when they start at the same token
                // the table subquery wins.
                ParseNode orderedSubquery = top.descendant(idTokNode.from,
                        idTokNode.to, ordered_subquery);
                ParseNode tableSubquery = top.descendant(idTokNode.from,
                        idTokNode.to, table_subquery);
                ParseNode unnamedSubquery = null;
                
                if (orderedSubquery == null && tableSubquery != null) {
                    unnamedSubquery = tableSubquery;
                } else if (orderedSubquery != null && tableSubquery == null) {
                    unnamedSubquery = orderedSubquery;
                } else if (orderedSubquery != null && tableSubquery != null
                        && orderedSubquery.from <= tableSubquery.from) {
                    unnamedSubquery = tableSubquery;
                } else if (orderedSubquery != null && tableSubquery != null
                        && orderedSubquery.from >= tableSubquery.from) {
                    unnamedSubquery = orderedSubquery;
                } 

                if (unnamedSubquery != null) {
                    ParseNode TableRefSubqueryNode = top.parent(
                            unnamedSubquery.from, unnamedSubquery.to);
                    // When the subquery sits under a table reference, the last child of that
                    // reference that holds an identifier becomes the key, so an inline view is
                    // keyed by its name.
                    if (TableRefSubqueryNode
                            .contains(from_table_reference_or_subquery)) {
                        for (final ParseNode validNameNode : TableRefSubqueryNode
                                .children()) {
                            if (validNameNode.contains(identifier)) {
                                idTokNode = validNameNode;
                            }
                        }

                    }
                }

            }

            if (synonyms != null) {
                String owner = null;        
                String name = tableName;
                // Only a dot after the first character splits owner from name; a name like
                // "SCOTT.EMP" looks up owner SCOTT and table EMP, and a null result keeps the name
                // as written.
                if (name.indexOf('.') > 0) {
                    owner = name.substring(0, name.indexOf('.'));
                    name = name.substring(name.indexOf('.') + 1);
                }
                String realName = synonyms.getTable(owner, name);
                if (realName != null) {
                    tableName = realName;
                }
            }

            res.put(idTokNode, tableName);
        }
        return res;
    }

    /**
     * Collects table reference nodes shorter than five tokens, such as "emp e" or a quoted
     * owner.table; longer ones, like inline views, are searched further down. Subtrees holding a
     * where clause are skipped, so the exists subquery's table in test 8 is not collected.
     */
    private static List<ParseNode> getTableNodes(ParseNode top) {
        List<ParseNode> res = new LinkedList<ParseNode>();
        for (final ParseNode child : top.children()) {
            if (child.contains(from_table_reference_or_subquery)
                    && child.to - child.from < 5) {
                res.add(child);
            } else if (!child.contains(where_clause)) {
                res.addAll(getTableNodes(child));
            }
        }
        return res;
    }

    /**
     * Maps inline view query expressions outside the select list by name. When the token before
     * the subquery is AS, the token before that is the lowercased key, as in "v as (select ...)";
     * otherwise the key is "inline subquery", and a later unnamed view replaces an earlier one.
     */
    private Map<String, ParseNode> getInlineViewNodes(ParseNode top) {
        Map<String, ParseNode> res = new TreeMap<String, ParseNode>();
        for (final ParseNode child : top.children()) {
            if (!child.contains(select_list) && (child.contains(table_subquery) || child.contains(ordered_subquery))) {
                for (final ParseNode grandChild : child.children()) {
                    if (grandChild.contains(query_expression)) {
                        if ("as".equalsIgnoreCase(_src.get(child.from - 1).content)) {
                            res.put(_src.get(child.from - 2).content.toLowerCase(), grandChild);
                        } else {
                            res.put("inline subquery", grandChild);
                        }
                    }
                }
            } else if (!child.contains(where_clause) && !child.contains(select_list)) {
                res.putAll(getInlineViewNodes(child));
            }
        }
        return res;
    }

    /**
     * Original statement text; the rebuilt output copies column expressions from it by character
     * offsets.
     */
    private String _input = null;

    /**
     * Token list of _input; parse node from and to values index into it.
     */
    private List<LexerToken> _src;

    /**
     * Column metadata used to expand stars and to test exclusions; each item carries a name and,
     * when known, a column type.
     */
    private Set<SuggestedItem> dbColumns;

    /**
     * Maps each table reference's text (alias or name) to the table name; passed to the catalog
     * query.
     */
    private Map<String, String> _tblAliases;

    /**
     * Output of tblNames for the current query.
     */
    private Map<ParseNode, String> _tables;

    /**
     * Statement text before the select list, including the SELECT keyword.
     */
    private String _prefix;

    /**
     * Statement text after the select list, starting with the FROM clause.
     */
    private String _suffix;

    public ArrayList<Column> fetchColumns(String src) throws Exception {
        return fetchColumns(src, true);
    }

    /**
     * Order matters: tokens, then tree, then table map, then select list, then columns, then
     * metadata. Returns null when no select list is found or when extractColumns decides nothing
     * needs rewriting.
     */
    public ArrayList<Column> fetchColumns(String src, boolean formatInput)
            throws Exception {
        _input = src;
        _src = lex(src);
        ParseNode top = parse(_src);
        _tables = this.tblNames(top, _src);
        ParseNode sl = getSelectList(getSelectStmt(top));
        if (sl == null) {
            return null;
        }
        // Character offsets of the select list's first and last tokens; for "select * from emp"
        // the prefix is "select " and the suffix is " from emp".
        int s = _src.get(sl.from).begin;
        int e = _src.get(sl.to - 1).end;

        _prefix = (formatInput) ? src.substring(0, s) : src.substring(0, s);
        _suffix = src.substring(e);

        ArrayList<Column> columns = extractColumns(sl, formatInput);

        // Only a select list that is exactly "*" checks for inline views; "e.*" or mixed lists go
        // straight to the database lookup below.
        if ("*".equals(sl.content(_src))) {
            // inline view clause
            Map<String, ParseNode> inllineViewSubclauses = this.getInlineViewNodes(top);
            if (inllineViewSubclauses.size() > 0) {
                ParseNode node = inllineViewSubclauses.get("inline subquery");
                if (node == null) {
                    // named inline view, looked up by the token following the select list
                    node = inllineViewSubclauses.get(_src.get(sl.to + 1).content.toLowerCase());
                }
                // No matching view was found, so columns come from the database tables instead.
                if (node == null) {
                    this.fetchDbCols();
                    return columns;
                }
                // processing inline view case
                ParseNode inlineSelect = getSelectList(node);
                ArrayList<Column> icolumns = extractColumns(inlineSelect, false);

                // An inner select list that is itself "*" gives no names, so the database lookup
                // is used.
                if ("*".equals(inlineSelect.content(_src))) {
                    this.fetchDbCols();
                    return columns;
                }

                // dbColumns is rebuilt from the inner select list, with each item's position as
                // its index. An item without an alias must be one token or three tokens, as in
                // "job" or "e.job", and its last token becomes the name; any other unaliased
                // expression throws.
                dbColumns = new TreeSet<SuggestedItem>();
                for (int i = 0; i < icolumns.size(); i++) {
                    Column column = (Column) icolumns.get(i);

                    String alias = column.alias;
                    if (alias == null) {
                        ParseNode cExpr = column.colExpr;

                        if (cExpr == null) {
                            throw new Exception("cExpr == null");
                        } else if ((cExpr.to - cExpr.from) == 3
                                || (cExpr.to - cExpr.from) == 1) {
                            alias = _src.get(cExpr.to - 1).content;
                        } else {
                            throw new Exception("unexpected cExpr");
                        }
                    }

                    SuggestedItem item = new SuggestedItem("COLUMN", null,
                            alias, i);
                    dbColumns.add(item);
                }
                // This path returns without calling fetchDbCols, so no catalog query runs and
                // dbColumns holds only the inner list's names.
                _tblAliases = new TreeMap<String, String>();
                _tblAliases.put("anonymous!@#$^&*", "anonymous!@#$^&*");

                return columns;
            }
        }

        this.fetchDbCols();
        return columns;
    }

    /**
     * Builds one Column per select item while tracking whether the list can stay as written. A
     * star, a repeated name, or an expression without a distinct alias makes a rewrite needed; if
     * none occurs and no exclusions are set, null is returned, and disambiguate then returns the
     * input unchanged.
     */
    private ArrayList<Column> extractColumns(ParseNode sl, boolean formatInput) {
        ArrayList<Column> res = new ArrayList<Column>();
        // starPosition gives the absolute token index of a bare star, which is never 0 because
        // SELECT comes first, and -1 when there is none.
        if (starPosition(sl, _src) > 0)
            formatInput = false;
        Set<String> names = new HashSet<String>();
        for (final ParseNode child : getColumnNodes(sl)) {
            Set<ParseNode> cn = child.children();
            // A childless node is a single token, so its text is both the column and, for now, its
            // name.
            if (cn.size() == 0) { // terminal "*", "prefix_dot.*", or "tname"

                String name = _src.get(child.from).content;
                res.add(new Column(child, name));

                if (names.contains(name)) {
                    formatInput = false;
                }
                names.add(name);
            } else if (child.contains(value_expression)
                    || child.contains(sel_expr)) {
                res.add(new Column(child, null));
                formatInput = false; // column is not defined yet
            } else {
                // column expression, optionally followed by AS, then the column alias
                int i = -1;
                String alias = null;
                ParseNode expr = null;
                for (final ParseNode sn : cn) {
                    ++i;
                    if (i == 0
                            && (sn.contains(value_expression) || sn
                                    .contains(sel_expr))) {
                        expr = sn;
                    }
                    if (i == 1 && sn.contains(as)) {
                        --i;
                    }
                    if (i == 1 && sn.contains(identifier)) {
                        alias = _src.get(sn.from).content;
                    }
                }
                if (alias == null || names.contains(alias)) {
                    formatInput = false;
                }
                res.add(new Column(expr, alias));
                // A null alias may be added here; HashSet allows null, so a later unaliased item
                // also counts as a repeat.
                names.add(alias);
            }
        }
        if (formatInput
                && (colNamesToExclude == null || colNamesToExclude.size() == 0)
                && (colTypesToExclude == null || colTypesToExclude.size() == 0)) {
            res = null;
        }
        return res;
    }

    /**
     * Loads column metadata into dbColumns and rebuilds _tblAliases from _tables. A dot followed
     * by "*" anywhere in the token list counts as a qualified star, which rules out the result set
     * path.
     */
    private void fetchDbCols() throws SQLException, Exception, DBException,
            ClassNotFoundException {
        // fetch column information
        boolean tableDotStar = false;
        boolean dot = false;
        for (final LexerToken tok : _src) {
            if (".".equals(tok.content)) {
                dot = true;
            } else if (dot && "*".equals(tok.content)) {
                tableDotStar = true;
            } else {
                dot = false;
            }
        }

        _tblAliases = new TreeMap<String, String>();
        for (final ParseNode n : _tables.keySet()) {
            _tblAliases.put(n.content(_src), _tables.get(n));
        }

        dbColumns = null;
        // The model is 0-based while JDBC metadata is 1-based, hence the two loop ranges; names
        // are matched case-insensitively, and a model column with no matching metadata name is
        // left out.
        if (_tables.size() == 1 && !tableDotStar && resultSet != null) {
            dbColumns = new TreeSet<SuggestedItem>();
            ResultSetMetaData rsm = resultSet.getResultSetMetaData();
            for (int i = 0; i < resultSet.getColumnCount(); ++i) {
                String n = resultSet.getColumnName(i);
                String type = null;
                for (int j = 1; j <= rsm.getColumnCount(); ++j) {
                    if (n.equalsIgnoreCase(rsm.getColumnName(j))) {
                        type = rsm.getColumnTypeName(j);
                        break;
                    }
                }
                if (type != null) {
                    SuggestedItem item = new SuggestedItem("COLUMN", null, n, i);
                    item.columnType = type;
                    dbColumns.add(item);
                }
            }
        } else {
            // Otherwise the catalog is queried: columns are prepared for each table, with limit
            // set to 999, and fetched in one call.
            InsightableOracleDatabase db = new InsightableOracleDatabase(connName,
                    false);
            db.limit = 999;
            db.setTableAliases(_tblAliases);
            for (final String alias : _tblAliases.keySet()) {
                db.prepareColumns(_tblAliases.get(alias), null /* prefix */);
            }
            dbColumns = db.fetch();
            Set<String> schemas = new HashSet<String>();
            for (final SuggestedItem item : dbColumns) {
                schemas.add(item.getOwner());
            }
            // When the fetched columns span several owners, as when the same table name exists in
            // two schemas, only those owned by the connected user (uppercased) are kept.
            if (schemas.size() > 1) {
                Set<SuggestedItem> dbCols = new TreeSet<SuggestedItem>();
                String owner = db.getConnection().getMetaData().getUserName()
                        .toUpperCase();
                for (final SuggestedItem item : dbColumns) {
                    if (owner.equals(item.getOwner())) {
                        dbCols.add(item);
                    }
                }
                dbColumns = dbCols;
            }
        }
    }

    /**
     * Rebuilds the statement from columns produced by fetchColumns on this instance; a null list
     * returns the original text. Each entry is either expanded, filtered or kept, then all are
     * written as expression plus unique alias between _prefix and _suffix.
     */
    public String disambiguate(ArrayList<Column> columns, String[] niAliased)
            throws Exception {

        if (columns == null){
        	return _input;
        }

        ArrayList<Column> notExcluded = new ArrayList<TabCol.Column>();
        for (final Column column : columns) {
            boolean star = starPosition(column.colExpr, _src) > 0;
            String prefix = "";
            for (final ParseNode child : column.colExpr.children()) {
                // A prefix_dot child gives the qualifier, such as "e." for e.job or e.*; it is
                // uppercased unless quoted so it compares with uppercased table text.
                if (child.contains(prefix_dot)) {
                    prefix = _src.get(child.from).content
                            + ".";
                }
            }
            if (!prefix.startsWith("\"")) {
                prefix = prefix.toUpperCase();
            }

            // Only short references are expanded or filtered: one or two tokens, or three with a
            // dot in the middle such as "e.job" or "e.*". Anything else is kept verbatim, with
            // alias "col" when it had none, as test 9 expects.
            if ((column.colExpr.to - column.colExpr.from) <= 3
                    && (((column.colExpr.to - column.colExpr.from) != 3) || (_src
                            .get(column.colExpr.from + 1).content.equals(".")))) {
                if (star) {
                    // expanding the star column as db columns

                    for (final ParseNode t : _tables.keySet()) {
                        // Table text is uppercased unless quoted; with no qualifier every table
                        // matches, otherwise only the one whose text equals the qualifier without
                        // its dot.
                        String tstr = t.content(_src);
                        if (!tstr.startsWith("\"")) {
                            tstr = tstr.toUpperCase();
                        }
                        if ((prefix.length() == 0)
                                || (prefix.equals(tstr + "."))) {
                            for (final SuggestedItem item : dbColumns) {
                                String name = item.getName();

                                // A dot inside a quoted name is not a qualifier: for "a.b" in
                                // double quotes, the part before the dot is a quote and a, which
                                // starts with a quote but does not end with one, so dot becomes
                                // -1.
                                int dot = name.indexOf('.');
                                if (dot > 0) {
                                    String ownerOrTable = name.substring(0, dot);
                                    if (ownerOrTable.startsWith("\"")
                                            && !ownerOrTable.endsWith("\"")) {
                                        // inner double quote in table name, not schema name
                                        dot = -1;
                                    }
                                }

                                // Unqualified items and items qualified by this table's text are
                                // added as alias-only Columns, whose text is the item name, unless
                                // isExcluded matches.
                                if (dot < 0 || name.startsWith(tstr + ".")
                                        || name.toUpperCase().startsWith(tstr + ".")) {
                                    if (isExcluded(item) == false) {
                                        notExcluded.add(new Column(null,
                                                name));
                                    }
                                } // if dot
                            } // for item
                        } // if match _prefix
                    } // for table.*
                } else {
                    // expanding single column
                    if (column.colExpr != null) {
                        boolean include = true;
                        // process extra columns
                        for (final SuggestedItem item : dbColumns) {
                            // The expression text loses its qualifier, and a quoted name is passed
                            // through DBUtil.addDoubleQuote so it can be compared with the quoted
                            // item names.
                            String n = column.colExpr.content(_src);
                            int dot = n.indexOf('.');
                            if (dot > 0) {
                                String ownerOrTable = n.substring(0, dot);
                                if (ownerOrTable.startsWith("\"")
                                        && !ownerOrTable.endsWith("\"")) {
                                    // inner double quote in table name, not schema name
                                    dot = -1;
                                }
                            }
                            if (dot >= 0) {
                                n = n.substring(dot + 1);
                            }
                            if (n.charAt(0) == '"') {
                                n = DBUtil.addDoubleQuote(n.substring(1,
                                        n.length() - 1));
                            }
                            // Names are matched whole or after a qualifier's dot. Unquoted names are
                            // compared in uppercase; quoted names must match exactly. One excluded
                            // match drops the column.
                            if ((n.charAt(0) != '"'
                                    && (item.getName().equals(n.toUpperCase())
                                            || item.getName().endsWith("." + n.toUpperCase())) && isExcluded(item))
                                    || (n.charAt(0) == '"'
                                            && (item.getName().equals(n)
                                                    || item.getName().endsWith("." + n)) && isExcluded(item))) {
                                include = false;
                                break;
                            }
                        }
                        if (include) {
                            notExcluded.add(new Column(column.colExpr, column.alias));
                        }
                    }
                } // else
            } else {
                notExcluded.add(new Column(column.colExpr, (column.alias == null) ? "col" : column.alias));
            }
        }

        // formatting the collected columns
        int newcol = 0;
        TreeSet<String> pres = new TreeSet<String>();
        StringBuffer output = new StringBuffer();

        // adding custom column at the begining
        if (niAliased.length > 0){
            for (String string : niAliased) {
                String delim = (output.length() == 0) ? "" : ", ";
                output.append(delim + string + " \""+string+"\"");
            }
        }
        
        for (final Column column : notExcluded) {
            String delim = (output.length() == 0) ? "" : ", ";
            String prefix = "";
            String alias = column.alias;

            // Expanded star entries have no expression, so their text is the alias itself; other
            // entries copy the exact source text between the first and last token offsets.
            String s = ((column.colExpr == null)) ? alias : _input.
                    substring(_src.get(column.colExpr.from).begin,
                    _src.get(column.colExpr.to - 1).end);
            // Without an alias the last token names the column, so "e.job" gets JOB and "count(*)"
            // would end in ")".
            if (alias == null) {
                alias = _src.get(column.colExpr.to - 1).content;
            }
            // A string literal cannot be an alias, so "col" is used; a leading digit, as in a
            // numeric literal, gets the alias in double quotes.
            if (alias.startsWith("'")) {
                alias = "col";
            }
            if ('0' <= alias.charAt(0) && alias.charAt(0) <= '9') {
                alias = "\"" + alias + "\"";
            }

            int dot = alias.indexOf('.');
            if (dot > 0) {
                String ownerOrTable = alias.substring(0, dot);
                if (ownerOrTable.startsWith("\"") && !ownerOrTable.endsWith("\"")) {
                    // inner double quote in table name, not schema name
                    dot = -1;
                }
            }

            // The qualifier is cut off the alias so that only the column part is compared and
            // written, using the same quoted-dot rule as above.
            if (dot >= 0) {
                alias = alias.substring(dot + 1);
            }

            if (!alias.startsWith("\"")) {
                alias = alias.toUpperCase();
            }

            // An alias already used gets the next counter suffix; the suffixed form is recorded so
            // later repeats compare against it.
            for (final String a : pres) {
                if (a.equals(alias)) {
                    alias = alias + "_" + (newcol++);
                    break;
                }
            }
            pres.add(alias);

            // Reserved words are quoted both as alias and as expression text so the output still
            // parses.
            if (isKeyword(alias)) {
                alias = "\"" + alias + "\"";
            }
            if (isKeyword(s)) {
                s = "\"" + s + "\"";
            }
            output.append(delim + s + " " + alias);
        }
        if (output.toString().equals("")){
        	_noCols = true;
        } else {
        	_noCols = false;
        }

        // The original text around the select list is kept, so the FROM clause and anything after
        // it are copied unchanged.
        return _prefix + output.toString() + _suffix;
    }

    public String disambiguate(ArrayList<Column> columns) throws Exception {
        return disambiguate(columns, new String[0]);
    }

    /**
     * Positions of "all" and "whenever" in SqlKeywords.KW_words, found on first use; isKeyword
     * checks only the words between them, inclusive.
     */
    static Integer indAll = null;

    static Integer indWhenever = null;

    /**
     * Compares the identifier case-insensitively against each keyword in the cached range; the
     * search is linear on every call.
     */
    private static boolean isKeyword(String id) {
        if (indAll == null) {
            for (int i = 0; i < SqlKeywords.KW_words.length; ++i) {
                if ("all".equalsIgnoreCase(SqlKeywords.KW_words[i])) {
                    indAll = i;
                } else if ("whenever".equalsIgnoreCase(SqlKeywords.KW_words[i])) {
                    indWhenever = i;
                }
            }
        }
        for (int i = indAll; i <= indWhenever; ++i) {
            if (SqlKeywords.KW_words[i].equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Set true by isExcluded on a match and never reset, so it tells whether any column was
     * excluded during this instance's lifetime.
     */
    private boolean excludedColumns = false;

    static {
        reInitCYK(PlsqlCYK.getInstance());
    }

    /**
     * One select item: colExpr is the item's parse node, or null for a star-expanded column whose
     * text is its name; a null alias means disambiguate derives one from the last token.
     */
    public static class Column {

        ParseNode colExpr;

        String alias;

        public Column(ParseNode colExpr, String alias) {
            this.colExpr = colExpr;
            this.alias = alias;
        }
    }

    /**
     * Name rules match case-sensitively, either the whole item name or its part after a dot, so
     * ENAME also matches an item named X.ENAME; type rules ignore case. The first match marks
     * excludedColumns.
     */
    private boolean isExcluded(SuggestedItem item) {
        if (colNamesToExclude != null) {
            for (final String s : colNamesToExclude) {
                if (s.equals(item.getName())
                        || item.getName().endsWith("." + s)) {
                    excludedColumns = true;
                    return true;
                }
            }
        }
        if (colTypesToExclude != null) {
            for (final String s : colTypesToExclude) {
                if (s.equalsIgnoreCase(item.columnType)) {
                    excludedColumns = true;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the node itself when it is a select statement; otherwise it follows the first child
     * holding a select statement or a SQL statement, and returns null when none exists.
     */
    public static ParseNode getSelectStmt(ParseNode top) {
        if (top == null) {
            return null;
        }
        if (top.contains(select_statement)) {
            return top;
        }
        for (final ParseNode child : top.children()) {
            if (child.contains(select_statement) || child.contains(sql_stmt)) {
                return getSelectStmt(child);
            }
        }
        return null;
    }

    /**
     * Returns the first select_list node in descendants order, or null for a null input or when
     * none exists.
     */
    public static ParseNode getSelectList(ParseNode ss) {
        if (ss == null) {
            return null;
        }
        for (final ParseNode node : ss.descendants()) {
            if (node.contains(select_list)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Collects item nodes: any node holding a simple expression or identifier, or a childless
     * select list such as a bare "*", searching children only when the node itself is not one of
     * these.
     */
    public static List<ParseNode> getColumnNodes(ParseNode n) {
        List<ParseNode> res = new LinkedList<ParseNode>();
        // column_name expression expression and t.* and *
        if (n.contains(sim_expr_d_o_tidd_o_t)
                || (n.contains(select_list) && n.children().size() == 0)) {
            res.add(n);
        } else {
            for (final ParseNode child : n.children()) {
                res.addAll(getColumnNodes(child));
            }
        }
        return res;
    }

    public boolean isEmptySelect() {
        return _noCols;
    }

    public boolean excludedColumns() {
        return excludedColumns;
    }

    /**
     * Returns the token index of the first "*" that stands for all columns. A star that is a
     * multiplication operator, sits in an exponent-like expression, or sits in a set function such
     * as count(*) is skipped; "select count(*) from t" gives -1, while "select e.* from emp e"
     * gives the star's index.
     */
    public int starPosition(ParseNode sl, List<LexerToken> lt) {
        for (ParseNode n : sl.descendants()) {
            if (n.from + 1 == n.to && "*".equals(lt.get(n.from).content)) {
                ParseNode parent = sl.parent(n.from, n.to);
                if (!n.contains(mult_op) &&
                        !(parent != null && parent.contains(exp)) &&
                        !(parent != null && parent.contains(set_function_specification))) {
                    return n.from;
                }
            }
        }
        return -1;
    }

	
}
