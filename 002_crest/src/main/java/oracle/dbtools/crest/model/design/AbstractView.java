package oracle.dbtools.crest.model.design;

import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * View built on tables or entities and other views (its containers), each under an alias.
 */
public abstract class AbstractView extends ContainerObject {

	private StructuredType basedOnStructuredType;

	private boolean userDefined = false;

	/** alias -> id of the container, in alias order */
	private final Map containerMap = new TreeMap();

	/** id -> place holder of the container */
	private final Map holders = new HashMap();

	public AbstractView(DesignPart designPart) {
		super(designPart);
	}

	/**
	 * @return the set of the tables (entities) of the model the view is in
	 */
	public abstract DesignObjectSet getTableSet();

	public boolean getUserDefined() {
		return userDefined;
	}

	/**
	 * @param userDefined true if the query is written by the user rather than built from the
	 *            containers and columns
	 */
	public void setUserDefined(boolean userDefined) {
		this.userDefined = userDefined;
	}

	/**
	 * Adds a table or view the view is built on, under its alias in the query.
	 */
	public void addContainer(String alias, ContainerObject container) {
		containerMap.put(alias, container.getObjectID());
		if (!holders.containsKey(container.getObjectID())) {
			holders.put(container.getObjectID(), new ContainerObjectPlaceHolder(getDesignPart(), container));
		}
	}

	public Map getContainerMap() {
		return containerMap;
	}

	/**
	 * @return the place holder of the table or view if the view is built on it, else null
	 */
	public ContainerObjectPlaceHolder getContainerHolderFor(ContainerObject container) {
		return (ContainerObjectPlaceHolder) holders.get(container.getObjectID());
	}

	/**
	 * @return the tables (entities) the view is built on
	 */
	public List getTables() {
		return getContainers(false);
	}

	/**
	 * @return the views the view is built on
	 */
	public List getViews() {
		return getContainers(true);
	}

	private List getContainers(boolean views) {
		List out = new ArrayList();
		for (Iterator it = holders.values().iterator(); it.hasNext();) {
			DesignObject obj = ((ContainerObjectPlaceHolder) it.next()).getDesignObject();
			if (obj instanceof AbstractView == views) {
				out.add(obj);
			}
		}
		return out;
	}

	/**
	 * Removes every table and view the view is built on.
	 */
	public void clearContainers() {
		for (Iterator it = holders.values().iterator(); it.hasNext();) {
			ContainerObjectPlaceHolder holder = (ContainerObjectPlaceHolder) it.next();
			holder.getDesignObject().removeObjectListener(holder);
			if (holder.getDesignObject() instanceof ContainerObject) {
				((ContainerObject) holder.getDesignObject()).removeContainerListener(holder);
			}
		}
		holders.clear();
		containerMap.clear();
	}

	public StructuredType getBasedOnStructuredType() {
		return basedOnStructuredType;
	}

	public void setBasedOnStructuredType(StructuredType basedOnStructuredType) {
		this.basedOnStructuredType = basedOnStructuredType;
	}
}
