package oracle.dbtools.raptor.config;

import javax.swing.JFileChooser;

/**
 * Chooses the folder of the tnsnames.ora file (TNS_NAMES_DIR).
 */
public class TnsnamesDirChooser extends FileSettingChooser
{
  public TnsnamesDirChooser()
  {
    super(DBConfig.TNS_NAMES_DIR, PreferencesArb.getString(PreferencesArb.TNS_NAMES_DIR_TEXT),
          PreferencesArb.getString(PreferencesArb.TNS_NAMES_BROWSE), JFileChooser.DIRECTORIES_ONLY);
  }
}
