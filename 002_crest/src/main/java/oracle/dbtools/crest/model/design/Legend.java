/*
 * A diagram's information box that reports metadata about the diagram view it was made for. The
 * creator, creation time and last-change details come from a placeholder object. The main
 * diagram's master view uses the design part's placeholder, and other views use their own. getSize
 * measures those strings with the main window's font to size the box. It has no fonts of its own,
 * so its EditableFonts methods return null or do nothing.
 */
package oracle.dbtools.crest.model.design;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.List;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.MultiShapedDesignObject;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.ide.Ide;

public class Legend extends MultiShapedDesignObject implements EditableFonts
{
    public static final String TYPE_NAME = "Legend";
    /**
     * The view this legend describes; all the diagram, design and model names are read through it.
     */
    private DesignPartView dpv;
    
    public Legend(DesignPartView dpv)
    {
        super(dpv.getDesignPart());
        this.dpv = dpv;
    }
    
    /**
     * A legend keeps no editable fonts: this method returns null, getFontObject returns null and
     * the reset method is empty.
     */
    public List getEditableFonts()
    {
        return null;
    }

    public FontObject getFontObject(String fontType)
    {
        return null;
    }

    public void resetFontsAndColors(boolean useDefaults)
    {
    }

   
    public String getObjectTypeName()
    {
        return TYPE_NAME;
    }

    public boolean isDesignLevelAccessibleObject()
    {
        return true;
    }

    public String getIDPrefix()
    {
        return "Legend";
    }
    
    /**
     * Only the main diagram's master view takes the design part's main placeholder; any other
     * view, including a non-master view of the main diagram, uses its own placeholder.
     */
    private ModelIDObject getObject()
    {
        if (dpv.isMainDiagram() && dpv.isMasterDPV())
        {
            return dpv.getDesignPart().getMainDPVPlaceHolder();
        }
        else
        {
            return dpv.getPlaceHolder();
        }
    }
    
    public String getName()
    {
        return "Diagram Properties";
    }

    public String getDiagramName()
    {
        return dpv.getName();
    }

    public String getDiagramAuthor()
    {
        return getObject().getCreatedBy();
    }

    public String getTimeCreated()
    {
        return getObject().getCreationTime();
    }

    public String getTimeChanged()
    {
        return getObject().getChange().getTimeString();
    }

    public String getModifiedBy()
    {
        return getObject().getChange().getUser().getName();
    }

    public String getDesignName()
    {
        return dpv.getDesign().getName();
    }

    public String getModelName()
    {
        return dpv.getDesignPart().getName();
    }
    
    /**
     * Width is the widest metadata string, at least 100, plus 70; height is fixed at 113. For
     * example, if the longest string measures 180 pixels the size is 250 by 113, and if all are
     * narrower than 100 it is 170 by 113.
     */
    public Dimension getSize()
    {
        int maxLen = 100;
        
        Graphics g = null;
        // Any exception while measuring is swallowed, leaving maxLen at the widest value found
        // before the failure, or 100.
        try
        {
            g = Ide.getMainWindow().getGraphics();
            FontMetrics fm = g.getFontMetrics();
        
            maxLen = Math.max(maxLen, fm.stringWidth(getDiagramName()));
            maxLen = Math.max(maxLen, fm.stringWidth(getDiagramAuthor()));
            maxLen = Math.max(maxLen, fm.stringWidth(getTimeCreated()));
            maxLen = Math.max(maxLen, fm.stringWidth(getTimeChanged()));
            maxLen = Math.max(maxLen, fm.stringWidth(getModifiedBy()));
            maxLen = Math.max(maxLen, fm.stringWidth(getDesignName()));
            maxLen = Math.max(maxLen, fm.stringWidth(getModelName()));
        }
        catch(Exception ex)
        {
            // fallback
        }
        finally
        {
            if (g != null)
            {
                // The Graphics object from getGraphics is disposed in finally, so it is released
                // even when measuring fails.
                g.dispose();
            }
        }
        
        return new Dimension(maxLen+70,113);
    }

    public DesignPartView getDesignPartView()
    {
        return dpv;
    }
}
