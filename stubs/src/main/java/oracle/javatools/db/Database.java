/* Stand-in for the IDE host's database-object API (oracle.javatools.db.Database): a provider of
   database objects. With a JDBC connection it lists the database's schemas and schema objects from
   the data dictionary (a table with its columns and constraints), creates, replaces and drops views
   and synonyms with DDL and alters tables; without one it keeps the objects given to it in memory
   (an offline model). It lists the built-in data types the dictionary views name; "size" is a
   length or, for numbers, the precision. */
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
import java.util.Objects;

import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.db.datatypes.DataTypeAttribute;
import oracle.javatools.db.datatypes.DataTypeUsage;
import oracle.javatools.db.property.Metadata;
import oracle.javatools.db.property.PropertyManager;
import oracle.javatools.db.sql.NonDeclarativeSQLQuery;

public class Database implements DBObjectProvider {
    private static final DataTypeAttribute SIZE = new DataTypeAttribute("size", true, true);
    private static final DataTypeAttribute OPTIONAL_SIZE = new DataTypeAttribute("size", true, false);
    private static final DataTypeAttribute SCALE = new DataTypeAttribute("scale", true, false);
    /**
     * The data types listed are fixed at these twelve in this stub, whatever the connection holds;
     * an Oracle database has more built-in types, such as NVARCHAR2, NCHAR, LONG and INTERVAL
     * types, and none of those are ever listed here.
     */
    private static final List<DataType> DATA_TYPES = Arrays.asList(new DataType("VARCHAR2", SIZE),
            new DataType("CHAR", OPTIONAL_SIZE), new DataType("NUMBER", OPTIONAL_SIZE, SCALE),
            new DataType("FLOAT", OPTIONAL_SIZE), new DataType("BINARY_FLOAT"), new DataType("BINARY_DOUBLE"),
            new DataType("RAW", SIZE), new DataType("DATE"), new DataType("TIMESTAMP(6)"),
            new DataType("TIMESTAMP(6) WITH TIME ZONE"), new DataType("CLOB"), new DataType("BLOB"));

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
        List<SystemObject> kept = new ArrayList<SystemObject>(m_objects);
        kept.addAll(DATA_TYPES);
        for (SystemObject o : kept) {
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
                    if (o instanceof Table) {
                        readTable((Table) o);
                    }
                    result.add(o);
                }
            }
        }
        return result;
    }

    /** Reads the columns and constraints of a listed table; each gets an ID, kept by its copies. */
    private void readTable(Table table) throws SQLException {
        List<Column> columns = new ArrayList<Column>();
        try (PreparedStatement ps = m_connection.prepareStatement("SELECT COLUMN_NAME, DATA_TYPE, CHAR_LENGTH,"
                + " DATA_PRECISION, DATA_SCALE FROM ALL_TAB_COLUMNS WHERE OWNER = ? AND TABLE_NAME = ? ORDER BY COLUMN_ID")) {
            ps.setString(1, table.getSchema().getName());
            ps.setString(2, table.getName());
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    DataTypeUsage usage = new DataTypeUsage(new ReferenceID(DataType.TYPE, rs.getString(2), null, this));
                    boolean text = rs.getInt(3) > 0;
                    Object precision = rs.getObject(4);
                    usage.setAttributeValue("size", text ? Integer.valueOf(rs.getInt(3)) : precision);
                    usage.setAttributeValue("scale", text || precision == null ? null : rs.getObject(5));
                    Column column = new Column(rs.getString(1), usage);
                    column.setID(TemporaryObjectID.createID(column));
                    columns.add(column);
                }
            }
        }
        table.setColumns(columns.toArray(new Column[0]));
        List<Constraint> constraints = new ArrayList<Constraint>();
        try (PreparedStatement ps = m_connection.prepareStatement("SELECT C.CONSTRAINT_NAME, C.CONSTRAINT_TYPE,"
                + " K.COLUMN_NAME FROM ALL_CONSTRAINTS C LEFT JOIN ALL_CONS_COLUMNS K ON K.OWNER = C.OWNER"
                + " AND K.CONSTRAINT_NAME = C.CONSTRAINT_NAME WHERE C.OWNER = ? AND C.TABLE_NAME = ?"
                + " ORDER BY C.CONSTRAINT_NAME, K.POSITION")) {
            ps.setString(1, table.getSchema().getName());
            ps.setString(2, table.getName());
            try (ResultSet rs = ps.executeQuery()) {
                boolean more = rs.next();
                while (more) {
                    String name = rs.getString(1);
                    boolean pk = "P".equals(rs.getString(2));
                    List<Column> keyColumns = new ArrayList<Column>();
                    do {
                        for (Column column : columns) {
                            if (column.getName().equals(rs.getString(3))) {
                                keyColumns.add(column);
                            }
                        }
                        more = rs.next();
                    } while (more && name.equals(rs.getString(1)));
                    Column[] on = keyColumns.toArray(new Column[0]);
                    Constraint constraint = pk ? new PKConstraint(name, on) : new ColumnConstraint(name, on);
                    constraint.setID(TemporaryObjectID.createID(constraint));
                    constraints.add(constraint);
                }
            }
        }
        table.setConstraints(constraints.toArray(new Constraint[0]));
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
            for (String ddl : getUpdateDDL(original, changed)) {
                execute(ddl);
            }
            return;
        }
        int i = m_objects.indexOf(original);
        if (i < 0) {
            throw new DBException(original.getType() + " " + original.getName() + " does not exist");
        }
        m_objects.set(i, changed);
    }

    /**
     * The statements that make original into changed: for a table, ALTER TABLE statements for its
     * constraints, columns (matched by ID) and name; else a DROP when renamed, then the CREATE.
     */
    public List<String> getUpdateDDL(SystemObject original, SystemObject changed) throws DBException {
        List<String> ddl = new ArrayList<String>();
        if (!(changed instanceof Table)) {
            if (!getQualifiedName(original).equals(getQualifiedName(changed))) {
                ddl.add("DROP " + (original instanceof Synonym && ((Synonym) original).isPublic() ? "PUBLIC " : "")
                        + original.getType() + " " + getQualifiedName(original));
            }
            ddl.add(getDDL(changed, true));
            return ddl;
        }
        Table from = (Table) original;
        Table to = (Table) changed;
        String alter = "ALTER TABLE " + getQualifiedName(from) + " ";
        for (Constraint c : from.getConstraints()) {
            DBObject now = find(to.getConstraints(), c.getID());
            if (now == null) {
                ddl.add(alter + "DROP CONSTRAINT " + quote(c.getName()));
            } else if (!c.getName().equals(now.getName())) {
                ddl.add(alter + "RENAME CONSTRAINT " + quote(c.getName()) + " TO " + quote(now.getName()));
            }
        }
        for (Column c : from.getColumns()) {
            Column now = (Column) find(to.getColumns(), c.getID());
            if (now == null) {
                ddl.add(alter + "DROP COLUMN " + quote(c.getName()));
                continue;
            }
            if (!c.getName().equals(now.getName())) {
                ddl.add(alter + "RENAME COLUMN " + quote(c.getName()) + " TO " + quote(now.getName()));
            }
            if (!getDeclaration(c).equals(getDeclaration(now))) {
                ddl.add(alter + "MODIFY (" + quote(now.getName()) + " " + getDeclaration(now) + ")");
            }
        }
        for (Column c : to.getColumns()) {
            if (find(from.getColumns(), c.getID()) == null) {
                ddl.add(alter + "ADD (" + quote(c.getName()) + " " + getDeclaration(c) + ")");
            }
        }
        if (!getQualifiedName(from).equals(getQualifiedName(to))) {
            boolean moved = !Objects.equals(from.getSchema(), to.getSchema());
            ddl.add(alter + "RENAME TO " + (moved ? getQualifiedName(to) : quote(to.getName())));
        }
        return ddl;
    }

    private static DBObject find(DBObject[] objects, DBObjectID id) {
        for (DBObject o : objects) {
            if (id != null && id.equals(o.getID())) {
                return o;
            }
        }
        return null;
    }

    /** A column's type as DDL declares it, e.g. NUMBER(10,2). */
    private static String getDeclaration(Column column) {
        DataTypeUsage usage = column.getDataTypeUsage();
        Object size = usage.getAttributeValue("size");
        Object scale = usage.getAttributeValue("scale");
        return usage.getDataTypeID() + (size == null ? "" : "(" + size + (scale == null ? "" : "," + scale) + ")");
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
