package oracle.dbtools.crest.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.TopView;

/**
 * Design object that allows more than one view on the same object.
 *      Supports 'moveViewToPosition' and provides possibility to resetAllTopViewsCustomFormat.
 *      All views are contained in TopViewCollection. The meaning of this collection is that all its views
 *      are the same. They have same information, and they are the same object. They only differ in a
 *      diagram part where they are located
 */

public abstract class MultiShapedDesignObject extends DesignObject{


	/** One TopViewCollection per diagram part view in which this object is shown.
	 */

	protected Collection allViews = new ArrayList();

	public MultiShapedDesignObject(DesignPart parent) {
		super(parent);
	}

	
	/**
	 * Adds rather than replaces, so views already held for this or other diagram part views
	 * remain.
	 */
	public void setTopView(TopView view){
		addTopView(view);
	}
	
	/**
	 * Adds the view to TopViewCollection of all views with the same
	 * destination. Sets view number, adds view to the object listener.
	 * @param view
	 */
	
	public void addTopView(TopView view) {
		// Creates and registers an empty collection when this diagram part view has none yet.
		TopViewCollection given = getViewsForDPV(view.getDesignPartView());
		// A view already present is left alone, with no renumbering and no second listener
		// registration.
		if(given.contains(view)) return;
		given.add(view);
		// Renumbers the views in every collection, not only in this one.
		resetViewNumbers();
		addObjectListener(view);
	}

	
	public void removeTopView(TopView view, boolean isForDelete){
		DesignPartView dpv = view.getDesignPartView();
		TopViewCollection given = getViewsForDPV(dpv);
		
		/*if we are removing a view from the main view
		 * 
		 */
		if(dpv==getDesignPart().getMainView()){
			// In the main view the last remaining view is kept, so the object stays represented
			// there, unless the whole object is being deleted.
			if(given.size()>1 || isForDelete){			//if we are deleting objct, any way we must remove all of its components
				given.remove(view);
				view.setCellView(null);
				removeObjectListener(view);
				resetViewNumbers();
			}
			// Even a view that is kept loses its cell view when the object need not always show in
			// the main view.
			if(!isAlwaysVisibleInMainView()){
				view.setCellView(null);
			}
		}else{
			given.remove(view);
			view.setCellView(null);
			removeObjectListener(view);
			resetViewNumbers();			
		}
		
		// Drops the collection once it is empty, including one that getViewsForDPV created during
		// this call.
		if(given.size()==0){
			allViews.remove(given);
		}
	}
	
	public void removeTopView(TopView view){
        removeTopView(view, false);
    }
	
	/**
	 * Gets the first view of the first stored TopViewCollection.
	 * 
	 * @return first view, or null if there are no views
	 */
	public TopView getTopView() {
        if(allViews.isEmpty()){
            return null;
        }
        TopViewCollection coll = (TopViewCollection)allViews.iterator().next();
        if(coll.isEmpty()) return null;
		return (TopView)coll.iterator().next();
	}

	/**
	 * Matches by ID ignoring case. When no ID matches, falls back to the view at 0-based position
	 * viewNumber. A null id returns null without trying the fallback.
	 */
	public TopView getTopViewByID(DesignPartView who, String id,int viewNumber) {
		if(id==null) return null;
		Collection synonims = getAllViews(who);
     
            Iterator it = synonims.iterator();
            while (it.hasNext()) {
                TopView viewer = (TopView)it.next();
                if (id.equalsIgnoreCase(viewer.getViewID())){
                    return viewer;
                }
            }
            // no view with this id, fall back to the view at the given position
            it = synonims.iterator();
            int c = 0;
            while (it.hasNext()) {
                TopView viewer = (TopView)it.next();
                if(viewNumber==c){
                	// The number set equals the position c, so it agrees with resetViewNumbers.
                	viewer.setViewNumber(viewNumber);
                	return viewer;
                }
                c++;
            }        

        return null;
	}
    
    public TopView getTopViewByGeneratorID(DesignPartView who, String id) {
        if(id==null) return null;
        Collection synonims = getAllViews(who);
     
            Iterator it = synonims.iterator();
            while (it.hasNext()) {
                TopView viewer = (TopView)it.next();
                if (id.equalsIgnoreCase(viewer.getGeneratorID()))
                    return viewer;
            }        

        return null;
    }

	
	/**
	 * Gets the position of the view within the views of its diagram part view.
	 * @return position, -100 if there are no views, -1 if the view is not found
	 */
	
	public int getViewNumber(TopView top) {
		DesignPartView dpv = top.getDesignPartView();
		// For a diagram part view not seen before, this registers an empty collection and then
		// reports -100.
		TopViewCollection coll = getViewsForDPV(dpv);
		if(coll.isEmpty()) return -100;
		
		Iterator it = coll.iterator();
		int c = 0;
		while(it.hasNext()){
			TopView current = (TopView)it.next();
			// Compared by identity, not equals.
			if(current == top) return c;
			c++;		
		}
		return -1;
	}

	public void moveViewToPosition(TopView view, int position) {
		// Does nothing if the view is not in its collection or is already at position. Position
		// counts within the list after removal, so moving a from 0 to 2 in [a,b,c] gives [b,c,a].
		TopViewCollection given = getViewsForDPV(view.getDesignPartView());
		int current_position = given.indexOf(view);

		if (current_position > -1 && current_position != position) {
			if (given.remove(view)) {
				given.add(position, view);
				resetViewNumbers();
			}
		}
	}
	

	
	/** 
	 * gets all the views of this object for the given diagram part view
	 * except the first one. 
	 * 
	 */
	
	public Collection getViewSynonims(DesignPartView who) {
		TopViewCollection coll = getViewsForDPV(who);
		Collection out = new ArrayList();
		// Fewer than two views gives an empty list. The first view is never included.
		if(coll.size()<2) return out;
		
		Iterator it = coll.iterator();
		it.next();
		while(it.hasNext()){
			out.add(it.next());
		}
		return out;
	}
	/** 
	 * gets all the views of this object for the given diagram part view.
	 * 
	 * @return views
	 */
	
	public Collection getAllViews(DesignPartView who) {
		// A new list is returned, so changing it does not change the stored views.
		Collection out = new ArrayList();
		TopViewCollection given = getViewsForDPV(who);
		if(given.size()>0){	
			Iterator it = given.iterator();
			while(it.hasNext()){
				out.add(it.next());
			}
			return out;
		}else{
		    return out;
		}
	}
	

	public void removeAllViews() {
	}
	
	
	public TopView getAnotherView(TopView view ){
        // Returns the first view of the same diagram part view that is not the given one, by
        // identity. Returns null when the given view is the only one.
        TopViewCollection pool = getViewsForDPV(view.getDesignPartView());
        Iterator it = pool.iterator();
        while(it.hasNext()){
            TopView current = (TopView)it.next();
            if(current!=view){
                return current;
            }
        }
        return null;
	}

    
    public void removeViewSynonim(TopView view) {
        removeTopView(view);
    }
	

	
	/**
	 * Sets the view number of every view to its position
	 * in its TopViewCollection.
	 * 
	 */
	
	public void resetViewNumbers() {
		// Each view gets its position within its own collection, so the third view of a diagram
		// part view gets 2. getViewNumber rescans the collection for each view.
		Iterator it = allViews.iterator();
		while(it.hasNext()){
			TopViewCollection coll = (TopViewCollection)it.next();
			Iterator git = coll.iterator();
			while(git.hasNext()){
				TopView view = (TopView)git.next();
				view.setViewNumber(getViewNumber(view));
			}
		}
	}

    public int getTopViewsCount() {
        int out = 0;
        Iterator it = allViews.iterator();
        while(it.hasNext()){
            TopViewCollection coll = (TopViewCollection)it.next();
            out+=coll.size();
        }
        return out;
    }
    
    public int getViewsCountForDPV(DesignPartView dpv){
		// Unlike getViewsForDPV, this and getFirstViewForDPV never add a collection.
		Iterator it = allViews.iterator();
		while(it.hasNext()){
            TopViewCollection coll = (TopViewCollection)it.next();
			if(coll.getDPV() == dpv) 
                return coll.size();
		}
        return 0;
    }
	
    /**
     * Returns first view from the collection for this dpv.
     * @param dpv
     * @return
     */
	public TopView getFirstViewForDPV(DesignPartView dpv) {
		Iterator it = allViews.iterator();
		while(it.hasNext()){
			TopViewCollection coll = (TopViewCollection)it.next();
			if(coll.getDPV() == dpv) {
                if(coll.size()>0){
                    return (TopView)coll.get(0);
                }else{
                    return null;
                }
            }
		}
		return null;
	}

    
	/**
	 * Matches by identity. A miss, including a null dpv, adds a new empty collection to allViews,
	 * so plain lookups make it grow.
	 */
	public TopViewCollection getViewsForDPV(DesignPartView dpv) {
		Iterator it = allViews.iterator();
		while(it.hasNext()){
			TopViewCollection coll = (TopViewCollection)it.next();
			if(coll.getDPV() == dpv) return coll;
		}
		TopViewCollection coll = new TopViewCollection();
		coll.setDPV(dpv);
        allViews.add(coll);
		return coll;
	}

    public boolean hasRepresentationInDPV(DesignPartView dpv){
        // For a dpv not seen before, this call registers an empty collection.
        return getViewsForDPV(dpv).size()>0;
    }

	/**
	 * A subclass returning false lets removal from the main view clear the cell view of the last
	 * remaining view.
	 */
	public boolean isAlwaysVisibleInMainView(){
		return true;
	}
	
	public boolean isVisibleInMainView(){
	    // True when at least one view in the main view still has a cell view.
	    TopViewCollection coll = getViewsForDPV(getDesignPart().getMainView());
	    Iterator it = coll.iterator();
	    while(it.hasNext()){
	        TopView top = (TopView)it.next();
	        if(top.getCellView()!=null){
	            return true;
	        }
	    }
	    
	    return false;
	}
	
	/**
	 * Gets only views that have cell views.
	 * @return	views with cell views
	 */
	public List getAllViewsWithCellViews(){
		List out = new ArrayList();
		Iterator it = allViews.iterator();
		while(it.hasNext()){
			TopViewCollection coll = (TopViewCollection)it.next();
			Iterator cit = coll.iterator();
			while(cit.hasNext()){
				TopView top = (TopView)cit.next();
				if(top.getCellView()!=null){
					out.add(top);
				}
			}
		}
		return out;
	}

    /**
     * Gets all views.
     * @return	all views.
     */
    public List getAllTopViews(){
        List out = new ArrayList();
        Iterator it = allViews.iterator();
        while(it.hasNext()){
            TopViewCollection coll = (TopViewCollection)it.next();
            Iterator cit = coll.iterator();
            while(cit.hasNext()){
                TopView top = (TopView)cit.next();
                out.add(top);
            }
        }
        return out;
    }

    public void remove(){
        // super.remove runs first. The collections are then detached from their dpv and emptied,
        // so any reference held elsewhere sees no views.
        super.remove();
        for(Iterator i=allViews.iterator();i.hasNext();){
            TopViewCollection coll = (TopViewCollection)i.next();
            coll.dpv = null;
            coll.clear();
        }
        allViews.clear();
        
    }

	public void resetAllTopViewsCustomFormat() {
		List allTopViews = getAllTopViews();
        for (Iterator iterator = allTopViews.iterator(); iterator.hasNext();) {
			TopView topView = (TopView) iterator.next();
            topView.setUseCustomFormat(false);
        }
		
	}

	/**
	 * Gets all diagram part views in which this object has a view collection.
	 * 
	 * @return diagram part views
	 */
	public Collection getAffectedDPVs() {
        // A set, so each dpv appears once. Dpvs whose collection is empty are included, and null
        // ones are skipped.
        Collection out = new HashSet();
        Iterator it = allViews.iterator();
        while(it.hasNext()){
            TopViewCollection coll = (TopViewCollection)it.next();
            if(coll.dpv!=null){
                out.add(coll.dpv);
            }
        }
	    return out;
	}

}
