/*
 * Lets the user type a complete JDBC URL into a scrollable text area, stores that text as
 * "connection_url" in the connection property map, and loads it back from that map. The owning
 * OracleConnectionPanel provides the model whose status is reset when the panel is selected.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogSubPanelView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

/**
 * Panel for entering the custom JDBC URL Oracle connection prompts.
 */
public class OracleAdvancedSubPanel extends ConnectionDialogSubPanelView {

    private JLabel customJDBCURLLabel = new JLabel();
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private JTextArea customJDBCURLTextArea = new JTextArea();
    private JScrollPane customJDBCURLScrollPane = new JScrollPane();
    private OracleConnectionPanel owner;

    /**
     * The owner is assigned before jbInit, so it is set even if building the layout throws.
     */
    public OracleAdvancedSubPanel(OracleConnectionPanel owner) {
        super();
        try {
			this.owner = owner;
			jbInit();
        } catch (Exception e) {
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(gridBagLayout1);
        
        // The label's text comes from the bundle key, and the label is tied to the scroll pane
        // that wraps the text area.
        ResourceUtils.resLabel(customJDBCURLLabel, customJDBCURLScrollPane, Messages.getString("CONNECTION_DIALOG_DETAILS_URL")); //$NON-NLS-1$
        customJDBCURLScrollPane.getViewport().add(customJDBCURLTextArea);
                
        this.add(                      customJDBCURLLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                      ,GridBagConstraints.WEST, GridBagConstraints.NONE
                                      , new Insets(4, 1, 4, 1), 0, 0));
        // The label sits on row 0. The scroll pane on row 1 has weight 1.0 in both directions and
        // BOTH fill, so it takes all the remaining space.
        this.add(                      customJDBCURLScrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                      ,GridBagConstraints.CENTER, GridBagConstraints.BOTH
                                      , new Insets(1, 1, 1, 1), 0, 0));

    }

	@Override
	public void getConnectionProperties(Map<String, Object> connectionProperties) {
		// The whole text is written even when empty, so this panel always sets "connection_url"
		// and replaces any value already in the map.
		connectionProperties.put("connection_url", customJDBCURLTextArea.getText());
	}

	@Override
	public void clear() {
		customJDBCURLTextArea.setText("");
	}

	@Override
	public void setDefaultPrompts() {
		// No default URL exists, so the defaults are an empty text area.
		clear();
	}

	@Override
	public void setPromptsFromProperties(Map<String, Object> connectionProperties) {
		String url = (String)connectionProperties.get("connection_url");
		// A missing key yields null here, which is passed straight to setText.
		customJDBCURLTextArea.setText(url);
	}

	@Override
	public void selected() {
		// Sets the status to an empty string in black through the owner's model, and skips this
		// when the owner has no model yet.
		ConnectionDialogModel m = owner.getModel();
		if(m != null){
			m.setStatus("", Color.BLACK);
		}
	}
	@Override
	public void deselected() {}
}
