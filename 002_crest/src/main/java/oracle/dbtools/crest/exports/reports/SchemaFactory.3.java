package oracle.dbtools.crest.exports.reports;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fixed lists of repository table names (DMRS_ prefix) and report view names (DMRV_
 * prefix) for each supported model version. Every call builds a new list, so callers may change
 * the result without affecting later calls.
 */
public class SchemaFactory {
    
    /**
     * Returns the report table names for the default version 1.5.
     */
    public static List getTableNames() {
        // Delegates with 1.5F, so this returns the same 75 names as getTableNames(1.5F).
        return getTableNames(1.5F);
        
    }
    
    /**
     * 
     *
     *Generate the to-be-migrated model tables for the corresponding version
     * 
     */
    public static List getTableNames(float version) {
        List tableNames = new ArrayList();
        // The version is matched with exact float equality. Only the literals 1.5F and 0.1F select
        // a list. A computed value that is merely close, such as a sum that rounds differently,
        // falls through and gets an empty list.
        if (version == 1.5F) {
            // The 1.5F set has 75 names. Some keep mixed case as written, such as DMRS_Designs and
            // DMRS_Column_UI, while the view names are all upper case. Compare them with that in
            // mind if the match is case-sensitive. The names are added in this order, and
            // ArrayList keeps insertion order for callers.
            tableNames.add("DMRS_Designs");
            tableNames.add("DMRS_MODELS");
            tableNames.add("DMRS_MODEL_SUBVIEWS");
            tableNames.add("DMRS_MODEL_DISPLAYS");
            tableNames.add("DMRS_ATTRIBUTES");     
            tableNames.add("DMRS_AVT");
            tableNames.add("DMRS_CHECK_CONSTRAINTS");
            tableNames.add("DMRS_CLASSIFICATION_TYPES");
            tableNames.add("DMRS_COLLECTION_TYPES");
            tableNames.add("DMRS_COLUMNS");
            tableNames.add("DMRS_CONSTR_INDEX_COLUMNS");
            tableNames.add("DMRS_Column_UI");
            tableNames.add("DMRS_DATA_FLOW_DIAGRAM_INFOS");
            tableNames.add("DMRS_DOMAINS");
            tableNames.add("DMRS_DOMAIN_AVT");
            tableNames.add("DMRS_DOMAIN_CHECK_CONSTRAINTS");             
            tableNames.add("DMRS_DOMAIN_VALUE_RANGES");
            tableNames.add("DMRS_Diagram_Elements");
            tableNames.add("DMRS_Diagrams");
            tableNames.add("DMRS_DISTINCT_TYPES");
            tableNames.add("DMRS_ENTITIES");
            tableNames.add("DMRS_ENTITYVIEWS");
            tableNames.add("DMRS_EVENTS");
            tableNames.add("DMRS_EXTERNAL_AGENTS");
            tableNames.add("DMRS_EXT_AGENT_FLOWS");
            tableNames.add("DMRS_EXT_AGENT_EXT_DATAS");
            tableNames.add("DMRS_EXTERNAL_DATAS");
            tableNames.add("DMRS_FLOW_INFO_STRUCTURES");
            tableNames.add("DMRS_FLOWS");
            tableNames.add("DMRS_FOREIGNKEYS");
            tableNames.add("DMRS_INDEXES");
            tableNames.add("DMRS_INFO_STORES");
            tableNames.add("DMRS_INFO_STRUCTURES");
            tableNames.add("DMRS_KEYS");
            tableNames.add("DMRS_KEY_ATTRIBUTES");
            tableNames.add("DMRS_KEY_Elements");
            tableNames.add("DMRS_LOGICAL_TO_NATIVE");
            tableNames.add("DMRS_LOGICAL_TYPES");
            tableNames.add("DMRS_MAPPINGS");
            tableNames.add("DMRS_NATIVE_TO_LOGICAL");
            tableNames.add("DMRS_Notes");
            tableNames.add("DMRS_PK_OID_COLUMNS");
            tableNames.add("DMRS_PROCESS_ATTRIBUTES");
            tableNames.add("DMRS_PROCESS_ENTITIES");
            tableNames.add("DMRS_PROCESSES");
            tableNames.add("DMRS_RDBMS_SITES");
            tableNames.add("DMRS_RECORD_STRUCTURES");
            tableNames.add("DMRS_RECORD_STRUCT_EXT_DATAS");
            tableNames.add("DMRS_RELATIONSHIPS");
            tableNames.add("DMRS_ROLES");
            tableNames.add("DMRS_ROLE_PROCESSES");
            tableNames.add("DMRS_SPATIAL_COLUMN_DEFINITION");
            tableNames.add("DMRS_SPATIAL_DIMENSIONS");
            tableNames.add("DMRS_STRUCTURED_TYPES");
            tableNames.add("DMRS_STRUCT_TYPE_ATTRS");
            tableNames.add("DMRS_STRUCT_TYPE_METHODS");
            tableNames.add("DMRS_STRUCT_TYPE_METHOD_PARS");
            tableNames.add("DMRS_TABLES");
            tableNames.add("DMRS_COLUMN_GROUPS");
            tableNames.add("DMRS_TABLEVIEWS");
            tableNames.add("DMRS_TABLE_CONSTRAINTS");
            tableNames.add("DMRS_TABLE_INCLUDE_SCRIPTS");
            tableNames.add("DMRS_TASK_PARAMS");
            tableNames.add("DMRS_TASK_PARAMS_ITEMS");
            tableNames.add("DMRS_TRANSFORMATION_PACKAGES");
            tableNames.add("DMRS_TRANSFORMATION_TASKS");
            tableNames.add("DMRS_TRANSFORMATION_TASK_INFOS");
            tableNames.add("DMRS_TRANSFORMATION_FLOWS");
            tableNames.add("DMRS_TRANSFORMATIONS");
            tableNames.add("DMRS_VALUE_RANGES");
            tableNames.add("DMRS_VIEW_COLUMNS");
            tableNames.add("DMRS_VIEW_CONTAINERS");
            tableNames.add("DMRS_VIEW_ORDER_GROUPBY");         
            // The last two 1.5F entries also end the 0.1F set, in the same order.
            tableNames.add("DMRS_Large_Text");
            tableNames.add("DMRS_Model_Naming_Options");
        }        
        else if (version == 1.5F) {
            tableNames.add("DMRS_Designs");
            tableNames.add("DMRS_MODELS");
            tableNames.add("DMRS_MODEL_SUBVIEWS");
            tableNames.add("DMRS_MODEL_DISPLAYS");
            tableNames.add("DMRS_ATTRIBUTES");    
            tableNames.add("DMRS_AVT");
            tableNames.add("DMRS_CHECK_CONSTRAINTS");
            tableNames.add("DMRS_CLASSIFICATION_TYPES");
            tableNames.add("DMRS_COLLECTION_TYPES");
            tableNames.add("DMRS_COLUMNS");
            tableNames.add("DMRS_CONSTR_INDEX_COLUMNS");
            tableNames.add("DMRS_Column_UI");
            tableNames.add("DMRS_DATA_FLOW_DIAGRAM_INFOS");
            tableNames.add("DMRS_DOMAINS");
            tableNames.add("DMRS_DOMAIN_AVT");
            tableNames.add("DMRS_DOMAIN_CHECK_CONSTRAINTS");              
            tableNames.add("DMRS_DOMAIN_VALUE_RANGES");
            tableNames.add("DMRS_Diagram_Elements");
            tableNames.add("DMRS_Diagrams");
            tableNames.add("DMRS_DISTINCT_TYPES");
            tableNames.add("DMRS_ENTITIES");
            tableNames.add("DMRS_ENTITYVIEWS");
            tableNames.add("DMRS_EVENTS");
            tableNames.add("DMRS_EXTERNAL_AGENTS");
            tableNames.add("DMRS_EXT_AGENT_FLOWS");
            tableNames.add("DMRS_EXT_AGENT_EXT_DATAS");
            tableNames.add("DMRS_EXTERNAL_DATAS");
            tableNames.add("DMRS_FLOW_INFO_STRUCTURES");
            tableNames.add("DMRS_FLOWS");
            tableNames.add("DMRS_FOREIGNKEYS");
            tableNames.add("DMRS_INDEXES");
            tableNames.add("DMRS_INFO_STORES");
            tableNames.add("DMRS_INFO_STRUCTURES");
            tableNames.add("DMRS_KEYS");
            tableNames.add("DMRS_KEY_ATTRIBUTES");
            tableNames.add("DMRS_KEY_Elements");
            tableNames.add("DMRS_LOGICAL_TO_NATIVE");
            tableNames.add("DMRS_LOGICAL_TYPES");
            tableNames.add("DMRS_MAPPINGS");
            tableNames.add("DMRS_NATIVE_TO_LOGICAL");
            tableNames.add("DMRS_Notes");
            tableNames.add("DMRS_PK_OID_COLUMNS");
            tableNames.add("DMRS_PROCESS_ATTRIBUTES");
            tableNames.add("DMRS_PROCESS_ENTITIES");
            tableNames.add("DMRS_PROCESSES");
            tableNames.add("DMRS_RDBMS_SITES");
            tableNames.add("DMRS_RECORD_STRUCTURES");
            tableNames.add("DMRS_RECORD_STRUCT_EXT_DATAS");
            tableNames.add("DMRS_RELATIONSHIPS");
            tableNames.add("DMRS_ROLES");
            tableNames.add("DMRS_ROLE_PROCESSES");
            tableNames.add("DMRS_SPATIAL_COLUMN_DEFINITION");
            tableNames.add("DMRS_SPATIAL_DIMENSIONS");
            tableNames.add("DMRS_STRUCTURED_TYPES");
            tableNames.add("DMRS_STRUCT_TYPE_ATTRS");
            tableNames.add("DMRS_STRUCT_TYPE_METHODS");
            tableNames.add("DMRS_STRUCT_TYPE_METHOD_PARS");
            tableNames.add("DMRS_TABLES");
            tableNames.add("DMRS_COLUMN_GROUPS");
            tableNames.add("DMRS_TABLEVIEWS");
            tableNames.add("DMRS_TABLE_CONSTRAINTS");
            tableNames.add("DMRS_TABLE_INCLUDE_SCRIPTS");
            tableNames.add("DMRS_TASK_PARAMS");
            tableNames.add("DMRS_TASK_PARAMS_ITEMS");
            tableNames.add("DMRS_TRANSFORMATION_PACKAGES");
            tableNames.add("DMRS_TRANSFORMATION_TASKS");
            tableNames.add("DMRS_TRANSFORMATION_TASK_INFOS");
            tableNames.add("DMRS_TRANSFORMATION_FLOWS");
            tableNames.add("DMRS_TRANSFORMATIONS");
            tableNames.add("DMRS_VALUE_RANGES");
            tableNames.add("DMRS_VIEW_COLUMNS");
            tableNames.add("DMRS_VIEW_CONTAINERS");
            tableNames.add("DMRS_VIEW_ORDER_GROUPBY");           
            tableNames.add("DMRS_Large_Text");
            tableNames.add("DMRS_Model_Naming_Options");
        }
        else if (version == 0.1F) {
            tableNames.add("DMRS_Designs");
            tableNames.add("DMRS_MODELS");
            tableNames.add("DMRS_ATTRIBUTES");    
            tableNames.add("DMRS_AVT");
            tableNames.add("DMRS_CHECK_CONSTRAINTS");
            tableNames.add("DMRS_CLASSIFICATION_TYPES");
            // The entries before this one skip DMRS_MODEL_SUBVIEWS, DMRS_MODEL_DISPLAYS and
            // DMRS_COLLECTION_TYPES, which the 1.5F set has between the same neighbours.
            tableNames.add("DMRS_COLUMNS");
            tableNames.add("DMRS_CONSTR_INDEX_COLUMNS");
            tableNames.add("DMRS_Column_UI");
            tableNames.add("DMRS_DOMAINS");
            tableNames.add("DMRS_DOMAIN_AVT");
            tableNames.add("DMRS_DOMAIN_CHECK_CONSTRAINTS");              
            tableNames.add("DMRS_DOMAIN_VALUE_RANGES");
            tableNames.add("DMRS_Diagram_Elements");
            // DMRS_DISTINCT_TYPES comes right after this name in the 1.5F set but is absent here.
            tableNames.add("DMRS_Diagrams");
            tableNames.add("DMRS_ENTITIES");
            tableNames.add("DMRS_ENTITYVIEWS");
            tableNames.add("DMRS_FOREIGNKEYS");
            tableNames.add("DMRS_INDEXES");
            tableNames.add("DMRS_KEYS");
            tableNames.add("DMRS_KEY_ATTRIBUTES");
            tableNames.add("DMRS_KEY_Elements");
            tableNames.add("DMRS_LOGICAL_TO_NATIVE");
            tableNames.add("DMRS_LOGICAL_TYPES");
            tableNames.add("DMRS_MAPPINGS");
            tableNames.add("DMRS_NATIVE_TO_LOGICAL");
            tableNames.add("DMRS_Notes");
            tableNames.add("DMRS_PK_OID_COLUMNS");
            tableNames.add("DMRS_PROCESS_ATTRIBUTES");
            tableNames.add("DMRS_PROCESS_ENTITIES");
            // DMRS_PROCESSES, which precedes this name in the 1.5F set, is absent here, while the
            // two process link tables just above are present.
            tableNames.add("DMRS_RDBMS_SITES");
            tableNames.add("DMRS_RELATIONSHIPS");
            tableNames.add("DMRS_SPATIAL_COLUMN_DEFINITION");
            tableNames.add("DMRS_SPATIAL_DIMENSIONS");
            tableNames.add("DMRS_TABLES");
            // DMRS_COLUMN_GROUPS follows DMRS_TABLES here just as in the 1.5F set, rather than in
            // alphabetical position.
            tableNames.add("DMRS_COLUMN_GROUPS");
            tableNames.add("DMRS_TABLEVIEWS");
            tableNames.add("DMRS_TABLE_CONSTRAINTS");
            tableNames.add("DMRS_TABLE_INCLUDE_SCRIPTS");           
            tableNames.add("DMRS_VALUE_RANGES");             
            // Same last two entries as the 1.5F set, in the same order.
            tableNames.add("DMRS_Large_Text");
            tableNames.add("DMRS_Model_Naming_Options");
        }
        
        // An unmatched version returns an empty list, never null. Callers that loop over the
        // result just do nothing for an unknown version.
        return tableNames;
    }
    
    /**
     * Returns the report view names for the default version 1.5.
     */
    public static List getViewNames() {
        // Delegates with 1.5F, so this returns the same 76 names as getViewNames(1.5F), with the
        // version view first.
        return getViewNames(1.5F);
        
    }
    
    /**
     * 
     *
     *Generate the report views for the corresponding version
     * 
     */
    public static List getViewNames(float version) {
        // The views are defined only for 1.5F. Any other version, including 0.1F, gets an empty
        // list, even though getTableNames has a set for 0.1F.
        List viewNames = new ArrayList();
        // This is built from the constant 1.0F, not from the version argument.
        // String.valueOf(1.0F) gives "1.0", and replacing the dot gives "1_0". So the version view
        // is always named DMRV_REPORTS_VERSION_1_0, even when 1.5F is requested.
        String ver = String.valueOf(1.0F).replace('.', '_');
        // This only gets a value inside the 1.5F branch, and it is read only there.
        String tableRef = "";
        if (version == 1.5F) {
            // The version view is added first, so it comes before all other report views in the
            // returned order.
            tableRef = "DMRV_REPORTS_VERSION_" + ver;
            // For 1.5F the list has 76 entries: the version view plus one DMRV_ view for each of
            // the 75 DMRS_ tables. The two lists are not in the same order; for example,
            // DISTINCT_TYPES sits at a different position in each. A table and its view cannot be
            // paired by index.
            viewNames.add(tableRef);
            viewNames.add("DMRV_DESIGNS");
            viewNames.add("DMRV_MODELS");
            viewNames.add("DMRV_MODEL_SUBVIEWS");
            viewNames.add("DMRV_MODEL_DISPLAYS");
            viewNames.add("DMRV_ATTRIBUTES");     
            viewNames.add("DMRV_AVT");
            viewNames.add("DMRV_CHECK_CONSTRAINTS");
            viewNames.add("DMRV_CLASSIFICATION_TYPES");
            viewNames.add("DMRV_COLLECTION_TYPES");
            viewNames.add("DMRV_COLUMNS");
            viewNames.add("DMRV_CONSTR_INDEX_COLUMNS");
            viewNames.add("DMRV_COLUMN_UI");
            viewNames.add("DMRV_DATA_FLOW_DIAGRAM_INFOS");
            // DMRV_DISTINCT_TYPES comes before the domain views here, while DMRS_DISTINCT_TYPES
            // comes after DMRS_Diagrams in the table list.
            viewNames.add("DMRV_DISTINCT_TYPES");
            viewNames.add("DMRV_DOMAINS");
            viewNames.add("DMRV_DOMAIN_AVT");
            viewNames.add("DMRV_DOMAIN_CHECK_CONSTRAINTS");             
            viewNames.add("DMRV_DOMAIN_VALUE_RANGES");
            viewNames.add("DMRV_DIAGRAM_ELEMENTS");
            viewNames.add("DMRV_DIAGRAMS");
            viewNames.add("DMRV_ENTITIES");
            viewNames.add("DMRV_ENTITYVIEWS");
            viewNames.add("DMRV_EVENTS");
            viewNames.add("DMRV_EXTERNAL_AGENTS");
            viewNames.add("DMRV_EXT_AGENT_FLOWS");
            viewNames.add("DMRV_EXT_AGENT_EXT_DATAS");
            viewNames.add("DMRV_EXTERNAL_DATAS");
            viewNames.add("DMRV_FLOW_INFO_STRUCTURES");
            viewNames.add("DMRV_FLOWS");
            viewNames.add("DMRV_FOREIGNKEYS");
            viewNames.add("DMRV_INDEXES");
            viewNames.add("DMRV_INFO_STORES");
            viewNames.add("DMRV_INFO_STRUCTURES");
            viewNames.add("DMRV_KEYS");
            viewNames.add("DMRV_KEY_ATTRIBUTES");
            viewNames.add("DMRV_KEY_ELEMENTS");
            viewNames.add("DMRV_LOGICAL_TO_NATIVE");
            viewNames.add("DMRV_LOGICAL_TYPES");
            viewNames.add("DMRV_MAPPINGS");
            viewNames.add("DMRV_NATIVE_TO_LOGICAL");
            viewNames.add("DMRV_NOTES");
            viewNames.add("DMRV_PK_OID_COLUMNS");
            viewNames.add("DMRV_PROCESS_ATTRIBUTES");
            viewNames.add("DMRV_PROCESS_ENTITIES");
            viewNames.add("DMRV_PROCESSES");
            viewNames.add("DMRV_RDBMS_SITES");
            viewNames.add("DMRV_RECORD_STRUCTURES");
            viewNames.add("DMRV_RECORD_STRUCT_EXT_DATAS");
            viewNames.add("DMRV_RELATIONSHIPS");
            viewNames.add("DMRV_ROLES");
            viewNames.add("DMRV_ROLE_PROCESSES");
            viewNames.add("DMRV_SPATIAL_COLUMN_DEFINITION");
            viewNames.add("DMRV_SPATIAL_DIMENSIONS");
            viewNames.add("DMRV_STRUCTURED_TYPES");
            viewNames.add("DMRV_STRUCT_TYPE_ATTRS");
            viewNames.add("DMRV_STRUCT_TYPE_METHODS");
            viewNames.add("DMRV_STRUCT_TYPE_METHOD_PARS");
            viewNames.add("DMRV_TABLES");
            // DMRV_COLUMN_GROUPS follows DMRV_TABLES, the same placement as DMRS_COLUMN_GROUPS in
            // the table list.
            viewNames.add("DMRV_COLUMN_GROUPS");
            viewNames.add("DMRV_TABLEVIEWS");
            viewNames.add("DMRV_TABLE_CONSTRAINTS");
            viewNames.add("DMRV_TABLE_INCLUDE_SCRIPTS");
            viewNames.add("DMRV_TASK_PARAMS");
            viewNames.add("DMRV_TASK_PARAMS_ITEMS");
            viewNames.add("DMRV_TRANSFORMATION_PACKAGES");
            viewNames.add("DMRV_TRANSFORMATION_TASKS");
            viewNames.add("DMRV_TRANSFORMATION_TASK_INFOS");
            viewNames.add("DMRV_TRANSFORMATION_FLOWS");
            viewNames.add("DMRV_TRANSFORMATIONS");
            viewNames.add("DMRV_VALUE_RANGES");
            viewNames.add("DMRV_VIEW_COLUMNS");
            viewNames.add("DMRV_VIEW_CONTAINERS");
            viewNames.add("DMRV_VIEW_ORDER_GROUPBY");         
            // These end the view list, matching the last two DMRS_ tables in upper case.
            viewNames.add("DMRV_LARGE_TEXT");
            viewNames.add("DMRV_MODEL_NAMING_OPTIONS");
        }        
        else if (version == 1.5F) {            
            tableRef = "DMRV_REPORTS_VERSION_" + ver;
            viewNames.add(tableRef);
            viewNames.add("DMRV_DESIGNS");
            viewNames.add("DMRV_MODELS");
            viewNames.add("DMRV_MODEL_SUBVIEWS");
            viewNames.add("DMRV_MODEL_DISPLAYS");
            viewNames.add("DMRV_ATTRIBUTES");    
            viewNames.add("DMRV_AVT");
            viewNames.add("DMRV_CHECK_CONSTRAINTS");
            viewNames.add("DMRV_CLASSIFICATION_TYPES");
            viewNames.add("DMRV_COLLECTION_TYPES");
            viewNames.add("DMRV_COLUMNS");
            viewNames.add("DMRV_CONSTR_INDEX_COLUMNS");
            viewNames.add("DMRV_COLUMN_UI");
            viewNames.add("DMRV_DATA_FLOW_DIAGRAM_INFOS");
            viewNames.add("DMRV_DISTINCT_TYPES");
            viewNames.add("DMRV_DOMAINS");
            viewNames.add("DMRV_DOMAIN_AVT");
            viewNames.add("DMRV_DOMAIN_CHECK_CONSTRAINTS");              
            viewNames.add("DMRV_DOMAIN_VALUE_RANGES");
            viewNames.add("DMRV_DIAGRAM_ELEMENTS");
            viewNames.add("DMRV_DIAGRAMS");
            viewNames.add("DMRV_ENTITIES");
            viewNames.add("DMRV_ENTITYVIEWS");
            viewNames.add("DMRV_EVENTS");
            viewNames.add("DMRV_EXTERNAL_AGENTS");
            viewNames.add("DMRV_EXT_AGENT_FLOWS");
            viewNames.add("DMRV_EXT_AGENT_EXT_DATAS");
            viewNames.add("DMRV_EXTERNAL_DATAS");
            viewNames.add("DMRV_FLOW_INFO_STRUCTURES");
            viewNames.add("DMRV_FLOWS");
            viewNames.add("DMRV_FOREIGNKEYS");
            viewNames.add("DMRV_INDEXES");
            viewNames.add("DMRV_INFO_STORES");
            viewNames.add("DMRV_INFO_STRUCTURES");
            viewNames.add("DMRV_KEYS");
            viewNames.add("DMRV_KEY_ATTRIBUTES");
            viewNames.add("DMRV_KEY_ELEMENTS");
            viewNames.add("DMRV_LOGICAL_TO_NATIVE");
            viewNames.add("DMRV_LOGICAL_TYPES");
            viewNames.add("DMRV_MAPPINGS");
            viewNames.add("DMRV_NATIVE_TO_LOGICAL");
            viewNames.add("DMRV_NOTES");
            viewNames.add("DMRV_PK_OID_COLUMNS");
            viewNames.add("DMRV_PROCESS_ATTRIBUTES");
            viewNames.add("DMRV_PROCESS_ENTITIES");
            viewNames.add("DMRV_PROCESSES");
            viewNames.add("DMRV_RDBMS_SITES");
            viewNames.add("DMRV_RECORD_STRUCTURES");
            viewNames.add("DMRV_RECORD_STRUCT_EXT_DATAS");
            viewNames.add("DMRV_RELATIONSHIPS");
            viewNames.add("DMRV_ROLES");
            viewNames.add("DMRV_ROLE_PROCESSES");
            viewNames.add("DMRV_SPATIAL_COLUMN_DEFINITION");
            viewNames.add("DMRV_SPATIAL_DIMENSIONS");
            viewNames.add("DMRV_STRUCTURED_TYPES");
            viewNames.add("DMRV_STRUCT_TYPE_ATTRS");
            viewNames.add("DMRV_STRUCT_TYPE_METHODS");
            viewNames.add("DMRV_STRUCT_TYPE_METHOD_PARS");
            viewNames.add("DMRV_TABLES");
            viewNames.add("DMRV_COLUMN_GROUPS");
            viewNames.add("DMRV_TABLEVIEWS");
            viewNames.add("DMRV_TABLE_CONSTRAINTS");
            viewNames.add("DMRV_TABLE_INCLUDE_SCRIPTS");
            viewNames.add("DMRV_TASK_PARAMS");
            viewNames.add("DMRV_TASK_PARAMS_ITEMS");
            viewNames.add("DMRV_TRANSFORMATION_PACKAGES");
            viewNames.add("DMRV_TRANSFORMATION_TASKS");
            viewNames.add("DMRV_TRANSFORMATION_TASK_INFOS");
            viewNames.add("DMRV_TRANSFORMATION_FLOWS");
            viewNames.add("DMRV_TRANSFORMATIONS");
            viewNames.add("DMRV_VALUE_RANGES");
            viewNames.add("DMRV_VIEW_COLUMNS");
            viewNames.add("DMRV_VIEW_CONTAINERS");
            viewNames.add("DMRV_VIEW_ORDER_GROUPBY");         
            viewNames.add("DMRV_LARGE_TEXT");
            viewNames.add("DMRV_MODEL_NAMING_OPTIONS");
        }
        
        return viewNames;
    }
    
}
