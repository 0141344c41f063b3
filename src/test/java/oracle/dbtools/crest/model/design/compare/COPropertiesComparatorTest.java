/*
 * Builds the same EMP.SAL column in two designs that differ in mandatory, default and precision.
 * It runs the column comparator over them and copies the selected differences from left to right.
 * Each design gets its own logical type of the given name, so the copy must map the type by name
 * into the right design.
 */
package oracle.dbtools.crest.model.design.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.model.design.engineering.EngPropertiesComparator;
import oracle.dbtools.crest.model.design.engineering.EngPropertyHolder;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

/**
 * Compare and merge of a column of one design with its counterpart in another: the rows show
 * the differences, and the selected ones are copied from left to right.
 */
public class COPropertiesComparatorTest {

	/**
	 * Each call adds a relational model, an EMP table, a SAL column and a type with id LOGDT019 to
	 * the given design.
	 */
	private static Column column(Design design, String typeName, boolean nullsAllowed, String defaultValue) {
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		Table table = rd.createTable();
		table.setName("EMP");
		Column column = table.createColumn("SAL");
		LogicalDatatype type = design.getLogicalDatatypeSet().createLogicalDatatype("LOGDT019");
		type.setName(typeName);
		column.setLogicalDatatype(type);
		column.setNullsAllowed(nullsAllowed);
		column.setDefaultValue(defaultValue);
		return column;
	}

	private static EngPropertyHolder row(EngPropertiesComparator comparator, String name) {
		EngPropertyHolder holder = comparator.getPropertyHolderByName(name);
		assertNotNull(name, holder);
		return holder;
	}

	@Test
	public void differingPropertiesAreSelectedAndCopiedToTheRight() {
		Design leftDesign = new Design(ApplicationView.getInstance());
		Design rightDesign = new Design(ApplicationView.getInstance());
		Column left = column(leftDesign, "NUMERIC", false, "0");
		left.setPrecision("8");
		Column right = column(rightDesign, "NUMERIC", true, "");

		COPropertiesComparator comparator = new COPropertiesComparator(left, right) {
		};
		// Rows are built here, before any row is read or copied.
		comparator.initPropertiesList();
		assertTrue(comparator.isModified());
		// Nulls not allowed shows as mandatory true on the left, and a row that differs starts out
		// selected.
		assertEquals("true", row(comparator, EngPropertiesComparator.MANDATORY).getLeftValue());
		assertTrue(row(comparator, EngPropertiesComparator.MANDATORY).isSelected());
		assertTrue(row(comparator, EngPropertiesComparator.DATA_TYPE).isModified());
		// The type rows differ in the type itself but not in its kind.
		assertFalse(row(comparator, EngPropertiesComparator.DATA_TYPE_KIND).isModified());
		// Unselecting the default row keeps the right side's empty default after the copy.
		row(comparator, EngPropertiesComparator.DEFAULT_VALUE).setSelected(false);

		comparator.copySelectedProperties();
		assertFalse(right.getNullsAllowed());
		assertEquals("", right.getDefaultValue());
		assertEquals("8", right.getPrecision());
		// The copied type is the right design's own NUMERIC, not the left design's object.
		assertSame("the right design's own type of that name", rightDesign.getLogicalDatatypeSet().getLogTypeByName("NUMERIC"),
				right.getLogicalDatatype());
		assertEquals("SAL", right.getName());
	}
}
