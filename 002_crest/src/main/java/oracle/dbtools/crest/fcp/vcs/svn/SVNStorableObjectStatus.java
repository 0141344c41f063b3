/*
 * Wraps a design object's version-control status, built either from a Subversion status record or
 * from a local file plus a status code. The underlying status record is kept only when one was
 * given, and it is the source of getRevision.
 */
package oracle.dbtools.crest.fcp.vcs.svn;

import java.io.File;

import oracle.dbtools.crest.fcp.vcs.StorableObjectStatus;
import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.model.design.Design;

import org.tigris.subversion.svnclientadapter.ISVNStatus;
import org.tigris.subversion.svnclientadapter.SVNRevision;
import org.tigris.subversion.svnclientadapter.SVNUrl;

public class SVNStorableObjectStatus extends StorableObjectStatus {

	/**
	 * Set only by the constructor that takes an ISVNStatus; the other constructors leave it null.
	 */
	private ISVNStatus svnStatus;

	public SVNStorableObjectStatus(StorableObject storableObject) {
		super(storableObject);
	}

	private SVNStorableObjectStatus(Design newDesign, ISVNStatus svnStatus, String status, boolean isRemoteStatus) {
		this(newDesign, svnStatus.getFile(),
				isRemoteStatus || !"A".equals(status) ? svnStatus.getUrl() : null, status, isRemoteStatus); //$NON-NLS-1$
		this.svnStatus = svnStatus;
	}

	private SVNStorableObjectStatus(Design newDesign, File file, SVNUrl url, String status) {
		this(newDesign, file, url, status, false);
	}

	private SVNStorableObjectStatus(Design newDesign, File file, SVNUrl url, String status, boolean isRemoteStatus) {
		super(newDesign, file, url, status, isRemoteStatus);
	}

	public static SVNStorableObjectStatus parse(Design newDesign, ISVNStatus svnStatus, boolean isRemoteStatus) {
		// When no short status can be extracted, parse returns null, so callers must check the
		// result.
		String status = extractShortStatus(svnStatus, isRemoteStatus);
		if (status != null) {
			return new SVNStorableObjectStatus(newDesign, svnStatus, status, isRemoteStatus);
		}
		return null;
	}

	/**
	 * Builds a local, non-remote status with no URL; the history table sets the URL afterwards
	 * with setURL.
	 */
	public static SVNStorableObjectStatus parse(Design newDesign, File file, String status) {
		return new SVNStorableObjectStatus(newDesign, file, null, status);
	}

	@Override
	public Long getRevision() {
		SVNRevision.Number revision = svnStatus.getRevision();
		return revision != null ? Long.valueOf(revision.getNumber()) : null;
	}

	public ISVNStatus getSVNStatus() {
		return svnStatus;
	}

}
