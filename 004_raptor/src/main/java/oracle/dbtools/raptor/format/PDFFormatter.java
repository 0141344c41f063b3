/*
 * Streams result-set rows into a PDF document with iText, one table per result set and one
 * document per output stream. The call order is start(), then startRow, printColumn and endRow for
 * each row, then end(), repeated for each result set, and closeStream() last; all of these share
 * the document, writer and table fields. In the normal layout the whole table is handed to the
 * document, which paginates it; custom headers and footers come from a page event, and row shading
 * from a table event. When fixed column widths are wider than the page, rows are instead drawn by
 * hand in column slices, one page per slice, each time the buffered rows outgrow the page. BLOB
 * cells become embedded file attachments or links to files written beside the PDF, and custom RTF
 * headers and footers are rendered through Swing text panes into PDF templates.
 */
package oracle.dbtools.raptor.format;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.DefaultFontMapper;
import com.itextpdf.text.pdf.PdfAction;
import com.itextpdf.text.pdf.PdfAnnotation;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPRow;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPTableEvent;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfString;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.rtf.RTFEditorKit;

import oracle.dbtools.raptor.datatypes.blob.BlobMimeXmlParser;
import oracle.dbtools.raptor.datatypes.blob.IBlobMimeXmlParser;
import oracle.dbtools.raptor.utils.ExceptionHandler;
import oracle.dbtools.raptor.utils.ZipFileWriter;
import oracle.ide.net.URLPath;
import oracle.ide.print.PrintManager;

/**
 * State lives in instance fields and carries across calls: _pdfTable exists only after start(), so
 * printColumn, endRow and end depend on start having run for the current result set, and the
 * document persists across result sets until closeStream resets it.
 */
public class PDFFormatter extends ResultsFormatter {
  public static final String TYPE = "PDF";
  public static final String EXT = "pdf";
  
  /**
   * Column widths are multiples of this value, so a 2-inch column is 2 * 72 = 144 points.
   */
  private static final int INCH = 72;                 // Points per inch (set to report resolution = 72 ppi)
  /**
   * Two inches (144 points); isContentSpaceAvailable rejects a layout that leaves less than this
   * for data rows.
   */
  private static final int MIN_CONTENT_SPACE = 144;   // Minimum vertical required to be available to print content
  /**
   * Taken off the usable page height when _contentSpace is computed, and also used by endRow as
   * the last-row height above which a row is split instead of written whole.
   */
  private static final int ROWHEIGHT_OFFSET = 36;     // Arbitrary points for vertical height offset 

  /**
   * Created in initPDFDocument for the first result set of a stream and set back to null by reInit
   * after closeStream.
   */
  private Document _pdfDocument = null;
  private PdfPTable _pdfTable = null;
  private PdfWriter _pdfWriter = null;
  private PDFFormatOptions _pdfOptions = null;
  /**
   * Holds the most recently created file-attachment annotation; each embedded BLOB replaces it.
   */
  private PdfAnnotation _pdfAnnotation = null;

  /**
   * Created only when a custom header or footer is included; it keeps the RTF text panes and
   * page-number positions between pages.
   */
  private CustomHeaderFooter _customHeaderFooter = null;
  private boolean _includeCustomHeader = false;
  private boolean _includeCustomFooter = false;
  /**
   * Captured once per document in start, so every date or time pattern in the header and footer
   * shows the same moment.
   */
  private Calendar _today = null;           // In case current date/time are specified
  private Font _font = null;

  /**
   * True means the next start() builds a new document. initPDFDocument sets it false only after it
   * succeeds, and reInit sets it true again, so later result sets of one stream go into the same
   * document.
   */
  private boolean _isInitPDF = true;
  /**
   * Number of tables finished in the current document; initTable starts a new page for every table
   * after the first.
   */
  private int _tableCounter = 0;
  /**
   * When true, widths are fixed point sizes and the table width is locked, which can trigger
   * vertical splitting. Otherwise the widths are relative weights spread over the printer's
   * imageable width.
   */
  private boolean _isAbsoluteColWidth = true;
  /**
   * Set by the first startRow of a result set; end() uses it to add an empty row when nothing was
   * printed.
   */
  private boolean _isDataExist = false;
  /**
   * Set by initColumnHeadersFooters when the column heading row, or the footing row below, repeats
   * on all pages; writeRows uses them to work out which table rows hold the labels and where body
   * rows start.
   */
  private boolean _isRepeatColumnHeaders = false;
  private boolean _isRepeatColumnFooters = false;
  /**
   * Set by initTable when the locked table width exceeds the usable page width, and reset in end()
   * so each result set decides again.
   */
  private boolean _isSplitTableVertically = false;
  /**
   * Column counts for each page slice in order, always ending with -1, which writeRows reads as
   * "up to the last column".
   */
  private ArrayList<Integer> _columnsPerPage = null;
  /**
   * Vertical points available for table rows on a page, after margins, ROWHEIGHT_OFFSET and any
   * custom header or footer height are subtracted.
   */
  private float _contentSpace = 0;
  // name of the current table
  private String _tableName = null;
  
  // current row number, used for row shading
  private int _rowNum = 0;
  // current page number, used for the custom header/footer
  private int _pageNum = 1;

  // Fields to process BLOB
  private String _blobDirRelativePath = null;
  /**
   * Both BLOB directory paths are set together by createBlobDirectory; a null absolute path means
   * no BLOB has been linked yet in this stream. The relative path has the form "." + separator +
   * directory name.
   */
  private String _blobDirAbsolutePath = null;
  /**
   * Kept index-aligned with _entryList: each file-system path here is zipped under the entry name
   * at the same index. createBlobDirectory puts the PDF itself first.
   */
  private ArrayList<String> _fileList = null;
  private ArrayList<String> _entryList = null;
  // blob name, shared by all tables
  private String _blobName = null;
  /**
   * Loaded once on the first linked BLOB and reused for every later link cell in the formatter's
   * lifetime.
   */
  private Image _linkImage = null;

  /**
   * Registers the PDF type key, its localized display name and the "pdf" extension with the base
   * formatter.
   */
  public PDFFormatter() {
    super(TYPE,FormatterResources.getString("PDF_FORMAT"),EXT);
  }

  /**
   * Per result set, resets the row flags, builds the document only when _isInitPDF is set, then
   * creates the table and its label rows. The content-space check runs after both, so the heights
   * of repeated label rows count against the page.
   */
  @Override
  public void start() throws IOException {
    try {
      _rowNum = 0;
      _isDataExist = false;
      _isRepeatColumnHeaders = false;
      _isRepeatColumnFooters = false;
      
      // On the first result set only, page numbering restarts and the date used by header and
      // footer patterns is taken.
      if (_isInitPDF) {
        _pageNum = 1;
        _today = Calendar.getInstance();
        initPDFDocument();
      }
      initTable();
      initColumnHeadersFooters();
      
      // Fails before the document is opened when the remaining height is under MIN_CONTENT_SPACE;
      // the message names whichever elements use up the space.
      if (!isContentSpaceAvailable())
      {
        String errMsg = getNoContentSpaceMessage();
        throw new IOException(errMsg);
      }

      // Only the first result set opens the document. The header/footer page event is registered
      // then and only in the normal layout, because split mode draws the custom header and footer
      // itself in writeRows.
      if (!_pdfDocument.isOpen()) {
        _pdfDocument.open();

        //Add header or footer for the document
        if ((!_isSplitTableVertically)  &&
            (_includeCustomHeader || _includeCustomFooter))
          createHeaderFooterEvent();
      }
    }
    catch(Exception e) {
      // Every failure, including font or space errors, reaches the caller as an IOException that
      // carries only the original message.
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Called before the row's cells are printed, so in split mode the shading chosen here goes onto
   * the default cell and is copied into each cell added for this row.
   */
  @Override
  public void startRow() throws IOException { 
    if (!_isDataExist)
      _isDataExist = true;
    
    // Row numbers start at 1 per result set (and again after each flush in split mode), so the
    // first row gets the odd-row colour.
    _rowNum++;
    if (_isSplitTableVertically)
      alterRowShading();
  }

  /**
   * Cells fill the table left to right and wrap after getColumnCount cells, so a cell's place
   * comes from the order of calls, not from columnIndex. Null values, BLOBs with no action, and
   * values that getValue turns into null all give an empty cell, which keeps the row aligned.
   */
  @Override
  public void printColumn(Object value,int columnIndex,int position) throws IOException { 
    // If BLOB/CLOB has no data(value == null), add empty cell
    if (value == null) 
      _pdfTable.addCell("");
    // Process BLOB 
    else if (value instanceof Blob) {
      // The BLOB action from the options decides the cell: EMBED attaches the bytes inside the
      // PDF, LINK writes them to a file and links to it, and any other action leaves the cell
      // empty.
      PDFFormatOptions.BLOB_ACTION blobAction = _pdfOptions.getBlobAction();
      switch (blobAction)
      {
        case EMBED:
          embedBlobIntoPDF(value, columnIndex);
          break;
        case LINK:
          linkToBlob(value, columnIndex);
          break;
        default:
          _pdfTable.addCell("");
      }
    }
    // For other LOB type
    else if (getValue(value) != null)
      _pdfTable.addCell(new Phrase(getValue(value).toString(), _font));
    else
      _pdfTable.addCell("");
  }

  /**
   * Only split mode flushes here. The check runs after every row, so rows before the last already
   * fit; because _contentSpace already has 36 points taken off, a last row of at most 36 points
   * still fits within the margins and everything is written, while a taller last row is split
   * across pages.
   */
  @Override
  public void endRow() throws IOException { 
    if ((_isSplitTableVertically) && 
        (_pdfTable.getTotalHeight() > _contentSpace))
    {
      if (_pdfTable.getRowHeight(_pdfTable.getRows().size() - 1) > ROWHEIGHT_OFFSET)
        writeSplittedRows();
      else
        writeRows();
    }
  }

  /**
   * Finishes the current result set. In split mode it flushes whatever rows remain; otherwise it
   * adds the whole table and lets the document paginate it. The table counter goes up either way,
   * so the next result set starts on a new page.
   */
  @Override
  public void end() throws IOException { 
    try {
      if (_isSplitTableVertically)
      {
        // If there was no data retrieved and custom header and/or
        // custom footer was created and/or column header/footer 
        // must be repeated on all pages, those must be written to
        // the PDF document.  Otherwise, it won't show up at all.
        if (!_isDataExist)
        {
          // With no data, one blank borderless row is written so the custom header/footer and
          // repeated column labels still get a page of their own.
          addEmptyCells();
          writeRows();
        }
        else
        {
          ArrayList rows = _pdfTable.getRows();
          // getHeaderRows counts the heading and footing label rows, so only a row count above it
          // means body rows are still waiting to be written.
          if ((rows != null) && (rows.size() > _pdfTable.getHeaderRows()))
            writeRows();
        }
      }
      else
      {
        if (!_isDataExist)
          addEmptyCells();

        // In the normal layout the table is added only once, here, so the whole result set is
        // buffered in the table until end().
        _pdfDocument.add(_pdfTable); 
      }
      _tableCounter++;
    }
    catch(DocumentException doce) {
      // The warning is logged with the first stack frame as the message, then rethrown wrapped as
      // an IOException.
      Logger.getLogger(getClass().getName()).log(Level.WARNING, doce.getStackTrace()[0].toString(), doce);
      throw new IOException (doce);
    }
    finally {
      // reset for the next result set
      _isSplitTableVertically = false;
    }
  }

  /**
   * Reports that this formatter writes to its output stream itself.
   */
  @Override
  public boolean isStreamHandler() {
    return true;
  }

  /**
   * Closing the document finishes the PDF on the output stream. When BLOBs were linked and a zip
   * file is requested, the PDF and every BLOB file are zipped next to the result file and the BLOB
   * directory is then removed. Errors are only logged, and reInit always runs.
   */
  @Override
  public void closeStream() {
    try {
      if (_pdfDocument != null) {
        if (_pdfDocument.isOpen())
          _pdfDocument.close();

        //create zip file if BLOB_ACTION.LINK and create zip file option are selected
        if ((_pdfOptions.getBlobAction() == PDFFormatOptions.BLOB_ACTION.LINK) &&
            (_pdfOptions.isCreateZipFile()))
        {
           ZipFileWriter zipWriter = new ZipFileWriter();
           String zipFileName = null;
           File resultFile = new File(getFileName());
           String resultFileName = resultFile.getName();
           int idx = resultFileName.lastIndexOf(".");
          
           // For example, a result file report.pdf gives its parent directory plus "report" plus
           // the ZIP resource text. Without a dot, the whole file name is used.
           if (idx != -1)
             zipFileName = resultFile.getParent() + File.separator + 
                           resultFileName.substring(0, idx) + FormatterResources.getString("ZIP");
           else
             zipFileName = resultFile.getParent() + File.separator + 
                           resultFileName + FormatterResources.getString("ZIP");

           // The two lists give the source files and their entry names index by index, the PDF
           // first, then each BLOB file under the BLOB directory name.
           zipWriter.createZipFile(zipFileName, _fileList, _entryList, true);
           //Delete BLOB directory after the zip file is created
           File blobDir = new File(_blobDirAbsolutePath);
           blobDir.delete();
        }
      }
    }
    catch(Exception exe) {
      Logger.getLogger(getClass().getName()).log(Level.WARNING, exe.getStackTrace()[0].toString(), exe);
    }
    finally {
      // Resetting in finally means the next stream builds a fresh document even after a failed
      // close.
      reInit();
    }
  }

  /**
   * Must be set before start(), since document setup, fonts, layout and BLOB handling all read
   * these options.
   */
  public void setPDFFormatOptions(PDFFormatOptions pdfOptions) {
    _pdfOptions = pdfOptions;
  }

  @Override
  public void setTableName( final String tableName ) {
    _tableName = tableName;
  }
  private String getTableName() {
    return _tableName;
  }

  /**
   * Lets LOB values reach printColumn, where BLOBs get their own handling.
   */
  @Override
  public boolean allowsLobs() {
    return true;
  }

  /**
   * The output is binary PDF, so it is not offered for a text editor.
   */
  @Override
  public boolean isTextEditorReadable() {
    return false;
  }

  /**
   * Builds the table for one result set. With fixed widths it compares the locked total width with
   * the usable page width: for example, on a 540-point-wide area, five 144-point VARCHAR columns
   * give 720 points, which turns on split mode and computes the column slices. It then works out
   * the vertical content space and copies alignment, padding, wrapping, borders and shading from
   * the options onto the default cell.
   */
  private void initTable() throws Exception {
    try {
      // Every table after the first starts on a fresh page.
      if (_tableCounter > 0)
        _pdfDocument.newPage();

      // One table column per result column; cells wrap to a new row after that many addCell calls.
      _pdfTable = new PdfPTable(getColumnCount());
      if (_isAbsoluteColWidth) {
        _pdfTable.setTotalWidth(getColumnWidths());
        _pdfTable.setLockedWidth(true);

        if (_pdfTable.getTotalWidth() > getAvailablePageWidth()) {
          _isSplitTableVertically = true;
          calculateNumberOfColumnsPerPage();
        }
      }
      else {
         // Relative mode uses the printer page format's imageable width as the locked total and
         // the computed widths as weights.
         _pdfTable.setTotalWidth((float)(PrintManager.getPrintManager().getPageFormat().getImageableWidth()));
         _pdfTable.setLockedWidth(true);
         _pdfTable.setWidths(getColumnWidths());
      }

      // For example, a 792-point-high page with 36-point top and bottom margins leaves 792 - 36 -
      // 36 - 36 = 684 points before any custom header or footer.
      _contentSpace = _pdfDocument.getPageSize().getHeight() - 
                      _pdfOptions.getTopMargin() - 
                      _pdfOptions.getBottomMargin() - 
                      ROWHEIGHT_OFFSET;
      // The custom header and footer heights are measured from their rendered RTF panes. In the
      // normal layout the margins grow by each height plus one point, so the document's own flow
      // leaves room for what the page event draws; in split mode the margins stay as they are,
      // because writeRows places everything at absolute positions.
      if (_includeCustomHeader || _includeCustomFooter)
      {
        float topMargin = _pdfOptions.getTopMargin();
        float bottomMargin = _pdfOptions.getBottomMargin();
        float _headerHeight = 0.0F;
        float _footerHeight = 0.0F;

        // Get custom header/footer's height and calculate content space
        if (_includeCustomHeader)
        {
          _headerHeight = getHeaderFooterRowHeight(_pdfOptions.getHeader());
          if (_headerHeight > 0)
            topMargin = _pdfOptions.getTopMargin() + _headerHeight + 1;
        }

        if (_includeCustomFooter)
        {
          _footerHeight = getHeaderFooterRowHeight(_pdfOptions.getFooter());
          if (_footerHeight > 0)
            bottomMargin = _pdfOptions.getBottomMargin() + _footerHeight + 1;        
        }

        // The subtraction uses the measured heights directly, whether or not the margins were
        // enlarged.
        _contentSpace = _contentSpace - _headerHeight - _footerHeight;
        if (!_isSplitTableVertically)
          _pdfDocument.setMargins(_pdfOptions.getLeftMargin(),
                                  _pdfOptions.getRightMargin(),
                                  topMargin, bottomMargin);
      }

      // Anything other than CENTER or RIGHT falls back to left alignment; cell alignment below
      // works the same way, with top as the vertical default.
      ReportFormatOptions.HORIZONTAL_ALIGNMENT tableHoriz = _pdfOptions.getTableHorizontalAlignment();
      switch (tableHoriz) {
      case CENTER:
        _pdfTable.setHorizontalAlignment(Element.ALIGN_CENTER);
        break;
      case RIGHT:
        _pdfTable.setHorizontalAlignment(Element.ALIGN_RIGHT);
        break;
      default:
        _pdfTable.setHorizontalAlignment(Element.ALIGN_LEFT);
      }
  
      _pdfTable.setSpacingBefore(_pdfOptions.getSpacingBeforeTable());
      _pdfTable.setSpacingAfter(_pdfOptions.getSpacingAfterTable());
     
      ReportFormatOptions.HORIZONTAL_ALIGNMENT cellHoriz = _pdfOptions.getCellHorizontalAlignment();
      switch (cellHoriz) {
      case CENTER:
        _pdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        break;
      case RIGHT:
        _pdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
        break;
      default:
        _pdfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
      }
  
      ReportFormatOptions.VERTICAL_ALIGNMENT cellVert = _pdfOptions.getCellVerticalAlignment();
      switch (cellVert) {
      case MIDDLE:
        _pdfTable.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
        break;
      case BOTTOM:
        _pdfTable.getDefaultCell().setVerticalAlignment(Element.ALIGN_BOTTOM);
        break;
      default:
        _pdfTable.getDefaultCell().setVerticalAlignment(Element.ALIGN_TOP);
      }
  
      _pdfTable.getDefaultCell().setPaddingLeft(_pdfOptions.getCellPaddingLeft());
      _pdfTable.getDefaultCell().setPaddingRight(_pdfOptions.getCellPaddingRight());
      _pdfTable.getDefaultCell().setPaddingTop(_pdfOptions.getCellPaddingTop());
      _pdfTable.getDefaultCell().setPaddingBottom(_pdfOptions.getCellPaddingBottom());
      // Wrapping is turned off in the default cell when the text-wrap option is off.
      _pdfTable.getDefaultCell().setNoWrap(!_pdfOptions.isWrapText());
  
      // Shown borders take the configured colour; otherwise every cell added later has no border.
      if (_pdfOptions.isShowAllBorders())
        _pdfTable.getDefaultCell().setBorderColor(new BaseColor(_pdfOptions.getBorderColor()));
      else
        _pdfTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

      // The shading table event is used only in the normal layout; split mode colours rows cell by
      // cell through alterRowShading, because its rows are written by hand.
      if ((!_isSplitTableVertically) &&
          (_pdfOptions.isUseRowShading()))
      {
        RowShadingEvent shadeEvent = new RowShadingEvent(_pdfOptions.getOddRowShading(), 
                                                         _pdfOptions.getEvenRowShading());
        _pdfTable.setTableEvent(shadeEvent);
      }
    }
    catch(Exception e) {
      // Logs the first stack frame and rethrows, so start() turns it into an IOException.
      Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
      throw e;
    }
  }
  
  /**
   * Adds one row of column names in the heading font over the heading background. The background
   * is set on the default cell and stays there, so initColumnHeadersFooters must clear it before
   * data cells are added.
   */
  private void createColumnHeadings() throws Exception {
    int  columnCount = getColumnCount();
    Font columnHeaderFont = getFont(_pdfOptions.getHeaderFontName(),
                                    _pdfOptions.getHeaderFontSize(),
                                    _pdfOptions.getHeaderFontStyle(),
                                    _pdfOptions.getHeaderFontColor());
    _pdfTable.getDefaultCell().setBackgroundColor(new BaseColor(_pdfOptions.getHeaderRowShading()));
    for (int i = 0; i < columnCount; i++) {
      _pdfTable.addCell(new Phrase(getColumnName(i), columnHeaderFont));
    }
  }

  /**
   * Adds a footing row that repeats the column names, using the footing font and footing
   * background; the same default-cell background rule applies.
   */
  private void createColumnFootings() throws Exception {
    int  columnCount = getColumnCount();
    Font columnFooterFont = getFont(_pdfOptions.getFooterFontName(),
                                    _pdfOptions.getFooterFontSize(),
                                    _pdfOptions.getFooterFontStyle(),
                                    _pdfOptions.getFooterFontColor());
    _pdfTable.getDefaultCell().setBackgroundColor(new BaseColor(_pdfOptions.getFooterRowShading()));
    for (int i = 0; i < columnCount; i++) {
      _pdfTable.addCell(new Phrase(getColumnName(i), columnFooterFont));
    }
  }

  /**
   * Label rows must be added before any data row, because iText treats the first header-row count
   * of rows as headers. With both actions set to ALL_PAGES, row 0 is the heading and row 1 the
   * footing: setHeaderRows(2) marks both, and setFooterRows(1) turns the last of them into the
   * footer repeated at the bottom of each page. A FIRST_PAGE heading is an ordinary row, so it
   * appears only once.
   */
  private void initColumnHeadersFooters() throws Exception {
    try {
      ReportFormatOptions.COLUMN_LABELING headerAction = _pdfOptions.getColumnHeadingsAction();
      ReportFormatOptions.COLUMN_LABELING footingAction = _pdfOptions.getColumnFootingsAction();
      if ((headerAction == ReportFormatOptions.COLUMN_LABELING.ALL_PAGES) || 
          (footingAction == ReportFormatOptions.COLUMN_LABELING.ALL_PAGES))
      {
        int rowCount = 0;
        if (headerAction == ReportFormatOptions.COLUMN_LABELING.ALL_PAGES)
        {
          createColumnHeadings();
          rowCount++;
          _isRepeatColumnHeaders = true;
        }

        if (footingAction == ReportFormatOptions.COLUMN_LABELING.ALL_PAGES)
        {
          createColumnFootings();
          rowCount++;
          _isRepeatColumnFooters = true;
        }

        // In iText the footer rows are counted within the header rows, which is why the footing
        // row is included in rowCount.
        _pdfTable.setHeaderRows(rowCount);
        if (footingAction == ReportFormatOptions.COLUMN_LABELING.ALL_PAGES) 
          _pdfTable.setFooterRows(1);
      }
        
      if (headerAction == ReportFormatOptions.COLUMN_LABELING.FIRST_PAGE)
        createColumnHeadings();

      // Clears the label background so that data cells added afterwards are not shaded with it.
      _pdfTable.getDefaultCell().setBackgroundColor(null);
    }
    catch(Exception e) {
      Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
      throw e;
    }
  }
  
  /**
   * Builds the PDF document for the stream: it loads the body font and binds a writer to the
   * output stream, then sets US Letter page size (rotated for landscape) and margins. It also sets
   * metadata, PDF version, compression and optional AES-128 encryption with permission bits, and
   * decides whether a custom header or footer is needed.
   */
  private void initPDFDocument() throws Exception {
    try {
      _font = getFont(_pdfOptions.getFontName(),
                      _pdfOptions.getFontSize(),
                      _pdfOptions.getFontStyle(),
                      _pdfOptions.getFontColor());

      // If unable to get the selected font from the registered
      // directories, don't proceed further with the creation of
      // the PDF document.
      if (_font == null)
      {
        // An unknown body font stops document creation with a message naming the font.
        String errMsg = FormatterResources.format("FONT_REGISTER_ERROR", _pdfOptions.getFontName());
        throw new Exception(errMsg);
      }

      if (_pdfOptions == null)
        throw new Exception ("Error, pdfOptions is NULL!");

      _tableCounter = 0;
      _pdfDocument = new Document();
      // Binds the writer to the base formatter's output stream; nothing is written until the
      // document is opened.
      _pdfWriter = PdfWriter.getInstance(_pdfDocument, getOutputStream());

      // Orientation is stored as the AWT PageFormat constant; anything but PORTRAIT gives the
      // rotated, landscape Letter size.
      if (_pdfOptions.getOrientation() == PageFormat.PORTRAIT)
        _pdfDocument.setPageSize(PageSize.LETTER);
      else
        _pdfDocument.setPageSize(PageSize.LETTER.rotate());

      _pdfDocument.setMargins(_pdfOptions.getLeftMargin(), 
                              _pdfOptions.getRightMargin(),
                              _pdfOptions.getTopMargin(),
                              _pdfOptions.getBottomMargin());

      // Each metadata entry is added only when its option is non-null.
      if (_pdfOptions.getTitle() != null)
        _pdfDocument.addTitle(_pdfOptions.getTitle());
      if (_pdfOptions.getAuthor() != null)
        _pdfDocument.addAuthor(_pdfOptions.getAuthor());
      if (_pdfOptions.getSubject() != null)
        _pdfDocument.addSubject(_pdfOptions.getSubject());
      if (_pdfOptions.getKeywords() != null)
        _pdfDocument.addKeywords(_pdfOptions.getKeywords());
      if (_pdfOptions.getProductNameVersion() != null)
        _pdfDocument.addCreator(_pdfOptions.getProductNameVersion());

      PDFFormatOptions.PDF_COMPATIBILITY supportedVersion = _pdfOptions.getSupportedVersion();
      switch (supportedVersion) {
      case VERSION_1_5:
        // iText takes the version as the minor-version character, so '5' gives a PDF 1.5 header;
        // any other setting gives 1.7.
        _pdfWriter.setPdfVersion('5');
        break;
      case VERSION_1_6:
        _pdfWriter.setPdfVersion('6');
        break;
      default:
        _pdfWriter.setPdfVersion('7');
        break;
      }

      PDFFormatOptions.COMPRESSION_LEVEL compress = _pdfOptions.getCompressionLevel();
      switch (compress) {
      case NONE:
        // no compression
        _pdfWriter.setCompressionLevel(0);
        break;
      case ENTIRE_FILE:
        _pdfWriter.setFullCompression();
        break;
      default:
        // best compression
        _pdfWriter.setCompressionLevel(9);
      }
      
      // Passwords become bytes in the formatter's encoding. The open password stays null unless
      // one is required. Without permissions enabled, the owner password stays null and the
      // permission mask stays 0.
      if (_pdfOptions.isSecurityAllowed()) {
        byte[] openPass = null;
        byte[] ownerPass = null;
        int    permissions = 0;
        int    encryptionType = 0;

        if (_pdfOptions.isOpenPasswordRequired())
          openPass = _pdfOptions.getOpenPassword().getBytes(getEncode());

        PDFFormatOptions.ENCRYPTION_LEVEL encrypt = _pdfOptions.getEncryptionLevel();
        switch (encrypt) {
        case ENTIRE_CONTENT:
          // Entire-content encryption also encrypts the metadata; every other level leaves it
          // readable.
          encryptionType = PdfWriter.ENCRYPTION_AES_128;
          break;
        default:
          // metadata is left unencrypted
          encryptionType = PdfWriter.ENCRYPTION_AES_128 | PdfWriter.DO_NOT_ENCRYPT_METADATA;
          break;
        }

        //Setup document permissions
        if (_pdfOptions.isPermissionsAllowed()) {
          ownerPass = _pdfOptions.getPermissionPassword().getBytes(getEncode());
          if (_pdfOptions.isPrintingAllowed()) {
            // Both printing bits are granted, so printing is allowed at full and degraded quality.
            permissions = permissions | PdfWriter.ALLOW_PRINTING;
            permissions = permissions | PdfWriter.ALLOW_DEGRADED_PRINTING;
          }
        
          if (_pdfOptions.isCopyingAllowed()) 
            permissions = permissions | PdfWriter.ALLOW_COPY;
          if (_pdfOptions.isUpdatingAllowed()) {
            // Updating permission grants both content modification and page assembly.
            permissions = permissions | PdfWriter.ALLOW_MODIFY_CONTENTS;
            permissions = permissions | PdfWriter.ALLOW_ASSEMBLY;
          }
          if (_pdfOptions.isAccessibleDevicesCopyingAllowed())
            permissions = permissions | PdfWriter.ALLOW_SCREENREADERS;
        }

        _pdfWriter.setEncryption(openPass, ownerPass, permissions, encryptionType);
      }

      //Determine if header and/or footer need to be created
      _includeCustomHeader = (_pdfOptions.isInsertHeader() && _pdfOptions.getHeader() != null) ? true : false;
      _includeCustomFooter = (_pdfOptions.isInsertFooter() && _pdfOptions.getFooter() != null) ? true : false;
      // These flags must be set before CustomHeaderFooter.initialize, which reads them to decide
      // which text panes to build; a header or footer counts only if it is switched on and has
      // text.
      if (_includeCustomHeader || _includeCustomFooter)
      {
        _customHeaderFooter = new CustomHeaderFooter();
        _customHeaderFooter.initialize(_pdfOptions);
      }

      // Reached only when setup succeeds, so after a failure the next start() tries to build the
      // document again.
      _isInitPDF = false;
    }
    catch(Exception e) {
      Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
      throw e;
    }
  }

  /**
   * Returns null only when the font name is still unknown after iText scans the system font
   * directories; callers treat a null body font as fatal. The packed colour integer becomes an
   * iText colour, and unknown styles map to normal.
   */
  private Font getFont(String fontName, int fontSize, ReportFormatOptions.FONT_STYLE fontStyle, int fontColor) throws Exception {
    try {
      // The registration check uses the requested font. A null return tells the
      // caller it was not found even after scanning the font directories.
      if (!FontFactory.isRegistered(fontName)){
        FontFactory.registerDirectories();
        if (!FontFactory.isRegistered(fontName))
          return null;
      }

      int styleValue = Font.NORMAL;
      switch (fontStyle) {
      case BOLD: 
        styleValue = Font.BOLD;
        break;
      case ITALIC:
        styleValue = Font.ITALIC;
        break;
      case BOLDITALIC:
        styleValue = Font.BOLDITALIC;
        break;
      default:
        styleValue = Font.NORMAL;
      }
      
      return FontFactory.getFont(fontName, fontSize, styleValue, new BaseColor(fontColor));
    }
    catch(Exception e) {
      Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
      throw e;
    }
  }

  /**
   * Width per column depends on the JDBC type: DATE and VARCHAR get 2 inches (144 points), all
   * other types 1 inch (72 points); in relative mode the same 2:1 ratio is used as weights. For
   * example, VARCHAR, NUMERIC and DATE columns give 144 + 72 + 144 = 360 points.
   */
  private float[] getColumnWidths() {
    float[] widths = new float[getColumnCount()];
    for (int i = 0; i < widths.length; i++) 
    {
      switch (getDataType(i)) 
      {
        case Types.BIGINT:
        case Types.NUMERIC:
        case Types.DECIMAL:
          widths[i] = _isAbsoluteColWidth ? ( 1 * INCH / 1) : 1;
          break;
        case Types.BLOB:
          widths[i] = _isAbsoluteColWidth ? (1 * INCH / 1) : 1;
          // A BLOB column sets the shared BLOB label used by attachment and link cells; because
          // initTable calls this before any row, the label is ready before BLOB cells are printed.
          _blobName = FormatterResources.getString("BLOB");
           if ( (_pdfOptions.getBlobAction() == PDFFormatOptions.BLOB_ACTION.EMBED) ||
                (_pdfOptions.getBlobAction() == PDFFormatOptions.BLOB_ACTION.LINK))
            widths[i] = _isAbsoluteColWidth ? (1 * INCH / 1) : 1;
          break;
        case Types.DATE:
          widths[i] = _isAbsoluteColWidth ? (2 * INCH / 1) : 2;
          break;
        case Types.DOUBLE:
          widths[i] = _isAbsoluteColWidth ? (1 * INCH / 1) : 1;
          break;
        case Types.FLOAT:
          widths[i] = _isAbsoluteColWidth ? (1 * INCH / 1) : 1;
          break;
        case Types.INTEGER:
          widths[i] = _isAbsoluteColWidth ? (1 * INCH / 1) : 1;
          break;
        case Types.VARCHAR:
          widths[i] = _isAbsoluteColWidth ? (2 * INCH / 1) : 2;
          break;
        default:
          widths[i] = _isAbsoluteColWidth ? (1 * INCH / 1) : 1;
      }
    }
    return widths;
  }

  /**
   * Packs columns into pages greedily from left to right. For example, with 540 usable points and
   * widths 144, 144, 144, 144, 72, 144 the running total reaches 576 at the fourth column, so 3 is
   * recorded and counting restarts at 144; the rest fit, and the closing -1 stands for columns 3
   * to the end. The list is left empty when the table fits.
   */
  private void calculateNumberOfColumnsPerPage()
  {
    _columnsPerPage = new ArrayList<Integer>();

    float totalPageWidth = _pdfDocument.getPageSize().getWidth() - 
                           _pdfOptions.getLeftMargin() -
                           _pdfOptions.getRightMargin();
    float[] absoluteColumnWidths = _pdfTable.getAbsoluteWidths();
    if (_pdfTable.getTotalWidth() > totalPageWidth)
    {
      float currentTotalWidth = 0;
      int currentColCount = 0;  // Column count per page
      for (int i=0; i < absoluteColumnWidths.length; i++)
      {
        currentTotalWidth += absoluteColumnWidths[i];
        if (currentTotalWidth > totalPageWidth)
        {
          //Add number of columns per page
          _columnsPerPage.add(new Integer(currentColCount));
          //Reset the current total width
          currentTotalWidth = absoluteColumnWidths[i];
          //Reset number of columns for next page
          currentColCount = 1;
        }       
        else if (currentTotalWidth <= totalPageWidth)
          currentColCount ++;
      }
      //Add the balanced number of columns
      _columnsPerPage.add(new Integer(-1));
    }
  }

  /**
   * Flushes the buffered rows in split mode, writing one page per column slice. Each page gets the
   * custom header, the repeated heading row, all body rows, the repeated footing row and the
   * custom footer in the slice's columns, all at absolute positions on the direct content, then a
   * new page. Afterwards body rows are deleted while label rows stay for the next batch.
   */
  private void writeRows()
  {
    PdfPTable headerTable, footerTable;
    headerTable = footerTable = null;

    int startColumn = 0;
    // The left x position for every block is the printer page format's imageable X, not the
    // document's left margin.
    float availablePageWidth = (float)(PrintManager.getPrintManager().getPageFormat().getImageableX());
    float headerTableY, footerTableY;
    headerTableY = footerTableY = 0;
    float currentRowHeight = 0;

    // Pads a partly filled last row with default cells so it can be written.
    _pdfTable.completeRow();
    
    //Get column header row, column footer row and body rows start indexes
    int headersRowsStartIndex = 0;
    int footersRowsStartIndex = 0;
    int bodyRowStartIndex = 0;
    // Label rows come first in the table: with both repeated, the heading is row 0, the footing
    // row 1 and the body starts at row 2; with only a footing, it is row 0 and the body starts at
    // 1.
    if (_isRepeatColumnHeaders) 
    {
      headersRowsStartIndex = 0;
      bodyRowStartIndex++;
      if (_isRepeatColumnFooters)
      {
        footersRowsStartIndex = 1;
        bodyRowStartIndex++;  
      }
    }
    else if (_isRepeatColumnFooters)
    {
      footersRowsStartIndex = 0;
      bodyRowStartIndex++;
    }
    
    //Write the column header and/or column footnote and 
    //current data rows to the PDF document by page
    for (Integer columnsCount : _columnsPerPage)
    {
      //Initialize the Y position of header/footer table
      currentRowHeight = _pdfDocument.getPageSize().getHeight() - _pdfOptions.getTopMargin();

      //Create the custom header if applicable 
      if (_includeCustomHeader)
      {
        // Y starts at page height minus the top margin. Each writeSelectedRows call returns the y
        // below what it drew, so the header, labels, body and footing stack downward.
        headerTable = _customHeaderFooter.getHeaderTable(_pdfWriter, (int) getAvailablePageWidth(), _pageNum);
        if (headerTable != null)
        {
          headerTableY = currentRowHeight;
          currentRowHeight = headerTable.writeSelectedRows(0, -1, availablePageWidth,
                                                           headerTableY,
                                                           _pdfWriter.getDirectContent());
        }
      }

      // A slice count becomes an exclusive end column, while -1 is passed through and means
      // "through the last column". With slices [3, -1], the first page draws columns 0 to 3 and
      // the second from 3 to the end.
      int endColumn;
      if (columnsCount.intValue() != -1)
        endColumn = startColumn + columnsCount.intValue();
      else
        endColumn = columnsCount.intValue();
      
      if (_isRepeatColumnHeaders)
      {
        // Only the heading row is drawn here, limited to the current slice's columns.
        currentRowHeight = _pdfTable.writeSelectedRows(startColumn, endColumn,
                                                       headersRowsStartIndex, headersRowsStartIndex + 1,
                                                       availablePageWidth, currentRowHeight,
                                                       _pdfWriter.getDirectContent());
      }
      //Write current data rows
      currentRowHeight = _pdfTable.writeSelectedRows(startColumn, endColumn,
                                                     bodyRowStartIndex, -1,
                                                     availablePageWidth, currentRowHeight,
                                                     _pdfWriter.getDirectContent());
  
      // The footing row follows directly under the body rows of this slice.
      if (_isRepeatColumnFooters)
      {
        currentRowHeight = _pdfTable.writeSelectedRows(startColumn, endColumn,
                                                       footersRowsStartIndex, footersRowsStartIndex + 1,
                                                       availablePageWidth, currentRowHeight,
                                                       _pdfWriter.getDirectContent());
      }
      
      //Create the custom footer (if applicable) All pages should have custom footer
      if (_includeCustomFooter)
      {
        // With a bottom margin of 36 and a 40-point footer, the footer's top is at y = 76. The
        // lower of that and the current y is used, so the footer sits at the page bottom unless
        // content already ran below 76, in which case it goes straight under the content.
        footerTable = _customHeaderFooter.getFooterTable(_pdfWriter, (int) getAvailablePageWidth(), _pageNum);
        if (footerTable != null)
        {
          //Write the custom footer at the position where header and 
          //current data rows were written up to at the last page 
          footerTableY = (float)(_pdfOptions.getBottomMargin() + footerTable.getRowHeight(footerTable.getRows().size() - 1));
          if (footerTableY < currentRowHeight)
            currentRowHeight = footerTableY;
          footerTable.writeSelectedRows(0, -1, availablePageWidth,
                                        currentRowHeight,
                                        _pdfWriter.getDirectContent());      
        }
      }
      
      //Create new page
      _pdfDocument.newPage();

      //Start from the next range of columns which can fit in the page
      startColumn = endColumn;
      // Split mode counts pages itself, one per slice, because its custom header and footer use
      // this number instead of the writer's page number.
      _pageNum++;
    }

    //Clear and delete current rows in PDF table
    _pdfTable.deleteBodyRows();
    // Row numbering restarts after a flush, so shading of carried-over rows begins again at the
    // odd colour.
    _rowNum = 0;
  }

  /**
   * Handles a last row too tall for the space left on the page. It splits the row at the height
   * that still fits, or moves the whole row on, flushes with writeRows, and re-adds the remainder
   * as the first body row of the next batch. This repeats while the table is still too tall.
   */
  private void writeSplittedRows()
  {
    float rowHeight = 0;
    int loop = 0;
    int splitRowCount = 0;
    float currentTotalHeight = 0;
    float heightFit = 0;
    float currentRowHeight = 0;
    
    // The loop also stops after the fourth pass in a row where re-adding the remainder leaves the
    // table height unchanged; any change in height resets that counter.
    while ((_pdfTable.getTotalHeight() > _contentSpace) && (loop == 0))
    {
      currentTotalHeight = _pdfTable.getTotalHeight();
      
      PdfPRow splitRow = null;

      // Split the last row at the height that still fits in the content space
      PdfPRow row = _pdfTable.getRow(_pdfTable.getRows().size() - 1);
      float refHeight = row.getMaxHeights();
      // Height left for the last row. For example, with 600 points of content space, a 700-point
      // table and a 150-point last row, the other rows use 550, so the row is split at 50 points.
      heightFit = (float)(_contentSpace - (_pdfTable.getTotalHeight() - row.getMaxHeights()));
      splitRow = row.splitRow(_pdfTable, 
                              (_pdfTable.getRows().size() - 1), 
                              heightFit);
      // When splitting did not shrink the row, gave nothing back, or left it still taller than the
      // space, a copy of the whole row is kept and the row is removed, so it is written in full in
      // the next batch.
      if (row.getMaxHeights() == refHeight || splitRow == null || row.getMaxHeights() > heightFit) {
        // The row could not be split to fit, so move the whole row to the next write
        splitRow = new PdfPRow(row);
        _pdfTable.deleteLastRow();
      }
      writeRows();
      
      if (splitRow != null)
      {
        // The carried row gets its own row number before its cells are shaded; writeRows has just
        // reset the counter.
        _rowNum++;

        //Add the spit row to the PDF table to be used in next write
        for (PdfPCell cell: splitRow.getCells())
        {
          //Add row shading as applicable
          alterRowShading(cell);
          _pdfTable.addCell(cell);
        }
  
        if (currentTotalHeight == _pdfTable.getTotalHeight())
        {
          if (splitRowCount == 3)
            loop = 1;
          splitRowCount++;
        }
        else
        {
          if (splitRowCount > 0)
            splitRowCount = 0;
        }
      }      
      else
        loop = 1;
    }
  }

  /**
   * Reads the BLOB once to find its MIME type. When it is supported and has an extension, the
   * whole BLOB is read into memory and attached to the PDF under a random file name, and the cell
   * shows the BLOB label followed by a clickable paperclip attachment. Otherwise, or on an SQL or
   * I/O error, the cell gets the unsupported-type text. The detection stream is always closed.
   */
  private boolean embedBlobIntoPDF(Object value, int columnIndex)
  {
    InputStream mimeStream = null;
    if (value == null)
      return false;

    byte byteArray[]  = null;
    Phrase phrase = null;
    try
    {
      if (value instanceof Blob) 
      {
        Blob blobValue = (Blob)value;
       
        // Check if the BLOB's MIME type is supported.
        mimeStream = ((Blob)value).getBinaryStream();
        IBlobMimeXmlParser parser = new BlobMimeXmlParser(mimeStream);
        if (!parser.isMimeTypeSupported() || parser.getExtension() == null || parser.getExtension().isEmpty()) 
        {
          phrase = new Phrase(getUnsupportedType(value, columnIndex), _font);
          _pdfTable.addCell(phrase);
          return false;
        }

        // Create a file attachment annotation
        String extension = parser.getExtension();
        
        String strFileName = getFileName(extension);
       
        // JDBC BLOB positions start at 1; the length is narrowed to int, so the whole value must
        // fit in one byte array.
        byteArray = blobValue.getBytes(1, (int) blobValue.length());
        _pdfAnnotation = PdfAnnotation.createFileAttachment(_pdfWriter, null, parser.getDescription(), byteArray, null, strFileName);

        //Set the title and the icon for this attachment
        _pdfAnnotation.setTitle(FormatterResources.getString("BLOB_TYPE"));
        // Paperclip is one of the standard icon names for PDF file-attachment annotations.
        _pdfAnnotation.put(PdfName.NAME, new PdfString("Paperclip"));

        //Create phrase to add into the PDF document
        Phrase blobPhrase  = new Phrase();  
        String blobText  = _blobName + "  ";
        blobPhrase.add(new Chunk(blobText, _font));
       
        // The annotation is anchored on two non-breaking spaces, so the attachment icon sits just
        // after the label text.
        Chunk attachBlob = new Chunk("\u00a0\u00a0");
        attachBlob.setAnnotation(_pdfAnnotation);
        blobPhrase.add(attachBlob);
       
        _pdfTable.addCell(blobPhrase );
        return true;

      } // endif Blob
      else 
      {
         _pdfTable.addCell(new Phrase(getUnsupportedType(value, columnIndex), _font));
         _pdfTable.addCell(phrase);
        return false;
      }
    } 
    catch (SQLException sqle) 
    {
      _pdfTable.addCell(new Phrase(getUnsupportedType(value, columnIndex), _font));
      Logger.getLogger(getClass().getName()).log(Level.WARNING, sqle.getStackTrace()[0].toString(), sqle);
      return false;
    }
    catch (IOException ioe) 
    {
      _pdfTable.addCell(new Phrase(getUnsupportedType(value, columnIndex), _font));
      Logger.getLogger(getClass().getName()).log(Level.WARNING, ioe.getStackTrace()[0].toString(), ioe);
      return false;
    }
    finally {
      try {if (mimeStream != null) mimeStream.close();} catch (Exception ioe) {};
    }
  }

  /**
   * Builds a name from a random number in 0 to 99,999,998 plus the extension, for example a PNG
   * BLOB named "4821907.png". The no-argument getFileName from the base formatter returns the
   * result file's path instead.
   */
  private String getFileName(String extension)
  {
    int intRandom = Math.abs(new Random().nextInt(99999999));
    return Integer.toString(intRandom) + "." + extension;
  }

  //For unsupported value or value with no exception
  private String getUnsupportedType(Object value, int columnIndex)
  {
    // For a BLOB the text is the BLOB label, two spaces and the unsupported-type message; any
    // other value gets the message alone. The column index is not used.
    StringBuffer sb = null;
    if (value instanceof Blob)
    {
      sb = new StringBuffer(_blobName);
      sb.append("  ");
      sb.append(FormatterResources.getString("TYPE_UNSUPPORTED"));
      return sb.toString();
    }

    return FormatterResources.getString("TYPE_UNSUPPORTED");
  }

  //Write the BLOB to a file and link to it from the PDF document
  private boolean linkToBlob(Object value, int columnIndex)
  {
    // Same MIME check as embedding. A supported BLOB is written to a randomly named file in the
    // BLOB directory (created on first use), recorded for zipping, and shown as the BLOB label
    // plus a clickable link icon that launches the file. The binary stream is opened a second time
    // for the copy, because the parser has already read the first one.
    InputStream mimeStream = null;
    if (value == null)
      return false;

    byte byteArray[]  = null;
    Phrase phrase = null;
   
    try
    {
      if (value instanceof Blob) 
      {
        Blob blobValue = (Blob)value;
       
        // Check if the BLOB's MIME type is supported.
        mimeStream = ((Blob) value).getBinaryStream();
        IBlobMimeXmlParser parser = new BlobMimeXmlParser(mimeStream);
        if (!parser.isMimeTypeSupported() || parser.getExtension() == null || parser.getExtension().isEmpty()) 
        {
          phrase = new Phrase(getUnsupportedType(value, columnIndex), _font);
          _pdfTable.addCell(phrase);
          return false;
        }
        
        //Create BLOB file in BLOB directory
        String extension = parser.getExtension();
        String strFileName = getFileName(extension);
        String blobPath = null;
        // The lists are created before createBlobDirectory because that method adds the PDF itself
        // as their first entry.
        if (_blobDirAbsolutePath == null)
        {
          _fileList = new ArrayList<String>();
          _entryList = new ArrayList<String>();
          createBlobDirectory();
        }

        //Create file path and write to file
        blobPath = _blobDirAbsolutePath + File.separator + strFileName;
        createBlobFile(((Blob)value).getBinaryStream(), blobPath);

        //Add file path to array list to be zipped
        _fileList.add(blobPath);

        //Add file entry name to array list
        _entryList.add(_blobDirRelativePath.substring(2) + File.separator + strFileName);

        //Create hypertext link with title = blob name
        //and points to the path just created before
        if (_linkImage == null)
        {
          // The icon is loaded once and scaled to fit 16 by 16 points; if it cannot be loaded the
          // failure is logged and the link falls back to the text label.
          java.awt.Image lImage = FormatterResources.getImage("LINK_FILE_IMAGE");
          try {
            _linkImage = Image.getInstance(lImage, null);
            _linkImage.scaleToFit(16.0f, 16.0f);
            _linkImage.setAlignment(Image.MIDDLE);
          } catch ( Exception badImageException ) {
            Logger.getLogger(getClass().getName()).log(Level.WARNING, badImageException.getStackTrace()[0].toString(), badImageException);                                      
          }
        }
         
        //Create Phrase to add into the PDF document
        Phrase blobPhrase  = new Phrase();
        Chunk lchunk = null;
        Chunk limgchunk = new Chunk(_blobName, _font);
        // With an icon, the label is plain text and only the image is clickable; without one, the
        // label itself carries the link.
        if (_linkImage != null) {
          blobPhrase.add(limgchunk);
          lchunk = new Chunk(_linkImage, 0, 0);
        }
        else
          lchunk = limgchunk;
        // This launch action names the written file and the relative BLOB directory as its default
        // directory, so the link works when the PDF and that directory sit side by side, as they
        // do in the zip.
        PdfAction action = new PdfAction(strFileName, null, 
                                         "open", _blobDirRelativePath);
        lchunk.setAction(action);
        blobPhrase.add(lchunk);
       
        _pdfTable.addCell(blobPhrase );
        return true;
      } // endif Blob
      else 
      {
         _pdfTable.addCell(new Phrase(getUnsupportedType(value, columnIndex), _font));
         _pdfTable.addCell(phrase);
        return false;
      }
    } 
    catch (SQLException sqle) 
    {
      _pdfTable.addCell(new Phrase(getUnsupportedType(value, columnIndex), _font));
      Logger.getLogger(getClass().getName()).log(Level.WARNING, sqle.getStackTrace()[0].toString(), sqle);
      return false;
    }
    catch (IOException ioe) 
    {
      _pdfTable.addCell(new Phrase(getUnsupportedType(value, columnIndex), _font));
      Logger.getLogger(getClass().getName()).log(Level.WARNING, ioe.getStackTrace()[0].toString(), ioe);
      return false;
    }
    finally {
      try {if (mimeStream != null) mimeStream.close();} catch (Exception ioe) {};
    }
  }

  /**
   * Called once per stream on the first linked BLOB. Beside /out/report.pdf it uses a directory
   * named "report" plus the BLOB_DIR suffix; an existing directory has its files deleted,
   * otherwise it is created. It records both paths and adds the PDF itself to the zip lists as
   * "report.pdf".
   */
  private void createBlobDirectory()
  {
    File blobDir; 
    //Blob directory name is created from the formatted result set filename
    //without extension plus the BLOB_DIR suffix.
    File resultFile = new File(getFileName());
    String resultFileName = resultFile.getName();
    String absDirectoryPath = null;
    int idx = resultFileName.lastIndexOf(".");

    if (idx != -1) 
      resultFileName = resultFileName.substring(0, idx);
  
    absDirectoryPath = resultFile.getParent() + File.separator + resultFileName + 
                       FormatterResources.getString("BLOB_DIR");
    blobDir = new File(absDirectoryPath);       
    if (blobDir.exists()) {
      //Delete existing files in the blob directory
      File existingFiles[] = blobDir.listFiles();
      if (existingFiles != null && existingFiles.length > 0)
        for (File file : existingFiles) {
         file.delete();
      }
    } else 
    {
      blobDir.mkdir();
      blobDir.setReadable(true);
      blobDir.setWritable(true);
    }
   
    _blobDirAbsolutePath = blobDir.getAbsolutePath();
    _blobDirRelativePath = "." + File.separator + blobDir.getName();
    
    // The PDF is listed first under its plain file name, so it sits at the top level of the zip
    // next to the BLOB directory.
    _fileList.add(getFileName());
    _entryList.add(resultFile.getName());
  }
  
   /**
    * Copies the stream to the file in 256-byte chunks. A null stream leaves an empty file. Copy
    * and close errors go to ExceptionHandler instead of the caller; only opening the output file
    * can throw IOException from here. Both streams are closed in all cases.
    */
   private void createBlobFile(InputStream inputStream, String filePath) throws IOException {
    FileOutputStream fileOutputStream = new FileOutputStream( filePath);
    try {
      if ( inputStream != null ) {
        int bytesRead = 0;
        byte[] buffer = new byte[256];
        while ( (bytesRead = inputStream.read(buffer) ) != -1 )
          fileOutputStream.write(buffer, 0, bytesRead);
      }
    }
    catch (Exception e) {
      ExceptionHandler.handleException(e);
    } finally {
      try {if (inputStream != null) inputStream.close();} catch (Exception ioe) {};
      if(fileOutputStream != null){
        try {
          fileOutputStream.close();
        } catch (IOException ioe) {
          ExceptionHandler.handleException(ioe);
        }
      }
    }
  }
  
  /**
   * Adds one row of blank cells. The borderless default also applies to every cell this table gets
   * later.
   */
  private void addEmptyCells() {
    int columnCount = getColumnCount();
    _pdfTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
    for(int i = 0; i < columnCount; i++ )
      _pdfTable.addCell("");
  }

  /**
   * Shades the default cell, so the colour applies to the cells printColumn adds next.
   */
  private void alterRowShading() 
  {
     alterRowShading(null);
  }
  
  /**
   * Picks the colour from _rowNum: row 1 gets the odd colour, row 2 the even colour, and so on.
   * With no cell given it changes the table's default cell, otherwise only that cell. Nothing
   * changes when shading is off.
   */
  private void alterRowShading(PdfPCell cell)
  {
    if (_pdfOptions.isUseRowShading())
    {
      if (_rowNum % 2 == 0)
      {
        if (cell == null)
          _pdfTable.getDefaultCell().setBackgroundColor(new BaseColor(_pdfOptions.getEvenRowShading()));
        else
          cell.setBackgroundColor(new BaseColor(_pdfOptions.getEvenRowShading()));
      }
      else
      {
        if (cell == null)
          _pdfTable.getDefaultCell().setBackgroundColor(new BaseColor(_pdfOptions.getOddRowShading()));
        else
          cell.setBackgroundColor(new BaseColor(_pdfOptions.getOddRowShading()));
      }
    }
  }

  /**
   * Clears the per-stream state so the next start() builds a new document and a new BLOB
   * directory; options, fonts and the header/footer helper are left to be replaced by the next
   * initPDFDocument.
   */
  private void reInit() {
    _pdfDocument = null;
    _pdfWriter = null;
    _pdfTable = null;
    _isInitPDF = true;
    _tableCounter = 0;
    _isSplitTableVertically = false;

    //Reset BLOB fields
    _blobDirAbsolutePath = null;
    _blobDirRelativePath = null;
    _fileList = null;
    _entryList = null;
  }

  /**
   * Page width minus the left and right margins, for example 612 - 36 - 36 = 540 points for
   * portrait Letter with half-inch margins.
   */
  private float getAvailablePageWidth()
  {
    return (float)(_pdfDocument.getPageSize().getWidth() - 
                   _pdfOptions.getLeftMargin() -
                   _pdfOptions.getRightMargin());
  }

  /**
   * Returns -1 for null text; otherwise the height of the rendered RTF pane, which getRTFTextPane
   * caps at 216 points. It needs _customHeaderFooter, so it is called only when a custom header or
   * footer is included.
   */
  private float getHeaderFooterRowHeight(String text)
  {
    float rowHeight = -1;
    
    if (text == null)
      return rowHeight;

    JTextPane tPane = _customHeaderFooter.getRTFTextPane(text);
    if (tPane != null)
      rowHeight = (float) (tPane.getSize().getHeight());

    return rowHeight;
  }

  /**
   * Registers the event that draws the custom header and footer on every page in the normal
   * layout, using the usable page width in whole points.
   */
  private void createHeaderFooterEvent()
  {
    HeaderFooterEvent hfEvent = new HeaderFooterEvent((int) getAvailablePageWidth());
    _pdfWriter.setPageEvent(hfEvent);
  }

  /**
   * Space is enough only when the content space, minus the heights of repeated label rows, is at
   * least 144 points. For example, 684 - 40 = 644 passes, while two 216-point custom blocks and
   * 150 points of label rows leave 684 - 432 - 150 = 102 and fail.
   */
  private boolean isContentSpaceAvailable()
  {
    float pdfTableHeaderFooterHeight = 0;
    if (_pdfTable != null)
    {
      pdfTableHeaderFooterHeight = _pdfTable.getHeaderHeight() + 
                                   _pdfTable.getFooterHeight();
    }

    //Make sure that there is room between top and bottom margins to add the rest
    //of the custom header and footer.  Otherwise, the content printing will be off.
    if ((_contentSpace - pdfTableHeaderFooterHeight) >= MIN_CONTENT_SPACE)
      return true;
    
    return false;
  }

  /**
   * Lists each enabled element that takes page height, one per line, under a size error heading;
   * when none is enabled the margins alone are blamed.
   */
  private String getNoContentSpaceMessage()
  {
    StringBuffer message = new StringBuffer();

    if (_includeCustomHeader)
      message.append("\n").append(FormatterResources.getString("CUSTOM_HEADER"));
    if (_includeCustomFooter)
      message.append("\n").append(FormatterResources.getString("CUSTOM_FOOTER"));
    if (_pdfTable != null)
    {
      if (_pdfTable.getHeaderRows() > 0)
        message.append("\n").append(FormatterResources.getString("COLUMN_HEADER"));
      if (_pdfTable.getFooterRows() > 0)
        message.append("\n").append(FormatterResources.getString("COLUMN_FOOTER"));
    }

    if (message.length() > 0)
      message.insert(0, FormatterResources.getString("CONTENT_SPACE_SIZE_ERROR"));
    else
      message.append(FormatterResources.getString("CONTENT_SPACE_MARGIN_ERROR"));

    return message.toString();
  }

  /**
   * At the end of each page in the normal layout, draws the custom header down from the top margin
   * and the custom footer up from the bottom margin, with page numbers from the writer. initTable
   * enlarged the document margins so body rows do not run into them.
   */
  class HeaderFooterEvent extends PdfPageEventHelper 
  {
    PdfPTable _headerTable = null;
    PdfPTable _footerTable = null;
    int _availableWidth;
    float _headerYCoord = -1;
    float _footerYCoord = -1;
    public HeaderFooterEvent(int availableWidth)
    {
      _availableWidth = availableWidth;
    }

    public void onOpenDocument(PdfWriter writer, Document document) 
    {
    }

    public void onEndPage(PdfWriter writer, Document document) 
    {
      try
      {
        float headerYCoord = 0;
        float footerYCoord = 0;
        if (_includeCustomHeader)
        {
          _headerTable = _customHeaderFooter.getHeaderTable(writer, _availableWidth, writer.getPageNumber());
          if (_headerTable != null)
          {
            float availablePageWidth = (float)(PrintManager.getPrintManager().getPageFormat().getImageableX());
            headerYCoord = (float)(document.getPageSize().getHeight() - 
                                   _pdfOptions.getTopMargin());
            _headerYCoord = _headerTable.writeSelectedRows(0, -1, availablePageWidth,
                                                           headerYCoord,
                                                           writer.getDirectContent());
          }
        }

        if (_includeCustomFooter)
        {
          _footerTable = _customHeaderFooter.getFooterTable(writer, _availableWidth, writer.getPageNumber());
          if (_footerTable != null)
          {
            float availablePageWidth = (float)(PrintManager.getPrintManager().getPageFormat().getImageableX());
            // The footer table was just fetched, so getFooterHeight measures it. Its top is placed
            // one footer height above the bottom margin, so its bottom lands on the margin: with a
            // 36 margin and a 40-point footer it is drawn down from y = 76.
            footerYCoord = (float)(_pdfOptions.getBottomMargin() + getFooterHeight()); 
            _footerYCoord = _footerTable.writeSelectedRows(0, -1, availablePageWidth,
                                                           footerYCoord,
                                                           writer.getDirectContent());
          }
        }
      }
      catch (Exception exe) 
      {
        Logger.getLogger(this.getClass().getName()).log(Level.WARNING, exe.getStackTrace()[0].toString(), exe);
        //Unable to write header and/or footer
      }
    }

    /**
     * Drops the cached tables when the document closes.
     */
    public void onCloseDocument(PdfWriter writer, Document document) 
    {
        // release the header/footer tables
        _headerTable = null;
        _footerTable = null;
    }

    /**
     * The header table has one row, so its last row height is the full height; -1 means no header
     * has been built yet.
     */
    public float getHeaderHeight()
    {
      if (_headerTable == null)
       return -1;

      return _headerTable.getRowHeight(_headerTable.getRows().size() - 1);
    }

    public float getFooterHeight()
    {
      if (_footerTable == null)
       return -1;

      return _footerTable.getRowHeight(_footerTable.getRows().size() - 1);
    }
  }
  
  /**
   * Table event for the normal layout that paints a background rectangle behind each row on the
   * base canvas before cell content is drawn. The widths arrays give column-border x positions, so
   * the first and last are the row's left and right edges, while heights gives the y positions
   * between rows. Colour follows the row's index in the laid-out segment.
   */
  class RowShadingEvent implements PdfPTableEvent 
  {
    BaseColor _oddRowColor;
    BaseColor _evenRowColor;

    public RowShadingEvent(int oddRow, int evenRow)
    {
      _oddRowColor = new BaseColor(oddRow);
      _evenRowColor = new BaseColor(evenRow);
    }

    public void tableLayout(PdfPTable table, float[][] widths, float[] heights, 
                            int headerRows, int rowStart, PdfContentByte[] canvases) 
    {
      for (int row=(table.getHeaderRows() - table.getFooterRows()); row < (widths.length - table.getFooterRows()); row++) 
      {
        int lastColIdx = widths[row].length - 1;
        Rectangle rect  = new Rectangle(widths[row][0], heights[row], widths[row][lastColIdx], heights[row + 1]);
        if (row % 2 == 0)
          rect.setBackgroundColor(_evenRowColor);
        else
          rect.setBackgroundColor(_oddRowColor);

        rect.setBorder(Rectangle.NO_BORDER);
        canvases[PdfPTable.BASECANVAS].rectangle(rect);
      }
    }
  }

  /**
   * Keeps the custom header and footer as RTF text panes, the positions of page-number patterns,
   * the text currently sitting at those positions, the tables built from them and the font mapper
   * used for rendering. initialize must run before either table getter.
   */
  class CustomHeaderFooter
  {
    private static final int MAX_HEIGHT = 216;  // (3 inches high * 72 dpi = 216)
    private ArrayList<ReportPatternInfo> _customHeaderPagePatterns = null;
    private ArrayList<ReportPatternInfo> _customFooterPagePatterns = null;
    private JTextPane _customHeaderTextPane = null;
    private JTextPane _customFooterTextPane = null;
    private DefaultFontMapper _fontMapper = null;
    private PdfPTable _customHeaderTable = null;
    private PdfPTable _customFooterTable = null;
    /**
     * Number of characters removed at each page-number position before the new number is inserted;
     * both start as "1".
     */
    private String _headerPageStr = "1";
    private String _footerPageStr = "1";

    /**
     * Builds each included pane from its RTF text, replaces date and time patterns once with the
     * document's timestamp, and keeps only the "#" patterns for numbering each page. It then
     * builds the font mapper; with no font directories it throws, and that aborts document
     * creation.
     */
    public void initialize(PDFFormatOptions options) throws Exception
    {
      // Create custom header content with updated pattern values
      // such as current date and/or current time
      if (_includeCustomHeader)
      {
        _customHeaderTextPane = getRTFTextPane(options.getHeader());
        if ((options.getHeaderPatternList() != null) && 
            !(options.getHeaderPatternList().isEmpty()))
        {
          _customHeaderPagePatterns = getPageNoPatterns(resetDateTime(options.getHeaderPatternList(), 
                                                                      _customHeaderTextPane));
        }          
      }
      
      // Create custom footer content with updated pattern values
      // such as current date and/or current time
      if (_includeCustomFooter)
      {
        _customFooterTextPane = getRTFTextPane(_pdfOptions.getFooter());
        if ((options.getFooterPatternList() != null) && 
            !(options.getFooterPatternList().isEmpty()))
        {
          _customFooterPagePatterns = getPageNoPatterns(resetDateTime(options.getFooterPatternList(), 
                                                                      _customFooterTextPane));
        }
      }

      // Get font location(s) from the options
      ArrayList<String> fontDirectories = getFontDirectories(options);
    
      if ((fontDirectories != null) &&
          !(fontDirectories.isEmpty()))
        _fontMapper = getFontMapper(fontDirectories);
      else
      {
        //No font directories obtained.  Cannot continue
        throw new Exception(FormatterResources.getString("FONT_DIRECTORY_ERROR"));
      }
    }

    /**
     * With page-number patterns, it rewrites each "#" position in the pane with the current page
     * number and rebuilds the table on every call. Going from page 9 to 10, one character is
     * removed, "10" is inserted with the attributes at that position, and later positions move
     * right by 1. Without patterns the table is built once and reused.
     */
    public PdfPTable getHeaderTable(PdfWriter pdfWriter, int availableWidth, int pageNum)
    {
      //Custom header should be created on all pages but only the page number that
      //keeps changing, the rest of the pattern values stay the same.
      if ((_customHeaderPagePatterns != null) &&
          !(_customHeaderPagePatterns.isEmpty()))
      {
        int charDiff = 0;
        int patternPos = 0;
        int replacedLen = 0;
        AttributeSet as = null;
        //Get the new page no. string for the other pages
        String newPageNo = Integer.toString(pageNum);
        for (ReportPatternInfo rpi : _customHeaderPagePatterns)
        {
          //Create the new custom header with the current page number
          //and update the affected pattern locations
          try {
            patternPos = rpi.getPosition();
            charDiff = ((newPageNo.length()) - _headerPageStr.length());
            _customHeaderTextPane.setCaretPosition(patternPos);
            as = _customHeaderTextPane.getCharacterAttributes();
            _customHeaderTextPane.getDocument().remove(rpi.getPosition(), _headerPageStr.length());
            _customHeaderTextPane.getDocument().insertString(rpi.getPosition(), 
                                                             newPageNo, as);
            for (ReportPatternInfo rpi2 : _customHeaderPagePatterns)
            {
              int pos = rpi2.getPosition();
              if (pos > patternPos)
                rpi2.setPosition(pos + charDiff);
            }
          }
          catch(Exception e)
          {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
            //Cannot process the custom header
          }
        }

        if (charDiff > 0)
          _headerPageStr = newPageNo;
        
        // The pane's text has just changed, so the cached table from an earlier page cannot be
        // reused.
        _customHeaderTable = createHeaderFooterTable(_pdfWriter, _customHeaderTextPane, availableWidth);
      }
      else if (_customHeaderTable == null)
        _customHeaderTable = createHeaderFooterTable(_pdfWriter, _customHeaderTextPane, availableWidth);

      return _customHeaderTable;
    }

    /**
     * Same page-number rewrite as getHeaderTable, applied to the footer pane and its own positions
     * and page string.
     */
    public PdfPTable getFooterTable(PdfWriter pdfWriter, int availableWidth, int pageNum)
    {
      //Custom footer should be created on all pages but only the page number that
      //keeps changing, the rest of the pattern values stay the same.
      if ((_customFooterPagePatterns != null) &&
          !(_customFooterPagePatterns.isEmpty()))
      {
        int charDiff = 0;
        int patternPos = 0;
        int replacedLen = 0;
        AttributeSet as = null;
        //Get the new page no. string for the other pages
        String newPageNo = Integer.toString(pageNum);
        for (ReportPatternInfo rpi : _customFooterPagePatterns)
        {
          //Create the new custom footer with the current page number
          //and update the affected pattern locations
          try {
            patternPos = rpi.getPosition();
            charDiff = ((newPageNo.length()) - _footerPageStr.length());
            _customFooterTextPane.setCaretPosition(patternPos);
            as = _customFooterTextPane.getCharacterAttributes();
            _customFooterTextPane.getDocument().remove(rpi.getPosition(), _footerPageStr.length());
            _customFooterTextPane.getDocument().insertString(rpi.getPosition(), 
                                                             newPageNo, as);
            for (ReportPatternInfo rpi2 : _customFooterPagePatterns)
            {
              int pos = rpi2.getPosition();
              if (pos > patternPos)
                rpi2.setPosition(pos + charDiff);
            }
          }
          catch(Exception e)
          {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
            //Cannot process the custom footer
          }
        }

        if (charDiff > 0)
          _footerPageStr = newPageNo;

        _customFooterTable = createHeaderFooterTable(_pdfWriter, _customFooterTextPane, availableWidth);
      }
      else if (_customFooterTable == null)
        _customFooterTable = createHeaderFooterTable(_pdfWriter, _customFooterTextPane, availableWidth);

      return _customFooterTable;
    }

    /**
     * Renders the pane into a PDF template as wide as the page area and as tall as the pane, using
     * the font mapper to turn AWT fonts into PDF fonts. It then wraps the template as an image in
     * a one-cell, locked-width table with only a bottom border and no padding. Returns null for a
     * null pane or on any error.
     */
    private PdfPTable createHeaderFooterTable(PdfWriter pdfWriter, JTextPane textPane, int availableWidth)
    {
      if (textPane == null)
        return null;
      
      PdfPTable hfTable = null;

      try
      {
        //Convert customized content(from Swing JTextPane) into PDF format
        PdfTemplate template  = 
        pdfWriter.getDirectContent().createTemplate(availableWidth, (int) textPane.getSize().getHeight());
        Graphics2D g2d = template.createGraphics(availableWidth, (int)textPane.getSize().getHeight(), _fontMapper);
        if (textPane != null)
        {
           textPane.print(g2d);
           g2d.dispose();
        }

        Image pdfImage = Image.getInstance(template);
    
        //Create table with one cell and only contain the converted PDF content
        hfTable = new PdfPTable(1);
        hfTable.setTotalWidth(availableWidth);
        hfTable.setLockedWidth(true);

        //Set default cell border to bottom and zero margin on all sides
        hfTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
        hfTable.getDefaultCell().setBorder(Rectangle.BOTTOM);
        hfTable.getDefaultCell().setPaddingLeft(0);           
        hfTable.getDefaultCell().setPaddingRight(0);           
        hfTable.getDefaultCell().setPaddingTop(0);           
        hfTable.getDefaultCell().setPaddingBottom(0);           
        hfTable.addCell(new PdfPCell(pdfImage));
      }
      catch(Exception exe)
      {
        Logger.getLogger(this.getClass().getName()).log(Level.WARNING, exe.getStackTrace()[0].toString(), exe);
      }

      return hfTable;
    }

    /**
     * Parses RTF into a text pane laid out at the usable page width. A provisional height of 100
     * lets the text lay out, then the height is taken from the caret rectangle at the end of the
     * text, for example y 30 plus height 15 gives 45 points, capped at 216. It reads the
     * document's page size, so _pdfDocument must already exist.
     */
    public JTextPane getRTFTextPane(String rtfContent)
    {
      JTextPane textPane = null;
      ByteArrayInputStream textStream = null;
      try {
        if (rtfContent != null)
        {
          RTFEditorKit rtfKit = new RTFEditorKit();
          int width = (int)getAvailablePageWidth();
          textPane = new JTextPane();
          textPane.setEditorKit(rtfKit);
          textStream = new ByteArrayInputStream(rtfContent.getBytes());
          rtfKit.read(textStream, textPane.getDocument(), 0);
          textPane.setSize(width, 100);
          int height = 0;
          try
          {
            java.awt.Rectangle r = textPane.modelToView(textPane.getDocument().getLength());
            height = r.y + r.height;
          }
          catch (Exception exe)
          {
          }

          if (height > MAX_HEIGHT)
            height = MAX_HEIGHT;
          textPane.setSize(width, height);
        }
      } 
      catch(Exception e) 
      {
        Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
      }
      finally {
        try {if (textStream != null) textStream.close();} catch (Exception ioe) {};
      }
      
      return textPane;
    }

    /**
     * Replaces each non-"#" pattern with _today formatted by that pattern: the value is inserted
     * at the pattern's position and the original placeholder text after it is removed. When the
     * text length changes, later positions are shifted; for example, a 4-character placeholder
     * replaced by a 10-character value moves later patterns by 6. Positions are changed in place
     * on the same objects, and the same list is returned.
     */
    private ArrayList<ReportPatternInfo> resetDateTime(ArrayList<ReportPatternInfo> patternList,
                                                       JTextPane textPane)
    {
      if ((patternList == null) || patternList.isEmpty())
         return patternList;

      int patternPos = 0;
      int docLen1 = 0;    // document length before inserting a pattern
      int docLen2 = 0;    // document length after inserting a pattern
      int docLenDiff = 0; // difference in document length
      AttributeSet as = null;
      String patternValue = null;
      //Replace current date/time in all pattern list
      for (ReportPatternInfo rpi : patternList)
      {
        String pattern = rpi.getPattern();
        // "#" marks a page number, which is left in place for getHeaderTable and getFooterTable to
        // replace per page.
        if ((pattern != null) && !(pattern.equals("#")))
        {
          docLenDiff = 0;
          docLen1 = textPane.getDocument().getLength();
  
          //Replace the pattern value in the text pane first
          patternPos = rpi.getPosition();
          String patternText = rpi.getText();

          patternValue = new SimpleDateFormat(pattern).format(_today.getTime());
          //Replace the pattern from report with appropriate date
          try {
            textPane.setCaretPosition(patternPos);
            as = textPane.getCharacterAttributes();
            textPane.getDocument().insertString(patternPos, patternValue, as);
            textPane.getDocument().remove(patternPos + patternValue.length(), patternText.length());
          }
          catch(Exception e)
          {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
          }
  
          //Get document length difference after replacement of pattern to see if any others patterns
          //have shifted due to replacement of current pattern
          docLen2 = textPane.getDocument().getLength();
          if (docLen2 > docLen1)
            docLenDiff = docLen2 - docLen1;
          else if (docLen2 < docLen1)
            docLenDiff = ((docLen1 - docLen2) * (-1));
          else
            continue;
  
          //The position of pattern that were after current pattern must adjusted
          for (ReportPatternInfo rpi2 : patternList)
          {
            int pPos = rpi2.getPosition();
            if (pPos > patternPos)
            rpi2.setPosition(pPos + docLenDiff);
          }
        }
      }
     
      return patternList;
    }
    
    /**
     * Keeps only the "#" patterns; they are the same objects, so positions shifted by
     * resetDateTime carry over.
     */
    public ArrayList<ReportPatternInfo> getPageNoPatterns(ArrayList<ReportPatternInfo> patternList)
    {
      ArrayList<ReportPatternInfo> newPatternList = new ArrayList<ReportPatternInfo>();
      String pattern = null;
     
      for (ReportPatternInfo rpi : patternList)
      {
        pattern = rpi.getPattern();
        if ((pattern != null) && (pattern.equals("#")))
          newPatternList.add(rpi);
      }

      return newPatternList;
    }

    /**
     * Turns the configured font-location string into directory paths, using the options' default
     * locations when the string is empty or yields no paths.
     */
    private ArrayList<String> getFontDirectories(PDFFormatOptions options)
    {
      ArrayList<String> fontDirs = new ArrayList<String>();
      String fontLoc = options.getFontLocations();
      if ((fontLoc != null) &&
          !(fontLoc.isEmpty()))
      {
        URLPath urlPath = URLPath.newURLPathFromString(fontLoc);
        if (urlPath != null)
        {
          for(URL url : (List<URL>) (List) urlPath.asList())
            fontDirs.add(url.getPath());
        }

        // In case no font path locations were specified
        // (may be due to a platform-related API issue)
        if (fontDirs.isEmpty())
          fontDirs = options.getDefaultFontLocations();
      }
      else
        fontDirs = options.getDefaultFontLocations();

      return fontDirs;
    }

    /**
     * Registers the fonts in each directory with the mapper, so text drawn through the template's
     * Graphics2D finds matching PDF fonts.
     */
    private DefaultFontMapper getFontMapper(ArrayList<String> fontDirs)
    {
      DefaultFontMapper fontMapper = new DefaultFontMapper();
      for (String fontDir: fontDirs)
      {
        fontMapper.insertDirectory(fontDir);
      }

      return fontMapper;
    }
    
  }
}
