package oracle.dbtools.crest.swingui.search;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.datatypes.TVStructuredType;
import oracle.dbtools.crest.swingui.diagram.datatypes.StructuredTypeDiagramCell;
import oracle.dbtools.crest.swingui.diagram.logical.EntityDiagramCell;
import oracle.dbtools.crest.swingui.diagram.logical.EntityViewDiagramCell;
import oracle.dbtools.crest.swingui.diagram.logical.RelationEdge;
import oracle.dbtools.crest.swingui.diagram.multidimensional.CubeDiagramCell;
import oracle.dbtools.crest.swingui.diagram.multidimensional.DimensionDiagramCell;
import oracle.dbtools.crest.swingui.diagram.multidimensional.LevelDiagramCell;
import oracle.dbtools.crest.swingui.diagram.process.AgentDiagramCell;
import oracle.dbtools.crest.swingui.diagram.process.ProcessDiagramCell;
import oracle.dbtools.crest.swingui.diagram.process.StoreDiagramCell;
import oracle.dbtools.crest.swingui.diagram.relational.FKEdge;
import oracle.dbtools.crest.swingui.diagram.relational.TableDiagramCell;
import oracle.dbtools.crest.swingui.diagram.relational.TableViewDiagramCell;
import oracle.dbtools.crest.swingui.logical.TVEntity;
import oracle.dbtools.crest.swingui.logical.TVEntityView;
import oracle.dbtools.crest.swingui.logical.TVRelation;
import oracle.dbtools.crest.swingui.multidimensional.TVCube;
import oracle.dbtools.crest.swingui.multidimensional.TVDimension;
import oracle.dbtools.crest.swingui.multidimensional.TVLevel;
import oracle.dbtools.crest.swingui.process.TVAgent;
import oracle.dbtools.crest.swingui.process.TVInfoStore;
import oracle.dbtools.crest.swingui.process.TVProcess;
import oracle.dbtools.crest.swingui.relational.TVFKRelation;
import oracle.dbtools.crest.swingui.relational.TVTable;
import oracle.dbtools.crest.swingui.relational.TVView;
import oracle.dbtools.crest.util.CustomDialog;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

/**
 * A simple search panel that can be used to find any
 * user defined objects.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class SearchPanel extends CustomDialog implements ActionListener,
		PropertyChangeListener {

	// Each label is both shown in the combo box and compared in propertyChange to pick the search,
	// so no two labels may be equal when case is ignored.
	private static final String ENTITY_STR = Messages.getString("SearchPanel.Entity"); //$NON-NLS-1$
	private static final String TABLE_STR = Messages.getString("SearchPanel.Table"); //$NON-NLS-1$
	private static final String ATTRIBUTE_STR = Messages.getString("SearchPanel.Attribute"); //$NON-NLS-1$
	private static final String COLUMN_STR = Messages.getString("SearchPanel.Column"); //$NON-NLS-1$
	private static final String KEY_STR = Messages.getString("SearchPanel.Key"); //$NON-NLS-1$
	private static final String INDEX_STR = Messages.getString("SearchPanel.Index"); //$NON-NLS-1$
	private static final String VIEW_STR = Messages.getString("SearchPanel.View"); //$NON-NLS-1$
	private static final String FOREIGN_KEY_STR = Messages.getString("SearchPanel.ForeignKey"); //$NON-NLS-1$
	private static final String RELATION_STR = Messages.getString("SearchPanel.Relation"); //$NON-NLS-1$
	private static final String PROCESS_STR = Messages.getString("SearchPanel.Process"); //$NON-NLS-1$
	private static final String AGENT_STR = Messages.getString("SearchPanel.ExternalAgent"); //$NON-NLS-1$
	private static final String STORE_STR = Messages.getString("SearchPanel.InfoStore"); //$NON-NLS-1$
	private static final String CUBE_STR = Messages.getString("SearchPanel.Cube"); //$NON-NLS-1$
	private static final String DIMENSION_STR = Messages.getString("SearchPanel.Dimension"); //$NON-NLS-1$
	private static final String LEVEL_STR = Messages.getString("SearchPanel.Level"); //$NON-NLS-1$
	private static final String STRUCTURED_TYPE_STR = Messages.getString("SearchPanel.StructuredType"); //$NON-NLS-1$
	
	// drop-down content
	private Object[] logicalItems = new Object[] { ENTITY_STR, ATTRIBUTE_STR, KEY_STR, VIEW_STR, RELATION_STR };
	// VIEW_STR also appears in the logical list; propertyChange tells the two apart by
	// currentType, not by the label.
	private Object[] physicalItems = new Object[] { TABLE_STR, COLUMN_STR, INDEX_STR, VIEW_STR, FOREIGN_KEY_STR };
	private Object[] processItems = new Object[] { PROCESS_STR, AGENT_STR, STORE_STR };
	private Object[] multidimensionalItems = new Object[] { CUBE_STR, LEVEL_STR, DIMENSION_STR };
	private Object[] dataTypesItems = new Object[] { STRUCTURED_TYPE_STR };
	
	// These are the values resetItems accepts. currentType starts at 0, which matches none of
	// them, so the first call with any of them fills the combo box.
	public static final int LOGICAL_SEARCH = 1;
	public static final int PHYSICAL_SEARCH = 2;
	public static final int PROCESS_SEARCH = 3;
	public static final int MULTIDIMENSIONAL_SEARCH = 4;
	public static final int DATATYPES_SEARCH = 5;

	// frame dialog
	JDialog dlg;
	
	/** the text field of the search*/
	private JTextField textField;
    private JOptionPane optionPane;
    // Holds the text submitted with the last Find. It is null before the first search and is set
    // back to null on Cancel or close.
    private String typedText = null;
	/** the search objects type*/
    private JComboBox comboBox;
    
    // When selected, match compares names with case kept; otherwise both sides are upper-cased
    // first.
    private JCheckBox checkBox;
	
	// options
	private String btnFind = Messages.getString("SearchPanel.Find"); 
	private String btnCancel = Messages.getString("SearchPanel.Cancel"); 
	private String btnHelp = Messages.getString("SearchPanel.Help"); 
	
	/** the search results*/
	private SearchResultsList resultList;
	
	// the application frame
	private JFrame frame;
	// the current search type
	private int currentType;
	
	// Created by getDialog and reused for every later show.
	private JDialog dialog; 
	
	/** the constructor*
	 * @param av the application view
	 */
	public SearchPanel (ApplicationView av) {
		super (av);
		frame = av.getFrame();

		textField = new JTextField();
		
		comboBox = new JComboBox();
		checkBox = new JCheckBox(Messages.getString("SearchPanel.CaseSensitive")); //$NON-NLS-1$
		checkBox.setMnemonic (KeyEvent.VK_C);
		String objectToFind = Messages.getString("SearchPanel.ObjectToFind");
		String objectType = Messages.getString("SearchPanel.ObjectType");
		// JOptionPane lays these out top to bottom in this order: label, text field, check box,
		// label, combo box.
		Object[] array = {
				objectToFind,
				textField,
				checkBox,
				objectType,
				comboBox
		};
		// Because custom options are given, these replace the yes/no buttons. Passing options[0]
		// makes Find the initial selection.
		Object[] options = {
				btnFind,
				btnCancel,
				btnHelp
		};
		
		optionPane = new JOptionPane(array, JOptionPane.PLAIN_MESSAGE,
				JOptionPane.YES_NO_OPTION, null, options, options[0]);

		// On every show, focus the field and select its text, so typing replaces the previous
		// search term.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent ce) {
				textField.requestFocusInWindow();
				textField.selectAll();
			}
		});
		
		// Enter in the text field goes through actionPerformed, which sends it into the same Find
		// handling as the button.
		textField.addActionListener(this);
		optionPane.addPropertyChangeListener(this);
	}
	
	@Override
	protected void close() {
		// Disposing hides the dialog, but the field keeps the instance, so getDialog returns it
		// again for the next show.
		getDialog().dispose();
	}
	
	/**
	 * Lazily creates the dialog that hosts the option pane.
	 */
	public Window getDialog() {
		// The dialog is built only on the first call. Later calls return the same dialog, with its
		// size and position left as they were.
		if (dialog == null) {
			dialog = new JDialog(
					frame,
					Messages.getString("SearchPanel.Find"));
			dialog.setResizable(false);
			dialog.setContentPane(optionPane);
			setDefaultActions(dialog);

			// Pack before centering, so the centering uses the dialog's final size.
			dialog.pack();
			CommonUtil.centerOnScreen(dialog);
		}
		return dialog;
	}
	
	protected String getHelpIndex() {
		return "FIND_DIALOG";
	}

	//this event is triggered by the Enter key
	public void actionPerformed(ActionEvent e) {
		// Setting the value fires VALUE_PROPERTY, which propertyChange handles as a Find click.
		// This works on every Enter because propertyChange resets the value after each choice.
		optionPane.setValue(btnFind);
	}
	
	/** this event is triggered by the buttons*/
	@Override
	public void propertyChange(PropertyChangeEvent e) {
		String prop = e.getPropertyName();
		// Only value changes from this option pane are handled, and only while the panel is
		// visible. All other property changes are ignored.
		if (isVisible()
				&& (e.getSource() == optionPane)
				&& (JOptionPane.VALUE_PROPERTY.equals(prop) || JOptionPane.INPUT_VALUE_PROPERTY
						.equals(prop))) {
			Object value = optionPane.getValue();

			// The reset below fires its own property change carrying this value. Returning here
			// keeps that event from falling into the cancel branch and closing the dialog.
			if (value == JOptionPane.UNINITIALIZED_VALUE) {
				//ignore reset
				return;
			}

			//Reset the JOptionPane's value.
			//If you don't do this, then if the user
			//presses the same button next time, no
			//property change event will be fired.
			optionPane.setValue(
					JOptionPane.UNINITIALIZED_VALUE);

			if(btnFind.equals(value)) {
				typedText = textField.getText();
				
				// Results from the previous search are dropped before the new one starts, so lists
				// never carry over between searches.
				getSearchResultList().clear();
				
				boolean found = false;
				// This is null when the combo box is empty, for example after resetItems was given
				// an unknown type. No branch then matches, and the no-match message is shown.
				String strType = (String) comboBox.getSelectedItem();
				
				if(ENTITY_STR.equalsIgnoreCase(strType)) {
					found = findEntity(typedText);
				} else if(TABLE_STR.equalsIgnoreCase(strType)) {
					found = findTable(typedText);
				} else if(ATTRIBUTE_STR.equalsIgnoreCase(strType)) {
					found = findAttribute(typedText);
				} else if(COLUMN_STR.equalsIgnoreCase(strType)) {
					found = findColumn(typedText);
				} else if(KEY_STR.equalsIgnoreCase(strType)) {
					found = findCandidateKey(typedText);
				} else if(INDEX_STR.equalsIgnoreCase(strType)) {
					found = findIndex(typedText);
				} else if(VIEW_STR.equalsIgnoreCase(strType)) {
					// The logical and physical lists share the same View label, so the active
					// search type decides which kind of view is searched.
					if(currentType == SearchPanel.LOGICAL_SEARCH)
						found = findEntityView(typedText);
					else
						found = findView(typedText);
				} else if(FOREIGN_KEY_STR.equalsIgnoreCase(strType)) {
					found = findFK(typedText);
				} else if(RELATION_STR.equalsIgnoreCase(strType)) {
					found = findRelation(typedText);					
				} else if(PROCESS_STR.equalsIgnoreCase(strType)) {
					found = findProcess(typedText);
				} else if(AGENT_STR.equalsIgnoreCase(strType)) {
					found = findAgent(typedText);
				} else if(STORE_STR.equalsIgnoreCase(strType)) {
					found = findStore(typedText);
				} else if(CUBE_STR.equalsIgnoreCase(strType)) {
					found = findCube(typedText);
				} else if(LEVEL_STR.equalsIgnoreCase(strType)) {
					found = findLevel(typedText);
				} else if(DIMENSION_STR.equalsIgnoreCase(strType)) {
					found = findDimension(typedText);
				} else if(STRUCTURED_TYPE_STR.equalsIgnoreCase(strType)) {
					found = findStructuredType(typedText);
				} 
								
				// On a hit the dialog closes and the sorted results appear. On a miss the dialog
				// stays open with the text selected, so the user can edit it and retry.
				if(found) {
					clearAndHide();
					// Sort before showResults appends its spacer entry, so the spacer always ends
					// up after the sorted results.
					getSearchResultList().sort();
					showResults();
				} else {
					textField.selectAll();
					JOptionPane.showMessageDialog(
							SearchPanel.this,
							MessageFormat.format(Messages.getString("SearchPanel.NoMatchFound"), typedText), //$NON-NLS-1$
							Messages.getString("SearchPanel.FindObject"), //$NON-NLS-1$
							JOptionPane.INFORMATION_MESSAGE);
				}
			} else if(btnHelp.equals(value)) {
				// Help leaves the dialog open and keeps the typed text and the results list
				// unchanged.
				getHelpAction().actionPerformed(null);
			} else { //user closed dialog or clicked cancel
				// This branch covers Cancel and closing the window; getSearchText then returns
				// null.
				typedText = null;
				clearAndHide();
			}
		}
	}
	
	public void clearAndHide() {
		close();
	}
	
	/** return the text to search for
	 * @return the text to search for
	 */
	public String getSearchText() {
		// Returns null before any Find and after Cancel or close.
		return typedText;
	}
	
	/** find 'Entity' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find entities
	private boolean findEntity(String text) {
		boolean found = false;
		// Only roots of the current diagram's workspace are searched, and only cells whose top
		// view is a TVEntity. The name compared is the top view's string form.
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof EntityDiagramCell) {
				if(((EntityDiagramCell)roots[i]).getTopView() instanceof TVEntity) {
					TVEntity tv = (TVEntity)((EntityDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Table' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find tables
	private boolean findTable(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof TableDiagramCell) {
				if(((TableDiagramCell)roots[i]).getTopView() instanceof TVTable) {
					TVTable tv = (TVTable)((TableDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Attribute' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find attributes
	private boolean findAttribute(String text) {
		boolean found = false;
		// 'ItemsHolder' is added in order to hold a reference to the 'top view' object
		Collection v = new ArrayList ();
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof EntityDiagramCell) {
				if(((EntityDiagramCell)roots[i]).getTopView() instanceof TVEntity) {
					TVEntity tv = (TVEntity)((EntityDiagramCell)roots[i]).getTopView();
					ContainedObject[] objects = ((Entity)tv.getModel()).getElements();
					for(int j = 0; j < objects.length; j++) {
						ItemsHolder holder = new ItemsHolder();
						holder.dobject = (DesignObject) objects[j];
						holder.tv = tv;
						v.add(holder);
					}
				}
			}
		}
		Iterator it = v.iterator();
		while(it.hasNext()) {
			ItemsHolder holder = (ItemsHolder)it.next();					
			if(match(holder.toString(), text)) {
				getSearchResultList().addDesignObject(holder);
				found = true;
			}			
		}
		return found;
	}
	
	/** find 'Column' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find columns
	private boolean findColumn(String text) {
		boolean found = false;
		// 'ItemsHolder' allows us to refer to the 'top view' object
		Collection v = new ArrayList ();
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof TableDiagramCell) {
				if(((TableDiagramCell)roots[i]).getTopView() instanceof TVTable) {
					TVTable tv = (TVTable)((TableDiagramCell)roots[i]).getTopView();
					ContainedObject[] objects = ((Table)tv.getModel()).getElements();
					for(int j = 0; j < objects.length; j++) {
						ItemsHolder holder = new ItemsHolder();
						holder.dobject = (DesignObject) objects[j];
						holder.tv = tv;
						v.add(holder);
					}
				}
			}
		}
		Iterator it = v.iterator();
		while(it.hasNext()) {
			ItemsHolder holder = (ItemsHolder)it.next();
			if(match(holder.toString(), text)) {
				getSearchResultList().addDesignObject(holder);
				found = true;
			}
		}
		return found;
	}
	
	/** find 'Candidate Key' (Unique) objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find candidate keys
	private boolean findCandidateKey(String text) {
		boolean found = false;
		// 'ItemsHolder' is added in order to hold a reference to the 'top view' object
		Collection v = new ArrayList ();
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof EntityDiagramCell) {
				if(((EntityDiagramCell)roots[i]).getTopView() instanceof TVEntity) {
					TVEntity tv = (TVEntity)((EntityDiagramCell)roots[i]).getTopView();
					// These are the keys of logical entities; findIndex reads the same getKeys
					// from tables.
					KeyObject[] objects = ((Entity)tv.getModel()).getKeys();
					for(int j = 0; j < objects.length; j++) {
						ItemsHolder holder = new ItemsHolder();
						holder.dobject = (DesignObject) objects[j];
						holder.tv = tv;
						v.add(holder);
					}
				}
			}
		}
		
		Iterator it = v.iterator();
		while(it.hasNext()) {
			ItemsHolder holder = (ItemsHolder)it.next();					
			if(match(holder.toString(), text)) {
				getSearchResultList().addDesignObject(holder);
				found = true;
			}			
		}
		return found;
	}
	
	/** find 'Index' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find index
	private boolean findIndex(String text) {
		boolean found = false;
		// 'ItemsHolder' is added in order to hold a reference to the 'top view' object
		Collection v = new ArrayList ();
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof TableDiagramCell) {
				if(((TableDiagramCell)roots[i]).getTopView() instanceof TVTable) {
					TVTable tv = (TVTable)((TableDiagramCell)roots[i]).getTopView();
					// The table's keys are what this search reports as indexes.
					KeyObject[] objects = ((Table)tv.getModel()).getKeys();
					for(int j = 0; j < objects.length; j++) {
						ItemsHolder holder = new ItemsHolder();
						holder.dobject = (DesignObject) objects[j];
						holder.tv = tv;
						v.add(holder);
					}
				}
			}
		}
		Iterator it = v.iterator();
		while(it.hasNext()) {
			ItemsHolder holder = (ItemsHolder)it.next();					
			if(match(holder.toString(), text)) {
				getSearchResultList().addDesignObject(holder);
				found = true;
			}			
		}
		return found;
	}
	
	/** find 'View' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find views
	private boolean findView(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof TableViewDiagramCell) {
				if(((TableViewDiagramCell)roots[i]).getTopView() instanceof TVView) {
					TVView tv = (TVView)((TableViewDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Entity View' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find entity views
	private boolean findEntityView(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof EntityViewDiagramCell) {
				if(((EntityViewDiagramCell)roots[i]).getTopView() instanceof TVEntityView) {
					TVEntityView tv = (TVEntityView)((EntityViewDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Foreign Key' (FK) objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find FK's
	private boolean findFK(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			// Foreign keys appear among the roots as edges, not as cells.
			if (roots[i] instanceof FKEdge) {
				if(((FKEdge)roots[i]).getTopView() instanceof TVFKRelation) {
					TVFKRelation tv = (TVFKRelation)((FKEdge)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Relation' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find relations
	private boolean findRelation(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			// Relations appear among the roots as edges, not as cells.
			if (roots[i] instanceof RelationEdge) {
				if(((RelationEdge)roots[i]).getTopView() instanceof TVRelation) {
					TVRelation tv = (TVRelation)((RelationEdge)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Process' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find process
	private boolean findProcess(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof ProcessDiagramCell) {
				if(((ProcessDiagramCell)roots[i]).getTopView() instanceof TVProcess) {
					TVProcess tv = (TVProcess)((ProcessDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'External Agent' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find agent
	private boolean findAgent(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof AgentDiagramCell) {
				if(((AgentDiagramCell)roots[i]).getTopView() instanceof TVAgent) {
					TVAgent tv = (TVAgent)((AgentDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Information Store' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find store
	private boolean findStore(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof StoreDiagramCell) {
				if(((StoreDiagramCell)roots[i]).getTopView() instanceof TVInfoStore) {
					TVInfoStore tv = (TVInfoStore)((StoreDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Cube' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find cube
	private boolean findCube(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof CubeDiagramCell) {
				if(((CubeDiagramCell)roots[i]).getTopView() instanceof TVCube) {
					TVCube tv = (TVCube)((CubeDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Level' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find level
	private boolean findLevel(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof LevelDiagramCell) {
				if(((LevelDiagramCell)roots[i]).getTopView() instanceof TVLevel) {
					TVLevel tv = (TVLevel)((LevelDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Dimension' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find dimension
	private boolean findDimension(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof DimensionDiagramCell) {
				if(((DimensionDiagramCell)roots[i]).getTopView() instanceof TVDimension) {
					TVDimension tv = (TVDimension)((DimensionDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	/** find 'Structured Type' objects
	 * @param text the text to search for
	 * @return true if the objects were found
	 */
	// find structured type
	private boolean findStructuredType(String text) {
		boolean found = false;
		Object[] roots = getApplicationView().getCurrentDPV().getWorkSpace().getRoots();
		for (int i = 0; i < roots.length; i++) {
			if (roots[i] instanceof StructuredTypeDiagramCell) {
				if(((StructuredTypeDiagramCell)roots[i]).getTopView() instanceof TVStructuredType) {
					TVStructuredType tv = (TVStructuredType)((StructuredTypeDiagramCell)roots[i]).getTopView();
					if(match(tv.toString(), text)) {
						getSearchResultList().addDesignObject(tv);
						found = true;
					}
				}
			}
		}
		return found;
	}
	
	private SearchResultsList getSearchResultList() {
		// The list is created on first use and placed relative to the frame only then. Later
		// searches reuse the same window and keep its position.
		if(resultList == null) {
			resultList = new SearchResultsList (getApplicationView());
			resultList.pack();
			getSearchResultList().setLocationRelativeTo(frame); 
		}
		return resultList;
	}
	
	private void showResults() {
		if(getSearchResultList().isEmpty()) // if nothing found, don't show results
			return;
		getSearchResultList().addDesignObject(" "); //$NON-NLS-1$ // just to add a little space between the UI and the results
		getSearchResultList().setVisible(true);
	}
	
	/** Naively match the text searched for ('*' is the only wildcard allowed)
	 * @param s1 first string
	 * @param s2 second string
	 * @return true if the two strings match
	 */
	private boolean match(String s1, String s2) {		
		// Upper-casing both sides gives a case-insensitive match, so "emp" finds "EMP". With the
		// box checked, both strings are compared exactly as typed.
		if(!checkBox.isSelected()) {
			s1 = s1.toUpperCase();
			s2 = s2.toUpperCase();
		}	
		
		// Empty search text matches nothing, so a Find with a blank field always ends with the
		// no-match message.
		if("".equalsIgnoreCase(s2)) //$NON-NLS-1$
			// user did NOT enter any text to search for, so do NOT show the object 
			return false;				
		else if("*".equalsIgnoreCase(s2)) //$NON-NLS-1$
			// user opted for all objects
			return true;
		// With a '*' the whole name must match the built pattern. For example, "EMP*" matches
		// "EMPLOYEE" but not "MY_EMP", while "*EMP*" matches both.
		if(s2.indexOf('*') > -1) {
			// "A B D *" --> "A B D .*" (where '.' is "any char"); other characters match literally
			String[] parts = s2.split("\\*", -1); //$NON-NLS-1$
			StringBuilder regex = new StringBuilder();
			for(int i = 0; i < parts.length; i++) {
				if(i > 0)
					regex.append(".*"); //$NON-NLS-1$
				// Quoting makes characters such as '.', '?' or '$' in the search text match
				// literally, so '*' stays the only wildcard.
				regex.append(Pattern.quote(parts[i]));
			}
			Pattern p = Pattern.compile(regex.toString());
			Matcher m = p.matcher(s1);
			return m.matches();
		} else
			return s1.equals(s2);
	}
	
	public void resetItems(int type) {
		// Passing -1, or the type already active, leaves the combo box untouched, so the user's
		// last selection is kept.
		if(type == -1 || currentType == type)
			return;
		currentType = type;
		// A type outside 1 to 5 still becomes currentType but leaves the combo box empty.
		comboBox.removeAllItems();
		if(currentType == SearchPanel.LOGICAL_SEARCH) {
			comboBox.setModel(new DefaultComboBoxModel(logicalItems));
		} else if(currentType == SearchPanel.PHYSICAL_SEARCH) {
			comboBox.setModel(new DefaultComboBoxModel(physicalItems));
		} else if(currentType == SearchPanel.PROCESS_SEARCH) {
			comboBox.setModel(new DefaultComboBoxModel(processItems));
		} else if(currentType == SearchPanel.MULTIDIMENSIONAL_SEARCH) {
			comboBox.setModel(new DefaultComboBoxModel(multidimensionalItems));
		} else if(currentType == SearchPanel.DATATYPES_SEARCH) {
			comboBox.setModel(new DefaultComboBoxModel(dataTypesItems));
		} 
	}
}
