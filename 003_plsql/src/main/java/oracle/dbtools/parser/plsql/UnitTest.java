/*
 * A test driver that adds to the SQL grammar a script notation: "++ text ;" comments, "query ;"
 * outputs, and "query -> tree ;" assertions, where a tree lists half-open ranges "[a,b)" with
 * labels. It parses unitest.sql with this SqlCYK, then walks the forest: it echoes comments,
 * prints output trees, and for each assertion compares the query's printed descendants with the
 * expected tree text. The static counter and pass flag are shared by all handlers, and main prints
 * the overall verdict.
 */
package oracle.dbtools.parser.plsql;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import oracle.dbtools.parser.CYK;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.RuleTuple;
import oracle.dbtools.util.Service;

public class UnitTest {
	static int testNo = -1;
	static boolean unitTestIsOK = true;
	static SqlCYK cyk = null;
	static final String idigits = "idigits";
	static final String comment = "comment";
	static final String assertion = "assertion";
	static final String output = "output";
	static final String atest = "atest";
	
	public static void main(final String[] args) throws Exception {
		final Set<RuleTuple> rules = SqlRules.getRules();
		rules.add(new RuleTuple(idigits, new String[]{"'#'"}));
		rules.add(new RuleTuple(idigits, new String[]{"'*'"}));
		rules.add(new RuleTuple(idigits, new String[]{"':'"}));
		rules.add(new RuleTuple(idigits, new String[]{"identifier"}));
		rules.add(new RuleTuple(idigits, new String[]{"digits"}));
		rules.add(new RuleTuple(idigits, new String[]{idigits, idigits}));
		rules.add(new RuleTuple(comment, new String[]{"'+'","'+'", idigits, "';'"}));
		rules.add(new RuleTuple(assertion, new String[]{"subquery","'-'","'>'","tree", "';'"}));
		rules.add(new RuleTuple(output, new String[]{"subquery", "';'"}));
		rules.add(new RuleTuple(atest, new String[]{assertion}));
		rules.add(new RuleTuple(atest, new String[]{output}));
		rules.add(new RuleTuple(atest, new String[]{comment}));
		rules.add(new RuleTuple(atest, new String[]{atest, atest}));
		
		rules.add(new RuleTuple("range", new String[]{"'['", "digits", "','", "digits", "')'"}));
		rules.add(new RuleTuple("label", new String[]{"identifier","range"}));
		rules.add(new RuleTuple("label", new String[]{"identifier"}));
		rules.add(new RuleTuple("label", new String[]{"string_literal"}));
		rules.add(new RuleTuple("node", new String[]{"range"}));
		rules.add(new RuleTuple("node", new String[]{"node","label"}));
		rules.add(new RuleTuple("tree", new String[]{"node"}));
		rules.add(new RuleTuple("tree", new String[]{"tree","node"}));

		
		// instance is set before initKeywords because getSymbol reads SqlCYK.instance.
		cyk = new SqlCYK(rules);
		SqlCYK.instance = cyk;
		SqlCYK.initKeywords();
		final String word = Service.readFile(UnitTest.class, "unitest.sql");
		final LinkedList<LexerToken> toks = LexerToken.parse(word);
		
		final Matrix simpleRules2 = cyk.initArray(toks);
		final int m = simpleRules2.size();
		final TreeMap conflicts = new TreeMap();
		cyk.closure(simpleRules2, 0, m + 1, conflicts, -1);
		final ParseNode forest = cyk.forest(m, simpleRules2);

		// The forest must contain an atest or a select node; otherwise parse errors are printed
		// and the run aborts.
		if (!forest.contains(cyk.symbolIndexes.get(atest)) && 
			!forest.contains(cyk.symbolIndexes.get("select"))
		) {
			System.out.println(">>>> syntactically invalid code fragment <<<<");
			CYK.printErrors(word, toks, forest);
			throw new Exception(">>>> syntactically invalid code fragment <<<<");
		}
		test(forest, toks, word);
		if (unitTestIsOK ){
			System.out.println("*** ALL TESTS are OK *** ---> ");
		} else {
			System.out.println("*** TEST FAILED! *** ---> ");
		}
	}

	/**
	 * Assertion is checked before output, and output before comment. Each handler returns null, so
	 * the loop keeps visiting every child rather than stopping at the first match.
	 */
	private static ParseNode test(ParseNode node, final List<LexerToken> toks, final String word) throws Exception {
		if(node.contains(cyk.symbolIndexes.get(assertion))){
			return assertion(node, toks, word);
		} else if (node.contains(cyk.symbolIndexes.get(output)) || node.contains(cyk.symbolIndexes.get("select"))) {
			return output(node, toks, word);
		} else if (node.contains(cyk.symbolIndexes.get(comment) )) {
			return comment(node, toks, word);
		} else {
			ParseNode result = null;
			for(ParseNode n : node.children()) {
				result = test(n, toks, word);
				if(result!=null) return result;
			}
			return result;
		}
	}
	
	private static ParseNode comment(ParseNode node, final List<LexerToken> toks, final String word) throws Exception {
		// from+2 skips the two '+' tokens, and end-1 of the one-character ';' token stops just
		// before it.
		System.out.println(word.substring(toks.get(node.from+2).begin, toks.get(node.to-1).end-1));
		return null;
	}

	/**
	 * Prints the whole node's tree once, and only when it has at least one child; the
	 * post-increment shows the number before counting.
	 */
	private static ParseNode output(ParseNode node, final List<LexerToken> toks, final String word) throws Exception {
		for(ParseNode n : node.children()) {
			System.out.println("TEST#"+(testNo++)+":  ---> ");
			node.printTree();
			break;
		}
		
		return null;
	}
	
	/**
	 * The first child is taken as the query; single-token '-', '>' and ';' children are skipped,
	 * and the next child is the expected tree.
	 */
	private static ParseNode assertion(ParseNode node, final List<LexerToken> toks, final String word) throws Exception {
		ParseNode id1 = null;
		ParseNode id2 = null;
		for(ParseNode n : node.children()) {
			if(id1 == null) id1 = n;
			else if(n.from+1==n.to && ("-".equals(n.content(toks)) || ">".equals(n.content(toks)) || ";".equals(n.content(toks))) ) continue;
			else if (id2 != null) continue;
			else
			id2 = n;
		}
		
		boolean result = false;
		String s0=null,s2=null;
		if(id2!=null) {
		// Whitespace runs are collapsed to one space, and both strings drop their first two
		// tokens.
		s2 = word.substring(toks.get(id2.from+2).begin, toks.get(id2.to-1).end).replaceAll("\\s+", " ").trim();
		// the query's tree in the same notation, from the same token on
		String tree = "";
		for(ParseNode n : id1.descendants()) tree += n + " ";
		s0 = tree.substring(LexerToken.parse(tree).get(2).begin).trim();
		}
		
		// With no expected tree, both strings stay null and the assertion counts as passing.
		if(s0 != null)
		result = s0.equals(s2);
		else result = s0==s2;

		if(!result) unitTestIsOK = false;
		// Pre-increment here, so with testNo starting at -1 the first assertion is numbered 0.
		System.out.println("TEST#"+(++testNo)+":  ---> "+result);
		return null;
	}

}
