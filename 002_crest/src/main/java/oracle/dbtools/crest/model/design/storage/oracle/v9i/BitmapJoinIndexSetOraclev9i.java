/*
 * Set of bitmap join indexes. createBitmapJoinIndex asks the inherited createElement for a new
 * element, passing null, and casts the result; the cast fails with ClassCastException unless the
 * element is a BitmapJoinIndexOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.BitmapJoinIndexOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageObjectSetOracle;

/**
 * Bitmap join indexes of an Oracle9i storage design.
 */
public class BitmapJoinIndexSetOraclev9i extends StorageObjectSet implements StorageObjectSetOracle {

	public BitmapJoinIndexOracle createBitmapJoinIndex() {
		return (BitmapJoinIndexOracle) createElement(null);
	}
}
