/*
 * Writes one DMRS_TRANSFORMATION_PACKAGES row for each transformation package in the design's
 * process model, then exports that package's comments and its transformation tasks.
 * RSTransformationTasks, called once per package, looks up the package's OVID in _guidsMap by the
 * package's object ID. Process model and design OVIDs are plain map lookups, null when unmapped.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.ProcessModel;
import oracle.dbtools.crest.model.design.process.TransformationPackage;

public class RSTransformationPackages extends RSGeneral {

	public static void export(Design _design, Map _guidsMap, Connection _rsConn) throws Exception {
		PreparedStatement _rspstmt = _rsConn.prepareStatement("INSERT INTO DMRS_TRANSFORMATION_PACKAGES (Transformation_Package_ID, Transformation_Package_OVID, Transformation_Package_Name, Model_ID, Model_OVID, Model_Name, System_Objective, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
		ProcessModel _processModel = _design.getProcessModel();
		Iterator<?> _tpIte = _processModel.getTransformationPackageSet().iterator();
		while (_tpIte.hasNext()) {
			TransformationPackage _transformationPackage = (TransformationPackage) _tpIte.next();
			// Obtained before the task export for this package runs.
			String _tpOVID = getOrCreateOVID(_guidsMap, _transformationPackage.getObjectID());
			_rspstmt.setString(1, _transformationPackage.getObjectID());
			_rspstmt.setString(2, _tpOVID);
			_rspstmt.setString(3, _transformationPackage.getName());
			_rspstmt.setString(4, _processModel.getObjectID());
			_rspstmt.setString(5, (String) _guidsMap.get(_processModel.getObjectID()));
			_rspstmt.setString(6, _processModel.getName());
			_rspstmt.setString(7, _transformationPackage.getSystemObjective());
			_rspstmt.setString(8, (String) _guidsMap.get(_design.getObjectID()));
			_rspstmt.executeUpdate();

			RSComments.export(_guidsMap, _rsConn, _transformationPackage);
			// Tasks are written only after their package row has been inserted.
			RSTransformationTasks.export(_guidsMap, _rsConn, _transformationPackage);
		}
		_rspstmt.close();
		_rspstmt = null;
	}
}
