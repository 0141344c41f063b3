package oracle.dbtools.crest.swingui.relational;

import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * Diagram of a relational model: its tables, views and the foreign keys between the tables.
 */
public class DPVRelational extends DesignPartView {

	private static final long serialVersionUID = 1L;

	public DPVRelational(DesignPart designPart, String name, boolean mainDiagram) {
		super(designPart, name, mainDiagram);
		RelationalDesign design = (RelationalDesign) designPart;
		listenTo(design.getTableSet());
		listenTo(design.getTableViewSet());
		listenTo(design.getFKIndexAssociationSet());
	}
}
