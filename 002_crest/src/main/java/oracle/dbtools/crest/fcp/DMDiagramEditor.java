/*
 * Hosts an existing Swing diagram component as an IDE editor. openNewDiagram wraps the component
 * in a DMDiagramNode, builds an IDE context around it and asks the EditorManager to open this
 * editor class. The IDE then calls setContext, which takes the component back out of the node so
 * getGUI can return it. getContext refreshes the stored context with the current selection, event
 * and view on each call. The help ID and the design view are both derived from that same
 * component, and the controller is created lazily.
 */
package oracle.dbtools.crest.fcp;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.SwingUtilities;

import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesign;
import oracle.dbtools.crest.model.design.process.DataFlowDesign;
import oracle.dbtools.crest.model.design.process.TransformationTask;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;
import oracle.ide.model.UpdateMessage;

public class DMDiagramEditor extends Editor {

    /**
     * Null until setContext accepts a context whose element is a DMDiagramNode, so getGUI and
     * getDesignPartView see null before then.
     */
    private Component comp = null;
    private Context context;
    private HelpInfo helpInfo;
    private DataModelerController controller = null;

    @Override
    public void open() {
        // no op
    }

    @Override
    public Component getGUI() {
        return comp;
    }

    @Override
    public Context getContext(EventObject eventobject) {
        // Returns null until a context has been accepted; otherwise the same context object is
        // updated in place and returned.
        if (context != null) {
            context.setSelection(getSelection());
            context.setEvent(eventobject);
            context.setView(this);
        }
        return context;
    }

    @Override
    public synchronized void setContext(Context context) {
        // A null context or the one already held is ignored, and so is a context whose element is
        // not a DMDiagramNode; in that case the previous component and context stay in place.
        if (context != null && context != this.context) {
            Element new_element = context.getElement();
            if (new_element instanceof DMDiagramNode) {
                comp = ((DMDiagramNode) new_element).getComponent();
                this.context = context;
            }
        }
    }

    public Component getComponent() {
        return this.comp;
    }

    public void setcomponent(Component c) {
        this.comp = c;
    }

    @Override
    public void update(Object paramObject, final UpdateMessage paramUpdateMessage) {
    }

    public static Editor openNewDiagram(Component comp) {
        final Context context = Context.newIdeContext(new DMDiagramNode(comp));
        OpenEditorOptions options = new OpenEditorOptions(context, DMDiagramEditor.class);
        // On the event dispatch thread the editor is opened directly. From any other thread the
        // open is queued on that thread, and the caller blocks, polling every 200 ms until the
        // runner reports it is finished, then returns the runner's editor.
        if (SwingUtilities.isEventDispatchThread()) {
            return EditorManager.getEditorManager().openEditor(options);
        } else {
            OpenEditorRunner runner = new OpenEditorRunner(options);
            SwingUtilities.invokeLater(runner);
            while (!runner.isFinished()) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                }
            }
            return runner.getEditor();
        }
    }

    @Override
    public Object getEditorAttribute(String paramString) {
        // The editor is never scrollable. The two scrollbar-policy keys answer null, and every
        // other key is delegated to the superclass.
        if ("scrollable".equals(paramString)) {
            return Boolean.FALSE;
        } else if (paramString == "horizontal_scrollbar_policy") {
            return null;
        } else if (paramString == "vertical_scrollbar_policy") {
            return null;
        } else {
            return (super.getEditorAttribute(paramString));
        }
    }

    private class EmptyEditor {
        // dummy editor class
    }

    /**
     * Checks the design type of the current view in a fixed order, and the first match wins. A
     * view on a RelationalDesign gives "RELATIONAL_MODEL_PROPERTIES_DIALOG"; no view or any other
     * type falls back to "data_modeling.htm".
     */
    protected String getHelpID() {
        DesignPartView dpv = getDesignPartView();
        if (dpv != null) {
            if (dpv.getDesignPart() instanceof LogicalDesign) {
                return "LOGICAL_MODEL_PROPERTIES_DIALOG";
            } else if (dpv.getDesignPart() instanceof RelationalDesign) {
                return "RELATIONAL_MODEL_PROPERTIES_DIALOG";
            } else if (dpv.getDesignPart() instanceof DataTypesDesign) {
                return "DATATYPES_MODEL_PROPERTIES_DIALOG";
            } else if (dpv.getDesignPart() instanceof MultidimensionalDesign) {
                return "MULTIDIMENSIONAL_MODEL_PROPERTIES_DIALOG";
            } else if (dpv.getDesignPart() instanceof DataFlowDesign) {
                return "DATA_FLOW_PROPERTIES_DIALOG";
            } else if (dpv.getDesignPart() instanceof TransformationTask) {
                return "TRANSFORMATION_TASK_PROPERTIES_DIALOG";
            }
        }

        return "data_modeling.htm";
    }

    @Override
    public HelpInfo getHelpInfo() {
        // Built once from the view shown at the first call, so later tab or view changes do not
        // change the help topic.
        if (helpInfo == null) {
            helpInfo = new HelpInfo(getHelpID());
        }
        return helpInfo;
    }

    /**
     * Handler for toolbar and menu items.
     */
    @Override
    public synchronized Controller getController() {
        // Synchronized lazy creation, so concurrent callers share a single controller instance.
        if (controller == null) {
            controller = new DataModelerController();
        }
        return controller;
    }

    /**
     * Resolves the view from the component. A DesignPartView is used as is. For a NamedTabbedPane,
     * the selected tab is used if it is a DesignPartView, otherwise the pane's own view. Any other
     * component gives null.
     */
    public DesignPartView getDesignPartView() {
        DesignPartView dpv = null;
        if (comp instanceof DesignPartView) {
            dpv = (DesignPartView) comp;
        } else if (comp instanceof DesignPartView.NamedTabbedPane) {
            DesignPartView.NamedTabbedPane p = (DesignPartView.NamedTabbedPane)comp;
            if(p.getSelectedComponent() instanceof DesignPartView) {
                dpv = (DesignPartView)p.getSelectedComponent();
            } else {
                dpv = p.getDesignPartView();
            }
        }
       return dpv;
    }
}
