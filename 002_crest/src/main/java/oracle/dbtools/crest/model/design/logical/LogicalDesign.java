package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * The logical model of a design: its entities, their relations and the entity views.
 */
public class LogicalDesign extends DesignPart {

	private final EntitySet entitySet = new EntitySet(this);

	private final RelationSet relationSet = new RelationSet(this);

	private final EntityViewSet entityViewSet = new EntityViewSet(this);

	private final DesignObjectSet attributeSet = new DesignObjectSet(this) {
		protected Object[] getProtoTypeArray() {
			return new Attribute[0];
		}

		protected String getDefaultNamePrefix() {
			return "Attribute"; //$NON-NLS-1$
		}
	};

	public LogicalDesign(Design design) {
		super(design);
		setName("Logical"); //$NON-NLS-1$
		getNamingOptionsHolderList().add(new oracle.dbtools.crest.model.NamingOptionsHolder(Entity.class, 254));
		getNamingOptionsHolderList().add(new oracle.dbtools.crest.model.NamingOptionsHolder(Attribute.class, 254));
		getNamingOptionsHolderList().add(new oracle.dbtools.crest.model.NamingOptionsHolder(Relation.class, 254));
	}

	public EntitySet getEntitySet() {
		return entitySet;
	}

	public RelationSet getRelationSet() {
		return relationSet;
	}

	/**
	 * @return the attributes of all entities of the model
	 */
	public DesignObjectSet getAttributeSet() {
		return attributeSet;
	}

	public EntityViewSet getEntityViewSet() {
		return entityViewSet;
	}

	public String getObjectTypeName() {
		return "LogicalModel"; //$NON-NLS-1$
	}

	/**
	 * Fills in what a versioned file of the logical model stands for.
	 */
	public static void initObjectDetails(Design design, java.io.File file, String subCategoryName, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper, String id) {
		initObjectDetails(design.getLogicalDesign(), file, helper, id);
	}
}
