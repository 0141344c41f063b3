package oracle.dbtools.crest.model.persistence.xml;

/**
 * Names used by the XML persistence of designs.
 */
public interface XMLConstants {

	/**
	 * Extensions of the file that stands for a design beside its folder: ".dmd", compressed
	 * ".dmdz", and the old single-file repository ".xml".
	 */
	public static final String[] DESIGN_EXTENSIONS = { ".dmd", ".dmdz", ".xml" };
}
