/*
 * Holds one glossary term as mutable fields behind getters and setters: the name, two
 * abbreviations, plural, short description and four flags for the roles the term may take in
 * names. The id is final and set only by the package-private constructor, so words are created
 * from this package and keep their id while every other field can be edited.
 */
package oracle.dbtools.crest.model.design.glossary;

/**
 * A term of a glossary: its name, abbreviations, plural, description and the roles it may play
 * in names (prime word, class word, modifier, qualifier); the glossary editor changes them.
 */
public class GlossaryWord {

	/**
	 * Fixed at construction with no setter, so it stays the same when the name or any other field
	 * is edited.
	 */
	private final String id;
	private String name;
	private String abbreviation;
	private String altAbbreviation;
	private String plural;
	private String shortDescription;
	/**
	 * The four role flags are independent booleans; neither the constructor nor the setters check
	 * them against each other, so a word may hold any mix of roles, including none.
	 */
	private boolean primaryWord;
	private boolean classWord;
	private boolean modifier;
	private boolean qualifier;

	/**
	 * Takes every field in the order they are declared and stores each as given, with no null or
	 * empty checks.
	 */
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

	public void setName(String name) {
		this.name = name;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	public String getAltAbbrevation() {
		return altAbbreviation;
	}

	public void setAltAbbreviation(String altAbbreviation) {
		this.altAbbreviation = altAbbreviation;
	}

	public String getPlural() {
		return plural;
	}

	public void setPlural(String plural) {
		this.plural = plural;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public boolean isPrimaryWord() {
		return primaryWord;
	}

	public void setPrimaryWord(boolean primaryWord) {
		this.primaryWord = primaryWord;
	}

	public boolean isClassWord() {
		return classWord;
	}

	public void setClassWord(boolean classWord) {
		this.classWord = classWord;
	}

	public boolean isModifier() {
		return modifier;
	}

	public void setModifier(boolean modifier) {
		this.modifier = modifier;
	}

	public boolean isQualifier() {
		return qualifier;
	}

	public void setQualifier(boolean qualifier) {
		this.qualifier = qualifier;
	}
}
