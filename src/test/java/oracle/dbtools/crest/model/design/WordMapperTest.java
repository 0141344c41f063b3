/*
 * Checks the word mapper that swaps logical and relational words in names, and the properties file
 * it writes with one entry per line.
 */
package oracle.dbtools.crest.model.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordMapperTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void swapsWholeWordsBothWays() {
		WordMapper mapper = new WordMapper();
		mapper.initializeWith();
		assertEquals("TABLE_INDEX", mapper.transformFromLogical("ENTITY_KEY"));
		assertEquals("Column_name", mapper.transformFromLogical("Attribute_name"));
		// Whole words are swapped in upper, lower or leading-capital form, and that form is kept.
		// ENTITYNAME is one word, and eNtity fits none of these forms, so both stay as they are.
		assertEquals("ENTITYNAME", mapper.transformFromLogical("ENTITYNAME"));
		assertEquals("entity_ATTRIBUTE", mapper.transformFromRelational("table_COLUMN"));
		assertEquals("eNtity", mapper.transformFromLogical("eNtity"));
	}

	@Test
	public void writesItsPropertiesFile() throws Exception {
		WordMapper mapper = new WordMapper();
		mapper.initializeWith();
		File dir = tmp.getRoot();
		mapper.createDefaultFile(dir);
		List lines = Files.readAllLines(new File(dir, "logtophys.properties").toPath());
		assertEquals(mapper.size(), lines.size());
		assertTrue(lines.contains("ENTITY=TABLE"));
		// The file holds the mapper's content exactly, with each line ended by the platform
		// separator.
		assertEquals(mapper.getContent(), String.join(System.getProperty("line.separator"), lines)
				+ System.getProperty("line.separator"));
	}
}
