/* Stand-in for the IDE host's database-object API (oracle.javatools.db.PKConstraint): a table's
   primary key. */
package oracle.javatools.db;

public class PKConstraint extends ColumnConstraint {
    public PKConstraint(String name, Column... columns) {
        super(name, columns);
    }
}
