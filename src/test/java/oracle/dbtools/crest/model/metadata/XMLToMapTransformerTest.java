/*
 * Checks that a table file written by saveDesign can be read into a flat map, that the map can be
 * written to a new XML file, and that reading that file again gives an equal map. The first read
 * shows the table's name under the "name" key.
 */
package oracle.dbtools.crest.model.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLToMapTransformerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void savedTableGoesToAMapAndBackToTheSameXML() throws Exception {
		ApplicationView av = ApplicationView.getInstance();
		Design d = new Design(av);
		d.setName("maps");
		// The design is saved into the temporary folder, and the table's storage name then points
		// to its file there.
		d.setDesignPath(tmp.getRoot().getPath());
		Table t = d.addRelationalDesign("Relational_1").createTable();
		t.setName("ORDERS");
		t.createColumn("ID");
		assertTrue(av.getXMLTransformationManager().saveDesign(d));

		Map map = new HashMap();
		XMLToMapTransformer.transformToMap(map, new File(t.getStorageName()));
		assertEquals("ORDERS", map.get("name"));

		File copy = tmp.newFile("copy.xml");
		// The map is written with the false flag, and the write must report success.
		assertTrue(XMLFromMapTransformer.transformMapToXMLFile(map, copy.getPath(), false));
		Map again = new HashMap();
		XMLToMapTransformer.transformToMap(again, copy);
		// Equal maps after the second read show that the map-to-XML step keeps every entry that
		// the XML-to-map step produces.
		assertEquals(map, again);
	}
}
