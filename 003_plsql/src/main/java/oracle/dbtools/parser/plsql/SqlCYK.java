/*
 * A SQL-specialised CYK parser, kept as one static instance that getInstance builds on demand from
 * SqlRules. Its initArray fills the matrix diagonal: each token gets cell (x, x+1), listing the
 * nonterminals that derive it through its quoted keyword symbol and through its lexical class
 * (identifier, string_literal or digits). When tryMinSymbolSet is on, it first tries the smaller
 * EssentialSQLRules table and falls back to the full single-rule table if any token has no entry
 * there. getSymbol and initKeywords read the static instance, so that instance must be set before
 * they run.
 */
package oracle.dbtools.parser.plsql;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.parser.CYK;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.RuleTuple;
import oracle.dbtools.parser.Token;
import oracle.dbtools.parser.Visual;
import oracle.dbtools.util.Service;

public class SqlCYK extends CYK {

	/**
	 * Shared by getSymbol and initKeywords; init resets it to null if building the parser throws.
	 */
	public static SqlCYK instance = null;

	/**
	 * If init failed, instance is still null, so this returns null and the next call tries the
	 * build again.
	 */
	public static SqlCYK getInstance() {
		if (instance != null)
			return instance;
		init();
		return instance;
	}
	/**
	 * Driver that prints memory use and rule data, then runs the init, closure and forest phases
	 * over the test.sql resource, timing each one, and finally prints and draws the result.
	 */
	public static void main(final String[] args) throws Exception {
		long nporog = Runtime.getRuntime().totalMemory();
		long naporog = Runtime.getRuntime().freeMemory();
		System.out.println("mem="+(nporog-naporog));
		SqlCYK cyk = getInstance();
		
		cyk.printSelectedChomskiRules("alter");
		
		System.out.println( getInstance().allSymbols[getSymbol("'ALTER'")] );
		
		System.out.println(cyk.allSymbols.length);
		System.out.println(cyk.doubleRhsRules.size());

		cyk.tryMinSymbolSet=true;
		final LinkedList<LexerToken> tokens = LexerToken.parse(Service.readFile(SqlCYK.class, "test.sql"));
		Visual v = new Visual(tokens, cyk);

		long t0 = System.currentTimeMillis();
		final Matrix simpleRules2 = cyk.initArray(tokens);
		final int m = simpleRules2.size();
		Map conflicts = new TreeMap();
		final long t1 = System.currentTimeMillis();
		System.out.println("Init array time = "+(t1-t0));
		cyk.closure(simpleRules2, 0, m + 1, conflicts, -1);
		final long t2 = System.currentTimeMillis();
		System.out.println("Parse time = "+(t2-t1));
		System.out.println(conflicts);
		// print out the resulting top-right
		// triangle of lhses
		cyk.instance.print(simpleRules2, 0, m);
		final long t3 = System.currentTimeMillis();
		final ParseNode forest = cyk.instance.forest(m, simpleRules2);
		final long t4 = System.currentTimeMillis();
		System.out.println("Reduction time = "+(t4-t3));
		forest.printTree();
		v.draw(simpleRules2);
		nporog = Runtime.getRuntime().totalMemory();
		naporog = Runtime.getRuntime().freeMemory();
		System.out.println("mem="+(nporog-naporog));
	}

	/**
	 * Symbol indexes of reserved words: an identifier token whose keyword symbol is in this set
	 * gets no identifier reading, so SELECT parses only as the keyword.
	 */
	private static Set<Integer> keywords = new TreeSet<Integer>();

	/**
	 * The instance is assigned before initKeywords because getSymbol dereferences it; a failure in
	 * either step leaves instance null and logs the first stack frame.
	 */
	static void init() {
		try {
			final Set<RuleTuple> rules = SqlRules.getRules();
			instance = new SqlCYK(rules);
			initKeywords();
		} catch (final Exception e) {
			instance = null;
			Logger.getLogger(SqlCYK.class.getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
		}
	}

	/**
	 * getSymbol unboxes a map lookup, so a keyword missing from the grammar throws
	 * NullPointerException here, which init catches.
	 */
	static void initKeywords() {
		keywords.add(getSymbol("'SELECT'"));
		keywords.add(getSymbol("'FROM'"));
		keywords.add(getSymbol("'WHERE'"));
		keywords.add(getSymbol("'AND'"));
		keywords.add(getSymbol("'OR'"));
		keywords.add(getSymbol("'NOT'"));
		keywords.add(getSymbol("'CREATE'"));
		keywords.add(getSymbol("'ALTER'"));
		keywords.add(getSymbol("'TABLE'"));
		keywords.add(getSymbol("'TABLESPACE'"));
		keywords.add(getSymbol("'VALUES'"));

		keywords.add(getSymbol("'NUMBER'"));
		keywords.add(getSymbol("'VARCHAR2'"));
		keywords.add(getSymbol("'DATE'"));
		keywords.add(getSymbol("'INTEGER'"));
	}

	/**
	 * Indexes of the lexical-class symbols, resolved once; the constructor throws
	 * NullPointerException when the grammar lacks any of the four names.
	 */
	int identifier = -1;
	int string_literal = -1;
	int digits = -1;
	int expr = -1;
	public SqlCYK(final Set<RuleTuple> rules) {
		super(rules);
		identifier = symbolIndexes.get("identifier");
		string_literal = symbolIndexes.get("string_literal");
		digits = symbolIndexes.get("digits");
		expr = symbolIndexes.get("expr");
	}
	
	@Override
	public int[] atomicSymbols() {
		return new int[] { 
				symbolIndexes.get("scalar_subquery_expression")	, 
				symbolIndexes.get("parenthesized_condition") 	
		};
	}
	
	/**
	 * Builds a new map on each call, pairing each list-like nonterminal with the symbol that
	 * separates its items: comma for select_list, AND_OR for compound_condition, SET_OPER for
	 * subquery.
	 */
	@Override
	public Map<Integer, Integer> delimitedSymbols() {
		HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
		map.put(symbolIndexes.get("select_list"), symbolIndexes.get("','"));
		map.put(symbolIndexes.get("compound_condition"), symbolIndexes.get("AND_OR"));
		map.put(symbolIndexes.get("subquery"), symbolIndexes.get("SET_OPER"));
		return map;
	}

	/**
	 * Looks the token up by its quoted upper-case text, e.g. "from" becomes "'FROM'". A TreeSet
	 * merges the keyword and class readings, so a shared lhs appears once and the row is
	 * ascending. For example, "emp" (not a grammar symbol) gets only identifier rules, "select"
	 * gets only its keyword rules, and a non-reserved word that is also a grammar symbol gets
	 * both.
	 */
	@Override
	public void initArrayElement(Matrix simpleRules, final int x, final LexerToken t, final boolean isTotal) {
		final Integer symbol = symbolIndexes.get("'" + t.content.toUpperCase() + "'");

		final Set<Integer> tmp = new TreeSet<Integer>(); // sorted set
		if (symbol != null) {
			tmp.addAll(singleRhsRules[symbol]);
		}

		if (t.type == Token.IDENTIFIER) {
			if (symbol == null || !keywords.contains(symbol)) {
				tmp.addAll(singleRhsRules[identifier]);
			}
		} else if (t.type == Token.DQUOTED_STRING) {
			tmp.addAll(singleRhsRules[identifier]);
		} else if (t.type == Token.QUOTED_STRING) {
			tmp.addAll(singleRhsRules[string_literal]);
		} else if (t.type == Token.DIGITS) {
			tmp.addAll(singleRhsRules[digits]);
		}

		final int[] row = new int[tmp.size()];
		int y = 0;
		for (final int lhs : tmp) {
			// Each entry packs the start position x with the lhs index, and the row is stored
			// under the span key (x, x+1).
			row[y++] = Service.pair(x, lhs);
		}

		simpleRules.put(Service.pair(x, x + 1), row);
	}
	
	/**
	 * Stops at the first token that cannot be covered and returns false, so initArray falls back
	 * to the full table.
	 */
	private boolean partialInitArray(List<LexerToken> tokens, Matrix simpleRules) {
		int x = 0;
		for (LexerToken t : tokens) {
			if(!partialInitArrayElement(simpleRules, x++, t))
				return false;
		}
		return true;
	}
	/**
	 * Returns false when the token has a keyword symbol with no essential entry, even if its class
	 * has one, and also when neither lookup yields a row. Unlike initArrayElement, the row is not
	 * sorted or deduplicated: keyword lhses come first, then class lhses.
	 */
	private boolean partialInitArrayElement(Matrix simpleRules, final int x, final LexerToken t) {
		final Integer symbol = symbolIndexes.get("'" + t.content.toUpperCase() + "'");

		int[] row_symbol = null;
		int[] row_token = null;
		if (symbol != null) {
			row_symbol = essentialRhsRules.get(symbol);
			if(row_symbol==null)
				return false;
		}

		if (t.type == Token.IDENTIFIER) {
			if (symbol == null || !keywords.contains(symbol)) {
				row_token = essentialRhsRules.get(identifier);
			}
		} else if (t.type == Token.DQUOTED_STRING) {
			row_token = essentialRhsRules.get(identifier);
		} else if (t.type == Token.QUOTED_STRING) {
			row_token = essentialRhsRules.get(string_literal);
		} else if (t.type == Token.DIGITS) {
			row_token = essentialRhsRules.get(digits);
		}

		if(row_token==null && row_symbol==null)
			return false;
		int l = 0;
		if(row_symbol!=null) l += row_symbol.length;
		if(row_token!=null) l += row_token.length;

		final int[] row = new int[l];
		int y=0;
		if(row_symbol!=null) for (final int lhs : row_symbol) {
			row[y++] = Service.pair(x, lhs);
		}
		if(row_token!=null) for (final int lhs : row_token) {
			row[y++] = Service.pair(x, lhs);
		}

		simpleRules.put(Service.pair(x, x + 1), row);
		
		return true;
	}

	boolean tryMinSymbolSet = true;
	
	/**
	 * initEssentials must run first because the partial pass reads essentialRhsRules; if that pass
	 * fails, super.initArray receives the same matrix object.
	 */
	@Override
	public Matrix initArray(List<LexerToken> tokens) {
		initEssentials();
		final Matrix simpleRules = new Matrix(this);
		 
		if(tryMinSymbolSet && partialInitArray(tokens, simpleRules))
			return simpleRules;
		
		super.initArray(tokens, simpleRules);
		return simpleRules;
	}
	
	@Override
	public Matrix initArray1(List<LexerToken> tokens) {
		return initArray(tokens);
	}

	/**
	 * Collects rules whose head contains the name, or the name cut before a '[' that isn't at
	 * position 0 (indexOf gives -1 when absent and 0 at the start, and both keep the whole name),
	 * or whose right side contains it. It then prints the tree rooted at the rules whose head
	 * equals the name exactly.
	 */
	public void printChomskiRulesHierachy(String symbol) {
		System.out.println("-------------Chomsky Rules Hierachy------------");
		int k = symbol.indexOf('[');
		
		List<ChomskiTuple> out = new LinkedList<ChomskiTuple>();
		for( ChomskiTuple t : rules ){
			if( allSymbols[t.head].contains(k>0 ? symbol.substring(0, k) : symbol)
					|| allSymbols[t.rhs0].contains(symbol) 
					|| t.rhs1 >0 && allSymbols[t.rhs1].contains(symbol) ) {
				out.add(t);
			}
		}
		
		printRule(symbol, out, 0);
		System.out.println("-------------------------------------");
	
	}

	/**
	 * Prints each rule headed by the symbol, indented by level, then recurses into its right-side
	 * symbols. It skips a symbol equal to the head, so a rule like x -> x y does not recurse into
	 * itself.
	 */
	private void printRule(String symbol, List<ChomskiTuple> tuples, int level) {
		for( ChomskiTuple t : tuples ){
			if(allSymbols[t.head].equals(symbol)) {
				Service.identln(level, t.toString());
				if(t.rhs0 != t.head)
				printRule(allSymbols[t.rhs0], tuples, level + 1);
				if(t.rhs1 >=0 && t.rhs1 != t.head)
				printRule(allSymbols[t.rhs1], tuples, level + 1);
			}
		}
	}

	
	/**
	 * Needs instance set; an unknown name unboxes null and throws NullPointerException.
	 */
	public static int getSymbol(String s) {
		return instance.symbolIndexes.get(s);
	}

	/**
	 * Static, so it is loaded once and shared by every SqlCYK; it maps a symbol index to the lhs
	 * indexes that derive it.
	 */
	private static Map<Integer, int[]> essentialRhsRules = null;
	
	/**
	 * On failure the map is left empty and is never reloaded; every lookup then misses, so the
	 * partial pass fails on its first token and the full table is always used.
	 */
	private static void initEssentials() {
		if(essentialRhsRules == null) {
			try {
				essentialRhsRules = EssentialSQLRules.getRules();
			} catch (Exception e) {
				System.out.println("Failed to init essentialRhsRules: "+e.getMessage());
				essentialRhsRules = new HashMap<Integer, int[]>();
			}
		}
	}
	


	/**
	 * Exchange-sorts a copy ascending by Service.Y of each element, putting the larger Service.X
	 * first on ties; e.g. Y values [5,3] become [3,5]. The expr flag is set only inside the pair
	 * loop, so arrays of fewer than two elements always come back as the original.
	 */
	@Override
	public int[] sortBySymbolPos(int[] array) {
		int[] b = new int[array.length];
		boolean essentials = false;
		for (int k=0;k<b.length;k++) {
			b[k] = array[k];
		}
		int p;
		for (int k=0;k<b.length;k++) {
			for (int j=k+1;j<b.length;j++) {
				int kx = Service.Y(b[k]);
				int ky = Service.Y(b[j]);
				if(kx==expr || ky==expr)
					essentials = true;
				if(ky < kx) {
					p = b[j];
					b[j] = b[k];
					b[k] = p;
			    }
				else if(ky == kx) {
					int kxx = Service.X(b[k]);
					int jxx = Service.X(b[j]);
					if(jxx>kxx)
					{   p = b[j];
						b[j] = b[k];
						b[k] = p;}
				} 
			}
		}
		// the sorted copy is only used when expr is involved
		if(!essentials)
			b = array;
		return b;
	}
	
}
