package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Writes a model (design part) of the design into DMRS_MODELS, with its naming options. Base of
 * the exporters of each model kind.
 */
public class RSModel extends RSGeneral {

	/**
	 * @param modelType the kind of the model ("Logical", "Relational", "Data Types", "Process")
	 * @param rdbmsType the RDBMS of a physical model, null for the others
	 */
	public static void export(DesignPart part, Map map, Connection connection, String modelType, String rdbmsType)
			throws Exception {
		Design design = part.getDesign();
		String modelOVID = getOrCreateOVID(map, part.getObjectID());
		PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_MODELS (Design_ID, Design_OVID,"
				+ " Design_Name, Model_ID, Model_OVID, Model_Name, Model_Type, RDBMS_Type) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			statement.setString(1, design.getObjectID());
			statement.setString(2, (String) map.get(design.getObjectID()));
			statement.setString(3, design.getName());
			statement.setString(4, part.getObjectID());
			statement.setString(5, modelOVID);
			statement.setString(6, part.getName());
			statement.setString(7, modelType);
			statement.setString(8, rdbmsType);
			statement.executeUpdate();
		} finally {
			statement.close();
		}
		RSModelNamingOptions.export(map, connection, part, modelOVID, modelType);
	}
}
