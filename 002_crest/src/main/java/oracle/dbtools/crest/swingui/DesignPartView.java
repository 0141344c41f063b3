package oracle.dbtools.crest.swingui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.EntityView;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.multidimensional.Cube;
import oracle.dbtools.crest.model.design.multidimensional.Level;
import oracle.dbtools.crest.model.design.process.Process;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.swingui.datatypes.TVStructuredType;
import oracle.dbtools.crest.swingui.diagram.DiagramCell;
import oracle.dbtools.crest.swingui.diagram.WorkSpace;
import oracle.dbtools.crest.swingui.diagram.datatypes.StructuredTypeDiagramCell;
import oracle.dbtools.crest.swingui.diagram.logical.EntityDiagramCell;
import oracle.dbtools.crest.swingui.diagram.logical.EntityViewDiagramCell;
import oracle.dbtools.crest.swingui.diagram.logical.RelationEdge;
import oracle.dbtools.crest.swingui.diagram.multidimensional.CubeDiagramCell;
import oracle.dbtools.crest.swingui.diagram.multidimensional.LevelDiagramCell;
import oracle.dbtools.crest.swingui.diagram.process.ProcessDiagramCell;
import oracle.dbtools.crest.swingui.diagram.relational.FKEdge;
import oracle.dbtools.crest.swingui.diagram.relational.TableDiagramCell;
import oracle.dbtools.crest.swingui.diagram.relational.TableViewDiagramCell;
import oracle.dbtools.crest.swingui.logical.TVEntity;
import oracle.dbtools.crest.swingui.logical.TVEntityView;
import oracle.dbtools.crest.swingui.logical.TVRelation;
import oracle.dbtools.crest.swingui.multidimensional.TVCube;
import oracle.dbtools.crest.swingui.multidimensional.TVLevel;
import oracle.dbtools.crest.swingui.process.TVProcess;
import oracle.dbtools.crest.swingui.relational.TVFKRelation;
import oracle.dbtools.crest.swingui.relational.TVTable;
import oracle.dbtools.crest.swingui.relational.TVView;

/**
 * A diagram of a design part: its main diagram or one of its sub views. It is the component an
 * editor tab shows.
 */
public class DesignPartView extends JPanel implements oracle.dbtools.crest.model.StorableObject {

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

	private String dpvId = new oracle.dbtools.crest.util.GUID().toString();

	private String generatorId;

	private final boolean mainDiagram;

	private final WorkSpace workSpace = new WorkSpace();

	public DesignPartView(DesignPart designPart, String name, boolean mainDiagram) {
		this.designPart = designPart;
		this.name = name;
		this.mainDiagram = mainDiagram;
		placeHolder = new DesignPartViewPlaceHolder(designPart, this);
		setLayout(new BorderLayout());
		add(new JScrollPane(workSpace), BorderLayout.CENTER);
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
	public TopView createTopViewForGlobal(DesignObject object) {
		TopView view;
		DiagramCell cell;
		if (object instanceof Entity) {
			TVEntity tv = new TVEntity(object, this);
			view = tv;
			cell = new EntityDiagramCell(tv);
		} else if (object instanceof EntityView) {
			TVEntityView tv = new TVEntityView(object, this);
			view = tv;
			cell = new EntityViewDiagramCell(tv);
		} else if (object instanceof Relation) {
			TVRelation tv = new TVRelation(object, this);
			view = tv;
			cell = new RelationEdge(tv);
		} else if (object instanceof Table) {
			TVTable tv = new TVTable(object, this);
			view = tv;
			cell = new TableDiagramCell(tv);
		} else if (object instanceof TableView) {
			TVView tv = new TVView(object, this);
			view = tv;
			cell = new TableViewDiagramCell(tv);
		} else if (object instanceof FKIndexAssociation) {
			TVFKRelation tv = new TVFKRelation(object, this);
			view = tv;
			cell = new FKEdge(tv);
		} else if (object instanceof StructuredType) {
			TVStructuredType tv = new TVStructuredType(object, this);
			view = tv;
			cell = new StructuredTypeDiagramCell(tv);
		} else if (object instanceof Cube) {
			TVCube tv = new TVCube(object, this);
			view = tv;
			cell = new CubeDiagramCell(tv);
		} else if (object instanceof Level) {
			TVLevel tv = new TVLevel(object, this);
			view = tv;
			cell = new LevelDiagramCell(tv);
		} else if (object instanceof Process) {
			TVProcess tv = new TVProcess(object, this);
			view = tv;
			cell = new ProcessDiagramCell(tv);
		} else {
			view = new ContainerView(object, this);
			cell = new DiagramCell(view);
		}
		workSpace.addRoot(cell);
		view.setCellView(cell);
		if (object instanceof oracle.dbtools.crest.model.MultiShapedDesignObject)
			((oracle.dbtools.crest.model.MultiShapedDesignObject) object).addTopView(view);
		return view;
	}

	/**
	 * @return the drawing surface holding the diagram's cells
	 */
	public WorkSpace getWorkSpace() {
		return workSpace;
	}

	public DesignPartViewPlaceHolder getPlaceHolder() {
		return placeHolder;
	}

	/** folder of a model's diagram files, in the model's folder */
	public static final String SUBVIEWS_FOLDER = "subviews"; //$NON-NLS-1$

	private boolean dirty = true;

	private boolean mustBeVisible = false;

	/**
	 * Creates the diagram class of the model's kind: logical, relational, multidimensional, or
	 * this plain view for the others.
	 */
	public static DesignPartView createView(DesignPart designPart, String name, boolean mainDiagram) {
		if (designPart instanceof oracle.dbtools.crest.model.design.logical.LogicalDesign) {
			return new oracle.dbtools.crest.swingui.logical.DPVLogical(designPart, name, mainDiagram);
		}
		if (designPart instanceof oracle.dbtools.crest.model.design.relational.RelationalDesign) {
			return new oracle.dbtools.crest.swingui.relational.DPVRelational(designPart, name, mainDiagram);
		}
		if (designPart instanceof oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesign && !mainDiagram) {
			return new oracle.dbtools.crest.swingui.multidimensional.DPVCompactMultidimentional(designPart, name, mainDiagram);
		}
		return new DesignPartView(designPart, name, mainDiagram);
	}

	public void setDPVId(String dpvId) {
		this.dpvId = dpvId;
	}

	/**
	 * @return the diagram's file: the subviews folder of its model and its id with .xml
	 */
	public String getStorageName() {
		return new java.io.File(new java.io.File(designPart.getStoragePath(), SUBVIEWS_FOLDER), dpvId + ".xml").getPath(); //$NON-NLS-1$
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	/**
	 * @return true while the diagram is shown in an editor
	 */
	public boolean isEditorVisible() {
		return isShowing();
	}

	public boolean isMustBeVisible() {
		return mustBeVisible;
	}

	/**
	 * @param mustBeVisible true for a diagram that was open when the design was saved
	 */
	public void setMustBeVisible(boolean mustBeVisible) {
		this.mustBeVisible = mustBeVisible;
	}

	/**
	 * @return the model objects of the selected cells of the diagram
	 */
	public Object[] getSelectedObjects() {
		Object[] cells = workSpace.getSelectionCells();
		Object[] objects = new Object[cells.length];
		for (int i = 0; i < cells.length; i++) {
			objects[i] = ((oracle.dbtools.crest.swingui.diagram.DiagramCell) cells[i]).getTopView().getModel();
		}
		return objects;
	}

	/**
	 * @return the sub views of the design part that this diagram generated
	 */
	public java.util.List<DesignPartView> getSubordinateViews() {
		java.util.List<DesignPartView> views = new java.util.ArrayList<DesignPartView>();
		for (java.util.Iterator it = designPart.getDesignSubviews().iterator(); it.hasNext();) {
			DesignPartView view = ((DesignPartViewPlaceHolder) it.next()).getDesignPartView();
			if (view != null && view != this && dpvId.equals(view.getGeneratorId())) {
				views.add(view);
			}
		}
		return views;
	}
}
