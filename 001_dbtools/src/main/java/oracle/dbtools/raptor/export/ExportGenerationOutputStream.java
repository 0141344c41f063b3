/*
 * Routes generated export text to one file, one file per object, one file per object type, a
 * folder tree by type, or an in-memory string, depending on the target format's save-as type.
 * Callers run startPreamble, then startObject and println for each object, then finished.
 * startObject decides whether to close the open writer and open a new file. finished closes the
 * last file and, when a script is asked for and several files including a .sql were made, writes a
 * controlling script that runs each .sql file with @ and lists the rest commented out. Only one
 * writer is open at a time, and every opened file name is recorded.
 */
package oracle.dbtools.raptor.export;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.data.writers.GenerationOutputStream;
import oracle.dbtools.raptor.ddl.TargetFormat;
import oracle.dbtools.raptor.export.wizard.ExportWizArb;
import oracle.dbtools.raptor.format.ResultsFormatter;

/**
 * Writes generated export output to files or to a string.
 * Save as types: 0 single file, 1 multiple files, 2 multiple files foldered by type,
 * 3 tree of folders by type, 4 and above string output.
 */
public class ExportGenerationOutputStream implements GenerationOutputStream {
    
    /**
     * println flushes on the write after the tracker has reached this value, so with 20 the flush
     * falls on every 21st write.
     */
    protected final int FLUSH_EVERY_N_WRITE = 20;
    /**
     * Counts writes since the last flush; it is reset whenever the writer is flushed or closed, so
     * a new file starts counting from zero.
     */
    protected int m_writeTracker = 0;

    private TargetFormat m_targetFormat;
    private ResultsFormatter m_formatter;
    /**
     * Grows by countLines for each string that println actually writes.
     */
    private long m_linesWritten = 0;
    private int m_fileIndex = 0;
    /**
     * Null before the first open and between closing one file and opening the next; println then
     * writes nothing.
     */
    private Writer m_currentWriter ;

    /**
     * Kept after the writer is closed, so getOutputStream can return a stream that is already
     * closed.
     */
    private OutputStream m_fout;
    private OutputStream m_bout;
    private String m_currentObjectType="";
    /**
     * Holds the type of the content in the writer being flushed or closed, so the data-formatter
     * check in closeCurrentStream applies to the object just written, not to the one about to
     * start.
     */
    private String m_lastObjectType="";
    /**
     * Each file opened in order; the controlling file is added by open and removed again in
     * finished. It is created in startPreamble, which must run before open.
     */
    private ArrayList<String>  m_createdFiles;
    private String m_currentFileName;
    private String m_controllingScriptName;
    private String m_controllingHeader;
    private boolean m_isControllingFileExecutable = false;
    
    /**
     * Null means OutputStreamWriter uses the platform default charset.
     */
    private String m_encoding;
    
    /**
     * Create class with supplied target format
     * @param targetFormat the target format
     */
    public ExportGenerationOutputStream(TargetFormat targetFormat) {
        super();            
        m_targetFormat = targetFormat;       
        
        // The encoding is read once here; a later setTargetFormat does not change it.
        m_encoding = m_targetFormat.getEncoding();
    }
    
   
    /**
     * Written as the first line of the controlling script in finished; a null header writes
     * nothing, because println skips null.
     */
    public void setControllingFileHeader(String controllingHeader){
        m_controllingHeader = controllingHeader;
    }
    
    @Override
    public void startPreamble(String controllingScriptName) throws FileNotFoundException, UnsupportedEncodingException {
        // A fresh list per run, which getFileNameToOpen and finished read afterwards.
        m_createdFiles = new ArrayList<String>();
        // Types 0 and 4 and above use one writer for the whole run, so it is opened now. For type
        // 4 and above open makes a StringWriter and records no file name.
        if ( m_targetFormat.getSaveAsType()==0 ||
                m_targetFormat.getSaveAsType()>=4) {
            open(m_targetFormat.getSaveAs());
            // the single file is the current one (LOB side files are written beside it)
            m_currentFileName = m_targetFormat.getSaveAsType()==0 ? m_targetFormat.getSaveAs() : null;
        } else {
            // For the multi-file types no file is opened until the first startObject.
            m_controllingScriptName = controllingScriptName;
            m_targetFormat.setControllingBaseName(m_controllingScriptName);
        }
        
    }
 
    @Override
    public void endPreamble() {
    }
        
    @Override
    public void startObject(String objectName, String objectType) {
        
        // m_currentObjectType starts as "", so the first object counts as a type change unless its
        // type is also "".
        boolean objTypeChanged = !(m_currentObjectType.equals(objectType));
        // Shifted before closeCurrentStream or flushCurrentStream so that both act on the type of
        // the content already written.
        m_lastObjectType = m_currentObjectType;
        m_currentObjectType=objectType;
        try {
            // A new file starts for every object in types 1 and 3. In type 2 it starts when the
            // type changes, and for every data object, since each table's data gets its own file.
            // Types 0 and 4 and above only flush.
            if (m_targetFormat.getSaveAsType() == 1 || 
                ((m_targetFormat.getSaveAsType() == 2 || m_targetFormat.getSaveAsType()==3) && objTypeChanged)  ||  
                // on type data file name check for changes
                (m_targetFormat.getSaveAsType() == 2 && isTypeData(objectType))  ||
                (m_targetFormat.getSaveAsType() == 3 )     
               ){
                // Must close before getFileName, because getUniqueFileName checks the disk and the
                // closed file has been flushed and exists.
                closeCurrentStream();
                String newFileName = getFileName(objectName,objectType);
                // mkdir creates only the last folder level, so the save-as directory has to exist
                // already. If the folder is missing, the following open fails with
                // FileNotFoundException, which is logged and leaves no writer.
                if (m_targetFormat.getSaveAsType()==3 && objTypeChanged) {
                // new type make dir to hold files for this object type
                    File oPath = new File(newFileName).getParentFile();
                    try {
                        oPath.mkdir();
                    } catch (Exception e) {
                        //probably already there
                    }
                }
                open(newFileName);
            } else {
                // Staying in the same file, the buffered content of the finished object is pushed
                // out.
                flushCurrentStream();
            }
        } catch (FileNotFoundException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
        } catch (UnsupportedEncodingException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
        }
    }
                
        
    @Override
    public void endObject() {
    }
        
    /**
     * The flush check runs only when something is written, so null strings and writes with no open
     * writer do not advance the tracker or the line count.
     */
    @Override
    public void println(String s) {
        assert m_currentWriter!=null;
        // Counted before the null check; countLines returns 0 for null.
        int lineCount = countLines(s);
        try {
            if (s != null && m_currentWriter != null)
            {
                m_currentWriter.write(s);
                // most buffers do not auto flush
                // flush after every FLUSH_EVERY_N_WRITE writes
                if (m_writeTracker < FLUSH_EVERY_N_WRITE)
                {
                    m_writeTracker++;
                } else
                {                    
                    m_currentWriter.flush();                    
                    m_writeTracker = 0;
                }
                m_linesWritten += lineCount;
            }
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
        }
    } 
        
    /**
     * The last object has no following startObject to close its file, so this does it. For string
     * output the StringWriter is left open so that toString can still return the text.
     */
    @Override
    public void finished() {
        // type now in _last because we missed start
        m_lastObjectType=m_currentObjectType;
        // file outputs - close the current stream here
        if (m_targetFormat.getSaveAsType() < 4) {            
            closeCurrentStream();          
            
            // A controlling script is considered only for the multi-file types, when script
            // generation is on and at least two files were created.
            if (getTargetFormat().isGenScript() && m_createdFiles != null && m_createdFiles.size() > 1
                &&(  m_targetFormat.getSaveAsType()==1 || 
                     m_targetFormat.getSaveAsType()==3 || 
                     m_targetFormat.getSaveAsType()==2
                  )) {

                // note problem if more than one sql file
                try {
                    // The executable flag is set if any created file ends in .sql;
                    // isControlFileExecutable and getFileNameToOpen read it later.
                    for (String fileName : m_createdFiles) {
                        if (fileName.endsWith(".sql"))
                            {
                                m_isControllingFileExecutable = true;
                            }
                    }
                    
                    if (m_isControllingFileExecutable)
                    {
                        
                        // open adds the controlling file itself to m_createdFiles.
                        open(getTargetFormat().getControllingFile());
                        
                        println(m_controllingHeader);
                        // Removes the controlling file just added by open, so the script does not
                        // call itself.
                        m_createdFiles.remove(m_createdFiles.size()-1);
                        for (String fileName : m_createdFiles) {
                            if (fileName.endsWith(".sql"))
                            {
                                // Each .sql file is run in creation order, and other files, such
                                // as data files, appear commented out. For example, [T.sql,
                                // T_DATA.csv] gives "@T.sql" and "--@T_DATA.csv".
                                println("@"+fileName+"\n");
                                m_isControllingFileExecutable = true;
                            } else
                            {
                                println("--@"+fileName+"\n");                    
                            }
                        }               
                        // Makes the closing step treat the control file as non-data, so the
                        // formatter's closeStream is not called for it.
                        m_lastObjectType = "CONTROL";
                        closeCurrentStream();
                    }
                } catch (FileNotFoundException e) {
                    Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
                } catch (UnsupportedEncodingException e) {
                    Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
                }
            }
        } else if (isTypeData(m_lastObjectType) && m_formatter.isStreamHandler()) {
            // the string output keeps its writer; the formatter's document is ended in it
            m_formatter.closeStream();
        }
    } 
    
    /**
     * True only after finished has found a .sql file among the created files in a multi-file run
     * with script generation on.
     */
    public boolean isControlFileExecutable() {
        return m_isControllingFileExecutable;
    }
    
    /**
     * Does nothing when no writer is open, so calling it twice in a row is harmless.
     */
    private void closeCurrentStream() {
        try {
            if (m_currentWriter != null) {
                // For a data type whose formatter handles the stream, the formatter ends its
                // document first. setFormatter must have been called before this point.
                try {
                if (isTypeData(m_lastObjectType) && m_formatter.isStreamHandler()) {
                   m_formatter.closeStream();
                }
                // flush in case master close not quick
                m_currentWriter.flush();
                } finally {
                    // The field is cleared before close, so even if close throws, println and
                    // later closes see no writer. Closing the OutputStreamWriter also closes the
                    // buffered and file streams under it.
                    Writer w = m_currentWriter;
                    m_writeTracker = 0; //if files changed over reset count
                    m_currentWriter = null;
                    w.close();
                }
            }
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
        }
    }
    
    /**
     * For data whose formatter handles the stream, the formatter flushes, which leaves its
     * document open. Otherwise the writer is flushed directly.
     */
    private void flushCurrentStream() {
        try {
            if (m_currentWriter != null) {
                if (isTypeData(m_lastObjectType) && m_formatter.isStreamHandler()) {
                   m_formatter.flushStream();
               } else {
                   m_currentWriter.flush();
               }
                m_writeTracker = 0; //if files changed over reset count
            }
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
        }
    }
    
    
    /**
     * Count numbers of lines. Count in  s is not important
     * @param s source
     * @return count 
     */
    private static int countLines (String s) {
        // Returns 0 for null or "", otherwise 1 plus the number of '\n'. For example, "a\nb\n"
        // counts 3, so a trailing newline adds a line.
        int lineCount = 0;
        if (s != null && s.length()!=0) {
        	lineCount = 1;
            for (int i=0; i<s.length(); i++) {
                if (s.charAt(i) == '\n') {
                	lineCount++;
                }
            }
        }
        return lineCount;
    }
    
    /**
     * FileOutputStream truncates an existing file, which is why multi-file names pass through
     * getUniqueFileName first. An unknown encoding name raises UnsupportedEncodingException.
     */
    private void open(String fileName) throws FileNotFoundException, UnsupportedEncodingException {
            if (m_targetFormat.getSaveAsType() >= 4 ) {
                m_currentWriter = new StringWriter();
            } else {
                m_fout = new FileOutputStream(new File(fileName));
                m_bout = new BufferedOutputStream(m_fout);
                // no encoding given: use the platform default
                if (m_encoding == null) {
                    m_currentWriter = new OutputStreamWriter(m_bout);
                } else {
                    m_currentWriter = new OutputStreamWriter(m_bout, m_encoding);
                }
                // Only file outputs are recorded, so string output leaves m_createdFiles empty.
                m_createdFiles.add(fileName.toString());
            }
        }
        
    /**
     * Null between files and after finished for file outputs.
     */
    protected Writer getWriter() {
            return m_currentWriter;
        }
        
        protected OutputStream getOutputStream() {
            return m_bout;
        }
        

        @Override
        public String toString() {
            // Gives the generated text only in string mode (type 4 and above); file modes return
            // null.
            if (m_currentWriter instanceof StringWriter) {
                return m_currentWriter.toString();
            } else {
                return null;
            }
        }
        
        /**
         * Does nothing; files are closed by startObject and finished.
         */
        public void close() {
        }
        
        /**
         * @return the target format
         */
        protected TargetFormat getTargetFormat() {
        	return m_targetFormat;
        }
        
        /**
         * @param targetFormat the target format
         */
        protected void setTargetFormat(TargetFormat targetFormat) {
                m_targetFormat = targetFormat;
        }
        
        /**
         * @param formatter the formatter
         */
        protected void setFormatter(ResultsFormatter formatter) {
                // Must be set before a data object's file is flushed or closed, because those
                // paths call the formatter when isTypeData holds.
                m_formatter = formatter;
        }
        
    	/**
    	 * Picks the one file worth opening: the save-as file for type 0, the controlling script if
    	 * one was made, or else the single .sql file among the created ones. For example, [A.sql,
    	 * B.csv] gives A.sql, but [A.sql, B.sql] gives null. Empty string output also gives null.
    	 */
    	public String getFileNameToOpen() {
            if(getTargetFormat().getSaveAsType() == 0){
                return getTargetFormat().getSaveAs();
            }
    		if (isControlFileExecutable()){
    			return getTargetFormat().getControllingFile();
    		}
    		if (m_createdFiles!=null && m_createdFiles.size()>0){
                String retFilename = null;
                for (String fileName : m_createdFiles) {
                    if (fileName.endsWith(".sql"))
                    {
                        if (retFilename != null) {
                            return null;
                        }
                        retFilename = fileName;
                        
                    }
                }
                return(retFilename);
    		}
    		return null;
    	}
        
    /**
     * Get the filename for a given object and type. If the file is to be opened use {@link #startObject(String, String)}
     * initially or end a start iteration with {@link #finished()}
     * @param name object name
     * @param type object type
     * @return fileName
     */
    private String getFileName (String name, String type) {
       // For the multi-file types this builds a path and also records it as the current file name.
       // Types 0 and 4 and above just return saveAs.
       String saveAs = m_targetFormat.getSaveAs();
       if(m_targetFormat.getSaveAsType()!= 0 && m_targetFormat.getSaveAsType() < 4 ) {
           // Data, constraint and ref-constraint files take a suffix, so that they do not clash
           // with the object's DDL file of the same name.
           String qualTypeStr = "";
           if (isTypeData(type)) {
               qualTypeStr = "_"+ExportObjects.DATA;
           } else if (type.equals(ExportObjects.CONSTRAINT)) {
               qualTypeStr = "_"+ExportObjects.CONSTRAINT;
           } else if (type.equals(ExportObjects.REFCONSTRAINT)) {
               qualTypeStr = "_"+ExportObjects.REFCONSTRAINT;
           }
           // Avoids a doubled separator when saveAs already ends with one.
           String fsep=Character.valueOf(File.separatorChar).toString();
           if (saveAs.endsWith(fsep)) {
               fsep="";
           }
            String objFileName;
            if (m_targetFormat.getSaveAsType() == 1) {
                // single level files
                objFileName= saveAs+fsep+name+qualTypeStr;
            } else if (m_targetFormat.getSaveAsType() == 2) {
                // single level folders by type
                if (isTypeData(type)) {
                    //make table data in the root folder
                    objFileName= saveAs+fsep+name+qualTypeStr;
                } else {
                // Type 2 puts all non-data objects of one type into a single file named after the
                // type's folder, with no object name.
                objFileName = saveAs+fsep+getFolderNameForType(type);
                }
            } else {
                // standard tree approach
                objFileName= saveAs+fsep+getFolderNameForType(type)+File.separator+name;
            }
           // For example, type 3 with saveAs "exp", folder F and object EMP gives "exp/F/EMP.sql"
           // (on Unix), or "exp/F/EMP_1.sql" if the first already exists.
           m_currentFileName = getUniqueFileName(objFileName, getExtension(type));
           return m_currentFileName;
       }
       m_currentFileName = saveAs;
       return saveAs;
   
   }
   /**
    * type must not be null. "DATABASE LINK" is excluded by name even when it begins with the DATA
    * prefix.
    */
   private boolean isTypeData(String type) {
   return type.startsWith(ExportObjects.DATA) && !type.equals("DATABASE LINK");
   }
   

   /**
    * Appends _1, _2 and so on before the extension until no regular file has that name. For
    * example, if EMP.sql and EMP_1.sql exist, the result is EMP_2.sql. In type 2, a type that
    * comes back after another type therefore gets a new file instead of overwriting the earlier
    * one.
    */
   private String getUniqueFileName(String objectName, String extension ) {
       String in = objectName+extension;
       String out = in;
           File testF =  new File(in);
           int index = 0;
           while (true) {
               // isFile is false for a directory, so a directory with the candidate name does not
               // move the index on.
               if (testF.isFile()) {
                   index++;
                    in = objectName+"_"+index+extension;
                    testF =  new File(in);
               } else {
                   out = in;
                   break;
               }
           };
       return out;
   }
   
   public String getCurrentFileName() {
       return m_currentFileName;
   }
   
   
   /**
    * Get the extension for current object type
    * @param type  object type
    * @return extension including '.' ie .sql
    */
   private String getExtension(String type) {
   	// Data files use the target format's data extension. For example, an extension of "csv" gives
   	// ".csv".
   	return (isTypeData(type)==false) ? ".sql" : "."+m_targetFormat.getDataFormatExtension();
   }
   
   /**
    * Get the folder name for current object type
    * @param type object type
    * @return the folder name, or the type itself if it has no mapped folder
    */
   private String getFolderNameForType(String type) {
       // A linear search for an exact match, in which the first match wins.
       for (TypeToFolderNameTuple elem : FOLDER_NAME_MAP) {
           if (elem.getType().equals(type))
               return elem.getFolderName();
          
       }
       return type; // not found in the list, so returning the type as the folder name 
   }
   

     /**
      * Maps object types to folder names read from the wizard's resource strings when the class
      * loads. getFolderNameForType falls back to the type itself for any type not listed here.
      */
     private static final TypeToFolderNameTuple FOLDER_NAME_MAP[] = {
                    //Drop scripts
                    new TypeToFolderNameTuple(ExportObjects.DROP, ExportWizArb.getString("DROP_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.VIEW, ExportWizArb.getString("VIEW_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.TYPE, ExportWizArb.getString("TYPE_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.TRIGGER, ExportWizArb.getString("TRIGGER_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.TABLE, ExportWizArb.getString("TABLE_FOLDER")),
                    //Sequences
                    new TypeToFolderNameTuple(ExportObjects.SEQUENCE, ExportWizArb.getString("SEQUENCE_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.PROCEDURE, ExportWizArb.getString("PROCEDURE_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.PACKBODY, ExportWizArb.getString("PACKBODY_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.PACKSPEC, ExportWizArb.getString("PACKSPEC_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.MATVIEW, ExportWizArb.getString("MATVIEW_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.INDEX, ExportWizArb.getString("INDEX_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.FUNCTION, ExportWizArb.getString("FUNCTION_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.DBLINK, ExportWizArb.getString("DBLINK_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.SYNONYM, ExportWizArb.getString("SYNONYM_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.MATVIEWLOG, ExportWizArb.getString("MATVIEWLOG_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.DIRECTORY, ExportWizArb.getString("DIRECTORY_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.QUEUE, ExportWizArb.getString("QUEUE_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.QUEUETABLE, ExportWizArb.getString("QUEUETABLE_FOLDER")),
                    //Separate ref. constraints
                    new TypeToFolderNameTuple(ExportObjects.CONSTRAINT, ExportWizArb.getString("CONSTRAINT_FOLDER")),
                    new TypeToFolderNameTuple(ExportObjects.REFCONSTRAINT, ExportWizArb.getString("REFCONSTRAINT_FOLDER"))
                    };

   
           
      /**
       * Pairs one object type with its folder name, for FOLDER_NAME_MAP.
       */
      private static class TypeToFolderNameTuple {
         private String m_type;
         private String m_folderName;
         public TypeToFolderNameTuple(String type, String folderName) {
            setType(type);
            setFolderName(folderName);
         }
         public String getFolderName() {
            return m_folderName;
         }
         public String getType() {
            return m_type;
         }
         protected void setFolderName(String folderName) {
            m_folderName = folderName;
        }
        protected void setType(String type) {
            m_type = type;
        }
      }
}
