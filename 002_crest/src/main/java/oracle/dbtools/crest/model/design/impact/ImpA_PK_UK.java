/*
 * Builds the subtree of a table's primary or unique key: a Mappings folder of the logical keys the
 * index is mapped to, then a folder of the foreign keys whose remote index is this one. load runs
 * the two builders in that order, which fixes the order of the two folders, and then marks the
 * node loaded; the constructor runs load only when create is true.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.Iterator;

import oracle.dbtools.crest.model.LongNameObjectSelection;
import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

/**
 * Impact-analysis node for a primary or unique key of a table. Its children are the logical keys
 * it is mapped to and the foreign keys that refer to it.
 */
public class ImpA_PK_UK extends LongNameObjectSelection {

	private Index index;

	public ImpA_PK_UK(Index index, ModelIdObjectSelection parent, boolean create) {
		super(index);
		this.index = index;
		setParent(parent);
		if (create) {
			load();
		}
	}

	public void load() {
		addMappings();
		addReferringForeignKeys();
		loaded = true;
	}

	private void addMappings() {
		ModelIdObjectSelection mappings = new ModelIdObjectSelection(Messages.getString("ImpA_PK_UK.Mappings"));
		mappings.setIcon(GUIConfiguration.getInstance().getIcon("KEY_ICON"));
		addChild(mappings);
		if (index.getObjectID() != null) {
			// Mappings are looked up against the logical design's object ID, and each object on
			// the other side is cast to KeyObject; an index without an object ID leaves the folder
			// empty.
			for (Iterator it = index.getDesign().getExtendedMap()
					.getMappingsForDesignPart(index.getObjectID(), index.getDesign().getLogicalDesign().getObjectID())
					.iterator(); it.hasNext();) {
				KeyObject key = (KeyObject) ((XtdMapping) it.next()).getObjectMappedTo(index);
				if (!mappings.hasAsParent(key)) {
					mappings.addChild(new ImpA_KeyObject(key, mappings, false));
				} else {
					mappings.addChild(new LongNameObjectSelection(key));
				}
			}
		}
	}

	private void addReferringForeignKeys() {
		ModelIdObjectSelection fkRoot = new ModelIdObjectSelection(Messages.getString("ImpA_PK_UK.ReferringForeignKeys"));
		fkRoot.setIcon(GUIConfiguration.getInstance().getIcon("FK_ICON"));
		addChild(fkRoot);
		RelationalDesign rd = (RelationalDesign) index.getDesignPart();
		for (Iterator it = rd.getFKIndexAssociationSet().iterator(); it.hasNext();) {
			FKIndexAssociation fk = (FKIndexAssociation) it.next();
			// Matches by identity; the foreign keys become plain leaves, and only this folder is
			// sorted.
			if (fk.getRemoteIndex() == index) {
				fkRoot.addChild(new LongNameObjectSelection(fk));
			}
		}
		fkRoot.sortAsString();
	}

	public String toString() {
		// For example, a primary key index with long name EMP_PK prints as "(PK) EMP_PK"; any
		// index for which isPK is false gets the "(UK) " prefix.
		return (index.isPK() ? "(PK) " : "(UK) ") + index.getLongName();
	}
}
