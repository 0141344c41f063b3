/* Stand-in for the IDE host's database-object API (oracle.javatools.db.property.Metadata): the
   class of each object type. An unknown type gives DBObject.class. */
package oracle.javatools.db.property;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.db.Column;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.Schema;
import oracle.javatools.db.Synonym;
import oracle.javatools.db.Table;
import oracle.javatools.db.Tablespace;
import oracle.javatools.db.View;
import oracle.javatools.db.ora.MaterializedViewLog;

public class Metadata {
    private static final Metadata s_instance = new Metadata();

    private final Map<String, Class<? extends DBObject>> m_classes = new HashMap<String, Class<? extends DBObject>>();

    private Metadata() {
        m_classes.put(Schema.TYPE, Schema.class);
        m_classes.put(Tablespace.TYPE, Tablespace.class);
        m_classes.put(Table.TYPE, Table.class);
        m_classes.put(View.TYPE, View.class);
        m_classes.put(Synonym.TYPE, Synonym.class);
        m_classes.put(MaterializedViewLog.TYPE, MaterializedViewLog.class);
        m_classes.put(Column.TYPE, Column.class);
        m_classes.put(Constraint.TYPE, Constraint.class);
    }

    public static Metadata getInstance() {
        return s_instance;
    }

    public Class<? extends DBObject> getObjectClass(String type) {
        Class<? extends DBObject> c = m_classes.get(type);
        return c == null ? DBObject.class : c;
    }
}
