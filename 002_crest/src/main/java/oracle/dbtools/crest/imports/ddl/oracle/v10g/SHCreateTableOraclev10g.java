/*
 * Turns one Oracle CREATE TABLE or CREATE GLOBAL TEMPORARY TABLE statement into a relational Table
 * and its Oracle storage proxy, filling in columns, keys, check constraints, segments,
 * tablespaces, LOB storage, clustering, index organization and partitioning from the statement
 * text. handle filters statements and passes all others down the handler chain. parseTable drives
 * every init method through the shared fields statement, inSideBrackets and outSideBrackets, and
 * it narrows and restores outSideBrackets between steps. A foreign key often cannot be resolved
 * while its own table is being parsed, so its text and inline column references are queued per
 * table in tableNodeList and applied when processForeignKeys runs after the whole script has been
 * read. Reference partitioning is the exception: it resolves the current table's foreign keys at
 * once.
 */
package oracle.dbtools.crest.imports.ddl.oracle.v10g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.dbtools.crest.imports.MappingDatatypeNameLogicalDataType;
import oracle.dbtools.crest.imports.SectionConstants;
import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.CreateTableHandler;
import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.imports.ddl.NameElements;
import oracle.dbtools.crest.imports.ddl.ObjectDoesNotExistException;
import oracle.dbtools.crest.model.datatype.StandardDatatypeNames;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.Domain;
import oracle.dbtools.crest.model.design.DomainFactory;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.model.design.constraint.CheckConstraint;
import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;
import oracle.dbtools.crest.model.design.datatypes.CollectionType;
import oracle.dbtools.crest.model.design.datatypes.DistinctType;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.relational.ApplyNamingStandards;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociationReference;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.SchemaObject;
import oracle.dbtools.crest.model.design.relational.SchemaObjectSet;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.model.design.storage.oracle.AbstractStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexHashPartitionLobItemOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexHashPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.LobStorageOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserSetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.ClusterOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.ColumnProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.HashPartitionLobItemOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.HashPartitionOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.IndexGlobalPartitionsListOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.ListPartitionOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.ListStorageTemplatePartitionOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.LobStorageOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PKProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionListOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.SegmentOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableProxySetOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableSpaceOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.UniqueOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.ListPartitionOraclev11g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.PartitionListOraclev11g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.PartitionOraclev11g;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.crest.util.options.namingstandards.NamingStandardRule;

/**
 * One instance handles many statements in turn. The per-table fields below are overwritten by each
 * parseTable call, while tableNodeList keeps growing until processForeignKeys works through it.
 */
public class SHCreateTableOraclev10g extends DDLStatementHandler implements SectionConstants, CreateTableHandler
{
    /**
     * Relational table built by the most recent parseTable call; getTable returns it and the
     * foreign-key helpers add keys to it.
     */
    private Table table = null;
    private RDBMSSite site = null;
    /**
     * Storage design of the currently selected RDBMS site, cast to the 10g Oracle type; the cast
     * throws for a site whose storage design has another type.
     */
    private StorageDesignOraclev10g storageDesign = null;
    /**
     * Storage proxy that receives every physical option of the current table; it is looked up by
     * the table's object ID right after the table is created.
     */
    private TableProxyOraclev10g tableProxy = null;
    /**
     * Read from the application settings for each statement; when true, initCol binds columns to
     * matching domains instead of storing a logical datatype with raw parameters.
     */
    private boolean createDomainsDuringImport;
    /**
     * Unqualified table name. The check-constraint branch of parseTable may shorten this field to
     * 25 characters, and any later use then sees the shortened value.
     */
    private String tableName;
    /**
     * One attribute map per non-foreign-key element of the column list, in statement order, as
     * returned by initColumns.
     */
    private ArrayList columns;
    /**
     * Raw text of each out-of-line FOREIGN KEY constraint of the current table, kept until the
     * referenced tables can be looked up.
     */
    protected List fkList;
    /**
     * RefAtColNode entries for the inline column REFERENCES clauses of the current table.
     */
    protected List refAtColumnList;
    // used for a later pass when foreign keys are processed
    protected List tableNodeList = new ArrayList();

    /**
     * Text after the column list, or after the type name of an object table. parseTable narrows
     * and restores it so that each init step sees only the clauses meant for it.
     */
    private String outSideBrackets;
    /**
     * Text inside the first bracket pair, that is, the column and constraint list; it is empty for
     * an object table.
     */
    private String inSideBrackets;
    /**
     * Set when the columns of a primary or unique key cannot be resolved. handle then logs the
     * statement as failed even though parsing finished.
     */
    private boolean failed = false;


    private final static Logger LOGGER   = new Logger(SHCreateTableOraclev10g.class);
    
    public SHCreateTableOraclev10g(Design aDesign)
    {
        super(aDesign);
    }

    /**
     * Dispatches by the statement's leading words. Anything that is not CREATE TABLE or CREATE
     * GLOBAL TEMPORARY TABLE goes to the next handler, and so do external tables.
     */
    public void handle(String aStatement)
    {
        // clearCR normalises line breaks so keyword matching sees a single line. The untouched
        // original is kept for forwarding and for the failure log.
        String nsStatement = clearCR(aStatement);
        if ((Token.startsWithString(nsStatement,
                "create table")) || (Token.startsWithString(nsStatement, "create global temporary table")))
        {
            // The external-table test is case-insensitive and matches the phrase anywhere in the
            // statement.
            if (nsStatement.toLowerCase().indexOf("organization external") != -1)
            {
                // External tables In Oracle
                nextHandler(aStatement);
            }
            else
            {
                try {
                    // Per-statement state is reset here because the same handler instance
                    // processes every statement of the import.
                    failed = false;
                    fkList = new ArrayList();
                    refAtColumnList = new ArrayList();
                    parseTable(nsStatement);
                    // The node holds the very list objects fkList and refAtColumnList. Entries
                    // removed from them during reference partitioning are therefore not processed
                    // a second time by processForeignKeys.
                    FKRefNode node = new FKRefNode();
                    node.processedTable = table;
                    node.fkStatements = fkList;
                    node.refAtColumns = refAtColumnList;
                    tableNodeList.add(node);
                    // A statement whose key columns could not be found still produces a table, but
                    // it is counted as failed rather than imported.
                    if (failed) {
                    	importLog.addFailedStatement(FormatCR(aStatement, "\n"));
                    }
                    else {
                    	importLog.incrementImportedStatements();
                    }
                } catch (Exception e) {
                    // Any runtime exception aborts the statement. No FKRefNode is recorded for it,
                    // because the node is added only after parseTable returns.
                    LOGGER.error(" Parsing " + nsStatement + " for Oracle failed!", e);
                    importLog.addFailedStatement(FormatCR(aStatement, "\n"));
                }
            }
        }
        else
        {
            nextHandler(aStatement);
        }
    }

    /**
     * Builds the table in a fixed order: name and owner first, then either the structured type of
     * an object table or the column list, then the physical options on the proxy. Column work must
     * come before proxy work because clusters, LOB clauses, partitions and column properties find
     * columns through tableProxy.getColumnProxyByName.
     */
    public void parseTable(String aStatement)
    {
        // Stores the statement in the inherited statement field, which many helpers read directly
        // instead of taking it as a parameter.
        setStatement(aStatement);

        tableName = initTableName();

        // The table is created before the proxy is looked up, since the proxy is found by the
        // table's object ID.
        table = design.getRelationalDesign().createTable();

        // The storage design comes from the design's currently selected site, so the site must be
        // chosen before import.
        site = design.getSelectedRDBMSSite();
        storageDesign = (StorageDesignOraclev10g)design.getStorageDesign(site);
        tableProxy = (TableProxyOraclev10g)storageDesign.getTableProxySet().getProxy(table.getObjectID());

        // initUser needs both the table and tableProxy, so it can only run once both exist.
        initUser();
        
        table.setName(tableName);
        // The setting is read once per statement, so a change takes effect from the next CREATE
        // TABLE.
        createDomainsDuringImport = design.getAppView().getSettings().isCreateDomainsDuringImport(); 

        // An empty result means there is no OF keyword and the table is relational. Otherwise the
        // token after OF names the structured type of an object table.
        String valueAfterOf = Token.getStringAfterToken(aStatement, "OF").trim();
        String nameStructure = null;
        if ("".equalsIgnoreCase(valueAfterOf)) {
        	// For a relational table the first bracket pair is the column list, and everything
        	// after it holds the physical clauses.
        	inSideBrackets = Token.getValBetweenBrackets(statement, 1).trim();
        	outSideBrackets = Token.getValAfterBrackets(statement, 1).trim();
        }
        else {
        	// Object tables have no column list of their own, so outSideBrackets becomes whatever
        	// follows the type name.
        	inSideBrackets = "";
        	nameStructure = Token.getFirstToken(valueAfterOf);
        	outSideBrackets = Token.cutTokenFromFront(valueAfterOf, nameStructure);
        }
        boolean handled = false;
        if (nameStructure != null) {
        	//table is created as an object table of structured type
		int iIndex = nameStructure.indexOf('.');
		// Drops a schema prefix, so HR.ADDRESS_T is looked up as ADDRESS_T. A dot at position 0 is
		// not treated as a separator.
		if (iIndex>0) {
			nameStructure = Token.getValAfterCharacter(nameStructure,'.');
		}
		// A quoted type name is looked up without its quotes.
		if (nameStructure.startsWith("\"")) {
			nameStructure = Token.getValBetweenDoubleQuotes(nameStructure);
		}
		// If no type of that name is known, only an error is logged. handled stays false and the
		// table goes through the relational path with an empty column list.
		StructuredType structtype = (StructuredType) design.getDataTypesDesign().getStructuredTypeSet().getByName(nameStructure);
		if (structtype != null) {
			table.setBasedOnStructuredType(structtype);
			handled = true;
			//remove indexes generated from the structured type
			if (tableProxy.getIndexes().size()>0) {
				tableProxy.getIndexes().removeAll();
			}
		}
		else {
			LOGGER.error("Unable to find required Structured Type: " + nameStructure);
		}
        }
        if (handled) {
        //apply NOT NULL settings of the object table columns
        	String oidString = Token.getValBetweenBrackets(aStatement, 1);
        	if (oidString.length()>0) {
    	        StringTokenizer st = new StringTokenizer(oidString, ",");
    	        String token = null;
    	        while (st.hasMoreTokens())
    	        {
    	            token = Token.trimLeft(st.nextToken());
    	            //cut name/alias
    	            String name = Token.getFirstToken(token);
    	            // The name is taken before upper-casing, so the element lookup uses the case
    	            // written in the statement.
    	            token = token.toUpperCase();
    	            // The surrounding spaces keep a word such as NOTE from matching. The text five
    	            // characters further on must start with NULL. For ID NOT NULL the match is at
    	            // 2, the rest from index 7 is NULL, and column ID becomes mandatory.
    	            int iNotsign = token.indexOf(" NOT ");
    	            if (iNotsign>=0) {
    	            	String stop = token.substring(iNotsign+5).trim();
    	            	if (stop.startsWith("NULL")) {//not null
            				// Attributes that do not match a table element are ignored.
            				Column column = (Column)table.getElementByName(name);
            				if (column != null) {
            					column.setNullsAllowed(false);
            				}
    	            	}
    	            }
    	        }
        	}
        }
        // Only SYSTEM GENERATED changes the model. Any other object identifier form leaves the
        // table's OID setting unchanged.
        if (Token.hasString(aStatement, "OBJECT IDENTIFIER IS")) {
        	if (Token.getStringAfter(aStatement, "OBJECT IDENTIFIER IS").startsWith("SYSTEM GENERATED")) {
        		table.setUserDefinedOid(false);
        	}
        }
        if (Token.hasToken(aStatement, "OIDINDEX")) {
        	String oidIndexName = Token.getStringBefore(Token.getTokenAfter(Token.getStringAfterToken(aStatement, "OIDINDEX"),"OIDINDEX"),"(").trim();
        	if (!"".equalsIgnoreCase(oidIndexName)) {
        		//the OIDINDEX name is not applied
        	}
        }

        // Column and constraint maps are processed only for relational tables. An object table's
        // columns come from its structured type.
        if (!handled) {
	        // The maps are built before any column exists on the table. Constraint maps that refer
	        // to columns are handled in the same loop, so their columns must appear earlier in the
	        // list.
	        columns = initColumns();
	        for (int i = 0; i < columns.size(); i++)
	        {
	            // Each map is either a column definition or an out-of-line constraint. PRIMARY KEY
	            // is tested before UNIQUE and CHECK, so a map flagged for several is handled by
	            // the first match only. A constraint map that matches none of these is dropped.
	            Map columnAttrs = (Map)columns.get(i);
	            
	            if (!((Boolean)columnAttrs.get("IS_CONSTRAINT")).booleanValue())
	            {
	    	        initCol(columnAttrs);
	            }
	            else if (((Boolean)columnAttrs.get("PRIMARY KEY")).booleanValue())
	            {
	                // The primary key columns are resolved against the columns created so far in
	                // this loop.
	                initPrimaryKey(columnAttrs);
	            }
	            else if (((Boolean)columnAttrs.get("UNIQUE")).booleanValue())
	            {
	                // A unique key is resolved the same way, against the columns already created.
	                initUniqueKey(columnAttrs);
	            }
	            else if (((Boolean)columnAttrs.get("HAS_CHECK_CONSTRAINT")).booleanValue())
	            {
	                String ccName = (String)columnAttrs.get("CHECK_CONSTRAINT");
	                String ccce = (String)columnAttrs.get("CHECK");
	
	                // The name used for generated check names is capped at 25 characters, and the
	                // capped value is written back into the tableName field.
	                if (tableName.length()>25) {
	                	tableName = tableName.substring(0,25);
	                }
	                // Generated names count the constraints that already exist. For table ORDERS
	                // with no checks yet the first is ORDERS_CK0, and the next is ORDERS_CK1.
	                TableLevelConstraint tlc = table.createCheckConstraint(tableName+"_CK"+table.getCheckConstraints().size(), ccce);
	                // An explicit CONSTRAINT name replaces the generated one; an empty name keeps
	                // the generated one.
	                if (!"".equalsIgnoreCase(ccName)) {
	                	tlc.setName(ccName);
	                }
	                table.addCheckConstraint(tlc);
	            }
            }
        }
        
        // Physical options need the proxy. Without it the table keeps only its logical structure.
        if (tableProxy != null)
        {
        	tableProxy.setNameHasQuotes(nameHasQuotes());
        	// Temporary and ON COMMIT are read before outSideBrackets is narrowed, so they see the
        	// full trailing text.
        	initTemporary();
        	initOnCommit();
        	// statementArg keeps the full trailing text and storageArg the text before PARTITION.
        	// The further narrowing removes LOB and NESTED TABLE parts, so table-level keyword
        	// checks such as TABLESPACE, CACHE or LOGGING do not pick up words that belong to a
        	// partition or LOB clause.
        	String statementArg = outSideBrackets;
        	if (Token.hasToken(outSideBrackets, "PARTITION")) {
            	outSideBrackets = Token.getStringBeforeToken(outSideBrackets, "PARTITION");
        	}
        	
        	String storageArg = outSideBrackets;
        	if (Token.hasToken(outSideBrackets, "LOB")) {
            	outSideBrackets = Token.getStringBeforeToken(outSideBrackets, "LOB");
        	}
        	
        	if(outSideBrackets.toUpperCase().indexOf("NESTED TABLE") > -1) {
        		outSideBrackets = Token.getStringBefore(outSideBrackets, "NESTED TABLE");
        	}
   	        // A clustered table takes its storage from the cluster, so tablespace, segment and
   	        // compression are read only on the non-clustered path.
   	        if (Token.hasToken(outSideBrackets,"CLUSTER"))
            {
	            initCluster();
       	    }
   	    	else
   	        {
	            // HEAP is only recorded. INDEX switches to the index-organized path, which reads
	            // its own segment and tablespace, so the regular calls below are skipped for it.
	            boolean organizationIndex = false;
	            if (Token.hasToken(outSideBrackets,"ORGANIZATION"))
	            {
	                String str = Token.getTokenAfter(outSideBrackets,"ORGANIZATION");
	                if (str.equalsIgnoreCase("HEAP"))
	                {
	                    //create Organization Heap
	                    tableProxy.setOrganization("HEAP");
	                }
	                else if (str.equalsIgnoreCase("INDEX"))
	                {
	                    //create Organization Index
	                    tableProxy.setOrganization("INDEX");
	                    initIndexOrganizedTable();
	                    organizationIndex = true;
	                }
	            }
	            if (!organizationIndex)
	            {
	                initTableSpace();
	                initSegment();
	                initCompression();
	            }
	    	}
	        
            // These flags are read from the narrowed text, so the same words inside a LOB or
            // partition clause do not set table-level options.
            initCache();
            initMonitoring();
            initParallel();
            initRowDependency();
            // LOB storage needs the LOB clauses back but not the partition clauses, hence
            // storageArg. Partitioning, row movement and column properties then get the full
            // trailing text through statementArg.
            outSideBrackets = storageArg;
            initTableLobStorages();
            outSideBrackets = statementArg;
            // Partitioning needs the column proxies and any LOB storage already in place, so it
            // runs after both.
            initPartitions();
            initRowMovement();
            // outSideBrackets still holds the full trailing text here, so VARRAY, NESTED TABLE and
            // COLUMN clauses are all visible.
            initColumnlProperties(outSideBrackets);
        }
    }
    /**
     * Applies one VARRAY or NESTED TABLE property clause to the column named by its first token.
     * Names without a column proxy are ignored. A trailing COLUMN clause is handed to
     * initColumnClause and cut off first.
     */
    private void parseLine(String aLine){
   	if (Token.hasString(aLine,"COLUMN")){
    	// The COLUMN clause is handled on its own, and aLine keeps only the text before it, so the
    	// properties below are not read twice.
    	initColumnClause(Token.getStringAfter(aLine,"COLUMN"));
    	aLine = Token.getStringBeforeToken(aLine,"COLUMN");
   	}
    	// The first token of the remaining text must be the column name. For PHONES STORE AS LOB
    	// PH_LOB the column is PHONES.
    	String columnName = Token.getFirstToken(aLine);
    	if (columnName != null){
    		ColumnProxyOraclev10g cp = (ColumnProxyOraclev10g)tableProxy.getColumnProxyByName(columnName);
    		if (cp != null){
    			Column column = (Column)cp.getObject();
    			// For ELEMENT IS OF TYPE (ONLY t), substitution is limited to type t. When t
    			// differs from the column's datatype the mode is ONLY FOR TYPE; otherwise it is
    			// YES.
    			if (Token.hasString(aLine, "ONLY")){
    				String typeName = Token.getFirstToken(Token.getTokenAfter(aLine, "ONLY"));
    				cp.setElementType(typeName);
    				column.setAllowSubtypeSubstitution(true);
    				if (!column.getDataType().equals(typeName)){
    					cp.setSubtitutable("ONLY FOR TYPE");
    				}
    				else{
    					cp.setSubtitutable("YES");
    				}
    			}
    			// This check comes after ONLY, so a clause that also contains SUBSTITUTABLE ends
    			// with the mode NO.
    			if (Token.hasString(aLine,"SUBSTITUTABLE")){
    				cp.setSubtitutable("NO");
    			}
    			// STORE AS LOB names a LOB segment for a varray. A plain STORE AS names the nested
    			// table's storage table, and any bracketed options after it are kept verbatim. The
    			// LOB form is tested first because its text also contains STORE AS.
    			if (Token.hasString(aLine,"STORE AS LOB")){
    				cp.setLobSegname(Token.getFirstToken(Token.getStringAfter(aLine, "STORE AS LOB")));
    			}
    			else if (Token.hasString(aLine,"STORE AS")){
    				cp.setNtStorageTable(Token.getFirstToken(Token.getStringAfter(aLine,"STORE AS"))); 
    				if (Token.hasCloseAndOpenBrackets(Token.getStringAfter(aLine, "STORE AS")))
    					cp.setAdditionalNTS(Token.getValBetweenBrackets(Token.getStringAfter(aLine,"STORE AS"), 1));	
    			}
    			// RETURN AS records how the nested table is returned, using the word that follows
    			// as written.
    			if (Token.hasString(aLine,"RETURN AS")){
    				cp.setNtReturn(Token.getFirstToken(Token.getStringAfter(aLine, "RETURN AS")));
    			}
    		}
    	}
    }
    /**
     * Applies the same substitutability rules as parseLine to a COLUMN clause. The column is the
     * clause's first token and is skipped if it has no proxy.
     */
    private void initColumnClause(String aClause){
    	String columnName = Token.getFirstToken(aClause);
    	if (columnName != null){
    		ColumnProxyOraclev10g cp = (ColumnProxyOraclev10g)tableProxy.getColumnProxyByName(columnName);
    		if (cp != null){
    			if (Token.hasString(aClause, "ONLY")){
    				String typeName = Token.getFirstToken(Token.getTokenAfter(aClause, "ONLY"));
    				cp.setElementType(typeName);
    				Column column = (Column)cp.getObject();
    				column.setAllowSubtypeSubstitution(true);
    				if (!column.getDataType().equals(typeName)){
    					cp.setSubtitutable("ONLY FOR TYPE");
    				}
    				else{
    					cp.setSubtitutable("YES");
    				}
    			}
    			if (Token.hasString(aClause,"SUBSTITUTABLE")){
    				cp.setSubtitutable("NO");
    			}
    		}
    	}
    }
    /**
     * Splits the trailing text at each NESTED TABLE, or at each VARRAY when there is no nested
     * table, and passes the pieces to parseLine. For ... VARRAY PHONES STORE AS LOB PH_LOB the
     * split leaves PHONES STORE AS LOB PH_LOB, whose first token selects column PHONES. Afterwards
     * each text that follows a COLUMN keyword goes to initColumnClause.
     */
    private void initColumnlProperties(String statement){
    	String[] varraySplitedStatement = statement.split(" NESTED TABLE");
    	if (varraySplitedStatement.length == 1){
    		varraySplitedStatement = statement.split(" VARRAY");
    	}
    	if (varraySplitedStatement != null){
    		for (int i=0;i<varraySplitedStatement.length;i++) {
    			String st = varraySplitedStatement[i];
                // A piece from the NESTED TABLE split may still hold a VARRAY clause, and the
                // reverse. Each is peeled off and parsed on its own before the rest of the piece.
                if (Token.hasString(st,"VARRAY")){
                	String varrayStatement = Token.getStringAfter(st,"VARRAY");
                	st = Token.getStringBeforeToken(st,"VARRAY");
                	parseLine(varrayStatement);
                }
                if(st.toUpperCase().indexOf("NESTED TABLE") > -1) {
                	String nestedTableStatement = Token.getStringAfter(st,"NESTED TABLE");
                	st = Token.getStringBefore(st, "NESTED TABLE");
                	parseLine(nestedTableStatement);
                }
                parseLine(st);    			
    		}
    	}
    	// Element 0 of the split is the text before the first COLUMN, so the loop starts at 1.
    	// split takes a regular expression, which for the plain word COLUMN matches literally.
    	if (Token.hasToken(statement, "COLUMN")){
    		String[] columnSplitedStatement = statement.split("COLUMN");
    		for (int i=1;i<columnSplitedStatement.length;i++){
    			initColumnClause(columnSplitedStatement[i]);
    		}
    	}
   }
    /**
     * True when the name after TABLE starts with a double quote; the proxy records this flag.
     */
    private boolean nameHasQuotes() {
    	return Token.getStringAfterToken(statement, "TABLE").trim().startsWith("\"");
    }
    
    /**
     * Returns the table name without schema or column list. A name read as HR.EMPLOYEES(ID becomes
     * EMPLOYEES. Only a dot after position 0 counts as a schema separator.
     */
    private String initTableName()
    {
        // Double quotes are given as delimiters, so the name can be read when it is quoted.
        String token1 = Token.getNameAfterToken(statement, "TABLE", '"', '"');
        token1 = token1.trim();

        if (Token.hasOpenBracket(token1))
        {
            token1 = Token.getStringBefore(token1, "(");
        }        
        int index = token1.indexOf('.');
		if (index>0) {
			token1 = Token.getValAfterCharacter(token1,'.');
		}
        return token1;
    }

    /**
     * Takes the owner from the schema prefix of the table name and makes sure both a storage user
     * and a relational schema object exist for it, creating each when missing. A blank owner name
     * never creates either.
     */
    private void initUser()
    {
        UserSetOracle userSet = (UserSetOracle)
        		storageDesign.getUserSet();
           // The owner is read separately from initTableName, from the text before the dot of the
           // same name.
           String userName =  Token.getValBeforeCharacter(Token.getNameAfterToken(statement, "TABLE", '"', '"').trim(),'.');
           UserOracle uselc = (UserOracle)userSet.getByName(userName);
           SchemaObjectSet schemaObjectSet = ((RelationalDesign)table.getDesignPart()).
	   			getSchemaObjectSet();

		// The nested if has no braces: a user is created only when none is found and the name is
		// not blank.
		if (uselc == null)
		if (!userName.trim().equalsIgnoreCase("")) {
			uselc = (UserOracle) userSet.createUser();

			uselc.setName(userName);
		}
		// The schema object is looked up independently of the user, so an existing schema object
		// is reused even when the user is new.
		SchemaObject schemaObject = (SchemaObject) schemaObjectSet.
		getByName(userName);
		if (schemaObject == null)
			if (!userName.trim().equalsIgnoreCase("")) {
				schemaObject = schemaObjectSet.createSchemaObject(null);
				schemaObject.setName(userName);
			}

		// A user that has no schema object yet gets the one found or created above.
		if (uselc != null) {
			if (uselc.getSchemaObject() == null)
				uselc.setSchemaObject(schemaObject);

			// The proxy is given the user only when the user's schema object is not the one just
			// resolved.
			if (uselc.getSchemaObject() != schemaObject)
				tableProxy.setUser(uselc);
		}
		// The table joins the schema object whenever one was found or created.
		if (schemaObject!=null) {
			table.setSchemaObject(schemaObject);
		}
    }

    /**
     * Resolves a comma list of column names such as ID, "Code" into table columns and adds them to
     * the index. Names are compared unquoted and upper-cased, so a repeated name collapses to one
     * entry, and columns are added in HashMap iteration order. A name with no matching column logs
     * an error and throws ObjectDoesNotExistException; columns added before that stay in the
     * index.
     */
    private void setColumnsForIndex(Index anIndex, String aValues) throws ObjectDoesNotExistException
    {
        // Only the comma separates names, so the list must contain plain column names.
        StringTokenizer st = new StringTokenizer(aValues, ",");
        String token;
        Map referencedColumns = new HashMap();
        while (st.hasMoreElements())
        {
            token = st.nextToken().trim();
            referencedColumns.put(
                    Token.removeQuotes(token).toUpperCase(), null);
        }

        // Add the referenced columns to the index
        getColumnOutOfTable(referencedColumns);
        Collection referencedColumnsCollection = referencedColumns.values();
        Iterator iterator = referencedColumnsCollection.iterator();
        Column tmp = null;
        while (iterator.hasNext())
        {
            tmp = (Column)iterator.next();
            if ((tmp != null) && (anIndex != null))
                anIndex.add(tmp);
            else
            {
                importLog.addError("Column for index " + anIndex.getName() + " doesn't exist.");
                throw new ObjectDoesNotExistException("Column");
            }
        }
    }

    /**
     * Fills the given map in place: every table column whose upper-cased name is a key replaces
     * that key's null value. Keys without a column keep null, which setColumnsForIndex treats as a
     * missing column.
     */
    private void getColumnOutOfTable(Map columns)
    {
        // Searches the columns of the table only
        Column[] allColumns = (Column[])table.getElements();
        Column tmp = null;
        for (int i = 0; i < allColumns.length; i++)
        {
            tmp = allColumns[i];
            if (columns.containsKey(tmp.getName().toUpperCase()))
            {
                // Contains stores the column. Pair {columnname, columnobject}
                columns.put(tmp.getName().toUpperCase(), tmp);
            }
        }
    }

    /**
     * Splits the column list into elements and describes each one as an attribute map through
     * SHColumnElementsOraclev10g. FOREIGN KEY constraints are not returned; their raw text goes to
     * fkList for the later pass. Everything else is returned in statement order.
     */
    private ArrayList initColumns()
    {
        ArrayList cols = new ArrayList();

        String tempInSideBrackets = inSideBrackets;
        // A SUPPLEMENTAL LOG GROUP clause is recorded on the proxy and then removed from the text,
        // so its bracketed column list is not read as columns.
        if (Token.hasToken(tempInSideBrackets,"SUPPLEMENTAL"))
        {
        	//Example  "SUPPLEMENTAL LOG GROUP log_group_name (column [, column]...) ALWAYS; "
        	tableProxy.setSuplementalLogGroupName(Token.getTokenAfter(tempInSideBrackets, "GROUP"));
            String rest = Token.getStringAfter(tempInSideBrackets, "GROUP");
            String columnsNames = Token.getValBetweenBrackets(rest);
			StringTokenizer st = new StringTokenizer(columnsNames, ",");
        	while (st.hasMoreTokens())
        	{    
				String token = st.nextToken().trim();
				ColumnProxy cp = tableProxy.getColumnProxyByName(token);
				if (cp != null)
        		{
					// Each listed column found through the proxy is added to the supplemental log
					// columns by object ID; unknown names are skipped.
					tableProxy.setSuplementalLogColumns(cp.getObjectID());
        		}
        	}
        	String alwaysStatement;
        	// ALWAYS after the closing bracket becomes the log condition. Whatever follows it is
        	// kept and joined back to the column text.
        	if (Token.getTokenAfter(rest, ")").equalsIgnoreCase("ALWAYS")) {
        		tableProxy.setSuplementalLogConditions("ALWAYS");
        		alwaysStatement = Token.getStringAfter(rest, "ALWAYS");
        	}
        	else {
        		alwaysStatement = Token.getStringAfter(rest, ")");
        	}
            // The text before SUPPLEMENTAL loses a trailing comma, so joining it with the
            // remainder does not create an empty element.
            String temp = Token.getStringBeforeToken(tempInSideBrackets, "SUPPLEMENTAL").trim();
            if (temp.endsWith(",")) {
            	temp = temp.substring(0,temp.length()-1);
            }
            tempInSideBrackets = temp + alwaysStatement;   
        }

        
        // One describer is reused for every element of this statement.
        SHColumnElementsOraclev10g ce = new SHColumnElementsOraclev10g();

        // Commas inside brackets also split tokens, so a token with an unclosed bracket is
        // extended with the following tokens. NUMBER(10 and 2) are rejoined into NUMBER(10,2)
        // before the element is described.
        StringTokenizer st = new StringTokenizer(tempInSideBrackets, ",");
        String token;

        while (st.hasMoreTokens())
        {
            token = st.nextToken();
            if (Token.hasOpenBracket(token))
            {
                StringBuffer tmp = new StringBuffer(token);
                while ((Token.hasOpenBracket(token)) && (st.hasMoreTokens()))
                {
                    tmp.append(",").append(st.nextToken());
                    token = tmp.toString();
                }
            }
            token = token.trim();

            Map map = null;
            // The RDBMS type used to describe the element comes from the proxy, else from the
            // storage design, else the 10g default.
            if (this.tableProxy != null) 
            {
        		map = ce.getElementsColumn(token,tableProxy.getRDBMSType());
            }
            else if(storageDesign != null)
            {
            	map = ce.getElementsColumn(token,storageDesign.getRDBMSType());            
            }
            else
            {
            	map = ce.getElementsColumn(token,StorageDesignOraclev10g.RDBMS_TYPE);            	
            }
            // Only constraint maps whose text contains FOREIGN, in any case, go to fkList. Every
            // other constraint and every column is returned.
            if ((Boolean.TRUE.equals(map.get("IS_CONSTRAINT"))) && 
                    (token.toUpperCase().indexOf("FOREIGN")>-1))
            {
                fkList.add(token);
            }
            else
            {
                cols.add(map);
            }
        }

        return cols;
    }

    /**
     * Creates one column from its attribute map and applies, in order: datatype or user-defined
     * type, computed formula, nullability, inline PRIMARY KEY or UNIQUE, a named NOT NULL
     * constraint, the default value, inline REFERENCES and the column check. The map must carry
     * the Boolean keys unboxed here, such as COMPUTED, NOT NULL, PRIMARY KEY, UNIQUE,
     * IS_NOT_NULL_CONSTRAINT, IS DEFAULT and HAS_CHECK_CONSTRAINT.
     */
    private void initCol(Map aColumnDescription)
    {
        String columnName = (String)aColumnDescription.get("columnname");
        
        // The column is created on the table before its type is known, so a column whose type
        // cannot be resolved still exists, untyped.
        Column column = table.createColumn(columnName);
        String datatypeName = (String)aColumnDescription.get("datatype");
        if(datatypeName != null)
        {
            String scale = (String)aColumnDescription.get("scale");
            String length = (String)aColumnDescription.get("size");
            String precision = (String)aColumnDescription.get("precision");
            // Order matters: DomainFactory.createDomainName receives precision, scale and size in
            // that sequence.
            String[] parameters = new String[] { precision, scale, length };

            // The name is first normalised to a standard datatype name, then mapped for the
            // storage design's RDBMS type, and only then used to look up the logical datatype.
            datatypeName = StandardDatatypeNames.getUsedDatatypeName(datatypeName);
            datatypeName = StandardDatatypeNames.getTransformedDatatypeName(datatypeName, getStorageDesign().getRDBMSType());
            LogicalDatatype logdt = MappingDatatypeNameLogicalDataType.getLogicalDatatype(
                    getStorageDesign().getRDBMSType(), datatypeName);

            // With domain creation on, the column is bound to an existing domain whose name is
            // built from the logical type and the parameters, matched case-insensitively. No match
            // only logs an error and leaves the column without a type.
            if (createDomainsDuringImport)
            {
                // The domain name depends on all three parameters, so the same datatype with
                // another size looks up a different domain.
                String domainName = DomainFactory.createDomainName(logdt, parameters);
                Domain tempDomain = getCorrespondingDomain(domainName);
                if (tempDomain != null) 
                {
                    column.setDomain(tempDomain);
                } 
                else 
                {
                    StringBuffer errorMessage = new StringBuffer(
                            "domain is null in SHCreateTableOracle.parseTable : ");
                    errorMessage.append(domainName);
                    LOGGER.error(errorMessage.toString());
                    importLog.addError("Null domain occurred while creating " + tableName);
                }
            }
            else
            {
                // Without domains the logical type and its three raw parameter strings are stored
                // on the column, and use is set to 1.
                column.setLogicalDatatype(logdt);
                column.setUse((short) 1);
                column.setDataTypeParameter("scale", scale);
                column.setDataTypeParameter("precision", precision);
                column.setDataTypeParameter("size", length);
            }
        }
        else
        {
            // With no built-in datatype, the column may use a structured, collection or distinct
            // type named in the map.
            String struct = (String)aColumnDescription.get(NameElements.COL_STRUCTURED_TYPE);
            if ((struct != null) && (!("".equalsIgnoreCase(struct))))
            {
                boolean reference = false;
                // REF t marks a reference to structured type t. The REF keyword is removed before
                // the lookup.
                if (Token.hasToken(struct, "REF"))
                {
                    reference = true;
                    struct = Token.getStringAfterToken(struct, "REF").trim();
                }
            	// A schema prefix is dropped, so HR.ADDRESS_T is looked up as ADDRESS_T.
            	int iIndex = struct.indexOf('.');
        		if (iIndex>0) {
        			struct = Token.getValAfterCharacter(struct,'.');
        		}
                // The three type sets are searched with the same name, one after another. If more
                // than one matches, the later assignment wins, so a distinct type overrides a
                // collection type, which overrides a structured type. Use is set to 3, 4 and 2
                // respectively.
                StructuredType structuredType = (StructuredType)design.getDataTypesDesign()
                    .getStructuredTypeSet().getByName(struct);
                if (structuredType != null)
                {
                    column.setStructuredType(structuredType);
                    // The reference flag is set only when the structured type was found.
                    column.setUse((short) 3);
                    if (reference)
                    {
                        column.setReference(true);
                    }
                }

                CollectionType collection = (CollectionType)design.getDataTypesDesign()
                    .getCollectionTypeSet().getByName(struct);
                if (collection != null)
                {
                    column.setCollectionType(collection);
                    column.setUse((short) 4);
                }
                
                DistinctType distinct = (DistinctType)design.getDataTypesDesign()
                .getDistinctTypeSet().getByName(struct);
                if (distinct != null)
                {
                    column.setDistinctType(distinct);
                    column.setUse((short) 2);
                }
            }
        }
        // For a computed column the FORMULA text is kept as the formula description.
        boolean computed = ((Boolean)aColumnDescription.get("COMPUTED")).booleanValue();
        column.setComputed(computed);
        if (computed)
        {
            column.setFormulaDesc((String)aColumnDescription.get("FORMULA"));
        }
        // Nullability comes straight from the inline NOT NULL flag.
        column.setNullsAllowed(!((Boolean)aColumnDescription.get("NOT NULL"))
                .booleanValue());
        // Inline PRIMARY KEY and UNIQUE each create a one-column index on the table; the index
        // gets no name here.
        if (((Boolean)aColumnDescription.get("PRIMARY KEY")).booleanValue())
        {
            // makePK turns the new one-column index into the table's primary key.
            Index pk = table.createIndex();
            pk.add(column);
            pk.makePK();
        }
        else if (((Boolean)aColumnDescription.get("UNIQUE")).booleanValue())
        {
            // The unique index is marked with the state string that the foreign-key lookups search
            // for.
            Index pk = table.createIndex();
            pk.add(column);
            pk.setIndexState("Unique Constraint");
        }

        ColumnProxyOracle columnProxy = null;

        // A NOT NULL constraint with a system name (SYS_C prefix) only makes the column mandatory.
        // A user-named one also records its name and the DEFERRABLE, INITIALLY, DISABLE,
        // NOVALIDATE and EXCEPTIONS options on the column proxy, each only when the map holds that
        // key.
        if (((Boolean)aColumnDescription.get("IS_NOT_NULL_CONSTRAINT")).booleanValue())
        {
            String constraintName = (String)aColumnDescription.get("CONSTRAINT_NAME");
            if ((constraintName != null) && (constraintName.startsWith("SYS_C")))
            {
                // The column is already mandatory from the NOT NULL flag; the system-named case
                // does not touch the proxy.
                column.setNullsAllowed(false);
            }
            else if (storageDesign != null)
            {
                // The proxy found here is kept in columnProxy and reused for the default value
                // below.
                columnProxy = (ColumnProxyOracle)storageDesign.getColumnProxySet().getProxy(column.getObjectID());
                if (columnProxy != null)
                {
                    if (constraintName != null)
                    {
                        columnProxy.setNncName(constraintName);
                    }
                    if (aColumnDescription.get("DEFERRABLE") != null)
                    {
                        columnProxy.setNncDeferrable(((Boolean)aColumnDescription.get("DEFERRABLE"))
                                .booleanValue() ? "YES" : "NO");
                    }
                    if (aColumnDescription.get("INITIALLY") != null)
                    {
                        columnProxy.setNncInitially((String)aColumnDescription.get("INITIALLY"));
                    }
                    if (aColumnDescription.get("DISABLE") != null)
                    {
                        // DISABLE and NOVALIDATE are stored inverted: DISABLE true gives enable NO
                        // and false gives YES, and NOVALIDATE works the same way for validate.
                        columnProxy.setNncEnable(((Boolean)aColumnDescription.get("DISABLE"))
                                .booleanValue() ? "NO" : "YES");
                    }
                    if (aColumnDescription.get("NOVALIDATE") != null)
                    {
                        columnProxy.setNncValidate(((Boolean)aColumnDescription.get("NOVALIDATE"))
                                .booleanValue() ? "NO" : "YES");
                    }
                    String exceptions = (String)aColumnDescription.get("EXCEPTIONS");
                    if (exceptions != null)
                    {
                        // The exceptions table is linked only if a table proxy of that name
                        // already exists.
                        TableProxyOracle exceptionsTable = (TableProxyOracle)
                            ((TableProxySetOracle)storageDesign.getTableProxySet()).getByName(exceptions);
                        if (exceptionsTable != null)
                        {
                            columnProxy.setNncExceptionsTable(exceptionsTable);
                        }
                    }
                }
            }
        }
        // The default is applied through the proxy obtained for the NOT NULL constraint, or else
        // through a proxy looked up now. Both branches follow the same acceptance rules.
        boolean isDefault = ((Boolean)aColumnDescription.get("IS DEFAULT")).booleanValue();
        if (columnProxy != null)
        {
            if (isDefault)
            {
                String value = (String)aColumnDescription.get("DEFAULT");
                
                // An empty default is skipped. A value is accepted if it contains a single or
                // double quote, equals NULL, or parses as an int: 'N' and 42 are kept, while
                // SYSDATE or 2.5 fail the int parse and are only logged.
                if ("".equalsIgnoreCase(value)) {
                	//no action required
                }
                else {
    	            int idx = value.indexOf("'");
    	            if (idx == -1)
    	            {
    		            idx = value.indexOf("\"");
    	            }
                    if ((idx > -1) || (value.equalsIgnoreCase("NULL")))
    	            {
    		            // An accepted value is written to both the proxy and the column,
    		            // unchanged.
    		            columnProxy.setDefaultValue(value);
                        column.setDefaultValue(value);
    	            }
                    else
                    {
                        try
                        {
                            Integer.parseInt(value);
                            columnProxy.setDefaultValue(value);
                            column.setDefaultValue(value);
                        }
                        catch (NumberFormatException e)
                        {
                            LOGGER.error("Bad default value for column " + columnProxy.getLongName());
                        }
                    }
                }
            }
        }
        else if (storageDesign != null)
        {
        	// Here the proxy is cast to the 10g column proxy type.
        	ColumnProxyOracle microColumnProxy = (ColumnProxyOraclev10g)storageDesign.getColumnProxySet().getProxy(column.getObjectID());
        	if (microColumnProxy != null)
        	{
                if (isDefault)
                {
        	        String value = (String)aColumnDescription.get("DEFAULT");
                
                    if ("".equalsIgnoreCase(value)) {
                    	//no action required
                    }
                    else {
                		int idx = value.indexOf("'");
	        		    if (idx == -1) {
	        		    	idx = value.indexOf("\"");
	                    }
        			    if ((idx > -1) || (value.equalsIgnoreCase("NULL"))){
	                            microColumnProxy.setDefaultValue(value);
        	                    column.setDefaultValue(value);
                    	}
        			    else{
    	
	        		        try
            		        {
                			    Integer.parseInt(value);		
	                            microColumnProxy.setDefaultValue(value);
        			            column.setDefaultValue(value);
        			        }
        			        catch (NumberFormatException e)
        			        {
        	        	        LOGGER.error("Bad default value for column " + microColumnProxy.getLongName());
        			        }
                    	}
                    }
        		}
        	}
        }
        
        // An inline REFERENCES clause cannot be resolved yet because the referenced table may be
        // defined later, so its details are queued as a RefAtColNode.
        String referenceName = (String)aColumnDescription.get("REFERENCES");
        if (referenceName != null)
        {
        	RefAtColNode node = new RefAtColNode();
        	// strip the schema prefix
        	int index = referenceName.indexOf('.');
    		// HR.DEPT is queued as DEPT; only a dot after position 0 counts as a separator.
    		if (index>0) {
    			referenceName = Token.getValAfterCharacter(referenceName,'.');
    		}
        	node.onDelete = (String)aColumnDescription.get("ON DELETE");
        	// The local column name is copied from the map again, so the node holds the column
        	// name as written in the statement.
        	node.columnName = (String) aColumnDescription.get("columnname");
        	node.refColumn = (String) aColumnDescription.get("REFERENCED_COLUMN");
        	node.referencedTable = referenceName;
        	node.constraintName = (String)aColumnDescription.get("CONSTRAINT_NAME");
         	refAtColumnList.add(node);
        }
        //column level check constraint
        if (((Boolean)aColumnDescription.get("HAS_CHECK_CONSTRAINT")).booleanValue())
        {
            String ccName = (String)aColumnDescription.get("CHECK_CONSTRAINT");
            String ccce = (String)aColumnDescription.get("CHECK");
            // A column check flag without expression text is ignored.
            if (ccce != null)
            {
                initCheckConstraint(ccce, ccName, column);
            }
        }
    }

    /**
     * Creates the out-of-line primary key index and configures its storage proxy; nothing happens
     * without a storage design. If the columns cannot be resolved, the index exists but is not
     * made the primary key, an error is logged and the statement is marked failed.
     */
    private void initPrimaryKey(Map aColumnDescription)
    {
        if (storageDesign != null)
        {
            String constraintName = (String)aColumnDescription.get("CONSTRAINT_NAME");        
            // The index is created before its columns are resolved, so it exists on the table even
            // when resolution fails.
            Index idy = table.createIndex();
            if (constraintName != null)
            {
    	        // An empty CONSTRAINT name is replaced by one built from the model's naming
    	        // standard, using the table abbreviation or, when that is empty, the table name. A
    	        // missing name leaves the index unnamed.
    	        if ("".equals(constraintName)) {
    	            NamingStandardRule rule = table.getDesign().getDLSettings().getNamingStandardRule();
    	            String tablename = table.getName();
    	            String tableAbbreviation = table.getAbbreviation();
    	            if (tableAbbreviation==null || "".equals(tableAbbreviation)) tableAbbreviation=tablename;
    	            constraintName = ApplyNamingStandards.createPK_Name(tablename, rule, table.getDesignPart().getName(), tableAbbreviation);
    	         }
        		idy.setName(constraintName);  
           }
            String columnsNames = (String)aColumnDescription.get("VALUES");
            try
            {
                // Column resolution can throw, in which case makePK below is skipped.
                setColumnsForIndex(idy, columnsNames);
                idy.makePK();
            }
            catch (ObjectDoesNotExistException e)
            {
                StringBuffer errorMessage = new StringBuffer(e.getMessage());
                errorMessage.append(" in SHCreateTableOracle.SetPK");
                LOGGER.error(errorMessage.toString());
            	// The error names the index, so a generated name appears in the log.
            	importLog.addError("Columns for primary key "+ idy.getName() +" don't exist.");
            	failed = true;
            }
            if (idy!=null)
            {
            	// Proxy attributes are set only when the map marks an explicit PK constraint and
            	// the PK proxy set has a proxy for this index. DEFERRABLE, DISABLE and NOVALIDATE
            	// are unboxed without null checks, so those keys must be present in that case.
            	PKProxyOraclev10g pkProxy = (PKProxyOraclev10g)storageDesign.getPKProxySet().getProxy(idy.getObjectID());
		            		
                if ((((Boolean)aColumnDescription.get("IS_PK_CONSTRAINT")).booleanValue()) && (pkProxy != null))
                {
                	// The Boolean DEFERRABLE becomes YES or NO; DISABLE and NOVALIDATE are
                	// inverted into enable and validate.
                	pkProxy.setDeferrable(((Boolean)aColumnDescription.get("DEFERRABLE")).booleanValue() ? "YES" : "NO");
                	pkProxy.setInitially((String)aColumnDescription.get("INITIALLY"));
                	pkProxy.setEnable(((Boolean)aColumnDescription.get("DISABLE")).booleanValue() ? "NO" : "YES");
                	pkProxy.setValidate(((Boolean)aColumnDescription.get("NOVALIDATE")).booleanValue() ? "NO" : "YES");
                	
                    String exceptions = (String)aColumnDescription.get("EXCEPTIONS");
                    if (exceptions != null)
                    {
                        TableProxyOraclev10g exceptionsTable = (TableProxyOraclev10g)
                            ((TableProxySetOraclev10g)storageDesign.getTableProxySet()).getByName(exceptions);
                        if (exceptionsTable != null)
                        {
                            pkProxy.setExceptionsTable(exceptionsTable);
                        }
                    }
                    // With USING INDEX, another index of the table with exactly the same columns
                    // in the same order is linked as the existing index. The key's own index is
                    // excluded from that search.
                    if(((Boolean)aColumnDescription.get("USING INDEX")).booleanValue())
                    {
                    	//set PK using index
                    	pkProxy.setUsingIndex("BY INDEX NAME");                    	
                        //examine all columns of PK and find corresponding index                    	
                    	List columns = new ArrayList();
                    	// The key's column names are collected in index order, because the later
                    	// comparison is order-sensitive.
                    	Iterator iter = pkProxy.getIndex().getElementsCollection().iterator();
                    	while(iter.hasNext()){
                    		Column column = (Column)iter.next();
                    		columns.add(column.getName());
                    	}                    	
                    	// A null result leaves the key without an existing index.
                    	Index ui = getIndexForColumnNames(table,
                                columns,pkProxy.getIndex());                    	                    	
                    	if(ui != null){
                    		pkProxy.setExistingIndex((IndexProxyOracle)storageDesign.getIndexProxySet().getProxy(ui.getObjectID()));
                    	}
                        // A missing GLOBAL key counts as false; every partitioning flag below uses
                        // the same null-safe test.
                        if(((Boolean)aColumnDescription.get("GLOBAL"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL")).booleanValue() : false )
                        {
                        	//index with global partitions
                        	IndexGlobalPartitionsListOraclev10g igpl = (IndexGlobalPartitionsListOraclev10g)storageDesign.getIndexGlobalPartitionsListSet().createIndexGlobalPartitionsList();
                        	// A new global partition list is created and linked both ways with the
                        	// key's proxy.
                        	pkProxy.setIndexGlobalPL(igpl);
                        	igpl.setIndex(pkProxy);
                        	
                        	// Only the first matching variant sets usingIndex, tested in the order
                        	// range, hash by list, hash by quantity.
                        	if(((Boolean)aColumnDescription.get("GLOBAL BY RANGE"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL BY RANGE")).booleanValue() : false ){
                        		pkProxy.setUsingIndex("GLOBAL BY RANGE");
                        	}
                        	else if (((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY LIST"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY LIST")).booleanValue() : false ){
                        		pkProxy.setUsingIndex("GLOBAL HASH PARTITIONED BY LIST");
                        	}
                        	else if (((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY QUANTITY"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY QUANTITY")).booleanValue() : false ){
                        		pkProxy.setUsingIndex("GLOBAL HASH PARTITIONED BY QUANTITY");
                        	}                        	                            	
                        	// The partitioning columns arrive as a name list and are converted to
                        	// column IDs by the partition list itself.
                        	String columnNames = (String)aColumnDescription.get("COLUMN_LIST");
                        	igpl.setGlobalPartColumns(igpl.columnNamesToColumnIDs(columnNames));

                        	// For hash by quantity, QUANTITY must be an integer; otherwise a
                        	// warning is logged and the count is left unset. HASH TABLESPACES and
                        	// OVERFLOW TABLESPACES are then resolved name by name.
                        	if(((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY QUANTITY"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY QUANTITY")).booleanValue() : false ){
                        		try
                        		{
                        			int hashPQuantity = Integer.parseInt((String)aColumnDescription.get("QUANTITY"));
                        			igpl.setHashPQuantity(hashPQuantity);
                           		}
                          		catch (NumberFormatException e)
                           		{
                          			LOGGER.error("wrong format in SHCreateTableOraclev10g.initPartitions : " + e.getMessage());
                          			importLog.addWarning("Wrong QUANTITY format in statement " + statement);                          	
                            	}
                        		String hashTableSpaces = (String)aColumnDescription.get("HASH TABLESPACES");
                        		if (hashTableSpaces != null && !hashTableSpaces.trim().equalsIgnoreCase(""))
		                   		{
                        			StringTokenizer st = new StringTokenizer(hashTableSpaces, ",");
			                   		while (st.hasMoreTokens())
      			             		{
		                   				String hashT = st.nextToken().trim();
		                   				// Each listed tablespace is reused if known and created
		                   				// otherwise, except SYSTEM, which is never created and so
		                   				// is skipped when it is not already in the design.
		                   				String hash = Token.getName(hashT);
                        	 			TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
	                         				storageDesign.getTableSpaceSet().getByName(hash);
	                   					if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(hash))
	                         			{
	                       					tableSpace = (TableSpaceOraclev10g)
	                          					storageDesign.getTableSpaceSet().createTableSpace();
	                        				tableSpace.setName(hash);
	            		             	}
			                   			if (tableSpace != null) 
			                       		{
			                       			igpl.setHashPTableSpaces(tableSpace.getObjectID());
			                       		}
      			             		}
                        		}
                        		String overflowTableSpaces = (String)aColumnDescription.get("OVERFLOW TABLESPACES");
                        		if (overflowTableSpaces != null && !overflowTableSpaces.trim().equalsIgnoreCase(""))
		                   		{
                        			StringTokenizer st = new StringTokenizer(overflowTableSpaces, ",");
			                   		while (st.hasMoreTokens())
      			             		{
		                   				String hashT = st.nextToken().trim();
		                   				String hash = Token.getName(hashT);
                        	 			TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
	                         				storageDesign.getTableSpaceSet().getByName(hash);
	                   					if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(hash))
	                         			{
	                       					tableSpace = (TableSpaceOraclev10g)
	                          					storageDesign.getTableSpaceSet().createTableSpace();
	                        				tableSpace.setName(hash);
	            		             	}
			                   			if (tableSpace != null) 
			                       		{
			                       			igpl.setHashPTableSpaces(tableSpace.getObjectID());
			                       		}
      			             		}
                        		}
                        	}
                        	else{
                        		// The other global variants list their partitions explicitly in
                        		// PARTITIONS. The text is cut into one piece per PARTITION
                        		// keyword.
                        		String partitions = (String)aColumnDescription.get("PARTITIONS");
                        		// The keyword is searched with its trailing space, so words such
                        		// as PARTITIONS do not start a piece.
                        		int partitionsPos = partitions.toUpperCase().indexOf("PARTITION ");
                        		if(partitionsPos > -1){
                        			String shortedPartitions = partitions.substring(partitionsPos);                        			
            		               	while(shortedPartitions.toUpperCase().indexOf("PARTITION ") > -1)
               		        		{
            		                   	String parition;
            		                   	// Searching from offset 9 skips the PARTITION that starts
            		                   	// the current piece. In PARTITION P1 TABLESPACE A
            		                   	// PARTITION P2, the first piece ends just before the
            		                   	// second PARTITION, and the loop continues with PARTITION
            		                   	// P2.
            		                   	if(shortedPartitions.toUpperCase().indexOf("PARTITION ",9) > -1){
            		                   		parition = shortedPartitions.substring(0,shortedPartitions.toUpperCase().indexOf("PARTITION ",9));
            		                   		shortedPartitions = shortedPartitions.substring(shortedPartitions.toUpperCase().indexOf("PARTITION ",9));
            		                   	}
            		                   	else{
            		                   		parition = shortedPartitions;
            		                   		shortedPartitions = "";
            		                   	}
                                		// The leading PARTITION word is removed, so the first
                                		// remaining token is the partition name.
                                		String shortPartition = Token.cutFirstToken(parition); 
                                		IndexHashPartitionOracle iyp = (IndexHashPartitionOracle)storageDesign.getIndexHashPartitionSet().createIndexHashPartition();
                                		// Every piece creates an index hash partition, named by
                                		// its first token and attached to the global list.
                                		iyp.setName(Token.getFirstToken(shortPartition).trim());
                                		iyp.setIndexGlobalPartList(igpl);
                                		// Storage options are read from the text before any LOB
                                		// clause. An OVERFLOW TABLESPACE is read and cut off
                                		// before the plain TABLESPACE, so the partition's own
                                		// tablespace is not mixed up with the overflow one.
                                		String partitionStorage = shortPartition;
                                		if(Token.hasToken(shortPartition,"LOB")){
                                			partitionStorage = Token.getStringBeforeToken(partitionStorage,"LOB");
                                		}
                                		if(Token.hasString(partitionStorage,"OVERFLOW TABLESPACE")){
                                			// The overflow tablespace name is read after the
                                			// TABLESPACE that follows OVERFLOW.
                                			String overFlowTName = Token.getQuotedNameAfterToken(Token.getStringAfterToken(partitionStorage,"OVERFLOW"),"TABLESPACE");
                                			partitionStorage = Token.getStringBefore(partitionStorage,"OVERFLOW TABLESPACE");                                			
                                			TableSpaceOraclev10g overFlowTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().getByName(overFlowTName);
                                			if(overFlowTS == null && !"SYSTEM".equalsIgnoreCase(overFlowTName)){
                                				overFlowTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().createTableSpace();
                                				overFlowTS.setName(overFlowTName);
                                			}
                                			if(overFlowTS != null){
                                				iyp.setOverflowTableSpace(overFlowTS);
                                			}
                                		}
                                		if(Token.hasToken(partitionStorage,"TABLESPACE")){
                                			// Once the overflow part is removed, the remaining
                                			// TABLESPACE names the partition's own tablespace.
                                			String hashTName = Token.getQuotedNameAfterToken(partitionStorage,"TABLESPACE");
                                			TableSpaceOraclev10g hashTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().getByName(hashTName);
                                			if(hashTS == null && !"SYSTEM".equalsIgnoreCase(hashTName)){
                                				hashTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().createTableSpace();
                                				hashTS.setName(hashTName);
                                			}
                                			if(hashTS != null){
                                				iyp.setTableSpace(hashTS);
                                			}                                			
                                		}
                   		                // Each LOB clause of the partition becomes a lob item. The
                   		                // same offset approach, with 3 for the word LOB, splits
                   		                // the text at each further LOB.
                   		                int lobPos = shortPartition.toUpperCase().indexOf("LOB ");
                   		                if(lobPos > -1){
                   		                	String shortedLobPart = shortPartition.substring(lobPos);
                   		                	while(shortedLobPart.toUpperCase().indexOf("LOB ") > -1)
                       		        		{
                   		                		String shortLobPart;
                   		                		if(shortedLobPart.toUpperCase().indexOf("LOB ",3) > -1){                   		                		
                   		                			shortLobPart = shortedLobPart.substring(0,shortedLobPart.toUpperCase().indexOf("LOB ",3));
                   		                			shortedLobPart = shortedLobPart.substring(shortedLobPart.toUpperCase().indexOf("LOB ",3));                   		                		
                   		                		}
                   		                		else{
                   		                			shortLobPart = shortedLobPart;
                   		                			shortedLobPart = "";
                   		                		}                   		                		
                   		                		// The LOB column named in brackets is linked only if
                   		                		// the table has a column proxy of that name.
                   		                		String lobItemName = Token.getValBetweenBrackets(shortLobPart,1).trim();
                   		                		IndexHashPartitionLobItemOracle hnp = (IndexHashPartitionLobItemOracle)storageDesign.getIndexHashPartitionLobItemSet().createIndexHashPartitionLobItem();
                   		                		// The lob item is created even when the column is
                   		                		// unknown; it is still attached to the partition.
                   		                		if(tableProxy.getColumnProxyByName(lobItemName) != null)
                   		                			hnp.setLobColumn(tableProxy.getColumnProxyByName(lobItemName));
                   		                		hnp.setIndexHashPartition(iyp);
                   		                		String hnpTbspace = Token.getQuotedNameAfterToken(Token.getStringAfter(shortLobPart,"STORE AS"),"TABLESPACE");
                   		                		if(!hnpTbspace.equals("")){
                   		                			// A tablespace name read up to a comma is cut there,
                   		                			// so TS1, ... becomes TS1.
                   		                			if(hnpTbspace.indexOf(',') > -1)
                   		                				hnpTbspace = hnpTbspace.substring(0,hnpTbspace.indexOf(',')).trim();
                   		                			TableSpaceOraclev10g hnpTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().getByName(hnpTbspace);
                   		                			if(hnpTS == null && !"SYSTEM".equalsIgnoreCase(hnpTbspace)){
                   		                				hnpTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().createTableSpace();
                                    					hnpTS.setName(hnpTbspace);
                   		                			}
                   		                			if(hnpTS != null){
                   		                				hnp.setTableSpace(hnpTS);
                   		                			}

                   		                		}
                   		                	}
                   		                }
            			            }        			                    
                        		}                        	
                        }                    	
                	}
                	}
                    else if(((Boolean)aColumnDescription.get("LOCAL"))!= null ? ((Boolean)aColumnDescription.get("LOCAL")).booleanValue() : false )
                    {
                    	//index local partitioned                    	
                    	pkProxy.setUsingIndex("LOCAL PARTITIONED");                    	
                    }
                    // A segment is always created for the key's index from PCTFREE, INITRANS,
                    // MAXTRANS and, when STORAGE is set, the extent and freelist values. Empty
                    // strings are skipped. A null or non-numeric value makes the parse throw
                    // NumberFormatException, which is ignored, so that setting stays unset.
                    SegmentOraclev10g segmentForIndex = (SegmentOraclev10g)storageDesign.getSegmentSet().createSegment();
                    String pctfreeStr = (String)aColumnDescription.get("PCTFREE");
        		    if (!"".equalsIgnoreCase(pctfreeStr))
        		    {
        	            try
        	            {
        	                segmentForIndex.setPCTFree(Integer.parseInt(pctfreeStr));
        	            }
        	            catch (NumberFormatException e)
        	            {
        	            	
                        }
        		    }
        		    String initransStr = (String)aColumnDescription.get("INITRANS");
        		    if (!"".equalsIgnoreCase(initransStr))
        		    {
        	            try
        	            {
        	                segmentForIndex.setInitrans(Integer.parseInt(initransStr));
        	            }
        	            catch (NumberFormatException e)
        	            {
        	            }
        		    }
        		    String maxtransStr = (String)aColumnDescription.get("MAXTRANS");
        		    if (!"".equalsIgnoreCase(maxtransStr))
        		    {
        	            try
        	            {
        	                segmentForIndex.setMaxTrans(Integer.parseInt(maxtransStr));
        	            }
        	            catch (NumberFormatException e)
        	            {
        	            }
        		    }
        		    boolean hasStorage = false;
        		    // A missing STORAGE key counts as no storage clause.
        		    if(aColumnDescription.get("STORAGE") != null )
        		    	hasStorage = ((Boolean)aColumnDescription.get("STORAGE")).booleanValue();
        		    if (hasStorage)
        		    {
        		        String indexInitialStr = (String)aColumnDescription.get("INITIAL");
        		        if (!"".equalsIgnoreCase(indexInitialStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCInitialExtent(Long.parseLong(indexInitialStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexNextStr = (String)aColumnDescription.get("NEXT");
        		        if (!"".equalsIgnoreCase(indexNextStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCNextExtent(Long.parseLong(indexNextStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexPctincreaseStr = (String)aColumnDescription.get("PCTINCREASE");
        		        if (!"".equalsIgnoreCase(indexPctincreaseStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCPctIncrease(Integer.parseInt(indexPctincreaseStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexMinextentsStr = (String)aColumnDescription.get("MINEXTENTS");
        		        if (!"".equalsIgnoreCase(indexMinextentsStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCMinExtents(Integer.parseInt(indexMinextentsStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexMaxextentsStr = (String)aColumnDescription.get("MAXEXTENTS");
        		        if (!"".equalsIgnoreCase(indexMaxextentsStr))
        		        {
        		            // MAXEXTENTS is stored as text, so a value such as UNLIMITED passes
        		            // through unparsed.
        		            segmentForIndex.setSCMaxExtents(indexMaxextentsStr);
        		        }
        		        String indexFreelistsStr = (String)aColumnDescription.get("FREELISTS");
        		        if (!"".equalsIgnoreCase(indexFreelistsStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCFreeLists(Integer.parseInt(indexFreelistsStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexGroupsStr = (String)aColumnDescription.get("GROUPS");
        		        if (!"".equalsIgnoreCase(indexGroupsStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCFreelistGroups(Integer.parseInt(indexGroupsStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String bufferPool = (String)aColumnDescription.get("BUFFER_POOL");
        		        if (!"".equalsIgnoreCase(bufferPool))
        		        {
        		        	segmentForIndex.setSCBufferPool(bufferPool);
        		        }
        		    }
        		    // The key's index tablespace follows the same reuse-or-create rule, and SYSTEM
        		    // is never created.
        		    String indexTablespace = (String)aColumnDescription.get("TABLESPACE");
                	if (indexTablespace != null && !indexTablespace.equals(""))
                	{
                		String ntasname = Token.getName(indexTablespace);
                		TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                			storageDesign.getTableSpaceSet().getByName(ntasname);
                		if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(ntasname))
                		{
                			tableSpace = (TableSpaceOraclev10g)
                				storageDesign.getTableSpaceSet().createTableSpace();
                			tableSpace.setName(ntasname);
                		}
                		if (tableSpace != null)
                		{
                			pkProxy.setTableSpace(tableSpace);                			
                		}
                	}
                    // Logging is always set for the key: NO when NOLOGGING is true, YES when it is
                    // false or absent.
                    boolean loging = false;	
                    if(aColumnDescription.get("NOLOGGING") != null )
        		    	loging = ((Boolean)aColumnDescription.get("NOLOGGING")).booleanValue();
		            if (loging)
        		    {
        		    	pkProxy.setLogging("NO");
        		    }
        		    else
        		    {
        		    	pkProxy.setLogging("YES");
        		    }                    	
        		    // The proxy receives the segment that findEqual returns for the newly built
        		    // one, which need not be that new instance.
        		    SegmentOracle indexSegment = (SegmentOracle)storageDesign.getSegmentSet().findEqual(segmentForIndex);
		            pkProxy.setIndexSegment(indexSegment);   
		        }            	
            }
        }
    }

    /**
     * Counterpart of initPrimaryKey for an out-of-line UNIQUE constraint: it builds an index
     * marked as a unique constraint and configures its UniqueOraclev10g proxy. Unlike the primary
     * key, each constraint option is applied only when its key is present, and ENABLE and VALIDATE
     * are read directly instead of being inverted from DISABLE and NOVALIDATE.
     */
    private void initUniqueKey(Map aColumnDescription)
    {
        if (storageDesign != null)
        {
            String constraintName = (String)aColumnDescription.get("CONSTRAINT_NAME");        
            Index idy = table.createIndex();
            // A null name leaves the index unnamed. An empty name is set as given, with no naming
            // standard applied.
            if (constraintName != null)
            {
        		idy.setName(constraintName);                
            }
            String columnsNames = (String)aColumnDescription.get("VALUES");
            try
            {
                setColumnsForIndex(idy, columnsNames);
                // The state Unique Constraint is what getUniqueIndexForColumnNames looks for when
                // a foreign key targets these columns.
                idy.setIndexState("Unique Constraint");
            }
            catch (ObjectDoesNotExistException e)
            {
                StringBuffer errorMessage = new StringBuffer(e.getMessage());
                errorMessage.append(" in SHCreateTableOracle.SetUnique");
                LOGGER.error(errorMessage.toString());
                importLog.addError("Columns for unique key "+ idy.getName() +" don't exist.");
                failed = true;
            }
            
            if (idy!=null)
            {
            	// The proxy comes from the unique set, not the PK proxy set, and is looked up by
            	// the index's object ID.
            	UniqueOraclev10g pkProxy = (UniqueOraclev10g)storageDesign.getUniqueSet().getProxy(idy.getObjectID());
		            		
                if (pkProxy != null)
                {
                    if(aColumnDescription.get("DEFERRABLE") != null )
                    {
                    	pkProxy.setDeferrable(((Boolean)aColumnDescription.get("DEFERRABLE")).booleanValue() ? "YES" : "NO");
                    }
                    if(aColumnDescription.get("INITIALLY") != null)
                    {
                    	pkProxy.setInitially((String)aColumnDescription.get("INITIALLY"));
                    }                    		
                    if(aColumnDescription.get("ENABLE") != null )
                    {
                    	pkProxy.setEnable(((Boolean)aColumnDescription.get("ENABLE")).booleanValue() ? "YES" : "NO");                    		
                    }                    		
                    if(aColumnDescription.get("VALIDATE") != null )
                    {
                    	pkProxy.setValidate(((Boolean)aColumnDescription.get("VALIDATE")).booleanValue() ? "YES" : "NO");
                    }                	
                    String exceptions = (String)aColumnDescription.get("EXCEPTIONS");
                    if (exceptions != null)
                    {
                        TableProxyOraclev10g exceptionsTable = (TableProxyOraclev10g)
                            ((TableProxySetOraclev10g)storageDesign.getTableProxySet()).getByName(exceptions);
                        if (exceptionsTable != null)
                        {
                            pkProxy.setExceptionsTable(exceptionsTable);
                        }
                    }
                    // The USING INDEX, global and local partitioning handling matches
                    // initPrimaryKey, with setUsingIndexGlobalPL as the link setter.
                    if(((Boolean)aColumnDescription.get("USING INDEX")).booleanValue())
                    {
                    	//set unique key using index
                    	pkProxy.setUsingIndex("BY INDEX NAME");                    	
                        //examine all columns of the key and find corresponding index                    	
                    	List columns = new ArrayList();
                    	Iterator iter = ((UniqueOraclev10g)pkProxy).getIndex().getElementsCollection().iterator();
                    	while(iter.hasNext()){
                    		Column column = (Column)iter.next();
                    		columns.add(column.getName());
                    	}
                    	// The search excludes the constraint's own index and compares column names
                    	// in order.
                    	Index ui = getIndexForColumnNames(table,
                                columns,pkProxy.getIndex());
                    	
                    	if(ui != null){
                    		pkProxy.setExistingIndex((IndexProxyOracle)storageDesign.getIndexProxySet().getProxy(ui.getObjectID()));
                    	}
                        if(((Boolean)aColumnDescription.get("GLOBAL"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL")).booleanValue() : false )
            	 		{
            	 			//index with global partitions
                        	IndexGlobalPartitionsListOraclev10g igpl = (IndexGlobalPartitionsListOraclev10g)storageDesign.getIndexGlobalPartitionsListSet().createIndexGlobalPartitionsList();
                        	// The global partition list is linked to the unique proxy in both
                        	// directions.
                        	pkProxy.setUsingIndexGlobalPL(igpl);
                        	igpl.setIndex(pkProxy);
                        	
                        	if(((Boolean)aColumnDescription.get("GLOBAL BY RANGE"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL BY RANGE")).booleanValue() : false ){
                        		pkProxy.setUsingIndex("GLOBAL BY RANGE");
                        	}
                        	else if (((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY LIST"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY LIST")).booleanValue() : false ){
                        		pkProxy.setUsingIndex("GLOBAL HASH PARTITIONED BY LIST");
                        	}
                        	else if (((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY QUANTITY"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY QUANTITY")).booleanValue() : false ){
                        		pkProxy.setUsingIndex("GLOBAL HASH PARTITIONED BY QUANTITY");
                        	}                        	                            	
                        	String columnNames = (String)aColumnDescription.get("COLUMN_LIST");
                        	igpl.setGlobalPartColumns(igpl.columnNamesToColumnIDs(columnNames));

                        	if(((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY QUANTITY"))!= null ? ((Boolean)aColumnDescription.get("GLOBAL HASH PARTITIONED BY QUANTITY")).booleanValue() : false ){
                        		try
                        		{
                        			int hashPQuantity = Integer.parseInt((String)aColumnDescription.get("QUANTITY"));
                        			igpl.setHashPQuantity(hashPQuantity);
                           		}
                          		catch (NumberFormatException e)
                           		{
                          			LOGGER.error("wrong format in SHCreateTableOraclev10g.initPartitions : " + e.getMessage());
                          			importLog.addWarning("Wrong QUANTITY format in statement " + statement);                          	
                            	}
                        		String hashTableSpaces = (String)aColumnDescription.get("HASH TABLESPACES");
                        		if (hashTableSpaces != null && !hashTableSpaces.trim().equalsIgnoreCase(""))
		                   		{
                        			StringTokenizer st = new StringTokenizer(hashTableSpaces, ",");
			                   		while (st.hasMoreTokens())
      			             		{
		                   				String hashT = st.nextToken().trim();
		                   				String hash = Token.getName(hashT);
                        	 			TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
	                         				storageDesign.getTableSpaceSet().getByName(hash);
	                   					if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(hash))
	                         			{
	                       					tableSpace = (TableSpaceOraclev10g)
	                          					storageDesign.getTableSpaceSet().createTableSpace();
	                        				tableSpace.setName(hash);
	            		             	}
			                   			if (tableSpace != null) 
			                       		{
			                       			igpl.setHashPTableSpaces(tableSpace.getObjectID());
			                       		}
      			             		}
                        		}
                        		String overflowTableSpaces = (String)aColumnDescription.get("OVERFLOW TABLESPACES");
                        		if (overflowTableSpaces != null && !overflowTableSpaces.trim().equalsIgnoreCase(""))
		                   		{
                        			StringTokenizer st = new StringTokenizer(overflowTableSpaces, ",");
			                   		while (st.hasMoreTokens())
      			             		{
		                   				String hashT = st.nextToken().trim();
		                   				String hash = Token.getName(hashT);
                        	 			TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
	                         				storageDesign.getTableSpaceSet().getByName(hash);
	                   					if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(hash))
	                         			{
	                       					tableSpace = (TableSpaceOraclev10g)
	                          					storageDesign.getTableSpaceSet().createTableSpace();
	                        				tableSpace.setName(hash);
	            		             	}
			                   			if (tableSpace != null) 
			                       		{
			                       			igpl.setHashPTableSpaces(tableSpace.getObjectID());
			                       		}
      			             		}
                        		}
                        	}
                        	else
                        	{
                        		// Explicit global partitions are cut into pieces at each PARTITION
                        		// keyword, as for the primary key.
                        		String partitions = (String)aColumnDescription.get("PARTITIONS");
                        		int partitionsPos = partitions.toUpperCase().indexOf("PARTITION ");
                        		if(partitionsPos > -1){
                        			String shortedPartitions = partitions.substring(partitionsPos);                        			
            		               	while(shortedPartitions.toUpperCase().indexOf("PARTITION ") > -1)
               		        		{
            		                   	String parition;
            		                   	// Offset 9 again skips the PARTITION word that starts the
            		                   	// current piece.
            		                   	if(shortedPartitions.toUpperCase().indexOf("PARTITION ",9) > -1){
            		                   		parition = shortedPartitions.substring(0,shortedPartitions.toUpperCase().indexOf("PARTITION ",9));
            		                   		shortedPartitions = shortedPartitions.substring(shortedPartitions.toUpperCase().indexOf("PARTITION ",9));
            		                   	}
            		                   	else{
            		                   		parition = shortedPartitions;
            		                   		shortedPartitions = "";
            		                   	}
                                		String shortPartition = Token.cutFirstToken(parition); 
                                		IndexHashPartitionOracle iyp = (IndexHashPartitionOracle)storageDesign.getIndexHashPartitionSet().createIndexHashPartition();
                                		iyp.setName(Token.getFirstToken(shortPartition).trim());
                                		iyp.setIndexGlobalPartList(igpl);
                                		String partitionStorage = shortPartition;
                                		if(Token.hasToken(shortPartition,"LOB")){
                                			partitionStorage = Token.getStringBeforeToken(partitionStorage,"LOB");
                                		}
                                		if(Token.hasString(partitionStorage,"OVERFLOW TABLESPACE")){
                                			String overFlowTName = Token.getQuotedNameAfterToken(Token.getStringAfterToken(partitionStorage,"OVERFLOW"),"TABLESPACE");
                                			partitionStorage = Token.getStringBefore(partitionStorage,"OVERFLOW TABLESPACE");                                			
                                			TableSpaceOraclev10g overFlowTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().getByName(overFlowTName);
                                			if(overFlowTS == null && !"SYSTEM".equalsIgnoreCase(overFlowTName)){
                                				overFlowTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().createTableSpace();
                                				overFlowTS.setName(overFlowTName);
                                			}
                                			if(overFlowTS != null){
                                				iyp.setOverflowTableSpace(overFlowTS);
                                			}
                                		}
                                		if(Token.hasToken(partitionStorage,"TABLESPACE")){
                                			String hashTName = Token.getQuotedNameAfterToken(partitionStorage,"TABLESPACE");
                                			TableSpaceOraclev10g hashTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().getByName(hashTName);
                                			if(hashTS == null && !"SYSTEM".equalsIgnoreCase(hashTName)){
                                				hashTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().createTableSpace();
                                				hashTS.setName(hashTName);
                                			}
                                			if(hashTS != null){
                                				iyp.setTableSpace(hashTS);
                                			}                                			
                                		}
                   		                int lobPos = shortPartition.toUpperCase().indexOf("LOB ");
                   		                if(lobPos > -1){
                   		                	String shortedLobPart = shortPartition.substring(lobPos);
                   		                	while(shortedLobPart.toUpperCase().indexOf("LOB ") > -1)
                       		        		{
                   		                		String shortLobPart;
                   		                		// Offset 3 skips the LOB word that starts the
                   		                		// current piece.
                   		                		if(shortedLobPart.toUpperCase().indexOf("LOB ",3) > -1){                   		                		
                   		                			shortLobPart = shortedLobPart.substring(0,shortedLobPart.toUpperCase().indexOf("LOB ",3));
                   		                			shortedLobPart = shortedLobPart.substring(shortedLobPart.toUpperCase().indexOf("LOB ",3));                   		                		
                   		                		}
                   		                		else{
                   		                			shortLobPart = shortedLobPart;
                   		                			shortedLobPart = "";
                   		                		}                   		                		
                   		                		String lobItemName = Token.getValBetweenBrackets(shortLobPart,1).trim();
                   		                		IndexHashPartitionLobItemOracle hnp = (IndexHashPartitionLobItemOracle)storageDesign.getIndexHashPartitionLobItemSet().createIndexHashPartitionLobItem();
                   		                		if(tableProxy.getColumnProxyByName(lobItemName) != null)
                   		                			hnp.setLobColumn(tableProxy.getColumnProxyByName(lobItemName));
                   		                		hnp.setIndexHashPartition(iyp);
                   		                		String hnpTbspace = Token.getQuotedNameAfterToken(Token.getStringAfter(shortLobPart,"STORE AS"),"TABLESPACE");
                   		                		if(!hnpTbspace.equals("")){
                   		                			if(hnpTbspace.indexOf(',') > -1)
                   		                				hnpTbspace = hnpTbspace.substring(0,hnpTbspace.indexOf(',')).trim();
                   		                			TableSpaceOraclev10g hnpTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().getByName(hnpTbspace);
                   		                			if(hnpTS == null && !"SYSTEM".equalsIgnoreCase(hnpTbspace)){
                   		                				hnpTS = (TableSpaceOraclev10g)storageDesign.getTableSpaceSet().createTableSpace();
                                    					hnpTS.setName(hnpTbspace);
                   		                			}
                   		                			if(hnpTS != null){
                   		                				hnp.setTableSpace(hnpTS);
                   		                			}

                   		                		}
                   		                	}
                   		                }
            			            }        			                    
                        		}                        	
                        }
            	 	}
            	 	}
                    else if(((Boolean)aColumnDescription.get("LOCAL"))!= null ? ((Boolean)aColumnDescription.get("LOCAL")).booleanValue() : false )
            	 	{
                    //index local partitioned                    	
                    pkProxy.setUsingIndex("LOCAL PARTITIONED");                    	
                    }
                    // Same segment parsing as for the primary key; unparseable numbers are ignored
                    // silently.
                    SegmentOraclev10g segmentForIndex = (SegmentOraclev10g)storageDesign.getSegmentSet().createSegment();
                    String pctfreeStr = (String)aColumnDescription.get("PCTFREE");
        		    if (!"".equalsIgnoreCase(pctfreeStr))
        		    {
        	            try
        	            {
        	                segmentForIndex.setPCTFree(Integer.parseInt(pctfreeStr));
        	            }
        	            catch (NumberFormatException e)
        	            {
        	            	
                        }
        		    }
        		    String initransStr = (String)aColumnDescription.get("INITRANS");
        		    if (!"".equalsIgnoreCase(initransStr))
        		    {
        	            try
        	            {
        	                segmentForIndex.setInitrans(Integer.parseInt(initransStr));
        	            }
        	            catch (NumberFormatException e)
        	            {
        	            }
        		    }
        		    String maxtransStr = (String)aColumnDescription.get("MAXTRANS");
        		    if (!"".equalsIgnoreCase(maxtransStr))
        		    {
        	            try
        	            {
        	                segmentForIndex.setMaxTrans(Integer.parseInt(maxtransStr));
        	            }
        	            catch (NumberFormatException e)
        	            {
        	            }
        		    }
        		    // Here the STORAGE flag is checked for null inline before it is unboxed.
        		    if(aColumnDescription.get("STORAGE") != null && ((Boolean)aColumnDescription.get("STORAGE")).booleanValue())
        		    {
        		        String indexInitialStr = (String)aColumnDescription.get("INITIAL");
        		        if (!"".equalsIgnoreCase(indexInitialStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCInitialExtent(Long.parseLong(indexInitialStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexNextStr = (String)aColumnDescription.get("NEXT");
        		        if (!"".equalsIgnoreCase(indexNextStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCNextExtent(Long.parseLong(indexNextStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexPctincreaseStr = (String)aColumnDescription.get("PCTINCREASE");
        		        if (!"".equalsIgnoreCase(indexPctincreaseStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCPctIncrease(Integer.parseInt(indexPctincreaseStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexMinextentsStr = (String)aColumnDescription.get("MINEXTENTS");
        		        if (!"".equalsIgnoreCase(indexMinextentsStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCMinExtents(Integer.parseInt(indexMinextentsStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexMaxextentsStr = (String)aColumnDescription.get("MAXEXTENTS");
        		        if (!"".equalsIgnoreCase(indexMaxextentsStr))
        		        {
        		            segmentForIndex.setSCMaxExtents(indexMaxextentsStr);
        		        }
        		        String indexFreelistsStr = (String)aColumnDescription.get("FREELISTS");
        		        if (!"".equalsIgnoreCase(indexFreelistsStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCFreeLists(Integer.parseInt(indexFreelistsStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String indexGroupsStr = (String)aColumnDescription.get("GROUPS");
        		        if (!"".equalsIgnoreCase(indexGroupsStr))
        		        {
        		            try
        		            {
            		            segmentForIndex.setSCFreelistGroups(Integer.parseInt(indexGroupsStr));
        		            }
        		            catch (NumberFormatException e)
        		            {
        	                }
        		        }
        		        String bufferPool = (String)aColumnDescription.get("BUFFER_POOL");
        		        if (!"".equalsIgnoreCase(bufferPool))
        		        {
        		        	segmentForIndex.setSCBufferPool(bufferPool);
        		        }
        		    }
        		    String indexTablespace = (String)aColumnDescription.get("TABLESPACE");
                	if (indexTablespace != null && !indexTablespace.equals(""))
                	{
                		String ntasname = Token.getName(indexTablespace);
                		TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                			storageDesign.getTableSpaceSet().getByName(ntasname);
                		if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(ntasname))
                		{
                			tableSpace = (TableSpaceOraclev10g)
                				storageDesign.getTableSpaceSet().createTableSpace();
                			tableSpace.setName(ntasname);
                		}
                		if (tableSpace != null)
                		{
                			pkProxy.setTableSpace(tableSpace);                			
                		}
                	}  
                	// Unlike the primary key, logging is left untouched when NOLOGGING is absent
                	// from the map.
                	if(aColumnDescription.get("NOLOGGING") != null)
                	{
                		if (((Boolean)aColumnDescription.get("NOLOGGING")).booleanValue())
                		{
                			pkProxy.setLogging("NO");
                		}
                		else
                		{
                			pkProxy.setLogging("YES");
                		}
        		    }
        		    ((UniqueOraclev10g)pkProxy).setIndexSegment((SegmentOracle)storageDesign.getSegmentSet().findEqual(segmentForIndex));
                                    	
                }
            }
        }
    }

    /**
     * Attaches a column-level check constraint whose expression is registered only for the Oracle
     * 10g RDBMS type among the design's types. The name is the one given or, when it is empty or
     * null, the column name cut to 25 characters plus _CHCK, for example PRICE_CHCK.
     */
    private void initCheckConstraint(String checkExp, String checkCo, 
    		Column aColumn)
    {
        try
        {
            // The constraint is built before any name is known; it gets one of the two names
            // below.
            CheckConstraint ck = new CheckConstraint();
            for (Iterator e = design.getRDBMSTypeSet().iterator(); e.hasNext();)
            {
                RDBMSType type = (RDBMSType)e.next();
                // Types are compared by identity with StorageDesignOraclev10g.RDBMS_TYPE, so the
                // expression is added only for that exact type object.
                if (type == StorageDesignOraclev10g.RDBMS_TYPE)
                {
                    ck.add(type, checkExp);
                }
            }
            if (("".equalsIgnoreCase(checkCo)) || (checkCo == null))
            {
                String columnName = aColumn.getName();
                // 25 characters plus _CHCK keeps the generated name at 30 characters or fewer.
                if (columnName.length()>25) {
                	columnName = columnName.substring(0,25);
                }
                String checkName = columnName + "_CHCK";
                ck.setName(checkName);
                // The column records the same name as the constraint.
                aColumn.setConstraintName(checkName);
            }
            else
            {
                ck.setName(checkCo);
                aColumn.setConstraintName(checkCo);
            }
            ck.setDesign(design);
            // The column stops using its domain's constraints before its own check is attached.
            aColumn.setUseDomainConstraints(false);
            aColumn.setCheck(ck);
        }
        catch(Exception e)
        {
            // Something went wrong, let's create a minimum check constraint
            CheckConstraint ck = new CheckConstraint();
            for (Iterator e1 = design.getRDBMSTypeSet().iterator(); e1.hasNext();)
            {
                RDBMSType type = (RDBMSType)e1.next();
                if (type == StorageDesignOraclev10g.RDBMS_TYPE)
                {
                    ck.add(type, checkExp);
                }
            }
        }
    }

    /**
     * @return Returns the table.
     */
    public Table getTable()
    {
        return table;
    }

    /**
     * Strips a size suffix. A K suffix is simply removed (64K gives 64), while M is removed and
     * the number multiplied by 1024 (2M gives 2048). Anything else is returned unchanged; an M
     * value that is not an int is logged and returned without its suffix.
     */
    private String getNumberOnly(String numberI)
    {
        String number = numberI;

        if (number.toUpperCase().endsWith("K"))
        {
            number = number.substring(0, number.length() - 1);
        }
        else if (number.toUpperCase().endsWith("M"))
        {
            number = number.substring(0, number.length() - 1).trim();
            try
            {
                int mbs = Integer.parseInt(number);
                mbs *= 1024;
                number = String.valueOf(mbs);
            }
            catch (NumberFormatException e)
            {
                LOGGER.error("SHCreateTableOracle10g.getNumberOnly - Unable to parse value: " + number,e);
            }
        }
        return number;
    }

    /**
     * Linear, case-insensitive search of the design's domains; the first match wins, and null
     * means none matched.
     */
    private Domain getCorrespondingDomain(String name)
    {
        Domain returnElement = null;

        Iterator iterator = design.getDomainSet().iterator();

        while (iterator.hasNext())
        {
            Domain actElement = (Domain)iterator.next();
            if (actElement.getName().equalsIgnoreCase(name))
            {
                returnElement = actElement;
                break;
            }
        }
        return returnElement;
    }

	/**
	 * A temporary table is recognised only by GLOBAL directly after CREATE.
	 */
	private void initTemporary()
	{
		if ("GLOBAL".equalsIgnoreCase(Token.getTokenAfter(statement, "CREATE")))
		{
		    tableProxy.setTemporary("YES");
		}
	}

	/**
	 * ON COMMIT DELETE ROWS sets preserve-rows to NO. PRESERVE ROWS or no ON COMMIT clause leaves
	 * the proxy's value alone.
	 */
	private void initOnCommit()
	{
	    if (Token.hasToken(outSideBrackets, "COMMIT"))
	    {
	        String token = Token.getTokenAfter(outSideBrackets, "COMMIT").trim();
	        if (token.equalsIgnoreCase("DELETE"))
	        {
				tableProxy.setTempPreserveRows("NO");        
	        }
	    }
	}

	/**
	 * Links the table to an existing cluster. For CLUSTER HR.EMP_CL (DEPT_ID), EMP_CL is looked up
	 * and DEPT_ID is added as a cluster column. An unknown cluster is ignored rather than created.
	 */
	private void initCluster()
	{
	    String clusterName = Token.getTokenAfter(outSideBrackets, "CLUSTER");
		int index = clusterName.indexOf('.');
		if (index>-1) {
			// Everything after the last dot is kept, so a multi-part name keeps only its final
			// part.
			clusterName = clusterName.substring(clusterName.lastIndexOf('.')+1);
		}
		
	    // The cluster is looked up by name in the storage design's cluster set only.
	    ClusterOraclev10g cluster = (ClusterOraclev10g)storageDesign.getClusterSet().getByName(clusterName);
	    if (cluster != null)
        {
	        tableProxy.setCluster(cluster);
	        String columnsNames = Token.getStringAfter(outSideBrackets, "CLUSTER");
	        columnsNames = Token.getValBetweenBrackets(columnsNames, 1);
	        StringTokenizer st = new StringTokenizer(columnsNames, ",");
	        String token;
	        while (st.hasMoreTokens())
	        {
	            token = st.nextToken().trim();
	            ColumnProxy cp = tableProxy.getColumnProxyByName(token);
	            if (cp != null)
                {
	                tableProxy.setClusterColumns(cp.getObjectID());
	            }
	        }
	    }
	}

	/**
	 * Reads the index-organized options that follow ORGANIZATION INDEX and stops before any
	 * PARTITION clause. The table's own segment and logging still come from the whole trailing
	 * text through initSegment.
	 */
	private void initIndexOrganizedTable()
	{
	    String indexOrganization = Token.getStringAfter(outSideBrackets, "ORGANIZATION");
	    // The first token after ORGANIZATION is INDEX itself, and it is dropped.
	    indexOrganization = Token.cutFirstToken(indexOrganization);
	    if (Token.hasToken(indexOrganization, "PARTITION"))
	    {
	        indexOrganization = Token.getStringBeforeToken(indexOrganization, "PARTITION");
	    }
	    // initSegment reads outSideBrackets, not indexOrganization, so segment keywords anywhere
	    // in the narrowed trailing text apply.
	    initSegment();

	    if (Token.hasToken(indexOrganization, "PCTTHRESHOLD"))
	    {
	        // PCTTHRESHOLD and COMPRESS must be followed by an integer; otherwise a warning is
	        // logged and the option is left unset.
	        String pctthreshold = Token.getTokenAfter(indexOrganization, "PCTTHRESHOLD");
	        try
	        {
	            tableProxy.setIotPctThreshold(Integer.parseInt(pctthreshold));
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("Wrong syntax near " + indexOrganization,e);
             	importLog.addWarning("Wrong PCTTHRESHOLD format in statement " + statement);
	        }
	    }
	    if (Token.hasToken(indexOrganization, "COMPRESS"))
	    {
	        String compress = Token.getTokenAfter(indexOrganization, "COMPRESS");
	        try
	        {
	            tableProxy.setIotCompress(Integer.parseInt(compress));
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("Wrong syntax near " + indexOrganization,e);
             	importLog.addWarning("Wrong COMPRESS format in statement " + statement);
	        }
	    }
	    // INCLUDING names a column, which is linked through its proxy. The overflow segment is
	    // parsed only when INCLUDING is present.
	    if (Token.hasToken(indexOrganization, "INCLUDING"))
	    {
	        String pCName = Token.getTokenAfter(indexOrganization, "INCLUDING");
	        ColumnProxyOraclev10g column = (ColumnProxyOraclev10g)tableProxy.getColumnProxyByName(pCName);
	        if (column != null)
	        {
	            tableProxy.setIotIncluding(column);
	        }
	        initOverflowSegment(indexOrganization);
	    }
	    // The tablespace follows the common rule: reuse by name, create if unknown, but never
	    // create SYSTEM.
	    if (Token.hasToken(indexOrganization, "TABLESPACE"))
	    {
	    	String tasName = Token.getQuotedNameAfterToken(indexOrganization, "TABLESPACE");
             	TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                	storageDesign.getTableSpaceSet().getByName(tasName);
             	if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(tasName))
             	{
                tableSpace = (TableSpaceOraclev10g)
                	storageDesign.getTableSpaceSet().createTableSpace();
                tableSpace.setName(tasName);
             }
	         if (tableSpace != null)
          {
	         		tableProxy.setTableSpace(tableSpace);
	         }
	    }
	}

	/**
	 * Builds the IOT overflow segment when any segment keyword appears in the given text. The
	 * segment is attached before its values are filled and then replaced by the one findEqual
	 * returns. initLogging reads the table-level outSideBrackets, not the parameter.
	 */
	private void initOverflowSegment(String indexOrganization)
	{
	    SegmentOraclev10g segment = null;
	    if (Token.hasToken(indexOrganization, "PCTFREE") || Token.hasToken(indexOrganization, "PCTUSED")
                || Token.hasToken(indexOrganization, "INITRANS") || Token.hasToken(indexOrganization, "MAXTRANS")
                || Token.hasToken(indexOrganization, "STORAGE"))
        {
	        segment = (SegmentOraclev10g)storageDesign.getSegmentSet().createSegment();
	        if (segment != null)
            {
                // The proxy points at the fresh segment while the values are read, and is
                // repointed after filling.
                tableProxy.setIotOverflowSegment(segment);
                initPctFree(indexOrganization, segment);
                initPctUsed(indexOrganization, segment);
                initInitrans(indexOrganization, segment);
                initMaxtrans(indexOrganization, segment);
                initStorage(indexOrganization, segment);
            }
	    }
        initLogging();
        if (segment != null)
        {
	        // The lookup runs after every value is filled, so the comparison sees the complete
	        // segment.
	        SegmentOracle segmentI = (SegmentOracle)storageDesign.getSegmentSet().findEqual(segment);
	        tableProxy.setIotOverflowSegment(segmentI);
	    }
	}

	/**
	 * Sets the tablespace of a heap table. A SYSTEM tablespace absent from the design is neither
	 * created nor assigned.
	 */
	private void initTableSpace()  
	{
	    if (Token.hasToken(outSideBrackets, "TABLESPACE"))
	    {
	    	String tasName = Token.getQuotedNameAfterToken(outSideBrackets, "TABLESPACE");
             	TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                	storageDesign.getTableSpaceSet().getByName(tasName);
             	if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(tasName))
             	{
                tableSpace = (TableSpaceOraclev10g)
                	storageDesign.getTableSpaceSet().createTableSpace();
                tableSpace.setName(tasName);
             }
	         if (tableSpace != null)
          {
	         		tableProxy.setTableSpace(tableSpace);
	         }
	    }
	}

	/**
	 * Any COMPRESS token in the narrowed trailing text turns segment compression on.
	 */
	private void initCompression()
	{
	    if (Token.hasToken(outSideBrackets, "COMPRESS"))
	    {
	        tableProxy.setDataSegmentCompression("YES");
	    }
	}

	/**
	 * A table segment is created when any of PCTFREE, PCTUSED, INITRANS, MAXTRANS or STORAGE is
	 * present. Partition and overflow segments use the same set of trigger keywords.
	 * Logging is set either way.
	 */
	private void initSegment()
	{
	    SegmentOraclev10g segment = null;
	    if (Token.hasToken(outSideBrackets, "PCTFREE") || Token.hasToken(outSideBrackets, "PCTUSED")
                || Token.hasToken(outSideBrackets, "INITRANS") || Token.hasToken(outSideBrackets, "MAXTRANS")
                || Token.hasToken(outSideBrackets, "STORAGE"))
        {
	        segment = (SegmentOraclev10g)storageDesign.getSegmentSet().createSegment();
	        if (segment != null)
            {
                // The new segment is set on the proxy first and, after filling, replaced by the
                // one findEqual returns for it.
                tableProxy.setSegment(segment);
                initPctFree(outSideBrackets, segment);
                initPctUsed(outSideBrackets, segment);
                initInitrans(outSideBrackets, segment);
                initMaxtrans(outSideBrackets, segment);
                initStorage(outSideBrackets, segment);
            }
	    }
	    initLogging();
        if (segment != null)
        {
	        SegmentOracle segmentI = (SegmentOracle)storageDesign.getSegmentSet().findEqual(segment);
	        tableProxy.setSegment(segmentI);
	    }
	}

	/**
	 * PCTFREE is read without a presence check. An empty token is skipped, and anything
	 * non-numeric logs a warning.
	 */
	private void initPctFree(String oraclePart, SegmentOraclev10g segment)
	{
	    String pctFree = Token.getTokenAfter(oraclePart, "PCTFREE").trim();
	    try
	    {
	        if (!"".equals(pctFree)) {
	        	segment.setPCTFree(Integer.parseInt(pctFree));
	        }
	    }
	    catch (NumberFormatException e)
	    {
	        LOGGER.error("wrong format in SHCreateTableOracle.initPctFree : " + e.getMessage());
         	importLog.addWarning("Wrong PCTFREE format in statement " + statement);
	    }
	}

	/**
	 * Reads the integer after PCTUSED; a non-numeric value logs a warning and leaves the segment
	 * unchanged.
	 */
	private void initPctUsed(String oraclePart, SegmentOraclev10g segment)
	{
	    if (Token.hasToken(oraclePart, "PCTUSED"))
	    {
	        String pctUsed = Token.getTokenAfter(oraclePart, "PCTUSED").trim();
	        try
	        {
	            segment.setPCTUsed(Integer.parseInt(pctUsed));
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.initPctUsed : " + e.getMessage());
	         	importLog.addWarning("Wrong PCTUSED format in statement " + statement);
	        }
	    }
	}

	/**
	 * Reads the integer after INITRANS, with the same warning on a bad value.
	 */
	private void initInitrans(String oraclePart, SegmentOraclev10g segment)
	{
	    if (Token.hasToken(oraclePart, "INITRANS"))
	    {
	        String initrans = Token.getTokenAfter(oraclePart, "INITRANS").trim();
	        try
	        {
	            segment.setInitrans(Integer.parseInt(initrans));
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.initInitrans : " + e.getMessage());
	         	importLog.addWarning("Wrong INITRANS format in statement " + statement);
	        }
	    }
	}

	/**
	 * Reads the integer after MAXTRANS, with the same warning on a bad value.
	 */
	private void initMaxtrans(String oraclePart, SegmentOraclev10g segment)
	{
	    if (Token.hasToken(oraclePart, "MAXTRANS"))
	    {
	        String maxTrans = Token.getTokenAfter(oraclePart, "MAXTRANS").trim();
	        try
	        {
	            segment.setMaxTrans(Integer.parseInt(maxTrans));
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.initMaxtrans : " + e.getMessage());
	         	importLog.addWarning("Wrong MAXTRANS format in statement " + statement);
	        }
	    }
	}

	/**
	 * Reads the STORAGE (...) group into the segment; without an opening bracket right after
	 * STORAGE nothing is read. Each storage helper receives null for the LOB target, so it writes
	 * to the segment.
	 */
	private void initStorage(String oraclePart, SegmentOraclev10g segment)
	{
	    if (Token.hasToken(oraclePart, "STORAGE"))
	    {
	        String storage = Token.getStringAfter(oraclePart, "STORAGE");
	        if ((Token.getFirstToken(storage).equalsIgnoreCase("(")))
	        {
	            storage = Token.getValBetweenBrackets(storage, 1).trim();
	            initInitial(storage, segment, null);
	            initNext(storage, segment, null);
	            initPCtIncrease(storage, segment, null);
	            initMinExtents(storage, segment, null);
	            initMaxExtents(storage, segment, null);
	            initFreeLists(storage, segment, null);
	            initFreeListGroups(storage, segment, null);
	            initSegBufferPool(storage, segment, null);
	        }
	    }
	}

	/**
	 * Sizes may carry K or M suffixes, which getNumberOnly normalises, so INITIAL 1M is stored as
	 * 1024. The segment takes precedence; the LOB storage is written only when no segment is
	 * passed.
	 */
	private void initInitial(String storage, SegmentOraclev10g segment, LobStorageOraclev10g lobSegment)
	{
	    if (Token.hasToken(storage, "INITIAL"))
	    {
	        String initial = Token.getTokenAfter(storage, "INITIAL").trim();
	        initial = getNumberOnly(initial);
	        try
	        {
	            long initialLong = Long.parseLong(initial);
	            if (segment != null)
                {
                    segment.setSCInitialExtent(initialLong);
                }
	            else if (lobSegment != null)
                {
                    lobSegment.setSCInitialExtent(initialLong);
                }
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.initInitial : " + e.getMessage());
	         	importLog.addWarning("Wrong INITIAL format in statement " + statement);
	        }
	    }
	}

	/**
	 * Same rules as INITIAL, applied to NEXT.
	 */
	private void initNext(String storage, SegmentOraclev10g segment, LobStorageOraclev10g lobSegment)
	{
	    if (Token.hasToken(storage, "NEXT"))
	    {
	        String next = Token.getTokenAfter(storage, "NEXT").trim();
	        next = getNumberOnly(next);
	        try
	        {
	            long nextLong = Long.parseLong(next);
	            if (segment != null)
                {
                    segment.setSCNextExtent(nextLong);
                }
	            else if (lobSegment != null)
                {
                    lobSegment.setSCNextExtent(nextLong);
                }
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.initNext : " + e.getMessage());
	         	importLog.addWarning("Wrong NEXT format in statement " + statement);
	            return;
	        }
	    }
	}

	/**
	 * The percent value also goes through getNumberOnly, so a suffix is handled as it is for
	 * sizes.
	 */
	private void initPCtIncrease(String storage, SegmentOraclev10g segment, LobStorageOraclev10g lobSegment)
	{
	    if (Token.hasToken(storage, "PCTINCREASE"))
	    {
	        String pctIncrease = Token.getTokenAfter(storage, "PCTINCREASE").trim();
	        pctIncrease = getNumberOnly(pctIncrease);
	        try
	        {
	            int pctIncreaseInt = Integer.parseInt(pctIncrease);
	            if (segment != null)
                {
                    segment.setSCPctIncrease(pctIncreaseInt);
                }
	            else if (lobSegment != null)
                {
                    lobSegment.setSCPctIncrease(pctIncreaseInt);
                }
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.initPCtIncrease : " + e.getMessage());
	         	importLog.addWarning("Wrong PCTINCREASE format in statement " + statement);
	        }
	    }
	}

	/**
	 * MINEXTENTS is an int after suffix handling; a bad value logs a warning.
	 */
	private void initMinExtents(String storage, SegmentOraclev10g segment, LobStorageOraclev10g lobSegment)
	{
	    if (Token.hasToken(storage, "MINEXTENTS"))
	    {
	        String minExtent = Token.getTokenAfter(storage, "MINEXTENTS").trim();
	        minExtent = getNumberOnly(minExtent);
	        try
	        {
	            int minExtentInt = Integer.parseInt(minExtent);
	            if (segment != null)
                {
                    segment.setSCMinExtents(minExtentInt);
                }
	            else if (lobSegment != null)
                {
                    lobSegment.setSCMinExtents(minExtentInt);
                }
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.initMinExtents : " + e.getMessage());
	         	importLog.addWarning("Wrong MINEXTENTS format in statement " + statement);
	        }
	    }
	}

	/**
	 * MAXEXTENTS stays a string after suffix handling, so UNLIMITED is kept verbatim; there is no
	 * parse and no warning.
	 */
	private void initMaxExtents(String storage, SegmentOraclev10g segment, LobStorageOraclev10g lobSegment)
	{
	    if (Token.hasToken(storage, "MAXEXTENTS"))
	    {
	        String maxExtent = Token.getTokenAfter(storage, "MAXEXTENTS").trim();
	        maxExtent = getNumberOnly(maxExtent);
	        if (segment != null)
            {
                segment.setSCMaxExtents(maxExtent);
            }
	        else
            {
                lobSegment.setSCMaxExtents(maxExtent);
            }
	    }
	}

	/**
	 * FREELISTS is an int after suffix handling; a bad value logs a warning.
	 */
	private void initFreeLists(String storage, SegmentOraclev10g segment, LobStorageOraclev10g lobSegment)
    {
	    if (Token.hasToken(storage, "FREELISTS"))
	    {
	        String freelists = Token.getTokenAfter(storage, "FREELISTS").trim();
	        freelists = getNumberOnly(freelists);
	        try
	        {
	            int freelistsInt = Integer.parseInt(freelists);
	            if (segment != null)
                {
                    segment.setSCFreeLists(freelistsInt);
                }
	            else if (lobSegment != null)
                {
                    lobSegment.setSCFreeLists(freelistsInt);
                }
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.initFreeLists : " + e.getMessage());
	         	importLog.addWarning("Wrong FREELISTS format in statement " + statement);
	        }
	    }
    }

	/**
	 * The keyword searched is GROUPS, the second word of FREELIST GROUPS.
	 */
	private void initFreeListGroups(String storage, SegmentOraclev10g segment, LobStorageOraclev10g lobSegment)
    {
	    if (Token.hasToken(storage, "GROUPS"))
	    {
	        String groups = Token.getTokenAfter(storage, "GROUPS").trim();
	        groups = getNumberOnly(groups);
	        try
	        {
	            int groupsInt = Integer.parseInt(groups);
	            if (segment != null)
                {
                    segment.setSCFreelistGroups(groupsInt);
                }
	            else if (lobSegment != null)
                {
                    lobSegment.setSCFreelistGroups(groupsInt);
                }
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.initFreeListGroups : " + e.getMessage());
	         	importLog.addWarning("Wrong GROUPS format in statement " + statement);
	        }
	    }
    }

	/**
	 * The buffer pool name is stored as written, for example KEEP or RECYCLE.
	 */
	private void initSegBufferPool(String aStorage, SegmentOraclev10g segment, LobStorageOraclev10g lobSegment)
    {
	    if (Token.hasToken(aStorage, "BUFFER_POOL"))
	    {
	        String bufferPool = Token.getQuotedNameAfterToken(aStorage, "BUFFER_POOL").trim();
	        if (segment != null)
            {
                segment.setSCBufferPool(bufferPool);
            }
	        else if (lobSegment != null)
            {
                lobSegment.setSCBufferPool(bufferPool);
            }
	    }
    }

	/**
	 * NOLOGGING is tested first, so text with both words gives NO; with neither word the proxy is
	 * left unchanged.
	 */
	private void initLogging()
	{
        if (Token.hasToken(outSideBrackets, "NOLOGGING"))
        {
            tableProxy.setLogging("NO");
        }
        else if (Token.hasToken(outSideBrackets, "LOGGING"))
        {
            tableProxy.setLogging("YES");
        }
	}

	/**
	 * Only CACHE switches caching on; this method never switches it off.
	 */
	private void initCache()
	{
        if (Token.hasToken(outSideBrackets, "CACHE"))
        {
            tableProxy.setCache("YES");
        }
	}

	/**
	 * Only MONITORING sets YES; nothing here sets NO.
	 */
	private void initMonitoring()
	{
        if (Token.hasToken(outSideBrackets, "MONITORING"))
        {
            tableProxy.setMonitoring("YES");
        }
	}

	/**
	 * Stores the word before ROW MOVEMENT as written, such as ENABLE or DISABLE.
	 */
	private void initRowMovement()
	{
        if (Token.hasString(outSideBrackets, "ROW MOVEMENT"))
        {
            String rowMovement = Token.getTokenBefore(outSideBrackets, "ROW MOVEMENT");
            tableProxy.setParttitionedRowMovement(rowMovement);
        }
	}

	/**
	 * PARALLEL turns parallel on, and the degree is stored only when the next token is an integer.
	 * PARALLEL 4 stores 4, while PARALLEL alone or followed by a bracketed clause stores none.
	 */
	private void initParallel()
	{
	    if (Token.hasToken(outSideBrackets, "PARALLEL"))
	    {
	        tableProxy.setParallel("YES");
	        String temp = Token.getTokenAfter(outSideBrackets, "PARALLEL").trim();
	        try
	        {
	            Integer.parseInt(temp);
	            tableProxy.setDegree(temp);

	        }
	        catch (NumberFormatException e)
	        {
	            ;
	        }
	    }
	}

	/**
	 * The flag is set to YES only; its absence leaves the proxy unchanged.
	 */
	private void initRowDependency()
	{
	    if (Token.hasToken(outSideBrackets, "ROWDEPENDENCIES"))
	    {
	        tableProxy.setRowDependency("YES");
	    }
	}

	/**
	 * Builds the partition list for PARTITION BY RANGE (with optional INTERVAL and composite
	 * subpartitioning), HASH (explicit list or quantity), LIST, and, for 11g partition lists,
	 * REFERENCE and SYSTEM. The list is attached to the proxy at the end in every case, even when
	 * the type is not recognised.
	 */
	private void initPartitions()
	{
	    if (Token.hasString(outSideBrackets, "PARTITION BY"))
	    {
	        PartitionListOraclev10g pl = (PartitionListOraclev10g)
	        		storageDesign.getPartitionListSet().createPartitionList();
	        pl.setTable(tableProxy);
	        String partitions = Token.getStringAfter(outSideBrackets, "PARTITION BY");
            
	        // Determine the partition type (range, list, hash, ...)
            String partitionTypeName = Token.getFirstToken(partitions);
            // A type written against its bracket, as in RANGE(ORDER_DATE), is cut at the bracket
            // to RANGE.
            int i = partitionTypeName.indexOf("(");
            if (i > -1)
            {
                partitionTypeName = partitionTypeName.substring(0,i);
            }
	        if ((partitionTypeName.equalsIgnoreCase("RANGE")) || (partitionTypeName.equalsIgnoreCase("LIST"))
	                || (partitionTypeName.equalsIgnoreCase("HASH")))
	        {
	            // For RANGE, LIST and HASH the first bracket pair is the partition key. Each
	            // column name is stored, and the text is moved past the bracket.
	            String columns = Token.getValBetweenBrackets(partitions, 1).trim();
	        	partitions = Token.getValAfterBrackets(partitions, 1);
	            // Get the columns and store them
	            StringTokenizer st = new StringTokenizer(columns, ",");
	            String token;
	            while (st.hasMoreTokens())
	            {
	                token = st.nextToken().trim();
	                pl.setColumnList(token);
	            }
            }
	        if (partitionTypeName.equalsIgnoreCase("RANGE"))
	        {
		        // interval partitioning (11g)
		        if (Token.getFirstToken(partitions).equalsIgnoreCase("INTERVAL")) {
		            // interval (orders_date_interval)
		            String columns = Token.getValBetweenBrackets(partitions, 1).trim();
		        	// INTERVAL (expr) is stored as the interval expression, and an optional STORE
		        	// IN (...) as interval tablespaces, only for an 11g list. For a 10g list the
		        	// clause is still skipped over.
		        	partitions = Token.getValAfterBrackets(partitions, 1);
		            //  store in (ts3,ts4,ts5, ...)
		            String tableSpaces = "";
		            if (Token.startsWithString(partitions, "STORE IN")){
		            	tableSpaces = Token.getValBetweenBrackets(partitions, 1);
		            	partitions = Token.getValAfterBrackets(partitions, 1);
		            }
		            if (pl instanceof PartitionListOraclev11g) {
		            	((PartitionListOraclev11g)pl).setIntervalExpression(columns);
		            	
			            StringTokenizer st = new StringTokenizer(tableSpaces, ",");
			            while (st.hasMoreTokens())
			            {
			                String token = st.nextToken().trim();
		            		TableSpaceOracle tableSpace = (TableSpaceOracle)storageDesign.getTableSpaceSet().getByName(token);
	 	    	            if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(token))
	               			{
	                   			tableSpace = storageDesign.getTableSpaceSet().createTableSpace();
	                   			tableSpace.setName(token);
	               			}
	               			if (tableSpace != null) {
	               				((PartitionListOraclev11g)pl).setIntervalTablespaceSet(tableSpace.getObjectID());
	               				
		               		}
			            }
		            }
		        }

		        // A RANGE list with HASH or LIST subpartitions becomes COMPOSITE BY HASH or
		        // COMPOSITE BY LIST; otherwise it is RANGE, possibly with RANGE subpartitions. The
		        // subpartition helpers return the text after their clause, which still holds the
		        // partition list.
		        if (Token.hasString(partitions, "SUBPARTITION BY HASH"))
		        {
		            // The type is set before the helper runs; the helper also records the
		            // subpartition type on the list.
		            pl.setPartitionType("COMPOSITE BY HASH");
		            partitions = doSubPartByHash(partitions, pl);
		        }
		        else if (Token.hasString(partitions, "SUBPARTITION BY LIST"))
		        {
		            pl.setPartitionType("COMPOSITE BY LIST");
		            partitions = doSubPartByList(partitions, pl);
		        }
		        else {
		            pl.setPartitionType("RANGE");
		            if (Token.hasString(partitions, "SUBPARTITION BY RANGE"))
			        {
			            partitions = doSubPartByRange(partitions, pl);
			        }
		        }
	        	// The remaining text must start with the bracketed partition list read by
	        	// doRangePartitions.
	        	doRangePartitions(partitions, pl,"RANGE");
	        }
	        else if (partitionTypeName.equalsIgnoreCase("HASH"))
	        {
	            // An explicit list in brackets defines named hash partitions; PARTITIONS n defines
	            // them by count.
	            pl.setPartitionType("HASH BY LIST OF PARTITIONS");
                
	            if (partitions.charAt(0) == '(')
		        {
	            	String listOfPartitions = Token.getValBetweenBrackets(partitions, 1).trim();
		            StringTokenizer st = new StringTokenizer(listOfPartitions, ",");
		            String token;
		            while (st.hasMoreTokens())
		            {
		                token = st.nextToken();
		                // Comma-split pieces with an unclosed bracket are rejoined before a
		                // partition is read.
		                while ((Token.hasOpenBracket(token)) && (st.hasMoreTokens()))
		                {
		                    token += (',' + st.nextToken());
		                }
		                String partitionname = Token.getTokenAfter(token, "PARTITION").trim();
		                HashPartitionOraclev10g hp = (HashPartitionOraclev10g)
		                    storageDesign.getHashPartitionSet().createHashPartition();
		                hp.setName(partitionname);
		                hp.setPartitionList(pl);
		                // The partition's storage text excludes LOB, nested table and overflow
		                // parts, so the tablespace found is the partition's own.
		                String storage = token;
		                if (Token.hasToken(storage, "LOB"))
                        {
                            storage = Token.getStringBeforeToken(storage, "LOB");
                        }
		                if(storage.toUpperCase().indexOf("NESTED TABLE") > -1) {
			        		storage = Token.getStringBefore(storage, "NESTED TABLE");
			        	}
		                if (Token.hasToken(storage, "OVERFLOW"))
                        {
                            storage = Token.getStringBeforeToken(storage, "OVERFLOW");
                        }

		                // An empty name means no TABLESPACE was given, and no tablespace is looked
		                // up.
		                String tasName = Token.getQuotedNameAfterToken(storage, "TABLESPACE");
		                if (!tasName.equals(""))
                        {
                            TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                                storageDesign.getTableSpaceSet().getByName(tasName);
                            if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(tasName))
                            {
                                tableSpace = (TableSpaceOraclev10g)
                        					storageDesign.getTableSpaceSet().createTableSpace();
                                tableSpace.setName(tasName);
                            }
                            if (tableSpace != null)
                            {
                                hp.setTableSpace(tableSpace);
                            }
	                    }
		                // Each pass moves token to the text after the current LOB's STORE AS, so
		                // the next pass finds the next LOB clause. Each lob item keeps the column
		                // name and, when given, its tablespace.
		                while (Token.hasToken(token, "LOB"))
                        {
                            String lobItemStatement = Token.getStringAfter(token, "LOB");
                            String lobItemName = Token.getValBetweenBrackets(lobItemStatement, 1).trim();
                            HashPartitionLobItemOraclev10g hpl = (HashPartitionLobItemOraclev10g)
                                storageDesign.getHashPartitionLobItemSet().createHashPartitionLobItem();
                            hpl.setName(lobItemName);
                            hpl.setLobColumn(tableProxy.getColumnProxyByName(lobItemName));
                            hpl.setHashPartition(hp);
                            token = Token.getStringAfter(lobItemStatement, "STORE AS");
                            String lobTasName = Token.getQuotedNameAfterToken(token, "TABLESPACE");
                            if (!lobTasName.equals(""))
                            {
                                TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                    					storageDesign.getTableSpaceSet().getByName(lobTasName);
	                            if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(lobTasName))
                    			{
                       				tableSpace = (TableSpaceOraclev10g)
                          					storageDesign.getTableSpaceSet().createTableSpace();
                        			tableSpace.setName(lobTasName);
            	     			}
	                            if (tableSpace != null)
	                            {
	                                hpl.setTableSpace(tableSpace);
	                            }
	            	        }
                        }
		            }
		        }
		        else if (Token.getFirstToken(partitions).equalsIgnoreCase("PARTITIONS"))
		        {
		            // For HASH BY QUANTITY, PARTITIONS 8 STORE IN (TS1, TS2) stores 8 as the count
		            // and both tablespaces; a non-integer count only logs a warning.
		            pl.setPartitionType("HASH BY QUANTITY");
		            partitions = Token.cutTokenFromFront(partitions, "PARTITIONS");
		            String numberOfPartitions = Token.getFirstToken(partitions);
		            // The count token is removed so that partitions starts with any STORE IN
		            // clause.
		            partitions = Token.cutTokenFromFront(partitions, numberOfPartitions);
		            try
		            {
		                pl.setHashPQuantity(Integer.parseInt(numberOfPartitions));
		            }
		            catch (NumberFormatException e)
		            {
		                LOGGER.error("wrong format in SHCreateTableOraclev10g.initPartitions : " + e.getMessage());
		             	importLog.addWarning("Wrong PARTITIONS format in statement " + statement);
		            }
		            // STORE IN must directly follow the count to be recognised.
		            if (Token.startsWithString(partitions, "STORE IN"))
                    {
                        String tableSpaces = Token.getValBetweenBrackets(partitions, 1);
                        partitions = Token.getValAfterBrackets(partitions, 1);
                        StringTokenizer st = new StringTokenizer(tableSpaces, ",");
                        String token;
                        while (st.hasMoreTokens())
                        {
                            token = st.nextToken().trim();
                            TableSpaceOracle tableSpace = (TableSpaceOracle)
                                storageDesign.getTableSpaceSet().getByName(token);
                            if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(token))
                			{
                                tableSpace = storageDesign.getTableSpaceSet().createTableSpace();
                    			tableSpace.setName(token);
                			}
                			if (tableSpace != null) {
                				pl.setHashPTableSpaces(tableSpace.getObjectID());
                            }
                        }
                    }
		            // OVERFLOW STORE IN (...) lists tablespaces for the overflow segments of hash
		            // partitions.
		            if (Token.hasToken(partitions, "OVERFLOW"))
		            {
		                String temp = Token.getStringAfterToken(partitions, "OVERFLOW");
		                if (Token.startsWithString(temp, "STORE IN"))
                        {
                            String tableSpaces = Token.getValBetweenBrackets(temp, 1);
                            Token.getValAfterBrackets(temp, 1);
                            StringTokenizer st = new StringTokenizer(tableSpaces, ",");
                            String token;
                            while (st.hasMoreTokens())
                            {
                                token = st.nextToken().trim();
                                TableSpaceOracle tableSpace = (TableSpaceOracle)
                                    storageDesign.getTableSpaceSet().getByName(token);
	                            if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(token))
                    			{
                       				tableSpace = storageDesign.getTableSpaceSet().createTableSpace();
                        			tableSpace.setName(token);
            	     			}
	                            if (tableSpace != null) {
	                            	pl.setIOTOverflowHashPTSSet(tableSpace.getObjectID());
	
		                    	}
                            }
                        }
		            }
		        }
	        }
	        else if (partitionTypeName.equalsIgnoreCase("LIST"))
	        {
	            pl.setPartitionType("LIST");
                
                // For LIST the subpartition clause is consumed first, so the bracket read below is
                // the partition list.
                if (Token.hasString(partitions, "SUBPARTITION BY HASH"))
		        {
		            partitions = doSubPartByHash(partitions, pl);
		        }
		        else if (Token.hasString(partitions, "SUBPARTITION BY LIST"))
		        {
		            partitions = doSubPartByList(partitions, pl);
		        }
		        else if (Token.hasString(partitions, "SUBPARTITION BY RANGE"))
		        {
		            partitions = doSubPartByRange(partitions, pl);
		        }

	            String listOfPartitions = Token.getValBetweenBrackets(partitions, 1).trim();
	        	Token.getValAfterBrackets(partitions, 1).trim();
                
	            StringTokenizer st = new StringTokenizer(listOfPartitions, ",");
	            String token;
	            while (st.hasMoreTokens())
	            {
	                token = st.nextToken();
	                while ((Token.hasOpenBracket(token)) && (st.hasMoreTokens()))
	                {
	                    token += (',' + st.nextToken());
	                }
	                // An unnamed partition yields VALUES as the word after PARTITION, and such
	                // partitions stay unnamed.
	                String partitionname = Token.getQuotedNameAfterToken(token, "PARTITION").trim();
	                ListPartitionOraclev10g lp = (ListPartitionOraclev10g)
	                    storageDesign.getListPartitionSet().createListPartition();
	                // Every piece creates a list partition, named or not.
	                if (!partitionname.equalsIgnoreCase("VALUES"))
                    {
                        lp.setName(partitionname);
                    }
	                lp.setPartitionList(pl);
	                if (Token.hasToken(token, "VALUES"))
                    {
                        // The raw text inside VALUES (...) is stored as the partition's value
                        // list, DEFAULT included.
                        String valueList = Token.getValBetweenBrackets(Token.getStringAfter(token, "VALUES"), 1).trim();
                        if (valueList.equalsIgnoreCase("DEFAULT"))
                        {
                            lp.setColumns("DEFAULT");
                        }
                        else
                        {
                            lp.setColumns(valueList);
                        }
                    }
                    // Partition storage is read from the text before any SUBPARTITION, then
                    // without LOB and nested table parts. Segment and tablespace also stop before
                    // OVERFLOW, while logging and compression read the text before OVERFLOW is
                    // cut.
                    String partStorage = token;
                    if (Token.hasToken(token, "SUBPARTITION"))
                    {
                        partStorage = Token.getStringBeforeToken(token, "SUBPARTITION");
                    }
                    String storage = partStorage;
                    if (Token.hasToken(storage, "LOB"))
                    {
                        storage = Token.getStringBeforeToken(storage, "LOB");
                    }
                 	if(storage.toUpperCase().indexOf("NESTED TABLE") > -1) {
	        		  storage = Token.getStringBefore(storage, "NESTED TABLE");
	        		}

                    String segmentStorage = storage;
                    if (Token.hasToken(storage, "OVERFLOW"))
                    {
                        segmentStorage = Token.getStringBeforeToken(storage, "OVERFLOW");
                    }
					// The segment is built only when a segment keyword is present in the partition
					// text.
					initPartSegment(segmentStorage, lp);
		            String tasName = Token.getQuotedNameAfterToken(segmentStorage, "TABLESPACE");
		            if (!tasName.equals(""))
                    {
                        TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                            storageDesign.getTableSpaceSet().getByName(tasName);
                        if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(tasName))
                        {
                            tableSpace = (TableSpaceOraclev10g)
                    					storageDesign.getTableSpaceSet().createTableSpace();
                            tableSpace.setName(tasName);
            	        }
                        if (tableSpace != null) {
		                        lp.setTablespace(tableSpace);
                        }
                    }
                    // LOGGING is tested before NOLOGGING here, the reverse of the table-level
                    // order.
                    if (Token.hasToken(storage, "LOGGING"))
                    {
                        lp.setLogging("YES");
                    }
                    else if (Token.hasToken(storage, "NOLOGGING"))
                    {
                        lp.setLogging("NO");
                    }
                    if (Token.hasToken(storage, "COMPRESS"))
                    {
                        lp.setDataSegmentCompression("YES");
                    }
                    // LOB storage uses the partition text that still holds the LOB clause;
                    // subpartitions are read from the whole piece.
                    initLobStorage(partStorage, lp);
                    initSubPartitions(token, lp, pl.getSubpartitionType());   
	            }
	        }
            else if (partitionTypeName.equalsIgnoreCase("REFERENCE"))
            {
            	// REFERENCE partitioning names a foreign-key constraint, so the table's queued
            	// foreign keys are resolved immediately. This is handled only for an 11g partition
            	// list.
            	if (pl instanceof PartitionListOraclev11g) {
    	            pl.setPartitionType("REFERENCE");
    	            processLocalForeignKeys();
                    // The constraint name is the text of the first bracket after REFERENCE.
                    String constraintName = Token.getValBetweenBrackets(partitions, 1).trim();
                    ((PartitionListOraclev11g)pl).setRefConstraint(constraintName);
		            partitions = Token.getValAfterBrackets(partitions, 1);
		            doRangePartitions(partitions, pl, "REFERENCE");
		        }
            	else {
            		// ignore partitioning
            	}
            }
            else if (partitionTypeName.equalsIgnoreCase("SYSTEM") && pl instanceof PartitionListOraclev11g ){
    			// SYSTEM partitioning
    			pl.setPartitionType("SYSTEM");
    			// SYSTEM PARTITIONS n stores a count; otherwise the text after SYSTEM is read as
    			// an explicit partition list.
    			String withoutClause = Token.getStringAfter(partitions, "SYSTEM");
    			// determine  partitioning method : system partitions (quantity) or manually
    			if (Token.getFirstToken(withoutClause).equalsIgnoreCase("PARTITIONS")) {
    				// SYSTEM PARTITIONS quantity
    				String quantity = Token.getFirstToken(Token.cutTokenFromFront(withoutClause, "PARTITIONS"));
    				try {
                		int iQuantity = Integer.parseInt(quantity);
						((PartitionListOraclev11g)pl).setSystemPartitions(iQuantity);

                    } catch (NumberFormatException e) {
                        LOGGER.error("wrong format in SHCreateTableOracle.initPartitions : " + e.getMessage());
                     	importLog.addWarning("Wrong PARTITION BY SYSTEM format in statement " + statement);
                    } 	        		    
    			}
    			else {
    				doRangePartitions(withoutClause, pl,"SYSTEM");
    			}
    		}
	        tableProxy.setPartitionList(pl);
	    }
	}

	/**
	 * Reads SUBPARTITION BY HASH (cols) followed by either SUBPARTITIONS n with an optional STORE
	 * IN (...), or SUBPARTITION TEMPLATE with a count or a bracketed list. It returns the text
	 * after the consumed clause, and template entries become hash partitions owned by the table
	 * proxy.
	 */
	private String doSubPartByHash(String str, PartitionListOraclev10g pl)
	{
	    // The subpartition type set here is what initSubPartitions later reads for each partition.
	    pl.setSubpartitionType("HASH");
        
	    str = Token.getStringAfter(str, "SUBPARTITION BY HASH");
	    String columns = Token.getValBetweenBrackets(str, 1);
	    StringTokenizer st = new StringTokenizer(columns, ",");
	    String token;
	    while (st.hasMoreTokens())
	    {
	        // Each hash subpartition key column is stored separately.
	        token = st.nextToken().trim();
	        pl.setSubPartitionsColumnList(token);
	    }
	    str = Token.getValAfterBrackets(str, 1);
	    // SUBPARTITIONS n gives a count, optionally with STORE IN tablespaces created as needed,
	    // except SYSTEM.
	    if (Token.getFirstToken(str).equalsIgnoreCase("SUBPARTITIONS"))
	    {
	        str = Token.cutTokenFromFront(str, "SUBPARTITIONS");
	        String number = Token.getFirstToken(str);
	        str = Token.cutTokenFromFront(str, number);
	        try
	        {
	            pl.setSubPartitionsQuantity(Integer.parseInt(number));
	        }
	        catch (NumberFormatException e)
	        {
	            LOGGER.error("wrong format in SHCreateTableOracle.doSubPartByHash : " + e.getMessage());
             	importLog.addWarning("Wrong SUBPARTITIONS format in statement " + statement);
	        }
            
	        if (Token.startsWithString(str, "STORE IN"))
            {
                String tasalloc = Token.getValBetweenBrackets(str, 1);
                str = Token.getValAfterBrackets(str, 1);
                st = new StringTokenizer(tasalloc, ",");
                while (st.hasMoreTokens())
                {
                    String token1 = st.nextToken().trim();
                    TableSpaceOracle tableSpace = (TableSpaceOracle)
                        storageDesign.getTableSpaceSet().getByName(token1);
                    if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(token1))
                    {
                        tableSpace = storageDesign.getTableSpaceSet().createTableSpace();
                		tableSpace.setName(token1);
                    }
                    if (tableSpace != null) {
                        pl.setSubPartitionsTableSpaces(tableSpace.getObjectID());
                    }
                }
            }
	    }
	    else if (Token.getFirstToken(str).equalsIgnoreCase("SUBPARTITION"))
	    {
            if ((Token.getFirstToken(Token.cutTokenFromFront(str, "SUBPARTITION"))).equalsIgnoreCase("TEMPLATE"))
            {
                pl.setUseSubpartStorageTemplate("YES");
                str = Token.getStringAfter(str, "TEMPLATE");
                // TEMPLATE 4 gives a count; TEMPLATE (...) gives named subpartitions.
                if (!str.startsWith("("))
                {
                    String number = Token.getFirstToken(str);
                    str = Token.cutTokenFromFront(str, number);
                    try
                    {
                        pl.setSubPartitionsQuantity(Integer.parseInt(number));
                    }
                    catch (NumberFormatException e)
                    {
                        LOGGER.error("wrong format in SHCreateTableOracle.doSubPartByHash : " + e.getMessage());
                     	importLog.addWarning("Wrong SUBPARTITION TEMPLATE format in statement " + statement);
                    }
                }
                else
                {
                    String partitions = Token.getValBetweenBrackets(str, 1).trim();
                    str = Token.getValAfterBrackets(str, 1);
                    st = new StringTokenizer(partitions, ",");
                    String token1;
                    int i = 0;
                    while (st.hasMoreTokens())
                    {
                        i++;
                        token1 = st.nextToken();
                        while ((Token.hasOpenBracket(token1)) && (st.hasMoreTokens()))
                        {
                            token1 += (',' + st.nextToken());
                        }
                        // When a subpartition has no name, the word after SUBPARTITION is a clause
                        // keyword such as TABLESPACE or LOB, and such words are not used as names.
                        String partitionname = Token.getQuotedNameAfterToken(token1, "SUBPARTITION").trim();
                        HashPartitionOraclev10g hp = (HashPartitionOraclev10g)
                            storageDesign.getHashPartitionSet().createHashPartition();
                        if (!partitionname.equalsIgnoreCase("TABLESPACE")
                            	&& !partitionname.equalsIgnoreCase("OVERFLOW")
                            	&& !partitionname.equalsIgnoreCase("COMPRESS")
                            	&& !partitionname.equalsIgnoreCase("NOCOMPRESS")
                            	&& !partitionname.equalsIgnoreCase("LOB")
                            	&& !partitionname.equalsIgnoreCase("VARRAY"))
                        {
                            hp.setName(partitionname);
                        }
                
                        // Template subpartitions belong to the table proxy, not to a single
                        // partition.
                        hp.setPartOfStorageTable(tableProxy);
                       	initHashSubPartition(token1, hp);    
                    } 
                }
		    }
        }
	    return str;
	}
	
	/**
	 * Sets the tablespace and LOB items of one hash subpartition from its text. The tablespace is
	 * read only when some text precedes TABLESPACE and that text does not end with an open
	 * bracket. A name read up to a comma is cut there.
	 */
	private void initHashSubPartition(String oraclePart, HashPartitionOraclev10g hp)
	{
		String storage = Token.getStringBeforeToken(oraclePart, "TABLESPACE");
	    if ((storage.length() > 0) && (!Token.endsWithOpenBracket(storage)))
        {
            String tasName = Token.getQuotedNameAfterToken(oraclePart,"TABLESPACE");
            if (!tasName.equals("")) {
                if (tasName.indexOf(",") > 0) {
                    tasName = Token.getStringBefore(tasName, ",").trim();
                }
                TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                    storageDesign.getTableSpaceSet().getByName(tasName);
                if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(tasName))
                {
                    tableSpace = (TableSpaceOraclev10g)
                			storageDesign.getTableSpaceSet().createTableSpace();
                    tableSpace.setName(tasName);
    	         }
                if (tableSpace != null) {
		            // A TABLESPACE preceded by OVERFLOW sets the IOT overflow tablespace instead
		            // of the subpartition's own.
		            if (Token.getTokenBefore(oraclePart, "TABLESPACE").equalsIgnoreCase("OVERFLOW")) 
		            {
		            	hp.setIotOverflowTablespace(tableSpace);
		            }
		            else
		            {
		                hp.setTableSpace(tableSpace);
		            }
                }
            }
        }
	    // Each pass reads one LOB (col) STORE AS clause and moves past it, so every LOB clause is
	    // consumed. A LOB's tablespace is taken only when no further LOB comes before TABLESPACE.
	    while (Token.hasToken(oraclePart, "LOB"))
        {
            String lobItemStatement = Token.getStringAfter(oraclePart, "LOB");
            String lobItemName = Token.getValBetweenBrackets(lobItemStatement, 1).trim();
            HashPartitionLobItemOraclev10g hpl = (HashPartitionLobItemOraclev10g)
                storageDesign.getHashPartitionLobItemSet().createHashPartitionLobItem();
            hpl.setName(lobItemName);
            hpl.setLobColumn(tableProxy.getColumnProxyByName(lobItemName));
            hpl.setHashPartition(hp);
            oraclePart = Token.getStringAfter(lobItemStatement, "STORE AS");
            storage = Token.getStringBeforeToken(oraclePart, "TABLESPACE");
	        if ((storage.length() > 0) && (!Token.hasToken(storage, "LOB")))
            {
                String lobTasName = Token.getQuotedNameAfterToken(oraclePart, "TABLESPACE");
                if (!lobTasName.equals(""))
                {
                    TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                		storageDesign.getTableSpaceSet().getByName(lobTasName);
                    if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(lobTasName))
                    {
                        tableSpace = (TableSpaceOraclev10g)
                			storageDesign.getTableSpaceSet().createTableSpace();
                        tableSpace.setName(lobTasName);
                     }
                     if (tableSpace != null) {
	                         hpl.setTableSpace(tableSpace);
                     }
                }
            }
        }
	}

	/**
	 * LIST subpartitions keep their key as one unsplit string, unlike the hash case. Only
	 * SUBPARTITION TEMPLATE is parsed here, and the returned text begins after the consumed
	 * clause.
	 */
	private String doSubPartByList(String str, PartitionListOraclev10g pl)
    {
	    pl.setSubpartitionType("LIST");
        
	    // Everything up to and including SUBPARTITION BY LIST is dropped.
	    str = Token.getStringAfter(str, "SUBPARTITION BY LIST");
	    String columns = Token.getValBetweenBrackets(str, 1).trim();
	    pl.setSubPartitionsColumnList(columns);
	    str = Token.getValAfterBrackets(str, 1);
	    if ((Token.getFirstToken(str).equalsIgnoreCase("SUBPARTITION"))
	            && (Token.getFirstToken(Token.cutTokenFromFront(str, "SUBPARTITION"))
	                    .equalsIgnoreCase("TEMPLATE")))
        {
            pl.setUseSubpartStorageTemplate("YES");
            str = Token.getStringAfter(str, "TEMPLATE");
            String partitions = Token.getValBetweenBrackets(str, 1).trim();
            str = Token.getValAfterBrackets(str, 1);
            StringTokenizer st = new StringTokenizer(partitions, ",");
            String token1;
            int i = 0;
            while (st.hasMoreTokens())
            {
                i++;
                token1 = st.nextToken();
                while ((Token.hasOpenBracket(token1)) && (st.hasMoreTokens()))
                {
                    token1 += (',' + st.nextToken());
                }
                String partitionname = Token.getQuotedNameAfterToken(token1, "SUBPARTITION").trim();
                ListStorageTemplatePartitionOraclev10g lp = (ListStorageTemplatePartitionOraclev10g)
                    storageDesign.getListStorageTemplatePartitionSet().createListStorageTemplatePartition();
                // A template entry without a name yields VALUES and stays unnamed.
                if (!partitionname.equalsIgnoreCase("VALUES"))
                {
                    lp.setName(partitionname);
                }
                lp.setPartOfStorageTable(tableProxy);
                initListSubPartition(token1, lp);
            }
        }
	    return str;
    }

	/**
	 * Sets the value list, tablespace and LOB items of one list subpartition. The rules match
	 * initHashSubPartition, without the overflow case.
	 */
	private void initListSubPartition(String oraclePart, ListStorageTemplatePartitionOraclev10g lp)
	{
	    if (Token.hasToken(oraclePart, "VALUES"))
        {
            String valueList = Token.getValBetweenBrackets(Token.getStringAfter(oraclePart, "VALUES"), 1).trim();
            if (valueList.equalsIgnoreCase("DEFAULT"))
            {
                lp.setValueList("DEFAULT");
            }
            else
            {
                lp.setValueList(valueList);
            }
        }
	    
	    // The text before TABLESPACE must be non-empty and must not end with an open bracket for
	    // the name to be read.
	    String storage = Token.getStringBeforeToken(oraclePart, "TABLESPACE");
	    if ((storage.length() > 0) && (!Token.endsWithOpenBracket(storage)))
        {
            String tasName = Token.getQuotedNameAfterToken(oraclePart,"TABLESPACE");
            if (!tasName.equals("")) {
                if (tasName.indexOf(",") > 0) {
                    tasName = Token.getStringBefore(tasName, ",").trim();
                }
                TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                    storageDesign.getTableSpaceSet().getByName(tasName);
                if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(tasName))
                {
                    tableSpace = (TableSpaceOraclev10g)
                			storageDesign.getTableSpaceSet().createTableSpace();
                    tableSpace.setName(tasName);
    	         }
                if (tableSpace != null) {
	                         lp.setTablespace(tableSpace);
                }
            }
        }
	    // LOB items here are attached to the list template partition.
	    while (Token.hasToken(oraclePart, "LOB"))
        {
            String lobItemStatement = Token.getStringAfter(oraclePart, "LOB");
            String lobItemName = Token.getValBetweenBrackets(lobItemStatement, 1).trim();
            HashPartitionLobItemOraclev10g hpl = (HashPartitionLobItemOraclev10g)
                storageDesign.getHashPartitionLobItemSet().createHashPartitionLobItem();
            hpl.setName(lobItemName);
            hpl.setLobColumn(tableProxy.getColumnProxyByName(lobItemName));
            hpl.setListTemplatePartition(lp);
            oraclePart = Token.getStringAfter(lobItemStatement, "STORE AS");
            storage = Token.getStringBeforeToken(oraclePart, "TABLESPACE");
	        if ((storage.length() > 0) && (!Token.hasToken(storage, "LOB")))
            {
                String lobTasName = Token.getQuotedNameAfterToken(oraclePart, "TABLESPACE");
                if (!lobTasName.equals(""))
                {
                    TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                		storageDesign.getTableSpaceSet().getByName(lobTasName);
                    if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(lobTasName))
                    {
                        tableSpace = (TableSpaceOraclev10g)
                			storageDesign.getTableSpaceSet().createTableSpace();
                        tableSpace.setName(lobTasName);
     	            }
	                if (tableSpace != null) {
		                         hpl.setTableSpace(tableSpace);
	                }
                }
            }
        }
	}

	/**
	 * For a partition list that is not 11g, the text after the first bracket pair is returned and
	 * range subpartitioning is not recorded. Otherwise the key columns and an optional template
	 * are read, and template subpartitions get positions from 1 in the order written.
	 */
	private String doSubPartByRange(String str, PartitionListOraclev10g pl)
    {
		// range subpartitions are handled for 11g partition lists only
    	if (!(pl instanceof PartitionListOraclev11g)) {
    		// The skipped bracket holds the subpartition key columns.
    		return Token.getValAfterBrackets(str, 1);
    	}
	    pl.setSubpartitionType("RANGE");
        
	    str = Token.getStringAfter(str, "SUBPARTITION BY RANGE");
	    String columns = Token.getValBetweenBrackets(str, 1);
	    StringTokenizer st = new StringTokenizer(columns, ",");
	    String token;
	    while (st.hasMoreTokens())
	    {
	        token = st.nextToken().trim();
	        pl.setSubPartitionsColumnList(token);
	    }
	    
	    str = Token.getValAfterBrackets(str, 1);
	    if ((Token.getFirstToken(str).equalsIgnoreCase("SUBPARTITION"))
	            && (Token.getFirstToken(Token.cutTokenFromFront(str, "SUBPARTITION"))
	                    .equalsIgnoreCase("TEMPLATE")))
        {
            pl.setUseSubpartStorageTemplate("YES");
            str = Token.getStringAfter(str, "TEMPLATE");
            String partitions = Token.getValBetweenBrackets(str, 1).trim();
            str = Token.getValAfterBrackets(str, 1);
            st = new StringTokenizer(partitions, ",");
            String token1;
            int i = 0;
            while (st.hasMoreTokens())
            {
                i++;
                token1 = st.nextToken();
                while ((Token.hasOpenBracket(token1)) && (st.hasMoreTokens()))
                {
                    token1 += (',' + st.nextToken());
                }
                String partitionname = Token.getQuotedNameAfterToken(token1, "SUBPARTITION").trim();
                PartitionOraclev11g rp = (PartitionOraclev11g)
                    storageDesign.getPartitionSet().createPartition();
                if (!partitionname.equalsIgnoreCase("VALUES"))
                {
                    rp.setName(partitionname);
                }
                rp.setPartOfStorageTable(tableProxy);
                // The position follows the order of entries in the template.
                rp.setPosition(i);
                initRangeSubPartition(token1, rp);  
            }
        }
	    return str;
    }

	/**
	 * A TABLESPACE preceded by OVERFLOW is skipped here rather than stored.
	 */
	private void initRangeSubPartition(String oraclePart, PartitionOraclev10g rp)
	{
	    if (Token.hasToken(oraclePart, "VALUES"))
        {
		    rp.setValueList(Token.getValBetweenBrackets(Token.getStringAfter(oraclePart, "VALUES"), 1).trim());
        }
	    
	    String storage = Token.getStringBeforeToken(oraclePart, "TABLESPACE");
	    if ((storage.length() > 0) && (!Token.endsWithOpenBracket(storage)))
        {
            String tasName = Token.getQuotedNameAfterToken(oraclePart,"TABLESPACE");
            if ((!tasName.equals("")) && (!Token.getTokenBefore(oraclePart, "TABLESPACE").equalsIgnoreCase("OVERFLOW"))) {
                if (tasName.indexOf(",") > 0) {
                    tasName = Token.getStringBefore(tasName, ",").trim();
                }
                TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                    storageDesign.getTableSpaceSet().getByName(tasName);
                if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(tasName))
                {
                    tableSpace = (TableSpaceOraclev10g)
                			storageDesign.getTableSpaceSet().createTableSpace();
                    tableSpace.setName(tasName);
    	         }
                if (tableSpace != null) {
		                         rp.setTableSpace(tableSpace);
                }
            }
        }
	    while (Token.hasToken(oraclePart, "LOB"))
        {
            String lobItemStatement = Token.getStringAfter(oraclePart, "LOB");
            String lobItemName = Token.getValBetweenBrackets(lobItemStatement, 1).trim();
            HashPartitionLobItemOraclev10g hpl = (HashPartitionLobItemOraclev10g)
                storageDesign.getHashPartitionLobItemSet().createHashPartitionLobItem();
            hpl.setName(lobItemName);
            hpl.setLobColumn(tableProxy.getColumnProxyByName(lobItemName));
            hpl.setRangePartition(rp);
            oraclePart=Token.getStringAfter(lobItemStatement, "STORE AS");
            storage =Token.getStringBeforeToken(oraclePart, "TABLESPACE");
	        if ((storage.length() > 0) && (!Token.hasToken(storage, "LOB")))
            {
                String lobTasName = Token.getQuotedNameAfterToken(oraclePart, "TABLESPACE");
                if (!lobTasName.equals(""))
                {
                    TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                		storageDesign.getTableSpaceSet().getByName(lobTasName);
                    if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(lobTasName))
                    {
                        tableSpace = (TableSpaceOraclev10g)
                			storageDesign.getTableSpaceSet().createTableSpace();
                        tableSpace.setName(lobTasName);
     	            }
	                if (tableSpace != null) {
		                         hpl.setTableSpace(tableSpace);
	                }
                }
            }
        }
	}

	/**
	 * Reads the bracketed partition list shared by RANGE, REFERENCE and SYSTEM partitioning.
	 * Positions start at 1. Only RANGE partitions read a VALUES LESS THAN (...) bound, after which
	 * the text past the bound is treated as storage. For PARTITION P1 VALUES LESS THAN (100)
	 * TABLESPACE TS1, P1 gets position 1, bound 100 and tablespace TS1.
	 */
	private void doRangePartitions(String str, PartitionListOraclev10g pl, String partitionType)
	{
	    String partitions = Token.getValBetweenBrackets(str, 1).trim();
	    StringTokenizer st = new StringTokenizer(partitions, ",");
	    String token;
	    int i = 0;
	    while (st.hasMoreTokens())
	    {
	        i++;
	        token = st.nextToken();
	        while ((Token.hasOpenBracket(token)) && (st.hasMoreTokens()))
	        {
	            token += (',' + st.nextToken());
	        }
	        // Unnamed partitions yield VALUES here and are left without a name.
	        String partitionname = Token.getQuotedNameAfterToken(token, "PARTITION").trim();
	        PartitionOraclev10g rp = (PartitionOraclev10g)storageDesign.getPartitionSet().createPartition();
	        if (!partitionname.equalsIgnoreCase("VALUES"))
            {
                rp.setName(partitionname);
            }
	        rp.setPartitionList(pl);
	        rp.setPosition(i);
	        // REFERENCE and SYSTEM partitions carry no bound, so their whole piece is storage
	        // text.
	        if (partitionType.equals("RANGE"))
	        {
		        String lessThanValueList = Token.getStringAfter(token, "LESS THAN");
		        rp.setValueList(Token.getValBetweenBrackets(lessThanValueList, 1).trim());
		        token = Token.getValAfterBrackets(lessThanValueList, 1);
	        }
	        String partStorage = token;
	        if (Token.hasToken(token, "SUBPARTITION"))
            {
                partStorage = Token.getStringBeforeToken(token, "SUBPARTITION");
            }
            String storage = partStorage;
            if (Token.hasToken(storage, "LOB"))
            {
                storage = Token.getStringBeforeToken(storage, "LOB");
            }
         	if(storage.toUpperCase().indexOf("NESTED TABLE") > -1) {
        		storage = Token.getStringBefore(storage, "NESTED TABLE");
        	}
        	
            String segmentStorage = storage;
            // Text after OVERFLOW becomes the partition's overflow segment; the regular segment
            // and tablespace are read from the text before it.
            if (Token.hasToken(storage, "OVERFLOW"))
            {
                segmentStorage = Token.getStringBeforeToken(storage, "OVERFLOW");
                initOverflowSegment(Token.getStringAfter(storage, "OVERFLOW"), rp);
            }
	        
	        // The regular segment is read from the text that excludes OVERFLOW, LOB and nested
	        // table parts.
	        initPartSegment(segmentStorage, rp);

	        String tasName = Token.getQuotedNameAfterToken(segmentStorage, "TABLESPACE");
            if (!tasName.equals(""))
            {
                TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
                    storageDesign.getTableSpaceSet().getByName(tasName);
	                if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(tasName))
                    {
                    	tableSpace = (TableSpaceOraclev10g)
                        			storageDesign.getTableSpaceSet().createTableSpace();
                        tableSpace.setName(tasName);
                    }
	                if (tableSpace != null)
                    {
                    	rp.setTableSpace(tableSpace);
                    }
            }
	        
	        // LOGGING is checked before NOLOGGING.
	        if (Token.hasToken(storage, "LOGGING"))
            {
                rp.setLogging("YES");
            }
            else if (Token.hasToken(storage, "NOLOGGING"))
            {
                rp.setLogging("NO");
            }
            if (Token.hasToken(storage, "COMPRESS"))
            {
                rp.setDataSegmentCompression("YES");
            }

            initLobStorage(partStorage, rp);
            // Subpartitions are parsed according to the list's subpartition type, from the full
            // partition text.
            initSubPartitions(token, rp, pl.getSubpartitionType());
	    }
	}

	/**
	 * Partition segments are created when any of PCTFREE, PCTUSED, INITRANS, MAXTRANS or STORAGE
	 * occurs, like the table segment. The partition receives the segment
	 * findEqual returns.
	 */
	private void initPartSegment(String storage, ListPartitionOraclev10g lp)
	{
		SegmentOraclev10g segment = null;
	    if (Token.hasToken(storage, "PCTFREE") || Token.hasToken(storage, "PCTUSED")
	            || Token.hasToken(storage, "INITRANS") || Token.hasToken(storage, "MAXTRANS") || Token.hasToken(storage, "STORAGE"))
        {
		    segment = (SegmentOraclev10g)storageDesign.getSegmentSet().createSegment();
		    if (segment != null)
            {
		        initPctFree(storage, segment);
				initPctUsed(storage, segment);
				initInitrans(storage, segment);
				initMaxtrans(storage, segment);
	            initStorage(storage, segment);
	            lp.setSegment(storageDesign.getSegmentSet().findEqual(segment));
            }
        }
	}

	/**
	 * Range-partition counterpart of the list-partition method above, with the same keywords and
	 * the same findEqual result assigned.
	 */
	private void initPartSegment(String storage, PartitionOraclev10g rp)
	{
		SegmentOraclev10g segment = null;
	    if (Token.hasToken(storage, "PCTFREE") || Token.hasToken(storage, "PCTUSED")
                || Token.hasToken(storage, "INITRANS") || Token.hasToken(storage, "MAXTRANS") || Token.hasToken(storage, "STORAGE"))
        {
	        segment = (SegmentOraclev10g)storageDesign.getSegmentSet().createSegment();
	        if (segment != null)
            {
	        	initPctFree(storage, segment);
	        	initPctUsed(storage, segment);
	        	initInitrans(storage, segment);
	        	initMaxtrans(storage, segment);
	        	initStorage(storage, segment);
		        rp.setSegment(storageDesign.getSegmentSet().findEqual(segment));
            }
        }
	}

	/**
	 * Creates the subpartitions written inside one partition, according to the list's subpartition
	 * type; other types create nothing. Each item runs from one SUBPARTITION keyword to the next,
	 * or to the end for the last one.
	 */
	private void initSubPartitions(String subStorage, AbstractStorageObjectOracle part, String subPartitionType)
	{
		String storage = subStorage;
		if ("LIST".equalsIgnoreCase(subPartitionType))
		{
		while (Token.hasToken(storage, "SUBPARTITION"))
	    {
	        String partitionname = Token.getQuotedNameAfterToken(storage, "SUBPARTITION").trim();
	        // storage is moved past the current keyword so the loop reaches the next SUBPARTITION.
	        storage = Token.getStringAfter(storage, "SUBPARTITION");
            String storageItem = Token.getStringBeforeToken(storage, "SUBPARTITION");
            if (storageItem.length() == 0)
            {
                storageItem = storage;
            }
            ListStorageTemplatePartitionOraclev10g lp = (ListStorageTemplatePartitionOraclev10g)
            	storageDesign.getListStorageTemplatePartitionSet().createListStorageTemplatePartition();
            if (!partitionname.equalsIgnoreCase("VALUES"))
            {
                lp.setName(partitionname);
            }
            lp.setSubPartitionOf(part);
	        initListSubPartition(storageItem, lp);
	    }
		}
		else if ("HASH".equalsIgnoreCase(subPartitionType))
		{
			// SUBPARTITIONS n gives only a count, stored on range partitions or 11g list
			// partitions.
			if (Token.hasToken(subStorage, "SUBPARTITIONS")) {
                try
                {
               	   	int subPartitionsQuantity = Integer.parseInt(Token.getTokenAfter(subStorage, "SUBPARTITIONS").trim());
               	   	if (part instanceof PartitionOraclev10g) {
               	   		((PartitionOraclev10g)part).setSubPartitionsQuantity(subPartitionsQuantity);
               	   	}
               	   	else if (part instanceof ListPartitionOraclev11g) {
               	   		((ListPartitionOraclev11g)part).setSubPartitionsQuantity(subPartitionsQuantity);
                    }
                }
                catch (NumberFormatException e)
                {
                	LOGGER.error("wrong format in SHCreateTableOraclev10g.initSubPartitions : " + e.getMessage());
                	importLog.addWarning("Wrong SUBPARTITIONS format in statement " + statement);
                }
                // The STORE IN tablespaces are assigned only if they already exist; none is
                // created here.
                String tasalloc = Token.getValBetweenBrackets(Token.getStringAfter(subStorage, "STORE IN"), 1);
                StringTokenizer st = new StringTokenizer(tasalloc, ",");
                while (st.hasMoreTokens())
				{
                    String tablespaceName = st.nextToken().trim();
                    TableSpaceOracle tableSpace = (TableSpaceOracle)((StorageDesignOracle)getStorageDesign()).getTableSpaceSet().getByName(tablespaceName);
        			if (tableSpace != null)
                    {
	                	if (part instanceof PartitionOraclev10g) {
	                		((PartitionOraclev10g)part).setSubPartitionsTableSpaces(tableSpace.getObjectID());
	                	}
	                	else if (part instanceof ListPartitionOraclev11g) {
	                   		((ListPartitionOraclev11g)part).setSubPartitionsTableSpaces(tableSpace.getObjectID());
	                	}
        			}
                }
         	}
			else {
				while (Token.hasToken(storage, "SUBPARTITION"))
			    {
			        String partitionname = Token.getQuotedNameAfterToken(storage, "SUBPARTITION").trim();
			        storage = Token.getStringAfter(storage, "SUBPARTITION");
		            String storageItem = Token.getStringBeforeToken(storage, "SUBPARTITION");
		            if (storageItem.length() == 0)
		            {
		                storageItem = storage;
		            }
		            HashPartitionOraclev10g hp = (HashPartitionOraclev10g)
		                storageDesign.getHashPartitionSet().createHashPartition();
		            if (!partitionname.equalsIgnoreCase("TABLESPACE")
		                	&& !partitionname.equalsIgnoreCase("OVERFLOW")
		                	&& !partitionname.equalsIgnoreCase("COMPRESS")
		                	&& !partitionname.equalsIgnoreCase("NOCOMPRESS")
		                	&& !partitionname.equalsIgnoreCase("LOB")
		                	&& !partitionname.equalsIgnoreCase("VARRAY"))
		            {
		                hp.setName(partitionname);
		            }
		            hp.setSubPartitionOf(part);
		            initHashSubPartition(storageItem, hp);
			    }
			}
		}
		else if ("RANGE".equalsIgnoreCase(subPartitionType))
		{
		// Range subpartitions are numbered from 1 within their partition.
		int i = 0;	
		while (Token.hasToken(storage, "SUBPARTITION"))
	    {
			i++;
	        String partitionname = Token.getQuotedNameAfterToken(storage, "SUBPARTITION").trim();
	        storage = Token.getStringAfter(storage, "SUBPARTITION");
	        String storageItem = Token.getStringBeforeToken(storage, "SUBPARTITION");
            if (storageItem.length() == 0)
            {
                storageItem = storage;
            }
            PartitionOraclev11g rp = (PartitionOraclev11g)
            	storageDesign.getPartitionSet().createPartition();
            if (!partitionname.equalsIgnoreCase("VALUES"))
            {
                rp.setName(partitionname);
            }
            rp.setSubPartitionOf(part);
            rp.setPosition(i);
            initRangeSubPartition(storageItem, rp);  
	    	}			
		}
		return;		
	}

	/**
	 * Creates one LOB storage per LOB (col) STORE AS seg (...) clause before PARTITION BY. For LOB
	 * (DOC) STORE AS DOC_SEG (TABLESPACE USERS CHUNK 8192), the column is DOC, the segment
	 * DOC_SEG, the tablespace USERS and the chunk 8192.
	 */
	private void initTableLobStorages()
	{
		String str = outSideBrackets;
	    if (Token.hasString(str, "PARTITION BY"))
        {
            str = Token.getStringBefore(str, "PARTITION BY");
        }
	    while (Token.hasToken(str, "LOB"))
        {
            LobStorageOraclev10g lobStorage = (LobStorageOraclev10g)
            	storageDesign.getLobStorageSet().createLobStorage();	
            lobStorage.setTable(tableProxy);
            String lobColumn = Token.getStringAfter(str, "LOB");
            // Quotes are removed from the column name.
            lobStorage.setColumn(Token.getValBetweenBrackets(lobColumn, 1).replaceAll("\"","").trim());
            // Moving str past STORE AS lets the loop reach the next LOB clause.
            str = Token.getStringAfter(lobColumn, "STORE AS");
            String lobSegmentName = Token.getFirstToken(str);
            int i = lobSegmentName.indexOf("(");
            // A segment name written against its bracket, as in DOC_SEG(, is cut to DOC_SEG; an
            // empty name is not stored.
            if (i>=0) lobSegmentName = lobSegmentName.substring(0,i);
            if (lobSegmentName.length() > 0)
            {
                lobStorage.setLobSegmentName(Token.getName(lobSegmentName));
            }
            String lobStorageClause = Token.getValBetweenBrackets(str, 1).trim();
            String lobTasName = Token.getQuotedNameAfterToken(lobStorageClause, "TABLESPACE");
            if (!lobTasName.equals(""))
            {
                TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
	        		storageDesign.getTableSpaceSet().getByName(lobTasName);
	        	if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(lobTasName))
	        	{
	       			tableSpace = (TableSpaceOraclev10g)
	          				storageDesign.getTableSpaceSet().createTableSpace();
	        		tableSpace.setName(lobTasName);
                }
	        	if (tableSpace != null) {
	                    lobStorage.setTableSpace(tableSpace);
	        	}
            }
            initLobStorageStorage(lobStorageClause, lobStorage);
        }
	}

	/**
	 * Partition-level LOB storage. One LOB clause is read per call, and the storage is linked to a
	 * range or list partition according to the object's runtime type.
	 */
	private void initLobStorage(String token, AbstractStorageObjectOracle rangePartOrSubPart)
	{
	    if (Token.hasToken(token, "LOB"))
        {
            // The LOB storage is created before the partition type is checked, so it exists even
            // for other object types.
            LobStorageOraclev10g lobStorage = (LobStorageOraclev10g)
            	storageDesign.getLobStorageSet().createLobStorage();	
            if (rangePartOrSubPart instanceof PartitionOraclev10g) {
	            lobStorage.setPartition((PartitionOraclev10g)rangePartOrSubPart);
            }
            else if (rangePartOrSubPart instanceof ListPartitionOraclev10g) {
	            lobStorage.setListPartition((ListPartitionOraclev10g)rangePartOrSubPart);
	        }
            String lobColumn = Token.getStringAfter(token, "LOB");
            lobStorage.setColumn(Token.getValBetweenBrackets(lobColumn, 1).replaceAll("\"","").trim());
            token = Token.getStringAfter(lobColumn, "STORE AS");
            // The token before the first bracket after STORE AS is used as the storage's name.
            String storageName = Token.getTokenBefore(token, "(").trim();
            String lobSegmentName = Token.getName(storageName);
            lobStorage.setName(lobSegmentName);
            token = Token.getValBetweenBrackets(token, 1).trim();
            String lobTasName = Token.getQuotedNameAfterToken(token, "TABLESPACE");
            if (!lobTasName.equals(""))
            {
                TableSpaceOraclev10g tableSpace = (TableSpaceOraclev10g)
	        		storageDesign.getTableSpaceSet().getByName(lobTasName);
	        	if (tableSpace == null && !"SYSTEM".equalsIgnoreCase(lobTasName))
	        	{
	       			tableSpace = (TableSpaceOraclev10g)
	          				storageDesign.getTableSpaceSet().createTableSpace();
	        		tableSpace.setName(lobTasName);
                }
	        	if (tableSpace != null) {
	                    lobStorage.setTableSpace(tableSpace);
	        	}
            }
            initLobStorageStorage(token, lobStorage);
        }
	}

	/**
	 * Overflow segment of a range partition, built when any segment keyword is present; the
	 * partition keeps the findEqual result.
	 */
	private void initOverflowSegment(String token, PartitionOraclev10g rp)
	{
		SegmentOraclev10g segment = null;
	    if (Token.hasToken(token, "PCTFREE") || Token.hasToken(token, "PCTUSED") || Token.hasToken(token, "INITRANS")
	            || Token.hasToken(token, "MAXTRANS") || Token.hasToken(token, "STORAGE"))
        {
	        segment = (SegmentOraclev10g)storageDesign.getSegmentSet().createSegment();
	        if (segment != null)
            {
		        initPctFree(token, segment);
		        initPctUsed(token, segment);
		        initInitrans(token, segment);
		        initMaxtrans(token, segment);
		        initStorage(token, segment);
		        rp.setIOTOverflowSegment(storageDesign.getSegmentSet().findEqual(segment));
            }
	    }
	}

	/**
	 * Applies the STORAGE (...) group, then the LOB-only options. Retention is read before
	 * PCTVERSION, so when both appear the PCTVERSION setting wins.
	 */
	private void initLobStorageStorage(String token, LobStorageOraclev10g lobStorage)
	{
		if (Token.hasToken(token, "STORAGE"))
	    {
	        String storage = Token.getStringAfter(token, "STORAGE");
	        // The storage group is read only when an opening bracket follows STORAGE directly.
	        if ((Token.getFirstToken(storage).equalsIgnoreCase("(")))
	        {
	            storage = Token.getValBetweenBrackets(storage, 1).trim();
	            initInitial(storage, null, lobStorage);
	            initNext(storage, null, lobStorage);
	            initPCtIncrease(storage, null, lobStorage);
	            initMinExtents(storage, null, lobStorage);
	            initMaxExtents(storage, null, lobStorage);
	            initFreeLists(storage, null, lobStorage);
	            initFreeListGroups(storage, null, lobStorage);
	            initSegBufferPool(storage, null, lobStorage);
	        }
	    }
		initChunk(token, lobStorage);
	    initRetention(token, lobStorage);
	    initPctVersion(token, lobStorage);
	    initFreePools(token, lobStorage);
	    initStorageInRow(token, lobStorage);
	    initLSCache(token, lobStorage);
	    initLogging(token, lobStorage);
	}

	/**
	 * CHUNK must be followed by an integer; otherwise a warning is logged.
	 */
	private void initChunk(String token, LobStorageOraclev10g lobStorage)
	{
		if (Token.hasToken(token, "CHUNK"))
	    {
            try
            {
                lobStorage.setChunk(Integer.parseInt(Token.getTokenAfter(token, "CHUNK").trim()));
            }
            catch (NumberFormatException e)
            {
                LOGGER.error("wrong format in SHCreateTableOracle.initChunk : " + e.getMessage());
             	importLog.addWarning("Wrong CHUNK format in statement " + statement);
            }
	    }
	}

	/**
	 * RETENTION selects retention for old versions; no value is read.
	 */
	private void initRetention(String token, LobStorageOraclev10g lobStorage)
	{
		if (Token.hasToken(token, "RETENTION"))
	    {
	    	lobStorage.setOldVersions("RETENTION");
	    }
	}
	
	private void initFreePools(String token, LobStorageOraclev10g lobStorage)
	{
		if (Token.hasToken(token, "FREEPOOLS"))
		{
			try
			{
			    lobStorage.setFreepools(Integer.parseInt(Token.getTokenAfter(token, "FREEPOOLS").trim()));
			}
			catch (NumberFormatException e)
			{
			    LOGGER.error("wrong format in SHCreateSnapshotOracle.initFreePools : ", e);
				importLog.addWarning("Wrong FREEPOOLS format in statement " + statement);
			}
		}
	}

	/**
	 * The old-versions mode is switched to the second entry of OLD_VERSIONS before the number is
	 * parsed, so a bad PCTVERSION value still changes the mode.
	 */
	private void initPctVersion(String token, LobStorageOraclev10g lobStorage)
	{
		if (Token.hasToken(token, "PCTVERSION"))
	    {
            try
            {
            	lobStorage.setOldVersions(LobStorageOracle.OLD_VERSIONS[1]);
                lobStorage.setPCTVersion(Integer.parseInt(Token.getTokenAfter(token, "PCTVERSION").trim()));
            }
            catch (NumberFormatException e)
            {
                LOGGER.error("wrong format in SHCreateTableOracle.initPctVersion : " + e.getMessage());
             	importLog.addWarning("Wrong PCTVERSION format in statement " + statement);
            }
	    }
	}
	
	/**
	 * Stores the word before STORAGE IN ROW as written, such as ENABLE or DISABLE; the search runs
	 * on upper-cased text.
	 */
	private void initStorageInRow(String token, LobStorageOraclev10g lobStorage)
	{
		if (Token.hasString(token.toUpperCase(), "STORAGE IN ROW"))
	    {
            lobStorage.setStorageInRow(Token.getTokenBefore(token, "STORAGE IN ROW"));
	    }
	}
	
	/**
	 * CACHE READS is told apart from plain CACHE. NOCACHE is considered only when no CACHE token
	 * is present.
	 */
	private void initLSCache(String token, LobStorageOraclev10g lobStorage)
	{
		if (Token.hasToken(token, "CACHE"))
	    {
            if (Token.hasString(token.toUpperCase(), "CACHE READS"))
		    {
		    	lobStorage.setCache("CACHE READS");
		    }
	        else
	        {
	        	lobStorage.setCache("CACHE");
	        }
		}
	    else if (Token.hasToken(token, "NOCACHE"))
	    {
	    	lobStorage.setCache("NOCACHE");
	    }
	}
	
	/**
	 * Same NOLOGGING-first rule as the table-level initLogging, applied to LOB storage.
	 */
	private void initLogging(String token, LobStorageOraclev10g lobStorage)
	{
        if (Token.hasToken(token, "NOLOGGING"))
        {
        	lobStorage.setLogging("NO");
        }
        else if (Token.hasToken(token, "LOGGING"))
        {
        	lobStorage.setLogging("YES");
        }
	}

	/**
	 * Exact lookup by name in the relational design. A miss adds an import-log error and throws,
	 * so callers that only probe still leave an error entry.
	 */
	private Table getReferencedTable(String tablename) throws ObjectDoesNotExistException
    {
        Table tab = (Table)design.getRelationalDesign().getTableSet().getByName(tablename);
        if (tab != null)
        {
            return tab;
        }
        // The error is logged before the exception is thrown, whether or not the caller handles
        // it.
        importLog.addError("Table with name "+ tablename +" does not exist.");
        throw new ObjectDoesNotExistException("Table with name " + tablename);
    }

    /**
     * Resolves one out-of-line FOREIGN KEY text and adds the foreign key to the table. Returns
     * false only when the referenced table cannot be found; a found table without a matching key
     * returns true with nothing added. CONSTRAINT FK_D FOREIGN KEY (DEPT_ID) REFERENCES HR.DEPT
     * (ID) ON DELETE CASCADE gives name FK_D, local column DEPT_ID, table DEPT in schema HR,
     * target column ID and delete rule CASCADE.
     */
    private boolean addForeignKey(String str, Table table)
    {
        String ch_name = null;
        if (Token.hasToken(str, "CONSTRAINT"))
        {
            ch_name = Token.getTokenAfter(str, "CONSTRAINT");
        }
        else
        {
            // Without CONSTRAINT the word after KEY is used: FOREIGN KEY FK_X(...) gives FK_X,
            // while FOREIGN KEY (...) gives no name.
            ch_name = Token.getTokenAfter(str, "KEY");
            int indexBracket = ch_name.indexOf("(");
            if (indexBracket > 0)
            {
                ch_name = ch_name.substring(0, indexBracket);
            }
            else if (indexBracket == 0)
            {
                ch_name = null;
            }
        }
        if (ch_name != null)
        {
            // Quotes are removed from the constraint name before it is used.
            ch_name = Token.removeQuotes(ch_name);
        }
        // The local column list is the first bracket pair, taken from the text up to the first
        // closing bracket.
        String columns = Token.getValBetweenBrackets(str.substring(0,str.indexOf(')') + 1).trim());
        List foreignKeyColumnNames = getColumnNames(columns);
        List foreignKeyColumns = new ArrayList();
        Column col = null;
        Column[] tableColumns = (Column[])table.getElements();
        Iterator iterator = foreignKeyColumnNames.iterator();
        while (iterator.hasNext())
        {
            String column = (String)iterator.next();
            // Names are compared case-insensitively with every table column; a name matching no
            // column is dropped.
            for (int i = 0; i < tableColumns.length; i++)
            {
                if (column.equalsIgnoreCase(tableColumns[i].getName().trim()))
                {
                    col = tableColumns[i];
                    foreignKeyColumns.add(col);
                }
            }
        }

        // Everything before REFERENCES is discarded so the lookups below see only the referenced
        // side.
        str = str.substring(str.toUpperCase().indexOf("REFERENCES"));
        String referencedTableName = Token.getQuotedNameAfterToken(str, "REFERENCES");
        
        // The schema part is taken from before the dot; getNameFor then keeps only the last part
        // of the name.
        String tableSchemaName = Token.getValBeforeCharacter(referencedTableName,'.');

     	referencedTableName = Token.removeQuotes(getNameFor(referencedTableName));
        
        Table referencedTable = null;
        // With a schema prefix the table is looked up by schema and name first. Without a prefix,
        // or on a miss, the first table with that name in any schema is used.
        if (tableSchemaName!=null && !"".equals(tableSchemaName)) {
        	tableSchemaName = Token.removeQuotes(tableSchemaName);
        	referencedTable = (Table)design.getRelationalDesign().getTableSet().getBySchemaAndName(tableSchemaName, referencedTableName);
        }
        if (referencedTable == null) {
        	referencedTable = getTableFor(referencedTableName);
        }

        if (referencedTable != null)
        {
            // An explicit target column list must match the primary key or a unique-constraint
            // index of the referenced table exactly, in order; without a list the primary key is
            // used.
            if (Token.hasString(str, "("))
            {
                columns = Token.getValBetweenBrackets(str);
                List fkDestinationColumnNames = getColumnNames(columns);
                FKIndexAssociationReference fkReference = design.getRelationalDesign()
                    .getFKIndexAssociationSet().createReference();
                Index uniqueIndex = getUniqueIndexForColumnNames(referencedTable,
                        fkDestinationColumnNames);
                if (uniqueIndex != null)
                {
                    FKIndexAssociation addFKAssociation = (FKIndexAssociation)
                        table.addFK(uniqueIndex, null, fkReference);

                    // now the name
                    if (ch_name != null)
                    {
                        addFKAssociation.setName(ch_name);
                        addFKAssociation.getLocalFKIndex().setName(ch_name);            	
                    }
                    // Which column helper runs depends on the design's PK propagation setting.
                    if (design.isPropagatePKChahges()) {
                        replaceAllColumns(addFKAssociation, foreignKeyColumns,
                                uniqueIndex);
                    } else {
                        fixFKColumns(addFKAssociation, foreignKeyColumns,
                                uniqueIndex);
                    }

                    // The word after DELETE is matched case-insensitively against the
                    // association's allowed delete rules; an unknown word leaves the rule
                    // unchanged.
                    if (Token.hasToken(str, "DELETE"))
                    {
                        String deleteRule = Token.getTokenAfter(str, "DELETE").trim();

                        String[] choices = addFKAssociation.getDeleteRuleChoices();
                        for (int i = 0; i < choices.length; i++)
                        {
                            if (deleteRule.equalsIgnoreCase(choices[i]))
                            {
                                addFKAssociation.setDeleteRule(choices[i]);
                                break;
                            }
                        }
                    }
                }
            }
            else
            {
                FKIndexAssociationReference fkReference = design.getRelationalDesign()
                    .getFKIndexAssociationSet().createReference();
                // A referenced table without a primary key gets no foreign key, yet the method
                // still returns true.
                Index pk = (Index)referencedTable.getPK();
                if (pk != null)
                {
                    FKIndexAssociation addFKAssociation = (FKIndexAssociation)
                        table.addFK(pk, null, fkReference);
                    // now the name
                    if (ch_name != null)
                    {
                        addFKAssociation.setName(ch_name);
                        addFKAssociation.getLocalFKIndex().setName(ch_name);            	
                    }
                    if (design.isPropagatePKChahges()) {
                        replaceAllColumns(addFKAssociation, foreignKeyColumns, pk);
                    } else {
                        fixFKColumns(addFKAssociation, foreignKeyColumns, pk);
                    }

                    if (Token.hasToken(str, "DELETE"))
                    {
                        String deleteRule = Token.getTokenAfter(str, "DELETE").trim();

                        String[] choices = addFKAssociation.getDeleteRuleChoices();
                        for (int i = 0; i < choices.length; i++)
                        {
                            if (deleteRule.equalsIgnoreCase(choices[i]))
                            {
                                addFKAssociation.setDeleteRule(choices[i]);
                                break;
                            }
                        }
                    }
                }
            }
        }
        else
        {
            return false;
        }
        return true;
    }

    /**
     * Splits a comma list into trimmed names with quotes removed.
     */
    private List getColumnNames(String str)
    {
        List result = new ArrayList();
        StringTokenizer st = new StringTokenizer(str, ",");
        String token;
        while (st.hasMoreTokens())
        {
            token = st.nextToken().trim();
            result.add(Token.removeQuotes(token).trim());
        }
        return result;
    }

    /**
     * Returns the last dot-separated part and drops a trailing semicolon, so HR.DEPT; gives DEPT.
     * The last character is removed whenever a semicolon occurs after position 0, so the semicolon
     * is expected to come last.
     */
    private String getNameFor(String fullName)
    {
        String name;
        if (fullName.indexOf('.')>0) {
            StringTokenizer st = new StringTokenizer(fullName, ".");
            do {
                name = st.nextToken().trim();
            } while (st.hasMoreTokens());
            
        	if (name.indexOf(';') > 0)
            {
                name = name.substring(0, name.length() - 1);
            }
            return name;
        }
        else {
        	if (fullName.indexOf(';')>0) {
        		fullName = fullName.substring(0, fullName.length()-1);
        	}
        	return fullName;
        }
    }

    

    /**
     * Case-insensitive search over all tables; the first match is returned, or null if none.
     */
    private Table getTableFor(String tablename)
    {
        Table result = null;
        Iterator iterator = design.getRelationalDesign().getTableSet().iterator();
        while (iterator.hasNext())
        {
            Table actTable = (Table)iterator.next();
            if (actTable.getName().equalsIgnoreCase(tablename))
            {
                result = actTable;
                break;
            }
        }
        return result;
    }

	/**
	 * Pairs FK columns with the referenced key columns by position and swaps each local FK index
	 * column for the matching given column, unless that column already belongs to this
	 * association. A count mismatch is logged as an import error. Surplus FK columns are ignored,
	 * so with a two-column key and three listed columns the third is skipped.
	 */
	private void replaceAllColumns(FKIndexAssociation fk, List fkColumn, Index pk)
    {
		Index index = fk.getLocalFKIndex();
        Iterator iterFK = fkColumn.iterator();
                
        Column[] pkColumns = (Column[])pk.getElements();
        // The mismatch is only logged; pairing still proceeds over the shorter of the two lists.
        if (pkColumns.length != fkColumn.size()) {
        	StringBuffer sb = new StringBuffer();
			sb.append("Foreign key columns don't match Primary key columns").append("\n");
			sb.append("tab_ch ").append(index.getContainerWithKeyObject().getName()).append(" ");
			sb.append("index ").append(index.getName()).append(" ");
			sb.append("parent table ").append(pk.getContainerWithKeyObject().getName()).append("");
    		LOGGER.error(sb.toString());
    		importLog.addError(sb.toString());    		    	    		
        }
        int index1 = -1;
        while (iterFK.hasNext())
        {
        	index1++;
            if (index1==pkColumns.length) { //no count of key columns
            	return;
            }
			Column fkColum = (Column)iterFK.next();
			// Columns already in this association are left in place, so a repeated call does not
			// swap them again.
			if (!fkColum.isPartOfFKIndexAssociation(fk)) {
				fk.swapAndRemoveFKColumn((Column)index.getElements()[index1], fkColum, pkColumns[index1]);
			}
        }
    }

    /**
     * Pairs columns by position like replaceAllColumns, but links each FK column to its key column
     * and appends it to the local FK index. With fewer FK columns than key columns, only the first
     * key columns are paired.
     */
    private void fixFKColumns(FKIndexAssociation fk, List fkColumn, Index pk)
    {
    	Index index = fk.getLocalFKIndex();
        Iterator iterFK = fkColumn.iterator();
        
        Column[] pkColumns = (Column[])pk.getElements();
        if (pkColumns.length != fkColumn.size()) {
        	StringBuffer sb = new StringBuffer();
			sb.append("Foreign key columns don't match Primary key columns").append("\n");
			sb.append("tab_ch ").append(index.getContainerWithKeyObject().getName()).append(" ");
			sb.append("index ").append(index.getName()).append(" ");
			sb.append("parent table ").append(pk.getContainerWithKeyObject().getName()).append("");
    		LOGGER.error(sb.toString());
    		importLog.addError(sb.toString());    		    	    		
        }
        int index1 = -1;
        while (iterFK.hasNext())
        {
        	index1++;
            if (index1==pkColumns.length) { //no count of key columns
            	return;
            }
        	Column fkColum = (Column)iterFK.next();
        	// The link to the key column is made before the column is added to the local index.
        	fkColum.addFKAssociation(pkColumns[index1], fk);
        	index.add(fkColum);
        }
    }

    /**
     * True only if the index has exactly these columns in this order, compared case-insensitively,
     * so (A, B) does not match (B, A).
     */
    private boolean isIndexForColumnNames(Index index, List columns)
    {
        Column[] indexColumns = (Column[])index.getElements();
        if (indexColumns.length != columns.size())
        {
            return false;
        }
        for (int i = 0; i < indexColumns.length; i++)
        {
            if (!indexColumns[i].getName().equalsIgnoreCase((String)columns.get(i)))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the primary key first, then any key whose state is Unique Constraint; returns null
     * when none covers exactly these columns.
     */
    private Index getUniqueIndexForColumnNames(Table table, List columns)
    {
        Index pk = (Index)table.getPK();
        if ((pk != null) && (isIndexForColumnNames(pk, columns)))
        {
            return pk;
        }
        Index[] indexes = (Index[])table.getKeys();
        for (int i = 0; i < indexes.length; i++)
        {
            if ((indexes[i].getIndexState().equalsIgnoreCase("Unique Constraint")) && (isIndexForColumnNames(indexes[i], columns)))
            {
                return indexes[i];
            }
        }
        return null;
    }

    /**
     * Case-insensitive column lookup that returns null when the column is absent; it has package
     * visibility.
     */
    Column getColumnByName(Table aTable, String aColName)
    {
        Column returnColumn = null;
        Column[] columns = (Column[])aTable.getElements();
        for (int i = 0; i < columns.length; i++)
        {
            if (columns[i].getName().equalsIgnoreCase(aColName))
            {
                returnColumn = columns[i];
                break;
            }
        }
        return returnColumn;
    }

    /**
     * Resolves one inline REFERENCES entry. The referenced table must exist, and the target is the
     * named column's unique key or, without a column, the primary key. Returns false only when the
     * table is missing; a missing key or local column adds nothing further but still returns true.
     */
    private boolean processRefAtColumn(RefAtColNode node, Table table)
    {
        String name = getNameFor(node.referencedTable);
        Table referencedTable = null;
        try
        {
            referencedTable = getReferencedTable(name);
        }
        catch (ObjectDoesNotExistException e1)
        {
        }
        if (referencedTable != null)
        {
            List pkColumns = new ArrayList();
            Index uniqueIndex;
            // A named target column is wrapped in a one-element list, so only a single-column key
            // can match.
            if (node.refColumn != null)
            {
                pkColumns.add(node.refColumn);
                uniqueIndex = getUniqueIndexForColumnNames(referencedTable,
                        pkColumns);
            }
            else
            {
                // without a column list the primary key is referenced
                uniqueIndex = (Index)referencedTable.getPK();
            }
            if (uniqueIndex != null)
            {
                FKIndexAssociation addFKAssociation = table
                        .addFK(uniqueIndex, null, null);
                // The constraint name goes to both the association and its local FK index.
                if (node.constraintName != null) {
                    addFKAssociation.setName(node.constraintName);
                    addFKAssociation.getLocalFKIndex().setName(node.constraintName);            	                    
                }
                List fkColumns = new ArrayList();
                Column internalColumn = getColumnByName(table, node.columnName);
                if (internalColumn != null)
                {
                    fkColumns.add(internalColumn);
                    if (design.isPropagatePKChahges()) {
                        replaceAllColumns(addFKAssociation, fkColumns, uniqueIndex);
                    } else {
                        fixFKColumns(addFKAssociation, fkColumns, uniqueIndex);
                    }

                    if (node.onDelete != null)
                    {
                        String[] choices = addFKAssociation.getDeleteRuleChoices();
                        for (int i = 0; i < choices.length; i++)
                        {
                            if (node.onDelete.equalsIgnoreCase(choices[i]))
                            {
                                addFKAssociation.setDeleteRule(choices[i]);
                                break;
                            }
                        }
                    }
                }
            }
        }
        else
        {
            return false;
        }
        return true;
    }

    private void processLocalForeignKeys()
    {
        // Runs during parsing, for reference partitioning. The lists are walked backwards so that
        // removing a resolved entry does not shift entries not yet visited; whatever remains is
        // retried by processForeignKeys.
        for (int i = fkList.size() - 1; i >= 0; i--)
        {
            if (addForeignKey((String)fkList.get(i), table))
            {
                // Removal here also empties the shared list the table's FKRefNode will hold.
                fkList.remove(i);
            }
        }
        for (int i = refAtColumnList.size() - 1; i >= 0; i--)
        {
            if (processRefAtColumn((RefAtColNode)refAtColumnList.get(i),
                    table))
            {
                refAtColumnList.remove(i);
            }
        }
    }

    /**
     * Second pass over every table parsed by this handler, to be called once all tables exist.
     * Results are not checked and entries are not removed, so each call processes every queued
     * entry again.
     */
    public void processForeignKeys()
    {
        Iterator iter = tableNodeList.iterator();
        while (iter.hasNext()) {
            FKRefNode node = (FKRefNode)iter.next();
            Iterator iterCref = node.fkStatements.iterator();
            while (iterCref.hasNext()) {
                addForeignKey((String)iterCref.next(), node.processedTable);
            }
            Iterator iterRef = node.refAtColumns.iterator();
            while (iterRef.hasNext()) {
                processRefAtColumn((RefAtColNode)iterRef.next(), node.processedTable);
            }
        }
    }

    /**
     * Returns any key of the table, other than the given index, whose columns match exactly and in
     * order; used to find an index that a constraint can reuse.
     */
    private Index getIndexForColumnNames(Table table, List columns, Index index)
    {
        Index[] indexes = (Index[])table.getKeys();
        for (int i = 0; i < indexes.length; i++)
        {
            // The given index is skipped by identity, so the constraint's own index never matches
            // itself.
            if (indexes[i] != index)
            {
	            if (isIndexForColumnNames(indexes[i], columns))
	            {
	                return indexes[i];
	            }
            }
        }
        return null;
    }
    
    /**
     * Queued foreign-key work for one parsed table; its lists are the same objects as fkList and
     * refAtColumnList at the time the table was parsed.
     */
    class FKRefNode {
    	Table processedTable;
    	List fkStatements;
    	List refAtColumns;
    }
    
    /**
     * One inline REFERENCES clause: local column, optional constraint name, referenced table
     * without schema, optional referenced column and ON DELETE action.
     */
    class RefAtColNode {
        String columnName;
        String constraintName;
        String referencedTable;
        String refColumn;
        String onDelete;
    }
}
