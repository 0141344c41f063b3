/*
 * Shows two texts side by side in a TextCompareEditor with OK and Cancel buttons beneath. OK sets
 * isOk, writes the right-hand text to the local file through save(), then calls closeParent().
 * Cancel clears isOk and calls closeParent(). Subclasses supply closeParent() to dismiss whatever
 * holds the panel, and callers read isOk() afterwards to learn the outcome.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.logging.Logger;

public abstract class VCSTextComparePanel extends JPanel {
	private static final Logger LOGGER = new Logger(VCSTextComparePanel.class);
    /**
     * Starts false, so a panel closed without pressing either button reports as cancelled.
     */
    private boolean isOk = false;
    private TextCompareEditor editor;
    private File localFile;

    public VCSTextComparePanel(File localFile, InputStream left, String leftTitle, InputStream right, String rightTitle, boolean editableLeft, boolean editableRight) throws HeadlessException {
        super();
        this.localFile = localFile;
        // Kept in a field because save() reads the right-hand text from it and getEditor() hands
        // it to callers.
        editor = new TextCompareEditor(left, right, leftTitle, rightTitle, editableLeft, editableRight);
        Component center = editor.getGUI();

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 12, 12));
        JButton button = new JButton("OK");
        JButton button2 = new JButton("Cancel");
        button.setMnemonic(KeyEvent.VK_O);
        button.setPreferredSize(MessageDialogs.BUTTON_SIZE);
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                // Set before save() so that a failed write can clear it again. Setting it
                // afterwards would let a failure still report OK.
                isOk=true;
                save();
                // The parent is closed even when the save failed.
                closeParent();
            }
        });
        buttons.add(button);

        button2.setMnemonic(KeyEvent.VK_C);
        button2.setPreferredSize(MessageDialogs.BUTTON_SIZE);
        button2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                isOk=false;
                closeParent();
            }
        });
        buttons.add(button2);
        setLayout(new BorderLayout());
        add(center, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Called by both button handlers as their last step.
     */
    public abstract void closeParent();

    /**
     * Overwrites localFile with the right-hand text only. Nothing is written when localFile is
     * null. A write failure is logged and clears isOk, and OK still closes the parent.
     */
    protected void save() {
        if (localFile!=null) {
            try (FileWriter writer = new FileWriter(localFile)) {
                writer.write(editor.getRightText());
                writer.flush();
            } catch (IOException e) {
            	isOk=false;
            	LOGGER.error(e);
            }
        }
    }

    public TextCompareEditor getEditor() {
        return editor;
    }

    /**
     * True only after OK was pressed and the file write did not throw, or when no local file was
     * given.
     */
    public boolean isOk() {
        return isOk;
    }
}
