/* Stand-in for the IDE host's database-object API (oracle.javatools.db.Table): a table as plain
   data: its columns in order and its constraints. */
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.List;

public class Table extends AbstractSchemaObject {
    public static final String TYPE = "TABLE";

    private List<Column> m_columns = new ArrayList<Column>();
    private List<Constraint> m_constraints = new ArrayList<Constraint>();

    public Table() {
    }

    public Table(String name, Schema schema) {
        super(name, schema);
    }

    public String getType() {
        return TYPE;
    }

    public Column[] getColumns() {
        return m_columns.toArray(new Column[0]);
    }

    public void addColumn(Column column) {
        column.setParent(this);
        m_columns.add(column);
    }

    public Constraint[] getConstraints() {
        return m_constraints.toArray(new Constraint[0]);
    }

    public void addConstraint(Constraint constraint) {
        constraint.setParent(this);
        m_constraints.add(constraint);
    }

    /** A copy with lists of its own; the columns and constraints are the same objects. */
    public Table copy() {
        Table copy = (Table) super.copy();
        copy.m_columns = new ArrayList<Column>(m_columns);
        copy.m_constraints = new ArrayList<Constraint>(m_constraints);
        return copy;
    }
}
