/*
 * Builds a selection tree from a relational design. The root is named after the design and gets
 * three category children (tables, views, schemas), each holding one node per design object. Each
 * table node also gets up to three sub-category children (PK/UK constraints, indexes, foreign
 * keys), added only when the table has any. As each leaf node is built, it is also appended to a
 * flat per-kind list, so the list getters give every node of one kind without walking the tree.
 */
package oracle.dbtools.crest.swingui.ddl.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.ContainerObjectPlaceHolder;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.SchemaObject;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.swingui.ddl.Messages;

public class DDLSelectionRelational extends ModelIdObjectSelection implements DDLSelectionLists {

	/**
	 * The design that the tree is read from; it must be set before addFromRelationalModel runs,
	 * since that method dereferences it.
	 */
	private RelationalDesign phdes;
	/**
	 * These flat lists stay null until their getter first runs, so code should reach them through
	 * the getters rather than the fields.
	 */
	private List tableList;
	private List viewList;
	private List constraintList;
	private List indexList;
	private List fkList;
	private List schemaList;
	/**
	 * @param designObject
	 */
	public DDLSelectionRelational(RelationalDesign designObject) {
		super(designObject.getName());
		this.phdes = designObject;
		this.setName(phdes.getName());
		// This call must come after phdes is assigned, because the build reads every set from it.
		this.addFromRelationalModel();
	}

	private void addFromRelationalModel() {
		//Add tables details 
		Iterator itTables = phdes.getTableSet().iterator();
		// The category node is added even when the design has no tables, so the root always gets
		// three children in the order tables, views, schemas.
		ModelIdObjectSelection tablesNode = new ModelIdObjectSelection(Messages.getString("DDLSelectionRelational.Tables")); //$NON-NLS-1$
		while (itTables.hasNext()) {
			Table tab = (Table) itTables.next();
			ModelIdObjectSelection tableNode = new ModelIdObjectSelection(tab);
			this.addTableDetails(tab, tableNode);
			tablesNode.addChild(tableNode);
			// The same node object is placed both in the tree and in the flat list.
			this.getTableList().add(tableNode);
		}
		this.addChild(tablesNode);  
		//Add Views 
		Iterator itViews = phdes.getTableViewSet().iterator();
		ModelIdObjectSelection viewsNode = new ModelIdObjectSelection(Messages.getString("DDLSelectionRelational.Views")); //$NON-NLS-1$
		while (itViews.hasNext()) {
			TableView view = (TableView) itViews.next();
			ModelIdObjectSelection viewNode = new ModelIdObjectSelection(view);
			viewsNode.addChild(viewNode);
			this.getViewList().add(viewNode);
		}
		this.addChild(viewsNode);

		// Schemas under Design
		Iterator itSch = phdes.getSchemaObjectSet().iterator();
		ModelIdObjectSelection schemasNode = new ModelIdObjectSelection(Messages.getString("DDLSelectionRelational.Schemas")); //$NON-NLS-1$
		while (itSch.hasNext()) {
			SchemaObject schema = (SchemaObject)itSch.next();
			ModelIdObjectSelection schemaNode = new ModelIdObjectSelection(schema);
			schemasNode.addChild(schemaNode);  
			this.getSchemaList().add(schemaNode);
		}
		this.addChild(schemasNode);
	}

	private void addTableDetails(Table table, ModelIdObjectSelection tableNode) {
		//add Constraints
		if (table.getPKandUKConstraints().size() > 0){
			ModelIdObjectSelection constrNode = new ModelIdObjectSelection(Messages.getString("DDLSelectionRelational.PKUKConstraints")); //$NON-NLS-1$
			Iterator issConstr = table.getPKandUKConstraints().iterator();
			// Add each constraint, marking the primary key
			while (issConstr.hasNext()) {
				KeyObject cons = (KeyObject) issConstr.next();
				ModelIdObjectSelection chMiosPropDetailNode = new ModelIdObjectSelection(cons);
				// Only primary keys are renamed: a PK named EMP_PK shows as "(PK) EMP_PK", while
				// unique keys keep the name set by the constructor.
				if(cons.isPK())
				{
					chMiosPropDetailNode.setName("(PK) " + cons.getName()); //$NON-NLS-1$
				}
				constrNode.addChild(chMiosPropDetailNode);
				this.getConstraintList().add(chMiosPropDetailNode);
			}
			tableNode.addChild(constrNode);
		}

		//add index
		if (table.getIndexes().size() > 0){
			ModelIdObjectSelection indexNode = new ModelIdObjectSelection(Messages.getString("DDLSelectionRelational.Indexes")); //$NON-NLS-1$

			Iterator ii = table.getIndexes().iterator();
			// Add each index held by its placeholder
			while (ii.hasNext()) {
				// getIndexes holds placeholders rather than indexes; the cast of getDesignObject
				// throws ClassCastException if a placeholder wraps anything other than an Index.
				ContainerObjectPlaceHolder holder = (ContainerObjectPlaceHolder)ii.next();
				Index ind = (Index)holder.getDesignObject();
				ModelIdObjectSelection chMiosPropDetailNode = new ModelIdObjectSelection(ind);
				indexNode.addChild(chMiosPropDetailNode);
				this.getIndexList().add(chMiosPropDetailNode);
			}
			tableNode.addChild(indexNode);
		}

		//add Foreign Keys
		FKIndexAssociation[] fks = table.getFKAssociations();
		// A null array from getFKAssociations would throw NullPointerException here, so the table
		// must return an array, possibly empty.
		if (fks.length > 0){
			ModelIdObjectSelection constrNode = new ModelIdObjectSelection(Messages.getString("DDLSelectionRelational.ForeignKeys")); //$NON-NLS-1$
			for(int i = 0; i < fks.length; i++){
				FKIndexAssociation fk = (FKIndexAssociation)fks[i];
				ModelIdObjectSelection chMiosPropDetailNode = new ModelIdObjectSelection(fk);
				constrNode.addChild(chMiosPropDetailNode);
				this.getFkList().add(chMiosPropDetailNode);
			}
			tableNode.addChild(constrNode);
		}

	}

	/**
	 * @return the tableList
	 */
	@Override
	public List getTableList() {
		// The list is created on first call; during construction, the first table node added
		// triggers it.
		if (tableList==null){
			tableList = new ArrayList();
		}
		return tableList;
	}

	/**
	 * @return the constraintList
	 */
	@Override
	public List getConstraintList() {
		if (constraintList==null){
			constraintList = new ArrayList();
		}
		return constraintList;
	}

	/**
	 * @return the viewList
	 */
	@Override
	public List getViewList() {
		if (viewList == null){
			viewList = new ArrayList();
		}
		return viewList;
	}


	/**
	 * @return the fkList
	 */
	@Override
	public List getFkList() {
		if (fkList==null){
			fkList = new ArrayList();
		}
		return fkList;
	}

	/**
	 * @return the indexList
	 */
	@Override
	public List getIndexList() {
		if (indexList==null){
			indexList = new ArrayList();
		}
		return indexList;
	}
	/**
	 * @return the schemaList
	 */
	public List getSchemaList() {
		// This getter uses the same lazy creation, and the schema loop in addFromRelationalModel
		// is the only place that fills this list.
		if (schemaList==null){
			schemaList = new ArrayList();
		}
		return schemaList;
	}
}
