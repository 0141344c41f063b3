package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;

/**
 * Sequence of Oracle9i.
 */
public class SequenceOraclev9i extends SequenceOracle {
}
