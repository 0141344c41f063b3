/*
 * Exports query results as a SQL*Loader control file with the data inline after a generated
 * header. start() resets state and collects the column names, and on the first row printColumn
 * also calls start2, which appends each column's field spec to the header while the column's value
 * is appended to the row buffer. endRow writes that header once, then one data line per row.
 * Object and VARRAY or nested-table columns are described recursively from the first row's values,
 * and the shape recorded then in colIsNullObject decides which attributes are written in every
 * row. CLOB and BLOB values are copied to separate files and referenced by name through LOBFILE
 * filler fields.
 */
package oracle.dbtools.raptor.format;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.utils.NLSUtils;
import oracle.ide.Ide;
import oracle.ide.util.GuidGen;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class LoaderFormatter extends ResultsFormatter {
	
	private static final Logger LOGGER = Logger.getLogger( LoaderFormatter.class.getName() );
	
	/**
	 * Type identifier and file extension passed to the superclass constructor.
	 */
	public static final String TYPE = "LOADER";
	public static final String EXT = "ldr";
	
	/**
	 * Configuration keys handed back by the get*ConfigKey overrides at the end of the class.
	 */
	public static final String KEY_DELIMITER    = "EXPORT_LDR_DELIMITER";
	public static final String KEY_REC_TERM     = "EXPORT_LDR_REC_TERM";
	public static final String KEY_ENCLOSURES   = "EXPORT_LDR_ENCLOSURES";
	public static final String KEY_ENCL_LEFT    = "EXPORT_LDR_ENCL_LEFT";
	public static final String KEY_ENCL_RIGHT   = "EXPORT_LDR_ENCL_RIGHT";

	/**
	 * True from start() until the first endRow; while set, printColumn also builds the header
	 * through start2 and endRow writes it before the row.
	 */
	boolean do_header = false;
	/**
	 * Limits the dialog about LOBs without a target file to one per start().
	 */
	boolean blobClobWarning = false;
	/**
	 * Read by start2 for the INTO TABLE clause; a dot separates schema from table.
	 */
	String tableName = null;
	/**
	 * Recreated by every startRow, so only the header built during the first row is ever written.
	 */
	StringBuilder header;
	/**
	 * Data line of the current row; startRow seeds it with one space.
	 */
	StringBuilder row;
	
	/**
	 * Upper-cased, unquoted names of the result columns plus every filler name handed out by
	 * getNewName, so generated names do not collide with real ones.
	 */
	private Set<String> columnNames = new HashSet<String>();
	/**
	 * One entry per column position: Integer 0 for present, Integer 1 for a null object or array
	 * column left out of the header, or a List that mirrors nested attributes with the same
	 * encoding; add(index, ...) inserts, so the entry added last at a position is the one read
	 * back.
	 */
	private List<Object> colIsNullObject = new ArrayList<Object>();
	/**
	 * Indent depth for nested specs, two spaces per level; getColumnInfo resets it to 1, and it is
	 * raised and lowered around each recursive descent.
	 */
	private int indentNum;
	private boolean columnOutputted = false;
	/**
	 * Becomes true once any column spec is in the header, so a comma goes before every spec except
	 * the first one printed, and an omitted null column leaves no stray comma.
	 */
	private boolean headerStarted = false;
	/**
	 * Defaults, replaced in start() by the base-class settings when those are non-null.
	 */
	private String ldr_delim 		= "|";
	private String ldr_leftEnc 		= "\"";
	private String ldr_rightEnc 	= "\"";

	public LoaderFormatter() {
		super(TYPE, Messages.getString("LoaderFormatter.3"), EXT);  //$NON-NLS-1$
	}

	/**
	 * Set the table name for this formatter.
	 * This will be output in the header.
	 */
	@Override
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	/** Get the table name for this formatter.
	 * 
	 */
	public String getTableName() {
	    return this.tableName;
    }
	
	public boolean allowsHeader() {
		return false;
	}
	

	/**
	 * Counter for generated filler names; start() resets it to 0.
	 */
	int spin = 0;
	@Override
	public void start() throws IOException {
		
		// Arms header generation for the next row, the first one, and allows the LOB warning
		// again.
		do_header = true;
		blobClobWarning = false;

		// A null setting keeps the value already held, which is the default on first use.
		if(_delimiter != null) {
			ldr_delim =_delimiter;
		}
		if(_enclosureLeft != null) {
			ldr_leftEnc = _enclosureLeft;
		}
		if(_enclosureRight != null) {
			ldr_rightEnc = _enclosureRight;
		}
		
		// Filler column names generated for LOBFILEs must not clash with existing column names.

		// keep track of the column names
		columnNames = new HashSet<String>();
		spin = 0;

		int columnCount = getColumnCount();
		
		// fill columName Set
		for (int j = 0; j < columnCount; j++) {
			// Quotes are stripped and case is folded, so a column named "l_0" blocks the generated
			// name L_0.
			columnNames.add(getColumnName(j).replaceAll("\"","").toUpperCase());
		}

	}

	/**
	 * The result depends only on spin and columnNames, because the argument is replaced on the
	 * first pass; with columns L_0 and X and spin 0, L_0 is skipped, L_1 is returned, and spin
	 * becomes 2.
	 */
	private String getNewName(String name) {
		while (true) {
			name="L_"+spin;
			if(!columnNames.contains(name)) break;
			spin++;
		}
		columnNames.add(name);
		spin++;
		return name;
	}


	/**
	 * Builds the parenthesized field list for an array's element type from its first element only,
	 * recursing for object or array elements. It records at index 0 of check either Integer 0
	 * (scalar element), Integer 1 (empty array or null first element) or the nested list, which
	 * getVarray later reads with get(0).
	 */
	private String getVarrayInfo(String colName, Object value, List<Object> check) {
		
		String thisVarray = "";	
		String indent = "";
		
		
		for(int x = 0; x < indentNum; x++) {
			indent += "  ";
		}
		
		thisVarray += indent + "(" + getLineTerminator();
		
		try {
			/* Depending on if it's nested table or varray depends on what next part of syntax is */
			check.add(0, new Integer(0));
			ARRAY varray = ((ARRAY)value);
			Datum varrayArray[] = varray.getOracleArray();
			
			/* If the array is a varray/nested table -----------------------------------------------*/
			int arrayType = varray.getBaseType();
			
			/* If the array contains COLUMN OBJECTs */
			if (arrayType == java.sql.Types.STRUCT) {	
				// With no usable first element only the parentheses are printed, and flag 1 makes
				// getVarray write an empty collection in every row.
				if(varrayArray.length > 0 && varrayArray[0] != null) {
					thisVarray += indent + "  " + colName + " COLUMN OBJECT" + getLineTerminator();
					indentNum++;
					ArrayList<Object> attributeObj = new ArrayList<Object>();
					thisVarray += getColumnObjectInfo(varrayArray[0], attributeObj);
					check.add(0, attributeObj);
					indentNum--;
				} else {
					check.add(0, new Integer(1));
				}
			}
			
			/* If the array contains VARRAY/NESTED TABLEs */
			else if(arrayType == java.sql.Types.ARRAY) {
				if(varrayArray.length > 0 && varrayArray[0] != null) {
					// Array type 2 is written as NESTED TABLE and any other value as VARRAY. The
					// terminator is the delimiter followed by a slash, so with "|" it is "|/",
					// which matches getVarray ending "a|b|" with "/".
					int array_base_type = ((ARRAY)value).getDescriptor().getArrayType();		
					String temp = "", nestedOrVarray = "";
					if(array_base_type == 2) { // nested table
						temp = "NESTED TABLE";
					} else {
						temp = "VARRAY";
					} 
					thisVarray += indent + "  " + colName + " " + temp + " TERMINATED BY '" + ldr_delim + "/'" + getLineTerminator();
					indentNum++;
					ArrayList<Object> varrayObj = new ArrayList<Object>();
					thisVarray += getVarrayInfo(colName, varrayArray[0], varrayObj);
					check.add(0, varrayObj);
					indentNum--;
				} else {
					check.add(0, new Integer(1));
				}	
			}
			
			/* If the array just contains other base types (i.e. DATE, INTEGER, CHAR...) */
			else {
					// A scalar element reuses the column name, followed by any datetime mask from
					// getDateFormat.
					thisVarray += indent + "  " + colName + getDateFormat(arrayType) + getLineTerminator(); 
			}
			
		} catch (SQLException e) {
			// The closing parenthesis below is still appended after a failure, so the header keeps
			// balanced parentheses.
			LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);				
		}
		
		thisVarray += indent + ")" + getLineTerminator();
	
		return thisVarray;
	}

	/**
	 * Lists a STRUCT's attributes from its descriptor metadata, one comma-separated spec each.
	 * Null object or array attributes are omitted and flagged 1 at their index in check, and
	 * scalar attributes are always printed with flag 0. getStruct reads these flags by attribute
	 * index.
	 */
	private String getColumnObjectInfo(Object columnObject, List<Object> check) {
		
		String thisColumnObject = "";
		
		String indent = "";
		// printedAttribute stays 0 until the first spec is printed and is 1 afterwards, so commas
		// only separate specs.
		int attributeType = 0, printedAttribute = 0;
		
		for(int x = 0; x < indentNum; x++) {
			indent += "  ";
		}
		
		thisColumnObject += indent + "(" + getLineTerminator();
		
		try {
			STRUCT columnObjectStruct = (STRUCT)columnObject;
			Object columnObjectAttributes[] = columnObjectStruct.getAttributes(); 
			ResultSetMetaData rsmd = null; 
			rsmd = columnObjectStruct.getDescriptor().getMetaData();
			
			// Metadata columns count from 1 while the attribute array counts from 0, hence the +1
			// in the lookups.
			for(int attSpin = 0; attSpin < rsmd.getColumnCount(); attSpin++) {
						
         	  	Object columnObjectInfo = columnObjectAttributes[attSpin];
         	  	attributeType = rsmd.getColumnType(attSpin + 1);
         	  	String colObjColumnName  = rsmd.getColumnName(attSpin + 1);
				// Default flag; a nested list or flag 1 added later at the same index is inserted
				// in front of it and becomes what get(attSpin) returns.
				check.add(attSpin, new Integer(0));
				
				if(attributeType == java.sql.Types.STRUCT) {
					if(columnObjectInfo != null) {				
						if(printedAttribute == 1) {
							thisColumnObject += "," + getLineTerminator();
						}
						printedAttribute = 1;
						thisColumnObject += indent + "  " + colObjColumnName + " COLUMN OBJECT" + getLineTerminator();
						indentNum++;
						ArrayList<Object> colObjectCheck = new ArrayList<Object>();
						thisColumnObject += getColumnObjectInfo(columnObjectInfo, colObjectCheck);
						check.add(attSpin, colObjectCheck);
						indentNum--;
					} else {
						check.add(attSpin, new Integer(1));
					}
				}
								
				/* Will be an ARRAY object for nested table/VARRAY */
				else if(attributeType == java.sql.Types.ARRAY) {
					if(columnObjectInfo != null) {			
						if(printedAttribute == 1) {
							thisColumnObject += "," + getLineTerminator();
						}
						printedAttribute = 1;
						int array_base_type = ((ARRAY)columnObjectInfo).getDescriptor().getArrayType();		
						String temp = "", nestedOrVarray = "";
						if(array_base_type == 2) { // nested table
							temp = "NESTED TABLE";
						} else {
							temp = "VARRAY";
						} 
						thisColumnObject += indent + "  " + colObjColumnName + " " + temp + " TERMINATED BY '" + ldr_delim + "/'" + getLineTerminator();
						ArrayList<Object> varrayCheck = new ArrayList<Object>();
						indentNum++;
						thisColumnObject += getVarrayInfo(colObjColumnName, columnObjectInfo, varrayCheck);
						check.add(attSpin, varrayCheck);
						indentNum--;
					} else {
						check.add(attSpin, new Integer(1));
					}
				} 
				
				/* Just a simple type (i.e. VARCHAR2, NUMBER, DATE), print out like normal */
				else {
					if(printedAttribute == 1) {
						thisColumnObject += "," + getLineTerminator();
					}
					printedAttribute = 1;
					// Scalar specs carry no line terminator; the next comma or the terminator
					// after the loop ends the line.
					thisColumnObject += indent + "  " + colObjColumnName + getDateFormat(attributeType); 
				}
			}
			
			thisColumnObject += getLineTerminator();
			
		} catch (SQLException e) {
			LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);				
		}
	   
		thisColumnObject += indent + ")" + getLineTerminator();
		
		return thisColumnObject;
	}


	/**
	 * Returns one top-level column's field spec, or null for a null object or array column, which
	 * start2 then leaves out. It also records the column's entry in colIsNullObject for
	 * printColumn.
	 */
	private String getColumnInfo(Object value, int position) {
		
		// Nested lists start one level in from the column name.
		indentNum = 1;
		
		String thisColumn = "";
		// Default flag 0; an add at the same position below is inserted in front of it and is the
		// one printColumn reads.
		colIsNullObject.add(position, new Integer(0));

		String columnName = getColumnName(position);
		int dataType = getDataType(position);
		
		/* Column Objects --------------------------------------------------------------------------------------*/
		if(dataType == java.sql.Types.STRUCT) {	
			// A null value on the first row cannot describe its attributes, so the column gets no
			// spec and flag 1, and printColumn writes nothing for it in any row of the export.
			if(value == null) {
				colIsNullObject.add(position, new Integer(1));
				return null;
			}
			ArrayList<Object> check = new ArrayList<Object>();
			String temp = getColumnObjectInfo(value, check);
			colIsNullObject.add(position, check);
			thisColumn = columnName + " COLUMN OBJECT" + getLineTerminator() + temp;
		}
		
		/* VARRAYs and Nested Tables ---------------------------------------------------------------------------*/
		else if(dataType == java.sql.Types.ARRAY) {	
			if(value == null) {
				colIsNullObject.add(position, new Integer(1));
				return null;
			}
			String temp = "";
			try {
				ARRAY varray = (ARRAY)value;
				if(varray.getDescriptor().getArrayType() == 2) { // nested table
					temp = "NESTED TABLE";
				} else {
					temp = "VARRAY";
				} 
			} catch (SQLException e) {
				LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);				
			}
			thisColumn = columnName + " " + temp + " TERMINATED BY '" + ldr_delim + "/'"  + getLineTerminator();
			indentNum++;
			ArrayList<Object> check = new ArrayList<Object>();
			thisColumn += getVarrayInfo(columnName, value, check);
			colIsNullObject.add(position, check);
			indentNum--;
		}

		/* CLOBs -----------------------------------------------------------------------------------------------*/
		else if(dataType == java.sql.Types.CLOB) {
			// The filler field carries the file name that getValue writes into the row, and
			// LOBFILE loads that whole file up to EOF; the text 'null', which getValue returns
			// when no file was written, makes the LOB null. Column DOC with spin 0 yields L_0
			// FILLER char, then DOC LOBFILE( L_0) TERMINATED BY EOF NULLIF L_0 = 'null'.
			String newCol = getNewName(columnName);
			thisColumn = newCol + " FILLER char," + getLineTerminator() +
			             columnName + " LOBFILE( " + newCol + ") TERMINATED BY EOF NULLIF " + newCol + " = 'null'";
		}
		
		/* BFILEs ----------------------------------------------------------------------------------------------*/
		else if (dataType == OracleTypes.BFILE) {
			
			/*
			Generated entry, e.g.:
			dname_1 filler char(20),
			fname_1 filler char(30),
			bfile_column Bfile(dname_1, fname_1),
			
			The column number is appended to dname and fname because there may be multiple BFILEs
			 */

			int spinNum = position + 1;
			// Numbered by position + 1, so the BFILE at position 2 uses dname_3 and fname_3;
			// printColumn fills them with the directory alias and the file name.
			String dName = "dname_" + spinNum + " FILLER char(20)" + "," + getLineTerminator();
			String fName = "fname_" + spinNum + " FILLER char(30)" + "," + getLineTerminator();
			String bfile = columnName + " BFILE(" + "dname_" + spinNum+ ",fname_" + spinNum + ")";
			
			thisColumn = dName + fName + bfile;
		}
		
		/* BLOBs are loaded from their own LOBFILE */
		else if (dataType == java.sql.Types.BLOB) {
			// Same filler and LOBFILE layout as for CLOBs; getValue writes the bytes to the named
			// file.
			String newCol = getNewName(columnName);
			thisColumn = newCol + " FILLER char," + getLineTerminator() +
			             columnName + " LOBFILE( " + newCol + ") TERMINATED BY EOF NULLIF " + newCol + " = 'null'";
		}
		
		/* Everything else -------------------------------------------------------------------------------------*/
		else {
			// Column name plus a datetime mask, or just a single space for other types.
			thisColumn = columnName + getDateFormat(dataType);
		}
		
		return thisColumn;
	}

	
	/**
	 * Appends to the header: on position 0 the fixed preamble, for every position the column spec,
	 * and on the last position the closing parenthesis and begindata. startRow must have created
	 * header and tableName must be set, since both are used without null checks.
	 */
	public void start2(Object value, int position) throws IOException {		
		int columnCount = getColumnCount();

		/* Beginning of data, need to make header output */
		if(position == 0) {		
			this.header.append("LOAD DATA" + getLineTerminator());
			this.header.append("INFILE *" + getLineTerminator());
			this.header.append("TRUNCATE" + getLineTerminator());
			// A record continues on the next physical line when that line starts with '#', which
			// is what getVarray emits when it breaks a long collection.
			this.header.append("CONTINUEIF NEXT(1:1) = '#'" + getLineTerminator());
			String wrkTable = tableName;

			// check to see if there is a "." this denotes that there is a schema name
			String[] splitUp = wrkTable.split("\\.");
			// Without a dot the whole name is quoted; otherwise schema and table are quoted
			// separately, so HR.EMP becomes "HR"."EMP".
			if(splitUp.length == 1) {
				header.append("INTO TABLE \"" + splitUp[0] + "\"" + getLineTerminator());
			} else {
				header.append("INTO TABLE \"" + splitUp[0] + "\"" + "." + "\"" + splitUp[1] + "\"" + getLineTerminator());
			}
			header.append("FIELDS TERMINATED BY'" + ldr_delim + "'" + getLineTerminator());
			header.append("OPTIONALLY ENCLOSED BY '" + ldr_leftEnc + "'" + " AND " + "'" + ldr_rightEnc + "'" + getLineTerminator());
			header.append("TRAILING NULLCOLS ( " + getLineTerminator());
			// A new header starts with no spec printed and no recorded column shapes.
			headerStarted = false;
			colIsNullObject.clear();
		}
		
		String columnInfo = getColumnInfo(value, position);
		if(columnInfo != null) {
			if(headerStarted) {
				this.header.append("," + getLineTerminator());
			}
			this.header.append(columnInfo);
			headerStarted = true;
		}

		/* close brace and begindata */
		if(position == columnCount - 1) {
			// With INFILE * the data lines that endRow writes after begindata are the input.
			this.header.append(")" + getLineTerminator());
			this.header.append("begindata" + getLineTerminator());
		}
	}
	
	@Override
	public boolean allowsLobs() {
		return true;
	}
	
	/**
	 * Gives DATE, TIMESTAMP, TIMESTAMP WITH TIME ZONE and TIMESTAMP WITH LOCAL TIME ZONE their
	 * keyword and the connection's NLS mask in double quotes, padded by spaces; any other type
	 * gets a single space. Both time-zone types use the with-time-zone mask.
	 */
	private String getDateFormat(int dataType) {
		String dateFormat = "";
		if(dataType == java.sql.Types.DATE) {
			dateFormat = NLSUtils.getDateFormat(getConnection());	
			return " DATE \"" + dateFormat + "\" ";	
		} else if (dataType == java.sql.Types.TIMESTAMP) {
			dateFormat = NLSUtils.getTimeStampFormat(getConnection());
			return " TIMESTAMP \"" + dateFormat + "\" ";	
		} else if (dataType == OracleTypes.TIMESTAMPTZ) {
			dateFormat = NLSUtils.getTimeStampWithTimeZoneFormat(getConnection());
			return " TIMESTAMP WITH TIME ZONE \"" + dateFormat + "\" ";	
		} else if (dataType == OracleTypes.TIMESTAMPLTZ) {
			dateFormat = NLSUtils.getTimeStampWithTimeZoneFormat(getConnection());
			return " TIMESTAMP WITH LOCAL TIME ZONE \"" + dateFormat + "\" ";	
		}
		return " ";
	}

	@Override
	public void startRow() throws IOException {
		// Fresh buffers each row; the header text is only written while do_header is set.
		header = new StringBuilder();
		row = new StringBuilder();
		// The leading space means a data line never starts with the '#' that CONTINUEIF treats as
		// a continuation mark.
		row.append(" ");
	}

	/**
	 * Writes an object value as its attributes' texts, each followed by the delimiter, recursing
	 * into nested objects and arrays. Attributes flagged 1 in check are skipped so the data
	 * matches the header, and a null check prints every attribute.
	 */
	private String getStruct(Object structValue, List<Object> check) {

		String tempStr = "";
		Object checkObj = null;

		try {
			STRUCT structInfo = (STRUCT)structValue;
			Object structAttributes[] = structInfo.getAttributes(); 
			ResultSetMetaData rsmd = structInfo.getDescriptor().getMetaData();
			
			for(int attrSpin = 0; attrSpin < rsmd.getColumnCount(); attrSpin++) {
				boolean outputAtt = true;
				int attType = rsmd.getColumnType(attrSpin + 1);
				if(check != null) {
					// The index matches the attribute order used when getColumnObjectInfo built
					// check on the first row.
					checkObj = check.get(attrSpin);
					if(checkObj instanceof Integer) {
						int temp = ((Integer)checkObj).intValue();
						if(temp == 1) {
							outputAtt = false;
						}
					}
				}
				
				if(outputAtt == true) { 
					// Null attributes: an object becomes a lone delimiter, an array becomes
					// delimiter plus slash (an empty collection), a LOB becomes null plus the
					// delimiter, and other types become their enclosure pair plus the delimiter,
					// such as ""| for a CHAR.
					if(structAttributes[attrSpin] == null) {
						if(attType == java.sql.Types.STRUCT) {
							tempStr += ldr_delim;
						} else if(attType == java.sql.Types.ARRAY) {
							tempStr += ldr_delim +"/";
						} else if(attType == java.sql.Types.BLOB || attType == java.sql.Types.CLOB) {
							tempStr += getLeftEnc(attType) +  "null" + getRightEnc(attType) + ldr_delim;
						} else {
							tempStr += getLeftEnc(attType) + getRightEnc(attType) + ldr_delim;
						}
					}
					else {
						if(attType == java.sql.Types.STRUCT) {
							Object columnObjectInfo = structAttributes[attrSpin];
							tempStr += getStruct(columnObjectInfo, (List<Object>)checkObj);
						}
						
						/* Will be an ARRAY object for nested table/VARRAY */
						else if(attType == java.sql.Types.ARRAY) {		
							Object columnObjectInfo = structAttributes[attrSpin];
							tempStr += getVarray(columnObjectInfo, (List<Object>)checkObj);
						} 
						
						/* Just a simple type (i.e. VARCHAR2, NUMBER, DATE), print out like normal */
						else {
							// getValue turns the attribute into text, and cleanString returns it
							// with its characters unchanged.
							tempStr += getLeftEnc(attType) + cleanString(getValue(structAttributes[attrSpin]).toString()) + getRightEnc(attType) + ldr_delim;
						}
						
					}
				}
			}
			
		} catch (SQLException e) {
			LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);				
		}

		return tempStr;
	}

	/**
	 * Writes a collection as its elements, each followed by the delimiter, then a closing slash
	 * that matches TERMINATED BY delimiter plus slash. A flag of 1 in check writes only the
	 * empty-collection marker.
	 */
	private String getVarray(Object varrayValue, List<Object> check) {
		String tempStr = "";
		Object checkObj = null;
		try {
			boolean outputAtt = true;
			ARRAY varrayInfo = (ARRAY)varrayValue;
			int attType = varrayInfo.getBaseType();
			Datum structAttributes[] = varrayInfo.getOracleArray(); 
			
			if(check != null) {
				checkObj = check.get(0);
				if(checkObj instanceof Integer) {
					int temp = ((Integer)checkObj).intValue();
					if(temp == 1) {
						outputAtt = false;
					}
				}
			}
	
			// Counts non-null elements at this level only. Before the 10th, 20th and each later
			// tenth one, a line break and '#' are inserted so CONTINUEIF joins the lines back into
			// one record.
			int newLinecount = 0;
			if(outputAtt == true) {
				for(int attrSpin = 0; attrSpin < varrayInfo.length(); attrSpin++) {
					if(structAttributes[attrSpin] == null ) {
						if(attType == java.sql.Types.STRUCT) {
							tempStr += ldr_delim;
						} else if(attType == java.sql.Types.ARRAY) {
							tempStr += ldr_delim + "/";
						} else if(attType == java.sql.Types.BLOB || attType == java.sql.Types.CLOB) {
							tempStr += getLeftEnc(attType) + "null" + getRightEnc(attType) + ldr_delim;
						}  else {
							tempStr += getLeftEnc(attType) + getRightEnc(attType) + ldr_delim;
						}
					}
					else {
						newLinecount++;
						if(newLinecount >= 10) {
							newLinecount = 0;
							tempStr += getLineTerminator() + "#";
						}
						if(attType == java.sql.Types.STRUCT) {
							Object columnObjectInfo = structAttributes[attrSpin];
							tempStr += getStruct(columnObjectInfo, (List<Object>)checkObj);
						}
						
						/* Will be an ARRAY object for nested table/VARRAY */
						else if(attType == java.sql.Types.ARRAY) {		
							Object columnObjectInfo = structAttributes[attrSpin];
							tempStr += getVarray(columnObjectInfo, (List<Object>)checkObj);
						} 
						
						/* Just a simple type (i.e. VARCHAR2, NUMBER, DATE), print out like normal */
						else {
							tempStr += getLeftEnc(attType) + cleanString(getValue(structAttributes[attrSpin]).toString()) + getRightEnc(attType) + ldr_delim;
						}
					}
				}
				// With VARCHAR elements 1 and 2 and delimiter "|", the output is 1|2|/.
				tempStr += "/";
			} else {
				// Empty or unusable array on the first row: write an empty collection, such as |/
				// with the default delimiter.
				tempStr += ldr_delim + "/";
			}
			
		} catch (SQLException e) {
			LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);				
		}
		
		return tempStr;
	}
	
	/**
	 * On the first row start2 runs before the colIsNullObject lookup below, because that lookup
	 * reads the entry start2 has just recorded for this position. The column's text is then
	 * appended to the row buffer.
	 */
	@Override
	public void printColumn(Object value, int position, int width) throws IOException {
	
		Object check = null;
		
		if (do_header) {
			start2(value, position);
		}

		String outputStr = "";
		int dataType = getDataType(position);
		
		/* if position is a struct then get a bit more information about it to determine
		 * if the any of the columns are null, we shouldn't print any of those columns out
		 */
		if(dataType == java.sql.Types.STRUCT || dataType == java.sql.Types.ARRAY) {
			// The entry comes from the first row, so a column flagged 1 there is skipped in every
			// later row, even when its value is present.
			check = colIsNullObject.get(position);
			if(!(check instanceof ArrayList<?>)) {
				/* Not an attribute list, so it holds the null flag; null columns are covered by TRAILING NULLCOLS */
				int isColumnNull = ((Integer)colIsNullObject.get(position)).intValue();
				if(isColumnNull == 1) {
					return;
				}
			}
		}

		String temp = "";
		
		columnOutputted = true;
		
		/* Column objects */
		if(dataType == java.sql.Types.STRUCT) {
			// A null object after a non-null first row is written as a lone delimiter.
			if(value == null) {
				temp += ldr_delim;
			} else {
				temp += getStruct(value, (List<Object>)check);	
			}
		} 
		
		/* Will be an ARRAY object for nested table/VARRAY */
		else if(dataType == java.sql.Types.ARRAY) {
			if(value == null) {
				temp += ldr_delim +"/";
			} else {
				temp += getVarray(value, (List<Object>)check);
			}
		} 
		
		/* Everything else: */
		else {
			// A null BFILE writes two delimiters, one for each of its filler fields.
			if (value == null) {
				temp += ldr_delim;
				if (dataType == OracleTypes.BFILE) {
					temp += ldr_delim;
				}
			} else
				if (dataType == OracleTypes.BFILE) {  
				try {
					// The alias and the name fill dname_n and fname_n in that order; a
					// SQLException reaches the caller as an IOException.
					temp += ( (BFILE) value ).getDirAlias() + ldr_delim + ( (BFILE) value ).getName() + ldr_delim;
				} catch ( SQLException e ) {
					throw new IOException( e.getMessage() );
				}
			} 
			else {
					// LOBs also reach this branch: getValue returns a file name or "null", and no
					// enclosure is added for BLOB or CLOB.
					temp += getLeftEnc(dataType) + cleanString(getValue(value).toString()) + getRightEnc(dataType) + ldr_delim;
			}
		}

		outputStr = temp;
	
		row.append(outputStr);
		
	}
	
	/**
	 * NUMERIC, VARCHAR, TIMESTAMP, BLOB and CLOB values are written bare, and every other type
	 * gets the configured enclosure, so CHAR abc becomes "abc"| while VARCHAR abc becomes abc|.
	 * DATE values are enclosed.
	 */
	private String getLeftEnc(int dataType) {
		if(dataType == java.sql.Types.NUMERIC) {
			return "";
		}
		if(dataType == java.sql.Types.VARCHAR) {
			return "";
		}
		if(dataType == java.sql.Types.TIMESTAMP) {
			return "";
		}
		if(dataType == java.sql.Types.BLOB) {
			return "";
		}
		if(dataType == java.sql.Types.CLOB) {
			return "";
		}
		
		return ldr_leftEnc;
	}

	/**
	 * Mirrors getLeftEnc for the closing side.
	 */
	private String getRightEnc(int dataType) {
		if(dataType == java.sql.Types.NUMERIC) {
			return "";
		}
		if(dataType == java.sql.Types.VARCHAR) {
			return "";
		}
		if(dataType == java.sql.Types.TIMESTAMP) {
			return "";
		}
		if(dataType == java.sql.Types.BLOB) {
			return "";
		}
		if(dataType == java.sql.Types.CLOB) {
			return "";
		}
		
		return ldr_rightEnc;
	}

	@Override
	public String cleanString(String str) {
		String workString = "";
		for(int x = 0; x < str.length(); x++) {
			Character charVal = str.charAt(x);
			workString += charVal;	
		}
		return workString;
	}
	
	@Override
	public void endRow() throws IOException {

		// Only the first row writes the header, and clearing do_header below makes later
		// printColumn calls skip start2.
		if (do_header) {
			write(header.toString());
		}

		write(row.toString());
		write(getLineTerminator());
		
		do_header      = false;
		columnOutputted = false;

	}

	@Override
	protected Object getValue(final Object value) {
		// With no export file name, LOB contents cannot be written beside it, so "null" is
		// returned and a single information dialog is queued on the Swing event thread.
		if (getFileName() == null && (value instanceof Blob || value instanceof Clob)) {
			if (!blobClobWarning) {
				blobClobWarning = true;
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						String message = Messages.getString("LoaderFormatter.55");
						String title= Messages.getString("LoaderFormatter.0");

						MessageDialog.information(Ide.getMainWindow(),
							 	     message,
							 	     title ,null);
					}
				});
			}
			return "null";
		} else if (value instanceof Clob) {
			Clob clob = (Clob) value;
			String filename = "";
			BufferedWriter out = null;
			OutputStreamWriter isr = null;
			java.io.Reader r = null;
			FileOutputStream fos = null;
			boolean uhOh = false;
			try {
				// The delimiter character is escaped for the regex and replaced by '_', so the
				// generated name never contains the field delimiter.
				filename = GuidGen.toString(GuidGen.uuidCreate()).replaceAll("\\" + ldr_delim , "_");
				int appendInt = 0;
				// see if there is a file already named
				String tryPath = null;
				// The path is the export file name with the GUID and a counter appended; if suffix
				// _0 already exists, _1 is tried, and so on.
				while (new File(getFileName()+filename+"_"+appendInt).exists()) {
					appendInt++;
				}

				filename = getFileName()+filename+"_"+appendInt;
				r = clob.getCharacterStream();
				// A null stream, or a file that could not be written, yields "null" instead of a
				// file name, which the NULLIF clause loads as a null LOB.
				if(r != null) {
					// create a new file to write the data into
					fos = new FileOutputStream(filename);
					try {
						// An unsupported encoding from getEncode falls back to the platform
						// default encoding.
						isr = new OutputStreamWriter( fos, getEncode() );
					} catch ( UnsupportedEncodingException e ) { 
						LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);			
						isr = new OutputStreamWriter( fos );
					}
					out = new BufferedWriter(isr);
					char[] cbuffer = new char[4096];
					int read = 0;
				    // copy the data to the file
				    while ( (read=r.read(cbuffer)) != -1) {
				    	out.write(cbuffer, 0, read);
				    }

				} else {
					uhOh = true;
				}
			} catch (FileNotFoundException e) {
				LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);			
				uhOh = true;
			} catch (SQLException e) {
				LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);		
				uhOh = true;
			} catch (IOException e) {
				LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);		
				uhOh = true;
			} finally {
				// Closing the buffered writer flushes the data, so a failure here means the file
				// may be incomplete and "null" is returned; close failures on the other streams
				// are ignored.
				if(out != null) {
					try {
						out.close();
					} catch (IOException e) {
						uhOh = true;
					}
				}
				if(isr != null) { 
					try {
						isr.close();
					} catch (IOException e) {
					}
				}
				if(r != null) { 
					try {
						r.close();
					} catch (IOException e) {
					}
				}
			}
			// "null" matches the NULLIF clause of the header, so the LOB loads as null.
			if(uhOh) {
				return "null";
			}
			
			// Only the file name, without its directory, is written into the row.
			return new File(filename).getName();

		} else if (value instanceof Blob) {

			Blob blob = (Blob) value;
			String filename = "";
			BufferedOutputStream bos = null;
			InputStream ins = null;

			boolean uhOh = false;
			try {
				// Same naming scheme as for CLOBs.
				filename = GuidGen.toString(GuidGen.uuidCreate()).replaceAll("\\" + ldr_delim , "_");
				int appendInt = 0;
				// see if there is a file already named
				while (new File(getFileName()+filename+"_"+appendInt).exists()) {
					appendInt++;
				}

				filename = getFileName()+filename+"_"+appendInt;

				// A null stream counts as a failure and yields "null".
				ins = blob.getBinaryStream();
				
				if (ins != null) {

					// create a new file to write the data into
					bos = new BufferedOutputStream(new FileOutputStream(filename));
					// Copies the bytes in chunks of 4096.
					byte[] cbuffer = new byte[4096];
					int read = 0;
				    // copy the data to the file
				    while ( (read = ins.read(cbuffer)) != -1) {
				    	bos.write(cbuffer, 0, read);
				    }

				} else {
					uhOh = true;
				}
				
			} catch (FileNotFoundException e) {
				LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);			
				uhOh = true;
			} catch (SQLException e) {
				LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);		
				uhOh = true;
			} catch (IOException e) {
				LOGGER.log(Level.WARNING, e.getStackTrace()[0].toString(), e);		
				uhOh = true;
			} finally {
				// As with CLOBs, only a failed close of the output marks the copy as failed.
				if(bos != null) {
					try {
						bos.close();
					} catch (IOException e) {
						uhOh = true;
					}
				}
				if(ins != null) { 
					try {
						ins.close();
					} catch (IOException e) {
					}
				}
			}

			if(uhOh) {
				return "null";
			}
			return new File(filename).getName();

		}

		// Non-LOB values are converted by the shared wrapper.
		return this.getResultsFormatterWrapper().getValue(value);
	}

	@Override
	public void end() throws IOException {
	}

	/**
	 * start2 reads tableName for INTO TABLE without a null check, so a name has to be set before
	 * the first row.
	 */
	@Override
	public Boolean getPromptForTable() {
		return true;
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
	public boolean isDelimiterSupported() {
		return true;
	}

	@Override
	public boolean isDelimiterConfigurable() {
		return true;
	}
	
	@Override
	public boolean isEnclosuresSupported() {
		return true;
	}
	
	/**
	 * Keys under which the settings that start() reads are stored.
	 */
	@Override
	public String getLineTerminatorConfigKey() {
		return KEY_REC_TERM;
	}
	
	@Override
	public String getDelimiterConfigKey() {
		return KEY_DELIMITER;
	}
	
	@Override
	public String getEnclosuresConfigKey() {
		return KEY_ENCLOSURES;
	}

	@Override
	public String getEnclosureLeftConfigKey() {
		return KEY_ENCL_LEFT;
	}

	@Override
	public String getEnclosureRightConfigKey() {
		return KEY_ENCL_RIGHT;
	}
}
