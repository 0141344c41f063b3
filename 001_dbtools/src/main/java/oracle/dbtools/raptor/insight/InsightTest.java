/*
 * Runs completion insight tests from insight.test against a database connection. The test file is
 * parsed with a grammar read from insight.grammar, and the tree is walked: each query becomes a
 * SQL text with a caret position, is parsed by a BackgroundParser and completed by
 * CompletionInsight, and the matching completion items are collected as strings. Assertions
 * compare those items with the tokens of a prompt; outputs only print them. A file that fails to
 * parse yields an excerpt around the break and an exception.
 */
package oracle.dbtools.raptor.insight;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.DefaultConnectionResolver;
import oracle.dbtools.parser.BNFGrammar;
import oracle.dbtools.parser.CYK;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.RuleTuple;
import oracle.dbtools.raptor.plsql.BackgroundParser;
import oracle.dbtools.util.Service;

public class InsightTest {

	/**
	 * Numbers printed outputs and failed assertions; a passing assertion takes no number.
	 */
	private static int testNo = 0;
	private static boolean unitTestIsOK = true;
	private static CompletionInsight insight;

	private static CYK cyk = null;
	/**
	 * Symbol indexes of the test grammar, filled in main right after the parser is built.
	 */
	private static int  output = -1;
	private static int  assertion = -1;
	private static int  query = -1;
	private static int  atest = -1;
	private static int  marker = -1;
	private static int  prompt = -1;
	private static int  sql_fragment = -1;

	public static void main(String[] args) throws Exception {
		// The default resolver is installed before the insight is built from a connection string
		// and the parser; output() later drives that same parser.
		DBUtil.setConnectionResolver(new DefaultConnectionResolver());
		BackgroundParser parser = new BackgroundParser();
		insight = new CompletionInsight("jdbc:oracle:thin:@localhost:1521:xe" + "," + "hr,hr", parser);
 
		Set<RuleTuple> atestGrammar = insightRules(); 
		cyk = new CYK(atestGrammar) {
			
			@Override
			public int[] atomicSymbols(){
				return new int[] {InsightTest.assertion, InsightTest.output};
			}
		};
        // assertion is treated as atomic here to avoid possible ambiguity overkill
        // output is treated as atomic as there is no need to look inside of it in this test suite 
		output = (Integer)cyk.symbolIndexes.get("output");
		assertion = (Integer)cyk.symbolIndexes.get("assertion");
		query = (Integer)cyk.symbolIndexes.get("query");
		atest = (Integer)cyk.symbolIndexes.get("atest");
		marker = (Integer)cyk.symbolIndexes.get("marker");
		prompt = (Integer)cyk.symbolIndexes.get("prompt");
		sql_fragment = (Integer)cyk.symbolIndexes.get("sql_fragment");		

		String atext = Service.readFile(InsightTest.class, "insight.test");
		List<LexerToken> atokens = LexerToken.parse(atext);
		Matrix array = cyk.initArray1(atokens);
		int size = array.size();
		// Fills the parse matrix over the whole token range, size+1 being the exclusive end, so
		// forest can pick a root spanning the file.
		cyk.closure(array, 0, size+1, new TreeMap(), -1);
		ParseNode aroot = cyk.forest(size, array);
		if(aroot.contains(atest)) {
			atest(aroot, atokens, atext);
			if (unitTestIsOK) {
				System.out.println("*** ALL TESTS are OK *** ---> ");
			} else {
				System.out.println("*** TEST FAILED! *** ---> ");
			}
			
		} else {
			ParseNode lastMember = null, beforeLast = null;
			// The first two top-level nodes of the partial forest bracket where parsing stopped.
			for(ParseNode node : aroot.topLevel) {
				if(lastMember == null) {
					lastMember = node;
					continue;
				}
				if(beforeLast == null)
					beforeLast = node;
				else
					break;
			}
			int  to = atokens.get(lastMember.to-1).end, from = atokens.get(beforeLast.from).begin;
			if(to > from) { // swap as they are out of order
				int c = to; to = from; from = c;
			}
			// An offset under 20 is left as is rather than clamped to zero, so the excerpt is
			// widened only on sides with 20 characters to spare.
			if(20 <= to) to -= 20;
			if(from+20 <= atext.length()) from += 20;
			System.out.println("..." + atext.substring(to, from) + "...\n");
			throw new Exception(">>>> syntactically invalid code fragment <<<<");
		}
	}

	/**
	 * Lexes the BNF text and turns it into rule tuples; insight.grammar is read from beside this
	 * class.
	 */
	private static Set<RuleTuple> insightRules() throws Exception {
		String eqntext  =  Service.readFile(InsightTest.class, "insight.grammar");
		
		LinkedList<LexerToken> equations = LexerToken.parse( eqntext);
		return BNFGrammar.grammar(BNFGrammar.parseGrammarFile(equations, eqntext), equations);
	}
		
	private static void atest(ParseNode node, List<LexerToken> tokens, String source) throws Exception {
		if(node.contains(assertion))
			assertion(node, tokens, source);
			else
				if(node.contains(output)) {
					// Only the first child of an output is run as a query and its items printed.
					for(ParseNode child : node.children())
					{
						List<String> result = query(child, tokens, source);
						System.out.println("TEST#" + testNo++ + " ->\n" + result);
						break;
					}
				} else {
					for(ParseNode child : node.children())
						atest(child, tokens, source);
				}
	}
	
	private static void assertion(ParseNode node, List<LexerToken> tokens, String source) {
			List<String> expected = null, result = new LinkedList<>();
			// The query child yields the completion items and the prompt child the expected
			// tokens; the two lists must match in order and length.
			for(ParseNode child : node.children())
				if(child.contains(query)) {
					expected = query(child, tokens, source);
				}else if(child.contains(prompt)) {
					result = prompt(child, tokens, source);
				}
			if(!expected.equals(result))	{
				// The printed list is the one computed from the query.
				System.out.println("TEST#" + testNo++ + " failed; expected: " + expected);
				unitTestIsOK = false;
			}
	}

	private static List<String> prompt(ParseNode node, List<LexerToken> tokens, String source) {
		List<String> ret = new LinkedList<>();
		// Each token of the prompt span becomes one expected item, as its raw token text.
		for(int i = node.from; i < node.to; i++)
			ret.add(tokens.get(i).content);
		return ret;
	}

	private static List<String> query(ParseNode node, List<LexerToken> tokens, String source) {
		String ret = null, frag = "";
		int marker_pos = -1;
		// A fragment before the marker becomes the text ahead of the caret, one after it the text
		// behind.
		for(ParseNode child : node.children()) {
			if(child.contains(marker)) { 
			   if(ret == null) ret = "";
			   // The caret sits one past the text so far; a fragment rebuilt as ' select e'
			   // (length 9) gives caret 10, between the two spaces joined below, and a marker with
			   // nothing before it gives caret 1.
			   marker_pos = ret.length()+1;
			}
			if(child.contains(sql_fragment)) {
				if(marker_pos == -1)
					ret = sql_fragment(child, tokens, source);
				else
					frag = sql_fragment(child, tokens, source);
			}
		}
		// Two spaces always separate the parts, so the caret lands between them and never touches
		// the following fragment.
		return output(ret + "  " + frag, marker_pos);
	}

	private static List<String> output(String source, int markerPos) {
		// The insight's own parser is reused: the text is set and parsed, then complete reads its
		// src and output at the caret.
		insight.parser.text = source;
		insight.parser.parse();
		insight.complete(source, insight.parser.src, insight.parser.output, markerPos, -1);
		// complete leaves its result in _lastLookup, which must be list data for this cast to
		// succeed.
		DBListInsightData  gen_result = (DBListInsightData)insight._lastLookup;
		List<String> ret = new LinkedList<>();
		Object[] matchingData = gen_result.getMatchingData();
		for(Object item : matchingData)
			ret.add(item.toString());
		return ret;
	}
		
	// Rebuilds the text of a fragment from its tokens, unquoting a single quoted token
	private static String sql_fragment(ParseNode node, List<LexerToken> tokens, String source) {
		// Larger fragments lead each child piece with a space, so tokens a and b give ' a b'.
		if(node.from+1 == node.to) {
			String ret = tokens.get(node.from).content;
			if(ret.charAt(0) == '"') // quoted string
				ret = ret.substring(1, ret.length()-1);
			return ret;
		} else {
			String ret = "";
			for(ParseNode child : node.children())
				ret += " " + sql_fragment(child, tokens, source);
			return ret;
		}
	}
}
