/*
 * Holds the layout settings of a printed report as plain fields, each with a getter. Every field
 * but the margins and the two pattern lists also has a setter. Body, header and footer text each
 * carry their own font name, style, size and color, followed by row shading, borders, table
 * spacing, alignment and cell padding. PDFFormatOptions extends this class with settings of its
 * own.
 */
package oracle.dbtools.raptor.format;

import java.awt.print.PageFormat;
import java.util.ArrayList;

/**
 * The layout of a printed report: page, margins (in points), fonts (name, style, size, packed
 * ARGB color) of body, header and footer, shading, borders, spacing, alignment, cell padding
 * and the custom header and footer (RTF text with its patterns).
 */
public class ReportFormatOptions
{
  /**
   * Placement of the table across the page and of text across a cell's width.
   */
  public enum HORIZONTAL_ALIGNMENT { LEFT, CENTER, RIGHT }

  /**
   * Placement of text across a cell's height.
   */
  public enum VERTICAL_ALIGNMENT { TOP, MIDDLE, BOTTOM }

  /**
   * On which pages column headings or footings appear: none, the first only, or every page.
   */
  public enum COLUMN_LABELING { NONE, FIRST_PAGE, ALL_PAGES }

  /**
   * Body, header and footer fonts each take their own style.
   */
  public enum FONT_STYLE { NORMAL, BOLD, ITALIC, BOLDITALIC }

  /**
   * A java.awt.print.PageFormat orientation constant; setOrientation stores any int it is given.
   */
  private int _orientation = PageFormat.PORTRAIT;
  /**
   * Margins are in points, so 36 is half an inch at 72 points per inch. There are no setters for
   * them, so every instance keeps these values.
   */
  private float _leftMargin = 36f, _rightMargin = 36f, _topMargin = 36f, _bottomMargin = 36f;
  /**
   * Body, header and footer all start as Times-Roman, normal style, size 10.
   */
  private String _fontName = "Times-Roman", _headerFontName = "Times-Roman", _footerFontName = "Times-Roman";
  private FONT_STYLE _fontStyle = FONT_STYLE.NORMAL, _headerFontStyle = FONT_STYLE.NORMAL, _footerFontStyle = FONT_STYLE.NORMAL;
  private int _fontSize = 10, _headerFontSize = 10, _footerFontSize = 10;
  /**
   * Packed ARGB: 0xFF000000 has alpha 255 and red, green and blue at 0, which is opaque black.
   */
  private int _fontColor = 0xFF000000, _headerFontColor = 0xFF000000, _footerFontColor = 0xFF000000;
  /**
   * Each shading starts at -1, which as a packed int is 0xFFFFFFFF, with all four ARGB bytes at
   * 255.
   */
  private int _headerRowShading = -1, _footerRowShading = -1, _oddRowShading = -1, _evenRowShading = -1;
  private int _borderColor = 0xFF000000;
  /**
   * Row shading starts off; all borders and text wrapping start on.
   */
  private boolean _useRowShading, _showAllBorders = true, _wrapText = true;
  /**
   * By default column headings repeat on every page and no footings are printed.
   */
  private COLUMN_LABELING _columnHeadingsAction = COLUMN_LABELING.ALL_PAGES, _columnFootingsAction = COLUMN_LABELING.NONE;
  /**
   * Space in points above and below the table.
   */
  private float _spacingBeforeTable = 12f, _spacingAfterTable = 12f;
  private HORIZONTAL_ALIGNMENT _tableHorizontalAlignment = HORIZONTAL_ALIGNMENT.LEFT, _cellHorizontalAlignment = HORIZONTAL_ALIGNMENT.LEFT;
  private VERTICAL_ALIGNMENT _cellVerticalAlignment = VERTICAL_ALIGNMENT.TOP;
  /**
   * Cell padding in points on each side.
   */
  private float _cellPaddingTop = 2f, _cellPaddingBottom = 2f, _cellPaddingLeft = 2f, _cellPaddingRight = 2f;
  /**
   * The custom header and footer text, null until set.
   */
  private String _header, _footer;
  private boolean _insertHeader, _insertFooter;
  /**
   * Both lists are created once per instance and never replaced, so neither is null.
   */
  private ArrayList<ReportPatternInfo> _headerPatternList = new ArrayList<ReportPatternInfo>();
  private ArrayList<ReportPatternInfo> _footerPatternList = new ArrayList<ReportPatternInfo>();

  public int getOrientation() { return _orientation; }
  public void setOrientation(int v) { _orientation = v; }
  public float getLeftMargin() { return _leftMargin; }
  public float getRightMargin() { return _rightMargin; }
  public float getTopMargin() { return _topMargin; }
  public float getBottomMargin() { return _bottomMargin; }
  public String getFontName() { return _fontName; }
  public void setFontName(String v) { _fontName = v; }
  public FONT_STYLE getFontStyle() { return _fontStyle; }
  public void setFontStyle(FONT_STYLE v) { _fontStyle = v; }
  public int getFontSize() { return _fontSize; }
  public void setFontSize(int v) { _fontSize = v; }
  public int getFontColor() { return _fontColor; }
  public void setFontColor(int v) { _fontColor = v; }
  public String getHeaderFontName() { return _headerFontName; }
  public void setHeaderFontName(String v) { _headerFontName = v; }
  public FONT_STYLE getHeaderFontStyle() { return _headerFontStyle; }
  public void setHeaderFontStyle(FONT_STYLE v) { _headerFontStyle = v; }
  public int getHeaderFontSize() { return _headerFontSize; }
  public void setHeaderFontSize(int v) { _headerFontSize = v; }
  public int getHeaderFontColor() { return _headerFontColor; }
  public void setHeaderFontColor(int v) { _headerFontColor = v; }
  public String getFooterFontName() { return _footerFontName; }
  public void setFooterFontName(String v) { _footerFontName = v; }
  public FONT_STYLE getFooterFontStyle() { return _footerFontStyle; }
  public void setFooterFontStyle(FONT_STYLE v) { _footerFontStyle = v; }
  public int getFooterFontSize() { return _footerFontSize; }
  public void setFooterFontSize(int v) { _footerFontSize = v; }
  public int getFooterFontColor() { return _footerFontColor; }
  public void setFooterFontColor(int v) { _footerFontColor = v; }
  public int getHeaderRowShading() { return _headerRowShading; }
  public void setHeaderRowShading(int v) { _headerRowShading = v; }
  public int getFooterRowShading() { return _footerRowShading; }
  public void setFooterRowShading(int v) { _footerRowShading = v; }
  public int getOddRowShading() { return _oddRowShading; }
  public void setOddRowShading(int v) { _oddRowShading = v; }
  public int getEvenRowShading() { return _evenRowShading; }
  public void setEvenRowShading(int v) { _evenRowShading = v; }
  /**
   * The border color uses the same packed ARGB form as the font colors and is opaque black by
   * default.
   */
  public int getBorderColor() { return _borderColor; }
  public void setBorderColor(int v) { _borderColor = v; }
  public boolean isUseRowShading() { return _useRowShading; }
  public void setUseRowShading(boolean v) { _useRowShading = v; }
  public boolean isShowAllBorders() { return _showAllBorders; }
  public void setShowAllBorders(boolean v) { _showAllBorders = v; }
  public boolean isWrapText() { return _wrapText; }
  public void setWrapText(boolean v) { _wrapText = v; }
  public COLUMN_LABELING getColumnHeadingsAction() { return _columnHeadingsAction; }
  public void setColumnHeadingsAction(COLUMN_LABELING v) { _columnHeadingsAction = v; }
  public COLUMN_LABELING getColumnFootingsAction() { return _columnFootingsAction; }
  public void setColumnFootingsAction(COLUMN_LABELING v) { _columnFootingsAction = v; }
  public float getSpacingBeforeTable() { return _spacingBeforeTable; }
  public void setSpacingBeforeTable(float v) { _spacingBeforeTable = v; }
  public float getSpacingAfterTable() { return _spacingAfterTable; }
  public void setSpacingAfterTable(float v) { _spacingAfterTable = v; }
  public HORIZONTAL_ALIGNMENT getTableHorizontalAlignment() { return _tableHorizontalAlignment; }
  public void setTableHorizontalAlignment(HORIZONTAL_ALIGNMENT v) { _tableHorizontalAlignment = v; }
  public HORIZONTAL_ALIGNMENT getCellHorizontalAlignment() { return _cellHorizontalAlignment; }
  public void setCellHorizontalAlignment(HORIZONTAL_ALIGNMENT v) { _cellHorizontalAlignment = v; }
  public VERTICAL_ALIGNMENT getCellVerticalAlignment() { return _cellVerticalAlignment; }
  public void setCellVerticalAlignment(VERTICAL_ALIGNMENT v) { _cellVerticalAlignment = v; }
  public float getCellPaddingTop() { return _cellPaddingTop; }
  public void setCellPaddingTop(float v) { _cellPaddingTop = v; }
  public float getCellPaddingBottom() { return _cellPaddingBottom; }
  public void setCellPaddingBottom(float v) { _cellPaddingBottom = v; }
  public float getCellPaddingLeft() { return _cellPaddingLeft; }
  public void setCellPaddingLeft(float v) { _cellPaddingLeft = v; }
  public float getCellPaddingRight() { return _cellPaddingRight; }
  public void setCellPaddingRight(float v) { _cellPaddingRight = v; }
  public String getHeader() { return _header; }
  public void setHeader(String v) { _header = v; }
  public String getFooter() { return _footer; }
  public void setFooter(String v) { _footer = v; }
  /**
   * The insert flags are kept apart from the text: setHeader or setFooter leaves its flag false
   * until setInsertHeader or setInsertFooter is called.
   */
  public boolean isInsertHeader() { return _insertHeader; }
  public void setInsertHeader(boolean v) { _insertHeader = v; }
  public boolean isInsertFooter() { return _insertFooter; }
  public void setInsertFooter(boolean v) { _insertFooter = v; }
  /**
   * Returns the list itself, not a copy, so callers add or remove patterns through it.
   */
  public ArrayList<ReportPatternInfo> getHeaderPatternList() { return _headerPatternList; }
  public ArrayList<ReportPatternInfo> getFooterPatternList() { return _footerPatternList; }
}
