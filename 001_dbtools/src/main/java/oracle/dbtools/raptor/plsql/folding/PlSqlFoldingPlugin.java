package oracle.dbtools.raptor.plsql.folding;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.raptor.navigator.plsql.Member;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Code folding of a PL/SQL editor: each procedure, function and type of the unit is a fold, from
 * the start of its declaration to the end of its body.
 */
public class PlSqlFoldingPlugin implements EditorPlugin {
	private final PlSqlNode node;
	private final List<int[]> folds = new ArrayList<int[]>();

	public PlSqlFoldingPlugin(PlSqlNode node) {
		this.node = node;
	}

	public void install(BasicEditorPane editor) {
		folds.clear();
		List<Member> members = new ArrayList<Member>();
		node.addMembersTo(members);
		for (Member m : members) {
			if ("PROCEDURE".equals(m.type) || "FUNCTION".equals(m.type) || "TYPE".equals(m.type)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				folds.add(new int[] { m.from, m.to });
			}
		}
	}

	public void deinstall(BasicEditorPane editor) {
		folds.clear();
	}
}
