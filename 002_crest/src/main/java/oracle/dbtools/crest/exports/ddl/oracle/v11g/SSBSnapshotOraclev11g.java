/*
 * Writes the partitioning clause of 11g snapshot DDL. appendPartitioning reads the snapshot's 11g
 * partition list and emits the PARTITION BY header and any SUBPARTITION BY header, then hands the
 * partition bodies to inherited writers. The appendSubPartitions override handles range
 * subpartitioning itself. It sorts a partition's range subpartitions by position and writes each
 * with its VALUES LESS THAN bound and storage. All other subpartition types are delegated to the
 * parent class.
 */
package oracle.dbtools.crest.exports.ddl.oracle.v11g;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.exports.ddl.oracle.v10g.SSBSnapshotOraclev10g;
import oracle.dbtools.crest.model.design.storage.StorageObjectCollection;
import oracle.dbtools.crest.model.design.storage.oracle.AbstractStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionListOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.SnapshotOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.PartitionListOraclev11g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.PartitionOraclev11g;

public class SSBSnapshotOraclev11g extends SSBSnapshotOraclev10g 
{    
    /**
     * A null partition list appends nothing. Otherwise a line break is written first, even when no
     * partition-type branch below matches.
     */
    protected void appendPartitioning(StringBuffer create, SnapshotOraclev10g snap, boolean sqlPlus)
    {
        PartitionListOraclev11g partList = (PartitionListOraclev11g)snap.getPartitionList();
        if (partList != null)
        {
            String partType = partList.getPartitionType();
            String subPartType = partList.getSubpartitionType();
            appendNewLine(create,sqlPlus,1);
            
            if("RANGE".equalsIgnoreCase(partType))
            {
                appendStringWithSpace(create,"PARTITION");
                appendStringWithSpace(create,"BY");
                appendStringWithSpace(create,"RANGE");
                appendStringWithSpace(create,'(');
                appendStringWithSpace(create,storageDesign.getFormattedNameList(snap.getColumns()));
                appendStringWithSpace(create,')');

                // Hash subpartition columns come from the snapshot, as do the list subpartition
                // columns below.
                if(subPartType.equalsIgnoreCase("HASH"))
                {
                    appendNewLine(create,sqlPlus,1);
                    appendStringWithSpace(create,"SUBPARTITION");
                    appendStringWithSpace(create,"BY");
                    appendStringWithSpace(create,"HASH");
                    appendStringWithSpace(create,'(');
                    appendStringWithSpace(create, storageDesign.getFormattedNameList(snap.getSubPartColumns()));
                    appendStringWithSpace(create,')');
                    // SUBPARTITIONS is written only when the template setting is exactly "NO" and
                    // either more than one subpartition is requested or tablespaces are named. For
                    // example, "NO" with quantity 4 and no tablespaces writes SUBPARTITIONS 4;
                    // with quantity 1 and no tablespaces nothing follows the HASH columns.
                    if("NO".equals(partList.getUseSubpartStorageTemplate()) && 
                        (partList.getSubPartitionsQuantity() > 1 || !"".equals(partList.getSubPartitionsTableSpaces())))
                    {
                        appendNewLine(create,sqlPlus,1);
                        appendStringWithSpace(create,"SUBPARTITIONS");
                        appendStringWithSpace(create,partList.getSubPartitionsQuantity()); 
                        // Emptiness is tested on getSubPartitionsTableSpaces, but the names
                        // written come from getAllSubPartitionsTableSpaces.
                        if(!"".equals(partList.getSubPartitionsTableSpaces()))
                        {
                            appendNewLine(create,sqlPlus,1);
                            appendStringWithSpace(create,"STORE IN");
                            appendStringWithSpace(create,'(');
                            appendStringWithSpace(create, storageDesign.getFormattedNameList(partList.getAllSubPartitionsTableSpaces()));
                            appendStringWithSpace(create,')');
                        }
                    }
                }
                else if(subPartType.equalsIgnoreCase("LIST"))
                {
                    appendNewLine(create,sqlPlus,1);
                    appendStringWithSpace(create,"SUBPARTITION");
                    appendStringWithSpace(create,"BY");
                    appendStringWithSpace(create,"LIST");
                    appendStringWithSpace(create,'(');
                    appendStringWithSpace(create, storageDesign.getFormattedNameList(snap.getSubPartColumns()));
                    appendStringWithSpace(create,')');
                }else if(subPartType.equalsIgnoreCase("RANGE"))
                {
                    appendNewLine(create,sqlPlus,1);
                    appendStringWithSpace(create,"SUBPARTITION");
                    appendStringWithSpace(create,"BY");
                    appendStringWithSpace(create,"RANGE");
                    appendStringWithSpace(create,'(');
                    // Unlike the hash and list cases, range subpartition columns come from the
                    // partition list rather than from the snapshot.
                    appendStringWithSpace(create, storageDesign.getFormattedNameList(partList.getSubPartitionsColumnList()));
                    appendStringWithSpace(create,')');
                }
                // Any non-empty subpartition type, even one matched by no branch above, asks the
                // inherited writer to include subpartitions.
                appendPartitions(create, partList, !(subPartType.equalsIgnoreCase("")),sqlPlus);
            
            }//partition by hash
            else if("HASH BY QUANTITY".equalsIgnoreCase(partType))
            {
                appendStringWithSpace(create,"PARTITION");     
                appendStringWithSpace(create,"BY");
                appendStringWithSpace(create,"HASH");
                appendStringWithSpace(create,'(');
                appendStringWithSpace(create, storageDesign.getFormattedNameList(snap.getColumns()));
                appendStringWithSpace(create,')');
                appendNewLine(create,sqlPlus,1);
                appendStringWithSpace(create,"PARTITIONS"); 
                
                // STORE IN follows the PARTITIONS count only when the hash tablespace string is
                // non-empty.
                appendStringWithSpace(create,partList.getHashPQuantity());
                if(!"".equals(partList.getHashPTableSpaces()))
                {
                    appendNewLine(create,sqlPlus,1);
                    appendStringWithSpace(create,"STORE IN");
                    appendStringWithSpace(create,'(');
                    appendStringWithSpace(create, storageDesign.getFormattedNameList(partList.getAllHashPTableSpaces()));
                    appendStringWithSpace(create,')');
                }
                
                // A non-empty overflow tablespace string adds OVERFLOW STORE IN, independently of
                // the STORE IN check above.
                if(!"".equals(partList.getIOTOverflowHashPTS()))
                {
                    appendNewLine(create,sqlPlus,1);
                    appendStringWithSpace(create,"OVERFLOW");
                    appendStringWithSpace(create,"STORE IN");
                    appendStringWithSpace(create,'(');
                    appendStringWithSpace(create, storageDesign.getFormattedNameList(partList.getAllIOTOverflowHashPTS()));
                    appendStringWithSpace(create,')');
                }
            }
            else if("HASH BY LIST OF PARTITIONS".equalsIgnoreCase(partType))
            {
                appendStringWithSpace(create,"PARTITION");     
                appendStringWithSpace(create,"BY");
                appendStringWithSpace(create,"HASH");
                appendStringWithSpace(create,'(');
                appendStringWithSpace(create, storageDesign.getFormattedNameList(snap.getColumns()));
                appendStringWithSpace(create,')');
                
                // Named hash partitions are written by the inherited writer instead of a
                // PARTITIONS count.
                appendHashPartitions(create, partList,sqlPlus);
            
            }
            else if("LIST".equalsIgnoreCase(partType))
            {
                appendStringWithSpace(create,"PARTITION");     
                appendStringWithSpace(create,"BY");
                appendStringWithSpace(create,"LIST");
                appendStringWithSpace(create,'(');
                appendStringWithSpace(create, storageDesign.getFormattedNameList(snap.getColumns()));
                appendStringWithSpace(create,')');

                appendListPartitions(create, partList,sqlPlus);
            
            }
        }
    }
    
     /**
      * For RANGE subpartitioning, only PartitionOraclev11g partitions supply range subpartitions,
      * and any other partition object gets no subpartition text. All other subpartition types go
      * to the inherited writer.
      */
     protected void appendSubPartitions(StringBuffer create, AbstractStorageObjectOracle p, PartitionListOraclev10g partList, boolean sqlPlus)
    {
        if(partList.getSubpartitionType().equalsIgnoreCase("RANGE"))
        {
            if(p instanceof PartitionOraclev11g)
            {
                StorageObjectCollection soc = ((PartitionOraclev11g)p).getRangeSubpartitions();
                appendRangeSubPartitions(create, soc, sqlPlus);
            }
        } else
            super.appendSubPartitions(create, p, partList, sqlPlus);
    }
     
     /**
      * Writes a parenthesised, comma-separated list of entries of the form SUBPARTITION name
      * VALUES LESS THAN (values), each followed by its storage. An empty collection writes
      * nothing, not even parentheses.
      */
     private void appendRangeSubPartitions(StringBuffer create, StorageObjectCollection soc, boolean sqlPlus)
     {
         
         if (soc.size() > 0)
         {
             Object[] oRec = soc.toArray();
                
             // Every element must be a PartitionOracle for the comparator and a
             // PartitionOraclev11g for the loop cast, or a ClassCastException is thrown.
             // Subpartitions at positions 2 and 1 are written as 1 then 2.
             Arrays.sort(oRec, new PositionComparator());
                
             List oList =  new ArrayList();
            
             for (int i = 0; i < oRec.length; i++)
             {
                oList.add(oRec[i]);
             }
             Iterator itr = oList.iterator();
             boolean isFirst = true;
             appendNewLine(create,sqlPlus,1);
             appendStringWithSpace(create, '(');
             while (itr.hasNext()) 
             {
                 PartitionOraclev11g subPart = (PartitionOraclev11g)itr.next();
                 // The comma is written before each entry after the first, so three subpartitions
                 // produce two separators.
                 if(!isFirst)
                     appendStringWithSpace(create, ',');
                 else
                     isFirst = false;
                 appendNewLine(create,sqlPlus,2);
                 appendStringWithSpace(create, "SUBPARTITION");
                 appendStringWithSpace(create, storageDesign.getFormatedName(subPart.getName()));
                 appendStringWithSpace(create, "VALUES LESS THAN");
                 appendStringWithSpace(create, '(');
                 // The whole value list is appended as one string between the parentheses; it is
                 // not split or checked here.
                 appendStringWithSpace(create, subPart.getValueList());
                 appendStringWithSpace(create, ')');
                 appendPartStorage(create, subPart,sqlPlus);
             }
             appendNewLine(create,sqlPlus,1);
             appendStringWithSpace(create, ')');
            
         }
     }
     
  /**
   * Sorts by ascending position. Equal positions compare as 0, so the stable sort keeps their
   * collection order.
   */
  static class PositionComparator implements Comparator
    {
        public int compare(Object o1, Object o2) 
        {
            if(((PartitionOracle)o1).getPosition() > ((PartitionOracle)o2).getPosition())
                return 1;
            else if(((PartitionOracle)o1).getPosition() < ((PartitionOracle)o2).getPosition())
                return -1;
            return 0;
               
        }
        
    }
}
