/*
 * Parses one PL/SQL block with nested declarations and a FOR loop, then checks `IdentifiersDb`:
 * the token range each declared name covers, which declaration a use resolves to, and the type
 * guessed for an assigned name. `collectIdentifiers` must run first, because its scope map feeds
 * both lookups. The token numbers in the comments under CODE are the positions the assertions use,
 * so changing CODE shifts them.
 */
package oracle.dbtools.parser.plsql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.javatools.util.Pair;

import org.junit.Test;

public class IdentifiersDbTest {
	static final String CODE = "declare x number := 1; y varchar2(10); begin y := 'a'; x := y;"
			+ " for i in 1..10 loop declare y date; begin x := x + i; end; end loop; end;";
	// 0 declare 1 x ... 7 y 8 varchar2 ... 13 begin 14 y 15 : 16 = 17 'a' 18 ; 19 x 20 : 21 = 22 y 23 ;
	// 24 for 25 i ... 31 loop 32 declare 33 y 34 date 35 ; 36 begin 37 x ... 39 = 40 x 41 + 42 i

	private static ParseNode parse(List<LexerToken> tokens) {
		PlsqlCYK cyk = PlsqlCYK.getInstance();
		Matrix m = cyk.initArray1(tokens);
		cyk.closure(m, 0, m.size() + 1, new TreeMap(), -1);
		return cyk.forest(m.size(), m);
	}

	@Test
	public void scopesOfDeclarationsAndLoopVariables() {
		List<LexerToken> tokens = LexerToken.parse(CODE);
		ParseNode root = parse(tokens);
		// Keys are the declaring nodes, and each value is the token range where that name is
		// visible.
		Map<ParseNode, Pair<Integer, Integer>> scopes = IdentifiersDb.instance.collectIdentifiers(root);
		String found = "";
		// The expected string depends on the map's iteration order, so a change in that order
		// fails the test even when the scopes are the same.
		for (ParseNode n : scopes.keySet())
			found += n.content(tokens) + scopes.get(n) + " ";
		// the outer block ends before the last ";", the inner one at its END
		assertEquals("x(1, 50) y(1, 50) i(25, 48) y(33, 45) ", found);
	}

	@Test
	public void innermostDeclarationWins() {
		List<LexerToken> tokens = LexerToken.parse(CODE);
		ParseNode root = parse(tokens);
		Map<ParseNode, Pair<Integer, Integer>> scopes = IdentifiersDb.instance.collectIdentifiers(root);
		// Token 22 is the y in "x := y" in the outer block, so it resolves to the declaration at
		// 7, not to the inner y at 33, whose scope starts later.
		ParseNode outerUse = root.ancestor(22, 23);
		assertEquals(7, IdentifiersDb.getIdentifierDefinition(outerUse, tokens, scopes).from);
		// "z" is parsed on its own, so no scope in the map covers it and the lookup gives null.
		ParseNode undeclared = parse(LexerToken.parse("z")).ancestor(0, 1);
		assertNull(IdentifiersDb.getIdentifierDefinition(undeclared, LexerToken.parse("z"), scopes));
	}

	@Test
	public void typeFromTheOtherSideOfAnAssignment() {
		List<LexerToken> tokens = LexerToken.parse(CODE);
		ParseNode root = parse(tokens);
		Map<ParseNode, Pair<Integer, Integer>> scopes = IdentifiersDb.instance.collectIdentifiers(root);
		List<ProcedureArgument> none = Collections.emptyList();
		// y := 'a' gives a string type, x := y the declared type of y
		assertEquals("VARCHAR2", IdentifiersDb.guessType(root.ancestor(14, 15), tokens, root, scopes, none));
		// Token 19 is the x of "x := y"; it takes y's declared type as written in CODE, in lower
		// case.
		assertEquals("varchar2", IdentifiersDb.guessType(root.ancestor(19, 20), tokens, root, scopes, none));
	}
}
