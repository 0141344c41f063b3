/* Stand-in for the IDE host's database-object API (oracle.javatools.db.Table): a table as plain
   data: its columns in order and its constraints. */
package oracle.javatools.db;

import java.util.ArrayList;
import java.util.Arrays;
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

    /** Replaces the columns; a column that has no table yet gets this one. */
    public void setColumns(Column... columns) {
        m_columns = new ArrayList<Column>(Arrays.asList(columns));
        for (Column column : columns) {
            if (column.getParent() == null) {
                column.setParent(this);
            }
        }
    }

    public Constraint[] getConstraints() {
        return m_constraints.toArray(new Constraint[0]);
    }

    public void addConstraint(Constraint constraint) {
        constraint.setParent(this);
        m_constraints.add(constraint);
    }

    /** Replaces the constraints; a constraint that has no table yet gets this one. */
    public void setConstraints(Constraint... constraints) {
        m_constraints = new ArrayList<Constraint>(Arrays.asList(constraints));
        for (Constraint constraint : constraints) {
            if (constraint.getParent() == null) {
                constraint.setParent(this);
            }
        }
    }

    /** A copy with lists of its own; the columns and constraints are the same objects. */
    public Table copy() {
        Table copy = (Table) super.copy();
        copy.m_columns = new ArrayList<Column>(m_columns);
        copy.m_constraints = new ArrayList<Constraint>(m_constraints);
        return copy;
    }
}
