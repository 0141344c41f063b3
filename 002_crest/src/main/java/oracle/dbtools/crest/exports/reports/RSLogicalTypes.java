/*
 * Writes every logical type of the design together with its mappings to native types. For each
 * type it writes one DMRS_LOGICAL_TYPES row, then two rows for each entry of its RDBMS-to-template
 * map: one row per direction. The type's new OVID is put into the shared ID-to-OVID map so that
 * other exports can find it. The design's OVID is only read from that map, so the design must
 * already be in it.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.datatype.MDDataTypeFactory;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.util.GUID;

/**
 * Writes the design's logical types into DMRS_LOGICAL_TYPES, and for each RDBMS the type maps to
 * (its DDL template, e.g. "VARCHAR2 size") a DMRS_LOGICAL_TO_NATIVE and a DMRS_NATIVE_TO_LOGICAL
 * row: the native type is the template's first word, its other words are the parameters.
 */
public class RSLogicalTypes extends RSGeneral {

	public static void export(Design design, Map map, Connection connection) throws Exception {
		String designOVID = (String) map.get(design.getObjectID());
		PreparedStatement types = connection.prepareStatement("INSERT INTO DMRS_LOGICAL_TYPES (Design_ID, Design_OVID,"
				+ " Design_Name, Logical_Type_ID, OVID, LT_Name) VALUES (?, ?, ?, ?, ?, ?)");
		PreparedStatement toNative = connection.prepareStatement("INSERT INTO DMRS_LOGICAL_TO_NATIVE (Design_ID,"
				+ " Design_OVID, Design_Name, Logical_Type_ID, Logical_Type_OVID, LT_Name, Native_Type, RDBMS_Type,"
				+ " RDBMS_Version, Has_Size, Has_Precision, Has_Scale) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		PreparedStatement toLogical = connection.prepareStatement("INSERT INTO DMRS_NATIVE_TO_LOGICAL (RDBMS_Type,"
				+ " RDBMS_Version, Native_Type, LT_Name, Logical_Type_ID, Logical_Type_OVID, Design_ID, Design_OVID,"
				+ " Design_Name) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			for (Iterator it = design.getLogicalDatatypeSet().iterator(); it.hasNext();) {
				LogicalDatatype type = (LogicalDatatype) it.next();
				// Each type gets a new OVID here, and the same value goes into all three tables.
				String typeOVID = new GUID().toString();
				map.put(type.getObjectID(), typeOVID);
				types.setString(1, design.getObjectID());
				types.setString(2, designOVID);
				types.setString(3, design.getName());
				types.setString(4, type.getObjectID());
				types.setString(5, typeOVID);
				types.setString(6, type.getName());
				types.executeUpdate();
				for (Iterator entries = type.getToPhysical().entrySet().iterator(); entries.hasNext();) {
					Map.Entry entry = (Map.Entry) entries.next();
					String rdbms = (String) entry.getKey();
					// The RDBMS version is the last space-separated word of the RDBMS name when
					// the name has a space after its first character. Otherwise it is the whole
					// name: "Engine 12" gives "12", and "Generic" gives "Generic".
					String version = rdbms.indexOf(' ') > 0 ? rdbms.substring(rdbms.lastIndexOf(' ') + 1) : rdbms;
					// The template is split into tokens. The first token is the native type, or
					// null when the template yields no tokens.
					List<String> tokens = Arrays.asList(MDDataTypeFactory.tokenize((String) entry.getValue()));
					String nativeType = tokens.isEmpty() ? null : tokens.get(0);
					toNative.setString(1, design.getObjectID());
					toNative.setString(2, designOVID);
					toNative.setString(3, design.getName());
					toNative.setString(4, type.getObjectID());
					toNative.setString(5, typeOVID);
					toNative.setString(6, type.getName());
					toNative.setString(7, nativeType);
					toNative.setString(8, rdbms);
					toNative.setString(9, version);
					// Each flag is "Y" when the template's tokens include that parameter token,
					// and "N" otherwise. contains() also checks the first token, which is the
					// native type.
					toNative.setString(10, tokens.contains(LogicalDatatype.PARAM_SIZE) ? "Y" : "N");
					toNative.setString(11, tokens.contains(LogicalDatatype.PARAM_PRECISION) ? "Y" : "N");
					toNative.setString(12, tokens.contains(LogicalDatatype.PARAM_SCALE) ? "Y" : "N");
					toNative.executeUpdate();
					// The reverse row reuses the same RDBMS, version, native type and type values,
					// so each mapping entry writes exactly one row in each direction.
					toLogical.setString(1, rdbms);
					toLogical.setString(2, version);
					toLogical.setString(3, nativeType);
					toLogical.setString(4, type.getName());
					toLogical.setString(5, type.getObjectID());
					toLogical.setString(6, typeOVID);
					toLogical.setString(7, design.getObjectID());
					toLogical.setString(8, designOVID);
					toLogical.setString(9, design.getName());
					toLogical.executeUpdate();
				}
			}
		} finally {
			// All three statements are closed even if an insert fails.
			types.close();
			toNative.close();
			toLogical.close();
		}
	}
}
