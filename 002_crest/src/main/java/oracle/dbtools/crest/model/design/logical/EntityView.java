package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.AbstractView;

/**
 * View of the logical model, built on entities and other entity views.
 */
public class EntityView extends AbstractView {

	public EntityView(LogicalDesign ld) {
		super(ld);
	}

	public String getObjectTypeName() {
		return "EntityView"; //$NON-NLS-1$
	}
}
