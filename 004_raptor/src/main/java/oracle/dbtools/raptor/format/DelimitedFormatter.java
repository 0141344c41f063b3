/*
 * Writes result rows as delimited text. start writes an optional header line of column names, and
 * printColumn writes each value with a leading delimiter except in the first column. endRow ends
 * the line with the line terminator. The delimiter falls back to a static "," when none was set,
 * and enclosures wrap only character-typed columns.
 */
package oracle.dbtools.raptor.format;

import java.io.IOException;
import java.sql.Types;

public class DelimitedFormatter extends ResultsFormatter {
    public static final String TYPE = "Delimited";
    public static final String EXT = "dsv";
    public static final String DEFAULT_DELIMITER = ",";
    // preference keys
    public static final String KEY_HEADER = "EXPORT_DLM_HEADER";
    public static final String KEY_DELIMITER = "EXPORT_DLM_DELIMITER";
    public static final String KEY_REC_TERM = "EXPORT_DLM_REC_TERM";
    public static final String KEY_ENCLOSURES = "EXPORT_DLM_ENCLOSURES";
    public static final String KEY_ENCL_LEFT = "EXPORT_DLM_ENCL_LEFT";
    public static final String KEY_ENCL_RIGHT = "EXPORT_DLM_ENCL_RIGHT";
	/**
	 * Fallback delimiter shared by start and printColumn whenever _delimiter is null.
	 */
	private static String s_delim = DEFAULT_DELIMITER;
	private boolean _isHeader;
	
	public DelimitedFormatter() {
		super(TYPE,Messages.getString("FixedFormatter.4"),
		          EXT);  //$NON-NLS-1$
	}
	
	public DelimitedFormatter(String type, String name, String ext) {
		super(type, name, ext);		
	}	
	
    @Override
    public void start() throws IOException {
        // Filling _delimiter here makes the header and all later rows use the same separator.
        if (_delimiter == null) {
        	_delimiter = s_delim;
        }

        // Header names are enclosed only when _isEnclosed is set, whatever the column types;
        // columns A and B with "," and '"' give "A","B" and then the line terminator.
        String encl_left = _isEnclosed?_enclosureLeft:"";
        String encl_right = _isEnclosed?_enclosureRight:"";
        
        if (isHeader()) {
        	int columnCount = getColumnCount();
            for (int i = 0; i < columnCount; i++) {
            	String columnName = getColumnName(i);
                if (i < columnCount - 1) {
                    write(encl_left + columnName + encl_right + _delimiter);
                } else {
                    write(encl_left + columnName + encl_right);
                }
             }
             write(getLineTerminator());
        }
    }
    
    public void startRow() throws IOException {
    }

    public void printColumn(Object value, int column, int rowIndex) throws IOException {
    	String s = "";
    	String encl_left = _enclosureLeft;
    	String encl_right = _enclosureRight;
    	String delim = _delimiter == null?s_delim:_delimiter;
    	int dataType = getDataType(column);
    	// only character data keeps the enclosures; CHAR only when enclosing is on
        if ((dataType != Types.CHAR || !_isEnclosed)
                && dataType != Types.LONGNVARCHAR
                && dataType != Types.LONGVARCHAR
                && dataType != Types.NCHAR
                && dataType != Types.NVARCHAR
                && dataType != Types.VARCHAR
                && dataType != Types.CLOB) {
            encl_left = "";
            encl_right = "";
        }
    	
        // A null value still writes the delimiter and both enclosures, so every line keeps the
        // same column count; a null VARCHAR in column 2 with '"' enclosures writes ,"".
        if (value != null) {
        	s = delim + encl_left + getValue(value).toString() + encl_right;
        } else {
        	s = delim + encl_left + encl_right;
        }
        // The first column gets no leading delimiter. s is cut after the delimiter plus one
        // character and encl_left is put back in front, which restores the text when the left
        // enclosure is one character: value abc with "," and '"' gives s = ,"abc" and writes
        // "abc". With empty enclosures only the delimiter is cut, so 42 is written as 42.
        if (column == 0) {
        	write(encl_left + (encl_left.trim().length() > 0? s.substring(delim.length()+1):s.substring(delim.length())));
        } else {
        	write(s);
        }
    }

    /**
     * Lines end only here, since startRow writes nothing.
     */
    public void endRow() throws IOException {
        write(getLineTerminator());
    }

    public void end() throws IOException {
    }

	public void setTableName(String tableName) {
	}
	
	@Override
	public boolean allowsLobs() {
		return true;
	}	
    
    public boolean isHeaderOptionSupported() {
        return true;
    }
    
    public boolean isLineTerminatorSupported() {
        return true;
    }
    
    public boolean isDelimiterSupported() {
        return true;
    }

    public boolean isDelimiterConfigurable() {
        return true;
    }
    
    public boolean isEnclosuresSupported() {
        return true;
    }
    
    public void isHeader(boolean header) {
        _isHeader = header;
    }
    
    public boolean isHeader() {
        return _isHeader;
    }
    
    public String getHeaderConfigKey() {
        return KEY_HEADER;
    }
    
    public String getLineTerminatorConfigKey() {
        return KEY_REC_TERM;
    }
    
    public String getDelimiterConfigKey() {
        return KEY_DELIMITER;
    }
    
    public String getEnclosuresConfigKey() {
        return KEY_ENCLOSURES;
    }

    public String getEnclosureLeftConfigKey() {
        return KEY_ENCL_LEFT;
    }

    public String getEnclosureRightConfigKey() {
        return KEY_ENCL_RIGHT;
    }

    @Override
    public String getLineTerminator() {
    	if (_EOLChars==null) {
    		super.getLineTerminator();
    	}
        return _EOLChars;
        
    }

}
