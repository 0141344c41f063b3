/*
 * Imports Oracle GRANT statements into the storage design of the selected RDBMS site. handle takes
 * statements that start with GRANT and contain TO, strips double quotes into the inherited
 * statement field, and passes any other statement to the next handler. grantPermissions first
 * resolves the grantees, then the ON object. With an object, it finds or creates one permissions
 * entry per grantee and fills in its privileges, object, grantee and hierarchy option; with no
 * object, it writes the privileges onto each user or role directly. The helpers share the
 * permissions, storageDesign and object fields, so initUsersOrRoles and initOn must run before the
 * init methods that read them.
 */
package oracle.dbtools.crest.imports.ddl.oracle.v9i;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.imports.ddl.ObjectDoesNotExistException;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.FunctionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PackageOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RoleOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RoleSetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SnapshotOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StoredProcedureOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserSetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.PermissionsOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.SequenceOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.SnapshotOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.StorageDesignOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.StoredProcedureOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.TableProxyOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.TableViewProxyOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.TableViewProxySetOraclev9i;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Grant permission
 * 
 */
public class SHGrantPermissionsOraclev9i extends DDLStatementHandler {

  // set while handling a statement
  // ---------------------------

  private PermissionsOraclev9i permissions;
  /**
   * Set by grantPermissions for each statement; every name lookup and every new user or
   * permissions entry goes through it.
   */
  private StorageDesignOraclev9i storageDesign;

  // initialized by methods
  // ---------------------------

  private TableProxyOraclev9i table = null;
  /**
   * initOn clears table, view and snapshot on each call and sets whichever one matches;
   * initColumns later reads table and view to validate column names.
   */
  private TableViewProxyOraclev9i view = null;
  private SnapshotOraclev9i snapshot = null;
  private SequenceOraclev9i sequence = null;
  private StoredProcedureOraclev9i proc = null;

  private static final Logger LOGGER = new Logger(SHGrantPermissionsOraclev9i.class);

  public SHGrantPermissionsOraclev9i(Design design) {
    super(design);
  }

  /**
   * 
   * Parsing User authorization statement Following syntax is recognized: <br>
   * GRANT permissions ON table_name TO user_name <br>
   * GRANT permission(column_list) ON table_name TO user_name <br>
   * GRANT privileges TO user_name <br>
   * 
   */
  @Override
  public void handle(String stmnt) {
    String SQLString = clearCR(stmnt);
    // The prefix test runs on upper-cased text, so a lower-case statement such as "grant select on
    // t to u" is handled here as well.
    if (SQLString.toUpperCase().startsWith("GRANT") && Token.hasToken(SQLString, "TO")) {
      try {
        // Double quotes are removed so that a quoted name like "EMP" can match the name stored in
        // the design.
        statement = SQLString.replaceAll("\"", "");
        grantPermissions();
        importLog.incrementImportedStatements();
      } catch (Exception e) {
        LOGGER.error(" Parsing " + SQLString + " for " + "Oracle" + " failed!",e);
        importLog.addFailedStatement(FormatCR(stmnt, "\n"));
      }
    }
    else {
      nextHandler(stmnt);
    }
  }

  private void grantPermissions() throws ObjectDoesNotExistException {
    RDBMSSite selectedRDBMSSite = design.getSelectedRDBMSSite();
    // If no storage design exists for the site, nothing is recorded, yet handle still counts the
    // statement as imported because no exception is thrown.
    storageDesign = (StorageDesignOraclev9i) design.getStorageDesign(selectedRDBMSSite);
    if (storageDesign != null) {
      // Grantees are resolved before the object; initUsersOrRoles creates a new user for any name
      // it cannot find.
      ArrayList<StorageObject> list = initUsersOrRoles();
      Object on = initOn();
      if (on != null) {
        for (int i = 0; i < list.size(); i++) {
          // Reusing an entry that already has the same grantee and object lets repeated GRANTs on
          // one object merge into a single entry.
          permissions = getPermissionForUser(list.get(i), on);

          if (permissions == null) {
            permissions = (PermissionsOraclev9i) storageDesign.getPermissionsSet()
                .createPermissions();
          }
          if (permissions != null) {
            initPrivileges(null);
            initOnObject(on);
            initTo(list.get(i));
            initHierarchyOption();
          }
        }

      } else {
        // No ON clause: privileges go to the users or roles themselves
        for (int i = 0; i < list.size(); i++) {
          // Reached for grants with no ON clause, e.g. GRANT CREATE SESSION TO SCOTT, where the
          // privileges are stored on the user or role itself.
          initPrivileges(list.get(i));
        }
      }
    }
  }

  /**
   * Puts the object into the setter slot for its type; any other type leaves every slot unset. The
   * snapshot branch passes the snapshot field, which initOn set to this same object.
   */
  private void initOnObject(Object on) {
    if (on instanceof TableProxyOracle) {
      permissions.setTable((TableProxyOracle) on);
    } else if (on instanceof TableViewProxyOracle) {
      permissions.setView((TableViewProxyOracle) on);
    } else if (on instanceof SnapshotOracle) {
      permissions.setSnapshot(snapshot);
    } else if (on instanceof SequenceOracle) {
      permissions.setSequence((SequenceOracle) on);
    } else if (on instanceof StoredProcedureOracle) {
      permissions.setProc((StoredProcedureOracle) on);
    } else if (on instanceof FunctionOracle) {
      permissions.setFunctionOracle((FunctionOracle) on);
    } else if (on instanceof PackageOracle) {
      permissions.setPackage((PackageOracle) on);
    }
  }

  /**
   * Compares by reference: an entry matches when its user or role slot is this grantee and any of
   * its object slots is this object. The first match found wins, and null is returned if there is
   * none.
   */
  private PermissionsOraclev9i getPermissionForUser(StorageObject user, Object on) {
    PermissionsOraclev9i ret = null;
    for (Iterator<PermissionsOraclev9i> permission = storageDesign.getPermissionsSet()
        .iterator(); permission.hasNext();) {
      PermissionsOraclev9i tmpPermission = permission.next();
      if (((tmpPermission.getUser() == user) || (tmpPermission.getRole() == user))
          && ((tmpPermission.getTable() == on) || (tmpPermission.getView() == on)
              || (tmpPermission.getSnapshot() == on) || (tmpPermission.getSequence() == on)
              || (tmpPermission.getProc() == on)
              || (tmpPermission.getFunctionOracle() == on)
              || (tmpPermission.getPackage() == on))) {
        ret = tmpPermission;
        break;
      }
    }
    return ret;
  }

  /**
   * 
   * @return snapshot, table, view, sequence, procedure, function or package
   * @throws ObjectDoesNotExistException
   */
  private Object initOn() throws ObjectDoesNotExistException {
    snapshot = null; table = null; view = null;
    String objectName = null;
    String tempStatement = Token.getStringAfterToken(statement, "ON");
    // on constraint block Oracle GRANT SELECT ON commit refresh z_p_model TO sys;
    if (tempStatement.toUpperCase().startsWith("COMMIT REFRESH")) {
      tempStatement = Token.getStringAfterToken(tempStatement, "ON");
    }
    objectName = Token.getValBetweenSquareBrackets(Token.getStringBeforeToken(tempStatement, "TO"));
    // Keeps only the part after the last dot, so HR.EMP is looked up as EMP.
    if (objectName.indexOf('.') > -1) {
      objectName = objectName.substring(objectName.lastIndexOf('.') + 1);
    }
    objectName = Token.getName(objectName);
    // Searches snapshots, tables, views, sequences, procedures, functions and packages in that
    // order, and returns the first object with this name; a name found in no set throws.
    if (!objectName.equalsIgnoreCase("")) {
      snapshot = (SnapshotOraclev9i) storageDesign.getSnapshotSet().getByName(objectName);
      if (snapshot != null) {
        return snapshot;
      } else {
        table = (TableProxyOraclev9i) ((TableProxySetOracle) storageDesign.getTableProxySet())
            .getByName(objectName);
        if (table != null) {
          return table;
        } else {
          view = (TableViewProxyOraclev9i) ((TableViewProxySetOraclev9i) storageDesign
              .getTableViewProxySet()).getByName(objectName);
          if (view != null) {
            return view;
          } else {
            sequence = (SequenceOraclev9i) storageDesign.getSequenceSet().getByName(objectName);
            if (sequence != null) {
              return sequence;
            } else {
              proc = (StoredProcedureOraclev9i) storageDesign.getStoredProcedureSet()
                  .getByName(objectName);
              if (proc != null) {
                return proc;
              } else {
                FunctionOracle function = (FunctionOracle) storageDesign.getFunctionSet()
                    .getByName(objectName);
                if (function != null) {
                  return function;
                } else {
                  PackageOracle pack = (PackageOracle) storageDesign.getPackageSet().getByName(objectName);
                  if (pack != null) {
                    return pack;
                  }
                }
                
              }
            }
          }
        }
      }
      // Other object kinds are not supported
      throw new ObjectDoesNotExistException(objectName);
    }
    // An empty object name gives null, which grantPermissions treats as a grant with no ON object.
    return null;
  }

  /**
   * 
   * User or role
   */
  private void initTo(Object userOrRole) {
    // The grantee object is passed in; the TO text is read again only to check that it is not
    // empty.
    String user = Token.getStringAfterToken(statement, "TO").trim();
    if (Token.hasToken(user, "WITH")) {
      user = Token.getStringBeforeToken(user, "WITH");
    }
    if (!user.equalsIgnoreCase("")) {
      // A grantee that is neither a UserOracle nor a RoleOracle leaves both grantee slots unset.
      if (userOrRole instanceof UserOracle) {
        permissions.setUser((UserOracle) userOrRole);
      } else if (userOrRole instanceof RoleOracle) {
        permissions.setRole((RoleOracle) userOrRole);
      }
    } else {
      // Bad syntax is logged and reported, but nothing is thrown, so the statement still counts as
      // imported.
      LOGGER.error("SHGrantPrivilegesOracle.initTo(): wrong syntax!");
      importLog.addError("Wrong syntax near INIT TO in statement " + statement);
    }
  }

  /**
   * 
   * @return ArrayList of users and/or roles
   */
  private ArrayList<StorageObject> initUsersOrRoles() {
    ArrayList<StorageObject> retList = new ArrayList<StorageObject>();
    // For "TO A, B WITH GRANT OPTION", the text before WITH is "A, B", which splits into the names
    // A and B.
    String users = Token.getStringAfterToken(statement, "TO").trim();
    if (Token.hasToken(users, "WITH")) {
      users = Token.getStringBeforeToken(users, "WITH");
    }
    if (!users.equalsIgnoreCase("")) {
      StringTokenizer st = new StringTokenizer(users, ",");
      while (st.hasMoreTokens()) {
        String name = Token.getValBetweenSquareBrackets(st.nextToken().trim());
        UserSetOracle userSet = storageDesign.getUserSet();
        RoleSetOracle roleSet = storageDesign.getRoleSet();
        // Users are checked before roles, so a name that exists as both resolves to the user.
        if (userSet.getByName(name) != null) {
          retList.add(userSet.getByName(name));
        } else if (roleSet.getByName(name) != null) {
          retList.add(roleSet.getByName(name));
        }
        // Create a new UserOracle
        else {
          UserOracle user = storageDesign.getUserSet().createUser();
          user.setName(name);
          retList.add(user);
        }
      }
    } else {
      // An empty list is returned, so grantPermissions loops over nothing.
      LOGGER.error("SHGrantPrivilegesSqlServer.initUsersOrRoles(): wrong syntax!");
      importLog.addError("Wrong syntax near INIT USER in statement " + statement);
    }
    return retList;
  }

  /**
   * 
   * Parsing all privileges that should be granted to a user
   */
  // grant SELECT, UPDATE, DELETE ON SALES_SUMMARY_01_PROXYTABLE TO CREST
  // grant SELECT, INSERT, UPDATE, DELETE ON SALES TO CREST
  private void initPrivileges(Object userOrRole) {
    String str = Token.getStringAfterToken(statement, "GRANT");
    if (userOrRole != null) {
      // With a grantee, the privileges are the text between GRANT and TO, e.g. "CREATE SESSION,
      // CREATE TABLE" for GRANT CREATE SESSION, CREATE TABLE TO U.
      str = Token.getStringBeforeToken(str, "TO");
    } else {
      // Check if grants contain column list like GRANT SELECT(c1, c2) ON T
      String started = str.toUpperCase();
      // When "ON COMMIT REFRESH" is absent, indexOf gives -1, so the search starts at 0. When it
      // is present, the search starts just past it, so the ON of ON COMMIT is skipped.
      int index = started.indexOf(" ON ", started.indexOf("ON COMMIT REFRESH")+1);//avoid on commit refresh column ON
      if (index >= 0) {
        // cut off the ON clause
        str = str.substring(0, index);
      }
      // For "SELECT(C1, C2)", columns becomes "C1, C2" and str becomes "SELECT"; str must be cut
      // before the bracket so that only the privilege name remains.
      if (Token.hasCloseAndOpenBrackets(str)) {
        String columns = Token.getValBetweenBrackets(str).trim();
        str = Token.getStringBefore(str, "(");
        // Create a new COLUMN_LIST object
        initColumns(columns, str);
      }
    }

    String values = str.trim().toUpperCase();
    // The whole statement is searched for WITH GRANT OPTION. The two branches differ only in which
    // permissions setter they call; grantee privileges are set the same way in both.
    if (statement.toUpperCase().indexOf("WITH GRANT OPTION") > -1) {
      /* WITH GRANT OPTION */
      if (values.equalsIgnoreCase("ALL PRIVILEGES")) {
        // All privileges
        if (userOrRole != null) {
          addPrivileges(userOrRole, values);
        } else {
          permissions.setPrivilegesWithGrantOption("ALL PRIVILEGES");
        }

      } else {
        // Each comma-separated privilege is trimmed and passed on separately.
        StringTokenizer st = new StringTokenizer(values, ",");
        while (st.hasMoreTokens()) {
          String val = st.nextToken().trim();
          // Add permissions to an user or role
          if (userOrRole != null) {
            addPrivileges(userOrRole, val);
          } else {
            permissions.setPrivilegesWithGrantOption(val);
          }

        }
      }
    } else {
      if (values.equalsIgnoreCase("ALL PRIVILEGES")) {
        // All privileges
        if (userOrRole != null) {
          addPrivileges(userOrRole, values);
        } else {
          permissions.setPrivileges("ALL PRIVILEGES");
        }

      } else {
        StringTokenizer st = new StringTokenizer(values, ",");
        while (st.hasMoreTokens()) {
          String value = st.nextToken().trim();
          if (userOrRole != null) {
            addPrivileges(userOrRole, value);
          } else {
            permissions.setPrivileges(value);
          }
        }
      }
    }
  }

  /**
   * Only users and roles can hold direct privileges; any other object is ignored.
   */
  private void addPrivileges(Object userOrRole, String value) {
    if (userOrRole instanceof UserOracle) {
      ((UserOracle) userOrRole).setPrivileges(value);
    } else if (userOrRole instanceof RoleOracle) {
      ((RoleOracle) userOrRole).setPrivileges(value);
    }
  }

  /**
   * Each listed column is accepted only if the table or view found by initOn has a column proxy
   * with that name. For columns "C1, C2" and privilege "SELECT", the lists "C1, SELECT" and "C2,
   * SELECT" are set.
   */
  private void initColumns(String columns, String name) {
    StringTokenizer st = new StringTokenizer(columns, ",");
    String column = null;
    while (st.hasMoreTokens()) {
      column = st.nextToken().trim();
      // Proxy of table or view
      if ((!column.equalsIgnoreCase((""))
          && (table != null) && (table.getColumnProxyByName(column) != null))
          || ((view != null) && (view.getColumnProxyByName(column) != null))) {
        String list = column + ", " + name;
        // Create a new COLUMN_LIST object
        permissions.setColumnList(list);
      }
    }
  }

  /**
   * 
   * 
   * HierarchyOption of Oracle grant
   */
  private void initHierarchyOption() {
    // The option is stored as "YES" or "NO" based on a search of the whole upper-cased statement.
    if (statement.toUpperCase().indexOf("WITH HIERARCHY OPTION") > -1) {
      permissions.setHierarchyOption("YES");
    } else {
      permissions.setHierarchyOption("NO");
    }
  }
}
