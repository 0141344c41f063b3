/*
 * Writes one DMRS_TRANSFORMATIONS row for each transformation of a process transformation task,
 * reusing one prepared statement for every row. Each row holds the transformation's ID, OVID and
 * name, its parent task's ID, OVID and name, and the design OVID, with OVIDs looked up in the
 * shared ID-to-OVID map. After each insert, the transformation's notes and comments are exported
 * over the same connection.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.process.Transformation;
import oracle.dbtools.crest.model.design.process.TransformationTask;

public class RSTransformations extends RSGeneral 
{
	public static void export (Map map, Connection cn, TransformationTask task) throws Exception 
	{
	    String insertSQL = "INSERT INTO DMRS_TRANSFORMATIONS (" +
	                       "Transformation_ID, Transformation_OVID, Transformation_Name, " +
	                       "Transformation_Task_ID, Transformation_Task_OVID, Transformation_Task_Name, " + 
	                       "Filter_Condition, Join_Condition, Primary, " +
	                       "Design_OVID) " +
	                       "VALUES (?, ?, ?, " +
	                       "?, ?, ?, " +
	                       "?, ?, ?, ?)";
	                       
	    PreparedStatement insert = cn.prepareStatement (insertSQL);
        
	    Iterator it = task.getTransformationSet().iterator();
	    while (it.hasNext())
	    {
	        Transformation transformation = (Transformation)it.next();
	        
	        String trnOVID = getOrCreateOVID(map, transformation.getObjectID());
            insert.setString(1, transformation.getObjectID());
            insert.setString(2, trnOVID);
            insert.setString(3, transformation.getName());
            insert.setString(4, task.getObjectID());
            // map.get returns null for a task ID that is not in the map, so Task_OVID is then
            // written as null; this line creates no entry.
            insert.setString(5, (String)map.get(task.getObjectID()));
            insert.setString(6, task.getName());
            insert.setString(7, transformation.getFilterCondition());
            insert.setString(8, transformation.getJoinCondition());
            // Primary is stored as a Y/N flag rather than a boolean.
            insert.setString(9, transformation.isPrimary() ? "Y" : "N");
            insert.setString(10, (String)map.get(task.getDesign().getObjectID()));

       
            insert.executeUpdate();
            
            // Notes and Comments
            RSObjectNotes.export(map, cn, transformation);
            // Notes and comments are exported inside the loop, right after each transformation's
            // own row.
            RSComments.export(map, cn, transformation);
            
	    } // end  loop export Transformations
		 
		 
		 // Closed only after the loop, because every row reuses this one statement.
		 insert.close();
		 insert =null;
		 return;
	}
} // end class
