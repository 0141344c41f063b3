package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.AbstractView;
import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * View of the logical model, built on entities and other entity views.
 */
public class EntityView extends AbstractView {

	private String viewType = "";

	public EntityView(LogicalDesign ld) {
		super(ld);
	}

	public DesignObjectSet getTableSet() {
		return ((LogicalDesign) getDesignPart()).getEntitySet();
	}

	public String getObjectTypeName() {
		return "EntityView"; //$NON-NLS-1$
	}

	public String getViewType() {
		return viewType;
	}
}
