/* Stand-in for the IDE host's database-object API (oracle.javatools.db.Tablespace): a tablespace,
   named. */
package oracle.javatools.db;

public class Tablespace extends AbstractDBObject implements SystemObject {
    public static final String TYPE = "TABLESPACE";

    public Tablespace() {
    }

    public Tablespace(String name) {
        super(name);
    }

    public String getType() {
        return TYPE;
    }
}
