/* Stand-in for the IDE host's oracle.jdeveloper.vcs.vop.VersionOperationTreePanel: a version
   operation panel whose internal component is a tree. */
package oracle.jdeveloper.vcs.vop;

import javax.swing.JComponent;
import javax.swing.JTree;

public class VersionOperationTreePanel extends VersionOperationPanel {
  protected JComponent createInternalComponent() {
    return new JTree();
  }
}
