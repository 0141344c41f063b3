package oracle.dbtools.raptor.editors;

import oracle.dbtools.raptor.navigator.impl.RunnableSourceNode;
import oracle.ide.ceditor.CodeEditor;

/**
 * A code editor of SQL or PL/SQL text run on a connection: the connection of its source node.
 */
public class DbEditor extends CodeEditor implements IDBEditor {
	public String getConnectionName() {
		if (getContext() != null && getContext().getNode() instanceof RunnableSourceNode) {
			return ((RunnableSourceNode) getContext().getNode()).getConnectionName();
		}
		return null;
	}
}
