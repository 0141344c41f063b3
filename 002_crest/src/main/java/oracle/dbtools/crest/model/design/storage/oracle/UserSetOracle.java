/*
 * User collection of an Oracle storage design; lookup and creation call StorageObjectSet and cast
 * the result to UserOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Users (schemas) of an Oracle storage design.
 */
public class UserSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	@Override
	public UserOracle getByName(String name) {
		// Only the inherited lookup is used; unlike the table and view proxy sets, no object is
		// created for a name that is not found.
		return (UserOracle) super.getByName(name);
	}

	public UserOracle createUser() {
		return (UserOracle) createElement(null);
	}

	public UserOracle createUser(String name) {
		return (UserOracle) createElement(name);
	}
}
