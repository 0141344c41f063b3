/* Stand-in for the IDE host's oracle.jdevimpl.vcs.xspi.XVCSComponents: the commit dialog, a
   version operation dialog with the commit options. */
package oracle.jdevimpl.vcs.xspi;

import java.awt.Window;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.util.VCSComponents;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;

/**
 * Builds the commit dialog as a plain operation dialog, with null options and focus when there is
 * no customizer.
 */
public class XVCSComponents {
  public static JEWTDialog createCommitOperationDialog(Window parent, String title, String hint,
                                                       VersionOperationPanel panel,
                                                       VCSOptionsCustomizer customizer,
                                                       String helpTopicId, Object almContext) {
    return VCSComponents.createOperationDialog(parent, title, hint, panel,
        customizer != null ? customizer.getComponent() : null, helpTopicId,
        customizer != null ? customizer.getInitialFocusComponent() : null);
  }
}
