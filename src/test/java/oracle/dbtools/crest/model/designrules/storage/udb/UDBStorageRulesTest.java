/*
 * Checks three DB2/UDB design rules at their limits: the length of a database's ON path, the
 * number of columns in an index, and a summary table with an empty query definition. Each rule is
 * built for one storage design, and doCheck is called on a physical object. The result's status is
 * compared with OK, FAILED or WARNING, on each side of the limit.
 */
package oracle.dbtools.crest.model.designrules.storage.udb;

import static org.junit.Assert.assertEquals;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.udb.DataBaseUDB;
import oracle.dbtools.crest.model.design.storage.udb.IndexProxyUDB;
import oracle.dbtools.crest.model.design.storage.udb.StorageDesignUDB;
import oracle.dbtools.crest.model.design.storage.udb.TableProxyUDB;
import oracle.dbtools.crest.model.designrules.CheckResult;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

/**
 * The design rules on DB2/UDB physical models, at their limits.
 */
public class UDBStorageRulesTest {

	/**
	 * Builds a string of n copies of c, used to make a path exactly as long as the limit.
	 */
	private static String repeat(char c, int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++)
			sb.append(c);
		return sb.toString();
	}

	@Test
	public void rulesPassAtTheLimitAndFailOrWarnBeyondIt() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		StorageDesign sd = new StorageDesignUDB(rd, design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.UDB_81));

		DataBaseUDB db = new DataBaseUDB();
		// A path exactly MAX_ON_PATH_LENGTH long passes, and one more character makes it fail.
		db.setOnPath(repeat('p', DRDataBaseOnPathLength.MAX_ON_PATH_LENGTH));
		DRDataBaseOnPathLength onPath = new DRDataBaseOnPathLength(sd);
		assertEquals(CheckResult.OK, onPath.doCheck(db).getStatus());
		db.setOnPath(db.getOnPath() + "p");
		assertEquals(CheckResult.FAILED, onPath.doCheck(db).getStatus());

		Table table = rd.createTable();
		Index index = table.createIndex();
		// Adds MAX_COLUMN_NUMBER columns, C0 up to the last one below the limit, which passes.
		for (int i = 0; i < DRIndexProxyMaxColumns.MAX_COLUMN_NUMBER; i++)
			index.add(table.createColumn("C" + i));
		DRIndexProxyMaxColumns maxColumns = new DRIndexProxyMaxColumns(sd);
		assertEquals(CheckResult.OK, maxColumns.doCheck(new IndexProxyUDB(index, sd)).getStatus());
		// One more column goes past the limit; the failure message names 16 as the bound.
		index.add(table.createColumn("C16"));
		// A new IndexProxyUDB is built for each check, over the index as it is at that moment.
		CheckResult tooMany = maxColumns.doCheck(new IndexProxyUDB(index, sd));
		assertEquals(CheckResult.FAILED, tooMany.getStatus());
		assertEquals("Index has more than 16 columns.", tooMany.getMessage());

		TableProxyUDB proxy = new TableProxyUDB(table, sd);
		proxy.setSummaryQuery("YES");
		// A summary query flagged "YES" with an empty definition gets a warning rather than a
		// failure, and any definition text clears it.
		proxy.setSummaryQueryDefinition("");
		DRTableProxyEmptySummaryQuery summary = new DRTableProxyEmptySummaryQuery(sd);
		assertEquals(CheckResult.WARNING, summary.doCheck(proxy).getStatus());
		proxy.setSummaryQueryDefinition("select 1 from t");
		assertEquals(CheckResult.OK, summary.doCheck(proxy).getStatus());
	}
}
