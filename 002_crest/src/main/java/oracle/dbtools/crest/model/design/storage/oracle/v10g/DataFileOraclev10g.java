package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.v9i.DataFileOraclev9i;

/**
 * Data file of Oracle Database 10g: of a database, a tablespace, a temporary tablespace or an undo
 * tablespace, as in v9i.
 */
public class DataFileOraclev10g extends DataFileOraclev9i {
}
