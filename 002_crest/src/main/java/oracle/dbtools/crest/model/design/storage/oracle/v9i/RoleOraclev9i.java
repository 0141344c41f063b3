package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RoleOracle;

/**
 * Role; every Oracle version creates its roles of this class.
 */
public class RoleOraclev9i extends RoleOracle {

	private String authType = ConstantsOracle.EMPTY_STRING;

	private String schema = ConstantsOracle.EMPTY_STRING;

	private String pack = ConstantsOracle.EMPTY_STRING;

	/**
	 * Schema of the package that enables a role IDENTIFIED USING a package.
	 */
	public void setSchema(String schema) {
		this.schema = schema;
		fireDataFieldChange();
	}

	/**
	 * Package that enables a role IDENTIFIED USING a package.
	 */
	public void setPack(String pack) {
		this.pack = pack;
		fireDataFieldChange();
	}

	/**
	 * How the role is identified, e.g. "PASSWORD", "EXTERNALLY" or "GLOBALLY".
	 */
	@Override
	public void setAuthType(String authType) {
		this.authType = authType;
		fireDataFieldChange();
	}

	@Override
	public String getAuthType() {
		return authType;
	}
}
