/*
 * Inserts one DMRS_COLUMNS row for every column of every table in every relational model of the
 * design, then hands each column to the exporters for its dependent rows. A single prepared
 * statement is reused for all columns and is closed at the end, even on failure. Each column gets
 * a fresh OVID, stored in the shared map under its object ID before the dependents run, so their
 * rows can refer to it. Table, model and type OVIDs are read from the same map, so those objects
 * have to be exported earlier; a missing entry yields a null column.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.util.GUID;

/**
 * Writes the columns of the tables of each relational model into DMRS_COLUMNS, with their
 * notes, comments, value lists, check constraints, value ranges and user interface defaults.
 * The tables must be exported before, for their OVIDs.
 */
public class RSColumns extends RSGeneral {

	/**
	 * Data type kind labels indexed by Column.getUse(): 0 domain, 1 logical type, 2 distinct, 3
	 * structured, 4 collection. The same use value decides which type ID and OVID pairs are filled
	 * below.
	 */
	private static final String[] KINDS = { "Domain", "Logical Type", "Distinct Type", "Structured Type", "Collection Type" };

	public static void export(Design design, Map map, Connection connection) throws Exception {
		String designOVID = (String) map.get(design.getObjectID());
		// Placeholders map by position to the column list, with parameter 64 being Design_OVID;
		// several positions are bound to null for every row.
		PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_COLUMNS (Column_Name,"
				+ " Abbreviation, Object_ID, OVID, Import_ID, Container_ID, Container_OVID, Mandatory, DataType_Kind,"
				+ " Value_Type, Computed, Formula, ScopeEntity_ID, ScopeEntity_OVID, Domain_ID, Domain_OVID,"
				+ " Logical_Type_ID, Logical_Type_OVID, Distinct_Type_ID, Distinct_Type_OVID, Structured_Type_ID,"
				+ " Structured_Type_OVID, Collection_Type_ID, Collection_Type_OVID, Check_Constraint_Name, Default_Value,"
				+ " Use_Domain_Constraint, Domain_Name, Logical_Type_Name, Structured_Type_Name, Distinct_Type_Name,"
				+ " Collection_Type_Name, Uses_Default, Engineer, Table_Name, PK_Flag, FK_Flag, Native_Type, Sequence,"
				+ " Model_ID, Model_OVID, Model_Name, T_Size, T_Precision, T_Scale, Char_Units,"
				+ " Personally_ID_Information, Sensitive_Information, Mask_For_None_Production, ScopeEntity_Name,"
				+ " Auto_Increment_Column, Identity_Column, Auto_Increment_Generate_Always, Auto_Increment_Start_With,"
				+ " Auto_Increment_Increment_By, Auto_Increment_Min_Value, Auto_Increment_Max_Value, Auto_Increment_Cycle,"
				+ " Auto_Increment_Disable_Cache, Auto_Increment_Cache, Auto_Increment_Order, Auto_Increment_Sequence_Name,"
				+ " Auto_Increment_Trigger_Name, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
				+ " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
				+ " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			for (Iterator rds = design.getRelationalDesigns().iterator(); rds.hasNext();) {
				RelationalDesign relational = (RelationalDesign) rds.next();
				for (Iterator tables = relational.getTableSet().iterator(); tables.hasNext();) {
					Table table = (Table) tables.next();
					// Every element of the table is cast to Column, and the loop index i also
					// gives the 1-based Sequence value.
					ContainedObject[] columns = table.getElements();
					for (int i = 0; i < columns.length; i++) {
						Column column = (Column) columns[i];
						String columnOVID = new GUID().toString();
						// Registered before the insert and the dependent exports, which look the
						// column up by its object ID.
						map.put(column.getObjectID(), columnOVID);
						int use = column.getUse();
						statement.setString(1, column.getName());
						statement.setString(2, column.getAbbreviation());
						statement.setString(3, column.getObjectID());
						statement.setString(4, columnOVID);
						statement.setString(5, null);
						statement.setString(6, table.getObjectID());
						// Null when the table has no OVID in the map yet.
						statement.setString(7, (String) map.get(table.getObjectID()));
						// Mandatory is the inverse of nulls allowed, so a nullable column gets
						// "N".
						statement.setString(8, column.getNullsAllowed() ? "N" : "Y");
						// A use outside 0..4 is labelled "Logical Type", and use 3 on a reference
						// column gets the REF structured label instead of "Structured Type". For
						// example, use 7 gives "Logical Type", and use 3 with isReference true
						// gives TYPE_REF_STRUCTURED_TYPE.
						statement.setString(9, use >= 0 && use < KINDS.length ? (use == 3 && column.isReference() ? TYPE_REF_STRUCTURED_TYPE : KINDS[use]) : KINDS[1]);
						statement.setString(10, null);
						// Computed is "Y" only for a non-empty formula; the formula text itself is
						// written as it is, null included.
						statement.setString(11, column.getFormulaDesc() != null && column.getFormulaDesc().length() > 0 ? "Y" : "N");
						statement.setString(12, column.getFormulaDesc());
						statement.setString(13, null);
						statement.setString(14, null);
						// Each setObject call binds an ID and OVID pair, hence the odd indices 15
						// to 23; every pair that does not match the use value is bound to nulls.
						setObject(statement, 15, map, use == 0 ? column.getDomain() : null);
						// For a domain-based column, the logical type comes from its domain when
						// one is set. For use 1, or a negative use, it is the column's own logical
						// type.
						setObject(statement, 17, map, use <= 1 ? (use == 0 && column.getDomain() != null ? column.getDomain().getLogicalDatatype() : column.getLogicalDatatype()) : null);
						setObject(statement, 19, map, use == 2 ? column.getDataType() : null);
						setObject(statement, 21, map, use == 3 ? column.getDataType() : null);
						setObject(statement, 23, map, use == 4 ? column.getDataType() : null);
						statement.setString(25, column.getCheck() != null ? column.getCheck().getName() : null);
						statement.setString(26, column.getDefaultValue());
						statement.setString(27, "N");
						statement.setString(28, use == 0 && column.getDomain() != null ? column.getDomain().getName() : null);
						statement.setString(29, use <= 1 && column.getLogicalDatatype() != null ? column.getLogicalDatatype().getName() : null);
						statement.setString(30, use == 3 && column.getDataType() != null ? column.getDataType().getName() : null);
						statement.setString(31, use == 2 && column.getDataType() != null ? column.getDataType().getName() : null);
						statement.setString(32, use == 4 && column.getDataType() != null ? column.getDataType().getName() : null);
						statement.setString(33, column.getDefaultValue() != null && column.getDefaultValue().length() > 0 ? "Y" : "N");
						statement.setString(34, column.shouldBeEngineered() ? "Y" : "N");
						statement.setString(35, table.getName());
						statement.setString(36, column.isPKElement() ? "P" : null);
						statement.setString(37, column.isFKColumn() ? "F" : null);
						statement.setString(38, null);
						// Sequence is the column's 1-based position in the table's element array.
						statement.setInt(39, i + 1);
						statement.setString(40, relational.getObjectID());
						statement.setString(41, (String) map.get(relational.getObjectID()));
						statement.setString(42, relational.getName());
						statement.setInt(43, getIntValue(column.getSize()));
						statement.setInt(44, getIntValue(column.getPrecision()));
						statement.setInt(45, getIntValue(column.getScale()));
						statement.setString(46, null);
						statement.setString(47, Boolean.TRUE.equals(column.isContainsPII()) ? "Y" : "N");
						statement.setString(48, Boolean.TRUE.equals(column.isContainsSensitiveInformation()) ? "Y" : "N");
						statement.setString(49, Boolean.TRUE.equals(column.isMaskData()) ? "Y" : "N");
						statement.setString(50, null);
						statement.setString(51, column.isAutoIncrementColumn() ? "Y" : "N");
						statement.setString(52, column.isIdentityColumn() ? "Y" : "N");
						statement.setString(53, column.isAutoIncrementGenerateAlways() ? "Y" : "N");
						// Unset auto-increment numbers are written as SQL NULL rather than 0.
						setInteger(statement, 54, column.getAutoIncrementStartWith());
						setInteger(statement, 55, column.getAutoIncrementIncrementBy());
						setInteger(statement, 56, column.getAutoIncrementMinValue());
						setInteger(statement, 57, column.getAutoIncrementMaxValue());
						statement.setString(58, column.isAutoIncrementCycle() ? "Y" : "N");
						statement.setString(59, column.isAutoIncrementDisableCache() ? "Y" : "N");
						setInteger(statement, 60, column.getAutoIncrementCache());
						statement.setString(61, column.isAutoIncrementOrder() ? "Y" : "N");
						statement.setString(62, column.getAutoIncrementSequenceName());
						statement.setString(63, column.getAutoIncrementTriggerName());
						statement.setString(64, designOVID);
						// The column row is inserted before its dependents, which write through
						// their own statements on the same connection.
						statement.executeUpdate();
						RSObjectNotes.export(map, connection, column);
						RSComments.export(map, connection, column);
						RSCommentsInRDBMS.export(map, connection, column);
						RSAVT.export(map, connection, column, TYPE_COLUMN);
						RSCheckConstraint.export(map, connection, column, TYPE_COLUMN);
						RSValueRanges.export(map, connection, column, TYPE_COLUMN);
						// The UI defaults exporter receives the OVID directly instead of reading
						// it from the map.
						RSColumnUI.export(map, connection, column, columnOVID);
					}
				}
			}
		} finally {
			// Runs even when an insert or a dependent export throws; the exception still reaches
			// the caller.
			statement.close();
		}
	}

	/** the object's ID and OVID into two columns from index, or nulls */
	private static void setObject(PreparedStatement statement, int index, Map map, DesignObject object) throws Exception {
		// A null object binds both positions to null; a known object with no map entry gets its ID
		// but a null OVID.
		statement.setString(index, object != null ? object.getObjectID() : null);
		statement.setString(index + 1, object != null ? (String) map.get(object.getObjectID()) : null);
	}

	/**
	 * setInt cannot carry null, so a null Integer is bound with setNull typed NUMERIC.
	 */
	private static void setInteger(PreparedStatement statement, int index, Integer value) throws Exception {
		if (value == null) {
			statement.setNull(index, Types.NUMERIC);
		} else {
			statement.setInt(index, value.intValue());
		}
	}
}
