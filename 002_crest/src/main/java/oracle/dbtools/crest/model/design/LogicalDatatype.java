/*
 * A logical datatype that maps each database type name to a DDL pattern, and from those patterns
 * builds concrete datatypes. put stores a pattern and records the parameter names it uses.
 * getRequiredParameters reports those names as an array that is cached until the names change.
 * createDataType tokenizes a stored pattern and replaces parameter tokens with values from a
 * property map. It then hands the result to the factory for that database type. The mappings also
 * appear as ordered tree children, and static helpers resolve a type by id or name and tell
 * whether a native type name is allowed in a primary key.
 */
package oracle.dbtools.crest.model.design;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.datatype.MDDataType;
import oracle.dbtools.crest.model.datatype.MDDataTypeFactory;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.util.logging.Logger;

public class LogicalDatatype extends DesignObject
{
 public static final String[] UNITS = new String[] {"", "BYTE", "CHAR"}; 
 public static final ObjectChangeEvent FILENAME_CHANGED = new ObjectChangeEvent(Messages.getString("LogicalDatatype.DomainFilenameChanged")); //$NON-NLS-1$
 
 public static final String PARAM_SCALE = "scale"; //$NON-NLS-1$
 public static final String PARAM_PRECISION = "precision"; //$NON-NLS-1$
 public static final String PARAM_SIZE = "size"; //$NON-NLS-1$


 private static final Logger LOGGER = new Logger(LogicalDatatype.class);
    
 private static final String[] STRING_PROTO = new String[0];
 /**
  * The parameter names from the last pattern added. The array below caches them and is rebuilt
  * from the set when it is null.
  */
 private Set requiredParameterNamesSet = new HashSet();
 private String[] requiredParameterNames = null;

 /**
  * A TreeMap keeps database type names sorted, so the child indexes from getChildPlain and
  * getIndexForChild stay stable between calls.
  */
 private Map toPhysical = new TreeMap();
 private Class javaType = String.class;
 private static final String DEFAULT_FILE = "types"; //$NON-NLS-1$
 private String fileName = DEFAULT_FILE;  
 private boolean readonly = false;
 /**
  * Keyed by platform name; each value is a map of default values for that platform, read back by
  * getLTDefaultValues.
  */
 private Map defaultValues = new TreeMap();
 
    public LogicalDatatype(DesignPart linkedTo)
    {
     super(linkedTo);
    }

    public String getObjectTypeName()
    {
     return Messages.getString("LogicalDatatype.LogicalDatatype"); //$NON-NLS-1$
    }

    /**
     * Maps a database type name to its DDL pattern and records the
     * parameter names used in that pattern.
     */
    public void put(String dbTypeName, String DDL)
    {
     toPhysical.put(dbTypeName, DDL);
     addParameterNames(DDL);
    }

    /**
     * Token 0 is skipped and every later token counts as a parameter name. The set is cleared on
     * each call, so it holds only the names of the most recent pattern. The cached array is
     * dropped only when that pattern has at least one parameter.
     */
    protected void addParameterNames(String ddl)
    {
     String tokens[] = MDDataTypeFactory.tokenize(ddl);
     if (tokens.length > 1)
      requiredParameterNames = null;
     requiredParameterNamesSet.clear();
     for (int i=1; i<tokens.length; i++)
      requiredParameterNamesSet.add(tokens[i]);
    }

    /**
     * Throws a RuntimeException for a database type with no stored pattern; otherwise the
     * pattern's tokens, with parameters replaced by values, are passed to that type's factory.
     */
    public MDDataType createDataType(String dbTypeName, Map typeProperties)
    {
     if (!toPhysical.containsKey(dbTypeName))
      throw new RuntimeException("rdbmsName not known: "+dbTypeName);
     MDDataTypeFactory mdt = MDDataTypeFactory.getInstance(dbTypeName, getDesign().getAppView().getSettings());
     String tokens[] = substituteParametersByValue((String)toPhysical.get(dbTypeName), typeProperties);
     MDDataType result = mdt.createStringEncodedType(tokens);
     return result;
    }
    
    public String getIDPrefix()
    {
     return getPreference("log datatype id prefix");
    }

    public boolean isDesignLevelAccessibleObject()
    {
     return true;
    }

    public void setJavaType(Class type)
    {
     javaType = type;
    }

    /**
     * On any failure to load the class, the error is logged, javaType keeps its old value and
     * false is returned.
     */
    public boolean setJavaType(String typeName)
    {
     try {
      javaType = Class.forName(typeName);
      return true;
     } catch (Exception e) {
      LOGGER.error("setJavaType(String): ", e);            
     }
     return false;
    }

    public Class getJavaType()
    {
     return javaType;
    }

    public String getJavaTypeClassName()
    {
     return javaType.getName();
    }

    public int getNumberOfChildren()
    {
        return toPhysical.size();
    }

    /**
     * Walks the keys in sorted order and returns the DDL pattern at position i. For example, with
     * two mappings, index 1 gives the second key's pattern and index 2 gives null.
     */
    public Object getChildPlain(int i)
    {
        Iterator it = toPhysical.keySet().iterator();
        int pos = 0;
        Object child = null;
        while(it.hasNext() && pos <=i)
        {
            Object key = it.next();
            if (pos==i)
            {
                child = toPhysical.get(key);
                break;
            }
            pos++;
        }
        return child;
    }

    /**
     * Compares child with each DDL pattern using equals, in key order. When nothing matches, the
     * loop ends with pos equal to the child count and -1 is returned.
     */
    public int getIndexForChild(Object child)
    {
        Iterator it = toPhysical.keySet().iterator();
        int pos = 0;
        while(it.hasNext())
        {
            Object key = it.next();
            Object obj = toPhysical.get(key);
            if (obj.equals(child))
            {
                break;
            }
            pos++;
        }
        if (pos >=0 && pos <getNumberOfChildren())
        {   
            return pos;
        }
        return -1;
    }

    public boolean isLeaf()
    {
        return false;
    }

    public String getLongName()
    {
     return getName();
    }

    protected String[] substituteParametersByValue(String formal, Map typeProperties)
    {
     return substituteParametersByValue(MDDataTypeFactory.tokenize(formal),
                                        typeProperties);
    }

    /**
     * Copies the tokens and replaces each one that is a key in typeProperties with its value,
     * leaving the rest as they are. For example, tokens {"VARCHAR2", "size"} with size mapped to
     * "20" give {"VARCHAR2", "20"}.
     */
    protected String[] substituteParametersByValue(String[] formal, Map typeProperties)
    {
     String[] result = new String[formal.length];
     System.arraycopy(formal, 0, result, 0, formal.length);
     for (int i=0; i<formal.length; i++)
     {
        String actual = (String)typeProperties.get(formal[i]);
        if (actual != null)
        result[i] = actual;
     }
     return result;
    }

    /**
     * Builds the array once from the name set and returns the same array on later calls until
     * addParameterNames discards it.
     */
    public String[] getRequiredParameters()
    {
     if (requiredParameterNames == null)
      requiredParameterNames = (String[])requiredParameterNamesSet.toArray(STRING_PROTO);
     return requiredParameterNames;
    }

    public String getFileName()
    {
        return fileName;
    }

    /**
     * Does nothing when the name is unchanged. Otherwise it stores the name and, when the name is
     * the default file, sets the owner design to the system design. It then fires
     * FILENAME_CHANGED.
     */
    public void setFileName(String filename)
    {
        if (!fileName.equals(filename))
        {
            fileName = filename;
            if (DEFAULT_FILE.equals(filename))
            {
                setOwnerDesignName(Design.getSystemDesignName());
            }
            fireChange(FILENAME_CHANGED);
        }
    }

    public Map getToPhysical()
    {
        return toPhysical;
    }

    public void showPropertyDialog()
    {
    }

    /**
     * Looks up by id first, then by name ignoring case. If both fail, a few listed ids fall back
     * to the "VARCHAR" or "CHAR" type, and any other id gives null.
     */
    public static LogicalDatatype getLogicalDatatype(Design design, String logName, String logId)
    {
        LogicalDatatype ldt = null;
        if (logId != null)
        {
            ldt = (LogicalDatatype)design.getDesignObject(logId);
        }
        if (ldt == null && logName != null )
        {
            ldt = design.getLogicalDatatypeSet().getLogTypeByName(logName);
        }
        if (ldt == null && logId != null)
        {
            if ("LOGDT002".equals(logId) || "LOGDT004".equals(logId) || "LOGDT012".equals(logId))//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            {
                ldt = design.getLogicalDatatypeSet().getLogTypeByName("VARCHAR");//$NON-NLS-1$
            }
            else if ("LOGDT001".equals(logId)|| "LOGDT003".equals(logId) )//$NON-NLS-1$ //$NON-NLS-2$
            {
                ldt = design.getLogicalDatatypeSet().getLogTypeByName("CHAR");//$NON-NLS-1$
            }
            
            
        }
        return ldt;
        
    }

    public boolean isReadOnly()
    {
        return readonly;
    }
    
    public void setReadOnly(boolean readonly)
    {
        this.readonly = readonly;
    }
    
    public void addDefaults(String platform, TreeMap defaultForPlatform)
    {
        defaultValues.put(platform, defaultForPlatform);
    }
    
    public Map getDefaultValues()
    {
        return defaultValues;
    }

    /**
     * @param defaultValues the defaultValues to set
     */
    public void setDefaultValues(Map defaultValues)
    {
        this.defaultValues = defaultValues;
    }
    
    /**
     * Finds the name of the settings' default RDBMS type among the design's default RDBMS types
     * and returns the defaults stored under that name.
     */
    public Map getLTDefaultValues()
    {
        Design design = getDesign();
        Integer ipd = design.getAppView().getSettings().getDefaultRDBMSType();
        TreeMap typeToName = new TreeMap();
        for (Iterator it = design.getDefaultRDBMSTypeSet().iterator(); it.hasNext();) {
            RDBMSType element = (RDBMSType) it.next();
            typeToName.put(element.getType(), element.getName());
        }
        Object pd_current = typeToName.get(ipd);
        Map lt_Default = (Map) getDefaultValues().get(pd_current);
        if (lt_Default == null) {
            // The empty map returned here cannot be modified, so callers must not add entries to
            // it.
            lt_Default = Collections.emptyMap();
        }
        return lt_Default;
    }
    
    /**
     * Returns false when the name matches, ignoring case, any listed large-object, XML, URI,
     * multimedia or long type, and true for any other name.
     */
    public static boolean canBeUsedForPK(String name) {
        return !((name.equalsIgnoreCase("BINARY"))
                    || (name.equalsIgnoreCase("BLOB"))
                    || (name.equalsIgnoreCase("CLOB"))
                    || (name.equalsIgnoreCase("NCLOB"))
                    || (name.equalsIgnoreCase("BFILE"))
                    || (name.equalsIgnoreCase("XML"))
                    || (name.equalsIgnoreCase("XMLTYPE"))
                    || (name.equalsIgnoreCase("URITYPE"))
                    || (name.equalsIgnoreCase("DBURITYPE"))
                    || (name.equalsIgnoreCase("HTTPURITYPE"))
                    || (name.equalsIgnoreCase("LONG"))
                    || (name.equalsIgnoreCase("LONG RAW"))
                    || (name.equalsIgnoreCase("XDBURITYPE"))
                    || (name.equalsIgnoreCase("SYS.ANYDATA"))
                    || (name.equalsIgnoreCase("SYS.ANYTYPE"))
                    || (name.equalsIgnoreCase("SYS.ANYDATASET"))
                    || (name.equalsIgnoreCase("ORDAudio"))
                    || (name.equalsIgnoreCase("ORDDoc"))
                    || (name.equalsIgnoreCase("ORDImage"))
                    || (name.equalsIgnoreCase("ORDImageSignature"))
                    || (name.equalsIgnoreCase("ORDSYS.ORDAudio"))
                    || (name.equalsIgnoreCase("ORDSYS.ORDDoc"))
                    || (name.equalsIgnoreCase("ORDSYS.ORDImage"))
                    || (name.equalsIgnoreCase("ORDSYS.ORDImageSignature"))
                    || (name.equalsIgnoreCase("ORDSYS.ORDVideo"))
                    || (name.equalsIgnoreCase("ORDVideo"))
                    || (name.equalsIgnoreCase("DATALINK"))
                    || (name.equalsIgnoreCase("GRAPHIC"))
                    || (name.equalsIgnoreCase("DBCLOB"))
                    || (name.equalsIgnoreCase("LONG VARCHAR"))
                    || (name.equalsIgnoreCase("LONG VARGRAPHIC"))
                    || (name.equalsIgnoreCase("VARGRAPHIC"))
                    || (name.equalsIgnoreCase("IMAGE"))
                    || (name.equalsIgnoreCase("XDBURITYPE")));
    }


}
