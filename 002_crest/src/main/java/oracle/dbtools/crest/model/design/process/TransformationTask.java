package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Transformation task of a transformation package: a diagram of its transformations,
 * information stores and flows, and the process it implements.
 */
public class TransformationTask extends DesignPart {

	private final TransformationPackage transformationPackage;

	private Process process;

	private final DesignObjectSet transformationSet = new ProcessObjectSet(this, Transformation.class);

	private final InfoStoreSet infoStoreSet = new InfoStoreSet(this);

	private final DesignObjectSet flowSet = new ProcessObjectSet(this, Flow.class);

	private final DesignObjectSet inOutParamsSet = new ProcessObjectSet(this, InOutParams.class);

	/**
	 * @return the task's input or output parameters with the id, or null
	 */
	public InOutParams getInOutParamsObjectById(String id) {
		return (InOutParams) inOutParamsSet.getObjectByID(id);
	}

	public TransformationTask(TransformationPackage transformationPackage) {
		super(transformationPackage.getDesign());
		this.transformationPackage = transformationPackage;
	}

	public TransformationPackage getTransformationPackage() {
		return transformationPackage;
	}

	/**
	 * @return the process the task implements, or null
	 */
	public Process getProcess() {
		return process;
	}

	public void setProcess(Process process) {
		this.process = process;
	}

	public DesignObjectSet getTransformationSet() {
		return transformationSet;
	}

	public InfoStoreSet getInfoStoreSet() {
		return infoStoreSet;
	}

	public DesignObjectSet getFlowSet() {
		return flowSet;
	}

	/**
	 * @return true when no process uses the task
	 */
	public boolean isTopLevel() {
		return process == null;
	}

	/** the information stores (InfoStore) the task's flows read from */
	public java.util.List getSources() {
		return infoStores(true);
	}

	/** the information stores (InfoStore) the task's flows write to */
	public java.util.List getTargets() {
		return infoStores(false);
	}

	private java.util.List infoStores(boolean sources) {
		java.util.List list = new java.util.ArrayList();
		for (java.util.Iterator it = flowSet.iterator(); it.hasNext();) {
			Object flow = it.next();
			if (flow instanceof TransformationFlow) {
				Object end = sources ? ((TransformationFlow) flow).getSource() : ((TransformationFlow) flow).getDestination();
				if (end instanceof InfoStore && !list.contains(end)) {
					list.add(end);
				}
			}
		}
		return list;
	}

	/** the task's input parameters, or null */
	public InOutParams getInputParamsObject() {
		return params("IN"); //$NON-NLS-1$
	}

	/** the task's output parameters, or null */
	public InOutParams getOutputParamsObject() {
		return params("OUT"); //$NON-NLS-1$
	}

	private InOutParams params(String inOutType) {
		for (java.util.Iterator it = inOutParamsSet.iterator(); it.hasNext();) {
			InOutParams p = (InOutParams) it.next();
			if (inOutType.equals(p.getInOutType())) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Fills in what a versioned file of a transformation task stands for: the task is the one
	 * whose folder holds the file.
	 */
	public static void initObjectDetails(oracle.dbtools.crest.model.design.Design design, java.io.File file, String typeName, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper, String id, String processName) {
		TransformationTask task = null;
		for (java.util.Iterator it = design.getProcessModel().getAllTransformationTasks().iterator(); it.hasNext();) {
			TransformationTask candidate = (TransformationTask) it.next();
			if (candidate.getObjectID().equals(id) || file.getPath().startsWith(candidate.getStoragePath() + java.io.File.separator)) {
				task = candidate;
			}
		}
		helper.designPartClass = TransformationTask.class;
		initObjectDetails(task, file, helper, id);
	}
}
