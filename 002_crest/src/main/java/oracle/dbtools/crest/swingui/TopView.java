package oracle.dbtools.crest.swingui;

import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.ObjectListener;
import oracle.dbtools.crest.model.design.DesignObject;

/**
 * View of a model object in one diagram (design part view); one object may have several views
 * in the same diagram, told apart by their number.
 */
public class TopView implements ObjectListener {

	private final DesignObject model;

	private final DesignPartView designPartView;

	private Object cellView;

	private String viewID;

	private String generatorID;

	private int viewNumber;

	private boolean useCustomFormat = false;

	public TopView(DesignObject model, DesignPartView designPartView) {
		this.model = model;
		this.designPartView = designPartView;
		this.viewID = new oracle.dbtools.crest.util.GUID().toString();
	}

	public DesignObject getModel() {
		return model;
	}

	/** the name of the model object, as the diagram and the search show it */
	public String toString() {
		return model.getName();
	}

	public DesignPartView getDesignPartView() {
		return designPartView;
	}

	public Object getCellView() {
		return cellView;
	}

	public void setCellView(Object cellView) {
		this.cellView = cellView;
	}

	public String getViewID() {
		return viewID;
	}

	public void setViewID(String viewID) {
		this.viewID = viewID;
	}

	public int getViewNumber() {
		return viewNumber;
	}

	public String getGeneratorID() {
		return generatorID;
	}

	public void setViewNumber(int viewNumber) {
		this.viewNumber = viewNumber;
	}

	public void setUseCustomFormat(boolean useCustomFormat) {
		this.useCustomFormat = useCustomFormat;
	}

	/**
	 * A change of the model is shown when the diagram is painted again.
	 */
	public void changed(DesignObject source, ObjectChangeEvent e) {
	}
}
