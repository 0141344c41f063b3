/*
 * Builds the impact-analysis subtree for a relational table: the logical entities and relations it
 * maps to, then the views built on it. load runs from the constructor when checkLoads is true. It
 * fills a mappings folder from the extended map between the table and the logical design and sorts
 * it. addTableViews then adds a sorted dependent-views folder. ImpA_Relation children are created
 * with checkLoads false, so they are not loaded here, while each ImpA_TableView child builds its
 * own subtree immediately.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public class ImpA_Table extends ModelIdObjectSelection {

  private Table table;

  public ImpA_Table(Table t, ModelIdObjectSelection par, boolean checkLoads) {
    super(t);
    this.table = t;

    this.setParent(par);
    if (checkLoads)
      this.load();
  }
  

  public void load() {
    addTableNodes(this);
    
    this.loaded = true;
  }
  


  private void addTableNodes(ImpA_Table tableNode) {
    ModelIdObjectSelection mappings = new ModelIdObjectSelection(Messages.getString("ImpA_Table.Mappings")); 
    mappings.setIcon(GUIConfiguration.getInstance().getIcon("ENTITY_FOLDER_ICON"));
    tableNode.addChild(mappings);
    
    // With a null object ID the mappings folder is still added and sorted, only empty.
    if (table.getObjectID() != null) {
      List mappingL;
      XtdMapping mapping;
      DesignObject ent_obj;
      
      // Mappings are looked up against the logical design's ID rather than a relational design,
      // since the targets here are entities and relations.
      mappingL = table.getDesign().getExtendedMap().getMappingsForDesignPart(table.getObjectID(), 
                                                                           table.getDesign().getLogicalDesign().getObjectID());
      
      for (Iterator map_iter = mappingL.iterator(); map_iter.hasNext(); ) {
        mapping = (XtdMapping) map_iter.next();
        
        ent_obj = (DesignObject) mapping.getObjectMappedTo(table);

        // Any mapped object that is not an Entity is cast to Relation, which throws
        // ClassCastException for other types.
        if (ent_obj instanceof Entity) {
          if (!mappings.hasAsParent(ent_obj))
            mappings.addChild(new ImpA_Entity((Entity) ent_obj, mappings, false));
          else 
            mappings.addChild(new ModelIdObjectSelection(ent_obj));
        } else {
          if (!mappings.hasAsParent(ent_obj))
            mappings.addChild(new ImpA_Relation((Relation) ent_obj, mappings, false));
          else
            mappings.addChild(new ModelIdObjectSelection(ent_obj));
        }
      }
    }

    mappings.sort();

    // Called after the mappings folder is added, so the dependent-views folder comes after it
    // among this node's children.
    addTableViews();
  }
    

  private void addTableViews() {
    ModelIdObjectSelection views = new ModelIdObjectSelection(Messages.getString("ImpA_Table.DependentViews"));
    views.setIcon(GUIConfiguration.getInstance().getIcon("VIEW_FOLDER_ICON"));
    this.addChild(views);
    
    List vL = new ArrayList();
    TableView tabView;
    
    // The table's design part is cast to RelationalDesign, and the cast fails otherwise. A view
    // qualifies when getContainerHolderFor returns non-null for this table.
    for (Iterator i = ((RelationalDesign) (table.getDesignPart())).getTableViewSet().iterator(); 
         i.hasNext(); ) {
      
      tabView = (TableView) i.next();
      
      if (tabView.getContainerHolderFor(table) != null)
        vL.add(tabView);
    }
    
    if (vL.size() > 0)
      for (Iterator v = vL.iterator(); v.hasNext(); ) {
        tabView = (TableView) v.next();
        // A view reported by hasAsParent gets a plain node instead of an ImpA_TableView, whose
        // constructor would build its whole subtree.
        if (!views.hasAsParent(tabView)) 
          views.addChild(new ImpA_TableView(tabView, views));
        else
          views.addChild(new ModelIdObjectSelection(tabView));
        
      }
    
    views.sort();
  }

}
