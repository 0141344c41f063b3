/*
 * Infers PL/SQL identifier scopes and types from a parse tree built with the PlsqlCYK grammar.
 * collectIdentifiers walks the tree once and maps each declaring node to the token range where it
 * is visible. getIdentifierDefinition picks the narrowest matching scope from that map. guessType
 * reads the context of a use (assignment, comparison, expression or procedure argument) and, for
 * identifier operands, goes through getType and the same scope map. All from/to values are indexes
 * into the token list passed alongside the tree.
 */
package oracle.dbtools.parser.plsql;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.ParseNode;
import oracle.dbtools.parser.Token;
import oracle.javatools.util.Pair;

public class IdentifiersDb {
  /**
   * Created when the class loads, so the PlsqlCYK grammar instance must be available then; the
   * static methods read symbol codes through this object.
   */
  public static final IdentifiersDb instance = new IdentifiersDb();

  /**
   * Each field holds the grammar's integer code for the quoted symbol name, which is tested
   * against node labels with ParseNode.contains.
   */
  public final int aggr = PlsqlCYK.getInstance().getSymbol("aggr");
  public final int alt_ty_attrs = PlsqlCYK.getInstance().getSymbol("alt_ty_attrs");
  public final int assignment_stmt = PlsqlCYK.getInstance().getSymbol("assignment_stmt");
  public final int bind_var = PlsqlCYK.getInstance().getSymbol("bind_var");
  public final int block_stmt = PlsqlCYK.getInstance().getSymbol("block_stmt");
  public final int boolean_primary = PlsqlCYK.getInstance().getSymbol("boolean_primary");
  public final int cmpon_asc = PlsqlCYK.getInstance().getSymbol("cmpon_asc");
  public final int cmpon_d_pls = PlsqlCYK.getInstance().getSymbol("cmpon_d_pls");
  public final int column_name = PlsqlCYK.getInstance().getSymbol("link_expanded_n");
  public final int designator = PlsqlCYK.getInstance().getSymbol("designator");
  public final int d_o_tDECLARE__decl_partd_o_t = PlsqlCYK.getInstance().getSymbol(".DECLARE__decl_part.");
  public final int d_o_tdecl_partd_o_t = PlsqlCYK.getInstance().getSymbol(".decl_part.");
  public final int expanded_n = PlsqlCYK.getInstance().getSymbol("expanded_n");
  public final int expr = PlsqlCYK.getInstance().getSymbol("expr");
  public final int factordotdotmult_op__factordotdot = PlsqlCYK.getInstance().getSymbol("factor..mult_op__factor..");
  public final int fml_part = PlsqlCYK.getInstance().getSymbol("fml_part");
  public final int form_body = PlsqlCYK.getInstance().getSymbol("form_body");
  public final int from_table_reference_or_subquery = PlsqlCYK.getInstance().getSymbol("from_table_reference_or_subquery");
  public final int iteration_scheme = PlsqlCYK.getInstance().getSymbol("iteration_scheme");
  public final int idents = PlsqlCYK.getInstance().getSymbol("idents");
  public final int identifier = PlsqlCYK.getInstance().getSymbol("identifier");
  public final int link_expanded_n_optional_partition = PlsqlCYK.getInstance().getSymbol("link_expanded_n_optional_partition");
  public final int loop_stmt = PlsqlCYK.getInstance().getSymbol("loop_stmt");
  public final int name = PlsqlCYK.getInstance().getSymbol("name");
  public final int object_d = PlsqlCYK.getInstance().getSymbol("object_d");
  public final int object_d_rhs = PlsqlCYK.getInstance().getSymbol("object_d_rhs");
  public final int pkg_body = PlsqlCYK.getInstance().getSymbol("pkg_body");
  public final int pkg_spec = PlsqlCYK.getInstance().getSymbol("pkg_spec");
  public final int prm_spec = PlsqlCYK.getInstance().getSymbol("prm_spec");
  public final int prm_spec_ty_mk = PlsqlCYK.getInstance().getSymbol("prm_spec_ty_mk");
  public final int procedure_call = PlsqlCYK.getInstance().getSymbol("procedure_call");
  public final int query_specification = PlsqlCYK.getInstance().getSymbol("query_specification");
  public final int select_list = PlsqlCYK.getInstance().getSymbol("select_list");
  public final int selected_cmpon = PlsqlCYK.getInstance().getSymbol("selected_cmpon");
  public final int seq_of_stmts = PlsqlCYK.getInstance().getSymbol("..stmt..");
  public final int sim_expr = PlsqlCYK.getInstance().getSymbol("sim_expr");
  public final int sql_query_or_dml_stmt = PlsqlCYK.getInstance().getSymbol("sql_query_or_dml_stmt");
  public final int sim_expr_d_o_tidd_o_t = PlsqlCYK.getInstance().getSymbol("sim_expr_.id.");
  public final int subprg_body = PlsqlCYK.getInstance().getSymbol("subprg_body");
  public final int subprg_spec = PlsqlCYK.getInstance().getSymbol("subprg_spec");
  public final int table_reference_or_subquery = PlsqlCYK.getInstance().getSymbol("table_reference_or_subquery");
  public final int ty_mk_wo_datetime = PlsqlCYK.getInstance().getSymbol("ty_mk_wo_datetime");
  public final int ty_mk = PlsqlCYK.getInstance().getSymbol("ty_mk");
  public final int where_clause = PlsqlCYK.getInstance().getSymbol("where_clause");

  /**
   * Same as the two-argument form with table references of enclosing queries included.
   */
  public Map<ParseNode, Pair<Integer, Integer>> collectIdentifiers(ParseNode root) {
    return collectIdentifiers(root, false);
  }

  public Map<ParseNode, Pair<Integer, Integer>> collectIdentifiers(ParseNode root, boolean forbidEnclosingQuery) {
    // A TreeMap without a comparator relies on ParseNode's natural ordering; if several enclosing
    // nodes record the same node, the last put wins.
    Map<ParseNode, Pair<Integer, Integer>> result = new TreeMap<ParseNode, Pair<Integer, Integer>>();

    // Every recorded scope runs from one token after the enclosing node's start to its end, so a
    // loop over tokens 4..20 gives its index variable the scope (5, 20).
    for (ParseNode e : root.descendants()) {
      // The checks form an else-if chain, so a node labelled both loop_stmt and block_stmt is
      // handled only as a loop.
      if (e.contains(loop_stmt)) {
        for (ParseNode child : e.children())
          if (child.contains(iteration_scheme))
            for (ParseNode grandchild : child.children())
              if (grandchild.contains(identifier))
                result.put(grandchild, new Pair<Integer, Integer>(e.from + 1, e.to));
      }
      else if (e.contains(block_stmt)) {
        for (ParseNode child : e.children())
          if (child.contains(d_o_tDECLARE__decl_partd_o_t)) {
            // Idents anywhere under the DECLARE section become visible across the whole block,
            // including its statement part.
            for (ParseNode grandchild : child.descendants())
              if (grandchild.contains(idents))
                result.put(grandchild, new Pair<Integer, Integer>(e.from + 1, e.to));
          }
      }
      else if (!forbidEnclosingQuery && (e.contains(sql_query_or_dml_stmt) || e.contains(query_specification))) {
        // Only reached when forbidEnclosingQuery is false; table references are scoped to the
        // whole query or DML statement that contains them.
        for (ParseNode child : e.descendants())
          if (child.contains(table_reference_or_subquery) || child.contains(from_table_reference_or_subquery)) {
            result.put(child, new Pair<Integer, Integer>(e.from + 1, e.to));
          }
      }
      else {
        // Nodes spanning fewer than two tokens cannot hold a declaration; a DECLARE section is
        // skipped here because the block_stmt branch already scoped its idents.
        if (e.to - e.from < 2 || e.contains(d_o_tDECLARE__decl_partd_o_t))
          continue;

        // Covers package, subprogram and other bodies whose children are a subprogram spec
        // (parameters) or a declaration part.
        for (ParseNode child : e.children())
          if (child.contains(subprg_spec) || child.contains(d_o_tdecl_partd_o_t)) {
            for (ParseNode grandchild : child.descendants())
              if (grandchild.contains(idents))
                result.put(grandchild, new Pair<Integer, Integer>(e.from + 1, e.to));
          }
      }
    }

    return result;
  }

  /**
   * Returns null when no scope encloses the use; otherwise the key with the narrowest enclosing
   * scope.
   */
  public static ParseNode getIdentifierDefinition(ParseNode id, List<LexerToken> tokens, Map<ParseNode, Pair<Integer, Integer>> scopes) {
    ParseNode def = null;
    Integer starts = null, endsAt = null;

    for (ParseNode candidate : scopes.keySet()) {
      int start = scopes.get(candidate).first;
      int finish = scopes.get(candidate).second;

      // A candidate is kept if its text matches the use ignoring case, or if its own span encloses
      // the use.
      if (!candidate.content(tokens).equalsIgnoreCase(id.content(tokens)) && (candidate.from > id.from || id.to > candidate.to))
        continue;
      // The candidate's scope must cover the whole use.
      if (start > id.from || finish < id.to)
        continue;
      // A scope wider than the current best on either side is rejected. Example: a use at 10..11
      // with scopes (1, 50) then (5, 20) ends with (5, 20); an equal scope seen later replaces the
      // earlier one.
      if (def != null && (start < starts || finish > endsAt))
        continue;

      starts = start;
      endsAt = finish;
      def = candidate;
    }

    return def;
  }

  public static String guessType(ParseNode id, List<LexerToken> tokens, ParseNode root, Map<ParseNode, Pair<Integer, Integer>> scopes, List<ProcedureArgument> arguments) {
    // The node directly enclosing the use decides which rule applies.
    ParseNode parent = root.parent(id.from, id.to);

    if (parent.contains(instance.assignment_stmt)) {
      for (ParseNode child : parent.children()) {
        // Read before the id check; children of one token are the literal or identifier operands.
        Token tokenType = tokens.get(child.from).type;

        // The first other single-token, non-operator child supplies the type, e.g. the literal in
        // x := 5 gives NUMBER.
        if (child != id && child.from + 1 == child.to && tokenType != Token.OPERATION)
          return getType(child, tokenType, tokens, root, scopes);
      }

      return null;
    }
    if (parent.contains(instance.boolean_primary)) {
      for (ParseNode child : parent.children()) {
        if (child != id) {
          // In a comparison, the type comes from the first simple expression or multiplicative
          // term of the other operand.
          for (ParseNode grandchild : child.children())
            if (grandchild.contains(instance.sim_expr) || grandchild.contains(instance.factordotdotmult_op__factordotdot))
              return getType(grandchild, tokens.get(grandchild.from).type, tokens, root, scopes);
        }
      }

      return null;
    }

    // Both ancestors are located so the caller can tell whether the use sits inside an argument
    // expression or is itself an argument.
    ParseNode procedureCall = root.ancestor(id.from, id.to, instance.procedure_call);
    ParseNode exp = root.ancestor(id.from, id.to, instance.sim_expr);

    boolean isProcedureCall = false, isExpression = false;
    if (procedureCall != null && exp != null) {
      // An expression strictly inside the call means the use is part of a larger argument
      // expression, which is typed from that expression.
      if (procedureCall.from < exp.from && exp.to < procedureCall.to)
        isExpression = true;
      else
        isProcedureCall = true;
    }
    else if (procedureCall != null)
      isProcedureCall = true;
    else if (exp != null)
      isExpression = true;

    if (isExpression) {
      for (ParseNode child : exp.descendants()) {
        // The first single-token, non-operator descendant of the expression is taken as its
        // representative operand.
        if (child.from + 1 == child.to) {
          Token tokenType = tokens.get(child.from).type;

          if (tokenType != Token.OPERATION)
            return getType(child, tokenType, tokens, root, scopes);
        }
      }
    }
    else if (isProcedureCall) {
      ParseNode attr = root.parent(id.from, id.to);
      // A cmpon_asc parent marks a named argument (name => value), whose formal name is its first
      // token.
      boolean named = attr.contains(instance.cmpon_asc);
      String name = null;
      int argPos = 1;

      if (!named) {
        int i = 0;

        // positional argument: count the commas between the call start and the identifier
        for (LexerToken t : tokens) {
          // Commas at token indexes after the call start, up to and including the use's index, are
          // counted. For p.q(a, b) with tokens 0..7, b at index 6 has one comma before it, giving
          // position 2.
          if (procedureCall.from < i && ",".equals(t.content))
            argPos++;
          if (id.from > i++)
            continue;
          break;
        }
      }
      else
        name = tokens.get(attr.from).content.toUpperCase();

      // Only the first child is examined, because of the break below; it must be exactly three
      // tokens, package, dot and procedure.
      for (ParseNode child : procedureCall.children()) {
        if (child.from + 3 == child.to) {
          String pkgProc = child.content(tokens).toUpperCase();
          int colon = pkgProc.indexOf('.');

          for (ProcedureArgument argument : arguments) {
            // Both parts are uppercased, so the stored argument metadata must also be uppercase
            // for a match.
            if (argument.procedure.equals(pkgProc.substring(colon + 1)) && argument.pkg.equals(pkgProc.substring(0, colon))) {
              // Named arguments match by formal name; positional ones match by 1-based position.
              if (named ? argument.argumentName.equals(name) : argument.argumentPos == argPos)
                return argument.type;
            }
          }
        }

        break;
      }
    }

    return null;
  }

  /**
   * Literals map directly to a type name; identifiers are resolved through the scope map.
   */
  private static String getType(ParseNode id, Token token, List<LexerToken> tokens, ParseNode root, Map<ParseNode, Pair<Integer, Integer>> scopes) {
    if (token == Token.QUOTED_STRING)
      return "VARCHAR2";
    else if (token == Token.DIGITS)
      return "NUMBER";
    else if (token == Token.IDENTIFIER) {
      ParseNode def = getIdentifierDefinition(id, tokens, scopes);

      if (def != null) {
        // The declaration's siblings under its parent hold the declared type.
        ParseNode parent = root.parent(def.from, def.to);

        for (ParseNode d : parent.children()) {
          // Only the first token of the type part is returned, so a type such as NUMBER(5) yields
          // NUMBER.
          if (d.contains(instance.object_d_rhs))
            return tokens.get(d.from).content;
        }
      }

      return null;
    }
    else
      return null;
  }
}
