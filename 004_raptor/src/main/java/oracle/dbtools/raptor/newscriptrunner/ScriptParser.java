package oracle.dbtools.raptor.newscriptrunner;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Splits a script into statements. A statement ends with ';' at the end of a line (outside
 * quotes and comments), or with a line holding only '/'; an anonymous block or a stored
 * program (BEGIN, DECLARE, CREATE PROCEDURE ...) ends only with the '/' line or the script's
 * end, and keeps its ';'s. Blank lines between statements and REM lines are skipped.
 */
public class ScriptParser
{
  private final String _script;
  private final Connection _conn;
  private final List<ISQLCommand> _commands = new ArrayList<ISQLCommand>();

  public ScriptParser(String script, Connection conn)
  {
    _script = script == null ? "" : script;
    _conn = conn;
  }

  public void parse()
  {
    _commands.clear();
    String[] lines = _script.split("\r?\n", -1);
    StringBuilder stmt = new StringBuilder();
    int start = -1;
    boolean inComment = false;
    for (int i = 0; i < lines.length; i++)
    {
      String line = lines[i];
      String trimmed = line.trim();
      if (stmt.length() == 0)
      {
        if (trimmed.isEmpty() || trimmed.toLowerCase(Locale.US).matches("rem(ark)?(\\s.*)?"))
          continue;
        start = i;
      }
      if (trimmed.equals("/") && !inComment)
      {
        add(stmt.toString(), stmt.toString() + "\n/", start);
        stmt.setLength(0);
        continue;
      }
      if (stmt.length() > 0)
        stmt.append('\n');
      stmt.append(line);
      inComment = endsInComment(stmt.toString());
      if (!inComment && !SQLCommand.isPlsql(stmt.toString()) && !isBlock(stmt.toString()) && endsWithTerminator(stmt.toString()))
      {
        String text = stmt.toString();
        add(text.substring(0, text.lastIndexOf(';')), text, start);
        stmt.setLength(0);
      }
    }
    if (stmt.toString().trim().length() > 0)
      add(stmt.toString(), stmt.toString(), start);
  }

  private static boolean isBlock(String text)
  {
    String t = text.trim().toLowerCase(Locale.US);
    return t.matches("(?s)(begin|declare)\\b.*");
  }

  /**
   * @return whether the text ends inside a /* comment
   */
  private static boolean endsInComment(String text)
  {
    return scan(text)[0] == 1;
  }

  private static boolean endsWithTerminator(String text)
  {
    return scan(text)[1] == 1;
  }

  /**
   * @return {in block comment at the end, last significant character is ';' outside quotes}
   */
  private static int[] scan(String text)
  {
    boolean comment = false;
    boolean semicolon = false;
    char quote = 0;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      char next = i + 1 < text.length() ? text.charAt(i + 1) : 0;
      if (comment)
      {
        if (c == '*' && next == '/')
        {
          comment = false;
          i++;
        }
      }
      else if (quote != 0)
      {
        if (c == quote)
          quote = 0;
      }
      else if (c == '-' && next == '-')
      {
        int eol = text.indexOf('\n', i);
        i = eol < 0 ? text.length() : eol - 1;
      }
      else if (c == '/' && next == '*')
      {
        comment = true;
        i++;
      }
      else if (c == '\'' || c == '"')
      {
        quote = c;
        semicolon = false;
      }
      else if (!Character.isWhitespace(c))
      {
        semicolon = c == ';';
      }
    }
    return new int[] { comment ? 1 : 0, semicolon && quote == 0 ? 1 : 0 };
  }

  private void add(String sql, String orig, int startLine)
  {
    if (sql.trim().length() > 0)
      _commands.add(new SQLCommand(sql, orig, startLine));
  }

  public ISQLCommand[] getSqlStatements()
  {
    return _commands.toArray(new ISQLCommand[0]);
  }
}
