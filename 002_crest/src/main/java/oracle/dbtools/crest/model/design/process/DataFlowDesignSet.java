package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;

/**
 * The top level data flow diagrams of the process model.
 */
public class DataFlowDesignSet extends ModelIDObjectSet {

	private static final Object[] PROTOTYPE = new DataFlowDesign[0];

	private final ProcessModel processModel;

	public DataFlowDesignSet(ProcessModel processModel) {
		this.processModel = processModel;
		setParent(processModel);
	}

	protected Object[] getProtoTypeArray() {
		return PROTOTYPE;
	}

	protected String getDefaultNamePrefix() {
		return "DataFlow"; //$NON-NLS-1$
	}

	/**
	 * Creates a top level data flow diagram with the given name and adds it to the process model.
	 */
	public ModelIDObject createElement(String name) {
		DataFlowDesign dfd = processModel.addDataFlowDesign(null);
		dfd.setName(name);
		return dfd;
	}
}
