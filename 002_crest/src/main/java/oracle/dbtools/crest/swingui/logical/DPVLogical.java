package oracle.dbtools.crest.swingui.logical;

import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * Diagram of a logical model.
 */
public class DPVLogical extends DesignPartView {

	public DPVLogical(DesignPart designPart, String name, boolean mainDiagram) {
		super(designPart, name, mainDiagram);
	}
}
