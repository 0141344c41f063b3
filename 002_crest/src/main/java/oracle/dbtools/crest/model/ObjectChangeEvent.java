/*
 * Defines a fixed set of change kinds, each a shared ObjectChangeEvent instance whose description
 * text is looked up through Messages by key. A change reporter can attach the object concerned
 * with setAffected. A receiver tells kinds apart with isType, which accepts either the same
 * instance or one whose description matches ignoring case. toString returns the description, so an
 * event prints as its looked-up text.
 */
package oracle.dbtools.crest.model;

/**
 * change types for object changes
 * 
 */
public class ObjectChangeEvent{
	
	/**
	 * Every constant is created, and its Messages lookup run, once when the class is initialized.
	 * Each one is a single instance shared by all users of the class. Because affected is a plain
	 * mutable field, an object stored through setAffected on a constant stays visible to every
	 * later reader of that constant until it is set again.
	 */
	public static final ObjectChangeEvent NAME_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.NameChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent CONNECTION_ADDED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.RelationConnectionAdded")); //$NON-NLS-1$
	public static final ObjectChangeEvent CONNECTION_REMOVED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.RelationConnectionRemoved")); //$NON-NLS-1$
	public static final ObjectChangeEvent ENTITY_IN_RELATION_REMOVED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.EntityInRelationRemoved")); //$NON-NLS-1$
	public static final ObjectChangeEvent RELATION_ENDPOINT_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.RelationEndPointChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent RELATION_OPTIONALITY_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.RelationOptionalityChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent RELATION_CARDINALITY_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.RelationCardinalityChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent NULLS_ALLOWED_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.NullsAllowedChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent UNICITY_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.UniquenessChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent ATTRIBUTE_DOMAIN_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.AttributeDomainChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent USE_DOMAIN_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.AttributeUseDomainChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent COMMENT_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.CommentChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent NOTES_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.NotesChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent READ_WRITE_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ReadWriteAccessChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent ROOT_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.RootChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent CHANGER_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ChangerChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent PK_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.PrimaryKeyChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent PK_REMOVED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.PrimaryKeyRemoved")); //$NON-NLS-1$
	public static final ObjectChangeEvent KEY_CHANGED_TO_PK = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.KeyChangedBbecamePK")); //$NON-NLS-1$
	public static final ObjectChangeEvent KEY_CHANGED_NO_PK = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.KeyChangedNoLongerPK")); //$NON-NLS-1$
	public static final ObjectChangeEvent KEY_CHANGED_TO_UNIQUE = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.KeyChangedBecameUnique")); //$NON-NLS-1$
	public static final ObjectChangeEvent KEY_CHANGED_NO_UNIQUE = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.KeyChangedNoLongerUnique")); //$NON-NLS-1$
	public static final ObjectChangeEvent DOMAIN_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.DomainChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent ORGANIZATIONAL_SIZE_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.PartitioningSegmentingSizeChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent MAGNITUDE_VALUE_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.MagnitudeValueChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent MEMBER_CLUSTER_VALUE_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.MemeberClusterValueChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent HIERARCHICAL_PARENT_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.HierarchicalParentChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent PHYSICAL_ORGANIZATION_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.TablespaceChangedToPartitioned")); //$NON-NLS-1$
	public static final ObjectChangeEvent PK_NAME_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.NameForPKChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent COMMENT_IN_RDBMS_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.CommentInRDBMSHasChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent OBJECT_REMOVED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ObjectHasBeenRemovedFromModel")); //$NON-NLS-1$
    public static final ObjectChangeEvent ELEMENT_ADDED = 
        new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ElementHasBeenAdded")); //$NON-NLS-1$
    public static final ObjectChangeEvent ELEMENT_REMOVED = 
        new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ElementHasBeenRemoved")); //$NON-NLS-1$
    public static final ObjectChangeEvent ADD_FK = 
        new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ForeignKeyAdded")); //$NON-NLS-1$
    public static final ObjectChangeEvent FKINDEX_ADDED = 
        new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ForeignKeyIndexAdded")); //$NON-NLS-1$
    public static final ObjectChangeEvent FKINDEX_REMOVED = 
        new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ForeignKeyIndexRemoved")); //$NON-NLS-1$
    public static final ObjectChangeEvent TOPVIEW_REMOVED = 
        new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.TopViewSynonimRemoved")); //$NON-NLS-1$
	public static final ObjectChangeEvent LOGICALDATATYPE_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.LogicalDatatypeChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent TRANSFORMATIONTASK_ADDED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.TransformationTaskAdded")); //$NON-NLS-1$
	public static final ObjectChangeEvent TRANSFORMATIONTASK_REMOVED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.TransformationTaskRemoved")); //$NON-NLS-1$
	public static final ObjectChangeEvent PARENTFOLDER_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ParentFolderChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent TYPE_CHANGED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.TypeChanged")); //$NON-NLS-1$
	public static final ObjectChangeEvent PROCESS_DECOMPOSED = 
		new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.ProcessDecomposed")); //$NON-NLS-1$
    public static final ObjectChangeEvent PREDEFINED_STATUS_CHANGED = 
        new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.PredefinedStatusChanged")); //$NON-NLS-1$
    public static final ObjectChangeEvent FK_ATTRIBUTES_CHANGED = 
        new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.FKAttributesChanged")); //$NON-NLS-1$
    public static final ObjectChangeEvent USE_DEFAULT_CHANGED = 
        new ObjectChangeEvent(Messages.getString("ObjectChangeEvent.UseDfaultChanged")); //$NON-NLS-1$
	/**
	 * The only constructor assigns this field, so the empty-string initializer never survives
	 * construction. Passing null leaves description null, and isType then throws a
	 * NullPointerException unless the compared event is the same instance.
	 */
	private String description = ""; //$NON-NLS-1$
	
	/**
	 * Untyped holder for whatever object the reporter chose to attach. It starts null and this
	 * class never clears it, so a reused event keeps the last value set.
	 */
	private Object affected;
	
	/**
	 * Public, so code outside this class can create further kinds. Under isType, such an instance
	 * counts as the same type as a constant whenever its description matches that constant's text
	 * ignoring case.
	 */
	public ObjectChangeEvent(String description){
		this.description = description;
	}
	
	/**
	 * Returns the text fixed at construction; there is no setter, so it never changes afterward.
	 */
	public String getDescription() {
		return description;
	}
	
	public String toString(){
		return getDescription();
	}
    
    /**
     * Saves the object that is affected by the reported change.
     * @param affected
     */
    public void setAffected(Object affected){
        // No type check is made: any object, including null, is accepted and handed back unchanged
        // by getAffected.
        this.affected = affected;
    }
    
    /**
     * Gets the affected object.
     * @return  affected object.
     */
    public Object getAffected(){
        return affected;
    }
    
    /**
     * The class declares no equals of its own, so the first test is instance identity, and the
     * fallback compares descriptions ignoring case. Example: a new event built from
     * NAME_CHANGED.getDescription() in upper case is a different instance, yet
     * isType(NAME_CHANGED) returns true. Two constants whose keys resolve to the same text would
     * also count as one type. A null argument fails equals and then throws a NullPointerException
     * at event.getDescription().
     */
    public boolean isType(ObjectChangeEvent event){
    	return equals(event) || description.equalsIgnoreCase(event.getDescription());
    }

}
