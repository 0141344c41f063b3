package oracle.dbtools.crest.model.design.logical;

import oracle.dbtools.crest.model.design.ContainedObjectWithDomain;

/**
 * Attribute of an entity.
 */
public class Attribute extends ContainedObjectWithDomain {

	private Entity scope;
	private String source = "";

	private String units = "";

	private String synonym = "";

	private Relation generator;

	private String preferredAbbreviation = ""; //$NON-NLS-1$

	public Attribute(Entity entity) {
		super(entity);
	}

	/**
	 * @return true if the attribute was brought into its entity by a relation (a foreign key
	 *         attribute)
	 */
	public boolean isFKAttribute() {
		return generator != null;
	}

	/**
	 * @return the relation that brought the attribute into its entity, or null
	 */
	public Relation getGenerator() {
		return generator;
	}

	public void setGenerator(Relation generator) {
		this.generator = generator;
	}

	public String getPreferredAbbreviation() {
		return preferredAbbreviation;
	}

	public void setPreferredAbbreviation(String preferredAbbreviation) {
		this.preferredAbbreviation = preferredAbbreviation;
	}

	public String getObjectTypeName() {
		return "Attribute"; //$NON-NLS-1$
	}

	public String getSynonym() {
		return synonym;
	}

	public String getUnits() {
		return units;
	}

	public Entity getScope() {
		return scope;
	}

	public String getSource() {
		return source;
	}
}
