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
}
