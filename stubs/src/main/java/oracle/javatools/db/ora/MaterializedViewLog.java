/* Stand-in for the IDE host's database-object API (oracle.javatools.db.ora.MaterializedViewLog): a
   materialized view log, kept on its master table. */
package oracle.javatools.db.ora;

import oracle.javatools.db.AbstractSchemaObject;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.Schema;

public class MaterializedViewLog extends AbstractSchemaObject {
    public static final String TYPE = "MATERIALIZED VIEW LOG";

    private DBObjectID m_masterTableID;

    public MaterializedViewLog() {
    }

    public MaterializedViewLog(String name, Schema schema, DBObjectID masterTableID) {
        super(name, schema);
        m_masterTableID = masterTableID;
    }

    public String getType() {
        return TYPE;
    }

    public DBObjectID getMasterTableID() {
        return m_masterTableID;
    }
}
