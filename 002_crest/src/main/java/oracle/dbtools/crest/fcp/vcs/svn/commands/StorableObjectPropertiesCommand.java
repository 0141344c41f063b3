/*
 * Shows a message dialog with the Subversion details of the node selected in the change-list
 * window. doitImpl builds name, ID, status and revision lines only when the node has a status. It
 * always adds the file path, wrapped by format so long paths break over several lines.
 */
package oracle.dbtools.crest.fcp.vcs.svn.commands;

import javax.swing.JOptionPane;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.fcp.vcs.DataModelerChangeList;
import oracle.dbtools.crest.fcp.vcs.StorableObjectStatus;
import oracle.dbtools.crest.fcp.vcs.VersioningTreeNode;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.ide.Ide;
import oracle.jdeveloper.vcs.generic.ActionCommand;

/**
 * Command for displaying object properties.
 * 
 */
public class StorableObjectPropertiesCommand extends ActionCommand {
	public static final String COMMAND_ID = "oracle.dbtools.crest.fcp.vcs.svn.commands.StorableObjectPropertiesCommand";
	
	private static final String SEPARATOR = ": ";
	/**
	 * Line width used by format when wrapping the path.
	 */
	private static final int MAX_LINE_LENGTH = 50;
	
	public StorableObjectPropertiesCommand() {
		super(COMMAND_ID);
	}
	 
	@Override
	protected boolean isAvailableImpl() throws Exception {
		return SVNClientHelper.getInstance().actionsEnabled(context, true, false, false, false);
	}

	@Override
	protected int doitImpl() throws Exception {
		// Assumes the context view is a change-list window; the availability check runs with this
		// same context.
		SVNChangeListWindow window = (SVNChangeListWindow)context.getView();
		
		DataModelerChangeList changeList = (DataModelerChangeList)window.getContextChangeList();
		VersioningTreeNode node = (VersioningTreeNode)changeList.getPanel().getTree().getLastSelectedPathComponent();
		
		StorableObjectStatus sos = node.getStorableObjectStatus();
		StringBuilder sb = new StringBuilder();

		// Without a status, only the path line is shown.
		if (sos != null) {
			sb.append(Messages.getString("StorableObjectPropertiesCommand.Name"));
			sb.append(SEPARATOR);
			sb.append(sos.getStorableObjectName());
			sb.append('\n');
			sb.append(Messages.getString("StorableObjectPropertiesCommand.ID"));
			sb.append(SEPARATOR);
			sb.append(sos.getStorableObjectID());
			sb.append('\n');
			sb.append(Messages.getString("StorableObjectPropertiesCommand.Status"));
			sb.append(SEPARATOR);
			sb.append(sos.getShortStatus());
			sb.append('\n');
			sb.append(Messages.getString("StorableObjectPropertiesCommand.Revision"));
			sb.append(SEPARATOR);
			sb.append(sos.getRevision());
			sb.append('\n');
		}
                   
		sb.append(Messages.getString("StorableObjectPropertiesCommand.Path"));
                sb.append(SEPARATOR);
		sb.append(format(node.getFilePath().getPath()));

		JOptionPane.showMessageDialog(Ide.getMainWindow(), sb.toString(), 
				Messages.getString("StorableObjectPropertiesCommand.Properties"), 
				JOptionPane.INFORMATION_MESSAGE);
		
		return 0;
	}
	
	/**
	 * Inserts a newline at every 50th position of the growing buffer. For a 120-character path,
	 * breaks go in at indexes 50 and 100, which gives lines of 50, 49 and 21 characters. Paths of
	 * 50 characters or fewer are left as they are.
	 */
	private StringBuffer format(String propertyValue) {
		int index = MAX_LINE_LENGTH;
		StringBuffer sb = new StringBuffer(propertyValue);
		
		while (sb.length() > index) {
			sb.insert(index, '\n');
			index += MAX_LINE_LENGTH;
		}
		
		return sb;
	}
}
