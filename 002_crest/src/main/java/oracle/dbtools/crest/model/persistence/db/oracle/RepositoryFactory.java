package oracle.dbtools.crest.model.persistence.db.oracle;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes what a repository in an Oracle database needs: its tables (from the repository schema
 * script) and the writer of each kind of object.
 */
public class RepositoryFactory {

	/** the script that creates the repository's tables, one statement ending with ';' a line */
	public static final String SCHEMA_SCRIPT = "/oracle/dbtools/crest/model/persistence/db/oracle/repository-schema.sql";

	/** the repository's tables, dropped with it */
	public static final String[] TABLES = { "dm_registry", "dm_designs", "dm_containers", "dm_connectors",
			"dm_mappings", "dm_physical_objects", "dm_domains", "dm_logical_types", "dm_rdbms_sites", "repository" };

	private final List<AbstractDBWriter> writers = new ArrayList<AbstractDBWriter>();

	public RepositoryFactory(OracleRepositoryManager manager) {
		writers.add(new DB_PhysObjWriter(manager));
		writers.add(new DB_XMappingWriter(manager));
		writers.add(new DB_ConnectorObjWriter(manager));
		writers.add(new DB_DomainObjWriter(manager));
		writers.add(new DB_LogicalTypesObjWriter(manager));
		writers.add(new DB_RDBMSSitesObjWriter(manager));
		writers.add(new DB_COntainerObjWriter(manager));
	}

	/**
	 * Returns the first writer that can write the object, or null.
	 */
	public AbstractDBWriter getWriter(Object obj) {
		for (AbstractDBWriter writer : writers) {
			if (writer.canHandle(obj))
				return writer;
		}
		return null;
	}

	/**
	 * Creates the repository's tables and its row (name, owner, versions).
	 */
	public void createRepository(Connection connection, String name) throws SQLException {
		String script;
		try (InputStream in = RepositoryFactory.class.getResourceAsStream(SCHEMA_SCRIPT)) {
			if (in == null)
				throw new SQLException("Repository schema script not found: " + SCHEMA_SCRIPT);
			script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException ex) {
			throw new SQLException(ex);
		}
		try (Statement stmt = connection.createStatement()) {
			for (String sql : script.split(";\\s*\n")) {
				String s = sql.replaceAll("(?m)^--.*$", "").trim();
				if (s.length() > 0)
					stmt.execute(s);
			}
		}
		try (java.sql.PreparedStatement ps = connection.prepareStatement(
				"insert into repository (name, oid, version, software_version, owner) values (?, ?, ?, ?, user)")) {
			ps.setString(1, name);
			ps.setString(2, new oracle.dbtools.crest.util.GUID().toString());
			ps.setFloat(3, OracleRepositoryManager.REPOSITORY_VERSION);
			ps.setFloat(4, OracleRepositoryManager.REPOSITORY_VERSION);
			ps.executeUpdate();
		}
	}

	/**
	 * Drops the repository's tables; tables already missing are skipped.
	 */
	public void dropRepository(Connection connection) {
		for (String table : TABLES) {
			try (Statement stmt = connection.createStatement()) {
				stmt.execute("drop table " + table);
			} catch (SQLException ex) {
			}
		}
	}
}
