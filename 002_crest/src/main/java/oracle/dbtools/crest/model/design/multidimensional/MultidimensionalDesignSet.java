package oracle.dbtools.crest.model.design.multidimensional;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;
import oracle.dbtools.crest.model.design.Design;

/**
 * The multidimensional models of a design.
 */
public class MultidimensionalDesignSet extends ModelIDObjectSet {

	private static final Object[] PROTOTYPE = new MultidimensionalDesign[0];

	private final Design design;

	public MultidimensionalDesignSet(Design design) {
		this.design = design;
		setParent(design);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "Multidimensional"; //$NON-NLS-1$
	}

	/**
	 * Creates a multidimensional model with the given name and adds it to the design.
	 */
	public ModelIDObject createElement(String name) {
		MultidimensionalDesign md = design.addMultidimensionalDesign(null);
		md.setName(name);
		return md;
	}
}
