package oracle.dbtools.parser;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A node of a parse tree over the token range [from, to), labelled by the set of grammar symbols
 * that derive that range. Nodes order by start, the longer one first.
 */
public class ParseNode implements Comparable<ParseNode> {
	public int from;
	public int to;
	/**
	 * Null for a complete parse. When the input did not parse as a whole, the root holds here the
	 * longest pieces that did, left to right.
	 */
	public Set<ParseNode> topLevel = null;

	protected final Set<Integer> symbols = new TreeSet<Integer>();
	protected final Set<ParseNode> children = new TreeSet<ParseNode>();
	/** names the symbols when printing; may be null */
	protected CYK cyk;

	public ParseNode(int from, int to, CYK cyk) {
		this.from = from;
		this.to = to;
		this.cyk = cyk;
	}

	public int compareTo(ParseNode o) {
		if (from != o.from)
			return from < o.from ? -1 : 1;
		if (to != o.to)
			return to > o.to ? -1 : 1;
		return 0;
	}

	public boolean contains(int symbol) {
		return symbols.contains(symbol);
	}

	/**
	 * The symbols of this node.
	 */
	public Set<Integer> content() {
		return symbols;
	}

	/**
	 * The text of the tokens, a space between two tokens unless one of them is an operator, so
	 * "pkg . proc" reads "pkg.proc".
	 */
	public String content(List<LexerToken> tokens) {
		final StringBuilder sb = new StringBuilder();
		LexerToken prev = null;
		for (int i = from; i < to && i < tokens.size(); i++) {
			final LexerToken t = tokens.get(i);
			if (prev != null && prev.type != Token.OPERATION && t.type != Token.OPERATION)
				sb.append(' ');
			sb.append(t.content);
			prev = t;
		}
		return sb.toString();
	}

	public Set<ParseNode> children() {
		return children;
	}

	/**
	 * This node and all below it, parents before children.
	 */
	public List<ParseNode> descendants() {
		final List<ParseNode> ret = new LinkedList<ParseNode>();
		ret.add(this);
		for (final ParseNode c : children())
			ret.addAll(c.descendants());
		return ret;
	}

	/**
	 * The deepest node covering [from,to), this one included, or null.
	 */
	public ParseNode ancestor(int from, int to) {
		return ancestor(from, to, -1);
	}

	/**
	 * The deepest node covering [from,to) that holds the symbol (any symbol for -1), or null.
	 */
	public ParseNode ancestor(int from, int to, int symbol) {
		if (from < this.from || this.to < to)
			return null;
		for (final ParseNode c : children()) {
			final ParseNode ret = c.ancestor(from, to, symbol);
			if (ret != null)
				return ret;
		}
		return symbol < 0 || contains(symbol) ? this : null;
	}

	/**
	 * The nodes covering the token at the position, from this one down.
	 */
	public List<ParseNode> ancestors(int position) {
		final List<ParseNode> ret = new LinkedList<ParseNode>();
		ParseNode n = this;
		while (n != null && n.from <= position && position < n.to) {
			ret.add(n);
			ParseNode next = null;
			for (final ParseNode c : n.children())
				if (c.from <= position && position < c.to)
					next = c;
			n = next;
		}
		return ret;
	}

	/**
	 * The deepest node that covers [from,to) with a wider range, or null when there is none.
	 */
	public ParseNode parent(int from, int to) {
		if (from < this.from || this.to < to || this.from == from && this.to == to)
			return null;
		for (final ParseNode c : children()) {
			final ParseNode ret = c.parent(from, to);
			if (ret != null)
				return ret;
		}
		return this;
	}

	/**
	 * The node of range [from,to) below this one that holds the symbol, or null.
	 */
	public ParseNode descendant(int from, int to, int symbol) {
		for (final ParseNode n : descendants())
			if (n.from == from && n.to == to && n.contains(symbol))
				return n;
		return null;
	}

	public void printTree() {
		printTree(0);
	}

	private void printTree(int level) {
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < level; i++)
			sb.append("  ");
		System.out.println(sb.append(toString()));
		for (final ParseNode c : children())
			c.printTree(level + 1);
	}

	public String toString() {
		final StringBuilder sb = new StringBuilder("[" + from + "," + to + ")");
		for (final int s : symbols)
			if (cyk == null || !cyk.isAuxiliary(s))
				sb.append(' ').append(cyk == null ? String.valueOf(s) : cyk.allSymbols[s]);
		return sb.toString();
	}
}
