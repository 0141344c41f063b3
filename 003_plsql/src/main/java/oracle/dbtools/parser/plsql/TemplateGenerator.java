package oracle.dbtools.parser.plsql;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.parser.CYK;
import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.RuleTuple;

/**
 * Code templates read off a grammar: each rule that begins with a keyword and closes with another
 * keyword (IF ... END IF, LOOP ... END LOOP) gives the text of its shortest such rule, the
 * symbols to fill in marked as placeholders ("[_expr_]"). Templates are keyed by the grammar
 * symbol of their first keyword.
 */
public class TemplateGenerator {
	public static String placeholderSuffix = "_]";
	private static List<TemplateGenerator> generators = null;

	private final CYK cyk;
	private final Map<Integer, String> templates = new TreeMap<Integer, String>();

	public TemplateGenerator(CYK cyk, Set<RuleTuple> rules) {
		this.cyk = cyk;
		Map<Integer, Integer> lengths = new TreeMap<Integer, Integer>();
		for (RuleTuple r : rules) {
			if (r.rhs.length < 3 || !isKeyword(r.rhs[0]) || !isKeyword(r.rhs[r.rhs.length - 1])) {
				continue;
			}
			Integer key = cyk.symbolIndexes.get(r.rhs[0]);
			if (key == null || (lengths.containsKey(key) && lengths.get(key) <= r.rhs.length)) {
				continue;
			}
			StringBuilder sb = new StringBuilder();
			for (String s : r.rhs) {
				sb.append((sb.length() == 0) ? "" : " ");
				sb.append(isKeyword(s) ? s.substring(1, s.length() - 1) : getPlaceholderPrefix() + s + placeholderSuffix);
			}
			lengths.put(key, r.rhs.length);
			templates.put(key, sb.toString());
		}
	}

	/**
	 * The generators of the PL/SQL grammar, made on the first call.
	 */
	public static synchronized List<TemplateGenerator> factory() {
		if (generators == null) {
			generators = new LinkedList<TemplateGenerator>();
			try {
				generators.add(new TemplateGenerator(PlsqlCYK.getInstance(), PlsqlRules.getRules()));
			} catch (Exception e) {
				Logger.getLogger(TemplateGenerator.class.getName()).log(Level.WARNING, e.getMessage(), e);
			}
		}
		return generators;
	}

	public static String getPlaceholderPrefix() {
		return "[_";
	}

	/**
	 * Adds the templates whose first keyword starts with prefix (any case) to items.
	 */
	public void addTemplates(List<LexerToken> buffer, String prefix, List<SuggestedItem> items) {
		for (int key : templates.keySet()) {
			String keyword = cyk.allSymbols[key];
			if (keyword.substring(1).startsWith(prefix.toUpperCase())) {
				items.add(new SuggestedItem("TEMPLATE", null, templates.get(key)));
			}
		}
	}

	public Map<Integer, String> getTemplates() {
		return templates;
	}

	public CYK getCYK() {
		return cyk;
	}

	private static boolean isKeyword(String symbol) {
		return symbol.length() > 2 && symbol.startsWith("'") && symbol.endsWith("'")
				&& Character.isLetter(symbol.charAt(1));
	}
}
