/*
 * Exercises the database preference pages and the DBConfig storage. newStorage wraps a fresh
 * HashStructure in a PropertyStorage, so DBConfig.getInstance(storage) and the pages read and
 * write a separate tree instead of the IDE preferences. numberFields and find walk a page's Swing
 * tree depth first to reach the controls to drive. Each page test edits a control between onEntry,
 * which loads the stored values into the page, and onExit, which writes them back, and then reads
 * the storage to check the result.
 */
package oracle.dbtools.raptor.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.raptor.controls.PositiveNumberField;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.config.Preferences;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.ui.TriStateCheckBox.State;

import org.junit.Test;

public class PreferencePagesTest
{
  private static PropertyStorage newStorage()
  {
    // Each call makes its own hash, so tests that use newStorage share no values with each other.
    final HashStructure hash = HashStructure.newInstance();
    return new PropertyStorage()
    {
      public HashStructure getProperties()
      {
        return hash;
      }
    };
  }

  private static List<PositiveNumberField> numberFields(Container c)
  {
    List<PositiveNumberField> found = new ArrayList<PositiveNumberField>();
    for (Component child : c.getComponents())
    {
      if (child instanceof PositiveNumberField)
        found.add((PositiveNumberField)child);
      else if (child instanceof Container)
        found.addAll(numberFields((Container)child));
    }
    return found;
  }

  @Test
  public void pagesShowStoredValuesAndKeepEdits() throws Exception
  {
    PropertyStorage storage = newStorage();
    TraversableContext context = new TraversableContext(storage, null);
    DBConfig config = DBConfig.getInstance(storage);
    // The default of 50 shows because the storage is new. The put that follows replaces it before
    // the page is entered.
    assertEquals(50, config.getInt(DBConfig.ARRAYFETCHSIZE));
    config.putInt(DBConfig.ARRAYFETCHSIZE, 200);

    AdvancedInfo advanced = new AdvancedInfo();
    advanced.onEntry(context);
    // The first positive-number field in component order is taken to be the array fetch size.
    PositiveNumberField arraySize = numberFields(advanced).get(0);
    assertEquals("200", arraySize.getText());
    // The field refuses 501 and keeps 200, so its upper bound is below 501. The next value, 300,
    // is accepted and written on exit.
    arraySize.setText("501");
    assertEquals("200", arraySize.getText());
    arraySize.setText("300");
    advanced.onExit(context);
    assertEquals(300, DBConfig.getInstance(storage).getInt(DBConfig.ARRAYFETCHSIZE));

    WorkSheetInfo worksheet = new WorkSheetInfo();
    worksheet.onEntry(context);
    PositiveNumberField maxRows = numberFields(worksheet).get(0);
    assertEquals("5000", maxRows.getText());
    // An empty field is stored as Integer.MAX_VALUE, and on the next entry it reads back as empty
    // text, not as that number.
    maxRows.setText("");
    worksheet.onExit(context);
    assertEquals(Integer.MAX_VALUE, config.getInt(DBConfig.MAXSCRIPTROWS));
    worksheet.onEntry(context);
    assertEquals("", maxRows.getText());
  }

  @Test
  public void importTextPageStoresTheFormat() throws Exception
  {
    // This page uses the shared IDE preferences, so a stored value is removed first to let the
    // default of true show.
    DBConfig.getInstance().getHashStructure().remove(DBConfig.IMPORT_TXT_HEADER); // as an earlier try stored it
    TraversableContext context = new TraversableContext(Preferences.getPreferences(), null);
    ImportTxtPreferences page = new ImportTxtPreferences();
    page.onEntry(context);
    javax.swing.JCheckBox header = (javax.swing.JCheckBox)find(page, javax.swing.JCheckBox.class);
    assertEquals(true, header.isSelected());
    header.setSelected(false);
    page.onExit(context);
    assertEquals(Boolean.FALSE, DBConfig.getInstance().getBoolean(DBConfig.IMPORT_TXT_HEADER));
  }

  private static Component find(Container c, Class<?> type)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child))
        return child;
      // The walk is depth first: a match inside a child's subtree wins over any later sibling.
      Component inner = child instanceof Container ? find((Container)child, type) : null;
      if (inner != null)
        return inner;
    }
    return null;
  }

  @Test
  public void nlsMapHoldsOnlyNlsKeys()
  {
    DBConfig config = DBConfig.getInstance(newStorage());
    config.putString(DBConfig.NLS_DATE_FORM, "YYYY-MM-DD");
    assertEquals("YYYY-MM-DD", config.getNLSMap().get(DBConfig.NLS_DATE_FORM));
    // The NLS map holds NLS keys only, and an unknown key reads back as null instead of throwing.
    assertFalse(config.getNLSMap().containsKey(DBConfig.ARRAYFETCHSIZE));
    assertNull(config.getString("NO_SUCH_KEY"));
  }

  @Test
  public void licensingPacksArePerOracleConnection()
  {
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure("IdeConnections#LIC");
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:lic");
    LicensingEditorConfig lic = LicensingEditorConfig.getInstance(newStorage());
    // A connection defined with an Oracle URL starts its packs at PARTIAL. A name with no
    // definition gives FALSE, as the last assertion checks.
    assertEquals(State.PARTIAL, lic.getTuningPackSetting("LIC"));
    lic.setTuningPackSetting("LIC", State.TRUE);
    assertEquals(State.TRUE, lic.getTuningPackSetting("LIC"));
    assertEquals(State.PARTIAL, lic.getLicensingPackSetting("LIC", LicensingEditorConfig.DIAGNOSTICS_PACK));
    assertEquals(State.FALSE, lic.getTuningPackSetting("UNKNOWN"));
  }
}
