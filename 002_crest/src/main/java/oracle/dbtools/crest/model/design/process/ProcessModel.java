package oracle.dbtools.crest.model.design.process;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * The process model of a design: its data flow diagrams.
 */
public class ProcessModel extends DesignPart {

	private final DataFlowDesignSet dataFlowDesigns = new DataFlowDesignSet(this);

	private final DesignObjectSet transformationPackageSet = new ProcessObjectSet(this, TransformationPackage.class);

	private final InfoStoreSet infoStoreSet = new InfoStoreSet(this);

	public ProcessModel(Design design) {
		super(design);
		setName("Process Model"); //$NON-NLS-1$
	}

	public DataFlowDesignSet getDataFlowDesigns() {
		return dataFlowDesigns;
	}

	/**
	 * Adds a top level data flow diagram with the given id (a new id if null).
	 */
	public DataFlowDesign addDataFlowDesign(String id) {
		DataFlowDesign dfd = new DataFlowDesign(this, null);
		if (id != null) {
			dfd.setObjectID(id);
		}
		dataFlowDesigns.add(dfd);
		getDesign().addDesignObject(dfd);
		return dfd;
	}

	public void removeDataFlowDesign(DataFlowDesign dfd) {
		dataFlowDesigns.remove(dfd);
		getDesign().removeDesignObject(dfd);
	}

	public DesignObjectSet getTransformationPackageSet() {
		return transformationPackageSet;
	}

	/**
	 * Creates a transformation package with the given id (a new id if null).
	 */
	public TransformationPackage createTransformationPackage(String id) {
		TransformationPackage tp = new TransformationPackage(this);
		if (id != null) {
			tp.setObjectID(id);
		}
		transformationPackageSet.add(tp);
		getDesign().addDesignObject(tp);
		return tp;
	}

	/**
	 * @return the transformation tasks of all packages
	 */
	public List getAllTransformationTasks() {
		List out = new ArrayList();
		for (Iterator it = transformationPackageSet.iterator(); it.hasNext();) {
			((TransformationPackage) it.next()).getTransformationTaskSet().addAllElementsTo(out);
		}
		return out;
	}

	/**
	 * @return the information stores of the process model
	 */
	public InfoStoreSet getInfoStoreSet() {
		return infoStoreSet;
	}

	public String getObjectTypeName() {
		return "ProcessModel"; //$NON-NLS-1$
	}

	/**
	 * @return the name of the folder of data flow diagrams, as the browser shows it
	 */
	public static String getDataFlowDesignSetName() {
		return "Data Flow Diagrams"; //$NON-NLS-1$
	}
}
