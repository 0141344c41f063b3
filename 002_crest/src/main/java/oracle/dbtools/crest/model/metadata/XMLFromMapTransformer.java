/*
 * Turns a tree of plain maps back into a DOM document. transformMapToDocument finds the
 * transformer for the map's CLASS string in a lazily built static manager. transformFromMap then
 * uses that class's ClassDescription to write, in this order, the class attribute, the properties,
 * the class's own property map and the collections. Nested maps and contained collection items are
 * written by the transformer registered for their own CLASS entry. Map values of other types are
 * skipped, so a partly filled map still yields a document.
 */
package oracle.dbtools.crest.model.metadata;

import java.awt.Point;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.dbtools.crest.util.string.StringUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the nested maps read by {@link XMLToMapTransformer} (e.g. after a merge) back as the
 * XML of the object, in the form {@link XMLFromObjTransformer} writes.
 */
public class XMLFromMapTransformer extends MDTransformer implements MDXMLConstants {

	/**
	 * Writes the map (its "class" entry names the class) to the file, compressed if asked.
	 * Returns false when the map has no known class or the file cannot be written.
	 */
	public static boolean transformMapToXMLFile(Map map, String fileName, boolean compressed) {
		// A map with no String class, or no map transformer for it, gives a null document; the
		// method then returns false before any file is touched.
		Document doc = transformMapToDocument(map);
		if (doc == null)
			return false;
		return XMLTransformationManager.saveDocument(fileName, doc, compressed);
	}

	/**
	 * Shared by all calls and built on first use; the getter is synchronized so that two threads
	 * cannot each build a manager.
	 */
	private static MDTransformationManager mapTransformationManager;

	private static synchronized MDTransformationManager getMapTransformationManager() {
		if (mapTransformationManager == null) {
			mapTransformationManager = new MDTransformationManager(new MetaDataManager());
			// This is the only registration, made under Object.class; the callers still check the
			// type of the transformer that comes back and reject any other kind.
			mapTransformationManager.registerTransformer(Object.class, XMLFromMapTransformer.class, null);
		}
		return mapTransformationManager;
	}

	/**
	 * Returns the document of the map, or null when its class has no transformer.
	 */
	public static Document transformMapToDocument(Map map) {
		Object className = map.get(CLASS);
		if (!(className instanceof String))
			return null;
		MDTransformer transformer = getMapTransformationManager().getFromObjectTransformerFor((String) className);
		if (!(transformer instanceof XMLFromMapTransformer))
			return null;
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			// The root element takes the class's XML name, because no element name is passed.
			doc.appendChild(((XMLFromMapTransformer) transformer).transformFromMap(map, null, doc));
			return doc;
		} catch (ParserConfigurationException ex) {
			return null;
		}
	}

	/**
	 * Returns the element of the map, named elementName or else the class's XML name.
	 */
	public Element transformFromMap(Map map, String elementName, Document doc) {
		ClassDescription cd = getClassDescription();
		// The '$' of a nested class is replaced, so an XML name Outer$Inner gives the tag
		// Outer.Inner.
		Element element = doc.createElement(elementName != null ? elementName : cd.getXmlName().replace('$', '.'));
		Object className = map.get(CLASS);
		if (className instanceof String)
			element.setAttribute(CLASS, (String) className);
		// Properties are written in the order of the description; a property missing from the map
		// gives null, and processProperty writes nothing for null.
		for (ClassDescription.PropertyDescription pd : cd.getPropertiesList())
			processProperty(map.get(pd.xmlName), element, pd);
		// Each entry becomes a PROPERTY element with encoded NAME and VALUE attributes;
		// String.valueOf writes a null key or value as "null".
		if (cd.isPropertyMap && map.get("propertyMap") instanceof Map) {
			Element mapElement = doc.createElement("propertyMap");
			element.appendChild(mapElement);
			for (Iterator iter = ((Map) map.get("propertyMap")).entrySet().iterator(); iter.hasNext();) {
				Map.Entry entry = (Map.Entry) iter.next();
				Element item = doc.createElement(PROPERTY);
				item.setAttribute(NAME, StringUtilities.encodeAttributeValue(String.valueOf(entry.getKey())));
				item.setAttribute(VALUE, StringUtilities.encodeAttributeValue(String.valueOf(entry.getValue())));
				mapElement.appendChild(item);
			}
		}
		// An entry that is not a List is skipped, while an empty List still writes an empty
		// container element.
		for (ClassDescription.CollectionDescription coll : cd.getCollectionsList()) {
			if (map.get(coll.xmlName) instanceof List)
				processCollection((List) map.get(coll.xmlName), element, coll);
		}
		return element;
	}

	private void processProperty(Object value, Element element, ClassDescription.PropertyDescription pd) {
		Document doc = element.getOwnerDocument();
		// The String is encoded once and goes either into an attribute of the owner or into the
		// text of a child element, as the description says.
		if (value instanceof String) {
			String text = StringUtilities.encodeAttributeValue((String) value);
			if (pd.isAttribute()) {
				element.setAttribute(pd.xmlName, text);
			} else {
				Element child = doc.createElement(pd.xmlName);
				child.appendChild(doc.createTextNode(text));
				element.appendChild(child);
			}
		} else if (value instanceof Map) {
			Map valueMap = (Map) value;
			Element child;
			if (pd.isRectangle) {
				child = doc.createElement(pd.xmlName);
				// A missing key is written as the text "null", because String.valueOf is given a
				// null Object.
				for (String key : new String[] { "x", "y", "width", "height" })
					child.setAttribute(key, String.valueOf(valueMap.get(key)));
			} else if (pd.isPropertyMap) {
				// Item tag, key and value names come from the description, and entries are written
				// without encoding, unlike the class's own property map.
				child = doc.createElement(pd.xmlName);
				for (Iterator iter = valueMap.entrySet().iterator(); iter.hasNext();) {
					Map.Entry entry = (Map.Entry) iter.next();
					Element item = doc.createElement(pd.pmItemName);
					item.setAttribute(pd.pmKeyName, String.valueOf(entry.getKey()));
					item.setAttribute(pd.pmValueName, String.valueOf(entry.getValue()));
					child.appendChild(item);
				}
			} else {
				// Any other map is a contained object; when it has no usable transformer, the
				// result is null and the property is left out.
				child = transformNested(valueMap, pd.xmlName, doc);
			}
			if (child != null)
				element.appendChild(child);
		}
	}

	/**
	 * Transforms a nested map with the transformer of its own class; null if it has none.
	 */
	private Element transformNested(Map map, String elementName, Document doc) {
		Object className = map.get(CLASS);
		if (!(className instanceof String))
			return null;
		// Looks up through the inherited getTransformationManager, not through the static manager
		// used for the root.
		MDTransformer transformer = getTransformationManager().getFromObjectTransformerFor((String) className);
		if (!(transformer instanceof XMLFromMapTransformer))
			return null;
		return ((XMLFromMapTransformer) transformer).transformFromMap(map, elementName, doc);
	}

	private void processCollection(List items, Element element, ClassDescription.CollectionDescription coll) {
		Document doc = element.getOwnerDocument();
		Element container = doc.createElement(coll.xmlName);
		element.appendChild(container);
		// A reference list becomes one attribute of IDs separated by single spaces, so [a, b, c]
		// gives "a b c"; no item elements are written.
		if (coll.itemIsRef && coll.listOfRefs) {
			StringBuffer refs = new StringBuffer();
			for (Object id : items) {
				if (refs.length() > 0)
					refs.append(' ');
				refs.append(id);
			}
			container.setAttribute(coll.refsXMLName, refs.toString());
			return;
		}
		for (Object item : items) {
			Element itemElement = null;
			// Single references write one item element per item, with String.valueOf of the item
			// as its text.
			if (coll.itemIsRef) {
				itemElement = doc.createElement(coll.itemXmlName);
				itemElement.appendChild(doc.createTextNode(String.valueOf(item)));
			} else if (item instanceof Map && coll.isMapItem) {
				itemElement = doc.createElement(coll.itemXmlName);
				for (Iterator iter = ((Map) item).entrySet().iterator(); iter.hasNext();) {
					Map.Entry entry = (Map.Entry) iter.next();
					itemElement.setAttribute(StringUtilities.encodeAttributeValue(String.valueOf(entry.getKey())),
							StringUtilities.encodeAttributeValue(String.valueOf(entry.getValue())));
				}
			} else if (item instanceof Map) {
				// Other map items are contained objects, and view data is added only when their
				// transformer wrote them; items that are not maps are dropped.
				itemElement = transformNested((Map) item, coll.itemXmlName, doc);
				if (itemElement != null)
					writeView((Map) item, itemElement);
			}
			if (itemElement != null)
				container.appendChild(itemElement);
		}
	}

	/**
	 * Writes back the view attributes and bend points that XMLToMapTransformer read.
	 */
	private void writeView(Map item, Element element) {
		// Only String values are copied, so a view key that is absent or not a String adds no
		// attribute.
		for (String key : new String[] { O_ID, O_TYPE, V_ID, V_NUM, "vid_source", "vid_target" }) {
			if (item.get(key) instanceof String)
				element.setAttribute(key, StringUtilities.encodeAttributeValue((String) item.get(key)));
		}
		if (item.get("points") instanceof List) {
			Document doc = element.getOwnerDocument();
			Element points = doc.createElement("points");
			for (Object o : (List) item.get("points")) {
				if (o instanceof Point) {
					Element point = doc.createElement("point");
					point.setAttribute("x", String.valueOf(((Point) o).x));
					point.setAttribute("y", String.valueOf(((Point) o).y));
					points.appendChild(point);
				}
			}
			// Entries that are not Points are skipped, and the points element is appended even
			// when none are left.
			element.appendChild(points);
		}
	}

	/**
	 * This class writes maps, not objects, so it produces no string for an object.
	 */
	@Override
	public String transformFromObjectToString(Object node) {
		return null;
	}
}
