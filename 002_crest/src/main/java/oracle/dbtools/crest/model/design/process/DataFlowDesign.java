package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Data flow diagram: its processes, external agents, information stores and the flows between
 * them. A diagram that decomposes a process belongs to the top level diagram of that process.
 */
public class DataFlowDesign extends DesignPart {

	private final Process process;

	private final DesignObjectSet externalAgentSet = new ProcessObjectSet(this, ExternalAgent.class);

	private final DesignObjectSet infoStoreSet = new ProcessObjectSet(this, InfoStore.class);

	private final DesignObjectSet processSet = new DesignObjectSet(this) {
		protected Object[] getProtoTypeArray() {
			return new Process[0];
		}

		protected String getDefaultNamePrefix() {
			return "Process"; //$NON-NLS-1$
		}
	};

	private final DesignObjectSet flowSet = new DesignObjectSet(this) {
		protected Object[] getProtoTypeArray() {
			return new Flow[0];
		}

		protected String getDefaultNamePrefix() {
			return "Flow"; //$NON-NLS-1$
		}
	};

	/**
	 * @param process the process this diagram decomposes, null for a top level diagram
	 */
	public DataFlowDesign(ProcessModel pm, Process process) {
		super(pm.getDesign());
		this.process = process;
	}

	/**
	 * @return the process this diagram decomposes, or null for a top level diagram
	 */
	public Process getProcess() {
		return process;
	}

	public DataFlowDesign getTopLevelDataFlowDesign() {
		return process == null ? this : process.getDataFlowDesign().getTopLevelDataFlowDesign();
	}

	public DesignObjectSet getExternalAgentSet() {
		return externalAgentSet;
	}

	public DesignObjectSet getInfoStoreSet() {
		return infoStoreSet;
	}

	public DesignObjectSet getProcessSet() {
		return processSet;
	}

	public DesignObjectSet getFlowSet() {
		return flowSet;
	}

	public String getObjectTypeName() {
		return "DataFlowDiagram"; //$NON-NLS-1$
	}

	/**
	 * @return the name of the folder of a diagram's processes, as the browser shows it
	 */
	public static String getProcessSetName() {
		return "Processes"; //$NON-NLS-1$
	}

	/**
	 * @return the process model the diagram belongs to
	 */
	public ProcessModel getProcessModel() {
		return getDesign().getProcessModel();
	}

	/**
	 * Fills in what a versioned file of a data flow diagram stands for; the diagram is the one
	 * the helper names.
	 */
	public static void initObjectDetails(oracle.dbtools.crest.model.design.Design design, java.io.File file, String dataflowName, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper, String id) {
		initObjectDetails(helper.designPart, file, helper, id);
	}
}
