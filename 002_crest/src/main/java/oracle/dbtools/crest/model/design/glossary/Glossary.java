package oracle.dbtools.crest.model.design.glossary;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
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
 * A file that cannot be read gives a glossary that is not loaded. The glossary editor changes
 * the words and writes the file again (save).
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

	/**
	 * A new glossary without words, to be written to the file by save.
	 */
	public Glossary(File file, String name) {
		this.file = file;
		this.id = new GUID().toString();
		this.name = name;
		this.loaded = true;
	}

	/**
	 * Writes the glossary to its file in the form the constructor reads.
	 */
	public void save() throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement("glossary");
		root.setAttribute("id", id);
		root.setAttribute("name", name);
		root.setAttribute("description", description);
		root.setAttribute("incompleteModifiers", String.valueOf(incompleteModifiers));
		root.setAttribute("caseSensitive", String.valueOf(caseSensitive));
		root.setAttribute("uniqueAbbreviations", String.valueOf(uniqueAbbreviations));
		root.setAttribute("separatorType", separatorType);
		root.setAttribute("separatorChar", String.valueOf(separatorChar));
		for (GlossaryWord w : words) {
			Element e = doc.createElement("word");
			e.setAttribute("id", w.getId());
			e.setAttribute("name", w.getName());
			e.setAttribute("abbreviation", w.getAbbreviation());
			e.setAttribute("altAbbreviation", w.getAltAbbrevation());
			e.setAttribute("plural", w.getPlural());
			e.setAttribute("shortDescription", w.getShortDescription());
			e.setAttribute("primeWord", String.valueOf(w.isPrimaryWord()));
			e.setAttribute("classWord", String.valueOf(w.isClassWord()));
			e.setAttribute("modifier", String.valueOf(w.isModifier()));
			e.setAttribute("qualifier", String.valueOf(w.isQualifier()));
			root.appendChild(e);
		}
		doc.appendChild(root);
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.INDENT, "yes");
		t.transform(new DOMSource(doc), new StreamResult(file));
	}

	/**
	 * Adds a word without name or roles to the end of the words.
	 */
	public GlossaryWord addWord() {
		GlossaryWord word = new GlossaryWord(new GUID().toString(), "", "", "", "", "", false, false, false, false);
		words.add(word);
		return word;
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

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
