package oracle.dbtools.crest.swingui;

import java.awt.Rectangle;

import oracle.dbtools.crest.model.design.ConnectionInterface;

/**
 * View of a connection (relation, foreign key) in a diagram, with the bounds of its labels at
 * the source end, the middle and the target end.
 */
public class TVConnector extends TopView {

	private TopView sourceTopView;

	private TopView targetTopView;

	private java.util.List actualPoints = new java.util.ArrayList();

	public TVConnector(oracle.dbtools.crest.model.design.DesignObject model, DesignPartView designPartView,
			TopView sourceTopView, TopView targetTopView) {
		super(model, designPartView);
		this.sourceTopView = sourceTopView;
		this.targetTopView = targetTopView;
	}

	/**
	 * @return the view of the source object in the same diagram: the one given, else the one
	 *         the diagram holds now (null when the object is not shown there)
	 */
	public TopView getSourceTopView() {
		if (sourceTopView == null && getModel() instanceof ConnectionInterface) {
			sourceTopView = getDesignPartView().getViewFor(((ConnectionInterface) getModel()).getSourceObject());
		}
		return sourceTopView;
	}

	public TopView getTargetTopView() {
		if (targetTopView == null && getModel() instanceof ConnectionInterface) {
			targetTopView = getDesignPartView().getViewFor(((ConnectionInterface) getModel()).getTargetObject());
		}
		return targetTopView;
	}

	/**
	 * Returns the bend points of the connector (java.awt.geom.Point2D).
	 */
	public java.util.List getActualPoints() {
		return actualPoints;
	}

	private Rectangle sourceLabelBounds = new Rectangle();

	private Rectangle labelBounds = new Rectangle();

	private Rectangle targetLabelBounds = new Rectangle();

	public Rectangle getSourceLabelBounds() {
		return sourceLabelBounds;
	}

	public void setSourceLabelBounds(Rectangle bounds) {
		this.sourceLabelBounds = bounds;
	}

	public Rectangle getLabelBounds() {
		return labelBounds;
	}

	public void setLabelBounds(Rectangle bounds) {
		this.labelBounds = bounds;
	}

	public Rectangle getTargetLabelBounds() {
		return targetLabelBounds;
	}

	public void setTargetLabelBounds(Rectangle bounds) {
		this.targetLabelBounds = bounds;
	}
}
