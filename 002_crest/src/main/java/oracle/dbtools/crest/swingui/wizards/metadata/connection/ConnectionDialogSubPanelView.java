package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.util.Map;

import javax.swing.JPanel;

/**
 * Base for sub panels. Like the panel view, it writes properties into a map the caller supplies,
 * but it is refilled from a plain property map rather than from the model.
 */
public abstract class ConnectionDialogSubPanelView extends JPanel {
	/**
	 * Get the connection properties from the panel into the supplied map.
	 */
	public abstract void getConnectionProperties(Map<String, Object> p);

	/**
	 * Clear down the panel.
	 */
	public abstract void clear();

	/**
	 * Set the prompts back to their default values.
	 */
	public abstract void setDefaultPrompts();

	/**
	 * Will update the sub panels prompts from the supplied data.
	 *
	 * @param connectionProperties The connection properties
	 */
	public abstract void setPromptsFromProperties(Map<String, Object> connectionProperties);

	/**
	 * Perform selection actions
	 */
	public abstract void selected();

	/**
	 * Perform de-selection actions
	 */
	public abstract void deselected();
}
