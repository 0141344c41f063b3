/*
 * Exercises the formatters that FormatRegistry hands out by type name, over a table whose two rows
 * hold a value with a quote and a comma, and nulls. print and printRow point a formatter at a
 * query's ResultSet and collect its UTF-8 output in memory, while printToFile writes it to a temp
 * file that is then read back with POI or iText. Every test shares the one connection opened by
 * createTable, so tables created in one test stay for the others.
 */
package oracle.dbtools.raptor.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.OffsetDateTime;
import java.util.Arrays;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.export.pdf.PDFConfig;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

public class FormatRegistryTest
{
  private static Connection s_conn;

  @BeforeClass
  public static void createTable() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    // The HIRED column is printed with this mask, which is why the expected text reads 2020-01-31
    // 00:00:00.000 and the insert wraps it in to_timestamp with the same mask.
    DBConfig.getInstance().putString(DBConfig.NLS_TS_FORM, "YYYY-MM-DD HH24:MI:SSXFF3");
    Class.forName("oracle.jdbc.OracleDriver");
    // The System.nanoTime() suffix gives the database a different name on each run.
    s_conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:formats" + System.nanoTime(), "fmt", "fmt");
    try (Statement st = s_conn.createStatement())
    {
      st.execute("create table emp (id number(4), name varchar2(20), hired date)");
      // Row 1 needs quoting and escaping in every format; row 2 leaves NAME and HIRED null.
      st.execute("insert into emp values (1, 'O''Brien, Pat', date '2020-01-31')");
      st.execute("insert into emp values (2, null, null)");
    }
  }

  private static String print(String type, boolean header) throws Exception
  {
    // Each caller sets its own header flag, terminator and table name, because the test further
    // down counts on getFormatter handing back the same object for a type.
    ResultsFormatter f = (ResultsFormatter)FormatRegistry.getFormatter(type);
    f.isHeader(header);
    // A fixed "\n" keeps the expected strings the same on every platform.
    f.setLineTerminator("\n");
    f.setTableName("EMP");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (Statement st = s_conn.createStatement(); ResultSet rs = st.executeQuery("select id, name, hired from emp order by id"))
    {
      f.setDataProvider(new ResultSetFormatterWrapper(rs));
      f.setEncode("UTF-8");
      f.setOutputStream(out);
      // print returns the number of rows written, which is the two rows of emp.
      assertEquals(2, f.print());
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  @Test
  public void textFormatsWriteEveryRow() throws Exception
  {
    // For csv, each string is quoted and the date is unquoted. The null NAME of row 2 becomes ""
    // and the null HIRED becomes nothing before the line end.
    assertEquals("\"ID\",\"NAME\",\"HIRED\"\n1,\"O'Brien, Pat\",2020-01-31 00:00:00.000\n2,\"\",\n", print("csv", true));
    assertTrue(print("text", false).startsWith("1\t\"O'Brien, Pat\"\t"));
    String insert = print("insert", false);
    assertTrue(insert, insert.contains("Insert into EMP (ID,NAME,HIRED) values (1,'O''Brien, Pat',to_timestamp('2020-01-31 00:00:00.000','YYYY-MM-DD HH24:MI:SSXFF3'));"));
    assertTrue(insert, insert.contains("Insert into EMP (ID,NAME,HIRED) values (2,null,null);"));
    String loader = print("loader", false);
    assertTrue(loader, loader.startsWith("LOAD DATA\nINFILE *\nTRUNCATE\n"));
    assertTrue(loader, loader.contains("INTO TABLE \"EMP\""));
    assertTrue(loader, loader.contains("begindata\n"));
    String xml = print("xml", false);
    assertTrue(xml, xml.contains("<COLUMN NAME=\"NAME\"><![CDATA[O'Brien, Pat]]></COLUMN>") && xml.endsWith("</RESULTS>\n"));
    // Two prints give equal text, so no XML state carries over from one print to the next.
    assertEquals("each print is a document of its own", xml, print("xml", false));
    assertTrue(print("html", false).contains("<td>O'Brien, Pat</td>"));
    assertTrue(print("fixed", true).startsWith("ID"));
    assertAllTypes();
  }

  private static void assertAllTypes()
  {
    // The exact string, order included, has to change whenever a format is registered.
    assertEquals("[csv, delimited, fixed, html, insert, loader, pdf, text, xls, xml]", FormatRegistry.getTypes().toString());
  }

  @Test
  public void insertStatementsLoadTheRowsBack() throws Exception
  {
    // The REM lines are dropped so that only insert statements are run against the empty copy.
    String insert = print("insert", false).replace("Insert into EMP", "Insert into EMP_COPY").replaceAll("(?m)^REM.*\n", "");
    try (Statement st = s_conn.createStatement())
    {
      // The condition 1 = 0 copies the columns without any rows.
      st.execute("create table emp_copy as select * from emp where 1 = 0");
      // Each statement ends in ";" plus the "\n" terminator. The piece after the last one is blank
      // and is skipped.
      for (String stmt : insert.split(";\n"))
      {
        if (stmt.trim().length() > 0)
          st.execute(stmt);
      }
      // MINUS treats nulls as equal, so row 2 matches its copy. A count of 0 means every emp row
      // was loaded back.
      ResultSet rs = st.executeQuery("select count(*) from (select * from emp minus select * from emp_copy)");
      rs.next();
      assertEquals(0, rs.getInt(1));
    }
  }

  /** Prints the query's one row with the formatter of the type; types, where given, are the grid's SQL types. */
  private static String printRow(String type, String sql, int[] types) throws Exception
  {
    ResultsFormatter f = (ResultsFormatter)FormatRegistry.getFormatter(type);
    f.isHeader(false);
    f.setLineTerminator("\n");
    f.setTableName("T");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (Statement st = s_conn.createStatement(); ResultSet rs = st.executeQuery(sql))
    {
      f.setDataProvider(types == null ? new ResultSetFormatterWrapper(rs)
                                      : new ResultSetFormatterWrapper(rs, null, Arrays.asList("TS"), new int[] { 40 }, types, sql));
      f.setEncode("UTF-8");
      f.setOutputStream(out);
      assertEquals(1, f.print());
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  /** Stands in for the server's utl_encode.uuencode, which H2 lacks: gives back the bytes that reached it. */
  public static byte[] uuencode(byte[] raw, String type, String fileName)
  {
    return raw;
  }

  @Test
  public void insertOfABlobEncodesItsBytesUnchanged() throws Exception
  {
    try (Statement st = s_conn.createStatement())
    {
      st.execute("create schema utl_encode");
      // The alias sends the formatter's utl_encode.uuencode call to the method above, which
      // returns the BLOB's bytes as they are.
      st.execute("create alias utl_encode.uuencode for \"" + FormatRegistryTest.class.getName() + ".uuencode\"");
      st.execute("create table pic (img blob)");
      st.execute("insert into pic values (X'CAFE00FF')");
    }
    String insert = printRow("insert", "select img from pic", null);
    // X'CAFE00FF' must come out as the same hex, with the zero byte in the middle included.
    assertTrue(insert, insert.contains("values ('CAFE00FF');"));
  }

  @Test
  public void insertOfATimestampWithTimeZoneKeepsTheZone() throws Exception
  {
    DBConfig.getInstance().putString(DBConfig.NLS_TS_TZ_FORM, "YYYY-MM-DD HH24:MI:SSXFF3 TZH:TZM");
    // The query returns a string, and the type list passed here decides how that column is
    // written.
    String insert = printRow("insert", "select '2020-01-31 10:00:00.000 +02:00' from dual", new int[] { -101 })
      .replaceAll("(?m)^REM.*\n", "");
    try (Statement st = s_conn.createStatement())
    {
      st.execute("create table t (ts timestamp with time zone)");
      // Only the first statement is run, cut just before its ";".
      st.execute(insert.substring(0, insert.indexOf(';')));
      ResultSet rs = st.executeQuery("select ts from t");
      rs.next();
      // Reading the row back with its +02:00 offset shows that the zone survived the insert.
      assertEquals(OffsetDateTime.parse("2020-01-31T10:00+02:00"), rs.getObject(1, OffsetDateTime.class));
    }
  }

  @Test
  public void loaderWritesNullForALobWhoseFileCannotBeWritten() throws Exception
  {
    ResultsFormatter f = (ResultsFormatter)FormatRegistry.getFormatter("loader");
    // createTempFile makes a plain file, so export.ldr beneath it can't be created and the LOB
    // files can't be written.
    File notAFolder = File.createTempFile("export", ".dir");
    notAFolder.deleteOnExit();
    f.setFileName(new File(notAFolder, "export.ldr").getPath());
    try
    {
      String loader = printRow("loader", "select 1 as id, cast('text' as clob) as notes, cast(X'CAFE' as blob) as img from dual", null);
      // Trace: id is written as "1", and both the CLOB and the BLOB fall back to null, each
      // followed by the | separator.
      assertTrue(loader, loader.endsWith("begindata\n \"1\"|null|null|\n"));
    }
    finally
    {
      // The finally clears the file name so later loader prints don't try to write LOB files.
      f.setFileName(null);
    }
  }

  private static File printToFile(ResultsFormatter f, String sql, String ext) throws Exception
  {
    File file = File.createTempFile("export", "." + ext);
    file.deleteOnExit();
    try (Statement st = s_conn.createStatement(); ResultSet rs = st.executeQuery(sql); OutputStream os = new FileOutputStream(file))
    {
      f.setDataProvider(new ResultSetFormatterWrapper(rs));
      // The formatter receives the file's path as well as its stream. The try closes the stream
      // before the file is read back.
      f.setFileName(file.getPath());
      f.setOutputStream(os);
      f.print();
    }
    return file;
  }

  @Test
  public void excelStartsANewSheetPastTheRowLimit() throws Exception
  {
    ResultsFormatter f = (ResultsFormatter)FormatRegistry.getFormatter("xls");
    f.isHeader(true);
    // system_range(1, 64002) produces 64002 rows plus a header, which is enough to run past one
    // sheet.
    File file = printToFile(f, "select x as n, 'row' || x as label from system_range(1, 64002)", "xls");
    HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(file));
    HSSFSheet first = wb.getSheetAt(0);
    // The header cell holds the column alias as the query reports it, which is N.
    assertEquals("N", first.getRow(0).getCell((short)0).getStringCellValue());
    assertEquals(1.0, first.getRow(1).getCell((short)0).getNumericCellValue(), 0);
    assertEquals("row1", first.getRow(1).getCell((short)1).getStringCellValue());
    assertTrue(wb.getNumberOfSheets() >= 2);
  }

  @Test
  public void pdfHoldsTheRowsAndIsEncryptedWhenAsked() throws Exception
  {
    PDFFormatter f = (PDFFormatter)FormatRegistry.getFormatter("pdf");
    PDFFormatOptions options = new PDFConfig().getPDFPreferences();
    f.setPDFFormatOptions(options);
    // This file uses the default PDFConfig options, with no security.
    File plain = printToFile(f, "select id, name from emp order by id", "pdf");
    PdfReader reader = new PdfReader(plain.getPath());
    assertEquals(1, reader.getNumberOfPages());
    String text = PdfTextExtractor.getTextFromPage(reader, 1);
    assertTrue(text, text.contains("O'Brien, Pat"));

    // The same options object is changed and then set again, so the second file is written with
    // these passwords.
    options.setSecurityAllowed(true);
    options.setOpenPasswordRequired(true);
    options.setOpenPassword("secret");
    options.setPermissionPassword("owner");
    f.setPDFFormatOptions(options);
    File locked = printToFile(f, "select id, name from emp order by id", "pdf");
    // The reader opens the file with the open password, and isEncrypted confirms the file was
    // written encrypted.
    assertTrue(new PdfReader(locked.getPath(), "secret".getBytes()).isEncrypted());
  }
}
