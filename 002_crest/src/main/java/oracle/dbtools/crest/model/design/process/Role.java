package oracle.dbtools.crest.model.design.process;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Role of the process model and the processes (Process) it takes part in.
 */
public class Role extends DesignObject {

	private String description = ""; //$NON-NLS-1$
	private final List processes = new ArrayList();

	public Role(DesignPart designPart) {
		super(designPart);
	}

	public String getDescription() {
		return description;
	}

	public List getProcesses() {
		return processes;
	}

	public String getObjectTypeName() {
		return "Role"; //$NON-NLS-1$
	}
}
