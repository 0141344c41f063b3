/*
 * Writes the value ranges (AVTs) of one contained object into DMRS_VALUE_RANGES, one row per AVT,
 * numbered in iteration order. Object, container and design OVIDs are read from the shared
 * ID-to-OVID map. The caller supplies the implementation type, which goes into the Type column of
 * every row.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.constraint.AVT;

public class RSValueRanges extends RSGeneral 
{
	public static void export (Map map, Connection cn, ContainedObject containedObject, 
	                           String cntImplementationType) throws Exception 
	{
	    String insertSQL = "INSERT INTO DMRS_VALUE_RANGES (" +
	                       "DataElement_ID, DataElement_OVID, " +
	                       "Type, " +
	                       "Sequence, Begin_Value, End_Value, Short_Description, " +
	                       "Container_ID, Container_OVID, Container_Name, " + 
	                       "DataElement_Name, Design_OVID) " +
	                       "VALUES (?, ?, " +
	                       "?, " +
	                       "?, ?, ?, ?, " +
	                       "?, ?, ?, " +
	                       "?, ?)";
	                       
	    PreparedStatement insert = cn.prepareStatement (insertSQL);
	        
        // Incremented before each row, so the first AVT gets Sequence 1 and the third gets 3; an
        // object with no AVTs writes no rows.
        int sequence = 0;
	    Iterator it = containedObject.getAVTs().iterator();
	    while (it.hasNext())
	    {
	        sequence++;
	        
	        AVT avt = (AVT)it.next();
	        
            insert.setString(1, containedObject.getObjectID());
            // This line and the container and design OVID lines use plain map.get, so an ID that
            // is missing from the map yields a null OVID column and nothing is created.
            insert.setString(2, (String)map.get(containedObject.getObjectID()));
            // cntImplementationType is copied unchanged into every row written for this object.
            insert.setString(3, cntImplementationType);
	            
            insert.setInt (4, sequence);
            insert.setString(5, avt.getBeginValue());
            insert.setString(6, avt.getEndValue());
            insert.setString(7, avt.getDescription());
            insert.setString(8, containedObject.getContainer().getObjectID());
            insert.setString(9, (String)map.get(containedObject.getContainer().getObjectID()));
            insert.setString(10, containedObject.getContainer().getName());
            insert.setString(11, containedObject.getName());
            insert.setString(12, (String)map.get(containedObject.getDesign().getObjectID()));

       
            insert.executeUpdate();
	    } // end  loop export ValueRanges
		 
		 
		 insert.close();
		 insert =null;
		 return;
	}
} // end class
