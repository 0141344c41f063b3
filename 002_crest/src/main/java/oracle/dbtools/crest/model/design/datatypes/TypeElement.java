package oracle.dbtools.crest.model.design.datatypes;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Attribute (element) of a structured type: its type, with size, precision and scale, and
 * whether it is mandatory and held by reference (REF).
 */
public class TypeElement extends DesignObject {

	private AbstractDTObject type;
	private boolean mandatory = false;
	private boolean reference = false;
	private int size = 0;
	private int precision = 0;
	private int scale = 0;

	public TypeElement(DesignPart designPart) {
		super(designPart);
	}

	/** the type of the element, or null */
	public AbstractDTObject getType() {
		return type;
	}

	public boolean isMandatory() {
		return mandatory;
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

	/**
	 * @return the type as shown on diagrams: its name, "REF " before it for a reference, the size
	 *         or the precision and scale in brackets when set; "" with no type
	 */
	public String getDataType() {
		if (type == null) {
			return ""; //$NON-NLS-1$
		}
		String text = (reference ? "REF " : "") + type.getName(); //$NON-NLS-1$ //$NON-NLS-2$
		if (size > 0) {
			return text + " (" + size + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (precision > 0) {
			return text + " (" + precision + (scale > 0 ? ", " + scale : "") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		return text;
	}

	@Override
	public String getObjectTypeName() {
		return "TypeElement"; //$NON-NLS-1$
	}
}
