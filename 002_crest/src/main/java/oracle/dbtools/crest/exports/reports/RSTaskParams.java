/*
 * Writes one DMRS_TASK_PARAMS row for a transformation task's parameter object, then its notes and
 * comments, then one DMRS_TASK_PARAMS_ITEMS row per parameter it holds. The caller runs export
 * once for the input and once for the output parameter object, so each call writes at most one
 * parameter-set row. The parameter set's OVID from getOrCreateOVID is reused as the parent OVID of
 * every item row. The task's own OVID is read from _guidsMap, so it is null unless the task was
 * mapped beforehand.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.process.InOutParams;
import oracle.dbtools.crest.model.design.process.ParameterObject;
import oracle.dbtools.crest.model.design.process.TransformationTask;

public class RSTaskParams extends RSGeneral {

	public static void export(Map _guidsMap, Connection _rsConn,
			TransformationTask _task, InOutParams _taskParams) throws Exception {
		String taskParSQL = "INSERT INTO DMRS_TASK_PARAMS (Task_Params_ID, Task_Params_OVID, Task_Params_Name, Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, Task_Params_Type, Multiplicity, System_Objective, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		String taskParItemsSQL = "INSERT INTO DMRS_TASK_PARAMS_ITEMS (Task_Params_Item_ID, Task_Params_Item_OVID, Task_Params_Item_Name, Task_Params_ID, Task_Params_OVID, Task_Params_Name, Logical_Type_ID, Logical_Type_OVID, Logical_Type_Name, Task_Params_Item_Type, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		PreparedStatement _rspstmt = _rsConn.prepareStatement(taskParSQL);
		// A null parameter object writes nothing, though the header statement is still prepared
		// and then closed.
		if (_taskParams != null) {
			String _tpOVID = getOrCreateOVID(_guidsMap, _taskParams.getObjectID());
			_rspstmt.setString(1, _taskParams.getObjectID());
			_rspstmt.setString(2, _tpOVID);
			_rspstmt.setString(3, _taskParams.getName());
			_rspstmt.setString(4, _task.getObjectID());
			_rspstmt.setString(5, (String) _guidsMap.get(_task.getObjectID()));
			_rspstmt.setString(6, _task.getName());
			_rspstmt.setString(7, _taskParams.getInOutType());
			_rspstmt.setString(8, _taskParams.getParametersMultiplicity());
			_rspstmt.setString(9, _taskParams.getSystemObjective());
			_rspstmt.setString(10, (String) _guidsMap.get(_task.getDesign().getObjectID()));
			_rspstmt.executeUpdate();

			RSObjectNotes.export(_guidsMap, _rsConn, _taskParams);
			RSComments.export(_guidsMap, _rsConn, _taskParams);

			// The item statement is prepared only for a non-null parameter set and is closed after
			// the last item; an empty set prepares and closes it without inserting.
			PreparedStatement _rspstmtTPIs = _rsConn.prepareStatement(taskParItemsSQL);
			Iterator<?> _ite = _taskParams.getParams().iterator();
			while (_ite.hasNext()) {
				ParameterObject _param = (ParameterObject) _ite.next();
				String _poOVID = getOrCreateOVID(_guidsMap, _param.getObjectID());
				_rspstmtTPIs.setString(1, _param.getObjectID());
				_rspstmtTPIs.setString(2, _poOVID);
				_rspstmtTPIs.setString(3, _param.getName());
				_rspstmtTPIs.setString(4, _taskParams.getObjectID());
				_rspstmtTPIs.setString(5, _tpOVID);
				_rspstmtTPIs.setString(6, _taskParams.getName());
				
				// Logical type columns are set to null explicitly when there is no logical
				// datatype, since bound values would otherwise carry over from the previous item.
				if (_param.getLogicalDatatype() != null) {
					_rspstmtTPIs.setString(7, _param.getLogicalDatatype().getObjectID());
					_rspstmtTPIs.setString(8, (String) _guidsMap.get(_param.getLogicalDatatype().getObjectID()));
					_rspstmtTPIs.setString(9, _param.getLogicalDatatype().getName());
				} else {
					_rspstmtTPIs.setString(7, null);
					_rspstmtTPIs.setString(8, null);
					_rspstmtTPIs.setString(9, null);
				}

				// Each item takes its type from the set's in/out type, not from the parameter
				// itself.
				_rspstmtTPIs.setString(10, _taskParams.getInOutType());
				_rspstmtTPIs.setString(11, (String) _guidsMap.get(_task.getDesign().getObjectID()));
				_rspstmtTPIs.executeUpdate();
			}
			_rspstmtTPIs.close();
			_rspstmtTPIs = null;
		}
		_rspstmt.close();
		_rspstmt = null;
	}
}
