package oracle.dbtools.crest.model.metadata;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.util.propertymap.PropertyTranslator;

/**
 * Holds meta data meta information of a class.
 */
public class ClassDescription implements Cloneable, MDXMLConstants {
	
	public static void main(String[] args) {
	}
	
	/**
	 * The lists and the map are copied so the clone can add or remove entries without touching
	 * this instance. The PropertyDescription and CollectionDescription objects inside are shared,
	 * so editing one changes both. className, xmlName and isPropertyMap are already copied by
	 * super.clone().
	 */
	protected Object clone() throws CloneNotSupportedException {
		ClassDescription aClone = (ClassDescription)super.clone();
		aClone.propertiesList  = new ArrayList<PropertyDescription>(propertiesList);
		aClone.collectionsList = new ArrayList<CollectionDescription>(collectionsList);
		aClone.propertiesDependency = new ArrayList(propertiesDependency);
		aClone.contextMap  	   = new HashMap(contextMap);
		aClone.contexts		   = new ArrayList(contexts);
		aClone.beforeTransformName = beforeTransformName;
		aClone.beforeTransform     = beforeTransform;
		return aClone;
	}
	
	/**
	 * List of properties (elements or attributes) of a class.
	 * @see PropertyDescription
	 */
	private List<PropertyDescription> propertiesList = new ArrayList<PropertyDescription>();

	/**
	 * List of collections of a class.
	 * @see CollectionDescription
	 */
	private List<CollectionDescription> collectionsList = new ArrayList<CollectionDescription>();
	
	/**
	 * Name of class.
	 */
	private String className;
	
	/**
	 * Name of class in xml Document.
	 */
	private String xmlName; 
	
	/**
	 * Property dependency during transformation.
	 */
	public List propertiesDependency = new ArrayList();
	
	/**
	 * Indicates that the class contains properties of <code>PropertyHolder</code>.
	 */
	public boolean isPropertyMap = false;
	
	/**
	 * Default tag name for item in propertymap.
	 */
	private static final String ITEM_NAME = "item"; //$NON-NLS-1$

	/**
	 * Default tag name for key in propertymap.
	 */
	private static final String KEY_NAME = "key"; //$NON-NLS-1$

	/**
	 * Default tag name for value in propertymap.
	 */
	private static final String VALUE_NAME = "value"; //$NON-NLS-1$
	
	/**
	 * Map content: map with context as key and context descriptions as value. 
	 */
	private Map contextMap = new HashMap();
	/**
	 * Some objects (such as diagrams) contain different collections depending on the context (for diff diagrams).
	 * contexts contains context info about the object. 
	 */
	private List contexts = new ArrayList<String>();
	
	/**
	 * If value is not empty, indicates that before transforming this object with standard transformer, it should be transformed with a custom transformer.
	 * The name of that transformer is the value if this attribute.
	 */
	public String beforeTransformName;
	
	/**
	 * Custom transformer.
	 */
	public Method beforeTransform;
	
	static public class PropertyDescription {
	    public String name;
	    public String className;
	    public String xmlName;
	    public String defaultValue; // can be null
	    public String getterName;
	    public String setterName;
	    public String createPropertyName;
	   	
	    //attribute or element
	    public int propType = PROP_TYPE_ELEMENT; //by default
	    
	    public Method getter;
	    public Method setter;

	    public Method createPMap;
	    public Method createProperty;
	    public Method removeProperty;
	    
	    public boolean referred = false;
	    public boolean ddlRelated = false;
	    public boolean idObjecttranslator = false;
	    public boolean simpleClass;
	    public boolean stringClass = true;
	    public boolean isPropertyMap = false;
	    public boolean isRectangle = false;
	    public boolean isLoggingProp = false;
	    public boolean isColorProperty = false;
	    public boolean isListOfRefs = false;
	    public boolean isMergeCompare = false;
	    /**
	     * Default tag names for a property map entry, "item", "key" and "value", unless
	     * overwritten per property.
	     */
	    public String pmItemName  = ITEM_NAME;
	    public String pmKeyName   = KEY_NAME;
	    public String pmValueName = VALUE_NAME;
	    public String createPMapName;
	    public PropertyTranslator propertyTranslator;
	    public String presentationName;
	    public String removePropertyName;
	    public boolean isID = false;
	    private Map encodedEnumMap; 
	    
	    /**
	     * Returns name and className of property.
	     */
	    public String toString() {
	    	return "name="+name+"\n"+" className(datatype)="+className;
	    }
	    
	    public boolean isAttribute() {
	    	return propType == PROP_TYPE_ATTRIBUTE;
	    }
	    
	    public boolean isElement() {
	    	return propType == PROP_TYPE_ELEMENT;
	    }
	    
	    public boolean isDdlRelated() {
	    	return ddlRelated;
	    }
	    
	    public boolean isSimpleClass() {
	    	return simpleClass;
	    }
	    
	    public boolean isStringClass() {
	    	return stringClass;
	    }
	    
	    public boolean isReferred() {
	    	return referred;
	    }
	    
	    public boolean isContainedClass() {
	    	// stringClass defaults to true, so a property counts as contained only after both
	    	// stringClass and simpleClass are cleared and it is not referred.
	    	return !isReferred() && !isSimpleClass() && !isStringClass() && !isReferred();
	    }
	    
	    public boolean isIdObjecttranslator() {
	    	return idObjecttranslator;
	    }
	    
	    /**
	     * Creates the map on first call, so even a read-only call leaves an empty map behind.
	     */
	    public Map getCoddedEnumMap() {
	    	if (encodedEnumMap == null)
	    		encodedEnumMap = new HashMap();
	    	return encodedEnumMap;
	    }
		/**
		 *  Returns <code>true</code> if the property has some coded enumerals.
		 */
	    public boolean hasCodedEnum() {
	   		// False both when the map was never created and when it is empty.
	   		if (encodedEnumMap != null && !encodedEnumMap.isEmpty())
	   			return true;
	   		else return false;
	    }
	    
	} //PropertyDescription
	
	static public class CollectionDescription {
		public String name;
	    public String className;
	    public String xmlName;
	    public String itemXmlName;
	    public String itemContainment;
	    public String getterName;
	    public String setterName;
	    public String createItemName;
	    public String removeItemName;
	    public String addItemName;
	    public String applyListName;
	    public String getItemByIDName;
	    public String moveMethodName;
	    public boolean keepOrder = false;
	    public boolean isMapItem = false; // propertymap
		public boolean isEngPropertyHolderItem;
        public boolean isObjectViewItem = false;
        public boolean isTVConnectorItem = false;
        public boolean isTVDiagramItem = false;
	    public Method getter;
	    public Method setter;
	    public Method createItem;
	    public Method removeItem;
	    public Method applyList;
	    public Method getItemByID;
	    public Method moveMethod;
	    public Method addItem;
	    
	    public boolean itemIsRef = false;
	    public boolean listOfRefs = false;
	    public boolean nativeList = false;
	    public boolean orderTheList = false;
	    public String idName = "IDREF";
	    public String refsXMLName = "IDREFS";
	    public boolean isIDObjectSet = false;
	    public boolean isProxyitem = false;
	    public boolean isOrderImportant = true; // default is true
	}
	
	/**
	 * Attribute property.
	 */
	public static final int PROP_TYPE_ATTRIBUTE = 1;

	/**
	 * Element property.
	 */
	public static final int PROP_TYPE_ELEMENT = 2;
	
	/**
	 * Returns the live list, so changes by callers change this description.
	 */
	public List<PropertyDescription> getPropertiesList() {
		return propertiesList;
	}
	
	public String getClassName() {
		return className;
	}
	
	public void setClassName(String className) {
		this.className = className;
	}
	
	public String toString() {
		return getClassName();
	}

	/**
	 * Returns name for element in xml document, default is the class name without its package.
	 */
	public String getXmlName() {
		// Derived once and cached: "a.b.Table" gives "Table", and a name without a dot is used
		// whole because lastIndexOf returns -1. Throws NullPointerException if no class name was
		// set. A later setClassName does not refresh the cached value.
		if (xmlName == null) {
			int lastdotIndex = className.lastIndexOf('.');
			xmlName = className.substring(lastdotIndex + 1);
		}
		return xmlName;
	}
	
	public void setXmlName(String xmlName) {
		this.xmlName = xmlName;
	}

	/**
	 * Returns the live list, so changes by callers change this description.
	 */
	public List<CollectionDescription> getCollectionsList() {
		return collectionsList;
	}
	
	/**
	 * Returns a collection description according to current context. Some objects (diagram) contains different collections depending on context. 
	 * That is the case (context exists) for collectionList.
	 * If no ordered collection exists for the context, the non-ordered collection list is returned. 
	 * @param context context name
	 */
	public List<CollectionDescription> getOrderedCollectionsList(String context) {
		// The lookup key is the context plus "collectionOrder", for example "diff" gives
		// "diffcollectionOrder". A null or empty context, or no entry for it, falls back to the
		// unordered list.
		if(context != null && !"".equals(context)){
			List contextCollection = (List<CollectionDescription>)contextMap.get(context+"collectionOrder");
			if(contextCollection != null){
				return  contextCollection;
			}
		}
		return collectionsList;
	}
	
	/* Return null if not found. */
	public PropertyDescription getPropertyDescriptionByName(String propertyName) {
		// Matches case-insensitively and returns the first hit. A property whose name is null
		// throws NullPointerException here.
		for (PropertyDescription p : propertiesList)
			if (p.name.equalsIgnoreCase(propertyName))
				return p;
		return null;
	}
	
    /**
	 * Holds different context collection list (ordered- unordered).
	 */ 
	public Map getContextMap() {
	    	return contextMap;
	}
	    
	public CollectionDescription getCollectionDescriptionByName(String collectionName) {
	    if (collectionName != null)
	    	for (CollectionDescription collectionDescription : getCollectionsList()) {
	    		// Unlike the property lookup, this match is case-sensitive.
	    		if (collectionName.equals(collectionDescription.name))
	    			return collectionDescription;
	    	}
	    return null;
	}
	    
	/**
	 * Some objects (such as diagrams) contain different collections depending on the context (for diff diagrams).
	 * contexts contains context info about the object. 
	 */
	public List getContexts() {
		return contexts;
	}
	
	public void removePropertyDescription(PropertyDescription propertyDescription) {
		// PropertyDescription does not override equals, so only this exact instance is removed.
		propertiesList.remove(propertyDescription);
	}
	
	public void removeCollectionDescription(CollectionDescription collectionDescription) {
		collectionsList.remove(collectionDescription);
	}

}
