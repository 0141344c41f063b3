/*
 * Imports Oracle database users into the storage design and links them to the objects they depend
 * on. extract lists every name in all_users as a USER DBObject. review adds the ROLE, TABLESPACE
 * and TEMP TABLESPACE objects from the same list that each user needs. generate reads dba_users,
 * dba_sys_privs and dba_role_privs to fill or create a UserOracle for each selected user and for
 * each schema named by other objects. postGenerateProcessing then walks the handled objects
 * recorded by generate, so it must run after generate: it loads each user's object grants and ties
 * the user to a relational SchemaObject of the same name.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.SchemaObject;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.PermissionsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RoleOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserSetOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHUserOracle extends AbstractMOHandler {

	/**
	 * Matched case-insensitively in generate but with exact equals in review, so a lower-case type
	 * passes only the first.
	 */
	public static final String OBJECT_TYPE = "USER";
	private static final Logger LOGGER = new Logger(MOHUserOracle.class);

	PreparedStatement getUserRolesStatement = null;

	public MOHUserOracle(AbstractDBMExtractionHandler dbmExtractionHandler, ApplicationView view) {
		super(dbmExtractionHandler, view);
	}

	public String getType() {
		return OBJECT_TYPE;
	}

	// Doubles single quotes so the value can be embedded in an SQL string literal
	private static String escapeLiteral(String value) {
		// Worked example: O'NEIL becomes O''NEIL, which keeps the quote inside the quoted literal
		// built by the query methods below.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The user name comes from the object itself when its type is USER, otherwise from the
	 * object's schema. Objects with a null or empty schema are skipped. Only USER objects are
	 * counted in importLogger and added to handled objects, so users built from other objects'
	 * schemas are filled in here but not visited by the first pass of postGenerateProcessing.
	 */
	public void generate(Connection conn, List objectsToHandle, ImportLogger importLogger) throws Exception {

		DBObject object = null;
		String schemaName = null;
		// Starts at 1 for each call and drops to 0 after the first ORA-00942 on dba_users. From
		// then on every remaining object skips the query; a USER object is only counted and
		// recorded as handled.
		int accessToDba_Tables = 1;

		for (int i = 0; i < objectsToHandle.size(); i++) {

			object = (DBObject) objectsToHandle.get(i);

			schemaName = object.getSchema();
			if (!OBJECT_TYPE.equalsIgnoreCase(object.getType())) {

				if (schemaName == null || "".equalsIgnoreCase(schemaName)) {

					continue;
				}

			} else {

				schemaName = object.getName();
			}

			StorageDesign sd = getStorageDesign();
			UserOracle user = null;
			// No user can be stored without an Oracle storage design. A USER object is still
			// counted and recorded as handled, the same bookkeeping as at the end of a normal
			// iteration.
			if (sd == null || sd instanceof StorageDesignOracle == false) {
				LOGGER.error("Unable to find Storage Design");
				if (OBJECT_TYPE.equalsIgnoreCase(object.getType())) {

					importLogger.incrementImportedStatements();
					addToHandledObjects(object);
				}
				continue;
			}

			// An existing user of that name is reused, so importing it again updates the same
			// model object; a new one is created only when the lookup returns null.
			user = (UserOracle) ((StorageDesignOracle) sd).getUserSet().getByName(schemaName);

			if (accessToDba_Tables == 0) {
				if (OBJECT_TYPE.equalsIgnoreCase(object.getType())) {

					importLogger.incrementImportedStatements();
					addToHandledObjects(object);
				}
				continue;
			}

			Statement stmt = conn.createStatement();
			if (user == null) {

				// The user is created and named before the query runs, so it stays in the design
				// with just its name if the query fails or finds no row.
				user = ((StorageDesignOracle) sd).getUserSet().createUser();
				user.setName(schemaName);
			}

			ResultSet rs = null;
			try {

				// For schema HR the text is SELECT
				// USERNAME,USER_ID,PASSWORD,ACCOUNT_STATUS,DEFAULT_TABLESPACE,TEMPORARY_TABLESPACE,PROFILE,EXTERNAL_NAME
				// FROM dba_users WHERE USERNAME='HR' ORDER BY USERNAME.
				StringBuffer sbSQL = new StringBuffer();
				sbSQL.append("SELECT").append(' ');
				sbSQL.append("USERNAME").append(',');
				sbSQL.append("USER_ID").append(',');
				sbSQL.append("PASSWORD").append(',');
				sbSQL.append("ACCOUNT_STATUS").append(',');
				sbSQL.append("DEFAULT_TABLESPACE").append(',');
				sbSQL.append("TEMPORARY_TABLESPACE").append(',');
				sbSQL.append("PROFILE").append(',');
				sbSQL.append("EXTERNAL_NAME").append(' ');

				sbSQL.append("FROM").append(' ');
				sbSQL.append("dba_users").append(' ');

				sbSQL.append("WHERE").append(' ');
				sbSQL.append("USERNAME").append('=').append('\'');
				sbSQL.append(escapeLiteral(schemaName)).append('\'').append(' ');

				sbSQL.append("ORDER BY").append(' ');
				sbSQL.append("USERNAME");

				rs = stmt.executeQuery(sbSQL.toString());

			} catch (SQLException ex) {

				// ORA-00942 is Oracle's "table or view does not exist" error, which also appears
				// when the connection cannot see dba_users; it turns off the query for the rest of
				// this call. Any other failure is only logged, rs stays null, and the loop goes on
				// with the next object.
				if (ex.getMessage().startsWith("ORA-00942")) {

					accessToDba_Tables = 0;
					System.out.println("MOHUserOracle.generate(): " + ex.getMessage());
					LOGGER.error(
							"MOHUserOracle.generate(): current connection user has no SELECT privilege on dba_users");
				} else {

					System.out.println("MOHUserOracle.generate(): " + ex.getMessage());
					LOGGER.error("MOHUserOracle.generate():", ex);
				}
			} catch (Exception e) {

				System.out.println("MOHUserOracle.generate(): " + e.getMessage());
				LOGGER.error("MOHUserOracle.generate():", e);
			}

			// Only the first row is read. Properties are set first, then system privileges, then
			// roles; the last two query by the name set on the user above.
			if (rs != null) {
				if (rs.next()) {

					this.setProperties(user, (StorageDesignOracle) sd, rs);
					this.setSystemPrivileges(user, conn);
					this.setRoles(user, conn);
				}
				rs.close();
			}
			stmt.close();

			if (OBJECT_TYPE.equalsIgnoreCase(object.getType())) {

				importLogger.incrementImportedStatements();
				addToHandledObjects(object);
			}
		}
	}

	/**
	 * Reads the current row of a dba_users query. A PASSWORD of EXTERNAL or GLOBAL (trimmed, any
	 * case) sets the auth type to EXTERNALLY or GLOBALLY; any other value leaves it untouched.
	 * Tablespaces are linked only when one of that name is already in the storage design, so
	 * tablespaces imported later are not picked up here.
	 */
	private void setProperties(UserOracle user, StorageDesignOracle sdo, ResultSet rs) throws Exception {

		String password = rs.getString("PASSWORD");
		String defTbleSpace = rs.getString("DEFAULT_TABLESPACE");
		String tmpTblSpace = rs.getString("TEMPORARY_TABLESPACE");
		String profile = rs.getString("PROFILE");

		String extName = rs.getString("EXTERNAL_NAME");

		if (password != null) {

			if ("EXTERNAL".equalsIgnoreCase(password.trim())) {

				user.setAuthType("EXTERNALLY");
			} else if ("GLOBAL".equalsIgnoreCase(password.trim())) {

				user.setAuthType("GLOBALLY");
			}
		}

		// A null, empty or unknown name leaves the user's current default tablespace unchanged;
		// the temporary tablespace below follows the same rule.
		if (defTbleSpace != null && !"".equalsIgnoreCase(defTbleSpace)) {

			TableSpaceOracle tableSpace = (TableSpaceOracle) sdo.getTableSpaceSet().getByName(defTbleSpace);
			if (tableSpace != null) {

				user.setDefTableSpace(tableSpace);
			}
		}

		if (tmpTblSpace != null && !"".equalsIgnoreCase(tmpTblSpace)) {

			TemporaryTablespaceOracle tempTabSpace = (TemporaryTablespaceOracle) sdo.getTemporaryTablespaceSet()
					.getByName(tmpTblSpace);
			if (tempTabSpace != null) {

				user.setTempTableSpace(tempTabSpace);
			}
		}

		// Profile and external name are copied as given whenever the column is non-null, with no
		// lookup in the design.
		if (profile != null) {

			user.setProfile(profile);
		}

		if (extName != null) {

			user.setExternalName(extName);
		}
	}

	/**
	 * Returns without querying when there is no Oracle storage design. A granted role is linked
	 * only if a role of that name is already in the design's role set; others are skipped without
	 * a log entry. ADMIN_OPTION YES in any case puts the role's object ID in the admin-option
	 * list, otherwise in the plain list.
	 */
	private void setRoles(UserOracle user, Connection conn) throws Exception {

		StorageDesign sd = getStorageDesign();
		if (sd == null || sd instanceof StorageDesignOracle == false) {

			return;
		}

		Statement stmt = conn.createStatement();
		ResultSet rs = null;
		try {

			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT");
			sbSQL.append(' ').append("GRANTED_ROLE");
			sbSQL.append(',').append("ADMIN_OPTION");
			sbSQL.append(',').append("DEFAULT_ROLE");

			sbSQL.append(' ').append("FROM").append(' ');
			sbSQL.append("dba_role_privs").append(' ');

			sbSQL.append("WHERE").append(' ');
			sbSQL.append("GRANTEE").append('=').append('\'');
			sbSQL.append(escapeLiteral(user.getName())).append('\'');

			rs = stmt.executeQuery(sbSQL.toString());
		} catch (SQLException ex) {

			// A failed query leaves rs null, so the user gets no roles and the method returns
			// normally.
			if (ex.getMessage().startsWith("ORA-00942")) {

				System.out.println("MOHUserOracle.setRoles(): " + ex.getMessage());
				LOGGER.error(
						"MOHUserOracle.setRoles(): current connection user has no SELECT privilege on dba_role_privs");
			} else {

				System.out.println("MOHUserOracle.setRoles(): " + ex.getMessage());
				LOGGER.error("MOHUserOracle.setRoles():", ex);
			}
		} catch (Exception e) {

			LOGGER.error("MOHUserOracle.setRoles():", e);
		}

		if (rs != null) {
			while (rs.next()) {

				String granteeRole = rs.getString("GRANTED_ROLE");
				String admOption = rs.getString("ADMIN_OPTION");

				if (granteeRole == null || "".equalsIgnoreCase(granteeRole)) {
					continue;
				}

				RoleOracle role = (RoleOracle) ((StorageDesignOracle) sd).getRoleSet().getByName(granteeRole);
				if (role != null) {

					if ("YES".equalsIgnoreCase(admOption)) {
						user.setRolesWithAdminOption(role.getObjectID());
					} else {
						user.setRoles(role.getObjectID());
					}
				}
			}
			rs.close();
		}
		stmt.close();
	}

	/**
	 * Each dba_sys_privs row for the user adds its privilege name as a string, with no lookup in
	 * the design, so every listed privilege is recorded. ADMIN_OPTION YES in any case selects the
	 * admin-option list. A failed query leaves the user without system privileges.
	 */
	private void setSystemPrivileges(UserOracle user, Connection conn) throws Exception {

		Statement stmt = conn.createStatement();

		ResultSet rs = null;
		try {

			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT").append(' ');
			sbSQL.append("PRIVILEGE").append(',');
			sbSQL.append("ADMIN_OPTION").append(' ');

			sbSQL.append("FROM").append(' ');
			sbSQL.append("dba_sys_privs").append(' ');

			sbSQL.append("WHERE").append(' ');
			sbSQL.append("GRANTEE").append('=').append('\'');
			sbSQL.append(escapeLiteral(user.getName())).append('\'').append(' ');

			sbSQL.append("ORDER BY").append(' ');
			sbSQL.append("GRANTEE");

			rs = stmt.executeQuery(sbSQL.toString());
		} catch (SQLException ex) {

			if (ex.getMessage().startsWith("ORA-00942")) {

				System.out.println("MOHUserOracle.setSystemPrivileges(): " + ex.getMessage());
				LOGGER.error(
						"MOHUserOracle.setSystemPrivileges(): current connection user has no SELECT privilege on dba_sys_privs");
			} else {

				System.out.println("MOHUserOracle.setSystemPrivileges(): " + ex.getMessage());
				LOGGER.error("MOHUserOracle.setSystemPrivileges():", ex);
			}
		} catch (Exception e) {

			System.out.println("MOHUserOracle.setSystemPrivileges(): " + e.getMessage());
			LOGGER.error("MOHUserOracle.setSystemPrivileges():", e);
		}

		if (rs != null) {
			while (rs.next()) {

				String priv = rs.getString("PRIVILEGE");
				String adminOption = rs.getString("ADMIN_OPTION");

				if ("YES".equalsIgnoreCase(adminOption)) {
					user.setPrivilegesWithAdminOption(priv);
				} else {
					user.setPrivileges(priv);
				}
			}
			rs.close();
		}
		stmt.close();
	}

	/**
	 * Joins DBA_TAB_PRIVS with ALL_CATALOG on owner and name and keeps only tables, views and
	 * sequences granted to the user. The grantee's permissions entry is reused by user name or
	 * created. Each row's object is looked up in the design by name alone, ignoring owner.
	 * Privileges are set only when that lookup succeeds.
	 */
	private void setObjectPrivileges(UserOracle user, Connection conn) throws Exception {

		Statement stmt = conn.createStatement();
		ResultSet rs = null;

		String grantee = user.getName();
		try {

			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT").append(' ');
			sbSQL.append("a.").append("GRANTEE").append(',');
			sbSQL.append("a.").append("OWNER").append(',');
			sbSQL.append("a.").append("TABLE_NAME").append(',');
			sbSQL.append("a.").append("PRIVILEGE").append(',');
			sbSQL.append("a.").append("GRANTABLE").append(',');

			sbSQL.append("a.").append("HIERARCHY").append(',');
			sbSQL.append("b.").append("TABLE_TYPE").append(' ');

			sbSQL.append("FROM").append(' ').append("DBA_TAB_PRIVS").append(' ').append("a").append(',');
			sbSQL.append("ALL_CATALOG").append(' ').append("b").append(' ');

			sbSQL.append("WHERE").append(' ');
			sbSQL.append("GRANTEE").append('=').append('\'');
			sbSQL.append(escapeLiteral(grantee)).append('\'').append(' ');

			sbSQL.append("AND").append(' ').append("a.").append("TABLE_NAME").append('=');
			sbSQL.append("b.").append("TABLE_NAME").append(' ');

			sbSQL.append("AND").append(' ').append("a.").append("OWNER").append('=');
			sbSQL.append("b.").append("OWNER").append(' ');

			sbSQL.append("AND").append(' ').append("b.").append("TABLE_TYPE").append(' ');
			sbSQL.append("IN").append('(').append('\'').append("TABLE").append('\'');
			sbSQL.append(',').append('\'').append("VIEW").append('\'');
			sbSQL.append(',').append('\'').append("SEQUENCE").append('\'');
			sbSQL.append(')');

			rs = stmt.executeQuery(sbSQL.toString());
		} catch (SQLException ex) {

			if (ex.getMessage().startsWith("ORA-00942")) {

				System.out.println("MOHUserOracle.setObjectPrivileges(): " + ex.getMessage());
				LOGGER.error(
						"MOHUserOracle.setObjectPrivileges(): current connection user has no SELECT privilege on DBA_TAB_PRIVS");
			} else {

				System.out.println("MOHUserOracle.setObjectPrivileges(): " + ex.getMessage());
				LOGGER.error("MOHUserOracle.setObjectPrivileges():", ex);
			}
		} catch (Exception e) {

			System.out.println("MOHUserOracle.setObjectPrivileges(): " + e.getMessage());
			LOGGER.error("MOHUserOracle.setObjectPrivileges():", e);
		}

		// The permissions entry is fetched or created only after the query succeeded, so a failed
		// query leaves no entry for this user.
		if (rs != null) {

			PermissionsOracle permOracle = ((StorageDesignOracle) getStorageDesign()).getPermissionsSet()
					.getByUserName(grantee);
			if (permOracle == null) {

				permOracle = ((StorageDesignOracle) getStorageDesign()).getPermissionsSet().createPermissions();
			}

			permOracle.setUser(user);

			while (rs.next()) {

				boolean bNameFound = false;
				String grantTable = rs.getString("TABLE_NAME");
				String tblType = rs.getString("TABLE_TYPE");
				String priv = rs.getString("PRIVILEGE");
				String grantable = rs.getString("GRANTABLE");

				String hierarchy = rs.getString("HIERARCHY");

				// TABLE_TYPE selects the set to search: table proxies, view proxies or sequences.
				// The IN list in the query limits it to these three.
				if (tblType.equals("TABLE")) {

					TableProxyOracle proxy = ((TableProxySetOracle) getStorageDesign().getTableProxySet())
							.getByName(grantTable);
					if (proxy != null) {

						permOracle.setTable(proxy);
						bNameFound = true;
					}
				} else if (tblType.equals("VIEW")) {

					TableViewProxyOracle proxy = ((TableViewProxySetOracle) getStorageDesign()
							.getTableViewProxySet()).getByName(grantTable);
					if (proxy != null) {

						permOracle.setView(proxy);
						bNameFound = true;
					}
				} else if (tblType.equals("SEQUENCE")) {

					SequenceOracle seq = (SequenceOracle) ((StorageDesignOracle) getStorageDesign()).getSequenceSet()
							.getByName(grantTable);
					if (seq != null) {

						permOracle.setSequence(seq);
						bNameFound = true;
					}
				}

				if (bNameFound) {

					permOracle.setPrivileges(priv);
					// Grant and hierarchy options compare to YES with exact case; a match passes
					// the privilege name, otherwise an empty string. Example: SELECT with
					// GRANTABLE YES and HIERARCHY NO gives SELECT and "".
					permOracle.setPrivilegesWithGrantOption(grantable.equals("YES") ? priv : "");

					permOracle.setPrivilegesWithHierarchyOption(hierarchy.equals("YES") ? priv : "");
				}
			}
			rs.close();
		}
		stmt.close();
	}

	/**
	 * Returns every name in all_users in name order, each as a USER DBObject whose schema is
	 * ALL_SELECTED. If the query fails, the error is logged and an empty list is returned.
	 */
	public List extract(Connection conn, List objectTypes) throws Exception {

		List dbObjects = new ArrayList();
		Statement stmt = conn.createStatement();

		ResultSet rs = null;
		try {

			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT").append(' ');
			sbSQL.append("USERNAME").append(' ');

			sbSQL.append("FROM").append(' ');
			sbSQL.append("all_users").append(' ');

			sbSQL.append("ORDER BY").append(' ').append("USERNAME");

			rs = stmt.executeQuery(sbSQL.toString());
		} catch (Exception e) {

			LOGGER.error("MOHUserOracle.extract():", e);
		}

		if (rs != null) {
			while (rs.next()) {

				String object = rs.getString(1);
				dbObjects.add(new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED, object, OBJECT_TYPE));
			}
			rs.close();
		}
		stmt.close();

		return dbObjects;
	}

	/**
	 * For each USER object in the list, adds as requirements the roles granted to it and its
	 * default and temporary tablespaces. It does so only when matching objects are in this same
	 * list. The list is changed in place through addRequires and returned as the same instance.
	 */
	protected List<DBObject> review(Connection conn, List<DBObject> objects) throws Exception {
		List<DBObject> dbObjects = objects;

		PreparedStatement pstmtPrivs = null;
		PreparedStatement pstmtUserInfo = null;
		if (objects != null) {

			Iterator<DBObject> itObject = objects.iterator();
			while (itObject.hasNext()) {

				DBObject object = itObject.next();
				// Errors are caught per object, so a failure on one user is logged and review
				// moves on to the next.
				try {
					if (!object.getType().equals(MOHUserOracle.OBJECT_TYPE)) {

						continue;
					}

					// Both prepared statements are built on the first USER object and reused with
					// a bound name for the rest, then closed after the loop.
					if (pstmtPrivs == null) {

						try {

							StringBuffer sbSQL = new StringBuffer();
							sbSQL.append("SELECT").append(' ');
							sbSQL.append("GRANTED_ROLE");

							sbSQL.append(' ').append("FROM").append(' ');
							sbSQL.append("dba_role_privs").append(' ');

							sbSQL.append("WHERE").append(' ');
							sbSQL.append("GRANTEE").append('=');
							sbSQL.append("?");

							pstmtPrivs = conn.prepareStatement(sbSQL.toString());
						} catch (SQLException ex) {

							if (ex.getMessage().startsWith("ORA-00942")) {

								System.out.println("MOHUserOracle.review(): " + ex.getMessage());
								LOGGER.error(
										"MOHUserOracle.review(): current connection user has no SELECT privilege on dba_role_privs");
							} else {

								System.out.println("MOHUserOracle.review(): " + ex.getMessage());
								LOGGER.error("MOHUserOracle.review():", ex);
							}
						} catch (Exception e) {

							System.out.println("MOHUserOracle.review(): " + e.getMessage());
							LOGGER.error("MOHUserOracle.review():", e);
						}
					}

					if (pstmtUserInfo == null) {

						try {

							StringBuffer sbSQL = new StringBuffer();
							sbSQL.append("SELECT").append(' ');
							sbSQL.append("USERNAME").append(',');
							sbSQL.append("DEFAULT_TABLESPACE").append(',');
							sbSQL.append("TEMPORARY_TABLESPACE").append(' ');

							sbSQL.append("FROM").append(' ');
							sbSQL.append("dba_users").append(' ');

							sbSQL.append("WHERE").append(' ');
							sbSQL.append("USERNAME").append('=');
							sbSQL.append("?");

							pstmtUserInfo = conn.prepareStatement(sbSQL.toString());

						} catch (SQLException ex) {

							if (ex.getMessage().startsWith("ORA-00942")) {

								System.out.println("MOHUserOracle.review(): " + ex.getMessage());
								LOGGER.error(
										"MOHUserOracle.review(): current connection user has no SELECT privilege on dba_users");
							} else {

								System.out.println("MOHUserOracle.review(): " + ex.getMessage());
								LOGGER.error("MOHUserOracle.review():", ex);
							}
						} catch (Exception e) {

							System.out.println("MOHUserOracle.review(): " + e.getMessage());
							LOGGER.error("MOHUserOracle.review():", e);
						}
					}

					pstmtPrivs.setString(1, object.getName());
					ResultSet rsPrivs = pstmtPrivs.executeQuery();
					if (rsPrivs != null) {

						while (rsPrivs.next()) {

							String roleName = rsPrivs.getString("GRANTED_ROLE");
							if (roleName == null || "".equalsIgnoreCase(roleName)) {

								continue;
							}

							// Example: a user granted CONNECT requires the CONNECT object only if
							// a ROLE object named CONNECT was selected; otherwise the grant is
							// ignored.
							DBObject dbo = findObject(objects, "ROLE", roleName);
							if (dbo == null) {

								continue;
							}

							object.addRequires(dbo);
						}
						rsPrivs.close();
					}

					pstmtUserInfo.setString(1, object.getName());
					ResultSet rsUserInfo = pstmtUserInfo.executeQuery();
					if (rsUserInfo != null) {

						// Only the first row is read; the tablespace names are matched against
						// objects typed TABLESPACE and TEMP TABLESPACE.
						if (rsUserInfo.next()) {

							String tbleSpace = rsUserInfo.getString("DEFAULT_TABLESPACE");
							String tmpTbleSpace = rsUserInfo.getString("TEMPORARY_TABLESPACE");

							if (tbleSpace != null && !"".equalsIgnoreCase(tbleSpace)) {

								DBObject dbo = findObject(objects, "TABLESPACE", tbleSpace);
								if (dbo != null) {
									object.addRequires(dbo);
								}
							}

							if (tmpTbleSpace != null && !"".equalsIgnoreCase(tmpTbleSpace)) {

								DBObject dbo = findObject(objects, "TEMP TABLESPACE", tmpTbleSpace);
								if (dbo != null) {
									object.addRequires(dbo);
								}
							}
						}
						rsUserInfo.close();
					}
				} catch (Exception e) {

					System.out.println("MOHUserOracle.review(): " + e.getMessage());
					LOGGER.error("MOHUserOracle.review():", e);
				}
			}

			if (pstmtPrivs != null) {
				pstmtPrivs.close();
			}

			if (pstmtUserInfo != null) {
				pstmtUserInfo.close();
			}
		}

		return dbObjects;
	}

	/**
	 * Runs in two passes over the user set. The first pass covers users named by handled objects:
	 * it loads their object privileges and makes sure a relational SchemaObject of the same name
	 * exists, creating one if needed. The second pass links every existing SchemaObject to a user
	 * of the same name, which also reaches users built from other objects' schemas. Any exception
	 * ends both passes without being logged or rethrown.
	 */
	public void postGenerateProcessing(Connection conn) {

		try {
			StorageDesign sd = getStorageDesign();
			if (sd != null && sd instanceof StorageDesignOracle) {

				UserSetOracle userSet = ((StorageDesignOracle) sd).getUserSet();
				UserOracle user = null;

				Iterator itHandledobjects = this.handledObjects.iterator();
				while (itHandledobjects.hasNext()) {

					DBObject object = (DBObject) itHandledobjects.next();
					if (object == null) {
						continue;
					}

					// Handled objects whose name has no user in the set, such as when the storage
					// design was missing during generate, get no privileges or schema link.
					user = (UserOracle) userSet.getByName(object.getName());
					if (user == null) {
						continue;
					}

					this.setObjectPrivileges(user, conn);

					RelationalDesign rd = getDesign().getRelationalDesign();
					SchemaObject so = (SchemaObject) rd.getSchemaObjectSet().getByName(user.getName());
					if (so == null) {
						so = rd.getSchemaObjectSet().createSchemaObject(null);
						so.setName(user.getName());
					}

					user.setSchemaObject(so);
				}

				// Runs over all schema objects in the relational design, including ones created in
				// the first pass, so a user may be set to the same SchemaObject twice.
				Iterator itSchemaObject = getDesign().getRelationalDesign().getSchemaObjectSet().iterator();
				while (itSchemaObject.hasNext()) {

					SchemaObject so = (SchemaObject) itSchemaObject.next();
					user = (UserOracle) userSet.getByName(so.getName());
					if (user != null) {
						user.setSchemaObject(so);
					}
				}
			}
		} catch (Exception e) {
		}
	}
}
