package oracle.dbtools.crest.swingui;

import java.awt.Rectangle;

import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.ObjectListener;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.diagram.DiagramCell;

/**
 * View of a model object in one diagram (design part view); one object may have several views
 * in the same diagram, told apart by their number.
 */
public class TopView implements ObjectListener {

	private final DesignObject model;

	private final DesignPartView designPartView;

	private DiagramCell cellView;

	private String viewID;

	private String generatorID;

	private int viewNumber;

	private boolean useCustomFormat = false;

	/** place of the view in the diagram; an empty size is the size its contents need */
	private Rectangle bounds = new Rectangle();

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

	/**
	 * @return the cell that draws the view in the diagram's workspace, or null when it is not
	 *         drawn
	 */
	public DiagramCell getCellView() {
		return cellView;
	}

	public void setCellView(DiagramCell cellView) {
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

	public Rectangle getBounds() {
		return new Rectangle(bounds);
	}

	/**
	 * Moves the view; the diagram has changed and is drawn again.
	 */
	public void setBounds(Rectangle bounds) {
		this.bounds = new Rectangle(bounds);
		designPartView.setDirty(true);
		designPartView.getWorkSpace().updateSettings();
	}

	/**
	 * A change of the model (its name, its elements) is shown at once.
	 */
	public void changed(DesignObject source, ObjectChangeEvent e) {
		designPartView.getWorkSpace().updateSettings();
	}
}
