/*
 * The destination step of the export wizard, shared by every wizard type. On first entry it reads
 * the wizard type, export objects and connection name from the traversable context and builds the
 * connection chooser and the DDL, data and target option panels for that type. It also attaches
 * listeners so that switching DDL or data export, or the save-as type, updates the target file
 * extension and encodings. On exit it validates the chosen combination and connection, then writes
 * the connection, formats and DDL types back into the context for later steps. getExitTransition
 * decides whether the next step is the summary.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.dbtools.raptor.controls.DBConnectionComboBox;
import oracle.dbtools.raptor.controls.OracleConnectionComboBox;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.dbtools.raptor.ddl.DDLFormat;
import oracle.dbtools.raptor.ddl.DDLTypes;
import oracle.dbtools.raptor.ddl.TargetFormat;
import oracle.dbtools.raptor.export.ExportDataFormat;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.format.FormatRegistry;
import oracle.dbtools.raptor.format.ResultsFormatter;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.dbtools.raptor.utils.ExceptionHandler;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;
import oracle.javatools.db.DBException;

public class ExportWizDestinstaionPanel extends DefaultTraversablePanel {

	private static final long serialVersionUID = 1L;

	/** choose step */
	private final JCheckBox cbBlockFinish = new JCheckBox();

	private DdlOptionsPanel _ddlOptions;

	private DataOptionsPanel _dataOptions;

	private TargetOptionsPanel _targetOptions;

	/**
	 * Taken from the context under "DDLTYPE" on every entry, created when absent, updated in
	 * onExit and stored back under the same key.
	 */
	private DDLTypes ddlTypes;

	private ExportObjects _exportObjects;

	/**
	 * URLs of the objects to export. Filled from the input URL list for the DDL and object-all
	 * types, emptied when the connection selection changes, and used as the export URL list in
	 * onExit for every type except object-data.
	 */
	private ArrayList<URL> oList = new ArrayList<URL>();

	private JPanel _ddlPanel;

	private JPanel _dataPanel;

	private JPanel _targetPanel;

	private JLabel _connLabel;

	private DBConnectionComboBox connSelector; // used for launch without
												// connection

	private JComboBox connCombo; // used for launch without connection

	/**
	 * Result of the connection lock attempt in onExit; the lock itself is released again before
	 * onExit continues.
	 */
	private boolean _locked;

	/**
	 * The layout is built only on the first entry; later entries only refresh the export objects
	 * and DDL types.
	 */
	private boolean _first = true;

	private String _wizardType;

	/**
	 * For the DDL wizard this is a fresh format with data export off, created in onEntry; for
	 * other types onExit copies it from the data options.
	 */
	private ExportDataFormat _dataFormat;

	/**
	 * Contruct the panel
	 */
	public ExportWizDestinstaionPanel() {
		setLayout(new GridBagLayout());

		// Set up the individual panels
		_ddlOptions = new DdlOptionsPanel();
		// The target options get this panel as a reference, so it must exist before onEntry wires
		// its save-as component.
		_targetOptions = new TargetOptionsPanel(this);

		// Choose Buttons
		ResourceUtils.resButton(cbBlockFinish, ExportWizArb.getString("GOTO_SUMMARY"));

	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Below are the methods that must be implemented
	//
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public void onEntry(TraversableContext traversableContext) {

		traversableContext.getWizardCallbacks().wizardEnableButtons(false, true, true);
		_exportObjects = (ExportObjects) traversableContext.get("EXPORT_OBJECTS");
		ddlTypes = (DDLTypes) traversableContext.get("DDLTYPE");
		// This second call supersedes the one above, so the buttons end in the (false, true,
		// false) state.
		traversableContext.getWizardCallbacks().wizardEnableButtons(false, true, false);
		if (_first) {
			if (ddlTypes == null) {
				ddlTypes = new DDLTypes();
			}
			_first = false;
			int y = 0;
			// Layout the connection name
			if (((String) traversableContext.get("CONNECTION_NAME")).equals(""))
			{
				connSelector = new OracleConnectionComboBox();
				connCombo = connSelector.getJComboBox();
				connCombo.setSelectedIndex(-1);
				// Each selection change opens the chosen connection and initialises the export
				// object properties for it. On failure it clears the selection and reports the
				// first cause in the chain that is not a DBException; for example, a DBException
				// wrapping another DBException wrapping a SQLException reports the SQLException.
				connCombo.addItemListener(new java.awt.event.ItemListener() {
					public void itemStateChanged(java.awt.event.ItemEvent e) {
						try {
							Connections.getInstance().getConnection(connSelector.getCurrentConnectionName());
							_exportObjects.initConnectionProperties(connSelector.getCurrentConnectionName());
							oList = new ArrayList<URL>();
						} catch (Exception d) {
							Exception c = d;
							connSelector.getJComboBox().setSelectedIndex(-1);
							oList = new ArrayList<URL>();
							while (c instanceof DBException) {
								Throwable tmp = ((DBException) c).getCause();
								if (tmp instanceof Exception) {
									c = (Exception) tmp;
								} else
									break;
							}
							ExceptionHandler.handleException(c);
						}
					}
				});
			} else {
				connSelector = new DBConnectionComboBox();
				connCombo = connSelector.getJComboBox();
				connCombo.setSelectedIndex(-1);
				connSelector.getJComboBox().setSelectedItem(traversableContext.get("CONNECTION_NAME"));
				connSelector.getJComboBox().setEnabled(false);
			}
			_connLabel = new JLabel(StringUtils.stripMnemonic(ExportWizArb.getString("CON_LABEL")));
			_connLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(ExportWizArb.getString("CON_LABEL")));
			_connLabel.setLabelFor(connCombo);
			add(_connLabel, new GridBagConstraints(0, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
					GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 8), 0, 0));
			add(connCombo, new GridBagConstraints(1, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
					GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0), 0, 0));

			_wizardType = (String) traversableContext.get("WIZARD_TYPE");

			_dataOptions = new DataOptionsPanel(_wizardType);

			// The wizard type decides which option panels are shown and how the DDL types are
			// seeded; the tool type shows both panels and seeds nothing here.
			if (_wizardType.equals(ExportWizMain.WIZARD_TYPE_OBJECT_DATA)
					|| _wizardType.equals(ExportWizMain.WIZARD_TYPE_QUERY_DATA)) {
				_dataPanel = _dataOptions.getPanel();
				_dataOptions.isExportEnabled(true);
				_dataOptions.allowDisable(false);
				// These wizards show no DDL options, so no DDL is exported.
				_ddlOptions.getExportDDLComponent().setSelected(false);
				ddlTypes.setDataExport();
			} else if (_wizardType.equals(ExportWizMain.WIZARD_TYPE_DDL)) {
				// The DDL wizard never exports data, so it uses its own disabled data format
				// instead of the one from the data options.
				_dataFormat = new ExportDataFormat(BaseDataFormat.EXPORT_WIZARD);
				_dataFormat.isExportEnabled(false);
				_ddlPanel = _ddlOptions.getPanel();
				_ddlOptions.allowDisable(false);
				_dataOptions.isExportEnabled(false);
				oList = _exportObjects.getInputURLList();
				ddlTypes.setTypes(oList, false);
			} else if (_wizardType.equals(ExportWizMain.WIZARD_TYPE_OBJECT_ALL)) {
				_dataPanel = _dataOptions.getPanel();
				_ddlPanel = _ddlOptions.getPanel();
				oList = _exportObjects.getInputURLList();
				// Object-all passes the current data-export state so the DDL types know whether
				// data is included.
				ddlTypes.setTypes(oList, _dataOptions.getFormat().isExportEnabled());
			} else // wizard tool
			{
				_dataPanel = _dataOptions.getPanel();
				_ddlPanel = _ddlOptions.getPanel();
			}

			// Add the panels
			if (_ddlPanel != null)
				add(_ddlPanel, new GridBagConstraints(0, ++y, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 0), 0, 0));

			// y is pre-incremented for each added panel, so a missing panel leaves no empty row.
			if (_dataPanel != null)
				add(_dataPanel, new GridBagConstraints(0, ++y, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));

			if (_ddlOptions != null) {
				if (_ddlOptions.getExportDDLComponent() != null)
					_ddlOptions.getExportDDLComponent().addItemListener(saveAsImpactListener);
			}

			if (_dataOptions != null) {
				if (_dataOptions.getExportDataComponent() != null)
					_dataOptions.getExportDataComponent().addItemListener(saveAsImpactListener);
				// The data options keep references to the target and DDL options so they can act
				// on those panels.
				_dataOptions.setTargetOptions(_targetOptions);
				_dataOptions.setDDLOptions(_ddlOptions);
			}

			_targetPanel = _targetOptions.getPanel();
			ExportDataFormat dataFormat = null;
			// The extension defaults to "sql" whenever DDL is exported; only a DDL-free export
			// takes the data format's extension, such as a data format whose extension is "csv".
			String saveExt = "sql";

			if (_dataOptions != null)
				dataFormat = _dataOptions.getFormat();

			// data file extension applies only when no DDL is exported
			if (_ddlOptions == null || _ddlOptions.getFormat().isExportEnabled() == false) {
				if (dataFormat != null)
					saveExt = dataFormat.getFileExtension();
			}

			// The extension and format chosen above set up the target's save-as choices before the
			// save-as listener is attached.
			_targetOptions.adjustSaveAs(saveExt, dataFormat);

			// set encoding based on Format
			_targetOptions.setEncodings(dataFormat);
			_targetOptions.getSaveAsTypeComponent().addItemListener(saveAsListener);

			add(_targetPanel, new GridBagConstraints(0, ++y, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
					GridBagConstraints.HORIZONTAL, new Insets(16, 0, 0, 0), 0, 0));

			// When ticked, getTransition jumps straight to the summary step.
			add(cbBlockFinish, new GridBagConstraints(0, ++y, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
		}
	}

	/**
	 * The checks below run in order, and each failure throws a TraversalException carrying a
	 * message.
	 */
	public void onExit(TraversableContext traversableContext) throws TraversalException {
		TargetFormat format = _targetOptions.getFormat();

		// DDL sets up its data format in onEntry
		if (!_wizardType.equals(ExportWizMain.WIZARD_TYPE_DDL))
			_dataFormat = _dataOptions.getFormat();

		DDLFormat ddlFormat = _ddlOptions.getFormat();
		// save-as types 0 and 4 and above need a data-only, DDL-only or insert export
		if (!(format.getSaveAsType() != 0 && format.getSaveAsType() < 4 || !_dataFormat.isExportEnabled()
				|| !ddlFormat.isExportEnabled() || _dataFormat.isInsert())) {
			// Reached only when the save-as type is 1, 2 or 3, data and DDL are both exported, and
			// the data format is not insert. For example, save-as type 2 with DDL plus a
			// non-insert data format is refused here.
			Object[] objs = { format.getSaveAsTypeString(), _dataFormat.getFormat() };
			throw new TraversalException(ExportWizArb.format("SINGLE_FILE_NOT_SUPPORTED", objs));
		}

		// Types below 4 have their save-as target validated, where a non-zero result is a failure.
		// Types 4 and above, when exporting data, instead require a format readable in a text
		// editor.
		if (format.getSaveAsType() < 4) {
			// validate the save-as target
			if (_targetOptions.getFormat().validateSaveAs(this) != 0) {
				throw new TraversalException(_targetOptions.getFormat().getValidationMessage());
			}
		} else if (_dataFormat.isExportEnabled()) {
			if (!_dataFormat.isTextEditorReadable()) {
				Object[] objs = { format.getSaveAsTypeString(), _dataFormat.getFormat() };
				throw new TraversalException(ExportWizArb.format("SAVE_AS_NOT_SUPPORTED_FOR_FMT", objs));
			}
		}
		// validate format specific options
		String format2 = _dataFormat.getFormat();
		// The formatter registered for the data format name checks its own options; a non-zero
		// result rejects them.
		ResultsFormatter formatter = (ResultsFormatter) FormatRegistry.getFormatter(format2);
		// Do validation
		if (formatter.validateOptions() != 0) {
			throw new TraversalException(formatter.getValidationMessage());
		}

		// set up connection properties
		String connName = connSelector.getCurrentConnectionName();
		// A null or blank name means no connection was chosen.
		if (connName == null || connName.trim().equals("")) {
			throw new TraversalException(ExportWizArb.getString("NO_CONNECTION"));
		}
		Connection connection = null;

		// On a DBException the selection is cleared and connection stays null, so the check below
		// reports NO_CONNECTION.
		try {
			connection = Connections.getInstance().getConnection(connName);
		} catch (DBException e) {
			if (connSelector != null)
				connSelector.getJComboBox().setSelectedIndex(-1);
		}

		// acquireLock first drops any previous lock. The finally block then frees this one at
		// once, so this only tests that the connection is not in use right now.
		_locked = ExportWizMain.acquireLock(connSelector.getCurrentConnectionName());

		try {
			if (connection == null)
				throw new TraversalException(ExportWizArb.getString("NO_CONNECTION")); // No
																						// Connection
			else if (!_locked)
				throw new TraversalException(null); // Connection currently in
													// use
		} finally {
			ExportWizMain.freeLock();
		}
		// The connection and DDL format are stored before the NOTHING_TO_DO check, so they are
		// already in the context even if that check fails.
		traversableContext.put("CONNECTION", connection);
		traversableContext.put("CONNECTION_NAME", connName);

		traversableContext.put("DDLFORMAT", ddlFormat);

		if (!_dataFormat.isExportEnabled() && !ddlFormat.isExportEnabled())
			throw new TraversalException(ExportWizArb.getString("NOTHING_TO_DO"));

		traversableContext.put("DATAFORMAT", _dataFormat);

		_exportObjects.setConnName(connName);
		// Whether LOBs are exported follows the data format.
		_exportObjects.isAllowLobs(_dataFormat.allowsLobs());

		traversableContext.put("TARGETFORMAT", _targetOptions.getFormat());

		if (ddlTypes == null)
			ddlTypes = new DDLTypes();
		ddlTypes.setData(_dataFormat.isExportEnabled());

		// record the object types and the list of objects to export
		if (_wizardType.equals(ExportWizMain.WIZARD_TYPE_OBJECT_DATA)) {
			for (DBObject t : _exportObjects.getInputDBObjectList()) {
				if (t.getObjectType().equals(ExportObjects.TABLE)) {
					ddlTypes.setTable(true);
				} else if (t.getObjectType().equals(ExportObjects.VIEW)) {
					ddlTypes.setView(true);
				} else if (t.getObjectType().equals(ExportObjects.MATVIEW)) {
					ddlTypes.setMatView(true);
				}
			}
			_exportObjects.setExportURLList(_exportObjects.getInputURLList());
		} else {
			_exportObjects.setExportURLList(oList);
		}
		traversableContext.put("DDLTYPE", ddlTypes);

	}

	public Object getExitTransition() {
		return getTransition();

	}

	/**
	 * The summary (TRANSITION_FIN) is chosen when the checkbox is ticked, for the DDL and query
	 * wizards, and for object-all with data export unticked. Otherwise TRANSITION_A leads to the
	 * next step of the wizard's FSM.
	 */
	private Object getTransition() {

		if (cbBlockFinish.isSelected() || _wizardType.equals(ExportWizMain.WIZARD_TYPE_DDL)
				|| _wizardType.equals(ExportWizMain.WIZARD_TYPE_QUERY_DATA)
				|| (_wizardType.equals(ExportWizMain.WIZARD_TYPE_OBJECT_ALL) && !_dataOptions.getExportDataComponent()
						.isSelected()))
			return ExportWizMain.TRANSITION_FIN;
		else
			return ExportWizMain.TRANSITION_A;
	}

	/**
	 * ItemListener for saveAs Combo
	 */
	private ItemListener saveAsListener = new ItemListener() {
		public void itemStateChanged(ItemEvent e) {
			// Only the SELECTED event is handled, because a combo change also fires DESELECTED for
			// the previous item.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				ExportDataFormat dataFormat = null;
				String saveExt = "sql";

				dataFormat = _dataOptions.getFormat();

				if (_ddlOptions == null) {
					if (dataFormat != null)
						saveExt = _dataOptions.getFormat().getFileExtension();
				} else {
					if (_ddlOptions.getFormat().isExportEnabled() == false) {
						if (dataFormat != null)
							saveExt = _dataOptions.getFormat().getFileExtension();
					}
				}
				// Uses the same extension rule as onEntry: "sql" unless DDL export is off, in
				// which case the data format's extension is used.
				_targetOptions.saveAsTypeChanged(saveExt);
				_targetOptions.enableOpen(saveExt, dataFormat);
				_targetOptions.setEncodings(dataFormat);
			}
		}
	};

	/**
	 * ItemListener for saveAs Combo dynamics of ddlOptions or dataOptions
	 * changing it
	 */
	private ItemListener saveAsImpactListener = new ItemListener() {
		// Runs on both check and uncheck of the DDL and data export boxes, recomputing the
		// extension with the onEntry rule and refreshing the save-as choices and encodings.
		public void itemStateChanged(ItemEvent e) {
			ExportDataFormat dataFormat = null;
			String saveExt = "sql";
			dataFormat = _dataOptions.getFormat();
			if (_ddlOptions == null) {
				if (_dataOptions != null) {
					if (dataFormat != null)
						saveExt = dataFormat.getFileExtension();
				}
			} else {
				if (_ddlOptions.getFormat().isExportEnabled() == false) {
					if (_dataOptions != null) {
						if (dataFormat != null)
							saveExt = dataFormat.getFileExtension();
					}
				}
			}
			_targetOptions.adjustSaveAs(saveExt, dataFormat);
			_targetOptions.setEncodings(dataFormat);
		}
	};
}
