/*
 * Builds the impact-analysis subtree of a logical attribute: a Mappings folder holding a
 * Relational Models folder, which holds one node per relational design of the attribute's design,
 * each listing the columns the attribute is mapped to there. The constructor sets the parent first
 * and builds the children at once only when create is true; otherwise load must be called later.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.Iterator;

import oracle.dbtools.crest.model.LongNameObjectSelection;
import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

/**
 * Impact-analysis node for an attribute of an entity. Under a Mappings folder, it lists each
 * relational design and the columns the attribute is mapped to there.
 */
public class ImpA_Attribute extends LongNameObjectSelection {

	private Attribute attribute;

	public ImpA_Attribute(Attribute attribute, ModelIdObjectSelection parent, boolean create) {
		super(attribute);
		this.attribute = attribute;
		setParent(parent);
		if (create) {
			load();
		}
	}

	public void load() {
		ModelIdObjectSelection mappings = new ModelIdObjectSelection(Messages.getString("ImpA_Attribute.Mappings"));
		mappings.setIcon(GUIConfiguration.getInstance().getIcon("COLUMN_FOLDER_ICON"));
		addChild(mappings);
		ModelIdObjectSelection rmFolder = new ModelIdObjectSelection(Messages.getString("ImpA_Attribute.RelationalModels"));
		rmFolder.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_GROUP_ICON"));
		mappings.addChild(rmFolder);
		// An attribute with no object ID still gets both folders, but no design nodes beneath
		// them, and is still marked loaded.
		if (attribute.getObjectID() != null) {
			for (Iterator rmIter = attribute.getDesign().getRelationalDesigns().iterator(); rmIter.hasNext();) {
				RelationalDesign rd = (RelationalDesign) rmIter.next();
				ModelIdObjectSelection designMapping = new ModelIdObjectSelection(rd.getName());
				designMapping.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_ICON"));
				rmFolder.addChild(designMapping);
				for (Iterator it = attribute.getDesign().getExtendedMap()
						.getMappingsForDesignPart(attribute.getObjectID(), rd.getObjectID()).iterator(); it.hasNext();) {
					// Each mapping is asked for its object on the other side of the attribute; the
					// cast requires that object to be a Column.
					Column column = (Column) ((XtdMapping) it.next()).getObjectMappedTo(attribute);
					// A column for which hasAsParent is true becomes a plain
					// LongNameObjectSelection leaf; any other gets an ImpA_Column built with
					// create false, so it loads nothing now.
					if (!designMapping.hasAsParent(column)) {
						designMapping.addChild(new ImpA_Column(column, designMapping, false));
					} else {
						designMapping.addChild(new LongNameObjectSelection(column));
					}
				}
				// Sorting happens for each design node after all its columns are added; the two
				// folders themselves are not sorted.
				designMapping.sortAsString();
			}
		}
		loaded = true;
	}
}
