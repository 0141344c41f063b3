package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Grants (permissions) of an Oracle storage design.
 */
public class PermissionsSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public PermissionsOracle createPermissions() {
		return (PermissionsOracle) createElement(null);
	}

	/**
	 * The first permission granted to the user of that name (case-insensitive), or null.
	 */
	public PermissionsOracle getByUserName(String userName) {
		for (Iterator it = iterator(); it.hasNext();) {
			PermissionsOracle p = (PermissionsOracle) it.next();
			if (p.getUser() != null && p.getUser().getName().equalsIgnoreCase(userName)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * The first permission granted to the role or user of that name (case-insensitive), or null.
	 */
	public PermissionsOracle getByRoleName(String roleName) {
		for (Iterator it = iterator(); it.hasNext();) {
			PermissionsOracle p = (PermissionsOracle) it.next();
			AbstractStorageObjectOracle grantee = p.getRole() != null ? p.getRole() : p.getUser();
			if (grantee != null && grantee.getName().equalsIgnoreCase(roleName)) {
				return p;
			}
		}
		return null;
	}
}
