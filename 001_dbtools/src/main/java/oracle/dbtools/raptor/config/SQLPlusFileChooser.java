package oracle.dbtools.raptor.config;

import javax.swing.JFileChooser;

/**
 * Chooses the SQL*Plus program that scripts can be handed to (SQLPLUS_EXECUTABLE).
 */
public class SQLPlusFileChooser extends FileSettingChooser
{
  public SQLPlusFileChooser()
  {
    super(PreferencesArb.SQLPLUS_EXECUTABLE, PreferencesArb.getString(PreferencesArb.SQLPLUS_EXECUTABLE),
          PreferencesArb.getString(PreferencesArb.SQLPLUS_BROWSE_TEXT), JFileChooser.FILES_ONLY);
    setToolTipText(PreferencesArb.getString(PreferencesArb.SQLPLUS_HINT_TEXT));
  }
}
