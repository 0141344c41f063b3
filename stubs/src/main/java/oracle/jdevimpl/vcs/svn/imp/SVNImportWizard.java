/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.imp.SVNImportWizard: imports a folder into a
   repository URL (its files but those of the global ignore filters, which its folders ignore), so
   that the folder becomes a working copy, and tells the version control observers. */
package oracle.jdevimpl.vcs.svn.imp;

import java.awt.Window;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.jdeveloper.vcs.spi.VCSControlCache;
import oracle.jdeveloper.vcs.util.VCSConfigUtils;
import oracle.jdevimpl.vcs.svn.SVNExceptionHandler;
import oracle.jdevimpl.vcs.svn.SVNExceptionWrapper;
import oracle.jdevimpl.vcs.svn.util.SVNUtil;

import org.tigris.subversion.svnclientadapter.ISVNClientAdapter;
import org.tigris.subversion.svnclientadapter.SVNRevision;
import org.tigris.subversion.svnclientadapter.SVNUrl;
import org.tigris.subversion.svnclientadapter.utils.Depth;

public class SVNImportWizard {
  public void runWizard(Window parent, Context context) {
    JFileChooser chooser = new JFileChooser();
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    chooser.setDialogTitle("Import to Subversion: folder");
    if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
      return;
    }
    String url = JOptionPane.showInputDialog(parent, "Repository URL:", "file:///");
    if (url == null) {
      return;
    }
    String message = JOptionPane.showInputDialog(parent, "Comments:", "Initial import");
    importFolder(chooser.getSelectedFile(), url, message);
  }

  void importFolder(File folder, String url, String message) {
    try {
      ISVNClientAdapter client = SVNUtil.getIDEClientAdapter();
      SVNUrl svnUrl = new SVNUrl(url);
      client.mkdir(svnUrl, true, message);
      client.checkout(svnUrl, folder, SVNRevision.HEAD, Depth.infinity, false, true);
      add(client, folder);
      client.commit(new File[] { folder }, message, true);
      VCSControlCache.getInstance().fireControlChanged("oracle.jdeveloper.subversion");
    } catch (Exception e) {
      new SVNExceptionHandler().handleExceptionWithOption(SVNExceptionWrapper.wrapSVNClientException(e));
    }
  }

  private static void add(ISVNClientAdapter client, File folder) throws Exception {
    for (File f : folder.listFiles()) {
      if (f.getName().equals(".svn")) {
        continue;
      }
      if (VCSConfigUtils.isIgnored(f)) {
        client.addToIgnoredPatterns(folder, f.getName());
        continue;
      }
      if (f.isDirectory()) {
        client.addDirectory(f, false);
        add(client, f);
      } else {
        client.addFile(f);
      }
    }
  }
}
