/*
 * Provides a search panel that looks up database objects, columns, source text and PL/SQL
 * identifiers by name on a chosen Oracle connection, and lists the matching object URLs. init
 * builds the widgets once, and the More/Less button adds or removes the schema, type and usage
 * rows. doSearch turns the name field, wildcard preference and chosen type and usage into calls
 * that prepare a Query, which runs as a background task. Its URLs are copied into the shared list
 * model on the Swing thread. Listeners keep that list in step with renamed, dropped or deleted
 * objects and connections, and subclasses reshape the panel through the protected isAdd* and type
 * hooks.
 */
package oracle.dbtools.raptor.controls.search;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.parser.plsql.Query;
import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskAdapter;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskEvent;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.backgroundTask.utils.DatabaseQueryTask;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.connections.ConnectionEvent;
import oracle.dbtools.raptor.connections.ConnectionListener;
import oracle.dbtools.raptor.controls.ControlsArb;
import oracle.dbtools.raptor.controls.DBConnectionComboBox;
import oracle.dbtools.raptor.controls.sqldialog.IObjectActionListener;
import oracle.dbtools.raptor.controls.sqldialog.ObjectAction;
import oracle.dbtools.raptor.controls.sqldialog.ObjectActionController;
import oracle.dbtools.raptor.models.SQLComboxModel;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Ide;
import oracle.ide.help.HelpSystem;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;
import oracle.javatools.db.DBException;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.util.Version;

public class SearchPanel extends BaseSearchPanel {
	private DBConnectionComboBox _dbSelector;
	//add new types here
	static final String[] identifierTypes = {"ASSOC ARRAY", "BFILE DATATYPE", "BLOB DATATYPE","BOOLEAN DATATYPE","CHARACTER DATATYPE",
		"CLOB DATATYPE","CONSTANT","DATE DATATYPE","EXCEPTION","FORMAL IN","FUNCTION",
		"INDEX TABLE","INTERVAL DATATYPE","NESTED TABLE","NUMBER DATATYPE","OBJECT",
		"OPAQUE","PACKAGE","PROCEDURE","RECORD","REFCURSOR",
		"SUBTYPE","TIME DATATYPE","TIMESTAMP DATATYPE","UROWID","VARIABLE",
		"VARRAY"};
	protected static final String ALL = "ALL";
	static final String allSource = "ALL SOURCE"; 
	static final String allObjects = "ALL OBJECTS";
	/**
	 * Object types searched through prepareAllObjects; "COLUMN" is listed here for the type combo
	 * but is sent to prepareAllColumns instead.
	 */
	static final String[] objTypes = {"ALL OBJECTS","VIEW","SYNONYM", "INDEX", "TYPE", "TABLE", "PACKAGE", "PACKAGE BODY","LIBRARY","SEQUENCE","TYPE BODY","FUNCTION","PROCEDURE","TRIGGER","MATERIALIZED VIEW","MATERIALIZED VIEW LOG","COLUMN"};

	/**
	 * Usage filters for identifier searches; "ALL" means no usage filter and never by itself
	 * triggers an identifier lookup.
	 */
	static final String[] identifierUsages = {"ALL", "ASSIGNMENT","CALL","DECLARATION","DEFINITION","REFERENCE"};

	JLabel  lblConnection                     = new JLabel();
	JLabel  lblSchema                         = new JLabel();
	JLabel  lblName                           = new JLabel();
	JLabel  lblType                           = new JLabel();
	JLabel  lblUsage                          = new JLabel();
	JTextField fldName                        = new JTextField();
	JLabel lblWildCard                        = new JLabel();
	JCheckBox chkWildCard                     = new JCheckBox();
	JComboBox cmbSchema                       = new JComboBox();
	JComboBox cmbType                         = new JComboBox();
	JComboBox cmbUsage                        = new JComboBox();
	JButton lookupButton                      = new JButton(ControlsArb.getString("LABEL_LOOKUP"), OracleIcons.getIcon("find.png"));
	JButton moreButton                        = new JButton(ControlsArb.getString("More"), null);
	/**
	 * True while the advanced rows are hidden and the button reads "More"; while true, doSearch
	 * ignores the schema unless isShowSynonyms is false.
	 */
	private boolean showMoreStuff             = true;
	private JList _results;
	private Logger logger = Logger.getLogger (SearchPanel.class.getName ());
	private DefaultListModel _model;	
	/**
	 * Guards init so the widgets and help topic are set up only on the first call.
	 */
	private boolean _init = false; 	
	
	private String _connectionName;
	/**
	 * Query shared by the running search task and its cancel task; it is replaced by each new
	 * search.
	 */
	private Query q = null;

	public SearchPanel() {
		super(new GridBagLayout());
	}

	/**
	 * Builds the GUI lazily; later calls do nothing, so callers may call init every time the panel
	 * is shown.
	 */
	public void init(){
		if (!_init){
			_init = true;  			
			createGUI();
			HelpSystem.getHelpSystem().registerTopic(this, "f1_extendedsearch_html");
		}
	}
	/**
	 * @see oracle.dbtools.raptor.controls.search.BaseSearchPanel#getSelectedURL()
	 */
	@Override
	public URL getSelectedURL() {
		// Returns null when nothing is selected or the selected row is not a URL, such as the
		// "title ..." placeholder shown while a search runs.
		URL rtn = null;
		int selectedIndex = _results.getSelectedIndex();
		if (selectedIndex<0){
			return null;
		}
		Object elementAt = ((DefaultListModel)_results.getModel()).getElementAt(selectedIndex);
		if (elementAt instanceof URL){
			rtn = (URL)elementAt;
		}
		return rtn;
	}
	
	public void addURL(URL url){
		getModel().addElement(url);		
	}
	
	/**
	 * Stops at the first equal element; removeElement then removes only that first occurrence.
	 */
	public void removeURL(URL  url){
		Enumeration elements = getModel().elements();
		while (elements.hasMoreElements()){
			if (((URL)elements.nextElement()).equals(url)){
				getModel().removeElement(url);
				break;
			}
		}
	}
	
	public void removeAllURL() {
		getModel().clear();
	}


	/**
	 * Hooks for subclasses; by default the panel shows connection, type and usage but no schema,
	 * and allows only single selection.
	 */
	protected boolean isAddConnection() { return true;};
	protected boolean isAddSchema() { return false;};
	protected boolean isAddType() { return true;};
	protected boolean isAddUsage() { return true;};
	protected boolean isShowSynonyms() { return true;};
	protected int getSelectionMode() { return ListSelectionModel.SINGLE_SELECTION;};
	/**
	 * A null result from getTypes means the built-in lists fill the type combo; getTypesForSearch
	 * is only consulted when getTypes differs in length from objTypes.
	 */
	protected String[] getTypesForSearch(){ return null;};
	protected String[] getTypes(){ return null;};
	/**
	 * Null when the panel has no connection selector, because _dbSelector is only created by
	 * initConnection.
	 */
	protected String getConnectionName(){
		if (isAddConnection()){
			return _dbSelector.getCurrentConnectionName();
		} else {
			return null;
		}
	};
	
	public JList getResultsList(){
		return _results;
	}
	
	/**
	 * Set by initTypeUsage from the database version; governs whether identifier types, usages and
	 * identifier queries are used.
	 */
	private boolean includeIds = true;
	
	private URLListRenderer ulr = new URLListRenderer();
	/**
	 * This is all the GUI management code.
	 */
	
	public void createGUI() {
		// The connection selector must exist before the layout code below adds its combo box.
		if (isAddConnection()){
			initConnection();
		}
		if (isAddSchema()){
		ResourceUtils.resLabel(lblSchema, cmbSchema, ControlsArb.getString("LABEL_SCHEMA"));
		cmbSchema.getAccessibleContext().setAccessibleName(ControlsArb.getString("LABEL_SCHEMA"));
		}
		ResourceUtils.resLabel(lblName, fldName, ControlsArb.getString("LABEL_NAME"));
		fldName.getAccessibleContext().setAccessibleName(ControlsArb.getString("LABEL_NAME"));
		fldName.setToolTipText(ControlsArb.getString("SearchPanel.NAME_TOOLTIP"));
		ResourceUtils.resLabel(lblWildCard, chkWildCard, "%");
		chkWildCard.getAccessibleContext().setAccessibleName("%");
		chkWildCard.setToolTipText(ControlsArb.getString("TOOLTIP_WILDCARD"));
		if (isAddType()){
			ResourceUtils.resLabel(lblType, cmbType, ControlsArb.getString("LABEL_TYPE"));
			cmbType.getAccessibleContext().setAccessibleName(ControlsArb.getString("LABEL_TYPE"));
			// The type list is rebuilt each time its popup opens, so it follows the latest
			// includeIds value.
			cmbType.addPopupMenuListener(new PopupMenuListener() {
				public void popupMenuCanceled(PopupMenuEvent arg0) {
				}

				public void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {
				}

				public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {
					initCmbType();
				}
			});

		}
		if (isAddUsage()){
			ResourceUtils.resLabel(lblUsage, cmbUsage, ControlsArb.getString("LABEL_USAGE"));
			cmbUsage.getAccessibleContext().setAccessibleName(ControlsArb.getString("LABEL_USAGE"));

		}
		// Registers for object rename and drop events so result rows can be updated or removed.
		ObjectActionController.addListener(dropListener);
		
		lookupButton.setMnemonic(KeyEvent.VK_L);
		lookupButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Only the button checks for a connection; pressing Enter in the name field
				// searches without this check.
				if (getConnection() != null) {
					doSearch();

				} else {
					MessageDialog.error(Ide.getMainWindow(), ControlsArb.getString("MSG_MISSING_CONN"), ControlsArb.getString("MSG_MISSING_INFO"), null);
				}
			}
		});
		moreButton.setMnemonic(KeyEvent.VK_M);
		moreButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				moreOrLess();
			}
		});
		
		_model = new DefaultListModel();
		_results = new JList(_model);
		_results.setSelectionMode(getSelectionMode());
		_results.getAccessibleContext().setAccessibleName(
				ControlsArb.getString("SearchPanel.2"));
		_results.setCellRenderer(ulr);
		attachOnClick(_results);
		
		if (isAddConnection()){
			// Grid rows: 0 holds the connection, 1 holds name and wildcard, 2 to 4 are left for
			// the advanced rows added by addMore, 5 holds the buttons, and 6 holds the results,
			// which take all spare space.
			add(lblConnection, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 0, 0));
			add(_dbSelector.getJComboBox(), new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 0, 0));
		}
		fldName.setText("");
		fldName.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
					doSearch();
				}
			}
		});

		// Auto wildcard preference
		chkWildCard.setSelected(DBConfig.getInstance().getBoolean("SEARCH_AUTO_WILDCARD"));
		// The checkbox only stores the preference; doSearch reads the preference, not the
		// checkbox.
		chkWildCard.addItemListener(new ItemListener() {

			public void itemStateChanged(final ItemEvent arg0) {
				DBConfig.getInstance().putBoolean("SEARCH_AUTO_WILDCARD", chkWildCard.isSelected());
			}
		});

		add(lblName, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 10, 0));
		add(fldName, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 10, 0));
		add(lblWildCard, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 0, 0));
		add(chkWildCard, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 0, 0));
		add(moreButton, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 10, 0));
		add(lookupButton, new GridBagConstraints(1, 5, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 10, 0));
		add(new JScrollPane(_results), new GridBagConstraints(0, 6, 4, 5, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(1, 1, 0, 0), 0, 0));
		Connections.getInstance().addConnectionListener(renameListener);

	}


	/** 
	 * Toggle the visibility of the advanced controls
	 */
	private void moreOrLess() {
		// Flips the state first, so a click while "More" is shown loads schema, type and usage
		// data, then adds their rows and sets the text to "Less".
		showMoreStuff = !showMoreStuff;

		if (showMoreStuff) {
			moreButton.setText(ControlsArb.getString("More"));
			removeMore();
		} else {
			moreButton.setText(ControlsArb.getString("Less"));
			if (isAddSchema()){
				initSchema();
			}
			if (isAddType() || isAddUsage()){
				initTypeUsage();
			}
			addMore();
		}
	}

	private void addMore(){
		// Rows are packed from 2 downward, so a hidden schema row lets type and usage move up.
		int row = 2;
		if (isAddSchema()){
			add(lblSchema, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 0, 0));
			add(cmbSchema, new GridBagConstraints(1, row, 3, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 0, 0));
			row++;
		}
		if (isAddType()){
			add(lblType, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 10, 0));
			add(cmbType, new GridBagConstraints(1, row, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 10, 0));
			row++;
		}
		if (isAddUsage()){
			add(lblUsage, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 10, 0));
			add(cmbUsage, new GridBagConstraints(1, row, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 1, 0, 0), 10, 0));
			row++;
		}	
	}
	
	private void removeMore(){
		if (isAddSchema()){
			remove(lblSchema);
			remove(cmbSchema);
		}
		if (isAddType()){
			remove(lblType);
			remove(cmbType);
		}
		if (isAddUsage()){
			remove(lblUsage);
			remove(cmbUsage);
		}
		// Only removeMore revalidates; addMore relies on the layout being redone after components
		// are added.
		revalidate();
	}
	
	private DefaultListModel getModel(){
		return (DefaultListModel)_results.getModel();
	}

	/**
	 * Latest search task; the completion listener compares against it to drop results from older
	 * searches.
	 */
	protected DatabaseQueryTask<ArrayList<URL>> searchTask;

	@SuppressWarnings("unchecked")
	private void doSearch() {
		

		// Kept in a field so the task and its cancel task report the connection that was current
		// when the search started.
		_connectionName = getConnectionName();
		 final String connName = _connectionName;
		final String title = MessageFormat.format(ControlsArb.getString("SearchPanel.4"), Connections.getDisplayName(connName) 
				, fldName.getText());
		getModel().clear();
		// Placeholder row shown until the task finishes; the completion listener clears it.
		getModel().addElement(title + " ...");
		
		searchTask = new DatabaseQueryTask<ArrayList<URL>>(title, IRaptorTaskRunMode.NO_GUI, true, true) {
			public ArrayList<URL> doWork() {
				
				String schemaName = SearchPanel.this.getSchemaName();
				// With the advanced rows hidden, the schema is dropped to null, which routes the
				// object search to the all-schemas form below.
				if (showMoreStuff && SearchPanel.this.isShowSynonyms()){
					schemaName = null;
				}
				q = new Query(connName, schemaName);
				String fldTxt = fldName.getText();
				
				// Example: with the preference on, "EMP" is searched as "EMP%".
				if (DBConfig.getInstance().getBoolean("SEARCH_AUTO_WILDCARD")) {
					fldTxt += "%";
				}

				String type = SearchPanel.this.getType();
				
				String typeUpper;
				if (type != null) {
					typeUpper = type.toUpperCase();
				} else {
					typeUpper = allObjects;
				}
				
				String usage = SearchPanel.this.getUsage();
				if (usage!=null){
					usage = usage.toUpperCase();
				}
				
				String[] typesArr = null;
				
				boolean check = false;
				
				
				// "ALL" or "ALL OBJECTS" leaves typesArr null unless a subclass narrowed the type
				// list, in which case its search types are used.
				if ((typeUpper.equals(allObjects) || typeUpper.equals(ALL))) {	
					if (SearchPanel.this.getTypes()!=null && SearchPanel.this.getTypes().length!= objTypes.length){
						check=true;
						// override
						typesArr = SearchPanel.this.getTypesForSearch();
					} else {
						// they are all so it is same as if no selection.
						check=true;
					}
				} else {
					// Any other type is passed as a one-element list, but objects are prepared
					// only if it is an object type other than COLUMN; e.g. "TABLE" sets check,
					// while "COLUMN" and "ALL SOURCE" do not.
					typesArr = new String[1];
					typesArr[0]=typeUpper;
					for (String s : objTypes) {
						if (s.equals(typeUpper) && ! ("COLUMN".equals(s))) {
							check=true;
							break;
						}						
					}
					
				}
				
				if (check) {
					// A null schema or the "ALL" row of the schema list searches every schema.
					if (schemaName== null || ALL.equals(schemaName)){
						q.prepareAllObjects(fldTxt, typesArr);
					} else {
						q.prepareAllObjects(fldTxt, typesArr, schemaName);						
					}
				}
				if ("COLUMN".equals(typeUpper)) {
					q.prepareAllColumns(fldTxt);
				}

				// Source search needs a non-empty name; with the auto wildcard the text is at
				// least "%".
				if (allSource.equals(typeUpper) && fldTxt.length()>0) {
					q.prepareAllSource(fldTxt);					
				}
				
				// Identifier lookup runs for "ALL" or an identifier type; a type such as
				// "PROCEDURE" is in both lists and so prepares object and identifier searches.
				if (ALL.equals(typeUpper) && includeIds) {
					q.prepareAllIdentifiers(fldTxt, typeUpper,usage);
				} else {
					for (String s : identifierTypes) {
						if (s.equals(typeUpper) && includeIds) {
							q.prepareAllIdentifiers(fldTxt, typeUpper, usage);
							break;
						}						
					}
				}
				// A specific usage such as "CALL" prepares an identifier search whatever type was
				// chosen, provided the database supports identifiers.
				for (String s : identifierUsages) {
					if (s.equals(usage) && !ALL.equals(s) && includeIds) {
						q.prepareAllIdentifiers(fldTxt, typeUpper,usage);
						break;
					}						
				}
				
				// Runs every prepared part; the result is cast to a list of URLs for the
				// completion listener.
				Object o = q.fetch(fldTxt);
					
				return (ArrayList<URL>) o;
			}
	
			@Override
			public boolean cancel() {
				// a wrapper around the search task to cancel the search.
				SearchPanel.this.getModel().clear();
				DatabaseQueryTask task = new DatabaseQueryTask<Void>(ControlsArb.getString("SearchPanel.46"), IRaptorTaskRunMode.NO_GUI, false, false) {

					@Override
					protected Void doWork() throws TaskException {
						if (q!=null){
							q.cancel();
						}
						return null;
					}

					@Override
					public String getConnectionName() {
						return SearchPanel.this._connectionName;
					}

					@Override
					public String getQuery() {
						return null;
					}

				};
				RaptorTaskManager.getInstance().addTask(task);
				return super.cancel();
			}

			@Override
			public String getConnectionName() {
				return SearchPanel.this._connectionName;
			}
	
			@Override
			public String getQuery() {
				// Used as the task's query text; empty before doWork has created the Query.
				return q!=null?q.QUERY_ALL_OBJECTS():"";
			}

		
		};
		final DatabaseQueryTask<ArrayList<URL>> thisTask = searchTask;
		searchTask.getDescriptor().addListener(new RaptorTaskAdapter() {
			@Override
			public void taskFinished(final RaptorTaskEvent e) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// A newer search has replaced searchTask, so these results are dropped and
						// do not overwrite the newer list.
						if (thisTask != searchTask) {
							return;
						}
						// Runs on the Swing thread via invokeLater, since the list model backs a
						// visible JList.
						getModel().clear();
						ArrayList rows = null;
						try {
							rows = (ArrayList) thisTask.getResult();
						} catch (InterruptedException e) {
							Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
							return;
						} catch (ExecutionException e) {
							Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
							return;
						}
						if (rows!=null){
							for (URL url : (ArrayList<URL>) rows){
								getModel().addElement(url);
							}
						}
					}
				});
			}
		});
		RaptorTaskManager.getInstance().addTask(searchTask);

	}

	/** 
	 * preparation of the connection combo box.
	 */
	private void initConnection() {
		this._dbSelector =  new DBConnectionComboBox() {
			@Override
			public void addConnection(String connectionName) {
				// Only Oracle connections are offered in the selector.
				if (Connections.getInstance().isOracle(connectionName)) {
					super.addConnection(connectionName);
				}
			}
		};      
		_dbSelector.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Changing connection hides the advanced rows again, so their schema, type and
				// usage data is reloaded for the new connection the next time "More" is pressed.
				_connectionName = _dbSelector.getCurrentConnectionName();
				moreButton.setEnabled(true);
				moreButton.setText(ControlsArb.getString("More"));
				removeMore();
				showMoreStuff = true;
			}
		});
		_dbSelector.getAccessibleContext().setAccessibleName(
				ControlsArb.getString("SearchPanel.1"));
		ResourceUtils.resLabel(lblConnection, _dbSelector.getJComboBox(), ControlsArb
				.getString("LABEL_CONN"));
		

	}

	/** 
	 * Populate the list of schemas from the connection. If not connection or no schemas then fill in a blank combo box and disable
	 */
	

	private void initSchema() {
		Connection conn = null;
		if (getConnection() != null) {
			try {
				String queryUserName = getConnection().getMetaData().getUserName();
			} catch (SQLException e) {
				logger.severe(ControlsArb.getString("DBObjectSearch.2") + e.getMessage());
			}
		}
		
		// Without a connection, or if its metadata fails, the schema combo is left empty and
		// disabled.
		SQLComboxModel model = getSchemaModel();
		if (model != null) {
			model.setDelayed(true);
			// Creates a new combo each time, so listeners and model belong to the current
			// connection; the list is loaded only when the popup first opens.
			cmbSchema = new JComboBox(model);
			cmbSchema.setEnabled(true);
			lblSchema.setEnabled(true);
		} else {
			cmbSchema = new JComboBox();
			cmbSchema.setEnabled(false);
			lblSchema.setEnabled(false);
		}

		cmbSchema.getAccessibleContext().setAccessibleName("SCHEMA_ACCESS");
		cmbSchema.addPopupMenuListener(new PopupMenuListener() {

			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				Object source = e.getSource();
				if (source instanceof JComboBox) {
					JComboBox cb = (JComboBox) source;
					if (cb.getModel() instanceof SQLComboxModel) {
						// will only have SQLComboxModels on the schema stuff.
						// will ask to load the values.
						((SQLComboxModel) (cb.getModel())).load();
					}
				}
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
		// Choosing a schema starts a search right away.
		cmbSchema.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent evt) {
				if (evt.getStateChange() == ItemEvent.SELECTED) {
					doSearch();
				}
			}
		});	
	}
	
	private SQLComboxModel getSchemaModel(){
		SQLComboxModel model = null;
		Connection conn = null;
		if (getConnection() != null) {
			try {
				String queryUserName = getConnection().getMetaData().getUserName();
				// Lists every database user plus an "ALL" row, sorted by name; the connected user
				// name is passed to the model as well.
				model =  new SQLComboxModel(getConnection(), "select username from sys.all_users union select 'ALL' from dual order by username", null, queryUserName);
				model.setDelayed(true);
			} catch (SQLException e) {
				logger.severe(ControlsArb.getString("DBObjectSearch.2") + e.getMessage());
			}
		}
		return model; 
	}
	/** 
	 * Set up type and usage list
	 */

	private void initTypeUsage() {

		String connectionName = getConnectionName();
		Version dbVersion;
		try {
			dbVersion = DBUtil.getDbVersion(Connections.getInstance().getConnection(connectionName));
			// With a null version both combos are left as they were.
			if (dbVersion != null) {
				// includeIds is true for version 11 and later; e.g. 10.2 compares below "11" and
				// gives false, which hides identifier types and usages.
				includeIds = (new Version("11").compareTo(dbVersion) <= 0);
				if (isAddType()){
					initCmbType();
				}
				if (isAddUsage()){
					initCmbUsage();
				}
			}
		} catch (DBException e) {
			// If the version cannot be read, both combos are disabled.
			cmbUsage.setEnabled(false);
			cmbType.setEnabled(false);
		}
	}

	private void initCmbType() {
		cmbType.removeAllItems();
		if (getTypes()!=null ){
			for (String s : getTypes()){
				cmbType.addItem(s);
			}
		} else {
			// Order: "ALL" (identifiers only), object types, then either identifier types or "ALL
			// SOURCE" when identifiers are unsupported.
			if (includeIds) {
				cmbType.addItem(ALL);
			}
			for (String s : objTypes) {
				cmbType.addItem(s);				
			}
			if (includeIds) {
				for (String s : identifierTypes) {
					cmbType.addItem(s);					
				}
			} else {
				cmbType.addItem(allSource);
			}
		}
		cmbType.setEnabled(true);

	}
	
	private String getDefaultType(){
		// First subclass-supplied type, or "ALL OBJECTS" when getTypes is null.
		String rtn = allObjects;
		if (getTypes()!=null ){
			rtn = getTypes()[0];
		}
		return rtn;
	}

	private void initCmbUsage() {
		cmbUsage.removeAllItems();
		if (includeIds) {
			for (String u : identifierUsages) {
				cmbUsage.addItem(u);
			}
			cmbUsage.setEnabled(true);
		} else {
			cmbUsage.setEnabled(false);
		}
	}
	
	IObjectActionListener dropListener = new IObjectActionListener(){


		public void notify(String taskName, ObjectAction action, Map<String, Object> history, List<String> after,
				DBObject dbObject) {
			
		}

		public void reload(String taskName, ObjectAction action, Map<String, Object> history, List<String> after,
				DBObject dbObject) {
			
		}

		public void reloadParent(String taskName, ObjectAction action, Map<String, Object> history,
				List<String> after, DBObject dbObject) {
			
			// Only acts when the selected row is the affected object, and replaces that row in place.
			int selectedIndex = _results.getSelectedIndex();
			// Acts only when the selected row is the affected object, and replaces that row in
			// place.
			if (selectedIndex < 0 || !_model.getElementAt(selectedIndex).equals(dbObject.getURL())) {
				return;
			}
			_model.remove(selectedIndex);
			
			String  name = null;
			// Takes the last name in the after list as the object's new name.
			for (Iterator iterator = after.iterator(); iterator.hasNext();) {
				name = (String) iterator.next();
			}
			// With an empty after list the row is just removed and nothing is added back.
			if (name!=null){
				// Builds the navigator URL for the object's connection, catalog, schema and type,
				// then appends the new name.
				URL newUrl = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", dbObject.getConnectionName(),
						dbObject.getCatalog(), dbObject.getSchemaName(), dbObject.getObjectType()), name);
				_model.add(selectedIndex, newUrl);
			}
			
			
		}

		public void removedFromParent(String taskName, ObjectAction action, Map<String, Object> history,
				List<String> after, DBObject dbObject) {
			URL find = dbObject.getURL();
			URL found = null;
			for (Enumeration items = _model.elements(); items.hasMoreElements();) {
				Object item = items.nextElement();
				// Compares every row with the dropped object's URL, so matching rows are removed
				// and rows that are not URLs are skipped.
				if (item instanceof URL && item.equals(find)){
					_model.removeElement(item);
				}
			}		
			
		}
		
	};
	
	  ConnectionListener renameListener=  new ConnectionListener(){

			public void connectionAdded(ConnectionEvent e) {
			}

			public void connectionClosed(ConnectionEvent e) {
			}

			public void connectionModified(ConnectionEvent e) {
				DefaultListModel tm = (DefaultListModel) _results.getModel();
		  	// Event id 3 marks a deleted connection and 5 a renamed one; other ids are ignored.
		  	switch (e.getID()) {
		  	case 3:
                // connection deleted
                String delName = e.getConnectionName();
                // Only the first row's connection is checked, and it stands for the whole list,
                // which is cleared when it matches.
                if (tm.getSize()>0 && delName.equals(DBURLFormatHelper.getConnectionName((URL) _results.getModel().getElementAt(0)))){
                	tm.removeAllElements();
                }
				break;
		  	case 5:
		  		// connection renamed
		  		String name = e.getOldName();
                // The old name is compared because the listed URLs still carry the name the
                // connection had before the rename.
                if (tm.getSize()>0 && name.equals(DBURLFormatHelper.getConnectionName((URL) _results.getModel().getElementAt(0)))){                                    
                	tm.removeAllElements();
                }
				break;
		  	}
			}

			public void connectionOpened(ConnectionEvent e) {
			}

			public void connectionRemoved(ConnectionEvent e) {
			}

			public void connectionRenamed(ConnectionEvent e) {
			}
		  
	  };
	 
}
