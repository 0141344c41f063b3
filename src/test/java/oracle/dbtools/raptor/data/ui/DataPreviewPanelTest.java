/*
 * Drives the import wizard's DataPreviewPanel with a TraversableContext whose map holds only
 * FILENAME, and reads the page through its Swing component tree. Fields are found by the text of
 * the label that points to them, the preview is flattened to text from its first JTable, and
 * onExit is called to make the page write its results into the context. onEntry comes first in
 * each test, and the context is reused across repeated entries to check what survives. The wizard
 * callbacks record every button-state change so the tests can assert it.
 */
package oracle.dbtools.raptor.data.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.dbtools.raptor.data.core.Column;
import oracle.ide.panels.TraversableContext;
import oracle.ide.wizard.WizardCallbacks;

import org.junit.Test;

/** The import wizard's preview page on files it reads with the options chosen on it. */
public class DataPreviewPanelTest
{
  /**
   * Each wizardEnableButtons call adds one "back next finish" entry; JUnit 4 makes a new test
   * instance for each test method, so every test starts with an empty list.
   */
  private final List<String> _buttons = new ArrayList<String>();

  private static String write(String text) throws Exception
  {
    File f = File.createTempFile("preview", ".csv");
    f.deleteOnExit();
    try (FileOutputStream out = new FileOutputStream(f))
    {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
    return f.getPath();
  }

  private TraversableContext context(String file)
  {
    TraversableContext ctx = new TraversableContext(new HashMap<String, Object>(), null, new WizardCallbacks()
    {
      public void wizardEnableButtons(boolean back, boolean next, boolean finish)
      {
        _buttons.add(back + " " + next + " " + finish);
      }

      public void wizardSetInitialFocus(Component c)
      {
      }
    });
    // FILENAME is the only input put into the context; everything else is written by the page.
    ctx.put("FILENAME", file);
    return ctx;
  }

  /**
   * Walks the tree depth first and collects matches at every level, so a matching component is
   * both added and searched for nested matches.
   */
  private static <T> List<T> all(Container c, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        found.add(type.cast(child));
      if (child instanceof Container)
        found.addAll(all((Container)child, type));
    }
    return found;
  }

  /** The field the page shows under the label. */
  private static JComponent field(Container page, String label)
  {
    // Returns the component that the label with exactly this text was set to describe, or null
    // when no label has the text; one test relies on the null to show a field is gone.
    for (JLabel l : all(page, JLabel.class))
      if (label.equals(l.getText()))
        return (JComponent)l.getLabelFor();
    return null;
  }

  private static JCheckBox checkBox(Container page, String text)
  {
    for (JCheckBox b : all(page, JCheckBox.class))
      if (text.equals(b.getText()))
        return b;
    return null;
  }

  /**
   * Writes into the editable combo box's editor text field without choosing an item, so the
   * preview has to follow the typed text itself.
   */
  private static void type(Container page, String label, String text)
  {
    ((JTextField)((JComboBox)field(page, label)).getEditor().getEditorComponent()).setText(text);
  }

  /**
   * Puts the header names on the first line and then one line per row, with cells joined by "|";
   * for example, a one-column table with header ID and rows 1 and 2 gives "ID\n1\n2".
   */
  private static String shown(Container page)
  {
    JTable table = all(page, JTable.class).get(0);
    StringBuilder s = new StringBuilder();
    for (int c = 0; c < table.getColumnCount(); c++)
      s.append(c == 0 ? "" : "|").append(table.getColumnName(c));
    for (int r = 0; r < table.getRowCount(); r++)
    {
      s.append("\n");
      for (int c = 0; c < table.getColumnCount(); c++)
        s.append(c == 0 ? "" : "|").append(table.getValueAt(r, c));
    }
    return s.toString();
  }

  private static String names(Object columns)
  {
    StringBuilder s = new StringBuilder();
    // The context value has to be a Column[]; its source names are joined with commas.
    for (Column c : (Column[])columns)
      s.append(s.length() == 0 ? "" : ",").append(c.getSourceColumnName());
    return s.toString();
  }

  @Test
  public void previewFollowsHeaderAndSkipRowsAndHandsOnTheColumns() throws Exception
  {
    // A title line comes before the real header, so the header is only found once skip rows and
    // header position are set.
    String file = write("exported 2026\nID,NAME,CITY\n1,\"Smith, John\",Boston\n2,Ann,Denver\n");
    TraversableContext ctx = context(file);
    DataPreviewPanel page = new DataPreviewPanel();
    page.onEntry(ctx);
    // Entering the page enables Next alone, once.
    assertEquals("[false true false]", _buttons.toString());
    // The header is the file's first row until it is said to come after the skipped rows.
    assertEquals("exported 2026\nID\n1\n2", shown(page));

    ((JComboBox)field(page, "Header row")).setSelectedIndex(1);
    ((JSpinner)field(page, "Skip rows")).setValue(1);
    // With the header after one skipped row, the title is dropped and the enclosed "Smith, John"
    // stays a single cell.
    assertEquals("ID|NAME|CITY\n1|Smith, John|Boston\n2|Ann|Denver", shown(page));

    // Leaving the page publishes the columns and the read options: selected and data columns are
    // the same array, nothing is left selectable, and the preview limit is stored as the text
    // "100".
    page.onExit(ctx);
    assertEquals("ID,NAME,CITY", names(ctx.get("DATA_COLUMNS")));
    assertSame(ctx.get("DATA_COLUMNS"), ctx.get("SELECTED_COLUMNS"));
    assertEquals(0, ((Column[])ctx.get("SELECTABLE_COLUMNS")).length);
    assertEquals("csv", ctx.get("IMPORT_TYPE"));
    assertEquals("100", ctx.get("PREVIEW_LIMIT"));
    assertEquals(new File(file).getCanonicalPath(), ctx.get("FILENAMECANONICAL"));
    assertEquals(0, ctx.get("PAGEID"));
  }

  @Test
  public void columnChoiceIsKeptUnlessAnOptionChanges() throws Exception
  {
    TraversableContext ctx = context(write("A,B\n1,2\n"));
    DataPreviewPanel page = new DataPreviewPanel();
    page.onEntry(ctx);
    page.onExit(ctx);
    // Acts as a later page that kept only column B and left A selectable.
    Column[] chosen = { ((Column[])ctx.get("DATA_COLUMNS"))[1] };
    ctx.put("SELECTED_COLUMNS", chosen);
    ctx.put("SELECTABLE_COLUMNS", new Column[] { ((Column[])ctx.get("DATA_COLUMNS"))[0] });

    // Back on the page (the file was closed on leaving it) without a change: the choice stays.
    page.onEntry(ctx);
    page.onExit(ctx);
    // assertSame shows that the page puts back the same array rather than a rebuilt copy.
    assertSame(chosen, ctx.get("SELECTED_COLUMNS"));

    // Without a header row the first row is data and the columns get default names.
    page.onEntry(ctx);
    // Unticking Header turns the first row into data and resets the choice to every column, with
    // none left selectable.
    checkBox(page, "Header").doClick();
    assertEquals("COLUMN1|COLUMN2\nA|B\n1|2", shown(page));
    page.onExit(ctx);
    assertEquals("COLUMN1,COLUMN2", names(ctx.get("SELECTED_COLUMNS")));
    assertEquals(0, ((Column[])ctx.get("SELECTABLE_COLUMNS")).length);
  }

  @Test
  public void typedDelimiterEncodingAndFormatResplitThePreview() throws Exception
  {
    // The delimiter is ';' while the page starts on comma, so "1;café,crème" splits at the comma,
    // and only the first piece shows under the single header column "A;B".
    TraversableContext ctx = context(write("A;B\n1;caf\u00e9,cr\u00e8me\n"));
    DataPreviewPanel page = new DataPreviewPanel();
    page.onEntry(ctx);
    ((JComboBox)field(page, "Encoding")).setSelectedItem("UTF-8");
    assertEquals("A;B\n1;caf\u00e9", shown(page));

    // A hex value counts only once it is complete: X'3 leaves the comma in force.
    type(page, "Delimiter", "X'3");
    // The incomplete hex value is ignored, so the comma still splits the rows.
    assertEquals("A;B\n1;caf\u00e9", shown(page));
    type(page, "Delimiter", "X'3B'");
    // The complete hex value replaces the comma: the rows split into A|B and café,crème stays one
    // cell.
    assertEquals("A|B\n1|caf\u00e9,cr\u00e8me", shown(page));

    ((JComboBox)field(page, "Encoding")).setSelectedItem("ISO-8859-1");
    // Reading the UTF-8 bytes as ISO-8859-1 turns each two-byte accented character into two
    // characters, so é shows as Ã©.
    assertEquals("A|B\n1|caf\u00c3\u00a9,cr\u00c3\u00a8me", shown(page));
    ((JComboBox)field(page, "Encoding")).setSelectedItem("UTF-8");

    // Text is read with tabs, and has no delimiter to enter; back to delimited, the typed one holds.
    ((JComboBox)field(page, "Format")).setSelectedItem("text");
    // In text format there is no Delimiter label, so field returns null, and the tab split leaves
    // each line whole.
    assertNull(field(page, "Delimiter"));
    assertEquals("A;B\n1;caf\u00e9,cr\u00e8me", shown(page));
    ((JComboBox)field(page, "Format")).setSelectedItem("delimited");
    // Returning to delimited brings back the typed value instead of the default comma.
    assertEquals("A|B\n1|caf\u00e9,cr\u00e8me", shown(page));
  }

  @Test
  public void previewLimitCountsTheLinesReadAndCanBeLifted() throws Exception
  {
    // A header N and five data rows.
    TraversableContext ctx = context(write("N\n1\n2\n3\n4\n5\n"));
    DataPreviewPanel page = new DataPreviewPanel();
    page.onEntry(ctx);
    ((JSpinner)field(page, "Rows")).setValue(3);
    // The header line is one of the three read.
    assertEquals("N\n1\n2", shown(page));
    JCheckBox limit = checkBox(page, "Limit the preview");
    // Unticking the limit shows all five data rows, and onExit then stores no PREVIEW_LIMIT at all
    // rather than a count.
    limit.doClick();
    assertFalse(limit.isSelected());
    assertEquals("N\n1\n2\n3\n4\n5", shown(page));
    page.onExit(ctx);
    assertNull(ctx.get("PREVIEW_LIMIT"));
  }

  @Test
  public void enclosuresComeFromTheFieldsAndAnUnclosedOneIsKept() throws Exception
  {
    TraversableContext ctx = context(write("A,B\n'x,y',\"q\"\n'open,z\n"));
    DataPreviewPanel page = new DataPreviewPanel();
    page.onEntry(ctx);
    // Before any enclosure is typed, single quotes do not enclose, so the comma splits 'x,y'.
    assertArrayEquals(new String[] { "'x", "y'" }, row(page, 0));
    type(page, "Left enclosure", "'");
    type(page, "Right enclosure", "'");
    // With ' on both sides, 'x,y' becomes x,y, and the double quotes around q are kept because
    // only the typed enclosure applies.
    assertArrayEquals(new String[] { "x,y", "\"q\"" }, row(page, 0));
    // The opening quote that is never closed stays in the text and takes the comma along with it
    // into the first cell.
    assertEquals("'open,z", row(page, 1)[0]);
  }

  /**
   * Reads row r of the preview table through String.valueOf, so an empty cell would read "null".
   */
  private static String[] row(Container page, int r)
  {
    JTable table = all(page, JTable.class).get(0);
    String[] values = new String[table.getColumnCount()];
    for (int c = 0; c < values.length; c++)
      values[c] = String.valueOf(table.getValueAt(r, c));
    return values;
  }
}
