package oracle.dbtools.parser.plsql;

import java.util.List;
import java.util.Set;

import oracle.dbtools.parser.BNFGrammar;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.RuleTuple;
import oracle.dbtools.util.Service;

/**
 * The SQL rules, read from sql.grammar. Each call returns a new set that the caller may extend.
 */
public class SqlRules {
	public static Set<RuleTuple> getRules() throws Exception {
		return read("sql.grammar");
	}

	static Set<RuleTuple> read(String file) throws Exception {
		final String text = Service.readFile(SqlRules.class, file);
		final List<LexerToken> tokens = LexerToken.parse(text);
		return BNFGrammar.grammar(BNFGrammar.parseGrammarFile(tokens, text), tokens);
	}
}
