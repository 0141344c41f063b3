package oracle.dbtools.crest.model.persistence;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.dbtools.crest.imports.MappingDatatypeNameLogicalDataType;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.model.design.LogicalDatatypeSet;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.model.metadata.MDTransformationManager;
import oracle.dbtools.crest.model.metadata.MDTransformer;
import oracle.dbtools.crest.model.metadata.MetaDataManager;
import oracle.dbtools.crest.model.metadata.XMLToObjectTransformer;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads what a design takes from files besides its own folder: the system data types (types.xml,
 * shipped beside this class), domain files and designs of the old single-file format.
 */
public class XMLPersistenceManager {

	/** the system data types */
	public static final String TYPES_FILE = "types.xml";

	private static final Logger LOGGER = new Logger(XMLPersistenceManager.class);

	private ApplicationView appView;

	private MDTransformationManager transformationManager;

	public void setAppView(ApplicationView appView) {
		this.appView = appView;
	}

	/**
	 * Reads a design of the old format, one XML file, into the design.
	 */
	public void read(String fileName, Design design, ProgressDialog progress) {
		MDTransformer tr = getTransformationManager().getToObjectTransformerFor(design.getClass());
		if (tr instanceof XMLToObjectTransformer)
			((XMLToObjectTransformer) tr).transformToObject(design, new File(fileName));
	}

	/**
	 * Reads the domains of a domain file (a root element holding one Domain element each) into
	 * the design's domains.
	 */
	public void readDomainFile(String fileName, Design design, boolean defaultDomains) {
		Document doc;
		try {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fileName));
		} catch (Exception ex) {
			LOGGER.error("Can not read domain file " + fileName, ex);
			return;
		}
		MDTransformer tr = getTransformationManager().getToObjectTransformerFor(Domain.class);
		NodeList domains = doc.getDocumentElement().getElementsByTagName("Domain");
		for (int i = 0; i < domains.getLength(); i++) {
			Element element = (Element) domains.item(i);
			Domain domain = (Domain) design.getDomainSet().createElement(element.getAttribute("name"));
			if (tr instanceof XMLToObjectTransformer)
				((XMLToObjectTransformer) tr).transformToObject(domain, element);
		}
	}

	private MDTransformationManager getTransformationManager() {
		if (transformationManager == null) {
			transformationManager = new MDTransformationManager(new MetaDataManager());
			transformationManager.registerTransformer(Object.class, null, XMLToObjectTransformer.class);
		}
		return transformationManager;
	}

	/**
	 * Gives the design the system logical data types with the native type of each for every
	 * database, and registers the native names, so that imported columns find their logical type
	 * (MappingDatatypeNameLogicalDataType.getLogicalDatatype). For each database type and native
	 * name the first logical type of the file wins.
	 */
	public void readSystemInit(Design design) {
		LogicalDatatypeSet set = design.getLogicalDatatypeSet();
		if (set.getDefaultType() == null)
			set.createUnknownType();
		Document doc;
		try (InputStream in = XMLPersistenceManager.class.getResourceAsStream(TYPES_FILE)) {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (Exception ex) {
			LOGGER.error("Can not read the system types " + TYPES_FILE, ex);
			return;
		}
		Set<String> mapped = new HashSet<String>();
		NodeList types = doc.getDocumentElement().getElementsByTagName("logicalType");
		for (int i = 0; i < types.getLength(); i++) {
			Element type = (Element) types.item(i);
			LogicalDatatype lt = set.getLogTypeByName(type.getAttribute("name"));
			if (lt == null) {
				lt = set.createLogicalDatatype(type.getAttribute("id"));
				lt.setName(type.getAttribute("name"));
			}
			NodeList mappings = type.getElementsByTagName("mapping");
			for (int j = 0; j < mappings.getLength(); j++) {
				Element mapping = (Element) mappings.item(j);
				String rdbms = mapping.getAttribute("rdbms");
				String ddl = mapping.getAttribute("ddl");
				lt.put(rdbms, ddl);
				RDBMSType rdbmsType = design.getDefaultRDBMSTypeSet().getByName(rdbms);
				String nativeName = ddl.split(",")[0].trim();
				if (rdbmsType != null && mapped.add(rdbms + "\n" + nativeName))
					MappingDatatypeNameLogicalDataType.addNativeToLogicalMapping(rdbmsType, nativeName, lt);
			}
		}
	}
}
