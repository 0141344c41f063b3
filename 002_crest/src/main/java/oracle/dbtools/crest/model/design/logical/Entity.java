package oracle.dbtools.crest.model.design.logical;

import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.ContainerWithKeyObject;
import oracle.dbtools.crest.model.design.KeyObject;

/**
 * Entity of the logical model: its attributes, its unique identifiers and its relations.
 */
public class Entity extends ContainerWithKeyObject {

	public Entity(LogicalDesign ld) {
		super(ld);
	}

	public LogicalDesign getLogicalDesign() {
		return (LogicalDesign) getDesignPart();
	}

	protected Class getElementClass() {
		return Attribute.class;
	}

	protected Class getKeyClass() {
		return CandidateKey.class;
	}

	public ContainedObject createElement() {
		return createAttribute();
	}

	/**
	 * Adds a new attribute with a unique name.
	 */
	public Attribute createAttribute() {
		Attribute attr = new Attribute(this);
		int i = elements.size() + 1;
		while (getElementByName("Attribute_" + i) != null) { //$NON-NLS-1$
			i++;
		}
		attr.setName("Attribute_" + i); //$NON-NLS-1$
		addElement(attr);
		return attr;
	}

	public List getAttributes() {
		return getElementsCollection();
	}

	public KeyObject createKey() {
		CandidateKey key = new CandidateKey(this);
		key.setName(getName() + "_UK" + (keys.size() + 1)); //$NON-NLS-1$
		addKey(key);
		return key;
	}

	/**
	 * Creates a relation from this entity (source) to the target entity.
	 */
	public Relation createRelationTo(Entity target) {
		Relation rel = new Relation(getLogicalDesign(), this, target);
		rel.setName(getName() + "_" + target.getName()); //$NON-NLS-1$
		getLogicalDesign().getRelationSet().add(rel);
		if (getDesign() != null) {
			getDesign().addDesignObject(rel);
		}
		return rel;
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

	public String getObjectTypeName() {
		return "Entity"; //$NON-NLS-1$
	}
}
