/*
 * Turns result rows into a SQL script of INSERT statements. start writes a REM line naming the
 * target table. startRow writes the column list and opens the values list. printColumn adds each
 * value as a SQL literal chosen by its JDBC type code, and endRow closes the statement with ");"
 * and the line terminator. Output goes through write, either to the writer set by the caller or
 * into an internal buffer returned by getString. setTableName must be called before startRow,
 * which calls indexOf on the table name.
 */
package oracle.dbtools.raptor.format;

import java.io.IOException;
import java.sql.Blob;
import java.sql.SQLException;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.ConnectionArb;
import oracle.dbtools.raptor.utils.NLSUtils;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

public class InsertFormatter extends ResultsFormatter {

    public static final String TYPE = "INSERT";
    public static final String EXT = "sql";
    public static final String KEY_REC_TERM = "EXPORT_INS_REC_TERM";
    /**
     * Holds output only when no writer is set; start replaces it, so getString returns only the
     * text of the latest run.
     */
    StringBuffer sb = new StringBuffer();
    String  tableName = null;
    
    public InsertFormatter() {
        super(TYPE,"SQL File",EXT);
    }

    public String getString(){
        return sb.toString();
    }
    public boolean allowsHeader(){
        return false;
    }
    public void setTableName(String val){
        tableName = val;
    }
    public String getTableName(){
        return tableName;
    }
    
    public void start() throws IOException{
        sb = new StringBuffer();
        write("REM INSERTING into "+getTableName());
        write(getLineTerminator());
    }

    public void startRow() throws IOException{   
        int columnsCount = getColumnCount();
        StringBuffer cols = new StringBuffer();
        int icol = 0;
        // A first column whose name equals the RS_MODEL_ROW_COLUMN resource string is left out of
        // the column list.
        if (getColumnName(0).equals(ConnectionArb.getString("RS_MODEL_ROW_COLUMN"))){
            icol++;
        }
        // The first name is written without a comma and each later one with a leading comma, so
        // columns A, B, C give A,B,C, each passed through addDoubleQuote.
        if (columnsCount>icol){
            cols.append(DBUtil.addDoubleQuote(getColumnName(icol)));
            icol++;
        }
        for (int i=icol; i<columnsCount; i++)
            cols.append(',').append(DBUtil.addDoubleQuote(getColumnName(i)));
        write("Insert into ");

        // quote the table name only if it has no schema qualifier dot
        if (getTableName().indexOf(".") > -1) {
            write(getTableName());
        }
        else {
            write(DBUtil.addDoubleQuote(getTableName()));
        }
        
        write(" ("+cols+") values (");
    }

    
    public void printColumn(Object val,int iColumn, int currentRow) throws IOException{
        
        String text = "";
        // Column 0 gets no leading comma and every later value starts with one, matching the
        // comma-separated column list.
        String comma = (iColumn==0)?"":",";
        if (val!=null){
            int val_type = getDataType(iColumn);
            // DATE values are wrapped in to_date with the formatter's date format when one is set;
            // otherwise they are written as a plain quoted string.
            if (val_type == java.sql.Types.DATE){
                if (getDateFormat()!=null){
                    text = comma + "to_date('" + cleanString(getValue(val).toString()) + "','" + getDateFormat() + "')";
                }else{
                    text = comma + "'" + cleanString(getValue(val).toString()) + "'";
                }
            }else if (val_type == java.sql.Types.DECIMAL ||
                         val_type == java.sql.Types.BIGINT  ||
                         val_type == java.sql.Types.TINYINT ||
                         val_type == java.sql.Types.INTEGER ||
                         val_type == java.sql.Types.DOUBLE||
                         val_type == java.sql.Types.FLOAT||
                         val_type == java.sql.Types.REAL||
                         val_type == java.sql.Types.NUMERIC ){
                 // Numeric types are written unquoted, still passed through cleanString.
                 text = (comma + cleanString(getValue(val).toString()));
            } else if (val_type == java.sql.Types.TIMESTAMP || val_type == -102 ){
                // The timestamp text is inserted into the literal without cleanString and parsed
                // with the formatter's timestamp format.
                text = comma + "to_timestamp('" + getValue(val) + "','"+ getTimeStampFormat()+ "')";
            } else if (val_type == -101){
                // TIMESTAMP WITH TIME ZONE
                text = comma + "to_timestamp_tz('" + getValue(val) + "','"+ NLSUtils.getTimeStampWithTimeZoneFormat(getConnection())+ "')"; 
            } else if (val_type == java.sql.Types.CLOB){
                
                try {
                    if(val == null){
                        text = comma + " EMPTY_CLOB()";
                     }else {
                          // The whole CLOB is read, its single quotes are doubled, and it becomes
                          // one quoted literal.
                          val = cleanString(getClobString(val));
                          text = comma + "'" + val + "'";

                     }
                    } catch (SQLException e) {
                        throw new IOException(e.getMessage());
                    }
            } else if (val_type == java.sql.Types.BLOB){
                try{
                    if( val == null){
                      text = comma + " EMPTY_BLOB()";
                     }else {
                        // The BLOB bytes are uuencoded on the server, and the result is emitted as
                        // a quoted string.
                        val = getUUEncodedBlob(val);
                        text = comma + "'" + val + "'";
                     }
                } catch (SQLException e) {
                  throw new IOException(e.getMessage());            
                }
            } else if ((val instanceof byte[]) && (val_type == java.sql.Types.BINARY || val_type == java.sql.Types.VARBINARY
                                                     || val_type == java.sql.Types.BINARY)){
                // Each byte becomes two lowercase hex digits, so the bytes 0x0A, 0xFF give '0aff'.
                val = byteArrayToHexValue(val);
                text = comma + "\'" + val + "\'";                
            } else if (val_type == oracle.jdbc.OracleTypes.BFILE ){
                try{
                    // A BFILE becomes a BFILENAME call built from its directory alias and file
                    // name.
                    text = comma + " BFILENAME " + "(\'" + ((oracle.sql.BFILE)val).getDirAlias() + "\', \'"+((oracle.sql.BFILE)val).getName()+"\')";
                } catch (SQLException e) {
                  throw new IOException(e.getMessage());
                }
            } else if(val_type == oracle.jdbc.OracleTypes.STRUCT){
                // STRUCT and ARRAY values are written as their getValue string, without quotes or
                // quote doubling.
                val = getValue(val).toString();
                text = comma + val;
            } else if(val_type == oracle.jdbc.OracleTypes.ARRAY){
                val = getValue(val).toString();
                text = comma + val;
            }else{
                // Any other type is written as a quoted string with its single quotes doubled.
                text = comma + "'" + cleanString(getValue(val).toString()) + "'";
            }
        } else {
            int val_type = getDataType(iColumn);
            // A null LOB column gets EMPTY_CLOB() or EMPTY_BLOB(), while a null of any other type
            // becomes the keyword null.
            if (val_type == java.sql.Types.CLOB){
                text = comma + " EMPTY_CLOB()";
            } else if (val_type == java.sql.Types.BLOB){
                text = comma + " EMPTY_BLOB()";
            } else {
                text = comma + "null";
            }
        }
        write(text);
    }
    
    /**
     * Doubles every single quote so the text can sit inside a SQL string literal; O'Brien becomes
     * O''Brien.
     */
    public String cleanString(String src){
        String text = "";
        Character quote = Character.valueOf('\'');
        for (int i = 0; i < src.length(); i++){
             Character c = Character.valueOf(src.charAt(i));
             if(c .equals(quote) ){
                text = text + "\'\'"; // double each single quote
             } else {
                text = text + c;
             }
        }
        
        return text;
    }

    private String getClobString(Object val) throws SQLException{
        String clobText = null;
        long len = ((oracle.sql.CLOB)val).length();
    
        int maxlen = (int)Math.min((int)len, len); 
    
        // JDBC LOB positions start at 1, so this reads from the first character through the full
        // length.
        clobText = ((oracle.sql.CLOB)val).getSubString(1,maxlen);
        
        return clobText;
    }
    
    // uuencodes the BLOB contents on the server with utl_encode
    private String getUUEncodedBlob(Object val) throws SQLException{
         OracleCallableStatement cstmt = null;
         // Parameter 1 returns the encoded RAW; parameter 2 takes the bytes as RAW.
         cstmt = (OracleCallableStatement)getConnection().prepareCall("{ ? = call utl_encode.uuencode(?,'1','uuencode.buf') }");
         cstmt.registerOutParameter(1, oracle.jdbc.OracleTypes.RAW);
         long len = 0;
         byte b[] = null;
         if (val instanceof oracle.sql.BLOB) {
            len = ((oracle.sql.BLOB)val).length();
            // getBytes also counts from 1 and reads the whole BLOB in one array.
            b = ((oracle.sql.BLOB)val).getBytes(1, (int)len);  
         } else if (val instanceof java.sql.Blob) {
            len = ((java.sql.Blob)val).length();
            b = ((java.sql.Blob)val).getBytes(1, (int)len); 
         }
         cstmt.setBytes(2, b);
         cstmt.execute();
         String nativeString = ((oracle.sql.RAW)cstmt.getRAW(1)).stringValue();
         cstmt.close();
        
        return nativeString;
    }
    
    private String byteArrayToHexValue(Object val){
        byte b[] = (byte[])val;
        String hexA = "";
        for (int i = 0; i < b.length; i++){
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1, which
            // keeps zero padding. Byte 0x0A gives 10a and then 0a; byte -1 is masked to 0xFF,
            // giving 1ff and then ff.
            hexA = hexA + Integer.toString((b[i]&0x00FF) + 0x100, 16).substring(1);
        }
        return hexA;
    }
    
    public void endRow() throws IOException{
        // Closes the values list opened in startRow and ends the statement.
        write(");" + getLineTerminator());
      
    }

    /**
     * Writes nothing, because each statement is already complete after its endRow.
     */
    public void end() throws IOException{
    }

    /**
     * Always true, so callers are told to ask for a target table name.
     */
    public Boolean getPromptForTable(){
        return true;
    }
    
    protected void write(String text) throws IOException{
        if (text!=null){
        // A null text is ignored. Otherwise the text goes to _out when a writer is set, or is
        // buffered in sb, and checkAndFlush runs after each write either way.
        if (_out!=null)
            _out.write(text);
        else
            sb.append(text);
        checkAndFlush();
        }
    }
    public boolean allowsLobs(){
        return false;
    }

    @Override
    public boolean isLineTerminatorSupported() {
        return true;
    }

    @Override
    public boolean isTableNameSupported() {
        return true;
    }

    @Override
    public String getLineTerminatorConfigKey() {
        // The line terminator for this format is configured under EXPORT_INS_REC_TERM.
        return KEY_REC_TERM;
    }

}
