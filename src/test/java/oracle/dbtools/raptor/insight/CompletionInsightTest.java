/*
 * Tests what CompletionInsight offers at a caret in SQL text, using two dictionary tables created
 * on an in-memory backend. complete marks the caret with '|', removes the marker, runs the
 * insight's parser on the text, and calls complete at that offset. It then reads the offered items
 * from _lastLookup. One insight is shared by most tests and is bound to a connection string. The
 * file editor test builds its own insight from a node context, whose connection is picked later.
 */
package oracle.dbtools.raptor.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.DefaultConnectionResolver;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.dbtools.raptor.plsql.BackgroundParser;
import oracle.dbtools.raptor.templates.CodeTemplateUtil;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.ide.model.NodeFactory;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Completion in a worksheet: dictionary objects offered at the caret.
 */
public class CompletionInsightTest {
	private static CompletionInsight insight;

	@BeforeClass
	public static void setUp() throws Exception {
		System.setProperty("backend.h2.dir", "mem");
		// A fresh settings directory keeps the preferences these tests write away from any earlier
		// run.
		System.setProperty("ide.settings.dir", java.nio.file.Files.createTempDirectory("completion").toString());
		DBUtil.setConnectionResolver(new DefaultConnectionResolver());
		Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:insighttest", "scott", "tiger");
		Statement s = c.createStatement();
		// The tables are dropped first, because the in-memory database can outlive one test class
		// in the same JVM.
		s.execute("drop table if exists countries, regions");
		s.execute("create table countries (country_id char(2), country_name varchar2(40), region_id number)");
		s.execute("create table regions (region_id number, region_name varchar2(25))");
		s.close();
		insight = new CompletionInsight("jdbc:oracle:thin:@localhost:1521:insighttest,scott,tiger", new BackgroundParser());
	}

	/** The completions offered with the caret at the end of text. */
	private static List<String> complete(String text) {
		return complete(insight, text + "|");
	}

	/** The completions offered with the caret at the '|' of text. */
	private static List<String> complete(CompletionInsight insight, String text) {
		// The caret is the index of '|' before it is removed, and that index is the same offset in
		// the stripped text. For example, in "select | from countries" the caret is 7.
		int caret = text.indexOf('|');
		text = text.replace("|", "");
		// The parser is handed the text and parsed first, because complete reads its src and
		// output.
		insight.parser.text = text;
		insight.parser.parse();
		insight.complete(text, insight.parser.src, insight.parser.output, caret, -1);
		List<String> ret = new ArrayList<String>();
		// A null _lastLookup, when nothing was looked up, gives an empty list.
		for (Object item : insight._lastLookup == null ? new Object[0] : insight._lastLookup.getMatchingData()) {
			ret.add(item.toString());
		}
		return ret;
	}

	@Test
	public void columnsInTheSelectListBeforeFrom() {
		// After the alias c. the same columns come back, each with the alias in front.
		assertEquals("[country_id, country_name, region_id]", complete(insight, "select | from countries").toString());
		assertEquals("[c.country_id, c.country_name, c.region_id]", complete(insight, "select c.| from countries c").toString());
		// Inside a procedure body, the select before INTO still offers the columns of regions.
		List<String> items = complete(insight, "create procedure p is v number; begin select | into v from regions; end;");
		assertTrue(items.toString(), items.contains("region_id") && items.contains("region_name"));
	}

	@Test
	public void aFileEditorCompletesOnTheConnectionPickedForIt() throws Exception {
		// The "insight" connection is defined in the preferences, but the node is not bound to it
		// until setConnectionName below.
		Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
				.getOrCreateHashStructure("insight").putString("url", "jdbc:oracle:thin:@localhost:1521:insighttest");
		Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
				.getOrCreateHashStructure("insight").putString("user", "scott");
		Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
				.getOrCreateHashStructure("insight").putString("password", "tiger");
		File f = File.createTempFile("completion", ".pls");
		f.deleteOnExit();
		PlSqlNode node = (PlSqlNode) NodeFactory.findOrCreateOrFail(PlSqlNode.class, f.toURI().toURL());
		Context context = new Context();
		context.setNode(node);
		CompletionInsight fileInsight = new CompletionInsight(context, node.getParser());
		// before a connection is picked only the grammar is known
		assertFalse(complete(fileInsight, "select * from countries c where c.|").contains("c.country_id"));
		node.setConnectionName("insight");
		List<String> items = complete(fileInsight, "select * from countries c where c.|");
		assertTrue(items.toString(), items.contains("c.country_id"));
	}

	@Test
	public void tablesAfterFrom() {
		// The text ends in two spaces after from. The expected list is the two keywords followed
		// by both tables.
		assertEquals("[(, table, countries, regions]", complete("select * from  ").toString());
	}

	@Test
	public void columnsOfTheQueryTablesMatchingThePrefix() {
		List<String> items = complete("select * from countries where coun");
		assertTrue(items.toString(), items.contains("country_id") && items.contains("country_name"));
		// countries also starts with coun, but after WHERE only the columns of the query's tables
		// are offered.
		assertFalse(items.toString(), items.contains("region_id") || items.contains("countries"));
	}

	@Test
	public void joinConditionsAfterWhereBesideADottedCodeTemplate() {
		// A template whose text contains dots is added for this test only, and the finally removes
		// it so the shared template model is left unchanged.
		CodeTemplateUtil.getModel().put("pl", "dbms_output.put_line('')");
		try {
			List<String> items = complete("select * from countries c, regions r where r");
			// The join condition is built from region_id, the column both tables share.
			assertTrue(items.toString(), items.contains("r.region_id = c.region_id"));
		} finally {
			CodeTemplateUtil.getModel().remove("pl");
		}
	}

	@Test
	public void columnsAfterATableAlias() {
		List<String> items = complete("select * from countries c where c.");
		assertTrue(items.toString(), items.contains("c.country_id") && items.contains("c.region_id"));
		// region_name belongs to regions, so it is not offered after c.
		assertFalse(items.toString(), items.contains("c.region_name"));
	}
}
