/*
 * Imports Oracle dimensions from the data dictionary into the storage design model. extract lists,
 * for each selected schema entry, the dimensions that schema owns. generate then builds, for each
 * dimension entry, a dimension with its owner user, its levels (level table, key columns,
 * attributes) and its hierarchies (ordered levels and join key strings). Levels must be loaded
 * before hierarchies, because hierarchy rows look levels up by name and join keys resolve columns
 * through each level's table. The six prepared statements are shared fields: each is prepared
 * lazily on first use, reused across every dimension in one generate call, and closed in its
 * finally block.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.DimensionAttributeOracle;
import oracle.dbtools.crest.model.design.storage.oracle.DimensionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.HierarchyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.LevelOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.DimensionOraclev10g;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.TimeLog;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHDimensionOracle
	extends AbstractMOHandler {

	public static final String OBJECT_TYPE="DIMENSION";
	private static final Logger LOGGER=new Logger( MOHDimensionOracle.class );
	/**
	 * Statement cache for one generate call: each init method prepares its own statement the first
	 * time it runs and rebinds the parameters for every dimension, level or hierarchy after that.
	 */
	PreparedStatement levKey_statement = null; 
	PreparedStatement attr_statement = null; 
	PreparedStatement hier_statement = null; 
	PreparedStatement child_statement = null; 
	PreparedStatement jkey_statement = null;
	PreparedStatement lev_statement = null;
	
	public MOHDimensionOracle(
			AbstractDBMExtractionHandler objectTypeHandler,
			ApplicationView view) {
		super( objectTypeHandler, view );
	}	

	@Override
	public String getType() {
		return OBJECT_TYPE;
	}

	@Override
	public void generate(
			final Connection connection,
			final List objectNames,
			final ImportLogger logger) throws Exception {
		TimeLog.log("Dimensions begin");
		// Reset at the start so each call prepares fresh statements on its own connection instead
		// of reusing ones closed at the end of an earlier call.
		levKey_statement = null; 
		attr_statement = null; 
		hier_statement = null; 
		child_statement = null; 
		jkey_statement = null;
		lev_statement = null;
		try {
			for (int i = 0; i < objectNames.size(); i++) {
				DBObject dbObj=(DBObject)objectNames.get(i);

				// Entries of other object types in the same list are skipped, so one list can be
				// passed to several handlers.
				if (OBJECT_TYPE.equalsIgnoreCase(dbObj.getType())) {
					String objName=dbObj.getName();
					String schemaName=dbObj.getSchema();
//extract rootDimension object
					StorageDesignOracle sd =(StorageDesignOracle)getStorageDesign();
					DimensionOracle dimension = sd.getDimensionSet().createDimension();
					dimension.setName(objName);
//add database user information
					UserOracle dbUser = (UserOracle)sd.getUserSet().getByName(schemaName);
					if (dbUser == null) {
						dbUser = sd.getUserSet().createUser();
						dbUser.setName(schemaName);
					}
					dimension.setUser(dbUser);
	
//extract Levels
			initLevels(connection, dimension, dbUser);
// extract Hierarchies
			initHierarchies(connection, dimension, dbUser);
					// Counted and marked handled only after levels and hierarchies are built; an
					// exception thrown there skips this and goes through the finally block.
					logger.incrementImportedStatements();
					addToHandledObjects( dbObj );
				}
			}
		} finally {
			 // Closes every statement that was actually prepared, even when a dimension fails;
			 // statements never reached in this call are still null and are skipped.
			 if (lev_statement != null) { 
		          lev_statement.close();
		     }
		     if (levKey_statement != null) {
		          levKey_statement.close();
		     }
		     if (attr_statement != null) {
		          attr_statement.close();
		     }
		     if (hier_statement != null) {
		          hier_statement.close();
		     }
		     if (child_statement != null) {
		          child_statement.close();
		     }
		     if (jkey_statement != null) {
		          jkey_statement.close();
		     }
		}

			TimeLog.log("Dimensions end");
	}

	/**
	 * Creates one hierarchy per hierarchy name of the dimension, ties it to the dimension and then
	 * fills its levels and join keys from the child-of rows.
	 */
	private void initHierarchies(final Connection connection, DimensionOracle dim, final UserOracle dbUser) throws Exception {
		ResultSet rs = null;
		if (hier_statement == null) {
			StringBuffer query = new StringBuffer();
			query.append("select hierarchy_name ");
			query.append("from all_dim_hierarchies ");
			query.append("where ");
			query.append("owner = ? ");
			query.append(" and dimension_name = ? ");		
			hier_statement   = connection.prepareStatement(query.toString());
		}
				try { 
					hier_statement.setString(1, dbUser.getName());
					hier_statement.setString(2, dim.getName());			
					rs = hier_statement.executeQuery();
				} catch (Exception e)  { 
		            LOGGER.error("MOHDimensionOracle.initHierarchies():", e);	 }
		// rs stays null when binding or executing failed above; the error is only logged and the
		// dimension gets no hierarchies.
		if (rs != null) {
			while (rs.next()) {
				String hierName = rs.getString(1);
				StorageDesignOracle sd =(StorageDesignOracle)getStorageDesign();
				HierarchyOracle hierarchy = sd.getHierarchySet().createHierarchy();
				hierarchy.setName(hierName);
				hierarchy.setDimension(dim);
			    initChildOfLevels(connection, dim,hierarchy, dbUser);
			}
			rs.close();
		}	
		
	}

//get hierarchy levels and join key information
	private void initChildOfLevels(final Connection connection, DimensionOracle dim,
			HierarchyOracle hier, final UserOracle dbUser) throws Exception {
		// Rows come in POSITION order and each row's child level is appended to the hierarchy;
		// after the loop the parent of the last row is appended, so rows A child of B, then B
		// child of C, give levels A, B, C.
		int join = 0;
		ResultSet rs = null;
		String parentLevelName = null;
		if (child_statement == null) {
			StringBuffer query = new StringBuffer();
			query.append("select ");
			query.append("CHILD_LEVEL_NAME, ");
			query.append("JOIN_KEY_ID, PARENT_LEVEL_NAME ");
			query.append("from ALL_DIM_CHILD_OF ");
			query.append("where ");
			query.append("owner = ? ");
			query.append(" and dimension_name = ? ");
			query.append(" and HIERARCHY_NAME = ? ");
			query.append(" ORDER BY POSITION"); 
			child_statement   = connection.prepareStatement(query.toString());
		}
		try {
			child_statement.setString(1, dbUser.getName());
			child_statement.setString(2, dim.getName());
			child_statement.setString(3, hier.getName());
			rs = child_statement.executeQuery();
		} catch (Exception e)  { 
            LOGGER.error("MOHDimensionOracle.initChildOfLevels():", e);	 }	
		if (rs != null) {
			while (rs.next()) {
				String childLevelName = rs.getString(1);
				// A non-zero join key id marks a row with a join key; only then, and only when the
				// child level was found, are join keys read.
				join = rs.getInt(2);
				parentLevelName = rs.getString(3);
				LevelOracle level = (LevelOracle)dim.getLevelByName(childLevelName);
				if (level != null) {
                    hier.setLevels(level.getObjectID());
				}
				if (join != 0 && level != null) {
					TableProxyOracle levTable = (TableProxyOracle)level.getLevelTable();
					if (levTable != null) { 
						// The join key query filters by hierarchy only, so each call reads every
						// join key row of the hierarchy and resolves its columns against this
						// level's table.
						initJoinKey(connection, dim,hier, dbUser, levTable);
					} else {
						// A level without a table has no columns to resolve, so its join keys are
						// skipped and only an error is logged.
						LOGGER.error("Level " + level.getName() + " has no table assigned!");
					}
				} 
			}
			// Holds the last row's parent; it is still null when no rows came back, so a hierarchy
			// without child-of rows gets no levels.
			if (parentLevelName != null) {
				LevelOracle level = (LevelOracle)dim.getLevelByName(parentLevelName);
				if (level != null) {
					hier.setLevels(level.getObjectID());
				}
			}
			rs.close();
		}	
		
	}

	/**
	 * Adds one join string per join key row, e.g. a column with long name X referencing level CITY
	 * gives "JOIN KEY X REFERENCES CITY"; rows whose column is not in levTable are skipped.
	 */
	private void initJoinKey(final Connection connection, DimensionOracle dim,
			HierarchyOracle hier, final UserOracle dbUser, TableProxyOracle levTable) throws Exception {
		ResultSet rs = null; 
		if (jkey_statement == null) {
			StringBuffer query = new StringBuffer();
			query.append("select ");
			// LEVEL_NAME is aliased as PARENT_LEVEL_NAME, but the result is read by position, so
			// the alias has no effect here.
			query.append("LEVEL_NAME PARENT_LEVEL_NAME, child_join_column ");
			query.append("from ");
			query.append("all_dim_join_key b ");
			query.append("where ");
			query.append("b.owner = ? ");
			query.append(" and b.dimension_name = ? ");
			query.append(" and b.HIERARCHY_NAME = ? ");
			query.append(" order by key_position"); 
			jkey_statement   = connection.prepareStatement(query.toString());
		}			
		try {
			jkey_statement.setString(1, dbUser.getName());
			jkey_statement.setString(2, dim.getName());
			jkey_statement.setString(3, hier.getName());
			rs = jkey_statement.executeQuery();
		} catch (Exception e)  { 
            LOGGER.error("MOHDimensionOracle.initJoinKey():", e);	 }
		if (rs != null) {
			while (rs.next()) {
				String lname = rs.getString(1);
				String cname = rs.getString(2);
				ColumnProxyOracle cProxy = (ColumnProxyOracle)levTable.getColumnProxyByName(cname);
				if (cProxy != null) {
					StringBuffer joins = new StringBuffer("JOIN KEY ");
					joins.append(cProxy.getLongName());
					joins.append(" REFERENCES ");
					joins.append(lname);
                    hier.setJoins(joins.toString());
				}
			}
			rs.close();
		}
	}

	//get level and levelkey information
	private void initLevels(final Connection connection, DimensionOracle dim, final UserOracle dbUser) throws Exception {
		// Creates one level per row of all_dim_levels; its table is looked up among the table
		// proxies already in the design by DETAILOBJ_NAME and DETAILOBJ_OWNER.
		TableProxyOracle tProxy = null;
		String lname = null;
		String sdoName = null;
		String levelTable = null;
		ResultSet rs = null;
		if (lev_statement == null) {
			StringBuffer query = new StringBuffer();
			query.append("select ");
			query.append("LEVEL_NAME, DETAILOBJ_OWNER, DETAILOBJ_NAME ");
			query.append("from all_dim_levels ");
			query.append("where ");
			query.append("owner = ? ");
			query.append(" and dimension_name = ? ");
			lev_statement   = connection.prepareStatement(query.toString());
		}
		try {
			lev_statement.setString(1, dbUser.getName());
			lev_statement.setString(2, dim.getName());
			rs = lev_statement.executeQuery();
		} catch (Exception e)  { 
            LOGGER.error("MOHDimensionOracle.initLevels():", e);	 }								
		if (rs != null) {	
			while (rs.next()) {
				lname = rs.getString(1);
				sdoName = rs.getString(2);
				levelTable = rs.getString(3);
//create level object
				StorageDesignOracle sd =(StorageDesignOracle)getStorageDesign();
				LevelOracle level = sd.getLevelSet().createLevel();				
				level.setName(lname);
				level.setDimension(dim);			
				tProxy = (TableProxyOracle)((TableProxySetOracle)sd.getTableProxySet()).getByLongName(levelTable, sdoName);				
				// When the table is not in the design, the level is kept but gets no table, key
				// columns or attributes, and later join keys for it are skipped with an error.
				if (tProxy != null) {
					level.setLevelTable(tProxy);
//get levelkey information
					initLevelKeys(connection, level, dim, tProxy);
//get Attributes information
					initAttributes(connection, level, dim, tProxy);
				} 
			}
			rs.close();
		}
	}					
	//get attributes information
	private void initAttributes(final Connection connection, LevelOracle level,
		DimensionOracle dim, TableProxyOracle lTabProxy) throws Exception {
		ResultSet rs=null;

		// The query shape is fixed when the statement is first prepared in a generate call, from
		// the first dimension that reaches here; later dimensions reuse that statement.
		boolean is10g=dim instanceof DimensionOraclev10g;

		if (attr_statement == null) {
			StringBuffer query=new StringBuffer();
			query.append("SELECT").append(' ');
			if (is10g) {
				query.append("ATTRIBUTE_NAME, ");			
			}
			query.append("COLUMN_NAME").append(' ');
			query.append("FROM").append(' ');
			query.append("all_dim_attributes ").append(' ');
			query.append("WHERE").append(' ');
			query.append("owner = ? ");
			query.append(" and dimension_name = ? ");
			query.append(" and LEVEL_NAME = ? ");	
			attr_statement   = connection.prepareStatement(query.toString());
		}
		try {
			attr_statement.setString(1, dim.getUser().getName());
			attr_statement.setString(2, dim.getName());
			attr_statement.setString(3, level.getName());
			rs=attr_statement.executeQuery();
		} catch (Exception e)  { 
            LOGGER.error("MOHDimensionOracle.initAttributes():", e);	 }
		// One attribute object is created per ATTRIBUTE_NAME for 10g, or one per level before
		// 10g, when its first row comes back; each row's column is added to its attribute. A
		// level with no rows gets no attribute.
		Map attributes = new HashMap();
		if (rs != null) {					
			while (rs.next()) {
				// Before 10g every row maps to the key null, which a HashMap accepts, so all of
				// the level's columns go into one unnamed attribute.
				String attrName = is10g ? rs.getString("ATTRIBUTE_NAME") : null;
				DimensionAttributeOracle dimAttr = (DimensionAttributeOracle)attributes.get(attrName);
				if (dimAttr == null) {
					dimAttr=(DimensionAttributeOracle)level.getStorageDesignOracle().getDimensionAttributeSet().createDimensionAttribute();
					dimAttr.setLevel( level );
					if (is10g) {
						dimAttr.setName(attrName);
					}
					attributes.put(attrName, dimAttr);
				}
				String cName=rs.getString("COLUMN_NAME");
				ColumnProxyOracle colProxy=(ColumnProxyOracle)lTabProxy.getColumnProxyByName(cName);
				if (colProxy != null) {
					dimAttr.setColumns(colProxy.getObjectID());					
				}
			}
			rs.close();
		}

	}
	
	//get levelkey information
	private void initLevelKeys(final Connection connection, LevelOracle level,
			DimensionOracle dim, TableProxyOracle lTabProxy) throws Exception {
		// Joins all_dim_levels with all_dim_level_key on owner, dimension and level name, and adds
		// the key columns to the level in KEY_POSITION order; for key columns A then B, the level
		// gets A then B. Names not found in the level table are skipped.
		ResultSet rs=null;
		if (levKey_statement == null) {
			StringBuffer query=new StringBuffer();
			query.append("select ");
			query.append("k.COLUMN_NAME ");
			query.append("from all_dim_levels l, all_dim_level_key k ");
			query.append("where ");
			query.append("l.owner = ? ");
			query.append(" and l.dimension_name = ? ");
			query.append(" and l.LEVEL_NAME = ? ");
			query.append(" and l.OWNER = k.OWNER ");
			query.append(" and l.DIMENSION_NAME = k.DIMENSION_NAME ");
			query.append(" and l.LEVEL_NAME = k.LEVEL_NAME ");
			query.append("order by k.KEY_POSITION");	
			levKey_statement   = connection.prepareStatement(query.toString());
		}
		try {
			levKey_statement.setString(1, dim.getUser().getName());
			levKey_statement.setString(2, dim.getName());
			levKey_statement.setString(3, level.getName());
			rs=levKey_statement.executeQuery();
		} catch (Exception e)  { 
            LOGGER.error("MOHDimensionOracle.initLevelKeys():", e);	 }
		if (rs != null) {					
			while (rs.next()) {
				String cName=rs.getString(1);
				ColumnProxyOracle colProxy=(ColumnProxyOracle)lTabProxy.getColumnProxyByName(cName);
				if (colProxy != null) {
					level.setColumns(colProxy.getObjectID());
				}
			}
			rs.close();
		}
	}
	
	/**
	 * The name of each selected entry is used as the owner, and every dimension of that owner
	 * becomes a pre-selected DIMENSION entry that also carries the schema name. Unselected entries
	 * are skipped, and the statement is prepared only when at least one entry is selected.
	 */
	@Override
	public List extract(final Connection connection, final List objectNames)
			throws Exception {
		String name=null;
		PreparedStatement pstmt=null;
		List result=new ArrayList();
		for (DBObject dbObj : (List<DBObject>)objectNames) {
			if (dbObj.isSelected()) {
				name=dbObj.getName();
				if (pstmt == null) {
					StringBuffer query=new StringBuffer();
					query.append("select DIMENSION_NAME ");
					query.append("from all_dimensions ");
					query.append("where ");
					query.append("owner = ? ");
					pstmt=connection.prepareStatement(query.toString());
				}
				ResultSet rs=null;
				try {
					pstmt.setString(1, dbObj.getName());
					rs=pstmt.executeQuery();
				} catch (Exception e) { 
		            LOGGER.error("MOHDimensionOracle.extract():", e); }
				// A failed query is logged and leaves rs null, so that schema contributes no
				// dimensions while the remaining schemas are still read.
				if (rs != null) {
					while (rs.next()) {
						String dimName=rs.getString(1);
						result.add(new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED, dimName,
								OBJECT_TYPE, name));
					}
					rs.close();
				}

			}
		}
		if (pstmt != null) {
			pstmt.close();
		}
		return(result);
	}

}
