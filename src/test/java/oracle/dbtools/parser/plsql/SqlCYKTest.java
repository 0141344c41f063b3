package oracle.dbtools.parser.plsql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;

import org.junit.Test;

public class SqlCYKTest {

	private static ParseNode parse(SqlCYK cyk, List<LexerToken> tokens) {
		Matrix m = cyk.initArray(tokens);
		cyk.closure(m, 0, m.size() + 1, new TreeMap(), -1);
		return cyk.forest(m.size(), m);
	}

	@Test
	public void parsesAQueryIntoItsClauses() {
		SqlCYK cyk = SqlCYK.getInstance();
		List<LexerToken> tokens = LexerToken.parse("select e.ename, d.dname from emp e, dept d where e.deptno = d.deptno and d.loc = 'X'");
		ParseNode root = parse(cyk, tokens);
		assertTrue(root.contains(SqlCYK.getSymbol("subquery")));
		ParseNode list = root.descendant(1, 8, SqlCYK.getSymbol("select_list"));
		// the list holds its items and commas, not nested pairs
		assertEquals(3, list.children().size());
		ParseNode where = root.ancestor(15, 16, SqlCYK.getSymbol("compound_condition"));
		assertEquals(3, where.children().size());
	}

	@Test
	public void reservedWordIsNoIdentifier() {
		SqlCYK cyk = SqlCYK.getInstance();
		// "from" may not be a column alias, so the text does not parse as a query
		ParseNode root = parse(cyk, LexerToken.parse("select a from from t"));
		assertFalse(root.contains(SqlCYK.getSymbol("subquery")));
		assertTrue(root.topLevel != null);
	}

	@Test
	public void fastPassGivesTheSameChartAsTheFullTable() {
		SqlCYK cyk = SqlCYK.getInstance();
		List<LexerToken> tokens = LexerToken.parse("select a, b from t where a = 1");
		Matrix fast = cyk.initArray(tokens);
		cyk.tryMinSymbolSet = false;
		try {
			Matrix full = cyk.initArray(tokens);
			for (int x = 0; x < tokens.size(); x++) {
				int[] f = fast.get(x, x + 1).clone(), g = full.get(x, x + 1).clone();
				Arrays.sort(f);
				Arrays.sort(g);
				assertTrue(Arrays.equals(f, g));
			}
		} finally {
			cyk.tryMinSymbolSet = true;
		}
	}

	@Test
	public void unitTestMainChecksItsAssertions() throws Exception {
		// the shared table of essential readings is keyed by the symbols of one grammar; UnitTest
		// extends the grammar, so the table is rebuilt for it and again after it
		Field essentials = SqlCYK.class.getDeclaredField("essentialRhsRules");
		essentials.setAccessible(true);
		essentials.set(null, null);
		UnitTest.testNo = -1; // the program's counts start as in a JVM of its own, not where an earlier try left them
		UnitTest.unitTestIsOK = true;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			UnitTest.main(new String[0]);
		} finally {
			System.setOut(out);
			SqlCYK.instance = null;
			essentials.set(null, null);
		}
		String text = buf.toString();
		assertTrue(text.contains("TEST#0:  ---> true"));
		assertTrue(text.contains("TEST#1:  ---> true"));
		assertTrue(text.contains("*** ALL TESTS are OK ***"));
	}
}
