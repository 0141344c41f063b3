/* Stand-in for the IDE host's oracle.jdeveloper.vcs.util.VCSComponents: builds the model of a
   version operation list (a first column with each item's path, then the given properties) and
   the OK/Cancel dialog that shows such a list with its options. */
package oracle.jdeveloper.vcs.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;

public class VCSComponents {
  public static MutableVersionOperationModel createFileListerModel(List<?> items, DisplayProperty[] properties) {
    DisplayProperty[] all = new DisplayProperty[properties.length + 1];
    all[0] = new DisplayProperty("Path", String.class, null, 200);
    System.arraycopy(properties, 0, all, 1, properties.length);
    MutableVersionOperationModel model = new MutableVersionOperationModel(all);
    model.add(items);
    return model;
  }

  public static JEWTDialog createOperationDialog(Window parent, String title, String hint,
                                                 VersionOperationPanel panel, Component options,
                                                 String helpTopicId, Component initialFocus) {
    JPanel content = new JPanel(new BorderLayout(6, 6));
    content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
    if (hint != null) {
      content.add(new JLabel(hint), BorderLayout.NORTH);
    }
    content.add(panel, BorderLayout.CENTER);
    if (options != null) {
      content.add(options, BorderLayout.SOUTH);
    }
    JEWTDialog dialog = new JEWTDialog(parent, content, title, JEWTDialog.BUTTON_OK | JEWTDialog.BUTTON_CANCEL);
    dialog.setSize(560, 400);
    return dialog;
  }
}
