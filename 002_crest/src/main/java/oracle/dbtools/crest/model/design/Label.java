/*
 * A text label that sits on a diagram connector and reads and writes its position through that
 * connector. The site field picks one of three label slots on the connector: source, middle or
 * target. The label text is stored as the object's comment. Fonts are copies of the design's
 * default "Label" fonts, made when the label is built and again when it is reset to defaults.
 * Colours can be cleared to use the defaults, or filled in from them, through resetFontsAndColors.
 */
package oracle.dbtools.crest.model.design;

import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.MultiShapedDesignObject;
import oracle.dbtools.crest.swingui.TVConnector;
import oracle.dbtools.crest.util.options.format.DefaultFontAndColor;

public class Label extends MultiShapedDesignObject implements EditableFonts
{
    /**
     * Per-label copies of the design's default "Label" fonts, so editing this label's fonts leaves
     * the defaults and other labels unchanged.
     */
    private List editableFonts;
    /**
     * Starts at 1, the middle slot; any value other than 0, 1 or 2 makes getBounds return null and
     * setBounds do nothing.
     */
    private int site = 1;
    private TVConnector tvConnector;
    /**
     * One point object is kept for the label's lifetime; setLastPos copies coordinates into it, so
     * a reference from getLastPos sees later updates.
     */
    private Point2D lastPos = new Point2D.Double(0, 0);
    private boolean connectorSelected = false;
    
    public Label(DesignPart designPart)
    {
        super(designPart);
        initEditableFonts();
    }

    public String getObjectTypeName()
    {
        return "Label";   
    }

    public boolean isDesignLevelAccessibleObject()
    {
        return true;   
    }

    public String getIDPrefix()
    {
        return "Label";
    }

    /**
     * Text and comment are the same stored value, so setText and setComment overwrite each other.
     */
    public String getText()
    {
        return getComment();
    }

    public void setText(String txt)
    {
        setComment(txt);
    }
    
    private void initEditableFonts()
    {
        editableFonts = new ArrayList();
        // Without a design part there are no defaults to read, and the label starts with an empty
        // font list.
        if (getDesignPart() != null)
        {
            DefaultFontAndColor dfc = getDesignPart().getDesign().getDLSettings().getDefaultFCObject("Label");
            if (dfc != null)
            {
                List fonts = dfc.getEditableFonts(); 
                Iterator it = fonts.iterator();
                while(it.hasNext())
                {
                    FontObject fo = (FontObject) it.next();
                    // Each default font is copied so that later edits to this label never reach
                    // the shared default objects.
                    editableFonts.add(fo.copy());
                }
            }
        }
    }
    
    public List getEditableFonts()
    {
        return editableFonts;
    }
    
    /**
     * Matches the font type ignoring case and returns the first match, or null when no font has
     * that type or the list is empty.
     */
    public FontObject getFontObject(String fontType)
    {
        Iterator it = editableFonts.iterator();
        while(it.hasNext())
        {
            FontObject fobj = (FontObject) it.next();
            if (fontType.equalsIgnoreCase(fobj.getType()))
                return fobj;
        }
        return null;
    }
    
    /**
     * With useDefaults true, the fonts are replaced by fresh copies of the defaults and both
     * colours are cleared. With false, the fonts are kept and only colours still null are filled
     * from the defaults. Either way the flag is then stored through setUseDefaultColor.
     */
    public void resetFontsAndColors(boolean useDefaults)
    {
        if (useDefaults)
        {
            // Cleared before refilling, so old fonts are dropped even when no design part or
            // default object exists.
            editableFonts.clear();
            if (getDesignPart() != null)
            {
                DefaultFontAndColor dfc = getDesignPart().getDesign().getDLSettings().getDefaultFCObject("Label");
                if (dfc != null)
                {
                    List fonts = dfc.getEditableFonts();
                    Iterator it = fonts.iterator();
                    while(it.hasNext())
                    {
                        FontObject fo = (FontObject) it.next();
                        editableFonts.add(fo.copy());
                    }
                }
            }
            setBackgroundColor(null);
            setForegroundColor(null);
        }
        else
        {
            DefaultFontAndColor dfc = getDesignPart().getDesign().getDLSettings().getDefaultFCObject("Label");
            if (dfc != null)
            {
                // Colours already set are kept; only missing ones take the default value.
                if (getBackgroundColor() == null)
                {
                    setBackgroundColor(dfc.getBackgroundColor());
                }
                if (getForegroundColor() == null)
                {
                    setForegroundColor(dfc.getForegroundColor());
                }
            }
        }

        setUseDefaultColor(useDefaults);
    }

    
    /**
     * Site of the label on its connector:
     * 0 = source label, 1 = middle label, 2 = target label
     */
    public int getSite()
    {
        return site;
    }

    public void setSite(int site)
    {
        this.site = site;
    }

    public TVConnector getTVConnector()
    {
        return tvConnector;
    }

    public void setTVConnector(TVConnector tvConnector)
    {
        this.tvConnector = tvConnector;
    }

    public Point2D getLastPos()
    {
        return lastPos;
    }

    public void setLastPos(Point2D lastPos)
    {
        // Copies the coordinates rather than keeping the caller's point, so later changes to the
        // argument do not move the label.
        this.lastPos.setLocation(lastPos);
    }

    public boolean isConnectorSelected()
    {
        return connectorSelected;
    }

    public void setConnectorSelected(boolean connectorSelected)
    {
        this.connectorSelected = connectorSelected;
    }

    /**
     * Reads the bounds of the connector slot chosen by site: 0 gives the source label bounds, 1
     * the middle and 2 the target. It returns null when there is no connector.
     */
    public Rectangle getBounds()
    {
        if (tvConnector != null)
        {
            switch(site)
            {
                case 0:
                {
                    return tvConnector.getSourceLabelBounds();
                }
                case 1:
                {
                    return tvConnector.getLabelBounds();
                }
                case 2:
                {
                    return tvConnector.getTargetLabelBounds();
                }
            }
        }
        return null;
    }

    public void setBounds(Rectangle bounds)
    {
        // Null bounds are ignored, so the connector keeps its previous label position.
        if (tvConnector != null && bounds != null)
        {
            switch(site)
            {
                case 0:
                {
                    tvConnector.setSourceLabelBounds(bounds);
                    break;
                }
                case 1:
                {
                    tvConnector.setLabelBounds(bounds);
                    break;
                }
                case 2:
                {
                    tvConnector.setTargetLabelBounds(bounds);
                    break;
                }
            }
        }
    }

}
