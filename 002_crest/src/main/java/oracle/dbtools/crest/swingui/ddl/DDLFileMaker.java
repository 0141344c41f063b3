package oracle.dbtools.crest.swingui.ddl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.exports.ddl.AbstractSSBDB2;
import oracle.dbtools.crest.exports.ddl.SQLStatementBuilder;
import oracle.dbtools.crest.exports.ddl.db2.v80.SSBTriggerDB2v80;
import oracle.dbtools.crest.exports.ddl.db2.v80.SSBViewDB2v80;
import oracle.dbtools.crest.exports.ddl.oracle.SSBAlterTableScope;
import oracle.dbtools.crest.exports.ddl.oracle.SSBAutoIncrementColumnOracle;
import oracle.dbtools.crest.exports.ddl.oracle.SSBIncompleteStructuredTypeOracle;
import oracle.dbtools.crest.exports.ddl.oracle.SSBNoneTransferableFKOracle;
import oracle.dbtools.crest.exports.ddl.oracle.v10g.SSBIndexOraclev10g;
import oracle.dbtools.crest.exports.ddl.oracle.v10g.SSBSnapshotOraclev10g;
import oracle.dbtools.crest.exports.ddl.oracle.v11g.SSBIndexOraclev11g;
import oracle.dbtools.crest.exports.ddl.oracle.v11g.SSBSnapshotOraclev11g;
import oracle.dbtools.crest.exports.ddl.sqlserver.v2k.SSBDefaultSqlServerv2k;
import oracle.dbtools.crest.exports.ddl.sqlserver.v2k.SSBFKSqlServerv2k;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.db2.v80.StorageDesignDB2v80;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.StorageDesignOraclev11g;
import oracle.dbtools.crest.model.design.storage.sqlserver.StorageDesignSqlServer;
import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Generates the DDL script of a relational model for one storage design (RDBMS site): registers
 * the statement builders of the site's database, offers them every object marked for
 * generation (structured types first, then tables with the proxies of their keys and indexes, views, foreign
 * keys and the storage objects) and counts the statements written, for the summary at the end
 * of the script.
 */
public class DDLFileMaker {

	private static int createIndex;
	private static int createView;
	private static int createSequence;
	private static int createTrigger;
	private static int createDefault;
	private static int createMaterializedView;
	private static int alterTable;

	private final StorageDesign storageDesign;

	private final List<SQLStatementBuilder> builders = new ArrayList<SQLStatementBuilder>();

	public DDLFileMaker(StorageDesign storageDesign) {
		this.storageDesign = storageDesign;
		registerBuilders();
	}

	/**
	 * The builders of the storage design's database and version.
	 */
	protected void registerBuilders() {
		if (storageDesign instanceof StorageDesignOracle) {
			StorageDesignOracle sdo = (StorageDesignOracle) storageDesign;
			registerBuilder(new SSBIncompleteStructuredTypeOracle());
			if (storageDesign instanceof StorageDesignOraclev11g) {
				registerBuilder(new SSBIndexOraclev11g());
				registerBuilder(new SSBSnapshotOraclev11g());
			} else {
				registerBuilder(new SSBIndexOraclev10g());
				registerBuilder(new SSBSnapshotOraclev10g());
			}
			registerBuilder(new SSBAutoIncrementColumnOracle(sdo));
			registerBuilder(new SSBAlterTableScope());
			registerBuilder(new SSBNoneTransferableFKOracle(sdo));
		} else if (storageDesign instanceof StorageDesignDB2v80) {
			// the DB2 builders end each statement with the terminator of the DDL settings
			AbstractSSBDB2.DB2_UDB_STATEMENT_TERMINATION_CHAR = ApplicationView.getInstance().getSettings().getDB2TerminationCharacter();
			registerBuilder(new SSBViewDB2v80());
			registerBuilder(new SSBTriggerDB2v80());
		} else if (storageDesign instanceof StorageDesignSqlServer) {
			registerBuilder(new SSBDefaultSqlServerv2k());
			registerBuilder(new SSBFKSqlServerv2k());
		}
	}

	public void registerBuilder(SQLStatementBuilder builder) {
		builders.add(builder);
	}

	public List<SQLStatementBuilder> getBuilders() {
		return builders;
	}

	public static void resetCounters() {
		createIndex = 0;
		createView = 0;
		createSequence = 0;
		createTrigger = 0;
		createDefault = 0;
		createMaterializedView = 0;
		alterTable = 0;
	}

	public static void incrementCreateIndex() {
		createIndex++;
	}

	public static void incrementCreateView() {
		createView++;
	}

	public static void incrementCreateSequence() {
		createSequence++;
	}

	public static void incrementCreateTrigger() {
		createTrigger++;
	}

	public static void incrementCreateDefault() {
		createDefault++;
	}

	public static void incrementCreateMaterializedView() {
		createMaterializedView++;
	}

	public static void incrementAlterTable() {
		alterTable++;
	}

	public static int getCreateIndexCount() {
		return createIndex;
	}

	public static int getCreateViewCount() {
		return createView;
	}

	public static int getCreateSequenceCount() {
		return createSequence;
	}

	public static int getCreateTriggerCount() {
		return createTrigger;
	}

	public static int getCreateDefaultCount() {
		return createDefault;
	}

	public static int getAlterTableCount() {
		return alterTable;
	}

	/**
	 * Offers the object to every builder; each one that handles it appends its DDL.
	 */
	public void append(StringBuffer buffer, Object object, boolean pretty) {
		for (SQLStatementBuilder builder : builders) {
			int length = buffer.length();
			builder.append(buffer, object, pretty);
			// each object's statements end their line, so the next one starts on a new line
			if (buffer.length() > length && buffer.charAt(buffer.length() - 1) != '\n') {
				buffer.append(SQLStatementBuilder.NEWLINE);
			}
		}
	}

	/**
	 * The objects of the relational model and the storage design, in generation order.
	 */
	protected List<Object> getObjectsToGenerate() {
		List<Object> objects = new ArrayList<Object>();
		RelationalDesign rd = storageDesign.getRelationalDesign();
		if (storageDesign instanceof StorageDesignOracle) {
			((StorageDesignOracle) storageDesign).getStructuredTypeProxySet().addAllElementsTo(objects);
		}
		List<Table> tables = new ArrayList<Table>();
		if (rd != null) {
			rd.getTableSet().addAllElementsTo(tables);
		}
		for (Table table : tables) {
			addTable(objects, table);
		}
		if (rd != null) {
			rd.getTableViewSet().addAllElementsTo(objects);
			rd.getFKIndexAssociationSet().addAllElementsTo(objects);
		}
		for (StorageObjectSet set : storageDesign.getStorageObjectSets()) {
			for (Iterator it = set.iterator(); it.hasNext();) {
				Object o = it.next();
				if (!(o instanceof RelationalObjectProxy)) {
					objects.add(o);
				}
			}
		}
		return objects;
	}

	/**
	 * Adds the table and the proxies of its keys and indexes.
	 */
	private void addTable(List<Object> objects, Table table) {
		storageDesign.getProxy(table);
		objects.add(table);
		for (Iterator it = table.getKeySet().iterator(); it.hasNext();) {
			KeyObject key = (KeyObject) it.next();
			// foreign keys are generated from their FK associations
			if (!(key instanceof Index && ((Index) key).isFK())) {
				objects.add(storageDesign.getProxy(key));
			}
		}
	}

	/**
	 * The DDL of one object (a table with its keys and indexes).
	 */
	public String generate(Object object, boolean pretty) {
		if (storageDesign.getRelationalDesign() != null) {
			storageDesign.getRelationalDesign().setSelectedRDBMSSite(storageDesign.getRDBMSSite());
		}
		List<Object> objects = new ArrayList<Object>();
		if (object instanceof Table) {
			addTable(objects, (Table) object);
		} else {
			objects.add(object);
		}
		StringBuffer buffer = new StringBuffer();
		for (Object o : objects) {
			if (o != null) {
				append(buffer, o, pretty);
			}
		}
		return buffer.toString();
	}

	/**
	 * The whole script: a header, the DDL of each object marked for generation and a summary of
	 * the statements written.
	 */
	public String generate(boolean pretty) {
		resetCounters();
		// the builders look up the storage design of the selected site
		if (storageDesign.getRelationalDesign() != null) {
			storageDesign.getRelationalDesign().setSelectedRDBMSSite(storageDesign.getRDBMSSite());
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append("-- Generated ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) //$NON-NLS-1$ //$NON-NLS-2$
				.append(SQLStatementBuilder.NEWLINE);
		buffer.append("-- Site: ").append(storageDesign.getName()).append(SQLStatementBuilder.NEWLINE) //$NON-NLS-1$
				.append(SQLStatementBuilder.NEWLINE);
		for (Object object : getObjectsToGenerate()) {
			if (object != null) {
				append(buffer, object, pretty);
			}
		}
		buffer.append(SQLStatementBuilder.NEWLINE).append("-- Summary:").append(SQLStatementBuilder.NEWLINE); //$NON-NLS-1$
		summaryLine(buffer, "CREATE INDEX", createIndex); //$NON-NLS-1$
		summaryLine(buffer, "CREATE VIEW", createView); //$NON-NLS-1$
		summaryLine(buffer, "CREATE MATERIALIZED VIEW", createMaterializedView); //$NON-NLS-1$
		summaryLine(buffer, "CREATE SEQUENCE", createSequence); //$NON-NLS-1$
		summaryLine(buffer, "CREATE TRIGGER", createTrigger); //$NON-NLS-1$
		summaryLine(buffer, "CREATE DEFAULT", createDefault); //$NON-NLS-1$
		summaryLine(buffer, "ALTER TABLE", alterTable); //$NON-NLS-1$
		return buffer.toString();
	}

	private void summaryLine(StringBuffer buffer, String statement, int count) {
		buffer.append("-- ").append(statement); //$NON-NLS-1$
		for (int i = statement.length(); i < 40; i++) {
			buffer.append(' ');
		}
		buffer.append(count).append(SQLStatementBuilder.NEWLINE);
	}

	/**
	 * Writes the script to the file (UTF-8).
	 */
	public void writeFile(File file, boolean pretty) throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
		try {
			w.write(generate(pretty));
		} finally {
			w.close();
		}
	}
}
