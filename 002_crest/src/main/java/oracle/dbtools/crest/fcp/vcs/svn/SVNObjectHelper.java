package oracle.dbtools.crest.fcp.vcs.svn;

import oracle.dbtools.crest.model.design.Design;

/**
 * What the "dm:properties" property of a versioned design file tells about the object it stores:
 * its ID, name, class and parent ID, and the file.
 */
public class SVNObjectHelper {

	public String propID;

	public String propName;

	public String className;

	public String parentID;

	public String fileName;

	/**
	 * @return the helper that the last status conversion of the design's files recorded for the
	 *         object ID (for a relational proxy "parentID_ID"), or null
	 */
	public static SVNObjectHelper getSVNObjectHelperFor(Design design, String id) {
		return id == null ? null : SVNClientHelper.svnOHMap.get(id);
	}
}
