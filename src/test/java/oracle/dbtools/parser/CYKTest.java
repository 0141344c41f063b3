/*
 * Builds a CYK parser from a small comma-list grammar given as BNF text and checks the parse
 * forest it yields, how it reports input it cannot parse whole, how it rejects a bad grammar, and
 * the lexer's token kinds. Each parse fills the chart from the tokens with `initArray`, completes
 * it with `closure` over the whole input, then reads the tree with `forest`.
 */
package oracle.dbtools.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CYKTest {
	/**
	 * A list is items joined by commas; an item is a name, a list in parentheses, or name =
	 * digits, so an item's right side can be three symbols long.
	 */
	static final String GRAMMAR = "list: item | list ',' item ; item: identifier | '(' list ')' | identifier '=' digits ;";

	private static CYK parser(String grammar) throws Exception {
		List<LexerToken> tokens = LexerToken.parse(grammar);
		Set<RuleTuple> rules = BNFGrammar.grammar(BNFGrammar.parseGrammarFile(tokens, grammar), tokens);
		// `CYK` is created through an empty anonymous subclass; the rules alone drive the parse.
		return new CYK(rules) {
		};
	}

	private static ParseNode parse(CYK cyk, List<LexerToken> tokens) {
		Matrix m = cyk.initArray(tokens);
		cyk.closure(m, 0, m.size() + 1, null, -1);
		return cyk.forest(m.size(), m);
	}

	@Test
	public void parsesLongRightSidesAndNesting() throws Exception {
		CYK cyk = parser(GRAMMAR);
		List<LexerToken> tokens = LexerToken.parse("a = 1, (b, c)");
		ParseNode root = parse(cyk, tokens);
		// A null `topLevel` means the whole input parsed as one tree.
		assertNull(root.topLevel);
		assertTrue(root.contains(cyk.symbolIndexes.get("list")));
		// a = 1 is one item whose three tokens are its children
		ParseNode item = root.ancestor(0, 3, cyk.symbolIndexes.get("item"));
		assertEquals(0, item.from);
		assertEquals(3, item.to);
		assertEquals(3, item.children().size());
		assertEquals("b", root.ancestor(5, 6).content(tokens));
		// "b" is token 5, and its parent is the inner list "b, c" over tokens 5 to 7, so that
		// parent ends at 8, before the closing parenthesis.
		assertEquals(8, root.parent(5, 6).to);
	}

	@Test
	public void brokenInputGivesTheParsedPieces() throws Exception {
		CYK cyk = parser(GRAMMAR);
		List<LexerToken> tokens = LexerToken.parse("a, b ) c");
		ParseNode root = parse(cyk, tokens);
		// "a, b" forms one list over tokens 0 to 2; the stray ")" and "c" are the other two
		// pieces.
		assertEquals(3, root.topLevel.size());
		ParseNode first = root.topLevel.iterator().next();
		assertEquals(0, first.from);
		assertEquals(3, first.to);
	}

	@Test
	public void grammarWithoutSemicolonIsRejected() throws Exception {
		try {
			parser("list: item | list ',' item");
			fail();
		} catch (Exception e) {
			// The error message names the rule left without its closing semicolon.
			assertTrue(e.getMessage().contains("list"));
		}
	}

	@Test
	public void lexerKeepsStringsCommentsAndRanges() {
		List<LexerToken> tokens = LexerToken.parse("x := 'it''s' -- note\n /* c */ \"Q\" 1..10 2.5", true);
		StringBuilder sb = new StringBuilder();
		for (LexerToken t : tokens)
			if (t.type != Token.WS)
				sb.append(t.type).append(':').append(t.content).append(' ');
		// `'it''s'` stays one string with its doubled quote, and `1..10` splits into two numbers
		// around two one-dot operations, while `2.5` stays one number.
		assertEquals("IDENTIFIER:x OPERATION:: OPERATION:= QUOTED_STRING:'it''s' LINE_COMMENT:-- note "
				+ "COMMENT:/* c */ DQUOTED_STRING:\"Q\" DIGITS:1 OPERATION:. OPERATION:. DIGITS:10 DIGITS:2.5 ",
				sb.toString());
		// Without the true flag the two comments are not kept, leaving ten of the twelve tokens
		// listed above.
		assertEquals(9, LexerToken.parse("x := 'it''s' -- note\n /* c */ \"Q\" 1..10 2.5").size() - 1);
	}
}
