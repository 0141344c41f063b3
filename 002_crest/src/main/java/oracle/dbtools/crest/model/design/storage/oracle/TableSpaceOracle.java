package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tablespace: its data files are the design's data files linked to it.
 */
public class TableSpaceOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "Tablespace"; //$NON-NLS-1$

	private String logging = ConstantsOracle.YES;

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	@Override
	public String getIDPrefix() {
		return "TableSpace"; //$NON-NLS-1$
	}

	public String getLogging() {
		return logging;
	}

	public void setLogging(String logging) {
		if (ConstantsOracle.checkYesNo(logging)) {
			this.logging = logging;
			fireDataFieldChange();
		}
	}

	/**
	 * Data files of the design that belong to this tablespace.
	 */
	public List getDataFiles() {
		List list = new ArrayList();
		for (Iterator it = getStorageDesignOracle().getDataFileSet().iterator(); it.hasNext();) {
			DataFileOracle df = (DataFileOracle) it.next();
			if (df.getTableSpace() == this) {
				list.add(df);
			}
		}
		return list;
	}
}
