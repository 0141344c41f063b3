/*
 * Runs one parsed SQL command on the runner's connection and writes feedback text to the output
 * stream. run() locks the connection, then sends the command to one of several paths based on its
 * result type and statement subtype: DML, query, commit, rollback, savepoint, three-word
 * statements, or plain execution. The connection is unlocked in a finally block. SQL and I/O
 * failures set error flags and the last error message in the ScriptRunnerContext, report a
 * line-numbered message and call doWhenever. processMessage, getVerb, getQuotedName and
 * getStringToTokens build the success text from the command's words, and the inherited stmt and st
 * fields are reassigned and closed on each call.
 */
package oracle.dbtools.raptor.newscriptrunner;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetFormatter;
import oracle.dbtools.raptor.format.FormatRegistry;
import oracle.dbtools.raptor.format.IResultFormatter;
import oracle.dbtools.raptor.format.ResultSetFormatterWrapper;
import oracle.dbtools.raptor.utils.ExceptionHandler;
import oracle.dbtools.raptor.utils.NLSUtils;
import oracle.dbtools.raptor.utils.oerr.Oerr;
import oracle.dbtools.raptor.utils.oerr.OerrException;
import oracle.dbtools.util.Debug;
import oracle.jdbc.OracleConnection;

/**
 * Runner for ordinary SQL statements; it relies on the inherited cmd, conn, stmt, st, out and
 * connName fields.
 */
public class SQL extends SQLCommandRunner {
    /**
     * Only stores the command and the output stream in the base runner; nothing is executed until
     * run().
     */
    public SQL(ISQLCommand cmd, BufferedOutputStream out) {
        super(cmd, out);
    }

    /**
     * The order of checks matters. A null results type is caught first, before any
     * getResultsType().equals call. COMMIT, ROLLBACK and SAVEPOINT are matched by statement id
     * before the THREE_WORD result type check.
     */
    public void run() {
        ScriptRunnerContext scriptRunnerContext = getScriptRunnerContext();
        if (scriptRunnerContext != null) {
            // Clears the message kept for SQLCODE so a value left by an earlier failing command
            // does not carry over; handleSQLException sets it again on failure.
            scriptRunnerContext.putProperty("sqldev.last.err.message.forsqlcode", null);
        }
        // When the lock is not obtained the command is skipped without output, and
        // unlockConnection is not reached because this return comes before the try.
        if (!this.lockConnection()) {
            return;
        }
        try {
            Debug.debug(this.cmd);
            if (this.cmd.getResultsType() == null) {
                this.execute(true);
                return;
            }
            if (this.cmd.getResultsType().equals(SQLCommand.StmtResultType.G_R_DML)) {
                // The update count from processDML is passed to reportDML, which prints it with
                // the matching verb.
                this.reportDML(this.cmd.getStmtId(), this.processDML());
                return;
            }
            if (this.cmd.getResultsType().equals(SQLCommand.StmtResultType.G_R_QUERY)) {
                // A query that is not runnable produces no output at all.
                if (this.cmd.getRunnable()) {
                    this.executeQuery();
                }
                return;
            }
            if (this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_COMMIT)) {
                this.conn.commit();
                // A feedback setting of -2 suppresses this confirmation, and the same test guards
                // the other confirmations in this method.
                if (this.getScriptRunnerContext().getFeedback() != -2) {
                    this.report(ScriptRunnerDbArb.getString("COMMITED"));
                }
                return;
            }
            if (this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_ROLLBACK_SQL)) {
                // Tokens are split on whitespace and '(', so "rollback to savepoint sp1" gives
                // [rollback, to, savepoint, sp1] and the name is tokens[3]. "rollback to sp1"
                // fails this test and takes the next branch with tokens[2].
                String[] tokens = this.getStringToTokens(this.cmd.getSql());
                Savepoint sp = null;
                if (tokens.length > 3 && tokens[1].toLowerCase().equals("to") && tokens[2].toLowerCase().equals("savepoint")) {
                    // Savepoints are looked up in the context, where the SAVEPOINT branch stores
                    // them. An unknown name becomes a SQLException and is reported like a database
                    // error.
                    sp = scriptRunnerContext.getSavepoint(tokens[3]);
                    if (sp == null) {
                        throw new SQLException(ScriptRunnerDbArb.format("UNKNOWN_SAVEPOINT", tokens[3]));
                    }
                    this.conn.rollback(sp);
                } else if (tokens.length > 2 && tokens[1].toLowerCase().equals("to")) {
                    sp = scriptRunnerContext.getSavepoint(tokens[2]);
                    if (sp == null) {
                        throw new SQLException(ScriptRunnerDbArb.format("UNKNOWN_SAVEPOINT", tokens[2]));
                    }
                    this.conn.rollback(sp);
                } else {
                    // Any other form, such as plain "rollback" or "rollback work", rolls back the
                    // whole transaction.
                    this.conn.rollback();
                }
                if (this.getScriptRunnerContext().getFeedback() != -2) {
                    this.report(ScriptRunnerDbArb.getString("ROLLED_BACK"));
                }
                return;
            }
            if (this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_SAVEPOINT)) {
                String[] tokens = this.getStringToTokens(this.cmd.getSql());
                // The second token is the savepoint name. The JDBC Savepoint is kept in the
                // context so that a later ROLLBACK TO can find it by name. For "savepoint sp1"
                // processMessage gets fewer than three tokens and reports the SQL text unchanged.
                scriptRunnerContext.addSavepoint(this.conn.setSavepoint(tokens[1]));
                if (this.getScriptRunnerContext().getFeedback() != -2) {
                    this.report(this.processMessage(this.cmd.getSql()));
                }
                return;
            }
            if (this.cmd.getResultsType().equals(SQLCommand.StmtResultType.G_R_THREE_WORD)) {
                // Executed without execute's own success report; the message is built once here
                // instead.
                this.execute(false);
                if (this.getScriptRunnerContext().getFeedback() != -2) {
                    this.report(this.processMessage(this.cmd.getSql()));
                }
                return;
            }
            // On an Oracle connection, an unrecognised subtype is reported as an unknown command
            // and is not sent to the database. Other connections fall through to execute(true).
            if (this.conn != null && this.conn instanceof OracleConnection && this.cmd.getStmtSubType().equals(SQLCommand.StmtSubType.G_S_UNKNOWN)) {
                this.report(ScriptRunnerDbArb.format("UNKNOWN_COMMAND_ARG", this.cmd.getSql()));
                return;
            }
            this.execute(true);
        }
        catch (SQLException e2) {
            this.handleSQLException(e2, scriptRunnerContext);
        }
        catch (IOException ioe) {
            // I/O failures set the same error and autocommit error flags as SQL failures. The line
            // number given is getStartLine() without the +1 used in handleSQLException, and
            // doWhenever receives false here but true there.
            if (scriptRunnerContext != null) {
                scriptRunnerContext.putProperty("sqldev.error", Boolean.TRUE);
            }
            if (scriptRunnerContext != null) {
                scriptRunnerContext.putProperty("script.runner.autocommit.errorFlag", Boolean.TRUE);
            }
            Object extraInfo = ScriptRunnerDbArb.format("IO_ERROR", ioe.getMessage());
            Object[] messageDetails = new Object[]{new Integer(this.cmd.getStartLine()), this.cmd.getSQLOrig(), extraInfo};
            String message = ScriptRunnerDbArb.format("LINE_COMMAND_ERR", messageDetails);
            this.report(message);
            if (scriptRunnerContext != null) {
                scriptRunnerContext.putProperty("sqldev.last.err.message", ScriptRunnerDbArb.format("LINE_COMMAND_ERR", messageDetails));
            }
            this.doWhenever(false);
        }
        finally {
            // Reached after every path once the lock was taken, including the early returns inside
            // the try.
            this.unlockConnection();
        }
    }

    /**
     * Reports a failed statement, either with a line and column position or as a plain message.
     * The local flag paint stays true unless a positioned message was already printed.
     */
    private void handleSQLException(SQLException e, ScriptRunnerContext scriptRunnerContext) {
        ExceptionHandler.handleException(e, this.connName, true, false);
        if (scriptRunnerContext != null) {
            scriptRunnerContext.putProperty("sqldev.error", Boolean.TRUE);
        }
        if (scriptRunnerContext != null) {
            scriptRunnerContext.putProperty("script.runner.autocommit.errorFlag", Boolean.TRUE);
        }
        if (scriptRunnerContext != null) {
            scriptRunnerContext.putProperty("sqldev.last.err.message.forsqlcode", e.getMessage());
        }
        boolean paint = true;
        // A positioned message is tried only for queries, create commands and INSERT, UPDATE,
        // DELETE, SELECT, MERGE and WITH statements, and never when the original text starts with
        // DESC in any letter case.
        if ((this.cmd.getResultsType() != null && this.cmd.getResultsType().equals(SQLCommand.StmtResultType.G_R_QUERY) || this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_INSERT) || this.cmd.isCreateSQLCmd() || this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_INSERT) || this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_UPDATE) || this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_DELETE) || this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_SELECT) || this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_MERGE) || this.cmd.getStmtId().equals(SQLCommand.StmtSubType.G_S_WITH)) && !this.cmd.getSQLOrig().toUpperCase().startsWith("DESC")) {
            // A negative offset means no position is known, so the plain message below is used.
            int errorOffset = DBUtil.getInstance(this.conn).getErrorOffset(this.cmd.getSql());
            if (errorOffset >= 0) {
                String sTemp = this.cmd.getSql();
                // Line and column are counted in the text before the offset. For "select x\nfrom
                // t" with offset 14 the prefix is "select x\nfrom ", which splits into two lines,
                // so line2 is 2 and col is 5. An offset past the end of the text treats the whole
                // text as one line.
                String[] lines = sTemp.length() >= errorOffset ? sTemp.substring(0, errorOffset).split("\n") : new String[]{sTemp};
                int col = lines[lines.length - 1].length();
                int line2 = lines.length;
                Oerr oerr = new Oerr();
                String oerrMsg = e.getMessage();
                try {
                    // Text from Oerr.oerr is appended to the driver message. If it throws
                    // OerrException, the plain message is kept.
                    oerrMsg = oerrMsg + oerr.oerr(oerrMsg);
                }
                catch (OerrException ignored) {
                    // empty catch block
                }
                Object extraInfo = ScriptRunnerDbArb.format("SQL_ERROR", oerrMsg);
                Object[] messageDetails = new Object[]{new Integer(this.cmd.getStartLine() + 1), this.cmd.getSQLOrig(), new Integer(this.cmd.getStartLine() + 1 + (line2 - 1)), new Integer(col), extraInfo};
                String message = ScriptRunnerDbArb.format("LINE_COL_COMMAND_ERR", messageDetails);
                this.report(message);
                paint = false;
                if (scriptRunnerContext != null) {
                    scriptRunnerContext.putProperty("sqldev.last.err.message", ScriptRunnerDbArb.format("LINE_COL_COMMAND_ERR", messageDetails));
                }
            }
        }
        if (paint) {
            String errorMsg = e.getMessage();
            // The Oerr lookup is attempted only for Oracle connections on this path.
            if (this.conn instanceof OracleConnection) {
                Oerr oerr = new Oerr();
                try {
                    errorMsg = errorMsg + oerr.oerr(e.getMessage());
                }
                catch (OerrException ignored) {
                    // empty catch block
                }
            }
            Object extraInfo = ScriptRunnerDbArb.format("SQL_ERROR", errorMsg);
            Object[] messageDetails = new Object[]{new Integer(this.cmd.getStartLine() + 1), this.cmd.getSQLOrig(), extraInfo};
            String message = ScriptRunnerDbArb.format("LINE_COMMAND_ERR", messageDetails);
            this.report(message);
            if (scriptRunnerContext != null) {
                scriptRunnerContext.putProperty("sqldev.last.err.message", ScriptRunnerDbArb.format("LINE_COMMAND_ERR", messageDetails));
            }
        }
        // Called with true after either form of report.
        this.doWhenever(true);
    }

    /**
     * Maps the DML subtype to its past-tense word and prints it with the row count. For any other
     * subtype the word argument stays null, which MessageFormat prints as the text null.
     */
    public void reportDML(SQLCommand.StmtSubType whichOne, int i) throws IOException {
        String sinsupdel = null;
        if (this.getScriptRunnerContext().getFeedback() != -2) {
            if (whichOne.equals(SQLCommand.StmtSubType.G_S_INSERT)) {
                sinsupdel = ScriptRunnerDbArb.getString("INSERTED");
            } else if (whichOne.equals(SQLCommand.StmtSubType.G_S_UPDATE)) {
                sinsupdel = ScriptRunnerDbArb.getString("UPDATED");
            } else if (whichOne.equals(SQLCommand.StmtSubType.G_S_DELETE)) {
                sinsupdel = ScriptRunnerDbArb.getString("DELETED");
            } else if (whichOne.equals(SQLCommand.StmtSubType.G_S_MERGE)) {
                sinsupdel = ScriptRunnerDbArb.getString("MERGED");
            }
            this.report(MessageFormat.format(ScriptRunnerDbArb.getString("ACTION_RESULT"), i, sinsupdel));
        }
    }

    /**
     * Returns the update count. When the SQL has bind placeholders and setBinds returns false,
     * nothing is executed and 0 is returned.
     */
    public int processDML() throws SQLException {
        int i = 0;
        try {
            this.stmt = this.conn.prepareStatement(this.cmd.getSql());
            this.stmt.setEscapeProcessing(false);
            // Only SQL in which DBUtil.getBinds finds placeholders goes through setBinds; other
            // statements run directly.
            if (DBUtil.getBinds(this.cmd.getSql(), true) != null && DBUtil.getBinds(this.cmd.getSql(), true).size() > 0) {
                if (this.setBinds(this.stmt)) {
                    i = this.stmt.executeUpdate();
                }
            } else {
                i = this.stmt.executeUpdate();
            }
        }
        catch (SQLException e) {
            // The statement is closed before the exception reaches run(), where handleSQLException
            // reports it.
            if (this.stmt != null) {
                this.stmt.close();
            }
            throw e;
        }
        finally {
            if (this.stmt != null) {
                this.stmt.close();
            }
        }
        return i;
    }

    public void executeQuery() throws SQLException, IOException {
        ResultSet rset = null;
        boolean execute = true;
        try {
            this.stmt = this.conn.prepareStatement(this.cmd.getSql());
            this.stmt.setEscapeProcessing(false);
            if (DBUtil.getBinds(this.cmd.getSql(), true) != null && DBUtil.getBinds(this.cmd.getSql(), true).size() > 0) {
                execute = false;
                if (this.setBinds(this.stmt)) {
                    execute = true;
                }
            }
            if (execute) {
                rset = this.stmt.executeQuery();
                ResultSetFormatter rsetFormatter = null;
                String suffix = null;
                // The prefix is the first 8 characters in lower case when the original text is
                // longer than 10 characters, and the whole text otherwise. Both "describe emp" and
                // "desc emp" therefore start with "desc".
                suffix = this.cmd.getSQLOrig().length() > 10 ? this.cmd.getSQLOrig().substring(0, 8).toLowerCase() : this.cmd.getSQLOrig().toLowerCase();
                boolean useExtensionVolatile = true;
                if (suffix.startsWith("desc") || suffix.startsWith("xquery")) {
                    useExtensionVolatile = false;
                }
                // DESC and XQUERY output use the formatter built without the script context; every
                // other query passes the context in.
                rsetFormatter = useExtensionVolatile ? new ResultSetFormatter(this.getScriptRunnerContext()) : new ResultSetFormatter();
                rsetFormatter.setProgressUpdater(this.getScriptRunnerContext().getTaskProgressUpdater());
                int i = 0;
                Properties prop = this.getConnectionInfo();
                Integer fetchSize = null;
                try {
                  // the script's arraysize setting wins over the connection's preferred fetch size
                  if (this.getScriptRunnerContext().getProperty("script.runner.arraysize") != null) {
                      fetchSize = Integer.valueOf((String) this.getScriptRunnerContext().getProperty("script.runner.arraysize"));
                  } else if (prop != null) {
                      fetchSize = Integer.valueOf(prop.getProperty("PreferfedFetchSize"));
                  } else {
                      fetchSize = new Integer(2);
                  }
                }
                catch (NumberFormatException numberFormatException) {
                }
                // fetchSize stays null when the chosen value is missing or not numeric, because
                // Integer.valueOf throws NumberFormatException on both. The result set then keeps
                // its default fetch size.
                if (fetchSize!= null) {
                    rset.setFetchSize(fetchSize.intValue());
                }
                boolean mappedOutputInterceptor = false;
                // A hint counts only when indexOf returns a value above 0, so a hint at the very
                // start of the SQL is ignored. The xls and pdf types are never used here. Every
                // other matching type prints the rows itself.
                for (String t : (List<String>) FormatRegistry.getTypes()) {
                    // a /*type*/ hint in the statement selects a registered formatter
                    if (this.cmd.getSql().indexOf("/*" + t + "*/") <= 0 || t.equals("xls") || t.equals("pdf")) continue;
                    mappedOutputInterceptor = true;
                    IResultFormatter formatter = FormatRegistry.getFormatter(t);
                    formatter.setDataProvider(new ResultSetFormatterWrapper(rset));
                    // The table name passed to the formatter is the word after the first FROM, or
                    // null if there is none.
                    String tableName = this.getTableName(this.cmd.getSQLOrig());
                    formatter.setTableName(tableName);
                    formatter.setEncode("UTF8");
                    formatter.setOutputStream(this.out);
                    formatter.print();
                }
                // Without a registered formatter, DESC output uses the shrink-to-size layout, then
                // the html, csv and xml hints are checked in that order, and the default is
                // SQL*Plus-style text. Each formatter returns the row count used for feedback.
                if (!mappedOutputInterceptor) {
                    if (suffix.startsWith("desc")) {
                        i = rsetFormatter.rset2sqlplusShrinkToSize(rset, this.conn, this.out);
                    } else if (this.cmd.getSql().indexOf("/*html*/") > 0) {
                        i = rsetFormatter.rset2html(rset, this.out);
                    } else if (this.cmd.getSql().indexOf("/*csv*/") > 0) {
                        i = rsetFormatter.rset2csv(rset, this.out);
                    } else if (this.cmd.getSql().indexOf("/*xml*/") > 0) {
                        i = rsetFormatter.rset2xml(rset, this.out);
                    } else {
                        i = rsetFormatter.rset2sqlplus(rset, this.conn, this.out);
                    }
                }
                // A feedback of -1 always prints the count. Otherwise the count is printed when it
                // reaches the feedback value, and never when feedback is -2. For example, with
                // feedback 5, three rows print an empty report and five rows print the count.
                // After a registered formatter i is still 0.
                int f = this.getScriptRunnerContext().getFeedback();
                if (f == -1 || f <= i && f != -2) {
                    this.report(MessageFormat.format(ScriptRunnerDbArb.getString("SELECTED"), i));
                } else {
                    this.report("");
                }
            }
        }
        finally {
            // Close failures are ignored, so the exception from the query itself, if any, is the
            // one that reaches run().
            if (rset != null) {
                try {
                    rset.close();
                }
                catch (Exception ignored) {
                    // empty catch block
                }
            }
            if (this.stmt != null) {
                try {
                    this.stmt.close();
                }
                catch (Exception ignored) {}
            }
        }
    }

    /**
     * Splits on whitespace and semicolons and returns the word after the first FROM in any letter
     * case. "select * from emp;" gives emp. The result is null when FROM is missing or is the last
     * word.
     */
    private String getTableName(String sqlOrig) {
      String[] strArray = sqlOrig.split("\\s|;| ");
      for (int i = 0; i < strArray.length-1; i++)   
      {
          if (strArray[i].equalsIgnoreCase("FROM"))
            return strArray[i+1].trim();
      } 
      return null;
    }

    /**
     * Runs the trimmed SQL through a plain Statement and reports either success text or the
     * warnings chain. Warnings are reported even when reportSuccess is false, and regardless of
     * feedback.
     */
    public void execute(boolean reportSuccess) throws SQLException, IOException {
        try {
            this.st = this.conn.createStatement();
            this.st.setEscapeProcessing(false);
            this.st.execute(this.cmd.getSql().trim());
            // " set nls" must appear after position 0, as in "alter session set nls_date_format =
            // ...". The NLS settings are then reloaded from the connection so later formatting
            // follows the new session values.
            if (this.cmd.getSql().toLowerCase().indexOf(" set nls") > 0) {
                NLSUtils.populateNLS(this.conn);
            }
            SQLWarning w = this.st.getWarnings();
            if (w == null && reportSuccess) {
                if (this.getScriptRunnerContext().getFeedback() != -2) {
                    this.report(this.processMessage(this.cmd.getSql()));
                }
            } else if (w != null) {
                if (!this.cmd.getSql().toLowerCase().startsWith("/*sqldev:")) {
                    Object formatted = ScriptRunnerDbArb.format("SQL_COMMAND", this.processMessage(this.cmd.getSql(), false));
                    while (w != null) {
                        String sTemp = w.getMessage();
                        if (this.conn instanceof OracleConnection) {
                            Oerr oerr = new Oerr();
                            try {
                                sTemp = sTemp + oerr.oerr(sTemp);
                            }
                            catch (OerrException ignored) {
                                // empty catch block
                            }
                        }
                        // Each warning is appended on its own line, so a chain of three warnings
                        // adds three FAILED lines.
                        formatted = (String)formatted + "\n" + ScriptRunnerDbArb.format("FAILED", sTemp);
                        w = w.getNextWarning();
                    }
                    // The start line is used as is here, without the +1 applied in
                    // handleSQLException.
                    this.report(ScriptRunnerDbArb.format("LINE_COMMAND_ERR", new Integer(this.cmd.getStartLine()), this.cmd.getSQLOrig(), formatted));
                } else {
                    this.report(w.getMessage());
                }
            }
        }
        catch (SQLException e) {
            if (this.st != null) {
                this.st.close();
            }
            throw e;
        }
        finally {
            if (this.st != null) {
                this.st.close();
            }
        }
    }

    public void reportObjectAction() {
    }

    /**
     * Builds the success text with the verb included, as used by run() and execute().
     */
    private String processMessage(String s) {
        return this.processMessage(s, true);
    }

    /**
     * Builds feedback such as "table EMP" formatted into a verb message. "or replace" is first
     * replaced by a space in any letter case, so "create or replace package body pkg" tokenizes to
     * [create, package, body, pkg]. Text with fewer than three tokens is returned unchanged.
     */
    public String processMessage(String s, boolean reportVerb) {
        s = s.replaceAll("[oO][rR]\\s+[rR][eE][pP][lL][Aa][Cc][Ee]", " ");
        String[] formattedParams = this.getStringToTokens(s);
        String formattedParam = "";
        if (formattedParams == null || formattedParams.length < 3) {
            return s;
        }
        // GRANT, REVOKE, LOCK and NOAUDIT report only their first word, inserted into the verb
        // text.
        if (!formattedParams[0].toLowerCase().equals("grant") && !formattedParams[0].toLowerCase().equals("revoke") && !formattedParams[0].toLowerCase().equals("lock") && !formattedParams[0].toLowerCase().equals("noaudit")) {
            // Picks the object phrase. "create table emp (id number)" gives "table EMP". "package
            // body pkg" gives "package body PKG" because the third word is body. "create
            // materialized view log on t" gives "materialized view log T" from the sixth token.
            // PURGE keeps only its second word, and a second word ON uses words one to four plus
            // the sixth.
            String schemaObject = formattedParams[0].toLowerCase().equals("savepoint") ? formattedParams[0].toLowerCase() + " " + SQL.getQuotedName(formattedParams[1], s) : (formattedParams[1].toLowerCase().equals("on") ? formattedParams[0] + " " + formattedParams[1].toLowerCase() + " " + formattedParams[2].toLowerCase() + " " + formattedParams[3].toLowerCase() + " " + SQL.getQuotedName(formattedParams[5], s) : (formattedParams[0].toLowerCase().equals("purge") ? formattedParams[1].toLowerCase() : (!formattedParams[1].toLowerCase().equals("materialized") && !formattedParams[1].toLowerCase().equals("bitmap") && !formattedParams[1].toLowerCase().equals("unique") && !formattedParams[1].toLowerCase().equals("public") && !formattedParams[1].toLowerCase().equals("database") && !formattedParams[1].toLowerCase().equals("force") && !formattedParams[2].toLowerCase().equals("body") && !formattedParams[1].toLowerCase().equals("global") ? formattedParams[1].toLowerCase() + " " + SQL.getQuotedName(formattedParams[2], s) : (!formattedParams[3].toLowerCase().equals("log") && !formattedParams[3].toLowerCase().equals("temporary") ? formattedParams[1].toLowerCase() + " " + formattedParams[2].toLowerCase() + " " + SQL.getQuotedName(formattedParams[3], s) : formattedParams[1].toLowerCase() + " " + formattedParams[2].toLowerCase() + " " + formattedParams[3].toLowerCase() + " " + SQL.getQuotedName(formattedParams[5], s)))));
            // When reportVerb is false getVerb returns null, so the object phrase alone is
            // returned; execute uses this for its warning header.
            formattedParam = this.getVerb(formattedParams, reportVerb) != null ? MessageFormat.format(this.getVerb(formattedParams, reportVerb), schemaObject) : schemaObject;
        } else {
            String schemaObject = formattedParams[0];
            formattedParam = this.getVerb(formattedParams, reportVerb) != null ? MessageFormat.format(this.getVerb(formattedParams, reportVerb), schemaObject) : schemaObject;
        }
        return formattedParam;
    }

    /**
     * Unquoted names are upper-cased. A name containing a double quote or '[' is rebuilt from the
     * first quoted name found in orgSQLText, split on brackets and quotes, with the quote style
     * taken from inString. For example, "Sch"."Emp" stays quoted, "Sch".emp gives "Sch".EMP, and
     * sch."Emp" gives SCH."Emp".
     */
    private static String getQuotedName(String inString, String orgSQLText) {
        if (inString.contains((CharSequence)"\"") || inString.contains((CharSequence)"[")) {
            boolean bracketQuotedName = inString.contains((CharSequence)"[");
            String leftQuote = !bracketQuotedName ? "\"" : "[";
            String rightQuote = !bracketQuotedName ? "\"" : "]";
            StringTokenizer st = new StringTokenizer(orgSQLText, "[]\"");
            String[] tokens = new String[st.countTokens()];
            int j = 0;
            while (st.hasMoreTokens()) {
                tokens[j] = st.nextToken();
                ++j;
            }
            if (j > 3 && tokens[2].trim().equals(".")) {
                return leftQuote + tokens[1] + rightQuote + "." + leftQuote + tokens[3] + rightQuote;
            }
            if (j > 2 && tokens[2].trim().startsWith(".") && tokens[2].trim().length() > 1) {
                return leftQuote + tokens[1] + rightQuote + "." + tokens[2].trim().substring(1).trim().split("[ \r\t\n]")[0].toUpperCase(Locale.US);
            }
            if (j > 1 && tokens[0].trim().endsWith(".") && tokens[0].trim().indexOf(" ") != -1) {
                String col = tokens[0].trim();
                col = col.substring(0, col.length() - 1);
                String[] mstr = col.trim().split("[ \r\t\n]");
                String wstr = mstr[mstr.length - 1];
                return wstr.toUpperCase(Locale.US) + "." + leftQuote + tokens[1] + rightQuote;
            }
            return leftQuote + tokens[1] + rightQuote;
        }
        String str = inString;
        if (str != null) {
            // Upper-casing uses Locale.US, so the result does not depend on the default locale.
            str = inString.toUpperCase(Locale.US);
        }
        return str;
    }

    /**
     * Splits on whitespace and '(' only, so "create table t(id number)" gives [create, table, t,
     * id, number)] and the closing parenthesis stays attached.
     */
    private String[] getStringToTokens(String inString) {
        StringTokenizer st = new StringTokenizer(inString, " \t\n\r\f(");
        String[] tokens = new String[st.countTokens()];
        int j = 0;
        while (st.hasMoreTokens()) {
            tokens[j] = st.nextToken();
            ++j;
        }
        return tokens;
    }

    /**
     * Maps the first word to a message pattern with one placeholder. CREATE and SAVEPOINT give
     * COMPILED when the second word is procedure, function, package or trigger, and CREATED
     * otherwise. Unlisted first words give SUCCEEDED, and reportVerb false gives null.
     */
    private String getVerb(String[] inString, boolean reportVerb) {
        if (reportVerb) {
            if (inString[0].toLowerCase().equals("create") || inString[0].toLowerCase().equals("savepoint")) {
                String type = inString[1].toLowerCase();
                if (type.equals("procedure") || type.equals("function") || type.equals("package") || type.equals("trigger")) {
                    return ScriptRunnerDbArb.get("COMPILED");
                }
                return ScriptRunnerDbArb.get("CREATED");
            }
            if (inString[0].toLowerCase().equals("drop")) {
                return ScriptRunnerDbArb.get("DROPPED");
            }
            if (inString[0].toLowerCase().equals("alter")) {
                return ScriptRunnerDbArb.get("ALTERED");
            }
            if (inString[0].toLowerCase().equals("truncate")) {
                return ScriptRunnerDbArb.get("TRUNCATED");
            }
            if (inString[0].toLowerCase().equals("analyze")) {
                return ScriptRunnerDbArb.get("ANALYZED");
            }
            if (inString[0].toLowerCase().equals("purge")) {
                return ScriptRunnerDbArb.get("PURGED");
            }
            return ScriptRunnerDbArb.get("SUCCEEDED");
        }
        return null;
    }
}
