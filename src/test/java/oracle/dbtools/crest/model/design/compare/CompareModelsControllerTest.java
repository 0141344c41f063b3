/*
 * Saves a design whose relational model HR holds table EMP. The compare controller then loads it
 * beside the application's current design, lists and loads its model, and removes it again, after
 * which the current design must be unchanged.
 */
package oracle.dbtools.crest.model.design.compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CompareModelsControllerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void savedDesignIsLoadedBesideTheCurrentOneAndRemovedAgain() throws Exception {
		ApplicationView av = ApplicationView.getInstance();
		Design other = new Design(av);
		other.setName("other");
		other.setDesignPath(tmp.getRoot().getPath());
		other.addRelationalDesign("HR").createTable().setName("EMP");
		assertTrue(av.getXMLTransformationManager().saveDesign(other));

		Design current = av.getCurrentDesign();
		CompareModelsController c = new CompareModelsController(av);
		// The saved design's stored file name points the controller at it.
		c.loadTempDesign(new File(other.getStorageName()));
		List models = c.getDPObject();
		assertEquals(1, models.size());
		RelationalDesign rd = (RelationalDesign) models.get(0);
		assertEquals("HR", rd.getName());
		c.loadRelationalDesign(rd);
		// EMP is looked up after loadRelationalDesign has been called on the model.
		assertNotNull(rd.getTableSet().getByName("EMP"));
		c.removeTempDesign();
		// Removing the temporary design leaves the same current design object in place.
		assertSame(current, av.getCurrentDesign());
	}
}
