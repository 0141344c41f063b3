/*
 * Copies SQL Server extended properties into an already-built storage design, for each table
 * proxy, its columns and indexes, and each view proxy. generate walks the design's table and view
 * proxy sets and, for each object, calls an initExtendedProps overload and then the matching
 * initComments overload with the proxy's database and user names. Each helper builds one "USE
 * database" plus fn_listextendedproperty batch by concatenating strings, escaping names through
 * quoteIdentifier and quoteLiteral. Description values become the comment of the model object
 * behind the proxy, and all other name/value pairs go to the proxy through setProps. A failed
 * query is logged and skipped, so the walk goes on with the next object.
 */
package oracle.dbtools.crest.imports.metadata.sqlserver;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.sqlserver.ColumnProxySqlServer;
import oracle.dbtools.crest.model.design.storage.sqlserver.IndexProxySqlServer;
import oracle.dbtools.crest.model.design.storage.sqlserver.StorageDesignSqlServer;
import oracle.dbtools.crest.model.design.storage.sqlserver.TableProxySqlServer;
import oracle.dbtools.crest.model.design.storage.sqlserver.TableViewProxySqlServer;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Touches only proxies already present in the storage design, so tables, views, columns or indexes
 * added to the design after it runs get no comments or properties from it.
 */
public class MOHCommentsSqlServer extends AbstractMOHandler
{
	/**
	 * Returned by getType() as the kind of object this handler imports.
	 */
	protected static final String OBJECT_TYPE = "COMMENTS";

	/**
	 * Used by every helper to log query failures; each message names generate() because the
	 * helpers are only called from there.
	 */
	private static final Logger LOGGER = new Logger(MOHCommentsSqlServer.class);

	public MOHCommentsSqlServer(AbstractDBMExtractionHandler handler, ApplicationView view)
	{
		super(handler, view);
	}

	public String getType()
	{
		return OBJECT_TYPE;
	}

 	/**
 	 * The list and logger parameters are not read; all input comes from the storage design and the
 	 * connection.
 	 */
 	public void generate(Connection connection, List list, ImportLogger logger) throws Exception
 	{
		// The cast requires the relational design's storage design to be the SQL Server variant;
		// any other kind throws ClassCastException before any query runs.
		StorageDesignSqlServer sd = (StorageDesignSqlServer)getDesign().getRelationalDesign().getStorageDesign();
		TableProxySqlServer tableProxy;
		ColumnProxySqlServer columnProxy;
		IndexProxySqlServer indexProxy;
		TableViewProxySqlServer tableViewProxy;
		// Reassigned for each proxy before use, so values never carry over from one object to the
		// next.
		String database, user;

		// For each table the order is: table properties, table comment, then properties and
		// comment of each column, then the same for each index. Every step opens and closes its
		// own Statement.
		for (Iterator it = sd.getTableProxySet().iterator(); it.hasNext();) {
			tableProxy = (TableProxySqlServer)it.next();
			if (tableProxy != null) {
 				// A table lacking either a database or a user is skipped entirely, including its
 				// columns and indexes.
 				if (tableProxy.getDatabase() != null && tableProxy.getUser() != null) {
 					database = tableProxy.getDatabase().getName();
 					user = tableProxy.getUser().getName();
 					initExtendedProps(tableProxy, database, user, connection);
 					initComments(tableProxy, database, user, connection);
 					ColumnProxy[] columnProxies = tableProxy.getColumnProxies();
 					for (int i = 0; i < columnProxies.length; i++) {
 						// Each column proxy of a SQL Server table proxy must be a
 						// ColumnProxySqlServer, or this cast fails.
 						columnProxy = (ColumnProxySqlServer)columnProxies[i];
 						initExtendedProps(tableProxy, columnProxy, database, user, connection);
 						initComments(tableProxy, columnProxy, database, user, connection);
 					}
 					IndexProxy[] indexProxies = tableProxy.getIndexProxies();
 					for (int i = 0; i < indexProxies.length; i++) {
 						indexProxy = (IndexProxySqlServer)indexProxies[i];
 						initExtendedProps(tableProxy, indexProxy, database, user, connection);
 						initComments(tableProxy, indexProxy, database, user, connection);
 					}
 				}
 			}
 		}
		// Views read getDataBase rather than getDatabase and resolve both names first; if either
		// is null the view is skipped. Views get no column or index pass.
		for (Iterator it = sd.getTableViewProxySet().iterator(); it.hasNext();) {
			tableViewProxy = (TableViewProxySqlServer)it.next();
			if (tableViewProxy != null) {
				database = tableViewProxy.getDataBase() != null ? tableViewProxy.getDataBase().getName() : null;
				user = tableViewProxy.getUser() != null ? tableViewProxy.getUser().getName() : null;
				if (database != null && user != null) {
					initExtendedProps(tableViewProxy, database, user, connection);
					initComments(tableViewProxy, database, user, connection);
				}
			}
		}
 	}

	// Escapes a value for use inside a single-quoted SQL string literal; null is passed through.
	private static String quoteLiteral(String value)
	{
		// Doubling each quote keeps the value inside the literal, so O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}

	// Wraps a database name in brackets, escaping closing brackets; null is passed through.
	private static String quoteIdentifier(String value)
	{
		// Example: sales]db becomes [sales]]db], which also lets names with spaces follow USE.
		return value == null ? null : "[" + value.replace("]", "]]") + "]";
	}

	/**
	 * Lists every extended property of the table except MS_Description and hands each row to the
	 * table proxy as two setProps calls, name first and value second. A query error is logged and
	 * leaves rsCrs null, so the method only closes the statement. Errors from createStatement or
	 * from reading rows are not caught and reach generate.
	 */
	@SuppressWarnings("resource")
	private void initExtendedProps(TableProxySqlServer tableProxy, String database, String user, Connection connection)
		throws Exception
	{
		String name, value;
		Statement stmt = connection.createStatement();
		ResultSet rsCrs = null;
		StringBuffer sb;

		try {
			sb = new StringBuffer();
			// In SQL Server the USE stays in effect on the connection after this batch, so later
			// statements on it run in this database until changed again.
			sb.append("USE").append(' ');
			sb.append(quoteIdentifier(database)).append(' ');
			// CONVERT cuts names longer than 30 characters and values longer than 256 to those
			// lengths.
			sb.append("SELECT").append(" CONVERT(VARCHAR(30), [name]) AS [Property Name], CONVERT(VARCHAR(256), [value]) AS [Property vCharValue]").append(' ');
			sb.append("FROM").append(' ');
			// A NULL first argument asks fn_listextendedproperty for every property name; level-0
			// type 'user' takes the owner name that follows.
			sb.append("::fn_listextendedproperty(NULL,'user',").append(' ');
			sb.append('\'').append(quoteLiteral(user)).append('\'').append(' ');
			sb.append(',').append(' ');
			sb.append("'table',").append(' ');
			sb.append('\'').append(quoteLiteral(tableProxy.getName())).append('\'').append(' ');
			// The trailing nulls stop the listing at the table itself, so column and index
			// properties are not included.
			sb.append(",null,null)").append(' ');
			sb.append("WHERE").append(' ');
			// The description is left out here because initComments reads it separately.
			sb.append("name <> 'MS_Description'").append(' ');
			rsCrs = stmt.executeQuery(sb.toString());
		} catch(SQLException sqle) {
			LOGGER.error("MOHCommentsSqlServer.generate():",sqle);
		}
		if (rsCrs != null) {
			while (rsCrs.next()) {
				name = rsCrs.getString(1);
				value = rsCrs.getString(2);
				tableProxy.setProps(name);
				tableProxy.setProps(value);

			}
			rsCrs.close();
		}
		stmt.close();
	}

	/**
	 * Reads only the MS_Description property of the table, up to 2000 characters, and sets it as
	 * the comment of the Table returned by the proxy's getObject(), which must be a Table or the
	 * cast fails. Each row overwrites the comment, so the last row wins; with no row the existing
	 * comment is left unchanged.
	 */
	@SuppressWarnings("resource")
	private void initComments(TableProxySqlServer tableProxy, String database, String user, Connection connection)
		throws Exception
	{
		String value;
		Statement stmt = connection.createStatement();
		ResultSet rsCrs = null;
		StringBuffer sb;

		try {
			sb = new StringBuffer();
			sb.append("USE").append(' ');
			sb.append(quoteIdentifier(database)).append(' ');
			sb.append("SELECT").append(" CONVERT(VARCHAR(2000), [value]) AS [Property vCharValue]").append(' ');
			sb.append("FROM").append(' ');
			sb.append("::fn_listextendedproperty('MS_Description','user',").append(' ');
			sb.append('\'').append(quoteLiteral(user)).append('\'').append(' ');
			sb.append(',').append(' ');
			sb.append("'table',").append(' ');
			sb.append('\'').append(quoteLiteral(tableProxy.getName())).append('\'').append(' ');
			sb.append(",null,null)").append(' ');
			rsCrs = stmt.executeQuery(sb.toString());
		} catch(SQLException sqle) {
			LOGGER.error("MOHCommentsSqlServer.generate():",sqle);
		}
		if (rsCrs != null) {
			while (rsCrs.next()) {
				value = rsCrs.getString(1);
				((Table)tableProxy.getObject()).setComment(value);
			}
			rsCrs.close();
		}
		stmt.close();
	}

	/**
	 * Same query as the table version with level-1 type 'view', collecting each name and value
	 * into the view proxy through setProps in that order.
	 */
	@SuppressWarnings("resource")
	private void initExtendedProps(TableViewProxySqlServer tableViewProxy, String database, String user, Connection connection ) throws Exception
	{
		String name, value;
		Statement stmt = connection.createStatement();
		ResultSet rsCrs = null;
		StringBuffer sb;

		try {
			sb = new StringBuffer();
			sb.append("USE").append(' ');
			sb.append(quoteIdentifier(database)).append(' ');
			sb.append("SELECT").append( " CONVERT(VARCHAR(30), [name]) AS [Property Name], CONVERT(VARCHAR(256), [value]) AS [Property vCharValue]").append(' ');
			sb.append("FROM").append(' ');
			sb.append("::fn_listextendedproperty(NULL,'user',").append(' ');
			sb.append('\'').append(quoteLiteral(user)).append('\'').append(' ');
			sb.append(',').append(' ');
			// Using 'view' instead of 'table' as the level-1 type is the only change from the
			// table query.
			sb.append("'view',").append(' ');
			sb.append('\'').append(quoteLiteral(tableViewProxy.getName())).append('\'').append(' ');
			sb.append(",null,null)").append(' ');
			sb.append("WHERE").append(' ');
			sb.append("name <> 'MS_Description'").append(' ');
			rsCrs = stmt.executeQuery(sb.toString());
		} catch(SQLException sqle) {
			LOGGER.error("MOHCommentsSqlServer.generate():",sqle);
		}
		if (rsCrs != null) {
			while (rsCrs.next()) {
				name = rsCrs.getString(1);
				value = rsCrs.getString(2);
				tableViewProxy.setProps(name);
				tableViewProxy.setProps(value);
			}
			rsCrs.close();
		}
		stmt.close();
	}

	/**
	 * Reads the MS_Description of the view and stores it on the TableView from getObject(); as
	 * with tables, the last row wins and no row leaves the comment unchanged.
	 */
	@SuppressWarnings("resource")
	private void initComments(TableViewProxySqlServer tableViewProxy, String database, String user, Connection connection)
		throws Exception
	{
		String value;
		Statement stmt = connection.createStatement();
		ResultSet rsCrs = null;
		StringBuffer sb;

		try {
			sb = new StringBuffer();
			sb.append("USE").append(' ');
			sb.append(quoteIdentifier(database)).append(' ');
			sb.append("SELECT").append(" CONVERT(VARCHAR(2000), [value]) AS [Property vCharValue]").append(' ');
			sb.append("FROM").append(' ');
			sb.append("::fn_listextendedproperty('MS_Description','user',").append(' ');
			sb.append('\'').append(quoteLiteral(user)).append('\'').append(' ');
			sb.append(',').append(' ');
			sb.append("'view',").append(' ');
			sb.append('\'').append(quoteLiteral(tableViewProxy.getName())).append('\'').append(' ');
			sb.append(",null,null)").append(' ');
			rsCrs = stmt.executeQuery(sb.toString());
		} catch(SQLException sqle) {
			LOGGER.error("MOHCommentsSqlServer.generate():",sqle);
		}
		if (rsCrs != null) {
			while (rsCrs.next()) {
				value = rsCrs.getString(1);
				((TableView)tableViewProxy.getObject()).setComment(value);
			}
			rsCrs.close();
		}
		stmt.close();
	}

	/**
	 * Lists the non-description properties of one column of the table and passes each name and
	 * value to the column proxy, in that order.
	 */
	@SuppressWarnings("resource")
	private void initExtendedProps(TableProxySqlServer tableProxy, ColumnProxySqlServer columnProxy, String database, String user, Connection connection)
		throws Exception
	{
		String name, value;
		Statement stmt = connection.createStatement();
		ResultSet rsCrs = null;
		StringBuffer sb;

		try {
			sb = new StringBuffer();
			sb.append("USE").append(' ');
			sb.append(quoteIdentifier(database)).append(' ');
			sb.append("SELECT").append(" CONVERT(VARCHAR(30), [name]) AS [Property Name], CONVERT(VARCHAR(256), [value]) AS [Property vCharValue]").append(' ');
			sb.append("FROM").append(' ');
			sb.append("::fn_listextendedproperty(NULL,'user',").append(' ');
			sb.append('\'').append(quoteLiteral(user)).append('\'').append(' ');
			sb.append(',').append(' ');
			sb.append("'table',").append(' ');
			sb.append('\'').append(quoteLiteral(tableProxy.getName())).append('\'').append(' ');
			// The level-2 pair 'column' plus the column name replaces the two nulls of the table
			// query; the table name above still picks the parent.
			sb.append(",'column', ").append(' ');
			sb.append('\'').append(quoteLiteral(columnProxy.getName())).append('\'').append(' ');
			sb.append(")").append(' ');
			sb.append("WHERE").append(' ');
			sb.append("name <> 'MS_Description'").append(' ');
			rsCrs = stmt.executeQuery(sb.toString());
		} catch(SQLException sqle) {
			LOGGER.error("MOHCommentsSqlServer.generate():",sqle);
		}
		if (rsCrs != null) {
			while (rsCrs.next()) {
				name = rsCrs.getString(1);
				value = rsCrs.getString(2);
				columnProxy.setProps(name);
				columnProxy.setProps(value);
			}
			rsCrs.close();
		}
		stmt.close();
	}

	/**
	 * Stores the column's MS_Description, up to 2000 characters, as the comment of the Column from
	 * getObject(); the last row wins and no row leaves it unchanged.
	 */
	@SuppressWarnings("resource")
	private void initComments(TableProxySqlServer tableProxy, ColumnProxySqlServer columnProxy, String database, String user, Connection connection)
		throws Exception
	{
		String value;
		Statement stmt = connection.createStatement();
		ResultSet rsCrs = null;
		StringBuffer sb;

		try {
			sb = new StringBuffer();
			sb.append("USE").append(' ');
			sb.append(quoteIdentifier(database)).append(' ');
			sb.append("SELECT").append(" CONVERT(VARCHAR(2000), [value]) AS [Property vCharValue]").append(' ');
			sb.append("FROM").append(' ');
			sb.append("::fn_listextendedproperty('MS_Description','user',").append(' ');
			sb.append('\'').append(quoteLiteral(user)).append('\'').append(' ');
			sb.append(',').append(' ');
			sb.append("'table',").append(' ');
			sb.append('\'').append(quoteLiteral(tableProxy.getName())).append('\'').append(' ');
			sb.append(",'column', ").append(' ');
			sb.append('\'').append(quoteLiteral(columnProxy.getName())).append('\'').append(' ');
			sb.append(")").append(' ');
			rsCrs = stmt.executeQuery(sb.toString());
		} catch(SQLException sqle) {
			LOGGER.error("MOHCommentsSqlServer.generate():",sqle);
		}
		if (rsCrs != null) {
			while (rsCrs.next()) {
				value = rsCrs.getString(1);
				((Column)columnProxy.getObject()).setComment(value);
			}
			rsCrs.close();
		}
		stmt.close();
	}

	/**
	 * Lists the non-description properties of one index of the table and passes each name and
	 * value to the index proxy, in that order.
	 */
	@SuppressWarnings("resource")
	private void initExtendedProps(TableProxySqlServer tableProxy, IndexProxySqlServer indexProxy, String database, String user, Connection connection)
		throws Exception
	{
		String name, value;
		Statement stmt = connection.createStatement();
		ResultSet rsCrs = null;
		StringBuffer sb;

		try {
			sb = new StringBuffer();
			sb.append("USE").append(' ');
			sb.append(quoteIdentifier(database)).append(' ');
			sb.append("SELECT").append(" CONVERT(VARCHAR(30), [name]) AS [Property Name], CONVERT(VARCHAR(256), [value]) AS [Property vCharValue]").append(' ');
			sb.append("FROM").append(' ');
			sb.append("::fn_listextendedproperty(NULL,'user',").append(' ');
			sb.append('\'').append(quoteLiteral(user)).append('\'').append(' ');
			sb.append(',').append(' ');
			sb.append("'table',").append(' ');
			sb.append('\'').append(quoteLiteral(tableProxy.getName())).append('\'').append(' ');
			// Level-2 type 'index' narrows the listing to the named index of the table above.
			sb.append(",'index', ").append(' ');
			sb.append('\'').append(quoteLiteral(indexProxy.getName())).append('\'').append(' ');
			sb.append(")").append(' ');
			sb.append("WHERE").append(' ');
			sb.append("name <> 'MS_Description'").append(' ');
			rsCrs = stmt.executeQuery(sb.toString());
		} catch(SQLException sqle) {
			LOGGER.error("MOHCommentsSqlServer.generate():",sqle);
		}
		if (rsCrs != null) {
			while (rsCrs.next()) {
				name = rsCrs.getString(1);
				value = rsCrs.getString(2);
				indexProxy.setProps(name);
				indexProxy.setProps(value);
			}
			rsCrs.close();
		}
		stmt.close();
	}

	/**
	 * Stores the index's MS_Description, up to 2000 characters, as the comment of the Index from
	 * getObject(); failures are logged and skipped like the other helpers.
	 */
	@SuppressWarnings("resource")
	private void initComments(TableProxySqlServer tableProxy, IndexProxySqlServer indexProxy, String database, String user, Connection connection)
		throws Exception
	{
		String value;
		Statement stmt = connection.createStatement();
		ResultSet rsCrs = null;
		StringBuffer sb;

		try {
			sb = new StringBuffer();
			sb.append("USE").append(' ');
			sb.append(quoteIdentifier(database)).append(' ');
			sb.append("SELECT").append(" CONVERT(VARCHAR(2000), [value]) AS [Property vCharValue]").append(' ');
			sb.append("FROM").append(' ');
			sb.append("::fn_listextendedproperty('MS_Description','user',").append(' ');
			sb.append('\'').append(quoteLiteral(user)).append('\'').append(' ');
			sb.append(',').append(' ');
			sb.append("'table',").append(' ');
			sb.append('\'').append(quoteLiteral(tableProxy.getName())).append('\'').append(' ');
			sb.append(",'index', ").append(' ');
			sb.append('\'').append(quoteLiteral(indexProxy.getName())).append('\'').append(' ');
			sb.append(")").append(' ');
			rsCrs = stmt.executeQuery(sb.toString());
		} catch(SQLException sqle) {
			LOGGER.error("MOHCommentsSqlServer.generate():",sqle);
		}
		if (rsCrs != null) {
			while (rsCrs.next()) {
				value = rsCrs.getString(1);
				((Index)indexProxy.getObject()).setComment(value);
			}
			rsCrs.close();
		}
		stmt.close();
	}
}
