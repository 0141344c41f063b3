/* Stand-in for the IDE host's oracle.ide.dialogs.WizardLauncher: runs a dialog modally. */
package oracle.ide.dialogs;

import oracle.bali.ewt.dialog.JEWTDialog;

public final class WizardLauncher {
  private WizardLauncher() {
  }

  /** Shows the dialog until it closes; true when it was confirmed. */
  public static boolean runDialog(JEWTDialog dialog) {
    return dialog.runDialog();
  }
}
