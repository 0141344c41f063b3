/*
 * Translates native database type names into logical datatype names, and maps names between
 * Designer and ERwin. There are two sources. One is a set of fixed Hashtables, filled once when
 * the class loads. The other is a changeable per-RDBMS registry, rdbmsMap, which callers fill
 * through addNativeToLogicalMapping. getNameLogicalDatatype(RDBMSType, String) checks the registry
 * first, walking up the parent types. It then falls back to the fixed table, which gives "unknown"
 * for any name it does not list.
 */
package oracle.dbtools.crest.imports;

import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.crest.model.design.LogicalDataTypeStrings;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.util.logging.Logger;

public abstract class MappingDatatypeNameLogicalDataType implements LogicalDataTypeStrings
{
	
	
	/**
	 * Keys are upper-case native type names. Several keys can share a value: VARCHAR2, VARCHAR and
	 * LONG VARCHAR all give VARCHAR.
	 */
	static private final Hashtable NAME_LOGICAL = new Hashtable();
	/**
	 * Read only by getDesignerMappedName, with upper-case keys.
	 */
	static private final Hashtable NAME_DESIGNER = new Hashtable();
	/**
	 * Read only by getERWinMappedName, with upper-case keys.
	 */
	static private final Hashtable NAME_ERWIN = new Hashtable();
	
	static private final Logger LOGGER = new Logger(MappingDatatypeNameLogicalDataType.class);
	
	 /**
	  * Every key is stored in upper case, so the upper-case retry in getNameLogicalDatatype
	  * matches a name in any letter case.
	  */
	 static
	{
		NAME_LOGICAL.put("UNKNOWN","unknown");
		NAME_LOGICAL.put("VARCHAR2","VARCHAR");
		NAME_LOGICAL.put("VARCHAR","VARCHAR");
		NAME_LOGICAL.put("CHAR","CHAR");
		NAME_LOGICAL.put("SMALLINT","SMALLINT");
		NAME_LOGICAL.put("INTEGER","integer");
		NAME_LOGICAL.put("BIGINT","BIGINT");
		NAME_LOGICAL.put("DECIMAL","DECIMAL");
		NAME_LOGICAL.put("NUMERIC","NUMERIC");
		NAME_LOGICAL.put("TIMESTAMP","timestamp");
		NAME_LOGICAL.put("DATE","date");
		NAME_LOGICAL.put("TIME","time");
		NAME_LOGICAL.put("DOUBLE","DOUBLE");
		NAME_LOGICAL.put("FLOAT","FLOAT");
		NAME_LOGICAL.put("REAL","REAL");
		NAME_LOGICAL.put("CLOB","CLOB");
		NAME_LOGICAL.put("BLOB","BLOB");
		NAME_LOGICAL.put("GRAPHIC","doublebyte");
		NAME_LOGICAL.put("DATALINK","DATALINK");
		NAME_LOGICAL.put("VARGRAPHIC","image");
		NAME_LOGICAL.put("LONG","NUMERIC");
		
		NAME_LOGICAL.put("LONG VARCHAR","VARCHAR");
		NAME_LOGICAL.put("NUMBER","NUMERIC");
		NAME_LOGICAL.put("ROWID","ROWID");
	
		NAME_LOGICAL.put("BOOLEAN", "boolean");
		
		NAME_LOGICAL.put("TIMESTAMP WITH TIME ZONE", "TIMESTAMP WITH TIME ZONE");
		NAME_LOGICAL.put("TIMESTAMP WITH LOCAL TIME ZONE", "TIMESTAMP WITH LOCAL TIME ZONE");

		NAME_LOGICAL.put("INTERVAL YEAR TO MONTH", "INTERVAL YEAR TO MONTH");
		NAME_LOGICAL.put("INTERVAL DAY TO SECOND", "INTERVAL DAY TO SECOND");

		NAME_LOGICAL.put("XMLTYPE", "XMLType");
		NAME_LOGICAL.put("URITYPE", "URIType");
		NAME_LOGICAL.put("HTTPURITYPE", "HTTPURIType");
		NAME_LOGICAL.put("XDBURITYPE","XDBURIType");
		NAME_LOGICAL.put("DBURITYPE",	"DBURIType");
		
		// Schema-qualified names and bare names map to the same value, so "ANYDATA" and
		// "SYS.ANYDATA" both give SYS_ANYDATA.
		NAME_LOGICAL.put("SYS.ANYDATASET", "SYS_ANYDATASET");
		NAME_LOGICAL.put("SYS.ANYDATA", "SYS_ANYDATA");
		NAME_LOGICAL.put("SYS.ANYTYPE", "SYS_ANYTYPE");
		NAME_LOGICAL.put("ANYDATASET", "SYS_ANYDATASET");
		NAME_LOGICAL.put("ANYDATA", "SYS_ANYDATA");
		NAME_LOGICAL.put("ANYTYPE", "SYS_ANYTYPE");
		
		// toUpperCase keeps these mixed-case literals in the same key form as the rest. Qualified
		// and bare ORD names again share values.
		NAME_LOGICAL.put("ORDSYS.ORDAudio".toUpperCase(), "ORDSYS_ORDAUDIO");
		NAME_LOGICAL.put("ORDSYS.ORDImage".toUpperCase(), "ORDSYS_ORDIMAGE");
		NAME_LOGICAL.put("ORDSYS.ORDImageSignature".toUpperCase(), "ORDSYS_ORDIMAGE_SIGNATURE");
		NAME_LOGICAL.put("ORDSYS.ORDVideo".toUpperCase(), "ORDSYS_ORDVIDEO");
		NAME_LOGICAL.put("ORDSYS.ORDDoc".toUpperCase(), "ORDSYS_ORDDOC");
		NAME_LOGICAL.put("ORDAudio".toUpperCase(), "ORDSYS_ORDAUDIO");
		NAME_LOGICAL.put("ORDImage".toUpperCase(), "ORDSYS_ORDIMAGE");
		NAME_LOGICAL.put("ORDImageSignature".toUpperCase(), "ORDSYS_ORDIMAGE_SIGNATURE");
		NAME_LOGICAL.put("ORDVideo".toUpperCase(), "ORDSYS_ORDVIDEO");
		NAME_LOGICAL.put("ORDDoc".toUpperCase(), "ORDSYS_ORDDOC"); 
		
		NAME_LOGICAL.put("BINARY_FLOAT", "BINARY_FLOAT");
		NAME_LOGICAL.put("BINARY_DOUBLE", "BINARY_DOUBLE");
		NAME_LOGICAL.put("NCLOB", "NCLOB");
		
		// sqlserver 
		NAME_LOGICAL.put("UNIQUEIDENTIFIER", "UNIQUEIDENTIFIER");
		NAME_LOGICAL.put("TEXT","TEXT");
		NAME_LOGICAL.put("NVARCHAR","NVARCHAR");
		NAME_LOGICAL.put("NTEXT","NTEXT");
		NAME_LOGICAL.put("TINYINT", "TINYINT");
		NAME_LOGICAL.put("BIT", "BIT");
		NAME_LOGICAL.put("MONEY", "MONEY");
		NAME_LOGICAL.put("SMALLMONEY", "SMALLMONEY");
		NAME_LOGICAL.put("DATETIME", "datetime");
		NAME_LOGICAL.put("SMALLDATETIME", "SMALLDATETIME");
		NAME_LOGICAL.put("BINARY", "BINARY");
		NAME_LOGICAL.put("VARBINARY", "VARBINARY");
		NAME_LOGICAL.put("IMAGE", "image");
		NAME_LOGICAL.put("SQL_VARIANT", "SQL_VARIANT");
		NAME_LOGICAL.put("SYSNAME", "SYSNAME");
		NAME_LOGICAL.put("NCHAR", "NCHAR");
		NAME_LOGICAL.put("XML", "XMLType");
			
		NAME_DESIGNER.put("VARGRAPHIC","VARCHAR2");
		NAME_DESIGNER.put("TEXT","CLOB");
		NAME_DESIGNER.put("IMAGE","BLOB");
		NAME_DESIGNER.put("SOUND","BLOB");
		NAME_DESIGNER.put("GRAPHIC","BLOB");
		NAME_DESIGNER.put("VIDEO","BLOB");
		NAME_DESIGNER.put("MONEY","NUMERIC");
		NAME_DESIGNER.put("PHOTOGRAPH","BLOB");
		NAME_DESIGNER.put("TIME","timestamp");
		
		//TODO other datatypes Designer?? , ERWin and NAME_LOGICAL mapping other way around too ?
	
		NAME_ERWIN.put("ORDAudio".toUpperCase(), "ORDAUDIO");
		NAME_ERWIN.put("ORDDoc".toUpperCase(), "ORDDOC");
		NAME_ERWIN.put("ORDImage".toUpperCase(), "ORDIMAGE");
		NAME_ERWIN.put("ORDImageSignature".toUpperCase(), "ORDIMAGE_SIGNATURE");
		NAME_ERWIN.put("ORDVideo".toUpperCase(), "ORDVIDEO");
		
	}




	/**
	 * Method getNameLogicalDatatype.
	 * @param name
	 * @return String
	 */
	public static String getNameLogicalDatatype(String name)
	{
		// assume a type that we did not know about
		String temp= "unknown";

		// Example: "VARCHAR2" matches exactly and gives "VARCHAR". "varchar2" misses, then its
		// upper-case form matches. "FOO" misses both times and gives "unknown".
		if ( name != null )
		{
			temp = (String)NAME_LOGICAL.get(name);
			if (temp == null)
			{
				temp = (String)NAME_LOGICAL.get(name.toUpperCase());
				if (temp == null)
					temp = "unknown";
			}
		}
		else
		{			
			// A null name is logged as an error and yields "unknown" instead of throwing.
			StringBuffer msg = new StringBuffer();
			msg.append("null passed as parameter ");
			msg.append(" in MappingDatatypeNameLogicalDataType.getNameLogicalDatatype");
			LOGGER.error(msg.toString());
		}

		return temp;
	}
	
	/**
	 * Method getNameLogicalDatatype.
	 * @param logical
	 * @param name
	 * @return String
	 */
	public static String getNameLogicalDatatype(RDBMSType logical,String name)
	{
		// assume a type that we did not know about
		String temp= "unknown";

		if ( name != null )
		{
			// A null logical type skips the hierarchy walk, and getLogicalDatatype returns null,
			// so the fixed table decides.
			LogicalDatatype map = getLogicalDatatype(logical, name);
			if (map!=null) {
				temp=map.getName();
			} else {
				// No registered mapping for this RDBMS or its parents, so the upper-case retry and
				// "unknown" default apply.
				temp = getNameLogicalDatatype(name);
			}
		} else {			
			StringBuffer msg = new StringBuffer();
			msg.append("null passed as parameter ");
			msg.append(" in MappingDatatypeNameLogicalDataType.getNameLogicalDatatype(rdbms,nativeType)");
			LOGGER.error(msg.toString());
		}

		return temp;
	}
	
	/**
	 * The outer TreeMap is keyed by RDBMSType, so its keys must be comparable by natural ordering,
	 * or put and get throw ClassCastException. Inner maps are keyed by the native name as given,
	 * matched case-sensitively, unlike the fixed-table lookup.
	 */
	private static Map rdbmsMap = new TreeMap();
	
	/**
	 * The inner map is created on first use. Adding the same native name again replaces the
	 * earlier LogicalDatatype.
	 */
	public static void addNativeToLogicalMapping(RDBMSType logical,String native_,LogicalDatatype datatypeName) {
		Map map = (Map)rdbmsMap.get(logical);
		if (map ==null) {
			map = new TreeMap();
			rdbmsMap.put(logical, map);
		}
		map.put(native_, datatypeName);
	}	
	/**
	 * This creates an empty inner map even when it only removes. After the call,
	 * getMappingsForRDBMSType returns an empty map rather than null.
	 */
	public static void removeNativeToLogicalMapping(RDBMSType logical,String native_) {
		Map map = (Map)rdbmsMap.get(logical);
		if (map ==null) {
			map = new TreeMap();
			rdbmsMap.put(logical, map);
		}
		map.remove(native_);
	}		
	/**
	 * Example: if a child type has no entry for a native name and its parent does, the parent's
	 * LogicalDatatype is returned. If no type in the chain has one, the result is null.
	 */
	public static LogicalDatatype getLogicalDatatype(RDBMSType logical,String native_) {
		Map map = null;
		LogicalDatatype datatypeName;
		// walk up the RDBMS type hierarchy until a mapping is found
		for(RDBMSType rdbms = logical; rdbms != null; ) {
			map = (Map)rdbmsMap.get(rdbms);
			if (map!=null) {
				datatypeName = (LogicalDatatype)map.get(native_);
 				if (datatypeName!=null) {
					return datatypeName;
				}
			}
			rdbms = rdbms.getParentType();
		} 
		if (map!=null) {
			return (LogicalDatatype)map.get(native_);
		}
		return null;
		
	}			
	
	/**
	 * Method getDesignerMappedName.
	 * @param erwindatatypeimm
	 * @return String
	 */
	public static String getDesignerMappedName(String erwindatatypeimm)
	{
		// A null argument throws NullPointerException from toUpperCase. An unlisted name returns
		// null, not "unknown". Example: "text" gives "CLOB".
		return (String) NAME_DESIGNER.get(erwindatatypeimm.toUpperCase());
	}

	/**
	 * Method getERWinMappedName.
	 * @param designerdatatypeimm
	 * @return String
	 */
	public static String getERWinMappedName(String designerdatatypeimm)
	{
		// Same null and not-found behaviour as getDesignerMappedName. Example: "orddoc" gives
		// "ORDDOC".
		return (String) NAME_ERWIN.get(designerdatatypeimm.toUpperCase());
	}
	
	/**
	 * Returns the inner map itself, so changing it changes later lookups. Returns null when
	 * nothing was ever added or removed for that type.
	 */
	public static Map getMappingsForRDBMSType(RDBMSType rdbmsType) {
		return (Map)rdbmsMap.get(rdbmsType);
	}
	/**
	 * Clears only the per-RDBMS registry; the fixed tables filled at class load stay as they are.
	 */
	public static void clearMappings() {
		rdbmsMap.clear();
	}
	
}
