package oracle.dbtools.crest.model;

import oracle.dbtools.crest.model.design.Design;

/**
 * An object of a design that is stored in a file of its own: the design, views and model
 * objects that are read and written one file each, and versioned file by file.
 */
public interface StorableObject {

	public String getName();

	/**
	 * @return the path of the file that stores the object
	 */
	public String getStorageName();

	public Design getDesign();
}
