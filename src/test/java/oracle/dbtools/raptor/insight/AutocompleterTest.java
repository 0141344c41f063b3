/*
 * Tests Autocompleter.generateGBY, which builds a GROUP BY list from the non-aggregate items of a
 * select list. gby parses the SQL with the PL/SQL CYK parser, finds the select statement in the
 * parse tree, and passes it to generateGBY together with the tokens and the text. The last test
 * drives the same feature through an editor pane that has a background parser installed.
 */
package oracle.dbtools.raptor.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.TreeMap;

import javax.swing.SwingUtilities;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.plsql.PlsqlCYK;
import oracle.dbtools.parser.plsql.TabCol;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.plsql.BackgroundParser;
import oracle.javatools.editor.BasicEditorPane;

import org.junit.Test;

/**
 * GROUP BY generation from the select list.
 */
public class AutocompleterTest {

	private static String gby(String sql, boolean incremental) {
		PlsqlCYK cyk = PlsqlCYK.getInstance();
		List<LexerToken> tokens = LexerToken.parse(sql);
		Matrix m = cyk.initArray1(tokens);
		// closure fills the matrix over the whole token range, so that forest can return one root
		// spanning every token.
		cyk.closure(m, 0, tokens.size() + 1, new TreeMap(), -1);
		ParseNode root = cyk.forest(tokens.size(), m);
		return Autocompleter.generateGBY(TabCol.getSelectStmt(root), tokens, sql, incremental);
	}

	@Test
	public void nonAggregateItemsMakeTheGroupBy() {
		// sum(e.sal) is left out, the alias prefix e. is kept, and the WHERE clause adds nothing.
		assertEquals("e.deptno, job", gby("select e.deptno, job, sum(e.sal) from emp e where e.sal > 0", false));
	}

	@Test
	public void aColumnWhoseNameHoldsAnAggregateNameIsGrouped() {
		// country and minute are plain columns even though their names start like count and min.
		assertEquals("country, minute", gby("select country, minute, count(*) from visits", false));
	}

	@Test
	public void withoutAggregateThereIsNoGroupBy() {
		// With no aggregate in the list, generateGBY returns null instead of a GROUP BY.
		assertNull(gby("select deptno, job from emp", false));
	}

	@Test
	public void incrementalChangeKeepsOrRejects() {
		// one column added after those already grouped: the list is merged
		assertEquals("deptno, job", gby("select deptno, job, max(sal) from emp group by deptno", true));
		// a grouped column the select list does not start with: left to the user
		assertNull(gby("select job, max(sal) from emp group by deptno", true));
	}

	@Test
	public void anEditInAnEditorWithTheParserGetsTheGroupBy() throws Exception {
		DBConfig.getInstance().putBoolean("AUTOGENERATEGROUPBY", true);
		final BasicEditorPane[] pane = new BasicEditorPane[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				pane[0] = new BasicEditorPane();
				pane[0].setText("select deptno, job, count(*) from emp");
				pane[0].installPlugin(new BackgroundParser());
				// Offset 15 falls just before job, so the inserted space turns "deptno, job" into
				// "deptno,  job", which is the double space expected below.
				pane[0].setCaretPosition(15);
				pane[0].replaceSelection(" ");
			}
		});
		// the parser runs a moment after the edit, then the GROUP BY is added
		final String[] text = new String[1];
		// Polls up to 100 times, 100 ms apart, which is about ten seconds, reading the text on the
		// event thread until "group by" appears.
		for (int i = 0; i < 100 && (text[0] == null || !text[0].contains("group by")); i++) {
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					text[0] = pane[0].getText();
				}
			});
		}
		// The setting is turned off before the assertion, so a mismatch does not leave it on for
		// later tests.
		DBConfig.getInstance().putBoolean("AUTOGENERATEGROUPBY", false);
		assertEquals("select deptno,  job, count(*) from emp group by deptno, job", text[0]);
	}
}
