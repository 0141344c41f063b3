/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.SVNExceptionHandler: shows a Subversion
   failure to the user (on the error stream without a display). */
package oracle.jdevimpl.vcs.svn;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

public class SVNExceptionHandler {
  public void handleExceptionWithOption(SVNExceptionWrapper e) {
    if (GraphicsEnvironment.isHeadless()) {
      System.err.println("Subversion: " + e.getMessage());
    } else {
      JOptionPane.showMessageDialog(null, e.getMessage(), "Subversion", JOptionPane.ERROR_MESSAGE);
    }
  }
}
