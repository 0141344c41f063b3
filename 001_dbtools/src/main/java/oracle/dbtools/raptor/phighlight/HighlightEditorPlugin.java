/*
 * Highlights SQL keywords in a BasicEditorPane. install adds a document listener that reruns
 * highlight on each insert or removal. highlight clears the pane's highlights, then paints every
 * word found in KEYWORDS, case-insensitively. deinstall removes the listener stored by the last
 * install, so an instance serves one editor at a time.
 */
package oracle.dbtools.raptor.phighlight;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Marks the SQL and PL/SQL keywords of an editor's text, again after every change.
 */
public class HighlightEditorPlugin implements EditorPlugin
{
  private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList(
    "ADD", "ALTER", "AND", "AS", "BEGIN", "BY", "COLUMN", "COMMENT", "CONSTRAINT", "CREATE", "DELETE", "DROP",
    "END", "FROM", "GRANT", "INDEX", "INSERT", "INTO", "IS", "KEY", "MODIFY", "NOT", "NULL", "ON", "OR",
    "PRIMARY", "RENAME", "REVOKE", "SELECT", "SET", "TABLE", "TO", "TRUNCATE", "UPDATE", "VALUES", "VIEW", "WHERE"));
  /**
   * Digits end a word, so "TABLE1" still highlights "TABLE", while "MY_TABLE" is a single word
   * that matches no keyword.
   */
  private static final Pattern WORD = Pattern.compile("[A-Za-z_]+");
  private final Highlighter.HighlightPainter _painter = new DefaultHighlighter.DefaultHighlightPainter(new Color(220, 230, 255));
  private DocumentListener _listener;

  public void install(final BasicEditorPane editor)
  {
    _listener = new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        highlight(editor);
      }

      public void removeUpdate(DocumentEvent e)
      {
        highlight(editor);
      }

      // Attribute changes leave the text unchanged, so nothing needs repainting.
      public void changedUpdate(DocumentEvent e)
      {
      }
    };
    editor.getDocument().addDocumentListener(_listener);
    // Marks the text already present, since the listener fires only on later edits.
    highlight(editor);
  }

  public void deinstall(BasicEditorPane editor)
  {
    editor.getDocument().removeDocumentListener(_listener);
    editor.getHighlighter().removeAllHighlights();
  }

  private void highlight(BasicEditorPane editor)
  {
    Highlighter h = editor.getHighlighter();
    h.removeAllHighlights();
    Matcher m = WORD.matcher(editor.getText());
    while (m.find())
    {
      if (KEYWORDS.contains(m.group().toUpperCase()))
      {
        try
        {
          h.addHighlight(m.start(), m.end(), _painter);
        }
        catch (BadLocationException e)
        {
          // The offsets no longer fit the text, so later words stay unmarked until the next edit.
          return;
        }
      }
    }
  }
}
