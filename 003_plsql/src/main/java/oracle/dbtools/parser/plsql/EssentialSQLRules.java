package oracle.dbtools.parser.plsql;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The readings of the tokens that plain queries are made of, for SqlCYK's fast first pass: for
 * each of these terminals (and identifier, string_literal, digits), the symbols that derive it in
 * the grammar of SqlCYK.instance. A text with another keyword falls back to the full table.
 */
public class EssentialSQLRules {
	static final String[] ESSENTIAL = { "'SELECT'", "'FROM'", "'WHERE'", "'AND'", "'OR'", "'NOT'", "'AS'",
			"'GROUP'", "'BY'", "'ORDER'", "'HAVING'", "'DISTINCT'", "'NULL'", "'IS'", "'IN'", "'LIKE'",
			"','", "'.'", "'('", "')'", "'*'", "'='", "'<'", "'>'", "'+'", "'-'", "'/'", "';'",
			"identifier", "string_literal", "digits" };

	public static Map<Integer, int[]> getRules() {
		final Map<Integer, int[]> ret = new HashMap<Integer, int[]>();
		for (final String name : ESSENTIAL) {
			final Integer symbol = SqlCYK.instance.symbolIndexes.get(name);
			if (symbol == null)
				continue;
			final Set<Integer> lhs = SqlCYK.instance.singleRhsRules[symbol];
			final int[] row = new int[lhs.size()];
			int i = 0;
			for (final int s : lhs)
				row[i++] = s;
			ret.put(symbol, row);
		}
		return ret;
	}
}
