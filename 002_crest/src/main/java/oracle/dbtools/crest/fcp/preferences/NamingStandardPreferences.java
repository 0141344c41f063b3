/*
 * Maps a naming standard rule to and from one HashStructure node of the host's property storage.
 * The rule is built on the first getNamingStandardRule call and cached, so loadToSettings and
 * rebuildHashStructure both work on that same object; rebuildHashStructure copies its current
 * values back into the node.
 */
package oracle.dbtools.crest.fcp.preferences;

import java.util.Iterator;
import java.util.TreeSet;

import oracle.dbtools.crest.util.options.Settings;
import oracle.dbtools.crest.util.options.namingstandards.GlossaryFile;
import oracle.dbtools.crest.util.options.namingstandards.NamingStandardRule;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

/**
 * The naming standard kept in the host's preferences ("OSDDM_NamingStandard"): the separators,
 * the abbreviated-only flag and the glossaries, numbered "1", "2", ... in list order.
 * getNamingStandardRule() reads them into a rule, rebuildHashStructure() writes the rule back.
 */
public class NamingStandardPreferences extends HashStructureAdapter {

	private static final String KEY = "OSDDM_NamingStandard";

	/**
	 * Set once on first read and never reset here, so later changes made directly in the node are
	 * not seen by this instance.
	 */
	private NamingStandardRule rule;

	protected NamingStandardPreferences(HashStructure hash) {
		super(hash);
	}

	/**
	 * Each call wraps the node under KEY in a new adapter, so each returned instance keeps its own
	 * cached rule.
	 */
	public static NamingStandardPreferences getInstance(PropertyStorage storage) {
		return new NamingStandardPreferences(findOrCreate(storage, KEY));
	}

	public NamingStandardRule getNamingStandardRule() {
		if (rule == null) {
			rule = new NamingStandardRule();
			// Each stored value falls back to what the fresh rule already holds, so a missing key
			// keeps the rule's default.
			rule.setLogicalSep(_hash.getString("logicalSep", rule.getLogicalSep()));
			rule.setLogicalChar(_hash.getString("logicalChar", rule.getLogicalChar()));
			rule.setRelSep(_hash.getString("relSep", rule.getRelSep()));
			rule.setAbbreviatedOnly(_hash.getBoolean("abbreviatedOnly", rule.isAbbreviatedOnly()));
			rule.setDomainsSep(_hash.getString("domainsSep", rule.getDomainsSep()));
			HashStructure glossaries = _hash.getHashStructure("glossaries");
			if (glossaries != null) {
				// Keys are "1", "2", ... strings; sorting them as integers keeps list order, where
				// string order would put "10" before "2". A key that is not a number makes
				// Integer.valueOf throw NumberFormatException.
				TreeSet<Integer> keys = new TreeSet<Integer>();
				for (Iterator it = glossaries.keySet().iterator(); it.hasNext();) {
					keys.add(Integer.valueOf((String) it.next()));
				}
				for (Integer key : keys) {
					HashStructure g = glossaries.getHashStructure(key.toString());
					rule.getGlossariesList().add(new GlossaryFile(g.getString("name"), g.getString("description"), g.getString("path")));
				}
			}
		}
		return rule;
	}

	/**
	 * Sets the stored naming standard into the settings' rule.
	 */
	public void loadToSettings(Settings settings) {
		NamingStandardRule r = getNamingStandardRule();
		NamingStandardRule to = settings.getNamingStandardRule();
		to.setLogicalSep(r.getLogicalSep());
		to.setLogicalChar(r.getLogicalChar());
		to.setRelSep(r.getRelSep());
		to.setAbbreviatedOnly(r.isAbbreviatedOnly());
		to.setDomainsSep(r.getDomainsSep());
		// Cleared first so the target ends with exactly the stored glossaries; the same
		// GlossaryFile objects then sit in both lists.
		to.getGlossariesList().clear();
		to.getGlossariesList().addAll(r.getGlossariesList());
	}

	/**
	 * Writes the rule's values into the preferences.
	 */
	public void rebuildHashStructure() {
		NamingStandardRule r = getNamingStandardRule();
		_hash.putString("logicalSep", r.getLogicalSep());
		_hash.putString("logicalChar", r.getLogicalChar());
		_hash.putString("relSep", r.getRelSep());
		_hash.putBoolean("abbreviatedOnly", r.isAbbreviatedOnly());
		_hash.putString("domainsSep", r.getDomainsSep());
		// A fresh node replaces the old one, so removed glossaries do not linger; the
		// pre-increment numbers entries from 1, matching what the reader sorts.
		HashStructure glossaries = HashStructure.newInstance();
		int i = 0;
		for (GlossaryFile g : r.getGlossariesList()) {
			HashStructure entry = HashStructure.newInstance();
			entry.putString("name", g.getFileName());
			entry.putString("description", g.getDescription());
			entry.putString("path", g.getFilePath());
			glossaries.putHashStructure(Integer.toString(++i), entry);
		}
		_hash.putHashStructure("glossaries", glossaries);
	}
}
