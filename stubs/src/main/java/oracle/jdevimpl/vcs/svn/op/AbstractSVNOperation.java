/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.op.AbstractSVNOperation: a Subversion
   operation that shows its dialog (the items and the options) and, when confirmed, runs
   invokeCommandImpl with the options chosen. */
package oracle.jdevimpl.vcs.svn.op;

import java.awt.Component;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jdeveloper.vcs.generic.ActionCommand;
import oracle.jdeveloper.vcs.generic.CommandState;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;
import oracle.jdeveloper.vcs.util.VCSWindowUtils;

public abstract class AbstractSVNOperation extends ActionCommand {
  protected AbstractSVNOperation(String commandId) {
    super(commandId);
  }

  /** Shows the operation dialog for the state's items; runs the operation when it is confirmed. */
  protected void invokeCommand(VCSProfile profile, CommandState state) throws Exception {
    VCSOptionsCustomizer customizer = createOptionsCustomizer();
    Collection items = Arrays.asList(state.getLocatables());
    JEWTDialog dialog = createOperationDialog(items, customizer, state);
    if (dialog == null || dialog.runDialog()) {
      Map settings = new HashMap();
      if (customizer != null) {
        customizer.saveSettings(settings);
      }
      invokeCommandImpl(profile, state, VCSWindowUtils.getCurrentWindow(), settings);
    }
  }

  protected boolean invokeCommandImpl(VCSProfile profile, CommandState state, Component parent,
                                      Map settings) throws Exception {
    return true;
  }

  protected VCSOptionsCustomizer createOptionsCustomizer() {
    return null;
  }

  protected JEWTDialog createOperationDialog(Collection items, VCSOptionsCustomizer customizer,
                                             CommandState state) {
    return null;
  }

  protected String getDialogTitle() {
    return "Subversion";
  }

  protected String getDialogHint() {
    return null;
  }

  protected String getHelpTopicId() {
    return null;
  }
}
