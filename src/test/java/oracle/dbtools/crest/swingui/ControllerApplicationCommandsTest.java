/*
 * Runs the add-in's commands inside a started host. start launches the host once through
 * CommandsTestSupport and keeps its start-up design. Each test picks a command with performLater,
 * waits for the command's dialogs by title, and answers them with choose, click or direct edits.
 * Model objects are built and read only inside onEdt or invokeAndWait, and results are checked on
 * the shared design, on files in the temporary folder, or on the text a dialog shows. closeDialogs
 * runs after each test because commands such as Open replace the current design.
 */
package oracle.dbtools.crest.swingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static oracle.dbtools.crest.swingui.CommandsTestSupport.choose;
import static oracle.dbtools.crest.swingui.CommandsTestSupport.dialog;
import static oracle.dbtools.crest.swingui.CommandsTestSupport.find;
import static oracle.dbtools.crest.swingui.CommandsTestSupport.onEdt;
import static oracle.dbtools.crest.swingui.CommandsTestSupport.performLater;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.dbtools.crest.fcp.DataModelerAddin;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.db2.AbstractStorageDesignDB2;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.udb.DataBaseUDB;
import oracle.dbtools.crest.model.design.storage.udb.StorageDesignUDB;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The add-in's import, rules, glossary and DDL commands, picked from the host's menus as a user
 * picks them: each command's dialogs are answered here.
 */
public class ControllerApplicationCommandsTest {

	/**
	 * This folder holds the scripts, designs and saved files of one test and is deleted
	 * afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The start-up design is shared by every test. Each test adds objects with names of its own,
	 * and some first remove what an earlier run left, so tests can run in any order.
	 */
	private static Design design;

	@BeforeClass
	public static void start() throws Exception {
		// The host starts only once per JVM, and without a display the assumption in start skips
		// the whole class.
		CommandsTestSupport.start("commands-test");
		// The design is read on the event thread, where the host's models are changed.
		design = onEdt(() -> ApplicationView.getInstance().getCurrentDesign());
	}

	/** closes what a failed test left open; the start-up design is the current one again */
	@After
	public void closeDialogs() throws Exception {
		SwingUtilities.invokeAndWait(CommandsTestSupport::disposeDialogs);
		SwingUtilities.invokeAndWait(() -> ApplicationView.getInstance().setCurrentDesign(design));
	}

	private static void click(JDialog dialog, String text) throws Exception {
		// The button is searched on the event thread and clicked with invokeAndWait, so its
		// listeners have run when click returns; a missing button fails with its text as the
		// message.
		AbstractButton b = onEdt(() -> button(dialog, text));
		assertNotNull(text, b);
		SwingUtilities.invokeAndWait(b::doClick);
	}

	/** the button with the text or, for a button with an icon only, the tool tip */
	private static AbstractButton button(Component c, String text) {
		// The search is depth-first, and the first match in component order wins.
		if (c instanceof AbstractButton && (text.equals(((AbstractButton) c).getText())
				|| text.equals(((AbstractButton) c).getToolTipText()))) {
			return (AbstractButton) c;
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				AbstractButton b = button(child, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	/** the text the command shows; its dialog is closed */
	private static String shownText(String title) throws Exception {
		// The dialog is found only when it holds a JTextArea, so a dialog of the same title
		// without one is not taken.
		JDialog d = dialog(title, JTextArea.class);
		String text = onEdt(() -> find(d, JTextArea.class).getText());
		click(d, "OK");
		return text;
	}

	/**
	 * If the design has no relational design yet, one named Relational_1 is added, so the first
	 * test to call this creates it and later tests reuse it.
	 */
	private static RelationalDesign relational() throws Exception {
		return onEdt(() -> design.getRelationalDesign() != null ? design.getRelationalDesign()
				: design.addRelationalDesign("Relational_1"));
	}

	private File write(String name, String text) throws Exception {
		// newFile fails if the name already exists in this test's folder.
		File file = tmp.newFile(name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	public void importDDLFileAddsTheScriptsTablesWithTheirForeignKey() throws Exception {
		// The script has three CREATE TABLE statements, and imp_proj refers to imp_dept before
		// imp_dept is created. The sequence is not counted as imported but named in a warning.
		File script = write("hr.ddl", "CREATE TABLE imp_proj (id NUMBER(6), dept_id NUMBER(4) REFERENCES imp_dept (id));\n"
				+ "CREATE TABLE imp_emp (id NUMBER(6) NOT NULL, dept_id NUMBER(4),\n"
				+ "  CONSTRAINT imp_emp_pk PRIMARY KEY (id),\n"
				+ "  CONSTRAINT imp_emp_fk FOREIGN KEY (dept_id) REFERENCES imp_dept (id));\n"
				+ "CREATE TABLE imp_dept (id NUMBER(4) NOT NULL, CONSTRAINT imp_dept_pk PRIMARY KEY (id));\n"
				+ "CREATE SEQUENCE imp_seq;\n");
		performLater(DataModelerAddin.DM_MENU_IMPORT_DDL_CMD_ID);
		choose("DDL File", script);
		String log = shownText("DDL File");
		assertTrue(log, log.startsWith("Statements imported: 3"));
		assertTrue(log, log.contains("Warning: ") && log.contains("CREATE SEQUENCE imp_seq"));
		RelationalDesign rd = relational();
		// Tables are looked up with a null schema and upper-case names, as the import stores them.
		Table emp = onEdt(() -> rd.getTableSet().getBySchemaAndName(null, "IMP_EMP"));
		assertNotNull(emp);
		FKIndexAssociation[] fks = onEdt(() -> emp.getFKAssociations());
		assertEquals(1, fks.length);
		// EMP's single foreign key, from its named constraint, must point at the imported IMP_DEPT
		// table object.
		assertEquals(onEdt(() -> rd.getTableSet().getBySchemaAndName(null, "IMP_DEPT")), fks[0].getRemoteTable());
		// the key written at the column, as its column
		Table proj = onEdt(() -> rd.getTableSet().getBySchemaAndName(null, "IMP_PROJ"));
		// The inline REFERENCES of imp_proj, written before imp_dept exists, resolves to the same
		// table and marks DEPT_ID as a foreign key column.
		assertEquals(fks[0].getRemoteTable(), onEdt(() -> proj.getFKAssociations()[0].getRemoteTable()));
		assertTrue(onEdt(() -> ((Column) proj.getElementByName("DEPT_ID")).isFKColumn()));
		// the start-up design has the system types, so the columns get theirs
		assertEquals("NUMERIC", onEdt(() -> ((Column) emp.getElementByName("ID")).getLogicalDatatype().getName()));
	}

	@Test
	public void compareDesignsListsTheDifferencesAndTheDropsForTheOtherDesign() throws Exception {
		// The other design, saved under the temporary root, has CMP_EMP with ID and OLD_COL plus a
		// table CMP_OLD; the current design gets CMP_EMP with ID only.
		File file = onEdt(() -> {
			Design other = new Design(ApplicationView.getInstance());
			other.setName("target");
			other.setDesignPath(tmp.getRoot().getPath());
			RelationalDesign rd = other.addRelationalDesign("Target");
			Table emp = rd.createTable();
			emp.setName("CMP_EMP");
			emp.createColumn("ID");
			emp.createColumn("OLD_COL");
			rd.createTable().setName("CMP_OLD");
			ApplicationView.getInstance().getXMLTransformationManager().saveDesign(other);
			return new File(other.getStorageName());
		});
		RelationalDesign rd = relational();
		SwingUtilities.invokeAndWait(() -> {
			Table emp = rd.createTable();
			emp.setName("CMP_EMP");
			emp.createColumn("ID");
		});
		performLater(DataModelerAddin.DM_MENU_COMPARE_CMD_ID);
		choose("Compare Designs...", file);
		String shown = shownText("Compare Designs...");
		// The report lists both the differences and DDL that would bring the other design to the
		// current one: drop CMP_OLD and drop OLD_COL.
		assertTrue(shown, shown.contains("CMP_EMP: modified\n    OLD_COL: deleted\n"));
		assertTrue(shown, shown.contains("CMP_OLD: deleted"));
		assertTrue(shown, shown.contains("DROP TABLE CMP_OLD CASCADE CONSTRAINTS"));
		assertTrue(shown, shown.contains("ALTER TABLE CMP_EMP DROP COLUMN OLD_COL"));
		// Comparing must not open the chosen design as the current one.
		assertEquals(design, onEdt(() -> ApplicationView.getInstance().getCurrentDesign()));
	}

	@Test
	public void saveAsWritesTheWholeDesignUnderTheNewName() throws Exception {
		RelationalDesign rd = relational();
		File first = tmp.newFolder();
		// saved once with a physical model, which is not open when the design is saved again
		StorageDesign sd = onEdt(() -> {
			Table t = rd.createTable();
			t.setName("SAVEAS_T");
			StorageDesign s = rd.getStorageDesign(design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.ORACLE_10G));
			// getProxy creates the table's proxy in the Oracle 10g physical model, and setDirty
			// makes the first save write it.
			s.getProxy(t);
			s.setDirty(true);
			design.setDesignPath(first.getPath());
			assertTrue(ApplicationView.getInstance().getXMLTransformationManager().saveDesign(design));
			// After the save the physical model is marked as closed, so Save As has to write its
			// proxy files without it being open.
			s.setOpen(false);
			return s;
		});
		performLater(DataModelerAddin.DM_MENU_SAVE_AS_CMD_ID);
		File file = new File(tmp.getRoot(), "copy.dmd");
		choose("Save", file);
		// The save can finish after choose returns, so the test polls for the file for up to 50 ×
		// 100 ms, 5 seconds.
		for (int i = 0; i < 50 && !file.exists(); i++) {
			Thread.sleep(100);
		}
		// Save As renames the design after the chosen file, so copy.dmd gives the name copy.
		assertEquals("copy", onEdt(() -> design.getName()));
		Table read = onEdt(() -> {
			ApplicationView av = ApplicationView.getInstance();
			Design copy = new Design(av);
			copy.setDesignPath(tmp.getRoot().getPath());
			// The copy is read into a separate Design, and its first relational part is opened by
			// hand as the design file alone holds no tables.
			assertTrue(av.getXMLTransformationManager().openDesign(copy, file));
			RelationalDesign part = (RelationalDesign) copy.getRelationalDesigns().getElement(0);
			av.getXMLTransformationManager().openDesignPart(part);
			return part.getTableSet().getBySchemaAndName(null, "SAVEAS_T");
		});
		assertNotNull(read);
		File proxy = onEdt(() -> new File(sd.getProxy(read).getSegmentedStorageName()));
		// The proxy's file must lie under the copy folder and exist there, so it was written anew
		// rather than left in the first folder.
		assertTrue(proxy.getPath(), proxy.getPath().startsWith(new File(tmp.getRoot(), "copy").getPath()) && proxy.exists());
	}

	@Test
	public void importDataDictionaryReadsTheChosenSchemaOverTheSavedConnection() throws Exception {
		// The sequence is made on the same URL the saved connection uses. DROP IF EXISTS lets the
		// test run again, and the START WITH and INCREMENT BY values give the import non-default
		// settings to read.
		try (Connection con = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:cmds", "hr", "hr");
				Statement s = con.createStatement()) {
			s.execute("DROP SEQUENCE IF EXISTS dict_seq");
			s.execute("CREATE SEQUENCE dict_seq START WITH 5 INCREMENT BY 3");
		}
		DBMConnection saved = new DBMConnection();
		saved.setName("cmds");
		saved.setType(DBType.TYPE_ORACLE);
		saved.put("connection_url", "jdbc:oracle:thin:@localhost:1521:cmds");
		saved.setUserName("hr");
		saved.setPassword("hr");
		RelationalDesign rd = relational();
		SwingUtilities.invokeAndWait(() -> {
			// The connection goes in at index 0 because importDictionary takes the first saved
			// connection.
			ApplicationView.getInstance().getSettings().getDBMConnections().add(0, saved);
			// a table of the 11g physical model, which the 9i-only handlers cannot take
			Table modelled = rd.createTable();
			modelled.setName("DICT_MODELLED");
			design.getStorageDesign(design.getSelectedRDBMSSite(), rd).getProxy(modelled);
		});
		// The trailing space makes only entries starting with HR and a space match, so a schema
		// such as HR_X is not chosen.
		String log = importDictionary("HR ");
		assertFalse(log, log.contains("BITMAP"));
		// The imported sequence lands in the Oracle storage design of the selected site for this
		// relational design.
		StorageDesignOracle sd = onEdt(() -> (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), rd));
		assertNotNull(onEdt(() -> sd.getSequenceSet().getByName("DICT_SEQ")));
	}

	/** picks the first saved connection and the schemas whose entries start with the text */
	private static String importDictionary(String schema) throws Exception {
		// OK is pressed with the connection combo left at its first entry. Matching rows in the
		// Schemas list are added to the selection one by one on the event thread.
		performLater(DataModelerAddin.DM_MENU_IMPORT_MD_CMD_ID);
		click(dialog("Data Dictionary", javax.swing.JComboBox.class), "OK");
		JDialog schemas = dialog("Schemas", JList.class);
		SwingUtilities.invokeAndWait(() -> {
			JList list = find(schemas, JList.class);
			for (int i = 0; i < list.getModel().getSize(); i++) {
				if (list.getModel().getElementAt(i).toString().startsWith(schema)) {
					list.addSelectionInterval(i, i);
				}
			}
		});
		click(schemas, "OK");
		return shownText("Data Dictionary");
	}

	@Test
	public void importDataDictionaryOfADB2ConnectionFillsTheDB2PhysicalModel() throws Exception {
		try (Connection con = DriverManager.getConnection("jdbc:db2://localhost:50000/cmdsdb", "hr", "hr");
				Statement s = con.createStatement()) {
			// Rows put into the DB2 catalog tables give the import one database, DBCMD, and one
			// tablespace in it, TSCMD, both created by HR.
			s.execute("INSERT INTO SYSIBM.SYSDATABASE(NAME, CREATOR) VALUES ('DBCMD', 'HR')");
			s.execute("INSERT INTO SYSIBM.SYSTABLESPACE(NAME, CREATOR, DBNAME) VALUES ('TSCMD', 'HR', 'DBCMD')");
		}
		DBMConnection saved = new DBMConnection();
		saved.setName("cmdsdb");
		saved.setType(DBType.TYPE_DB2);
		saved.put("connection_url", "jdbc:db2://localhost:50000/cmdsdb");
		saved.setUserName("hr");
		saved.setPassword("hr");
		SwingUtilities.invokeAndWait(() -> ApplicationView.getInstance().getSettings().getDBMConnections().add(0, saved));
		String log = importDictionary("");
		RelationalDesign rd = relational();
		// The imported objects are expected in the storage design of the default DB2 for z/OS v8
		// site, whatever site is selected.
		AbstractStorageDesignDB2 sd = onEdt(() -> (AbstractStorageDesignDB2) rd.getStorageDesign(design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.DB2_390_8)));
		assertNotNull(log, onEdt(() -> sd.getDataBaseSet().getByName("DBCMD")));
		assertNotNull(log, onEdt(() -> sd.getTableSpaceSet().getByName("TSCMD")));
	}

	/** imports the connections of the file through the importer that the button opens */
	private static void importConnections(AbstractButton opener, File file) throws Exception {
		// invokeLater is used because the clicks open modal dialogs, and invokeAndWait would not
		// return until those dialogs closed.
		SwingUtilities.invokeLater(opener::doClick);
		JDialog importer = dialog("Import Database Connections", JList.class);
		AbstractButton browse = onEdt(() -> button(importer, "Browse..."));
		SwingUtilities.invokeLater(browse::doClick);
		choose("Select File with Exported Connections", file);
		click(importer, "OK");
	}

	@Test
	public void connectionsExportedToAFileJoinTheDictionaryListAndTheOracleOnesTheReportsList() throws Exception {
		// The file exports one connection of subtype oraJDBC and one of SQLServer, for the two
		// lists to treat differently.
		File file = write("exported.xml", "<References><Reference name=\"exp_ora\">"
				+ "<StringRefAddr addrType=\"subtype\"><Contents>oraJDBC</Contents></StringRefAddr></Reference>"
				+ "<Reference name=\"exp_mssql\">"
				+ "<StringRefAddr addrType=\"subtype\"><Contents>SQLServer</Contents></StringRefAddr></Reference></References>");
		performLater(DataModelerAddin.DM_MENU_IMPORT_MD_CMD_ID);
		JDialog chooser = dialog("Data Dictionary", JComboBox.class);
		// Choosing Import Connections... in the combo makes OK open the importer instead of
		// importing; afterwards the Data Dictionary dialog shows again with the new names.
		SwingUtilities.invokeAndWait(() -> find(chooser, JComboBox.class).setSelectedItem("Import Connections..."));
		importConnections(onEdt(() -> button(chooser, "OK")), file);
		JDialog again = dialog("Data Dictionary", JComboBox.class);
		String offered = onEdt(() -> {
			JComboBox box = find(again, JComboBox.class);
			StringBuilder names = new StringBuilder();
			for (int i = 0; i < box.getItemCount(); i++) {
				names.append(box.getItemAt(i)).append(';');
			}
			return names.toString();
		});
		click(again, "Cancel");
		// The names are joined with ';' after each, so the contains checks match whole entries.
		assertTrue(offered, offered.contains("exp_ora;") && offered.contains("exp_mssql;"));

		performLater(DataModelerAddin.DM_MENU_REPORTS_CMD_ID);
		JDialog reports = dialog("Reports", JTable.class);
		importConnections(onEdt(() -> button(reports, "Import Database Connections")), file);
		JTable listed = find(reports, JTable.class);
		// The Reports list takes only the Oracle connection, so of the two imported it shows just
		// exp_ora.
		assertEquals(1, (int) onEdt(listed::getRowCount));
		assertEquals("exp_ora", onEdt(() -> listed.getValueAt(0, 0)));
		click(reports, "Close");
	}

	@Test
	public void importDomainsTakesTheDomainsOfAnotherDesignsFile() throws Exception {
		File file = onEdt(() -> {
			Design other = new Design(ApplicationView.getInstance());
			other.setName("other");
			other.setDesignPath(tmp.getRoot().getPath());
			// The domain is given a size and type so the import can be checked on more than its
			// name; setFileName puts it in the domain file corp.
			Domain money = (Domain) other.getDomainSet().createElement("MONEY_IMP");
			money.setFileName("corp");
			money.setSize("12");
			money.setLogicalDatatype(design.getLogicalDatatypeSet().getLogTypeByName("VARCHAR"));
			// The domain folder is created before saveDomain writes the corp file into it.
			new File(other.getDomainSet().getStoragePath()).mkdirs();
			ApplicationView.getInstance().getXMLTransformationManager().saveDomain(other, "corp");
			return new File(other.getDomainSet().getStorageName("corp"));
		});
		SwingUtilities.invokeAndWait(() -> design.getDomainSet().remove(design.getDomainSet().getByName("MONEY_IMP"))); // as an earlier try left it
		assertNull(onEdt(() -> design.getDomainSet().getByName("MONEY_IMP")));
		performLater(DataModelerAddin.DM_MENU_IMPORT_DOMAINS_ID);
		choose("Domains", file);
		Domain imported = null;
		// The domain may arrive after choose returns, so it is polled for up to 5 seconds.
		for (int i = 0; i < 50 && imported == null; i++) {
			Thread.sleep(100);
			imported = onEdt(() -> (Domain) design.getDomainSet().getByName("MONEY_IMP"));
		}
		assertNotNull(imported);
		assertEquals("12", imported.getSize());
		assertEquals("VARCHAR", imported.getLogicalDatatype().getName());
	}

	@Test
	public void openedDesignHasTheDomainsOfItsDomainFiles() throws Exception {
		File file = onEdt(() -> {
			Design saved = new Design(ApplicationView.getInstance());
			saved.setName("withdomains");
			saved.setDesignPath(tmp.getRoot().getPath());
			((Domain) saved.getDomainSet().createElement("OPEN_MONEY")).setFileName("corp");
			((Domain) saved.getDomainSet().createElement("OPEN_CODE")).setFileName("corp");
			assertTrue(ApplicationView.getInstance().getXMLTransformationManager().saveDesign(saved));
			return new File(saved.getStorageName());
		});
		performLater(DataModelerAddin.DM_MENU_OPEN_CMD_ID);
		choose("Open", file);
		// the design is opened in the same event as the chooser's answer
		Design opened = onEdt(() -> ApplicationView.getInstance().getCurrentDesign());
		assertEquals("withdomains", opened.getName());
		assertNotNull(onEdt(() -> opened.getDomainSet().getByName("OPEN_MONEY")));
		assertNotNull(onEdt(() -> opened.getDomainSet().getByName("OPEN_CODE")));
	}

	@Test
	public void glossaryEditorShowsTheWordsOfTheChosenGlossary() throws Exception {
		// The glossary file names HR terms and has two words, each with an abbreviation.
		File file = write("hr.glossary", "<glossary name=\"HR terms\" description=\"d\">"
				+ "<word name=\"EMPLOYEE\" abbreviation=\"EMP\" primeWord=\"true\"/>"
				+ "<word name=\"DEPARTMENT\" abbreviation=\"DEPT\" primeWord=\"true\"/></glossary>");
		performLater(DataModelerAddin.DM_MENU_GLOSSARY_EDITOR_CMD_ID);
		choose("Glossary Editor", file);
		JDialog shown = dialog("HR terms", JTable.class);
		JTable words = find(shown, JTable.class);
		assertEquals(2, onEdt(() -> words.getRowCount()).intValue());
		// Row 1, column 1 is DEPT, the second word's abbreviation, so rows follow the file's
		// order.
		assertEquals("DEPT", onEdt(() -> words.getValueAt(1, 1)));
		SwingUtilities.invokeAndWait(shown::dispose);
	}

	@Test
	public void glossaryEditorMakesSavesAndReopensANewGlossary() throws Exception {
		File file = new File(tmp.getRoot(), "terms.glossary");
		performLater(DataModelerAddin.DM_MENU_GLOSSARY_EDITOR_CMD_ID);
		// The name is chosen without the .glossary ending, yet the dialog is titled terms and the
		// save writes terms.glossary.
		choose("Glossary Editor", new File(tmp.getRoot(), "terms"));
		JDialog editor = dialog("terms", JTable.class);
		JTable words = find(editor, JTable.class);
		click(editor, "Add Word");
		click(editor, "Add Word");
		SwingUtilities.invokeAndWait(() -> {
			words.setValueAt("EMPLOYEE", 0, 0);
			words.setValueAt("EMP", 0, 1);
			// Column 4 of row 0 is set to true, which reads back as isPrimaryWord after the save.
			words.setValueAt(true, 0, 4);
			words.setValueAt("SPARE", 1, 0);
			// Row 1, the SPARE word, is selected so that Remove Word deletes it and only EMPLOYEE
			// is saved.
			words.setRowSelectionInterval(1, 1);
			find(editor, javax.swing.JTextField.class).setText("HR terms");
		});
		click(editor, "Remove Word");
		click(editor, "Save");
		click(editor, "Close");
		// The glossary is read straight from the file, so the assertions check what Save wrote
		// rather than what the editor shows.
		Glossary saved = new Glossary(file);
		assertEquals("HR terms", saved.getName());
		assertEquals(1, saved.getWords().size());
		assertEquals("EMP", saved.getWords().get(0).getAbbreviation());
		assertTrue(saved.getWords().get(0).isPrimaryWord());
		performLater(DataModelerAddin.DM_MENU_GLOSSARY_EDITOR_CMD_ID);
		choose("Glossary Editor", file);
		JTable reopened = find(dialog("HR terms", JTable.class), JTable.class);
		assertEquals("EMPLOYEE", onEdt(() -> reopened.getValueAt(0, 0)));
	}

	@Test
	public void designRulesListOnlyTheObjectsThatBreakARule() throws Exception {
		RelationalDesign rd = relational();
		DataBaseUDB db = onEdt(() -> {
			// The database is made in the UDB 8.1 physical model with the short path /db, which
			// passes the rules.
			StorageDesignUDB sd = (StorageDesignUDB) rd.getStorageDesign(design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.UDB_81));
			sd.getDataBaseSet().remove(sd.getDataBaseSet().getByName("RULESDB")); // as an earlier try left it
			DataBaseUDB created = (DataBaseUDB) sd.getDataBaseSet().createElement("RULESDB");
			created.setOnPath("/db");
			return created;
		});
		performLater(DataModelerAddin.DM_MENU_RULES_CMD_ID);
		String passing = shownText("Design Rules");
		assertFalse(passing, passing.contains("RULESDB"));
		// The 300 nul characters are replaced by p, giving a path of 300 p's, long enough to make
		// the rules report RULESDB as failed.
		SwingUtilities.invokeAndWait(() -> db.setOnPath(new String(new char[300]).replace('\0', 'p')));
		performLater(DataModelerAddin.DM_MENU_RULES_CMD_ID);
		String failing = shownText("Design Rules");
		assertTrue(failing, failing.contains("RULESDB: FAILED"));
	}

	@Test
	public void ddlPreviewShowsTheSelectedTableOnly() throws Exception {
		RelationalDesign rd = relational();
		Table table = onEdt(() -> {
			Table t = rd.createTable();
			t.setName("PREVIEW_T");
			index(t, "PREVIEW_IX");
			Table other = rd.createTable();
			other.setName("NOT_SHOWN");
			index(other, "NOT_SHOWN_IX");
			// The navigator subtree is rebuilt so the new tables have nodes that can be selected.
			ApplicationView.getInstance().getBrowserPanel().getNavigationTreeDesign().updateSubtree(design);
			return t;
		});
		SwingUtilities.invokeAndWait(() -> {
			JTree tree = ApplicationView.getInstance().getBrowserPanel().getJTree();
			// The command uses the navigator's selection, so PREVIEW_T's node is selected before
			// it is picked.
			TreePath path = path(tree.getModel(), new TreePath(tree.getModel().getRoot()), table);
			tree.setSelectionPath(path);
		});
		performLater(DataModelerAddin.DM_MENU_DDL_PREVIEW_CMD_ID);
		String ddl = shownText("DDL Preview");
		// The preview shows PREVIEW_T's index, and nothing of the other table appears.
		assertTrue(ddl, ddl.contains("CREATE INDEX PREVIEW_IX ON PREVIEW_T ( ID )"));
		assertFalse(ddl, ddl.contains("NOT_SHOWN"));
	}

	private static void index(Table table, String name) {
		// The index covers a new column named ID on the table.
		Index index = table.createIndex();
		index.setName(name);
		index.add(table.createColumn("ID"));
	}

	/**
	 * This is a depth-first search that compares nodes by identity, so it finds a node only if the
	 * tree model holds the object itself; it returns null when nothing matches.
	 */
	private static TreePath path(TreeModel model, TreePath path, Object wanted) {
		Object node = path.getLastPathComponent();
		if (node == wanted) {
			return path;
		}
		for (int i = 0; i < model.getChildCount(node); i++) {
			TreePath found = path(model, path.pathByAddingChild(model.getChild(node, i)), wanted);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@Test
	public void ddlFileEditorSavesTheEditedScript() throws Exception {
		RelationalDesign rd = relational();
		SwingUtilities.invokeAndWait(() -> {
			Table table = rd.createTable();
			table.setName("EDITOR_T");
			index(table, "EDITOR_IX");
		});
		performLater(DataModelerAddin.DM_MENU_DDL_FILE_EDITOR_CMD_ID);
		JDialog editor = dialog("DDL File Editor", JTextArea.class);
		JTextArea text = find(editor, JTextArea.class);
		String generated = onEdt(() -> text.getText());
		// The editor opens with DDL generated from the design, which includes the new table's
		// index.
		assertTrue(generated, generated.contains("CREATE INDEX EDITOR_IX ON EDITOR_T"));
		SwingUtilities.invokeAndWait(() -> text.setText("-- edited\nCREATE INDEX EDITOR_IX ON EDITOR_T (ID);\n"));
		// Save... opens a file chooser titled Save, which choose answers.
		click(editor, "Save...");
		File out = new File(tmp.getRoot(), "edited.ddl");
		choose("Save", out);
		// The file may be written after choose returns, so the test waits up to 5 seconds for it
		// to have content.
		for (int i = 0; i < 50 && out.length() == 0; i++) {
			Thread.sleep(100);
		}
		// The file must hold exactly the edited text, in UTF-8, not the generated DDL.
		assertEquals("-- edited\nCREATE INDEX EDITOR_IX ON EDITOR_T (ID);\n", new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8));
	}
}
