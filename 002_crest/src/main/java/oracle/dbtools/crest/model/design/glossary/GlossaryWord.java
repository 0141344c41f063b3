package oracle.dbtools.crest.model.design.glossary;

/**
 * A term of a glossary: its name, abbreviations, plural, description and the roles it may play
 * in names (prime word, class word, modifier, qualifier).
 */
public class GlossaryWord {

	private final String id;
	private final String name;
	private final String abbreviation;
	private final String altAbbreviation;
	private final String plural;
	private final String shortDescription;
	private final boolean primaryWord;
	private final boolean classWord;
	private final boolean modifier;
	private final boolean qualifier;

	GlossaryWord(String id, String name, String abbreviation, String altAbbreviation, String plural,
			String shortDescription, boolean primaryWord, boolean classWord, boolean modifier, boolean qualifier) {
		this.id = id;
		this.name = name;
		this.abbreviation = abbreviation;
		this.altAbbreviation = altAbbreviation;
		this.plural = plural;
		this.shortDescription = shortDescription;
		this.primaryWord = primaryWord;
		this.classWord = classWord;
		this.modifier = modifier;
		this.qualifier = qualifier;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public String getAltAbbrevation() {
		return altAbbreviation;
	}

	public String getPlural() {
		return plural;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public boolean isPrimaryWord() {
		return primaryWord;
	}

	public boolean isClassWord() {
		return classWord;
	}

	public boolean isModifier() {
		return modifier;
	}

	public boolean isQualifier() {
		return qualifier;
	}
}
