/*
 * Builds the URL stream handler factory for package body source by passing the base factory the
 * protocol string held by PackageBodyUrlFileSystemHelper.
 */
package oracle.dbtools.crest.fcp.plSqlSourceEditors.packageEditor;

import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlSourceURLStreamHandlerFactory;

/**
 * Stream handlers of the "datamodeler.package.body" URLs.
 */
public class PackageBodyURLStreamHandlerFactory extends PlSqlSourceURLStreamHandlerFactory {

	public PackageBodyURLStreamHandlerFactory() {
		super(PackageBodyUrlFileSystemHelper.PROTOCOL);
	}
}
