/*
 * Checks how `StackParser` splits a token list into nested blocks. `outline` prints each
 * `LazyNode` as its start token and half-open token range, followed by its children, each in
 * parentheses.
 */
package oracle.dbtools.parser.plsql;

import static org.junit.Assert.assertEquals;

import java.util.List;

import oracle.dbtools.parser.LexerToken;

import org.junit.Test;

public class StackParserTest {

	private static String outline(LazyNode node) {
		// Ranges print as [from,to), matching the half-open spans in the expected strings.
		String ret = node.startToken + "[" + node.from + "," + node.to + ")";
		for (LazyNode c : node.shallowChildren())
			ret += " " + outline(c);
		return "(" + ret + ")";
	}

	@Test
	public void splitsUnitsIntoNestedBlocks() {
		List<LexerToken> tokens = LexerToken.parse(
				"create or replace procedure p(a number) is x number; begin if a > 0 then x := 1; end if; end;");
		// 0 create 1 or 2 replace 3 procedure 4 p 5 ( 6 a 7 number 8 ) 9 is 10 x 11 number 12 ;
		// 13 begin 14 if ... 19 x 20 : 21 = 22 1 23 ; 24 end 25 if 26 ; 27 end 28 ;
		assertEquals("(pseudo root[0,29) (create[0,3)) (procedure[3,29) (([5,9)) (is[9,13)) (begin[13,28) (if[14,27)))))",
				outline(StackParser.parse(tokens)));
	}

	@Test
	public void singleBlockReplacesTheRoot() {
		LazyNode root = StackParser.parse(LexerToken.parse("begin null; end"));
		// "begin null ; end" is four tokens, so the single block spans [0,4) with no pseudo root
		// above it.
		assertEquals("(begin[0,4))", outline(root));
	}

	@Test
	public void extraCloserGivesAnErrorNode() {
		// The closing parentheses have no opener, and an error node is what comes back.
		assertEquals("error", StackParser.parse(LexerToken.parse("select 1 from dual ) )")).startToken);
	}
}
