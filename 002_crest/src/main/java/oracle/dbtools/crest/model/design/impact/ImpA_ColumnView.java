/*
 * Builds the subtree of a view column: one folder listing the view columns of the same relational
 * design whose referenced column view is this one. The constructor sets the parent before loading,
 * and loads only when create is true.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.Iterator;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.relational.ColumnView;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.swingui.GUIConfiguration;

/**
 * Impact-analysis node for a column of a view. Its children are the view columns that refer to
 * it, in other views built on this one.
 */
public class ImpA_ColumnView extends ModelIdObjectSelection {

	private ColumnView columnView;

	public ImpA_ColumnView(ColumnView columnView, ModelIdObjectSelection parent, boolean create) {
		super(columnView);
		this.columnView = columnView;
		setParent(parent);
		if (create) {
			load();
		}
	}

	public void load() {
		ModelIdObjectSelection root = new ModelIdObjectSelection(Messages.getString("ImpA_ColumnView.DependentViewColumns"));
		root.setIcon(GUIConfiguration.getInstance().getIcon("COLUMN_FOLDER_ICON"));
		addChild(root);
		// Scans every view column of the design and matches by identity, so the cost grows with
		// the total number of view columns in the design.
		for (Iterator it = ((RelationalDesign) columnView.getDesignPart()).getColumnViewSet().iterator(); it.hasNext();) {
			ColumnView c = (ColumnView) it.next();
			if (c.getReferencedColumnView() == columnView) {
				// A match for which hasAsParent is true is added as a plain ModelIdObjectSelection
				// instead of another ImpA_ColumnView.
				if (!root.hasAsParent(c)) {
					root.addChild(new ImpA_ColumnView(c, root, false));
				} else {
					root.addChild(new ModelIdObjectSelection(c));
				}
			}
		}
		root.sortAsString();
		loaded = true;
	}
}
