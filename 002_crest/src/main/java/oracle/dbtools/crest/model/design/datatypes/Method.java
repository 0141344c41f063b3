package oracle.dbtools.crest.model.design.datatypes;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Method of a structured type: its body, its parameters (MethodParam), its return value (null
 * for a procedure), and the method of the super type it overrides.
 */
public class Method extends DesignObject {

	private String body = ""; //$NON-NLS-1$
	private boolean constructor = false;
	private Method overridedMethod;
	private MethodParam returnValue;
	private final List parameters = new ArrayList();

	public Method(DesignPart designPart) {
		super(designPart);
	}

	public String getBody() {
		return body;
	}

	public boolean isConstructor() {
		return constructor;
	}

	/** the overridden method of the super type, or null */
	public Method getOverridedMethod() {
		return overridedMethod;
	}

	/** the return value, or null */
	public MethodParam getReturnValue() {
		return returnValue;
	}

	/** the parameters (MethodParam), in order */
	public List getParameters() {
		return parameters;
	}

	@Override
	public String getObjectTypeName() {
		return "Method"; //$NON-NLS-1$
	}
}
