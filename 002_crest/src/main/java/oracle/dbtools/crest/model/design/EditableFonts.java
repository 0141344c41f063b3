package oracle.dbtools.crest.model.design;

import java.util.List;

/**
 * Object whose fonts the user can change: keeps one FontObject per kind of text.
 */
public interface EditableFonts {

	public List getEditableFonts();

	public FontObject getFontObject(String fontType);

	public void resetFontsAndColors(boolean useDefaults);
}
