package oracle.dbtools.parser.plsql;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import oracle.dbtools.parser.CYK;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.Token;
import oracle.dbtools.util.Service;

/**
 * Completion over the PL/SQL chart parser. The caller fills fragment (the tokens around the
 * caret, with AUXILIARY tokens at the caret) and matrix (whose caret cells it may load with every
 * symbol that could stand there); evaluate parses the fragment. The symbols at the caret that join
 * the text before it (or, at the start, after it) into a larger phrase are the validated ones.
 * reduce drops caret tokens and parses again, so the caller can compare how much of the text each
 * guess lets the parser cover (weightedLength).
 */
public class CodeCompleter {
	public List<LexerToken> fragment;
	public Matrix matrix;
	/** The token ranges (Service.pair(from, to)) that reduce has dropped, in the order dropped. */
	public List<Integer> skipRanges = new LinkedList<Integer>();
	public ParseNode root;

	private final CYK cyk = PlsqlCYK.getInstance();
	/** The fragment as it was parsed. */
	private List<LexerToken> parsed;

	private static Map<Integer, Set<Integer>> starts = new HashMap<Integer, Set<Integer>>();

	/**
	 * Parses the fragment over the matrix.
	 */
	public void evaluate(int cursor) {
		parsed = new ArrayList<LexerToken>(fragment);
		cyk.closure(matrix, 0, fragment.size() + 1, null, -1);
		root = cyk.forest(fragment.size(), matrix);
	}

	/**
	 * Removes n tokens at the cursor from a copy of the fragment (the completer it was taken from
	 * keeps its own), keeps the guesses of the cells around them and parses again.
	 */
	public void reduce(int cursor, int n) {
		Matrix old = matrix;
		fragment = new ArrayList<LexerToken>(fragment);
		int removed = 0;
		for (int i = 0; i < n && cursor < fragment.size(); i++, removed++) {
			fragment.remove(cursor);
		}
		skipRanges.add(Service.pair(cursor, cursor + removed));
		matrix = new Matrix(cyk);
		for (int x = 0; x < fragment.size(); x++) {
			int x0 = (x < cursor) ? x : x + removed;
			int[] cell = old.get(x0, x0 + 1);
			if (cell == null) {
				continue;
			}
			int[] shifted = new int[cell.length];
			for (int i = 0; i < cell.length; i++) {
				shifted[i] = Service.pair(x, Service.Y(cell[i]));
			}
			matrix.put(Service.pair(x, x + 1), shifted);
		}
		evaluate(cursor);
	}

	/**
	 * The number of text tokens (auxiliary ones weigh nothing) in the longest parsed range that
	 * holds the cursor; 0 when none does.
	 */
	public int weightedLength(int cursor) {
		int n = parsed.size();
		int[] real = new int[n + 1];
		for (int i = 0; i < n; i++) {
			real[i + 1] = real[i] + ((parsed.get(i).type == Token.AUXILIARY) ? 0 : 1);
		}
		int ret = 0;
		for (int x = 0; x <= cursor && x < n; x++) {
			for (int y = n; y > cursor && y - x > 0; y--) {
				if (real[y] - real[x] > ret && isParsed(matrix.get(x, y))) {
					ret = real[y] - real[x];
					break;
				}
			}
		}
		return ret;
	}

	/**
	 * The symbols of the cursor cell that some rule joins with the cell ending at the cursor; when
	 * nothing precedes that way, those that some rule joins with a cell starting after it.
	 */
	public Set<Integer> validatedSymbolsAtPos(int cursor) {
		Set<Integer> ret = new TreeSet<Integer>();
		int[] here = matrix.get(cursor, cursor + 1);
		if (here == null) {
			return ret;
		}
		Set<Integer> symbols = new TreeSet<Integer>();
		for (int e : here) {
			symbols.add(Service.Y(e));
		}
		for (CYK.ChomskiTuple t : cyk.rules) {
			if (t.rhs1 < 0 || !symbols.contains(t.rhs1)) {
				continue;
			}
			for (int x = 0; x < cursor; x++) {
				if (matrix.contains(x, cursor, t.rhs0)) {
					ret.add(t.rhs1);
					break;
				}
			}
		}
		if (ret.isEmpty()) {
			for (CYK.ChomskiTuple t : cyk.rules) {
				if (t.rhs1 < 0 || !symbols.contains(t.rhs0)) {
					continue;
				}
				for (int y = cursor + 2; y <= parsed.size(); y++) {
					if (matrix.contains(cursor + 1, y, t.rhs1)) {
						ret.add(t.rhs0);
						break;
					}
				}
			}
		}
		return ret;
	}

	/**
	 * The symbols a phrase of the symbol can begin with, the symbol included.
	 */
	public Set<Integer> startingSymbols(int symbol) {
		synchronized (starts) {
			Set<Integer> ret = starts.get(symbol);
			if (ret != null) {
				return ret;
			}
			ret = new TreeSet<Integer>();
			LinkedList<Integer> todo = new LinkedList<Integer>();
			todo.add(symbol);
			while (!todo.isEmpty()) {
				int s = todo.removeFirst();
				if (!ret.add(s)) {
					continue;
				}
				for (CYK.ChomskiTuple t : cyk.rules) {
					if (t.head == s && !ret.contains(t.rhs0)) {
						todo.add(t.rhs0);
					}
				}
			}
			starts.put(symbol, ret);
			return ret;
		}
	}

	/**
	 * The keywords (without quotes) a phrase of the symbol can begin with.
	 */
	public Set<String> startingKeywords(int symbol) {
		Set<String> ret = new TreeSet<String>();
		for (int s : startingSymbols(symbol)) {
			String name = cyk.allSymbols[s];
			if (name.length() > 2 && name.startsWith("'") && name.endsWith("'")) {
				ret.add(name.substring(1, name.length() - 1));
			}
		}
		return ret;
	}

	/**
	 * The symbols a token could be read as if it were any keyword starting with prefix, or an
	 * identifier.
	 */
	public Set<Integer> allKeywordsPlusId(String prefix) {
		Set<Integer> ret = new TreeSet<Integer>();
		ret.addAll(cyk.singleRhsRules[cyk.symbolIndexes.get("identifier")]);
		if (prefix.startsWith("\"")) {
			return ret;
		}
		for (int s = 0; s < cyk.allSymbols.length; s++) {
			String name = cyk.allSymbols[s];
			if (name.length() > 2 && name.startsWith("'") && name.endsWith("'")
					&& name.substring(1).toUpperCase().startsWith(prefix.toUpperCase())) {
				ret.addAll(cyk.singleRhsRules[s]);
			}
		}
		return ret;
	}

	public Set<Integer> allKeywordsPlusId() {
		return allKeywordsPlusId("");
	}

	/**
	 * Every symbol of the grammar.
	 */
	public Set<Integer> allSymbols() {
		Set<Integer> ret = new TreeSet<Integer>();
		for (int s = 0; s < cyk.allSymbols.length; s++) {
			ret.add(s);
		}
		return ret;
	}

	private boolean isParsed(int[] cell) {
		if (cell != null) {
			for (int e : cell) {
				if (!cyk.isAuxiliary(Service.Y(e))) {
					return true;
				}
			}
		}
		return false;
	}
}
