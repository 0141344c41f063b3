package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JSpinner;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.crest.swingui.MenuUtils;

/**
 * Utility class to assist with getting labels and their mnemonics from resource bundles.
 */
public final class ResourceUtils {
    /**
     * Sets a label's text and mnemonic, given a resource label's text. This also sets the label's "labelFor" label, which indicates associated prompting behavior.
     *
     * @param label
     *            The label to be resourced.
     * @param labelFor
     *            The label's "labelFor" property.
     * @param resourceLabel
     *            The value that may or may not contain the mnemonic
     */
    public static void resLabel(JLabel label, Component labelFor, String resourceLabel) {
        // The shown text has the mnemonic marker removed, and the marked key becomes the displayed
        // mnemonic.
        label.setText(MenuUtils.getMnemonicStr(resourceLabel));
        label.setDisplayedMnemonic(MenuUtils.getMnemonicKey(resourceLabel));
        label.setLabelFor(labelFor);
        // For a spinner, the label points at the spinner's editor rather than the spinner itself.
        if (labelFor instanceof JSpinner) {
            label.setLabelFor(((JSpinner)labelFor).getEditor());
        }
    }

    /**
     * Sets a label's text and mnemonic, given a resource label's text, and makes the label point at the spinner's editor.
     */
    public static void resSpinner(JLabel label, JSpinner labelFor, String resourceLabel) {
        resLabel(label, labelFor, resourceLabel);
        label.setLabelFor(((JSpinner)labelFor).getEditor());
    }

    /**
     * Sets an abstract button's text and mnemonic, given a resource label's text.
     */
    public static void resButton(AbstractButton button, String resourceLabel) {
        // Same text and mnemonic split as for labels, applied to a button.
        button.setText(StringUtils.stripMnemonic(resourceLabel));
        button.setMnemonic(StringUtils.getMnemonicKeyCode(resourceLabel));
    }

    private ResourceUtils() {
    }
}
