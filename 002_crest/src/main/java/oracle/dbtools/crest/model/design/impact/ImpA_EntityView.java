/*
 * Builds the impact-analysis subtree for one entity view as soon as it is constructed, with no
 * create flag or deferred load. A Mappings folder lists the table views it maps to in each
 * relational design, and a Dependent Views folder lists the entity views built on it. Dependent
 * views are added as new ImpA_EntityView nodes, whose constructors in turn build their own
 * subtrees right away.
 */
package oracle.dbtools.crest.model.design.impact;

import java.util.Collection;
import java.util.Iterator;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.logical.EntityView;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public class ImpA_EntityView extends ModelIdObjectSelection {
	private EntityView view;

	public ImpA_EntityView(EntityView view, ModelIdObjectSelection parent) {
	        super(view);
		this.view = view;
		setParent(parent);
		addViewNodes(this);
		addDependentViews();
	}

	private void addViewNodes(ImpA_EntityView endAccess) {
		ModelIdObjectSelection viewRoot = new ModelIdObjectSelection(Messages.getString("ImpA_EntityView.Mappings")); 
		viewRoot.setIcon(GUIConfiguration.getInstance().getIcon("VIEW_FOLDER_ICON"));
		this.addChild(viewRoot);
		
		ModelIdObjectSelection pmRoot = new ModelIdObjectSelection(Messages.getString("ImpA_EntityView.RelationalModels")); 
		pmRoot.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_GROUP_ICON"));
		viewRoot.addChild(pmRoot);
		for (Iterator it = view.getDesign().getRelationalDesigns().iterator(); it.hasNext();) {
			RelationalDesign design = (RelationalDesign) it.next();
			if (view.getObjectID() != null) {
				Collection maps = view.getDesign().getExtendedMap()
						.getMappingsForDesignPart(view.getObjectID(),
								design.getObjectID());
			
				// A new design node is created for each mapping rather than once per design, so a
				// design with two mappings appears twice, each with one table view.
				for (Iterator mit = maps.iterator(); mit.hasNext();) {
					ModelIdObjectSelection rd = new ModelIdObjectSelection(design.getName());
					rd.setIcon(GUIConfiguration.getInstance().getIcon("PACKAGE_ICON"));
					pmRoot.addChild(rd);
					// The mapped-to object is cast to TableView and wrapped in an ImpA_TableView
					// unless rd.hasAsParent is true for it.
					TableView table = (TableView) (((XtdMapping) mit.next()).getObjectMappedTo(this.view));
					if (!rd.hasAsParent(table)) {
						rd.addChild(new ImpA_TableView(table, rd));
					} else {
						rd.addChild(new ModelIdObjectSelection(table));
					}
	
				}
			}
		}
	}

	private void addDependentViews() {
		ModelIdObjectSelection iRoot = new ModelIdObjectSelection(Messages.getString("ImpA_EntityView.DependentViews"));
		iRoot.setIcon(GUIConfiguration.getInstance().getIcon("VIEW_FOLDER_ICON"));
		this.addChild(iRoot);
		// Each view in the design object set whose getContainerHolderFor returns a holder for this
		// view counts as dependent. The local variable shadows the field, which is reached as
		// this.view.
		for (Iterator it = view.getDesignObjectSet().iterator(); it.hasNext();) {
			EntityView view = (EntityView) it.next();
			if (view.getContainerHolderFor(this.view) != null) {
				if (!iRoot.hasAsParent(view)) {
					iRoot.addChild(new ImpA_EntityView(view, iRoot));
				} else {
					iRoot.addChild(new ModelIdObjectSelection(view));
				}

			}
		}
	}
}
