/*
 * IDE node that carries the Swing component which DMDiagramEditor displays. It builds its labels
 * and tooltip from the names of that view and its design.
 */
package oracle.dbtools.crest.fcp;

import java.awt.Component;

import javax.swing.Icon;

import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.ide.model.Node;

public class DMDiagramNode extends Node {

    private Component comp;

    public DMDiagramNode(Component comp) {
        super();
        this.comp = comp;
    }

    @Override
    public Icon getIcon() {
        return Icons.getDiagramIcon();
    }

    @Override
    public boolean isDirty() {
        return super.isDirty();
    }

    @Override
    public String getShortLabel() {
        // A view named "Main" in a design named "HR" is labelled "Main (HR)". If the component is
        // neither kind of view, or has no name, the generic localized label is used.
        String name = null;
        String designName = null;
        if (comp instanceof DesignPartView) {
            name = ((DesignPartView)comp).getName();
            designName = ((DesignPartView)comp).getDesign().getName();
        } else if (comp instanceof DesignPartView.NamedTabbedPane) {
            name = ((DesignPartView.NamedTabbedPane)comp).getName();
            designName = ((DesignPartView.NamedTabbedPane)comp).getDesignPartView().getDesign().getName();
        }
        if(name!=null) {
        	return name+" ("+designName+")";
        }
        return Messages.getString("DataModelingNode.DataModelingS");
    }

    /**
     * The long label and the tooltip both repeat the short label.
     */
    @Override
    public String getLongLabel() {
        return getShortLabel();
    }

    @Override
	public String getToolTipText() {
		return getShortLabel();
	}

    public Component getComponent() {
        return comp;
    }
}
