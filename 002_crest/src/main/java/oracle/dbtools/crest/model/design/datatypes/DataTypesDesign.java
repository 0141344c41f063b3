/*
 * Keeps the data types model of a design as three sets, one for each kind of user-defined type.
 * Each set is a TypeSet built from the class of its members, which gives both its typed prototype
 * array and the default prefix for new names.
 */
package oracle.dbtools.crest.model.design.datatypes;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * The data types model of a design.
 */
public class DataTypesDesign extends DesignPart {

	private final DesignObjectSet structuredTypeSet = new TypeSet(StructuredType.class);

	private final DesignObjectSet collectionTypeSet = new TypeSet(CollectionType.class);

	private final DesignObjectSet distinctTypeSet = new TypeSet(DistinctType.class);

	/**
	 * Set of the types of one kind.
	 */
	private class TypeSet extends DesignObjectSet {

		private final Object[] prototype;

		TypeSet(Class cls) {
			super(DataTypesDesign.this);
			// An empty array whose component type is the given class, e.g. StructuredType[] for
			// the structured set.
			prototype = (Object[]) java.lang.reflect.Array.newInstance(cls, 0);
		}

		protected Object[] getProtoTypeArray() {
			return prototype;
		}

		protected String getDefaultNamePrefix() {
			// The simple name of the member class, e.g. DistinctType for the distinct set.
			return prototype.getClass().getComponentType().getSimpleName();
		}
	}

	public DataTypesDesign(Design design) {
		super(design);
		setName("DataTypes"); //$NON-NLS-1$
	}

	public DesignObjectSet getStructuredTypeSet() {
		return structuredTypeSet;
	}

	public DesignObjectSet getCollectionTypeSet() {
		return collectionTypeSet;
	}

	public DesignObjectSet getDistinctTypeSet() {
		return distinctTypeSet;
	}

	public String getObjectTypeName() {
		return "DataTypesModel"; //$NON-NLS-1$
	}

	/**
	 * Fills in what a versioned file of the data types model stands for.
	 */
	public static void initObjectDetails(Design design, java.io.File file, String subCategoryName, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper, String id) {
		// Hands the design's data types model to the inherited overload.
		initObjectDetails(design.getDataTypesDesign(), file, helper, id);
	}
}
