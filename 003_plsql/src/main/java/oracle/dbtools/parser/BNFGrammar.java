package oracle.dbtools.parser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Reads grammar files written as
 * <pre>
 * head: symbol symbol | symbol ;
 * </pre>
 * Terminals are quoted ('SELECT', ','). Tokens written without whitespace between them make one
 * symbol name, so "..stmt.." or ".DECLARE__decl_part." are names; ':', '|' and ';' always
 * separate. Comments are SQL comments.
 */
public class BNFGrammar {
	static final int GRAMMAR = 0, RULE = 1, HEAD = 2, ALTERNATIVE = 3, SYMBOL = 4;

	/**
	 * The tree of the grammar file: rule nodes, each with its head and its alternatives, each
	 * alternative with its symbols.
	 */
	public static ParseNode parseGrammarFile(List<LexerToken> tokens, String text) throws Exception {
		final ParseNode root = node(0, tokens.size(), GRAMMAR);
		ParseNode rule = null, alternative = null;
		for (int i = 0; i < tokens.size(); i++) {
			final LexerToken t = tokens.get(i);
			if (isSeparator(t)) {
				if (rule == null || alternative == null && !":".equals(t.content))
					throw new Exception("Unexpected '" + t.content + "' at " + t.begin + ": " + text.substring(Math.max(0, t.begin - 40), t.begin));
				if (":".equals(t.content) || "|".equals(t.content)) {
					alternative = node(i + 1, i + 1, ALTERNATIVE);
					rule.children.add(alternative);
				} else { // ;
					rule.to = i + 1;
					root.children.add(rule);
					rule = alternative = null;
				}
				continue;
			}
			int j = i + 1;
			while (j < tokens.size() && !isSeparator(tokens.get(j)) && tokens.get(j).begin == tokens.get(j - 1).end)
				j++;
			final ParseNode symbol = node(i, j, SYMBOL);
			if (rule == null) {
				rule = node(i, j, RULE);
				symbol.symbols.clear();
				symbol.symbols.add(HEAD);
				rule.children.add(symbol);
			} else if (alternative == null)
				throw new Exception("Missing ':' at " + t.begin);
			else {
				alternative.children.add(symbol);
				alternative.to = j;
			}
			i = j - 1;
		}
		if (rule != null)
			throw new Exception("Missing ';' at the end of the rule of " + rule.children().iterator().next().content(tokens));
		return root;
	}

	private static boolean isSeparator(LexerToken t) {
		return t.type == Token.OPERATION && (":".equals(t.content) || "|".equals(t.content) || ";".equals(t.content));
	}

	private static ParseNode node(int from, int to, int symbol) {
		final ParseNode ret = new ParseNode(from, to, null);
		ret.symbols.add(symbol);
		return ret;
	}

	/**
	 * The rules of the tree parseGrammarFile made.
	 */
	public static Set<RuleTuple> grammar(ParseNode root, List<LexerToken> tokens) {
		final Set<RuleTuple> ret = new TreeSet<RuleTuple>();
		for (final ParseNode rule : root.children()) {
			String head = null;
			for (final ParseNode part : rule.children()) {
				if (part.contains(HEAD)) {
					head = name(part, tokens);
					continue;
				}
				final List<String> rhs = new ArrayList<String>();
				for (final ParseNode symbol : part.children())
					rhs.add(name(symbol, tokens));
				if (!rhs.isEmpty())
					ret.add(new RuleTuple(head, rhs.toArray(new String[0])));
			}
		}
		return ret;
	}

	private static String name(ParseNode symbol, List<LexerToken> tokens) {
		final StringBuilder sb = new StringBuilder();
		for (int i = symbol.from; i < symbol.to; i++)
			sb.append(tokens.get(i).content);
		return sb.toString();
	}
}
