package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.util.GUID;

/**
 * Writes the design into DMRS_DESIGNS as a new published version: it gets a new OVID, which every
 * later row of the export refers to through the map.
 */
public class RSDesign extends RSGeneral {

	public static void export(Design design, Map map, Connection connection, String comments) throws Exception {
		String designOVID = new GUID().toString();
		map.put(design.getObjectID(), designOVID);
		PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_DESIGNS (Design_ID, Design_OVID,"
				+ " Design_Name, Date_Published, Published_By, Persistence_Version, Version_Comments)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?)");
		try {
			statement.setString(1, design.getObjectID());
			statement.setString(2, designOVID);
			statement.setString(3, design.getName());
			statement.setTimestamp(4, new Timestamp(System.currentTimeMillis()));
			statement.setString(5, System.getProperty("user.name"));
			statement.setFloat(6, SchemaFactory.PERSISTENCE_VERSION);
			statement.setString(7, comments);
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}
}
