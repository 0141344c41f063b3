package oracle.dbtools.crest.model.design.process;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.Entity;

/**
 * Process of a data flow diagram. A primitive process (type 0) is not decomposed; the entities
 * it processes are those carried by the flows into it (inbound) and out of it.
 */
public class Process extends AbstractProcessObject {

	public static final int PRIMITIVE = 0;

	public static final int COMPOSITE = 1;

	private int type = PRIMITIVE;

	private Process parentProcess;

	private TransformationTask transformationTask;
	private String processNumber = ""; //$NON-NLS-1$
	private String mode = ""; //$NON-NLS-1$
	private String priority = ""; //$NON-NLS-1$
	private int frequencyTimes = 0;
	private String frequencyTimeUnit = ""; //$NON-NLS-1$
	private String peakPeriodsString = ""; //$NON-NLS-1$
	private String paramsWrappersString = ""; //$NON-NLS-1$
	private int interactiveLongestResponseTime = 0;
	private String interactiveResponseTimeUnit = ""; //$NON-NLS-1$
	private int batchMinimumTransactions = 0;
	private String batchTimeUnit = ""; //$NON-NLS-1$

	/**
	 * An entity processed through a flow, with the operations done on it.
	 */
	public static class ProcessedObject {

		private final DesignObject object;

		private final Flow flow;

		private final boolean inbound;

		private final String operations;

		ProcessedObject(DesignObject object, Flow flow, boolean inbound, String operations) {
			this.object = object;
			this.flow = flow;
			this.inbound = inbound;
			this.operations = operations;
		}

		/** the processed entity, or attribute */
		public DesignObject getObject() {
			return object;
		}

		public Flow getFlow() {
			return flow;
		}

		public boolean isInbound() {
			return inbound;
		}

		public boolean isOpCreate() {
			return operations.indexOf('C') >= 0;
		}

		public boolean isOpRead() {
			return operations.indexOf('R') >= 0;
		}

		public boolean isOpUpdate() {
			return operations.indexOf('U') >= 0;
		}

		public boolean isOpDelete() {
			return operations.indexOf('D') >= 0;
		}
	}

	public Process(DataFlowDesign dfd) {
		super(dfd);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/** the transformation task the process uses (type 2), or null */
	public TransformationTask getTransformationTask() {
		return transformationTask;
	}

	public String getProcessNumber() {
		return processNumber;
	}

	public String getMode() {
		return mode;
	}

	public String getPriority() {
		return priority;
	}

	public int getFrequencyTimes() {
		return frequencyTimes;
	}

	public String getFrequencyTimeUnit() {
		return frequencyTimeUnit;
	}

	public String getPeakPeriodsString() {
		return peakPeriodsString;
	}

	public String getParamsWrappersString() {
		return paramsWrappersString;
	}

	public int getInteractiveLongestResponseTime() {
		return interactiveLongestResponseTime;
	}

	public String getInteractiveResponseTimeUnit() {
		return interactiveResponseTimeUnit;
	}

	public int getBatchMinimumTransactions() {
		return batchMinimumTransactions;
	}

	public String getBatchTimeUnit() {
		return batchTimeUnit;
	}

	/**
	 * @return one ProcessedObject for each attribute of each entity the process's flows carry,
	 *         with that flow and its operations
	 */
	public List getProcessedAttributesAndFlows(boolean withSubProcesses) {
		List out = new ArrayList();
		for (Iterator it = getProcessedEntitiesAndFlows(withSubProcesses).iterator(); it.hasNext();) {
			ProcessedObject po = (ProcessedObject) it.next();
			for (Iterator at = ((Entity) po.getObject()).getAttributes().iterator(); at.hasNext();) {
				out.add(new ProcessedObject((DesignObject) at.next(), po.getFlow(), po.isInbound(), po.operations));
			}
		}
		return out;
	}

	public Process getParentProcess() {
		return parentProcess;
	}

	public void setParentProcess(Process parentProcess) {
		this.parentProcess = parentProcess;
	}

	/**
	 * @param withSubProcesses true to take in the flows of the processes this one decomposes into
	 * @return the entities processed through the flows of the diagram that end or start here
	 */
	public List getProcessedEntitiesAndFlows(boolean withSubProcesses) {
		return getProcessedEntitiesAndFlows(withSubProcesses, null);
	}

	/**
	 * @param entity only this entity, or every entity if null
	 */
	public List getProcessedEntitiesAndFlows(boolean withSubProcesses, Entity entity) {
		List out = new ArrayList();
		for (Iterator it = getDataFlowDesign().getFlowSet().iterator(); it.hasNext();) {
			Flow flow = (Flow) it.next();
			boolean in = isThisOrSub(flow.getTargetObject(), withSubProcesses);
			boolean outFlow = isThisOrSub(flow.getSourceObject(), withSubProcesses);
			if (!in && !outFlow) {
				continue;
			}
			List entities = flow.getEntities();
			for (int i = 0; i < entities.size(); i++) {
				if (entity == null || entities.get(i) == entity) {
					out.add(new ProcessedObject((Entity) entities.get(i), flow, in, flow.getOperations(i)));
				}
			}
		}
		return out;
	}

	private boolean isThisOrSub(Object obj, boolean withSubProcesses) {
		for (Object p = obj; p instanceof Process; p = withSubProcesses ? ((Process) p).getParentProcess() : null) {
			if (p == this) {
				return true;
			}
		}
		return false;
	}
}
