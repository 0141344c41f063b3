/*
 * Feeds DDL statements one at a time into a chain of statement handlers and then reads back the
 * objects the chain added to the Oracle storage design. Each handler either takes a statement or
 * passes it to the next one in the chain. The head of the chain holds the import log, which counts
 * the statements that were taken and warns about any statement that none of them took. The
 * relational design is created first because it is the key used later with getStorageDesign to
 * fetch the storage design that was filled.
 */
package oracle.dbtools.crest.imports.ddl.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.oracle.DirectoryOracle;
import oracle.dbtools.crest.model.design.storage.oracle.FunctionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PackageOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;

import org.junit.Test;

/**
 * Statements of a DDL script through the chain of statement handlers: directory, temporary
 * tablespace and PL/SQL units (package body before package, its prefix); a statement no handler
 * takes is logged.
 */
public class SHCreateObjectOracleTest {

	private static final String SPEC = "CREATE OR REPLACE PACKAGE emp_api AS\n  PROCEDURE hire(p_name VARCHAR2);\nEND emp_api;\n/";
	private static final String BODY = "CREATE OR REPLACE PACKAGE BODY emp_api AS\n  PROCEDURE hire(p_name VARCHAR2) IS\n  BEGIN\n    NULL;\n  END;\nEND emp_api;\n/";
	private static final String FUNCTION = "create function bonus(p_sal number) return number is\nbegin\n  return p_sal * 0.1;\nend bonus;\n/";

	/**
	 * Returns the first element whose upper-cased toString contains name, or null when nothing
	 * matches or the iterator is empty; name must therefore be given in upper case, so "EMP_API"
	 * matches an element printing as "emp_api".
	 */
	private static Object find(Iterator it, String name) {
		while (it.hasNext()) {
			Object o = it.next();
			if (o.toString().toUpperCase().contains(name))
				return o;
		}
		return null;
	}

	@Test
	public void packagesBodiesAndFunctionsBecomePhysicalObjects() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		// Each setNextHandler call returns a handler on which the next link is set, giving the
		// order body, package, function, directory, temporary tablespace; the body handler comes
		// first so a PACKAGE BODY statement is taken before the package handler can match its
		// prefix.
		SHCreatePackageBodyOracle chain = new SHCreatePackageBodyOracle(design);
		chain.setNextHandler(new SHCreatePackageOracle(design)).setNextHandler(new SHCreateFunctionOracle(design))
				.setNextHandler(new SHCreateDirectoryOracle(design)).setNextHandler(new SHCreateTemporaryTablespaceOracle(design));
		chain.handle("create or replace directory DATA_DIR as '/u01/app/data'");
		chain.handle("CREATE TEMPORARY TABLESPACE temp2 TEMPFILE '/u01/temp2.dbf' SIZE 10M AUTOEXTEND ON NEXT 512 MAXSIZE UNLIMITED EXTENT MANAGEMENT LOCAL UNIFORM SIZE 1 M");
		// The spec is handled before the body, so the package already exists when the body is
		// attached to the package of the same name.
		chain.handle(SPEC);
		chain.handle(BODY);
		chain.handle(FUNCTION);
		// No handler in this chain takes CREATE SEQUENCE, so it becomes the single warning checked
		// below.
		chain.handle("CREATE SEQUENCE emp_seq");

		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		PackageOracle pkg = (PackageOracle) find(sd.getPackageSet().iterator(), "EMP_API");
		assertNotNull(pkg);
		// The kept source starts at the statement text and stops at "END emp_api;", so the
		// trailing "/" line is not part of it.
		assertTrue(pkg.getSource(), pkg.getSource().startsWith("CREATE OR REPLACE PACKAGE emp_api"));
		assertTrue(pkg.getSource().endsWith("END emp_api;"));
		assertNotNull("the body goes to the package of its name", pkg.getBody());
		assertTrue(pkg.getBody().getSource().contains("PROCEDURE hire(p_name VARCHAR2) IS"));
		FunctionOracle bonus = (FunctionOracle) find(sd.getFunctionSet().iterator(), "BONUS");
		assertTrue(bonus.getSource().endsWith("end bonus;"));

		DirectoryOracle dir = (DirectoryOracle) sd.getDirectorySet().getByName("DATA_DIR");
		assertEquals("/u01/app/data", dir.getDirPath());
		TemporaryTablespaceOracle temp = (TemporaryTablespaceOracle) sd.getTemporaryTablespaceSet().getByName("temp2");
		assertEquals("/u01/temp2.dbf", temp.getFilename());
		// The unit is read even when a space separates it from the number: "SIZE 10M" gives 10 and
		// "M", and "UNIFORM SIZE 1 M" gives 1 and "M".
		assertEquals(10, temp.getSize());
		assertEquals("M", temp.getMeasureUnitSize());
		assertEquals(512, temp.getNextBlockSize());
		assertEquals("UNLIMITED", temp.getMaxSize());
		assertEquals(1, temp.getUniformSize());
		assertEquals("M", temp.getMeasureUnitUniformSize());

		ImportLogger log = chain.getImportLog();
		// Five of the six statements were taken: the directory, the tablespace, the spec, the body
		// and the function.
		assertEquals(5, log.getImportedStatements());
		assertEquals(1, log.getWarnings().size());
		assertTrue(log.getWarnings().get(0).contains("CREATE SEQUENCE emp_seq"));
	}

	@Test
	public void sizesWithTheUnitJoinedToTheNumberAreRead() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		new SHCreateTemporaryTablespaceOracle(design).handle(
				"CREATE TEMPORARY TABLESPACE temp3 TEMPFILE '/u01/temp3.dbf' SIZE 2G AUTOEXTEND ON NEXT 1M EXTENT MANAGEMENT LOCAL UNIFORM SIZE 10M");
		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		TemporaryTablespaceOracle temp = (TemporaryTablespaceOracle) sd.getTemporaryTablespaceSet().getByName("temp3");
		assertEquals(2, temp.getSize());
		assertEquals("G", temp.getMeasureUnitSize());
		// "NEXT 1M" is stored in K units, so 1 M becomes 1 × 1024 = 1024.
		assertEquals("in K units, as a data file read from the database", 1024, temp.getNextBlockSize());
		assertEquals(10, temp.getUniformSize());
		assertEquals("M", temp.getMeasureUnitUniformSize());
	}
}
