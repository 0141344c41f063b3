/*
 * Keeps the constraint states of a foreign key's storage proxy, built on IndexProxy from an Index
 * and a storage design. Each of the five setters stores its string and fires a data-field change;
 * all five fields start null.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * Storage properties of a foreign key.
 */
public class FKProxyOracle extends IndexProxy {

	private String enable;
	private String deferrable;
	private String initially;
	private String validate;
	private String rely;

	public FKProxyOracle(Index index, StorageDesign design) {
		super(index, design);
	}

	/**
	 * The reported type name is ForeignKey, although the class extends IndexProxy.
	 */
	@Override
	public String getObjectTypeName() {
		return "ForeignKey"; //$NON-NLS-1$
	}

	public void setEnable(String enable) {
		this.enable = enable;
		fireDataFieldChange();
	}

	public void setDeferrable(String deferrable) {
		this.deferrable = deferrable;
		fireDataFieldChange();
	}

	public void setInitially(String initially) {
		this.initially = initially;
		fireDataFieldChange();
	}

	public void setValidate(String validate) {
		this.validate = validate;
		fireDataFieldChange();
	}

	public void setRely(String rely) {
		this.rely = rely;
		fireDataFieldChange();
	}
}
