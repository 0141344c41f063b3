/*
 * Builds the URL stream handler factory for package source by passing the base factory the
 * protocol string held by PackageUrlFileSystemHelper.
 */
package oracle.dbtools.crest.fcp.plSqlSourceEditors.packageEditor;

import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlSourceURLStreamHandlerFactory;

/**
 * Stream handlers of the "datamodeler.package" URLs.
 */
public class PackageURLStreamHandlerFactory extends PlSqlSourceURLStreamHandlerFactory {

	public PackageURLStreamHandlerFactory() {
		super(PackageUrlFileSystemHelper.PROTOCOL);
	}
}
