/*
 * Base of the view import handlers: getType always reports VIEW, and the constructor passes both
 * arguments straight to AbstractMOHandler.
 */
package oracle.dbtools.crest.imports.metadata;

import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Base of the handlers of views.
 */
public abstract class MOHView extends AbstractMOHandler {

	public static final String OBJECT_TYPE = "VIEW";

	public MOHView(AbstractDBMExtractionHandler dbmeHandler, ApplicationView applicationView) {
		super(dbmeHandler, applicationView);
	}

	public String getType() {
		return OBJECT_TYPE;
	}
}
