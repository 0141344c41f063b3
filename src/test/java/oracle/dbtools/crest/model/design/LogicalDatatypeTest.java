/*
 * Tests logical data types and their set in a design. setUp adds VARCHAR and NUMERIC, each mapped
 * for one platform to a pattern of a native name followed by parameter names. The tests build
 * native types from those patterns, look types up in several ways, and clear the set.
 */
package oracle.dbtools.crest.model.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.crest.model.datatype.MDDataType;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Before;
import org.junit.Test;

public class LogicalDatatypeTest {

	private static final String ORA11 = "Oracle Database 11g";

	private Design design;

	private LogicalDatatypeSet types;

	private LogicalDatatype varchar;

	private LogicalDatatype numeric;

	@Before
	public void setUp() {
		design = new Design(ApplicationView.getInstance());
		types = design.getLogicalDatatypeSet();
		varchar = types.createLogicalDatatype("LOGDT024");
		varchar.setName("VARCHAR");
		// The values of the named parameters fill the pattern after the native name.
		varchar.put(ORA11, "VARCHAR2,size");
		numeric = types.createLogicalDatatype("LOGDT019");
		numeric.setName("NUMERIC");
		numeric.put(ORA11, "NUMBER,precision,scale");
	}

	@Test
	public void createsNativeTypeFromPatternAndProperties() {
		Map props = new HashMap();
		props.put(LogicalDatatype.PARAM_SIZE, "20");
		// Size 20 fills VARCHAR2,size; precision 10 and scale 2 then fill NUMBER,precision,scale.
		assertEquals("VARCHAR2 (20)", varchar.createDataType(ORA11, props).getSQL());
		props.put(LogicalDatatype.PARAM_PRECISION, "10");
		props.put(LogicalDatatype.PARAM_SCALE, "2");
		MDDataType number = numeric.createDataType(ORA11, props);
		assertEquals("NUMBER (10,2)", number.getSQL());
	}

	@Test(expected = RuntimeException.class)
	public void unknownPlatformIsRefused() {
		// Neither type has a pattern for this platform, so creation throws.
		varchar.createDataType("SQL Server 2005", new HashMap());
	}

	@Test
	public void setFindsTypesByNameIdAndNativeType() {
		assertSame(varchar, types.getLogTypeByName("varchar"));
		assertSame(numeric, types.getLogTypeByNativeType("NUMBER", ORA11));
		// NUMERIC is the only numeric type set up here.
		assertSame(numeric, types.getFirstNumberDataType());
		assertSame(varchar, LogicalDatatype.getLogicalDatatype(design, null, "LOGDT024"));
		// retired ids fall back to VARCHAR by name
		assertSame(varchar, LogicalDatatype.getLogicalDatatype(design, null, "LOGDT002"));
		assertNull(types.getLogTypeByName("BLOB"));
		// the patterns are the children of a type in the tree
		assertEquals(0, varchar.getIndexForChild((Object) "VARCHAR2,size"));
		assertEquals(-1, varchar.getIndexForChild((Object) "CHAR"));
	}

	@Test
	public void removeAllLeavesTheUnknownTypeAsDefault() {
		// Clearing leaves a single type: the read-only default LOGDT017, which maps to UNKNOWN and
		// stays registered with the design.
		types.removeAll();
		assertEquals(1, types.size());
		LogicalDatatype unknown = types.getDefaultType();
		assertEquals("LOGDT017", unknown.getObjectID());
		assertTrue(unknown.isReadOnly());
		assertEquals("UNKNOWN", unknown.getToPhysical().get(ORA11));
		assertSame(unknown, design.getDesignObject("LOGDT017"));
	}
}
