/*
 * Builds the impact-analysis subtree for a relational view: the logical entity views it maps to
 * and the views that depend on it. Unlike the other impact nodes, the constructor takes no
 * checkLoads flag and, after setting the parent, builds both folders at once. Dependent views are
 * themselves ImpA_TableView nodes, so construction recurses through chains of dependent views.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.logical.EntityView;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public class ImpA_TableView extends ModelIdObjectSelection {

  private TableView view;
  
  public ImpA_TableView(TableView view, ModelIdObjectSelection par) {
    super(view);
    this.view = view;

    this.setParent(par);
    
    addViewNodes(this);
    
    addDependentViews();
  }
    

  private void addViewNodes(ImpA_TableView viewNode) {
    ModelIdObjectSelection mappings = new ModelIdObjectSelection(Messages.getString("ImpA_TableView.Mappings")); 
    mappings.setIcon(GUIConfiguration.getInstance().getIcon("VIEW_FOLDER_ICON"));
    viewNode.addChild(mappings);
    
    if (view.getObjectID() != null) {
      List mappingL;
      XtdMapping mapping;
      EntityView ent_obj;
      
      // Looks up mappings between this view and the logical design, and each target is then cast
      // to EntityView.
      mappingL = view.getDesign().getExtendedMap().getMappingsForDesignPart(view.getObjectID(), 
                                                                            view.getDesign().getLogicalDesign().getObjectID());
      
      for (Iterator map_iter = mappingL.iterator(); map_iter.hasNext(); ) {
        mapping = (XtdMapping) map_iter.next();
        
        ent_obj = (EntityView) mapping.getObjectMappedTo(view);

        if (!mappings.hasAsParent(ent_obj))
          mappings.addChild(new ImpA_EntityView(ent_obj, mappings));
        else 
          mappings.addChild(new ModelIdObjectSelection(ent_obj));
      }

    }
  }

  private void addDependentViews() {
    ModelIdObjectSelection views = new ModelIdObjectSelection(Messages.getString("ImpA_TableView.DependentViews"));
    views.setIcon(GUIConfiguration.getInstance().getIcon("VIEW_FOLDER_ICON"));
    this.addChild(views);
    
    TableView tabView;
    
    // Every object in the view's design object set is cast to TableView, so a member of another
    // type throws ClassCastException.
    for (Iterator i = view.getDesignObjectSet().iterator(); i.hasNext(); ) {
      tabView = (TableView) i.next();
      
      if (tabView.getContainerHolderFor(view) != null) {
        // The recursive ImpA_TableView is built only when hasAsParent is false; otherwise a plain
        // ModelIdObjectSelection ends that branch.
        if (!views.hasAsParent(tabView))
          views.addChild(new ImpA_TableView(tabView, views));
        else
          views.addChild(new ModelIdObjectSelection(tabView));
      }
    }
    
  }

}
