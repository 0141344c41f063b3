/*
 * Fills a combo-based chooser with system objects that live outside any schema. accept decides
 * whether this delegate serves a chooser by classifying the chooser's types. getEntries lists the
 * provider's objects of those types, applies the chooser's filter and returns their IDs.
 * getOrCreateDBObject turns a typed-in schema reference into a new Schema while the chooser is
 * editable.
 */
package oracle.ideimpl.db.controls;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ide.db.controls.DBObjectChooser;
import oracle.javatools.db.ChildDBObject;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectCriteria;
import oracle.javatools.db.DBObjectFilter;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.ReferenceID;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.SystemObject;
import oracle.javatools.db.TemporaryObjectID;
import oracle.javatools.db.property.Metadata;

public class SystemObjectChooserDelegate extends AbstractComboBasedChooser {
  
     /**
      * Each type counts under the first class test it passes, checked in the order child, schema
      * object, system object. The chooser is accepted only when no type is a child or schema
      * object and at least one is another system object. For example, one child type plus one
      * system type gives false, and an empty type list also gives false.
      */
     @Override 
     protected boolean accept(DBObjectChooser chooser, DBObjectProvider prov) {
         boolean childObjects = false;
         boolean schemaObjects = false;
         boolean nonSchemaSystemObjects = false;
         for (String type: chooser.getTypes()) {
             Class<? extends DBObject> clz = Metadata.getInstance().getObjectClass(type);
             if (ChildDBObject.class.isAssignableFrom(clz))
                 childObjects = true;
             else if (SchemaObject.class.isAssignableFrom(clz))
                 schemaObjects = true;
             else if (SystemObject.class.isAssignableFrom(clz))
                 nonSchemaSystemObjects = true;
         }
         return !childObjects && !schemaObjects && nonSchemaSystemObjects;
     }
    
    public SystemObjectChooserDelegate(){
        this(false);
    }
    
    public SystemObjectChooserDelegate(boolean editable){
        super(editable);
    }
    
     @Override
     List<DBObjectID> getEntries(boolean loadsubset) {
            List<DBObjectID> retval = new ArrayList<DBObjectID>();
            DBObjectFilter filter = getChooser().getFilter();
            try {
                DBObjectCriteria<SystemObject> crit = DBObjectCriteria.createCriteria();
                crit.setTypes(getTypes());
                // Objects rejected by the chooser's filter are skipped; with no filter, every
                // listed object is kept.
                for (SystemObject sysOb: getProvider().listObjects(crit)) {
                    if (filter != null && !filter.accept(sysOb))
                        continue;
                    DBObjectID id = sysOb.getID();
                    // Objects without an ID, and every Schema, get a temporary ID built from the
                    // object itself.
                    if ((id == null) || (sysOb instanceof Schema))
                         id = TemporaryObjectID.createID(sysOb);
                    retval.add(id);
                }
            } catch (DBException e) {
                // A listing failure is only logged, so the caller gets whatever was collected
                // before it, possibly an empty list.
                Logger.getLogger(SystemObjectChooserDelegate.class.getName()).log(Level.WARNING, e.getMessage(), e);
            }
            
            return retval;
         }

     @Override
    protected DBObject getOrCreateDBObject(){
        // A ReferenceID in an editable chooser can name a schema that has no object yet; for type
        // SCHEMA a new Schema is built from that name, and any other case falls back to the
        // chooser's current object.
        if(isEditable() && getChooser().getDBObjectID() instanceof ReferenceID){
          if(getChooser().getDBObjectID().getType().equals("SCHEMA")){
            String name = null;
            name = 
                ((ReferenceID)(getChooser().getDBObjectID())).getName();
            return new Schema(name);
          }else
            return getChooser().getDBObject();
        }else
          return getChooser().getDBObject();
    }

}
