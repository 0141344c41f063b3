/*
 * Builds the impact-analysis subtree for a logical relation, showing what it maps to in each
 * relational design. After the constructor sets the parent, load runs at once when checkLoads is
 * true. It adds a mappings folder, a relational-models folder and one node per relational design.
 * Each mapped object becomes an ImpA_FKAssociation node when it is a foreign-key index association
 * and an ImpA_Table node otherwise. getLongName and toString both render the wrapped object.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public class ImpA_Relation extends ModelIdObjectSelection {

  private Relation relation;

  public ImpA_Relation(Relation rel, ModelIdObjectSelection par, boolean checkLoads) {
    super(rel);
    
    this.relation = rel;
    
    this.setParent(par);
    if (checkLoads)
      this.load();
  }
  

  public void load() {
    addRelationNodes(this);
    
    this.loaded = true;
  }
  
  private void addRelationNodes(ImpA_Relation relationNode) {
    ModelIdObjectSelection mappings = new ModelIdObjectSelection(Messages.getString("ImpA_Relation.Mappings")); 
    mappings.setIcon(GUIConfiguration.getInstance().getIcon("M_TO_N_RELATION_ICON"));
    relationNode.addChild(mappings);
    
    ModelIdObjectSelection rm_folder = new ModelIdObjectSelection(Messages.getString("ImpA_Relation.RelationalModels")); 
    rm_folder.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_GROUP_ICON"));
    mappings.addChild(rm_folder);
    
    Iterator rm_iter;
    RelationalDesign rd;
    ModelIdObjectSelection relation_mapping;
    List mappingL;
    XtdMapping mapping;
    DesignObject tab_obj;
    
    for (rm_iter = relation.getDesign().getRelationalDesigns().iterator();
         rm_iter.hasNext(); ) {
      
      rd = (RelationalDesign) rm_iter.next();
      
      // The ID check is made per design; with a null ID nothing is added under the
      // relational-models folder.
      if (relation.getObjectID() != null) {
        
        // Mappings are fetched before the design node is created, and an empty list still leaves
        // an empty node for that design.
        mappingL = relation.getDesign().getExtendedMap().getMappingsForDesignPart(relation.getObjectID(), rd.getObjectID());
        
        relation_mapping = new ModelIdObjectSelection(rd.getName());
        relation_mapping.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_ICON"));
        rm_folder.addChild(relation_mapping);
      
        for (Iterator i = mappingL.iterator(); i.hasNext(); ) {
          mapping = (XtdMapping) i.next();
          
          tab_obj = (DesignObject) mapping.getObjectMappedTo(relation);
          
          // Anything that is not an FKIndexAssociation falls to the else branch and is cast to
          // Table, which throws ClassCastException for any other type.
          if (tab_obj instanceof FKIndexAssociation) {
            // The ImpA_FKAssociation node is built only when hasAsParent is false; otherwise a
            // plain ModelIdObjectSelection is added.
            if (!relation_mapping.hasAsParent(tab_obj))
              relation_mapping.addChild(new ImpA_FKAssociation((FKIndexAssociation) tab_obj, relation_mapping, false));
            else 
              relation_mapping.addChild(new ModelIdObjectSelection(tab_obj));
          } else {
            if (!relation_mapping.hasAsParent(tab_obj))
              relation_mapping.addChild(new ImpA_Table((Table) tab_obj, relation_mapping, false));
            else
              relation_mapping.addChild(new ModelIdObjectSelection(tab_obj));
          }
        }
      }
    }
  }


  /**
   * Falls back to an empty string when the inherited object field is null, so a relation node
   * without an object renders as "".
   */
  public String getLongName() {
    if (object != null)
      return object.toString();
    else
      return "";
  }


  public String toString() {
    return getLongName();
  }

}
