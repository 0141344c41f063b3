package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * Partition of a partitioned DB2 tablespace: its number, compression and the storage template
 * that gives its space settings (shared by partitions with the same settings).
 */
public class PartitionDB2 extends StorageObject {

	private TableSpaceDB2 tableSpace;
	private int partNumber;
	private boolean compress;
	private StorageTemplateDB2 storageTemplate;

	@Override
	public String getObjectTypeName() {
		return "Partition"; //$NON-NLS-1$
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public void setTableSpace(TableSpaceDB2 tableSpace) {
		this.tableSpace = tableSpace;
		setPAC_Element(tableSpace);
		fireDataFieldChange();
	}

	public void setPartNumber(int partNumber) {
		this.partNumber = partNumber;
		fireDataFieldChange();
	}

	public void setCompress(boolean compress) {
		this.compress = compress;
		fireDataFieldChange();
	}

	public StorageTemplateDB2 getStorageTemplate() {
		return storageTemplate;
	}

	public void setStorageTemplate(StorageTemplateDB2 storageTemplate) {
		this.storageTemplate = storageTemplate;
		fireDataFieldChange();
	}
}
