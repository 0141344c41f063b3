/*
 * Oracle Database 10g column proxy that adds nested table, LOB segment, element type and
 * substitutability settings to the column storage properties it inherits. Each setter stores its
 * string and then calls fireDataFieldChange, so listeners see the change.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;

/**
 * Oracle Database 10g storage properties of a column.
 */
public class ColumnProxyOraclev10g extends ColumnProxyOracle {

	/**
	 * All six settings start as empty strings, not null, so code that reads them never has to
	 * handle null before a setter is called.
	 */
	private String additionalNTS = "";
	private String elementType = "";
	private String lobSegname = "";
	private String ntReturn = "";
	private String ntStorageTable = "";
	private String subtitutable = "";

	public ColumnProxyOraclev10g(Column object, StorageDesign storageDesign) {
		// The column and the storage design are passed unchanged to ColumnProxyOracle.
		super(object, storageDesign);
	}

	public void setAdditionalNTS(String additionalNTS) {
		this.additionalNTS = additionalNTS;
		fireDataFieldChange();
	}

	public void setElementType(String elementType) {
		this.elementType = elementType;
		fireDataFieldChange();
	}

	public void setLobSegname(String lobSegname) {
		this.lobSegname = lobSegname;
		fireDataFieldChange();
	}

	public void setNtReturn(String ntReturn) {
		this.ntReturn = ntReturn;
		fireDataFieldChange();
	}

	/**
	 * Storage table of a nested table column.
	 */
	public void setNtStorageTable(String ntStorageTable) {
		this.ntStorageTable = ntStorageTable;
		fireDataFieldChange();
	}

	public void setSubtitutable(String subtitutable) {
		this.subtitutable = subtitutable;
		fireDataFieldChange();
	}
}
