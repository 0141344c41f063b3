package oracle.dbtools.crest.util;

/**
 * Helpers for file names and paths.
 */
public class FileUtils {

	private FileUtils() {
	}

	/**
	 * @return the name without its last extension ("T7.xml" gives "T7"); a name without a dot
	 *         stays as it is
	 */
	public static String removeExt(String name) {
		int dot = name.lastIndexOf('.');
		int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		return dot > separator ? name.substring(0, dot) : name;
	}

	/**
	 * @return the path with "/" as separator, so that paths of any platform compare as strings
	 */
	public static String fixPath(String path) {
		return path == null ? null : path.replace('\\', '/');
	}

	/**
	 * @return the path ending with "/"
	 */
	public static String addLastSlash(String path) {
		return path.endsWith("/") || path.endsWith("\\") ? path : path + "/";
	}
}
