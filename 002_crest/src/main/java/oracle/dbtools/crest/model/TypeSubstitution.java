package oracle.dbtools.crest.model;

import oracle.dbtools.crest.swingui.ContainerView;

/**
 * Type substitution between two tables of a diagram: the child table, based on a subtype, may
 * stand where the parent table, based on its supertype, is expected.
 */
public class TypeSubstitution {

	private ContainerView childCV;
	private ContainerView parentCV;

	public ContainerView getChildCV() {
		return childCV;
	}

	public void setChildCV(ContainerView childCV) {
		this.childCV = childCV;
	}

	public ContainerView getParentCV() {
		return parentCV;
	}

	public void setParentCV(ContainerView parentCV) {
		this.parentCV = parentCV;
	}
}
