package oracle.dbtools.raptor.navigator.xml;

/**
 * Element and attribute names shared by the XML navigator classes, which implement this interface
 * to use them unqualified.
 */
public interface NavigatorXmlElements
{
    // Qualified path for type elements
    String TYPE_ELEMENT_PATH = "/navigator/objectType";
    // Qualified path for category elements
    String CATEGORY_ELEMENT_PATH = "/navigator/categoryType";

    // type specific
    String ID_ATTRIBUTE = "id";
    String QUERY_ELEMENT = "query";
    String MIN_VERSION_ATTRIBUTE = "minversion";
    String MAX_VERSION_ATTRIBUTE = "maxversion";
    String CONSTRAINED_ATTRIBUTE = "constrained";

    String ARGUMENTS_ELEMENT = "arguments";
    String REQUIRED_VALUE_ELEMENT = "requiredValue";
    String RESULT_ELEMENT = "result";
    String OPTIONAL_VALUE_ELEMENT = "optional";
    /** Type ATTRIBUTE */
    String TYPE_ATTRIBUTE = "type";
    /** Type FILTERABLE */
    String FILTERABLE_ATTRIBUTE = "filterable";
    /** Type is sortable */
    String SORTABLE_ATTRIBUTE = "sortable";
    /** Type category */
    String TYPE_CATEGORY_ATTRIBUTE = "category";
    /** Label element */
    String LABEL_ELEMENT = "label";
    /** Icon element */
    String ICON_ELEMENT = "icon";
    /** Queries element */
    String QUERIES_ELEMENT = "queries";
    /**
     * RSKEY names a resource bundle key resolved through NavigatorDescriptor.getString. PATH is an
     * icon path, read only when no RSKEY is present.
     */
    String RSKEY_ATTRIBUTE = "RSKEY";
    String PATH_ATTRIBUTE = "PATH";

    /**Name of child element of objectType*/ 
    String CHILDTYPE_ELEMENT = "childType";
    
    /**
     * The root element name. NavigatorDescriptor also reads RESOURCE_FILE from this element.
     */
    String NAVIGATOR_ELEMENT = "navigator";
    /** RESOURCE_FILE resource-bundle ID */
    String RESFILE_ATTRIBUTE = "RESOURCE_FILE";
    /**
     * Each connection element becomes one ConnectionType.
     */
    String CONNECTION_ELEMENT = "connection";

}
