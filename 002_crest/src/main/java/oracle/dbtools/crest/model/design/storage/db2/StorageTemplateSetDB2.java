package oracle.dbtools.crest.model.design.storage.db2;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Storage templates of a DB2 storage design; partitions with the same space settings share one.
 */
public class StorageTemplateSetDB2 extends StorageObjectSet {

	public StorageTemplateDB2 createStorageTemplate() {
		return (StorageTemplateDB2) createElement(null);
	}

	/**
	 * When another template of the set has the same settings as template, template is removed
	 * from the set and that other one is returned; otherwise template is returned.
	 */
	public StorageTemplateDB2 removeIfExistEqual(StorageTemplateDB2 template) {
		for (Iterator it = iterator(); it.hasNext();) {
			StorageTemplateDB2 other = (StorageTemplateDB2) it.next();
			if (other != template && other.hasSameSettings(template)) {
				template.remove();
				return other;
			}
		}
		return template;
	}
}
