/*
 * Builds the impact-analysis subtree for one key object, listing the indexes it maps to in each
 * relational design. The constructor stores the key and attaches the node to its parent. When
 * checkLoads is true it then calls load, which adds a mappings folder, a relational-models folder
 * beneath it, and one node per relational design holding the mapped indexes.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.LongNameObjectSelection;
import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public class ImpA_KeyObject extends LongNameObjectSelection {

  private KeyObject keyObject;

  public ImpA_KeyObject(KeyObject obj,
                        ModelIdObjectSelection par,
                        boolean checkLoads) {
    
    super(obj);
    this.keyObject = obj;
    // The parent is set before load so the parent chain already exists when load adds descendants
    // and calls hasAsParent on them.
    this.setParent(par);
    if (checkLoads)
      this.load();
  }


  public void load() {

    addKeyNodes(this);

    this.loaded = true;
  }


  private void addKeyNodes(ImpA_KeyObject keyNode) {
    ModelIdObjectSelection mappings = new ModelIdObjectSelection(Messages.getString("ImpA_KeyObject.Mappings")); 
    mappings.setIcon(GUIConfiguration.getInstance().getIcon("KEY_ICON"));
    keyNode.addChild(mappings);

    ModelIdObjectSelection rm_folder = new ModelIdObjectSelection(Messages.getString("ImpA_KeyObject.RelationalModels")); 
    rm_folder.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_GROUP_ICON"));
    mappings.addChild(rm_folder);

    Iterator rm_iter;
    RelationalDesign rd;
    ModelIdObjectSelection design_mapping;
    List mappingL;
    XtdMapping mapping;
    Index r_obj;

    for (rm_iter = keyObject.getDesign().getRelationalDesigns().iterator();
         rm_iter.hasNext(); ) {

      rd = (RelationalDesign) rm_iter.next();

      // With a null object ID no design node is added for any relational design, so the
      // relational-models folder stays empty.
      if (keyObject.getObjectID() != null) {
        design_mapping = new ModelIdObjectSelection(rd.getName());
        design_mapping.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_ICON"));

        rm_folder.addChild(design_mapping);

        mappingL = keyObject.getDesign().getExtendedMap().getMappingsForDesignPart(keyObject.getObjectID(), rd.getObjectID());

        for (Iterator i = mappingL.iterator(); i.hasNext(); ) {
          mapping = (XtdMapping) i.next();

          // The cast throws ClassCastException if a mapping for this key points at anything other
          // than an Index.
          r_obj = (Index) mapping.getObjectMappedTo(keyObject);

          // The index gets an ImpA_PK_UK node only when hasAsParent is false; otherwise a plain
          // LongNameObjectSelection is added.
          if (!design_mapping.hasAsParent(r_obj))
            design_mapping.addChild(new ImpA_PK_UK(r_obj, design_mapping, false));
          else
            design_mapping.addChild(new LongNameObjectSelection(r_obj));

        }
      }
    }

  }
  
  

  /**
   * A primary key gets a "(PK) " prefix, so a PK with long name EMP_PK shows as "(PK) EMP_PK";
   * other keys show only their long name.
   */
  public String toString() {
    if (keyObject.isPK())
      return "(PK) "+ keyObject.getLongName();
    else
      return keyObject.getLongName();
  }

}
