package oracle.dbtools.crest.imports.ddl.oracle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.imports.ddl.oracle.v10g.SHCreateTableOraclev10g;
import oracle.dbtools.crest.imports.ddl.oracle.v10g.SHGrantPermissionsOraclev10g;
import oracle.dbtools.crest.imports.ddl.oracle.v9i.SHGrantPermissionsOraclev9i;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.util.logging.ImportLogger;

/**
 * Imports an Oracle DDL script into a design (File > Import > DDL File): splits the script into
 * statements, passes each through the chain of statement handlers, then creates the foreign keys,
 * which may name tables created later in the script. The design's selected RDBMS site decides
 * the Oracle version.
 */
public class OracleDDLImporter {

	private final Design design;

	public OracleDDLImporter(Design design) {
		this.design = design;
	}

	/**
	 * Imports the script file (UTF-8); returns the log of the import.
	 */
	public ImportLogger importFile(File file) throws IOException {
		return importScript(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}

	/**
	 * Imports the statements of the script; returns the log of the import.
	 */
	public ImportLogger importScript(String script) {
		SHCreateTableOraclev10g tableHandler = new SHCreateTableOraclev10g(design);
		String site = design.getSelectedRDBMSSite() == null ? "" : design.getSelectedRDBMSSite().getType().getName();
		DDLStatementHandler grants = site.indexOf("9i") > -1 ? new SHGrantPermissionsOraclev9i(design)
				: new SHGrantPermissionsOraclev10g(design);
		tableHandler.setNextHandler(new SHCommentOnOracle(design))
				.setNextHandler(new SHCreateDimensionOracle(design))
				.setNextHandler(new SHCreateDirectoryOracle(design))
				.setNextHandler(new SHCreateFunctionOracle(design))
				.setNextHandler(new SHCreatePackageBodyOracle(design))
				.setNextHandler(new SHCreatePackageOracle(design))
				.setNextHandler(new SHCreateTemporaryTablespaceOracle(design))
				.setNextHandler(new SHCreateTriggerOracle(design))
				.setNextHandler(new SHCreateUserOracle(design))
				.setNextHandler(grants);
		for (String statement : splitStatements(script))
			tableHandler.handle(statement);
		tableHandler.processForeignKeys();
		return tableHandler.getImportLog();
	}

	/**
	 * Splits a script into statements. A statement ends with ';' outside quotes and comments; a
	 * PL/SQL unit (CREATE FUNCTION, PROCEDURE, PACKAGE, TRIGGER, TYPE BODY) ends with a line
	 * holding only '/' and keeps its text, a plain statement loses its ';'. Comments between
	 * statements, blank statements and SQL*Plus lines (SET, PROMPT, REM, SPOOL) are left out.
	 */
	public static List<String> splitStatements(String script) {
		List<String> result = new ArrayList<String>();
		StringBuilder current = new StringBuilder();
		int i = 0;
		int n = script.length();
		while (i < n) {
			char c = script.charAt(i);
			if (current.toString().trim().length() == 0) {
				// between statements: skip comments and SQL*Plus commands
				int lineEnd = script.indexOf('\n', i);
				if (lineEnd < 0)
					lineEnd = n;
				String line = script.substring(i, lineEnd).trim();
				String upper = line.toUpperCase();
				if (line.startsWith("--") || line.equals("/") || upper.startsWith("SET ") || upper.startsWith("PROMPT")
						|| upper.startsWith("REM ") || upper.equals("REM") || upper.startsWith("SPOOL")) {
					i = lineEnd + 1;
					current.setLength(0);
					continue;
				}
				if (line.startsWith("/*")) {
					int end = script.indexOf("*/", i + 2);
					i = end < 0 ? n : end + 2;
					current.setLength(0);
					continue;
				}
			}
			if (isPlSql(current.toString())) {
				// ends with a line holding only '/'
				int lineEnd = script.indexOf('\n', i);
				if (lineEnd < 0)
					lineEnd = n;
				String line = script.substring(i, lineEnd);
				if (line.trim().equals("/") && (i == 0 || script.charAt(i - 1) == '\n')) {
					result.add(current.toString().trim());
					current.setLength(0);
				} else {
					current.append(line).append('\n');
				}
				i = lineEnd + 1;
				continue;
			}
			if (c == '\'' || c == '"') {
				int end = script.indexOf(c, i + 1);
				end = end < 0 ? n : end + 1;
				current.append(script, i, end);
				i = end;
				continue;
			}
			if (c == '-' && i + 1 < n && script.charAt(i + 1) == '-') {
				int end = script.indexOf('\n', i);
				i = end < 0 ? n : end;
				continue;
			}
			if (c == '/' && i + 1 < n && script.charAt(i + 1) == '*') {
				int end = script.indexOf("*/", i + 2);
				i = end < 0 ? n : end + 2;
				current.append(' ');
				continue;
			}
			if (c == ';') {
				String statement = current.toString().trim();
				if (isPlSql(statement)) {
					current.append(c);
				} else {
					if (statement.length() > 0)
						result.add(statement);
					current.setLength(0);
				}
				i++;
				continue;
			}
			current.append(c);
			i++;
		}
		String last = current.toString().trim();
		if (last.length() > 0)
			result.add(last);
		return result;
	}

	/**
	 * Returns true if the statement begun is a PL/SQL unit, which holds ';' of its own.
	 */
	private static boolean isPlSql(String statement) {
		String s = statement.trim().replaceAll("\\s+", " ").toUpperCase();
		if (s.startsWith("CREATE OR REPLACE "))
			s = s.substring("CREATE OR REPLACE ".length());
		else if (s.startsWith("CREATE "))
			s = s.substring("CREATE ".length());
		else
			return false;
		if (s.startsWith("EDITIONABLE ") || s.startsWith("NONEDITIONABLE "))
			s = s.substring(s.indexOf(' ') + 1);
		return s.startsWith("FUNCTION ") || s.startsWith("PROCEDURE ") || s.startsWith("PACKAGE ")
				|| s.startsWith("TRIGGER ") || s.startsWith("TYPE BODY ");
	}
}
