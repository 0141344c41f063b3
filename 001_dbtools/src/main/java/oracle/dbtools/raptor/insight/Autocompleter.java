/*
 * Watches finished background parses and, when the caret is in the select list (or in the from
 * clause after a single-character edit) of a query whose select list holds an aggregate, writes or
 * rewrites that query's group by clause so it lists the non-aggregate select columns. stateChanged
 * finds the enclosing query block, asks generateGBY for the column list, checks that "group by"
 * plus that list parses with the shared CYK grammar, and works out the text range to replace; the
 * edit itself runs later on the Swing event thread. Every tree test uses grammar symbol ids held
 * in static fields, which reInitCYK fills and the static initializer runs once with the PL/SQL
 * grammar. lastColumnList keeps the last list written, so an unchanged list over an existing
 * clause is not written again.
 */
package oracle.dbtools.raptor.insight;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.Matrix;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.plsql.LazyNode;
import oracle.dbtools.parser.plsql.PlsqlCYK;
import oracle.dbtools.parser.plsql.TabCol;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.plsql.BackgroundParser;
import oracle.dbtools.raptor.plsql.ParserEventListener;
import oracle.dbtools.raptor.refactor.CaseConverter;
import oracle.javatools.editor.BasicEditorPane;

/* add group by clause to varous plsql units */
public class Autocompleter implements ParserEventListener {
	
	/**
	 * Column list last inserted by this listener; compared with the next generated list so that an
	 * existing group by with the same columns is left alone.
	 */
	private String lastColumnList = null;
	
	@Override
	public 
	void stateChanged(final BackgroundParser parser) {
		// Preference read on each parse event, so switching it takes effect without registering
		// the listener again.
		if(!DBConfig.getInstance().getBoolean("AUTOGENERATEGROUPBY")) {
			return;
		}
		if(parser.increments.size() > 0) {
			// parser contains a suspended parse run, nothing to do before all increments are applied. 
			return;
		}
		LazyNode output = parser.output;
		final List<LexerToken> src = parser.src;
		final String text = parser.text;
		final BasicEditorPane p = parser.editor;
		// Records whether a completion popup is open on this editor, so it can be reopened after
		// the group by text is replaced.
		boolean insightVisible = false; 
		for (CompletionInsight i : CompletionInsight.instances) {
			if (i.getEditorPane() == p && i.isInsightVisible()) {
				insightVisible = true;
				break;
			}
		}
		final boolean popInsight = insightVisible;
		final int charPos = p.getCaretPosition();
		// Index of the token before the caret, from scanner2parserOffset minus one;
		// ancestor(tokenIndex, tokenIndex+1) then finds the lazy node covering that single token.
		final int tokenIndex = LexerToken.scanner2parserOffset(src, charPos) -1;
		LazyNode node = output.ancestor(tokenIndex, tokenIndex+1);
		if("(".equals(node.startToken)) {
			// do not genereate group by inside parenthetical expressions
			// unless it's a derived table
			if(!(src.size() > (node.from + 1)))
				return;
			if(!((LexerToken)src.get(node.from + 1)).content.equalsIgnoreCase("select")) {
				node = output.ancestor(node.from - 1, node.to);
			}
		}
        if (node.getBranch() == null){
            //subprogans and trigger blocks are not expanded.
            node.expand(true);
        }
        ParseNode branch = node.getBranch();
        
        // query_expression here is still the static grammar symbol, because the local of the same
        // name is only declared on the next line; this finds the query expression around the caret
        // token, falling back to the select statement of the whole branch.
        ParseNode start_branch = branch.ancestor(tokenIndex, tokenIndex+1, query_expression);
        ParseNode query_expression = null;
        if (start_branch != null) {
            query_expression = start_branch;
        } else {
            query_expression = TabCol.getSelectStmt(branch);
        }
		if(query_expression == null) {
			return;
		}
		// The last ancestor that matches one of these clauses decides; a group by or where clause
		// clears both flags, so the caret counts as in the select list or from clause only when
		// that clause is the one that matched last.
		boolean isSelectList = false,isFromClause = false;
		for (ParseNode ancestor : query_expression.ancestors(tokenIndex)) {
			if (ancestor.contains(group_by_clause) || ancestor.contains(where_clause)) {
				isSelectList = false;
				isFromClause = false;
			} else {
				if (ancestor.contains(select_list)) {
					isSelectList = true;
					isFromClause = false;
				} else if (ancestor.contains(from_clause)) {
					isSelectList = false;
					isFromClause = true;
				}
			}
		}
		// In the select list any edit triggers generation, but in the from clause only a
		// single-character edit does.
		if(!isSelectList && !(isFromClause && parser.isSingleChar)) {
			return;
		}

		final String colList = generateGBY(query_expression, src, text, DBConfig.getInstance().getBoolean("AUTOGENERATEGROUPBYINCREMENTALLY"));
		
		final ParseNode groupBy = findGroupBy(query_expression);
		// A null list means no aggregate, grouping sets or a rejected incremental merge; the same
		// list as last time over an existing clause means nothing changed.
		if(colList == null || (colList.equals(lastColumnList) && groupBy != null)) {
			return;
		}
		// Edits in the from clause only add a missing clause; they never rewrite an existing one.
		if(groupBy != null && isFromClause)
			return;
		
		// now test if it's actually valid
        LinkedList<LexerToken> lex = LexerToken.parse("group by " + colList);
        Matrix m = cyk.initArray1(lex);
        int treeid = m.size();
        HashMap<Integer,Integer> error = new HashMap<Integer,Integer>();
        cyk.closure(m, 0, treeid + 1, error, -1);

        ParseNode valid = findGroupBy(cyk.forest(m.size(), m));
		// An unparsable list aborts, except when the list is empty and a clause exists: then the
		// clause is removed, as for select count(*) from t, whose list "" cannot parse as "group
		// by " alone.
		if(valid == null && (groupBy == null || !colList.trim().equals(""))) {
			return;
		}
		final int start;
		final int stop;
		// An existing clause is replaced from the start of its first token to the end of its last;
		// otherwise the empty range at the end of the where clause, or of the from clause when
		// there is no where, becomes the insertion point.
		if(groupBy != null) {
			start = src.get(groupBy.from).begin;
			stop = src.get(groupBy.to - 1).end;
		}else {
			ParseNode where = Autocompleter.findWhere(query_expression);
			if(where == null) {
				where = Autocompleter.findFrom(query_expression);
			}
			stop = start = src.get(where.to - 1).end;
		}
		
		// Stored before the edit runs, so the parse that follows the insertion finds the same list
		// over an existing clause and makes no further edit.
		lastColumnList = colList;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				// Checked again on the event thread because further edits may have queued parse
				// increments after the offsets were computed.
				if(parser.increments.size() > 0) {
					// parser contains a suspended parse run, nothing to do before all increments are applied. 
					return;
				}
				p.select(start,stop);
				if(colList.trim().equals("")) {
					//remove group by		
					p.replaceSelection("");
				}
				else {
					String gby = "group by ";
					// An existing clause keeps the user's own text of its first two tokens; a new
					// one gets a leading space and the case chosen by CaseConverter.
					String groupby = (groupBy != null) ? (src.get(groupBy.from).content + " " + src.get(groupBy.from + 1).content + " " ) : (CaseConverter.getState().convert(" " + gby));
					String replaceText = groupby + CaseConverter.getState().convert(colList);
					p.replaceSelection(replaceText);
				}
				// Puts the caret back at its offset from before the edit.
				p.setCaretPosition(charPos);
				if(popInsight) {
					p.invokeAction("completion-insight");
				}
			}
		});
	}

	/**
	 * return the list of columns that need to be included in the group by
	 * @param query_expression 
	 * @param src
	 * @param incremental - supports incremental application of non overwriting column (avoids wiping out user work on group by)
	 */
	static
	String generateGBY(ParseNode query_expression, List<LexerToken> src, String text, boolean incremental) {
		// Aggregate columns only set a flag; every other column is kept as its source text unless
		// it holds a subquery, the word OVER or an aggregate name as a whole word. Example: select
		// dept, sum(sal) gives ["dept"] with the flag set.
		ParseNode selectList = TabCol.getSelectList(query_expression);
		List<String> selectColList = new LinkedList<String>();
		boolean aggregateFunctionFound = false;
		for (ParseNode col: TabCol.getColumnNodes(selectList)) {
			if (isAggregateExpression(col, src)) {
				aggregateFunctionFound = true;
			} else {
				String colExpr = getColExpr(col, src, text);
				if(colExpr != null && !isSubquery(col) && 
				!containsWord(colExpr.toUpperCase(), "OVER") && 
				!containsAggregateFunction(colExpr.toUpperCase())) {
					selectColList.add(colExpr);
				}
			}
		} 
		if(!aggregateFunctionFound) {
			// nothing to do, no group function
			return null;
		}

		ParseNode groupBy = findGroupBy(query_expression);
		// don't attempt to deal with grouping sets
		if(isGroupingSets(groupBy, src))
			return null;
		
		// Existing group by entries are taken as raw source text, one per sim_expr node, so they
		// compare with the select columns exactly as written.
		List<String> groupByColList = new LinkedList<String>();
		if(groupBy != null) {
			for(ParseNode n: getGBYNodes(groupBy)){
				groupByColList.add(text.substring(src.get(n.from).begin, src.get(n.to - 1).end));
			}
		}
		
		// In incremental mode with an existing clause, whatever increment returns is the result,
		// so null there leaves the user's clause untouched.
		if(incremental && groupByColList.size() != 0) {
			String id = increment(selectColList, groupByColList);
			if(id != null) {
				//replace last column list with merged columns
					return id;
			}
			else if(id == null) {
				// Or return null to indicate no change should be applied
				return null;	
			}
		}
		return concat(selectColList);
	}
	
	/**
	 * Accepts the select list as the new group by only when it differs from the existing entries
	 * by a small change, else returns null. Cases: one more group by entry than select columns,
	 * where an entry equal to a bare aggregate name such as SUM is missing from the select list;
	 * or equal sizes or one extra select column, where after the first differing position the rest
	 * must line up. Example: select [a, b, c] over [a, c] differ at index 1, then c matches c at
	 * index 1, so "a, b, c" is returned.
	 */
	private 
	static String increment(List<String> selectColList, List<String> groupByColList) {
		if(selectColList.size() + 1 == groupByColList.size()) {
			for (String expr : groupByColList) {
				if(isAggregateFunction(expr.toUpperCase())) {
					if(!selectColList.contains(expr)) {
						return concat(selectColList);
					}
				}
			}
		}
		if(selectColList.size() == groupByColList.size() + 1 || selectColList.size() == groupByColList.size()) {
			//find where group by and select list are different
			int replacement = groupByColList.size();
			for (int i = 0; i < groupByColList.size(); i++) {
				if(!selectColList.get(i).equals(groupByColList.get(i))) {
					replacement = i;
					break;
				}
			}
			// With equal sizes the differing entry must extend the old one: [a, bc] over [a, b]
			// passes, while [a, x] over [a, b] returns null.
			if(selectColList.size() == groupByColList.size() && replacement < selectColList.size() && !selectColList.get(replacement).startsWith(groupByColList.get(replacement))){
						return null;
			}

			for (int i = replacement + 1; i < selectColList.size(); i++) {
				// Equal sizes compare the same index; an extra select column shifts the group by
				// index back by one.
				if(!selectColList.get(i).equals(groupByColList.get(selectColList.size() == groupByColList.size() ?  i : i - 1))) {
					return null;
				}
			}
			//replace last column list with merged columns
			return concat(selectColList);
		}
		return null;
	}

	/**
	 * Collects the outermost sim_expr nodes under the clause, in child order; recursion stops at
	 * each match, so nested sub-expressions are not split out.
	 */
	private static List<ParseNode> getGBYNodes(ParseNode pn) {
		List<ParseNode> n = new LinkedList<ParseNode>();
		if(pn.contains(sim_expr)) {
			n.add(pn);
		}else {
			for (ParseNode node : pn.children()) {
				n.addAll(getGBYNodes(node));
			}
		}
		return n;
	}

	/**
	 * Joins with ", "; an empty list gives "", which stateChanged treats as a request to remove
	 * the clause.
	 */
	private static String concat(List<String> selectColList) {
		StringBuilder sb = new StringBuilder();
		for (String c: selectColList ) {
			sb.append((sb.length() == 0) ? c: ", " + c);
		}
		return sb.toString();
	}

	/**
	 * Scans the tokens from the clause's start for "grouping" followed directly by "sets",
	 * ignoring case; a "grouping" on the clause's last token is still tested against the next
	 * token.
	 */
	private static boolean isGroupingSets(ParseNode groupBy, List<LexerToken> src) {
		if(groupBy == null) return false;
		boolean grouping = false;
		int index = -1;
		for (LexerToken lt : src) {
			index++;
			if(index < groupBy.from) {
				continue;
			}
			if(!grouping && groupBy.to <= index) {
				break;
			}
			if("grouping".equals(lt.content.toLowerCase())) {
				grouping = true;
			}
			else if(grouping && "sets".equals(lt.content.toLowerCase())) {
				return true;
			}
			else grouping = false;
		}
		return false;
	}

	/**
	 * Returns the node's source text when it is a leaf or a value_expression, otherwise descends
	 * into its first child only.
	 */
	private static String getColExpr(ParseNode pn, List<LexerToken> src, String text) {
		if(pn.children().size() == 0 || pn.contains(value_expression)) {
			return text.substring(src.get(pn.from).begin, src.get(pn.to - 1).end);
		}
		// take first child only (for select_all etc.)
		for (ParseNode node : pn.children()) {
			return getColExpr(node, src, text);
		}
		return null;
	}

	/**
	 * True when the node itself is an aggregate call (a procedure_call or
	 * set_function_specification whose first child is COUNT, SUM, AVG, MAX or MIN), or when a
	 * child outside a subquery is; any child holding an over_clause makes the result false.
	 * Example: sum(sal)+1 is aggregate, sum(sal) over (...) is not.
	 */
	private static boolean isAggregateExpression(ParseNode column, List<LexerToken> src) {
			if (!(column.content().contains(procedure_call) || column.content().contains(set_function_specification)) || !isAggregateFunction(src, column)) {
				boolean seenAgg = false;
				for (ParseNode descendant : column.children()) {
					if (isSubqueryItself(descendant)) {
						continue;
					}
					if (isAggregateExpression(descendant, src)) {
						seenAgg = true;
					}
					if(descendant.contains(over_clause)) {
						seenAgg  = false;
						break;
					}
				}
			return seenAgg;
		} 
		return true;
	}
	
	private static boolean isSubqueryItself(ParseNode pn) {
		return pn.contains(new_subquery) || pn.contains(old_subquery);
	}
	
	/**
	 * Checks the node and its direct children only, not deeper descendants.
	 */
	private static boolean isSubquery(ParseNode pn) {
		if (isSubqueryItself(pn)) {
			return true;
		}
		for (ParseNode descendant : pn.children()) {
			if (isSubqueryItself(descendant)) {
				return true; 
			}
		}
		return false;
	}

	/**
	 * Only the first child counts; its text, uppercased, must equal an aggregate name exactly.
	 */
	private static boolean isAggregateFunction(List<LexerToken> src, ParseNode column) {
		// just need first child
		for (ParseNode n : column.children()) {
			if(isAggregateFunction(n.content(src).toUpperCase())) {
				return true;
			}else {
				return false;
			}
		}
		return false;
	}
	
	private static boolean isAggregateFunction(String name) {
		for (String aggregate: aggregates) {
			if(name.equals(aggregate))
				return true;
		}
		return false;
	}
	
	private static boolean containsAggregateFunction(String name) {
		for (String aggregate: aggregates) {
			if(containsWord(name, aggregate))
				return true;
		}
		return false;
	}

	private static boolean containsWord(String text, String word) {
		// Whole-word match: the word must start the text or follow a character outside A-Z, 0-9,
		// _, $ and #, and end it or precede such a character; (?s) lets the match span newlines.
		// Callers pass uppercased text. Example: "COUNT(X)" contains COUNT, "ACCOUNT" does not.
		return text.matches("(?s)(.*[^A-Z0-9_$#])?" + word + "([^A-Z0-9_$#].*)?");
	}

	private static String aggregates[] = {"COUNT","SUM","AVG","MAX","MIN"};

	/**
	 * Grammar and symbol ids shared by every instance; each id stays -1 until reInitCYK runs.
	 */
	static PlsqlCYK cyk = null;
	static int group_by_clause = -1;
	static int from_clause = -1;
	static int select_list = -1;
	static int where_clause = -1;
	static int having_clause = -1;
	static int connect_by_clause = -1;
	static int set_function_specification = -1;
	static int value_expression = -1;
	static int query_expression = -1;
	static int new_subquery = -1;
	static int old_subquery = -1;
	static int open_paren = -1;
	static int over_clause = -1;
	static int procedure_call = -1;
	static int sim_expr = -1;
	
	static {	
		reInitCYK(PlsqlCYK.getInstance()); //go ahead and load plsql grammar
    }
	

	/**
	 * Must run before any tree test, since every contains call here uses these ids; it can be
	 * called again to switch to another PlsqlCYK.
	 */
	static void reInitCYK(PlsqlCYK plsqlCYK) {
		cyk = plsqlCYK;
		group_by_clause = cyk.getSymbol("group_by_clause");
		from_clause = cyk.getSymbol("from_clause");
		select_list = cyk.getSymbol("select_list");
		where_clause = cyk.getSymbol("where_clause");
		having_clause = cyk.getSymbol("having_clause");
		connect_by_clause = cyk.getSymbol("connect_by_clause");
		set_function_specification = cyk.getSymbol("set_function_specification");
		value_expression = cyk.getSymbol("value_expression");
		query_expression = cyk.getSymbol("query_expression");
		new_subquery = cyk.getSymbol("new_subquery");
		old_subquery = cyk.getSymbol("old_subquery");
		open_paren = cyk.getSymbol("'('");
		over_clause = cyk.getSymbol("over_clause");
		procedure_call = cyk.getSymbol("procedure_call");
		sim_expr = cyk.getSymbol("sim_expr");
	}
	
	public static ParseNode findGroupBy(ParseNode pn) {
		return findInQueryBlock(pn, group_by_clause);
	}
	
	public static ParseNode findWhere(ParseNode pn) {
		return findInQueryBlock(pn, where_clause);
	}

	public static ParseNode findFrom(ParseNode pn) {
		return findInQueryBlock(pn, from_clause);
	}
	
	/**
	 * Depth-first search for the first node carrying the symbol that stays inside this query
	 * block: a child that is a select list, from, group by, connect by, having or where clause is
	 * entered only if it is the clause sought, so a group by inside a subquery in the from clause
	 * is not returned as this query's.
	 */
	private static ParseNode findInQueryBlock(ParseNode pn, int symbol) {
		if(pn == null) {
			return null;
		}
		if(pn.contains(symbol)) {
			return pn;
		}
		ParseNode node = null;
		for (ParseNode c : pn.children()) {
			if(c.contains(select_list) || c.contains(from_clause) || c.contains(group_by_clause) ||  
					c.contains(connect_by_clause) || c.contains(having_clause) || c.contains(where_clause)) {
				if(!c.contains(symbol)) {
					continue;
				}
			}
			node = findInQueryBlock(c, symbol);
			if(node != null) {
				break;
			}
		}
		return node;
	}

}
