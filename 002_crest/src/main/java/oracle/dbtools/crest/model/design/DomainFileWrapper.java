package oracle.dbtools.crest.model.design;

import java.io.File;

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

	public String getStorageName() {
		return new File(new File(design.getStoragePath(), "domains"), name + ".xml").getPath(); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
