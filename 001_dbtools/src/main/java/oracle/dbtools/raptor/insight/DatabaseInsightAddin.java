package oracle.dbtools.raptor.insight;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.ide.Context;
import oracle.ide.ceditor.EditorPluginsFactory;
import oracle.ide.model.Node;

/**
 * Supplies the completion insight plugin to editors of PL/SQL nodes.
 * Also keeps the registry of SQL snippets offered by completion insight.
 */
public final class DatabaseInsightAddin implements EditorPluginsFactory {
	@Override
    public List createPlugins(Context context) {
         // Only PL/SQL nodes get the completion plugin; a missing context or any other node gets
         // an empty list.
         if (context != null) {
			Node node = context.getNode();
			if (node instanceof PlSqlNode) {
				return Collections.singletonList((Object) new CompletionInsight(context, ((PlSqlNode) node).getParser()));
			}
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * Shared by all callers and keyed by index; each set is a TreeSet, so snippets stay sorted and
	 * a duplicate registration is kept once.
	 */
	static Map<Integer,Set<String>> snippets = new TreeMap<>();
		
	/**
	 * Register SQL snippet; resulting snippet set should be available through completion insight
	 * @param snippet - full SQL snippet
	 * @param index - index the snippet is registered under
	 */
	public static void registerSnippet(String snippet, int index) {
		// A null snippet is ignored; the set for an index is created on its first registration.
		if(snippet != null) {
			Set<String> list = snippets.get(index);
			if(list == null) {
				list = new TreeSet<>();
				snippets.put(index, list);
			}
			list.add(snippet);
		}
	}
	
	/**
	 * @param index - index the snippets are registered under
	 * @param query - prefix to match, case insensitive
	 * @return -  currently registered ( the above method) SQL snippets starting with the given prefix
	 */
	public static Set<String> getSnippet(int index, String query) {
		Set<String> ret = new TreeSet<>();
		// An unregistered index gives an empty set, never null. Both sides are upper-cased, so the
		// query "sel" matches "SELECT * FROM dual".
		Set<String> list = snippets.get(index);
		if(list == null)
			return ret;
		for(String item : list)
			if(item.toUpperCase().startsWith(query.toUpperCase()))
				ret.add(item);
		return ret; 
	}
}
