/*
 * Models a PL/SQL package specification that owns at most one PackageBodyOracle, exposed as its
 * only child. setBodySource either creates the body around the given source or updates the
 * existing one. getUrl and createPropertyDialog supply the source editor URL and the property
 * dialog.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.net.URL;

import oracle.dbtools.crest.util.GUID;

import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlSourceURLStreamHandlerFactory;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.swingui.editor.storage.oracle.DefaultPropertyDialogOracle;

/**
 * Package specification; its body, if any, is a PackageBodyOracle shown under it.
 */
public class PackageOracle extends PlSqlSourceStorageObjectOracle {

	public static final String TYPE_NAME = "Package"; //$NON-NLS-1$

	private PackageBodyOracle body;

	public PackageOracle(StorageDesign design) {
		// Each new package passes a freshly generated GUID string and an empty string to the
		// superclass constructor.
		super(design, new GUID().toString(), ConstantsOracle.EMPTY_STRING);
	}

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	@Override
	public String getTypeName() {
		return TYPE_NAME;
	}

	public PackageBodyOracle getBody() {
		return body;
	}

	public void setBody(PackageBodyOracle body) {
		this.body = body;
		fireDataFieldChange();
	}

	/**
	 * Sets the source of the body, creating the body when the package has none.
	 */
	public void setBodySource(String source) {
		if (body == null) {
			// Going through setBody fires a change on the package; the else branch only updates
			// the body's source and calls no fireDataFieldChange here.
			setBody(new PackageBodyOracle(this, source));
		} else {
			body.setSource(source);
		}
	}

	@Override
	public int getNumberOfChildren() {
		// The child count follows the body: 0 without one, 1 with one.
		return body == null ? 0 : 1;
	}

	@Override
	public oracle.dbtools.crest.model.ModelObject getChild(int index) {
		// Index 0 yields the body, which is null when there is none; any other index yields null
		// rather than throwing.
		return index == 0 ? body : null;
	}

	@Override
	protected URL getUrl() {
		// Passes the key "datamodeler.package" to generateUrl together with this package.
		return PlSqlSourceURLStreamHandlerFactory.generateUrl("datamodeler.package", this); //$NON-NLS-1$
	}

	@Override
	protected DefaultPropertyDialogOracle createPropertyDialog() {
		return new DefaultPropertyDialogOracle(getDesign().getAppView(), getStorageDesign(), this);
	}
}
