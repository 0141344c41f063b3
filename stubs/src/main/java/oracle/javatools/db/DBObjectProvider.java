/* Stand-in for the IDE host's database-object API (oracle.javatools.db.DBObjectProvider): where
   database objects come from and are kept (a database connection or an offline model). */
package oracle.javatools.db;

import java.util.Collection;

import oracle.javatools.db.property.PropertyManager;

public interface DBObjectProvider {
    /** False when the provider cannot change obj (e.g. a read-only connection). */
    boolean isEditable(DBObject obj);

    PropertyManager getPropertyManager();

    /** name when no object of the type has it in schema; else name with the lowest free suffix. */
    String getUniqueName(String type, Schema schema, String name);

    SchemaObject[] listObjects(String[] types, Schema schema) throws DBException;

    <T extends SystemObject> Collection<T> listObjects(DBObjectCriteria<T> criteria) throws DBException;

    /** Keeps a new object; with replace, one of the same type, schema and name gives way. */
    void createObject(SystemObject object, boolean replace) throws DBException;

    /** Replaces original by changed. */
    void updateObject(SystemObject original, SystemObject changed) throws DBException;
}
