/*
 * Imports through a handler in three ordered calls. getSchemas lists the schemas on a connection,
 * extract reads the objects of the chosen schemas, and generate puts them into the storage design
 * while counting them in the given log. An anonymous subclass overrides createHandlers so that
 * only the user, sequence and synonym handlers take part.
 */
package oracle.dbtools.crest.imports.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.oracle.MOHSequenceOracle;
import oracle.dbtools.crest.imports.metadata.oracle.MOHSynonymOracle;
import oracle.dbtools.crest.imports.metadata.oracle.MOHUserOracle;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Import from the data dictionary of the stand-in driver's H2 database through the handlers of
 * users, sequences and synonyms: the schemas are listed, the objects of the chosen one are
 * extracted, then generated into the physical model.
 */
public class AbstractDBMExtractionHandlerTest {

	@BeforeClass
	public static void inMemory() {
		// Set in @BeforeClass so that it is in place before the first getConnection of any test in
		// the class.
		System.setProperty("backend.h2.dir", "mem");
	}

	@Test
	public void objectsOfTheChosenSchemaBecomeObjectsOfThePhysicalModel() throws Exception {
		// The nanoTime suffix makes the database name unique for each call.
		Connection con = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:dict" + System.nanoTime(), "hr", "hr");
		try (Statement s = con.createStatement()) {
			s.execute("CREATE SEQUENCE emp_seq START WITH 100 INCREMENT BY 5");
			// A second schema exists so that choosing schemas is actually filtered; SCOTT is
			// checked to be absent after generate.
			s.execute("CREATE SCHEMA scott");
		}
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		AbstractDBMExtractionHandler handler = new AbstractDBMExtractionHandler(design, design.getSelectedRDBMSSite()) {
			protected List<AbstractMOHandler> createHandlers(ApplicationView view) {
				return new ArrayList<AbstractMOHandler>(Arrays.asList(new MOHUserOracle(this, view),
						new MOHSequenceOracle(this, view), new MOHSynonymOracle(this, view)));
			}
		};

		List<DBObject> chosen = new ArrayList<DBObject>();
		for (DBObject schema : handler.getSchemas(con)) {
			// Schema names are listed in upper case, so the user "hr" appears as "HR".
			if ("HR".equals(schema.getName()))
				chosen.add(schema);
		}
		assertEquals(1, chosen.size());
		List<DBObject> objects = handler.extract(con, chosen);
		DBObject seq = null;
		for (DBObject o : objects)
			if ("SEQUENCE".equals(o.getType()))
				seq = o;
		assertEquals("EMP_SEQ", seq.getName());
		assertEquals("HR", seq.getSchema());

		ImportLogger log = new ImportLogger();
		// The two statements counted in the log are the user HR and the sequence EMP_SEQ.
		handler.generate(con, objects, log);
		StorageDesignOracle sd = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd);
		UserOracle hr = sd.getUserSet().getByName("HR");
		assertNotNull(hr);
		assertEquals("SCOTT was not chosen", null, sd.getUserSet().getByName("SCOTT"));
		SequenceOracle sequence = (SequenceOracle) sd.getSequenceSet().getByName("EMP_SEQ");
		// generate links the sequence to the same UserOracle object it created for HR.
		assertSame(hr, sequence.getUser());
		// The increment is stored as the string taken from INCREMENT BY 5.
		assertEquals("5", sequence.getIncrementBy());
		assertEquals(2, log.getImportedStatements());
		con.close();
	}
}
