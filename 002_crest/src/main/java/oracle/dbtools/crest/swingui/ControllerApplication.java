package oracle.dbtools.crest.swingui;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.filechooser.FileNameExtensionFilter;

import oracle.dbtools.crest.exports.reports.ReportsHandler;
import oracle.dbtools.crest.fcp.vcs.svn.SVNChangeListWindow;
import oracle.dbtools.crest.fcp.vcs.svn.SVNClientHelper;
import oracle.dbtools.crest.imports.ddl.oracle.OracleDDLImporter;
import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.ConnectionTester;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.imports.metadata.db2.DBMExtractionHandlerDB2;
import oracle.dbtools.crest.imports.metadata.oracle.DBMExtractionHandlerOracle;
import oracle.dbtools.crest.imports.sqldev.connections.SqlDevConnectionsImporter;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.compare.CompareModelsController;
import oracle.dbtools.crest.model.design.compare.CompareObjectSelection;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.multidimensional.MultidimensionalDesign;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.udb.StorageDesignUDB;
import oracle.dbtools.crest.model.designrules.AbstractDesignRule;
import oracle.dbtools.crest.model.designrules.CheckResult;
import oracle.dbtools.crest.model.designrules.storage.udb.DRDataBaseOnPathLength;
import oracle.dbtools.crest.model.designrules.storage.udb.DRIndexProxyMaxColumns;
import oracle.dbtools.crest.model.designrules.storage.udb.DRTableProxyEmptySummaryQuery;
import oracle.dbtools.crest.swingui.compare.ddl.CDDLFileMaker;
import oracle.dbtools.crest.swingui.diagram.WorkSpace;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;
import oracle.dbtools.crest.swingui.glossary.GlossaryDialog;
import oracle.dbtools.crest.swingui.search.SearchPanel;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialog;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ConnectionDialogModelImpl;
import oracle.dbtools.crest.swingui.wizards.reports.ReportsGenerationDialog;
import oracle.dbtools.crest.util.DBLoginDialog;
import oracle.dbtools.crest.util.Extension;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableWindow;
import oracle.ide.layout.ViewId;

/**
 * The actions of the application's menus. Open, close, save (as), the recent designs, the
 * imports of DDL files, data dictionaries and domains, compare, design rules, the glossary,
 * DDL preview and editor, reports, the export to a reporting repository, properties, delete,
 * the pending changes window and the current diagram's zoom, alignment, print and exports do
 * their work here; an action whose work the program does not hold is shown disabled.
 */
public class ControllerApplication {

	/** an action whose work the program does not hold: shown, never enabled */
	private class Unavailable extends MDBAction {
		private static final long serialVersionUID = 1L;

		Unavailable(String name, int mnemonic) {
			super(name, mnemonic, null);
			setEnabled(false);
		}

		public void doActionPerformed(ActionEvent e) {
		}
	}

	/** saves the current design */
	public class SaveDesignAction extends MDBAction {
		private static final long serialVersionUID = 1L;

		public SaveDesignAction() {
			super("Save", KeyEvent.VK_S, "SAVE_ICON");
		}

		public void doActionPerformed(ActionEvent e) {
			Design design = appView.getCurrentDesign();
			if (design != null) {
				save(design);
			}
		}
	}

	/** saves every open design */
	public class SaveAll extends MDBAction {
		private static final long serialVersionUID = 1L;

		public SaveAll() {
			super("Save All", KeyEvent.VK_L, "SAVE_ALL_ICON");
		}

		public void doActionPerformed(ActionEvent e) {
			for (Object design : appView.getDesigns().toArray()) {
				save((Design) design);
			}
		}
	}

	/** opens a design that was open before */
	public class Recent extends MDBAction {
		private static final long serialVersionUID = 1L;

		private String designName;

		private String designPath;

		public Recent() {
			super("", 0, null);
		}

		public String getDesignName() {
			return designName;
		}

		public void setDesignName(String designName) {
			this.designName = designName;
			putValue(NAME, designName);
		}

		public String getDesignPath() {
			return designPath;
		}

		public void setDesignPath(String designPath) {
			this.designPath = designPath;
		}

		public void doActionPerformed(ActionEvent e) {
			open(new File(designPath, designName + ".dmd"));
		}
	}

	private final ApplicationView appView;

	private final MenuStructure menuStructure = new MenuStructure(this);

	private final List<MDBAction> designActions = new ArrayList<MDBAction>();

	private MDBAction openDesignAction, closeDesignAction, closeAllDesignsAction, saveAsAction, showReports,
			exportToReportingSchemaAction, searchAction, showEditorAction, deleteAction, pendingChanges;

	public ControllerApplication(ApplicationView appView) {
		this.appView = appView;
	}

	public MenuStructure getMenuStructure() {
		return menuStructure;
	}

	/**
	 * Enables the actions that need an open design only while one is open.
	 */
	public void updateActions() {
		boolean hasDesign = appView.getCurrentDesign() != null;
		for (MDBAction action : designActions) {
			action.setEnabled(hasDesign);
		}
	}

	private MDBAction forDesign(MDBAction action) {
		designActions.add(action);
		return action;
	}

	/**
	 * Reads a design file into a new design, which becomes the current one; the system data types
	 * come first and the design's domain files before its models, so that the design's objects
	 * find theirs.
	 */
	public void open(File file) {
		Design design = new Design(appView);
		appView.getPersistenceManager().readSystemInit(design);
		design.setDesignPath(file.getAbsoluteFile().getParent());
		if (appView.getXMLTransformationManager().openDesign(design, file)) {
			design.loadDomainFiles();
			appView.getDesigns().add(design);
			appView.setCurrentDesign(design);
			addRecent(file.getAbsoluteFile());
			appView.getXMLTransformationManager().openDesignPart(design.getLogicalDesign());
			for (Object part : design.getRelationalDesigns().toArray()) {
				appView.getXMLTransformationManager().openDesignPart((DesignPart) part);
			}
			// a design in a working copy is versioned; the data modeler's Pending Changes list its changes
			SVNClientHelper.getInstance().checkVersioned(design);
			if (Extension.isDataModeler())
				SVNChangeListWindow.addToScope(design);
			appView.openMainDiagrams();
		} else {
			JOptionPane.showMessageDialog(appView.getFrame(), "Unable to open the design " + file, "Open Design",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Puts the design file first in File > Recent Designs (once).
	 */
	private void addRecent(File file) {
		String name = file.getName().replaceFirst("\\.dmd$", ""); //$NON-NLS-1$ //$NON-NLS-2$
		List recents = appView.getSettings().getRecentDesigns();
		for (java.util.Iterator it = recents.iterator(); it.hasNext();) {
			Recent r = (Recent) it.next();
			if (name.equals(r.getDesignName()) && file.getParent().equals(r.getDesignPath())) {
				it.remove();
			}
		}
		Recent recent = new Recent();
		recent.setDesignName(name);
		recent.setDesignPath(file.getParent());
		recents.add(0, recent);
	}

	void save(Design design) {
		if (!appView.getXMLTransformationManager().saveDesign(design)) {
			JOptionPane.showMessageDialog(appView.getFrame(), "Unable to save the design " + design.getName(),
					"Save Design", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * @return the object selected in the browser, or null
	 */
	private Object getSelectedObject() {
		JTree tree = appView.getBrowserPanel().getJTree();
		return tree.getLastSelectedPathComponent();
	}

	public MDBAction getOpenDesignAction() {
		if (openDesignAction == null) {
			openDesignAction = new MDBAction("Open...", KeyEvent.VK_O, "OPEN_ICON") {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					File file = chooseFile(false, null, null, "Designs (*.dmd)", "dmd"); //$NON-NLS-1$ //$NON-NLS-2$
					if (file != null) {
						open(file);
					}
				}
			};
		}
		return openDesignAction;
	}

	public MDBAction getCloseDesignAction() {
		if (closeDesignAction == null) {
			closeDesignAction = forDesign(new MDBAction("Close", KeyEvent.VK_C, null) {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					Design design = appView.getCurrentDesign();
					if (design != null) {
						appView.closeDiagrams(design);
						appView.getDesigns().remove(design);
						Object[] left = appView.getDesigns().toArray();
						appView.setCurrentDesign(left.length > 0 ? (Design) left[left.length - 1] : null);
					}
				}
			});
		}
		return closeDesignAction;
	}

	public MDBAction getCloseAllDesignsAction() {
		if (closeAllDesignsAction == null) {
			closeAllDesignsAction = forDesign(new MDBAction("Close All", KeyEvent.VK_E, null) {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					for (Object design : appView.getDesigns().toArray()) {
						appView.closeDiagrams((Design) design);
						appView.getDesigns().remove((Design) design);
					}
					appView.setCurrentDesign(null);
				}
			});
		}
		return closeAllDesignsAction;
	}

	public MDBAction getSaveAsAction() {
		if (saveAsAction == null) {
			saveAsAction = forDesign(new MDBAction("Save As...", KeyEvent.VK_A, null) {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					Design design = appView.getCurrentDesign();
					File file = design == null ? null : chooseFile(true, null, null, "Designs (*.dmd)", "dmd"); //$NON-NLS-1$ //$NON-NLS-2$
					if (file != null) {
						// the physical models not opened yet are read from the old place, to be written to the new one
						for (Object rd : design.getRelationalDesigns().toArray()) {
							for (StorageDesign sd : ((RelationalDesign) rd).getStorageDesignFactory().getSorageDesigns()) {
								if (!sd.isOpen()) {
									sd.setOpen(true);
									appView.getXMLTransformationManager().openPhysicalModel(sd);
								}
							}
						}
						design.setName(file.getName().replaceFirst("\\.dmd$", "")); //$NON-NLS-1$ //$NON-NLS-2$
						design.setFileName(design.getName());
						design.setDesignPath(file.getAbsoluteFile().getParent());
						// versioned only where the new place is in a working copy
						SVNClientHelper.getInstance().checkVersioned(design);
						// every object is written to the new place, changed or not
						appView.getXMLTransformationManager().setCheckDirty(false);
						try {
							save(design);
						} finally {
							appView.getXMLTransformationManager().setCheckDirty(true);
						}
						addRecent(new File(design.getStorageName()).getAbsoluteFile());
					}
				}
			});
		}
		return saveAsAction;
	}

	public MDBAction getShowReports() {
		if (showReports == null) {
			showReports = forDesign(new MDBAction("Reports...", KeyEvent.VK_R, null) {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					new ReportsGenerationDialog(appView).showDialog();
				}
			});
		}
		return showReports;
	}

	public MDBAction getExportToReportingSchemaAction() {
		if (exportToReportingSchemaAction == null) {
			exportToReportingSchemaAction = forDesign(new MDBAction("To Reporting Schema...", KeyEvent.VK_R, null) {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					List<DBMConnection> connections = appView.getSettings().getRSConnections();
					if (connections.isEmpty()) {
						JOptionPane.showMessageDialog(appView.getFrame(),
								"Add a reporting repository connection in the Reports dialog first.",
								getName(), JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					Object connection = JOptionPane.showInputDialog(appView.getFrame(), "Reporting repository:",
							getName(), JOptionPane.QUESTION_MESSAGE, null, connections.toArray(), connections.get(0));
					if (connection != null) {
						String comments = JOptionPane.showInputDialog(appView.getFrame(), "Comments:", getName(),
								JOptionPane.QUESTION_MESSAGE);
						new ReportsHandler(appView, (DBMConnection) connection, comments == null ? "" : comments, false).export();
					}
				}
			});
		}
		return exportToReportingSchemaAction;
	}

	/** Find: the search dialog for the kind of diagram that is current */
	public MDBAction getSearchAction() {
		if (searchAction == null) {
			searchAction = new MDBAction("Find...", KeyEvent.VK_F, null) {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					DesignPartView dpv = appView.getCurrentDPV();
					if (dpv == null) {
						return;
					}
					DesignPart part = dpv.getDesignPart();
					SearchPanel search = new SearchPanel(appView);
					search.resetItems(part instanceof LogicalDesign ? SearchPanel.LOGICAL_SEARCH
							: part instanceof RelationalDesign ? SearchPanel.PHYSICAL_SEARCH
							: part instanceof MultidimensionalDesign ? SearchPanel.MULTIDIMENSIONAL_SEARCH
							: part instanceof DataTypesDesign ? SearchPanel.DATATYPES_SEARCH
							: SearchPanel.PROCESS_SEARCH);
					search.getDialog().setVisible(true);
				}
			};
		}
		return searchAction;
	}

	/** Properties: the property dialog of the object selected in the browser */
	public MDBAction getShowEditorAction() {
		if (showEditorAction == null) {
			showEditorAction = new MDBAction("Properties...", KeyEvent.VK_P, null) {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					Object selected = getSelectedObject();
					if (selected instanceof ModelObject) {
						((ModelObject) selected).showPropertyDialog();
					}
				}
			};
		}
		return showEditorAction;
	}

	/** Delete: removes the object selected in the browser from its design */
	public MDBAction getDeleteAction() {
		if (deleteAction == null) {
			deleteAction = new MDBAction("Delete", KeyEvent.VK_D, "DELETE_ICON") {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					Object selected = getSelectedObject();
					if (selected instanceof DesignObject) {
						DesignObject object = (DesignObject) selected;
						Object parent = object.getParent();
						object.remove();
						appView.getBrowserPanel().getNavigationTreeDesign().updateSubtree(parent);
					}
				}
			};
		}
		return deleteAction;
	}

	/** the pending changes (version control) window */
	public MDBAction getPendingChanges() {
		if (pendingChanges == null) {
			pendingChanges = new MDBAction("Pending Changes", KeyEvent.VK_G, null) {
				private static final long serialVersionUID = 1L;

				public void doActionPerformed(ActionEvent e) {
					Dockable window = DockStation.getDockStation().findDockable(new ViewId("EXTDockable", "SVNStatusCommandWindow"));
					if (window instanceof DockableWindow) {
						((DockableWindow) window).show();
					}
				}
			};
		}
		return pendingChanges;
	}

	public MDBAction getImportODAction() { return new Unavailable("Repository", KeyEvent.VK_R); }
	public MDBAction getExportToCWD4ALL() { return new Unavailable("To Design", KeyEvent.VK_D); }
	public MDBAction getExportToOracleAWAction() { return new Unavailable("To Analytic Workspace", KeyEvent.VK_W); }

	/** work on the diagram of the active editor */
	private interface DiagramWork {
		void run(DesignPartView dpv) throws Exception;
	}

	/** an action on the current diagram (none: it does nothing); a failure is shown in a message */
	private MDBAction onDiagram(String name, int mnemonic, final DiagramWork work) {
		return new MDBAction(name, mnemonic, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				DesignPartView dpv = appView.getCurrentDPV();
				try {
					if (dpv != null) {
						work.run(dpv);
					}
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(appView.getFrame(), ex.getMessage(), getName(), JOptionPane.ERROR_MESSAGE);
				}
			}
		};
	}

	/** asks for the file to export the diagram to, ending with the first extension unless it ends with one; null when cancelled */
	private File chooseExportFile(DesignPartView dpv, String description, String... extensions) {
		File file = chooseFile(true, null, new File(dpv.getName() + "." + extensions[0]), description, extensions); //$NON-NLS-1$
		return file == null || new FileNameExtensionFilter(description, extensions).accept(file) ? file
				: new File(file.getPath() + "." + extensions[0]); //$NON-NLS-1$
	}

	public MDBAction getPrintAction() {
		return onDiagram("Print...", KeyEvent.VK_P, dpv -> dpv.getWorkSpace().print(dpv.getName()));
	}

	public MDBAction getExportToImageAction() {
		return onDiagram("To Image File", KeyEvent.VK_I, dpv -> {
			File file = chooseExportFile(dpv, "Images (*.png, *.jpg)", "png", "jpg", "jpeg"); //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			if (file != null) {
				dpv.getWorkSpace().writeImage(file);
			}
		});
	}

	public MDBAction getExportToPDFAction() {
		return onDiagram("To PDF File", KeyEvent.VK_F, dpv -> {
			File file = chooseExportFile(dpv, "PDF files (*.pdf)", "pdf"); //$NON-NLS-2$
			if (file != null) {
				dpv.getWorkSpace().writePDF(file);
			}
		});
	}

	public MDBAction getExportToSVGAction() {
		return onDiagram("To SVG File", KeyEvent.VK_S, dpv -> {
			File file = chooseExportFile(dpv, "SVG files (*.svg)", "svg"); //$NON-NLS-2$
			if (file != null) {
				dpv.getWorkSpace().writeSVG(file);
			}
		});
	}

	public MDBAction getDomainsAdminAction() { return new Unavailable("Domains Administration", KeyEvent.VK_D); }
	public MDBAction getTypesAdminAction() { return new Unavailable("Types Administration", KeyEvent.VK_T); }
	public MDBAction getRDBMSAdminAction() { return new Unavailable("RDBMS Site Administration", KeyEvent.VK_R); }
	public MDBAction getT2VWizardAction() { return new Unavailable("Table to View Wizard", KeyEvent.VK_V); }
	public MDBAction getV2TWizardAction() { return new Unavailable("View to Table Wizard", KeyEvent.VK_W); }
	public MDBAction getTypesToDomainsWizardAction() { return new Unavailable("Types to Domains Wizard", KeyEvent.VK_Y); }
	public MDBAction getNamesStandardizationAction() { return new Unavailable("Name Abbreviations", KeyEvent.VK_N); }
	public MDBAction getCustomDesignRulesAction() { return new Unavailable("Custom Design Rules", KeyEvent.VK_U); }
	public MDBAction getCustomLibrariesAction() { return new Unavailable("Libraries", KeyEvent.VK_L); }
	public MDBAction getTransformationsAction() { return new Unavailable("Transformations", KeyEvent.VK_T); }
	public MDBAction getImportCubeViewsAction() { return new Unavailable("Cube Views Metadata", KeyEvent.VK_C); }
	public MDBAction getImportVARAction() { return new Unavailable("VAR File", KeyEvent.VK_V); }
	public MDBAction getImportXMLAAction() { return new Unavailable("XMLA File", KeyEvent.VK_X); }
	public MDBAction getExportAsXMLAAction() { return new Unavailable("To XMLA File", KeyEvent.VK_X); }
	public MDBAction getImportERwin4Action() { return new Unavailable("Modelling File (version 4)", KeyEvent.VK_4); }
	public MDBAction getImportERwin7Action() { return new Unavailable("Modelling File (version 7)", KeyEvent.VK_7); }
	public MDBAction getImportOSDMAction() { return new Unavailable("Design", KeyEvent.VK_E); }
	public MDBAction getExportToCSV() { return new Unavailable("To CSV File", KeyEvent.VK_C); }
	/**
	 * File > Export > DDL File: writes the DDL of the current design's relational model for its
	 * selected RDBMS site to the file chosen.
	 */
	public MDBAction getExportDDLAction() {
		return forDesign(new MDBAction("DDL File", KeyEvent.VK_D, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				Design design = appView.getCurrentDesign();
				oracle.dbtools.crest.model.design.relational.RelationalDesign rd = design == null ? null : design.getRelationalDesign();
				oracle.dbtools.crest.model.design.storage.StorageDesign sd = rd == null ? null : rd.getStorageDesign(rd.getSelectedRDBMSSite());
				if (sd == null) {
					javax.swing.JOptionPane.showMessageDialog(appView.getFrame(), "No relational model with a physical model to generate DDL for"); //$NON-NLS-1$
					return;
				}
				File file = chooseFile(true, null, new File(design.getName() + ".ddl"), null); //$NON-NLS-1$
				if (file != null) {
					try {
						new oracle.dbtools.crest.swingui.ddl.DDLFileMaker(sd).writeFile(file, true);
					} catch (java.io.IOException ex) {
						javax.swing.JOptionPane.showMessageDialog(appView.getFrame(), ex.getMessage());
					}
				}
			}
		});
	}
	public MDBAction getExportCubeViewsAction() { return new Unavailable("Cube Views Metadata", KeyEvent.VK_U); }
	public MDBAction getActualSizeAction() { return onDiagram("Actual Size", KeyEvent.VK_A, dpv -> dpv.getWorkSpace().setScale(1)); }
	public MDBAction getAlignLeftAction() { return onDiagram("Align Left", KeyEvent.VK_L, dpv -> dpv.getWorkSpace().arrangeSelection(WorkSpace.ALIGN_LEFT)); }
	public MDBAction getAlignTopAction() { return onDiagram("Align Top", KeyEvent.VK_T, dpv -> dpv.getWorkSpace().arrangeSelection(WorkSpace.ALIGN_TOP)); }
	public MDBAction getShowBachmanNotationAction() { return new Unavailable("Bachman Notation", KeyEvent.VK_B); }
	public MDBAction getShowIENotationAction() { return new Unavailable("Information Engineering Notation", KeyEvent.VK_I); }
	public MDBAction getShowBarkerNotationAction() { return new Unavailable("Barker Notation", KeyEvent.VK_K); }
	public MDBAction getEqualHeightAction() { return onDiagram("Equal Height", KeyEvent.VK_H, dpv -> dpv.getWorkSpace().arrangeSelection(WorkSpace.EQUAL_HEIGHT)); }
	public MDBAction getEqualWidthAction() { return onDiagram("Equal Width", KeyEvent.VK_W, dpv -> dpv.getWorkSpace().arrangeSelection(WorkSpace.EQUAL_WIDTH)); }
	public MDBAction getFitScreenAction() { return onDiagram("Fit Screen", KeyEvent.VK_F, dpv -> dpv.getWorkSpace().fitScreen()); }
	public MDBAction getZoomInAction() { return onDiagram("Zoom In", KeyEvent.VK_I, dpv -> dpv.getWorkSpace().setScale(dpv.getWorkSpace().getScale() * 1.25)); }
	public MDBAction getZoomOutAction() { return onDiagram("Zoom Out", KeyEvent.VK_O, dpv -> dpv.getWorkSpace().setScale(dpv.getWorkSpace().getScale() / 1.25)); }
	public MDBAction getUndoAction() { return new Unavailable("Undo", KeyEvent.VK_U); }
	public MDBAction getRedoAction() { return new Unavailable("Redo", KeyEvent.VK_R); }
	public MDBAction getCopyAction() { return new Unavailable("Copy", KeyEvent.VK_C); }
	public MDBAction getPasteAction() { return new Unavailable("Paste", KeyEvent.VK_P); }

	/**
	 * Asks for a file to read or to save to, from the settings' import folder; null when cancelled.
	 * @param title the dialog's title, or null for the look and feel's
	 * @param proposed the file first selected, or null
	 * @param extensions the extensions of the described filter; none for no filter
	 */
	private File chooseFile(boolean save, String title, File proposed, String description, String... extensions) {
		JFileChooser chooser = new JFileChooser(appView.getSettings().getDefaultImportPath());
		chooser.setDialogTitle(title);
		if (extensions.length > 0) {
			chooser.setFileFilter(new FileNameExtensionFilter(description, extensions));
		}
		chooser.setSelectedFile(proposed);
		int result = save ? chooser.showSaveDialog(appView.getFrame()) : chooser.showOpenDialog(appView.getFrame());
		return result == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
	}

	/** the design's relational model; one is made when it has none */
	private RelationalDesign relationalDesign(Design design) {
		return design.getRelationalDesign() != null ? design.getRelationalDesign() : design.addRelationalDesign("Relational_1"); //$NON-NLS-1$
	}

	/** shows the text in a dialog */
	private void showText(String title, String text) {
		JOptionPane.showMessageDialog(appView.getFrame(), new JScrollPane(new JTextArea(text, 20, 80)), title,
				JOptionPane.PLAIN_MESSAGE);
	}

	/** shows the design's objects again in the browser and what the import did */
	private void importDone(String title, Design design, ImportLogger log) {
		appView.getBrowserPanel().getNavigationTreeDesign().updateSubtree(design);
		StringBuilder text = new StringBuilder("Statements imported: " + log.getImportedStatements()); //$NON-NLS-1$
		for (String error : log.getErrors()) {
			text.append("\nError: ").append(error); //$NON-NLS-1$
		}
		for (String failed : log.getFailedStatements()) {
			text.append("\nFailed: ").append(failed); //$NON-NLS-1$
		}
		for (String warning : log.getWarnings()) {
			text.append("\nWarning: ").append(warning); //$NON-NLS-1$
		}
		showText(title, text.toString());
	}

	/** appends the nodes under the node that differ, one a line, indented by depth */
	private static void describe(StringBuilder text, CompareObjectSelection node, String indent) {
		String[] states = { "", "new", "modified", "deleted" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		for (Object child : node.getChilds()) {
			CompareObjectSelection c = (CompareObjectSelection) child;
			if (c.getStatus() != CompareObjectSelection.STATE_UNCHANGED) {
				text.append(indent).append(c.getName()).append(": ").append(states[c.getStatus()]).append('\n'); //$NON-NLS-1$
				describe(text, c, indent + "    "); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Tools > Compare Designs: compares the current design's relational model with one of a
	 * design file; lists what differs and the DDL that makes the other model like this one
	 */
	public MDBAction getCompareAction() {
		return new MDBAction("Compare Designs...", KeyEvent.VK_C, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				Design design = appView.getCurrentDesign();
				File file = design == null || design.getRelationalDesign() == null ? null
						: chooseFile(false, getName(), null, "Designs (*.dmd)", "dmd"); //$NON-NLS-1$ //$NON-NLS-2$
				if (file == null) {
					return;
				}
				CompareModelsController controller = new CompareModelsController(appView);
				try {
					controller.loadTempDesign(file);
					List models = controller.getDPObject();
					Object other = models.size() < 2 ? (models.isEmpty() ? null : models.get(0))
							: JOptionPane.showInputDialog(appView.getFrame(), "Relational model:", getName(), //$NON-NLS-1$
									JOptionPane.QUESTION_MESSAGE, null, models.toArray(), models.get(0));
					if (other != null) {
						controller.loadRelationalDesign((RelationalDesign) other);
						CompareObjectSelection root = controller.compare(design.getRelationalDesign(), (RelationalDesign) other);
						StringBuilder text = new StringBuilder();
						describe(text, root, ""); //$NON-NLS-1$
						showText(getName(), text.append('\n').append(new CDDLFileMaker().generate(root, true)).toString());
					}
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(appView.getFrame(), String.valueOf(ex.getMessage()), getName(), JOptionPane.ERROR_MESSAGE);
				} finally {
					controller.removeTempDesign();
				}
			}
		};
	}

	/** File > Import > DDL File: the statements of an Oracle DDL script into the current design */
	public MDBAction getImportDDLAction() {
		return new MDBAction("DDL File", KeyEvent.VK_D, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				Design design = appView.getCurrentDesign();
				File file = design == null ? null : chooseFile(false, getName(), null, "DDL scripts (*.ddl, *.sql)", "ddl", "sql"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if (file != null) {
					relationalDesign(design);
					try {
						importDone(getName(), design, new OracleDDLImporter(design).importFile(file));
					} catch (IOException ex) {
						JOptionPane.showMessageDialog(appView.getFrame(), ex.getMessage(), getName(), JOptionPane.ERROR_MESSAGE);
					}
				}
			}
		};
	}

	/**
	 * @return the import connection the user picks, or a new one made in the connection dialog
	 *         and kept in the settings; null when cancelled. Connections imported from an
	 *         exported XML file join the list, which is offered again.
	 */
	private DBMConnection chooseConnection(String title) {
		List<DBMConnection> connections = appView.getSettings().getDBMConnections();
		Object[] choices = connections.toArray(new Object[connections.size() + 2]);
		choices[connections.size()] = "New Connection..."; //$NON-NLS-1$
		choices[connections.size() + 1] = "Import Connections..."; //$NON-NLS-1$
		Object chosen = JOptionPane.showInputDialog(appView.getFrame(), "Connection:", title, JOptionPane.QUESTION_MESSAGE, //$NON-NLS-1$
				null, choices, choices[0]);
		if (chosen == null || chosen instanceof DBMConnection) {
			return (DBMConnection) chosen;
		}
		if (chosen == choices[connections.size() + 1]) {
			new SqlDevConnectionsImporter(appView, connections).showDialog();
			return chooseConnection(title);
		}
		DBMConnection con = new DBMConnection();
		con.setConnectionsList(connections);
		ConnectionDialog cd = ConnectionDialog.getConnectionDialog(appView.getFrame(), new ConnectionDialogModelImpl(con),
				new ConnectionTester() {
					public void testConnection(DBMConnection c) {
						try {
							DriverManager.getConnection(c.getUrl(), c.getUserName(), c.getPassword()).close();
							JOptionPane.showMessageDialog(appView.getFrame(), "Connection OK"); //$NON-NLS-1$
						} catch (SQLException ex) {
							JOptionPane.showMessageDialog(appView.getFrame(), ex.getMessage(), c.getName(), JOptionPane.ERROR_MESSAGE);
						}
					}
				}, DBType.TYPE_ORACLE);
		cd.setVisible(true);
		Map props = cd.getConnectionProperties();
		if (props.containsKey("connection_cancelled")) { //$NON-NLS-1$
			return null;
		}
		con.setProperties(props);
		connections.add(con);
		return con;
	}

	/**
	 * File > Import > Data Dictionary: the objects of the schemas the user picks, read from the
	 * database of the connection by the extraction handler of its type, into the current design
	 */
	public MDBAction getImportMDAction() {
		return new MDBAction("Data Dictionary", KeyEvent.VK_I, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				Design design = appView.getCurrentDesign();
				DBMConnection con = design == null ? null : chooseConnection(getName());
				if (con == null) {
					return;
				}
				String user = con.getUserName();
				String password = con.getPassword();
				if (password == null || password.length() == 0) {
					DBLoginDialog login = new DBLoginDialog();
					if (!login.showDialog(user)) {
						return;
					}
					user = login.getUserName();
					password = login.getPassword();
				}
				relationalDesign(design);
				AbstractDBMExtractionHandler handler = con.getType() == DBType.TYPE_DB2
						? new DBMExtractionHandlerDB2(design, design.getRDBMSSiteSet().getDefaultSite(RDBMSTypeSet.DB2_390_8))
						: new DBMExtractionHandlerOracle(design, design.getSelectedRDBMSSite());
				try {
					Connection connection = DriverManager.getConnection(con.getUrl(), user, password);
					try {
						JList schemas = new JList(handler.getSchemas(connection).toArray());
						if (JOptionPane.showConfirmDialog(appView.getFrame(), new JScrollPane(schemas), "Schemas", //$NON-NLS-1$
								JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
							ImportLogger log = new ImportLogger();
							handler.importSchemas(connection, schemas.getSelectedValuesList(), log);
							importDone(getName(), design, log);
						}
					} finally {
						connection.close();
					}
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(appView.getFrame(), ex.getMessage(), getName(), JOptionPane.ERROR_MESSAGE);
				}
			}
		};
	}

	/** File > Import > Domains: the domains of a domain file into the current design */
	public MDBAction getImportDomainsAction() {
		return new MDBAction("Domains", KeyEvent.VK_O, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				Design design = appView.getCurrentDesign();
				File file = design == null ? null : chooseFile(false, getName(), null, "Domains (*.xml)", "xml"); //$NON-NLS-1$ //$NON-NLS-2$
				if (file != null) {
					appView.getXMLTransformationManager().loadDomainFile(file, design);
					appView.getBrowserPanel().getNavigationTreeDesign().updateSubtree(design);
				}
			}
		};
	}

	/**
	 * Tools > Glossary Editor: the words of a glossary file to edit; a name of no file yet gives
	 * a new glossary, saved as that file (.glossary)
	 */
	public MDBAction getGlossaryEditorAction() {
		return new MDBAction("Glossary Editor", KeyEvent.VK_G, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				File file = chooseFile(false, getName(), null, "Glossaries (*.glossary)", "glossary"); //$NON-NLS-1$ //$NON-NLS-2$
				if (file != null && !file.exists() && !file.getName().endsWith(".glossary")) { //$NON-NLS-1$
					file = new File(file.getPath() + ".glossary"); //$NON-NLS-1$
				}
				if (file != null) {
					Glossary glossary = file.exists() ? new Glossary(file) : new Glossary(file, file.getName().replaceFirst("\\.glossary$", "")); //$NON-NLS-1$ //$NON-NLS-2$
					new GlossaryDialog(appView, glossary).showDialog();
				}
			}
		};
	}

	/** appends the results of the rule on the objects of the set that do not pass */
	private static void check(StringBuilder text, AbstractDesignRule rule, StorageObjectSet set) {
		for (Iterator it = set.iterator(); it.hasNext();) {
			CheckResult result = rule.doCheck(it.next());
			if (result.getStatus() != CheckResult.OK) {
				text.append(rule.getName()).append(" - ").append(result.getObject()).append(": ").append(result).append('\n'); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	/**
	 * Tools > Design Rules: checks the objects of the current design's physical models against
	 * the design rules of their database and lists those that fail or warn
	 */
	public MDBAction geDesignRulesAction() {
		return new MDBAction("Design Rules", KeyEvent.VK_R, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				Design design = appView.getCurrentDesign();
				if (design == null) {
					return;
				}
				StringBuilder text = new StringBuilder();
				for (Object rd : design.getRelationalDesigns().toArray()) {
					for (StorageDesign sd : ((RelationalDesign) rd).getStorageDesignFactory().getSorageDesigns()) {
						if (sd instanceof StorageDesignUDB) {
							check(text, new DRDataBaseOnPathLength(sd), ((StorageDesignUDB) sd).getDataBaseSet());
							check(text, new DRIndexProxyMaxColumns(sd), sd.getIndexProxySet());
							check(text, new DRTableProxyEmptySummaryQuery(sd), sd.getTableProxySet());
						}
					}
				}
				showText(getName(), text.length() == 0 ? "All objects pass the design rules." : text.toString()); //$NON-NLS-1$
			}
		};
	}

	/** View > DDL Preview: the DDL of the object selected in the browser, for its physical model or its model's selected site */
	public MDBAction getShowDDLAction() {
		return new MDBAction("DDL Preview", KeyEvent.VK_D, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				Object selected = getSelectedObject();
				StorageDesign sd = null;
				if (selected instanceof StorageObject) {
					sd = ((StorageObject) selected).getStorageDesign();
					if (selected instanceof RelationalObjectProxy) {
						selected = ((RelationalObjectProxy) selected).getObject();
					}
				} else if (selected instanceof DesignObject && ((DesignObject) selected).getDesignPart() instanceof RelationalDesign) {
					sd = ((RelationalDesign) ((DesignObject) selected).getDesignPart()).getStorageDesign();
				}
				if (sd != null) {
					String ddl = new DDLFileMaker(sd).generate(selected, true);
					showText(getName(), ddl.length() > 0 ? ddl : "The generators of " + sd.getName() + " write no DDL for " + selected); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		};
	}

	/**
	 * View > DDL File Editor: the DDL of the current design's relational model for its selected
	 * site, to edit and save to a file
	 */
	public MDBAction getDDLEditorAction() {
		return new MDBAction("DDL File Editor", KeyEvent.VK_E, null) {
			private static final long serialVersionUID = 1L;

			public void doActionPerformed(ActionEvent e) {
				Design design = appView.getCurrentDesign();
				if (design == null || design.getRelationalDesign() == null) {
					return;
				}
				JTextArea text = new JTextArea(new DDLFileMaker(design.getRelationalDesign().getStorageDesign()).generate(true), 30, 80);
				Object[] options = { "Save...", "Close" }; //$NON-NLS-1$ //$NON-NLS-2$
				if (JOptionPane.showOptionDialog(appView.getFrame(), new JScrollPane(text), getName(), JOptionPane.DEFAULT_OPTION,
						JOptionPane.PLAIN_MESSAGE, null, options, options[1]) == 0) {
					File file = chooseFile(true, null, new File(design.getName() + ".ddl"), null); //$NON-NLS-1$
					if (file != null) {
						try {
							Files.write(file.toPath(), text.getText().getBytes(StandardCharsets.UTF_8));
						} catch (IOException ex) {
							JOptionPane.showMessageDialog(appView.getFrame(), ex.getMessage(), getName(), JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			}
		};
	}

	private javax.swing.JMenu recentsMenu;

	private ViewDetails viewDetails;

	/**
	 * @return File > Recent Designs: one item per design of the settings' recent list, filled
	 *         again each time the menu opens
	 */
	public javax.swing.JMenu getRecentsMenu() {
		if (recentsMenu == null) {
			recentsMenu = new javax.swing.JMenu("Recent Designs"); //$NON-NLS-1$
			recentsMenu.addMenuListener(new javax.swing.event.MenuListener() {
				public void menuSelected(javax.swing.event.MenuEvent e) {
					recentsMenu.removeAll();
					for (Object recent : appView.getSettings().getRecentDesigns()) {
						recentsMenu.add((MDBAction) recent);
					}
				}

				public void menuDeselected(javax.swing.event.MenuEvent e) {
				}

				public void menuCanceled(javax.swing.event.MenuEvent e) {
				}
			});
		}
		return recentsMenu;
	}

	public ViewDetails getViewDetails() {
		if (viewDetails == null) {
			viewDetails = new ViewDetails();
		}
		return viewDetails;
	}

	/** View > View Details: how much of each object the diagrams show */
	public class ViewDetails {
		public static final int ALL_DETAILS = 0;

		public static final int NAMES_ONLY = 1;

		private final String[] labels = { "All Details", "Names Only" }; //$NON-NLS-1$ //$NON-NLS-2$

		private int level = ALL_DETAILS;

		private javax.swing.JMenu menu;

		public int getLevel() {
			return level;
		}

		/**
		 * @return the submenu of the levels; choosing one draws the diagram again
		 */
		public javax.swing.JMenu getMenu() {
			if (menu == null) {
				menu = new javax.swing.JMenu("View Details"); //$NON-NLS-1$
				javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
				for (int i = 0; i < labels.length; i++) {
					final int l = i;
					javax.swing.JRadioButtonMenuItem item = new javax.swing.JRadioButtonMenuItem(labels[i], i == level);
					item.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(ActionEvent e) {
							level = l;
							appView.updateSettings(false, false);
						}
					});
					group.add(item);
					menu.add(item);
				}
			}
			return menu;
		}
	}
}
