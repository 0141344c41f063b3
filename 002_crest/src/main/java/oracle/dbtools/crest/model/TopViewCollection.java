package oracle.dbtools.crest.model;

import java.util.ArrayList;

import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * The views of one object in one diagram part view (see MultiShapedDesignObject).
 */
public class TopViewCollection extends ArrayList {

	DesignPartView dpv;

	public DesignPartView getDPV() {
		return dpv;
	}

	public void setDPV(DesignPartView dpv) {
		this.dpv = dpv;
	}
}
