/* Stand-in for the IDE host's database-object API (oracle.javatools.db.ColumnConstraint): a
   constraint on columns of its table (unique key, check on columns...). */
package oracle.javatools.db;

public class ColumnConstraint extends Constraint {
    private final Column[] m_columns;

    public ColumnConstraint(String name, Column... columns) {
        super(name);
        m_columns = columns;
    }

    public Column[] getColumns() {
        return m_columns.clone();
    }
}
