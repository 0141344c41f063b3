/*
 * Runs group-by generation tests written in GbyTest.sql. The PL/SQL grammar is extended with rules
 * for a small test script language, and the extended parser is handed to TabCol and Autocompleter
 * before the whole script is parsed at once. The parse tree is then walked: assertions compare
 * Autocompleter.generateGBY output with an expected clause, outputs just print it, and comments
 * are echoed. A script that does not parse yields an excerpt around the break and an exception.
 */
package oracle.dbtools.raptor.insight;

import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.RuleTuple;
import oracle.dbtools.parser.plsql.PlsqlCYK;
import oracle.dbtools.parser.plsql.PlsqlRules;
import oracle.dbtools.parser.plsql.TabCol;
import oracle.dbtools.util.Service;

public class GbyTest {
	/**
	 * Pre-incremented before each print, so the first reported test is TEST#0.
	 */
	static int testNo = -1;
	/**
	 * Cleared by any failed assertion and read once after the walk to print the verdict.
	 */
	static boolean unitTestIsOK = true;
	/**
	 * Set in main before the walk; the handlers look up symbol indexes through it.
	 */
	static PlsqlCYK cyk = null;
	
	final static String idigits = "idigits";
	final static String comment = "comment";
	final static String assertion = "assertion";
	final static String output = "output";
	final static String atest = "atest";
	
	public static void main(String[] args) throws Exception {
		Set<RuleTuple> 
		rules = PlsqlRules.getRules();

		rules.add(new RuleTuple("sim_expr_.id.", new String[] {"sim_expr_.id.", "'>'", "'!'", "'<'"}));
		// idigits accepts any run of '#', '*', ':', identifiers and digits, which is what may sit
		// between the '++' and ';' of a comment.
		rules.add(new RuleTuple(idigits, new String[] {"'#'"}));
		rules.add(new RuleTuple(idigits, new String[] {"'*'"}));
		rules.add(new RuleTuple(idigits, new String[] {"':'" }));
		rules.add(new RuleTuple(idigits, new String[] {"identifier"}));
		rules.add(new RuleTuple(idigits, new String[] {"digits"}));
		rules.add(new RuleTuple(idigits, new String[] {idigits, idigits}));
		rules.add(new RuleTuple(comment, new String[] {"'+'", "'+'", idigits, "';'" }));
		// An assertion reads lhs -> expected ; where the expected part is a statement, a GROUP BY
		// clause or nothing; output is lhs ; and atest strings any of these together.
		rules.add(new RuleTuple(assertion, new String[] {"lhs", "'-'", "'>'", "sql_stmt", "';'" }));
		rules.add(new RuleTuple(assertion, new String[] {"lhs", "'-'", "'>'", "group_by_clause", "';'" }));
		rules.add(new RuleTuple(assertion, new String[] {"lhs", "'-'", "'>'", "';'" }));
		rules.add(new RuleTuple(output, new String[] {"lhs", "';'" }));
		rules.add(new RuleTuple("lhs", new String[] {"sql_stmt"}));
		rules.add(new RuleTuple("lhs", new String[] {"identifier"}));
		rules.add(new RuleTuple(atest, new String[] {assertion}));
		rules.add(new RuleTuple(atest, new String[] {output}));
		rules.add(new RuleTuple(atest, new String[] {comment}));
		rules.add(new RuleTuple(atest, new String[] {atest, atest}));

		cyk = new PlsqlCYK(rules);
		TabCol.reInitCYK(cyk);
		Autocompleter.reInitCYK(cyk);
		
		String atext = Service.readFile(GbyTest.class, "GbyTest.sql");
		
		List<LexerToken> atokens = LexerToken.parse(atext);
		Matrix array = cyk.initArray1(atokens);
		int size = array.size();
		
		// Fills the parse matrix over the whole token range, size+1 being the exclusive end, so
		// forest can pick a root spanning the full script.
		cyk.closure(array, 0, size+1, new TreeMap(), -1); 
		ParseNode aroot = cyk.forest(size, array);
		// A file of plain SQL statements (stmt) is accepted as well as a test script.
		if(aroot.contains(cyk.symbolIndexes.get(atest)) || aroot.contains(cyk.symbolIndexes.get("stmt"))) {
			test(aroot, atokens, atext);
			if (unitTestIsOK) {
				System.out.println("*** ALL TESTS are OK *** ---> ");
			} else {
				System.out.println("*** TEST FAILED! *** ---> ");
			}
			
		} else {
			ParseNode lastMember = null, beforeLast = null;
			// When the script fails to parse, the first two top-level nodes of the partial forest
			// bracket the point where parsing stopped.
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
			// Worked example: if the first node ends at offset 100 and the second begins at 90,
			// the two swap to 90 and 100 and characters 70 to 120 are printed, clamped to the
			// text.
			int  to = atokens.get(lastMember.to-1).end, from = atokens.get(beforeLast.from).begin;
			if(to > from) { // swap ends and begins to align them
				int c = to; to = from; from = c;
			}
			System.out.println("..." + atext.substring(Math.max(to-20, 0), Math.min(from+20, atext.length())) + "...\n");
			throw new Exception(">>>> syntactically invalid code fragment <<<<");
		}
	}
	
	private static ParseNode test(ParseNode node, List<LexerToken> tokens, String source) throws Exception {
		ParseNode ret = null;
		if(node.contains(cyk.symbolIndexes.get(assertion)))
			ret = assertion(node, tokens, source);
		else
		if(node.contains(cyk.symbolIndexes.get(output))  || node.contains(cyk.symbolIndexes.get("stmt")))
			ret = output(node, tokens, source);
		else
		if(node.contains(cyk.symbolIndexes.get(comment)))
			ret = comment(node, tokens, source);
		else {
			// No handler returns a non-null node, so the break never fires and every child is
			// visited.
			for(ParseNode child : node.children())
				if((ret = test(child, tokens, source)) != null)
					break;
		}
		return ret;
	}

	private static ParseNode comment(ParseNode node, List<LexerToken> tokens, String source) throws Exception {
		// Skips the two '+' tokens and stops one character before the end of the closing ';'
		// token, leaving the semicolon out.
		System.out.println(source.substring(tokens.get(node.from + 2).begin, tokens.get(node.to - 1).end -1 ));
		return null;
	}

	private static ParseNode output(ParseNode node, List<LexerToken> tokens, String source) throws Exception {
		for(ParseNode child : node.children())
			{
				if(child.from+1 == child.to) { // some output is just one word
					// The single word is a quoted token: its first and last characters are
					// stripped and the inner text is parsed on its own, replacing child, source
					// and tokens for the print below.
					source = source.substring(tokens.get(node.from).begin+1, tokens.get(node.from).end-1);
					tokens = LexerToken.parse(source);
					Matrix array = cyk.initArray1(tokens);
					int size = array.size();
					cyk.closure(array, 0, size+1, new TreeMap(), -1);
					child = cyk.forest(size, array);
				}
				System.out.println(
						"TEST#" + ++testNo + ":  --->" 
						+ " " + Autocompleter.generateGBY(child, tokens, source, /*debugPrintGeneration*/false)
						);
				// Only the first child, the lhs, is used.
				break;
			}
		return null;
	}

	private static ParseNode assertion(ParseNode node, List<LexerToken> tokens, String source) throws Exception {
		ParseNode require = null, assert_ = null;
		for(ParseNode child : node.children())
			if(require == null)
				require = child;
			else {
				// Single-token '-', '>' and ';' are the arrow and terminator; the first other
				// child after lhs is the expected part.
				if(child.from+1 == child.to && ( "-".equals(child.content(tokens)) || ">".equals(child.content(tokens)) || ";".equals(child.content(tokens)) ))
					continue;
				if(assert_ == null)
					assert_ = child;
			}
		String test = null, req = Autocompleter.generateGBY(require, tokens, source, /*debugPrintGeneration*/false);
		if(assert_ != null)
			test = source.substring(tokens.get(assert_.from+2).begin, tokens.get(assert_.to-1).end);
		// With no expected part (lhs -> ;), the assertion passes only when generateGBY returns
		// null.
		boolean isOK = req != null ? req.equals(test) : req == test;
		if(!isOK)
			unitTestIsOK = false;
		System.out.println("TEST#" + ++testNo  + ":  ---> "
				+ isOK
				);
		return null;
	}
}
