/*
 * Builds the URL stream handler factory for stored procedure source by passing the base factory
 * the protocol string held by StoredProcedureUrlFileSystemHelper, nothing more.
 */
package oracle.dbtools.crest.fcp.plSqlSourceEditors.storedProcedureEditor;

import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlSourceURLStreamHandlerFactory;

/**
 * Stream handlers of the "datamodeler.procedure" URLs.
 */
public class StoredProcedureURLStreamHandlerFactory extends PlSqlSourceURLStreamHandlerFactory {

	public StoredProcedureURLStreamHandlerFactory() {
		super(StoredProcedureUrlFileSystemHelper.PROTOCOL);
	}
}
