/*
 * Exercises the data type factory: a platform name picks a factory, and that factory turns
 * comma-separated encodings, or a name plus a size, into types whose SQL text and size are read
 * back. One Settings object feeds every factory. The last test checks the lookups of standard
 * names and of added synonyms.
 */
package oracle.dbtools.crest.model.datatype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import oracle.dbtools.crest.model.datatype.db2.MDDataTypeFactoryDB2;
import oracle.dbtools.crest.model.datatype.sqlserver.MDDataTypeFactorySqlServer;
import oracle.dbtools.crest.model.datatype.udb.MDDataTypeFactoryUDB;
import oracle.dbtools.crest.util.options.Settings;

import org.junit.Test;

public class MDDataTypeFactoryTest {

	/**
	 * Built with a null argument and shared by all tests; no test changes it.
	 */
	private final Settings settings = new Settings(null);

	@Test
	public void stringEncodedTypes() {
		MDDataTypeFactory f = MDDataTypeFactory.getInstance("Oracle Database 11g", settings);
		// Up to three comma-separated parts are read as the name, then the precision or size, then
		// the scale.
		assertEquals("NUMBER (10,2)", f.createStringEncodedType("Number,10,2").getSQL());
		assertEquals("VARCHAR2 (50)", f.createStringEncodedType("String, 50").getSQL());
		// The CHAR suffix is kept out of the size, so the size read back is only the number 1000.
		MDExplicitSized sized = (MDExplicitSized) f.createStringEncodedType("String, 1000 CHAR");
		assertEquals("1000", sized.getSize());
		assertEquals("DATE", f.createStringEncodedType("Date").getSQL());
		// a size that is no number gives no size
		assertEquals("VARCHAR2", f.createStringEncodedType("VARCHAR2,size").getSQL());
		// An unknown type name yields null rather than an exception.
		assertNull(f.createStringEncodedType("NOSUCHTYPE"));
	}

	/**
	 * Three parts are accepted, as the Number,10,2 case shows, but a fourth part makes the factory
	 * throw.
	 */
	@Test(expected = RuntimeException.class)
	public void moreThanThreePartsAreRefused() {
		// The one-argument getInstance takes no platform name.
		MDDataTypeFactory.getInstance(settings).createStringEncodedType("Number,1,2,3");
	}

	@Test
	public void versionsChooseTheirFactory() {
		assertTrue(MDDataTypeFactory.getInstance("DB2/390 8", settings) instanceof MDDataTypeFactoryDB2);
		assertTrue(MDDataTypeFactory.getInstance("DB2/UDB 7.1", settings) instanceof MDDataTypeFactoryUDB);
		assertTrue(MDDataTypeFactory.getInstance("SQL Server 2000", settings) instanceof MDDataTypeFactorySqlServer);
		MDDataTypeFactory sqlServer = MDDataTypeFactory.getInstance("SQL Server 2005", settings);
		assertEquals("NVARCHAR (4000)", sqlServer.createType("NVARCHAR", "4000").getSQL());
		// On SQL Server 2005, a VARCHAR size of -1 comes back as 8000.
		assertEquals("8000", ((MDExplicitSized) sqlServer.createType("VARCHAR", "-1")).getSize());
	}

	@Test
	public void simpleTypesAreSharedAndSizedOnesAreNot() {
		MDDataTypeFactory f = MDDataTypeFactory.getInstance(settings);
		// Unsized types are shared across lookups that differ only in case, so CLOB and clob give
		// the same object. Sized types are built anew on each call.
		assertSame(f.createType("CLOB"), f.createType("clob"));
		assertNotSame(f.createType("CHAR", "1"), f.createType("CHAR", "1"));
	}

	@Test
	public void standardNames() {
		// Matching ignores case and strips any precision in parentheses. A name that matches
		// nothing gives UNKNOWN.
		assertEquals("INTEGER", StandardDatatypeNames.getUsedDatatypeName("int"));
		assertEquals("TIMESTAMP WITH TIME ZONE", StandardDatatypeNames.getUsedDatatypeName("TIMESTAMP(6) WITH TIME ZONE"));
		assertEquals("VARCHAR2", StandardDatatypeNames.getUsedDatatypeName("varchar2(20)"));
		assertEquals("UNKNOWN", StandardDatatypeNames.getUsedDatatypeName("FOO"));
		// Synonym targets are resolved on lookup: varchar2(20) comes back upper-cased with its
		// size, while int goes through the standard names to INTEGER.
		NotStandartDataTypeNames.addNotStandartSynonym("mytext", "varchar2(20)");
		assertEquals("VARCHAR2(20)", NotStandartDataTypeNames.getUsedNotStandartDatatypeName("MYTEXT"));
		NotStandartDataTypeNames.addNotStandartSynonym("mynum", "int");
		assertEquals("INTEGER", NotStandartDataTypeNames.getUsedNotStandartDatatypeName("mynum"));
	}
}
