package oracle.dbtools.crest.imports.metadata;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Runs a data dictionary import into a design, for the RDBMS site of the database: the
 * handlers of the database's object types (made by the subclass of each database) list the
 * objects of the chosen schemas, record their dependencies, create the model objects of the
 * selected ones and then link them.
 */
public abstract class AbstractDBMExtractionHandler {

	/** selection state of an object left out of the import */
	public static final int NOT_SELECTED = 0;
	/** selection state of an object to import */
	public static final int ALL_SELECTED = 1;

	private static final Logger LOGGER = new Logger(AbstractDBMExtractionHandler.class);

	private final Design design;
	private final RDBMSSite site;
	private boolean secondaryTables = false;
	private boolean spatialProperties = false;
	private List<AbstractMOHandler> handlers;

	public AbstractDBMExtractionHandler(Design design, RDBMSSite site) {
		this.design = design;
		this.site = site;
	}

	/**
	 * Returns the handlers of the database, in the order they generate: an object's handler
	 * comes after the handlers of what it needs (users before tables, tables before indexes).
	 * The first one lists the schemas.
	 */
	protected abstract List<AbstractMOHandler> createHandlers(ApplicationView applicationView);

	public List<AbstractMOHandler> getHandlers() {
		if (handlers == null)
			handlers = createHandlers(design.getAppView());
		return handlers;
	}

	/**
	 * Returns the schemas of the database (what the first handler lists).
	 */
	public List<DBObject> getSchemas(Connection connection) throws Exception {
		return getHandlers().get(0).extract(connection, new ArrayList());
	}

	/**
	 * Returns the objects of all types in the schemas, after each handler has reviewed them.
	 */
	public List<DBObject> extract(Connection connection, List<DBObject> schemas) throws Exception {
		List<DBObject> objects = new ArrayList<DBObject>(schemas);
		List<AbstractMOHandler> all = getHandlers();
		for (AbstractMOHandler handler : all.subList(1, all.size()))
			objects.addAll(handler.extract(connection, schemas));
		for (AbstractMOHandler handler : all)
			objects = handler.review(connection, objects);
		return objects;
	}

	/**
	 * Creates the model objects of the selected objects, then lets each handler link them. A
	 * handler that fails is logged and the others go on.
	 */
	public void generate(Connection connection, List<DBObject> objects, ImportLogger importLogger) {
		List<DBObject> selected = new ArrayList<DBObject>();
		for (Iterator<DBObject> iter = objects.iterator(); iter.hasNext();) {
			DBObject object = iter.next();
			if (object.isSelected())
				selected.add(object);
		}
		for (AbstractMOHandler handler : getHandlers()) {
			try {
				handler.generate(connection, selected, importLogger);
			} catch (Exception ex) {
				LOGGER.error("Import of " + handler.getType() + " failed", ex);
				importLogger.addError("Import of " + handler.getType() + " failed: " + ex.getMessage());
			}
		}
		for (AbstractMOHandler handler : getHandlers())
			handler.postGenerateProcessing(connection);
	}

	/**
	 * Imports all objects of the schemas. The errors that the handlers log while they list the
	 * objects (a dictionary query the database refuses) go to the import log as well.
	 */
	public void importSchemas(Connection connection, List<DBObject> schemas, final ImportLogger importLogger) throws Exception {
		java.util.logging.Logger handlersLog = java.util.logging.Logger.getLogger(AbstractDBMExtractionHandler.class.getPackage().getName());
		Handler toImportLog = new Handler() {
			public void publish(LogRecord record) {
				if (record.getLevel() == Level.SEVERE)
					importLogger.addError(record.getMessage() + (record.getThrown() == null ? "" : " " + record.getThrown().getMessage()));
			}

			public void flush() {
			}

			public void close() {
			}
		};
		handlersLog.addHandler(toImportLog);
		List<DBObject> objects;
		try {
			objects = extract(connection, schemas);
		} finally {
			handlersLog.removeHandler(toImportLog);
		}
		generate(connection, objects, importLogger);
	}

	public Design getDesign() {
		return design;
	}

	public RDBMSSite getRDBMSSite() {
		return site;
	}

	/**
	 * Returns true if tables made for other objects (e.g. nested tables) are imported too.
	 */
	public boolean isSecondaryTables() {
		return secondaryTables;
	}

	public void setSecondaryTables(boolean secondaryTables) {
		this.secondaryTables = secondaryTables;
	}

	/**
	 * Returns true if spatial properties of the tables are imported.
	 */
	public boolean isSpatialProperties() {
		return spatialProperties;
	}

	public void setSpatialProperties(boolean spatialProperties) {
		this.spatialProperties = spatialProperties;
	}
}
