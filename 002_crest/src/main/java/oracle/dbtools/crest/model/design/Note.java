package oracle.dbtools.crest.model.design;

/**
 * A note placed on a diagram: a named design object holding free text.
 */
public class Note extends DesignObject {

	public static final String OBJECT_TYPE = "Note"; //$NON-NLS-1$

	private String text = ""; //$NON-NLS-1$

	public Note(DesignPart designPart) {
		super(designPart);
	}

	public String getObjectTypeName() {
		return OBJECT_TYPE;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text; //$NON-NLS-1$
	}
}
