package oracle.dbtools.crest.model.design.relational;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.ContainerObject;
import oracle.dbtools.crest.model.design.ContainerObjectPlaceHolder;
import oracle.dbtools.crest.model.design.DesignObject;

/**
 * View of a relational model: its query and its columns.
 */
public class TableView extends ContainerObject {

	private String userDefinedSQL = ""; //$NON-NLS-1$

	private boolean userDefined = false;

	/** alias -> id of the table or view the view is built on, in alias order */
	private final Map containerMap = new TreeMap();

	/** id -> place holder of the table or view */
	private final Map holders = new HashMap();

	public TableView(RelationalDesign rd) {
		super(rd);
	}

	protected Class getElementClass() {
		return ColumnView.class;
	}

	public ContainedObject createElement() {
		ColumnView cv = new ColumnView(this);
		cv.setName("Column_" + (elements.size() + 1)); //$NON-NLS-1$
		addElement(cv);
		return cv;
	}

	public ContainedObject[] getColumns() {
		return getElements();
	}

	public String getUserDefinedSQL() {
		return userDefinedSQL;
	}

	public void setUserDefinedSQL(String sql) {
		this.userDefinedSQL = sql;
	}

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

	public List getTables() {
		return getContainers(Table.class);
	}

	public List getViews() {
		return getContainers(TableView.class);
	}

	private List getContainers(Class cls) {
		List out = new ArrayList();
		for (Iterator it = holders.values().iterator(); it.hasNext();) {
			DesignObject obj = ((ContainerObjectPlaceHolder) it.next()).getDesignObject();
			if (cls.isInstance(obj)) {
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

	/**
	 * Removes every column of the view.
	 */
	public void clearElements() {
		Object[] all = elements.toArray();
		for (int i = 0; i < all.length; i++) {
			((ContainedObject) all[i]).remove();
		}
	}

	public String getObjectTypeName() {
		return "View"; //$NON-NLS-1$
	}
}
