package oracle.dbtools.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.dbtools.util.Service;

/**
 * A CYK chart parser. The rules are brought to Chomsky form: a right side longer than two is
 * split into its first symbol and an auxiliary symbol named "head[rest of the right side]".
 * Rules with one right-hand symbol are folded into singleRhsRules: for each symbol, the set of
 * symbols that derive it through a chain of such rules, itself included.
 */
public abstract class CYK {
	public Map<String, Integer> symbolIndexes = new HashMap<String, Integer>();
	public String[] allSymbols;
	public List<ChomskiTuple> rules = new ArrayList<ChomskiTuple>();
	public Set<Integer>[] singleRhsRules;
	/** Service.pair(left, right) -> the symbols that derive the pair, sorted */
	public Map<Integer, int[]> doubleRhsRules = new HashMap<Integer, int[]>();
	/** left symbol -> right symbol -> the symbols that derive the pair */
	private final Map<Integer, Map<Integer, int[]>> byLeft = new HashMap<Integer, Map<Integer, int[]>>();

	public class ChomskiTuple {
		public int head;
		public int rhs0;
		/** -1 for a rule with one right-hand symbol */
		public int rhs1;

		public ChomskiTuple(int head, int rhs0, int rhs1) {
			this.head = head;
			this.rhs0 = rhs0;
			this.rhs1 = rhs1;
		}

		public String toString() {
			return allSymbols[head] + ": " + allSymbols[rhs0] + (rhs1 < 0 ? "" : " " + allSymbols[rhs1]) + ";";
		}
	}

	@SuppressWarnings("unchecked")
	public CYK(Set<RuleTuple> input) {
		final List<String> names = new ArrayList<String>();
		final Set<String> seen = new TreeSet<String>();
		for (final RuleTuple r : input) {
			if (r.rhs.length == 0)
				throw new IllegalArgumentException("Empty right side: " + r);
			String head = r.head;
			for (int k = 0; k < r.rhs.length; k++) {
				final int rest = r.rhs.length - k;
				final String next = rest > 2 ? r.head + "[" + String.join(" ", r.tail(k + 1)) + "]" : null;
				final int h = index(head, names);
				if (rest == 1)
					rules.add(new ChomskiTuple(h, index(r.rhs[k], names), -1));
				else if (rest == 2) {
					rules.add(new ChomskiTuple(h, index(r.rhs[k], names), index(r.rhs[k + 1], names)));
					break;
				} else {
					final ChomskiTuple t = new ChomskiTuple(h, index(r.rhs[k], names), index(next, names));
					if (seen.add(allSymbolsOf(names, t)))
						rules.add(t);
				}
				head = next;
			}
		}
		allSymbols = names.toArray(new String[0]);
		singleRhsRules = new Set[allSymbols.length];
		for (int i = 0; i < allSymbols.length; i++) {
			singleRhsRules[i] = new TreeSet<Integer>();
			singleRhsRules[i].add(i);
		}
		for (boolean changed = true; changed;) {
			changed = false;
			for (final ChomskiTuple t : rules)
				if (t.rhs1 < 0)
					changed |= singleRhsRules[t.rhs0].addAll(singleRhsRules[t.head]);
		}
		final Map<Integer, Set<Integer>> pairs = new TreeMap<Integer, Set<Integer>>();
		for (final ChomskiTuple t : rules)
			if (t.rhs1 >= 0) {
				final int key = Service.pair(t.rhs0, t.rhs1);
				if (!pairs.containsKey(key))
					pairs.put(key, new TreeSet<Integer>());
				pairs.get(key).addAll(singleRhsRules[t.head]);
			}
		for (final Map.Entry<Integer, Set<Integer>> e : pairs.entrySet()) {
			final int[] heads = toInts(e.getValue());
			doubleRhsRules.put(e.getKey(), heads);
			final int left = Service.X(e.getKey());
			if (!byLeft.containsKey(left))
				byLeft.put(left, new HashMap<Integer, int[]>());
			byLeft.get(left).put(Service.Y(e.getKey()), heads);
		}
	}

	private String allSymbolsOf(List<String> names, ChomskiTuple t) {
		return names.get(t.head) + " " + names.get(t.rhs0) + " " + names.get(t.rhs1);
	}

	private int index(String symbol, List<String> names) {
		Integer ret = symbolIndexes.get(symbol);
		if (ret == null) {
			ret = names.size();
			names.add(symbol);
			symbolIndexes.put(symbol, ret);
		}
		return ret;
	}

	private static int[] toInts(Set<Integer> set) {
		final int[] ret = new int[set.size()];
		int i = 0;
		for (final int s : set)
			ret[i++] = s;
		return ret;
	}

	/**
	 * Symbols whose nodes the forest prefers to show whole.
	 */
	public int[] atomicSymbols() {
		return new int[0];
	}

	/**
	 * List symbols and their delimiters (or, for a list without delimiters, its items): in the
	 * forest, a list node holds its items and delimiters as direct children rather than as
	 * nested pairs.
	 */
	public Map<Integer, Integer> delimitedSymbols() {
		return new HashMap<Integer, Integer>();
	}

	/**
	 * The order in which the entries of a cell are stored. Unchanged here.
	 */
	public int[] sortBySymbolPos(int[] array) {
		return array;
	}

	public Matrix initArray(List<LexerToken> tokens) {
		final Matrix ret = new Matrix(this);
		initArray(tokens, ret);
		return ret;
	}

	public Matrix initArray1(List<LexerToken> tokens) {
		return initArray(tokens);
	}

	public void initArray(List<LexerToken> tokens, Matrix simpleRules) {
		int x = 0;
		for (final LexerToken t : tokens)
			initArrayElement(simpleRules, x++, t, true);
	}

	/**
	 * Fills the cell of one token: the symbols deriving its keyword ('SELECT', ',') and, by its
	 * kind, those deriving identifier, string_literal or digits, where the grammar has them.
	 */
	public void initArrayElement(Matrix simpleRules, int x, LexerToken t, boolean isTotal) {
		final Set<Integer> tmp = new TreeSet<Integer>();
		addReadings(tmp, "'" + t.content.toUpperCase() + "'");
		if (t.type == Token.IDENTIFIER || t.type == Token.DQUOTED_STRING)
			addReadings(tmp, "identifier");
		else if (t.type == Token.QUOTED_STRING)
			addReadings(tmp, "string_literal");
		else if (t.type == Token.DIGITS)
			addReadings(tmp, "digits");
		simpleRules.put(Service.pair(x, x + 1), Service.toArray(tmp, x));
	}

	private void addReadings(Set<Integer> tmp, String symbol) {
		final Integer s = symbolIndexes.get(symbol);
		if (s != null)
			tmp.addAll(singleRhsRules[s]);
	}

	/**
	 * Fills the cells of the ranges [x,y), x0 <= x < y < y0, from the cells of single tokens.
	 * Each symbol keeps the first split found; when another split derives it too, the cell is
	 * recorded in conflicts (if given) under Service.pair(x,y) with the symbol. A maxLength of -1
	 * sets no bound on the length of the ranges.
	 */
	public void closure(Matrix matrix, int x0, int y0, Map conflicts, int maxLength) {
		final int m = Math.min(y0 - 1, matrix.size());
		for (int len = 2; len <= m - x0 && (maxLength < 0 || len <= maxLength); len++)
			for (int x = x0; x + len <= m; x++) {
				final int y = x + len;
				final Map<Integer, Integer> found = new LinkedHashMap<Integer, Integer>();
				for (int k = x + 1; k < y; k++) {
					final int[] left = matrix.get(x, k);
					final int[] right = matrix.get(k, y);
					if (left == null || right == null || left.length == 0 || right.length == 0)
						continue;
					for (final int l : left) {
						final Map<Integer, int[]> next = byLeft.get(Service.Y(l));
						if (next == null)
							continue;
						for (final int r : right) {
							final int[] heads = next.get(Service.Y(r));
							if (heads == null)
								continue;
							for (final int head : heads) {
								final Integer split = found.get(head);
								if (split == null)
									found.put(head, k);
								else if (split != k && conflicts != null)
									conflicts.put(Service.pair(x, y), head);
							}
						}
					}
				}
				if (found.isEmpty())
					continue;
				final int[] row = new int[found.size()];
				int i = 0;
				for (final Map.Entry<Integer, Integer> e : found.entrySet())
					row[i++] = Service.pair(e.getValue(), e.getKey());
				matrix.put(Service.pair(x, y), sortBySymbolPos(row));
			}
	}

	/**
	 * The parse tree of the m tokens. When [0,m) has no symbol, the root is a node without
	 * symbols whose topLevel (and children) are the longest parsed pieces, left to right.
	 */
	public ParseNode forest(int m, Matrix matrix) {
		if (parsed(matrix.get(0, m)))
			return node(0, m, null, matrix);
		final ParseNode root = new ParseNode(0, m, this);
		root.topLevel = new TreeSet<ParseNode>();
		for (int x = 0; x < m;) {
			int y = m;
			while (y > x + 1 && !parsed(matrix.get(x, y)))
				y--;
			final ParseNode piece = node(x, y, null, matrix);
			root.topLevel.add(piece);
			root.children.add(piece);
			x = y;
		}
		return root;
	}

	/**
	 * Whether the cell holds a symbol of the grammar, not only auxiliary ones.
	 */
	private boolean parsed(int[] entries) {
		if (entries != null)
			for (final int e : entries)
				if (!isAuxiliary(Service.Y(e)))
					return true;
		return false;
	}

	/**
	 * The node of [x,y) for one of the required symbols (any, for null). Its symbols are those
	 * that share one split and that a required symbol derives, identifier only where required;
	 * the split holding most symbols wins, atomic symbols first.
	 */
	private ParseNode node(int x, int y, Set<Integer> required, Matrix matrix) {
		final ParseNode ret = new ParseNode(x, y, this);
		final int[] entries = matrix.get(x, y);
		if (entries == null)
			return ret;
		final Map<Integer, Integer> count = new TreeMap<Integer, Integer>();
		final Set<Integer> allowed = new TreeSet<Integer>();
		for (final int e : entries) {
			final int split = Service.X(e);
			count.put(split, (count.containsKey(split) ? count.get(split) : 0) + (isAtomic(Service.Y(e)) ? 1000 : 1));
			if (required == null || required.contains(Service.Y(e)))
				allowed.add(split);
		}
		int best = -1;
		for (final int split : allowed)
			if (best < 0 || count.get(split) > count.get(best))
				best = split;
		if (best < 0)
			return ret;
		for (final int e : entries)
			if (Service.X(e) == best && (required == null || derives(required, Service.Y(e))))
				ret.symbols.add(Service.Y(e));
		// A name read where the rule asks for a longer name (a table, a column) is not an
		// identifier of its own: only a rule that asks for identifier itself (an alias, a
		// declared name) labels its node so.
		final Integer id = symbolIndexes.get("identifier");
		if (required != null && id != null && !required.contains(id) && ret.symbols.size() > 1)
			ret.symbols.remove(id);
		if (best == x)
			return ret; // one token
		final Set<Integer> leftRequired = new TreeSet<Integer>();
		final Set<Integer> rightRequired = new TreeSet<Integer>();
		final int[] left = matrix.get(x, best);
		final int[] right = matrix.get(best, y);
		for (final int l : left)
			for (final int r : right) {
				final int[] heads = doubleRhsRules.get(Service.pair(Service.Y(l), Service.Y(r)));
				if (heads != null)
					for (final int h : heads)
						if (ret.symbols.contains(h)) {
							leftRequired.add(Service.Y(l));
							rightRequired.add(Service.Y(r));
							break;
						}
			}
		addChild(ret, node(x, best, leftRequired, matrix), isAuxiliary(leftRequired));
		addChild(ret, node(best, y, rightRequired, matrix), isAuxiliary(rightRequired));
		return ret;
	}

	/**
	 * A child that stands only for the rest of a right side gives its children to the parent, so
	 * a node's children follow the symbols of its rule. So does a child that continues its
	 * parent's delimited list, so a list node holds its items and delimiters.
	 */
	private void addChild(ParseNode parent, ParseNode child, boolean auxiliary) {
		boolean splice = auxiliary;
		for (final Map.Entry<Integer, Integer> list : delimitedSymbols().entrySet())
			if (parent.contains(list.getKey()) && child.contains(list.getKey()))
				for (final ParseNode c : child.children())
					splice |= c.contains(list.getValue());
		if (splice && !child.children().isEmpty())
			parent.children.addAll(child.children());
		else
			parent.children.add(child);
	}

	private boolean isAuxiliary(Set<Integer> required) {
		for (final int s : required)
			if (!isAuxiliary(s))
				return false;
		return !required.isEmpty();
	}

	/**
	 * Whether the symbol was made when the rules were brought to Chomsky form.
	 */
	public boolean isAuxiliary(int symbol) {
		return allSymbols[symbol].endsWith("]") && allSymbols[symbol].indexOf('[') > 0 && !allSymbols[symbol].startsWith("'");
	}

	/**
	 * Whether one of the symbols derives the symbol through rules with one right-hand symbol.
	 */
	private boolean derives(Set<Integer> symbols, int symbol) {
		for (final int s : singleRhsRules[symbol])
			if (symbols.contains(s))
				return true;
		return false;
	}

	private boolean isAtomic(int symbol) {
		for (final int s : atomicSymbols())
			if (s == symbol)
				return true;
		return false;
	}

	/**
	 * Prints the symbols of each non-empty cell of [x,y).
	 */
	public void print(Matrix matrix, int x, int y) {
		for (int len = 1; len <= y - x; len++)
			for (int i = x; i + len <= y; i++) {
				final int[] entries = matrix.get(i, i + len);
				if (entries == null || entries.length == 0)
					continue;
				final StringBuilder sb = new StringBuilder("[" + i + "," + (i + len) + ")");
				for (final int e : entries)
					sb.append(' ').append(allSymbols[Service.Y(e)]);
				System.out.println(sb);
			}
	}

	/**
	 * Prints the Chomsky rules whose head contains the text.
	 */
	public void printSelectedChomskiRules(String head) {
		for (final ChomskiTuple t : rules)
			if (allSymbols[t.head].contains(head))
				System.out.println(t);
	}

	/**
	 * Prints where a parse broke: the line and column where each parsed piece but the last ends,
	 * with the text around it.
	 */
	public static void printErrors(String text, List<LexerToken> tokens, ParseNode root) {
		if (root.topLevel == null)
			return;
		ParseNode prior = null;
		for (final ParseNode piece : root.topLevel) {
			if (prior != null && prior.to - 1 < tokens.size() && piece.from < tokens.size()) {
				final int pos = tokens.get(piece.from).begin;
				int line = 1, col = 1;
				for (int i = 0; i < pos; i++)
					if (text.charAt(i) == '\n') {
						line++;
						col = 1;
					} else
						col++;
				final int end = tokens.get(Math.min(piece.to, tokens.size()) - 1).end;
				System.out.println("Syntax error at line " + line + ", column " + col + ": ..."
						+ text.substring(Math.max(0, pos - 30), pos) + " ^^^ " + text.substring(pos, Math.min(end, pos + 30)) + "...");
			}
			prior = piece;
		}
	}
}
