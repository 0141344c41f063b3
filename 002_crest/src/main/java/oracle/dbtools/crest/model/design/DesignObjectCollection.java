package oracle.dbtools.crest.model.design;

import java.util.Iterator;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;
import oracle.dbtools.crest.model.ModelObject;

/**
 * Simple collection implementation which knows what the prototype array looks like.
 */
public class DesignObjectCollection extends ModelIDObjectSet {
	/**
	 * One shared zero-length array is enough, since an empty array has no contents to change.
	 */
	private final static DesignObject[] PROTO_ARRAY = new DesignObject[0];
        
    /**
     Element descriptor stored for this collection.
     */
    Object elDescriptor;

	/**
	 * @return prototype array
	 */
	public Object[] getProtoTypeArray() {
		return PROTO_ARRAY;
	}

	/**
	 * @param  name
	 * @see oracle.dbtools.crest.model.ModelIDObjectSet#createElement(java.lang.String)
	 */
	public ModelIDObject createElement(String name) {
		// Always returns null, whatever the name.
		return null;
	}

	/**
	 * @see oracle.dbtools.crest.model.ModelIDObjectSet#getDefaultNamePrefix()
	 */
	public String getDefaultNamePrefix() {
		return "DesignObject";
	}

	/* can we create a new element */
	/**
	 * @return canCreateElement
	 */
	public boolean canCreateElement() {
		return this.canCreateElement;
	}

	/**
	 * Starts false; only setCanCreateElement turns it on.
	 */
	private boolean canCreateElement = false;

	/**
	 * @param create
	 */
	public void setCanCreateElement(boolean create) {
		this.canCreateElement = create;
	}

	/**
	 * Overrides the add to set the parent of placeholders added to this collection.
	 * 
	 * @see oracle.dbtools.crest.model.ModelObjectSet#add(oracle.dbtools.crest.model.ModelObject)
	 */
	public void add(ModelObject obj) {
		// Only placeholders get this collection as their parent; other objects keep the parent
		// they already have.
		if (obj instanceof DesignObjectPlaceHolder) {
			obj.setParent(this);
		}
		super.add(obj);
	}

	/**
	 * Remove the placeholder for the given design object from this collection. If the object is a ContainerObject,
	 * removes the placeholder as a ContainerObjectListener as well.
	 * 
	 * @param obj - the design object for which to remove the placeholder
	 * @return the placeholder for the object
	 */
	public DesignObjectPlaceHolder removePlaceHolderFor(DesignObject obj) {
		// The cast needs toArray() to yield a DesignObject[]. The loop walks this snapshot, and
		// only the first placeholder whose target is the same instance (==) is removed.
		DesignObject[] objs = (DesignObject[]) toArray();
		for (int i = 0; i < objs.length; i++) {
			DesignObject dobj = objs[i];
			if (dobj instanceof DesignObjectPlaceHolder) {
				if (((DesignObjectPlaceHolder) dobj).getDesignObject() == obj) {
					remove(dobj);
					// Detach the listeners the placeholder registered on the target, so the
					// removed placeholder stops receiving its change events.
					obj.removeObjectListener((DesignObjectPlaceHolder) dobj);
					if (obj instanceof ContainerObject) {
						((ContainerObject) obj).removeContainerListener((DesignObjectPlaceHolder) dobj);
					}
					return (DesignObjectPlaceHolder) dobj;
				}
			}
		}
		// Null when no placeholder in this collection points at obj.
		return null;
	}

	/**
	 * Check if a placeholder exists for the given design object in this collection.
	 * 
	 * @param obj - the design object.
	 * @return true if a placeholder exists for the above object in this collection.
	 */
	public boolean containsPlaceHolderFor(DesignObject obj) {
		for (Iterator iter = iterator(); iter.hasNext();) {
			DesignObject dobj = (DesignObject) iter.next();
			if (dobj instanceof DesignObjectPlaceHolder) {
				// Identity match: an equal but distinct object does not count.
				if (((DesignObjectPlaceHolder) dobj).getDesignObject() == obj) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Get the placeholder for the given design object from this collection.
	 * 
	 * @param obj - the design object for which to get the placeholder
	 * @return the placeholder for the object
	 */
	public DesignObjectPlaceHolder getPlaceHolderFor(DesignObject obj) {
		for (Iterator iter = iterator(); iter.hasNext();) {
			DesignObject dobj = (DesignObject) iter.next();
			if (dobj instanceof DesignObjectPlaceHolder) {
				if (((DesignObjectPlaceHolder) dobj).getDesignObject() == obj) {
					return (DesignObjectPlaceHolder) dobj;
				}
			}
		}
		return null;
	}

	/**
	 Set the element descriptor on this collection.
	 @param descr element descriptor.
	 */
	public void setElementDescriptor(Object descr) {
		this.elDescriptor = descr;
	}

	/**
	 Returns the element descriptor for this collection.
	 @return element descriptor
	 */
	public Object getElementDescriptor() {
		return elDescriptor;
	}

}
