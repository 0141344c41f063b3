/*
 * Tests the delimited-file readers that DataReaderRegistry returns for "csv" and "dsv". Each test
 * writes its input as a UTF-8 temp file, gives the reader an ImportDataFormat and then the file
 * name, and checks the column names, column types and preview rows. Rows are read with the
 * sequence start, then hasMoreRows and readline in turn, then closeFile, and the header line comes
 * back as the first readline.
 */
package oracle.dbtools.raptor.data.readers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import oracle.dbtools.raptor.data.core.ImportDataFormat;

import org.junit.Test;

public class DelimitedReaderTest
{
  /**
   * Writes the text as UTF-8 to a new temp file that is deleted when the JVM exits;
   * try-with-resources closes the stream before the path is handed to a reader.
   */
  private static File write(String text) throws Exception
  {
    File f = File.createTempFile("import", ".csv");
    f.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(f))
    {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
    return f;
  }

  private static ImportDataFormat format()
  {
    ImportDataFormat format = new ImportDataFormat();
    // The terminator is given as the two characters backslash and n, not as a newline, while the
    // test files hold real newlines, so the reader has to turn the escape into the character.
    format.setRecordTerminator("\\n");
    format.setEncoding("UTF-8");
    return format;
  }

  @Test
  public void readsEnclosedDoubledAndEmptyFields() throws Exception
  {
    DataReadable reader = DataReaderRegistry.getReader("csv");
    reader.setDataFormat(format());
    // Row 1 encloses a comma and ends in an empty field; row 2 doubles the quotes inside an
    // enclosure.
    reader.setFileName(write("ID,NAME,NOTE\n1,\"Smith, J\",\n2,\"say \"\"hi\"\"\",x\n").getPath());

    assertArrayEquals(new String[] { "ID", "NAME", "NOTE" }, reader.getColumnNames());
    assertEquals(3, reader.getColumnCount());
    assertEquals("NUMBER", reader.getType(0));
    // The count is 2 for three lines, so the header line is not counted as a data row.
    assertEquals(2, reader.getTableModel().getRowCount());

    reader.start();
    assertTrue(reader.hasMoreRows());
    // The first readline after start returns the header line, which is dropped here unchecked.
    reader.readline();
    assertTrue(reader.hasMoreRows());
    // The trailing comma gives an empty string in the third position rather than a shorter row.
    assertArrayEquals(new Object[] { "1", "Smith, J", "" }, reader.readline());
    assertTrue(reader.hasMoreRows());
    assertArrayEquals(new Object[] { "2", "say \"hi\"", "x" }, reader.readline());
    assertFalse(reader.hasMoreRows());
    reader.closeFile();
  }

  @Test
  public void headerAfterSkippedRowsAndOwnTerminator() throws Exception
  {
    ImportDataFormat format = format();
    format.setRecordTerminator("||");
    // The delimiter is the escape text for a tab, written the same way as the newline terminator.
    format.setDelimiter("\\t");
    format.setSkipRows(1);
    format.setHeaderLocation(1);
    DataReadable reader = DataReaderRegistry.getReader("dsv");
    reader.setDataFormat(format);
    reader.setFileName(write("title line||A\tB\tA||1\t2\t3||").getPath());
    // The second header A clashes with the first one and is renamed A2.
    assertArrayEquals(new String[] { "A", "B", "A2" }, reader.getColumnNames());
    // Of the records "title line", "A B A" and "1 2 3", the skipped title is left out, so the two
    // preview rows are the header and one data row.
    assertEquals(2, reader.getPreviewRows().size());
  }

  @Test
  public void emptyLinesAreRowsAndShortRowsAreTyped() throws Exception
  {
    DataReadable reader = DataReaderRegistry.getReader("csv");
    reader.setDataFormat(format());
    reader.setFileName(write("A,B\n\n1\n2,x\n").getPath());
    // The records are "A,B", an empty line, "1" and "2,x", so the empty line counts as a row and
    // "1" sits at index 2.
    assertEquals(4, reader.getPreviewRows().size());
    assertEquals("1", reader.getPreviewRows().get(2)[0]);
    // Column B is typed from "x" alone, because the short row "1" has no value for it.
    assertEquals("VARCHAR2", reader.getType(1));

    ImportDataFormat format = format();
    format.setRecordTerminator(";");
    reader = DataReaderRegistry.getReader("csv");
    reader.setDataFormat(format);
    // With ";" as terminator the records are A, 1, an empty record and 2, and each short row comes
    // back as a one-element array.
    reader.setFileName(write("A;1;;2;").getPath());
    reader.start();
    assertTrue(reader.hasMoreRows());
    reader.readline();
    assertTrue(reader.hasMoreRows());
    assertArrayEquals(new Object[] { "1" }, reader.readline());
    assertTrue(reader.hasMoreRows());
    reader.readline();
    assertTrue(reader.hasMoreRows());
    assertArrayEquals(new Object[] { "2" }, reader.readline());
    reader.closeFile();
  }
}
