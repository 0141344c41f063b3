/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.SVNExceptionHandler: reports a Subversion
   failure to the user (a message box; on stderr when there is no screen). */
package oracle.jdevimpl.vcs.svn;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

import oracle.jdeveloper.vcs.util.VCSWindowUtils;

public class SVNExceptionHandler {
  public void handleExceptionWithOption(Exception e) {
    if (GraphicsEnvironment.isHeadless()) {
      System.err.println("Subversion error: " + e.getMessage());
    } else {
      JOptionPane.showMessageDialog(VCSWindowUtils.getCurrentWindow(), e.getMessage(), "Subversion Error",
          JOptionPane.ERROR_MESSAGE);
    }
  }
}
