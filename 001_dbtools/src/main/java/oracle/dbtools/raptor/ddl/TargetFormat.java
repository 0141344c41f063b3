package oracle.dbtools.raptor.ddl;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.config.NonUserConfigOptions;
import oracle.dbtools.raptor.export.wizard.ExportWizArb;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Encodings;
import oracle.ide.util.IdeUtil;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Provides the save-as and export/extraction options data to support UIs such as
 * the Export wizard as well as preferences controller. The UI provides the
 * data and this class does some validation. It also persists these preferences.
 */
public class TargetFormat {
  public static final int PREFERENCES = 0;
  public static final int WIZARD = 1;
  
  /**
   * Defaults to WIZARD; both constructors overwrite it before initFormat runs.
   */
  private int _usage = 1;
  
  public static final int SINGLE_FILE = 0; 
  public static final int MULTIPLE_FILES = 1;
  public static final int TYPE_FILES = 2;  // by type
  public static final int SEPARATE_DIRS = 3;  // separate directories
  public static final int STRING_TYPE = 4;
  /**
   * Shares the value 4 with STRING_TYPE, so getSaveAsTypeString returns WORKSHEET_STR for either
   * constant.
   */
  public static final int WORKSHEET = 4;
  public static final int CLIPBOARD = 5;   // output String in clipboard.
  
  public static final String SINGLE_FILE_STR = ExportWizArb.getString("SAVE_AS_SINGLE");
  public static final String MULTIPLE_FILES_STR = ExportWizArb.getString("SAVE_AS_MULTIPLE_FILES");
  public static final String TYPE_FILES_STR = ExportWizArb.getString("SAVE_AS_BY_TYPE");
  public static final String SEPARATE_DIRS_STR = ExportWizArb.getString("SAVE_AS_SEP_DIRS");
  public static final String WORKSHEET_STR = ExportWizArb.getString("SAVE_AS_WORKSHEET");
  public static final String CLIPBOARD_STR = ExportWizArb.getString("SAVE_AS_CLIPBOARD");
  
  // validation results
  public static final int CONTINUE = 0;
  public static final int CANCEL_WITH_MSG = 1;
  public static final int CANCEL = 2;
  
  /**
   * Array index equals the type constant, from SINGLE_FILE (0) to CLIPBOARD (5). Keep the order in
   * step with the constants.
   */
  private static String[] _saveAsTypes = {SINGLE_FILE_STR, MULTIPLE_FILES_STR, 
    TYPE_FILES_STR, SEPARATE_DIRS_STR, WORKSHEET_STR, CLIPBOARD_STR};
  private int _saveAsType;
  private String _saveAs;       // target: file (SINGLE_FILE) or dir (other types)
  public static final int MAX_AUTO_OPEN_SIZE = 75000000;  
  private String _controllingBaseName;  // Base file name for controlling file.
  private static final String SQL_EXT = ".sql";
  private String _dataFormatExtension;  // e.g. "csv".
  
  private String _encoding = IdeUtil.getIdeEncoding();
  private String[] _encodings;
  
  private boolean _openTarget = true;   // After export, open the exported file/s in ide.
  private boolean _genScript = true;    // After export, generate an install script (single run-script file).
  private boolean _defaultOpenTarget;   // Value of openTarget on init.
  private String _validationMessage;     // announce failures to validate. For now, a single string.
  
  public TargetFormat() {this(WIZARD);}

  /**
   * @param usage WIZARD or PREFERENCES
   */
  public TargetFormat(int usage) {
    this._usage = usage;
    initFormat();
  }
  
  
  /**
   * How will this object be used? Currently recognizes WIZARD (which might be used
   * by a wizard or preferences controller.
   * 
   * @return WIZARD or PREFERENCES
   */

  public int getUsage() {return _usage; }
  
  public void setUsage(int usage) { this._usage = usage; }
  
  public boolean isOpenTarget() {return _openTarget;}
  
  public void isOpenTarget(boolean isOpen) {_openTarget = isOpen; }
  
  public boolean isGenScript() {return _genScript; }
  
  public void isGenScript(boolean isGenScript) {_genScript = isGenScript; }
  
  public boolean isDefaultOpenTarget() { return _defaultOpenTarget; }
  
  public String[] getSaveAsTypes() {return _saveAsTypes;}
    
  public String getSaveAsTypeString() {
    switch (_saveAsType) {
      case SINGLE_FILE:
        return SINGLE_FILE_STR;
        
      case MULTIPLE_FILES:
        return MULTIPLE_FILES_STR;
        
      case TYPE_FILES:
        return TYPE_FILES_STR;
      
      case SEPARATE_DIRS:
        return SEPARATE_DIRS_STR;
        
      case WORKSHEET:
        return WORKSHEET_STR;
      
      case CLIPBOARD:
        return CLIPBOARD_STR;
    }
    // Any unrecognised type is shown with the single-file label.
    return SINGLE_FILE_STR;
  }
  
  /**
   * 
   * @return SINGLE_FILE | MULTIPLE_FILES | TYPE_FILES | SEPARATE_DIRS | WORKSHEET | CLIPBOARD
   */
  public int getSaveAsType() {return _saveAsType;}

  /**
   * 
   * @param type SINGLE_FILE | MULTIPLE_FILES | TYPE_FILES | SEPARATE_DIRS | WORKSHEET | CLIPBOARD
   */
  public void setSaveAsType(int type) {_saveAsType = type;}
  
  public String getSaveAs() {return this._saveAs;}
  
  /**
   * @param saveAs The name of the target directory or file.
   */

  public void setSaveAs(String saveAs) {
    this._saveAs = saveAs;
  }
  
  /**
   * Gets the base name for the controlling file.
   * 
   * @return Base name to which ".sql" suffix is to be added.
   */
  public String getControllingBaseName() {
    if (_controllingBaseName == null || _controllingBaseName.length() == 0) {
      _controllingBaseName = "export";
    }
    return _controllingBaseName;
  }
  
  public void setControllingBaseName(String baseName) {_controllingBaseName = baseName; }
  
  /**
   * Returns the controlling file that is based on the target format. E.g if the SAVE_AS directory name
   * is /tmp/export, then this method returns /tmp/export/export.sql. This is the controlling file
   * that is computed from the save as location.
   * @return the controlling file path
   */
  public String getControllingFile() {
    if (_saveAsType == SINGLE_FILE) {
      // A single-file target places the controlling file beside the target. For example, with base
      // "install", "/tmp/out/data.sql" gives "/tmp/out/install.sql".
      String parent = new File(_saveAs).getParentFile().getPath();
      // The separator check avoids a doubled separator when the parent is a root such as "/".
      return parent.endsWith(File.separator) ? parent+getControllingFileName() : parent+File.separatorChar+getControllingFileName();
    }
    return _saveAs.endsWith(File.separator) ? _saveAs+getControllingFileName() : _saveAs+File.separatorChar+getControllingFileName();
  }
  
  /**
   * @return the controlling base name with the ".sql" suffix.
   */
  public String getControllingFileName() {
    return getControllingBaseName() + SQL_EXT;
  }
  
  /**
   * 
   * @return the data format extension, or null if none was set.
   */
  public String getDataFormatExtension() {
    return _dataFormatExtension;
  }
  
  public void setDataFormatExtension(String extension) {
    _dataFormatExtension = extension;
  }
  
  /**
   * @return the save-as location as an URL, or null if it is not set.
   */
  public URL getSaveAsURL() {
    return getURL(_saveAs);    
  }
  public URL getControllingURL() {
    return getURL(getControllingFile());
  }
  
  /**
   * Returns null for a null name or when the URL cannot be built. MalformedURLException is an
   * IOException.
   */
  public URL getURL(String fname) {
    try {
      return fname != null ? new File(fname).toURI().toURL() : null;
    } catch (IOException e) {}
    return null;
  }
  
  public String getDefaultSaveAs() {
    String path = getDefaultDirectory();
    // Preferences keep a directory only. A wizard single-file target gets "export.sql" appended,
    // so "/home/u" becomes "/home/u/export.sql".
    if (this._usage != PREFERENCES && this._saveAsType == SINGLE_FILE) {
      if (!path.endsWith(File.separator))
        path += File.separator; 
      path += "export" + SQL_EXT;
    } 
    return path;
  }

  /**
   * Validates the save-as location, creating it if required. May ask the user for confirmation.
   * @param parent parent component for dialogs
   * @return CONTINUE, CANCEL_WITH_MSG or CANCEL
   */

  public int validateSaveAs(Component parent) {
    // Cleared on every run so an earlier failure message is not reported again.
    _validationMessage = null;
    // Only WIZARD checks for an empty target and the single-file case. PREFERENCES are always
    // validated as a directory.
    if (this._usage == WIZARD) {
      if (this._saveAs == null || this._saveAs.trim().equals("")) {
        _validationMessage = ExportWizArb.getString("NO_SAVE_AS");
        return CANCEL_WITH_MSG;
      } 
      if (this._saveAsType == SINGLE_FILE)      
        return validateSaveAsFile(parent);
    } 
    return validateSaveAsDir(parent);
  }
  
  /**
   * Validates a save-as location for a file.
   * @param parent parent component for dialogs
   * @return CONTINUE, CANCEL_WITH_MSG or CANCEL
   */

  public int validateSaveAsFile(Component parent) {
    Object fileArray[] = { this._saveAs };
    File saveAsFile = new File(this._saveAs);
    if (saveAsFile.isDirectory()) {
      _validationMessage = ExportWizArb.format("DIR_FOUND", fileArray);
      return CANCEL_WITH_MSG;
    } 
    
    // An existing file must be writable and the user must confirm. It is then deleted before
    // export, and a failed delete cancels.
    if (saveAsFile.isFile()) {
      if (canWrite(saveAsFile) != 0)
        return CANCEL_WITH_MSG; 
      if (!MessageDialog.confirm(parent, ExportWizArb.format("OVERWRITE_FILE", fileArray), ExportWizArb.getString("CONFIRM_OVERWRITE"), null))
        return CANCEL;
      if (!saveAsFile.delete()) {
        _validationMessage = ExportWizArb.format("UNABLE_TO_DELETE_FILE", fileArray);
        return CANCEL_WITH_MSG;
      } 
      return 0;
    } 
    
    String pathBase = null;
    // A bare file name is resolved against the default directory, and _saveAs is rewritten to the
    // full path. For example, "out.sql" with "/home/u" becomes "/home/u/out.sql".
    if (saveAsFile.getParent() == null) {
      String defaultDir = getDefaultDirectory();
      if (defaultDir.length() != 0) {
        if ((new File(defaultDir)).isDirectory()) {
          pathBase = defaultDir.endsWith(File.separator) ? defaultDir : defaultDir + File.separator;
          File fullPathFile = new File(pathBase + this._saveAs);
          this._saveAs = pathBase + this._saveAs;
          return fullPathFile.exists() ? canWrite(fullPathFile) : canWrite(fullPathFile.getParentFile());
        } 
        _validationMessage = ExportWizArb.format("NO_DEFAULT_DIR", defaultDir);
        return CANCEL_WITH_MSG;
      } 
      _validationMessage = ExportWizArb.format("NO_DEFAULT_DIR", defaultDir);
      return CANCEL_WITH_MSG;
    } 
    
    File parentDir = saveAsFile.getParentFile();
    // A writable parent is enough; the file itself is created later by the export.
    if (parentDir.canWrite())
      return 0;
    // A parent that exists but is not writable fails. A missing parent is offered for creation,
    // including any missing ancestors.
    if (parentDir.isDirectory()) {
      _validationMessage = ExportWizArb.format("NOT_WRITABLE", parentDir.getPath());
      return CANCEL_WITH_MSG;
    } 
    if (!MessageDialog.confirm(parent, ExportWizArb.format("CREATE_DIRS", fileArray), ExportWizArb.getString("CONFIRM_CREATE_DIR"), null))
    {
      return CANCEL;
    }
    if (parentDir != null && parentDir.mkdirs()) {
      return 0;
    }
    _validationMessage = ExportWizArb.format("INVALID_DIR", parentDir.getPath());
    return CANCEL_WITH_MSG;
  }
  
    
  /**
   * Validates a save-as location for a directory. 
   * @param parent parent component for dialogs
   * @return CONTINUE, CANCEL_WITH_MSG or CANCEL
   */

  public int validateSaveAsDir(Component parent) {
    File saveAsFile = new File(this._saveAs);
    Object fileArray[] = { this._saveAs };
    // An existing directory only needs the write check.
    if (saveAsFile.isDirectory())
      return canWrite(saveAsFile);
    if (saveAsFile.isFile()) {
      _validationMessage = ExportWizArb.format("DIR_REQUIRED", fileArray);
      return CANCEL_WITH_MSG;
    } 
    // An empty target is accepted as is for PREFERENCES. For WIZARD it passes only if the default
    // directory is usable and the user confirms, and _saveAs is left unchanged.
    if (this._saveAs == null || this._saveAs.trim().equals("")) {
      if (this._usage == PREFERENCES)
        return 0; 
      String msg = null;
      String defaultDir = getDefaultDirectory();
      if (defaultDir == "") {
        _validationMessage = ExportWizArb.getString("NO_DEFAULT_DIR");
        return CANCEL_WITH_MSG;
      } 
      saveAsFile = new File(defaultDir);
      if (!saveAsFile.isDirectory()) {
        _validationMessage = ExportWizArb.format("INVALID_DEFAULT_DIR", defaultDir);
        return CANCEL_WITH_MSG;
      } 
      if (!saveAsFile.canWrite()) {
        _validationMessage = ExportWizArb.format("DEFAULT_DIR_NOT_WRITABLE", defaultDir);
        return CANCEL_WITH_MSG;
      } 
      if (!MessageDialog.confirm(parent, ExportWizArb.format("NO_DIR", fileArray), ExportWizArb.getString("CONFIRM_DEFAULT_DIR"), null))
        return CANCEL;
      return 0;
    } 
    // A missing directory is created with its parents after confirmation and then checked for
    // write access.
    if (!MessageDialog.confirm(parent, ExportWizArb.format("CREATE_DIRS", fileArray), ExportWizArb.getString("CONFIRM_CREATE_DIR"), null))
      return CANCEL;
    if (saveAsFile != null && saveAsFile.mkdirs())
      return canWrite(saveAsFile); 
    _validationMessage = ExportWizArb.format("INVALID_DIR", fileArray);
    return CANCEL_WITH_MSG;
  }

  /**
   * Returns CONTINUE (0) or CANCEL_WITH_MSG with a NOT_WRITABLE message naming the path.
   */
  private int canWrite(File outputFile) {
    if (outputFile.canWrite())
      return 0; 
    _validationMessage = outputFile.canWrite() ? null : ExportWizArb.format("NOT_WRITABLE", outputFile.getPath());
    return CANCEL_WITH_MSG;
  }

  /**
   * Tries the EXPORTDIR preference, then the DEFAULT_EXPORT option, then user.home. A path naming
   * a file yields its parent, and a path that does not exist is skipped. Returns "" when nothing
   * resolves.
   */
  private String getDefaultDirectory() {
    String defaultDir = DBConfig.getInstance().getString("EXPORTDIR");
    String userHome = null;
    if (defaultDir != null && defaultDir.length() > 0) {
      File defaultFile = new File(defaultDir);
      if (defaultFile.isDirectory())
        return defaultFile.getPath(); 
      if (defaultFile.isFile())
        return defaultFile.getParent(); 
    } 
    defaultDir = NonUserConfigOptions.get("DEFAULT_EXPORT");
    if (defaultDir != null && defaultDir.length() > 0) {
      File defaultFile = new File(defaultDir);
      if (defaultFile.isDirectory())
        return defaultFile.getPath(); 
      if (defaultFile.isFile())
        return defaultFile.getParent(); 
    } 
    userHome = System.getProperty("user.home");
    File userHomeFile = new File(userHome);
    if (userHomeFile.isDirectory())
      return userHomeFile.getPath(); 
    if (userHomeFile.isFile())
      return userHomeFile.getParent(); 
    return "";
  }

  /**
   * Returns the message of the last failed validation.
   * @return the validation message, or null
   */
  public String getValidationMessage() {
    return _validationMessage;
  }

  /**
   * Returns the list of encodings supported
   * @return the supported encodings
   */
  public String[] getEncodings() {
    // Loaded on first use and cached for later calls.
    if (_encodings == null)
      _encodings = Encodings.getEncodings();
    return _encodings;
  }
  
  /**
   * Returns the current encoding setting
   * 
   * @return the encoding, or the IDE encoding if none is set
   */
  public String getEncoding() {
    // A null encoding, from config or setEncoding(null), falls back to the IDE encoding.
    return _encoding == null ? IdeUtil.getIdeEncoding() : _encoding;
  }
  
  public void setEncoding(String enc) {_encoding = enc;}
  
  /**
   * Initializes the target format from the persisted configuration options.
   */
  private void initFormat() {
    DBConfig props = DBConfig.getInstance();
    // Must be read before getDefaultSaveAs, which appends a file name only for SINGLE_FILE.
    this._saveAsType = props.getInt("SAVE_AS_TYPE");
    this._saveAs = getDefaultSaveAs();
    Boolean bobj = props.getBoolean("EXPORT_OPEN_TGT");
    if (bobj != null)
      this._openTarget = bobj.booleanValue(); 
    // Keeps the loaded value so callers can compare later edits against it.
    this._defaultOpenTarget = this._openTarget;
    bobj = props.getBoolean("EXPORT_GEN_SCRIPT");
    if (bobj != null)
      this._genScript = bobj.booleanValue(); 
    // May be null; getEncoding supplies the IDE encoding in that case.
    this._encoding = props.getString("EXPORT_ENCODING");
  }
  
  /**
   * Persist the target format preferences
   * 
   * @param context a traversable context.
   */
  public void saveFormat(TraversableContext context) {
    DBConfig props = DBConfig.getInstance(context);
    // Stored as EXPORTDIR, which getDefaultDirectory reads back. A file path stored here resolves
    // to its parent directory.
    props.putString("EXPORTDIR", getSaveAs());
    props.putBoolean("EXPORT_OPEN_TGT", this.isOpenTarget());
    props.putBoolean("EXPORT_GEN_SCRIPT", this.isGenScript());
    // Persists the effective encoding, including the IDE fallback.
    props.putString("EXPORT_ENCODING", this.getEncoding());
    props.putInt("SAVE_AS_TYPE", this.getSaveAsType());
  }
}
