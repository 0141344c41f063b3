/* Stand-in for the IDE host's oracle.javatools.ui.ghost.GhostPalette: a titled panel that floats
   over a window's layered pane near its owner, until hidden. */
package oracle.javatools.ui.ghost;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public class GhostPalette extends JPanel {
  private final Component owner;
  private final JLabel title = new JLabel();
  private final JPanel content = new JPanel(new BorderLayout());
  private boolean hideOnLoseFocus = true;

  public GhostPalette(Component owner) {
    super(new BorderLayout());
    this.owner = owner;
    super.add(title, BorderLayout.NORTH);
    super.add(content, BorderLayout.CENTER);
    setBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY));
  }

  public Component add(Component c) {
    content.add(c, BorderLayout.CENTER);
    return c;
  }

  public void setTitle(String text) {
    title.setText(text);
  }

  public void setHideOnLoseFocus(boolean hide) {
    hideOnLoseFocus = hide;
  }

  public void fadeInOut(boolean fade) {
  }

  /** Shows the palette in the layered pane's popup layer, at its location. */
  public void show(JLayeredPane layer, boolean modal, boolean focus) {
    layer.add(this, JLayeredPane.POPUP_LAYER);
    setVisible(true);
    revalidate();
    repaint();
    if (focus) {
      requestFocusInWindow();
    }
  }

  public void hidePanel() {
    Container parent = getParent();
    setVisible(false);
    if (parent != null) {
      parent.remove(this);
      parent.repaint();
    }
  }
}
