/*
 * Adds three XML settings to the column proxy: a schema URL, a schema element and a store-as
 * choice. They start null, and each setter stores its argument as given, then calls
 * fireDataFieldChange.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;

/**
 * Oracle9i storage properties of a column.
 */
public class ColumnProxyOraclev9i extends ColumnProxyOracle {

	private String xmlSchemaUrl;
	private String xmlSchemaElement;
	private String storeAs;

	/**
	 * Passes the column and the design to ColumnProxyOracle unchanged.
	 */
	public ColumnProxyOraclev9i(Column object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}

	public void setXmlSchemaUrl(String xmlSchemaUrl) {
		this.xmlSchemaUrl = xmlSchemaUrl;
		fireDataFieldChange();
	}

	public void setXmlSchemaElement(String xmlSchemaElement) {
		this.xmlSchemaElement = xmlSchemaElement;
		fireDataFieldChange();
	}

	public void setStoreAs(String storeAs) {
		this.storeAs = storeAs;
		fireDataFieldChange();
	}
}
