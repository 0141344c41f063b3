package oracle.dbtools.crest.model.metadata;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Loads the metadata file of a class: the resource "&lt;full class name&gt;.xml" beside this
 * class, e.g. oracle/dbtools/crest/model/metadata/oracle.dbtools.crest.model.design.relational.Table.xml.
 */
public class MetaFileLoader {

	/**
	 * Returns the parsed metadata of the class, or <code>null</code> if the class has no
	 * metadata file or the file cannot be read.
	 */
	public static Document loadFile(String className) {
		if (className == null)
			return null;
		InputStream in = MetaFileLoader.class.getResourceAsStream(className + ".xml");
		if (in == null)
			return null;
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (ParserConfigurationException ex) {
		} catch (SAXException ex) {
		} catch (IOException ex) {
		} finally {
			try {
				in.close();
			} catch (IOException ex) {
			}
		}
		return null;
	}
}
