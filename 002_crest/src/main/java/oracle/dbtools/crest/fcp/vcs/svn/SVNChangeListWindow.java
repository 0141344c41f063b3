/*
 * Builds one dock window from two statically held SVN change lists, incoming and outgoing, and
 * links them. Each list is set as the other's dependant, and both scope combo boxes share one
 * model. The static scope methods add versioned designs to that model or remove designs from it.
 * They do nothing until a window has been constructed, because the model stays null until then.
 */
package oracle.dbtools.crest.fcp.vcs.svn;

import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;

import oracle.dbtools.crest.fcp.vcs.DataModelerChangeListWindow;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignSet;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.ide.layout.ViewId;
import oracle.jdeveloper.vcs.changelist.ChangeList;

/**
 * Change list window showing SVN incoming and outgoing changes for versioned designs.
 */
public class SVNChangeListWindow extends DataModelerChangeListWindow {
    public static final String WINDOW_ID = "SVNStatusCommandWindow";
    public static final ViewId VIEW_ID = new ViewId("EXTDockable", WINDOW_ID);

    /**
     * Created when the class loads, so every window instance is wired to these same two lists.
     */
    private static SVNOutgoingChangesChangeList svnOutgoingChangesChangeList = new SVNOutgoingChangesChangeList();
    private static SVNIncomingChangesChangeList svnIncomingChangesChangeList = new SVNIncomingChangesChangeList();
    /**
     * Each construction replaces this with a new empty model and refills it, so designs added to
     * an earlier model are dropped.
     */
    private static DefaultComboBoxModel scopeComboBoxModel;

    public SVNChangeListWindow() {
        super(new ChangeList[]{svnIncomingChangesChangeList, svnOutgoingChangesChangeList}, VIEW_ID.getId());
        scopeComboBoxModel = new DefaultComboBoxModel();
        svnIncomingChangesChangeList.setWindow(this);
        svnIncomingChangesChangeList.setDependantChangeList(svnOutgoingChangesChangeList);
        // Only the incoming list refreshes its dependant automatically. The outgoing list is
        // instead set to refresh while hidden.
        svnIncomingChangesChangeList.setAutoRefreshDependantChangeList(true);
        svnIncomingChangesChangeList.getScopeComboBox().setModel(scopeComboBoxModel);
        svnOutgoingChangesChangeList.setWindow(this);
        svnOutgoingChangesChangeList.setRefreshWhenNotVisible(true);
        svnOutgoingChangesChangeList.setDependantChangeList(svnIncomingChangesChangeList);
        svnOutgoingChangesChangeList.getScopeComboBox().setModel(scopeComboBoxModel);
        // Runs last, after both combo boxes use the new model, so the current designs appear in
        // both.
        addToScope(ApplicationView.getInstance().getDesigns());
    }

    public static void addToScope(DesignSet designs) {
        for (Iterator i = designs.iterator(); i.hasNext();) {
            Design designEntry = (Design)i.next();
            addToScope(designEntry);
        }
    }

    public static void addToScope(Design design) {
        // Skips unversioned designs and any design already present. getIndexOf returns -1 when the
        // design is absent.
        if (scopeComboBoxModel != null && design.isVersioned() && scopeComboBoxModel.getIndexOf(design) == -1) {
            scopeComboBoxModel.addElement(design);
        }
    }

    public static void removeFromScope(Design design) {
        if (scopeComboBoxModel != null) {
            scopeComboBoxModel.removeElement(design);
        }
    }

    public static void removeAllDesignsFromScope() {
        if (scopeComboBoxModel != null) {
            scopeComboBoxModel.removeAllElements();
        }
    }

    public static SVNOutgoingChangesChangeList getSVNOutgoingChangesChangeList() {
        return svnOutgoingChangesChangeList;
    }

    public static SVNIncomingChangesChangeList getSVNIncomingChangesChangeList() {
        return svnIncomingChangesChangeList;
    }
}
