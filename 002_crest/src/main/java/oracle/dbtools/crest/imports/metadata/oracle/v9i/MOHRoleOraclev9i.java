/*
 * Imports Oracle database roles into a storage design model. extract lists every role in dba_roles
 * as a DBObject tagged ROLE. review records, for each selected role, the other selected roles
 * granted to it. generate builds a RoleOraclev9i for each role, with its identification mode and
 * system privileges, and adds the role to handledObjects. postGenerateProcessing then walks
 * handledObjects to attach granted roles and object privileges, so it must run after generate,
 * once every role exists in the design and can be found by name.
 */
package oracle.dbtools.crest.imports.metadata.oracle.v9i;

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
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.PermissionsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RoleOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.RoleOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Handler for the ROLE object type. Each method builds its own statements from the connection it
 * is given and closes them before returning, so no statement outlives a call.
 */
public class MOHRoleOraclev9i extends AbstractMOHandler {
	/**
	 * Used as the type tag on DBObjects built by extract. generate matches it case-insensitively,
	 * and review matches it exactly.
	 */
	public static final String OBJECT_TYPE = "ROLE";
	private static final Logger LOGGER = new Logger(MOHRoleOraclev9i.class);
	
	public MOHRoleOraclev9i(AbstractDBMExtractionHandler a_DBMExtractionHandler, ApplicationView a_ApplicationView) {
		super(a_DBMExtractionHandler, a_ApplicationView);
	}
	
	@Override
	public String getType() {
		return OBJECT_TYPE;
	}
	
	// Escapes single quotes so the value can be embedded in an SQL string literal
	private static String quote(String value) {
		// String.valueOf turns a null name into the text "null" instead of throwing. Doubling
		// quotes keeps the literal intact, so O'NEIL becomes O''NEIL inside '...'.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Runs one query per ROLE object, reads only its first row, and adds one role to the storage
	 * design.
	 */
	@Override
	public void generate(Connection a_Connection, List a_DBObjectList, ImportLogger a_ImportLogger) throws Exception {

		for (int i = 0; i < a_DBObjectList.size(); i++) {
			DBObject dbObject = (DBObject) a_DBObjectList.get(i);
			
			// Objects of other types are skipped here, and the matching check at the bottom also
			// leaves them uncounted.
			if (OBJECT_TYPE.equalsIgnoreCase(dbObject.getType())) {
				StorageDesign storage = this.getStorageDesign();
				
				// A new Statement is created for each role and closed after the result is read.
				if (storage != null && storage instanceof StorageDesignOracle) {
					Statement statement = a_Connection.createStatement();
					StringBuffer sb = new StringBuffer();
					ResultSet resultSet = null;
					
					// Query failures are logged and swallowed. resultSet then stays null, so no
					// role is built, but the object is still counted and handled further down.
					try {
						sb.append("SELECT").append(' ');
						sb.append("a.").append("ROLE").append(',');
						sb.append("a.").append("PASSWORD_REQUIRED").append(' '); // Oracle Password required
						sb.append("AS").append(' ').append("identification").append(',');
						sb.append("b.").append("SCHEMA").append(',');
						sb.append("b.").append("PACKAGE").append(' ');
						sb.append("FROM").append(' ');
						sb.append("dba_roles").append(' ').append("a").append(',');
						sb.append("dba_application_roles").append(' ').append("b").append(' ');
						sb.append("WHERE").append(' ');
						sb.append("a.").append("ROLE").append('=').append('\'');
						sb.append(quote(dbObject.getName())).append('\'').append(' ');
						sb.append("AND").append(' ');
						// The Oracle (+) outer join keeps roles that have no dba_application_roles
						// row. For those roles SCHEMA and PACKAGE come back null.
						sb.append("a.").append("ROLE").append('=').append("b.").append("ROLE").append("(+)").append(' ');
						sb.append("ORDER BY").append(' ');
						sb.append("ROLE");
						resultSet = statement.executeQuery(sb.toString());
					}
					catch(SQLException e) {
						if (e.getMessage().startsWith("ORA-00942")) {
							System.out.println("MOHRoleOraclev9i.generate(): " + e.getMessage());
							LOGGER.error("MOHRoleOraclev9i.generate(): current connection user has no SELECT privilege on dba_roles dba_application_roles");
						}
						else {
							System.out.println("MOHRoleOraclev9i.generate(): " + e.getMessage());
							LOGGER.error("MOHRoleOraclev9i.generate():", e);
						}
					}
					catch(Exception e) {
						System.out.println("MOHRoleOraclev9i.generate(): " + e.getMessage());
						LOGGER.error("MOHRoleOraclev9i.generate():", e);
					}

					if (resultSet != null) {
						// Only the first row is read, because the WHERE clause already narrows the
						// result to the one role name.
						if (resultSet.next()) {
							String roleName = resultSet.getString("ROLE");
							String identified = resultSet.getString("identification"); 
							String schemaName = resultSet.getString("SCHEMA"); // if "identification=YES"
							String packageName = resultSet.getString("PACKAGE"); // if "identification=YES"
							
							// The cast relies on the Oracle storage design's role set producing
							// RoleOraclev9i instances.
							RoleOraclev9i role = (RoleOraclev9i) ((StorageDesignOracle) storage).getRoleSet().createRole();
							role.setName(roleName);
							
							// Seeded roles reported by the storage design are still added, but
							// they are flagged as null instances.
							if (((StorageDesignOracle) storage).isSeededRole(roleName))
								role.setNullInstance(true);
							
							// PASSWORD_REQUIRED picks the auth type. EXTERNAL uses
							// getAuthTypes()[1] and GLOBAL uses index 2. YES uses either USING
							// PACKAGE or index 0. Any other value, such as NO, leaves
							// identification unset. For example, 'GLOBAL' gives identified YES
							// with auth type index 2.
							if ("EXTERNAL".equalsIgnoreCase(identified)) {
								role.setIdentified("YES");
								role.setAuthType(RoleOraclev9i.getAuthTypes()[1]);
							}
							else if ("GLOBAL".equalsIgnoreCase(identified)) {
								role.setIdentified("YES");
								role.setAuthType(RoleOraclev9i.getAuthTypes()[2]);
							}
							else if ("YES".equalsIgnoreCase(identified)) {
								role.setIdentified("YES");
								// USING PACKAGE needs both a non-empty schema and a non-empty
								// package. If either is null or empty, the role falls back to
								// getAuthTypes()[0].
								if (schemaName != null && !"".equalsIgnoreCase(schemaName) && packageName != null && !"".equalsIgnoreCase(packageName)) {
									role.setAuthType("USING PACKAGE");
									role.setSchema(schemaName);
									role.setPack(packageName);
								}
								else {
									role.setAuthType(RoleOraclev9i.getAuthTypes()[0]);
								}
							}
							//else role identified not set
							setSystemPrivileges(role, a_Connection);
						}
						
						resultSet.close();
					}
					
					statement.close();
				}
				else {
					LOGGER.error("Unable to find Storage Design!");
				}
			}

			// Reached even when the storage design is missing or the query failed. Every ROLE
			// object is therefore counted as imported and queued for postGenerateProcessing.
			if (OBJECT_TYPE.equalsIgnoreCase(dbObject.getType())) {
				a_ImportLogger.incrementImportedStatements();
				this.addToHandledObjects(dbObject);
			}
		}
		
	}
	 
	/**
	 * Loads the role's grants from dba_sys_privs. Each row's privilege is passed to the role one
	 * at a time, through a setter chosen by its admin flag.
	 */
	private void setSystemPrivileges(RoleOracle a_Role, Connection a_Connection) throws Exception {
		Statement statement = a_Connection.createStatement();
		StringBuffer sb = new StringBuffer();
		ResultSet resultSet = null;
		
		// The grantee filter uses the escaped role name as a literal. If the query fails, the role
		// keeps no system privileges, and generate goes on with the next object.
		try {
			sb.append("SELECT").append(' ');
			sb.append("PRIVILEGE").append(',');
			sb.append("ADMIN_OPTION").append(' ');
			sb.append("FROM").append(' ');
			sb.append("dba_sys_privs").append(' ');
			sb.append("WHERE").append(' ');
			sb.append("GRANTEE").append('=').append('\'');
			sb.append(quote(a_Role.getName())).append('\'').append(' ');
			sb.append("ORDER BY").append(' ');
			sb.append("GRANTEE");
			resultSet = statement.executeQuery(sb.toString());
		}
		catch(SQLException e) {
			if (e.getMessage().startsWith("ORA-00942")) {
				System.out.println("MOHRoleOraclev9i.setSystemPrivileges(): " + e.getMessage());
				LOGGER.error("MOHRoleOraclev9i.setSystemPrivileges(): current connection user has no SELECT privilege on dba_sys_privs");
			}
			else {
				System.out.println("MOHRoleOraclev9i.setSystemPrivileges(): " + e.getMessage());
				LOGGER.error("MOHRoleOraclev9i.setSystemPrivileges():", e);
			}
		}
		catch(Exception e) {
			System.out.println("MOHRoleOraclev9i.setSystemPrivileges(): " + e.getMessage());
			LOGGER.error("MOHRoleOraclev9i.setSystemPrivileges():", e);
		}

		if (resultSet != null) {
			while (resultSet.next()) {
				String privilege = resultSet.getString("PRIVILEGE");
				String adminOption = resultSet.getString("ADMIN_OPTION");
				// An ADMIN_OPTION of YES sends the privilege to the admin-option setter. Anything
				// else, including null, counts as a plain grant.
				if ("YES".equalsIgnoreCase(adminOption)) {
					a_Role.setPrivilegesWithAdminOption(privilege);
				}
				else {
					a_Role.setPrivileges(privilege);
				}
			}
			
			resultSet.close();
		}
		
		statement.close();		
	}
	
	/**
	 * Object grants are matched to ALL_CATALOG by owner and table name. Each row is resolved by name
	 * against the tables, views or sequences already in the storage design; rows naming objects
	 * not in the design are not applied.
	 */
	private void setObjectPrivileges(RoleOracle a_Role, Connection a_Connection) throws Exception {
		// Called from postGenerateProcessing once per handled role, after all tables, views and
		// sequences of the design are in place to be looked up by name.
		Statement statement = a_Connection.createStatement();
		StringBuffer sb = new StringBuffer(); // table name, privilege
		ResultSet resultSet = null;
		String roleName = a_Role.getName();
		
		// User Name, Table Name, Type, Privilege, Is Grantable, Is Grantable Hierarchically
		try {
			// DBA_TAB_PRIVS is joined to ALL_CATALOG on both owner and name. The join supplies
			// TABLE_TYPE, and rows for objects missing from ALL_CATALOG are dropped.
			sb.append("SELECT").append(' ');
			sb.append("a.").append("GRANTEE").append(',');
			sb.append("a.").append("OWNER").append(',');
			sb.append("a.").append("TABLE_NAME").append(',');
			sb.append("a.").append("PRIVILEGE").append(',');
			sb.append("a.").append("GRANTABLE").append(',');
			sb.append("a.").append("HIERARCHY").append(',');
			sb.append("b.").append("TABLE_TYPE").append(' '); // TABLE, VIEW, SEQUENCE, etc.
			sb.append("FROM").append(' ');
			sb.append("DBA_TAB_PRIVS").append(' ').append("a").append(',');
			sb.append("ALL_CATALOG").append(' ').append("b").append(' ');
			sb.append("WHERE").append(' ');
			sb.append("GRANTEE").append('=').append('\'');
			sb.append(quote(roleName)).append('\'').append(' ');
			sb.append("AND").append(' ');
			sb.append("a.").append("TABLE_NAME").append('=').append("b.").append("TABLE_NAME").append(' ');
			sb.append("AND").append(' ');
			sb.append("a.").append("OWNER").append('=').append("b.").append("OWNER");
			resultSet = statement.executeQuery(sb.toString());
		}
		catch(SQLException e) {
			if (e.getMessage().startsWith("ORA-00942")) {
				System.out.println("MOHRoleOraclev9i.setObjectPrivileges(): " + e.getMessage());
				LOGGER.error("MOHRoleOraclev9i.setObjectPrivileges(): current connection user has no SELECT privilege on DBA_TAB_PRIVS");
			}
			else {
				System.out.println("MOHRoleOraclev9i.setObjectPrivileges(): " + e.getMessage());
				LOGGER.error("MOHRoleOraclev9i.setObjectPrivileges():", e);
			}
		}
		catch(Exception e) {
			System.out.println("MOHRoleOraclev9i.setObjectPrivileges(): " + e.getMessage());
			LOGGER.error("MOHRoleOraclev9i.setObjectPrivileges():", e);
		}

		if (resultSet != null) {
			// An existing permissions container for this role name is reused; otherwise a new one
			// is created. In both cases it is bound to the role before any rows are applied.
			PermissionsOracle pContainer = ((StorageDesignOracle) getStorageDesign()).getPermissionsSet().getByRoleName(roleName);
			if (pContainer == null) {
				pContainer = ((StorageDesignOracle) getStorageDesign()).getPermissionsSet().createPermissions();
			}
			pContainer.setRole(a_Role);
			
			while (resultSet.next()) {
				String tableName = resultSet.getString("TABLE_NAME");
				String tableType = resultSet.getString("TABLE_TYPE");
				String privilege = resultSet.getString("PRIVILEGE");
				String grantable = resultSet.getString("GRANTABLE");
				String hierarchy = resultSet.getString("HIERARCHY");
				boolean found = false;
				
				// Types other than TABLE, VIEW and SEQUENCE leave found false, so those rows are
				// ignored.
				if (tableType.equals("TABLE")) {
					TableProxyOracle t = ((TableProxySetOracle) getStorageDesign().getTableProxySet()).getByName(tableName);
					if (t != null) {
						pContainer.setTable(t);
						found = true;
					}
				}
				else if (tableType.equals("VIEW")) {
					TableViewProxyOracle t = ((TableViewProxySetOracle) getStorageDesign().getTableViewProxySet()).getByName(tableName);
					if (t != null) {
						pContainer.setView(t);
						found = true;
					}
				}
				else if (tableType.equals("SEQUENCE")) {
					SequenceOracle s = (SequenceOracle) ((StorageDesignOracle) getStorageDesign()).getSequenceSet().getByName(tableName);
					if (s != null) {
						pContainer.setSequence(s);
						found = true;
					}
				}

				// Grant and hierarchy options hold the privilege name or an empty string. For
				// example, a row with SELECT, GRANTABLE YES and HIERARCHY NO sets privileges
				// SELECT, grant option SELECT and hierarchy option "".
				if (found) {
					pContainer.setPrivileges(privilege);
					pContainer.setPrivilegesWithGrantOption(grantable.equals("YES") ? privilege : "");
					pContainer.setPrivilegesWithHierarchyOption(hierarchy.equals("YES") ? privilege : "");
				}
			}
			
			resultSet.close();
		}
		
		statement.close();		
	}
	
	/**
	 * Lists every role in the database, each marked ALL_SELECTED with type ROLE. If the query
	 * fails, the returned list is empty.
	 */
	@Override
	public List extract(Connection a_Connection, List a_FilteredList) throws Exception {
		List result = new ArrayList();
		Statement statement = a_Connection.createStatement();
		StringBuffer sb = new StringBuffer();
		ResultSet resultSet = null;
		
		try {
			sb.append("SELECT").append(' ');
			sb.append("a.").append("ROLE").append(' ');
			sb.append("FROM").append(' ');
			sb.append("dba_roles").append(' ').append("a").append(',');
			sb.append("dba_application_roles").append(' ').append("b").append(' ');
			sb.append("WHERE").append(' ');
			// The outer join keeps roles that have no application-role row, so extract can return
			// a role that generate queries again by name.
			sb.append("a.").append("ROLE").append('=').append("b.").append("ROLE").append("(+)").append(' ');
			sb.append("ORDER BY").append(' ');
			sb.append("ROLE");
			resultSet = statement.executeQuery(sb.toString());
		}
		catch(SQLException e) {
			if (e.getMessage().startsWith("ORA-00942")) {
				System.out.println("MOHRoleOraclev9i.extract(): " + e.getMessage());
				LOGGER.error("MOHRoleOraclev9i.extract(): current connection user has no SELECT privilege on dba_roles dba_application_roles");
			}
			else {
				System.out.println("MOHRoleOraclev9i.extract(): " + e.getMessage());
				LOGGER.error("MOHRoleOraclev9i.extract():", e);
			}
		}
		catch(Exception e) {
			System.out.println("MOHRoleOraclev9i.extract(): " + e.getMessage());
			LOGGER.error("MOHRoleOraclev9i.extract():", e);
		}

		if (resultSet != null) {
			while (resultSet.next()) {
				String roleName = resultSet.getString("ROLE");
				// Roles come back in ROLE order, so the list is sorted by name.
				result.add(new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED, roleName, OBJECT_TYPE));
			}
			
			resultSet.close();
		}
		
		statement.close();
		
		return result;
	}

	/* (non-Javadoc)
	 * @see oracle.dbtools.crest.imports.metadata.AbstractMOHandler#review(java.sql.Connection, java.util.List)
	 */
	@Override
	protected List<DBObject> review(Connection a_Connection, List<DBObject> a_DBObjectList)
			throws Exception {
		// The same list instance is returned. review's only effect is the requirements it adds to
		// the DBObjects in that list.
		List<DBObject> result = a_DBObjectList;
		
		PreparedStatement preparedStatement = null;
		String grantedRoleName;
		ResultSet resultSet;
		if (a_DBObjectList != null) {
			for (DBObject dbObject : a_DBObjectList) {
				try {
					if (dbObject.getType().equals(OBJECT_TYPE)) {
						// Prepared lazily on the first ROLE object and reused for every later role
						// by rebinding the parameter, then closed after the loop.
						if (preparedStatement == null) {
							try {
								StringBuffer sb = new StringBuffer();
								sb.append("SELECT");
								sb.append(' ').append("ROLE");
								sb.append(',').append("GRANTED_ROLE");
								sb.append(' ').append("FROM").append(' ');
								sb.append("ROLE_ROLE_PRIVS").append(' ');
								sb.append("WHERE").append(' ');
								sb.append("ROLE").append('=').append("?");
								preparedStatement = a_Connection.prepareStatement(sb.toString());
							}
							catch (Exception e) {
								LOGGER.error("MOHUserOraclev9i.review():", e);
							}
						}
						
						// ROLE_ROLE_PRIVS rows with this name in ROLE give the roles granted to
						// it.
						preparedStatement.setString(1, dbObject.getName());
						resultSet = preparedStatement.executeQuery();
						
						if (resultSet != null) {
							while (resultSet.next()) {
								grantedRoleName = resultSet.getString("GRANTED_ROLE");
								
								// Only granted roles that are also in the list become
								// requirements. Grants of roles that were not selected are
								// dropped.
								if (grantedRoleName != null && !"".equalsIgnoreCase(grantedRoleName)) {
									DBObject r = findObject(a_DBObjectList, OBJECT_TYPE, grantedRoleName);
									if (r != null) {
										dbObject.addRequires(r);
									}
								}
							}
							
							resultSet.close();
						}
					}
				}
				catch (Exception e) {
					// A failure on one object is logged, and the loop moves on to the next object.
					LOGGER.error("MOHRoleOraclev9i.review():", e);
				}
			}
			
			if (preparedStatement != null)
				preparedStatement.close();
		}
		
		return result;
	}

	/* (non-Javadoc)
	 * @see oracle.dbtools.crest.imports.metadata.AbstractMOHandler#postGenerateProcessing(java.sql.Connection)
	 */
	@Override
	public void postGenerateProcessing(Connection a_Connection) {
		// Every exception, including SQL errors from the loop, ends here and is logged. The method
		// never throws to its caller.
		try {
			StorageDesign storage = this.getStorageDesign();
			
			if (storage != null && storage instanceof StorageDesignOracle) {
				PreparedStatement preparedStatement = null;
				// handledObjects holds the objects that generate passed to addToHandledObjects, so
				// generate must have run first.
				Iterator iterator = this.handledObjects.iterator();
				DBObject dbObject;
				RoleOraclev9i role;
				RoleOraclev9i requiredRole;
				String requiredRoleName;
				String adminOption;
				ResultSet resultSet;
				
				try {
				while (iterator.hasNext()) {
					dbObject = (DBObject) iterator.next();
					
					if (dbObject != null) {
						// Handled objects whose role never made it into the design, such as one
						// whose query failed in generate, are skipped.
						role = ((RoleOraclev9i) ((StorageDesignOracle) storage).getRoleSet().getByName(dbObject.getName()));
						if (role == null)
							continue;
						
						// Prepared lazily once and reused for each role by rebinding GRANTEE. The
						// finally block below closes it.
						if (preparedStatement == null) {
							try {
								StringBuffer sb = new StringBuffer();
								sb.append("SELECT");
								sb.append(' ').append("GRANTEE");
								sb.append(',').append("GRANTED_ROLE");
								sb.append(',').append("ADMIN_OPTION");
								sb.append(' ').append("FROM").append(' ');
								sb.append("dba_role_privs").append(' ');
								sb.append("WHERE").append(' ');
								sb.append("GRANTEE").append('=').append("?");
								preparedStatement = a_Connection.prepareStatement(sb.toString());
							}
							catch(SQLException e) {
								if (e.getMessage().startsWith("ORA-00942")) {
									System.out.println("MOHUserOraclev9i.review(): " + e.getMessage());
									LOGGER.error("MOHUserOraclev9i.review(): current connection user has no SELECT privilege on dba_role_privs");
								}
								else {
									System.out.println("MOHUserOraclev9i.review(): " + e.getMessage());
									LOGGER.error("MOHUserOraclev9i.review():", e);
								}
							}
							catch(Exception e) {
								System.out.println("MOHUserOraclev9i.review(): " + e.getMessage());
								LOGGER.error("MOHUserOraclev9i.review():", e);
							}
						}

						// dba_role_privs rows with this role as GRANTEE give the roles granted to
						// it, each with its own admin flag.
						preparedStatement.setString(1, dbObject.getName());  // GRANTEE
						resultSet = preparedStatement.executeQuery();

						if (resultSet != null) {
							while (resultSet.next()) {
								requiredRoleName = resultSet.getString("GRANTED_ROLE");
								adminOption = resultSet.getString("ADMIN_OPTION");
								
								if (requiredRoleName != null && !"".equalsIgnoreCase(requiredRoleName)) {
									// The granted role must already be in the design. A grant
									// naming a role that was not imported adds nothing.
									requiredRole = ((RoleOraclev9i) ((StorageDesignOracle) storage).getRoleSet().getByName(requiredRoleName));
									
									if (requiredRole != null) {
										// Roles are linked by the required role's object ID, not
										// by name. An admin option of YES picks
										// setRolesWithAdminOption.
										if ("YES".equalsIgnoreCase(adminOption)) {
											role.setRolesWithAdminOption(requiredRole.getObjectID());
										}
										else {
											role.setRoles(requiredRole.getObjectID());
										}
									}
								}
							}
							
							resultSet.close();
						}
					
						// Object privileges are loaded after role grants, once per handled role,
						// against the same connection.
						setObjectPrivileges(role, a_Connection);
					}
				}
				
				}
				finally {
					// Closing in finally releases the prepared statement even when the loop
					// throws, before the outer catch logs the error.
					if (preparedStatement != null) {
						preparedStatement.close();
					}
				}
			}
		}
		catch (Exception e) {
			LOGGER.error("MOHRoleOraclev9i.postGenerateProcessing():", e);
		}
	}	

}
