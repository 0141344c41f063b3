package oracle.dbtools.parser.plsql;

import java.util.Set;

import oracle.dbtools.parser.RuleTuple;

/**
 * The PL/SQL rules: those of sql.grammar and plsql.grammar. Each call returns a new set that the
 * caller may extend.
 */
public class PlsqlRules {
	public static Set<RuleTuple> getRules() throws Exception {
		final Set<RuleTuple> ret = SqlRules.getRules();
		ret.addAll(SqlRules.read("plsql.grammar"));
		return ret;
	}
}
