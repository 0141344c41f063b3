/*
 * Imports Oracle 10g GRANT statements into the storage design model. handle accepts statements
 * that start with GRANT and contain TO, strips double quotes and calls grantPermissions; any other
 * statement goes to the next handler. grantPermissions resolves the grantees, then the ON target.
 * With a target, it finds or creates one permissions record per grantee and fills it. Without a
 * target, the privilege names are stored on each user or role directly. initOn must run before
 * initPrivileges, because the table and view fields it sets are read by initColumns.
 */
package oracle.dbtools.crest.imports.ddl.oracle.v10g;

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
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PermissionsOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.SequenceOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.SnapshotOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StoredProcedureOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableViewProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableViewProxySetOraclev10g;
import oracle.dbtools.crest.util.logging.Logger;

public class SHGrantPermissionsOraclev10g extends DDLStatementHandler {	

	/**
	 * The permissions record being filled for the current grantee; it is replaced on each loop
	 * pass in grantPermissions.
	 */
	private PermissionsOraclev10g permissions;
	private StorageDesignOraclev10g _storageDesign;
	/**
	 * The table, view and snapshot fields are set by initOn for the current statement; initColumns
	 * checks column names against table and view.
	 */
	private TableProxyOraclev10g table = null;
	private TableViewProxyOraclev10g view = null;
	private SnapshotOraclev10g snapshot = null;
	private SequenceOraclev10g sequence = null;
	private StoredProcedureOraclev10g proc = null;
	private static final Logger LOGGER = new Logger(SHGrantPermissionsOraclev10g.class);
	
	public SHGrantPermissionsOraclev10g(Design design){
		super(design);
	}
	
	@Override
	public void handle(String statement){
		String clearedStatement = clearCR(statement);
		if ((clearedStatement.toUpperCase().startsWith("GRANT")) && (Token.hasToken(clearedStatement, "TO"))){
			try{
				// Removing double quotes turns quoted identifiers into bare names before the name
				// lookups, e.g. "EMP" becomes EMP.
				this.statement = clearedStatement.replaceAll("\"", "");
				grantPermissions();
				// Counted only when grantPermissions finishes without throwing.
				this.importLog.incrementImportedStatements();
			}catch(Exception e){
				LOGGER.error(" Parsing " + clearedStatement +" for Oracle failed!",e);
				this.importLog.addFailedStatement(FormatCR(statement, "\n"));
			}
		}else{
			this.nextHandler(statement);
		}
	}
	
	/**
	 * GRANT privileges ON table TO users/roles
	 * GRANT privileges ON view TO users/roles
	 * GRANT privileges ON sequence TO users/roles
	 * GRANT privileges ON stored_procedure TO users/roles
	 */
	private void grantPermissions() throws ObjectDoesNotExistException {

		RDBMSSite rdbmsSite = design.getSelectedRDBMSSite();
		
		// If the selected site has no storage design, nothing is changed, but the statement is
		// still counted as imported.
		_storageDesign = (StorageDesignOraclev10g) design.getStorageDesign(rdbmsSite);
		if (_storageDesign != null){
			// Grantees are resolved before the target, so users created for unknown names stay in
			// the design even if initOn then throws ObjectDoesNotExistException.
			ArrayList usersOrRoles = initUsersOrRoles();
			Object obj2GrantPrivileges = initOn();

			if (obj2GrantPrivileges != null){
				for (int i=0; i<usersOrRoles.size(); i++){
					// Reusing an existing record for the same grantee and object lets repeated
					// grants add to it instead of creating a duplicate.
					permissions = getPermissionForUser((StorageObject)usersOrRoles.get(i), obj2GrantPrivileges);
					if (permissions == null)
						permissions = (PermissionsOraclev10g)_storageDesign.getPermissionsSet().createPermissions();
					if (permissions != null){
						initPrivileges(null);
						initOnObject(obj2GrantPrivileges);
						initTo(usersOrRoles.get(i));
						initHierarchyOption();
					}
				}
			}else
			{
				// No ON object means system privileges such as CREATE SESSION, which are stored on
				// the user or role itself.
				for (int i=0; i<usersOrRoles.size(); i++){
					initPrivileges(usersOrRoles.get(i));
				}
			}
		}
		
	}
	
	/**
	 * A non-null obj selects the system-privilege path and names the grantee; null means an object
	 * grant written into the permissions field.
	 */
	private void initPrivileges(Object obj){
		String privs_st = Token.getStringAfterToken(statement, "GRANT");
		if (obj != null){
			// For system grants the privileges are the text between GRANT and TO.
			privs_st = Token.getStringBeforeToken(privs_st, "TO");
		}else{
			String upPrivs_st = privs_st.toUpperCase();
			//privs mogen not null op on enzo bevatten of refrest on (view commit)
			int posOn = upPrivs_st.indexOf(" ON ", upPrivs_st.indexOf("ON COMMIT REFRESH")+1);
			if (posOn >= 0){
				privs_st = privs_st.substring(0, posOn);
			}
			// Column grants such as "UPDATE (sal, comm)" pass the column list to initColumns; the
			// privilege text before "(" is what gets split below.
			if (Token.hasCloseAndOpenBrackets(privs_st)){
				String cols_st = Token.getValBetweenBrackets(privs_st).trim();
				privs_st = Token.getStringBefore(privs_st, "(");
				initColumns(cols_st, privs_st);
			}
		}
		privs_st = privs_st.trim().toUpperCase();
		
		// WITH GRANT OPTION is looked for anywhere in the statement. On the system path both
		// branches call addPrivileges the same way.
		if (statement.toUpperCase().indexOf("WITH GRANT OPTION") > -1){
			if (privs_st.equalsIgnoreCase("ALL PRIVILEGES")){
				if (obj != null)
					addPrivileges(obj, privs_st);
				else
					permissions.setPrivilegesWithGrantOption("ALL PRIVILEGES");
			}else{
				// "SELECT, INSERT" is split into SELECT and INSERT, and each is passed to the
				// setter separately.
				StringTokenizer splitter = new StringTokenizer(privs_st, ",");
				String privs = null;
				while(splitter.hasMoreTokens()) {
					privs = splitter.nextToken().trim();
					if (obj != null)
						addPrivileges(obj, privs);
					else
						permissions.setPrivilegesWithGrantOption(privs);
				}
			}
		}else{
			if (privs_st.equalsIgnoreCase("ALL PRIVILEGES")){
				if (obj != null)
					addPrivileges(obj, privs_st);
				else
					permissions.setPrivileges("ALL PRIVILEGES");
			}else{
				StringTokenizer splitter = new StringTokenizer(privs_st, ",");
				String privs = null;
				while(splitter.hasMoreTokens()) {
					privs = splitter.nextToken().trim();
					if (obj != null)
						addPrivileges(obj, privs);
					else
						permissions.setPrivileges(privs);
				}
			}
		}

	}
	
	/**
	 * Grantees that are neither users nor roles are ignored.
	 */
	private void addPrivileges(Object obj, String privs){
		if (obj instanceof UserOracle){
			((UserOracle)obj).setPrivileges(privs);
		}else if (obj instanceof RoleOracle){
			((RoleOracle)obj).setPrivileges(privs);
		}
	}

	/**
	 * Each listed column that exists in the current table or view is stored as "column, privs",
	 * e.g. "SAL, UPDATE".
	 */
	private void initColumns(String cols_st, String privs){
		StringTokenizer splitter = new StringTokenizer(cols_st, ",");
		String column = null;
		while(splitter.hasMoreTokens()) {
			column = splitter.nextToken().trim();
			if ((!column.equalsIgnoreCase("") && table != null && table.getColumnProxyByName(column) != null) ||
					(view != null && view.getColumnProxyByName(column) != null)){
				String columnList = column + ", " + privs;
				permissions.setColumnList(columnList);
			}
		}
	}
	
	/**
	 * Binds the record to the target through the setter for its type; other types leave the record
	 * without a target.
	 */
	private void initOnObject(Object obj2GrantPrivileges){
		if (obj2GrantPrivileges instanceof TableProxyOracle){
			permissions.setTable((TableProxyOracle)obj2GrantPrivileges);
		}else if (obj2GrantPrivileges instanceof TableViewProxyOracle){
			permissions.setView((TableViewProxyOracle)obj2GrantPrivileges);
		}else if (obj2GrantPrivileges instanceof SnapshotOracle){
			// Uses the snapshot field set by initOn, which holds this same object because
			// snapshots are looked up first.
			permissions.setSnapshot(snapshot);
		}else if (obj2GrantPrivileges instanceof SequenceOracle){
			permissions.setSequence((SequenceOracle)obj2GrantPrivileges);
		}else if (obj2GrantPrivileges instanceof StoredProcedureOracle){
			permissions.setProc((StoredProcedureOracle)obj2GrantPrivileges);
		}else if (obj2GrantPrivileges instanceof FunctionOracle){
			permissions.setFunctionOracle((FunctionOracle)obj2GrantPrivileges);
		}else if (obj2GrantPrivileges instanceof PackageOracle){
			permissions.setPackage((PackageOracle)obj2GrantPrivileges);
		}		
	}
	
	/**
	 * Matching uses object identity, so only the same model instances match; the first matching
	 * record is returned, or null.
	 */
	private PermissionsOraclev10g getPermissionForUser(StorageObject so, Object obj2GrantPrivileges){
		PermissionsOraclev10g permission = null;
		Iterator iterator = _storageDesign.getPermissionsSet().iterator();
		while (iterator.hasNext())
		{
			permission = (PermissionsOraclev10g)iterator.next();
			if ((permission.getUser() == so || permission.getRole() == so) &&
					(permission.getTable() == obj2GrantPrivileges ||
					permission.getView() == obj2GrantPrivileges ||
					permission.getSnapshot() == obj2GrantPrivileges ||
					permission.getSequence() == obj2GrantPrivileges ||
					permission.getProc() == obj2GrantPrivileges ||
					permission.getFunctionOracle() == obj2GrantPrivileges ||
					permission.getPackage() == obj2GrantPrivileges))
				return permission;
		}
		return null;
	}
	
	/**
	 * Takes the text between ON and TO and drops any schema prefix, e.g. "HR.EMP" becomes "EMP".
	 * It then looks the name up in order: snapshot, table, view, sequence, procedure, function,
	 * package. The first hit wins, so a name shared by a table and a sequence resolves to the
	 * table. An empty name returns null, which selects the system-privilege path.
	 */
	private Object initOn() throws ObjectDoesNotExistException{
		snapshot = null; table = null; view = null;
		//privs mogen not null op on enzo bevatten of refrest on (view commit)
		String value = Token.getStringAfterToken(statement, "ON");
		// In "ON COMMIT REFRESH ON mv" the first ON belongs to the privilege, so the text after
		// the next ON is taken instead.
		if (value.toUpperCase().startsWith("COMMIT REFRESH")){
			value = Token.getStringAfterToken(value, "ON");
		}
		value = Token.getValBetweenSquareBrackets(Token.getStringBeforeToken(value, "TO"));
		if (value.indexOf('.') > -1)
			value = value.substring(value.lastIndexOf('.')+1);
		String name = Token.getName(value);
		if (!name.equalsIgnoreCase("")){
			snapshot = (SnapshotOraclev10g)_storageDesign.getSnapshotSet().getByName(name);
			if (snapshot != null){
				return snapshot;
			}
			table = (TableProxyOraclev10g)((TableProxySetOracle)_storageDesign.getTableProxySet()).getByName(name);
			if (table != null){
				return table;
			}
			view = (TableViewProxyOraclev10g)((TableViewProxySetOraclev10g)_storageDesign.getTableViewProxySet()).getByName(name);
			if (view != null){
				return view;
			}
			sequence = (SequenceOraclev10g)_storageDesign.getSequenceSet().getByName(name);
			if (sequence != null){
				return sequence;
			}
			proc = (StoredProcedureOraclev10g)_storageDesign.getStoredProcedureSet().getByName(name);
			if (proc != null){
				return proc;
			}
			FunctionOracle function = (FunctionOracle)_storageDesign.getFunctionSet().getByName(name);
			if (function != null){
				return function;
			}
			PackageOracle aPackage = (PackageOracle)_storageDesign.getPackageSet().getByName(name);
			if (aPackage != null){
				return aPackage;
			}
			throw new ObjectDoesNotExistException(name);
		}else
		{
			return null;
		}
	}
	
	/**
	 * The TO clause is only checked for emptiness; the grantee set on the record is the passed
	 * object, and grantees of other types are ignored.
	 */
	private void initTo(Object so){
		String to_st = Token.getStringAfterToken(statement, "TO").trim();
		if (Token.hasToken(to_st, "WITH")){
			to_st = Token.getStringBeforeToken(to_st, "WITH");
		}
		if (!to_st.equalsIgnoreCase("")){
			if (so instanceof UserOracle){
				permissions.setUser((UserOracle)so);
			}else if (so instanceof RoleOracle){
				permissions.setRole((RoleOracle)so);
			}
		}else
		{
			LOGGER.error("SHGrantPrivilegesOracle.initTo(): wrong syntax!");
		}
	}
	
	/**
	 * Any trailing WITH clause is removed, then each comma-separated name is looked up among users
	 * first, then roles. A name found in both resolves to the user. An unknown name creates a new
	 * user in the design. An empty TO clause gives an empty list, so nothing is granted.
	 */
	private ArrayList initUsersOrRoles(){
		ArrayList users = new ArrayList();
		String to_st = Token.getStringAfterToken(statement, "TO").trim();
		if (Token.hasToken(to_st, "WITH")){
			to_st = Token.getStringBeforeToken(to_st, "WITH");
		}
		if (!to_st.equalsIgnoreCase("")){
			StringTokenizer splitter = new StringTokenizer(to_st, ",");
			String user = null;
			UserOracle newUser = null;
			while(splitter.hasMoreTokens()) {
				user = splitter.nextToken().trim();
				user = Token.getValBetweenSquareBrackets(user);
				UserSetOracle userSet = _storageDesign.getUserSet();
				RoleSetOracle roleSet = _storageDesign.getRoleSet();
				if (userSet.getByName(user) != null){
					users.add(userSet.getByName(user));
				}else if (roleSet.getByName(user) != null){
					users.add(roleSet.getByName(user));
				}else{
					newUser = _storageDesign.getUserSet().createUser();
					newUser.setName(user);
					users.add(newUser);
				}
			}
		}else
		{
			LOGGER.error("SHGrantPrivilegesSqlServer.initTo(): wrong syntax!");
		}
		return users;
	}
	
	/**
	 * Stored as the string YES or NO, found by searching the whole statement.
	 */
	private void initHierarchyOption(){		
		if (statement.toUpperCase().indexOf("WITH HIERARCHY OPTION") > -1){
			permissions.setHierarchyOption("YES");
		}else{
			permissions.setHierarchyOption("NO");
		}			
	}

}
