package oracle.dbtools.crest.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.Icon;

/**
 * Node of a tree in which model objects are chosen (for engineering, DDL, impact analysis): the
 * object or a folder name, the child nodes, whether it is selected and its compare status.
 * Subclasses may fill their children lazily in load().
 */
public class ModelIdObjectSelection extends ModelObject {

	public static final int STATE_UNCHANGED = 0;

	public static final int STATE_NEW = 1;

	public static final int STATE_MODIFIED = 2;

	public static final int STATE_DELETED = 3;

	protected final ModelIDObject object;

	protected List childs = new ArrayList();

	protected boolean selected = false;

	protected int status = STATE_UNCHANGED;

	protected boolean loaded = false;

	private Icon icon;

	public ModelIdObjectSelection(ModelIDObject object) {
		this.object = object;
		if (object != null) {
			setName(object.getName());
		}
	}

	/**
	 * A folder node with a name and no object.
	 */
	public ModelIdObjectSelection(String name) {
		this.object = null;
		setName(name);
	}

	public ModelIDObject getObject() {
		return object;
	}

	public void addChild(ModelIdObjectSelection child) {
		childs.add(child);
		child.setParent(this);
	}

	public List getChilds() {
		return childs;
	}

	public int getNumberOfChildren() {
		return childs.size();
	}

	public ModelObject getChild(int index) {
		return (ModelObject) childs.get(index);
	}

	/**
	 * Orders the children by name, ignoring case.
	 */
	public void sort() {
		Collections.sort(childs, ModelObjectSet.UPPERCASE_NAME_COMPARATOR);
	}

	/**
	 * Orders the children by the text they show (toString).
	 */
	public void sortAsString() {
		Collections.sort(childs, new Comparator() {
			public int compare(Object o1, Object o2) {
				return String.valueOf(o1).compareTo(String.valueOf(o2));
			}
		});
	}

	/**
	 * @return true if a node above this one holds the object
	 */
	public boolean hasAsParent(Object obj) {
		for (Object p = getParent(); p instanceof ModelIdObjectSelection; p = ((ModelIdObjectSelection) p).getParent()) {
			if (obj != null && obj == ((ModelIdObjectSelection) p).getObject()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Fills the children of a node built without them; a plain node has nothing to load.
	 */
	public void load() {
		loaded = true;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Icon getIcon() {
		return icon;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}
}
