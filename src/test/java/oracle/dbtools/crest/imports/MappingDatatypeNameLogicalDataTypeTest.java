/*
 * Checks the static table that maps a native type name under an RDBMS version to a logical data
 * type. One test fills it by loading the system types into a Design and then looks names up. The
 * other registers entries by hand and shows that a lookup falls back along the version hierarchy.
 * The table is static, so clear() must run after every test, or entries would leak into the next
 * test.
 */
package oracle.dbtools.crest.imports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.persistence.XMLPersistenceManager;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.After;
import org.junit.Test;

/**
 * Native to logical data type mapping, filled from the system types file.
 */
public class MappingDatatypeNameLogicalDataTypeTest {

	@After
	public void clear() {
		// Empties the shared static mappings; without this, entries from one test would change
		// lookups in the next.
		MappingDatatypeNameLogicalDataType.clearMappings();
	}

	@Test
	public void systemTypesGiveNativeTypesTheirLogicalTypeAlongTheVersionHierarchy() {
		Design design = new Design(ApplicationView.getInstance());
		// readSystemInit fills the mapping as a side effect; the lookups below depend on it.
		new XMLPersistenceManager().readSystemInit(design);
		LogicalDatatype varchar = MappingDatatypeNameLogicalDataType.getLogicalDatatype(RDBMSTypeSet.ORACLE_11G, "VARCHAR2");
		assertEquals("VARCHAR", varchar.getName());
		// assertSame proves the mapping returns the very object held by the design's logical type
		// set.
		assertSame(varchar, design.getLogicalDatatypeSet().getLogTypeByName("VARCHAR"));
		assertEquals("NUMERIC", MappingDatatypeNameLogicalDataType.getLogicalDatatype(RDBMSTypeSet.ORACLE_10G, "NUMBER").getName());
		assertEquals("TEXT is the first logical type of CLOB on SQL Server", "CLOB",
				MappingDatatypeNameLogicalDataType.getLogicalDatatype(RDBMSTypeSet.SQL_SERVER_2005, "TEXT").getName());
		// An unknown native name yields null rather than an exception.
		assertNull(MappingDatatypeNameLogicalDataType.getLogicalDatatype(RDBMSTypeSet.ORACLE_11G, "NO_SUCH_TYPE"));
		// getToPhysical is keyed by the version name; its value pairs the native name with a size
		// marker.
		assertEquals("VARCHAR2,size", varchar.getToPhysical().get("Oracle9i"));
	}

	@Test
	public void mappingOfAParentVersionServesItsChildrenUnlessTheChildHasItsOwn() {
		Design design = new Design(ApplicationView.getInstance());
		LogicalDatatype a = design.getLogicalDatatypeSet().createLogicalDatatype("LOGDT900");
		LogicalDatatype b = design.getLogicalDatatypeSet().createLogicalDatatype("LOGDT901");
		MappingDatatypeNameLogicalDataType.addNativeToLogicalMapping(RDBMSTypeSet.ORACLE_9I, "LONG", a);
		// Only 9i has a LONG entry, so the 11g lookup reaches it through the hierarchy.
		assertSame(a, MappingDatatypeNameLogicalDataType.getLogicalDatatype(RDBMSTypeSet.ORACLE_11G, "LONG"));
		MappingDatatypeNameLogicalDataType.addNativeToLogicalMapping(RDBMSTypeSet.ORACLE_10G, "LONG", b);
		// Once 10g has its own entry, 11g resolves to that nearer entry.
		assertSame(b, MappingDatatypeNameLogicalDataType.getLogicalDatatype(RDBMSTypeSet.ORACLE_11G, "LONG"));
		// 9i still resolves to its own entry.
		assertSame(a, MappingDatatypeNameLogicalDataType.getLogicalDatatype(RDBMSTypeSet.ORACLE_9I, "LONG"));
		// UDB 8.1 is not in the Oracle hierarchy, so no entry serves it.
		assertNull(MappingDatatypeNameLogicalDataType.getLogicalDatatype(RDBMSTypeSet.UDB_81, "LONG"));
	}
}
