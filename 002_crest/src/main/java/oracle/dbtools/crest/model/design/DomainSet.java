package oracle.dbtools.crest.model.design;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;

/**
 * The domains of a design, with the default domain "Unknown" used when none is chosen.
 */
public class DomainSet extends ModelIDObjectSet {

	private static final Object[] PROTOTYPE = new Domain[0];

	private static final String DEFAULT_DOMAIN = "Unknown"; //$NON-NLS-1$

	private final Design design;

	public DomainSet(Design design) {
		this.design = design;
		setParent(design);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "Domain"; //$NON-NLS-1$
	}

	/**
	 * Creates a domain with the given name and adds it to the set and the design.
	 */
	public ModelIDObject createElement(String name) {
		Domain domain = new Domain(design);
		domain.setName(name);
		add(domain);
		domain.setParent(this);
		design.addDesignObject(domain);
		return domain;
	}

	/**
	 * @return the domain "Unknown", created with the default logical type when first asked for
	 */
	public Domain getDefaultDomain() {
		Domain domain = (Domain) getByName(DEFAULT_DOMAIN);
		if (domain == null) {
			domain = (Domain) createElement(DEFAULT_DOMAIN);
			domain.setLogicalDatatype(design.getLogicalDatatypeSet().getDefaultType());
		}
		return domain;
	}

	/**
	 * @return the folder of the design's domains files
	 */
	public String getStoragePath() {
		return new java.io.File(design.getStoragePath(), "domains").getPath(); //$NON-NLS-1$
	}

	/**
	 * @return the file of the domains kept under this file name
	 */
	public String getStorageName(String domainFileName) {
		return new DomainFileWrapper(design, domainFileName).getStorageName();
	}
}
