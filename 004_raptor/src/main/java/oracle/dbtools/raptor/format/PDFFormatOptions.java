/*
 * Holds the settings of a PDF export on top of the inherited report layout, as plain fields with
 * getters and setters. By default the target is version 1.7, with BEST compression, ENTIRE_CONTENT
 * encryption and BLOBs linked. Printing and copying start allowed, updating and accessible-device
 * copying do not, and the security switches start off. getDefaultFontLocations is the one method
 * that looks at the file system.
 */
package oracle.dbtools.raptor.format;

import java.io.File;
import java.util.ArrayList;

/**
 * The options of a PDF export on top of the report layout: document properties, PDF version,
 * compression, security (passwords, permissions, encryption), fonts' folders and what becomes
 * of BLOB values.
 */
public class PDFFormatOptions extends ReportFormatOptions
{
  /**
   * The PDF version the document targets.
   */
  public enum PDF_COMPATIBILITY { VERSION_1_5, VERSION_1_6, VERSION_1_7 }

  public enum COMPRESSION_LEVEL { NONE, BEST, ENTIRE_FILE }

  public enum ENCRYPTION_LEVEL { ALL_BUT_METADATA, ENTIRE_CONTENT }

  /**
   * What becomes of BLOB values in the export; the default is LINK.
   */
  public enum BLOB_ACTION { NONE, EMBED, LINK }

  private String _author, _title, _subject, _keywords;
  private PDF_COMPATIBILITY _supportedVersion = PDF_COMPATIBILITY.VERSION_1_7;
  private COMPRESSION_LEVEL _compressionLevel = COMPRESSION_LEVEL.BEST;
  private ENCRYPTION_LEVEL _encryptionLevel = ENCRYPTION_LEVEL.ENTIRE_CONTENT;
  private BLOB_ACTION _blobAction = BLOB_ACTION.LINK;
  /**
   * Whether the output is packed into a zip file; false until set.
   */
  private boolean _createZipFile;
  private String _fontLocations;
  private String _openPassword, _permissionPassword;
  private boolean _securityAllowed, _openPasswordRequired, _permissionsAllowed;
  private boolean _printingAllowed = true, _copyingAllowed = true, _updatingAllowed, _accessibleDevicesCopyingAllowed;

  public String getAuthor() { return _author; }
  public void setAuthor(String v) { _author = v; }
  public String getTitle() { return _title; }
  public void setTitle(String v) { _title = v; }
  public String getSubject() { return _subject; }
  public void setSubject(String v) { _subject = v; }
  public String getKeywords() { return _keywords; }
  public void setKeywords(String v) { _keywords = v; }
  public PDF_COMPATIBILITY getSupportedVersion() { return _supportedVersion; }
  public void setSupportedVersion(PDF_COMPATIBILITY v) { _supportedVersion = v; }
  public COMPRESSION_LEVEL getCompressionLevel() { return _compressionLevel; }
  public void setCompressionLevel(COMPRESSION_LEVEL v) { _compressionLevel = v; }
  public ENCRYPTION_LEVEL getEncryptionLevel() { return _encryptionLevel; }
  public void setEncryptionLevel(ENCRYPTION_LEVEL v) { _encryptionLevel = v; }
  public BLOB_ACTION getBlobAction() { return _blobAction; }
  public void setBlobAction(BLOB_ACTION v) { _blobAction = v; }
  public boolean isCreateZipFile() { return _createZipFile; }
  public void setCreateZipFile(boolean v) { _createZipFile = v; }
  public String getOpenPassword() { return _openPassword; }
  public void setOpenPassword(String v) { _openPassword = v; }
  public String getPermissionPassword() { return _permissionPassword; }
  public void setPermissionPassword(String v) { _permissionPassword = v; }
  public boolean isSecurityAllowed() { return _securityAllowed; }
  public void setSecurityAllowed(boolean v) { _securityAllowed = v; }
  public boolean isOpenPasswordRequired() { return _openPasswordRequired; }
  public void setOpenPasswordRequired(boolean v) { _openPasswordRequired = v; }
  public boolean isPermissionsAllowed() { return _permissionsAllowed; }
  public void setPermissionsAllowed(boolean v) { _permissionsAllowed = v; }
  public boolean isPrintingAllowed() { return _printingAllowed; }
  public void setPrintingAllowed(boolean v) { _printingAllowed = v; }
  public boolean isCopyingAllowed() { return _copyingAllowed; }
  public void setCopyingAllowed(boolean v) { _copyingAllowed = v; }
  public boolean isUpdatingAllowed() { return _updatingAllowed; }
  public void setUpdatingAllowed(boolean v) { _updatingAllowed = v; }
  public boolean isAccessibleDevicesCopyingAllowed() { return _accessibleDevicesCopyingAllowed; }
  public void setAccessibleDevicesCopyingAllowed(boolean v) { _accessibleDevicesCopyingAllowed = v; }

  /**
   * @return the folders to take fonts from, as a path string; null for the default ones
   */
  public String getFontLocations() { return _fontLocations; }
  public void setFontLocations(String v) { _fontLocations = v; }

  /**
   * @return the system's font folders that exist here
   */
  public ArrayList<String> getDefaultFontLocations()
  {
    // Candidates are tested in this order and kept in it, and each call looks them up afresh. The
    // Java runtime's lib/fonts comes first, then the shared Unix-style folders, the user's .fonts
    // folder, the two Library folders and the Fonts folder under WINDIR.
    ArrayList<String> dirs = new ArrayList<String>();
    // When java.home, user.home or WINDIR is not set, string concatenation gives a path beginning
    // with "null", which is then tested like any other.
    String[] candidates = { System.getProperty("java.home") + "/lib/fonts", "/usr/share/fonts", "/usr/local/share/fonts",
                            System.getProperty("user.home") + "/.fonts", "/Library/Fonts", "/System/Library/Fonts",
                            System.getenv("WINDIR") + "\\Fonts" };
    for (String dir : candidates)
    {
      // Only existing directories are kept, so the list may be empty; a plain file with one of
      // these names is skipped.
      if (new File(dir).isDirectory())
        dirs.add(dir);
    }
    return dirs;
  }

  /**
   * @return the producer written into the document
   */
  public String getProductNameVersion()
  {
    // A fixed text, the same for every instance.
    return "Back end";
  }
}
