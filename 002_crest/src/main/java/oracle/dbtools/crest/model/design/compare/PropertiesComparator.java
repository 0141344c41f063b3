package oracle.dbtools.crest.model.design.compare;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.engineering.EngPropertiesComparator;

/**
 * Compares the properties of an object of a design (left) with its counterpart in another
 * design (right) for compare and merge; the selected rows are copied to the right.
 */
public abstract class PropertiesComparator extends EngPropertiesComparator {

	public static String SCHEMA = Messages.getString("PropertiesComparator.Schema"); //$NON-NLS-1$
	public static String RULE = Messages.getString("PropertiesComparator.Rule"); //$NON-NLS-1$
	public static String COMPUTED = Messages.getString("PropertiesComparator.Computed"); //$NON-NLS-1$

	/**
	 * When set, only the properties that change the DDL of the objects are compared.
	 */
	public static boolean DDL_ONLY = false;

	public PropertiesComparator(DesignObject left, DesignObject right) {
		super(left, right);
	}

	public void copySelectedProperties() {
		copyPropertiesFromLeftToRight();
	}

	/**
	 * Names are compared as they are: no name translation between the models.
	 */
	protected boolean shouldApplyNametranslation() {
		return false;
	}
}
