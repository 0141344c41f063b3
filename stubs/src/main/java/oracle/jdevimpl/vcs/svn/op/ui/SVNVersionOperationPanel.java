/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.op.ui.SVNVersionOperationPanel: the table of
   files in a Subversion operation dialog. */
package oracle.jdevimpl.vcs.svn.op.ui;

import oracle.jdeveloper.vcs.vop.VersionOperationPanel;

public class SVNVersionOperationPanel extends VersionOperationPanel {
}
