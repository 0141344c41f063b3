/*
 * Checks the table and index storage templates. A new template must hold the first entry of each
 * matching proxy choice array, and `copyTo` must carry changed settings into a fresh template. The
 * second choices are set before copying, so a copy that kept the defaults fails the assertions.
 */
package oracle.dbtools.crest.util.options.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;

import org.junit.Test;

/**
 * Storage templates for new tables and indexes start from the first choices of the Oracle
 * proxies and copy every setting to another template.
 */
public class OracleTemplatesTest {

	@Test
	public void tableTemplateStartsFromProxyChoicesAndCopiesAll() {
		OracleTableTemplate t = new OracleTableTemplate();
		assertEquals(TableProxyOracle.getOrganizationChoices()[0], t.getOrganization());
		assertEquals(TableProxyOracle.getParttitionedRowMovementChoices()[0], t.getRowMovement());

		t.setOrganization(TableProxyOracle.getOrganizationChoices()[1]);
		t.setRowMovement(TableProxyOracle.getParttitionedRowMovementChoices()[1]);
		t.setTableSpace("USERS");
		t.setDegree("4");
		// A fresh template starts from the first choices, so only a working `copyTo` turns them
		// into the second ones.
		OracleTableTemplate copy = new OracleTableTemplate();
		t.copyTo(copy);
		// The second organization choice is expected to be INDEX and the second row movement
		// choice ENABLE.
		assertEquals("INDEX", copy.getOrganization());
		assertEquals("ENABLE", copy.getRowMovement());
		assertEquals("USERS", copy.getTableSpace());
		assertEquals("4", copy.getDegree());
	}

	@Test
	public void indexTemplateStartsFromProxyChoicesAndCopiesAll() {
		OracleIndexTemplate t = new OracleIndexTemplate();
		assertEquals(IndexProxyOracle.getPartitionedChoices()[0], t.getPartitioned());
		assertEquals(IndexProxyOracle.getSortedRowsChoices()[0], t.getSortedRows());

		t.setBitmapIndex(true);
		t.setPartitioned(IndexProxyOracle.getPartitionedChoices()[1]);
		t.setCompress(2);
		OracleIndexTemplate copy = new OracleIndexTemplate();
		t.copyTo(copy);
		assertTrue(copy.isBitmapIndex());
		// The second partitioned choice is expected to be LOCAL.
		assertEquals("LOCAL", copy.getPartitioned());
		assertEquals(2, copy.getCompress());
	}
}
