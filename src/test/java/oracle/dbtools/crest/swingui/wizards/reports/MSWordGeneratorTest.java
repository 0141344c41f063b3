/*
 * Builds one design in memory with tables, a key, a foreign key, entities, a relationship and a
 * domain. It then runs MSWordGenerator.createReport for tables, a single table, entities, domains
 * and a glossary, and reads the file each run leaves in the reports folder. Setup points user.home
 * and ApplicationView.TEMP_DIR at a temporary folder, clears earlier reports, and starts a daemon
 * thread that keeps closing modal dialogs so no report run waits on a user.
 */
package oracle.dbtools.crest.swingui.wizards.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Word XML reports of a design built in memory: each report writes its data and applies its
 * stylesheet into the reports folder (the folder "reports" in the user's home).
 */
public class MSWordGeneratorTest {

	/**
	 * These fields are static so they outlive a single test: setUp fills them and every test reads
	 * them. closer is replaced each time setUp runs and is interrupted in tearDown.
	 */
	private static File home;
	private static Thread closer;
	private static Design design;
	private static RelationalDesign rd;
	private static LogicalDesign ld;

	@BeforeClass
	public static void setUp() throws Exception {
		// once a JVM: the settings keep the reports folder of the home they were made with
		if (home == null) {
			home = Files.createTempDirectory("reports-home").toFile();
			System.setProperty("user.home", home.getPath());
			// the data file each report writes first (temp_data.xml) too, not the temporary folder other runs share
			ApplicationView.TEMP_DIR = home.getPath();
		}
		// the reports an earlier try wrote
		File[] earlier = new File(home, "reports").listFiles();
		// listFiles returns null when the folder does not exist yet, as on the first run, so the
		// loop then runs over an empty array.
		for (File f : earlier == null ? new File[0] : earlier) {
			f.delete();
		}
		// closes the message box that follows each report
		closer = new Thread() {
			public void run() {
				// Every 100 ms the thread queues a sweep on the event thread that disposes each
				// showing modal JDialog. An interrupt either ends the loop at this check or,
				// during the sleep, returns at once.
				while (!isInterrupted()) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							for (Window w : Window.getWindows()) {
								if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()) {
									w.dispose();
								}
							}
						}
					});
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		// As a daemon, the thread cannot keep the JVM alive if tearDown never runs.
		closer.setDaemon(true);
		closer.start();

		design = new Design(ApplicationView.getInstance());
		// One logical datatype, named VARCHAR, goes to every column and attribute and to the MONEY
		// domain.
		LogicalDatatype varchar = design.getLogicalDatatypeSet().createLogicalDatatype("LOGDT024");
		varchar.setName("VARCHAR");
		rd = new RelationalDesign(design);
		design.addRelationalDesign(rd);
		Table dept = rd.createTable();
		dept.setName("DEPT");
		Column deptno = dept.createColumn("DEPTNO");
		deptno.setLogicalDatatype(varchar);
		Index pk = dept.createIndex();
		pk.add(deptno);
		pk.makePK();
		Table emp = rd.createTable();
		emp.setName("EMP");
		emp.createColumn("ENAME").setLogicalDatatype(varchar);
		Column empDept = emp.createColumn("DEPTNO");
		empDept.setLogicalDatatype(varchar);
		// addFK(pk) joins EMP to DEPT's primary key index; EMP's DEPTNO is then added to the
		// returned association's local index.
		emp.addFK(pk).getLocalFKIndex().add(empDept);

		ld = design.getLogicalDesign();
		Entity employee = (Entity) ld.getEntitySet().createElement("Employee");
		Attribute name = new Attribute(employee);
		name.setName("Full_Name");
		name.setLogicalDatatype(varchar);
		employee.addElement(name);
		Entity department = (Entity) ld.getEntitySet().createElement("Department");
		Relation worksIn = new Relation(ld, department, employee);
		worksIn.setName("works_in");
		ld.getRelationSet().add(worksIn);

		((Domain) design.getDomainSet().createElement("MONEY")).setLogicalDatatype(varchar);
	}

	@AfterClass
	public static void tearDown() {
		closer.interrupt();
	}

	/**
	 * Reads a report as UTF-8 from the reports folder of the temporary home; the assertion message
	 * names a missing file.
	 */
	private static String report(String name) throws Exception {
		File file = new File(new File(home, "reports"), name);
		assertTrue(name + " not written", file.isFile());
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	public void tablesReportListsTablesAndColumns() throws Exception {
		new MSWordGenerator(ApplicationView.getInstance()).createReport(
				Messages.getString("ReportsGenerationDialog.Tables"), design, rd, null, null);
		// With null as the fourth argument, the tables report covers all tables and is written as
		// AllTablesDetails_1.xml. The next test passes EMP there instead and reads
		// SingleTableDetails_1.xml.
		String doc = report("AllTablesDetails_1.xml");
		assertTrue(doc.contains("w:wordDocument"));
		assertTrue(doc.contains("DEPT"));
		assertTrue(doc.contains("ENAME"));
	}

	@Test
	public void tableReportShowsTheForeignKeysTransferableFlag() throws Exception {
		// the foreign key of EMP is transferable and not mandatory, as made
		new MSWordGenerator(ApplicationView.getInstance()).createReport(
				Messages.getString("ReportsGenerationDialog.Tables"), design, rd, rd.getTableSet().getByName("EMP"), null);
		String doc = report("SingleTableDetails_1.xml");
		// (?s) lets .* cross newlines. Only whitespace may lie between the label's run and the
		// next one, and the value run is an empty w:t for FKMandatory and Y for FKTransferable.
		assertTrue(doc.matches("(?s).*FKMandatory: </w:t>\\s*</w:r>\\s*<w:r>\\s*<w:t/>.*"));
		assertTrue(doc.matches("(?s).*FKTransferable: </w:t>\\s*</w:r>\\s*<w:r>\\s*<w:t>Y</w:t>.*"));
	}

	@Test
	public void entitiesReportListsEntitiesAttributesAndRelationships() throws Exception {
		new MSWordGenerator(ApplicationView.getInstance()).createReport(
				Messages.getString("ReportsGenerationDialog.Entities"), design, ld, null, null);
		String doc = report("AllEntitiesDetails_1.xml");
		assertTrue(doc.contains("Employee"));
		assertTrue(doc.contains("Full_Name"));
		assertTrue(doc.contains("Department"));
	}

	@Test
	public void domainsReportListsDomains() throws Exception {
		new MSWordGenerator(ApplicationView.getInstance()).createReport(
				Messages.getString("ReportsGenerationDialog.Domains"), design, rd, null, null);
		assertTrue(report("AllDomainsDetails_1.xml").contains("MONEY"));
	}

	@Test
	public void glossaryReportListsWordsAndNoGlossaryWritesNothing() throws Exception {
		File file = new File(home, "words.glossary");
		FileWriter w = new FileWriter(file);
		w.write("<glossary name=\"HR\"><word name=\"EMPLOYEE\" abbreviation=\"EMP\" primeWord=\"true\"/></glossary>");
		w.close();
		MSWordGenerator generator = new MSWordGenerator(ApplicationView.getInstance());
		String glossaries = Messages.getString("ReportsGenerationDialog.Glossaries");
		// With a null glossary no GlossaryDetails file is written. The same generator then writes
		// one for the glossary read from the file.
		generator.createReport(glossaries, design, null, null, null);
		assertEquals(0, new File(home, "reports").list((d, n) -> n.startsWith("GlossaryDetails")).length);
		generator.createReport(glossaries, design, null, null, new Glossary(file));
		String doc = report("GlossaryDetails_1.xml");
		assertTrue(doc.contains("EMPLOYEE"));
		assertTrue(doc.contains("EMP"));
	}
}
