package oracle.dbtools.crest.util;

import java.io.File;
import java.net.URL;

import oracle.ideri.util.Product;

/**
 * The data modeling extension: its id, the folder of its files (report stylesheets and scripts
 * under reports/) and whether the host is the stand-alone data modeler or a general IDE.
 */
public class Extension {

	private static final String EXTENSION_ID = "oracle.dbtools.crest";

	/** a file that lies in the base folder's reports/ */
	private static final String MARKER = "/oracle/dbtools/crest/reports/AllTablesDetails.xslt";

	private Extension() {
	}

	/**
	 * @return true when the host runs as the stand-alone data modeler (host product id
	 *         "datamodeler"), false inside a general IDE
	 */
	public static boolean isDataModeler() {
		return "datamodeler".equals(Product.getProductID());
	}

	public static String getExtensionID() {
		return EXTENSION_ID;
	}

	/**
	 * @return the folder that holds reports/ : the system property datamodeler.basedir when set,
	 *         else the class path folder the extension's files were installed in
	 */
	public static String getBaseDir() {
		String dir = System.getProperty("datamodeler.basedir");
		if (dir != null) {
			return dir;
		}
		URL url = Extension.class.getResource(MARKER);
		if (url != null && "file".equals(url.getProtocol())) {
			try {
				return new File(url.toURI()).getParentFile().getParentFile().getPath();
			} catch (Exception e) {
				// not a plain file: fall through
			}
		}
		return System.getProperty("user.dir");
	}
}
