/*
 * Supplies the Subversion side of a version-history view through one shared window. init records
 * the repository root and the design's folder inside the repository for a chosen object, then the
 * window lists its log entries newest first and fetches file contents at a revision. The
 * changed-objects table maps each path in a selected log entry back to a design object. init must
 * run before that table parses paths, because the parsing reads svnHost and svnDesignFolder; clear
 * sets both back to null. A placeholder entry with no revision can head the list to stand for the
 * working copy.
 */
package oracle.dbtools.crest.fcp.vcs.svn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import oracle.dbtools.crest.fcp.vcs.StorableObjectStatus;
import oracle.dbtools.crest.fcp.vcs.VCSClientHelper;
import oracle.dbtools.crest.fcp.vcs.VCSHistoryWindow;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.crest.util.string.StringUtilities;

import org.tigris.subversion.svnclientadapter.ISVNInfo;
import org.tigris.subversion.svnclientadapter.ISVNLogMessage;
import org.tigris.subversion.svnclientadapter.ISVNLogMessageChangePath;
import org.tigris.subversion.svnclientadapter.SVNRevision;
import org.tigris.subversion.svnclientadapter.SVNUrl;

/**
 * Fills in the abstract hooks of the generic history window with calls to the Subversion client
 * helper, with ISVNLogMessage as the entry type.
 */
public class SVNHistoryWindow extends VCSHistoryWindow<ISVNLogMessage> {

	private static final Logger LOGGER = new Logger(SVNHistoryWindow.class);

	private static final SVNClientHelper SVN_CLIENT_HELPER = SVNClientHelper.getInstance();

	private static final String URL_ENCODING_CHARSET = "UTF-8";
	
	/**
	 * Created by the first getInstance call and returned to every later caller.
	 */
	private static SVNHistoryWindow instance;

	/**
	 * Repository root URL as text; it is set in init and prefixed to each changed path to build
	 * that path's full URL.
	 */
	private String svnHost;
	
	/**
	 * Path of the design storage folder relative to the repository root; parseChangedObject strips
	 * it from changed paths to get paths relative to the local storage folder.
	 */
	private String svnDesignFolder;

	private SVNHistoryWindow() {
		super();
	}

	public static SVNHistoryWindow getInstance() {
		if (instance == null) {
			instance = new SVNHistoryWindow();
		}
		return instance;
	}

	public VCSClientHelper getVCSClientHelper() {
		return SVN_CLIENT_HELPER;
	}
	
	@Override
	protected void init(StorableObjectStatus historyObject) {
		super.init(historyObject);
		// The info for the working-copy file supplies both the repository root and the file's own
		// URL.
		ISVNInfo svnInfo = SVN_CLIENT_HELPER.doInfo(historyObject.getFilePath());
		svnHost = svnInfo.getRepository().toString();
		String historyObjectUrl = null;
		try {
			// Subversion URLs are percent-encoded, so decoding (for example %20 to a space) lets
			// the later replace match the plain local path.
			historyObjectUrl = URLDecoder.decode(svnInfo.getUrlString(), URL_ENCODING_CHARSET);
			// Worked example with root R: decoded URL R/proj/design/sub/a.xml minus R gives
			// /proj/design/sub/a.xml. The file path /work/design/sub/a.xml minus storage path
			// /work/design gives /sub/a.xml, with separators turned into '/'. Removing that leaves
			// /proj/design.
			svnDesignFolder = historyObjectUrl.replace(svnHost, "").replace(historyObject.getFilePath().getPath().replace(historyObject.getDesign().getStoragePath(),"").replace(File.separatorChar, '/'), "");
			
		} catch (UnsupportedEncodingException e) {
			LOGGER.error(e);
		}
	}
	
	@Override
	public void clear() {
		super.clear();
		// Resetting these prevents a later object from reusing the repository location of the
		// previous one.
		svnHost = null;
		svnDesignFolder = null;
	}

	/**
	 * Reads the content at a revision straight from the repository; an unparseable revision or a
	 * malformed URL is logged and yields null, so callers must handle null.
	 */
	protected InputStream getFileRevision(String url, Long revision) {
		try {
			return SVN_CLIENT_HELPER.doGetRevision(new SVNUrl(url),
					SVNRevision.getRevision(String.valueOf(revision)));
		} catch (ParseException e) {
			LOGGER.warn(e);
		} catch (MalformedURLException e) {
			LOGGER.warn(e);
		}
		return null;
	}

	protected InputStream getFileRevision(File file, Long revision) {
		try {
			// A null revision is how the working copy is requested (LocalVersion has no revision),
			// so the file is read from disk.
			if (revision == null) {
				return new FileInputStream(file);
			}
			return SVN_CLIENT_HELPER.doGetRevision(file, SVNRevision.getRevision(String.valueOf(revision)));
		} catch (ParseException e) {
			LOGGER.warn(e);
		} catch (FileNotFoundException e) {
			LOGGER.warn(e);
		}
		return null;
	}

	/**
	 * On a malformed URL the list comes back empty, without even the local placeholder, because
	 * the placeholder is added only after the fetch succeeds.
	 */
	protected List<ISVNLogMessage> getLogMessages(String url, Long startRevision, Long endRevision,
			boolean fetchChangedPaths, boolean includeLocalVersion) {
		List<ISVNLogMessage> logMessages = new ArrayList<ISVNLogMessage>();
		try {
			List<ISVNLogMessage> tempLogMessages = SVN_CLIENT_HELPER.doGetLogMessages(new SVNUrl(url), startRevision,
					endRevision, fetchChangedPaths, 0);
			Collections.sort(tempLogMessages, new Comparator<ISVNLogMessage>() {
				public int compare(ISVNLogMessage o1, ISVNLogMessage o2) {
					// Comparing o2 to o1 sorts revisions in descending order, so 3, 7, 5 become 7,
					// 5, 3.
					return getRevision(o2).compareTo(getRevision(o1));
				}
			});

			if (includeLocalVersion) {
				logMessages.add(new LocalVersion());
			}
			logMessages.addAll(tempLogMessages);
		} catch (MalformedURLException e) {
			LOGGER.warn(e);
		}
		return logMessages;
	}

	protected List<ISVNLogMessage> getLogMessages(File file, Long startRevision, Long endRevision,
			boolean fetchChangedPaths, boolean includeLocalVersion) {
		List<ISVNLogMessage> logMessages = new ArrayList<ISVNLogMessage>();
		// Here the placeholder is added first and unconditionally, before any repository query.
		if (includeLocalVersion) {
			logMessages.add(new LocalVersion());
		}
		
		// A revision of zero or less skips the log query, leaving only the placeholder or an empty
		// list.
		if (SVN_CLIENT_HELPER.getRevision(file) > 0) { //file exists for sure
			List<ISVNLogMessage> tempLogMessages = SVN_CLIENT_HELPER.doGetLogMessages(file, startRevision,
					endRevision, fetchChangedPaths, 0);
			Collections.sort(tempLogMessages, new Comparator<ISVNLogMessage>() {

				public int compare(ISVNLogMessage o1, ISVNLogMessage o2) {
					return getRevision(o2).compareTo(getRevision(o1));
				}
			});
		
			logMessages.addAll(tempLogMessages);
		}
		return logMessages;
	}

	protected Long getRevision(ISVNLogMessage logMessage) {
		SVNRevision.Number revisionNumber = logMessage.getRevision();
		// Yields null for the LocalVersion placeholder.
		return revisionNumber == null ? null : revisionNumber.getNumber();
	}

	protected Date getDate(ISVNLogMessage logMessage) {
		return logMessage.getDate();
	}

	protected String getAuthor(ISVNLogMessage logMessage) {
		return logMessage.getAuthor();
	}

	protected String getComment(ISVNLogMessage logMessage) {
		return logMessage.getMessage();
	}

	/**
	 * Each time a log entry is selected, the model rebuilds its rows from that entry's changed
	 * paths. Rows whose object name cannot be found are dropped, and the rest are sorted with
	 * non-physical paths first.
	 */
	protected ChangedObjectsTableModel getChangedObjectsTableModel() {
		return new ChangedObjectsTableModel() {
			private List<StorableObjectStatus> changedObjects = new ArrayList<StorableObjectStatus>();
			
			public void setLogMessage(ISVNLogMessage logMessage) {
				super.setLogMessage(logMessage);
				// Clearing before the null check gives an empty table for entries without changed
				// paths, such as LocalVersion.
				changedObjects.clear();
				ISVNLogMessageChangePath[] changedPaths = logMessage.getChangedPaths();
				if (changedPaths != null) {
					for (ISVNLogMessageChangePath changedPath : changedPaths) {
						StorableObjectStatus so = parseChangedObject(changedPath);
						// The name is still empty here only when the property fallback in
						// parseChangedObject also gave nothing.
						if (StringUtilities.isNotEmpty(so.getStorableObjectName())) {
							changedObjects.add(so);
						} else {
							LOGGER.debug("Parsed object with empty name: " + changedPath.getPath());
						}
					}
					
					Collections.sort(changedObjects, new Comparator<StorableObjectStatus>() {

						@Override
						public int compare(StorableObjectStatus o1, StorableObjectStatus o2) {
							String path1 = o1.getFilePath().getPath();
							String path2 = o2.getFilePath().getPath();
							String phys = File.separator + "phys";
							String physPath = phys + File.separator;
							// A path counts as physical when it has a whole phys directory
							// segment. On a '/' system, /d/phys/t.xml and /d/phys match, but
							// /d/physics/t.xml does not.
							boolean o1Phys = path1.contains(physPath) || path1.endsWith(phys);
							boolean o2Phys = path2.contains(physPath) || path2.endsWith(phys);
							// Physical entries sort after non-physical ones, and ties within each
							// group fall back to plain string order.
							if (o1Phys && !o2Phys) {
								return 1;
							}
							if (!o1Phys && o2Phys) {
								return -1;
							}
							return path1.compareTo(path2);
						}
						
					});
				}
			}
			
			public Object getValueAt(int rowIndex, int columnIndex) {
				// Column 0 is the short status, column 1 is the status object itself, and column 2
				// is its path text; any other column gives null.
				if (columnIndex == 0) {
					return changedObjects.get(rowIndex).getShortStatus();
				}
				if (columnIndex == 1) {
					return changedObjects.get(rowIndex);
				}
				if (columnIndex == 2) {
					return changedObjects.get(rowIndex).getPathString();
				}
				return null;
			}
			
			protected StorableObjectStatus parseChangedObject(ISVNLogMessageChangePath changedPath) {
				Design design = storableObjectStatus.getDesign();
				String changedPathString = changedPath.getPath();
				String relativePath = changedPathString.replace(svnDesignFolder, "");
				File newFile = null;
				// The design file next to the folder, such as /proj/design.dmd, reduces to just
				// ".dmd". It is appended to the storage path text, giving /work/design.dmd beside
				// the folder instead of a child inside it.
				if(relativePath.equalsIgnoreCase(".dmd") || relativePath.equalsIgnoreCase(".dmdz")) {
					newFile = new File(design.getStoragePath()+relativePath);
				} else {
					newFile = new File(design.getStoragePath(), relativePath);
				}
				// The action character of the change becomes the status string, for example 'M'
				// becomes "M".
				SVNStorableObjectStatus result = SVNStorableObjectStatus.parse(design, newFile, String.valueOf(changedPath.getAction()));
				result.setURL(svnHost + changedPathString);
				// When parsing produces no object name, a property of the local file is read
				// through the helper and used as the name.
				if (!StringUtilities.isNotEmpty(result.getStorableObjectName()))
					result.setStorableObjectName(SVN_CLIENT_HELPER.doGetProperty(newFile, 5));
				return result;
			}

			public int getRowCount() {
				return changedObjects == null ? 0 : changedObjects.size();
			}

			public void clear() {
				changedObjects.clear();
			}
			
			// The untyped entry point setLogMessage(Object) is the bridge the compiler makes for
			// setLogMessage(ISVNLogMessage) above.

		};
	}

	/**
	 * Placeholder entry for the working copy. Every getter returns null, zero or false, and
	 * addChild ignores its argument. The null revision makes getFileRevision read the local file,
	 * and the null changed paths give an empty changed-objects table.
	 */
	private class LocalVersion implements ISVNLogMessage {

		public SVNRevision.Number getRevision() {
			return null;
		}

		public String getAuthor() {
			return null;
		}

		public long getTimeMicros() {
			return 0;
		}

		public long getTimeMillis() {
			return 0;
		}

		public Date getDate() {
			return null;
		}

		public String getMessage() {
			return null;
		}

		public ISVNLogMessageChangePath[] getChangedPaths() {
			return null;
		}

		public long getNumberOfChildren() {
			return 0;
		}

		public ISVNLogMessage[] getChildMessages() {
			return null;
		}

		public void addChild(ISVNLogMessage childMessage) {
		}

		public boolean hasChildren() {
			return false;
		}

	}

}
