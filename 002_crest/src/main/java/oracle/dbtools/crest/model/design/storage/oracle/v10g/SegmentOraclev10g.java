package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;

/**
 * Segment storage parameters of Oracle Database 10g.
 */
public class SegmentOraclev10g extends SegmentOracle {
}
