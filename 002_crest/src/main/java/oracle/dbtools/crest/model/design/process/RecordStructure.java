package oracle.dbtools.crest.model.design.process;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Record structure of the process model: the external data items (ExternalData) a record holds.
 */
public class RecordStructure extends DesignObject {

	private final List extDatas = new ArrayList();

	public RecordStructure(DesignPart designPart) {
		super(designPart);
	}

	public List getExtDatas() {
		return extDatas;
	}

	public String getObjectTypeName() {
		return "RecordStructure"; //$NON-NLS-1$
	}
}
