package oracle.dbtools.crest.model;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.ContainerObject;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;

/** Subclass this class when you want to create a subtype that owns several containers of the same type
 * Containers are stored in the subtype DesignObjectSet
 * 
 */

public abstract class SubsetCOMultiple extends SubsetCO implements SetListener{

    protected DesignObjectSet containers = null;
    
    public SubsetCOMultiple(DesignPart parent){
    	super(parent);
    }
    
	public void setContainers(DesignObjectSet coll) {
		// coll must be non-null because it is dereferenced here. Its elements must be
		// ContainerObject or a subtype.
		if(ContainerObject.class.isAssignableFrom(coll.getElementClass())){
			if(containers!=null){
				// A set may be replaced only while the current one is empty. The listener moves
				// from the old set to the new one.
				if(containers.size() != 0)
					throw new RuntimeException(Messages.getString("SubsetCOMultiple.DesignObjectSetCanNotBeSetTwice")); //$NON-NLS-1$
				containers.removeSetListener(this);
			}
			if(coll!=null)
				coll.addSetListener(this);
			containers = coll;
		}else{
			throw new RuntimeException(Messages.getString("SubsetCOMultiple.SubsetCOMultipleAcceptsOnlySets")); //$NON-NLS-1$
		}
	}

	
	public DesignObjectSet getContainers(){
		return containers;
	}
	
    protected boolean shouldCheckContainer(){
        return false;
    }
    
    /**
     * Calls super add() if exactly one of container object and containers is set,
     * throws if neither is set.
     */
    
    public void add(ContainedObject contained){
        // When both a container object and containers are set, the element is not added and no
        // exception is thrown.
        if (getContainerObject() == null && getContainers() == null) 
	    	throw new IllegalStateException(Messages.getString("SubsetCOMultiple.IllegalStateSubsetShouldHaveAContainer"));
	    else if (getContainerObject() != null && getContainers() == null)
	    	super.add(contained);
	    else if (getContainerObject() == null && getContainers() != null)
	    	super.add(contained);
    }
	
}
