package oracle.dbtools.crest.model.design;

import oracle.dbtools.crest.model.SubViewObjectSet;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * A part of a design (a model: logical, relational, data types, process...): holds its own
 * sets of objects, its main diagram and its sub views.
 */
public abstract class DesignPart extends DesignObject {

	private DesignPartView mainView;

	private final DesignPartViewPlaceHolder mainDPVPlaceHolder;

	private final SubViewObjectSet designSubviews;

	private boolean loaded = false;

	private boolean visible = true;

	private boolean mainViewVisible = true;

	public DesignPart(Design design) {
		super(null);
		setDesign(design);
		setDesignPart(this);
		mainDPVPlaceHolder = new DesignPartViewPlaceHolder(this);
		designSubviews = new SubViewObjectSet(this, getName());
	}

	public DesignPartView getMainView() {
		return mainView;
	}

	public void setMainView(DesignPartView mainView) {
		this.mainView = mainView;
		mainDPVPlaceHolder.setDesignPartView(mainView);
	}

	public DesignPartViewPlaceHolder getMainDPVPlaceHolder() {
		return mainDPVPlaceHolder;
	}

	public SubViewObjectSet getDesignSubviews() {
		return designSubviews;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setLoaded(boolean loaded) {
		this.loaded = loaded;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isMainViewVisible() {
		return mainViewVisible;
	}

	public void setMainViewVisible(boolean mainViewVisible) {
		this.mainViewVisible = mainViewVisible;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}
}
