package oracle.dbtools.crest.model.design.datatypes;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Object of the data types model; predefined ones come with the product and are not saved.
 */
public abstract class AbstractDTObject extends DesignObject {

	private boolean predefined = false;

	public AbstractDTObject(DesignPart designPart) {
		super(designPart);
	}

	public boolean isPredefined() {
		return predefined;
	}

	public void setPredefined(boolean predefined) {
		this.predefined = predefined;
	}
}
