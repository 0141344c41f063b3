/*
 * Takes one `PropertyMapImplementation` through setting, querying, listing, printing, removing and
 * clearing properties, including one whose value is null.
 */
package oracle.dbtools.crest.util.propertymap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import org.junit.Test;

public class PropertyMapImplementationTest {

	@Test
	public void keepsNamedStringsInNameOrder() {
		PropertyMap map = new PropertyMapImplementation();
		map.setProperty("b", "2");
		// A name set to null still counts as present, and `hasProperty` with a null value matches
		// it.
		map.setProperty("a", null);
		assertTrue(map.hasProperty("a"));
		assertTrue(map.hasProperty("a", null));
		assertFalse(map.hasProperty("b", "3"));
		Iterator names = map.getPropertyNames();
		// "a" was set after "b" yet comes first, so names are listed sorted, not in insertion
		// order.
		assertEquals("a", names.next());
		StringBuffer sb = new StringBuffer();
		map.appendStringProps(";", sb);
		// Each entry is written as the separator, the name, ": " and the value, with null printed
		// as the word null.
		assertEquals(";a: null;b: 2", sb.toString());
		map.removeProperty("b");
		assertEquals(1, map.getPropertyNamesCollection().size());
		map.clearProperties();
		assertFalse(map.hasProperty("a"));
	}
}
