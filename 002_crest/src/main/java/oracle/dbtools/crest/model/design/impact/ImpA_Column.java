/*
 * Builds the impact-analysis subtree for one relational column. Its folders hold the column's
 * logical mappings, PK and UK constraints, foreign keys, other indexes, columns that delegate to
 * it, and view columns that reference it. The constructor stores the column and parent and calls
 * load only when create is true. Child nodes for related objects are made with create false, so
 * their own subtrees are not built here. A related object for which the folder's hasAsParent check
 * is true is added as a plain selection leaf instead.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.LongNameObjectSelection;
import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.ColumnView;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public class ImpA_Column extends LongNameObjectSelection {
	private Column column;

	public ImpA_Column(Column column, ModelIdObjectSelection parent,
			boolean create) {
		super(column);
		this.column = column;
		setParent(parent);
		if (create) {
			load();
		}
	}

	/**
	 * The order of the three calls fixes the order in which the folders are added under this node,
	 * and loaded is set only after all of them finish.
	 */
	public void load() {
		addColumnNodes(this);
		addDependentColumns();
		addColumnViews();

		loaded = true;
	}

	private void addColumnNodes(ImpA_Column column2) {
		ModelIdObjectSelection iRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Column.Mappings"));
		iRoot.setIcon(GUIConfiguration.getInstance().getIcon(
				"ATTRIBUTE_FOLDER_ICON"));
		this.addChild(iRoot);
		// Without an object ID no mappings are looked up, but the empty Mappings folder is still
		// added and sorted.
		if (column.getObjectID() != null) {
			// Looks up extended mappings between this column and the logical design of the same
			// design, and casts each mapped-to object to Attribute.
			for (XtdMapping map : (List<XtdMapping>) column
					.getDesign()
					.getExtendedMap()
					.getMappingsForDesignPart(column.getObjectID(),
							column.getDesign().getLogicalDesign().getObjectID())) {
				Attribute attribute = (Attribute) map
						.getObjectMappedTo(this.column);
				if (!iRoot.hasAsParent(attribute)) {
					iRoot.addChild(new ImpA_Attribute(attribute, iRoot, false));
				} else {
					iRoot.addChild(new LongNameObjectSelection(attribute));
				}
			}
		}
		iRoot.sortAsString();
		ModelIdObjectSelection pkRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Column.PKAndUKConstraints"));
		pkRoot.setIcon(GUIConfiguration.getInstance().getIcon("PK_ICON"));
		this.addChild(pkRoot);
		ModelIdObjectSelection fkRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Column.ForeignKeys"));
		fkRoot.setIcon(GUIConfiguration.getInstance().getIcon("FK_ICON"));
		this.addChild(fkRoot);
		ModelIdObjectSelection indexRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Column.Indexes"));
		indexRoot.setIcon(GUIConfiguration.getInstance().getIcon(
				"INDEX_FOLDER_ICON"));
		this.addChild(indexRoot);
		// Each index in the key set goes into at most one folder, because the checks run
		// PK-or-unique first, then FK, then any other index. For example, an index that is both
		// unique and FK and contains the column is listed only under PK and UK constraints.
		for (Iterator it = column.getContainerWithKeyObject().getKeySet()
				.iterator(); it.hasNext();) {
			Index index = (Index) it.next();
			if ((index.isPK() || index.isUnique())
					&& (index.getElementsCollection().contains(column))) { // type
																			// is
																			// PK
																			// or
																			// UNIQUE
				if (!pkRoot.hasAsParent(index)) {
					pkRoot.addChild(new ImpA_PK_UK(index, pkRoot, false));
				} else {
					pkRoot.addChild(new LongNameObjectSelection(index));
				}
			} else if (index.isFK()
					&& (index.getElementsCollection().contains(column))) {
				// Foreign keys are listed by their FK association, not by the index itself.
				fkRoot.addChild(new LongNameObjectSelection(index
						.getFKAssociation()));
			} else if (index.getElementsCollection().contains(column)) {
				indexRoot.addChild(new LongNameObjectSelection(index));
			}
		}
	}

	private void addDependentColumns() {
		List<Column> delegatedColumns = new ArrayList<Column>();
		// Keeps every column in the design object set whose delegate is this exact column object,
		// compared by reference. The local variable shadows the field, so the field is reached as
		// this.column.
		for (Iterator it = column.getDesignObjectSet().iterator(); it.hasNext();) {
			Column column = (Column) it.next();

			if (column.getDelegate() == this.column) {
				delegatedColumns.add(column);
			}
		}
		// Unlike the other folders, this one is added only when at least one delegating column
		// exists.
		if (delegatedColumns.size() > 0) {
			ModelIdObjectSelection root = new ModelIdObjectSelection(
					Messages.getString("ImpA_Column.DependentFKColumns"));
			root.setIcon(GUIConfiguration.getInstance().getIcon("FK_ICON"));
			addChild(root);
			for (Column column : delegatedColumns) {
				if (!root.hasAsParent(column)) {
					root.addChild(new ImpA_Column(column, root, false));
				} else {
					root.addChild(new LongNameObjectSelection(column));
				}
			}
			root.sortAsString();
		}
	}

	private void addColumnViews() {

		ModelIdObjectSelection iRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_Column.DependentViewColumns"));
		iRoot.setIcon(GUIConfiguration.getInstance().getIcon(
				"COLUMN_FOLDER_ICON"));
		this.addChild(iRoot);
		List<ColumnView> columns = new ArrayList<ColumnView>();
		for (Iterator it = ((RelationalDesign) column
				.getDesignPart()).getColumnViewSet().iterator(); it.hasNext();) {
			ColumnView c_iterator = (ColumnView) it.next();
			// Keeps only view columns that point straight at this column and not through another
			// column view.
			if (c_iterator.getReferencedColumn() != null
					&& c_iterator.getReferencedColumn() == column
					&& c_iterator.getReferencedColumnView() == null) {
				columns.add(c_iterator);
			}
		}
		for (ColumnView c : columns) {
			if (!iRoot.hasAsParent(c)) {
				iRoot.addChild(new ImpA_ColumnView(c, iRoot, false));
			} else {
				iRoot.addChild(new ModelIdObjectSelection(c));
			}
		}
		iRoot.sortAsString();
	}
}
