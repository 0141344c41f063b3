/*
 * Imports Oracle directory objects into the storage design. extract lists every directory visible
 * to the connection as a pre-selected entry, ordered by name. generate queries each DIRECTORY
 * entry again by its exact name and creates a directory object carrying that name and its path.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.oracle.DirectoryOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHDirectoryOracle
	extends AbstractMOHandler {
	
	public static final String OBJECT_TYPE="DIRECTORY";
	private static final Logger LOGGER=new Logger( MOHDirectoryOracle.class );
	
	public MOHDirectoryOracle(
			AbstractDBMExtractionHandler objectTypeHandler,
			ApplicationView view) {
		super( objectTypeHandler, view );
	}
	
	@Override
	public String getType() {
		return OBJECT_TYPE;
	}
	
	@Override
	public List extract(final Connection connection, final List objectNames)
			throws Exception {

		List result=new ArrayList();
		// Created outside the try, so a failure here propagates; the query has no parameters, so a
		// plain Statement is used and closed after the rows are read.
		Statement stmt=connection.createStatement();
		ResultSet rs = null;
		try {
			StringBuffer query=new StringBuffer();
			query.append("SELECT").append(' ');
			query.append("directory_name").append(' ');
			query.append("FROM").append(' ');
			query.append("all_directories").append(' ');
			query.append("ORDER BY").append(' ');
			query.append("directory_name");
			rs = stmt.executeQuery(query.toString());
		} catch (Exception e) { 
            LOGGER.error("MOHDirectoryOracle.extract():", e); }
		// A failed query is only logged, and the result is then an empty list.
		if (rs != null) {
			while (rs.next()) {
				String name=rs.getString("directory_name");
				result.add(new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED, name,
						OBJECT_TYPE));
			}
			rs.close();
		}
		stmt.close();
		return(result);
	}
	
	@Override
	public void generate(
			final Connection connection,
			final List objectNames,
			final ImportLogger logger) throws Exception {
			for (int i = 0; i < objectNames.size(); i++) {
				DBObject dbObj=(DBObject)objectNames.get(i);
				if (OBJECT_TYPE.equalsIgnoreCase(dbObj.getType())) {
					// Each entry gets its own prepared statement, closed together with its result
					// set in the finally block below.
					PreparedStatement stmt = null;
					ResultSet rs = null;
					try {
						StringBuffer query=new StringBuffer();
						query.append("SELECT").append(' ');
						query.append("directory_name").append(',');
						query.append("directory_path").append(' ');
						query.append("FROM").append(' ');
						query.append("all_directories").append(' ');
						query.append("WHERE").append(' ');
						query.append("directory_name").append('=').append('?').append(' ');
						query.append("ORDER BY").append(' ');
						query.append("directory_name");
						stmt = connection.prepareStatement(query.toString());
						// Matches the name exactly; a name with different case than the dictionary
						// finds no row, and no directory is created.
						stmt.setString(1, dbObj.getName());
						rs = stmt.executeQuery();
					} catch (Exception e) { 
						System.out.println("MOHDirectoryOracle.generate(): " + e.getMessage());
						LOGGER.error("MOHDirectoryOracle.generate():", e); }
					try {
					if (rs != null) {
						StorageDesignOracle sd =(StorageDesignOracle)getStorageDesign();
						while (rs.next()) {
							String name=rs.getString("directory_name");
							String path = rs.getString("directory_path");
		
							DirectoryOracle dir = sd.getDirectorySet().createDirectory();
							dir.setName(name);
							dir.setDirPath(path);
						}
					}
					
					} finally {
					if (rs != null) {
						rs.close();
					}
					if (stmt != null) {
						stmt.close();
					}
					}
				}
				// The entry is counted and marked handled even when the query failed or returned
				// no row.
				if (OBJECT_TYPE.equalsIgnoreCase(dbObj.getType())) {
					logger.incrementImportedStatements();
					addToHandledObjects( dbObj );
				}
			}
		}
	
}
