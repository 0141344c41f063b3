/*
 * Holds every logical datatype of a design part and looks them up by name or by native type on a
 * given platform. New datatypes get an id, are registered with the design and are added to the
 * set. A read-only "unknown" type is created as the default type, and removeAll creates a new one
 * each time it empties the set. The set also stores repository checkout state through the
 * RepositoryObject accessors, which only store and return values.
 */
package oracle.dbtools.crest.model.design;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.StorageDesignOraclev11g;
import oracle.dbtools.crest.model.persistence.db.RepositoryObject;

/**
 * Container for storing all logical datatypes
 */
public class LogicalDatatypeSet extends DesignObjectSet implements RepositoryObject
{
 private static final Object PROTOTYPE[] = new LogicalDatatype[0];
 private LogicalDatatype defaultType;
 private static String UNKNOWN = "UNKNOWN";
 /**
  * Repository bookkeeping fields; the accessors below only store and return them, and nothing else
  * in this class reads them.
  */
 private String repositoryOID = null;
 private String repositoryOVID= null;
 private boolean checkedOut = false;
 private boolean checkedOutByMe = false;
 private String checkedOutBy = "";
 private boolean dirty = false;
 private RepositoryObject pac_Element;

    public LogicalDatatypeSet(DesignPart dp)
    {
        super(dp);
    }

    /**
     * Creates the type with id "LOGDT017" and name "unknown". It maps every default RDBMS type
     * name to the DDL "UNKNOWN", makes the type read-only and makes it the set's default type.
     */
    public void createUnknownType()
    {
     LogicalDatatype unknownType = createLogicalDatatype("LOGDT017");
     unknownType.setName("unknown");
     for(Iterator it = getDesign().getDefaultRDBMSTypeSet().iterator(); it.hasNext();)
     {
      RDBMSType rt = (RDBMSType)it.next();
      unknownType.put(rt.getName(), UNKNOWN);
     }
     unknownType.setReadOnly(true);
     setDefaultType(unknownType);
    }

    protected Object[] getProtoTypeArray()
    {
     return PROTOTYPE;
    }

    protected String getDefaultNamePrefix()
    {
     return getPreference("default log datatype name");
    }

    public void setDefaultType(LogicalDatatype DT)
    {
     defaultType = DT;
    }

    public LogicalDatatype getDefaultType()
    {
     return defaultType;
    }

    /**
     * Each new datatype is registered with the design before it joins the set, so a lookup by id
     * through the design can find it.
     */
    public LogicalDatatype createLogicalDatatype(String typeId)
    {
     LogicalDatatype DT = new LogicalDatatype(getDesignPart());
     DT.setObjectID(typeId);
     getDesign().addDesignObject(DT);
     add(DT);
     return DT;
    }

    /**
     * Compares names ignoring case and returns the first match in iteration order, or null.
     */
    public LogicalDatatype getLogTypeByName(String name)
    {
     LogicalDatatype DT = null;
     for(Iterator it = iterator(); it.hasNext();)
     {
      DT = (LogicalDatatype)it.next();
      if (name.equalsIgnoreCase(DT.getName()))
       return DT;
     }
     return null;
    }
    /**
     * Get all Logical data types
     */
    public java.util.List getLogicalDataTypes()
    {
        java.util.List ltList = new ArrayList();
        for(Iterator it = iterator(); it.hasNext();)
        {
          Object DT = it.next();
          ltList.add(DT);
        }
        return ltList;
    }
    
    /**
     * A pattern's leading name is the text before its first comma, trimmed. For example,
     * "NUMBER,p,s" gives "NUMBER". The first pass accepts a type only when both its logical name
     * and the leading name of its pattern for that platform equal nativeType.
     */
    public LogicalDatatype getLogTypeByNativeType(String nativeType, String platform)
    {
     LogicalDatatype DT = null;
     for(Iterator it = iterator(); it.hasNext();)
     {
      DT = (LogicalDatatype)it.next();
      if (nativeType.equalsIgnoreCase(DT.getName()))
      {
          String ddl =(String) DT.getToPhysical().get(platform);
          int i = ddl.indexOf(',');
          if(i > -1)
          {
              ddl = ddl.substring(0, i);
          }
          if (nativeType.equalsIgnoreCase(ddl.trim()))
          {
              return DT;
          }
      }
      
     }
     // nothing found: search again without checking the logical type name
     for(Iterator it = iterator(); it.hasNext();)
     {
      DT = (LogicalDatatype)it.next();
      String ddl =(String) DT.getToPhysical().get(platform);
      int i = ddl.indexOf(',');
      if(i > -1)
      {
          ddl = ddl.substring(0, i);
      }
      if (nativeType.equalsIgnoreCase(ddl.trim()))
      {
          return DT;
      }
      
     }
      
     return null;
    }

    /**
     * Searches for native type "NUMBER" using the Oracle 11g RDBMS type name as the platform.
     */
    public LogicalDatatype getFirstNumberDataType() {

            return getLogTypeByNativeType(
                           "NUMBER", StorageDesignOraclev11g.RDBMS_TYPE.getName());

  }
    
    /**
     * The set itself can never be deleted.
     */
    public boolean canBedeleted()
    {
        return false;
    }

    public String getCheckedOutBy()
    {
        return this.checkedOutBy;
    }

    public String getRepositoryOID()
    {
        return this.repositoryOID;
    }

    public String getRepositoryOVID() {
        return this.repositoryOVID;
    }

    public boolean isCheckedOut()
    {
        return this.checkedOut;
    }

    public boolean isCheckedOutByMe()
    {
        return this.checkedOutByMe;
    }

    public boolean isDirty()
    {
        return this.dirty;
    }

    public void setCheckedOut(boolean checkedOut)
    {
        this.checkedOut = checkedOut;
    }

    public void setCheckedOutBy(String name)
    {
        this.checkedOutBy = name;
    }

    public void setCheckedOutByMe(boolean checkedOutByMe)
    {
        this.checkedOutByMe = checkedOutByMe;
    }

    public void setDirty(boolean dirty)
    {
        this.dirty = dirty;
    }

    public void setRepositoryOID(String OID)
    {
        this.repositoryOID = OID;
    }

    public void setRepositoryOVID(String OVID)
    {
        this.repositoryOVID = OVID;
    }

    public String getName()
    {
        return "LogicalDatatypeSet";
    }

    public RepositoryObject getPAC_Element()
    {
        return this.pac_Element;
    }

    /**
     * Always true; getPAC_Element returns whatever setPAC_Element stored, and null before that.
     */
    public boolean isPAC_Element()
    {
        return true;
    }

    public void setPAC_Element(RepositoryObject element)
    {
        this.pac_Element=element;
    }

    /**
     * Adds the unknown type back after clearing, so the set still has a default type after
     * removeAll.
     */
    public void removeAll()
    {
        super.removeAll();
        createUnknownType(); //create Unknown logical datatype after removal.
    }
}
