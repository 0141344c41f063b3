package oracle.dbtools.raptor.utils;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

import org.jdesktop.jxlayer.JXLayer;
import org.jdesktop.jxlayer.plaf.ext.LockableUI;

/**
 * A lockable layer that, while locked, writes a line of text (such as "Loading...") across the
 * middle of the locked view.
 */
public class TextLockableUI extends LockableUI
{
  private String _text = "";
  private boolean _textVisible;

  public void setText(String text)
  {
    _text = text == null ? "" : text;
    setDirty(true);
  }

  public void setTextVisible(boolean visible)
  {
    _textVisible = visible;
    setDirty(true);
  }

  protected void paintLayer(Graphics2D g, JXLayer<? extends JComponent> layer)
  {
    super.paintLayer(g, layer);
    if (isLocked() && _textVisible && _text.length() > 0)
    {
      FontMetrics fm = g.getFontMetrics();
      g.setColor(Color.DARK_GRAY);
      g.drawString(_text, (layer.getWidth() - fm.stringWidth(_text)) / 2, layer.getHeight() / 2);
    }
  }
}
