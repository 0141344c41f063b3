package oracle.dbtools.raptor.navigator.plsql;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import oracle.dbtools.util.Service;

import org.junit.Test;

public class ProjectTest {

	/** a project file of one link, in new settings */
	private static File projectFile() throws Exception {
		File dir = Files.createTempDirectory("projecttest").toFile();
		System.setProperty("ide.settings.dir", dir.getPath());
		File file = new File(dir, "system" + File.separator + "backend" + File.separator + "project.qbql");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), "[fileURL dbURL]\n \"file:/w/a.pks\" \"sqldev.nav:hr#PACKAGE#A\"\n".getBytes());
		return file;
	}

	@Test
	public void linksAreSavedAndReadBack() throws Exception {
		File file = projectFile();

		Project project = Project.getInstance();
		assertEquals("file:/w/a.pks", project.getFileURL("sqldev.nav:hr#PACKAGE#A"));
		project.save("file:/w/b.pkb", "sqldev.nav:hr#PACKAGE BODY#B");
		assertEquals(Collections.singleton("sqldev.nav:hr#PACKAGE BODY#B"), project.getDbURL("file:/w/b.pkb"));
		// the file lies inside the system directory and holds both links
		String saved = Service.readFile(file.getPath());
		assertEquals(3, saved.split("\n").length);
	}

	/** The add-ins' threads read the links at the same time (code insight, the debugger's source finder, the editor). */
	@Test
	public void threadsReadingAChangedFileAtOnceAllFindTheLink() throws Exception {
		File file = projectFile();
		Project.getInstance();
		// changed by another hand: each call reads it again
		file.setLastModified(file.lastModified() - 5000);
		AtomicInteger missed = new AtomicInteger();
		Thread[] readers = new Thread[4];
		for (int i = 0; i < readers.length; i++) {
			readers[i] = new Thread(() -> {
				for (int k = 0; k < 100; k++) {
					if (!Project.getInstance().getDbURL("file:/w/a.pks").contains("sqldev.nav:hr#PACKAGE#A")) {
						missed.incrementAndGet();
					}
				}
			});
			readers[i].start();
		}
		for (Thread reader : readers) {
			reader.join();
		}
		assertEquals(0, missed.get());
	}
}
