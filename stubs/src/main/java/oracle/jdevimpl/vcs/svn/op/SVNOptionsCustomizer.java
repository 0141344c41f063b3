/* Part of the stand-in for the IDE host's Subversion operations: the options of an operation
   dialog, a comment box ("setting_comments") and one check box stored under its setting key. */
package oracle.jdevimpl.vcs.svn.op;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;

class SVNOptionsCustomizer implements VCSOptionsCustomizer {
  private final JTextArea comments = new JTextArea(4, 40);
  private final JCheckBox flag;
  private final String flagKey;
  private final JPanel panel = new JPanel(new BorderLayout(4, 4));

  SVNOptionsCustomizer(boolean withComments, String flagLabel, String flagKey) {
    this.flagKey = flagKey;
    this.flag = new JCheckBox(flagLabel);
    if (withComments) {
      panel.add(new JLabel("Comments:"), BorderLayout.NORTH);
      panel.add(new JScrollPane(comments), BorderLayout.CENTER);
    }
    panel.add(flag, BorderLayout.SOUTH);
  }

  public Component getComponent() {
    return panel;
  }

  public Component getInitialFocusComponent() {
    return comments;
  }

  public void saveSettings(Map settings) {
    settings.put("setting_comments", comments.getText());
    settings.put(flagKey, Boolean.valueOf(flag.isSelected()));
  }
}
