package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RoleOracle;

/**
 * Role; every Oracle version creates its roles of this class.
 */
public class RoleOraclev9i extends RoleOracle {

	private String authType = ConstantsOracle.EMPTY_STRING;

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
