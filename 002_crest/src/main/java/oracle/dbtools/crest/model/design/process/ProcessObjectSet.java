package oracle.dbtools.crest.model.design.process;

import java.lang.reflect.Array;

import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Set of the objects of one kind of a process model part (information stores, transformations...).
 */
class ProcessObjectSet extends DesignObjectSet {

	private final Object[] prototype;

	ProcessObjectSet(DesignPart part, Class cls) {
		super(part);
		prototype = (Object[]) Array.newInstance(cls, 0);
	}

	protected Object[] getProtoTypeArray() {
		return prototype;
	}

	protected String getDefaultNamePrefix() {
		return prototype.getClass().getComponentType().getSimpleName();
	}
}
