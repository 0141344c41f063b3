package oracle.dbtools.crest.model.design.logical;

import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.ContainerWithKeyObject;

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

	public String getObjectTypeName() {
		return "Entity"; //$NON-NLS-1$
	}
}
