package oracle.dbtools.crest.swingui.editor;

/**
 * Labels and button texts shared by the property editors.
 */
public interface AbstractEditorConstants {
	String LB_NAME = Messages.getString("AbstractEditor.Name"); //$NON-NLS-1$
	String LB_COMMENT = Messages.getString("AbstractEditor.Comment"); //$NON-NLS-1$
	String LB_NOTES = Messages.getString("AbstractEditor.Notes"); //$NON-NLS-1$
	String LB_VALUE = Messages.getString("AbstractEditor.Value"); //$NON-NLS-1$
	String LB_UNIT = Messages.getString("AbstractEditor.Unit"); //$NON-NLS-1$
	String LB_TYPE = Messages.getString("AbstractEditor.Type"); //$NON-NLS-1$
	String LB_CREATION_DATE = Messages.getString("AbstractEditor.CreationDate"); //$NON-NLS-1$
	String LB_EFFECTIVE_DATE = Messages.getString("AbstractEditor.EffectiveDate"); //$NON-NLS-1$
	String BTN_OK = Messages.getString("AbstractFieldEditor.OK"); //$NON-NLS-1$
	String BTN_CANCEL = Messages.getString("AbstractFieldEditor.Cancel"); //$NON-NLS-1$
	/** shown where an object has no generator */
	String NONE = Messages.getString("AbstractEditor.None"); //$NON-NLS-1$
}
