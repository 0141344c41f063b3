/*
 * Writes one DMRS_TABLEVIEWS row for each table view in each relational model of a design. Each
 * view is then handed to the notes, comments, RDBMS comments, view definition, container and
 * order/group-by exporters. Every view gets a freshly generated GUID as its OVID, and that OVID is
 * put into _guidsMap under the view's object ID before those exporters run. Model and design OVIDs
 * are read from the same map, so those entries must be in place before export is called; a missing
 * entry becomes a null column.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.util.GUID;

public class RSTableViews extends RSGeneral {

	public static void export(Design _design, Map _guidsMap, Connection _rsConn) throws Exception {
		PreparedStatement _rspstmt = _rsConn
				.prepareStatement("INSERT INTO DMRS_TABLEVIEWS (TableView_Name, Object_ID, OVID, Import_ID, Model_ID, Model_OVID, Structured_Type_ID, Structured_Type_OVID, Structured_Type_Name, Where_Clause, Having_Clause, User_Defined, Engineer, Allow_Type_Substitution, OID_Columns, Model_Name, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		Iterator<?> _rdIte = _design.getRelationalDesigns().iterator();
		while (_rdIte.hasNext()) {
			RelationalDesign _relationalDesign = (RelationalDesign) _rdIte.next();
			// Looked up once per relational model and reused for every view in it.
			String _ovid = (String) _guidsMap.get(_relationalDesign.getObjectID());
			Iterator<?> _tvIte = _relationalDesign.getTableViewSet().iterator();
			while (_tvIte.hasNext()) {
				TableView _tableView = (TableView) _tvIte.next();
				String _tvOVID = new GUID().toString();
				_guidsMap.put(_tableView.getObjectID(), _tvOVID);
				_rspstmt.setString(1, _tableView.getName());
				_rspstmt.setString(2, _tableView.getObjectID());
				_rspstmt.setString(3, _tvOVID);
				_rspstmt.setString(4, _tableView.getImportedId());
				_rspstmt.setString(5, _relationalDesign.getObjectID());
				_rspstmt.setString(6, _ovid);
				// Structured type columns 7 to 9 are null when the view is not based on a
				// structured type. The OVID in column 8 is also null if that type has no entry in
				// _guidsMap yet.
				_rspstmt.setString(7, (_tableView.getBasedOnStructuredType() != null ? _tableView.getBasedOnStructuredType().getObjectID() : null));
				_rspstmt.setString(8, (_tableView.getBasedOnStructuredType() != null ? (String) _guidsMap.get(_tableView.getBasedOnStructuredType().getObjectID()) : null));
				_rspstmt.setString(9, (_tableView.getBasedOnStructuredType() != null ? _tableView.getBasedOnStructuredType().getName() : null));
				_rspstmt.setString(10, _tableView.getWhere());
				_rspstmt.setString(11, _tableView.getHaving());
				// Boolean properties are stored as "Y" or "N".
				_rspstmt.setString(12, (_tableView.getUserDefined() ? "Y" : "N"));
				_rspstmt.setString(13, (_tableView.getShouldEngineer() ? "Y" : "N"));
				_rspstmt.setString(14, (_tableView.isAllowTypeSubstitution() ? "Y" : "N"));
				_rspstmt.setString(15, _tableView.getOidText());
				_rspstmt.setString(16, _relationalDesign.getName());
				_rspstmt.setString(17, (String) _guidsMap.get(_design.getObjectID()));
				_rspstmt.executeUpdate();
				
				// Runs after the view's own row is inserted and its OVID is in _guidsMap.
				RSObjectNotes.export(_guidsMap, _rsConn, _tableView);
				RSComments.export(_guidsMap, _rsConn, _tableView);
				RSCommentsInRDBMS.export(_guidsMap, _rsConn, _tableView);
				RSViewDefinition.export(_guidsMap, _rsConn, _tableView);
				RSViewContainers.export(_guidsMap, _rsConn, _tableView, _relationalDesign);
				RSViewOrderGroupby.export(_guidsMap, _rsConn, _tableView);
			}
		}
		_rspstmt.close();
		_rspstmt = null;
	}
}
