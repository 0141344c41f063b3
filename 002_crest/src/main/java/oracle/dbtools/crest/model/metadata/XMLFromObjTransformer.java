package oracle.dbtools.crest.model.metadata;

import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.ConnectionInterface;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DiagramView;
import oracle.dbtools.crest.model.design.engineering.EngPropertyHolder;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.TVConnector;
import oracle.dbtools.crest.swingui.TopView;
import oracle.dbtools.crest.util.propertymap.PropertyMap;
import oracle.dbtools.crest.util.string.StringUtilities;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>
 * The XMLFromObjTransformer class extends the MDTransformer class and provides
 * methods to convert CREST model or UI objects into their corresponding XML
 * representation, using the information specified in the ClassDescription for
 * the object being transformed.
 * </p>
 * <p>
 * This class works with classes such as MDTransformationManager and
 * ClassDescription to perform the object-to-XML transformation.
 * </p>
 */
public class XMLFromObjTransformer extends MDTransformer implements MDXMLConstants

{
	/**
	 * These are static, so they apply to every transformer instance and every thread at once.
	 * processProperties reads them to drop logging properties and the "id" property.
	 */
	public static boolean includeLoggingProps = true;
	public static boolean includeID = true;
	/**
	 * Method that takes a java Object, and converts it to its corresponding XML
	 * representation, returning it as an XML Document.
	 * 
	 * @param p1
	 *            java.lang.Object object to be converted to an XML Document
	 * @return XML Document containing the XML representation of p1
	 */
	public Document transformFromObject(Object p1)
	{
		// The result is null if no parser can be configured. It is a document without a root
		// element if the object transforms to null.
		Document returningDocument = null;
		try
		{
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = docBuilderFactory.newDocumentBuilder();
			Document targetDocument = documentBuilder.newDocument();
			returningDocument = targetDocument;
			// Get the top level element for the transformed object(p1).
			Element resultElement = transformFromObject(p1, null, targetDocument);
			// Append the element to the document if it is not null.
			if(resultElement != null)
				targetDocument.appendChild(resultElement);
		}
		catch(ParserConfigurationException pce)
		{}
		return returningDocument;
	}

	/**
	 * Method that process an object into an XML element, using the
	 * ClassDescription defined for the object being processed.
	 * 
	 * @param p1
	 *            java.lang.Object object to be converted to XML representation
	 * @param p2
	 *            a java.lang.String, if null the xml name of class is used as
	 *            the name of xml element where the object will be placed.
	 *            Otherwise, the value of p2 is used as xml element name
	 * 
	 * @param p3
	 *            XML Document for use in creating elements, etc.
	 * @return the top level transformed Element of p1
	 */
	public Element transformFromObject(Object p1, String p2, Document p3)
	{
		// An exception thrown while the element is built is passed on to the caller, so a partly
		// filled element is never returned.
		Element element = null;
		try
		{
			// Get the class description for p1
			ClassDescription classDescription = getClassDescription();

			// If a name for the target Element is provided, take it. Otherwise
			// create one based on the Description (XML Name) for p1. If p1 is
			// Inner class its java name may have used '$' as an
			// inner class '.' separator
			if(p2 != null)
			{
				element = p3.createElement(p2);
			}
			else
			{
				boolean isInnerClass = false;
				String qualifiedClassName = classDescription.getXmlName();
				// String.replace swaps every '$' in one pass, so this loop body runs at most once.
				// For example, "Outer$Inner" becomes "Outer.Inner" and the element gets
				// innerClass="true".
				while(qualifiedClassName.indexOf('$') > -1)
				{
					qualifiedClassName = qualifiedClassName.replace('$', '.');
					isInnerClass = true;
				}
				element = p3.createElement(qualifiedClassName);
				// mark inner classes so the java class can be resolved from the
				// dotted xml name
				if(isInnerClass) {
					element.setAttribute("innerClass", "true");
				}
			}
			// unless the property is being skipped, set the class representing
			// the element
			if(!SKP_CLASS_NAME)
			{
				element.setAttribute("class", classDescription.getClassName());
			}

			// If there is a 'before' method defined for this class call it.
			invokeMethod(p1, classDescription.beforeTransform);
			// Process the properties for the object.
			processProperties(p1, element, classDescription);
			// Process the map of property objects.
			processClassPropertyMap(p1, element, classDescription);
			// Process the collections contained within the object
			processCollections(p1, element, classDescription);
		}
		catch(Exception ex)
		{
			throw new RuntimeException(ex);
		}
		return element;
	}

	/**
	 * <p>
	 * Method that processed an object's simple non-Map properties, converting
	 * them into their corresponding XML Element form as specified in the
	 * provided ClassDescription. The values for the object's properties are
	 * extracted by executing the 'get' method for the object's java
	 * representation.
	 * </p>
	 * <p>
	 * The converted properties are appended to the provided XML Element
	 * structure.
	 * </p>
	 * 
	 * @param p1
	 *            object to be processed
	 * @param p2
	 *            XML Element to append converted properties to.
	 * @param classDescription
	 *            class description for the provided object
	 */
	private void processProperties(Object p1, Element p2, ClassDescription classDescription)
	{
		Element targetObjectElement;
		// get a reference for the XML Document being built so that we can
		// build the new branch and append it later
		Document targetDocument = p2.getOwnerDocument();

		// get a list of the properties described for the object
		Iterator<ClassDescription.PropertyDescription> iter = classDescription.getPropertiesList().iterator();
		while(iter.hasNext())
		{
			ClassDescription.PropertyDescription propDesc = iter.next();
			// if logging prop and skipping logging info, go to next property
			if(((propDesc.isLoggingProp && !includeLoggingProps)) ||
					(!includeID && "id".equalsIgnoreCase(propDesc.xmlName)))
			{
				continue;
			}

			// If this property is a Rectangle processed its value in a special
			// way.
			if(propDesc.isRectangle)
			{
				// A null value or one that is not a Rectangle writes nothing. The continue keeps
				// rectangle properties out of the map and simple-value handling below.
				Object rect = getObjectForProperty(p1, propDesc);
				if(rect != null && rect instanceof java.awt.Rectangle)
				{
					appendBounds(p2, propDesc.xmlName, (Rectangle) rect);
				}
				continue;
			}

			if(propDesc.isPropertyMap)
			{ // the property should be a PropertyMap
				processPropertyAsPropertyMap(p1, p2, propDesc);
			}
			else if(propDesc.isSimpleClass() || propDesc.isStringClass() || propDesc.isReferred())
			{
				String strValue = getProperty(p1, propDesc);
				if(strValue != null)
				{
					// Values equal to the default, ignoring case, are omitted only when
					// SKP_DEFAULTS is set. A null defaultValue never matches, so the value is
					// written.
					if(!(SKP_DEFAULTS && strValue.equalsIgnoreCase(propDesc.defaultValue)))
					{
						strValue= StringUtilities.encodeAttributeValue(strValue);
						// if property should be saved as an attribute then add it,
						// otherwise, build an element for it, add the value as
						// the element contents, and add the element to the target
						// element
						if(propDesc.isAttribute())
						{
							// Setting an attribute with an existing name replaces its value, so
							// two properties sharing an xmlName keep only the later one.
							p2.setAttribute(propDesc.xmlName, strValue);
						}
						else
						{
							targetObjectElement = targetDocument.createElement(propDesc.xmlName);
							targetObjectElement.appendChild(targetDocument.createTextNode(strValue));
							p2.appendChild(targetObjectElement);
						}
					}
				}
			}
			else
			{
				// the property value is some other non-Map object, get that
				// object, its ClassDescription, transform it and add that to
				// the target element
				Object nestedObject = getObjectForProperty(p1, propDesc);
				if(nestedObject != null)
				{
					// The lookup uses the nested value's runtime class. A value with no
					// XMLFromObjTransformer for that class is left out silently.
					MDTransformationManager.TrObjects transObj = getTransformationManager().getTransformersFor(nestedObject.getClass());
					if(transObj != null && transObj.getFromObjectTransformer() != null)
					{
						if(transObj.getFromObjectTransformer() instanceof XMLFromObjTransformer)
						{
							// The property's xmlName is the element name here, not the nested
							// class's XML name.
							targetObjectElement = ((XMLFromObjTransformer) transObj.getFromObjectTransformer()).transformFromObject(nestedObject, propDesc.xmlName, targetDocument);
							if(targetObjectElement != null)
								p2.appendChild(targetObjectElement);
						}
					}
				}
			}
		}
	}

	/**
	 * <p>
	 * Method that processed a PropertyMap property of an object, converting
	 * each of its non-null entries into an item element, as specified in the
	 * provided PropertyDescription.
	 * </p>
	 * <p>
	 * The converted entries are appended to the provided XML Element
	 * structure.
	 * </p>
	 * 
	 * @param p1
	 *            object to be processed
	 * @param p2
	 *            XML Element to append converted properties to.
	 * @param propDesc
	 *            description of the PropertyMap property
	 */
	private void processPropertyAsPropertyMap(Object p1, Element p2, ClassDescription.PropertyDescription propDesc)
	{
		if(propDesc.isPropertyMap)
		{ // the property should be a PropertyMap
			Object nestedObject = getObjectForProperty(p1, propDesc);
			if(nestedObject != null && nestedObject instanceof PropertyMap)
			{
				Document document = p2.getOwnerDocument();
				PropertyMap pMap = (PropertyMap) nestedObject;
				Iterator<String> iterProp = pMap.getPropertyNames();

				// get, transform and append pMap elements
				Element elementMap = null;
				while(iterProp.hasNext())
				{
					String propName = iterProp.next();
					String value = pMap.getProperty(propName);
					// Do not add null valued entries
					if(value != null)
					{
						// The enclosing element is created only on the first non-null value. A map
						// that is empty or all-null writes nothing, for example {a=null}.
						if(elementMap == null)
						{ // Create a master element using the xml name
							elementMap = document.createElement(propDesc.xmlName);
							// append the element to the target
							p2.appendChild(elementMap);
						}
						// Add an element for each pMap propertyNames
						Element subElement = document.createElement(propDesc.pmItemName);
						subElement.setAttribute(propDesc.pmKeyName, propName);
						subElement.setAttribute(propDesc.pmValueName, value);
						elementMap.appendChild(subElement);
					}
				}
			}
		}
	}

	/**
	 * <p>
	 * Method that processed an object which is itself a PropertyMap, converting
	 * its entries into their corresponding XML Element form, when the provided
	 * ClassDescription marks the class as a property map.
	 * </p>
	 * <p>
	 * The converted properties are appended to the provided XML Element
	 * structure.
	 * </p>
	 * 
	 * @param p1
	 *            object to be processed
	 * @param p2
	 *            XML Element to append converted properties to.
	 * @param classDescription
	 *            class description for the provided object
	 */
	private void processClassPropertyMap(Object p1, Element p2, ClassDescription classDescription)
	{
		Object propMap;

		// Both conditions must hold: the description marks a property map and the object
		// implements PropertyMap. Otherwise nothing is written.
		if(classDescription.isPropertyMap)
		{
			if(p1 instanceof PropertyMap)
			{ // the property is a PropertyMap
				propMap = p1;
			}
			else
			{ // no property map found for the object being processed
				return;
			}

			// there is a valid PropertyMap defined for the object
			Document targetDocument = p2.getOwnerDocument();
			PropertyMap pMap = (PropertyMap) propMap;
			Iterator<String> iterProp = pMap.getPropertyNames();

			String propName;
			String value;

			// get, transform and append pMap elements
			Element elementMap = null;
			while(iterProp.hasNext())
			{
				propName = iterProp.next();
				// skipProperty always returns false, so every name is written, including those
				// with null values, which are not filtered here.
				if(!skipProperty(propName))
				{
					value = pMap.getProperty(propName);
					// The "propertyMap" element is created lazily, so an empty map writes no
					// element.
					if(elementMap == null)
					{ // Create the enclosing "propertyMap" element
						elementMap = targetDocument.createElement("propertyMap");
						// append the element to the target
						p2.appendChild(elementMap);
					}
					// Add an element for each pMap propertyNames
					Element subElement = targetDocument.createElement("property");
					subElement.setAttribute("name", StringUtilities.encodeAttributeValue(propName));
					subElement.setAttribute("value", StringUtilities.encodeAttributeValue(value));
					elementMap.appendChild(subElement);
				}
			}
		}
	}

	/**
	 * <p>
	 * Check to see whether a property is to be skipped when saving. Currently
	 * no property is skipped.
	 * </p>
	 * 
	 * @param id
	 *            the id of the property
	 * 
	 * @return boolean indicating whether we're going to skip this property or
	 *         not
	 */
	private boolean skipProperty(String id)
	{
		return false;
	}

	/**
	 * <p>
	 * Method that processed an object's collection properties, converting them
	 * into their corresponding XML Element form as specified in the provided
	 * ClassDescription. The values for the object's properties are extracted by
	 * executing the 'get' method for the object's java representation.
	 * </p>
	 * <p>
	 * The converted properties are appended to the provided XML Element
	 * structure.
	 * </p>
	 * 
	 * @param p1
	 *            object to be processed
	 * @param p2
	 *            XML Element to append converted collection properties to.
	 * @param classDescription
	 *            class description for the provided object
	 */
	private void processCollections(Object p1, Element p2, ClassDescription classDescription)
	{
		Collection coll;
		Collection<ClassDescription.CollectionDescription> collectionsList = classDescription.getCollectionsList();
		// process each of the object's collections
		Iterator<ClassDescription.CollectionDescription> iterator = collectionsList.iterator();
		while(iterator.hasNext())
		{

			ClassDescription.CollectionDescription collDesc = (ClassDescription.CollectionDescription) iterator.next();
			Object coll1 = getCollection(p1, collDesc);
			coll = getObjectList(coll1, collDesc);
			// check if collection is not empty or if empty should it still be saved
			if(coll != null && coll instanceof Collection && !(SKP_DEFAULTS && coll.size() <= 0))
			{
				// if the collection is a collection of references(IDs) to
				// model objects then process it differently as if it contains
				// transformed classes
				if(collDesc.itemIsRef)
				{
					processCollectionWithRefs(p1, (Collection) coll, p2, collDesc);
				}
				else
				{
					processCollectionWithContained((Collection) coll, p2, collDesc);
				}
			}
		}
	}

	/**
	 * <p>
	 * Method that processed a collection that contains object references.
	 * </p>
	 * <p>
	 * The converted collection properties are appended to the provided XML
	 * Element structure.
	 * </p>
	 * 
	 * @param p0
	 *            object owning the collection
	 * @param p1
	 *            collection of referenced objects
	 * @param p2
	 *            XML Element to append converted collection properties to.
	 * @param collDesc
	 *            collection description for the provided object
	 */
	private void processCollectionWithRefs(Object p0, Collection p1, Element p2, ClassDescription.CollectionDescription collDesc)
	{
		// get a reference for the XML Document being built
		Document targetDocument = p2.getOwnerDocument();
		// Create an enclosing XML Element, and append it to the list
		Element collectionElement = targetDocument.createElement(collDesc.xmlName);
		// The enclosing element is appended before any member is examined, so it appears even when
		// no member resolves.
		p2.appendChild(collectionElement);

		Iterator<?> iter;
		Object object;
		if(!collDesc.listOfRefs)
		{
			// iterate through the collection members, getting their IDs and
			// processing each one
			iter = p1.iterator();
			String refID;
			while(iter.hasNext())
			{
				object = iter.next();
				if(object != null)
				{
					// An item element is written for every non-null member, even when no ID could
					// be resolved and refID stays null.
					refID = null;
					if(object instanceof ModelIDObject)
					{
						refID = ((ModelIDObject) object).getObjectID();
					}
					else if(p0 instanceof ID_ObjectPropertyTranslator)
					{
						// The owner translates the reference, and the first argument is always
						// passed as null.
						refID = ((ID_ObjectPropertyTranslator) p0).translateObjectToID(null, object);
					}
					else
					{
						int unresolved = 0;
						unresolved++;
					}

					Element element = targetDocument.createElement(collDesc.itemXmlName);
					element.appendChild(targetDocument.createTextNode(refID));
					collectionElement.appendChild(element);
				}
			}
		}
		else
		{
			iter = p1.iterator();
			String refID;
			// IDs are joined with single spaces. For example, A, B and C give refs="A B C".
			// Unresolved IDs are skipped, and an empty collection still sets an empty attribute.
			StringBuffer sbRefs = new StringBuffer();
			boolean first = true;
			while(iter.hasNext())
			{
				refID = null;
				object = iter.next();
				if(object instanceof ModelIDObject)
				{
					refID = ((ModelIDObject) object).getObjectID();
				}
				else if(p0 instanceof ID_ObjectPropertyTranslator)
				{
					// Null members reach the translator here, since they are not filtered in this
					// branch.
					refID = ((ID_ObjectPropertyTranslator) p0).translateObjectToID(null, object);
				}
				else
				{
					int unresolved = 0;
					unresolved++;
				}
				if(refID != null)
				{
					if(first)
					{
						sbRefs.append(refID);
						first = false;
					}
					else
					{
						sbRefs.append(' ').append(refID);
					}
				}
			}
			collectionElement.setAttribute(collDesc.refsXMLName, sbRefs.toString());
		}
	}

	/**
	 * <p>
	 * Method that processed a generic collection.
	 * </p>
	 * <p>
	 * The converted collection properties are appended to the provided XML
	 * Element structure.
	 * </p>
	 * 
	 * @param p1
	 *            collection to be processed
	 * @param p2
	 *            XML Element to append converted collection properties to.
	 * @param collDesc
	 *            collection description for the provided object
	 */
	private void processCollectionWithContained(Collection p1, Element p2, ClassDescription.CollectionDescription collDesc)
	{
		// get a reference for the XML Document being built
		Document targetDocument = p2.getOwnerDocument();
		// Create an enclosing XML Element, and append it to the list
		Element targetEnclosingElement = targetDocument.createElement(collDesc.xmlName);
		// Appended before filling, so an empty element remains if no member produces output.
		p2.appendChild(targetEnclosingElement);

		// if targetObject is an EngPropertyHolder then handle it
		if(collDesc.isEngPropertyHolderItem)
		{
			Object object;
			Iterator<?> holderIter = p1.iterator();
			while(holderIter.hasNext())
			{
				object = holderIter.next();
				if(!(object instanceof EngPropertyHolder))
				{
					continue;
				}
				EngPropertyHolder holder = (EngPropertyHolder) object;
				Element element = targetDocument.createElement(collDesc.itemXmlName);
				element.setAttribute("name", holder.getName());
				element.setAttribute("selected", String.valueOf(holder.isSelected()));
				targetEnclosingElement.appendChild(element);
			}
		}

		Object sampleObject;
		Iterator<?> iter;
		MDTransformationManager.TrObjects transformers = null;
		boolean firstSequence = true;
		boolean isMapItemList = collDesc.isMapItem;
		Class<?> classMember = null;
		// transform each member with the transformer registered for its class;
		// a Map member switches to the map item handling below
		if(!isMapItemList)
		{
			iter = p1.iterator();
			while(iter.hasNext())
			{
				sampleObject = (Object) iter.next();
				if(sampleObject == null)
					continue;
				// Map members are skipped here and only raise the flag, so the second loop writes
				// them. All non-map items therefore come before all map items. For example, [A,
				// map1, B] is written as A, B, map1.
				if(sampleObject instanceof Map)
				{
					isMapItemList = true;
					continue;
				}
				// look up the transformers again only when the member class changes
				if(firstSequence || (classMember != null && !sampleObject.getClass().equals(classMember)))
				{
					transformers = getTransformationManager().getTransformersFor(sampleObject.getClass());
					firstSequence = false;
					classMember = sampleObject.getClass();
				}
				Element individualPropertyElement = null;
				// A member with no registered XMLFromObjTransformer is dropped without any
				// element.
				if(transformers != null && transformers.getFromObjectTransformer() != null)
				{
					if(transformers.getFromObjectTransformer() instanceof XMLFromObjTransformer)
					{
						individualPropertyElement = ((XMLFromObjTransformer) transformers.getFromObjectTransformer()).transformFromObject(sampleObject, collDesc.itemXmlName, targetDocument);
					}
				}
				if(individualPropertyElement != null)
				{
					targetEnclosingElement.appendChild(individualPropertyElement);
					// View attributes are added after the element has been appended, onto the same
					// node.
					processTopView(individualPropertyElement, sampleObject);
				}
			}
		}
		if(isMapItemList)
		{
			iter = p1.iterator();
			while(iter.hasNext())
			{
				sampleObject = iter.next();
				if(sampleObject instanceof Map)
				{
					// Create a new map item element and add the String entries
					// of the map as its attributes
					Map nestedMap = (Map) sampleObject;
					Object key, value;
					Element individualPropertyElement = targetDocument.createElement(collDesc.itemXmlName);
					Iterator<Map.Entry> iter1 = nestedMap.entrySet().iterator();
					while(iter1.hasNext())
					{
						Map.Entry entry = iter1.next();
						value = entry.getValue();
						key = entry.getKey();
						// Only entries whose key and value are both Strings become attributes, and
						// the key is the attribute name. Appending the same node again just moves
						// it, so each map yields one item at most. A map with no String-to-String
						// entry yields none.
						if(value != null && key != null && (value instanceof String) && (key instanceof String))
						{
							String value0 = (String) key;
							String value1 = (String) value;
							individualPropertyElement.setAttribute(StringUtilities.encodeAttributeValue(value0), StringUtilities.encodeAttributeValue(value1));
							targetEnclosingElement.appendChild(individualPropertyElement);
						}
					}
				}
			}
		}
	}

	/**
	 * <p>
	 * Method that processed a visual (top) view, adding its model and view
	 * identification to the XML Element that represents it.
	 * </p>
	 * 
	 * @param p1
	 *            XML Element to append converted visual view properties to.
	 * @param p2
	 *            object to be processed
	 */
	private void processTopView(Element p1, Object p2)
	{
		// Only handle TopView or a subClass
		if(!(p2 instanceof TopView))
		{
			return;
		}
		TopView topView = (TopView) p2;
		DesignObject modelObject = topView.getModel();
		if(modelObject == null)
		{
			return;
		}

		// oid is always written when the view has a model. Views without a model get none of these
		// attributes.
		p1.setAttribute("oid", StringUtilities.encodeAttributeValue(modelObject.getObjectID()));
		// use the dpvid of the possible container to the model object as
		// attribute instead of saving its info in a higher level to avoid having to save
		// the dpv in a different level than the model objects
		if(modelObject instanceof DiagramView)
		{
			p1.setAttribute("dpv_id", StringUtilities.encodeAttributeValue(((DiagramView) modelObject).getDpvID()));
		}
		else
		{ // otherwise save the object type name of the model object
			p1.setAttribute("otype", StringUtilities.encodeAttributeValue(modelObject.getObjectTypeName()));
		}

		// if this is a Container View
		if(topView instanceof ContainerView)
		{
			p1.setAttribute("vid", StringUtilities.encodeAttributeValue(topView.getViewID()));
			// Save view number only if not 0 (default)
			if(topView.getViewNumber() != 0)
				p1.setAttribute("vnum", String.valueOf(topView.getViewNumber()));
		}
		else if(topView instanceof TVConnector)
		{
			TVConnector connectorView = (TVConnector) topView;
			// The model was checked non-null above. A connector whose model is not a
			// ConnectionInterface throws here.
			ConnectionInterface connectionInterface = (ConnectionInterface) connectorView.getModel();
			// a connector view must have a source and target objects defined.
			// if it does not or the views of source and target are null then
			// its source, target and points are not saved
			if(connectionInterface.getSourceObject() != null && connectionInterface.getTargetObject() != null && connectorView.getSourceTopView() != null && connectorView.getTargetTopView() != null)
			{
				p1.setAttribute("vid_source", StringUtilities.encodeAttributeValue(connectorView.getSourceTopView().getViewID()));
				p1.setAttribute("vid_target", StringUtilities.encodeAttributeValue(connectorView.getTargetTopView().getViewID()));
				// retrieve and add the collection of connector's bendpoints
				addCollectionOfPoints(p1, "points", connectorView.getActualPoints());
			}
		}
	}

	/**
	 * <p>
	 * Add the bounds information to an Element as a node where the bounds values
	 * are attribute values of the node
	 * </p>
	 * 
	 * @param p1
	 *            Element parent node
	 * @param p2
	 *            String Tag name of the rectangle node
	 * @param p3
	 *            Rectangle structure containing the rectangle value
	 */
	private void appendBounds(Element p1, String p2, Rectangle p3)
	{
		Element rectangleElement = p1.getOwnerDocument().createElement(p2);
		rectangleElement.setAttribute("x", String.valueOf(p3.x));
		rectangleElement.setAttribute("y", String.valueOf(p3.y));
		rectangleElement.setAttribute("width", String.valueOf(p3.width));
		rectangleElement.setAttribute("height", String.valueOf(p3.height));
		p1.appendChild(rectangleElement);
	}

	/**
	 * <p>
	 * Add a set of points as a nested collection within a parent node.
	 * The set of points collection consists of items (point) describing each
	 * of the points within the collection.
	 * </p>
	 * 
	 * @param p1
	 *            Element the parent of the nested collection subtree
	 * @param p2
	 *            String Tag name of the collection node
	 * @param p3
	 *            Collection that needs to be added as an subtree
	 */
	private void addCollectionOfPoints(Element p1, String p2, Collection p3)
	{
		// if connector points (bendpoints) exist
		if(p3.size() > 0)
		{
			// get a reference for the XML Document being built so that we can
			// build the new branch and append it later
			Document targetDocument = p1.getOwnerDocument();

			// Create the collection xml element for the nested list (branch)
			Element pointsCollectionElement = targetDocument.createElement(p2);
			Element element;
			// add an element for each point
			Iterator<?> iter = p3.iterator();
			while(iter.hasNext())
			{
				Object o = iter.next();
				if(!(o instanceof Point2D))
				{
					continue;
				}
				element = targetDocument.createElement("point");
				Point2D point = (Point2D) o;
				// The cast truncates toward zero. For example, 12.7 gives 12 and -3.5 gives -3.
				element.setAttribute("x", String.valueOf((int) point.getX()));
				element.setAttribute("y", String.valueOf((int) point.getY()));
				pointsCollectionElement.appendChild(element);
			}
			// Members that are not Point2D are skipped. If every member is skipped, an empty
			// points element is still appended.
			p1.appendChild(pointsCollectionElement);
		}
	}

	/**
	 * <p>
	 * Method that takes a java Object, and converts it to its corresponding XML
	 * representation, returning it as a String.
	 * </p>
	 * 
	 * @param p1
	 *            the object to be converted
	 * @return String containing the XML representation of p1
	 */
	@Override
	public String transformFromObjectToString(Object p1)
	{
		try
		{
			Document document = transformFromObject(p1);
			// A new Transformer is made for each call, with indented output.
			Transformer tf = TransformerFactory.newInstance().newTransformer();
			tf.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource source = new DOMSource(document);
			StringWriter sWriter = new StringWriter();
			StreamResult result = new StreamResult(sWriter);
			tf.transform(source, result);
			return sWriter.getBuffer().toString();
		}
		catch(TransformerConfigurationException ex)
		{}
		catch(TransformerException ex)
		{}
		// Null is returned only when serialization fails.
		return null;
	}

	/**
	 * <p>
	 * Method that takes a java Object List and converts each element, to its
	 * corresponding XML format using then this object responsible for doing so.
	 * The resulted document will contain the transformed list within a root XML
	 * element follow by child elements representing each of the original items
	 * in the list.
	 * </p>
	 * 
	 * @param p1
	 *            List containing the java objects to be converted
	 * @param p2
	 *            String representation of the root element for the transformed
	 *            list
	 * @return XML Document containing the XML representation of list p1
	 */
	public Document transformListOfObject(List p1, String p2)
	{
		Document returningDocument = null;
		try
		{
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = docBuilderFactory.newDocumentBuilder();
			Document targetDocument = documentBuilder.newDocument();
			returningDocument = targetDocument;
			// If no top element name then use use a default name to
			// enclose collection
			Element resultElement;
			// A null or empty root name falls back to "objects".
			if((p2 != null) && !"".equals(p2))
				resultElement = targetDocument.createElement(p2);
			else
				resultElement = targetDocument.createElement("objects");

			// if container element for transformed list was created.
			if(resultElement != null)
			{
				// append the element container to the document
				targetDocument.appendChild(resultElement);
				// for each item in list, transform it, and append transformed
				// element to the result container element appended to doc
				for(Iterator iter = p1.iterator(); iter.hasNext();)
				{
					Element elementToEmbed;
					Object objectToConvert = iter.next();
					// The description used comes from this transformer, not from each item's
					// class. The list should therefore hold objects of the class this transformer
					// describes. Items of other classes are written with this class's properties.
					elementToEmbed = transformFromObject(objectToConvert, null, targetDocument);
					// Append the element to the document container if not
					// null.
					if(elementToEmbed != null)
						resultElement.appendChild(elementToEmbed);
				}
			}
		}
		catch(ParserConfigurationException pce)
		{}
		return returningDocument;
	}
}
