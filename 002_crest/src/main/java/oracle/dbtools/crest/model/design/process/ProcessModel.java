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

	private final DesignObjectSet eventSet = new ProcessObjectSet(this, Event.class);

	private final DesignObjectSet infoStructureSet = new ProcessObjectSet(this, InfoStructure.class);

	private final DesignObjectSet externalDataSet = new ProcessObjectSet(this, ExternalData.class);

	private final DesignObjectSet roleSet = new ProcessObjectSet(this, Role.class);

	private final java.util.Set recordStructureSet = new java.util.LinkedHashSet();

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

	public DesignObjectSet getEventSet() {
		return eventSet;
	}

	public DesignObjectSet getInfoStructureSet() {
		return infoStructureSet;
	}

	public DesignObjectSet getExternalDataSet() {
		return externalDataSet;
	}

	public DesignObjectSet getRoleSet() {
		return roleSet;
	}

	/** the record structures (RecordStructure) of the model */
	public java.util.Set getRecordStructureSet() {
		return recordStructureSet;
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

	private DataFlowDesign dataFlowDesign;

	private boolean hasOpenedDFDesigns = false;

	/**
	 * Adds a data flow diagram named name: a top level one, or one of a process.
	 */
	public DataFlowDesign addDataFlowDesign(String name, boolean topLevel) {
		DataFlowDesign dfd = topLevel ? addDataFlowDesign(null) : new DataFlowDesign(this, null);
		dfd.setName(name);
		if (!topLevel) {
			getDesign().addDesignObject(dfd);
		}
		return dfd;
	}

	/**
	 * @param dataFlowDesign the data flow diagram read last
	 */
	public void setDataFlowDesign(DataFlowDesign dataFlowDesign) {
		this.dataFlowDesign = dataFlowDesign;
	}

	public DataFlowDesign getDataFlowDesign() {
		return dataFlowDesign;
	}

	public boolean hasOpenedDFDesigns() {
		return hasOpenedDFDesigns;
	}

	public void setHasOpenedDFDesigns(boolean hasOpenedDFDesigns) {
		this.hasOpenedDFDesigns = hasOpenedDFDesigns;
	}

	/**
	 * Names the data flow diagram of a file below pm/dflows: the diagram whose name or id is
	 * the folder's name.
	 */
	public void initDesignPart(String subCategoryName, String typeName, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper) {
		helper.designPartClass = DataFlowDesign.class;
		helper.designPart = null;
		for (Iterator it = dataFlowDesigns.iterator(); it.hasNext();) {
			DataFlowDesign dfd = (DataFlowDesign) it.next();
			if (typeName.equals(dfd.getName()) || typeName.equals(dfd.getObjectID())) {
				helper.designPart = dfd;
			}
		}
	}

	/**
	 * Fills in what a versioned file of the process model stands for.
	 */
	public static void initObjectDetails(Design design, java.io.File file, String subCategoryName, oracle.dbtools.crest.fcp.vcs.StorableObjectStatusHelper helper, String id) {
		initObjectDetails(design.getProcessModel(), file, helper, id);
	}

	/**
	 * Keeps the package as the one of its id, in place of one read before.
	 */
	public void setTransformationPackage(TransformationPackage tp) {
		for (int i = transformationPackageSet.size() - 1; i >= 0; i--) {
			TransformationPackage old = (TransformationPackage) transformationPackageSet.get(i);
			if (old != tp && old.getObjectID().equals(tp.getObjectID())) {
				transformationPackageSet.remove(old);
			}
		}
		if (!transformationPackageSet.contains(tp)) {
			transformationPackageSet.add(tp);
		}
		getDesign().addDesignObject(tp);
	}

	/**
	 * Drops from the process model's sets the objects the design no longer holds, after objects
	 * were read again or removed.
	 */
	public void updateObjects() {
		oracle.dbtools.crest.model.ModelObjectSet[] sets = { dataFlowDesigns, transformationPackageSet, infoStoreSet };
		for (int s = 0; s < sets.length; s++) {
			for (int i = sets[s].size() - 1; i >= 0; i--) {
				oracle.dbtools.crest.model.design.DesignObject obj = (oracle.dbtools.crest.model.design.DesignObject) sets[s].get(i);
				if (getDesign().getDesignObject(obj.getObjectID()) != obj) {
					sets[s].remove(obj);
				}
			}
		}
	}
}
