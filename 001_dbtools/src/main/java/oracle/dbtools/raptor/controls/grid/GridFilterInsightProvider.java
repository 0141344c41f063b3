/*
 * Completes the filter field's last word. Each column of the grid's model whose name starts with
 * that word, ignoring case and quotes, yields the whole text with the word replaced by the quoted
 * column name.
 */
package oracle.dbtools.raptor.controls.grid;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.db.DBUtil;
import oracle.javatools.controls.completionfield.FieldInsightProvider;

/**
 * Completes the last word of a grid's filter text with the names of the grid's columns.
 */
public class GridFilterInsightProvider implements FieldInsightProvider
{
  private final GridFilterField _field;

  public GridFilterInsightProvider(GridFilterField field)
  {
    _field = field;
  }

  public List<String> getCompletions(String text)
  {
    int start = text.length();
    // Backs up over identifier characters and double quotes, so for a > 0 AND "em the word becomes
    // EM. Empty text or a trailing space leaves an empty word, which every column name matches.
    while (start > 0 && (Character.isJavaIdentifierPart(text.charAt(start - 1)) || text.charAt(start - 1) == '"'))
      start--;
    String word = text.substring(start).replace("\"", "").toUpperCase(); //$NON-NLS-1$ //$NON-NLS-2$
    List<String> completions = new ArrayList<String>();
    ResultSetTableModel model = _field.getGrid().getGridModel();
    for (int i = 0; i < model.getColumnCount(); i++)
    {
      if (model.getColumnName(i).toUpperCase().startsWith(word))
        completions.add(text.substring(0, start) + DBUtil.addDoubleQuote(model.getColumnName(i)));
    }
    return completions;
  }
}
