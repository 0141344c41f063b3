/*
 * Extends the Oracle index proxy with two Oracle9i settings, a work tablespace and a non-leaf
 * string, both null until they are set.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;

/**
 * Oracle9i storage properties of a index.
 */
public class IndexProxyOraclev9i extends IndexProxyOracle {

	private TableSpaceOracle workTablespace;
	private String nonLeaf;

	public IndexProxyOraclev9i(Index object, StorageDesign storageDesign) {
		super(object, storageDesign);
	}

	/**
	 * Like the other setter, it assigns first and then fires the data-field change, so anything
	 * reacting to the notification sees the new value.
	 */
	public void setWorkTablespace(TableSpaceOracle workTablespace) {
		this.workTablespace = workTablespace;
		fireDataFieldChange();
	}

	public void setNonLeaf(String nonLeaf) {
		this.nonLeaf = nonLeaf;
		fireDataFieldChange();
	}
}
