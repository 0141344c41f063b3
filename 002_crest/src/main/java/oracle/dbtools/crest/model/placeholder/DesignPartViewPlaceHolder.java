package oracle.dbtools.crest.model.placeholder;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.swingui.DesignPartView;

/**
 * Stands for a diagram (design part view) of a design part: keeps its id, author and times.
 */
public class DesignPartViewPlaceHolder extends DesignObject implements PlaceHolder {

	private DesignPartView designPartView;

	public DesignPartViewPlaceHolder(DesignPart designPart) {
		super(designPart);
	}

	public DesignPartViewPlaceHolder(DesignPart designPart, DesignPartView dpv) {
		super(designPart);
		setDesignPartView(dpv);
	}

	/**
	 * @return the file of the diagram the placeholder stands for
	 */
	public String getStorageName() {
		return getDesignPartView() != null ? getDesignPartView().getStorageName() : super.getStorageName();
	}

	public DesignPartView getDesignPartView() {
		return designPartView;
	}

	public void setDesignPartView(DesignPartView dpv) {
		this.designPartView = dpv;
		if (dpv != null) {
			setName(dpv.getName());
		}
	}

	public Object getObject() {
		return designPartView;
	}

	/** false when the editor of this sub view was closed */
	private boolean visible = true;

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** true while the properties dialog of the diagram is open */
	private boolean dialogVisible = false;

	public boolean isDialogVisible() {
		return dialogVisible;
	}

	public void setDialogVisible(boolean dialogVisible) {
		this.dialogVisible = dialogVisible;
	}
}
