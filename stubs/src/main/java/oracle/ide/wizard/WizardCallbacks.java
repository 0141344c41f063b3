/* Stand-in for the IDE host's oracle.ide.wizard.WizardCallbacks: what a wizard page may ask of its
   wizard. */
package oracle.ide.wizard;

import java.awt.Component;

public interface WizardCallbacks {
  void wizardEnableButtons(boolean back, boolean next, boolean finish);

  void wizardSetInitialFocus(Component c);
}
