/*
 * Defines the string names used for binding metadata to XML. The first group names parts of a
 * class description: properties, collections, their getter, setter and item methods, and flags.
 * The second group names what is written into model documents: object and view IDs, references,
 * geometry, ordering and colors. Every field of an interface is a constant, so implementing
 * classes can use these names unqualified.
 */
package oracle.dbtools.crest.model.metadata;

/**
 * Constants are used for MDXML file processed by binding mechanism 
 */
public interface MDXMLConstants {
    
  /**
   * Values are matched exactly as written, so renaming a string changes which documents are read
   * correctly.
   */
  public static final String PROPERTY =  "property";

  public static final String COLLECTION =  "collection";
  
  public static final String RO_PROPERTY =  "roproperty";

  public static final String PROPERTY_DEPENDENCY =  "propertyDependency";
     
  public static final String NAME =  "name";
  
  public static final String VALUE =  "value";
  
  public static final String PROP_DEF =  "propDef";

  public static final String DEPEND_ON_PROPERTY =  "dependOnProperty";
  
  public static final String DATA_TYPE =  "dataType";
 
  public static final String DEFAULT_VALUE =  "defaultValue";
  
  public static final String DDL_RELATED =  "ddlRelated";
  
  public static final String XML_NAME =  "xmlName";
  
  public static final String ITEM_XML_NAME =  "itemXmlName";
  
  public static final String KEY_XML_NAME =  "keyXmlName";
  
  public static final String VALUE_XML_NAME =  "valueXmlName";

  /**
   * Several constant names differ from their strings; for example, IS_CONNECTOR_ITEM is
   * "tvConnectorItem" and IS_TVDIAGRAM_ITEM is "diagramViewItem". Search by the string when
   * tracing document content.
   */
  public static final String IS_MAP_ITEM =  "isMapItem";
  
  public static final String IS_OBJECT_VIEW_ITEM =  "objectViewItem";

  public static final String IS_CONNECTOR_ITEM =  "tvConnectorItem";

  public static final String IS_TVDIAGRAM_ITEM =  "diagramViewItem";

  public static final String IS_PROPERTY_MAP =  "isPropertyMap";
  
  public static final String CREATE_PROPERTY_MAP =  "createPMap";
  
  public static final String PROPERTY_MAP =  "propertyMap";

  public static final String IS_ENG_PH_ITEM =  "isEngPropertyHolderItem";

  public static final String XML_TYPE =  "xmlType";
  
  /**
   * These are the two values for XML_TYPE.
   */
  public static final String XML_TYPE_ELEMENT =  "element";
  
  public static final String XML_TYPE_ATTRIBUTE =  "attribute";

  /**
   * These names match the description methods that MDTransformer invokes: getter and setter in the
   * property helpers, and moveMethod, createItem, removeItem, addItem, getItemByID and applyList
   * in the collection helpers.
   */
  public static final String GETTER =  "getter";
  
  public static final String SETTER =  "setter";
  
  public static final String MOVE_METHOD =  "moveMethod";

  public static final String NATIVE_LIST =  "nativeList";
  
  public static final String ORDER_THE_LIST =  "orderTheList";

  public static final String REFFERED =  "reffered";
  
  public static final String PARENT_CLASS_NAME =  "parentClass";

  /**
   * setDefaultProperty treats an empty default as "no default", so this value has that meaning in
   * a defaultValue attribute.
   */
  public static final String EMPTY_STR =  "";

  /**
   * These are the string forms of boolean flag values.
   */
  public static final String TRUE =  "true";
  
  public static final String FALSE =  "false";

  public static final String CLASS = "class";
  
  public static final String CREATE_ITEM = "createItem";
  
  public static final String REMOVE_ITEM =  "removeItem";
  
  public static final String ADD_ITEM =  "addItem";
  
  public static final String GET_ITEM_BY_ID =  "getItemByID";
    
  public static final String APPLY_LIST =  "applyList";
    
  // DOM contants
  
  public static final String OBJECT = "object";

  /**
   * OBJECT_NAME holds the same string as NAME, so the two cannot be told apart in a document.
   */
  public static final String OBJECT_NAME = "name";
  
  public static final String OBJECT_ID = "objectID";

  public static final String VIEWID = "viewID";
  
  public static final String OBJECT_TYPE = "objectType";
  
  public static final String O_TYPE = "otype";

  public static final String O_ID = "oid";
    
  public static final String V_ID = "vid";

  public static final String DPV_ID = "dpv_id";

  public static final String V_NUM = "vnum";
  
  public static final String ID = "id";
  
  /**
   * IDREF is the only all-upper-case value, so exact comparisons must keep its case.
   */
  public static final String IDREF = "IDREF";
  
  public static final String SELECTED = "selected";
  
  public static final String REFS_XML_NAME = "refsXMLName";
    
  /**
   * This name matches the itemIsRef flag that canProcessCollectionItem tests.
   */
  public static final String ITEM_IS_REF = "itemIsRef";
  
  public static final String ITEM = "item";

  public static final String LIST_OF_REFS = "listOfRefs";
    
  public static final String BOUNDS = "bounds";
  
  public static final String POINT = "point";
  
  public static final String POINTS = "points";
    
  public static final String X = "x";
  
  public static final String Y = "y";
  
  public static final String WIDTH = "width";
  
  public static final String HEIGHT = "height";
  

  /**
   * The source and target variants add a suffix to the short vid and oid forms.
   */
  public static final String VIEW_ID_SOURCE = "vid_source";
  
  public static final String VIEW_ID_TARGET = "vid_target";
  
  public static final String O_ID_SOURCE = "oid_source";
  
  public static final String O_ID_TARGET = "oid_target";
  
  public static final String PATH_ID = "path_id";
  
  public static final String SEQ_NAME = "seqName";

  public static final String MAIN_VIEW_ID = "mainViewID";
  
  /**
   * This is the literal text null, which is distinct from an absent value.
   */
  public static final String NULL_STR = "null";

  public static final String TOP_LEVEL_DFD_DESIGN = "topLevel";
  
  public static final String STORAGE_DESIGN= "storageDesign";

  public static final String SHORT_OBJECT_ID = "shortObjectID";
  
  public static final String COLOR_PROPERTY = "colorProperty";

  
  public static final String PRESENTATION_NAME = "presentationName";
  
  public static final String CODED_ENUM = "codedEnum";
  
  public static final String CODE = "code";

  public static final String CONTEXT_COMPARE_VERSIONING = "compare/v";

  public static final String COLLECTION_ORDER = "collectionOrder";
  
  public static final String COLLECTION_ORDER_NAMES = "collectionOrderNames";

  public static final String COLLECTION_ORD = "collectionOrd";

  public static final String CONTEXT = "context";
  
  /**
   * This name matches the isProxyitem flag, which triggers the ID sort in getObjectList.
   */
  public static final String PROXY_ITEM = "proxyItem";

  public static final String MERGE_COMPARE = "mergeCompare";
  
  public static final String VISIBLE = "visible";
  
   // Lifecycle methods
    public static final String BEFORE_TRANSFORM = "beforeTransform";
    public static final String PROCESSING = "processing";
    public static final String LOGGING_PROP = "loggingProp";
    public static final String ORDER_IMPORTANT = "orderImportant";  
    public static final String ID_TRANSLATABLE = "idTranslatable";
    public static final String USE_DEFAULT_COLOR = "useDefaultColor";  
    /**
     * The constant names are shortened, but their strings are spelled out in full.
     */
    public static final String BG_COLOR = "backgroundColor";  
    public static final String FG_COLOR = "foregroundColor";
}
