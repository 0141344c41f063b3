package oracle.dbtools.crest.model.design.logical;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * The relations of the logical model.
 */
public class RelationSet extends DesignObjectSet {

	private static final Object[] PROTOTYPE = new Relation[0];

	public RelationSet(LogicalDesign ld) {
		super(ld);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "Relation"; //$NON-NLS-1$
	}

	/**
	 * @return the relations whose source or target is the entity
	 */
	public List getRelationsTo(Entity entity) {
		List out = new ArrayList();
		for (Iterator it = iterator(); it.hasNext();) {
			Relation rel = (Relation) it.next();
			if (rel.getSourceEntity() == entity || rel.getTargetEntity() == entity) {
				out.add(rel);
			}
		}
		return out;
	}
}
