package oracle.dbtools.crest.model.design.datatypes;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Parameter, or return value, of a method of a structured type.
 */
public class MethodParam extends DesignObject {

	private AbstractDTObject type;
	private boolean reference = false;
	private int size = 0;
	private int precision = 0;
	private int scale = 0;

	public MethodParam(DesignPart designPart) {
		super(designPart);
	}

	/** the type of the parameter, or null */
	public AbstractDTObject getType() {
		return type;
	}

	public boolean isReference() {
		return reference;
	}

	public int getSize() {
		return size;
	}

	public int getPrecision() {
		return precision;
	}

	public int getScale() {
		return scale;
	}

	@Override
	public String getObjectTypeName() {
		return "MethodParam"; //$NON-NLS-1$
	}
}
