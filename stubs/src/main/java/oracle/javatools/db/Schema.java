/* Stand-in for the IDE host's database-object API (oracle.javatools.db.Schema): a schema (user),
   named. Two schemas of the same name are the same schema. */
package oracle.javatools.db;

public class Schema extends AbstractDBObject implements SystemObject {
    public static final String TYPE = "SCHEMA";

    public Schema() {
    }

    public Schema(String name) {
        super(name);
    }

    public String getType() {
        return TYPE;
    }

    public boolean equals(Object o) {
        return o instanceof Schema && String.valueOf(getName()).equals(String.valueOf(((Schema) o).getName()));
    }

    public int hashCode() {
        return String.valueOf(getName()).hashCode();
    }
}
