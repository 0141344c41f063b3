package oracle.dbtools.crest.swingui;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;

/**
 * A diagram of a design part: its main diagram or one of its sub views. It is the component an
 * editor tab shows.
 */
public class DesignPartView extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Tabs of a design part's diagrams in one editor; it stands for the design part's main view.
	 */
	public static class NamedTabbedPane extends JTabbedPane {

		private static final long serialVersionUID = 1L;

		private final DesignPartView designPartView;

		public NamedTabbedPane(DesignPartView designPartView) {
			this.designPartView = designPartView;
		}

		public DesignPartView getDesignPartView() {
			return designPartView;
		}

		@Override
		public String getName() {
			return designPartView.getName();
		}
	}

	private final DesignPart designPart;

	private final DesignPartViewPlaceHolder placeHolder;

	private String name;

	private final String dpvId = new oracle.dbtools.crest.util.GUID().toString();

	private String generatorId;

	private final boolean mainDiagram;

	public DesignPartView(DesignPart designPart, String name, boolean mainDiagram) {
		this.designPart = designPart;
		this.name = name;
		this.mainDiagram = mainDiagram;
		placeHolder = new DesignPartViewPlaceHolder(designPart, this);
	}

	public DesignPart getDesignPart() {
		return designPart;
	}

	public Design getDesign() {
		return designPart.getDesign();
	}

	public String getName() {
		return name;
	}

	public String getDPVId() {
		return dpvId;
	}

	public String getGeneratorId() {
		return generatorId;
	}

	public boolean isMainDiagram() {
		return mainDiagram;
	}

	/**
	 * @return true for the main diagram that the design part itself shows
	 */
	public boolean isMasterDPV() {
		return mainDiagram && designPart.getMainView() == this;
	}

	/**
	 * Creates a view of the object in this diagram; an object with several views keeps it.
	 */
	public TopView createTopViewForGlobal(oracle.dbtools.crest.model.design.DesignObject object) {
		TopView view = new ContainerView(object, this);
		if (object instanceof oracle.dbtools.crest.model.MultiShapedDesignObject)
			((oracle.dbtools.crest.model.MultiShapedDesignObject) object).addTopView(view);
		return view;
	}

	public DesignPartViewPlaceHolder getPlaceHolder() {
		return placeHolder;
	}
}
