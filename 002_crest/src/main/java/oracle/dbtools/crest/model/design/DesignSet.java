package oracle.dbtools.crest.model.design;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ModelObject;

/**
 * The designs open in the application, in the order they were opened; the root of the browser
 * tree, whose children are the designs.
 */
public class DesignSet extends ModelObject {

	private final List<Design> designs = new ArrayList<Design>();

	public DesignSet() {
		setName("Designs");
	}

	public void add(Design design) {
		if (!designs.contains(design)) {
			designs.add(design);
		}
	}

	public void remove(Design design) {
		designs.remove(design);
	}

	public Iterator<Design> iterator() {
		return designs.iterator();
	}

	public Object[] toArray() {
		return designs.toArray();
	}

	public int size() {
		return designs.size();
	}

	@Override
	public int getNumberOfChildren() {
		return designs.size();
	}

	@Override
	public ModelObject getChild(int index) {
		return designs.get(index);
	}
}
