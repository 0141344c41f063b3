/*
 * Holds the properties of an information store on a data flow diagram: what kind of store it is,
 * where its data lives, how file data is laid out and moved, and its objective. Each value starts
 * empty, zero or false and is read through a getter. The store belongs to the diagram passed to
 * its constructor.
 */
package oracle.dbtools.crest.model.design.process;

/**
 * Information store of a data flow diagram.
 */
public class InfoStore extends AbstractProcessObject {

	private String type = "";
	private String objectType = "";
	private String implementationName = "";
	private String location = "";
	private String source = "";
	private String fileName = "";
	private String fileType = "";
	private String owner = "";
	private String rdbmsSite = "";
	private String scope = "";
	private String transferType = "";
	/**
	 * The separator and delimiter describe the layout of delimited records, like the same pair on
	 * ExternalAgent.
	 */
	private String fieldSeparator = "";
	private String textDelimiter = "";
	private int skipRecords = 0;
	private boolean selfDescribing = false;
	private String systemObjective = "";

	public InfoStore(DataFlowDesign dfd) {
		super(dfd);
	}

	/**
	 * Returns true, as ExternalAgent, Flow and TransformationPackage also do.
	 */
	public boolean isDesignLevelAccessibleObject() {
		return true;
	}

	public String getType() {
		return type;
	}

	public String getObjectType() {
		return objectType;
	}

	public String getImplementationName() {
		return implementationName;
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

	public String getRdbmsSite() {
		return rdbmsSite;
	}

	public String getScope() {
		return scope;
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

	public String getSystemObjective() {
		return systemObjective;
	}
}
