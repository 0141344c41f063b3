package oracle.dbtools.crest.model.design.process;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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

	/**
	 * An entity processed through a flow, with the operations done on it.
	 */
	public static class ProcessedObject {

		private final Entity object;

		private final Flow flow;

		private final boolean inbound;

		private final String operations;

		ProcessedObject(Entity object, Flow flow, boolean inbound, String operations) {
			this.object = object;
			this.flow = flow;
			this.inbound = inbound;
			this.operations = operations;
		}

		public Entity getObject() {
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
