package oracle.dbtools.crest.model.design.process;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.MultiShapedDesignObject;

/**
 * Input or output parameters of a transformation task, shown in the task's diagram.
 */
public class InOutParams extends MultiShapedDesignObject {

	private String inOutType = "IN"; //$NON-NLS-1$
	private String parametersMultiplicity = ""; //$NON-NLS-1$
	private String systemObjective = ""; //$NON-NLS-1$
	private final List params = new ArrayList();

	/** "IN" for input parameters, "OUT" for output ones */
	public String getInOutType() {
		return inOutType;
	}

	public String getParametersMultiplicity() {
		return parametersMultiplicity;
	}

	public String getSystemObjective() {
		return systemObjective;
	}

	/** the parameters (ParameterObject) */
	public List getParams() {
		return params;
	}

	public InOutParams(TransformationTask task) {
		super(task);
	}
}
