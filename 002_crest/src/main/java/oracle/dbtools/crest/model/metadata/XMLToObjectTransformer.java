package oracle.dbtools.crest.model.metadata;

import java.awt.Rectangle;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.engineering.EngPropertyHolder;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.TopView;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.crest.util.propertymap.PropertyMap;
import oracle.dbtools.crest.util.string.StringUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * The XMLToObjectTransformer class is the reverse of {@link XMLFromObjTransformer}: it fills a
 * CREST model or UI object from the XML written for it, using the ClassDescription of the
 * object's class. Properties are set through their setters (or created through their create
 * methods), collections are filled through the create, add, get-by-ID and apply methods the
 * description names.
 * </p>
 * <p>
 * A property or collection that is not in the XML keeps the value the object has (defaults are
 * not written, see MDTransformer.SKP_DEFAULTS), except simple properties, which get their
 * default value back.
 * </p>
 */
public class XMLToObjectTransformer extends MDTransformer implements MDXMLConstants
{
	private static final Logger logger = new Logger(XMLToObjectTransformer.class);

	/**
	 * This class reads only in the XML-to-object direction, so it produces no string.
	 */
	@Override
	public String transformFromObjectToString(Object node)
	{
		return null;
	}

	/**
	 * Parses the (not compressed) file and fills obj from its root element. A file that cannot be
	 * parsed leaves obj unchanged.
	 */
	public void transformToObject(Object obj, File file)
	{
		Document doc = null;
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = factory.newDocumentBuilder().parse(file);
		}
		catch(Exception ex)
		{
			logger.error("Unable to parse " + file.getPath(), ex);
		}
		if(doc != null)
			transformToObject(obj, doc);
	}

	/**
	 * Fills obj from the root element of the document.
	 */
	public void transformToObject(Object obj, Document doc)
	{
		Element root = doc.getDocumentElement();
		if(root != null)
			transformToObject(obj, root);
	}

	/**
	 * Fills obj from the element written for it: properties, the object's own property map, then
	 * collections.
	 */
	public void transformToObject(Object obj, Element element)
	{
		ClassDescription classDescription = getClassDescription();
		if(obj == null || classDescription == null)
			return;
		Map<String, Element> children = loadElements(element);
		processProperties(obj, element, children, classDescription);
		processClassPropertyMap(obj, children, classDescription);
		processCollections(obj, children, classDescription);
	}

	private void processProperties(Object obj, Element element, Map<String, Element> children, ClassDescription classDescription)
	{
		for(ClassDescription.PropertyDescription propDesc : classDescription.getPropertiesList())
		{
			Element propElement = children.get(propDesc.xmlName);
			if(propDesc.isRectangle)
			{
				if(propElement != null)
					setObjectForProperty(obj, propDesc, readBounds(propElement));
				continue;
			}
			if(propDesc.isPropertyMap)
			{
				if(propElement != null)
					processPropertyAsPropertyMap(obj, propElement, propDesc);
				continue;
			}
			if(propDesc.isSimpleClass() || propDesc.isStringClass() || propDesc.isReferred())
			{
				String value = null;
				if(propDesc.isAttribute())
				{
					if(element.hasAttribute(propDesc.xmlName))
						value = element.getAttribute(propDesc.xmlName);
				}
				else if(propElement != null)
				{
					value = propElement.getTextContent();
				}
				if(value == null)
				{
					// not written: the value was the default one
					if(!propDesc.isReferred())
						setDefaultProperty(obj, propDesc);
					continue;
				}
				value = StringUtilities.decodeAttributeValue(value);
				// a value is set only when something can translate it
				if(propDesc.propertyTranslator != null || obj instanceof ID_ObjectPropertyTranslator ||
					(propDesc.setter == null && obj instanceof PropertyMap))
				{
					setProperty(obj, value, propDesc);
				}
			}
			else if(propElement != null)
			{
				// contained object
				Object nested = getObjectForProperty(obj, propDesc);
				if(nested == null && propDesc.createProperty != null)
					nested = createItem(obj, propDesc.createProperty);
				if(nested == null && propDesc.setter != null)
				{
					nested = newInstance(propElement.getAttribute(CLASS), propDesc.className, obj);
					if(nested != null)
						setObjectForProperty(obj, propDesc, nested);
				}
				if(nested != null)
					transformNested(nested, propElement);
			}
		}
	}

	/**
	 * Transforms a nested object with the transformer registered for its own class.
	 */
	private void transformNested(Object nested, Element element)
	{
		MDTransformer transformer = getTransformationManager().getToObjectTransformerFor(nested.getClass());
		if(transformer instanceof XMLToObjectTransformer)
			((XMLToObjectTransformer) transformer).transformToObject(nested, element);
	}

	/**
	 * Creates an object of the named class (the one written in the class attribute, else the
	 * property's class) through its no-argument constructor, or else a constructor that takes
	 * the owner (a column is made with its table); null if neither works.
	 */
	private Object newInstance(String className, String defaultClassName, Object owner)
	{
		String name = (className != null && !"".equals(className)) ? className : defaultClassName;
		try
		{
			Class cl = Class.forName(name);
			for(Constructor c : cl.getConstructors())
			{
				Class[] params = c.getParameterTypes();
				if(params.length == 0)
					return c.newInstance();
				if(params.length == 1 && params[0].isInstance(owner))
					return c.newInstance(owner);
			}
		}
		catch(Exception ex)
		{
		}
		return null;
	}

	private Rectangle readBounds(Element element)
	{
		return new Rectangle(toInt(element.getAttribute("x"), 0), toInt(element.getAttribute("y"), 0),
			toInt(element.getAttribute("width"), 0), toInt(element.getAttribute("height"), 0));
	}

	private int toInt(String value, int defaultValue)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch(Exception ex)
		{
			return defaultValue;
		}
	}

	/**
	 * Fills the PropertyMap held by the property (created through its createPMap method when the
	 * object has none yet) from the item elements.
	 */
	private void processPropertyAsPropertyMap(Object obj, Element element, ClassDescription.PropertyDescription propDesc)
	{
		Object nested = getObjectForProperty(obj, propDesc);
		if(nested == null && propDesc.createPMap != null)
			nested = createItem(obj, propDesc.createPMap);
		if(!(nested instanceof PropertyMap))
			return;
		PropertyMap pMap = (PropertyMap) nested;
		NodeList items = element.getElementsByTagName(propDesc.pmItemName);
		for(int i = 0; i < items.getLength(); i++)
		{
			Element item = (Element) items.item(i);
			String key = item.getAttribute(propDesc.pmKeyName);
			if(!"".equals(key))
				pMap.setProperty(key, item.getAttribute(propDesc.pmValueName));
		}
	}

	private void processClassPropertyMap(Object obj, Map<String, Element> children, ClassDescription classDescription)
	{
		if(!classDescription.isPropertyMap || !(obj instanceof PropertyMap))
			return;
		Element mapElement = children.get("propertyMap");
		if(mapElement == null)
			return;
		NodeList items = mapElement.getElementsByTagName(PROPERTY);
		for(int i = 0; i < items.getLength(); i++)
		{
			Element item = (Element) items.item(i);
			String name = item.getAttribute(NAME);
			if(!"".equals(name))
				((PropertyMap) obj).setProperty(StringUtilities.decodeAttributeValue(name),
					StringUtilities.decodeAttributeValue(item.getAttribute(VALUE)));
		}
	}

	private void processCollections(Object obj, Map<String, Element> children, ClassDescription classDescription)
	{
		for(ClassDescription.CollectionDescription collDesc : classDescription.getCollectionsList())
		{
			Element container = children.get(collDesc.xmlName);
			if(container == null)
				continue;
			if(collDesc.isEngPropertyHolderItem)
				processPropertyHolders(obj, container, collDesc);
			if(collDesc.itemIsRef)
				processCollectionWithRefs(obj, container, collDesc);
			else if(collDesc.isMapItem)
				processCollectionWithMaps(obj, container, collDesc);
			else if(canProcessCollectionItem(collDesc) || collDesc.addItem != null)
				processCollectionWithContained(obj, container, collDesc);
		}
	}

	/**
	 * Restores the selected flag of the holders that the object already has, found by name.
	 */
	private void processPropertyHolders(Object obj, Element container, ClassDescription.CollectionDescription collDesc)
	{
		List<Element> items = getChildElements(container, collDesc.itemXmlName);
		for(Iterator iter = getObjectsIterator(obj, collDesc); iter.hasNext();)
		{
			Object o = iter.next();
			if(!(o instanceof EngPropertyHolder))
				continue;
			EngPropertyHolder holder = (EngPropertyHolder) o;
			for(Element item : items)
			{
				if(holder.getName().equals(item.getAttribute(NAME)))
					holder.setSelected(Boolean.valueOf(item.getAttribute(SELECTED)).booleanValue());
			}
		}
	}

	/**
	 * References are added by ID when the add method takes a String, otherwise the object is
	 * looked up first (through getItemByID, else the ID translator of the owner).
	 */
	private void processCollectionWithRefs(Object obj, Element container, ClassDescription.CollectionDescription collDesc)
	{
		List<String> ids = new ArrayList<String>();
		if(collDesc.listOfRefs)
		{
			String refs = container.getAttribute(collDesc.refsXMLName);
			for(String id : refs.split(" "))
			{
				if(!"".equals(id))
					ids.add(id);
			}
		}
		else
		{
			for(Element item : getChildElements(container, collDesc.itemXmlName))
			{
				String id = item.getTextContent();
				if(id != null && !"".equals(id))
					ids.add(id);
			}
		}
		List items = new ArrayList();
		boolean addsIDs = collDesc.addItem != null && String.class.equals(collDesc.addItem.getParameterTypes()[0]);
		for(String id : ids)
		{
			Object item = id;
			if(!addsIDs)
			{
				if(collDesc.getItemByID != null)
					item = getItemByID(obj, collDesc.getItemByID, id);
				else if(obj instanceof ID_ObjectPropertyTranslator)
					item = ((ID_ObjectPropertyTranslator) obj).translateIdToObject(collDesc.name, id);
			}
			if(item != null)
				items.add(item);
		}
		addItems(obj, collDesc, items);
	}

	/**
	 * Each item element becomes a map of its (decoded) attributes.
	 */
	private void processCollectionWithMaps(Object obj, Element container, ClassDescription.CollectionDescription collDesc)
	{
		List items = new ArrayList();
		for(Element item : getChildElements(container, collDesc.itemXmlName))
		{
			Map map = new TreeMap();
			NamedNodeMap attrs = item.getAttributes();
			for(int i = 0; i < attrs.getLength(); i++)
			{
				Node attr = attrs.item(i);
				map.put(StringUtilities.decodeAttributeValue(attr.getNodeName()), StringUtilities.decodeAttributeValue(attr.getNodeValue()));
			}
			items.add(map);
		}
		addItems(obj, collDesc, items);
	}

	/**
	 * An item the object already holds with the id written in the element is filled again (a
	 * re-read of the file refreshes the object); any other item is created by the owner's create
	 * method (which adds it), else it is an object of the class written in its element, filled and
	 * then added. Items the element no longer holds are removed through the remove method. Diagram
	 * items are the views of the design objects they name.
	 */
	private void processCollectionWithContained(Object obj, Element container, ClassDescription.CollectionDescription collDesc)
	{
		List existing = new ArrayList();
		for(Iterator iter = getObjectsIterator(obj, collDesc); iter.hasNext();)
			existing.add(iter.next());
		List read = new ArrayList();
		List toAdd = new ArrayList();
		for(Element itemElement : getChildElements(container, collDesc.itemXmlName))
		{
			Object item = null;
			boolean added = false;
			if(collDesc.isObjectViewItem || collDesc.isTVConnectorItem)
			{
				item = getOrCreateTopView(obj, itemElement);
				added = true;
			}
			else if((item = findByID(existing, StringUtilities.decodeAttributeValue(itemElement.getAttribute(ID)))) != null)
			{
				added = true;
			}
			else if(collDesc.createItem != null)
			{
				item = createObject(obj, collDesc.createItem);
				added = true;
			}
			else
			{
				item = newInstance(itemElement.getAttribute(CLASS), collDesc.className, obj);
			}
			if(item == null)
				continue;
			transformNested(item, itemElement);
			read.add(item);
			if(!added)
				toAdd.add(item);
		}
		if(!toAdd.isEmpty())
			addItems(obj, collDesc, toAdd);
		if(collDesc.removeItem != null)
		{
			for(Object item : existing)
			{
				if(!read.contains(item))
					removeItem(obj, collDesc.removeItem, item);
			}
		}
	}

	private Object findByID(List items, String id)
	{
		for(Object item : items)
		{
			if(item instanceof ModelIDObject && !"".equals(id) && id.equals(((ModelIDObject) item).getObjectID()))
				return item;
		}
		return null;
	}

	/**
	 * Adds the items through the add method, else the apply-list method, else straight into the
	 * collection the getter returns.
	 */
	private void addItems(Object obj, ClassDescription.CollectionDescription collDesc, List items)
	{
		if(collDesc.addItem != null)
		{
			for(Object item : items)
				addItem(obj, collDesc.addItem, item);
		}
		else if(collDesc.applyList != null)
		{
			applyList(obj, collDesc.applyList, items);
		}
		else
		{
			Object coll = getCollection(obj, collDesc);
			if(coll instanceof Collection)
			{
				for(Object item : items)
				{
					if(!((Collection) coll).contains(item))
						((Collection) coll).add(item);
				}
			}
		}
	}

	/**
	 * Returns the view of the design object named by the oid attribute in the design part view
	 * obj (the existing one with that view ID, else a new one), with its view ID set.
	 */
	private Object getOrCreateTopView(Object obj, Element item)
	{
		if(!(obj instanceof DesignPartView))
			return null;
		DesignPartView dpv = (DesignPartView) obj;
		String oid = StringUtilities.decodeAttributeValue(item.getAttribute(O_ID));
		DesignObject object = dpv.getDesignPart().getDesign().getDesignObject(oid);
		if(object == null)
			return null;
		String vid = StringUtilities.decodeAttributeValue(item.getAttribute(V_ID));
		TopView view = object.getTopViewByID(dpv, vid, toInt(item.getAttribute(V_NUM), 0));
		if(view == null)
			view = dpv.createTopViewForGlobal(object);
		if(view != null && !"".equals(vid))
			view.setViewID(vid);
		return view;
	}

	private List<Element> getChildElements(Element parent, String tagName)
	{
		List<Element> result = new ArrayList<Element>();
		NodeList nodes = parent.getChildNodes();
		for(int i = 0; i < nodes.getLength(); i++)
		{
			Node node = nodes.item(i);
			if(node.getNodeType() == Node.ELEMENT_NODE && ((Element) node).getTagName().equals(tagName))
				result.add((Element) node);
		}
		return result;
	}

	/**
	 * Direct child elements by tag name (the first one of a name).
	 */
	private Map<String, Element> loadElements(Element element)
	{
		Map<String, Element> map = new HashMap<String, Element>();
		NodeList nodes = element.getChildNodes();
		for(int i = 0; i < nodes.getLength(); i++)
		{
			Node node = nodes.item(i);
			if(node.getNodeType() == Node.ELEMENT_NODE && !map.containsKey(((Element) node).getTagName()))
				map.put(((Element) node).getTagName(), (Element) node);
		}
		return map;
	}
}
