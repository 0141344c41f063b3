/* Stand-in for the IDE host's oracle.ide.net.URLChooser: a file chooser that works with URLs.
   Selection scope 0 files, 1 folders, 2 both; selection mode 0 single, 1 multiple. Show methods
   return 0 when a URL was chosen. A preselected folder is the selected URL until a file is chosen. */
package oracle.ide.net;

import java.awt.Component;
import java.io.File;
import java.net.URL;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class URLChooser {
  private final JFileChooser chooser = new JFileChooser();
  private String defaultTitle;
  private URL selectedFolder;

  public void setSelectionScope(int scope) {
    chooser.setFileSelectionMode(scope == 1 ? JFileChooser.DIRECTORIES_ONLY
                                            : scope == 2 ? JFileChooser.FILES_AND_DIRECTORIES
                                                         : JFileChooser.FILES_ONLY);
  }

  public void setSelectionMode(int mode) {
    chooser.setMultiSelectionEnabled(mode == 1);
  }

  public void setShowJarsAsDirs(boolean show) {
  }

  public void clearChooseableURLFilters() {
    chooser.resetChoosableFileFilters();
    chooser.removeChoosableFileFilter(chooser.getAcceptAllFileFilter());
  }

  public void setURLFilter(final URLFilter filter) {
    FileFilter f = new FileFilter() {
      public boolean accept(File file) {
        return file.isDirectory() || filter.accept(URLFactory.newFileURL(file));
      }

      public String getDescription() {
        return filter.toString();
      }
    };
    chooser.addChoosableFileFilter(f);
    chooser.setFileFilter(f);
  }

  public void setDefaultTitle(String title) {
    this.defaultTitle = title;
  }

  /** Starts in the URL's folder, with the URL's file selected when it is one. */
  public void setSelectedURL(URL url) {
    if (url == null) {
      return;
    }
    File f = new File(URLFileSystem.getPath(url));
    selectedFolder = f.isDirectory() ? url : null;
    if (f.isDirectory()) {
      chooser.setCurrentDirectory(f);
    } else {
      chooser.setSelectedFile(f);
    }
  }

  public URL getSelectedURL() {
    File f = chooser.getSelectedFile();
    return f == null ? selectedFolder : f.isDirectory() ? URLFactory.newDirURL(f) : URLFactory.newFileURL(f);
  }

  public int showOpenDialog(Component parent) {
    return showOpenDialog(parent, defaultTitle);
  }

  public int showOpenDialog(Component parent, String title) {
    chooser.setDialogTitle(title);
    return chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION ? 0 : 1;
  }

  public int showSaveDialog(Component parent) {
    chooser.setDialogTitle(defaultTitle);
    return chooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION ? 0 : 1;
  }
}
