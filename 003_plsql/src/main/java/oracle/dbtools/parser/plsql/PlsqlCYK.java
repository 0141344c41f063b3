/*
 * Builds the PL/SQL chart parser from PlsqlRules and fills the one-token cells of its chart.
 * getInstance creates the shared instance lazily under the class lock. The constructor looks up
 * the indexes of identifier, string_literal, digits and the reserved keywords. initArrayElement
 * then uses these to choose the readings of each token.
 */
package oracle.dbtools.parser.plsql;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.parser.CYK;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.RuleTuple;
import oracle.dbtools.parser.Token;
import oracle.dbtools.util.Service;

/**
 * CYK chart parser over the PL/SQL rules (SQL included). One shared instance is reached through
 * getInstance; reserved words are read only as keywords, never as identifiers.
 */
public class PlsqlCYK extends CYK {

	private static PlsqlCYK instance = null;

	/**
	 * Builds the instance on first use; null when the grammar cannot be read.
	 */
	public static synchronized PlsqlCYK getInstance() {
		// When construction fails, instance stays null, so every later call tries again and logs
		// again.
		if (instance == null)
			try {
				instance = new PlsqlCYK(PlsqlRules.getRules());
			} catch (final Exception e) {
				Logger.getLogger(PlsqlCYK.class.getName()).log(Level.WARNING, e.getMessage(), e);
			}
		return instance;
	}

	static final String[] RESERVED = { "SELECT", "FROM", "WHERE", "AND", "OR", "NOT", "IS", "AS", "IN", "BEGIN",
			"END", "DECLARE", "IF", "THEN", "ELSE", "ELSIF", "LOOP", "WHILE", "FOR", "EXCEPTION", "WHEN", "CURSOR",
			"TYPE", "SUBTYPE", "PROCEDURE", "FUNCTION", "PACKAGE", "RETURN", "CREATE", "ALTER", "TABLE", "VALUES",
			"GROUP", "BY", "ORDER", "HAVING", "INTO", "CONSTANT", "NULL", "NUMBER", "VARCHAR2", "DATE", "INTEGER",
			"UNION", "INTERSECT", "MINUS", "ON", "JOIN", "SET", "CASE" };

	private final Set<Integer> keywords = new TreeSet<Integer>();
	private final int identifier;
	private final int string_literal;
	private final int digits;

	public PlsqlCYK(final Set<RuleTuple> rules) {
		super(rules);
		// Each of these unboxings throws NullPointerException when the grammar lacks the name;
		// getInstance catches and logs it.
		identifier = symbolIndexes.get("identifier");
		string_literal = symbolIndexes.get("string_literal");
		digits = symbolIndexes.get("digits");
		for (final String k : RESERVED) {
			final Integer s = symbolIndexes.get("'" + k + "'");
			// Reserved words without a quoted terminal in the grammar are skipped, so keywords
			// holds only real symbols.
			if (s != null)
				keywords.add(s);
		}
	}

	/**
	 * The unboxing throws if the name is not a symbol of this instance's grammar.
	 */
	public int getSymbol(String s) {
		return symbolIndexes.get(s);
	}

	@Override
	public int[] atomicSymbols() {
		// A grammar lacking either name makes this throw NullPointerException on unboxing.
		return new int[] { symbolIndexes.get("scalar_subquery_expression"), symbolIndexes.get("parenthesized_condition") };
	}

	@Override
	public Map<Integer, Integer> delimitedSymbols() {
		final HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
		// Lookups stay boxed here, so a missing name becomes a null key or value instead of an
		// error.
		map.put(symbolIndexes.get("select_list"), symbolIndexes.get("','"));
		map.put(symbolIndexes.get("compound_condition"), symbolIndexes.get("AND_OR"));
		map.put(symbolIndexes.get("subquery"), symbolIndexes.get("SET_OPER"));
		map.put(symbolIndexes.get("..stmt.."), symbolIndexes.get("stmt"));
		map.put(symbolIndexes.get("decl_part"), symbolIndexes.get("decl_item"));
		return map;
	}

	@Override
	public void initArrayElement(Matrix simpleRules, final int x, final LexerToken t, final boolean isTotal) {
		// The token's text is upper-cased and quoted, so "select" looks up the terminal 'SELECT'.
		final Integer symbol = symbolIndexes.get("'" + t.content.toUpperCase() + "'");
		final Set<Integer> tmp = new TreeSet<Integer>();
		if (symbol != null && t.type != Token.QUOTED_STRING && t.type != Token.DQUOTED_STRING)
			tmp.addAll(singleRhsRules[symbol]);
		// An identifier whose terminal is not reserved gets both its keyword readings and the
		// identifier readings. A token "x" with no terminal 'X' gets only the identifier readings,
		// and a reserved word like "loop" gets only its keyword readings.
		if (t.type == Token.IDENTIFIER && (symbol == null || !keywords.contains(symbol))
				|| t.type == Token.DQUOTED_STRING)
			tmp.addAll(singleRhsRules[identifier]);
		else if (t.type == Token.QUOTED_STRING)
			tmp.addAll(singleRhsRules[string_literal]);
		else if (t.type == Token.DIGITS)
			tmp.addAll(singleRhsRules[digits]);
		// The cell is the one-token range [x,x+1), and x serves as the split of each of its
		// entries.
		simpleRules.put(Service.pair(x, x + 1), Service.toArray(tmp, x));
	}
}
