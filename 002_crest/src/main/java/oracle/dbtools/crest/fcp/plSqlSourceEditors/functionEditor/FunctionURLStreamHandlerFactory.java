/*
 * Builds the URL stream handler factory for function source by handing the base factory the
 * protocol string held by FunctionUrlFileSystemHelper.
 */
package oracle.dbtools.crest.fcp.plSqlSourceEditors.functionEditor;

import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlSourceURLStreamHandlerFactory;

/**
 * Stream handlers of the "datamodeler.function" URLs.
 */
public class FunctionURLStreamHandlerFactory extends PlSqlSourceURLStreamHandlerFactory {

	public FunctionURLStreamHandlerFactory() {
		super(FunctionUrlFileSystemHelper.PROTOCOL);
	}
}
