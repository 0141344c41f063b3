package oracle.dbtools.crest.util.options.namingstandards;

import java.util.ArrayList;
import java.util.List;

/**
 * The naming standard of a design: the separator of words in logical names ("Space" or a
 * character), the separator of relational names, the separator of domain names, whether names
 * may only be built of abbreviated words, and the glossaries the words come from.
 */
public class NamingStandardRule {

	private String logicalSep = "Space";

	private String logicalChar = "";

	private String relSep = "_";

	private boolean abbreviatedOnly = false;

	private String domainsSep = "_";

	private final List<GlossaryFile> glossariesList = new ArrayList<GlossaryFile>();

	public String getLogicalSep() {
		return logicalSep;
	}

	public void setLogicalSep(String logicalSep) {
		this.logicalSep = logicalSep;
	}

	public String getLogicalChar() {
		return logicalChar;
	}

	public void setLogicalChar(String logicalChar) {
		this.logicalChar = logicalChar;
	}

	public String getRelSep() {
		return relSep;
	}

	public void setRelSep(String relSep) {
		this.relSep = relSep;
	}

	public boolean isAbbreviatedOnly() {
		return abbreviatedOnly;
	}

	public void setAbbreviatedOnly(boolean abbreviatedOnly) {
		this.abbreviatedOnly = abbreviatedOnly;
	}

	public String getDomainsSep() {
		return domainsSep;
	}

	public void setDomainsSep(String domainsSep) {
		this.domainsSep = domainsSep;
	}

	public List<GlossaryFile> getGlossariesList() {
		return glossariesList;
	}
}
