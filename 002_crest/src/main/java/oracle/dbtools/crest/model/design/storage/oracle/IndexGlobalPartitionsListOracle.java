package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.StringTokenizer;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.relational.Table;

/**
 * Global partitioning of an index: the index it belongs to; its partitions are the global
 * partitions that point to it.
 */
public class IndexGlobalPartitionsListOracle extends AbstractStorageObjectOracle {

	private IndexProxyOracle index;

	private String globalPartColumns = ConstantsOracle.EMPTY_STRING;

	@Override
	public String getObjectTypeName() {
		return "IndexGlobalPartitionsList"; //$NON-NLS-1$
	}

	public IndexProxyOracle getIndex() {
		return index;
	}

	public void setIndex(IndexProxyOracle index) {
		this.index = index;
		setPAC_Element(index);
		fireDataFieldChange();
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	/**
	 * The columns the index is partitioned by, as comma-separated object ids of column proxies.
	 */
	public void setGlobalPartColumns(String columnIDs) {
		this.globalPartColumns = columnIDs;
		fireDataFieldChange();
	}

	/**
	 * The object ids of the proxies of the named columns of the index's table, comma separated;
	 * names of no column of the table are left out.
	 */
	public String columnNamesToColumnIDs(String columnNames) {
		StringBuffer ids = new StringBuffer();
		StringTokenizer st = new StringTokenizer(columnNames == null ? "" : columnNames, ","); //$NON-NLS-1$ //$NON-NLS-2$
		while (st.hasMoreTokens()) {
			String name = st.nextToken().replaceAll("\"", "").trim(); //$NON-NLS-1$ //$NON-NLS-2$
			Table table = index == null ? null : index.getTable();
			ContainedObject column = table == null ? null : table.getElementByName(name);
			if (column != null) {
				if (ids.length() > 0) {
					ids.append(',');
				}
				ids.append(getStorageDesign().getColumnProxySet().getProxy(column).getObjectID());
			}
		}
		return ids.toString();
	}
}
