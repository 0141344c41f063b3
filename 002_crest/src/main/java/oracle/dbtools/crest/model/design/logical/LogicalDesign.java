package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * The logical model of a design: its entities, their relations and the entity views.
 */
public class LogicalDesign extends DesignPart {

	private final EntitySet entitySet = new EntitySet(this);

	private final RelationSet relationSet = new RelationSet(this);

	private final EntityViewSet entityViewSet = new EntityViewSet(this);

	public LogicalDesign(Design design) {
		super(design);
		setName("Logical"); //$NON-NLS-1$
	}

	public EntitySet getEntitySet() {
		return entitySet;
	}

	public RelationSet getRelationSet() {
		return relationSet;
	}

	public EntityViewSet getEntityViewSet() {
		return entityViewSet;
	}

	public String getObjectTypeName() {
		return "LogicalModel"; //$NON-NLS-1$
	}
}
