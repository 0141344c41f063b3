/*
 * Turns result rows into spreadsheet cells. start adds a sheet with an optional frozen header row,
 * and startRow and printColumn create the rows and cells. endRow appends a blank trailing cell,
 * and end can add a sheet holding the query text. Numeric columns become right-aligned numeric
 * cells and everything else becomes text. Calls must run in the order start, startRow, printColumn
 * for each column, endRow, then end, because cells go on the row startRow made and _cell counts
 * columns across printColumn calls.
 */
package oracle.dbtools.raptor.format;

import java.awt.Font;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Types;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.utils.NLSUtils;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Builds an .xls workbook in memory, a sheet for each object printed into the same output, and
 * writes it to the output stream only in closeStream().
 */
public class ExcelFormatter extends ResultsFormatter {
	
    public static final String TYPE = "XLS";
    public static final String EXT = "xls";
    
    // preference keys
    public static final String KEY_HEADER = "EXPORT_XLS_HEADER";
    public static final String KEY_DATA_NAME = "EXPORT_XLS_WS_NAME";
    public static final String KEY_QUERY = "EXPORT_XLS_SAVE_QUERY";
    public static final String KEY_QUERY_NAME = "EXPORT_XLS_QUERY_WS_NAME";
    
    protected HSSFWorkbook _wb;
    protected HSSFSheet _ws;
    /**
     * Index of the last row created on the current sheet; -1 before the first data row when there
     * is no header.
     */
    private long _rownum;
    private HSSFRow _currRow;
    private HSSFCell _currCell;
    /**
     * Style shared by numeric cells, rebuilt by each start on the current workbook.
     */
    private HSSFCellStyle _rightAlign;
    /**
     * Next column index in the current row; printColumn increments it and endRow resets it to 0.
     */
    private short _cell;
    private boolean _isHeader;

    private boolean _saveQuery;
    private String _queryName;
    private String _dataName;
    
    public ExcelFormatter() {
        super(TYPE, "XLS", EXT); //$NON-NLS-1$
    }
    
    @Override
    public boolean isTextEditorReadable() {
        return false;
    }
    
    /**
     * Sheet 0 is named _dataName, which falls back to a localized message when null or empty.
     */
    protected void createWorkBook() {
        _wb = new HSSFWorkbook();
        _ws = _wb.createSheet();
        if (_dataName == null || _dataName.length() == 0) {
            _dataName = oracle.dbtools.raptor.format.Messages.getString("ExcelFormatter.3"); //$NON-NLS-1$
        }
        _wb.setSheetName(0, _dataName, HSSFWorkbook.ENCODING_UTF_16);
    }
    
    @Override
    public void start() throws IOException {
        // A null workbook means none is open, so a fresh one is made; otherwise this object goes
        // on a new sheet of the same workbook.
        if (_wb == null) {
            createWorkBook();
        } else {
            _ws = _wb.createSheet();
        }
        
        _rightAlign = _wb.createCellStyle();
        _rightAlign.setAlignment(HSSFCellStyle.ALIGN_RIGHT);
        
        HSSFFont font = _wb.createFont();
        // Font.decode(null) yields the AWT default font, whose family name the numeric cells use.
        font.setFontName(java.awt.Font.decode(null).getName());
        _rightAlign.setFont(font);
        
        _currRow = null;
        _currCell = null;
        
        // With a header, row 0 holds the column names plus one blank cell after the last name, and
        // the freeze pane keeps row 0 in view; data then starts at row 1. Without a header _rownum
        // is -1, so the first data row is row 0.
        if(isHeader()) {
            _rownum = 0;
            short rowNum = Short.valueOf("" +_rownum); //$NON-NLS-1$
            _currRow = _ws.createRow(rowNum);
            short cellnum = 0;
            int columnCount = getColumnCount();
            for (int i = 0; i < columnCount; i++) {
                _currCell = _currRow.createCell(cellnum);
                _currCell.setEncoding(HSSFCell.ENCODING_UTF_16);
                _currCell.setCellValue(getColumnName(i));
                cellnum++;
            }
            _currCell = _currRow.createCell(cellnum);
            _currCell.setCellValue(" ");
            _ws.createFreezePane(0,1,0,1);
        } else {
            _rownum = -1;
        }
    }
     
	@Override
	public void startRow() throws IOException {
		
		// start a new sheet before the row limit of a sheet is reached
		if (_rownum > 64000) {
			// Once _rownum passes 64000, later rows go to a new sheet: _rownum resets to 0 and the
			// increment below makes it 1, so that sheet has no header and its row 0 stays empty.
			_ws = _wb.createSheet();
			_rownum = 0;
		}

		_rownum++;
		int r = Integer.valueOf(new String("" + _rownum)); //$NON-NLS-1$
		_currRow = _ws.createRow(r); 
	}

    /**
     * @param value
     * @param column
     * @throws IOException
     */
    public void printColumn( Object value, int column )
                throws IOException {
    }
    
    @Override
    public void endRow() throws IOException {
		// Adds a cell holding one space after the last value, matching the blank cell after the
		// header names.
		_currCell = _currRow.createCell(_cell);
		_currCell.setCellValue(" ");
        _cell = 0;
    }
    
    @Override
    public void end() throws IOException {
        // The SQL goes to its own sheet, named _queryName or "SQL" when that is empty, in row 1 of
        // the first column with a blank cell beside it. Sheet 0 is first set to fit to page.
        // Nothing is added when the wrapper returns no SQL.
        if (_saveQuery) {
            String sql = getWrapper().getSQL();
            if (sql != null) {
                _ws = _wb.getSheetAt(0);
                _ws.setFitToPage(true);
                if (_queryName == null || _queryName.length() == 0)  {
                    _queryName = "SQL"; //$NON-NLS-1$
                }
                _ws = _wb.createSheet(_queryName);
                _currRow = _ws.createRow(1);
                _currCell = _currRow.createCell((short)0);
                _currCell.setEncoding(HSSFCell.ENCODING_UTF_16);
                _currCell.setCellValue(sql);
                _currCell = _currRow.createCell((short)1);
				_currCell.setCellValue(" ");
            }
        }
    }

    @Override
    public boolean isStreamHandler() {
        return true;
    }

    /**
     * Writes the workbook; the next start() begins a new one.
     */
    @Override
    public void closeStream() {
        try {
            if (_wb != null) {
                _wb.write(getOutputStream());
            }
        } catch (IOException e) {
            // A write failure is only logged; _wb is still cleared and super.closeStream still
            // runs.
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getMessage(), e);
        } finally {
            _wb = null;
        }
        super.closeStream();
    }
    
    @Override
    public void setTableName(String tableName) {
    }

	@Override
	public void printColumn(Object value, int column, int rowIndex)
			throws IOException {
		// Cells are placed by the running _cell counter, not by the column argument, so columns
		// must be printed in order from 0 with none skipped.
		_currCell = _currRow.createCell(_cell);
		_cell++;
        _currCell.setEncoding(HSSFCell.ENCODING_UTF_16);
        
        int dataType = 0;
        // If the column type cannot be read, the failure is logged and dataType stays 0, which is
        // Types.NULL and matches no case, so the value is written as text.
        try {
        	dataType = getDataType( column );
        } catch ( Exception e ) {
            Logger.getLogger( this.getClass().getName() ).log(Level.WARNING , e.getStackTrace()[0].toString(), e);
        }
        switch ( dataType ) {
        
            case Types.BIGINT:
            case Types.NUMERIC:
            case Types.DECIMAL:
            case Types.INTEGER:
            case Types.FLOAT:
            case Types.DOUBLE:
                
                 if (value != null) {                  
                     _currCell.setCellStyle(_rightAlign);
                     BigDecimal asBigDecimal = null;
                     // get the value from the file and create 
                     // a new Bigdecimal for that value.
                     try {
                    	 // If value.toString() does not parse, the formatted value is parsed with
                    	 // commas turned into points, so "1234,5" becomes 1234.5. The cell stores
                    	 // doubleValue(), so digits beyond double precision are lost.
                    	 asBigDecimal = new BigDecimal(value.toString());
                	 } catch (Exception e) {
                		 // catching locale specific separators
                		 asBigDecimal = new BigDecimal(getValue(value).toString().replace(",", "."));
                	 }
                     
                     // format it for language country setting
                     NLSUtils.format(getConnection(), asBigDecimal);
                     // set the value
                     _currCell.setCellValue(asBigDecimal.doubleValue());
                     
                 } else {
                	 // A null number gets an empty-string cell, while a null of any other type
                	 // leaves the cell created with no value.
                	 _currCell.setCellValue("");
                 }
           	 break;
           	 
            case Types.VARCHAR:
            	if (value != null) {
            		_currCell.setCellValue(getValue(value).toString());
            	}
            	break;
            default:
            	if (value != null) {
            		_currCell.setCellValue(getValue(value).toString());
            	}
            	break;
        }
	}

	@Override
	public boolean allowsLobs() {
		return true;
	}
	
	@Override
	public boolean isHeaderOptionSupported() {
		return true;
	}
	
	@Override
    public void isHeader(boolean header) {
        _isHeader = header;
    }

	@Override
    public boolean isHeader() {
        return _isHeader;
    }
	
	@Override
	public boolean isDataNameSupported() {
		return true;
	}

	@Override
    public String getDataName() {
        return _dataName;
    }
    
	@Override
	public void setDataName(String name) {
		_dataName = name;
	}
	
	@Override
    public boolean isQuerySupported() {
        return true;
    }
    
    @Override
	public boolean isQuerySaved() {
		return _saveQuery;
	}

    @Override
	public void isQuerySaved(boolean saved) {
		_saveQuery = saved;
	}

    @Override
	public String getQueryName() {
		return _queryName;
	}

    @Override
	public void setQueryName(String name) {
		_queryName = name;
	}
	
    @Override
    public String getHeaderConfigKey() {
        return KEY_HEADER;
    }

    @Override
    public String getDataNameConfigKey() {
        return KEY_DATA_NAME;
    }

    @Override
    public String getQueryConfigKey() {
        return KEY_QUERY;
    }

    @Override
    public String getQueryNameConfigKey() {
        return KEY_QUERY_NAME;
    }	

}
