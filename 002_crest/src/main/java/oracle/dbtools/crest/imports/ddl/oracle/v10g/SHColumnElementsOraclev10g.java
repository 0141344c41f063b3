package oracle.dbtools.crest.imports.ddl.oracle.v10g;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.NameElements;
import oracle.dbtools.crest.model.design.storage.RDBMSType;

/**
 * Parses one element of the column list of an Oracle 10g CREATE TABLE statement: a column
 * definition ("salary NUMBER(8,2) DEFAULT 0 CONSTRAINT nn NOT NULL CHECK (salary > 0)") or an
 * out-of-line constraint ("CONSTRAINT emp_pk PRIMARY KEY (id) USING INDEX TABLESPACE users").
 * The result maps the keys below to their values; the Boolean keys are always present.
 */
public class SHColumnElementsOraclev10g implements NameElements {

	/** The Boolean keys of the result, false unless the element says so. */
	private static final String[] BOOLEAN_KEYS = { "IS_CONSTRAINT", "IS_PK_CONSTRAINT", "PRIMARY KEY", "UNIQUE",
			"NOT NULL", "IS_NOT_NULL_CONSTRAINT", "IS DEFAULT", "HAS_CHECK_CONSTRAINT", "COMPUTED", "DEFERRABLE",
			"DISABLE", "NOVALIDATE", "ENABLE", "VALIDATE", "USING INDEX", "STORAGE", "NOLOGGING", "LOCAL", "GLOBAL" };

	/** Words that end a DEFAULT expression. */
	private static final Set<String> CLAUSE_WORDS = new HashSet<String>(Arrays.asList("CONSTRAINT", "NOT", "NULL",
			"PRIMARY", "UNIQUE", "CHECK", "REFERENCES", "ENABLE", "DISABLE", "DEFERRABLE", "INITIALLY", "VALIDATE",
			"NOVALIDATE", "USING", "RELY", "NORELY", "EXCEPTIONS", "SORT", "ENCRYPT", "DECRYPT"));

	/** Built-in Oracle types; any other type name is a structured (user-defined) type. */
	private static final Set<String> BUILT_IN_TYPES = new HashSet<String>(Arrays.asList("NUMBER", "NUMERIC", "DECIMAL",
			"DEC", "INTEGER", "INT", "SMALLINT", "FLOAT", "REAL", "DOUBLE", "BINARY_FLOAT", "BINARY_DOUBLE", "CHAR",
			"CHARACTER", "NCHAR", "VARCHAR", "VARCHAR2", "NVARCHAR2", "NATIONAL", "LONG", "RAW", "DATE", "TIMESTAMP",
			"INTERVAL", "CLOB", "NCLOB", "BLOB", "BFILE", "ROWID", "UROWID", "XMLTYPE", "SYS.XMLTYPE"));

	/** Types whose single bracket value is a precision, not a size. */
	private static final Set<String> PRECISION_TYPES = new HashSet<String>(Arrays.asList("NUMBER", "NUMERIC", "DECIMAL",
			"DEC", "FLOAT", "TIMESTAMP"));

	/** Storage keys read from a USING INDEX clause, each the word after the key. */
	private static final String[] STORAGE_KEYS = { "PCTFREE", "INITRANS", "MAXTRANS", "INITIAL", "NEXT", "PCTINCREASE",
			"MINEXTENTS", "MAXEXTENTS", "FREELISTS", "GROUPS", "BUFFER_POOL", "TABLESPACE" };

	/**
	 * Returns the description of the element.
	 */
	public Map getElementsColumn(String element, RDBMSType rdbmsType) {
		Map map = new HashMap();
		for (String key : BOOLEAN_KEYS)
			map.put(key, Boolean.FALSE);
		String s = element.trim();
		String first = Token.getFirstToken(s).toUpperCase();
		if (first.equals("CONSTRAINT") || first.equals("PRIMARY") || first.equals("UNIQUE") || first.equals("CHECK")
				|| first.equals("FOREIGN")) {
			map.put("IS_CONSTRAINT", Boolean.TRUE);
			parseConstraint(s, map);
		} else {
			parseColumn(s, map);
		}
		return map;
	}

	private void parseColumn(String s, Map map) {
		String columnName = Token.getFirstName(s, '"', '"');
		map.put("columnname", columnName);
		String rest = s.substring(s.indexOf(columnName) + columnName.length()).trim();
		if (rest.startsWith("\""))
			rest = rest.substring(1).trim();
		rest = parseDataType(rest, map);
		// virtual column: [GENERATED ALWAYS] AS (expression) [VIRTUAL]
		if (Token.startsWithString(rest, "GENERATED ALWAYS AS") || Token.startsWithString(rest, "AS")) {
			map.put("COMPUTED", Boolean.TRUE);
			map.put("FORMULA", Token.getValBetweenBrackets(rest, 1).trim());
			rest = Token.getValAfterBrackets(rest, 1);
		}
		if (Token.hasToken(rest, "DEFAULT")) {
			map.put("IS DEFAULT", Boolean.TRUE);
			map.put("DEFAULT", getDefault(Token.getStringAfterToken(rest, "DEFAULT")));
		}
		if (Token.hasToken(rest, "CONSTRAINT"))
			map.put("CONSTRAINT_NAME", Token.getName(Token.getTokenAfter(rest, "CONSTRAINT")));
		if (Token.hasToken(rest, "NOT NULL")) {
			map.put("NOT NULL", Boolean.TRUE);
			map.put("IS_NOT_NULL_CONSTRAINT", Boolean.TRUE);
		}
		if (Token.hasToken(rest, "PRIMARY KEY"))
			map.put("PRIMARY KEY", Boolean.TRUE);
		else if (Token.hasToken(rest, "UNIQUE"))
			map.put("UNIQUE", Boolean.TRUE);
		if (Token.hasToken(rest, "REFERENCES")) {
			String ref = Token.getStringAfterToken(rest, "REFERENCES");
			map.put("REFERENCES", Token.getName(Token.getFirstToken(ref)));
			String afterName = Token.cutFirstToken(ref);
			if (afterName.startsWith("("))
				map.put("REFERENCED_COLUMN", Token.removeQuotes(Token.getValBetweenBrackets(afterName, 1)).trim());
			if (Token.hasToken(ref, "ON DELETE"))
				map.put("ON DELETE", Token.hasToken(ref, "SET NULL") ? "SET NULL" : Token.getTokenAfter(ref, "ON DELETE").toUpperCase());
		}
		if (Token.hasToken(rest, "CHECK")) {
			map.put("HAS_CHECK_CONSTRAINT", Boolean.TRUE);
			map.put("CHECK", Token.getValBetweenBrackets(Token.getStringAfterToken(rest, "CHECK"), 1).trim());
			// the name of the last CONSTRAINT clause, if nothing but the name stands before CHECK
			String named = Token.getStringBeforeToken(rest, "CHECK");
			if (Token.hasToken(named, "CONSTRAINT")) {
				while (Token.hasToken(named, "CONSTRAINT"))
					named = Token.getStringAfterToken(named, "CONSTRAINT");
				if (Token.cutFirstToken(named).length() == 0)
					map.put("CHECK_CONSTRAINT", Token.getName(named));
			}
		}
		parseStates(rest, map);
	}

	/**
	 * Reads the type after the column name into datatype, size, precision and scale (or the
	 * structured type name) and returns the text after it.
	 */
	private String parseDataType(String rest, Map map) {
		if (rest.length() == 0 || Token.startsWithString(rest, "AS") || Token.startsWithString(rest, "GENERATED"))
			return rest;
		String typeName = Token.getFirstToken(rest);
		String upper = typeName.toUpperCase();
		if (upper.equals("REF")) {
			String struct = Token.getFirstToken(Token.cutFirstToken(rest));
			map.put(COL_STRUCTURED_TYPE, "REF " + Token.removeQuotes(struct));
			return Token.cutFirstToken(Token.cutFirstToken(rest));
		}
		if (!BUILT_IN_TYPES.contains(upper) && !BUILT_IN_TYPES.contains(Token.removeQuotes(upper))) {
			map.put(COL_STRUCTURED_TYPE, Token.removeQuotes(typeName));
			return Token.cutFirstToken(rest);
		}
		// the type name may have several words: DOUBLE PRECISION, LONG RAW, TIMESTAMP(6) WITH
		// LOCAL TIME ZONE, INTERVAL DAY(2) TO SECOND(6)...
		StringBuilder name = new StringBuilder(upper);
		String after = Token.cutFirstToken(rest);
		String brackets = null;
		while (true) {
			if (after.startsWith("(")) {
				if (brackets == null)
					brackets = Token.getValBetweenBrackets(after, 1);
				after = Token.getValAfterBrackets(after, 1).trim();
				continue;
			}
			String next = Token.getFirstToken(after).toUpperCase();
			if (next.equals("PRECISION") || next.equals("RAW") || next.equals("WITH") || next.equals("LOCAL")
					|| next.equals("TIME") || next.equals("ZONE") || next.equals("VARYING") || next.equals("TO")
					|| next.equals("DAY") || next.equals("YEAR") || next.equals("MONTH") || next.equals("SECOND")
					|| (next.equals("CHAR") && name.toString().equals("NATIONAL")) || next.equals("CHARACTER")) {
				name.append(' ').append(next);
				after = Token.cutFirstToken(after);
			} else {
				break;
			}
		}
		map.put("datatype", name.toString());
		if (brackets != null) {
			String[] values = brackets.split(",");
			String first = values[0].trim().split("\\s+")[0];
			if (values.length > 1) {
				map.put("precision", first);
				map.put("scale", values[1].trim());
			} else if (PRECISION_TYPES.contains(upper)) {
				map.put("precision", first);
			} else {
				map.put("size", first);
			}
		}
		return after;
	}

	/**
	 * Returns the DEFAULT expression: the text up to the next constraint clause (a bracketed or
	 * quoted part counts whole).
	 */
	private String getDefault(String s) {
		StringBuilder value = new StringBuilder();
		String rest = s.trim();
		while (rest.length() > 0) {
			String word;
			if (rest.startsWith("'")) {
				int end = rest.indexOf('\'', 1);
				while (end > -1 && end + 1 < rest.length() && rest.charAt(end + 1) == '\'')
					end = rest.indexOf('\'', end + 2);
				word = end < 0 ? rest : rest.substring(0, end + 1);
			} else if (rest.startsWith("(")) {
				word = "(" + Token.getValBetweenBrackets(rest, 1) + ")";
			} else {
				word = Token.getFirstToken(rest);
				if (CLAUSE_WORDS.contains(word.toUpperCase()))
					break;
				if (word.length() == 0)
					break;
			}
			if (value.length() > 0 && !word.startsWith("("))
				value.append(' ');
			value.append(word);
			rest = rest.substring(Math.min(word.length(), rest.length())).trim();
		}
		return value.toString();
	}

	private void parseConstraint(String s, Map map) {
		if (Token.startsWithString(s, "CONSTRAINT"))
			map.put("CONSTRAINT_NAME", Token.getName(Token.getTokenAfter(s, "CONSTRAINT")));
		if (Token.hasToken(s, "PRIMARY KEY")) {
			map.put("PRIMARY KEY", Boolean.TRUE);
			map.put("IS_PK_CONSTRAINT", Boolean.TRUE);
			map.put("VALUES", Token.getValBetweenBrackets(Token.getStringAfterToken(s, "PRIMARY KEY"), 1).trim());
		} else if (Token.hasToken(s, "UNIQUE")) {
			map.put("UNIQUE", Boolean.TRUE);
			map.put("VALUES", Token.getValBetweenBrackets(Token.getStringAfterToken(s, "UNIQUE"), 1).trim());
		} else if (Token.hasToken(s, "CHECK")) {
			map.put("HAS_CHECK_CONSTRAINT", Boolean.TRUE);
			map.put("CHECK", Token.getValBetweenBrackets(Token.getStringAfterToken(s, "CHECK"), 1).trim());
			if (map.get("CONSTRAINT_NAME") != null)
				map.put("CHECK_CONSTRAINT", map.get("CONSTRAINT_NAME"));
		} else if (Token.hasToken(s, "FOREIGN KEY")) {
			map.put("VALUES", Token.getValBetweenBrackets(Token.getStringAfterToken(s, "FOREIGN KEY"), 1).trim());
		}
		if (Token.hasToken(s, "USING INDEX")) {
			map.put("USING INDEX", Boolean.TRUE);
			String index = Token.getStringAfterToken(s, "USING INDEX");
			for (String key : STORAGE_KEYS) {
				if (Token.hasToken(index, key))
					map.put(key, Token.getName(Token.getTokenAfter(index, key)));
			}
			map.put("STORAGE", Boolean.valueOf(Token.hasToken(index, "STORAGE")));
			map.put("NOLOGGING", Boolean.valueOf(Token.hasToken(index, "NOLOGGING")));
			map.put("LOCAL", Boolean.valueOf(Token.hasToken(index, "LOCAL")));
		}
		parseStates(s, map);
	}

	/**
	 * Reads the constraint state: [NOT] DEFERRABLE, INITIALLY IMMEDIATE|DEFERRED, ENABLE|DISABLE,
	 * VALIDATE|NOVALIDATE, EXCEPTIONS INTO table.
	 */
	private void parseStates(String s, Map map) {
		String states = s.replaceAll("\\([^()]*\\)", " ");
		map.put("DEFERRABLE", Boolean.valueOf(Token.hasToken(states, "DEFERRABLE") && !Token.hasToken(states, "NOT DEFERRABLE")));
		if (Token.hasToken(states, "INITIALLY"))
			map.put("INITIALLY", Token.getTokenAfter(states, "INITIALLY").toUpperCase());
		map.put("DISABLE", Boolean.valueOf(Token.hasToken(states, "DISABLE")));
		map.put("ENABLE", Boolean.valueOf(Token.hasToken(states, "ENABLE")));
		map.put("NOVALIDATE", Boolean.valueOf(Token.hasToken(states, "NOVALIDATE")));
		map.put("VALIDATE", Boolean.valueOf(Token.hasToken(states, "VALIDATE")));
		if (Token.hasToken(states, "EXCEPTIONS INTO"))
			map.put("EXCEPTIONS", Token.getName(Token.getTokenAfter(states, "EXCEPTIONS INTO")));
	}
}
