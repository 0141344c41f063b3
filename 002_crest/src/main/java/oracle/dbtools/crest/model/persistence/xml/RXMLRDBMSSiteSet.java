package oracle.dbtools.crest.model.persistence.xml;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSiteSet;
import oracle.dbtools.crest.model.persistence.XMLPersistenceManager;

/**
 * Reader of the RDBMS sites a design defines beside the default ones.
 */
public class RXMLRDBMSSiteSet {

	private final XMLPersistenceManager persistenceManager;

	public RXMLRDBMSSiteSet(XMLPersistenceManager persistenceManager) {
		this.persistenceManager = persistenceManager;
	}

	/**
	 * Adds the sites of the design's sites file (rdbms/&lt;design name&gt;_RDBMSSites.xml) that the
	 * set does not hold yet; the design's site set is the one filled.
	 */
	public void readNoneDefaultRDBMSSites(String fileName, Design design, RDBMSSiteSet siteSet) {
		design.getAppView().getXMLTransformationManager().loadRDBMSSites(design);
	}
}
