/* Stand-in for the host library's oracle.bali.ewt.border.TitledPane: a bordered pane whose title
   is a component (such as a check box) above its content. */
package oracle.bali.ewt.border;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class TitledPane extends JPanel {
  public TitledPane(Component title, Component content) {
    super(new BorderLayout());
    add(title, BorderLayout.NORTH);
    add(content, BorderLayout.CENTER);
    setBorder(BorderFactory.createEtchedBorder());
  }
}
