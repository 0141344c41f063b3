package oracle.dbtools.crest.model;

/**
 * Selection node shown with the long name of its object (e.g. TABLE.COLUMN).
 */
public class LongNameObjectSelection extends ModelIdObjectSelection {

	public LongNameObjectSelection(ModelIDObject object) {
		super(object);
	}

	public String getName() {
		return getObject() != null ? getObject().getLongName() : super.getName();
	}
}
