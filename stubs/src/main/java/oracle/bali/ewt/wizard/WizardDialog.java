/* Stand-in for the host library's oracle.bali.ewt.wizard.WizardDialog: the modal dialog that holds
   a wizard; its own buttons belong to the wizard. */
package oracle.bali.ewt.wizard;

import java.awt.Component;

import oracle.bali.ewt.dialog.JEWTDialog;

public class WizardDialog extends JEWTDialog {
  public WizardDialog(Component parent, Component wizard, String title) {
    super(parent, wizard, title, 0);
  }
}
