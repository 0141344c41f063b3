/* Stand-in for the host library's oracle.bali.ewt.dialog.JEWTDialog: a modal dialog around one
   content component, with the buttons its mask asks for (BUTTON_OK 1, BUTTON_CANCEL 2,
   BUTTON_HELP 4, BUTTON_APPLY 8, BUTTON_CLOSE 16). OK and Apply tell the action listeners; OK
   also closes the dialog as confirmed. */
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class JEWTDialog extends JDialog {
  public static final int BUTTON_OK = 1;
  public static final int BUTTON_CANCEL = 2;
  public static final int BUTTON_HELP = 4;
  public static final int BUTTON_APPLY = 8;
  public static final int BUTTON_CLOSE = 16;

  private final List<ActionListener> listeners = new ArrayList<ActionListener>();
  private final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  private JButton okButton;
  private boolean confirmed;

  public JEWTDialog(Component parent, Component content, String title, int buttonMask) {
    super(parent == null ? null : SwingUtilities.getWindowAncestor(parent) != null
                                  ? SwingUtilities.getWindowAncestor(parent)
                                  : parent instanceof Window ? (Window) parent : null,
          title, ModalityType.APPLICATION_MODAL);
    if (content != null) {
      getContentPane().add(content, BorderLayout.CENTER);
    }
    if ((buttonMask & BUTTON_OK) != 0) {
      okButton = button("OK", e -> {
        fireAction(e);
        closeDialog(true);
      });
    }
    if ((buttonMask & BUTTON_APPLY) != 0) {
      JButton apply = button("OK", this::fireAction);
      if (okButton == null) {
        okButton = apply;
      }
    }
    if ((buttonMask & BUTTON_CANCEL) != 0) {
      button("Cancel", e -> closeDialog(false));
    }
    if ((buttonMask & BUTTON_CLOSE) != 0) {
      button("Close", e -> closeDialog(false));
    }
    if ((buttonMask & BUTTON_HELP) != 0) {
      button("Help", e -> { }).setEnabled(false);
    }
    getContentPane().add(buttons, BorderLayout.SOUTH);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  private JButton button(String label, ActionListener l) {
    JButton b = new JButton(label);
    b.addActionListener(l);
    buttons.add(b);
    return b;
  }

  private void fireAction(ActionEvent e) {
    for (ActionListener l : new ArrayList<ActionListener>(listeners)) {
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "OK"));
    }
  }

  public void addActionListener(ActionListener l) {
    listeners.add(l);
  }

  public void setOKButtonEnabled(boolean enabled) {
    if (okButton != null) {
      okButton.setEnabled(enabled);
    }
  }

  /** Closes the dialog; confirmed tells runDialog whether it was accepted. */
  public void closeDialog(boolean confirmed) {
    this.confirmed = confirmed;
    setVisible(false);
    dispose();
  }

  /** Shows the dialog modally; true when it was confirmed. */
  public boolean runDialog() {
    confirmed = false;
    if (getWidth() == 0) {
      pack();
    }
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return confirmed;
  }
}
