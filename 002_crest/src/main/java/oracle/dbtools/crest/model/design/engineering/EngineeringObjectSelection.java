/*
 * Tree node recording whether a model object takes part in engineering, together with its
 * comparison status. The initial selection comes from one of three places. A direct mapping gives
 * the forward flag for logical objects or the reverse flag for relational ones. A container
 * mapping's ID lists cover attributes, keys, columns and indexes. Otherwise the object's own
 * shouldEngineer flag is used. applySelectionToEngineering writes the selection back to the same
 * places for the whole subtree. resetModifiedStatus turns comparator and child changes into
 * STATE_MODIFIED from the leaves up. Selection changes can refresh an attached Swing component.
 */
package oracle.dbtools.crest.model.design.engineering;

import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

import oracle.dbtools.crest.model.GeneralPropertiesComparator;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.CandidateKey;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;

/**
 * Holds the Selection status for a engineering design object
 *
 */
public class EngineeringObjectSelection extends ModelIdObjectSelection{
	
	/**
	 * Consulted by isModified only when it is an EngPropertiesComparator that is not read-only.
	 */
	private GeneralPropertiesComparator propertiesComparator;
	private EngineeringObjectSelection correspondentNode;
	private JComponent dependentComponent;
	
	private boolean editable=true;
	
	/**
	 * Name set through setName. It takes precedence over the object's name and over the key prefix
	 * added by getName.
	 */
	private String rname;
	/**
	 * Both flags are fixed at construction from the object's design part. They stay false for
	 * objects that are not DesignObjects and for name-only nodes, which skips every mapping
	 * branch.
	 */
	private boolean logicalModelObject=false;
	private boolean relationalModelObject=false;
	protected XtdMapping mapping;
	protected XtdMapping containerMapping;
	/**
	 * Gates the UI refresh in setSelected; the two-argument overload switches it off for a single
	 * call.
	 */
	private boolean updateDependent = true;
	
	/**
	 * @param object
	 * @param mapping
	 * @param containerMapping
	 */
	public EngineeringObjectSelection(ModelIDObject object,
			XtdMapping mapping,XtdMapping containerMapping) {
		super(object);
		
		if(object instanceof DesignObject){
			logicalModelObject=((DesignObject)object).getDesignPart() instanceof LogicalDesign;
			relationalModelObject=((DesignObject)object).getDesignPart() instanceof RelationalDesign;
		}
		this.mapping = mapping;
		this.containerMapping=containerMapping;
		// Must run after both mapping fields are assigned, because getObjectSelectionStatus reads
		// them.
		this.selected=getObjectSelectionStatus();
	}
	
	/**
	 * @param object
	 * @param mapping
	 */
	public EngineeringObjectSelection(ModelIDObject object,
			XtdMapping mapping) {
		this(object,mapping,null);
	}
	
	/**
	 * @param object
	 */
	public EngineeringObjectSelection(ModelIDObject object) {
		super(object);
		if(object instanceof DesignObject){
			logicalModelObject=((DesignObject)object).getDesignPart() instanceof LogicalDesign;
			relationalModelObject=((DesignObject)object).getDesignPart() instanceof RelationalDesign;
		}
		// With no mappings, the selection is simply the object's shouldEngineer flag.
		this.selected=getObject().getShouldEngineer();
		
	}
	
	/**
	 * @param name
	 */
	public EngineeringObjectSelection(String name) {
		super(name);
		
	}

	/**
	 * @return the propertiesComparator
	 */
	public GeneralPropertiesComparator getPropertiesComparator() {
		return propertiesComparator;
	}
	/**
	 * @param propertiesComparator the propertiesComparator to set
	 */
	public void setPropertiesComparator(
			GeneralPropertiesComparator propertiesComparator) {
		this.propertiesComparator = propertiesComparator;
	}
	
	/**
	 * @return the correspondentNode
	 */
	public EngineeringObjectSelection getCorrespondentNode() {
		return correspondentNode;
	}

	/**
	 * @param correspondentNode the correspondentNode to set
	 */
	public void setCorrespondentNode(EngineeringObjectSelection correspondentNode) {
		this.correspondentNode = correspondentNode;
	}
	
	/**
	 * With a direct mapping, this sets its forward or reverse flag. With only a container mapping,
	 * it adds the object ID to the matching list, without duplicates, or removes it. Whenever an
	 * object exists, shouldEngineer is then set too. Children are processed even when this node
	 * has no object, so a name-only node still pushes the selection down its subtree.
	 */
	public void applySelectionToEngineering(){
		
		ModelIDObject object=getObject();
		if(getObject()!=null){
			if(mapping!=null){
				if(isLogicalModelObject()){
					mapping.setFwEngineer(isSelected());
				}
				else if(isRelationalModelObject()){
					mapping.setRevEngineer(isSelected());					
				}
			}else if (mapping==null && containerMapping!=null){
				String id = getObject().getObjectID();
				if(isLogicalModelObject()){
					if(getObject() instanceof Attribute){
						if(isSelected()){
							if(!containerMapping.attributes.contains(id)){
								containerMapping.attributes.add(id);
							}
						}else{
							containerMapping.attributes.remove(id);
						}
					}else if(getObject() instanceof KeyObject){
						if(isSelected()){
							if(!containerMapping.keys.contains(id)){
								containerMapping.keys.add(id);
							}
						}else{
							containerMapping.keys.remove(id);
						}
					}
				}else if(isRelationalModelObject()){
					if(object instanceof Column){
						if(isSelected()){
							if(!containerMapping.columns.contains(id)){
								containerMapping.columns.add(id);
							}
						}else{
							containerMapping.columns.remove(id);
						}
					}else if(object instanceof Index){
						if(isSelected()){
							if(!containerMapping.indexes.contains(id)){
								containerMapping.indexes.add(id);
							}
						}else{
							containerMapping.indexes.remove(id);
						}
					}
				}
			}
			getObject().setShouldEngineer(isSelected());
		}
		
		int numberOfChilds=getNumberOfChildren();
		for(int i=0;i<numberOfChilds;i++){
			EngineeringObjectSelection engineeringObjectSelection = (EngineeringObjectSelection) getChild(i);
			engineeringObjectSelection.applySelectionToEngineering();
		}
	}
	
	/**
	 * Returns the first source that applies. It falls back to shouldEngineer when no branch
	 * matches, for example a relational object that is neither a column nor an index, and gives
	 * false without an object.
	 */
	private boolean getObjectSelectionStatus(){
		if(getObject()!=null){
			if(this.mapping!=null){
				if(isLogicalModelObject())
					return this.mapping.isFwEngineer();
				else if(isRelationalModelObject())
					return this.mapping.isRevEngineer();
			}
			else if(this.mapping==null&&containerMapping!=null){
				String id=getObject().getObjectID();
				if(isLogicalModelObject()){
					if(getObject() instanceof Attribute)
						return containerMapping.attributes.contains(id);
					else if(getObject() instanceof CandidateKey)
						return containerMapping.keys.contains(id);
				}
				else if(isRelationalModelObject()){
					if(getObject() instanceof Column)
						return containerMapping.columns.contains(id);
					else if(getObject() instanceof Index)
						return containerMapping.indexes.contains(id);
				}
			}
			return getObject().getShouldEngineer();
		}
		return false;
	}
	
	/**
	 * STATE_MODIFIED never overwrites STATE_NEW or STATE_DELETED; every other status is set as
	 * given. Example: a NEW node stays NEW after setStatus(STATE_MODIFIED).
	 */
	public void setStatus(int status) {
		if(status==STATE_MODIFIED){
			if((this.status!=STATE_NEW)&&(this.status!=STATE_DELETED))
				this.status=status;
		}
		else
			this.status=status;
	}

	/**
	 * False when there is no comparator, when it is another GeneralPropertiesComparator type, or
	 * when it is read-only.
	 */
	public boolean isModified() {
		if(this.propertiesComparator!=null&&this.propertiesComparator instanceof EngPropertiesComparator){
			if(((EngPropertiesComparator)propertiesComparator).isReadOnly())
				return false;
			else{
				return this.propertiesComparator.isModified();
			}
		}
		return false;
	}

	/**
	 * The first pass checks direct children by their own status and comparator; the second pass
	 * recurses into deeper levels.
	 */
	public boolean hasChildsWithChangeStatus(){
		
		for(Iterator<EngineeringObjectSelection> iterator = this.childs.iterator(); iterator.hasNext();){
			EngineeringObjectSelection objectSelection = (EngineeringObjectSelection) iterator.next();
			if(objectSelection.isModified()||(objectSelection.getStatus()!=STATE_UNCHANGED)){
				return true;
			}
		}
		for(Iterator<EngineeringObjectSelection> iterator = this.childs.iterator(); iterator.hasNext();){
			EngineeringObjectSelection objectSelection = (EngineeringObjectSelection) iterator.next();
			if(objectSelection.hasChildsWithChangeStatus())
				return true;
		}
		return false;
	}
	
	/**
	 * Works from the leaves up, so each child's status is final before this node inspects it. Any
	 * changed child, or this node's own comparator changes, mark it MODIFIED, subject to
	 * setStatus's guard. Nothing here resets a status back to UNCHANGED.
	 */
	public void resetModifiedStatus(){
		for(Iterator<EngineeringObjectSelection> iterator = this.childs.iterator(); iterator.hasNext();){
			EngineeringObjectSelection objectSelection = (EngineeringObjectSelection) iterator.next();
			objectSelection.resetModifiedStatus();
			if(objectSelection.getStatus()!=STATE_UNCHANGED){
				setStatus(STATE_MODIFIED);
			}
		}
		if(isModified()||hasChildsWithChangeStatus()){
			setStatus(STATE_MODIFIED);
		}
	}

	/**
	 * Precedence is the explicit rname, then a primary-key prefix ("(PUID) " for logical nodes,
	 * "(PK) " otherwise), then the object's name. Without an object, it falls back to rname and
	 * then the superclass name.
	 */
	public String getName() {
		ModelIDObject object=getObject();
		if(object!=null){
			if(rname!=null)
				return rname;
			if(object instanceof KeyObject){
				if(KeyObject.class.cast(object).isPK()){
					if(logicalModelObject)
						return "(PUID) "+object.getName();
					else
						return "(PK) "+object.getName();
				}
			}
			return object.getName();
		}
		if(rname!=null)
			return rname;
		return super.getName();
	}

	public boolean setName(String s) {
		this.rname=s;
		super.setName(s);
		return true;
	}

	public JComponent getDependentComponent() {
		return dependentComponent;
	}

	public void setDependentComponent(JComponent dependentComponent) {
		this.dependentComponent = dependentComponent;
	}
	
	public void setSelected(boolean selected) { 
		// Compared before the superclass updates the field, so only a real change triggers
		// updateUI.
		boolean changeValue = this.selected!=selected; 
		super.setSelected(selected);
		if (changeValue && updateDependent) {
			if (dependentComponent!=null)
				dependentComponent.updateUI();
		}
	}

	public void setSelected(boolean selected, boolean updateDependent) { 
		// The previous flag is restored afterwards, so the suppression affects only this call.
		boolean oldValue = this.updateDependent;
		this.updateDependent =updateDependent ;
		setSelected(selected);
		this.updateDependent = oldValue;
	}


	/**
	 * @return the editable
	 */
	public boolean isEditable() {
		return editable;
	}

	/**
	 * @param editable the editable to set
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}
	
	 public boolean isFiltered(List filterStatusList){
			// True when the node's status equals any entry; every list element is cast to Integer.
			for(Iterator iterator = filterStatusList.iterator(); iterator.hasNext();){
				if(((Integer)iterator.next()).intValue()==this.getStatus()){
					return true;
				}
			}
			return false;
		}
		
		public boolean hasFilteredChilds(List filterStatusList) {
			// Searches depth-first through the whole subtree and stops at the first match.
			for(Iterator iterator = this.getChilds().iterator(); iterator.hasNext();){
				EngineeringObjectSelection selectedComp = (EngineeringObjectSelection) iterator.next();
				if(selectedComp.isFiltered(filterStatusList)||selectedComp.hasFilteredChilds(filterStatusList)){
					return true;
				}
			}
			return false;
		}

		public boolean isLogicalModelObject() {
			return logicalModelObject;
		}

		public boolean isRelationalModelObject() {
			return relationalModelObject;
		}

		public boolean isSelected() {
			return this.selected;
		}
		
}
