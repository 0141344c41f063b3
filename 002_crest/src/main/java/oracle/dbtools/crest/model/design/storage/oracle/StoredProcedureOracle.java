/*
 * Represents a stored procedure as a PL/SQL source object. The constructor passes a new GUID
 * string and an empty string to the superclass. getUrl builds the source URL under the
 * datamodeler.procedure key, and createPropertyDialog opens the default Oracle property dialog for
 * it.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.net.URL;

import oracle.dbtools.crest.util.GUID;

import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlSourceURLStreamHandlerFactory;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.swingui.editor.storage.oracle.DefaultPropertyDialogOracle;

/**
 * Stored procedure; owner and name come from its source.
 */
public class StoredProcedureOracle extends PlSqlSourceStorageObjectOracle {

	public static final String TYPE_NAME = "Procedure"; //$NON-NLS-1$

	public StoredProcedureOracle(StorageDesign design) {
		super(design, new GUID().toString(), ConstantsOracle.EMPTY_STRING);
	}

	/**
	 * Returns StoredProcedure, while getTypeName returns Procedure, the same text as the procedure
	 * set's default name prefix.
	 */
	@Override
	public String getObjectTypeName() {
		return "StoredProcedure"; //$NON-NLS-1$
	}

	@Override
	public String getTypeName() {
		return TYPE_NAME;
	}

	@Override
	protected URL getUrl() {
		return PlSqlSourceURLStreamHandlerFactory.generateUrl("datamodeler.procedure", this); //$NON-NLS-1$
	}

	@Override
	protected DefaultPropertyDialogOracle createPropertyDialog() {
		return new DefaultPropertyDialogOracle(getDesign().getAppView(), getStorageDesign(), this);
	}
}
