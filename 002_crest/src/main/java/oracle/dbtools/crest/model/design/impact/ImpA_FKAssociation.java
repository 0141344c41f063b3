/*
 * Builds the impact-analysis subtree for one foreign-key association: a folder with the columns of
 * its local FK index and a Mappings folder with the logical relations it maps to. As with the
 * other impact nodes, load runs from the constructor only when create is true. It adds the columns
 * folder before the mappings folder and then sets loaded. Child column and relation nodes are made
 * with create false.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.LongNameObjectSelection;
import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public class ImpA_FKAssociation extends LongNameObjectSelection {
	private FKIndexAssociation fkIndex;

	public ImpA_FKAssociation(FKIndexAssociation fkIndex,
			ModelIdObjectSelection parent, boolean create) {
		super(fkIndex);
		this.fkIndex = fkIndex;
		setParent(parent);
		if (create) {
			load();
		}
	}

	public void load() {
		addFKColumns();
		addMappings(this);

		loaded = true;
	}

	private void addMappings(ImpA_FKAssociation association) {
		ModelIdObjectSelection iRoot = new ModelIdObjectSelection(
				Messages.getString("ImpA_FKAssociation.Mappings"));
		iRoot.setIcon(GUIConfiguration.getInstance().getIcon("FK_ICON"));
		this.addChild(iRoot);
		// Mappings run from this association's object ID to the logical design's object ID, and
		// each mapped-to object is cast to Relation. With no ID the folder stays empty.
		if (fkIndex.getObjectID() != null) {
			for (XtdMapping map : (List<XtdMapping>) fkIndex
					.getDesign()
					.getExtendedMap()
					.getMappingsForDesignPart(fkIndex.getObjectID(),
							fkIndex.getDesign().getLogicalDesign().getObjectID())) {
				Relation relation = (Relation) map.getObjectMappedTo(fkIndex);
				if (!iRoot.hasAsParent(relation)) {
					iRoot.addChild(new ImpA_Relation(relation, iRoot, false));
				} else {
					iRoot.addChild(new ModelIdObjectSelection(relation));
				}
			}
		}
	}

	private void addFKColumns() {
		Index fkInd = fkIndex.getLocalFKIndex();
		// The columns folder is skipped entirely when there is no local FK index or the index has
		// no elements.
		if (fkInd != null && fkInd.getElementsCollection().size() > 0) {
			ModelIdObjectSelection columnsRoot = new ModelIdObjectSelection(Messages.getString("ImpA_FKAssociation.FKColumns")); //$NON-NLS-1$
			columnsRoot.setIcon(GUIConfiguration.getInstance().getIcon("FK_ICON"));
			this.addChild(columnsRoot);
			for (Iterator it = fkInd.getElementsCollection().iterator(); it
					.hasNext();) {
				Column column = (Column) it.next();
				if (!columnsRoot.hasAsParent(column)) {
					columnsRoot
							.addChild(new ImpA_Column(column, columnsRoot, false));
				} else {
					columnsRoot.addChild(new LongNameObjectSelection(column));
				}
			}
		}
	}
}
