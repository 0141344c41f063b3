package oracle.dbtools.crest.model.design.datatypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Structured (object) type of the data types model.
 */
public class StructuredType extends AbstractDTObject {

	private StructuredType parentType;
	private boolean finalType = false;
	private boolean instantiable = true;
	private final List elements = new ArrayList();
	private final List methods = new ArrayList();

	public StructuredType(DataTypesDesign designPart) {
		super(designPart);
	}

	/** the super type, or null */
	public StructuredType getParentType() {
		return parentType;
	}

	public boolean isFinal() {
		return finalType;
	}

	public boolean isInstantiable() {
		return instantiable;
	}

	/** the attributes of the type, in order */
	public TypeElement[] getElements() {
		return (TypeElement[]) elements.toArray(new TypeElement[elements.size()]);
	}

	public Method[] getMethods() {
		return (Method[]) methods.toArray(new Method[methods.size()]);
	}

	@Override
	public String getObjectTypeName() {
		return "StructuredType"; //$NON-NLS-1$
	}
}
