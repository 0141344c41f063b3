/*
 * Tests the text compare panel and the line diff behind it. In the first test the panel gets the
 * repository text on the left and the local file's text on the right, copies the differing block
 * to the right and saves it into the local file. In the second test TextCompareEditor.diff is run
 * on two short line lists, and the test checks the start and end rows of the blocks it finds.
 */
package oracle.dbtools.crest.fcp.vcs;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VCSTextComparePanelTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Wraps a string as a UTF-8 stream, the form the panel takes for each side.
	 */
	private static InputStream text(String s) {
		return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void aBlockCopiedFromTheRepositorySideIsSavedIntoTheLocalFile() throws Exception {
		File local = folder.newFile("T1.xml");
		Files.write(local.toPath(), "<table>\n<name>EMP</name>\n<column>ID</column>\n</table>".getBytes(StandardCharsets.UTF_8));
		VCSTextComparePanel panel = new VCSTextComparePanel(local,
				text("<table>\n<name>EMPLOYEES</name>\n<column>ID</column>\n</table>"), "Head Revision",
				text(new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8)), "Local", true, false) {
			public void closeParent() {
			}
		};

		// copyToRight copies the differing line from the repository side to the local side, and
		// save writes the local side to the file.
		panel.getEditor().copyToRight();
		panel.save();

		assertEquals("<table>\n<name>EMPLOYEES</name>\n<column>ID</column>\n</table>",
				new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void differingBlocksAreFoundBetweenCommonLines() {
		// The common lines are a, c and e. The result is b against x (left 1 to 2, right 1 to 2),
		// d removed (left 3 to 4, empty right range 3 to 3), and f added (empty left range at 5,
		// right 4 to 5). Indices start at 0 and each end is exclusive.
		java.util.List<TextCompareEditor.Block> blocks = TextCompareEditor.diff(
				java.util.Arrays.asList("a", "b", "c", "d", "e"), java.util.Arrays.asList("a", "x", "c", "e", "f"));
		assertEquals(3, blocks.size());
		assertEquals(1, blocks.get(0).leftStart);
		assertEquals(2, blocks.get(0).leftEnd);
		assertEquals(3, blocks.get(1).leftStart);
		assertEquals(4, blocks.get(1).leftEnd);
		assertEquals(3, blocks.get(1).rightStart);
		assertEquals(3, blocks.get(1).rightEnd);
		assertEquals(5, blocks.get(2).leftStart);
		assertEquals(4, blocks.get(2).rightStart);
		assertEquals(5, blocks.get(2).rightEnd);
	}
}
