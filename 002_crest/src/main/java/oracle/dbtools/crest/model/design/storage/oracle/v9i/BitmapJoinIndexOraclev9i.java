package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.BitmapJoinIndexOracle;

/**
 * Bitmap join index of Oracle9i.
 */
public class BitmapJoinIndexOraclev9i extends BitmapJoinIndexOracle {
}
