package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.ContainerWithKeyObject;

/**
 * Entity of the logical model: its attributes, its unique identifiers and its relations.
 */
public class Entity extends ContainerWithKeyObject {

	private StructuredType basedOnStructuredType;

	private Entity hierarchicalParent;
	private String synonym = "";
	private String synonymToDisplay = ""; //$NON-NLS-1$
	private String fwdEngineeringStrategyName = "Single Table"; //$NON-NLS-1$
	private String owner = ""; //$NON-NLS-1$
	private String source = ""; //$NON-NLS-1$

	private String preferredAbbreviation = ""; //$NON-NLS-1$

	public Entity(LogicalDesign ld) {
		super(ld);
	}

	public LogicalDesign getLogicalDesign() {
		return (LogicalDesign) getDesignPart();
	}

	protected Class getElementClass() {
		return Attribute.class;
	}

	@Override
	public Attribute[] getElements() {
		return (Attribute[]) super.getElements();
	}

	/**
	 * @return the tables the entity is mapped to, in all relational models of its design
	 */
	public java.util.List getAllMappedtables() {
		java.util.List tables = new java.util.ArrayList();
		if (getDesign() != null) {
			for (java.util.Iterator it = getDesign().getRelationalDesigns().iterator(); it.hasNext();) {
				String modelID = ((oracle.dbtools.crest.model.design.DesignObject) it.next()).getObjectID();
				for (java.util.Iterator ms = getDesign().getExtendedMap().getMappingsForDesignPart(getObjectID(), modelID).iterator(); ms.hasNext();) {
					tables.add(((oracle.dbtools.crest.model.xtdmapping.XtdMapping) ms.next()).getObjectMappedTo(this));
				}
			}
		}
		return tables;
	}

	protected Class getKeyClass() {
		return CandidateKey.class;
	}

	/**
	 * Adds the attribute to the entity and to the model's set of attributes.
	 */
	public void addElement(ContainedObject element) {
		super.addElement(element);
		getLogicalDesign().getAttributeSet().add(element);
	}

	public void removeElement(ContainedObject element) {
		super.removeElement(element);
		getLogicalDesign().getAttributeSet().remove(element);
	}

	/**
	 * Adds a new attribute (the design file read into it gives its name and properties).
	 */
	public Attribute createAttribute() {
		Attribute attr = new Attribute(this);
		addElement(attr);
		return attr;
	}

	/**
	 * Adds a new identifier (the design file read into it gives its name and attributes).
	 */
	public CandidateKey createCandidateKey() {
		CandidateKey key = new CandidateKey(this);
		addKey(key);
		return key;
	}

	public List getAttributes() {
		return getElementsCollection();
	}

	/**
	 * Removing the entity removes its relations.
	 */
	public void remove() {
		List rels = getLogicalDesign().getRelationSet().getRelationsTo(this);
		for (Iterator it = rels.iterator(); it.hasNext();) {
			((Relation) it.next()).remove();
		}
		super.remove();
	}

	public String getPreferredAbbreviation() {
		return preferredAbbreviation;
	}

	public void setPreferredAbbreviation(String preferredAbbreviation) {
		this.preferredAbbreviation = preferredAbbreviation;
	}

	public String getObjectTypeName() {
		return "Entity"; //$NON-NLS-1$
	}

	public Entity getHierarchicalParent() {
		return hierarchicalParent;
	}

	public void setHierarchicalParent(Entity hierarchicalParent) {
		this.hierarchicalParent = hierarchicalParent;
	}

	public String getSynonym() {
		return synonym;
	}

	/**
	 * @return the synonym that diagrams show in place of the name, "" for none
	 */
	public String getSynonymToDisplay() {
		return synonymToDisplay;
	}

	/**
	 * @return how a hierarchy of entities becomes tables: "Single Table", "Table per child" or
	 *         "Table for each entity"
	 */
	public String getFwdEngineeringStrategyName() {
		return fwdEngineeringStrategyName;
	}

	/**
	 * @return where the entity's data comes from, "" when not given
	 */
	public String getSource() {
		return source;
	}

	public String getOwner() {
		return owner;
	}

	/**
	 * @return true if the entity is based on a structured type
	 */
	public boolean isBST() {
		return getBasedOnStructuredType() != null;
	}

	public StructuredType getBasedOnStructuredType() {
		return basedOnStructuredType;
	}

	public void setBasedOnStructuredType(StructuredType basedOnStructuredType) {
		this.basedOnStructuredType = basedOnStructuredType;
	}
}
