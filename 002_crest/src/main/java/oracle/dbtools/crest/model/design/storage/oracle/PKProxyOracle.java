package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.dbtools.crest.model.Constants;
import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.ModelObjectSetEvent;
import oracle.dbtools.crest.model.ModelObjectSetListener;
import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.StorageObjectCollection;
import oracle.dbtools.crest.model.design.storage.StorageObjectListener;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.swingui.GUIConfiguration;

/**
 * Storage proxy for a primary key. Its only child is a collection of the design's global index
 * partitions whose partition list is this key's own list. It listens to the design's partition set
 * and to each partition so the collection stays in step.
 */
public abstract class PKProxyOracle extends IndexProxyOracle implements Constants, StorageObjectListener, ModelObjectSetListener{
	protected StorageObjectCollection partitions;

	private static final String[] INITIALLY = {
			"IMMEDIATE", "DEFERRED"
	};
	private static List initiallyList = Arrays.asList(INITIALLY);
	private static Set initiallySet = null;
	private String initially = INITIALLY[0];
	private String deferrable = ConstantsOracle.NO;
	private String enable = ConstantsOracle.YES;
	private String validate = ConstantsOracle.YES;
	protected IndexGlobalPartitionsListOracle indexGlobalPartitionList = null;
	private TableSpaceOracle tableSpace = null;
	private String logging = ConstantsOracle.YES;
	private SegmentOracle indexSegment = null;
	private TableProxyOracle exceptionsTable = null;
	protected IndexProxyOracle existingIndexProxy = null;
	
	public PKProxyOracle(Index index, StorageDesign design){
		super(index,design);
		// The storage design must be a StorageDesignOracle; any other type fails this cast.
		initPartitions((StorageDesignOracle)design);
	}
	
	public PKProxyOracle(Design design, String name, String schema, StorageDesign storageDesign){
		super(design,name,schema,storageDesign);
		initPartitions((StorageDesignOracle)storageDesign);
	}
	
	@Override
	protected void initPartitions(StorageDesignOracle storageDesign) {
		partitions = new StorageObjectCollection(storageDesign.getIndexGlobalPartitionSet());
		partitions.setParent(this);
		partitions.setName(Messages.getString("PKProxyOracle.GlobalPartitions")); //$NON-NLS-1$
		partitions.setForbiddenCreateElement(true);
		partitions.setClassForParent(IndexGlobalPartitionsListOracle.class);
		partitions.setSetMethod("setIndexGlobalPartList"); //$NON-NLS-1$
		partitions.setIcon(GUIConfiguration.getInstance().getIcon("PARTITION_ICON", 16)); //$NON-NLS-1$
		// The listener picks up partitions added later, and the following scan takes in those
		// already in the set.
		storageDesign.getIndexGlobalPartitionSet().addSetListener(this);
		addIGPFromDesign(storageDesign.getIndexGlobalPartitionSet());
	}

	@Override
	public String getObjectTypeName() {
		return "PrimaryKey";
	}
	
	/**
	 * Checks whether the hashpartition is childof the paritionizations 
	 * and removes/adds
	 * @param storageObject
	 * @param event
	 */
	@Override
	public void changed(StorageObject storageObject, ObjectChangeEvent event){
	      if (event.getAffected() instanceof IndexGlobalPartitionOracle) {
	    	  IndexGlobalPartitionOracle partition = (IndexGlobalPartitionOracle)event.getAffected();
	    	  // The match is by identity. A partition whose list is null never matches, even when
	    	  // this key has no list either, so it is removed.
	    	  if (partition.getIndexGlobalPartList()!=null && partition.getIndexGlobalPartList() == getIndexGlobalPL()) {
	    		  // The parent is set to the collection before the partition is added to it.
	    		  partition.setParent(partitions);  		  
	    		  partitions.add(partition);
	    	  } else {
	    		  partitions.remove(partition);
	    	  } 
	      }
	}
	
	@Override
	public void changed(DesignObject object, ObjectChangeEvent event) {
	    super.changed(object, event);
	    // A key turned unique moves from the design's primary-key set to its unique set. The event
	    // is forwarded either way.
	    if (event.isType(ObjectChangeEvent.KEY_CHANGED_TO_UNIQUE)) {
	      ((StorageDesignOracle)getStorageDesign()).getPKProxySet().remove(this);
	      ((StorageDesignOracle)getStorageDesign()).getUniqueSet().add(this);
	      fireChangeNoDirty(event);
	    } else {
	    	fireChangeNoDirty(event);
	    }
	}
	/**
	 * @return String with the Columns
	 */

	public String getColumns(){
		return getColumns((StorageDesign)null);
	}
	/**
	 * @param design used to format the column names, may be null
	 * @return String with the columns
	 */
	public String getColumns(StorageDesign design) {
		ColumnProxy[] col = getColumnProxies();
		StringBuffer buf = new StringBuffer();
		// This flag starts false and turns true after the first column, so the separator goes only
		// between names. With no design, columns A and "B C" give: A, "B C"
		boolean first = false;
		for (int i = 0; i < col.length; i++) {
			if (first) {
				buf.append(", "); //$NON-NLS-1$
			} else {
				first = true;
			}
			String name = col[i].getName();
			if(design != null){
				name = design.getFormatedName(name);
			} else {
				// Without a design, only names containing a space are quoted.
				if (name.indexOf(' ')>-1){	
					name =  "\""+name+"\"";  //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			buf.append(name);
		}
		return buf.toString();
	}
	
	/**
	 * Returns String[] with the valid values
	 * @return
	 */
	public static String[] getInitiallyChoices(){
		return INITIALLY;
	}
	
	/**
	 * Checks whether the initially value to verify is one of the valid values.
	 * @param initiallyType
	 * @return true if the initially value is valid, otherwise false
	 */
	private boolean checkInitially(String initiallyType){
		// The set is built on first use and shared by all instances.
		if(initiallySet == null){
			initiallySet = new HashSet();
			initiallySet.addAll(Arrays.asList(getInitiallyChoices()));
		}
		return initiallySet.contains(initiallyType);
	}
	/**
	 * Sets the value for the initially
	 * @param initiallyType
	 */
	public void setInitially(String initiallyType) {
		// The match is exact and case-sensitive, so "deferred" is rejected. A rejected value keeps
		// the old one and fires no change.
		if(checkInitially(initiallyType)){
			this.initially = initiallyType;
			fireDataFieldChange();
		}
	}
	
	/**
	 * Returns the value for the initially
	 * @return
	 */
	public String getInitially(){
		return this.initially;
	}

	/**
	 * Setts the deferrable
	 * @param deferrable
	 */
	public void setDeferrable(String deferrable) {
		// A value failing checkYesNo is ignored and no change is fired. The same rule holds for
		// enable and validate.
		if(ConstantsOracle.checkYesNo(deferrable)){
			this.deferrable = deferrable;
			fireDataFieldChange();
		}
	}
	
	/**
	 * Returns the value for the deferrable
	 * @return
	 */
	public String getDeferrable(){
		return this.deferrable;
	}
	
	/**
	 * Setts the enable
	 * @param enable
	 */
	public void setEnable(String enable) {
		if(ConstantsOracle.checkYesNo(enable)){
			this.enable = enable;
			fireDataFieldChange();
		}
	}
	
	/**
	 * Returns the value for the enable
	 * @return
	 */
	public String getEnable(){
		return this.enable;
	}
	
	/**
	 * Setts the validate
	 * @param validate
	 */
	public void setValidate(String validate) {
		if(ConstantsOracle.checkYesNo(validate)){
			this.validate = validate;
			fireDataFieldChange();
		}
	}
	
	/**
	 * Returns the value for the validate
	 * @return
	 */
	public String getValidate(){
		return this.validate;
	}

	/**
	 * Sets the index sort
	 * @param indexSort
	 */
	public abstract void setIndexSort(String indexSort);
	
	/**
	 * Returns the value for the index sort
	 * @return
	 */
	public abstract String getIndexSort();
	
	/**
	 * @return the indexGlobalPartitionList
	 */
	public IndexGlobalPartitionsListOracle getIndexGlobalPL() {
		return indexGlobalPartitionList;
	}

	/**
	 * @param indexGlobalPartitionList the indexGlobalPartitionList to set
	 */
	public abstract void setIndexGlobalPL(IndexGlobalPartitionsListOracle indexGlobalPartitionList);
	
	
	/**
	 * @return the tableSpace
	 */
	@Override
	public TableSpaceOracle getTableSpace() {
		// Without an explicit tablespace, the segment's tablespace is taken and cached. Later
		// changes to the segment's tablespace are not seen once it is cached.
		if(tableSpace == null && indexSegment != null){
			tableSpace = indexSegment.getTableSpace();
		}
		return tableSpace;
	}

	/**
	 * @param tableSpace the tableSpace to set
	 */
	@Override
	public void setTableSpace(TableSpaceOracle tableSpace) {
		if(this.tableSpace != tableSpace){
			this.tableSpace = tableSpace;
			fireDataFieldChange();
		}
	}
	
	/**
	 * @return the logging
	 */
	@Override
	public String getLogging() {
		return logging;
	}	

	/**
	 * @param logging the logging to set
	 */
	@Override
	public void setLogging(String logging) {
		if(!this.logging.equals(logging)){
			// The empty string is accepted here as well as the yes/no values. An unchanged value
			// fires nothing.
			if(ConstantsOracle.checkYesNo(logging)|| ConstantsOracle.EMPTY_STRING.equals(logging)){
				this.logging = logging;
				fireDataFieldChange();
			}
		}
	}
	
	/**
	 * @return the indexSegment
	 */
	public SegmentOracle getIndexSegment() {
		return indexSegment;
	}

	/**
	 * @param indexSegment the indexSegment to set
	 */
	public void setIndexSegment(SegmentOracle indexSegment) {
		if(this.indexSegment != indexSegment){
			this.indexSegment = indexSegment;
			fireDataFieldChange();
		}
	}
	
	/**
	 * @return the exceptionsTable
	 */
	public TableProxyOracle getExceptionsTable() {
		return exceptionsTable;
	}

	/**
	 * @param exceptionsTable the exceptionsTable to set
	 */
	public void setExceptionsTable(TableProxyOracle exceptionsTable) {
		if(this.exceptionsTable != exceptionsTable){
			this.exceptionsTable = exceptionsTable;
			fireDataFieldChange();
		}
	}

	/**
	 * Returns the List with the valid values
	 * @return
	 */
	public static List getInitiallyValues(){
		return initiallyList;
	}
	
	/**
	 * Checks if the PK is added as a constraint.
	 * @return true if the PK is added as a constraint, otherwise false
	 */
	public boolean isPKConstraint(){
		// The state is compared ignoring case.
		return getIndex().getIndexState().equalsIgnoreCase("Primary Constraint");
	}
	/**
	 * This method is necessary if an index is created ore deleted,
	 * the associated IndexGlobalPartition is set or unset
	 * @param set
	 * @param event
	 */
	@Override
	public void changed(ModelObjectSet set, ModelObjectSetEvent event){
		if (event.isType(1)) {
			if (event.getAffected() instanceof IndexGlobalPartitionOracle) {
				IndexGlobalPartitionOracle par = (IndexGlobalPartitionOracle)(event.getAffected());
				// The listener lets later reassignments of this partition's list move it in or out
				// through changed(StorageObject, ...).
				par.addObjectListener(this);
				if (par.getIndexGlobalPartList()!=null && par.getIndexGlobalPartList() == getIndexGlobalPL()){
					par.setParent(partitions);  		  
					partitions.add(par);
				} else {
					partitions.remove(par);		  
				}
			}
		} else if (event.isType(0)) {
			if (event.getAffected() instanceof IndexGlobalPartitionOracle) {
				IndexGlobalPartitionOracle par = (IndexGlobalPartitionOracle)event.getAffected();
				partitions.remove(par);
			}
		}
    }
   
	/**
	 * There is exactly one child, the partitions collection at index 0. Other indexes give null
	 * and any other item gives -1.
	 */
	@Override
	public int getNumberOfChildren() {
		return 1;
	}

	@Override
	public ModelObject getChild(int index) {
		switch (index) {
	    	case 0:
	    		return partitions;
	    }
		return null;
	}
	
	@Override
	public Object getChildPlain(int ix){
		return getChild(ix);
	}

	@Override
	public int getIndexForChild(ModelObject item) {
		if (item == partitions) {
			return 0;
		} 
		return -1;
	}
	
	@Override
	public int getIndexForChild(Object item) {
		if (item == partitions) {
			return 0;
		} 
		return -1;
	}

	  @Override
	  public boolean isLeaf() {
	    return false;
	  }
	
	  /**
	   * Clears the children
	   */
	  @Override
	  public void clearChildren() {
		  // This empties the collection only; the partitions stay in the design's set.
		  partitions.removeAll();
	  }
	
	/**
	 * Adds the IndexGobalPartition from the StorageDesign
	 * to the only PK,UK I want to render when created.
	 * @param sos
	 */
	@Override
	protected void addIGPFromDesign(StorageObjectSet sos){
		IndexGlobalPartitionOracle par;
		for (Iterator it = sos.iterator();it.hasNext();){
      	  	par = (IndexGlobalPartitionOracle)it.next();
      	  	par.addObjectListener(this);
      	  	// This applies the same membership rule as the change handlers: identity with this
      	  	// key's non-null list.
      	  	if (par.getIndexGlobalPartList()!=null && par.getIndexGlobalPartList() == getIndexGlobalPL()){
    		  par.setParent(partitions);  		  
    		  partitions.add(par);
      	  	} else {
      	  		partitions.remove(par);
      	  	}
		}
	}

	/**
	 * Sets the name of the existing index used by this PK
	 * @param existingIndexName
	 */
	public abstract void setUsingIndex(String existingIndexName);

	/**
	 * Returns the name of the existing index used by this PK
	 */
	public abstract String getUsingIndex();
	
	private void removeNonExistingIndex(){
		if(existingIndexProxy != null){
			Index index = existingIndexProxy.getIndex();
			// The reference is dropped once its index is gone or no longer in the table's key set.
			// The field stays cleared after that.
			if(index == null || !getTable().getKeySet().contains(index)){
				existingIndexProxy = null;
			}
		}
	}
	
	public IndexProxyOracle getExistingIndex(){
		removeNonExistingIndex();
		return existingIndexProxy;
	}
	
	/**
	 * No check is made here; validity is tested only when the value is read.
	 */
	public void setExistingIndex(IndexProxyOracle indexProxy){
		existingIndexProxy = indexProxy;
		fireDataFieldChange();
	}

	@Override
	public int getMaxNameLength() {
		// Names are capped at 30 characters.
		return 30;
	}

	@Override
	public StorageObjectCollection getGlobalPartitions(){
		return partitions;
	}
	
	/**
	 * Creates a new partition with default parameters. 
	 * @return the new partition, or null if there is no partition set
	 */
	@Override
	public StorageObject createGlobalPartition(){
		// Without a backing set nothing is created and null is returned.
		if(partitions.getStorageObjectSet() != null){
			return (StorageObject)partitions.createElement(null);
		} else {
			return null;
		}
	}
	
	/**
	 * Creates a IndexGlobalPartition List.
	 * Can be changed with the editor
	 * @return
	 */
	public IndexGlobalPartitionsListOracle createIndexGlobalPL(){
		IndexGlobalPartitionsListOracle gPL = (IndexGlobalPartitionsListOracle)((StorageDesignOracle)getStorageDesign()).getIndexGlobalPartitionsListSet().createElement(null);
		// This links the list back to this key but does not store it in this key; that is left to
		// setIndexGlobalPL.
		gPL.setIndex(this);
		return gPL;
	}

	public void clearIndexGlobalPL() {
		IndexGlobalPartitionsListOracle gPL = this.indexGlobalPartitionList;
		if (gPL != null)  {
			// The key is detached before the list is removed, so it never refers to a removed
			// list.
			setIndexGlobalPL(null);
			gPL.remove();
		}
	}
}
