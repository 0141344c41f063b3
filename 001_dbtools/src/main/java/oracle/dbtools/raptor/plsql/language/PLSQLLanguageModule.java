package oracle.dbtools.raptor.plsql.language;

import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.ide.ceditor.CodeEditor;

/**
 * The PL/SQL language of the code editor: PL/SQL nodes are edited as PL/SQL.
 */
public class PLSQLLanguageModule {
	public PLSQLLanguageModule() {
		CodeEditor.registerNodeType(PlSqlNode.class, CodeEditor.TYPE_PLSQL);
	}
}
