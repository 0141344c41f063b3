package oracle.dbtools.crest.swingui;

/**
 * The actions of one kind of diagram, named and bound to the diagram they work on.
 */
public abstract class AbstractController {

	private String name;

	private DesignPartView designPartView;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the diagram the actions work on
	 */
	public DesignPartView getDesignPartView() {
		return designPartView;
	}

	public void setDesignPartView(DesignPartView designPartView) {
		this.designPartView = designPartView;
	}
}
