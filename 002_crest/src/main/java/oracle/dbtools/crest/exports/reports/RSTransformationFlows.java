/*
 * Writes one DMRS_TRANSFORMATION_FLOWS row for each flow of a transformation task, then exports
 * that flow's notes and comments. Each row records the flow's source and destination objects, its
 * operation flags and a combined CRUD code. All rows share one prepared statement, so every column
 * that is set conditionally gets an explicit null in its other branch. Flow, source and
 * destination OVIDs come from getOrCreateOVID, while the task and design OVIDs are plain _guidsMap
 * lookups that yield null when unmapped.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.process.AbstractProcessObject;
import oracle.dbtools.crest.model.design.process.TransformationFlow;
import oracle.dbtools.crest.model.design.process.TransformationTask;

public class RSTransformationFlows extends RSGeneral {

	public static void export(Map _guidsMap, Connection _rsConn, TransformationTask _task) throws Exception {
		PreparedStatement _rspstmt = _rsConn.prepareStatement("INSERT INTO DMRS_TRANSFORMATION_FLOWS (Transformation_Flow_ID, Transformation_Flow_OVID, Transformation_Flow_Name, Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, Source_ID, Source_OVID, Source_Name, Destination_ID, Destination_OVID, Destination_Name, Source_Type, Destination_Type, System_Objective, Logging, Op_Create, Op_Read, Op_Update, Op_Delete, CRUD_Code, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		Iterator<?> _ite = _task.getFlowSet().iterator();
		while (_ite.hasNext()) {
			TransformationFlow _flow = (TransformationFlow) _ite.next();
			String _flowOVID = getOrCreateOVID(_guidsMap, _flow.getObjectID());
			AbstractProcessObject _object1 = _flow.getSource();
			AbstractProcessObject _object2 = _flow.getDestination();
			_rspstmt.setString(1, _flow.getObjectID());
			_rspstmt.setString(2, _flowOVID);
			_rspstmt.setString(3, _flow.getName());
			_rspstmt.setString(4, _task.getObjectID());
			_rspstmt.setString(5, (String) _guidsMap.get(_task.getObjectID()));
			_rspstmt.setString(6, _task.getName());
			// Source fills columns 7 to 9 and 13, its type name. When there is no source, all four
			// are set to null so values from the previous flow are not reused.
			if (_object1 != null) {
				_rspstmt.setString(7, _object1.getObjectID());
				_rspstmt.setString(8, getOrCreateOVID(_guidsMap, _object1.getObjectID()));
				_rspstmt.setString(9, _object1.getName());
				_rspstmt.setString(13, _object1.getObjectTypeName());
			} else {
				_rspstmt.setString(7, null);
				_rspstmt.setString(8, null);
				_rspstmt.setString(9, null);
				_rspstmt.setString(13, null);
			}
			// Destination fills columns 10 to 12 and 14 in the same way as the source.
			if (_object2 != null) {
				_rspstmt.setString(10, _object2.getObjectID());
				_rspstmt.setString(11, getOrCreateOVID(_guidsMap, _object2.getObjectID()));
				_rspstmt.setString(12, _object2.getName());
				_rspstmt.setString(14, _object2.getObjectTypeName());
			} else {
				_rspstmt.setString(10, null);
				_rspstmt.setString(11, null);
				_rspstmt.setString(12, null);
				_rspstmt.setString(14, null);
			}
			_rspstmt.setString(15, _flow.getSystemObjective());
			_rspstmt.setString(16, (_flow.isLogging() ? "Y" : "N"));
			// Each operation is also stored as its own "Y"/"N" column, beside the combined code.
			_rspstmt.setString(17, (_flow.isOpCreate() ? "Y" : "N"));
			_rspstmt.setString(18, (_flow.isOpRead() ? "Y" : "N"));
			_rspstmt.setString(19, (_flow.isOpUpdate() ? "Y" : "N"));
			_rspstmt.setString(20, (_flow.isOpDelete() ? "Y" : "N"));
			// Builds the CRUD code from the flags in fixed C, R, U, D order. A flow that creates
			// and updates gets "CU", and one with no operations stores an empty string.
			String _crudCode = "";
			if (_flow.isOpCreate()) {
				_crudCode = "C";
			}
			if (_flow.isOpRead()) {
				_crudCode += "R";
			}
			if (_flow.isOpUpdate()) {
				_crudCode += "U";
			}
			if (_flow.isOpDelete()) {
				_crudCode += "D";
			}
			_rspstmt.setString(21, _crudCode);
			_rspstmt.setString(22, (String) _guidsMap.get(_task.getDesign().getObjectID()));
			_rspstmt.executeUpdate();

			RSObjectNotes.export(_guidsMap, _rsConn, _flow);
			RSComments.export(_guidsMap, _rsConn, _flow);
		}
		_rspstmt.close();
		_rspstmt = null;
	}
}
