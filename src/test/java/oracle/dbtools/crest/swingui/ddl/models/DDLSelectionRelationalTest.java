/*
 * Builds a relational design with two tables, a primary key, a plain index, a foreign key and a
 * view. It then checks how DDLSelectionRelational sorts them into its table, constraint, index,
 * foreign key and view lists.
 */
package oracle.dbtools.crest.swingui.ddl.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

/**
 * The DDL selection tree of a relational model lists its tables with their keys, indexes and
 * foreign keys, and its views, for the generator.
 */
public class DDLSelectionRelationalTest {

	/**
	 * Takes a raw list of selection nodes and returns the model object each one wraps, so the
	 * lists can be compared with the model's own objects. An element that is not a
	 * ModelIdObjectSelection throws ClassCastException.
	 */
	private static List<Object> objects(List nodes) {
		List<Object> list = new ArrayList<Object>();
		for (Object n : nodes) {
			list.add(((ModelIdObjectSelection) n).getObject());
		}
		return list;
	}

	@Test
	public void listsTablesKeysIndexesForeignKeysAndViews() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = new RelationalDesign(design);
		design.addRelationalDesign(rd);
		Table dept = rd.createTable();
		Index pk = dept.createIndex();
		pk.add(dept.createColumn("DEPTNO"));
		pk.makePK();
		Table emp = rd.createTable();
		Index byName = emp.createIndex();
		byName.add(emp.createColumn("NAME"));
		FKIndexAssociation fk = emp.addFK(pk);
		TableView view = (TableView) rd.getTableViewSet().createElement("EMP_V");

		DDLSelectionRelational selection = new DDLSelectionRelational(rd);

		assertEquals(2, selection.getTableList().size());
		// Only the index made a PK goes into the constraint list, and its node is named with a
		// "(PK) " prefix before the index name. The plain index on NAME is found among the indexes
		// instead.
		assertEquals(1, selection.getConstraintList().size());
		ModelIdObjectSelection pkNode = (ModelIdObjectSelection) selection.getConstraintList().get(0);
		assertEquals("(PK) " + pk.getName(), pkNode.getName());
		assertTrue(objects(selection.getIndexList()).contains(byName));
		assertEquals(fk, objects(selection.getFkList()).get(0));
		assertEquals(view, objects(selection.getViewList()).get(0));
	}
}
