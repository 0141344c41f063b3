package oracle.dbtools.parser.plsql;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.javatools.util.Pair;

/**
 * A block found by StackParser: the token range of a statement, unit, BEGIN..END, IF, LOOP or
 * parenthesis, labelled by its first token. Its children are the blocks nested in it. The full
 * grammar parse of the range (the branch) is made only on demand, by expand.
 */
public class LazyNode extends ParseNode {
	public String startToken;
	private final List<LexerToken> src;
	private ParseNode branch = null;

	public LazyNode(int from, String startToken, List<LexerToken> src) {
		super(from, from + 1, null);
		this.startToken = startToken;
		this.src = src;
	}

	static boolean is(String token, String... words) {
		for (final String w : words)
			if (w.equalsIgnoreCase(token))
				return true;
		return false;
	}

	public boolean isDDL() {
		return is(startToken, "create", "alter", "drop", "truncate", "grant", "revoke", "comment");
	}

	public boolean isAs() {
		return is(startToken, "is", "as");
	}

	public boolean isDML() {
		return is(startToken, "select", "insert", "update", "delete", "merge", "with");
	}

	public boolean isCompilationUnit() {
		return is(startToken, "procedure", "function", "package", "trigger");
	}

	public boolean isProcedure() {
		return is(startToken, "procedure", "function");
	}

	/**
	 * A statement of the given root: a block directly under it, or a PL/SQL block anywhere.
	 */
	public boolean isStmt(LazyNode root) {
		return root.children().contains(this) && root.children().size() > 0 && this != root
				|| is(startToken, "begin", "declare", "if", "case", "loop", "for", "while");
	}

	public void addTopLevel(LazyNode child) {
		if (topLevel == null)
			topLevel = new java.util.TreeSet<ParseNode>();
		topLevel.add(child);
		children.add(child);
	}

	public List<LazyNode> shallowChildren() {
		final List<LazyNode> ret = new LinkedList<LazyNode>();
		for (final ParseNode c : children)
			ret.add((LazyNode) c);
		return ret;
	}

	/**
	 * The blocks below this one, this one excluded, parents before children.
	 */
	public List<ParseNode> shallowDescendants() {
		final List<ParseNode> ret = descendants();
		ret.remove(0);
		return ret;
	}

	/**
	 * The deepest block covering [from,to), this one included, or null.
	 */
	@Override
	public LazyNode ancestor(int from, int to) {
		return (LazyNode) super.ancestor(from, to);
	}

	/**
	 * The grammar parse of this block, made by expand; null before.
	 */
	public ParseNode getBranch() {
		return branch;
	}

	/**
	 * Parses the tokens of this block with the PL/SQL grammar. The nodes of the branch are numbered
	 * as the tokens of the whole text. Without force, a block already expanded is kept.
	 */
	public void expand(boolean force) {
		if (branch != null && !force)
			return;
		final PlsqlCYK cyk = PlsqlCYK.getInstance();
		final List<LexerToken> tokens = src.subList(from, Math.min(to, src.size()));
		final Matrix matrix = cyk.initArray1(tokens);
		cyk.closure(matrix, 0, tokens.size() + 1, new TreeMap(), -1);
		final ParseNode root = cyk.forest(tokens.size(), matrix);
		for (final ParseNode n : root.descendants()) {
			n.from += from;
			n.to += from;
		}
		branch = root;
	}

	/**
	 * The declarations visible at the location (a token range), with their scopes: those of the
	 * blocks covering it, each block expanded as needed.
	 */
	public Map<ParseNode, Pair<Integer, Integer>> collectIdentifiers(Pair<Integer, Integer> location) {
		final Map<ParseNode, Pair<Integer, Integer>> ret = new HashMap<ParseNode, Pair<Integer, Integer>>();
		for (final ParseNode n : ancestors(location.first)) {
			final LazyNode block = (LazyNode) n;
			if (block.startToken.equals("pseudo root"))
				continue;
			block.expand(false);
			ret.putAll(IdentifiersDb.instance.collectIdentifiers(block.getBranch()));
		}
		return ret;
	}

	public String toString() {
		return "[" + from + "," + to + ") " + startToken;
	}
}
