/*
 * Turns a CREATE TEMPORARY TABLESPACE statement, including its SMALLFILE and BIGFILE forms, into a
 * temporary tablespace in the Oracle storage design of the selected site, and passes any other
 * statement to the next handler. handle strips double quotes and calls parseTemporaryTablespace,
 * which stores the text in the inherited statement field. It then fills the name, the temp file
 * clauses and the uniform extent size, in that order, each reading from that field. A bad SIZE,
 * NEXT or UNIFORM value only adds a warning, while any other exception marks the whole statement
 * as failed.
 */
package oracle.dbtools.crest.imports.ddl.oracle;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.util.logging.Logger;

/*
 * statement example -- CREATE TEMPORARY TABLESPACE TEMPORARY_DATA_FILES TEMPFILE ''
 * D:\ORACLE_DATA.DBF\RDF1\TEMPORARY_DATA_FILES.DBF' SIZE 1M REUSE AUTOEXTEND ON NEXT 512K MAXSIZE
 * UNLIMITED EXTENT MANAGEMENT LOCAL UNIFORM SIZE 10M
 */
public class SHCreateTemporaryTablespaceOracle extends DDLStatementHandler {

	private static final Logger LOGGER = new Logger(
			SHCreateTemporaryTablespaceOracle.class);

	public SHCreateTemporaryTablespaceOracle(Design design) {
		super(design);
	}

	@Override
	public void handle(String statement) {
		String clearedStmt = clearCR(statement);
		if (Token.startsWithString(clearedStmt, "create temporary tablespace")
				|| Token.startsWithString(clearedStmt,
						"create smallfile temporary tablespace")
				|| Token.startsWithString(clearedStmt,
						"create bigfile temporary tablespace")) {
			try {
				// Double quotes are removed so that a quoted name such as "TEMP1" is read like a
				// plain one.
				parseTemporaryTablespace(clearedStmt.replaceAll("\"", ""));
				// The count goes up whenever parsing returns, including when no Oracle storage
				// design exists and nothing is created.
				importLog.incrementImportedStatements();
			} catch (Exception e) {
				LOGGER.error(" Parsing " + clearedStmt + " for Oracle failed!", e);
				importLog.addFailedStatement(FormatCR(statement, "\n"));
			}
		} else {
			nextHandler(statement);
		}
	}

	private void parseTemporaryTablespace(String statement) {
		// initName, initTempFile and initExtent take only the tablespace and read the text from
		// this shared field.
		this.statement = statement;
		RDBMSSite siteDef = design.getSelectedRDBMSSite();
		// The cast throws if the selected site's storage design is not an Oracle one, and handle
		// then records the statement as failed.
		StorageDesignOracle oracleDesign = (StorageDesignOracle) design
				.getStorageDesign(siteDef);
		TemporaryTablespaceOracle tempTS;

		if (oracleDesign != null) {
			tempTS = oracleDesign.getTemporaryTablespaceSet()
					.createTemporaryTablespace();

			if (tempTS != null) {
				initName(tempTS);
				initTempFile(tempTS);
				initExtent(tempTS);
			}
		}
	}

	private void initName(TemporaryTablespaceOracle tempTS) {
		tempTS.setName(Token.getQuotedNameAfterToken(statement, "TABLESPACE")
				.trim());
	}

	private void initTempFile(TemporaryTablespaceOracle tempTS) {
		if (Token.hasToken(statement, "TEMPFILE")) {
			// The file clauses below search only the text after TEMPFILE, so words before it, such
			// as the tablespace name, are not matched.
			String beginStmt = Token.getStringAfterToken(statement, "TEMPFILE")
					.trim();
			if (beginStmt.startsWith("'")) {
				tempTS.setFilename(Token.getValBetweenQuotes(beginStmt));
			}

			if (Token.hasToken(beginStmt, "SIZE")) {
				// "SIZE 1M" splits into size 1 and unit "M". With "SIZE 100 K" the number is taken
				// as is, and the unit comes from the next token, which is recognised only when it
				// is K or M. A value such as "1.5M" fails parseLong and only adds a warning.
				String sizeValue = Token.getTokenAfter(beginStmt, "SIZE");
				try {
					String val = sizeValue.toUpperCase();
					if (val.endsWith("K") || val.endsWith("M") || val.endsWith("G")
							|| val.endsWith("T")) {
						tempTS.setSize(Long.parseLong(val.substring(0, val
								.length() - 1)));
						tempTS.setMeasureUnitSize(val.substring(val.length() - 1));
					} else {
						tempTS.setSize(Long.parseLong(sizeValue));
						if (Token.getTokenAfter(beginStmt, sizeValue)
								.equalsIgnoreCase("K")) {
							tempTS.setMeasureUnitSize("K");
						} else if (Token.getTokenAfter(beginStmt, sizeValue)
								.equalsIgnoreCase("M")) {
							tempTS.setMeasureUnitSize("M");
						}
					}
				} catch (Exception e) {
					importLog.addWarning("Wrong SIZE format in statement " + statement);
					LOGGER.error(" Wrong syntax near " + sizeValue + "!");
				}
			}

			// Whenever a TEMPFILE clause exists the flag is written, so a statement without REUSE
			// stores NO rather than leaving it unset.
			if (Token.hasToken(beginStmt, "REUSE")) {
				tempTS.setReuse("YES");
			} else {
				tempTS.setReuse("NO");
			}

			if (Token.hasToken(beginStmt, "AUTOEXTEND")) {
				String autoExtend = Token.getStringAfterToken(beginStmt,
						"AUTOEXTEND");

				// With OFF, neither NEXT nor MAXSIZE is read.
				if (Token.hasToken(autoExtend, "OFF")) {
					tempTS.setAutoextend("OFF");
				} else if (Token.hasToken(autoExtend, "ON")) {
					tempTS.setAutoextend("ON");
					// NEXT is kept in K units, as for a data file read from the database: a
					// unit joined to the number is converted, e.g. "512K" gives 512 and "1M"
					// 1024. A bare number is kept as written; any other value only adds a
					// warning and leaves the next size unset.
					if (Token.hasToken(autoExtend, "NEXT")) {
						String nextSizeVal = Token.getTokenAfter(beginStmt,
								"NEXT");
						try {
							tempTS.setNextBlockSize(Integer
									.parseInt(SHCreateUserOracle.getNumberOnly(nextSizeVal)));
						} catch (NumberFormatException e) {
							importLog.addWarning("Wrong AUTOEXTEND format in statement "
											+ statement);
							LOGGER.error(" Wrong syntax near " + nextSizeVal + "!");
						}
					}
					if (Token.hasToken(autoExtend, "MAXSIZE")) {
						String maxSizeVal = Token.getStringAfterToken(beginStmt,
								"MAXSIZE");
						// "MAXSIZE UNLIMITED" stores UNLIMITED; otherwise the token after MAXSIZE,
						// such as "100M", is stored as written, with no unit conversion.
						if (Token.hasToken(maxSizeVal, "UNLIMITED")) {
							tempTS.setMaxSize("UNLIMITED");
						} else {
							tempTS.setMaxSize(Token.getTokenAfter(beginStmt,
									"MAXSIZE"));
						}
					}
				}
			}
		}
	}

	/**
	 * Without UNIFORM, as with EXTENT MANAGEMENT LOCAL AUTOALLOCATE, the uniform size and its unit
	 * are left unset.
	 */
	private void initExtent(TemporaryTablespaceOracle tempTS) {
		if (Token.hasToken(statement, "UNIFORM")) {
			String localStmt = Token.getStringAfterToken(statement, "UNIFORM");
			// SIZE is searched only after UNIFORM, so the TEMPFILE SIZE is not picked up here.
			// "UNIFORM SIZE 10 M" gives 10 and "M", as does "10M"; any other value that does not
			// parse only adds a warning.
			String sizeToken = Token.getTokenAfter(localStmt, "SIZE");
			try {
				String uniVal = sizeToken.toUpperCase();
				if (uniVal.endsWith("K") || uniVal.endsWith("M")) {
					tempTS.setUniformSize(Integer.parseInt(uniVal.substring(0,
							uniVal.length() - 1)));
					tempTS.setMeasureUnitUniformSize(uniVal.substring(uniVal
							.length() - 1));
				} else {
					tempTS.setUniformSize(Integer.parseInt(sizeToken));
					if (Token.getTokenAfter(localStmt, sizeToken).equalsIgnoreCase(
							"K")) {
						tempTS.setMeasureUnitUniformSize("K");
					} else if (Token.getTokenAfter(localStmt, sizeToken)
							.equalsIgnoreCase("M")) {
						tempTS.setMeasureUnitUniformSize("M");
					}
				}
			} catch (NumberFormatException e) {
				LOGGER.error(" Wrong syntax near " + sizeToken + "!");
				importLog.addWarning("Wrong UNIFORM format in statement " + statement);
			}
		}
	}

}
