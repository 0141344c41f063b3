/*
 * Keeps a database role's design-time settings: yes/no flags, an encrypted password, and four
 * comma-separated lists (granted roles and system privileges, each with and without admin option).
 * Each list is held twice, as an InlineList and as its joined string. Each list setter updates the
 * InlineList first and then rebuilds the string from it, so the two stay in step. While the
 * storage design is loading, a setter replaces its whole list from a comma-separated value. At
 * other times the value is added as one entry, unless it is already present. Role names and table
 * or view permissions are resolved through the owning StorageDesignOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;

import oracle.dbtools.crest.swingui.GUIConfiguration;
import oracle.dbtools.crest.util.string.Crypt;

public abstract class RoleOracle extends AbstractStorageObjectOracle
{
	/**
	 * A yes/no flag; it only changes through setIdentified, which accepts values that pass
	 * ConstantsOracle.checkYesNo.
	 */
	private String identified = ConstantsOracle.NO;
	/**
	 * Holds the stored form of the password: plain text for designs loaded below version 3.3,
	 * otherwise the output of crypt.encrypt.
	 */
	private String password = ConstantsOracle.EMPTY_STRING;
	protected RoleOracle.InlineList roleSet = null;
	protected RoleOracle.InlineList rolesWithAdminOptionSet = null;
	protected RoleOracle.InlineList systemPrivilegesSet = null;
	protected RoleOracle.InlineList privilegesWithAdminOptionSet = null;
	/**
	 * Cached join of roleSet in the form produced by InlineList.toString (for example "a, b"),
	 * rebuilt by each setter that changes roleSet.
	 */
	protected String roles = ConstantsOracle.EMPTY_STRING;
	protected String rolesWithAdminOption = ConstantsOracle.EMPTY_STRING;
	protected String systemPrivileges = ConstantsOracle.EMPTY_STRING;
	protected String privilegesWithAdminOption = ConstantsOracle.EMPTY_STRING;
	protected String isPublic = ConstantsOracle.NO;
	protected String adminOption = ConstantsOracle.NO;
	/**
	 * Shared by every role instance for encrypting and decrypting passwords.
	 */
	private static Crypt crypt = new Crypt();
	public static final String TYPE_NAME = "Role";
	private static final String[] AUTH_TYPES = { "PASSWORD", "EXTERNALLY", "GLOBALLY" };

	/**
	 * The ways a role or user is identified: by password, externally, globally.
	 */
	public static String[] getAuthTypes() {
		return AUTH_TYPES;
	}

	public String getIDPrefix() {
		return "Role";
	}

	public String getObjectTypeName() {
		return "Role";
	}

	/**
	 * Values that fail the yes/no check are ignored silently, and no change event is fired for
	 * them.
	 */
	public void setIdentified( String identified ) {
		if (ConstantsOracle.checkYesNo(identified)) {
			this.identified = identified;
			this.fireDataFieldChange();
		}

	}

	public String getIdentified() {
		return this.identified;
	}

	public abstract void setAuthType( String authType );

	public abstract String getAuthType();

	public String getPassword() {
		return this.password;
	}

	/**
	 * Returns the plain password, choosing how to read the stored field from the version the
	 * design was loaded with. A failed or null decryption comes back as an empty string, never
	 * null.
	 */
	public String decodePassword() {
		String passwdPlain = null;
		if (this.getDesign().getLoadedVersion() < 3.3F) {
			passwdPlain = this.password;
		} else {
			passwdPlain = crypt.decrypt(this.password);
		}
		if (passwdPlain == null) {
			passwdPlain = ConstantsOracle.EMPTY_STRING;
		}
		return passwdPlain;
	}

	/**
	 * Stores the value unchanged, with no encryption and no change event; encodePassword is the
	 * path that encrypts plain text.
	 */
	public void setPassword( String password ) {
		this.password = password;
	}

	public void encodePassword( String passwordPlain ) {
		this.password = crypt.encrypt(passwordPlain);
	}

	public void setAdminOption( String adminOption ) {
		if (ConstantsOracle.checkYesNo(adminOption)) {
			this.adminOption = adminOption;
			this.fireDataFieldChange();
		}

	}

	public String getAdminOption() {
		return this.adminOption;
	}

	/**
	 * During loading, "r1, r2" replaces the list with [r1, r2]; otherwise the whole argument is
	 * appended as a single entry if not already present. Either way the roles string is rebuilt
	 * from the list and listeners are notified.
	 */
	public void setRoles( String sRoles ) {
		if (this.getStorageDesign().isLoading()) {
			this.recreateRoleSet(sRoles);
		} else {
			this.addRole(sRoles);
		}

		this.roles = this.getRolesSet().toString();
		this.fireDataFieldChange();
	}

	public String getRoles() {
		return this.roles;
	}

	private void addRole( String role ) {
		if (!this.getRolesSet().contains(role)) {
			this.getRolesSet().add(role);
		}

	}

	/**
	 * Clears the list, then adds each trimmed comma-separated token; StringTokenizer skips empty
	 * tokens, so ",a,,b" gives [a, b].
	 */
	public void recreateRoleSet( String roles ) {
		this.getRolesSet().clear();
		StringTokenizer toker = new StringTokenizer(roles, ConstantsOracle.COMMA);

		while (toker.hasMoreTokens()) {
			this.getRolesSet().add(toker.nextToken().trim());
		}

	}

	/**
	 * Created on first access, so callers never see null.
	 */
	public RoleOracle.InlineList getRolesSet() {
		if (this.roleSet == null) {
			this.roleSet = new RoleOracle.InlineList();
		}

		return this.roleSet;
	}

	/**
	 * Also refreshes the roles string from roleSet, so both cached strings reflect the current
	 * lists after the change event.
	 */
	public void setRolesWithAdminOption( String rolesAdminOption ) {
		if (this.getStorageDesign().isLoading()) {
			this.recreateRolesWithAdminOptionSet(rolesAdminOption);
		} else {
			this.addRoleWithAdminOption(rolesAdminOption);
		}

		this.rolesWithAdminOption = this.getRolesWithAdminOptionSet().toString();
		this.roles = this.getRolesSet().toString();
		this.fireDataFieldChange();
	}

	public RoleOracle.InlineList getRolesWithAdminOptionSet() {
		if (this.rolesWithAdminOptionSet == null) {
			this.rolesWithAdminOptionSet = new RoleOracle.InlineList();
		}

		return this.rolesWithAdminOptionSet;
	}

	protected void recreateRolesWithAdminOptionSet( String rolesAdminOption ) {
		this.getRolesWithAdminOptionSet().clear();
		StringTokenizer toker = new StringTokenizer(rolesAdminOption, ConstantsOracle.COMMA);

		while (toker.hasMoreTokens()) {
			this.getRolesWithAdminOptionSet().add(toker.nextToken().trim());
		}

	}

	protected void addRoleWithAdminOption( String roleAdminOption ) {
		if (!this.getRolesWithAdminOptionSet().contains(roleAdminOption)) {
			this.getRolesWithAdminOptionSet().add(roleAdminOption);
		}

	}

	public String getRolesWithAdminOption() {
		return this.rolesWithAdminOption;
	}

	/**
	 * Follows the same load-or-append rule as setRoles, applied to the system privileges list.
	 */
	public void setPrivileges( String sysprivileges ) {
		if (this.getStorageDesign().isLoading()) {
			this.recreateSystemPrivilegesSet(sysprivileges);
		} else {
			this.addPrivilege(sysprivileges);
		}

		this.systemPrivileges = this.getPrivilegesSet().toString();
		this.fireDataFieldChange();
	}

	public RoleOracle.InlineList getPrivilegesSet() {
		if (this.systemPrivilegesSet == null) {
			this.systemPrivilegesSet = new RoleOracle.InlineList();
		}

		return this.systemPrivilegesSet;
	}

	public String getPrivileges() {
		return this.systemPrivileges;
	}

	public void recreateSystemPrivilegesSet( String privileges ) {
		this.getPrivilegesSet().clear();
		StringTokenizer toker = new StringTokenizer(privileges, ConstantsOracle.COMMA);

		while (toker.hasMoreTokens()) {
			this.getPrivilegesSet().add(toker.nextToken().trim());
		}

	}

	protected void addPrivilege( String privilege ) {
		if (!this.getPrivilegesSet().contains(privilege)) {
			this.getPrivilegesSet().add(privilege);
		}

	}

	/**
	 * Like setRolesWithAdminOption, this also rebuilds the plain privileges string before
	 * notifying listeners.
	 */
	public void setPrivilegesWithAdminOption( String sysprivileges ) {
		if (this.getStorageDesign().isLoading()) {
			this.recreatePrivilegesWithAdminOptionSet(sysprivileges);
		} else {
			this.addPrivilegeWithAdminOption(sysprivileges);
		}

		this.privilegesWithAdminOption = this.getPrivilegesWithAdminOptionSet().toString();
		this.systemPrivileges = this.getPrivilegesSet().toString();
		this.fireDataFieldChange();
	}

	public RoleOracle.InlineList getPrivilegesWithAdminOptionSet() {
		if (this.privilegesWithAdminOptionSet == null) {
			this.privilegesWithAdminOptionSet = new RoleOracle.InlineList();
		}

		return this.privilegesWithAdminOptionSet;
	}

	public String getPrivilegesWithAdminOption() {
		return this.privilegesWithAdminOption;
	}

	protected void recreatePrivilegesWithAdminOptionSet( String syspriv_admin_option ) {
		this.getPrivilegesWithAdminOptionSet().clear();
		StringTokenizer toker = new StringTokenizer(syspriv_admin_option, ConstantsOracle.COMMA);

		while (toker.hasMoreTokens()) {
			this.getPrivilegesWithAdminOptionSet().add(toker.nextToken().trim());
		}

	}

	protected void addPrivilegeWithAdminOption( String privWAO ) {
		if (!this.getPrivilegesWithAdminOptionSet().contains(privWAO)) {
			this.getPrivilegesWithAdminOptionSet().add(privWAO);
		}

	}

	public void setPublic( String ispublic ) {
		if (ConstantsOracle.checkYesNo(ispublic)) {
			this.isPublic = ispublic;
			this.fireDataFieldChange();
		}

	}

	public String getPublic() {
		return this.isPublic;
	}

	/**
	 * Empties all four lists and their cached strings. It leaves the identified, password, public
	 * and admin-option fields as they are, and fires no change event.
	 */
	public void clear() {
		this.getPrivilegesSet().removeAllElements();
		this.getPrivilegesWithAdminOptionSet().removeAllElements();
		this.getRolesSet().removeAllElements();
		this.getRolesWithAdminOptionSet().removeAllElements();
		this.roles = ConstantsOracle.EMPTY_STRING;
		this.rolesWithAdminOption = ConstantsOracle.EMPTY_STRING;
		this.systemPrivileges = ConstantsOracle.EMPTY_STRING;
		this.privilegesWithAdminOption = ConstantsOracle.EMPTY_STRING;
	}

	public Icon getIcon() {
		return GUIConfiguration.getInstance().getIcon("ROLE_ICON", 16);
	}

	/**
	 * Treats each admin-option entry as an object ID, looks it up in the design's role set, and
	 * joins the names of the roles it finds with "," and no space. IDs with no matching role are
	 * skipped, so [id1, missing, id2] gives "name1,name2".
	 */
	public String getRolesWithAdminOptionNames() {
		RoleSetOracle roles = ((StorageDesignOracle)this.getStorageDesign()).getRoleSet();
		String rolesNames = "";
		boolean first = true;
		Object[] rolesId = this.getRolesWithAdminOptionSet().toArray();

		for (int i = 0; i < rolesId.length; ++i) {
			RoleOracle role = (RoleOracle)roles.getById((String)rolesId[i]);
			if (role != null) {
				if (!first) {
					rolesNames = rolesNames + "," + role.getName();
				} else {
					rolesNames = role.getName();
					first = false;
				}
			}
		}

		return rolesNames;
	}

	/**
	 * Same lookup and join as getRolesWithAdminOptionNames, applied to the plain roles list.
	 */
	public String getRolesNames() {
		RoleSetOracle roles = ((StorageDesignOracle)this.getStorageDesign()).getRoleSet();
		String rolesNames = "";
		boolean first = true;
		Object[] rolesId = this.getRolesSet().toArray();

		for (int i = 0; i < rolesId.length; ++i) {
			RoleOracle role = (RoleOracle)roles.getById((String)rolesId[i]);
			if (role != null) {
				if (!first) {
					rolesNames = rolesNames + "," + role.getName();
				} else {
					rolesNames = role.getName();
					first = false;
				}
			}
		}

		return rolesNames;
	}

	/**
	 * Collects permissions from the design whose role is this exact instance (identity comparison)
	 * and which name a table or a view. Role-only permission entries are left out.
	 */
	public List getPermissions() {
		ArrayList list = new ArrayList();
		Iterator permissions = ((StorageDesignOracle)this.getStorageDesign()).getPermissionsSet().iterator();

		while (permissions.hasNext()) {
			PermissionsOracle permission = (PermissionsOracle)permissions.next();
			if (permission.getRole() == this && (permission.getTable() != null || permission.getView() != null)) {
				list.add(permission);
			}
		}

		return list;
	}

	/**
	 * The permission is created in, and owned by, the design's permissions set; this method only
	 * binds it to this role.
	 */
	public PermissionsOracle createPermission() {
		PermissionsOracle permission = ((StorageDesignOracle)this.getStorageDesign()).getPermissionsSet().createPermissions();
		permission.setRole(this);
		return permission;
	}

	/**
	 * A Vector whose toString joins its entries with ", "; an empty list gives "". The loop
	 * appends each element in its update clause, so the separator written in the body comes before
	 * every element except the first.
	 */
	public class InlineList extends Vector {
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			boolean hasNext = false;

			for (Iterator it = this.iterator(); it.hasNext(); buffer.append((String)it.next())) {
				if (hasNext) {
					buffer.append(", ");
				} else {
					hasNext = true;
				}
			}

			return buffer.toString();
		}
	}

	/**
	 * Compares the String.valueOf forms of both objects, so null sorts as the text "null" instead
	 * of throwing.
	 */
	public static class StringComparator implements Comparator {
		public int compare( Object o1, Object o2 ) {
			return String.valueOf(o1).compareTo(String.valueOf(o2));
		}
	}
}
