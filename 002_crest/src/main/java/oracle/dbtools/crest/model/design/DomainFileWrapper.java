package oracle.dbtools.crest.model.design;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.StorableObject;

/**
 * One domains file of a design: the domains whose file name is the wrapper's name, written to and
 * read from "domains/&lt;name&gt;.xml" in the design's folder.
 */
public class DomainFileWrapper implements StorableObject {

	private final Design design;

	private final String name;

	public DomainFileWrapper(Design design, String name) {
		this.design = design;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Design getDesign() {
		return design;
	}

	/**
	 * @return the design's domains kept in this file
	 */
	public List<Domain> getDomains() {
		List<Domain> domains = new ArrayList<Domain>();
		for (Iterator it = design.getDomainSet().iterator(); it.hasNext();) {
			Domain domain = (Domain) it.next();
			if (name.equals(domain.getFileName())) {
				domains.add(domain);
			}
		}
		return domains;
	}

	/**
	 * @return a new domain of the design, kept in this file
	 */
	public Domain createDomain() {
		Domain domain = (Domain) design.getDomainSet().createElement(null);
		domain.setFileName(name);
		return domain;
	}

	public String getStorageName() {
		return new File(new File(design.getStoragePath(), "domains"), name + ".xml").getPath(); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
