/*
 * Shows the version-control history of one stored design object in a dockable IDE window, with the
 * concrete VCS access left to subclasses through the abstract methods typed by log entry L.
 * setStorableObjectStatus stores the object and fills the top history table from getLogMessages.
 * Selecting a history row shows its comment and hands the entry to the changed-objects model in
 * the lower split. Right-click menus compare either two selected history revisions, or one changed
 * object with its previous revision, as XML metadata or as text. Both compare paths read the
 * shared storableObjectStatus field, so it must be set before a compare action runs.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.swingui.compare.xmlmeta.XMLMetadataComparator;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockableWindow;
import oracle.ide.layout.ViewId;

public abstract class VCSHistoryWindow<L> extends DockableWindow {
	
	public static final String WINDOW_ID = "VCSHistoryWindow"; //$NON-NLS-1$
	public static final ViewId VIEW_ID = new ViewId("EXTDockable", WINDOW_ID); //$NON-NLS-1$
	public static final String LOCAL_SAVED = Messages.getString("VCSHistoryWindow.LocalSaved"); //$NON-NLS-1$
	
	private JSplitPane gui = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	protected StorableObjectStatus storableObjectStatus;
	private VCSHistoryTableModel historyTableModel;
	private ChangedObjectsTableModel changedObjectsTableModel;
	private JTable historyTable;
	private JTable changedObjectsTable;
	private Toolbar toolbar;
	private JLabel fileLabel = new JLabel();
	
	public abstract VCSClientHelper getVCSClientHelper();
	protected abstract ChangedObjectsTableModel getChangedObjectsTableModel();
	protected abstract List<L> getLogMessages(String url, Long limit, Long rev, boolean discoverPath, boolean discoverRev);
	protected abstract List<L> getLogMessages(File file, Long limit, Long rev, boolean discoverPath, boolean discoverRev);
	protected abstract Long getRevision(L logMessage);
	protected abstract Date getDate(L logMessage);
	protected abstract String getAuthor(L logMessage);
	protected abstract String getComment(L logMessage);
	protected abstract InputStream getFileRevision(File file, Long rev);
	protected abstract InputStream getFileRevision(String url, Long rev);
	
	public VCSHistoryWindow() {	
		historyTableModel = new VCSHistoryTableModel();
		// This abstract call runs during superclass construction, before subclass fields are
		// initialized, so an implementation must not rely on its own instance state.
		changedObjectsTableModel = getChangedObjectsTableModel();
		historyTable = new JTable(historyTableModel);
		changedObjectsTable = new JTable(changedObjectsTableModel);
		
		JPanel panel = new JPanel(new BorderLayout());
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		JScrollPane scrollPane = new JScrollPane(historyTable);
		JScrollPane logMessageScrollPane = new JScrollPane(changedObjectsTable);
		JTextArea logMessageArea = new JTextArea();
		JScrollPane commentScrollPane = new JScrollPane(logMessageArea);
		
		historyTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Intermediate drag events are skipped so the comment and changed-objects list
				// update once, for the final selection.
				if (!e.getValueIsAdjusting()) {
					int selectedRow = historyTable.getSelectedRow();
					if (selectedRow > -1) {
						// The view row index is used directly as the list index, which relies on
						// no sorter being installed on the history table.
						L logMessage = historyTableModel.getRows().get(selectedRow);
						logMessageArea.setText(getComment(logMessage));
						changedObjectsTableModel.setLogMessage(logMessage);
						// The model is only given a new entry and fires no change event, so
						// updateUI forces the table to read its rows again.
						changedObjectsTable.updateUI();
					}
				}
			}
		});
		
		// Set column width for history table
		TableColumnModel columnModel = historyTable.getColumnModel();
		TableColumn column = columnModel.getColumn(0);
		column.setMinWidth(50);
		column.setPreferredWidth(70);
		column.setMaxWidth(70);
		column = columnModel.getColumn(1);
		column.setMinWidth(70);
		column.setPreferredWidth(120);
		column.setMaxWidth(200);
		column = columnModel.getColumn(2);
		column.setMinWidth(50);
		column.setPreferredWidth(100);
		column.setMaxWidth(200);

		// Set column width for changed object table
		columnModel = changedObjectsTable.getColumnModel();
		column = columnModel.getColumn(0);
		column.setMinWidth(20);
		column.setPreferredWidth(50);
		column.setMaxWidth(50);
		// Column 1 of the changed-objects model must hold StorableObjectStatus values, because the
		// renderer casts the cell value and shows the object's class icon and name instead of its
		// toString.
		TableCellRenderer dataRenderer = new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				StorableObjectStatus objectStatus = (StorableObjectStatus) value;
				setIcon(VCSClientHelper.getIcon(objectStatus.getObjectClass()));
				setText(objectStatus.getStorableObjectName());
				return this;
			}
		};
		column = columnModel.getColumn(1);
		column.setCellRenderer(dataRenderer);
	
		logMessageArea.setRows(3);
		logMessageArea.setEditable(false);
		panel.add(getToolbar(), BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		splitPane.add(logMessageScrollPane);
		splitPane.add(commentScrollPane);
		// The vertical split puts the toolbar and history table on top, and the changed objects
		// beside the read-only comment area below.
		gui.add(panel);
		gui.add(splitPane);
		
		splitPane.setDividerLocation(0.5);	
		// Extra space goes half to each side, so the objects list and the comment keep equal
		// widths when the window resizes.
		splitPane.setResizeWeight(0.5);
		// The history pane starts 150 pixels tall.
		gui.setDividerLocation(150);
		
		// Create popup menu for the history table			
		installPopupMenu(historyTable, createCompareAction(), createCompareAsTextAction());
		
		// Create popup menu for the changed object table		
		installPopupMenu(changedObjectsTable, createComparePreviousAction(), createComparePreviousAsTextAction());
	}
	
	/**
	 * Both menu actions are refreshed before every display, so their enabled state always matches
	 * the selection at the moment of the click.
	 */
	private void installPopupMenu(final JTable table, 
			final DefaultCompareAction compareAction, 
			final DefaultCompareAction compareAsTextAction) {
		final JPopupMenu menu = new JPopupMenu(); 
		menu.add(compareAction);
		menu.add(compareAsTextAction);
		
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				// The trigger is checked on both press and release because Swing platforms differ
				// on which mouse event reports the popup trigger.
				if (event.isPopupTrigger()) {
					selectRow(event);
					showPopupMenu(event);
				}
			}
			
			@Override
			public void mouseReleased(MouseEvent event) {
				if (event.isPopupTrigger()) {
					selectRow(event);
					showPopupMenu(event);
				}
			}
			
			private void selectRow(MouseEvent event) {
				Point point = event.getPoint();
				int currentRow = table.rowAtPoint(point);
				ListSelectionModel model = table.getSelectionModel();
				// A right click inside an existing selection leaves it intact, so a two-row
				// selection survives for Compare; a click elsewhere selects only the clicked row.
				if (!model.isSelectedIndex(currentRow)) {
					model.setSelectionInterval(currentRow, currentRow);
				}
			}
			
			private void showPopupMenu(MouseEvent event) {
				compareAction.update();
				compareAsTextAction.update();
				menu.show(event.getComponent(), event.getX(), event.getY());
			}
		});
	}
	
	private DefaultCompareAction createCompareAction() {
		return new CompareAction(Messages.getString("VCSHistoryWindow.Compare")) {
			@Override
			protected void compare(InputStream in1, String revision1, InputStream in2,
					String revision2, File filePath) {	
				// The storage design is looked up from the object's design and ID, so the
				// comparator can interpret the XML of both revisions.
				Design design = storableObjectStatus.getDesign();
				String objectID = storableObjectStatus.getStorableObjectID();
				StorageDesign storageDesign = getVCSClientHelper().findStorageDesign(design, objectID);
				XMLMetadataComparator compareDialog = new XMLMetadataComparator(design, storageDesign,
						in1, revision1, in2, revision2, LOCAL_SAVED.equals(revision2));
				Map filesToCommit = compareDialog.showModal();
				// A null result means the user closed the dialog without choosing files, so
				// nothing is merged.
				if (filesToCommit != null) {
					getVCSClientHelper().merge(storableObjectStatus, filePath, filesToCommit);
				}
			}
		};
	}
	
	private DefaultCompareAction createCompareAsTextAction() {
		return new CompareAction(Messages.getString("VCSHistoryWindow.CompareAsText")) { //$NON-NLS-1$
			@Override
			protected void compare(InputStream in1, String revision1, InputStream in2,
					String revision2, File filePath) {	
				// The left side is always editable, while the right side is editable only when it
				// is a repository revision rather than the local saved file.
				new VCSTextCompareFrame(Ide.getMainWindow(), filePath, in1, revision1, in2,
						revision2, true, !LOCAL_SAVED.equals(revision2)) {
					@Override
					public void afterSave() {
						// After the panel writes the file, the storable object is reloaded from
						// filePath, so the open design reflects the edited text.
						getVCSClientHelper().reloadStorableObject(
								storableObjectStatus.getStorableObject(), filePath,
								storableObjectStatus.getDesignPart());
					}
				}.showModal();
			}
		};
	}
	
	private void reloadStorableObject(File filePath) {
		DesignPart designPart = storableObjectStatus.getDesignPart();
		Design design = storableObjectStatus.getDesign();
		ApplicationView.getInstance().
			getXMLTransformationManager().transformFromXMLToObject(
				storableObjectStatus.getStorableObject(), filePath, design.isCompressedDesign());
		
		if (designPart != null) {
			designPart.executeTasks();
		}
		
		if (storableObjectStatus.getStorableObject() != null 
				&& storableObjectStatus.getStorableObject() instanceof DesignPartView) {
			DesignPartView view = (DesignPartView) storableObjectStatus.getStorableObject();
			if (view.isVisible()) {
				view.setVisible(true);
				for (DesignPartView subordinateView : (List<DesignPartView>) view.getSubordinateViews()) {
					subordinateView.setVisible(true);
				}
			}
		}
	}

	private DefaultCompareAction createComparePreviousAction() {
		return new ComparePreviousAction(Messages.getString("VCSHistoryWindow.Compare")) { //$NON-NLS-1$
			@Override
			protected void compare(InputStream in1, String revision1, InputStream in2,
					String revision2) {	
				Design design = storableObjectStatus.getDesign();
				String objectID = storableObjectStatus.getStorableObjectID();
				StorageDesign storageDesign = getVCSClientHelper().findStorageDesign(design, objectID);
				(new XMLMetadataComparator(storableObjectStatus.getDesign(), storageDesign, 
						in1, revision1, in2, revision2, false)).showModal();
			}
		};
	}

	private DefaultCompareAction createComparePreviousAsTextAction() {
		return new ComparePreviousAction(Messages.getString("VCSHistoryWindow.CompareAsText")) { //$NON-NLS-1$
			@Override
			protected void compare(InputStream in1, String revision1, InputStream in2,
					String revision2) {	
				// With no file path, a save from this text view has no target file.
				new VCSTextCompareFrame(Ide.getMainWindow(), null, in1, revision1, in2, revision2, 
						true, true).showModal();
			}
		};
	}
	
	/**
	 * The field is assigned before init and refresh, because refresh reads it to find the file
	 * whose log it loads.
	 */
	public void setStorableObjectStatus(StorableObjectStatus status) {
		this.storableObjectStatus = status;
		init(status);

		// Refresh history
		refresh();
	}
	
	public StorableObjectStatus getStorableObjectStatus() {
		return storableObjectStatus;
	}
	
	/**
	 * This is an overridable hook called on every new selection; the base version only puts the
	 * object name in the toolbar label.
	 */
	protected void init(StorableObjectStatus status) {
		this.fileLabel.setText(status.getStorableObjectName());
	}
	
	public void clear() {
		this.storableObjectStatus = null;
		fileLabel.setText(null);
		historyTableModel.clear();
		historyTable.updateUI();	
		changedObjectsTableModel.clear();
		changedObjectsTable.updateUI();
	}
	
	public void clearForDesign(Design design) {
		// Clears only when the shown object belongs to the given design; when nothing is shown, it
		// does nothing.
		if (storableObjectStatus != null && storableObjectStatus.getStorableObject().getDesign().equals(design)) {
			clear();
		}
	}

	private void refresh() {
		if (storableObjectStatus != null) {
			List<L> rows = historyTableModel.getRows();
			// The model's own list is refilled in place, with no limit or start revision and with
			// path and revision discovery enabled, and without table events, hence the updateUI
			// calls below.
			rows.clear();
			rows.addAll(getLogMessages(storableObjectStatus.getFilePath(), null, null, true, true));
		}
		historyTable.updateUI();	
		changedObjectsTable.updateUI();
	}
	
	@Override
	public String getTitleName() {
		return Messages.getString("VCSHistoryWindow.Title"); //$NON-NLS-1$
	}
	
	@Override
	public Component getGUI() {
		return gui;
	}
	
	/**
	 * The toolbar is built lazily once; the constructor already calls this, so the same instance
	 * is always returned afterwards.
	 */
	public final Toolbar getToolbar() {
		if (toolbar == null) {
			toolbar = new Toolbar();
			toolbar.add(createRefreshAction());
			toolbar.addSeparator();
			toolbar.add(fileLabel);
		}
		return toolbar;
	}
	
	protected IdeAction createRefreshAction() {
        // IDE refresh command
        IdeAction action = IdeAction.find(51);

        // When the IDE has no such action, null is returned and no refresh button is created.
        if (action != null) {
            IdeAction localMouseAction = action.newLocalAction(this);

            // The local copy is bound to this window: it is always enabled and reloads this
            // window's history rather than running the global command.
            localMouseAction.addController(new Controller() {
            	@Override
            	public boolean update(IdeAction localMouseAction2, Context localMouseContext2) {
            		return true;
            	}

            	@Override
            	public boolean handleEvent(IdeAction localMouseAction,
            			Context localMouseContext) {
            		refresh();
            		return true;
            	}
            });

            localMouseAction.setEnabled(true);
            return localMouseAction;
        }
        return null;
    }
		
	private abstract class DefaultCompareAction extends AbstractAction {
		protected DefaultCompareAction(String name) {
			super(name);
		}
		
		public abstract void update();
	}
	
	private abstract class CompareAction extends DefaultCompareAction {

		private CompareAction(String name) {
			super(name);
		}

		@Override
		public void update() {
			// Compare is offered only for exactly two selected rows, which actionPerformed relies
			// on when it reads indices 0 and 1.
			this.setEnabled(historyTable.getSelectedRowCount() == 2);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			File filePath = storableObjectStatus.getFilePath();
			
			List<L> logMessages = historyTableModel.getRows();
			Long revision1 = getRevision(logMessages.get(historyTable.getSelectedRows()[0]));
			Long revision2 = getRevision(logMessages.get(historyTable.getSelectedRows()[1]));
			
			// order revisions
			Long revisionA = null;
			Long revisionB = null;
			// A null revision is the local saved entry and is always moved to the second slot; for
			// example, selecting rows for null and 42 gives A = 42 and B = null. With two real
			// revisions, the table order is kept.
			if (revision1 == null) {
				revisionB = revision1;
				revisionA = revision2;
			} else {
				revisionA = revision1;
				revisionB = revision2;
			}
			
			InputStream in1 = getFileRevision(filePath, revisionA);
			InputStream in2 = getFileRevision(filePath, revisionB);
			
			// Null revisions are labelled with LOCAL_SAVED, as in the history table's revision
			// column.
			compare(in1, revisionA == null ? LOCAL_SAVED : String.valueOf(revisionA), 
					in2, revisionB == null ? LOCAL_SAVED : String.valueOf(revisionB),
					filePath);
		}
		
		protected abstract void compare(InputStream in1, 
				String revision1, InputStream in2, String revision2, File filePath);
	}

	private abstract class ComparePreviousAction extends DefaultCompareAction {

		private ComparePreviousAction(String name) {
			super(name);
		}

		@Override
		public void update() {
			// Enabled only for a single selected object whose action column holds exactly "M".
			this.setEnabled(changedObjectsTable.getSelectedRowCount() == 1
					&& changedObjectsTableModel.getValueAt(changedObjectsTable.getSelectedRow(), 0).equals("M")); //$NON-NLS-1$
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			StorableObjectStatus objectStatus 
				= (StorableObjectStatus) changedObjectsTableModel.getValueAt(changedObjectsTable.getSelectedRow(), 1);
			String url = objectStatus.getURL();
			Long revision1 = getRevision(changedObjectsTableModel.getLogMessage());
			// The previous revision is the first log entry returned when the object's URL is
			// queried at one below the current revision, without path or revision discovery; for
			// example, a current revision of 120 queries at 119.
			Long revision0 = getRevision(getLogMessages(url, null, revision1 - 1, false, false).get(0));
			InputStream in1 = getFileRevision(url, revision1);
			InputStream in0 = getFileRevision(url, revision0);
			compare(in1, String.valueOf(revision1), in0, String.valueOf(revision0));
		}
		
		protected abstract void compare(InputStream in1, 
				String revision1, InputStream in0, String revision0);
	}

	/**
	 * Both tables are read-only, and each model owns a mutable row list that callers fill directly
	 * through getRows.
	 */
	private abstract class VCSDefaultTableModel extends DefaultTableModel {

		protected List<L> rows = new ArrayList<L>();
		
		public abstract void clear();
		
		public List<L> getRows() {
			return rows;
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return false;
		}
	}
	
	private class VCSHistoryTableModel extends VCSDefaultTableModel {

		@Override
		public int getRowCount() {
			return rows == null ? 0 : rows.size();
		}

		@Override
		public String getColumnName(int column) {
			if (column == 0) {
				return Messages.getString("VCSHistoryWindow.Revision"); //$NON-NLS-1$
			} else if (column == 1) {
				return Messages.getString("VCSHistoryWindow.Date"); //$NON-NLS-1$
			} else if (column == 2) {
				return Messages.getString("VCSHistoryWindow.Author"); //$NON-NLS-1$
			} else if (column == 3) {
				return Messages.getString("VCSHistoryWindow.Comment"); //$NON-NLS-1$
			} else {
				return super.getColumnName(column);
			}
		}

		@Override
		public int getColumnCount() {
			return 4;
		}

		@Override
		public Object getValueAt(int rowIndex, int colIndex) {
			if (colIndex == 0) {
				Long revision = getRevision(rows.get(rowIndex));
				// The entry with no revision is shown with the LOCAL_SAVED label rather than a
				// number.
				return revision == null ? LOCAL_SAVED : revision;
			} else if (colIndex == 1) {
				return getDate(rows.get(rowIndex));
			}
			if (colIndex == 2) {
				return getAuthor(rows.get(rowIndex));
			}
			if (colIndex == 3) {
				return getComment(rows.get(rowIndex));
			}
			// Columns past 3 have no value; only four columns are declared.
			return null;
		}
		
		@Override
		public void clear() {
			rows.clear();
		}
	}
	
	protected abstract class ChangedObjectsTableModel extends VCSDefaultTableModel {

		/**
		 * This is set by the history table's selection listener and read by ComparePreviousAction
		 * as the current revision.
		 */
		protected L logMessage;
		
		public L getLogMessage() {
			return logMessage;
		}

		public void setLogMessage(L logMessage) {
			this.logMessage = logMessage;
		}
		
		public abstract Object getValueAt(int row, int col);
		
		@Override
		public String getColumnName(int column) {
			if (column == 0) {
				return Messages.getString("VCSHistoryWindow.Action"); //$NON-NLS-1$
			} else if (column == 1) {
				return Messages.getString("VCSHistoryWindow.ChangedObjects");
			} else if (column == 2) {
				return Messages.getString("VCSHistoryWindow.Location"); //$NON-NLS-1$
			} else {
				return null;
			}
		}

		@Override
		public int getColumnCount() {
			return 3;
		}

		@Override
		public abstract int getRowCount();	
	}
}
