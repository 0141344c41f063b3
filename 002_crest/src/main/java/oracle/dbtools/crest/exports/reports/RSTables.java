/*
 * Writes one DMRS_TABLES row for each table in each relational model of a design. It then calls
 * the per-table exporters for notes, comments, constraints, spatial columns, include scripts, PK
 * OID columns and column groups. Every table receives a new GUID as its OVID; the OVID is recorded
 * in _guidsMap by object ID and also passed directly to the exporters that take it. One prepared
 * statement is reused for all tables, so any parameter that is set only conditionally must be
 * reset for each row. Model, design and structured type OVIDs come from _guidsMap and are non-null
 * only if already present there.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.ClassificationType;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.util.GUID;

public class RSTables extends RSGeneral {

	public static void export(Design _design, Map _guidsMap, Connection _rsConn) throws Exception {
		PreparedStatement _rspstmt = _rsConn
				.prepareStatement("INSERT INTO DMRS_TABLES (Table_Name, Abbreviation, Object_ID, OVID, Import_ID, "
						+ "Model_ID, Model_OVID, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, "
						+ "Number_Data_Elements, "
						+ "Classification_Type_ID, Classification_Type_OVID, Classification_Type_Name, "
						+ "Allow_Type_Substitution, "
						+ "Min_Volume, Expected_Volume, Max_Volume, Growth_Rate_Percents, Growth_Rate_Interval, "
						+ "Normal_Form, Temporary_Object_Scope, Adequately_Normalized, "
						+ "Substitution_Parent, Substitution_Parent_OVID, "
						+ "Engineer, Spatial_Table, OID_is_PK, OID_is_User_Defined, Include_Scripts_Into_DDL, Model_Name, Substitution_Parent_Name, Design_OVID) "
						+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		Iterator<?> _rdIte = _design.getRelationalDesigns().iterator();
		while (_rdIte.hasNext()) {
			RelationalDesign _relationalDesign = (RelationalDesign) _rdIte.next();
			Iterator<?> _tIte = _relationalDesign.getTableSet().iterator();
			String _rdOVID = (String) _guidsMap.get(_relationalDesign.getObjectID());
			while (_tIte.hasNext()) {
				Table _table = (Table) _tIte.next();
				// Recorded before the insert, so any later lookup of this table's object ID in
				// _guidsMap returns this OVID.
				String _tOVID = new GUID().toString();
				_guidsMap.put(_table.getObjectID(), _tOVID);

				_rspstmt.setString(1, _table.getName());
				_rspstmt.setString(2, _table.getAbbreviation());
				_rspstmt.setString(3, _table.getObjectID());
				_rspstmt.setString(4, _tOVID);
				_rspstmt.setString(5, _table.getImportedId());
				_rspstmt.setString(6, _relationalDesign.getObjectID());
				_rspstmt.setString(7, _rdOVID);
				_rspstmt.setString(8, (_table.getBasedOnStructuredType() != null ? _table.getBasedOnStructuredType().getObjectID() : null));
				_rspstmt.setString(9, (_table.getBasedOnStructuredType() != null ? (String) _guidsMap.get(_table.getBasedOnStructuredType().getObjectID()) : null));
				_rspstmt.setString(10, (_table.getBasedOnStructuredType() != null ? _table.getBasedOnStructuredType().getName() : null));
				// Number_Data_Elements is the length of the array returned by getElements.
				_rspstmt.setInt(11, _table.getElements().length);
				// Classification columns start as null for every table. JDBC keeps earlier bound
				// values between executions, so without this reset a table with no classification
				// would repeat the previous table's type.
				_rspstmt.setString(12, null);
				_rspstmt.setString(13, null);
				_rspstmt.setString(14, null);
				// The classification is filled in only when the table has a non-empty type ID that
				// getClassificationTypeByID resolves. Its OVID comes from ctMap, keyed by the
				// type's ID, not from _guidsMap.
				if (!"".equalsIgnoreCase(_table.getTypeID())) {
					ClassificationType _classificationType = _design.getDLSettings().getClassificationTypeByID(_table.getTypeID());
					if (_classificationType != null) {
						String  _ctOVID = (String) ctMap.get(_classificationType.getTypeID());
						_rspstmt.setString(12, _table.getTypeID());
						_rspstmt.setString(13, _ctOVID);
						_rspstmt.setString(14, _classificationType.getTypeName());
					}
				}
				_rspstmt.setString(15, (_table.isAllowTypeSubstitution() ? "Y" : "N"));
				_rspstmt.setInt(16, _table.getMinVolumesInt());
				_rspstmt.setInt(17, _table.getExpectedVolumesInt());
				_rspstmt.setInt(18, _table.getMaxVolumesInt());
				_rspstmt.setInt(19, _table.getGrowthPercentInt());
				_rspstmt.setString(20, _table.getGrowthType());
				_rspstmt.setString(21, _table.getNormalForm());
				_rspstmt.setString(22, _table.getScope());
				// Only the text "YES", in any letter case, gives "Y". Any other value, including
				// null, gives "N".
				_rspstmt.setString(23, ("YES".equalsIgnoreCase(_table.getAdequatelyNormalized()) ? "Y" : "N"));
				_rspstmt.setString(24, (_table.getTypeSubstitution() != null ? _table.getTypeSubstitution().getObjectID() : null));
				// Unlike the structured type OVID, the substitution parent's OVID goes through
				// getOrCreateOVID instead of a plain map lookup.
				_rspstmt.setString(25, (_table.getTypeSubstitution() != null ? getOrCreateOVID(_guidsMap, _table.getTypeSubstitution().getObjectID()) : null));
				_rspstmt.setString(26, (_table.getShouldEngineer() ? "Y" : "N"));
				_rspstmt.setString(27, (_table.isSpatialTable() ? "Y" : "N"));
				_rspstmt.setString(28, (_table.isOidIsPK() ? "Y" : "N"));
				_rspstmt.setString(29, (_table.isUserDefinedOid() ? "Y" : "N"));
				_rspstmt.setString(30, (_table.getShouldGenerateScript() ? "Y" : "N"));
				_rspstmt.setString(31, _relationalDesign.getName());
				_rspstmt.setString(32, (_table.getTypeSubstitution() != null ? _table.getTypeSubstitution().getName() : null));
				_rspstmt.setString(33, (String) _guidsMap.get(_design.getObjectID()));
				_rspstmt.executeUpdate();

				// Child rows are written only after the table row, once per table.
				RSObjectNotes.export(_guidsMap, _rsConn, _table);
				RSComments.export(_guidsMap, _rsConn, _table);
				RSCommentsInRDBMS.export(_guidsMap, _rsConn, _table);
				RSTableConstraints.export(_guidsMap, _rsConn, _table, _tOVID);
				RSSpatialColumnDefinition.export(_guidsMap, _rsConn, _table, _tOVID);
				RSTableIncludeScripts.export(_guidsMap, _rsConn, _table, _tOVID);
				RSPKOidColumns.export(_guidsMap, _rsConn, _table, _tOVID);
				RSColumnGroups.export(_guidsMap, _rsConn, _table, _tOVID);
			}
		}
		_rspstmt.close();
		_rspstmt = null;
	}
}
