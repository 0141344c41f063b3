package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;

/**
 * Segment storage parameters of Oracle9i.
 */
public class SegmentOraclev9i extends SegmentOracle {
}
