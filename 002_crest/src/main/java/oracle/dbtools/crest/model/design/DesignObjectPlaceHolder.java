package oracle.dbtools.crest.model.design;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.ObjectListener;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Place holder for objects which may be duplicates.
 */
public class DesignObjectPlaceHolder extends DesignObject implements ObjectListener, ContainerObjectListener {
	private DesignObject object;

	public DesignObjectPlaceHolder(DesignPart designPart) {
		super(designPart);
	}

	public DesignObjectPlaceHolder(DesignPart designPart, String name) {
		super(designPart);
		setName(name);
	}

	/**
	 * Detach from the old target before switching, so it stops notifying this placeholder. Null is
	 * allowed and leaves the placeholder detached.
	 */
	public void setObject(DesignObject object) {
		if (getDesignObject() != null) {
			// stop listening to the previous design object
			getDesignObject().removeObjectListener(this);
			if (getDesignObject() instanceof ContainerObject) {
				((ContainerObject) getDesignObject()).removeContainerListener(this);
			}
		}
		this.object = object;
		if (getDesignObject() != null) {
			getDesignObject().addObjectListener(this);
			if (getDesignObject() instanceof ContainerObject) {
				((ContainerObject) getDesignObject()).addContainerListener(this);
			}
		}
	}

	private static final Logger LOGGER = new Logger(DesignObjectPlaceHolder.class);

	/**
	 * obj must not be null, because its design is read before the null check below. The
	 * placeholder takes the target's design, not the design part's.
	 */
	public DesignObjectPlaceHolder(DesignPart designPart, DesignObject obj) {
		super(designPart);
		this.object = obj;
		setDesign(object.getDesign());
		if (getDesignObject() != null) {
			getDesignObject().addObjectListener(this);
			if (getDesignObject() instanceof ContainerObject) {
				((ContainerObject) getDesignObject()).addContainerListener(this);
			}
		}
	}

	/**
	 * Places the placeholder on the target's own design part; obj must not be null.
	 */
	public DesignObjectPlaceHolder(DesignObject obj) {
		this(obj.getDesignPart(), obj);
	}

	/**
	 * Place holder for an object on a design part.
	 * 
	 * @param designPart the design part on which we are the place holder for the above object
	 * @param obj the object that we are a place holder for.
	 * @param bPropagate true if we should propagate selected and shouldEngineer to descendants
	 */
	public DesignObjectPlaceHolder(DesignPart designPart, DesignObject obj, boolean bPropagate) {
		this(designPart, obj);
		// Set after the listeners are registered, so only later selection and engineering calls
		// use it.
		propagate = bPropagate;
	}

	public Object getObject() {
		return object;
	}

	public DesignObject getDesignObject() {
		return object;
	}

	/**
	 * Propagate selection to descendants: default is false.
	 */
	protected boolean propagate = false;

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#isDesignLevelAccessibleObject()
	 */
	public boolean isDesignLevelAccessibleObject() {
		return false;
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#getObjectTypeName()
	 */
	public String getObjectTypeName() {
		return "StorageObjectPlaceHolder";
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#getIDPrefix()
	 */
	public String getIDPrefix() {
		return getPreference("StorageObjectPlaceHolder");
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#getNumberOfChildren()
	 */
	public int getNumberOfChildren() {
		return 0;
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#getChild(int)
	 */
	public ModelObject getChild(int index) {
		return null;
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#getIndexForChild(ModelObject)
	 */
	public int getIndexForChild(ModelObject ch) {
		return -1;
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#isLeaf()
	 */
	public boolean isLeaf() {
		return true;
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#setParent(Object)
	 */
	public void setParent(Object parent) {
		// Stored locally; getParent() prefers this over the inherited parent.
		this.parent = parent;
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#getParent()
	 */
	public Object getParent() {
		if (parent != null) {
			return parent;
		}
		return super.getParent();
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#setShouldEngineer(boolean)
	 */
	public void setShouldEngineer(boolean engineer) {
		// No-op without a target. Because getNumberOfChildren() returns 0 here, propagation only
		// reaches children in subclasses that report them.
		if (getDesignObject() != null) {
			getDesignObject().setShouldEngineer(engineer);
			if (propagate) {
				propagateShouldEngineer(engineer);
			}
		}
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#getShouldEngineer()
	 */
	public boolean getShouldEngineer() {
		if (getDesignObject() != null) {
			return getDesignObject().getShouldEngineer();
		}
		// A placeholder with no target is never engineered.
		return false;
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#getName()
	 */
	public String getName() {
		if (object != null) {
			// A null or empty target name falls back to the placeholder's own name.
			if (object.getName() != null && !"".equals(object.getName())) {
				return object.getName();
			}
		}
		return super.getName();
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.ModelObject#showPropertyDialog()
	 */
	public void showPropertyDialog() {
		// no properties dialog for this sort of object
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#changed(DesignObject, ObjectChangeEvent)
	 */
	public void changed(DesignObject source, ObjectChangeEvent e) {
		// Only name changes are forwarded; other target events are ignored.
		if (e.isType(ObjectChangeEvent.NAME_CHANGED)) {
			fireChange(new ObjectChangeEvent(Messages.getString("DesignObjectPlaceHolder.DesignObjectNameChanged")));
		}
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#isSelected()
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#setSelected(boolean)
	 */
	public void setSelected(boolean b) {
		// Selection is kept on the placeholder itself, unlike shouldEngineer, which is passed to
		// the target.
		selected = b;
		if (propagate) {
			propagateSelected(b);
		}
	}

	/**
	 * Propagate whether this is selected to the descendants (if any) of the object.
	 * 
	 * @param b - set selected = b on this objects descendants.
	 */
	public void propagateSelected(boolean b) {
		int numChildren = getNumberOfChildren();
		for (int indx = 0; indx < numChildren; indx++) {
			((DesignObject) getChild(indx)).setSelected(b);
		}
	}

	/**
	 * Propagate whether this should be engineered to the descendants of the object, not including child collections
	 * themselves.
	 * 
	 * @param b
	 */
	public void propagateShouldEngineer(boolean b) {
		int numChildren = getNumberOfChildren();
		for (int indx = 0; indx < numChildren; indx++) {
			ModelObject obj = getChild(indx);
			// Children that are not DesignObjects, such as child collections, are skipped.
			if (obj instanceof DesignObject) {
				((DesignObject) obj).setShouldEngineer(b);
			}
		}
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#shouldBeEngineered()
	 */
	public boolean shouldBeEngineered() {
		if (getDesignObject() != null) {
			return getDesignObject().shouldBeEngineered();
		}
		return false;
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.design.DesignObject#toString()
	 */
	public String toString() {
		// Without a target the placeholder shows its own name.
		if (getObject() != null) {
			return getObject().toString();
		}
		return super.toString();
	}

	/**
	 * One event instance is reused on every container change rather than built per call.
	 */
	protected ContainerObjectEvent sharedEvent = new ContainerObjectEvent();

	/**
	 * Handle change to child.
	 * 
	 * @param co the changed container.
	 * @param e event.
	 */
	public void changed(ContainerObject co, ContainerObjectEvent e) {
		sharedEvent.setType(6);
		sharedEvent.setElement(co);
		setDirty(true);
		// Each registered listener gets one event. Each failure is logged so that the remaining
		// iterations still run.
		Object[] listeners = getListeners().toArray(new ObjectListener[0]);
		for (int indx = 0; indx < listeners.length; indx++) {
			try {
				((ObjectListener) listeners[indx]).changed(this,
						new ObjectChangeEvent(Messages.getString("DesignObjectPlaceHolder.DesignObjectNameChanged")));
			} catch (Exception ex) {
				LOGGER.error("Listener caused exception: ", ex);
			}
		}
	}

	/**
	 * 
	 * @see oracle.dbtools.crest.model.ModelObject#getLongName()
	 */
	public String getLongName() {
		// Uses the same non-empty-name test as getName(), so the long name falls back in the same
		// cases.
		if (getDesignObject() != null && getDesignObject().getName() != null
				&& !"".equals(getDesignObject().getName())) {
			return getDesignObject().getLongName();
		}
		return super.getLongName();
	}

	private oracle.dbtools.crest.swingui.TopView topView;

	/**
	 * @param topView the view of the object in the diagram whose tree lists this placeholder
	 */
	public void setTopView(oracle.dbtools.crest.swingui.TopView topView) {
		this.topView = topView;
	}
}
