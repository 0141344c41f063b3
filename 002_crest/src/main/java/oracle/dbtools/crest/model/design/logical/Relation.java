/*
 * Models a relation between a source and a target entity, with cardinality, optionality and a name
 * for each end, plus flags for identifying and transferable relations, an optional arc and a
 * dominant role. The setters of the end entities, cardinalities and optionalities fire an
 * ObjectChangeEvent after storing the value; the other setters fire none. getPKProviderEndPoint
 * works out from the two cardinalities which ends pass their key to the other.
 */
package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.design.ConnectionInterface;
import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Relation between two entities, with the cardinality ("1" or "*") and optionality of each end.
 */
public class Relation extends DesignObject implements ConnectionInterface {

	private Entity sourceEntity;

	private Entity targetEntity;

	/**
	 * A new relation starts one-to-many: the source end is "1" and mandatory, the target end "*"
	 * and optional.
	 */
	private String sourceCardinality = "1"; //$NON-NLS-1$

	private String targetCardinality = "*"; //$NON-NLS-1$

	private boolean optionalSource = false;

	private boolean optionalTarget = true;

	private boolean identifying = false;

	private boolean transferable = true;

	private String nameOnSource = ""; //$NON-NLS-1$

	private String nameOnTarget = ""; //$NON-NLS-1$

	private DesignObject arc = null;

	/**
	 * Starts as NONE; this class declares no setter for it.
	 */
	private DominantRole dominantRole = DominantRole.NONE;

	/**
	 * Side of a one-to-one relation that is dominant: "None", "Source" or "Target".
	 */
	public static class DominantRole {
		public static final DominantRole NONE = new DominantRole("None"); //$NON-NLS-1$
		public static final DominantRole SOURCE = new DominantRole("Source"); //$NON-NLS-1$
		public static final DominantRole TARGET = new DominantRole("Target"); //$NON-NLS-1$

		private final String name;

		/**
		 * Private, so the three constants are the only instances and roles can be compared with
		 * ==.
		 */
		private DominantRole(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	public Relation(LogicalDesign ld) {
		super(ld);
	}

	/**
	 * Sets the ends directly, without firing the change event that setSourceEntity and
	 * setTargetEntity send.
	 */
	public Relation(LogicalDesign ld, Entity source, Entity target) {
		super(ld);
		this.sourceEntity = source;
		this.targetEntity = target;
	}

	public Entity getSourceEntity() {
		return sourceEntity;
	}

	public void setSourceEntity(Entity sourceEntity) {
		this.sourceEntity = sourceEntity;
		fireChange(ObjectChangeEvent.RELATION_ENDPOINT_CHANGED);
	}

	public Entity getTargetEntity() {
		return targetEntity;
	}

	public void setTargetEntity(Entity targetEntity) {
		this.targetEntity = targetEntity;
		fireChange(ObjectChangeEvent.RELATION_ENDPOINT_CHANGED);
	}

	/**
	 * Exposes the entities through ConnectionInterface as plain design objects; either may be null
	 * after the one-argument constructor.
	 */
	public DesignObject getSourceObject() {
		return sourceEntity;
	}

	public DesignObject getTargetObject() {
		return targetEntity;
	}

	public String getSourceCardinality() {
		return sourceCardinality;
	}

	public void setSourceCardinality(String sourceCardinality) {
		this.sourceCardinality = sourceCardinality;
		fireChange(ObjectChangeEvent.RELATION_CARDINALITY_CHANGED);
	}

	public String getTargetCardinality() {
		return targetCardinality;
	}

	public void setTargetCardinality(String targetCardinality) {
		this.targetCardinality = targetCardinality;
		fireChange(ObjectChangeEvent.RELATION_CARDINALITY_CHANGED);
	}

	public boolean isOptionalSource() {
		return optionalSource;
	}

	public void setOptionalSource(boolean optionalSource) {
		this.optionalSource = optionalSource;
		fireChange(ObjectChangeEvent.RELATION_OPTIONALITY_CHANGED);
	}

	public boolean isOptionalTarget() {
		return optionalTarget;
	}

	public void setOptionalTarget(boolean optionalTarget) {
		this.optionalTarget = optionalTarget;
		fireChange(ObjectChangeEvent.RELATION_OPTIONALITY_CHANGED);
	}

	public boolean isIdentifying() {
		return identifying;
	}

	public void setIdentifying(boolean identifying) {
		this.identifying = identifying;
	}

	public boolean isTransferable() {
		return transferable;
	}

	public void setTransferable(boolean transferable) {
		this.transferable = transferable;
	}

	public String getNameOnSource() {
		return nameOnSource;
	}

	public void setNameOnSource(String nameOnSource) {
		this.nameOnSource = nameOnSource;
	}

	public String getNameOnTarget() {
		return nameOnTarget;
	}

	public void setNameOnTarget(String nameOnTarget) {
		this.nameOnTarget = nameOnTarget;
	}

	/**
	 * @return the arc this relation belongs to, or null
	 */
	public DesignObject getArc() {
		return arc;
	}

	/**
	 * True exactly when an arc has been set; a new relation starts outside any arc.
	 */
	public boolean inArc() {
		return arc != null;
	}

	/**
	 * @return the end points (0 source, 1 target) whose entity gives its key to the other end:
	 *         each end with cardinality "1" facing an end with "*", both ends of a one-to-one
	 *         relation, none of a many-to-many one
	 */
	public int[] getPKProviderEndPoint() {
		// Uses "1".equals, so a null cardinality counts as many rather than throwing. Examples:
		// source "1" and target "*" give {0}; "*" and "1" give {1}; "1" and "1" give {0, 1}; "*"
		// and "*" give an empty array.
		boolean sourceOne = "1".equals(sourceCardinality); //$NON-NLS-1$
		boolean targetOne = "1".equals(targetCardinality); //$NON-NLS-1$
		if (sourceOne && targetOne) {
			return new int[] { 0, 1 };
		}
		if (sourceOne) {
			return new int[] { 0 };
		}
		return targetOne ? new int[] { 1 } : new int[0];
	}

	/**
	 * @return the other end point of the relation (0 source, 1 target)
	 */
	public int getOtherEndPoint(int endPoint) {
		// Any value other than 0 yields 0, so the answer is only meaningful for 0 and 1.
		return endPoint == 0 ? 1 : 0;
	}

	public DominantRole getDominantRole() {
		return dominantRole;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}

	public String getObjectTypeName() {
		return "Relation"; //$NON-NLS-1$
	}
}
