package oracle.dbtools.crest.model.design.compare.ddl;

import oracle.dbtools.crest.exports.ddl.oracle.AbstractSSBOracle;

/**
 * Base of the Oracle builders of the DDL that brings a database in line with a compared model
 * (drops and alters); a node of the compare tree is their object.
 */
public abstract class AbstractCSSBOracle extends AbstractSSBOracle {

	protected void appendDrop(StringBuffer buffer) {
		appendStringWithSpace(buffer, "DROP"); //$NON-NLS-1$
	}
}
