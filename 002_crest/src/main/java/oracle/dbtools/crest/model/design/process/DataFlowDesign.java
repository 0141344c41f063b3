package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Data flow diagram: its processes and the flows between them. A diagram that decomposes a
 * process belongs to the top level diagram of that process.
 */
public class DataFlowDesign extends DesignPart {

	private final DataFlowDesign parentDiagram;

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
	 * @param parentDiagram the diagram of the decomposed process, null for a top level diagram
	 */
	public DataFlowDesign(ProcessModel pm, DataFlowDesign parentDiagram) {
		super(pm.getDesign());
		this.parentDiagram = parentDiagram;
	}

	public DataFlowDesign getTopLevelDataFlowDesign() {
		return parentDiagram == null ? this : parentDiagram.getTopLevelDataFlowDesign();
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
}
