package oracle.dbtools.crest.model.design.process;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * External agent (a source or receiver of data outside the system) of a data flow diagram.
 */
public class ExternalAgent extends AbstractProcessObject {

	private int type = 0;
	private String location = ""; //$NON-NLS-1$
	private String source = ""; //$NON-NLS-1$
	private String fileName = ""; //$NON-NLS-1$
	private String fileType = ""; //$NON-NLS-1$
	private String owner = ""; //$NON-NLS-1$
	private String transferType = ""; //$NON-NLS-1$
	private String fieldSeparator = ""; //$NON-NLS-1$
	private String textDelimiter = ""; //$NON-NLS-1$
	private int skipRecords = 0;
	private boolean selfDescribing = false;
	private final List externalDatas = new ArrayList();

	public ExternalAgent(DataFlowDesign dfd) {
		super(dfd);
	}

	/**
	 * @return 0 for a system, 1 for a file, 2 for a person or organisation
	 */
	public int getType() {
		return type;
	}

	public String getLocation() {
		return location;
	}

	public String getSource() {
		return source;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileType() {
		return fileType;
	}

	public String getOwner() {
		return owner;
	}

	public String getTransferType() {
		return transferType;
	}

	public String getFieldSeparator() {
		return fieldSeparator;
	}

	public String getTextDelimiter() {
		return textDelimiter;
	}

	public int getSkipRecords() {
		return skipRecords;
	}

	public boolean isSelfDescribing() {
		return selfDescribing;
	}

	/** the flows (Flow) of the agent's diagram that end at the agent */
	public List getIncomingFlows() {
		return flows(false);
	}

	/** the flows (Flow) of the agent's diagram that start at the agent */
	public List getOutgoingFlows() {
		return flows(true);
	}

	private List flows(boolean outgoing) {
		List list = new ArrayList();
		for (Iterator it = getDataFlowDesign().getFlowSet().iterator(); it.hasNext();) {
			Flow flow = (Flow) it.next();
			if ((outgoing ? flow.getSource() : flow.getDestination()) == this) {
				list.add(flow);
			}
		}
		return list;
	}

	/** the data items (ExternalData) of the agent's records */
	public List getExternalDatas() {
		return externalDatas;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}
}
