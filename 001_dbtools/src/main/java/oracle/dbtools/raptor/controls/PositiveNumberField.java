package oracle.dbtools.raptor.controls;

import java.awt.Toolkit;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field that takes only a positive whole number (or nothing). Typing that would make
 * anything else is refused with a beep; subclasses narrow the range with validateNumber.
 */
public class PositiveNumberField extends JTextField
{
  public PositiveNumberField()
  {
    ((AbstractDocument)getDocument()).setDocumentFilter(new DocumentFilter()
    {
      public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
      {
        replace(fb, offset, 0, text, attr);
      }

      public void remove(FilterBypass fb, int offset, int length) throws BadLocationException
      {
        replace(fb, offset, length, "", null);
      }

      public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
      {
        String old = fb.getDocument().getText(0, fb.getDocument().getLength());
        String now = old.substring(0, offset) + (text == null ? "" : text) + old.substring(offset + length);
        if (accepts(now))
          fb.replace(offset, length, text, attrs);
        else
          Toolkit.getDefaultToolkit().beep();
      }
    });
  }

  private boolean accepts(String text)
  {
    String t = text.trim();
    if (t.isEmpty())
      return validateNumber(null);
    if (!t.matches("[0-9]{1,18}"))
      return false;
    long n = Long.parseLong(t);
    return n > 0 && validateNumber(Long.valueOf(n));
  }

  /**
   * @param n the number typed, or null for an empty field
   * @return whether it is allowed; any positive number by default
   */
  protected boolean validateNumber(Number n)
  {
    return true;
  }
}
