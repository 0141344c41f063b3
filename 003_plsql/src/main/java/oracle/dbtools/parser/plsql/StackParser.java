/*
 * Splits a token list into nested LazyNode spans in a single pass, using an explicit stack and no
 * grammar. Each token either opens a new context (it is pushed), closes the current one (it is
 * popped and attached to the context below), or switches (it closes the current context and opens
 * a new one). Each decision depends on the token, the context on top of the stack and the two
 * previous tokens. The result is the pseudo root, its only child when that child covers the same
 * span, or an "error" node when a closer pops the root.
 */
package oracle.dbtools.parser.plsql;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.Token;
import oracle.dbtools.util.Service;

public class StackParser {

	public static LazyNode parse(List<LexerToken> in) {
		final LinkedList<LazyNode> stack = new LinkedList<LazyNode>();
		// The root spans every token and sits at the bottom of the stack; popping it means the
		// closers outnumbered the openers.
		final LazyNode root = new LazyNode(0, "pseudo root", in);
		root.to = in.size();
		stack.add(root);
		LexerToken prev, prev_prev;
		prev = prev_prev = null;
		int k=-1;
		context: for (final LexerToken t : in) {
			k++;
			// A null token ends the scan early, leaving any open contexts without an end.
			if (stack.size() == 0 || t == null)
				break context;
			final String token;
			token = t.content;

			// A node is made for every token but kept only if pushed.
			final LazyNode node = new LazyNode(k, token, in);
			final LazyNode context = stack.getLast();
			
			// DDL opens only at the start or after an OPERATION-type token. DML does not nest
			// inside DML, a parenthesis, DDL or an as-context, and "with" after time/timestamp
			// does not open. if/case/loop right after "end" are the tails of a closer and do not
			// open. "for" after "open" two tokens back, or inside a pivot parenthesis, does not
			// open, and "(" always opens.
			if(node.isDDL() && (prev==null || prev.type == Token.OPERATION)
				|| node.isAs() && context.isCompilationUnit()
				|| node.isCompilationUnit() && !context.isDDL() && (prev==null || !".".equals(prev.content))
				|| node.isDML()  && !context.isDML() && !"(".equals(context.startToken) && !context.isDDL() && !context.isAs()
				    && (prev==null || !("with".equalsIgnoreCase(token) && ("time".equalsIgnoreCase(prev.content) || "timestamp".equalsIgnoreCase(prev.content))))
				|| "declare".equalsIgnoreCase(token) && (!context.isDDL()) && (!context.isAs())
				|| "begin".equalsIgnoreCase(token) && !context.isAs() && !context.isDDL()
				|| "if".equalsIgnoreCase(token) && prev!=null && !"end".equalsIgnoreCase(prev.content) && !context.isDDL()
				|| "case".equalsIgnoreCase(token) && prev!=null && !"end".equalsIgnoreCase(prev.content) && !context.isDDL()
				|| "loop".equalsIgnoreCase(token) && prev!=null && !"end".equalsIgnoreCase(prev.content) && !context.isDDL()
				|| "for".equalsIgnoreCase(token) && (prev_prev==null || !"open".equalsIgnoreCase(prev_prev.content)) && !isPivot(context, in) && !context.isDDL()&& !context.isAs()
				|| "while".equalsIgnoreCase(token) && !context.isDDL()
				|| "(".equals(token))
			stack.add(node);
	
			else if ("begin".equalsIgnoreCase(token) && context.isAs() 
			//if any as is end by nearest begin then trivial_name from .. ; is true
			|| node.isCompilationUnit() && context.isDDL()
			) {
				// A switch: the current context ends before this token (to = k), for example when
				// begin follows an as-context or a unit appears inside DDL, and the token then
				// opens the next context.
				context.to = k;
				stack.removeLast();
				if(stack.size()==0)
					return new LazyNode(0, "error", in);
				stack.getLast().addTopLevel(context);
				stack.add(node);
			} else if (";".equals(token) && context.isCompilationUnit()
				|| ";".equals(token) && context.isDML()
				|| ";".equals(token) && context.isDDL()
				|| ";".equals(token) && "if".equalsIgnoreCase(context.startToken) && prev != null && "if".equalsIgnoreCase(prev.content)
				|| ";".equals(token) && "for".equalsIgnoreCase(context.startToken) && prev != null && "loop".equalsIgnoreCase(prev.content)
				|| ";".equals(token) && "while".equalsIgnoreCase(context.startToken) && prev != null && "loop".equalsIgnoreCase(prev.content)
				|| ";".equals(token) && "declare".equalsIgnoreCase(context.startToken) && prev != null && "end".equalsIgnoreCase(prev.content)
				|| "end".equalsIgnoreCase(token) && "case".equalsIgnoreCase(context.startToken)
				|| "end".equalsIgnoreCase(token) && "begin".equalsIgnoreCase(context.startToken)
				|| "end".equalsIgnoreCase(token) && "loop".equalsIgnoreCase(context.startToken)
				|| "end".equalsIgnoreCase(token) && context.isAs()
				|| ")".equals(token)
				|| prev!=null && "language".equalsIgnoreCase(prev.content) && "java".equalsIgnoreCase(token) && context.isAs()
				)
			{
				// Closers include their own token (to = k+1). In "if c then s; end if;" the "end"
				// closes nothing, the "if" after it is not pushed, and the final ";" with previous
				// token "if" closes the if-context. Every ")" pops whatever is on top.
				context.to = k+1;
				stack.removeLast();
				if(stack.size()==0)
					return new LazyNode(0, "error", in);
				stack.getLast().addTopLevel(context);
			}
			// Shifted only after the decision, so the conditions above see the two tokens before
			// the current one.
			prev_prev = prev;
			prev = t;

		}
	
	// A root with no children takes its first token as its startToken.
	if(root.shallowChildren().size()==0 && root.from < in.size()) {
		root.startToken = in.get(root.from).content;
	}
	
	// Unwraps a single child that spans exactly the root's range.
	if(root.shallowChildren().size()==1) {
		for(LazyNode ln : root.shallowChildren()) {
			if(ln.from == root.from && ln.to == root.to) {
				return ln;
			}
		}
	}
	
	return root;
	}
	
	/**
	 * True when the context is a parenthesis directly after PIVOT, as in "pivot (sum(x) for y in
	 * (...))", so "for" there is not a loop.
	 */
	private static boolean isPivot(LazyNode start, List<LexerToken> in) {
		return "(".equals(start.startToken) && 0<start.from && "pivot".equalsIgnoreCase(in.get(start.from-1).content) ;
	}

	/**
	 * Lexes and parses test.sql, reporting time and memory, then checks that the spans of all
	 * descendants nest: it prints the first crossing pair and exits.
	 */
	public static void main(String[] args) throws Exception {
		final String word = Service.readFile(StackParser.class, "test.sql");

		long nporog = Runtime.getRuntime().totalMemory();
		long naporog = Runtime.getRuntime().freeMemory();
		System.out.println("mem="+(nporog-naporog));
		
		long t = System.currentTimeMillis();
		final LinkedList<LexerToken> toks = LexerToken.parse(word);
		System.gc();
		nporog = Runtime.getRuntime().totalMemory();
		naporog = Runtime.getRuntime().freeMemory();
		System.out.println("lex mem="+(nporog-naporog));

		long t1 = System.currentTimeMillis();
		System.out.println("lex time = "+(t1-t));
		
		System.gc();
		
		final LazyNode root = parse(toks);

		nporog = Runtime.getRuntime().totalMemory();
		naporog = Runtime.getRuntime().freeMemory();
		System.out.println("parse mem="+(nporog-naporog));
		
		long t2 = System.currentTimeMillis();
		System.out.println("parse time = "+(t2-t1));
		
		Set<Long> bits = new HashSet<Long>();
		for (ParseNode n : root.descendants()) {
			for(long b : bits) {
				int x = Service.lX(b);
				int y = Service.lY(b);

				// Spans cross when one starts strictly inside the other and ends past it, e.g.
				// [2,5) and [4,8).
				if( x < n.from && n.from <y && y < n.to // overlap
				  || n.from < x && x<n.to && n.to < y
				) {
					System.out.println("[x,y)=["+x+","+y+")\n"+
					                   "[from,to)="+ "["+n.from+","+n.to+")");
					t1 = System.currentTimeMillis();
					System.out.println("time = "+(t1-t));
					System.exit(0);
				}
			}
			bits.add(Service.lPair(n.from, n.to));
		}
	
	}
}
