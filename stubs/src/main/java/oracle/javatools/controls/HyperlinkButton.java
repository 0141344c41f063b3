/* Stand-in for the IDE host's oracle.javatools.controls.HyperlinkButton: a button that looks like
   a link. */
package oracle.javatools.controls;

import java.awt.Color;
import java.awt.Cursor;

import javax.swing.JButton;

public class HyperlinkButton extends JButton {
  public HyperlinkButton() {
    this("");
  }

  public HyperlinkButton(String text) {
    super(text);
    setBorderPainted(false);
    setContentAreaFilled(false);
    setForeground(Color.BLUE);
    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
  }
}
