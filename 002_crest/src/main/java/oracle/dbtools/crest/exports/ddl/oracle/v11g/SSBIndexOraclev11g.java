/*
 * Writes the local-index partition clause of 11g CREATE INDEX DDL, choosing the layout from the
 * partition type of the indexed table's partition list. appendPartitionList dispatches the work:
 * range lists go to appendPartitions, and hash and list types go to inherited writers.
 * appendPartitions sorts the table's partitions by position and writes one PARTITION entry for
 * each partition belonging to that list. For composite range lists, each partition then goes to
 * appendIndexSubPartitions. All text is appended to the caller's StringBuffer, and the sqlPlus
 * flag is passed through to every line-break helper.
 */
package oracle.dbtools.crest.exports.ddl.oracle.v11g;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.exports.ddl.oracle.v10g.SSBIndexOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.LocalIndexProperties;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.IndexProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.ListPartitionOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionSetOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.SegmentOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableSpaceOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.PartitionListOraclev11g;

public class SSBIndexOraclev11g extends SSBIndexOraclev10g {

    protected void appendPartitionList(StringBuffer create, IndexProxyOraclev10g indexProxy, TableProxyOraclev10g t, boolean sqlPlus)
    {
        // The cast assumes the table proxy holds an 11g partition list; with a null list nothing
        // is appended.
        PartitionListOraclev11g partList = (PartitionListOraclev11g)t.getPartitionList();
        if (partList != null)
        {
            String partType = partList.getPartitionType();
            String subPartType = partList.getSubpartitionType();
            if("RANGE".equalsIgnoreCase(partType))
            {
                // The exact empty-string test marks plain range partitioning, so partitions are
                // written without subpartition clauses.
                if(subPartType.equals(""))
                {
                                      
                    appendPartitions(create, indexProxy, partList, false,sqlPlus);
                } else
                {
                    
                    // For composite range, a STORE IN list for hash subpartitions comes before the
                    // partition list. It falls back to DEFAULT when the proxy's tablespace string
                    // is blank after trimming.
                    appendStringWithSpace(create,"STORE IN");
                    appendStringWithSpace(create,'(');
                    if(!"".equalsIgnoreCase(indexProxy.getAllHashSubPartitionsTableSpaces().trim()))
                    {
                        appendStringWithSpace(create,indexProxy.getAllHashSubPartitionsTableSpaces());
                    } else  
                    {
                        appendStringWithSpace(create,"DEFAULT");
                    } 
                    create.append(')');
                    appendPartitions(create, indexProxy, partList, true,sqlPlus);
                }
            }else if("HASH BY QUANTITY".equalsIgnoreCase(partType) 
                || "HASH BY LIST OF PARTITIONS".equalsIgnoreCase(partType))
            {
                // Both hash variants share the inherited hash writer; any partition type not
                // matched here leaves the buffer unchanged.
                appendHashPartitions(create, partList, indexProxy,sqlPlus);
            
            }else if("LIST".equalsIgnoreCase(partType))
            {
                appendListPartitions(create, partList, indexProxy,sqlPlus);
            }

             
        }
    }
    
    /**
     * Writes the parenthesised partition list for a range-partitioned index. If no partition in
     * the set matches partList, nothing at all is written, not even parentheses.
     */
    private void appendPartitions(StringBuffer create, IndexProxyOraclev10g indexProxy, PartitionListOraclev11g partList, boolean isSubPartition,boolean sqlPlus)
    {
        boolean isFirst = true;
        StorageDesignOracle storage = (StorageDesignOracle)partList.getStorageDesign();
        PartitionSetOraclev10g oSet = (PartitionSetOraclev10g)storage.getPartitionSet();
        
        Object[] oRec = oSet.toArray();
        // Sorting fixes the output order: positions 3, 1, 2 come out as 1, 2, 3. Equal positions
        // keep set order because Arrays.sort on objects is stable.
        Arrays.sort(oRec, new PossitionComparator());
            
        List oList =  new ArrayList();
        
        for (int i = 0; i < oRec.length; i++)
        {
            oList.add(oRec[i]);
        }
        
        
        Iterator itr = oList.iterator();
        while (itr.hasNext()) 
        {
            PartitionOraclev10g p = (PartitionOraclev10g)itr.next();
            
            
           
            // Partitions with no list, or whose list's object ID differs (ignoring case), are
            // skipped and do not affect comma placement.
            if ((p.getPartitionList() != null) && p.getPartitionList().getObjectID().equalsIgnoreCase(partList.getObjectID()))
            {
                    
                // The first match opens the list, and later matches are preceded by a comma, so
                // commas only separate written entries.
                if (isFirst)
                {
                    appendNewLine(create,sqlPlus,1);
                    appendStringWithSpace(create,'(');
                    appendNewLine(create,sqlPlus,1);
                    isFirst = false;
                }
                else
                {
                    create.append(',');
                    appendNewLine(create,sqlPlus,1);
                }
                    
                appendStringWithSpace(create, "PARTITION");

                // A non-empty partition name in the local index properties overrides the table
                // partition's name.
                LocalIndexProperties lIP = getPropsForIndex(indexProxy,p);
                if ((lIP != null) && !"".equalsIgnoreCase(lIP.getPartitionName()))
                    appendStringWithSpace(create, storageDesign.getFormatedName(lIP.getPartitionName()));
                else  
                    appendStringWithSpace(create, storageDesign.getFormatedName(p.getName()));
                
                    
                // Range lists get full per-partition storage; other types get only a tablespace.
                if (partList.getPartitionType().equalsIgnoreCase("RANGE"))
                {
                        
                 
                    // Without local index properties, a range partition is written as just
                    // PARTITION and its name.
                    if (lIP != null)
                    {
                        TableSpaceOracle tSp = lIP.getTableSpace();
                        String logging = lIP.getLogging();
                        SegmentOraclev10g seg = (SegmentOraclev10g)lIP.getSegment();
                        String hashSubPartTS = recreateIndexHashPTSSet(lIP.getHashSubPartitionsTableSpaces());
                    

       
                    
                        if (seg != null)
                         appendSegment(create, seg, sqlPlus,2);
                
                        // The properties' own tablespace wins, and the segment's tablespace is
                        // used only when none is set, so at most one TABLESPACE clause is written.
                        if (tSp != null)
                        {
                            appendNewLine(create,sqlPlus,1);
                            appendStringWithSpace(create, "TABLESPACE");
                            appendStringWithSpace(create, storageDesign.getFormatedName(tSp.getName()));    
                        } else
                        {
                            if ((seg != null) && ((seg).getTableSpace() != null))
                            {
                                appendNewLine(create,sqlPlus,1);
                                appendStringWithSpace(create, "TABLESPACE");
                                appendStringWithSpace(create, storageDesign.getFormatedName(seg.getTableSpace().getName()));   
                            }
                        }
                        // Logging values other than YES or NO, such as an empty string, write
                        // nothing.
                        if ("YES".equalsIgnoreCase(logging))
                        {
                            appendNewLine(create,sqlPlus,1);
                            appendStringWithSpace(create, "LOGGING");   
                        } else if ("NO".equalsIgnoreCase(logging))  
                        {
                            appendNewLine(create,sqlPlus,1); 
                            appendStringWithSpace(create, "NOLOGGING");
                        }               
                    
                        // Any positive key compression value writes a bare COMPRESS.
                        if (lIP.getKeyCompression() > 0)
                        {
                            appendNewLine(create,sqlPlus,1);
                            appendStringWithSpace(create, "COMPRESS");
                        }
                        if(isSubPartition)    
                            appendIndexSubPartitions(create, indexProxy, partList.getSubpartitionType(), p, hashSubPartTS,sqlPlus);
                    }
                } else
                {
                        
                    if (lIP != null)
                    {
                        TableSpaceOraclev10g tSp = (TableSpaceOraclev10g)lIP.getTableSpace();
                        if (tSp != null)
                        {
                            appendNewLine(create,sqlPlus,1);
                            appendStringWithSpace(create, "TABLESPACE");
                            appendStringWithSpace(create, storageDesign.getFormatedName(tSp.getName()));    
                        }                   
                    }
                }
            }
        } 
            
        // The closing parenthesis pairs with the one opened by the first matching partition.
        if (!isFirst)
        {
            create.append("    ").append(')');    
        }          
    }
        
    
    
    /**
     * Writes a partition's subpartition clause. For HASH or LIST, the inherited writer is tried
     * first, and a true result ends the method. Otherwise a STORE IN list from tsQuantity, or
     * DEFAULT, is written. Other subpartition types write nothing.
     */
    private void appendIndexSubPartitions(StringBuffer create, IndexProxyOraclev10g indexProxy, String subpartitiontype, PartitionOraclev10g p, String tsQuantity,boolean sqlPlus)
    {
        if(subpartitiontype.equalsIgnoreCase("HASH"))
        {
            if(appendHashSubPartitions(create, indexProxy,p,sqlPlus))
                return;
            appendNewLine(create,sqlPlus,1);
            appendStringWithSpace(create,"STORE IN");            
            appendStringWithSpace(create,'(');
            // tsQuantity must be non-null for trim; a blank value becomes DEFAULT.
            if(!"".equalsIgnoreCase(tsQuantity.trim()))
                appendStringWithSpace(create,tsQuantity);
            else
                appendStringWithSpace(create,"DEFAULT");
            appendStringWithSpace(create,')');
        } else if(subpartitiontype.equalsIgnoreCase("LIST"))
        {
            if(appendListSubPartitions(create, p))
                return;
            appendNewLine(create,sqlPlus,1);
            appendStringWithSpace(create,"STORE IN");            
            appendStringWithSpace(create,'(');
            if(!"".equalsIgnoreCase(tsQuantity.trim()))
                appendStringWithSpace(create,tsQuantity);
            else
                appendStringWithSpace(create,"DEFAULT");
            appendStringWithSpace(create,')');  
        }
    }
    

    
    
    /**
     * Orders partitions by ascending position when both are PartitionOraclev10g or both are
     * ListPartitionOraclev10g. Any other pairing compares as equal, so those elements keep their
     * relative order under the stable sort.
     */
    static class PossitionComparator implements Comparator
    {

        public int compare(Object o1, Object o2) 
        {
            if((o1 instanceof PartitionOraclev10g) && (o2 instanceof PartitionOraclev10g))
            {
                if(((PartitionOraclev10g)o1).getPosition() > ((PartitionOraclev10g)o2).getPosition())
                    return 1;
                else if(((PartitionOraclev10g)o1).getPosition() < ((PartitionOraclev10g)o2).getPosition())
                    return -1;
            } else if((o1 instanceof ListPartitionOraclev10g) && (o2 instanceof ListPartitionOraclev10g))
            {
                if(((ListPartitionOraclev10g)o1).getPosition() > ((ListPartitionOraclev10g)o2).getPosition())
                    return 1;
                else if(((ListPartitionOraclev10g)o1).getPosition() < ((ListPartitionOraclev10g)o2).getPosition())
                    return -1;
            }
            
            return 0;   
        }
        
    }
}
