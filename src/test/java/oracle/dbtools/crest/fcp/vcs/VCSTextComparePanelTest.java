package oracle.dbtools.crest.fcp.vcs;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Text compare of a working copy file with its base: the base on the left (editable), the local
 * file on the right (read only), as the compare commands open it.
 */
public class VCSTextComparePanelTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void savingWritesTheBlockTakenFromTheBaseIntoTheLocalFile() throws Exception {
		File local = tmp.newFile("T1.xml");
		write(local, "<table>\n<column name=\"NEW\"/>\n</table>");
		String base = "<table>\n<column name=\"OLD\"/>\n</table>";

		VCSTextComparePanel panel = open(local, base);
		panel.getEditor().copyToRight();
		panel.save();

		assertEquals(base, read(local));
	}

	@Test
	public void savingWithoutChangesKeepsTheLocalFile() throws Exception {
		File local = tmp.newFile("T1.xml");
		write(local, "<table>\n<column name=\"NEW\"/>\n</table>");

		open(local, "<table/>").save();

		assertEquals("<table>\n<column name=\"NEW\"/>\n</table>", read(local));
	}

	private static VCSTextComparePanel open(File local, String base) throws Exception {
		return new VCSTextComparePanel(local, new ByteArrayInputStream(base.getBytes(StandardCharsets.UTF_8)), "base",
				new FileInputStream(local), "local", true, false) {
			@Override
			public void closeParent() {
			}
		};
	}

	private static void write(File file, String text) throws Exception {
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
