/*
 * Base for PL/SQL objects whose definition is kept as source text that stays in step with the
 * model's name and owner. setSource parses the owner and name from the header through
 * extractOwnerAndName and applies them through setOwnerAndName. A later change of name or owner
 * runs updateSource, which writes the new long name back into the header. A new object gets a
 * skeleton source and an editor only after its property dialog reports properties set. Code
 * editors opened for the object are tracked and closed when it is removed.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlNode;
import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.swingui.editor.storage.oracle.DefaultPropertyDialogOracle;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.NodeFactory;

public abstract class PlSqlSourceStorageObjectOracle extends
		AbstractStorageObjectOracle {

	private static final String SPACE = " ";

	private static final String IS = " IS ";

	private static final String AS = " AS ";

	private static final String DOT = ".";

	private static final String BRACKET = "(";

	/**
	 * Body appended after the name by initSource.
	 */
	private static final String EMPTY_BODY = " AS \n\nEND;";

	/**
	 * Tabs and line breaks become single spaces, so the space-delimited keyword searches also
	 * match across lines. The string length is unchanged, so indexes found here still fit the
	 * original source.
	 */
	private static final String WORD_SEPARATORS_REGEXP = "[\t\r\n]";

	public static final String CREATE_OR_REPLACE = "CREATE OR REPLACE ";

	protected UserOracle owner;

	protected String source;

	protected List<CodeEditor> codeEditors = new ArrayList<CodeEditor>();

	protected boolean propertiesSet;

	/**
	 * Assigns id and name directly instead of calling setName, so no source rewrite is attempted.
	 */
	public PlSqlSourceStorageObjectOracle(StorageDesign design, String id,
			String name) {
		this.id = id;
		this.name = name;
		setStorageDesign(design);
	}

	/**
	 * For example, type name "Procedure", owner long name "HR" and name "P1" give "CREATE OR
	 * REPLACE PROCEDURE HR.P1 AS \n\nEND;". setSource then parses that header again, so name and
	 * owner are reapplied.
	 */
	public void initSource() {
		StringBuilder sb = new StringBuilder();
		sb.append(CREATE_OR_REPLACE);
		sb.append(getTypeName().toUpperCase());
		sb.append(SPACE);
		sb.append(owner == null ? name : new StringBuffer(owner.getLongName())
				.append(DOT).append(name).toString());
		sb.append(EMPTY_BODY);

		setSource(sb.toString());
	}

	public List<JMenuItem> getAdditionalActions() {
		List<JMenuItem> actions = super.getAdditionalActions();
		JMenuItem editItem = new JMenuItem(Messages
				.getString("PlSqlSourceStorageObjectOracle.Edit")); //$NON-NLS-1$
		editItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openEditor();
			}
		});
		actions.add(editItem);
		return actions;
	}

	/**
	 * Records whether the dialog reported properties set, which showPropertyDialogOnNew reads.
	 */
	public void showPropertyDialog() {

		if (isDialogVisible()) {
			return;
		}
		DefaultPropertyDialogOracle dlg = createPropertyDialog();
		dlg.show();
		propertiesSet = dlg.isPropertiesSet();
	}

	protected abstract DefaultPropertyDialogOracle createPropertyDialog();

	public void showPropertyDialogOnNew() {
		super.showPropertyDialogOnNew();
		if (propertiesSet) {
			initSource();
			openEditor();
		}
	}

	public String getLongName() {
		return getOwner() != null ? new StringBuffer(getOwner().getLongName())
				.append(DOT).append(name).toString() : name;
	}

	/**
	 * With no object set, any name is allowed. For the long form, the owner's long name is
	 * prefixed before the duplicate check.
	 */
	public boolean allowName(String newName, boolean isShort) {
		ModelObjectSet objectSet = getObjectSet();
		if (objectSet == null) {
			return true;
		}
		if (!isShort && getOwner() != null) {
			newName = getOwner().getLongName() + DOT + newName;
		}
		return !objectSet.containsLongName(this, newName);
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
		setOwnerAndName(extractOwnerAndName(source));
	}

	/**
	 * Only a differing name goes to super.setName, and the source is rewritten even if that call
	 * returns false.
	 */
	public boolean setName(String name) {
		boolean nameChanged = false;
		if (!this.name.equals(name)) {
			nameChanged = super.setName(name);
			updateSource();
		}
		return nameChanged;
	}

	/**
	 * Finds the type keyword case-insensitively, then the current header name after it, and
	 * splices in the formatted long name. For a package body, a trailing " Body" is removed from
	 * the name first.
	 */
	public void updateSource() {
		if (source != null) {
			String typeName = getTypeName().toUpperCase();
			int startIndex = source.toUpperCase().indexOf(typeName);
			if (startIndex > -1) {
				String typeAndName = extractOwnerAndName(source);
				int loc = source.indexOf(typeAndName,
						startIndex + typeName.length());
				if (loc > -1) {
					String newName = getLongName();
					if (this instanceof PackageBodyOracle
							&& newName.endsWith(" Body")) {
						newName = newName.substring(0, newName.length()
								- " Body".length());
					}
					source = source.substring(0, loc)
							+ getStorageDesign().getFormatedName(newName)
							+ source.substring(loc + typeAndName.length());
				}
			}
		}
	}

	/**
	 * The name runs from just after "TYPE " to the earlier of " AS " and " IS ", else to " WRAPPED
	 * ", and is cut at the first "(" if that comes earlier. For example, "CREATE OR REPLACE
	 * PROCEDURE hr.p1 (x NUMBER) IS" with type name "Procedure" gives "hr.p1". The type name
	 * itself is returned when there is no keyword or no end marker.
	 */
	protected String extractOwnerAndName(String source) {
		String upperCaseSource = source.toUpperCase().replaceAll(
				WORD_SEPARATORS_REGEXP, SPACE);
		String objectTypeName = getTypeName();
		int startIndex = upperCaseSource
				.indexOf(objectTypeName.toUpperCase() + SPACE);
		if (startIndex == -1) {
			return objectTypeName;
		}
		startIndex += objectTypeName.length() + SPACE.length();
		int endIndex = -1;
		int asPos = upperCaseSource.indexOf(AS);
		int isPos = upperCaseSource.indexOf(IS);
		int bracket = upperCaseSource.indexOf(BRACKET);
		if (asPos > -1) {
			if (isPos > -1 && isPos < asPos) {
				endIndex = isPos;
			} else {
				endIndex = asPos;
			}
		} else if (isPos > -1) {
			endIndex = isPos;
		} else {
			endIndex = upperCaseSource.indexOf(" WRAPPED ");
		}
		if (bracket > -1) {
			endIndex = endIndex > -1 ? Math.min(endIndex, bracket) : bracket;
		}

		String result = objectTypeName;
		if (startIndex >= 0 && endIndex >= 0) {
			result = source.substring(startIndex, endIndex).trim();
		}
		return result;
	}

	/**
	 * Splits at the first dot. An owner name not found in the user set leaves the current owner
	 * unchanged, while the part after the dot still becomes the name.
	 */
	protected void setOwnerAndName(String name) {
		String objectName = name;
		UserOracle owner = null;
		int dotPos = name.indexOf(DOT);
		if (dotPos > -1) {
			String ownerName = name.substring(0, dotPos);
			ownerName = Token.getName(ownerName);
			owner = (UserOracle) getStorageDesignOracle().getUserSet()
					.getByName(ownerName);
			objectName = objectName.substring(dotPos + 1);
		}
		if (owner != null) {
			setOwner(owner);
		}
		objectName = Token.getName(objectName);
		setName(objectName);
	}

	/**
	 * Selects this object's RDBMS site, binds the PlSqlNode for getUrl to this object and opens a
	 * CodeEditor on it. Each returned editor is recorded only once.
	 */
	protected void openEditor() {
		getDesign().getRelationalDesign().setSelectedRDBMSSite(getRDBMSSite());
		PlSqlNode node = (PlSqlNode) NodeFactory.findOrCreateOrFail(
				PlSqlNode.class, getUrl());
		node.setSourceObject(this);
		Context context = Context.newIdeContext(node);
		OpenEditorOptions editorOptions = new OpenEditorOptions(context,
				CodeEditor.class);
		CodeEditor codeEditor = (CodeEditor) EditorManager.getEditorManager()
				.openEditor(editorOptions);

		if (!codeEditors.contains(codeEditor)) {
			codeEditors.add(codeEditor);
		}
	}

	protected abstract URL getUrl();

	/**
	 * Tracked editors are closed before the model removal.
	 */
	public void remove(boolean removeChildren) {
		EditorManager.getEditorManager().closeEditors(codeEditors);
		super.remove(removeChildren);
	}

	public void remove() {
		EditorManager.getEditorManager().closeEditors(codeEditors);
		super.remove();
	}

	/**
	 * Only a change of reference rewrites the source header and fires NAME_CHANGED.
	 */
	public void setOwner(UserOracle owner) {
		if (this.owner != owner) {
			this.owner = owner;
			updateSource();
			fireChange(ObjectChangeEvent.NAME_CHANGED);
		}
	}

	public UserOracle getOwner() {
		return owner;
	}

	public abstract String getTypeName();
}
