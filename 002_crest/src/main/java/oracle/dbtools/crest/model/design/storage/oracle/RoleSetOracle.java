/*
 * Holds the roles of a storage design and narrows lookup and creation results to RoleOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Roles of an Oracle storage design.
 */
public class RoleSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	/**
	 * The override only narrows the return type; the cast assumes every element found by name is a
	 * RoleOracle.
	 */
	@Override
	public RoleOracle getByName(String name) {
		return (RoleOracle) super.getByName(name);
	}

	public RoleOracle createRole() {
		return (RoleOracle) createElement(null);
	}

	/**
	 * Passes the given name to createElement, where createRole() passes null.
	 */
	public RoleOracle createRole(String name) {
		return (RoleOracle) createElement(name);
	}
}
