package oracle.dbtools.crest.model;

import oracle.dbtools.crest.model.design.DesignObject;

/**
 * event type information for filling and shrinking set. The set is filling and 
 * shrinking if design objects are added or removed to/from it. Used with setListeners. 
 * 
 *
 */

public class SetEvent{

	/** a name has changed of the added or removed object in the set. 
	 * 
	 */
	public final static SetEvent NAME_CHANGED = new SetEvent();

	/** an object has been removed from set
	 * 
	 */
	public final static SetEvent OBJECT_REMOVED = new SetEvent();

	/** an object has been added to the set
	 * 
	 */
	public final static SetEvent OBJECT_ADDED = new SetEvent();
	
	/** object that has been affected. If the object has been removed
	 * or added check the constants OBJECT_ADDED and OBJECT_REMOVED 
	 * 
	 */
	private DesignObject affected;
	
	/** Sets the DesignObject affected by this event. It can be added,
	 * or removed, or which has caused size changed event. 
	 * 
	 * @param object
	 */
	
	public void setAffected(DesignObject object){
		// The constants are shared instances, so an affected object set on one of them is seen by
		// every holder of that constant.
		this.affected = object;
	}
	
	/** The value returned by this method is important for set listener. The set listener should 
	 * have knowledge about type of affected DesignObject.
	 * 
	 * @return whatever DesignObject was affected
	 */
	
	public DesignObject getAffected(){
		return this.affected;
	}
	
	
	/** Allows to find out if the object was removed from the set
	 *  
	 * @return true if object was removed
	 */
	
	public boolean isRemoved(){
		// equals is not overridden, so this is an identity check and only the OBJECT_REMOVED
		// constant itself qualifies. NAME_CHANGED counts as neither added nor removed.
		return this.equals(OBJECT_REMOVED);
	}
	
	/** Allows to find out if the object was added to the set
	 *  
	 * @return true if object was added
	 */
	
	public boolean isAdded(){
		return this.equals(OBJECT_ADDED);
	}
}
