package oracle.dbtools.crest.model.design.glossary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.dbtools.crest.util.GUID;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * A glossary read from its file (*.glossary): an XML document
 * <pre>
 * &lt;glossary id="..." name="..." description="..." incompleteModifiers="false" caseSensitive="false"
 *           uniqueAbbreviations="true" separatorType="CHAR" separatorChar="_"&gt;
 *   &lt;word id="..." name="EMPLOYEE" abbreviation="EMP" altAbbreviation="" plural="EMPLOYEES"
 *         shortDescription="..." primeWord="true" classWord="false" modifier="false" qualifier="false"/&gt;
 * &lt;/glossary&gt;
 * </pre>
 * A file that cannot be read gives a glossary that is not loaded.
 */
public class Glossary {

	private static final Logger LOGGER = new Logger(Glossary.class);

	private final File file;
	private String id;
	private String name = "";
	private String description = "";
	private boolean incompleteModifiers;
	private boolean caseSensitive;
	private boolean uniqueAbbreviations;
	private String separatorType = "SPACE";
	private char separatorChar = ' ';
	private final List<GlossaryWord> words = new ArrayList<GlossaryWord>();
	private boolean loaded = false;

	public Glossary(File file) {
		this.file = file;
		try {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getDocumentElement();
			id = attribute(root, "id", new GUID().toString());
			name = attribute(root, "name", file.getName());
			description = attribute(root, "description", "");
			incompleteModifiers = Boolean.parseBoolean(root.getAttribute("incompleteModifiers"));
			caseSensitive = Boolean.parseBoolean(root.getAttribute("caseSensitive"));
			uniqueAbbreviations = Boolean.parseBoolean(root.getAttribute("uniqueAbbreviations"));
			separatorType = attribute(root, "separatorType", "SPACE");
			String separator = root.getAttribute("separatorChar");
			separatorChar = separator.length() > 0 ? separator.charAt(0) : ' ';
			NodeList list = root.getElementsByTagName("word");
			for (int i = 0; i < list.getLength(); i++) {
				Element w = (Element) list.item(i);
				words.add(new GlossaryWord(attribute(w, "id", new GUID().toString()), w.getAttribute("name"),
						w.getAttribute("abbreviation"), w.getAttribute("altAbbreviation"), w.getAttribute("plural"),
						w.getAttribute("shortDescription"), Boolean.parseBoolean(w.getAttribute("primeWord")),
						Boolean.parseBoolean(w.getAttribute("classWord")), Boolean.parseBoolean(w.getAttribute("modifier")),
						Boolean.parseBoolean(w.getAttribute("qualifier"))));
			}
			loaded = true;
		} catch (Exception e) {
			LOGGER.error("Glossary: unable to read " + file, e);
		}
	}

	private static String attribute(Element element, String name, String defaultValue) {
		String value = element.getAttribute(name);
		return value.length() > 0 ? value : defaultValue;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	/** the full path of the glossary file */
	public String getFileName() {
		return file.getAbsolutePath();
	}

	/** the name of the glossary file without its folder */
	public String getShortFileName() {
		return file.getName();
	}

	public boolean isIncompleteModifiers() {
		return incompleteModifiers;
	}

	public boolean isCaseSensitive() {
		return caseSensitive;
	}

	public boolean isUniqueAbbreviations() {
		return uniqueAbbreviations;
	}

	/** "SPACE", or "CHAR" for names separated by getMW_SeparatorChar() */
	public String getSeparatorType() {
		return separatorType;
	}

	public char getMW_SeparatorChar() {
		return separatorChar;
	}

	public List<GlossaryWord> getWords() {
		return words;
	}
}
