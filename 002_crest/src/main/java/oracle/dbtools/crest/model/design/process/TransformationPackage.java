package oracle.dbtools.crest.model.design.process;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignObjectSet;

/**
 * Package of transformation tasks of the process model.
 */
public class TransformationPackage extends DesignObject {

	private String systemObjective = "";

	private final DesignObjectSet transformationTaskSet;

	public TransformationPackage(ProcessModel pm) {
		super(pm);
		transformationTaskSet = new ProcessObjectSet(pm, TransformationTask.class);
	}

	public DesignObjectSet getTransformationTaskSet() {
		return transformationTaskSet;
	}

	/**
	 * Creates a transformation task of this package with the given id (a new id if null).
	 */
	public TransformationTask createTransformationTask(String id) {
		TransformationTask task = new TransformationTask(this);
		if (id != null) {
			task.setObjectID(id);
		}
		transformationTaskSet.add(task);
		getDesign().addDesignObject(task);
		return task;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}

	public String getSystemObjective() {
		return systemObjective;
	}

	/**
	 * @return the folder of the package's transformation tasks: its file without .xml
	 */
	public String getStoragePath() {
		String name = getStorageName();
		return name.substring(0, name.length() - ".xml".length()); //$NON-NLS-1$
	}

	public void removeTransformationTask(TransformationTask task) {
		transformationTaskSet.remove(task);
		getDesign().removeDesignObject(task);
	}
}
