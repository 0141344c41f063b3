/*
 * Holds a background color, a foreground color and a list of editable font objects for one named
 * class of diagram objects. It also tracks, in one static list, which object types have been
 * marked as changed. Subclasses supply the fonts through initEditableFonts, which the constructor
 * calls after storing the name and colors, and they implement copy. getFontObject scans the font
 * list to find one font. The modified list is shared by every instance and keeps its entries until
 * clearModified empties it.
 */
package oracle.dbtools.crest.util.options.format;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.EditableFonts;
import oracle.dbtools.crest.model.design.FontObject;

/**
 * Holds font and color settings for a named class of diagram objects
 */
public abstract class DefaultFontAndColor implements EditableFonts {
	// filled by initEditableFonts
	protected List editableFonts;
	private String className;
	
	public static final String FC_ENTITY = "Entity";
	public static final String FC_LOGICAL_VIEW = "Logical View";
	public static final String FC_TABLE= "Table";
	public static final String FC_RELATIONAL_VIEW = "Relational View";
	public static final String FC_STRUCTURED_TYPE = "Structured Type";
	public static final String FC_CUBE = "Cube";
	public static final String FC_DIMENSION = "Dimension";
	public static final String FC_LEVEL = "Level";
	public static final String FC_PROCESS = "Process";
	public static final String FC_AGENT = "External Agent";
	public static final String FC_INFO_STORE = "Information Store";
	public static final String FC_PD_CLASS = "Predefined Class";
	public static final String FC_IN_OUT_PARAMS = "In-Out Parameters";
	public static final String FC_TRANSFORMATION = "Transformation";
	public static final String FC_NOTE = "Note";
	public static final String FC_LABEL = "Label";
	
	// Keeps track of objects for which the font/color is
	// marked as changed
	public static final List modifiedObjects = new ArrayList();
	
	// Background and foreground colors of the class
	private Color backgroundColor = null;
	private Color foregroundColor = null;

    /**
     * Initialize all the font objects of this class
     */
    protected abstract void initEditableFonts();
    
    /**
     * Because the list is static, this empties it for all instances at once. isModified then
     * returns false for every type until setModified is called again.
     */
    public static void clearModified() {
    	modifiedObjects.clear();
    }
    
    public DefaultFontAndColor(String className, Color backgroundColor, Color foregroundColor) {
        this.className = className;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
		// Runs last, so the subclass sees the name and colors already set. It runs before the
		// subclass's own field initializers, though, so any subclass field with an initializer
		// would overwrite a value assigned to it here.
		initEditableFonts();
    }
    
    public List getEditableFonts() {
        return editableFonts;    
    }

    public FontObject getFontObject(String type) {
		// Scans the list in order and returns the first font whose type matches ignoring case, so
		// "title" finds a font of type "Title". Returns null when nothing matches. Needs a
		// non-null type and needs initEditableFonts to have set editableFonts.
		for (Iterator i=editableFonts.iterator(); i.hasNext();) {
			FontObject nextFontObject = (FontObject) i.next();	
			if (type.equalsIgnoreCase(nextFontObject.getType())) {
				return nextFontObject;
			}			
		}
		return null;    
    }
    
    public void resetFontsAndColors(boolean isGlobalDefault) {
		// Do nothing	
    }

	public abstract DefaultFontAndColor copy();
	
	public Color getBackgroundColor() {
		return backgroundColor;
	}
	
	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	
	public Color getForegroundColor() {
		return foregroundColor;
	}
	
	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}
	
	public String getClassName() {
		return className;
	}
	
    /**
     * Uses List.contains, so unlike getFontObject the match here is case-sensitive.
     */
    public static boolean isModified(String type) {
    	return modifiedObjects.contains(type);	
    }
    
    public static void setModified(String type) {
    	// The contains check keeps each type in the list at most once, so setting the same type
    	// twice leaves a single entry.
    	if (!modifiedObjects.contains(type)) {
    		modifiedObjects.add(type);	
    	}
    }
}
