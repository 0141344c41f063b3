/* Stand-in for the IDE host's oracle.ide.dialogs.OnePageWizardDialogFactory: makes a JEWTDialog
   around one page. */
package oracle.ide.dialogs;

import java.awt.Component;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class OnePageWizardDialogFactory {
  private OnePageWizardDialogFactory() {
  }

  /** A dialog showing content, owned by content's window, with the buttons of the mask. */
  public static JEWTDialog createJEWTDialog(Component content, Component focus, String title, int buttonMask) {
    JEWTDialog d = new JEWTDialog(null, content, title, buttonMask);
    if (focus != null) {
      d.addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowOpened(java.awt.event.WindowEvent e) {
          focus.requestFocusInWindow();
        }
      });
    }
    return d;
  }

  /** A dialog showing content over the parent's window, with the buttons of the mask. */
  public static JEWTDialog createJEWTDialog(Component parent, Component content, String helpId, String title, int buttonMask) {
    return new JEWTDialog(parent, content, title, buttonMask);
  }
}
