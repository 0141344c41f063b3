/*
 * Trigger collection of an Oracle storage design; createTrigger calls the inherited createElement
 * with a null name and casts the result to TriggerOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Triggers of an Oracle storage design.
 */
public class TriggerSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public TriggerOracle createTrigger() {
		return (TriggerOracle) createElement(null);
	}
}
