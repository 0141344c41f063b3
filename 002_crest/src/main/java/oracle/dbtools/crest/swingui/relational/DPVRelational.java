package oracle.dbtools.crest.swingui.relational;

import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * Diagram of a relational model.
 */
public class DPVRelational extends DesignPartView {

	public DPVRelational(DesignPart designPart, String name, boolean mainDiagram) {
		super(designPart, name, mainDiagram);
	}
}
