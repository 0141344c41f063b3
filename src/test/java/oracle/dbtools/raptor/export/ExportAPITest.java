/*
 * Creates one schema per class run over a named connection: DEPT, EMP with a key, an index and a
 * foreign key to DEPT, a sequence, and one row in each table. The tests then configure ExportAPI
 * for quick DDL to a file or the clipboard, DDL and INSERT data to type folders, drop scripts,
 * data in several formats, and a clipboard target. writeExportWithDialog finishes in the
 * background, so each check polls the output file or the clipboard up to 100 times at 100 ms
 * before asserting on the last text it read.
 */
package oracle.dbtools.raptor.export;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.dbtools.raptor.ddl.DDLContextMenuListener;
import oracle.dbtools.raptor.ddl.DDLFormat;
import oracle.dbtools.raptor.ddl.DDLTypes;
import oracle.dbtools.raptor.ddl.TargetFormat;
import oracle.dbtools.raptor.export.wizard.ExportFormatOptionsPanel;
import oracle.dbtools.raptor.export.wizard.ExportWizArb;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExportAPITest
{
  private static final String CONN = "IdeConnections#EXPT";
  /**
   * Opened once in createTables and shared; tests that build a full export pass it to
   * setConnection, while quick DDL is given only the objects.
   */
  private static Connection s_conn;

  /**
   * A fresh folder for each test, removed afterwards, so file counts in the root stay exact.
   */
  @Rule
  public TemporaryFolder _dir = new TemporaryFolder();

  @BeforeClass
  public static void createTables() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:expt");
    def.putString("user", "scott");
    def.putString("password", "tiger");
    s_conn = Connections.getInstance().getConnection(CONN);
    // The drops run first so the creates find no leftovers, and the view is dropped before the
    // tables it selects from.
    for (String sql : new String[] { "drop view if exists emp_names", "drop table if exists emp, dept, pic", "drop sequence if exists emp_seq",
      "create table dept(deptno number(2) primary key, dname varchar2(14) not null)",
      "create table emp(empno number(4) primary key, ename varchar2(10), deptno number(2) references dept(deptno))",
      "create index emp_ename on emp(ename)", "create sequence emp_seq",
      "insert into dept values (10, 'ACCOUNTING')", "insert into emp values (7839, 'KING', 10)" })
      s_conn.createStatement().execute(sql);
    s_conn.commit();
  }

  private static DBObject object(String type, String name)
  {
    // The inner URL names connection, schema and type, and the outer one appends the object name.
    return new DBObject(DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", CONN, null, "SCOTT", type), name));
  }

  /** Waits for the background export to write the text. */
  private static String read(File file, String expected) throws Exception
  {
    // Re-reads the whole file as UTF-8 until it contains the expected text or about 10 s have
    // passed; a missing file reads as "", and the last text is returned even on timeout so the
    // assertion message shows it.
    String text = "";
    for (int i = 0; i < 100 && !text.contains(expected); i++)
    {
      Thread.sleep(100);
      text = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }
    return text;
  }

  @Test
  public void quickDdlToFileWritesTheTableItsIndexesAndConstraints() throws Exception
  {
    File out = new File(_dir.getRoot(), "emp.sql");
    ExportAPI api = new ExportAPI();
    // Save-as type 0 is used throughout with a single output file path.
    api.setQuickDDL(new ExportObjects(Arrays.asList(object("TABLE", "EMP")), true), 0, out.getPath());
    api.writeExportWithDialog();
    // REFERENCES comes from the foreign key clause, so the wait ends once that part has been
    // written.
    String ddl = read(out, "REFERENCES");
    assertTrue(ddl, ddl.contains("CREATE TABLE \"SCOTT\".\"EMP\""));
    assertTrue(ddl, ddl.contains("\"ENAME\" VARCHAR2(10 BYTE)"));
    assertTrue(ddl, ddl.contains("CREATE INDEX \"SCOTT\".\"EMP_ENAME\" ON \"SCOTT\".\"EMP\" (\"ENAME\")"));
    assertTrue(ddl, ddl.contains("PRIMARY KEY (\"EMPNO\")"));
    assertTrue(ddl, ddl.contains("FOREIGN KEY (\"DEPTNO\")\n\t  REFERENCES \"SCOTT\".\"DEPT\" (\"DEPTNO\")"));
    // DEPT is only referenced by EMP and is not exported with it.
    assertFalse("only the chosen table", ddl.contains("CREATE TABLE \"SCOTT\".\"DEPT\""));
  }

  @Test
  public void quickDdlFromTheContextMenuPutsTheDdlOnTheClipboard() throws Exception
  {
    URL url = object("SEQUENCE", "EMP_SEQ").getURL();
    Context context = new Context();
    context.setSelection(new Element[] { new ObjectNode(url, null) });
    // The clipboard is emptied first so text left there by another test cannot satisfy the poll.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection(""), null);
    // handleEvent returns at once; the DDL reaches the clipboard later, hence the poll below.
    assertTrue(new DDLContextMenuListener().handleEvent(DDLContextMenuListener.DDL_TO_CLIPBOARD, context));
    String text = "";
    for (int i = 0; i < 100 && !text.contains("SEQUENCE"); i++)
    {
      Thread.sleep(100);
      text = (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
    }
    assertTrue(text, text.contains("CREATE SEQUENCE \"SCOTT\".\"EMP_SEQ\" MINVALUE 1"));
  }

  /** DDL and INSERT data of two tables as a tree of type folders with a controlling script. */
  @Test
  public void exportOfDdlAndDataToTypeFoldersWritesAControllingScript() throws Exception
  {
    ExportObjects objects = new ExportObjects(object("TABLE", "EMP"), object("TABLE", "DEPT"));
    ExportAPI api = new ExportAPI();
    api.setConnection(s_conn);
    api.setObjectList(objects.getInputURLList());
    api.setDataObjects(objects);
    DDLFormat ddl = new DDLFormat();
    ddl.isExportEnabled(true);
    // Without the schema option the DDL names the table bare, as in CREATE TABLE "DEPT".
    ddl.setSchema(false);
    api.setDDLFormat(ddl);
    ExportDataFormat data = new ExportDataFormat(ExportDataFormat.EXPORT_WIZARD);
    data.setFormat("INSERT");
    data.isExportEnabled(true);
    api.setDataFormat(data);
    DDLTypes types = new DDLTypes();
    types.setTypes(objects.getInputURLList(), true);
    api.setDDLTypes(types);
    TargetFormat target = new TargetFormat();
    // Save-as type 3 with a folder writes one file per object into subfolders named by type.
    target.setSaveAsType(3);
    target.setSaveAs(_dir.getRoot().getPath());
    api.setTargetFormat(target);
    api.writeExportWithDialog();

    // Table DDL goes to TABLES and INSERT data to DATATABLE, each file named after its object.
    String table = read(new File(_dir.getRoot(), "TABLES/DEPT.sql"), "CREATE TABLE");
    assertTrue(table, table.startsWith("CREATE TABLE \"DEPT\""));
    String rows = read(new File(_dir.getRoot(), "DATATABLE/EMP.sql"), "values");
    assertTrue(rows, rows.contains("values (7839,'KING',10)"));
    // The root holds exactly one file starting with export and ending in .sql.
    File[] scripts = _dir.getRoot().listFiles((d, n) -> n.startsWith("export") && n.endsWith(".sql"));
    assertEquals(1, scripts.length);
    String script = read(scripts[0], "REF_CONSTRAINTS");
    List<String> lines = new ArrayList<String>(Arrays.asList(script.split("\n")));
    // The script runs the table file of EMP before EMP's REF_CONSTRAINTS file.
    assertTrue(script, lines.indexOf("@" + new File(_dir.getRoot(), "TABLES/EMP.sql").getPath())
      < lines.indexOf("@" + new File(_dir.getRoot(), "REF_CONSTRAINTS/EMP.sql").getPath()));
  }

  /** A save-as folder given with a trailing separator still gets the type folders. */
  @Test
  public void ddlToTypeFoldersUnderAFolderEndingInASeparator() throws Exception
  {
    ExportAPI api = new ExportAPI();
    // The same type 3, with a separator appended to the folder path.
    api.setQuickDDL(new ExportObjects(Arrays.asList(object("TABLE", "DEPT")), true), 3, _dir.getRoot().getPath() + File.separator);
    api.writeExportWithDialog();
    String table = read(new File(_dir.getRoot(), "TABLES/DEPT.sql"), "CREATE TABLE");
    assertTrue(table, table.contains("CREATE TABLE \"SCOTT\".\"DEPT\""));
  }

  @Test
  public void dropScriptDropsTheChosenTablesWithTheirConstraints() throws Exception
  {
    File out = new File(_dir.getRoot(), "drop.sql");
    ExportAPI api = new ExportAPI();
    api.setQuickDDL(new ExportObjects(Arrays.asList(object("TABLE", "DEPT")), true), 0, out.getPath());
    DDLFormat ddl = new DDLFormat();
    ddl.isExportEnabled(true);
    ddl.setDrop(true);
    ddl.setCascade(true);
    // This DDLFormat replaces the one setQuickDDL configured and adds DROP with cascade.
    api.setDDLFormat(ddl);
    api.writeExportWithDialog();
    String text = read(out, "CREATE TABLE");
    assertTrue(text, text.contains("DROP TABLE \"SCOTT\".\"DEPT\" cascade constraints;"));
    // The DROP has to come before the CREATE in the one file.
    assertTrue(text, text.indexOf("DROP TABLE") < text.indexOf("CREATE TABLE"));
  }

  /** The data of both tables, with the options the wizard shows for the format, to a single file. */
  private File exportData(String format) throws Exception
  {
    return exportData(format, object("TABLE", "DEPT"), object("TABLE", "EMP"));
  }

  /**
   * Exports the given tables with data only to one file named "data.<format>" in the temp folder.
   */
  private File exportData(String format, DBObject... tables) throws Exception
  {
    ExportAPI api = dataExport(format, tables);
    TargetFormat target = new TargetFormat();
    target.setSaveAsType(0);
    File out = new File(_dir.getRoot(), "data." + format);
    target.setSaveAs(out.getPath());
    api.setTargetFormat(target);
    api.writeExportWithDialog();
    return out;
  }

  private static ExportAPI dataExport(String format, DBObject... tables) throws Exception
  {
    ExportDataFormat data = new ExportDataFormat(ExportDataFormat.EXPORT_WIZARD, format);
    // The two panel results are not kept; the calls are made for what they set on data.
    ExportFormatOptionsPanel panel = new ExportFormatOptionsPanel(data);
    panel.getFormatPanel();
    panel.getFormatProperties();
    data.isExportEnabled(true);
    ExportObjects objects = new ExportObjects(tables);
    ExportAPI api = new ExportAPI();
    api.setConnection(s_conn);
    api.setObjectList(objects.getInputURLList());
    api.setDataObjects(objects);
    DDLFormat ddl = new DDLFormat();
    // DDL is off, and the types are limited to table data.
    ddl.isExportEnabled(false);
    api.setDDLFormat(ddl);
    api.setDataFormat(data);
    DDLTypes types = new DDLTypes();
    types.setDataExport();
    types.setTable(true);
    api.setDDLTypes(types);
    return api;
  }

  @Test
  public void dataOfTwoTablesWithTheDefaultOptionsGoesToOneReadableFile() throws Exception
  {
    String delimited = read(exportData("delimited"), "KING");
    // Numbers are written bare and strings in double quotes.
    assertTrue(delimited, delimited.contains("10,\"ACCOUNTING\"") && delimited.contains("7839,\"KING\",10"));
    String loader = read(exportData("loader"), "KING");
    // The loader output holds the control text with '|' as the field terminator and then each row,
    // ending in a pipe.
    assertTrue(loader, loader.contains("FIELDS TERMINATED BY'|'") && loader.contains("10|ACCOUNTING|"));
    File xml = exportData("xml");
    read(xml, "</RESULTS>");
    // The wait is for the closing RESULTS tag, and the two ROW elements are the one DEPT row and
    // the one EMP row.
    assertEquals(2, DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml).getElementsByTagName("ROW").getLength());
    File xls = exportData("xls");
    // The workbook is binary, so the wait only checks for a non-empty file before parsing.
    for (int i = 0; i < 100 && xls.length() == 0; i++)
      Thread.sleep(100);
    HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(xls));
    assertEquals(2, wb.getNumberOfSheets());
    // One sheet per table in the order given, DEPT first; row 1 is the first data row below the
    // header, and cell 1 is the name column.
    assertEquals("ACCOUNTING", wb.getSheetAt(0).getRow(1).getCell((short)1).getStringCellValue());
    assertEquals("KING", wb.getSheetAt(1).getRow(1).getCell((short)1).getStringCellValue());
  }

  /** Views among the types and only tables added: neither the summary nor the export takes any view's data. */
  @Test
  public void dataOfTheAddedTablesAloneWhenNoViewIsAdded() throws Exception
  {
    // The view exists and views are among the types, but only the two tables are added as objects.
    s_conn.createStatement().execute("create or replace view emp_names as select ename from emp");
    ExportAPI api = dataExport("delimited", object("TABLE", "DEPT"), object("TABLE", "EMP"));
    DDLTypes types = new DDLTypes();
    types.setDataExport();
    types.setTable(true);
    types.setView(true);
    api.setDDLTypes(types);
    TargetFormat target = new TargetFormat();
    // Save-as type 5 is given the wizard's clipboard label as its target text.
    target.setSaveAsType(5);
    target.setSaveAs(ExportWizArb.getString("SAVE_AS_CLIPBOARD"));
    api.setTargetFormat(target);
    String summary = api.getSummary();
    assertTrue(summary, summary.contains("Data of the tables:\n DEPT\n EMP") && !summary.contains("views"));

    // the clipboard gets the text once the export has run through every object
    List<LogRecord> logged = new ArrayList<LogRecord>();
    Logger log = Logger.getLogger(ExportAPI.class.getName());
    // The filter collects every record given to the ExportAPI logger, and since add returns true
    // the records are still logged.
    log.setFilter(logged::add);
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new java.awt.datatransfer.StringSelection(""), null);
    try
    {
      api.writeExportWithDialog();
      String text = "";
      for (int i = 0; i < 100 && !text.contains("KING"); i++)
      {
        Thread.sleep(100);
        text = (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
      }
      assertTrue(text, text.contains("7839,\"KING\",10"));
    }
    finally
    {
      // Cleared in finally so later tests do not keep collecting into this list.
      log.setFilter(null);
    }
    // On failure the message shows the first record's throwable, or null if there was none.
    assertTrue(String.valueOf(logged.isEmpty() ? null : logged.get(0).getThrown()), logged.isEmpty());
  }

  /** The loader record of a BLOB names a file beside the single export file that holds its bytes. */
  @Test
  public void loaderDataOfABlobGoesToAFileBesideTheSingleFile() throws Exception
  {
    s_conn.createStatement().execute("create table pic(id number(2), img blob)");
    // The BLOB holds the two bytes 0xCA 0xFE, which the assertion below expects in the side file.
    s_conn.createStatement().execute("insert into pic values (1, X'CAFE')");
    s_conn.commit();
    String loader = read(exportData("loader", object("TABLE", "PIC")), "\n 1|");
    // After the four characters "\n 1|", the text up to the next pipe is the name of the LOB file,
    // looked up in the temp folder.
    String lob = loader.substring(loader.indexOf("\n 1|") + 4).split("\\|")[0];
    assertArrayEquals(new byte[] { (byte)0xCA, (byte)0xFE }, Files.readAllBytes(new File(_dir.getRoot(), lob).toPath()));
  }
}
