/*
 * Turns a CREATE [OR REPLACE] TRIGGER statement into a trigger in the Oracle storage design of the
 * selected site, and passes other statements to the next handler. parseTrigger removes double
 * quotes, then runs fixed steps: name and owner, timing, target table or view, events, referencing
 * aliases, scope, WHEN condition and body. The steps share the trigger, storageDesign and body
 * fields, and each clause found moves body past itself. The stored body is therefore the text
 * after the last clause recognised. A missing table or view, or any other exception, records the
 * statement as failed.
 */
package oracle.dbtools.crest.imports.ddl.oracle;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.imports.ddl.ParseException;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.TableProxy;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TriggerOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.util.logging.Logger;

public class SHCreateTriggerOracle extends DDLStatementHandler {

	private static final Logger LOGGER = new Logger(
			SHCreateTriggerOracle.class);

	private TriggerOracle trigger;
	private StorageDesignOracle storageDesign;
	/**
	 * initOnTable sets this on every parse that reaches initBody, so a value left from an earlier
	 * statement is not stored.
	 */
	private String body = "";
	private String userDefined;

	public SHCreateTriggerOracle(Design design) {
		super(design);
	}

	@Override
	public void handle(String statement) {
		String clearedStmt = clearCR(statement);
		if ((Token.startsWithString(clearedStmt, "create trigger"))
				|| (Token.startsWithString(clearedStmt,
						"create or replace trigger"))) {
			// The formatted text is parsed, and the raw statement is kept so that parseTrigger can
			// add it to the failed list.
			userDefined = FormatCR(statement, "\n");
			parseTrigger(userDefined.replaceAll("\"", ""), statement);
		} else
			nextHandler(statement);
	}

	private void parseTrigger(String statement, String usrDef) {
		try {
			this.statement = statement;
			RDBMSSite siteDef = design.getSelectedRDBMSSite();
			storageDesign = (StorageDesignOracle) design
					.getStorageDesign(siteDef);

			if (storageDesign != null) {
				trigger = storageDesign.getTriggerSet().createTrigger();

				// Order matters. The name comes first so that error messages can use it. The
				// timing must precede initAction, which searches for it. The table must be set
				// before initAction looks up UPDATE OF columns in it.
				if (trigger != null) {
					initTriggerName();
					initTriggeringTime();
					initOnTable();
					initAction();
					initReferencing();
					initScope();
					initCondition();
					initBody();
				}
			}
			// The statement counts as imported even when no storage design or trigger was
			// available.
			importLog.incrementImportedStatements();
		} catch (Exception e) {
			LOGGER.error(" Parsing " + statement + " for Oracle failed!", e);
			importLog.addError("Parsing " + statement + " for Oracle failed");
			importLog.addFailedStatement(FormatCR(usrDef, "\n"));
		}
	}

	private void initTriggerName() {
		// With "HR.EMP_TRG", the part before the dot is looked up as a user and becomes the owner
		// if found; in either case the name is "EMP_TRG".
		String triggerDef = Token.getTokenAfter(statement, "TRIGGER").trim();
		String tabName;
		if (triggerDef.indexOf('.') > -1) {
			tabName = Token.getName(Token.getValBetweenSquareBrackets(triggerDef
					.substring(0, triggerDef.indexOf('.'))));
			UserOracle user = (UserOracle) storageDesign.getUserSet()
					.getByName(tabName);

			// Assign the user containing the trigger if exists
			if (user != null) {
				trigger.setOwner(user);
			}
			triggerDef = triggerDef.substring(triggerDef.indexOf('.') + 1);
		}
		tabName = Token.getName(triggerDef);
		trigger.setName(tabName);
	}

	private void initTriggeringTime() {
		// Only the text before the first " ON " is searched, so BEFORE or AFTER inside the body is
		// ignored. For "CREATE TRIGGER T AFTER INSERT ON EMP BEGIN ... END", only "CREATE TRIGGER
		// T AFTER INSERT" is examined. When no time is found it is not set here.
		int on = statement.toUpperCase().indexOf(" ON ");
		String header = on > -1 ? statement.substring(0, on) : statement;
		if (Token.hasToken(header, "BEFORE")) {
			trigger.setTriggerTime(TriggerOracle.TRIGGER_TIMES[0]);
		} else if (Token.hasToken(header, "AFTER")) {
			trigger.setTriggerTime(TriggerOracle.TRIGGER_TIMES[1]);
		} else if (Token.hasString(header.toUpperCase(), "INSTEAD OF")) {
			trigger.setTriggerTime(TriggerOracle.TRIGGER_TIMES[2]);
		} else {
			importLog.addError("Unknown triggering time for trigger " + trigger.getName());
		}		
	}

	private void initAction() {
		String trigTime = trigger.getTriggerTime();
		if (trigTime != null) {

			// The events lie between the timing value and " ON ". "AFTER INSERT OR UPDATE OF SAL
			// ON EMP" gives "INSERT OR UPDATE OF SAL", and setActions is called for each event
			// found, in the order INSERT, DELETE, UPDATE.
			String actionLocString = Token.getStringAfter(statement, trigTime);
			String actionDef = actionLocString.substring(0,
					actionLocString.toUpperCase().indexOf(" ON "))
					.toUpperCase();

			if (Token.hasString(actionDef, "INSERT")) {
				trigger.setActions("INSERT");
			}

			if (Token.hasString(actionDef, "DELETE")) {
				trigger.setActions("DELETE");
			}

			if (Token.hasString(actionDef, "UPDATE")) {
				trigger.setActions("UPDATE");
				if (Token.hasToken(actionDef, "OF")) {
					// The names after OF, up to " ON ", are split on commas and trimmed, then
					// looked up in the trigger's table. Names not found are skipped, and a trigger
					// on a view gets no columns.
					String columnBlock = Token.getStringAfterToken(
							actionLocString, "OF");
					columnBlock = columnBlock.substring(0,
							columnBlock.toUpperCase().indexOf(" ON "));
					TableProxy table = trigger.getTable();
					if (table != null) {
						String[] stringColumns = columnBlock.split(",");
						ColumnProxy column;
						for (int i = 0; i < stringColumns.length; i++) {
							column = table.getColumnProxyByName(stringColumns[i]
									.trim());
							if (column != null) {
								trigger.setColumns(column.getObjectID());
							}
						}
					}
				}
			}
		}
	}

	private void initOnTable() throws ParseException {
		String tabName;
		// For "INSTEAD OF INSERT ON NESTED TABLE EMPS OF DEPT_V", the name after " OF " is used,
		// and only a matching view is accepted.
		if (Token.hasToken(statement, "NESTED")) {
			tabName = statement.substring(statement.toUpperCase().indexOf(" ON ") + 3)
					.trim();
			tabName = Token.getFirstToken(tabName.substring(tabName.toUpperCase().indexOf(
					" OF ") + 3).trim());
			tabName = Token.getLastToken(tabName);
			if (tabName.indexOf('.') > 0) {
				tabName = Token.getValAfterCharacter(tabName, '.');
			}
			tabName = Token.getName((tabName));
			body = Token.getStringAfter(statement, tabName).trim();
			if (((TableViewProxySetOracle) storageDesign.getTableViewProxySet())
					.getByName(tabName) != null) {
				trigger.setView(((TableViewProxySetOracle) storageDesign.getTableViewProxySet())
						.getByName(tabName));
			} else {
				importLog.addError("Specified view on trigger " + trigger.getName() + " does not exist");
				throw new ParseException("Specified view on trigger "
						+ trigger.getName() + " does not exist ");
			}
		} else {
			// The first token after " ON " names the target. A schema prefix, as in "HR.EMP", is
			// dropped, and "EMP" is looked up among tables first, then views.
			tabName = Token.getLastToken(Token.getFirstToken(statement.substring(
					statement.toUpperCase().indexOf(" ON ") + 3).trim()));
			if (tabName.indexOf('.') > 0) {
				tabName = Token.getValAfterCharacter(tabName, '.');
			}
			tabName = Token.getName(tabName);
			body = Token.getStringAfter(statement, tabName).trim();
			if (((TableProxySetOracle) storageDesign.getTableProxySet())
					.getByName(tabName) != null) {
				trigger.setTable(((TableProxySetOracle) storageDesign
						.getTableProxySet()).getByName(tabName));
			} else if (((TableViewProxySetOracle) storageDesign
					.getTableViewProxySet()).getByName(tabName) != null) {
				trigger.setView(((TableViewProxySetOracle) storageDesign
						.getTableViewProxySet()).getByName(tabName));
			} else {
				importLog.addError("Specified table or view on trigger " + trigger.getName() + " does not exist");
				// The exception stops the remaining steps, and parseTrigger adds a second error
				// and puts the statement in the failed list.
				throw new ParseException("Specified table or view on trigger "
						+ trigger.getName() + " does not exist ");
			}
		}
	}

	private void initReferencing() {
		if (Token.hasToken(statement, "REFERENCING")) {
			String locStatement = Token
					.getStringAfter(statement, "REFERENCING").toUpperCase();

			// Aliases are read from the upper-cased text, so "OLD AS o" stores "O". Without AS,
			// the word after OLD is the alias unless it is TABLE. Since OLD, NEW and PARENT are
			// handled in that order, body ends after the last of them present.
			if (Token.hasString(locStatement, "OLD AS ")) {
				String oldAsDef = locStatement.substring(locStatement
						.indexOf("OLD AS ") + 6);
				trigger.setRef_OLD_AS(Token.getFirstToken(oldAsDef));
				body = Token.getStringAfter(statement, trigger.getRef_OLD_AS());
			} else {
				String oldAsDef = Token.getStringAfter(locStatement, " OLD ").trim();
				if (!oldAsDef.equalsIgnoreCase("")
						&& !Token.getFirstToken(oldAsDef).equalsIgnoreCase(
								"TABLE")) {
					trigger.setRef_OLD_AS(Token.getFirstToken(oldAsDef));
					body = Token
							.getStringAfter(statement, trigger.getRef_OLD_AS());
				}
			}

			if (Token.hasString(locStatement, "NEW AS ")) {
				String newAsDef = locStatement.substring(locStatement
						.indexOf("NEW AS ") + 6);
				trigger.setRef_NEW_AS(Token.getFirstToken(newAsDef));
				body = Token.getStringAfter(statement, trigger.getRef_NEW_AS());
			} else {
				String newAsDef = Token.getStringAfter(locStatement, " NEW ").trim();
				if (!newAsDef.equalsIgnoreCase("")
						&& !Token.getFirstToken(newAsDef).equalsIgnoreCase(
								"TABLE")) {
					trigger.setRef_NEW_AS(Token.getFirstToken(newAsDef));
					body = Token
							.getStringAfter(statement, trigger.getRef_NEW_AS());
				}
			}

			if (Token.hasString(locStatement, "PARENT AS ")) {
				String parentAsDef = locStatement.substring(locStatement
						.indexOf("PARENT AS ") + 9);
				trigger.setRef_PARENT_AS(Token.getFirstToken(parentAsDef));
				body = Token.getStringAfter(statement,
						trigger.getRef_PARENT_AS());
			} else {
				String parentAsDef = Token.getStringAfter(locStatement, " PARENT ").trim();
				if (!parentAsDef.equalsIgnoreCase("")
						&& !Token.getFirstToken(parentAsDef).equalsIgnoreCase(
								"TABLE")) {
					trigger.setRef_PARENT_AS(Token.getFirstToken(parentAsDef));
					body = Token.getStringAfter(statement,
							trigger.getRef_PARENT_AS());
				}
			}
		}
	}

	private void initScope() {
		String locStatement = statement.toUpperCase();
		// FOR EACH ROW selects the first scope type. Any other trigger gets the second, and body
		// moves only when FOR EACH STATEMENT is written.
		if (Token.hasString(locStatement, "FOR EACH ROW")) {
			trigger.setScope(TriggerOracle.SCOPE_TYPES[0]);
			body = Token.getStringAfter(statement, "FOR EACH ROW");
		} else {
			trigger.setScope(TriggerOracle.SCOPE_TYPES[1]);
			if (Token.hasString(locStatement, "FOR EACH STATEMENT")) {
				body = Token.getStringAfter(statement, "FOR EACH STATEMENT");
			}
		}
	}

	private void initCondition() {
		// Removing brackets
		if (Token.hasToken(statement, "WHEN")) {
			// For "WHEN (NEW.SAL > 0) BEGIN ... END" the condition is "NEW.SAL > 0" and body
			// becomes "BEGIN ... END".
			String localStmt = Token.getStringAfter(statement, "WHEN");
			trigger.setCondition(Token.getValBetweenBrackets(localStmt, 1)
					.trim());
			body = Token.getValAfterBrackets(localStmt, 1).trim();
		}
	}

	private void initBody() {
		trigger.setBody(body);
	}
}
