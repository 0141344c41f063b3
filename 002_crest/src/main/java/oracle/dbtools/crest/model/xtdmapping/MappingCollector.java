/*
 * Holds the XtdMapping entries tied to one object ID within a Design and answers queries by design
 * part ID. A mapping matches a part when its owner or target part ID equals the given ID, ignoring
 * case, and queries split results by the deleted flag. Removal and marking match by owner or
 * target object ID, also ignoring case. getAllMappings returns the internal list itself, so
 * callers' changes alter the collector.
 */
package oracle.dbtools.crest.model.xtdmapping;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.Design;

public class MappingCollector {

	private String objectID;
	private List map = new ArrayList<XtdMapping>();
	private Design design;
	
	public MappingCollector(Design design, String objectID) {
		this.objectID = objectID;
		this.design = design;
	}
	
	public String getObjectID() {
		return objectID;
	}
	
	/**
	 * Builds a new list on each call; a mapping linking two parts is returned for either part ID.
	 */
	public List getMappingsForDesignPart(String diagramID) {
	    List list = new ArrayList<XtdMapping>();
	    for (XtdMapping currentMapping : (List<XtdMapping>)map) {
	        if  ( currentMapping.getOwnerDesignPartID().equalsIgnoreCase(diagramID) || 
	              currentMapping.getTargetDesignPartID().equalsIgnoreCase(diagramID)) {
	            if  (!currentMapping.isDeleted()) {
	                list.add(currentMapping);
	            }
	        }
	    }
	    return list;
	}

	public List getDeletedMappingsForDesignPart(String diagramID) {
	    List list = new ArrayList<XtdMapping>();
	    for (XtdMapping currentMapping : (List<XtdMapping>)map) {
	        if  ( currentMapping.getOwnerDesignPartID().equalsIgnoreCase(diagramID) || 
	              currentMapping.getTargetDesignPartID().equalsIgnoreCase(diagramID)) {
	            if  (currentMapping.isDeleted()) {
	                list.add(currentMapping);
	            }
	        }
	    }
	    return list;
	}

	/**
	 * Uses the mapping's equals, so adding the same mapping twice keeps only one entry.
	 */
	public void addMapping(XtdMapping newMapping) {
		if  (!map.contains(newMapping)) {
			map.add(newMapping);
		}
	}

	public void removeMapping(XtdMapping toRemove) {
		map.remove(toRemove);
	}

	public void removeMappingFor(String objectID) {
		// Walks backward so that removing index i never shifts entries still to be visited; with
		// matches at 1 and 2, index 2 goes first and index 1 stays put.
		for (int i = map.size()-1; i >=0 ; i--) {
			XtdMapping currentMapping = (XtdMapping)map.get(i);
	    	if  ( currentMapping.getOwnerID().equalsIgnoreCase(objectID) || 
	    		  currentMapping.getTargetID().equalsIgnoreCase(objectID)) {
	    		map.remove(i);
	    	}
		}
	}

	/**
	 * Keeps matching mappings in the list and only records objectID as their deleted ID.
	 */
	public void setMappingToDeleted(String objectID) {
		for (int i = map.size()-1; i >=0 ; i--) {
			XtdMapping currentMapping = (XtdMapping)map.get(i);
	    	if  ( currentMapping.getOwnerID().equalsIgnoreCase(objectID) || 
	    		  currentMapping.getTargetID().equalsIgnoreCase(objectID)) {
	    		currentMapping.setDeletedID(objectID);
	    	}
		}
	}

	public Design getDesign() {
		return design;
	}
	
	public List getAllMappings() {
		return map;
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}

	void clearAllMappings() {
		map.clear();
	}

	/**
	 * Calls nulifyObjects on each mapping but leaves them all in the list.
	 */
	void nullifyObjects() {
		for (XtdMapping currentMapping : (List<XtdMapping>)map) {
			currentMapping.nulifyObjects();  		
		}
		
	}

}
