/*
 * Creates four tables in an in-memory database once for the class, then runs queries through
 * `TabCol`. `fetchColumns` reads the select list, expanding stars from table columns or inline
 * views, and `disambiguate` rewrites it with unique upper-case aliases, dropping columns of
 * excluded types. The quoted student table covers case-sensitive names, and part covers a column
 * named NO.
 */
package oracle.dbtools.parser.plsql;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.DefaultConnectionResolver;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Column expansion and alias disambiguation of TabCol, on tables of the embedded database.
 */
public class TabColTest {
	/**
	 * Holds the URL, user and password in one comma-separated string, naming the same database
	 * that `setUp` fills.
	 */
	private static final String CONN = "jdbc:oracle:thin:@localhost:1521:tabcoltest,scott,tiger";

	@BeforeClass
	public static void setUp() throws Exception {
		// Set before the first connection, so the tables live in memory.
		System.setProperty("backend.h2.dir", "mem");
		DBUtil.setConnectionResolver(new DefaultConnectionResolver());
		Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:tabcoltest", "scott", "tiger");
		Statement s = c.createStatement();
		// Dropping the tables first lets the class run again in the same JVM without meeting
		// tables that already exist.
		s.execute("drop table if exists emp, dept, \"student\", part");
		s.execute("create table emp (empno number(4), ename varchar2(10), job varchar2(9), sal number(7,2), deptno number(2))");
		s.execute("create table dept (deptno number(2), dname varchar2(14))");
		s.execute("create table \"student\" (\"Sage\" number, \"Student_No\" number)");
		s.execute("create table part (no varchar2(5), partno number)");
		s.close();
	}

	private static String rewrite(String sql, String... excludedTypes) throws Exception {
		TabCol t = new TabCol(CONN);
		java.util.ArrayList<TabCol.Column> cols = t.fetchColumns(sql);
		// The exclusion list is set after `fetchColumns` and before `disambiguate`, the step that
		// drops those columns.
		t.colTypesToExclude = Arrays.asList(excludedTypes);
		return t.disambiguate(cols);
	}

	@Test
	public void starExpandsToTheTableColumnsInTheirOrder() throws Exception {
		// The star becomes each column of emp in creation order, each aliased by its own name.
		assertEquals("select EMPNO EMPNO, ENAME ENAME, JOB JOB, SAL SAL, DEPTNO DEPTNO from emp", rewrite("select * from emp"));
	}

	@Test
	public void duplicateNamesGetNumberedAliasesAndExcludedTypesAreDropped() throws Exception {
		// sal and emp.sal are NUMBER and drop out, and the second job gets the suffix _0.
		assertEquals("select ename ENAME, job JOB, emp.job JOB_0  from emp",
				rewrite("select ename, job, emp.job, sal, emp.sal  from emp", "NUMBER"));
		// Both "c" aliases collide, so the second becomes C_0, while the expressions themselves
		// stay as typed.
		assertEquals("select 1 A, 1*1 C, count(*) C_0 from emp", rewrite("select 1 a, 1*1 c, count(*) c from emp"));
		assertEquals("select no NO, no NO_0 from part", rewrite("select no, no from part", "NUMBER"));
	}

	@Test
	public void outerStarTakesTheInlineViewSelectList() throws Exception {
		// Names come from the inner select list, so the alias "e" is kept rather than the column
		// ename.
		assertEquals("select empno EMPNO, e E from (select empno, ename e from emp)",
				rewrite("select * from (select empno, ename e from emp)"));
	}

	@Test
	public void aListOfDistinctNamesStaysAsTyped() throws Exception {
		// With no duplicates and nothing excluded, the query comes back as typed, not upper-cased.
		assertEquals("select empno, ename from emp", rewrite("select empno, ename from emp"));
	}

	@Test
	public void extraColumnsComeFirst() throws Exception {
		TabCol t = new TabCol(CONN);
		// The extra name goes before the selected columns, with its alias quoted.
		assertEquals("select X \"X\", ename ENAME from (select ename from emp)",
				t.disambiguate(t.fetchColumns("select * from (select ename from emp)"), new String[] { "X" }));
	}

	@Test
	public void aliasedTablesQualifyTheirColumns() throws Exception {
		// With table aliases, every expanded column is prefixed by its alias, and dept's deptno
		// becomes DEPTNO_0.
		assertEquals("select e.EMPNO EMPNO, e.ENAME ENAME, e.JOB JOB, e.SAL SAL, e.DEPTNO DEPTNO, d.DEPTNO DEPTNO_0, d.DNAME DNAME "
				+ "from emp e, dept d where e.deptno = d.deptno", rewrite("select * from emp e, dept d where e.deptno = d.deptno"));
		assertEquals("select d.DEPTNO DEPTNO, d.DNAME DNAME from dept d", rewrite("select * from dept d"));
	}

	@Test
	public void quotedNamesAndCollectionsInTheFromClause() throws Exception {
		// Mixed-case names stay quoted, both as the column and as its alias.
		assertEquals("select \"Sage\" \"Sage\", \"Student_No\" \"Student_No\" from \"SCOTT\".\"student\"",
				rewrite("select * from \"SCOTT\".\"student\""));
		assertEquals("select \"s\".\"Sage\" \"Sage\", \"s\".\"Student_No\" \"Student_No\" from \"student\" \"s\"",
				rewrite("select \"s\".* from \"student\" \"s\""));
		// The collection in the FROM clause has no columns to look up, and the query is left as it
		// was.
		assertEquals("select rownum from table(numbers) where rownum < 10", rewrite("select rownum from table(numbers) where rownum < 10"));
	}
}
