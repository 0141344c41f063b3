package oracle.dbtools.raptor.controls.celleditor;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * The text field of a grid cell editor; the panel around it hands it the keys typed into the cell.
 */
public class RaptorTableEditorTextField extends JTextField {
    @Override
    public boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
        return super.processKeyBinding(ks, e, condition, pressed);
    }
}
