package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.List;

/**
 * Bitmap join index: a bitmap index on a table whose key columns belong to the tables it is joined
 * with. The index, join and dimension-key lists keep object ids (the index columns each followed
 * by its order, ASC or DESC).
 */
public abstract class BitmapJoinIndexOracle extends AbstractStorageObjectOracle {

	private UserOracle user;

	private TableProxyOracle table;

	private String localPartitioning = ConstantsOracle.EMPTY_STRING;

	private String tablespace = ConstantsOracle.EMPTY_STRING;

	private final List<String> indexColumns = new ArrayList<String>();

	private final List<String> joinColumns = new ArrayList<String>();

	private final List<String> dimensionKeys = new ArrayList<String>();

	@Override
	public String getObjectTypeName() {
		return "BitmapJoinIndex"; //$NON-NLS-1$
	}

	public void setUser(UserOracle user) {
		this.user = user;
		fireDataFieldChange();
	}

	public void setTable(TableProxyOracle table) {
		this.table = table;
		fireDataFieldChange();
	}

	/**
	 * PARTITIONED of the dictionary: YES for a locally partitioned index.
	 */
	public void setLocalPartitioning(String localPartitioning) {
		this.localPartitioning = localPartitioning;
		fireDataFieldChange();
	}

	public void setTablespace(String tablespace) {
		this.tablespace = tablespace;
		fireDataFieldChange();
	}

	public void setLogging(String logging) {
		this.logging = logging;
		fireDataFieldChange();
	}

	public void setIndexColumns(String value) {
		indexColumns.add(value);
		fireDataFieldChange();
	}

	public void setJoinColumns(String columnID) {
		joinColumns.add(columnID);
		fireDataFieldChange();
	}

	public void setDimensionKeys(String id) {
		dimensionKeys.add(id);
		fireDataFieldChange();
	}
}
