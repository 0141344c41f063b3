/*
 * Contract for every output format kept in FormatRegistry, where getType supplies the registry key
 * and getExt the file extension. The caller sets the writer or stream and the encoding. It then
 * calls start, and for each row calls startRow, printColumn for each column and endRow, and
 * finally calls end. InsertFormatter shows why this order matters: startRow opens a statement that
 * only endRow closes.
 */
package oracle.dbtools.raptor.format;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public interface IResultFormatter extends IExportFormatOptions{
    public String getType();
    public String getExt();
    
    public void setOutWriter(Writer out);
    public Writer getOutWriter();
    
    public void setOutputStream(OutputStream out);
    public OutputStream getOutputStream();

    public void setEncode(String encode);
    public String getEncode();
   
    public Boolean getPromptForTable();
    public void setPromptForTable(Boolean val);
    public void setTableName(String tableName);
    
    public String getFilter();
    public Object getDbObject();
    public void setDbObject(Object dbObject);
    
    
    public void start() throws IOException;
    
    public void startRow() throws IOException;
    
    /**
     * iColumn counts from zero; InsertFormatter writes no leading separator only for column 0.
     */
    public void printColumn(Object val, int iColumn, int currentRow) throws IOException;

    public void endRow() throws IOException;
    
    public void end() throws IOException;

    public void log(String txt);
    
    public boolean isTextEditorReadable();
    public boolean isStandardEncodings();
    public String[] getEncodings();
    public boolean allowsLobs();
   
    /**
     * These header members repeat ones already inherited from IFormatOptions with the same
     * signatures.
     */
    public boolean isHeaderOptionSupported();
    boolean isHeader();
    void isHeader(boolean val);
    
    String getHeaderConfigKey();
    
    boolean isStreamHandler();

    void flushStream();
    void closeStream();

    int validateOptions();
    String getValidationMessage();
    void setValidationMessage(String s);
    
    public void setDataProvider(ResultsFormatterWrapper dp);
    public void printWithDialog();
    public int print();

}
