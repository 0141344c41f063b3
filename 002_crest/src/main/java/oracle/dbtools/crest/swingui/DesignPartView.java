package oracle.dbtools.crest.swingui;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import oracle.dbtools.crest.model.SetEvent;
import oracle.dbtools.crest.model.SetListener;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObjectCollection;
import oracle.dbtools.crest.model.design.DesignObjectSet;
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
import oracle.dbtools.crest.model.persistence.db.RepositoryObject;
import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.model.placeholder.PlaceHolder;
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
public class DesignPartView extends JPanel implements oracle.dbtools.crest.model.StorableObject, RepositoryObject,
		SetListener {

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

	private DesignPartViewPlaceHolder placeHolder;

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

	/**
	 * Names the diagram (and the placeholder that stands for it in its model).
	 */
	public void setName(String name) {
		this.name = name;
		if (placeHolder != null) {
			placeHolder.setName(name);
		}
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
		if (!(object instanceof oracle.dbtools.crest.model.MultiShapedDesignObject) && getViewFor(object) != null) {
			return getViewFor(object);
		}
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
		view.setCellView(cell);
		if (!(view instanceof TVConnector)) {
			int n = 0;
			for (Object v : topViews) {
				n += v instanceof TVConnector ? 0 : 1;
			}
			view.setBounds(new java.awt.Rectangle(30 + (n % 4) * 230, 30 + (n / 4) * 200, 0, 0));
		}
		topViews.add(view);
		workSpace.addRoot(cell);
		if (object instanceof oracle.dbtools.crest.model.MultiShapedDesignObject)
			((oracle.dbtools.crest.model.MultiShapedDesignObject) object).addTopView(view);
		registerForTreemodel(view);
		setDirty(true);
		return view;
	}

	/** the views of the diagram, in the order they were made */
	protected List topViews = new ArrayList();

	/** the first view of each model object shown */
	protected Map modelToView = new HashMap();

	private final DesignObjectCollection displays = new DesignObjectCollection();

	/**
	 * @return the view the diagram shows the object with, or null
	 */
	public TopView getViewFor(DesignObject object) {
		return (TopView) modelToView.get(object);
	}

	/**
	 * @return the first view of the object still in the diagram, or null
	 */
	public TopView getFirstViewFor(DesignObject object) {
		for (Iterator it = topViews.iterator(); it.hasNext();) {
			TopView view = (TopView) it.next();
			if (view.getModel() == object) {
				return view;
			}
		}
		return null;
	}

	/**
	 * Shows the object in the diagram when the diagram takes it (see createViewFor).
	 */
	public TopView addViewFor(DesignObject object) {
		return createViewFor(object);
	}

	/**
	 * @return the new view of the object; a diagram that does not take new objects returns null
	 */
	public TopView createViewFor(DesignObject object) {
		return createTopViewFor(object);
	}

	public TopView createTopViewFor(DesignObject object) {
		return createTopViewForGlobal(object);
	}

	/**
	 * Makes the view the one the object is found by, unless the object has one already.
	 */
	public void registerForTreemodel(TopView topView) {
		if (getViewFor(topView.getModel()) == null) {
			modelToView.put(topView.getModel(), topView);
		}
	}

	public void unregisterFromTreemodel(TopView topView) {
		unregisterTopView(topView);
	}

	/**
	 * Takes the view out of the diagram; the object is then found by its next view, if any.
	 */
	public void unregisterTopView(TopView topView) {
		topViews.remove(topView);
		DesignObject model = topView.getModel();
		if (modelToView.get(model) == topView) {
			modelToView.remove(model);
			if (getFirstViewFor(model) != null) {
				modelToView.put(model, getFirstViewFor(model));
			}
		}
		if (topView.getCellView() != null) {
			workSpace.removeRoot(topView.getCellView());
			topView.setCellView(null);
		}
		setDirty(true);
	}

	/**
	 * An object was added to a set of the model the diagram listens to: a diagram without a view
	 * of it shows it.
	 */
	public void objectAdded(DesignPart designPart, DesignObject designObject) {
		if (getViewFor(designObject) == null) {
			addViewFor(designObject);
		}
	}

	/**
	 * An object was removed from its model: its views leave the diagram.
	 */
	public void objectRemoved(DesignPart designPart, DesignObject designObject) {
		for (TopView view = getFirstViewFor(designObject); view != null; view = getFirstViewFor(designObject)) {
			unregisterFromTreemodel(view);
		}
	}

	public void changed(DesignObjectSet set, SetEvent event) {
		if (event == SetEvent.OBJECT_ADDED) {
			objectAdded(designPart, event.getAffected());
		} else if (event == SetEvent.OBJECT_REMOVED) {
			objectRemoved(designPart, event.getAffected());
		}
	}

	/**
	 * The diagram follows the objects added to and removed from the set; the main diagram shows
	 * those it holds already.
	 */
	protected void listenTo(DesignObjectSet set) {
		set.addSetListener(this);
		if (isMainDiagram()) {
			for (Iterator it = set.iterator(); it.hasNext();) {
				objectAdded(designPart, (DesignObject) it.next());
			}
		}
	}

	/**
	 * @return the views of boxes (containers) in the diagram, as the diagram file lists them
	 */
	public List getContainerViews() {
		List views = new ArrayList();
		for (Iterator it = topViews.iterator(); it.hasNext();) {
			Object view = it.next();
			if (view instanceof ContainerView) {
				views.add(view);
			}
		}
		return views;
	}

	/**
	 * @return the views of the connectors (relations, foreign keys) in the diagram
	 */
	public List getConnectorViews() {
		List views = new ArrayList();
		for (Iterator it = topViews.iterator(); it.hasNext();) {
			Object view = it.next();
			if (view instanceof TVConnector) {
				views.add(view);
			}
		}
		return views;
	}

	/**
	 * @return the other presentations kept with the diagram
	 */
	public DesignObjectCollection getDisplays() {
		return displays;
	}

	public void setPlaceHolder(PlaceHolder placeHolder) {
		this.placeHolder = (DesignPartViewPlaceHolder) placeHolder;
	}

	public ApplicationView getApplicationView() {
		return getDesign().getAppView();
	}

	/**
	 * @return true while this diagram is the one of the active editor
	 */
	public boolean isCurrentDPV() {
		return getApplicationView().getCurrentDPV() == this;
	}

	private String repositoryOID;

	private String repositoryOVID;

	public String getRepositoryOID() {
		return repositoryOID;
	}

	public void setRepositoryOID(String oid) {
		this.repositoryOID = oid;
	}

	public String getRepositoryOVID() {
		return repositoryOVID;
	}

	public void setRepositoryOVID(String ovid) {
		this.repositoryOVID = ovid;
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
		if (designPart instanceof oracle.dbtools.crest.model.design.logical.LogicalDesign && !mainDiagram) {
			DesignPartView view = new oracle.dbtools.crest.swingui.logical.DPVLogicalSubView(designPart.getDesign().getAppView(), designPart);
			view.setName(name);
			return view;
		}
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
	 * @return true while the diagram is open in an editor (whether its tab is in front or not)
	 */
	public boolean isEditorVisible() {
		for (Object editor : oracle.ide.editor.EditorManager.getEditorManager().getAllEditors()) {
			if (editor instanceof oracle.dbtools.crest.fcp.DMDiagramEditor
					&& ((oracle.dbtools.crest.fcp.DMDiagramEditor) editor).getDesignPartView() == this) {
				return true;
			}
		}
		return false;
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
