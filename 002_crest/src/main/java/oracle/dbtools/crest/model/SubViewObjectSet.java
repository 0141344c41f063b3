/*
 * Holds place holders for a sub view and looks them up either by the object they wrap or by the
 * id, generator id or name of the diagram part view they stand for. Elements are read back through
 * casts to PlaceHolder or DesignPartViewPlaceHolder, so the set is expected to hold only those.
 * Its name, an optional explicit parent and an untyped element descriptor are kept locally. sort
 * reorders the elements by name and then notifies the set listeners.
 */
package oracle.dbtools.crest.model;

import java.util.Collections;
import java.util.Iterator;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.model.placeholder.PlaceHolder;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * The DesignObject set for sub views. A parent set explicitly
 * on this set takes precedence over the inherited one.
 * <br>
 * The containsDisplays flag is used to differentiate sets by content. 
 */

public class SubViewObjectSet extends DesignObjectSet{


    /**
     * Zero-length DesignObject array returned by getProtoTypeArray; because it is empty, one
     * instance can be shared by every set.
     */
    private static final Object[] PROTO_DESIGNOBJECT = new DesignObject[0];
    
    /**
     * Both constructors go through setName, so this default only stands until construction
     * finishes; a null name argument replaces it with null.
     */
    String name = Messages.getString("SubViewObjectSet.SubView"); //$NON-NLS-1$

	Object parent;
    
    Object elDescriptor;
    
    private boolean containsDisplays = false;
	
	/** by default most of the elements are participating
	 * in diagram sorting. 
	 * 
	 * @param parent DesignPart
	 * @param name	name of the set
	 */
	
	public SubViewObjectSet(DesignPart parent, String name) {
		super(parent);
		setName(name);
		requireSort = true;
	}
    
    public SubViewObjectSet(DesignPart parent, String name, boolean containsDisplays) {
        this(parent,name);
        this.containsDisplays = containsDisplays;
    }
    
    protected Object[] getProtoTypeArray() {
        return PROTO_DESIGNOBJECT;
    }
    
    /**
     * Gets the prefix used for unique naming.
     * 
     * @return  prefix used for unique naming.
     */
    protected String getDefaultNamePrefix() {
        return Messages.getString("SubViewObjectSet.SubView"); //$NON-NLS-1$
    }
	
	public boolean setName(String name) {
		this.name = name;
		return true;
	}
	
	public String getName() {
		return this.name;
	}

	
	public void clear() {
		removeAll();
	}
	
	public void setParent(Object parent){
		this.parent = parent;
	}
	
	/**
	 * An explicit parent from setParent wins. With none set, or after setParent(null), the parent
	 * held by DesignObjectSet is returned.
	 */
	public Object getParent(){
        if(parent!=null)
            return parent;
        return super.getParent();
	}
	
	/**
	 * Stops after the first place holder whose wrapped object equals obj, so duplicates need
	 * repeated calls. A null obj throws a NullPointerException once the set is non-empty.
	 */
	public void removePlaceHolderFor(Object obj) {
		Iterator it = iterator();
		while(it.hasNext()){
			PlaceHolder ph = (PlaceHolder)it.next();
			if(obj.equals(ph.getObject())){
				remove(ph);
				return;
			}
		}
	}
	
	public boolean containsObject(Object obj){
		Iterator it = iterator();
		while(it.hasNext()){
			PlaceHolder ph = (PlaceHolder)it.next();
			if(obj.equals(ph.getObject())){
				return true;
			}
		}
		return false;
	}
    
    
    public void setElementDescriptor(Object elDescriptor) {
        this.elDescriptor = elDescriptor;
    }
    
    public Object getElementDescriptor() {
        return elDescriptor;
    }
    
    public DesignPartView getSubViewGeneratedByDPV(String dpvGeneratorId){
        Iterator it = iterator();
        while(it.hasNext()){
            DesignPartViewPlaceHolder dpvph = (DesignPartViewPlaceHolder)it.next();
            DesignPartView dpv = dpvph.getDesignPartView();
            // A null generator id never matches and yields null. By contrast, getSubViewByID and
            // getSubViewByName throw on a null argument once they reach a non-null view.
            if(dpv!=null && dpvGeneratorId!=null && dpvGeneratorId.equals(dpv.getGeneratorId())){
                return dpv;
            }
        }
        return null;
    }
    
    public DesignPartView getSubViewByID(String dpvId) {
        Iterator it = iterator();
        while (it.hasNext()) {
            DesignPartViewPlaceHolder dpvph = (DesignPartViewPlaceHolder) it.next();
            DesignPartView dpv = dpvph.getDesignPartView();
            if (dpv != null && dpvId.equals(dpv.getDPVId())) { 
                return dpv;
            }
        }
        return null;
    }
    
    public DesignPartView getSubViewByName(String dpvName) {
        Iterator it = iterator();
        while (it.hasNext()) {
            DesignPartViewPlaceHolder dpvph = (DesignPartViewPlaceHolder) it.next();
            DesignPartView dpv = dpvph.getDesignPartView();
            // Names match ignoring case, so when two views' names differ only in case, the first
            // one in iteration order is returned.
            if (dpv != null && dpvName.equalsIgnoreCase(dpv.getName())) { 
                return dpv;
            }
        }
        return null;
    }
    
    public Design getDesign(){
        return getDesignPart().getDesign();
    }

    /**
     * @return Returns whether the set contains displays.
     */
    public boolean isContainsDisplays() {
        return containsDisplays;
    }
    
    /**
     * Sorts the elements by name and notifies the set listeners.
     */
    public void sort() {
        // Listeners are sent OBJECT_ADDED although nothing is added; that event is the only signal
        // this reordering gives them.
        Collections.sort(elements,
                ModelObjectSet.NAME_COMPARATOR);
        fireChange(SetEvent.OBJECT_ADDED);
    }

}
