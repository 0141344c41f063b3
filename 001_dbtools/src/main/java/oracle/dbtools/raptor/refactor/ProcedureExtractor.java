package oracle.dbtools.raptor.refactor;

import javax.swing.text.BadLocationException;

import oracle.javatools.editor.BasicEditorPane;

/**
 * Helpers for code moved or inserted into the editor.
 */
public class ProcedureExtractor
{
  /**
   * @return the spaces and tabs that start the line holding position
   */
  public static String indent(int position, BasicEditorPane editor)
  {
    try
    {
      String text = editor.getDocument().getText(0, position);
      int start = text.lastIndexOf('\n') + 1;
      int end = start;
      while (end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\t'))
        end++;
      return text.substring(start, end);
    }
    catch (BadLocationException e)
    {
      return "";
    }
  }
}
