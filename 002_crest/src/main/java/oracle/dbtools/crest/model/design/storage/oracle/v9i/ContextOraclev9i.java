package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.AbstractStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;

/**
 * Application context (CREATE CONTEXT): a namespace set by its package, possibly initialized or
 * accessed globally.
 */
public class ContextOraclev9i extends AbstractStorageObjectOracle {

	public static final String GLOBALLY = "GLOBALLY"; //$NON-NLS-1$

	public static final String EXTERNALLY = "EXTERNALLY"; //$NON-NLS-1$

	private String namespace = ConstantsOracle.EMPTY_STRING;

	private String pack = ConstantsOracle.EMPTY_STRING;

	private String accessedGlobally = ConstantsOracle.NO;

	private String initialized = ConstantsOracle.EMPTY_STRING;

	@Override
	public String getObjectTypeName() {
		return "Context"; //$NON-NLS-1$
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
		fireDataFieldChange();
	}

	/**
	 * The package (SCHEMA.PACKAGE) that sets the context's attributes.
	 */
	public void setPackage(String pack) {
		this.pack = pack;
		fireDataFieldChange();
	}

	public void setAccessedGlobally(String accessedGlobally) {
		if (ConstantsOracle.checkYesNo(accessedGlobally)) {
			this.accessedGlobally = accessedGlobally;
			fireDataFieldChange();
		}
	}

	/**
	 * GLOBALLY or EXTERNALLY.
	 */
	public void setInitialized(String initialized) {
		this.initialized = initialized;
		fireDataFieldChange();
	}
}
