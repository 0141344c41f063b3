package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;

/**
 * Sequence of Oracle Database 10g.
 */
public class SequenceOraclev10g extends SequenceOracle {
}
