package oracle.dbtools.raptor.runner;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.logging.Logger;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.runner.SourceFinder;

/**
 * DBSourceFinder implements JDeveloper's SourceFinder interface. It is used by the debugger to
 * locate source files.
 * 
 */
public final class DBSourceFinder implements SourceFinder {
	/** Logger Instance */
	private static Logger logger = Logger.getLogger(DBSourceFinder.class
			.getName());

	/** Connection name for which we will resolve source files */
	private String _cName;

	/**
	 * Constructor is passed the connection name specific for the source finder. If no connection name
	 * is supplied, the project connection name of the runnable file's project is used.
	 * 
	 * @param connectionName The connection name, or null
	 */
	public DBSourceFinder(String connectionName) {
		_cName = connectionName;
	}

	/**
	 * File URL strings already warned about as differing from the database source. The set is
	 * static, so every finder instance shares it.
	 */
	private static HashSet<String> warned = new HashSet<String>();

	/**
	 * Called by the debugger to find a source file. If a connection name was supplied on
	 * construction, this is used. Otherwise, it is called for each project in turn, and
	 * getProjectConnectionName determines the connectionName.
	 * 
	 * @param workspace The workspace
	 * @param project The owning Project in the workspace.
	 * @param owner The owner.
	 * @param fileName The name of the file.
	 * @return The URL of the source, or null if not found.
	 */
	public URL findSourceFile(Workspace workspace, Project project,
			String owner, String fileName) {
		URL url = null;

		// A name given at construction takes precedence over the project's run configuration.
		String connectionName = _cName != null ? _cName
				: getProjectConnectionName(project);

		// A null or empty connection name skips the lookup, so the method returns null.
		if (connectionName != null && connectionName.length() > 0) {
			url = findSourceFile(connectionName, owner, fileName);
		}
		
		// if found url (db based) consider alternatives
		if (url != null && DBConfig.getInstance().getBoolean("LINKDBWITHFILESOURCES")) {
			// if there is a respective file based url of the same source
			// force debugger to use it.
			// if there is a respective editor instance, that will be used per standard code later.
			// might even be a db based editor but since the content is the same done with db change
			// make sure it's matching, ensure that you try to use file for debug.
			String fileURLStr = oracle.dbtools.raptor.navigator.plsql.Project.getInstance().getFileURL(url.toString());
			if (fileURLStr != null) {
				// A malformed file URL or a failed node creation falls back to the database URL.
				try {
					URL fileUrl = new URL(fileURLStr);
					Node n = NodeFactory.findOrCreate(url);
					Node fn = NodeFactory.findOrCreate(fileUrl);
					// The file URL is used only when both URLs resolve to PlSqlNode with equal
					// source text. If either is another node type, the file URL is returned
					// without comparing.
					if ((n instanceof PlSqlNode) && (fn instanceof PlSqlNode)) {
						if (((PlSqlNode)n).getSource().equals(((PlSqlNode)fn).getSource())) {
							// all good, so use the file based source
						    warned.remove(fileURLStr);
							return fileUrl;
						} else {
							// The dialog appears once per file URL. The entry stays until the
							// sources match again or resetWarning clears it, so later lookups of a
							// mismatched file only log.
							if (!warned.contains(fileURLStr)) {
								MessageDialog.information(Ide.getMainWindow(),
										Messages.getString("DBSourceFinder.Message"), 
										Messages.getString("DBSourceFinder.Title"), null);
							}
							warned.add(fileURLStr);
							// return url to the db based source
							logger.warning("Different db and file based sources. Returning db based source.");
						}
					} else {
						return fileUrl;
					}
				} catch (MalformedURLException e) {
					logger.severe("Malformed file URL. Returning db based source.");
				} catch (IllegalAccessException e) {
					logger.severe("IllegalAccessException. Returning db based source.");
				} catch (InstantiationException e) {
					logger.severe("InstantiationException. Returning db based source.");
				}
			}
		}
		
		return url;
	}

	/**
	 * Use to reset whether a warning is to be displayed for a particular node/url.
	 * This is used when there is a choice and an edit to a file (different) content has occurred.
	 * In this case a warning should happen when the file URL is next used.
	 * @param n
	 */
	public static void resetWarning(PlSqlNode n) {
		// Clears an entry only when the node URL string equals the file URL string that
		// findSourceFile stored.
		warned.remove(n.getURL().toString());
	}
	
	/**
	 * Returns the source code associated with a member of the database.
	 * @param connectionName
	 * @param owner
	 * @param fileName
	 * @return null if not found URL otherwise DB based URL of source.
	 */
	public static URL findSourceFile(String connectionName, String owner,
			String fileName) {
		// turn filename into URL though this may not find a file since
		// it does not fully know name mangling issues.
		URL url = ArgusHelper.argusStringToUrl(
				_createArgusString(owner, fileName), connectionName);

		// make sure that the filename was valid
		if (URLFileSystem.exists(url)) {
			logger.info("CmSourceFinder: URL=" + url);
			return url;
		}
		// Null when the computed URL does not exist, including when the guessed name misses.
		return null;
	}

	/**
	 * Obtain the RunConfiguration object for a project.
	 * 
	 * @param project The project.
	 * @return The run configuration, or null if there is none.
	 */
	private static RunConfiguration _getRunConfiguration(Project project) {
		// A null project yields no run configuration, so no connection name.
		if (project != null) {
			return RunConfiguration.getInstance(project);
		}

		return null;
	}

	/**
	 * Obtain the connection name for a project.
	 * 
	 * @param project The given Project.
	 * @return The connection name, or null if there is none.
	 */
	public static String getProjectConnectionName(Project project) {
		RunConfiguration runConfig = _getRunConfiguration(project);

		return runConfig != null ? runConfig.getConnectionName() : null;
	}

	/**
	 * Create an owner.filename string.
	 * 
	 * @param owner The owner.
	 * @param fileName The file name (from the stack frame).
	 * @return The legacy-based string.
	 */
	private static String _createArgusString(String owner, String fileName) {
		// Only a trailing ".pls" is stripped: ("OWNER", "PKG_A.pls") gives "OWNER.PKG_A", while
		// "PKG_A.sql" gives "OWNER.PKG_A.sql".
		String cName = fileName;
		if (fileName.endsWith(".pls")) {
			cName = fileName.substring(0, fileName.length() - 4);
		}

		return owner + "." + cName;
	}
}
