/*
 * Exercises OracleRepositoryManager on a JDBC URL whose database name is made unique per test with
 * System.nanoTime, after inMemory has set backend.h2.dir to mem. Each test builds a small design
 * and creates the DM_REPO repository. One test writes the design and reads the rows back over the
 * manager's own connection with plain SQL. Another wraps that connection in proxies to count free
 * calls on the BLOBs it hands out, and the last checks out and checks in one table.
 */
package oracle.dbtools.crest.model.persistence.db.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.zip.InflaterInputStream;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.persistence.db.AbstractRepositoryManager;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The design repository on the stand-in driver's H2 database: a design's objects become rows
 * with deflated XML, registered, and a second write updates them.
 */
public class OracleRepositoryManagerTest {

	/**
	 * It runs once before any test, so the property is set before any manager opens its
	 * connection.
	 */
	@BeforeClass
	public static void inMemory() {
		System.setProperty("backend.h2.dir", "mem");
	}

	/**
	 * The zlib stream is read 512 bytes at a time until read returns no more bytes, and the whole
	 * content is decoded as UTF-8.
	 */
	private static String inflate(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		InflaterInputStream inflater = new InflaterInputStream(in);
		byte[] buffer = new byte[512];
		for (int n; (n = inflater.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toString("UTF-8");
	}

	@Test
	public void designIsWrittenAsRowsWithDeflatedXmlAndUpdatedOnRewrite() throws Exception {
		Design design = new Design(ApplicationView.getInstance());
		design.setName("HR");
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		Table table = rd.createTable();
		table.setName("EMP");
		table.createColumn("ID");
		Table dept = rd.createTable();
		dept.setName("DEPT");
		// DEPT gets a primary key index on its ID column, and addFK makes EMP refer to DEPT
		// through that key.
		Index deptPk = dept.createIndex();
		deptPk.add(dept.createColumn("ID"));
		deptPk.makePK();
		FKIndexAssociation fk = table.addFK(deptPk);

		// The nanoTime suffix gives each test its own database, so none sees the repository or
		// rows of another.
		OracleRepositoryManager manager = new OracleRepositoryManager("jdbc:oracle:thin:@localhost:1521:repo" + System.nanoTime(), "dm", "dm", design);
		assertTrue(manager.isConnected());
		assertFalse(manager.isRepositoryExists());
		manager.createRepository("DM_REPO");
		// The repository was created as DM_REPO, and this check passes when the name is given in
		// lower case.
		assertTrue(manager.isRepositoryExists("dm_repo"));

		// Writing gives each object a repository oid and clears its dirty flag.
		manager.writeDesign(design);
		assertNotNull(table.getRepositoryOID());
		assertFalse(table.isDirty());
		Connection con = manager.getConnection();
		try (Statement s = con.createStatement();
				ResultSet rs = s.executeQuery("select name, oid, created_by, v_sequence, xml_content from dm_containers where name = 'EMP'")) {
			assertTrue(rs.next());
			assertEquals("EMP", rs.getString(1));
			assertEquals(table.getRepositoryOID(), rs.getString(2));
			assertEquals("DM", rs.getString(3).toUpperCase());
			assertEquals(1, rs.getInt(4));
			String xml = inflate(rs.getBinaryStream(5));
			assertTrue(xml, xml.contains("name=\"EMP\"") && xml.contains("name=\"ID\""));
			assertFalse(rs.next());
		}
		try (Statement s = con.createStatement();
				ResultSet rs = s.executeQuery("select count(*) from dm_registry where oid = '" + table.getRepositoryOID() + "' and physical = 'N'")) {
			rs.next();
			assertEquals(1, rs.getInt(1));
		}
		try (Statement s = con.createStatement();
				ResultSet rs = s.executeQuery("select source, target from dm_connectors where oid = '" + fk.getRepositoryOID() + "'")) {
			assertTrue("the foreign key joins its tables by their repository ids", rs.next());
			assertEquals(dept.getRepositoryOID(), rs.getString(1));
			assertEquals(table.getRepositoryOID(), rs.getString(2));
		}

		// After a rename, the second write updates the same row, found by the unchanged oid, and
		// sets changed_by; the design's v_sequence goes from 1 to 2.
		table.setName("EMPLOYEES");
		manager.writeDesign(design);
		try (Statement s = con.createStatement();
				ResultSet rs = s.executeQuery("select name, changed_by from dm_containers where oid = '" + table.getRepositoryOID() + "'")) {
			assertTrue(rs.next());
			assertEquals("EMPLOYEES", rs.getString(1));
			assertNotNull(rs.getString(2));
			assertFalse(rs.next());
		}
		List designs = manager.getDesigns(true);
		assertEquals(1, designs.size());
		assertEquals("HR", ((AbstractRepositoryManager.DesignDescriptor) designs.get(0)).name);
		assertEquals(2, ((AbstractRepositoryManager.DesignDescriptor) designs.get(0)).v_sequence);
	}

	@Test
	public void temporaryBlobsOfAWriteAreFreed() throws Exception {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		rd.createTable().setName("EMP");
		// A one-element array lets the lambdas increment a count that the test reads afterwards.
		final int[] freed = { 0 };
		// The instance initializer runs after the superclass constructor has connected. It swaps
		// the connection field for a proxy that forwards every call, and any Blob that comes back
		// is wrapped in a second proxy that counts free calls before forwarding them.
		OracleRepositoryManager manager = new OracleRepositoryManager("jdbc:oracle:thin:@localhost:1521:repo" + System.nanoTime(), "dm", "dm", design) {
			{
				final Connection real = connection;
				connection = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class }, (p, m, a) -> {
					Object result = call(real, m, a);
					if (!(result instanceof Blob))
						return result;
					return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Blob.class }, (b, bm, ba) -> {
						if (bm.getName().equals("free"))
							freed[0]++;
						return call(result, bm, ba);
					});
				});
			}
		};
		manager.createRepository("DM_REPO");
		manager.writeDesign(design);
		assertEquals("the temporary BLOBs of the logical types and of the table are freed", 2, freed[0]);
	}

	/**
	 * Forwards the call reflectively and rethrows the cause of an InvocationTargetException, so a
	 * proxy throws the SQLException of the real object instead of a reflection wrapper.
	 */
	private static Object call(Object target, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException ex) {
			throw ex.getCause();
		}
	}

	@Test
	public void objectCheckedOutByOneUserCannotBeCheckedOutAgain() throws Exception {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		Table table = rd.createTable();
		OracleRepositoryManager manager = new OracleRepositoryManager("jdbc:oracle:thin:@localhost:1521:repo" + System.nanoTime(), "dm", "dm", design);
		manager.createRepository("DM_REPO");
		// checkOutObject fails until writeObject has stored the table. A second check-out fails
		// while the first one holds the table, and checkInObject clears the user to null.
		assertFalse("not in the repository yet", manager.checkOutObject(table));
		manager.writeObject(table);
		assertTrue(manager.checkOutObject(table));
		assertFalse(manager.checkOutObject(table));
		assertEquals("DM", manager.getCheckoutByUser(table).toUpperCase());
		assertTrue(manager.checkInObject(table));
		assertEquals(null, manager.getCheckoutByUser(table));
	}
}
