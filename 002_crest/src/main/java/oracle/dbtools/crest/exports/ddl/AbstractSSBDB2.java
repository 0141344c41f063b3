/*
 * Builds DB2-specific SQL text on top of SQLStatementBuilder: COMMENT ON TABLE statements for
 * table and view storage proxies, statement terminators, and column defaults rewritten into DB2
 * forms. Both terminator methods read one shared static character, where a blank falls back to
 * ';'. addQuotesToDefault handles boolean and special-register defaults itself and passes
 * everything else to the superclass for quoting.
 */
package oracle.dbtools.crest.exports.ddl;

import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.TableProxy;
import oracle.dbtools.crest.model.design.storage.TableViewProxy;

public abstract class AbstractSSBDB2 extends SQLStatementBuilder{
	/**
	 * Public, mutable and static, so a change here affects every builder's terminator; a space
	 * means the default character is used instead.
	 */
	public static char DB2_UDB_STATEMENT_TERMINATION_CHAR = ';';
	static char default_term_char = ';';
	
	protected void appendCommentOn( StringBuffer buffer, StorageObject tableProxy, boolean addSpace )
	{
		String comment = "";
		// The proxy's own comment wins when it is marked changed; otherwise the underlying model
		// object's comment is used. Any other StorageObject type keeps the empty comment, so only
		// the trailing newline is written.
		if ( tableProxy instanceof oracle.dbtools.crest.model.design.storage.TableProxy )
		{
			if (((TableProxy)tableProxy).isCommentInRDBMSChanged())
				comment = ((TableProxy)tableProxy).getCommentInRDBMS();
			else
				comment = ((Table)((TableProxy)tableProxy).getObject()).getCommentInRDBMS();
		}
		else if ( tableProxy instanceof oracle.dbtools.crest.model.design.storage.TableViewProxy )
		{
			if (((TableViewProxy)tableProxy).isCommentInRDBMSChanged())
				comment = ((TableViewProxy)tableProxy).getCommentInRDBMS();
			else
				comment = ((TableView)((TableViewProxy)tableProxy).getObject()).getCommentInRDBMS();
		}
		if ( isNotEmpty(comment) )
		{
			// Two line breaks separate the COMMENT statement from whatever precedes it in the
			// buffer.
			if( addSpace ){
                appendNewLine(buffer, addSpace, 0);
				appendNewLine(buffer, addSpace, 0);
			}
			buffer.append( "COMMENT ON " )
			.append( "TABLE").append(' ').append( tableProxy.getLongName() )
			.append( " IS '" )
			.append( replaceSingleQuote( comment ) )
			.append( '\'' );
			appendLineFinisher( buffer, false );
		}
		// Appended whether or not a COMMENT statement was written.
		buffer.append(NEWLINE);
	}
	public void appendLineFinisher(StringBuffer stmtBuf, boolean addSpace)
	{
		if (AbstractSSBDB2.DB2_UDB_STATEMENT_TERMINATION_CHAR == ' ')
			stmtBuf.append(default_term_char);
		else
			stmtBuf.append(AbstractSSBDB2.DB2_UDB_STATEMENT_TERMINATION_CHAR);
		
			appendNewLine( stmtBuf, addSpace, 0 );
	}
	
	/**
	 * Static copy of appendLineFinisher, usable without a builder instance.
	 */
	public static void appendLineFinisherUDB(StringBuffer stmtBuf, boolean addSpace)
	{
		if (AbstractSSBDB2.DB2_UDB_STATEMENT_TERMINATION_CHAR == ' ')
			stmtBuf.append(default_term_char);
		else
			stmtBuf.append(AbstractSSBDB2.DB2_UDB_STATEMENT_TERMINATION_CHAR);
		
			appendNewLine( stmtBuf, addSpace, 0 );
	}
	/**
	 * If default value id required quotes, add them. Required for String, DATE, etc.
	 * 
	 * @param defaultValue 
	 * @return defaultValue
	 */	
	protected String addQuotesToDefault(String datatype, String defaultValue) 
	{
	    // Comparisons below use the trimmed value, but the superclass call receives the original
	    // defaultValue.
	    String newDefaultValue = defaultValue.trim();
	    
        // Boolean defaults on CHAR columns become 'Y' / 'N'
	        if (("true".equalsIgnoreCase(newDefaultValue) || "false".equalsIgnoreCase(newDefaultValue)) && "CHAR".equalsIgnoreCase(datatype)){
	        	// For example, "TRUE" on a CHAR column gives 'Y', while on any other datatype it
	        	// falls through to the later checks and the superclass.
	        	return ("true".equalsIgnoreCase(newDefaultValue))?"'Y'" : "'N'";
	        }
	        // DB2 special registers are returned unquoted in the caller's spelling, e.g. "current
	        // date" stays lower case.
	        if(
    		"CURRENT DATE".equalsIgnoreCase(newDefaultValue) 	||
    		"CURRENT TIME".equalsIgnoreCase(newDefaultValue) 		||
    		"CURRENT TIMESTAMP".equalsIgnoreCase(newDefaultValue)	||  
    		"CURRENT TIMEZONE".equalsIgnoreCase(newDefaultValue)	||
    		"USER".equalsIgnoreCase(newDefaultValue)) 
	        	{
	    	return newDefaultValue;
	        	}
	        // Map other vendors' special registers to the DB2 forms
            if("CURRENT_DATE".equalsIgnoreCase(newDefaultValue) || "SYSDATE".equalsIgnoreCase(newDefaultValue))
                return "CURRENT DATE";
            // For example, "systimestamp" becomes "CURRENT TIMESTAMP".
            if("CURRENT_TIMESTAMP".equalsIgnoreCase(newDefaultValue) || "LOCALTIMESTAMP".equalsIgnoreCase(newDefaultValue) || "SYSTIMESTAMP".equalsIgnoreCase(newDefaultValue))
                return "CURRENT TIMESTAMP";
            if("SESSIONTIMEZONE".equalsIgnoreCase(newDefaultValue) || "DBTIMEZONE".equalsIgnoreCase(newDefaultValue))
                return "CURRENT TIMEZONE";
            if("USER".equalsIgnoreCase(newDefaultValue))
                return "USER";
	    return super.addQuotesToDefault(datatype, defaultValue);
	 }
}
