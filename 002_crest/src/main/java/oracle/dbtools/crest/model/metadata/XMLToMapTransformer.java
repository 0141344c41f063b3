/*
 * Parses XML design metadata from a string, a UTF-8 file or stream, or a compressed stream, first
 * into a DOM document and then into nested maps and lists. Every static entry point ends in
 * transformToMap(Map, Document), which reads the root element's class attribute and asks the
 * application's XML map transformation manager for the transformer registered for that class. Each
 * transformer then walks its ClassDescription in a fixed order: properties, the class attribute,
 * the optional property map, and finally collections. Nested objects and collection items are
 * handed back to the transformation manager by their own class attribute, so a document is filled
 * recursively. When parsing fails, nothing is added to the caller's map.
 */
package oracle.dbtools.crest.model.metadata;

import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.process.TransformationTask;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.TopView;
import oracle.dbtools.crest.util.string.StringUtilities;
import oracle.ide.net.InflaterInputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads XML design metadata into nested maps.
 *
 */
public class XMLToMapTransformer extends MDTransformer implements MDXMLConstants {
    /**
     * Parser used by the String, File and uncompressed-stream paths. It is built once in the
     * static initializer and stays null if the factory cannot create a builder.
     */
    public static DocumentBuilder DOCUMENT_BUILDER;

    static {
        // Uses the same factory settings as the compressed-stream path, so both parse paths treat
        // external entities and DTDs alike.
        DocumentBuilderFactory dbf = createDocumentBuilderFactory();
        try {
            DOCUMENT_BUILDER = dbf.newDocumentBuilder();
        } catch (ParserConfigurationException e1) {
        }
    }

    /**
     * Creates a factory that does not resolve external entities or DTDs.
     */
    private static DocumentBuilderFactory createDocumentBuilderFactory() {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            // parser does not support these features
        }
        // If any setFeature call above throws, the remaining ones in that block are skipped.
        // XInclude is still turned off, because this call sits outside the try.
        dbf.setXIncludeAware(false);
        return dbf;
    }

    /**
     * Map-based reading only works in one direction; turning an object back into a string returns
     * null here.
     */
    @Override
    public String transformFromObjectToString(Object obj) {
        return null;
    }

    /**
     * Wraps the text in a StringReader so the parser receives characters directly and no byte
     * encoding is involved. The reader is closed only after the map has been filled.
     */
    public static void transformToMap(Map map, String aString) {
        StringReader theStringReader = new StringReader(aString);
        XMLToMapTransformer.transformToMap(map, new InputSource(theStringReader));
        theStringReader.close();
    }

    /**
     * The file is read as UTF-8 text. Because the parser gets a character stream, any encoding
     * named in the XML declaration has no effect. A missing file throws FileNotFoundException
     * before parsing starts, and errors on close are ignored.
     */
    public static void transformToMap(Map map, File aFile) throws FileNotFoundException, UnsupportedEncodingException {
        InputStreamReader theFileReader =
            new InputStreamReader(new FileInputStream(aFile), "UTF-8");
        if (theFileReader != null) {
            {
                XMLToMapTransformer.transformToMap(map, new InputSource(theFileReader));
            }
            try {
                theFileReader.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Compressed input is inflated completely into memory, then parsed from bytes by a newly built
     * builder that uses the same factory settings. Uncompressed input follows the same UTF-8
     * reader path as the File overload. Any exception in the compressed branch ends the call
     * without rethrowing, even one raised while filling the map, so the map can be left partly
     * filled.
     */
    public static void transformToMap(Map map, InputStream aStream, boolean isCompressed)
        throws UnsupportedEncodingException {
        
        if (isCompressed) {
            try {
                InflaterInputStream iis = new InflaterInputStream(aStream);
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                int nRead;
                byte[] data = new byte[1024];
                // Copies the inflated data 1024 bytes at a time until read returns -1 for end of
                // stream.
                while ((nRead = iis.read(data)) != -1) {
                    buffer.write(data, 0, nRead);
                }
                // Because this branch parses bytes, the parser takes the encoding from the
                // document itself, unlike the Reader-based uncompressed branch.
                InputStream fis = new ByteArrayInputStream(buffer.toByteArray());
                DocumentBuilderFactory factory =
                    createDocumentBuilderFactory();
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document aDocument = builder.parse(fis);
                buffer.close();
                fis.close();
                    transformToMap(map, aDocument);
            } catch (Exception e1) {
                // no further action
            }
        } else {
            InputStreamReader theFileReader =
                new InputStreamReader(aStream, "UTF-8");
            if (theFileReader != null) {
                {
                    XMLToMapTransformer.transformToMap(map, new InputSource(theFileReader));
                }
                try {
                    theFileReader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * A SAX or I/O error leaves aDocument null, and the map is then left untouched.
     */
    public static void transformToMap(Map map, InputSource theInputSource) {
        Document aDocument = null;
        try {
            aDocument = DOCUMENT_BUILDER.parse(theInputSource);
        } catch (SAXException | IOException e) {
        }
        if (aDocument != null) {
            transformToMap(map, aDocument);
        }
    }

    /**
     * Dispatches a parsed document by its root element's class attribute. If the root has no class
     * attribute, or no transformer is registered for that class, nothing is added to the map.
     */
    public static void transformToMap(Map map, Document aDocument) {
        Element aClassElement = aDocument.getDocumentElement();
        String theClassAttribute = aClassElement.getAttribute("class");
        if (theClassAttribute == null || "".equals(theClassAttribute))
            return;
        // The registry's result is cast, so any transformer registered for a root class must be an
        // XMLToMapTransformer.
        XMLToMapTransformer theTransformer =
            (XMLToMapTransformer) ApplicationView
                .getInstance()
                .getXMLTransformationManager()
                .getXMLMapTransformationManager()
                .getToObjectTransformerFor(theClassAttribute);
        if (theTransformer != null) {
            theTransformer.transformToMap(map, aClassElement);
        }
    }

    /**
     * Fills map from one element according to this transformer's ClassDescription. Direct child
     * elements are indexed by tag first, so each property and collection finds its element with a
     * single lookup. Keys in map are the xmlName of each property or collection, plus class and
     * propertyMap. Each later put replaces an earlier value stored under the same key.
     */
    @SuppressWarnings("unchecked")
    public void transformToMap(Map map, Element aClassElement) {
        ClassDescription cd = getClassDescription();
        Map anElementMap = loadElements(aClassElement);
        for (ClassDescription.PropertyDescription aPropDescription : cd.getPropertiesList()) {
            processProperty(map, anElementMap, aClassElement, aPropDescription);
        }
        String theClassAttribute = aClassElement.getAttribute("class");
        if (theClassAttribute != null && !"".equals(theClassAttribute)) {
            map.put("class", theClassAttribute);
        }
        // Runs after the properties and the class attribute, so a propertyMap entry written here
        // replaces a property stored under that key.
        processClassPropertyMap(map, anElementMap, cd);
        for (ClassDescription.CollectionDescription aCollectionDescription : cd
                .getCollectionsList()) {
            processCollection(map, anElementMap, aClassElement,
                    aCollectionDescription);
        }
    }

    /**
     * Applies only to classes flagged isPropertyMap. Each property element under the propertyMap
     * child becomes a decoded name-to-value entry in a sorted TreeMap. getElementsByTagName
     * searches all descendants, not just direct children. Items with an empty name are dropped,
     * and a repeated name keeps the later value: name="a" value="1" followed by name="a" value="2"
     * gives {a=2}. With no property elements, the propertyMap key is not set.
     */
    @SuppressWarnings("unchecked")
    private void processClassPropertyMap(Map map,
            Map anElementMap, ClassDescription cd) {
        if (cd.isPropertyMap) {
            Element aPropMapItem = (Element) anElementMap
                    .get("propertyMap");
            if (aPropMapItem != null) {
                NodeList aItemList = aPropMapItem.getElementsByTagName("property");
                int aLimint = aItemList.getLength();
                if (aLimint > 0) {
                    String aName;
                    String aValue;
                    Map aMap = new TreeMap();
                    for (int i = 0; i < aLimint; i++) {
                        Element anItem = (Element) aItemList.item(i);
                        aName = anItem.getAttribute("name");
                        if (aName != null && !"".equals(aName)) {
                            aValue = anItem.getAttribute("value");
                            aMap.put(StringUtilities.decodeAttributeValue(aName), StringUtilities.decodeAttributeValue(aValue));
                        }
                    }
                    map.put("propertyMap", aMap);
                }
            }
        }
    }

    /**
     * Resolves one property into map. Attribute properties are read from the class element;
     * element properties use the indexed child element. Rectangles, property maps and nested
     * objects store their own structures and return early. Simple, string and referenced
     * properties take the text of the child's first node. Only a non-null raw value reaches the
     * final decode and put, so an absent attribute or element leaves the key out of map.
     */
    @SuppressWarnings("unchecked")
    private void processProperty(Map map,
            Map anElementMap, Element aClassElement,
            ClassDescription.PropertyDescription aPropDescription) {
        String aPropertyValue = null;
        boolean undefined = false;
        if (aPropDescription.isAttribute()) {
            // hasAttribute is checked because getAttribute returns an empty string for a missing
            // attribute, and that empty string would otherwise be stored.
            if (aClassElement.hasAttribute(aPropDescription.xmlName)) {
                aPropertyValue =
                        aClassElement.getAttribute(aPropDescription.xmlName);
            } else {
                undefined = true;
            }
        } else {
            Element aElement =
                    (Element) anElementMap.get(aPropDescription.xmlName);
            if (aElement == null) {
                undefined = true;
            } else {
                if (aPropDescription.isRectangle) {
                    processRectangle(aElement, map, aPropDescription);
                    return;
                }
                if (aPropDescription.isPropertyMap) {
                    processPropertyAsPropertyMap(map, aElement, aPropDescription);
                    return;
                }
                if (aPropDescription.isSimpleClass()
                        || aPropDescription.isStringClass()
                        || aPropDescription.isReferred()) {
                    // Only the first child node is read. An empty element leaves the property
                    // absent, and text split across several nodes, for example around a comment,
                    // keeps only the leading part.
                    Node aPropertyNode = aElement.getFirstChild();
                    if (aPropertyNode != null) {
                        aPropertyValue = aPropertyNode.getNodeValue();
                        if (aPropDescription.isReferred()) {
                        }
                    }
                } else {
                    if (!aPropDescription.isReferred()) {
                        // The empty map is put under the key before the recursive call. The key is
                        // therefore present even when the child has no class attribute or no
                        // transformer is registered for it.
                        Map aValueMap = new HashMap();
                        map.put(aPropDescription.xmlName, aValueMap);
                        String theClassAttribute =
                                aElement.getAttribute("class");
                        if (theClassAttribute != null
                                && !"".equals(theClassAttribute)) {
                            // The nested element is dispatched by its own class attribute through
                            // this transformer's manager, and the call recurses into
                            // transformToMap(Map, Element).
                            XMLToMapTransformer theTransformer =
                                    (XMLToMapTransformer) this
                                            .getTransformationManager()
                                            .getToObjectTransformerFor(
                                                    theClassAttribute);
                            if (theTransformer != null) {
                                theTransformer.transformToMap(aValueMap,
                                        aElement);
                            }
                        }
                        return;

                    }
                }
            }
        }
        // Attribute values and element text are decoded in the same way before being stored under
        // the property's xmlName.
        if (aPropertyValue != null) {
            aPropertyValue =
            StringUtilities.decodeAttributeValue(aPropertyValue);
            map.put(aPropDescription.xmlName, aPropertyValue);
        }
    }

    /**
     * Builds a sorted map from descendant items whose tag is pmItemName, taking key and value from
     * the attributes named pmKeyName and pmValueName. Unlike the class-level propertyMap, these
     * keys and values are stored undecoded. Items with an empty key are skipped, and a missing
     * value attribute is stored as an empty string. For example, with pmKeyName k and pmValueName
     * v, items k="b" v="2" and k="a" v="1" give {a=1, b=2}. With no items, the key is not set.
     */
    @SuppressWarnings("unchecked")
    private void processPropertyAsPropertyMap(Map map,
            Element aElement, ClassDescription.PropertyDescription aPropDescription) {
    	NodeList aPropMapItems = aElement.getElementsByTagName(aPropDescription.pmItemName);
        int aLimit = aPropMapItems.getLength();
        if (aLimit > 0) {
            String aKey;
            String aValue;
            Map aMap = new TreeMap();
            for (int i = 0; i < aLimit; i++) {
                Element anItem = (Element) aPropMapItems.item(i);
                aKey = anItem.getAttribute(aPropDescription.pmKeyName);
                aValue = anItem.getAttribute(aPropDescription.pmValueName);
                if (aKey != null && aValue != null && !"".equals(aKey)) {
                    aMap.put(aKey, aValue);
                }
            }
            map.put(aPropDescription.xmlName, aMap);
        }
    }

    /**
     * Fills one collection key from the child element named by xmlName. Collections accepted by
     * canProcessCollectionItem become a list of item maps or of reference strings, and their key
     * is set even when the list is empty. Map-item collections become a list of attribute maps,
     * and their key is set only when at least one item element exists. If the container is
     * missing, the key is left out.
     */
    @SuppressWarnings("unchecked")
    private void processCollection(Map aDesignPartMap, 
            Map anElementMap, Element aClassElement,
            ClassDescription.CollectionDescription aCollectionDescription) {
        Element aCollectionContainer =
                (Element) anElementMap.get(aCollectionDescription.xmlName);
        if (aCollectionContainer != null) {
            if (canProcessCollectionItem(aCollectionDescription)) {
                List aMDMObjectList = new ArrayList();
                if (!aCollectionDescription.itemIsRef) {
                    processCollectionWithContained(aDesignPartMap, aCollectionContainer,
                            aCollectionDescription, aMDMObjectList);
                } else {
                    processCollectionWithRefs(aDesignPartMap, aCollectionContainer,
                            aCollectionDescription, aMDMObjectList);
                }
                aDesignPartMap.put(aCollectionDescription.xmlName, aMDMObjectList);
            } else if (aCollectionDescription.isMapItem) {
                NodeList aItemList = aCollectionContainer.getElementsByTagName(aCollectionDescription.itemXmlName);
                int aLimint = aItemList.getLength();
                if (aLimint > 0) {
                    List aItemsList = new ArrayList();
                    for (int i = 0; i < aLimint; i++) {
                        // Every attribute of the item, whatever its name, becomes a decoded entry
                        // in a sorted map. Items with no attributes are dropped, so three items
                        // whose middle one has no attributes give a list of two maps.
                        NamedNodeMap attrs = ((Element)aItemList.item(i)).getAttributes();
                        int aLength = attrs.getLength();
                        if (aLength > 0) {
                            Map aMap = new TreeMap();
                            for (int j = 0; j < aLength; j++) {
                                Node node = attrs.item(j);
                                String aName = node.getNodeName();
                                String aValue = node.getNodeValue();
                                aMap.put(StringUtilities.decodeAttributeValue(aName), StringUtilities.decodeAttributeValue(aValue));
                            }
                            aItemsList.add(aMap);
                        }
                    }
                    aDesignPartMap.put(aCollectionDescription.xmlName, aItemsList);
                }
            }
        }
    }

    /**
     * Each descendant item element becomes a HashMap. The map is filled by the transformer
     * registered for the item's class attribute, extended by processTopView, and appended in
     * document order. An item whose class has no transformer still produces a map holding only
     * what processTopView adds. Because the search covers all descendants, deeper elements with
     * the same tag are listed too.
     */
    @SuppressWarnings("unchecked")
    private void processCollectionWithContained(Map aDesignPartMap, 
           	Element aRootElement, ClassDescription.CollectionDescription aCollectionDescription, List aMapList) {
		Object anAggregatedItem = null;
		NodeList aRootList = aRootElement.getElementsByTagName(aCollectionDescription.itemXmlName);
		int aLimint = aRootList.getLength();
		for (int i = 0; i < aLimint; i++) {
			Element anItem = (Element) aRootList.item(i);
			Map aMap = new HashMap();
			if (aMap != null) {
				String theClassAttribute = anItem.getAttribute("class");
		        XMLToMapTransformer theTransformer =
		            (XMLToMapTransformer) this.getTransformationManager().getToObjectTransformerFor(theClassAttribute);
		        if (theTransformer != null) {
		            theTransformer.transformToMap(aMap, anItem);
		        }
                processTopView(aMap, anItem, aCollectionDescription);
				aMapList.add(aMap);
			}
		}
	}
    
    /**
     * Copies the view attributes oid, otype, vid, vnum, vid_source and vid_target into the item
     * map, decoded and only when non-empty. dpv_id is applied after vid, so it wins when both
     * exist: vid="7" with dpv_id="3" stores vid=3. Points are read when the collection is flagged
     * as a connector collection or the item carries either endpoint attribute.
     */
    @SuppressWarnings("unchecked")
    private void processTopView(Map aMap, Element anItem, ClassDescription.CollectionDescription aCollectionDescription) {
    	String anOid = StringUtilities.decodeAttributeValue(anItem.getAttribute("oid"));
    	String anOtype = StringUtilities.decodeAttributeValue(anItem.getAttribute("otype"));
    	String aVid = StringUtilities.decodeAttributeValue(anItem.getAttribute("vid"));
    	String oldVid = StringUtilities.decodeAttributeValue(anItem.getAttribute("dpv_id"));
    	String aVnum = StringUtilities.decodeAttributeValue(anItem.getAttribute("vnum"));
    	String vid_source = StringUtilities.decodeAttributeValue(anItem.getAttribute("vid_source"));
    	String vid_target = StringUtilities.decodeAttributeValue(anItem.getAttribute("vid_target"));
    	boolean isConnector = false;
        if (anOid != null && !"".equals(anOid)) {
        	aMap.put("oid", anOid);
        }
        if (anOtype != null && !"".equals(anOtype)) {
        	aMap.put("otype", anOtype);
        }
        if (aVid != null && !"".equals(aVid)) {
            aMap.put("vid", aVid);
        }
        if (oldVid != null && !"".equals(oldVid)) {
            aMap.put("vid", oldVid);
        }
        if (aVnum != null && !"".equals(aVnum)) {
            aMap.put("vnum", aVnum);
        }
        if (vid_source != null && !"".equals(vid_source)) {
        	aMap.put("vid_source", vid_source);
        	isConnector = true;
        }
        if (vid_target != null && !"".equals(vid_target)) {
        	aMap.put("vid_target", vid_target);
        	isConnector = true;
        }
    	if (aCollectionDescription.isTVConnectorItem || isConnector) {
            processPointsCollection(anItem, aMap);
    	} else {
    	if (aMap instanceof ContainerView) {
        }
        }
    }

    /**
     * Stores x, y, width and height as Integers in a new map under the property's key. The
     * defaults are 0, 0, 20 and 20. Parsing runs in that order and stops at the first value that
     * fails, so later fields keep their defaults. For example, x="5" y="abc" width="100"
     * height="50" gives x 5, y 0, width 20 and height 20.
     */
    @SuppressWarnings("unchecked")
    private void processRectangle(Element anItem, Map aMap, ClassDescription.PropertyDescription aPropDescription) {
        String anXValue = anItem.getAttribute("x");
        String anYValue = anItem.getAttribute("y");
        String aWidthValue = anItem.getAttribute("width");
        String aHeightValue = anItem.getAttribute("height");
        Integer anX = Integer.valueOf(0);
        Integer anY = Integer.valueOf(0);
        Integer aWidth = Integer.valueOf(20);
        Integer aHeight = Integer.valueOf(20);
        try {
        	anX = Integer.valueOf(anXValue);
            anY = Integer.valueOf(anYValue);
            aWidth = Integer.valueOf(aWidthValue);
            aHeight = Integer.valueOf(aHeightValue);
        } catch(Exception ex) {
        	// NoOperation
        }
		Map rectMap = new HashMap();
		rectMap.put("x", anX);
		rectMap.put("y", anY);
		rectMap.put("width", aWidth);
		rectMap.put("height", aHeight);
		aMap.put(aPropDescription.xmlName, rectMap);
    }
    
    /**
     * Uses only the direct points child, then turns every point element beneath it into a
     * java.awt.Point in document order. If x fails to parse, the point is (0,0); if only y fails,
     * x is kept, so x="4" y="" gives (4,0). With no points element, or no point elements under it,
     * the points key is not set.
     */
    @SuppressWarnings("unchecked")
    private void processPointsCollection(Element anItem, Map aMap) {
        Element aCollectionContainer = getFirstChildByTagName(anItem, "points");
        if (aCollectionContainer != null) {
        	NodeList aPointsList = aCollectionContainer.getElementsByTagName("point");
        	int aLimint = aPointsList.getLength();
            if (aLimint > 0) {
				List pointsList = new ArrayList();
            	for (int i = 0; i < aLimint; i++) {
            		Element aPoint = (Element) aPointsList.item(i);
            		String anXValue = aPoint.getAttribute("x");
        		    String anYValue = aPoint.getAttribute("y");
        			int anX = 0;
        		    int anY = 0;
        	    	try {
        	    		anX = Integer.valueOf(anXValue);
        	    		anY = Integer.valueOf(anYValue);
        	        } catch(Exception ex) {
        	        	// NoOperation
        	        }
                    pointsList.add(new Point(anX, anY));
            	}
            	aMap.put("points", pointsList);
            }
        }
    }
    
    /**
     * Scans only direct children, skips non-element nodes, and returns the first element whose tag
     * name matches exactly and case-sensitively, or null if there is none.
     */
    public static Element getFirstChildByTagName(Element aRootElement, String aTagName) {
    	NodeList nodes = aRootElement.getChildNodes();
    	int aLimint = nodes.getLength();
        for (int i = 0; i < aLimint; i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE && ((Element)node).getTagName().equals(aTagName)) {
            	return (Element)node;
            }
        }
        return null;
    }

    /**
     * For object-view collection items, looks up the design object by its decoded oid. Inside a
     * TransformationTask, an unknown oid is looked up again among the task's in/out parameters or
     * info store set, chosen case-insensitively by otype. An existing view matching vid and vnum
     * is reused; otherwise a new global view is created. Either way the view gets vid as its id.
     * Returns null for other collections or when no object is found.
     */
    private Object getOrCreateTopView(DesignPartView aDesignPartView,
            Element anItem, ClassDescription.CollectionDescription aCollectionDescription) {
        if (aCollectionDescription.isObjectViewItem) {
            String anOid =
                    StringUtilities.decodeAttributeValue(anItem.getAttribute("oid"));
            DesignObject anObject = aDesignPartView.getDesignPart().getDesign().getDesignObject(anOid);
            TopView sTopView;
            if (anObject == null && aDesignPartView.getDesignPart() instanceof TransformationTask) {
                String otype = StringUtilities.decodeAttributeValue(anItem.getAttribute("otype"));
            	if ("InOutParams".equalsIgnoreCase(otype)) {
            		anObject = ((TransformationTask)aDesignPartView.getDesignPart()).getInOutParamsObjectById(anOid);
            	} else if ("InfoStore".equalsIgnoreCase(otype)) {
            		anObject = ((TransformationTask)aDesignPartView.getDesignPart()).getInfoStoreSet().getObjectByID(anOid);
            	}
            }
            if (anObject != null) {
                String aVID = StringUtilities.decodeAttributeValue(anItem.getAttribute("vid"));
                String aNumVal = StringUtilities.decodeAttributeValue(anItem.getAttribute("vnum"));
                int aVNumVal = 0;
                // A missing or non-numeric vnum falls back to 0 instead of stopping the lookup.
                try {
                    aVNumVal = Integer.valueOf(aNumVal).intValue();
                } catch (NumberFormatException e) {
                	// NoOperation: default aVNumVal value
                }
                sTopView = anObject.getTopViewByID(aDesignPartView, aVID, aVNumVal);
                if (sTopView == null) {
                    sTopView = aDesignPartView.createTopViewForGlobal(anObject);
                }
                sTopView.setViewID(aVID);
                return sTopView;
            }
        }
        return null;
    }

    /**
     * Handles two reference encodings. With listOfRefs, a single container attribute named
     * refsXMLName holds ids separated by spaces: refs="a b c" adds a, b and c, while "a  b" with
     * two spaces adds a, an empty string and b. Otherwise, each item element's first child node
     * holds one id. Values are added undecoded.
     */
    @SuppressWarnings("unchecked")
    private void processCollectionWithRefs(Map aDesignPartView,
            Element aCollectionContainer,
            ClassDescription.CollectionDescription aCollectionDescription, List aList) {
        if (aCollectionDescription.listOfRefs) {
            String aRefsRepository =
                    aCollectionContainer
                            .getAttribute(aCollectionDescription.refsXMLName);
            if (aRefsRepository != null && !"".equals(aRefsRepository)) {
                String[] aRefsArray = aRefsRepository.split(" "); //$NON-NLS-1$
                for (int i = 0; i < aRefsArray.length; i++)
                    aList.add(aRefsArray[i]);
            }
        } else {
            NodeList aRefsList =
                    aCollectionContainer
                            .getElementsByTagName(aCollectionDescription.itemXmlName);
            int aRefsLength = aRefsList.getLength();
            if (aRefsLength > 0) {
                String aRefValue;
                for (int i = 0; i < aRefsLength; i++) {
                    Node refElement = ((Element) aRefsList.item(i))
                            .getFirstChild();
                    // An empty item element has no first child and adds nothing, so the list can
                    // be shorter than the number of item elements.
                    if (refElement != null) {
                        aRefValue = refElement.getNodeValue();
                        aList.add(aRefValue);
                    }
                }
            }
        }
    }

    /**
     * Indexes direct child elements by tag name. When two children share a tag, the later one
     * replaces the earlier, so properties and collections only ever see the last such child.
     */
    @SuppressWarnings("unchecked")
    private Map loadElements(Element aClassElement) {
        Map aMap = new HashMap();
        NodeList aDOMNodes = aClassElement.getChildNodes();
        int aLimit = aDOMNodes.getLength();
        for (int i = 0; i < aLimit; i++) {
            Node aDOMNode = aDOMNodes.item(i);
            if (aDOMNode.getNodeType() == Node.ELEMENT_NODE) {
                Element anElement = (Element) aDOMNode;
                aMap.put(anElement.getTagName(), anElement);
            }
        }
        return aMap;
    }

}
