package oracle.dbtools.crest.swingui.logical;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * Diagram of a logical model: its entities, entity views and the relations between them.
 */
public class DPVLogical extends DesignPartView {

	private static final long serialVersionUID = 1L;

	public DPVLogical(DesignPart designPart, String name, boolean mainDiagram) {
		super(designPart, name, mainDiagram);
		LogicalDesign design = (LogicalDesign) designPart;
		listenTo(design.getEntitySet());
		listenTo(design.getEntityViewSet());
		listenTo(design.getRelationSet());
	}

	/**
	 * A sub view of the logical model, named after it until it is given a name of its own.
	 */
	public DPVLogical(ApplicationView applView, DesignPart designPart) {
		this(designPart, designPart.getName(), false);
	}

	/**
	 * @return the views of the entity views (TVEntityView) in the diagram
	 */
	public Collection getTVEntityViews() {
		Collection entityViews = new ArrayList();
		for (Iterator it = topViews.iterator(); it.hasNext();) {
			Object topView = it.next();
			if (topView instanceof TVEntityView) {
				entityViews.add(topView);
			}
		}
		return entityViews;
	}
}
