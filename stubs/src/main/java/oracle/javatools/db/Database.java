/* Stand-in for the IDE host's database-object API (oracle.javatools.db.Database): a provider of
   database objects. With a JDBC connection it lists the database's schemas and schema objects from
   the data dictionary and creates, replaces and drops views and synonyms with DDL; without one it
   keeps the objects given to it in memory (an offline model). */
package oracle.javatools.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import oracle.javatools.db.property.Metadata;
import oracle.javatools.db.property.PropertyManager;
import oracle.javatools.db.sql.NonDeclarativeSQLQuery;

public class Database implements DBObjectProvider {
    private final String m_name;
    private final Connection m_connection;
    private final PropertyManager m_propertyManager = new PropertyManager();
    private final List<SystemObject> m_objects = new ArrayList<SystemObject>();

    public Database(String name, Connection connection) {
        m_name = name;
        m_connection = connection;
    }

    public String getName() {
        return m_name;
    }

    public Connection getConnection() {
        return m_connection;
    }

    /** The user of the connection, or null offline or when the connection cannot tell. */
    public String getUserName() {
        try {
            return m_connection == null ? null : m_connection.getMetaData().getUserName();
        } catch (SQLException e) {
            return null;
        }
    }

    public boolean isEditable(DBObject obj) {
        return true;
    }

    public PropertyManager getPropertyManager() {
        return m_propertyManager;
    }

    public String getUniqueName(String type, Schema schema, String name) {
        String unique = name;
        try {
            for (int i = 1; find(type, schema, unique) != null; i++) {
                unique = name + i;
            }
        } catch (DBException e) {
            DBLog.getLogger().warning(e.getMessage());
        }
        return unique;
    }

    private SystemObject find(String type, Schema schema, String name) throws DBException {
        for (SchemaObject o : listObjects(new String[] { type }, schema)) {
            if (o.getName().equals(name)) {
                return o;
            }
        }
        return null;
    }

    public SchemaObject[] listObjects(String[] types, Schema schema) throws DBException {
        DBObjectCriteria<SchemaObject> criteria = DBObjectCriteria.createCriteria();
        criteria.setTypes(types);
        criteria.setSchema(schema);
        return listObjects(criteria).toArray(new SchemaObject[0]);
    }

    @SuppressWarnings("unchecked")
    public <T extends SystemObject> Collection<T> listObjects(DBObjectCriteria<T> criteria) throws DBException {
        List<T> result = new ArrayList<T>();
        List<String> types = Arrays.asList(criteria.getTypes());
        Schema schema = criteria.getSchema();
        for (SystemObject o : m_objects) {
            if (types.contains(o.getType()) && (schema == null || !(o instanceof SchemaObject)
                    || schema.equals(((SchemaObject) o).getSchema()))) {
                result.add((T) o);
            }
        }
        if (m_connection != null) {
            try {
                for (String type : types) {
                    result.addAll((Collection<T>) query(type, schema));
                }
            } catch (SQLException e) {
                throw new DBException(e);
            } catch (ReflectiveOperationException e) {
                throw new DBException(e);
            }
        }
        return result;
    }

    /** The objects of a type in the data dictionary, with their schema, query or target. */
    private List<SystemObject> query(String type, Schema schema) throws SQLException, ReflectiveOperationException {
        List<SystemObject> result = new ArrayList<SystemObject>();
        String sql = Schema.TYPE.equals(type) ? "SELECT USERNAME, NULL, NULL, NULL FROM ALL_USERS WHERE ? IS NOT NULL"
                : "SELECT O.OBJECT_NAME, O.OWNER, V.TEXT, S.TABLE_OWNER || '.' || S.TABLE_NAME FROM ALL_OBJECTS O"
                + " LEFT JOIN ALL_VIEWS V ON V.OWNER = O.OWNER AND V.VIEW_NAME = O.OBJECT_NAME AND O.OBJECT_TYPE = 'VIEW'"
                + " LEFT JOIN ALL_SYNONYMS S ON S.OWNER = O.OWNER AND S.SYNONYM_NAME = O.OBJECT_NAME"
                + " AND O.OBJECT_TYPE = 'SYNONYM' WHERE O.OBJECT_TYPE = ?"
                + (schema == null ? "" : " AND O.OWNER = ?") + " ORDER BY 2, 1";
        Class<? extends DBObject> clz = Metadata.getInstance().getObjectClass(type);
        if (!SystemObject.class.isAssignableFrom(clz) || clz.isInterface()) {
            return result;
        }
        try (PreparedStatement ps = m_connection.prepareStatement(sql)) {
            ps.setString(1, type);
            if (schema != null && !Schema.TYPE.equals(type)) {
                ps.setString(2, schema.getName());
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    SystemObject o = (SystemObject) clz.getDeclaredConstructor().newInstance();
                    o.setName(rs.getString(1));
                    if (o instanceof SchemaObject) {
                        ((SchemaObject) o).setSchema(new Schema(rs.getString(2)));
                    }
                    if (o instanceof View) {
                        NonDeclarativeSQLQuery q = new NonDeclarativeSQLQuery();
                        q.setSQLText(rs.getString(3));
                        ((View) o).setSQLQuery(q);
                    }
                    if (o instanceof Synonym && rs.getString(4) != null) {
                        String[] target = rs.getString(4).split("\\.", 2);
                        ((Synonym) o).setPublic("PUBLIC".equals(rs.getString(2)));
                        ((Synonym) o).setReferenceID(new ReferenceID(Table.TYPE, target[1], new Schema(target[0]), this));
                    }
                    result.add(o);
                }
            }
        }
        return result;
    }

    public void createObject(SystemObject object, boolean replace) throws DBException {
        if (m_connection != null) {
            execute(getDDL(object, replace));
            return;
        }
        SystemObject existing = object instanceof SchemaObject
                ? find(object.getType(), ((SchemaObject) object).getSchema(), object.getName()) : null;
        if (existing != null && !replace) {
            throw new DBException("ORA-00955: name is already used by an existing object");
        }
        m_objects.remove(existing);
        if (object instanceof AbstractDBObject && object.getID() == null) {
            ((AbstractDBObject) object).setID(TemporaryObjectID.createID(object));
        }
        m_objects.add(object);
    }

    public void updateObject(SystemObject original, SystemObject changed) throws DBException {
        if (m_connection != null) {
            if (!getQualifiedName(original).equals(getQualifiedName(changed))) {
                execute("DROP " + (original instanceof Synonym && ((Synonym) original).isPublic() ? "PUBLIC " : "")
                        + original.getType() + " " + getQualifiedName(original));
            }
            execute(getDDL(changed, true));
            return;
        }
        int i = m_objects.indexOf(original);
        if (i < 0) {
            throw new DBException(original.getType() + " " + original.getName() + " does not exist");
        }
        m_objects.set(i, changed);
    }

    /** The CREATE statement of a view or synonym; DBException for other types. */
    public String getDDL(SystemObject object, boolean replace) throws DBException {
        String create = replace ? "CREATE OR REPLACE " : "CREATE ";
        if (object instanceof View) {
            View view = (View) object;
            return create + "VIEW " + getQualifiedName(view) + " AS "
                    + (view.getSQLQuery() == null ? "" : view.getSQLQuery().getSQLText());
        }
        if (object instanceof Synonym) {
            Synonym synonym = (Synonym) object;
            DBObjectID target = synonym.getReferenceID();
            DBObject resolved = target == null ? null : target.resolveID();
            String targetName = resolved instanceof SchemaObject ? getQualifiedName((SchemaObject) resolved)
                    : String.valueOf(target);
            return create + (synonym.isPublic() ? "PUBLIC " : "") + "SYNONYM " + getQualifiedName(synonym)
                    + " FOR " + targetName;
        }
        throw new DBException("No DDL for " + object.getType());
    }

    private static String getQualifiedName(DBObject object) {
        Schema schema = object instanceof SchemaObject ? ((SchemaObject) object).getSchema() : null;
        boolean isPublic = object instanceof Synonym && ((Synonym) object).isPublic();
        return (schema == null || isPublic ? "" : quote(schema.getName()) + ".") + quote(object.getName());
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /** Runs DDL; H2 keeps a public synonym in its schema PUBLIC. */
    private void execute(String ddl) throws DBException {
        try (Statement s = m_connection.createStatement()) {
            s.execute(ddl.replaceFirst("^(CREATE (OR REPLACE )?|DROP )PUBLIC SYNONYM ", "$1SYNONYM PUBLIC."));
        } catch (SQLException e) {
            throw new DBException(e);
        }
    }
}
