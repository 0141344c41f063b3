/*
 * Models one grant of object privileges to a user or role. The table, view, sequence, procedure
 * and snapshot targets exclude each other through their setters, while the package and function
 * targets are set on their own. Granted privileges live in three PermissionsSet vectors: plain,
 * WITH GRANT OPTION and WITH HIERARCHY OPTION. Each set is mirrored into a comma-joined string
 * that the setters and clear() refresh. While the storage design is loading, a setter rebuilds a
 * whole set or column list from its stored string; otherwise it adds one value. Column grants are
 * kept in one '|'-separated string that getPrivs, getColumns and hasColPrivilege parse on demand.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dbtools.crest.model.ObjectChangeEvent;

public abstract class PermissionsOracle extends AbstractStorageObjectOracle {

	/**
	 * The static getters below return these arrays themselves rather than copies.
	 */
	final static private String[] TABLE_PRIVILEGES = new String[] {
			"ALL PRIVILEGES", "ALTER", "DELETE", "INDEX", "INSERT",
			"REFERENCES", "SELECT", "UPDATE" };

	final static private String[] VIEW_PRIVILEGES = new String[] {
			"ALL PRIVILEGES", "DELETE", "INSERT", "SELECT", "UPDATE" };

	final static private String[] SEQ_PRIVILEGES = new String[] {
			"ALL PRIVILEGES", "ALTER", "SELECT" };

	final static private String[] SNAPSHOT_PRIVILEGES = new String[] {
			"ALL PRIVILEGES", "DELETE", "INSERT", "SELECT", "UPDATE" };

	final static private String[] PROCEDURE_PRIVILEGES = new String[] {
			"ALL PRIVILEGES", "EXECUTE" };

	/**
	 * Served only through getColumnPermissionsValues, whose sort reorders this array in place.
	 */
	final static private String[] COLUMNS_PRIVILEGES = new String[] {
			"ALL PRIVILEGES", "UPDATE", "SELECT" };

	final static private String[] PACKAGE_PRIVILEGES = new String[] {
		"ALL PRIVILEGES", "EXECUTE", "DEBUG" };

	/**
	 * A set of privileges.
	 */

	public class PermissionsSet extends Vector {

		/**
		 * The flag turns true after the first element, so ", " goes before every element but the
		 * first: ["SELECT","INSERT"] gives "SELECT, INSERT" and an empty set gives "". Each
		 * element is cast to String, so any other type throws ClassCastException.
		 */
		public String toString() {
			StringBuffer sb = new StringBuffer();
			boolean first = false;
			Iterator it = iterator();

			while (it.hasNext()) {
				if (first != false) {
					sb.append(", ");
				} else {
					first = true;
				}
				sb.append((String) it.next());
			}
			return sb.toString();
		}
	}

	/**
	 * Created lazily by getPrivilegesSet, so use the getter rather than this field, which may
	 * still be null.
	 */
	protected PermissionsSet privilegesSet = null;

	protected PermissionsSet privilegesWithGrantOptionSet = null;

	protected PermissionsSet privilegesWithHierarchyOptionSet = null;

	protected TableProxyOracle table = null;

	protected TableViewProxyOracle view = null;

	protected SequenceOracle sequence = null;

	protected SnapshotOracle snapshot = null;

	protected StoredProcedureOracle proc = null;
	
	protected PackageOracle packageOracle = null;

	protected FunctionOracle functionOracle = null;
	
	/**
	 * Holds privilegesSet.toString(); only the setters and clear() bring it up to date.
	 */
	protected String privileges = ConstantsOracle.EMPTY_STRING;

	protected String privilegesWithGrantOption = ConstantsOracle.EMPTY_STRING;

	protected String privilegesWithHierarchyOption = ConstantsOracle.EMPTY_STRING;

	/**
	 * Entries are "name,privs" joined by '|', for example "EMP_ID,SELECT|NAME,UPDATE".
	 */
	protected String columnList = ConstantsOracle.EMPTY_STRING;

	/**
	 * Holds only values accepted by ConstantsOracle.checkYesNo, because setPublic drops anything
	 * else.
	 */
	protected String isPublic = ConstantsOracle.NO;

	protected String hierarchyOption = ConstantsOracle.NO;

    protected UserOracle user;

    protected RoleOracle role;

	
	public static final String TYPE_NAME = "Permissions";

	public String getIDPrefix() {
		return TYPE_NAME;
	}

	public String getObjectTypeName(){
		return TYPE_NAME;
	}
	

	/**
	 * A non-null table clears view, sequence, proc and snapshot so only one target remains.
	 * Passing null clears only the table. packageOracle and functionOracle are never touched here.
	 */
	public void setTable(TableProxyOracle table) {
		this.table = table;

		if (table != null) {
			view = null;
			sequence = null;
			proc = null;
			snapshot = null;
		}

		fireDataFieldChange();
	}
	
	public TableProxyOracle getTable() {
		return table;
	}

	public void setView(TableViewProxyOracle view) {
		this.view = view;

		if (view != null) {
			table = null;
			sequence = null;
			proc = null;
			snapshot = null;
		}

		fireDataFieldChange();
	}
	
	public TableViewProxyOracle getView() {
		return view;
	}

	public StoredProcedureOracle getProc() {
		return proc;
	}

	public void setProc(StoredProcedureOracle proc) {
		this.proc = proc;

		if (proc != null) {
			table = null;
			view = null;
			sequence = null;
			snapshot = null;
		}

		fireDataFieldChange();
	}

	public PackageOracle getPackage() {
		return packageOracle;
	}

	/**
	 * Unlike the other target setters, this clears no other target.
	 */
	public void setPackage(PackageOracle packageOracle) {
		this.packageOracle = packageOracle;

		fireDataFieldChange();
	}

	public FunctionOracle getFunctionOracle() {
		return functionOracle;
	}

	public void setFunctionOracle(FunctionOracle functionOracle) {
		this.functionOracle = functionOracle;

		fireDataFieldChange();
	}
	
	public SnapshotOracle getSnapshot() {
		return snapshot;
	}

	public void setSnapshot(SnapshotOracle snapshot) {
		this.snapshot = snapshot;

		if (snapshot != null) {
			table = null;
			view = null;
			sequence = null;
			proc = null;
		}

		fireDataFieldChange();
	}

	
	public String getPrivileges() {
		return privileges;
	}

	public String getPrivilegesWithGrantOption() {
		return privilegesWithGrantOption;
	}

	public String getPrivilegesWithHierarchyOption() {
		return privilegesWithHierarchyOption;
	}


	public String getColumnList() {
		return columnList;
	}

	public void setSequence(SequenceOracle sequence) {
		this.sequence = sequence;

		if (sequence != null) {
			view = null;
			table = null;
			proc = null;
			snapshot = null;
		}

		fireDataFieldChange();
	}

	
	public SequenceOracle getSequence() {
		return sequence;
	}

		
	/**
	 * Keeps a privilege out of both the plain and grant-option sets at once: adding it plainly
	 * drops it from the grant-option set. Duplicates are ignored, and the hierarchy set is left
	 * unchanged.
	 */
	protected void addPrivilege(String privilege) {

		if (getPrivilegesSet().contains(privilege)){
			return;
		}

		getPrivilegesSet().add(privilege);
		getPrivilegesWithGrantOptionSet().remove(privilege);
	}

	/**
	 * Mirror of addPrivilege: the grant-option entry replaces a plain one.
	 */
	protected void addPrivilegeWithGrantOption(String privilegeWithGrantOption) {

		if (getPrivilegesWithGrantOptionSet().contains(privilegeWithGrantOption)){
			return;
		}

		getPrivilegesWithGrantOptionSet().add(privilegeWithGrantOption);
		getPrivilegesSet().remove(privilegeWithGrantOption);
	}

	/**
	 * Removes the privilege only from the plain set, so the same privilege may sit in both the
	 * grant-option and hierarchy sets.
	 */
	protected void addPrivilegeWithHierarchyOption(String privilegeWithHierarchyOption) {

		if (getPrivilegesWithHierarchyOptionSet().contains(privilegeWithHierarchyOption)) {
			return;
		}

		getPrivilegesWithHierarchyOptionSet().add(privilegeWithHierarchyOption);
		getPrivilegesSet().remove(privilegeWithHierarchyOption);
	}

	/**
	 * A '|' is added only when the list is not blank. For example, "EMP_ID,SELECT" plus
	 * "NAME,UPDATE" gives "EMP_ID,SELECT|NAME,UPDATE".
	 */
	private void addColumn(String colPermission){	
		if(!columnList.trim()
				.equalsIgnoreCase("")) {
			columnList += "|";
		}
		columnList+=colPermission;
	}
	

	/**
	 * When loading, the argument is a whole comma list that replaces the set; otherwise it is one
	 * privilege to add. All three strings are refreshed afterwards because the add may have
	 * removed an entry from the grant-option set.
	 */
	public void setPrivileges(String privilege) {

		if (getStorageDesign().isLoading()) {
			recreatePrivilegesSet(privilege);
		} else {
			addPrivilege(privilege);
		}

		privileges = getPrivilegesSet().toString();
		privilegesWithGrantOption = getPrivilegesWithGrantOptionSet()
				.toString();
		privilegesWithHierarchyOption = getPrivilegesWithHierarchyOptionSet()
				.toString();
		fireDataFieldChange();
	}

	/**
	 * The plain string is refreshed as well because addPrivilegeWithGrantOption may have removed
	 * the privilege from the plain set.
	 */
	public void setPrivilegesWithGrantOption(String privilegeWithGrantOption) {

		if (getStorageDesign().isLoading()) {
			recreatePrivilegesWithGrantOptionSet(privilegeWithGrantOption);
		} else {
			addPrivilegeWithGrantOption(privilegeWithGrantOption);
		}

		privilegesWithGrantOption = getPrivilegesWithGrantOptionSet()
				.toString();
		privileges = getPrivilegesSet().toString();
		fireDataFieldChange();
	}

	public void setPrivilegesWithHierarchyOption(
			String privilegeWithHierarchyOption) {

		// The plain string is refreshed afterwards for the same reason, since
		// addPrivilegeWithHierarchyOption removes from the plain set.
		if (getStorageDesign().isLoading()) {
			recreatePrivilegesWithHierarchyOptionSet(privilegeWithHierarchyOption);
		} else {
			addPrivilegeWithHierarchyOption(privilegeWithHierarchyOption);
		}

		privilegesWithHierarchyOption = getPrivilegesWithHierarchyOptionSet()
				.toString();
		privileges = getPrivilegesSet().toString();
		fireDataFieldChange();
	}

	/**
	 * Clears first, so the stored string fully replaces the set. StringTokenizer skips empty
	 * tokens, so an empty string leaves the set empty. Each token is trimmed, which lets spaces
	 * after the separators appear in the stored text.
	 */
	protected void recreatePrivilegesSet(String privilege) {

		getPrivilegesSet().clear();
		StringTokenizer st = new StringTokenizer(privilege,
				ConstantsOracle.COMMA);

		while (st.hasMoreTokens()) {
			getPrivilegesSet().add(st.nextToken().trim());
		}
	}

	protected void recreatePrivilegesWithGrantOptionSet(String privilegeWithGrantOption) {

		getPrivilegesWithGrantOptionSet().clear();
		StringTokenizer st = new StringTokenizer(privilegeWithGrantOption,
				ConstantsOracle.COMMA);

		while (st.hasMoreTokens()) {
			getPrivilegesWithGrantOptionSet().add(st.nextToken().trim());
		}
	}

	protected void recreatePrivilegesWithHierarchyOptionSet(
			String privilegeWithHierarchyOption) {

		getPrivilegesWithHierarchyOptionSet().clear();
		StringTokenizer st = new StringTokenizer(privilegeWithHierarchyOption,
				ConstantsOracle.COMMA);

		while (st.hasMoreTokens()) {
			getPrivilegesWithHierarchyOptionSet().add(st.nextToken().trim());
		}

	}
	
	/**
	 * While loading, the stored list is taken verbatim with no '|' handling.
	 */
	private void recreateColumnList(String forName){
		this.columnList=forName;
	}

	/**
	 * Loading replaces the whole list; otherwise forName must be one "name,privs" entry, which is
	 * appended.
	 */
	public void setColumnList(String forName){


		if (getStorageDesign().isLoading()) {
			recreateColumnList(forName);
		} else {
			addColumn(forName);
		}


		fireDataFieldChange();


	}

	
    

	public static String[] getTablePrivilegesValues() {
		return TABLE_PRIVILEGES;
	}

	public static String[] getViewPrivilegesValues() {
		return VIEW_PRIVILEGES;
	}

	public static String[] getSeqPrivilegesValues() {
		return SEQ_PRIVILEGES;
	}

	public static String[] getSnapshotPrivilegesValues() {
		return SNAPSHOT_PRIVILEGES;
	}

	public static String[] getProcedurePrivilegesValues() {
		return PROCEDURE_PRIVILEGES;
	}

	public static String[] getPackagePrivilegesValues() {
		return PACKAGE_PRIVILEGES;
	}

	/**
	 * Values rejected by checkYesNo are dropped silently and fire no change.
	 */
	public void setPublic(String isPublic) {

		if (ConstantsOracle.checkYesNo(isPublic)) {
			this.isPublic = isPublic;
			fireDataFieldChange();
		}

	}
	
	public String getPublic(){
		return isPublic;
	}

	/**
	 * "YES" when the grant is made WITH HIERARCHY OPTION; other values than YES/NO are dropped.
	 */
	public void setHierarchyOption(String hierarchyOption) {
		if (ConstantsOracle.checkYesNo(hierarchyOption)) {
			this.hierarchyOption = hierarchyOption;
			fireDataFieldChange();
		}
	}

	/**
	 * Lazy creation means callers always get a non-null set.
	 */
	public PermissionsSet getPrivilegesSet() {

		if (privilegesSet == null) {
			privilegesSet = new PermissionsSet();
		}

		return privilegesSet;
	}

	public PermissionsSet getPrivilegesWithGrantOptionSet() {

		if (privilegesWithGrantOptionSet == null) {
			privilegesWithGrantOptionSet = new PermissionsSet();
		}

		return privilegesWithGrantOptionSet;
	}

	public PermissionsSet getPrivilegesWithHierarchyOptionSet() {

		if (privilegesWithHierarchyOptionSet == null) {
			privilegesWithHierarchyOptionSet = new PermissionsSet();
		}

		return privilegesWithHierarchyOptionSet;
	}



	/**
	 * Empties the three sets and their strings but fires no change event and leaves the column
	 * list alone; clearColPermissions resets that separately.
	 */
	public void clear() {

		getPrivilegesSet().removeAllElements();
		getPrivilegesWithGrantOptionSet().removeAllElements();
		getPrivilegesWithHierarchyOptionSet().removeAllElements();

		privileges = ConstantsOracle.EMPTY_STRING;
		privilegesWithGrantOption = ConstantsOracle.EMPTY_STRING;
		privilegesWithHierarchyOption = ConstantsOracle.EMPTY_STRING;
	}


	/**
	 * Also fires no change event.
	 */
	public void clearColPermissions(){
		this.columnList = ConstantsOracle.EMPTY_STRING;

	}



	public RoleOracle getRole() {
		return role;
	}

	/**
	 * Only acts when the reference changes. A non-null role also becomes the PAC element; passing
	 * null skips setPAC_Element.
	 */
	public void setRole(RoleOracle role) {
		if(this.role != role) {
			this.role = role;

			if(role !=null) setPAC_Element(role);

			fireDataFieldChange();
		}
	}

	public UserOracle getUser() {
		return user;
	}

	/**
	 * Same pattern as setRole, but it fires NAME_CHANGED rather than a data-field change.
	 */
	public void setUser(UserOracle user) {
		if(this.user != user) {
			this.user = user;

			if(user !=null) setPAC_Element(user);

			fireChange(ObjectChangeEvent.NAME_CHANGED);
		}
	}

	/**
	 * Arrays.asList is backed by COLUMNS_PRIVILEGES, so the sort reorders that static array
	 * itself. The returned list is fixed-size, so add and remove throw
	 * UnsupportedOperationException.
	 */
	public static List getColumnPermissionsValues() {
		List choiceList=Arrays.asList(COLUMNS_PRIVILEGES);
		Collections.sort(choiceList,new StringComparator());
		return choiceList;
	}


	public boolean isTopLevelObject() {
		return false;
	}



	// column list entries are "name,privs" separated by '|'
	public String getPrivs(ColumnProxyOracle column){
		// The name before the first comma is trimmed and compared case-insensitively; the text
		// after it is returned untrimmed. Entries without a comma are skipped, and "" comes back
		// when nothing matches. For example, list "EMP_ID,SELECT|NAME, UPDATE" and column "name"
		// give " UPDATE".
		String ret="";
		StringTokenizer tokenizer=new StringTokenizer(this.getColumnList(), "|");
		String currentToken="";
		while(tokenizer.hasMoreTokens()){
			currentToken=tokenizer.nextToken();
			if(currentToken.indexOf(',')>-1){
				ret=currentToken.substring(0,currentToken.indexOf(',')).trim();
				if(ret.equalsIgnoreCase(column.getName())){
					return currentToken.substring(currentToken.indexOf(',')+1);
				}				
			}
		}
		return "";
	}
	
	/**
	 * Same lookup as the overload above, but by a plain column name.
	 */
	public String getPrivs(String columnName){
		String ret="";
		StringTokenizer tokenizer=new StringTokenizer(this.getColumnList(), "|");
		String currentToken="";
		while(tokenizer.hasMoreTokens()){
			currentToken=tokenizer.nextToken();
			if(currentToken.indexOf(',')>-1){
				ret=currentToken.substring(0,currentToken.indexOf(',')).trim();
				if(ret.equalsIgnoreCase(columnName)){
					return currentToken.substring(currentToken.indexOf(',')+1);
				}				
			}
		}
		return "";
	}
	
	/**
	 * Unlike getPrivs, the name part is not trimmed, and an entry with no comma is returned whole
	 * as a name.
	 */
	public ArrayList getColumns(){
		ArrayList retVal=new ArrayList();
		StringTokenizer tokenizer=new StringTokenizer(this.getColumnList(), "|");
		String currentToken="";
		while(tokenizer.hasMoreTokens()){
			currentToken=tokenizer.nextToken();
			if(currentToken.indexOf(',')>-1){
				retVal.add(currentToken.substring(0,currentToken.indexOf(',')));
			}else{
				retVal.add(currentToken);
			}
		}
		return retVal;
		
	}
	/**
	 * Uses a plain substring test on each column's privilege text, so "SELECT" is found in
	 * "SELECT,UPDATE".
	 */
	public boolean hasColPrivilege(String priv){
		ArrayList columns=this.getColumns();
		for(int i=0;i<columns.size();i++){
			if(this.getPrivs((String)columns.get(i)).indexOf(priv)>-1){
				return true;
			}
		}
		return false;
	}
	/**
	 * Compares the String.valueOf forms, so a null element sorts as the text "null".
	 */
	static class StringComparator implements Comparator{
		public int compare(Object str1,Object str2){
			return String.valueOf(str1).compareTo(String.valueOf(str2));
		}
	}
}
