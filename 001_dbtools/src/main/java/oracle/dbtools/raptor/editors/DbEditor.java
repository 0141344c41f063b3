package oracle.dbtools.raptor.editors;

import oracle.dbtools.raptor.navigator.impl.RunnableSourceNode;
import oracle.ide.ceditor.CodeEditor;

/**
 * A code editor of SQL or PL/SQL text run on a connection: the connection of its source node, or
 * the one chosen for it.
 */
public class DbEditor extends CodeEditor implements IDBEditor {
	private String connectionName;

	public String getConnectionName() {
		if (connectionName == null && getContext() != null && getContext().getNode() instanceof RunnableSourceNode) {
			return ((RunnableSourceNode) getContext().getNode()).getConnectionName();
		}
		return connectionName;
	}

	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
	}
}
