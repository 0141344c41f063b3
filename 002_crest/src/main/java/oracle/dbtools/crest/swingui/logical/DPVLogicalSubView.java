/*
 * Shows a subordinate diagram of a logical design; it is not the main diagram. Its navigator tree
 * has five child nodes in fixed order: four folders for entities, entity views, relations and
 * inheritance hierarchies, followed by the displays. Top views are filed into the matching folder
 * and the model-to-view map when registered, and are removed again once no view of their model is
 * left. Adding objects is ignored while a design loads or while this view is not the current one.
 * rearrangeDiagram lays the entity views out in a grid, sizing each box from its attribute count
 * and the lengths of its names.
 */
package oracle.dbtools.crest.swingui.logical;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.design.ContainedObjectWithDomain;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignObjectCollection;
import oracle.dbtools.crest.model.design.DesignObjectPlaceHolder;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.datatypes.TypeElement;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.EntityView;
import oracle.dbtools.crest.model.design.logical.InheritanceRelation;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.placeholder.PlaceHolder;
import oracle.dbtools.crest.swingui.AbstractController;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.TopView;
import oracle.dbtools.crest.swingui.editor.ModelPropertiesDialogEx;

public class DPVLogicalSubView extends DPVLogical {
	
	/**
	 * A new logical controller is created and named for each sub view, and it points back to this
	 * view.
	 */
	private AbstractController controller = null;
	
	/**
	 * Each folder gets an element class and a display name in the constructor, and setPlaceHolder
	 * gives it a tree parent.
	 */
	private DesignObjectCollection tvEntities = new DesignObjectCollection();
	private DesignObjectCollection tvViews = new DesignObjectCollection();
	private DesignObjectCollection tvRelations = new DesignObjectCollection();
	private DesignObjectCollection tvInhRelations = new DesignObjectCollection();

	public DPVLogicalSubView (ApplicationView applView, DesignPart design) {
		super(applView, design);

		controller = new ControllerLogical(applView);
		controller.setName("Logical_SubView");
		controller.setDesignPartView(this);
		
		tvEntities.setElementDescriptor(Entity.class);
		tvEntities.setName(Messages.getString("DPVLogicalSubView.Entities"));
		tvViews.setElementDescriptor(EntityView.class);
		tvViews.setName(Messages.getString("DPVLogicalSubView.Views"));
		tvRelations.setElementDescriptor(Relation.class);
		tvRelations.setName(Messages.getString("DPVLogicalSubView.Relations"));
		tvInhRelations.setElementDescriptor(InheritanceRelation.class);
		tvInhRelations.setName(Messages.getString("DPVLogicalSubView.Hierarchies"));
		
	}
	
	/**
	 * A view is added only when the object does not have one yet, so repeated events do not create
	 * duplicate views.
	 */
	public void objectAdded (DesignPart designPart, DesignObject designObject) {
		
		if (ApplicationView.loading || !isCurrentDPV()) // no updates while loading a design
			return;
		
		TopView topView = getViewFor(designObject);
		if (topView == null) {
			addViewFor(designObject);
		}
	}
	@Override
	public TopView createViewFor(DesignObject designObject) {
		// Returns null while loading or when this view is not current, the same conditions under
		// which objectAdded ignores events.
		if (ApplicationView.loading || !isCurrentDPV()) {
			return null;
		}
		return super.createTopViewFor(designObject);
	}
	public int getNumberOfChildren() { return 5; }
	/**
	 * The order here must match getIndexForChild and getNumberOfChildren; any index outside 0 to 4
	 * returns null.
	 */
	public ModelObject getChild (int index) {
		switch (index) {
		case 0: return tvEntities; 
		case 1: return tvViews;
		case 2: return tvRelations;
		case 3: return tvInhRelations;
		case 4: return getDisplays();
		}
		return null;
	}

	/**
	 * Matches by identity rather than equals, and returns -1 for any node that is not one of the
	 * five children.
	 */
	public int getIndexForChild (ModelObject child) {
		if (child == tvEntities) {
			return 0;
		} else if (child == tvViews) {
			return 1;
		} else if (child == tvRelations) {
			return 2;
		} else if (child == tvInhRelations) {
			return 3;
		} else if (child == getDisplays()) {
			return 4;
		} else {
			return -1;
		}
	}
	public boolean isLeaf() { return false; }
	
	public AbstractController getController() { return controller; }
	/**
	 * Re-parents all five children under this view's placeholder, so the tree shows them beneath
	 * this diagram's node.
	 */
	public void setPlaceHolder (PlaceHolder placeHolder) {
		super.setPlaceHolder(placeHolder);
		tvEntities.setParent(getPlaceHolder());
		tvViews.setParent(getPlaceHolder());
		tvRelations.setParent(getPlaceHolder());
		tvInhRelations.setParent(getPlaceHolder());
		getDisplays().setParent(getPlaceHolder());
	}

	public boolean isMainDiagram() { return false; }

	/**
	 * The checks are chained, so each view is filed under at most one folder. Because the
	 * inheritance case is tested before the plain relation case, a view that is both goes only to
	 * the hierarchies folder. A model that already has a placeholder in its folder is skipped, and
	 * the map keeps the first view registered for a model.
	 */
	public void registerForTreemodel (TopView topView) {
		DesignObjectPlaceHolder placeHolder = new DesignObjectPlaceHolder(topView.getModel ().getDesignPart(), topView.getModel());
		placeHolder.setTopView(topView);
		if (topView instanceof TVEntity && !tvEntities.containsPlaceHolderFor(topView.getModel())) {
			tvEntities.add(placeHolder);
		} else if (topView instanceof TVEntityView && !tvViews.containsPlaceHolderFor(topView.getModel())) {
			tvViews.add(placeHolder);
		} else if (topView instanceof TVInheritanceRelation && !tvInhRelations.containsPlaceHolderFor(topView.getModel())) {
			tvInhRelations.add(placeHolder);
		} else if (topView instanceof TVRelation && !tvRelations.containsPlaceHolderFor(topView.getModel())) {
			tvRelations.add(placeHolder);
		}

		if (getViewFor(topView.getModel()) == null) {
			modelToView.put(topView.getModel(), topView);
		}
	}

	/**
	 * A folder entry is removed only after this view's last top view for that model is gone. The
	 * type checks are separate, not chained, so every folder whose type matches the view drops its
	 * entry.
	 */
	public void unregisterFromTreemodel (TopView topView) {
		if (topView == null)
			return;
		unregisterTopView (topView);
		DesignObject modelObject = topView.getModel();
		if (getFirstViewFor(modelObject) == null) {
			if (topView instanceof TVEntity) {
				 tvEntities.removePlaceHolderFor(modelObject);
			}
			if (topView instanceof TVEntityView) {
				 tvViews.removePlaceHolderFor(modelObject);
			}
			if (topView instanceof TVInheritanceRelation) {
				 tvInhRelations.removePlaceHolderFor(modelObject);
			}
			if (topView instanceof TVRelation) {
				tvRelations.removePlaceHolderFor(modelObject);
			}
		}
	}


	/**
	 * Each call builds a new list by filtering topViews by type; the methods after it do the same
	 * for entity views and relations.
	 */
	public Collection getTVEnities() {
		Collection entities = new ArrayList();
		for (TopView topView: (List<TopView>) topViews) {
			if (topView instanceof TVEntity) {
				entities.add(topView);
			}
		}
		return entities;
	}

	@Override
	public Collection getTVEntityViews() {
		Collection entityViews = new ArrayList();
		for (TopView topView: (List<TopView>) topViews) {
			if (topView instanceof TVEntityView) {
				entityViews.add(topView);
			}
		}
		return entityViews;
	}

	public Collection getTVRelations() {
		Collection relations = new ArrayList();
		for (TopView topView: (List<TopView>) topViews) {
			if (topView instanceof TVRelation) {
				relations.add(topView);
			}
		}
		return relations;
	}

	public void rearrangeDiagram () {
		int xStart = 20;
		int xOffset = xStart;
		int yStart = 20;
		int yOffset = yStart;
		int xExtent = 35; // incl. icon and some space on the right
		int yExtent = 25; // default entity view height
		int offset = 50;
		int numberOfEntitiesInRow = 0;
		
		//Calculating maximum number of entities per row
		Collection entities = getTVEnities();
		// Each row holds ceil(sqrt(n)) + 1 entities. For 10 entities, sqrt is about 3.16, which
		// rounds up to 4, so rows hold 5. For 9 entities, sqrt is exactly 3, so rows hold 4.
		float maxCol=(float)Math.sqrt(entities.size()); 
		long maxCol2=(int)maxCol;
		if(maxCol2!=maxCol){
			maxCol2++;
		}
		long maxCol3=maxCol2+1;
		
		
		for (Iterator iter = entities.iterator(); iter.hasNext(); ) {
			numberOfEntitiesInRow ++;
			TVEntity topView = (TVEntity)iter.next();
			Dimension entitySize = getEntitySize((Entity)topView.getModel());
			int xSize = entitySize.width;
			// yExtent tracks the tallest box in the current row. The next row starts that height
			// plus 50 lower, and the tracked height is reset to 25.
			yExtent = Math.max(entitySize.height, yExtent);
			
			
			// The new bounds go to the cell view when one exists, and otherwise to the top view
			// itself.
			if(topView.getCellView()!=null)
				topView.getCellView().setNewBounds(new Rectangle(new Point(xOffset, yOffset), entitySize));
			else
				topView.setBounds(new Rectangle(new Point(xOffset, yOffset), entitySize));
			
			xOffset += xSize;
			xOffset+=offset;
			if (numberOfEntitiesInRow == maxCol3) {
				numberOfEntitiesInRow = 0;
				xOffset = xStart;
				yOffset += yExtent;
				yOffset+=offset;
				yExtent = 25;
			}
		}
	}

	/**
	 * Height is 25 plus 14 per attribute. When any key is not an FK, it adds 4 plus 14 for each
	 * non-FK key. Width is 35 plus the widest name estimate plus the widest type estimate. For
	 * entity DEPT with attributes NAME and LOCATION, both with 8-character type strings, and one
	 * non-FK key: width is 35 + 56 + 76 = 167, and height is 25 + 28 + 4 + 14 = 71.
	 */
	private Dimension getEntitySize(Entity entity) {
		int xExtent = 35; // icon and some space on the right
		int yExtent = 25; // default entity view height
		int yIncrement = 14;
		int numberOfAttrs = 0;
		StructuredType structuredType = null;
		// A structured-type-based entity with a type substitution counts the attributes of its
		// structured type. If that type is null, it counts none.
		if (entity.isBST() && entity.getTypeSubstitution() != null) {
			structuredType = entity.getBasedOnStructuredType();
			if(structuredType != null)
				numberOfAttrs = structuredType.getElements().length;
		} else {
			numberOfAttrs = entity.getElements().length;
		}		
		yExtent += yIncrement * numberOfAttrs;
		if (entity.getKeys().length > 0 && ! allKeysAreFK(entity.getKeys())) {
			yExtent += 4; // vertical gap between the elements list and additional keys box
			for (int keyIdx = 0; keyIdx < entity.getKeys().length; keyIdx++) {
				if (! entity.getKeys()[keyIdx].isFK()) {
					yExtent += yIncrement;
				}
			}
		}
		// find the length of the longest attribute name
		int xExtentDiff = entity.getName().length() * 6;
		int xExtentDiff2 = 1;
		int offset = 7;
		for (int attrIdx = 0; attrIdx < numberOfAttrs; attrIdx++) {			
			TypeElement typeElement = null;
			if(structuredType != null){
				typeElement = structuredType.getElements()[attrIdx];
				int xExtentDiff3 = typeElement.getName().length() * offset;
				int xExtentDiff4 = typeElement.getDataType().length() * offset;
				
				xExtentDiff = Math.max(xExtentDiff3, xExtentDiff);
				xExtentDiff2 = Math.max(xExtentDiff4, xExtentDiff2);
			}else{
				ContainedObjectWithDomain element = (ContainedObjectWithDomain)entity.getElement(attrIdx);
				int xExtentDiff3 = element.getName().length() * 7;
				// Plain attributes get 20 extra pixels for the type column. Structured type
				// elements do not.
				int xExtentDiff4 = element.getDataType().toString().length() * offset + 20;
				xExtentDiff = Math.max(xExtentDiff3, xExtentDiff);
				xExtentDiff2 = Math.max(xExtentDiff4, xExtentDiff2);
			}
			
		}
		if(xExtentDiff == 1){
			xExtentDiff = entity.getName().length() * 7;
		}
		int entityXExtent = xExtent + xExtentDiff + xExtentDiff2;
		
		return new Dimension(entityXExtent, yExtent);
	}

	/**
	 * Stops at the first non-FK key. An empty array gives true.
	 */
	private boolean allKeysAreFK(KeyObject[] keys) {
		boolean result = true;
		for (int idx = 0; idx < keys.length; idx++) {
			if (! keys[idx].isFK()) {
				result = false;
				break;
			}
		}
		return result;
	}
	
	/**
	 * The arguments are not used; the new view always shares this view's application view and
	 * design part.
	 */
	public DesignPartView createSubordinateView(ApplicationView applView, DesignPart part) {
		return new DPVLogicalSubView (getApplicationView(), getDesignPart());
	}

	protected void showPropertiesDialog() {
		// The dialog opens only when the placeholder reports none visible, so repeated requests do
		// not stack dialogs.
		if (! getPlaceHolder().isDialogVisible()) {
			ModelPropertiesDialogEx propertiesDialog = new ModelPropertiesDialogEx (getDesign().getAppView(), getPlaceHolder());
			propertiesDialog.initProperties(getPlaceHolder());
			propertiesDialog.show();
		}
	}
}
