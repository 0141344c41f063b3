/*
 * Builds a PDFFormatOptions from the stored preferences in one call of getPDFPreferences. Texts
 * are copied as stored, flags go through flag, enum choices through choice, and numbers are passed
 * straight from getInt. Each PDFConfig holds the DBConfig instance taken at construction and keeps
 * no other state, so every call builds and returns new options.
 */
package oracle.dbtools.raptor.export.pdf;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.format.PDFFormatOptions;
import oracle.dbtools.raptor.format.ReportFormatOptions;

/**
 * Reads the PDF export preferences (DBConfig's PDF_* keys) into PDF format options. Choices are
 * stored as the ordinal of their option.
 */
public class PDFConfig
{
  private final DBConfig _config;

  public PDFConfig()
  {
    // Taken once per PDFConfig; every later read in this class goes to this instance.
    _config = DBConfig.getInstance();
  }

  /**
   * Maps the stored ordinal to the enum constant at that place in declaration order. A number
   * below zero or past the last constant falls back to the first constant, so a bad value never
   * throws. With three constants, 2 gives the third, while 3 or -1 gives the first.
   */
  private <E extends Enum<E>> E choice(Class<E> type, String key)
  {
    E[] values = type.getEnumConstants();
    int i = _config.getInt(key);
    return values[i >= 0 && i < values.length ? i : 0];
  }

  /**
   * A key with no stored value counts as false, so an unset flag never fails on unboxing.
   */
  private boolean flag(String key)
  {
    Boolean b = _config.getBoolean(key);
    return b != null && b.booleanValue();
  }

  public PDFFormatOptions getPDFPreferences()
  {
    PDFFormatOptions o = new PDFFormatOptions();
    // String settings are passed on as getString returns them; no default is applied here.
    o.setAuthor(_config.getString(DBConfig.PDF_AUTHOR));
    o.setTitle(_config.getString(DBConfig.PDF_TITLE));
    o.setSubject(_config.getString(DBConfig.PDF_SUBJECT));
    o.setKeywords(_config.getString(DBConfig.PDF_KEYWORDS));
    o.setHeader(_config.getString(DBConfig.PDF_HEADER));
    o.setFooter(_config.getString(DBConfig.PDF_FOOTER));
    o.setInsertHeader(flag(DBConfig.PDF_INSERT_HEADER));
    o.setInsertFooter(flag(DBConfig.PDF_INSERT_FOOTER));
    // Version and compression, like every enum setting below, go through choice, so an
    // out-of-range stored number yields the enum's first constant.
    o.setSupportedVersion(choice(PDFFormatOptions.PDF_COMPATIBILITY.class, DBConfig.PDF_VERSION_SUPPORT));
    o.setCompressionLevel(choice(PDFFormatOptions.COMPRESSION_LEVEL.class, DBConfig.PDF_COMPRESSION_LEVEL));
    o.setFontLocations(_config.getString(DBConfig.PDF_FONT_LOCATION));
    o.setFontName(_config.getString(DBConfig.PDF_FONT_NAME));
    o.setFontStyle(choice(ReportFormatOptions.FONT_STYLE.class, DBConfig.PDF_FONT_STYLE));
    // Sizes, colors and shadings are handed on as the plain ints getInt returns, with no range
    // check in this class.
    o.setFontSize(_config.getInt(DBConfig.PDF_FONT_SIZE));
    o.setFontColor(_config.getInt(DBConfig.PDF_FONT_COLOR));
    o.setHeaderFontName(_config.getString(DBConfig.PDF_HEADER_FONT_NAME));
    o.setHeaderFontStyle(choice(ReportFormatOptions.FONT_STYLE.class, DBConfig.PDF_HEADER_FONT_STYLE));
    o.setHeaderFontSize(_config.getInt(DBConfig.PDF_HEADER_FONT_SIZE));
    o.setHeaderFontColor(_config.getInt(DBConfig.PDF_HEADER_FONT_COLOR));
    o.setHeaderRowShading(_config.getInt(DBConfig.PDF_HEADER_ROW_SHADING));
    o.setColumnHeadingsAction(choice(ReportFormatOptions.COLUMN_LABELING.class, DBConfig.PDF_HEADER_LABELING));
    o.setFooterFontName(_config.getString(DBConfig.PDF_FOOTER_FONT_NAME));
    o.setFooterFontStyle(choice(ReportFormatOptions.FONT_STYLE.class, DBConfig.PDF_FOOTER_FONT_STYLE));
    o.setFooterFontSize(_config.getInt(DBConfig.PDF_FOOTER_FONT_SIZE));
    o.setFooterFontColor(_config.getInt(DBConfig.PDF_FOOTER_FONT_COLOR));
    o.setFooterRowShading(_config.getInt(DBConfig.PDF_FOOTER_ROW_SHADING));
    o.setColumnFootingsAction(choice(ReportFormatOptions.COLUMN_LABELING.class, DBConfig.PDF_FOOTER_LABELING));
    // Row shading is a flag of its own; the odd and even shadings below are read and set whether
    // it is on or not.
    o.setUseRowShading(flag(DBConfig.PDF_USE_ROW_SHADING));
    o.setOddRowShading(_config.getInt(DBConfig.PDF_ODD_ROW_SHADING));
    o.setEvenRowShading(_config.getInt(DBConfig.PDF_EVEN_ROW_SHADING));
    o.setShowAllBorders(flag(DBConfig.PDF_SHOW_ALL_BORDERS));
    o.setBorderColor(_config.getInt(DBConfig.PDF_BORDER_COLOR));
    o.setSpacingBeforeTable(_config.getInt(DBConfig.PDF_SPACING_BEFORE_TABLE));
    o.setSpacingAfterTable(_config.getInt(DBConfig.PDF_SPACING_AFTER_TABLE));
    o.setTableHorizontalAlignment(choice(ReportFormatOptions.HORIZONTAL_ALIGNMENT.class, DBConfig.PDF_TABLE_HORIZONTAL_ALIGNMENT));
    o.setBlobAction(choice(PDFFormatOptions.BLOB_ACTION.class, DBConfig.PDF_BLOB_ACTION));
    o.setCreateZipFile(flag(DBConfig.PDF_CREATE_ZIP_FILE));
    o.setCellPaddingTop(_config.getInt(DBConfig.PDF_CELL_PADTOP));
    o.setCellPaddingBottom(_config.getInt(DBConfig.PDF_CELL_PADBOTTOM));
    o.setCellPaddingLeft(_config.getInt(DBConfig.PDF_CELL_PADLEFT));
    o.setCellPaddingRight(_config.getInt(DBConfig.PDF_CELL_PADRIGHT));
    o.setCellHorizontalAlignment(choice(ReportFormatOptions.HORIZONTAL_ALIGNMENT.class, DBConfig.PDF_CELL_HORIZONTALALIGN));
    o.setCellVerticalAlignment(choice(ReportFormatOptions.VERTICAL_ALIGNMENT.class, DBConfig.PDF_CELL_VERTICALALIGN));
    o.setWrapText(flag(DBConfig.PDF_CELL_WRAPTEXT));
    // Both passwords are read as plain strings, the same way as the other text settings.
    o.setOpenPassword(_config.getString(DBConfig.PDF_OPEN_PASSWORD));
    o.setPermissionPassword(_config.getString(DBConfig.PDF_PERMISSION_PASSWORD));
    o.setSecurityAllowed(flag(DBConfig.PDF_SECURITY_ALLOWED));
    o.setOpenPasswordRequired(flag(DBConfig.PDF_OPEN_PWD_REQUIRED));
    o.setPermissionsAllowed(flag(DBConfig.PDF_PERMISSIONS_ALLOWED));
    o.setPrintingAllowed(flag(DBConfig.PDF_PRINTING_ALLOWED));
    o.setCopyingAllowed(flag(DBConfig.PDF_COPYING_ALLOWED));
    o.setUpdatingAllowed(flag(DBConfig.PDF_UPDATING_ALLOWED));
    o.setAccessibleDevicesCopyingAllowed(flag(DBConfig.PDF_ACCESSIBLE_DEVICES_ALLOWED));
    o.setEncryptionLevel(choice(PDFFormatOptions.ENCRYPTION_LEVEL.class, DBConfig.PDF_ENCRYPTION_LEVEL));
    return o;
  }
}
