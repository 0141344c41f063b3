package oracle.dbtools.crest.swingui.multidimensional;

import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * Compact diagram of a multidimensional model (a sub view that is not saved).
 */
public class DPVCompactMultidimentional extends DesignPartView {

	public DPVCompactMultidimentional(DesignPart designPart, String name, boolean mainDiagram) {
		super(designPart, name, mainDiagram);
	}
}
