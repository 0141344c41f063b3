/*
 * Writes the transformation tasks of one package: one DMRS_TRANSFORMATION_TASKS row per task, then
 * one DMRS_TRANSFORMATION_TASK_INFOS row for each info store the task reads from or writes to.
 * After a task's rows, it exports the task's comments, its input and output parameter sets, flows,
 * transformations and notes. The task OVID is obtained with getOrCreateOVID before any of these
 * child exports, which look it up in _guidsMap by the task's object ID. A new info-store statement
 * is prepared for each task and closed before the parameter, flow, transformation and note
 * exports.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.process.InfoStore;
import oracle.dbtools.crest.model.design.process.TransformationPackage;
import oracle.dbtools.crest.model.design.process.TransformationTask;

public class RSTransformationTasks extends RSGeneral {
	
	public static void export(Map _guidsMap, Connection _rsConn
			, TransformationPackage _transformationPackage) throws Exception {
		String taskSQL = "INSERT INTO DMRS_TRANSFORMATION_TASKS "
				+ "(Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, "
				+ "Transformation_Package_ID, Transformation_Package_OVID, Transformation_Package_Name, "
				+ "Process_ID, Process_OVID, Process_Name, "
				+ "Top_Level, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		String infoTaskSQL = "INSERT INTO DMRS_TRANSFORMATION_TASK_INFOS (Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, Info_Store_ID, Info_Store_OVID, Info_Store_Name, Source_Target_Flag, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
		PreparedStatement _taskPSt = _rsConn.prepareStatement(taskSQL);
		Iterator<?> _tAsskeIte = _transformationPackage.getTransformationTaskSet().iterator();
		while (_tAsskeIte.hasNext()) {
			TransformationTask _task = (TransformationTask) _tAsskeIte.next();
			String taskOVID = getOrCreateOVID(_guidsMap, _task.getObjectID());
			// Computed once per task and reused for the task row and all its info-store rows.
			String designOVID = (String) _guidsMap.get(_task.getDesign().getObjectID());
			oracle.dbtools.crest.model.design.process.Process _process = _task.getProcess();
			_taskPSt.setString(1, _task.getObjectID());
			_taskPSt.setString(2, taskOVID);
			_taskPSt.setString(3, _task.getName());
			_taskPSt.setString(4, _transformationPackage.getObjectID());
			_taskPSt.setString(5, (String) _guidsMap.get(_transformationPackage.getObjectID()));
			_taskPSt.setString(6, _transformationPackage.getName());
			// Process columns 7 to 9 are null for a task with no process, which clears values
			// bound for the previous task.
			if (_process != null) {
				_taskPSt.setString(7, _process.getObjectID());
				_taskPSt.setString(8, getOrCreateOVID(_guidsMap, _process.getObjectID()));
				_taskPSt.setString(9, _process.getName());
			} else {
				_taskPSt.setString(7, null);
				_taskPSt.setString(8, null);
				_taskPSt.setString(9, null);
			}
			_taskPSt.setString(10, (_task.isTopLevel() ? "Y" : "N"));
			_taskPSt.setString(11, designOVID);
			_taskPSt.executeUpdate();

			RSComments.export(_guidsMap, _rsConn, _task);
			
			// Sources and targets share this statement; column 7 tells them apart with "S" for
			// source and "T" for target.
			PreparedStatement _infoTaskPSt = _rsConn.prepareStatement(infoTaskSQL);
			Iterator<?> _infoitete = _task.getSources().iterator();
			while (_infoitete.hasNext()) {
				InfoStore _infoStore = (InfoStore) _infoitete.next();
				// Plain map lookup, so an info store without a _guidsMap entry gets a null OVID
				// column.
				String _infoStoreOVID = (String) _guidsMap.get(_infoStore.getObjectID());
				_infoTaskPSt.setString(1, _task.getObjectID());
				_infoTaskPSt.setString(2, taskOVID);
				_infoTaskPSt.setString(3, _task.getName());
				_infoTaskPSt.setString(4, _infoStore.getObjectID());
				_infoTaskPSt.setString(5, _infoStoreOVID);
				_infoTaskPSt.setString(6, _infoStore.getName());
				_infoTaskPSt.setString(7, "S");
				_infoTaskPSt.setString(8, designOVID);
				_infoTaskPSt.executeUpdate();
			}
			_infoitete = _task.getTargets().iterator();
			while (_infoitete.hasNext()) {
				InfoStore _infoStore = (InfoStore) _infoitete.next();
				String _infoStoreOVID = (String) _guidsMap.get(_infoStore.getObjectID());
				_infoTaskPSt.setString(1, _task.getObjectID());
				_infoTaskPSt.setString(2, taskOVID);
				_infoTaskPSt.setString(3, _task.getName());
				_infoTaskPSt.setString(4, _infoStore.getObjectID());
				_infoTaskPSt.setString(5, _infoStoreOVID);
				_infoTaskPSt.setString(6, _infoStore.getName());
				_infoTaskPSt.setString(7, "T");
				_infoTaskPSt.setString(8, designOVID);
				_infoTaskPSt.executeUpdate();
			}
			_infoTaskPSt.close();
			_infoTaskPSt = null;
			
			// Called for both parameter objects; RSTaskParams writes no rows for a null one.
			RSTaskParams.export(_guidsMap, _rsConn, _task, _task.getInputParamsObject());
			RSTaskParams.export(_guidsMap, _rsConn, _task, _task.getOutputParamsObject());
			RSTransformationFlows.export(_guidsMap, _rsConn, _task);
			RSTransformations.export(_guidsMap, _rsConn, _task);
			RSNotes.export(_guidsMap, _rsConn, _task);
		}
		_taskPSt.close();
		_taskPSt = null;
	}

}
