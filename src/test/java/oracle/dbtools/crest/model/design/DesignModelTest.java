/*
 * Builds a small design in which table ORDERS refers by foreign key to the primary key of
 * CUSTOMERS, and entity Customer, with a one-attribute primary key, relates to Order. Mappings
 * join Customer to CUSTOMERS and the relation to the foreign key. setUp rebuilds this for each
 * test. The tests check DDL selection lists, impact trees, key replacement, removal cascades,
 * domains, storage paths and name translation against it.
 */
package oracle.dbtools.crest.model.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.ObjectListener;
import oracle.dbtools.crest.model.design.impact.ImpA_Column;
import oracle.dbtools.crest.model.design.impact.ImpA_Entity;
import oracle.dbtools.crest.model.design.impact.ImpA_FKAssociation;
import oracle.dbtools.crest.model.design.impact.ImpA_Relation;
import oracle.dbtools.crest.model.design.impact.ImpA_Table;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.CandidateKey;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ddl.models.DDLSelectionRelational;

import org.junit.Before;
import org.junit.Test;

public class DesignModelTest {

	private Design design;

	private RelationalDesign rd;

	private Table customers;

	private Table orders;

	private Column customerId;

	private Column orderCustomer;

	private Index customersPk;

	private FKIndexAssociation fk;

	private Entity customer;

	private Entity order;

	private Relation places;

	@Before
	public void setUp() {
		design = new Design(ApplicationView.getInstance());
		rd = (RelationalDesign) design.getRelationalDesigns().createElement("Sales");
		rd.setLoaded(true);
		customers = rd.createTable();
		customers.setName("CUSTOMERS");
		customerId = customers.createColumn("ID");
		customerId.setNullsAllowed(false);
		customers.createColumn("NAME");
		customersPk = customers.createIndex();
		customersPk.setName("CUSTOMERS_PK");
		customersPk.add(customerId);
		// Setting the state makes this index the primary key that addFK below refers to.
		customersPk.setIndexState(Index.PRIMARY_CONSTRAINT);

		orders = rd.createTable();
		orders.setName("ORDERS");
		orders.createColumn("ID");
		orderCustomer = orders.createColumn("CUSTOMER_ID");
		orderCustomer.setNullsAllowed(false);
		// A plain index on CUSTOMER_ID, separate from the local index the foreign key gets below.
		orders.createIndex().add(orderCustomer);
		fk = orders.addFK(customersPk);
		// The column is tied to the referenced key column here and is also put into the key's
		// local index. resetMandatoryUsingColumns runs only after that, and the DDL test then
		// finds the foreign key mandatory, matching the non-null CUSTOMER_ID.
		orderCustomer.addFKAssociation(customerId, fk);
		fk.getLocalFKIndex().add(orderCustomer);
		fk.resetMandatoryUsingColumns();

		LogicalDesign ld = design.getLogicalDesign();
		customer = (Entity) ld.getEntitySet().createElement("Customer");
		Attribute id = new Attribute(customer);
		id.setName("Id");
		customer.addElement(id);
		CandidateKey uid = new CandidateKey(customer);
		customer.addKey(uid);
		uid.add(id);
		// makePK is called once the attribute is in the candidate key, making it the entity's
		// primary key.
		uid.makePK();
		order = (Entity) ld.getEntitySet().createElement("Order");
		places = new Relation(ld, customer, order);
		places.setName("places");
		ld.getRelationSet().add(places);
		// The impact trees follow these two mappings from the logical side to the relational one.
		design.getExtendedMap().addMapping(new XtdMapping(customer, customers));
		design.getExtendedMap().addMapping(new XtdMapping(places, fk));
	}

	@Test
	public void ddlSelectionReadsTablesKeysIndexesAndForeignKeys() {
		DDLSelectionRelational selection = new DDLSelectionRelational(rd);
		assertEquals(2, selection.getTableList().size());
		assertEquals(1, selection.getConstraintList().size());
		// The primary key is listed among constraints, with a (PK) prefix on its name.
		assertEquals("(PK) CUSTOMERS_PK", ((ModelObject) selection.getConstraintList().get(0)).getName());
		assertEquals(1, selection.getIndexList().size());
		assertEquals(1, selection.getFkList().size());
		// Foreign keys come wrapped in selection nodes, and getObject gives back the model object.
		assertSame(fk, ((ModelIdObjectSelection) selection.getFkList().get(0)).getObject());
		assertTrue(fk.isMandatory());
		assertSame(customers, fk.getRemoteTable());
		// The remote table is the referenced CUSTOMERS, while the container is the referring
		// ORDERS.
		assertSame(orders, fk.getContainerWithKeyObject());
	}

	@Test
	public void impactTreesFollowMappingsAndForeignKeys() {
		ImpA_Relation rel = new ImpA_Relation(places, null, true);
		// Three levels below the relation node lies the node of relational model Sales, and its
		// first child is the mapped foreign key.
		ModelIdObjectSelection sales = child(child(child(rel, 0), 0), 0);
		assertEquals("Sales", sales.getName());
		assertTrue(sales.getChild(0) instanceof ImpA_FKAssociation);

		ImpA_Entity ent = new ImpA_Entity(customer, null, true);
		// The entity's tree has the same depth; its first table node holds the mapped CUSTOMERS.
		ModelIdObjectSelection tables = child(child(child(ent, 0), 0), 0);
		assertTrue(tables.getChild(0) instanceof ImpA_Table);
		assertSame(customers, ((ModelIdObjectSelection) tables.getChild(0)).getObject());

		// the FK column delegates to the parent key column
		ImpA_Column col = new ImpA_Column(customerId, null, true);
		// Every grandchild object is collected from whatever folder it lies in, so the check does
		// not depend on folder order.
		List names = new ArrayList();
		for (int i = 0; i < col.getNumberOfChildren(); i++) {
			ModelIdObjectSelection folder = child(col, i);
			for (int j = 0; j < folder.getNumberOfChildren(); j++) {
				names.add(child(folder, j).getObject());
			}
		}
		assertTrue(names.contains(orderCustomer));
		assertTrue(names.contains(customersPk));
	}

	/**
	 * Casts a child to a selection node so that lookups can be chained.
	 */
	private static ModelIdObjectSelection child(ModelIdObjectSelection node, int i) {
		return (ModelIdObjectSelection) node.getChild(i);
	}

	@Test
	public void newPrimaryKeyDemotesTheOldOne() {
		// Promoting a second index leaves CUSTOMERS with one primary key; the old key stays on as
		// a unique constraint.
		Index other = customers.createIndex();
		// The lookup ignores case, because the column was created as NAME.
		other.add(customers.getElementByName("name"));
		other.makePK();
		assertSame(other, customers.getPK());
		assertFalse(customersPk.isPK());
		assertEquals(Index.UNIQUE_CONSTRAINT, customersPk.getIndexState());
		assertTrue(customersPk.isUnique());
	}

	@Test(expected = IllegalArgumentException.class)
	public void keyRefusesColumnsOfAnotherTable() {
		// CUSTOMER_ID belongs to ORDERS, not to the key's table, so add throws.
		customersPk.add(orderCustomer);
	}

	@Test
	public void removingAColumnTakesItOutOfKeysAndModel() {
		// Removing ID empties the one-column key and drops the column from the model's column set.
		// NAME remains, and the array keeps its Column element type.
		customers.removeElement(customerId);
		assertEquals(0, customersPk.getElements().length);
		assertNull(rd.getColumnSet().getObjectByID(customerId.getObjectID()));
		assertEquals(1, customers.getElements().length);
		assertTrue(customers.getElements() instanceof Column[]);
	}

	@Test
	public void removingATableRemovesItsForeignKeys() {
		final List removed = new ArrayList();
		// Records each removal event the foreign key sends, so the count shows it was removed
		// exactly once.
		fk.addObjectListener(new ObjectListener() {
			public void changed(DesignObject source, ObjectChangeEvent e) {
				if (e == ObjectChangeEvent.OBJECT_REMOVED) {
					removed.add(source);
				}
			}
		});
		customers.remove();
		assertEquals(1, removed.size());
		assertEquals(0, rd.getFKIndexAssociationSet().size());
		assertEquals(1, rd.getTableSet().size());
		assertNull(design.getDesignObject(customers.getObjectID()));
		// After the foreign key to CUSTOMERS is gone, ORDERS keeps one key.
		assertEquals(1, orders.getKeys().length);
	}

	@Test
	public void domainGivesTypeAndSizeWhileUsed() {
		Domain money = (Domain) design.getDomainSet().createElement("MONEY");
		money.setPrecision("12");
		orderCustomer.setPrecision("5");
		// While the domain is in use, its precision 12 hides the column's own 5. After
		// setLogicalDatatype(null), the column reports 5 again.
		orderCustomer.setDomain(money);
		assertEquals(ContainedObjectWithDomain.USE_DOMAIN, orderCustomer.getUse());
		assertEquals("12", orderCustomer.getPrecision());
		orderCustomer.setLogicalDatatype(null);
		assertEquals("5", orderCustomer.getPrecision());
		// Domains are found by name regardless of case.
		assertSame(money, design.getDomainSet().getByName("money"));
	}

	@Test
	public void designFilesLieBesideEachOther() {
		design.setDesignPath(new java.io.File("designs").getAbsolutePath());
		design.setFileName("shop");
		// The storage path joins the design path and the file name, and the stored file name adds
		// .dmd to it.
		assertEquals(new java.io.File("designs", "shop").getAbsolutePath(), design.getStoragePath());
		assertEquals(design.getStoragePath() + ".dmd", design.getStorageName());
		// names are translated word by word between the models
		customers.setName("ENTITY_KEY");
		assertEquals("TABLE_INDEX", design.transformNameFromLogicalToRelational(customers));
	}

	@Test
	public void removingAnEntityRemovesItsRelations() {
		// Removing Customer also removes the relation places, leaves only Order in the entity set,
		// and empties the removed entity's attributes.
		customer.remove();
		assertEquals(0, design.getLogicalDesign().getRelationSet().size());
		assertEquals(1, design.getLogicalDesign().getEntitySet().size());
		assertTrue(customer.getAttributes().isEmpty());
	}
}
