package oracle.dbtools.crest.model.design.process;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * The process model of a design: its data flow diagrams.
 */
public class ProcessModel extends DesignPart {

	private final List dataFlowDesigns = new ArrayList();

	public ProcessModel(Design design) {
		super(design);
		setName("Process Model"); //$NON-NLS-1$
	}

	public List getDataFlowDesigns() {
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

	public String getObjectTypeName() {
		return "ProcessModel"; //$NON-NLS-1$
	}
}
