package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.design.Design;

/**
 * The relational models of a design.
 */
public class RelationalDesignSet extends ModelIDObjectSet {

	private static final Object[] PROTOTYPE = new RelationalDesign[0];

	private final Design design;

	public RelationalDesignSet(Design design) {
		this.design = design;
		setParent(design);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "Relational"; //$NON-NLS-1$
	}

	/**
	 * Creates a relational model with the given name and adds it to the design.
	 */
	public ModelIDObject createElement(String name) {
		RelationalDesign rd = new RelationalDesign(design);
		rd.setName(name);
		design.addRelationalDesign(rd);
		return rd;
	}

	/**
	 * @return the relational model at the index
	 */
	public ModelObject getElement(int index) {
		return get(index);
	}
}
