package oracle.dbtools.crest.model.design.multidimensional;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Multidimensional model of a design: its cubes and levels.
 */
public class MultidimensionalDesign extends DesignPart {

	private final DesignObjectSet cubeSet = new DesignObjectSet(this) {
		protected Object[] getProtoTypeArray() {
			return new Cube[0];
		}

		protected String getDefaultNamePrefix() {
			return "Cube"; //$NON-NLS-1$
		}
	};

	private final DesignObjectSet levelSet = new DesignObjectSet(this) {
		protected Object[] getProtoTypeArray() {
			return new Level[0];
		}

		protected String getDefaultNamePrefix() {
			return "Level"; //$NON-NLS-1$
		}
	};

	public MultidimensionalDesign(Design design) {
		super(design);
	}

	public DesignObjectSet getCubeSet() {
		return cubeSet;
	}

	public DesignObjectSet getLevelSet() {
		return levelSet;
	}

	/** type name of the model, as its file and the browser name it */
	public static final String OBJECT_TYPE_NAME = "MultidimensionalModel"; //$NON-NLS-1$

	public String getObjectTypeName() {
		return OBJECT_TYPE_NAME;
	}

	/**
	 * Fills in what a versioned file of a multidimensional model stands for; the model is the
	 * one the helper names.
	 */
	public static void initObjectDetails(Design design, java.io.File file, String subCategoryName, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper, String id) {
		initObjectDetails(helper.designPart, file, helper, id);
	}
}
