/*
 * Checks the metadata engine: class descriptions read from the metadata files, the choice of
 * transformer for a class, and objects written to XML and read back. newTransformationManager
 * registers one from and to transformer pair for ModelIDObject and one for Object, so any class
 * gets a pair. Read-back tests fill objects created in a design, so that ids written to the XML
 * resolve to objects that already exist. The two nested classes test the cases of no file of its
 * own and a map that has no setter.
 */
package oracle.dbtools.crest.model.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.logical.Relation;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.propertymap.PropertyMap;
import oracle.dbtools.crest.util.propertymap.PropertyMapImplementation;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The metadata engine: class descriptions read from the metadata files, and objects written to
 * XML and read back through them, as XMLTransformationManager joins the transformers.
 */
public class MetaDataManagerTest {

	/** A class with no metadata file of its own. */
	public static class ArchiveTable extends Table {
		public ArchiveTable(RelationalDesign rd) {
			super(rd);
		}
	}

	/** A class whose metadata file declares a property map with a getter and no setter. */
	public static class OptionsHolder {
		/**
		 * Only a getter is exposed, so the writer has to reach the map's entries through
		 * getOptions.
		 */
		private final PropertyMap options = new PropertyMapImplementation();

		public PropertyMap getOptions() {
			return options;
		}
	}

	private static MDTransformationManager newTransformationManager() {
		MDTransformationManager manager = new MDTransformationManager(new MetaDataManager());
		// Both registrations supply writer and reader; the more specific one, ModelIDObject,
		// serves model objects.
		manager.registerTransformer(ModelIDObject.class, XMLFromObjTransformer.class, XMLToObjectTransformer.class);
		manager.registerTransformer(Object.class, XMLFromObjTransformer.class, XMLToObjectTransformer.class);
		return manager;
	}

	private static RelationalDesign newRelationalDesign() {
		Design design = new Design(ApplicationView.getInstance());
		return (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
	}

	@Test
	public void tableDescriptionInheritsParentPropertiesAndBindsMethods() {
		// The name property is found through the parent class's file and is bound to getName. The
		// columns collection is bound to addElement and getElementsCollection.
		ClassDescription cd = new MetaDataManager().getClassDescription(Table.class.getName());
		assertEquals("Table", cd.getXmlName());
		ClassDescription.PropertyDescription name = cd.getPropertyDescriptionByName("name");
		assertNotNull("inherited from the parent class's file", name);
		assertTrue(name.isAttribute());
		assertEquals("getName", name.getter.getName());
		ClassDescription.CollectionDescription columns = cd.getCollectionDescriptionByName("columns");
		assertEquals("addElement", columns.addItem.getName());
		assertEquals("getElementsCollection", columns.getter.getName());
	}

	@Test
	public void classWithoutFileTakesNearestAncestorsDescriptionUnderItsOwnName() {
		MetaDataManager mdm = new MetaDataManager();
		ClassDescription cd = mdm.getClassDescription(ArchiveTable.class.getName());
		assertEquals(ArchiveTable.class.getName(), cd.getClassName());
		assertNotNull(cd.getCollectionDescriptionByName("indexes"));
		// The description is cached: a second request returns the same instance. A class with no
		// description anywhere, such as String, gives null.
		assertSame(cd, mdm.getClassDescription(ArchiveTable.class.getName()));
		assertNull(mdm.getClassDescription(String.class.getName()));
	}

	@Test
	public void mostSpecificRegisteredTransformerWins() {
		MDTransformationManager manager = new MDTransformationManager(new MetaDataManager());
		// Object is registered first, with no reader; ModelIDObject is registered afterwards.
		manager.registerTransformer(Object.class, XMLFromObjTransformer.class, null);
		manager.registerTransformer(ModelIDObject.class, XMLFromObjTransformer.class, XMLToObjectTransformer.class);
		MDTransformationManager.TrObjects tr = manager.getTransformersFor(Table.class);
		// Table is a ModelIDObject, so that closer registration is picked over Object, and its
		// reader is supplied.
		assertSame(ModelIDObject.class, tr.getTransformedClass());
		assertNotNull(tr.getToObjectTransformer());

		manager = new MDTransformationManager(new MetaDataManager());
		manager.registerTransformer(String.class, XMLFromObjTransformer.class, null);
		manager.registerTransformer(Integer.class, XMLFromObjTransformer.class, null);
		manager.registerTransformer(Table.class, XMLFromObjTransformer.class, null);
		manager.registerTransformer(ModelIDObject.class, XMLFromObjTransformer.class, XMLToObjectTransformer.class);
		// Table's own registration is picked over ModelIDObject, and the unrelated String and
		// Integer registrations are passed over.
		assertSame(Table.class, manager.getTransformersFor(Table.class).getTransformedClass());
	}

	@Test
	public void tableSavedAndReadBackGivesSameObjects() {
		RelationalDesign rd = newRelationalDesign();
		Table table = rd.createTable();
		table.setName("EMP");
		table.setComment("Employees\nof the firm");
		Column id = table.createColumn("ID");
		id.setNullsAllowed(false);
		Column salary = table.createColumn("SALARY");
		salary.setPrecision("8");
		salary.setScale("2");
		Index pk = table.createIndex();
		pk.setName("EMP_PK");
		pk.add(id);
		pk.makePK();

		MDTransformationManager manager = newTransformationManager();
		Document doc = ((XMLFromObjTransformer) manager.getFromObjectTransformerFor(Table.class)).transformFromObject(table);
		// The copy is made in a separate design, and still takes the original's object id and the
		// ids of its columns from the XML.
		Table copy = newRelationalDesign().createTable();
		((XMLToObjectTransformer) manager.getToObjectTransformerFor(Table.class)).transformToObject(copy, doc);

		assertEquals("EMP", copy.getName());
		assertEquals(table.getObjectID(), copy.getObjectID());
		assertEquals("Employees\nof the firm", copy.getComment());
		assertEquals(2, copy.getElementsCollection().size());
		Column idCopy = (Column) copy.getElementByName("ID");
		// ID was set not nullable and keeps that. SALARY never had the setting changed, and reads
		// back as nullable.
		assertFalse(idCopy.getNullsAllowed());
		assertEquals(id.getObjectID(), idCopy.getObjectID());
		Column salaryCopy = (Column) copy.getElementByName("SALARY");
		assertTrue(salaryCopy.getNullsAllowed());
		assertEquals("8", salaryCopy.getPrecision());
		assertEquals("2", salaryCopy.getScale());
		Index pkCopy = (Index) copy.getPK();
		assertEquals("EMP_PK", pkCopy.getName());
		assertEquals(1, pkCopy.getElementsCollection().size());
		// The key's column is the copied ID object itself, so the reference inside the document is
		// resolved to the new column.
		assertSame(idCopy, pkCopy.getElementsCollection().get(0));
	}

	@Test
	public void propertyMapWithoutSetterIsWrittenThroughItsGetter() {
		OptionsHolder holder = new OptionsHolder();
		holder.getOptions().setProperty("color", "red");
		Document doc = ((XMLFromObjTransformer) newTransformationManager().getFromObjectTransformerFor(OptionsHolder.class)).transformFromObject(holder);
		// The map entry becomes an "option" element that carries its key and value as the name and
		// value attributes.
		Element option = (Element) doc.getElementsByTagName("option").item(0);
		assertNotNull("the map's entry is written", option);
		assertEquals("color", option.getAttribute("name"));
		assertEquals("red", option.getAttribute("value"));
	}

	@Test
	public void referencesBetweenObjectsAreWrittenAsIdsAndResolvedInTheDesign() {
		Design design = new Design(ApplicationView.getInstance());
		LogicalDesign ld = design.getLogicalDesign();
		Entity dept = (Entity) ld.getEntitySet().createElement("DEPT");
		Entity emp = (Entity) ld.getEntitySet().createElement("EMP");
		Relation works = (Relation) ld.getRelationSet().createElement("works in");
		works.setSourceEntity(dept);
		works.setTargetEntity(emp);
		works.setOptionalTarget(false);
		LogicalDatatype varchar = design.getLogicalDatatypeSet().createLogicalDatatype("LOGDT024");
		Attribute name = new Attribute(emp);
		name.setName("NAME");
		name.setLogicalDatatype(varchar);
		emp.addElement(name);

		MDTransformationManager manager = newTransformationManager();
		Document relDoc = ((XMLFromObjTransformer) manager.getFromObjectTransformerFor(Relation.class)).transformFromObject(works);
		Document empDoc = ((XMLFromObjTransformer) manager.getFromObjectTransformerFor(Entity.class)).transformFromObject(emp);
		// The copies are made in the same logical design as the originals, so the ids of DEPT, EMP
		// and the datatype in the XML resolve to those objects.
		Relation relCopy = (Relation) ld.getRelationSet().createElement("copy");
		((XMLToObjectTransformer) manager.getToObjectTransformerFor(Relation.class)).transformToObject(relCopy, relDoc);
		Entity empCopy = (Entity) ld.getEntitySet().createElement("copy");
		((XMLToObjectTransformer) manager.getToObjectTransformerFor(Entity.class)).transformToObject(empCopy, empDoc);

		assertSame(dept, relCopy.getSourceEntity());
		assertSame(emp, relCopy.getTargetEntity());
		// The mandatory target survives as a plain flag beside the two resolved references.
		assertFalse(relCopy.isOptionalTarget());
		Attribute nameCopy = (Attribute) empCopy.getElementByName("NAME");
		assertSame(varchar, nameCopy.getLogicalDatatype());
	}

	@Test
	public void mainPrintsTheDescriptionsOfTable() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// main prints to System.out, so output is captured in a buffer and the old stream is
		// restored in finally, even if main throws.
		System.setOut(new PrintStream(buffer));
		try {
			MetaDataManager.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String printed = buffer.toString();
		assertTrue(printed, printed.contains(Table.class.getName()));
		// The output names the Table class and has a "-- name=name" line for its name property.
		assertTrue(printed, printed.contains("-- name=name"));
	}
}
