package oracle.dbtools.raptor.export.wizard;

import javax.swing.JList;
import javax.swing.ListSelectionModel;

import oracle.dbtools.raptor.controls.search.SearchPanel;

/**
 * Search panel for the export wizard. It has no connection selector and no usage filter, shows
 * schema and type selectors, and lets several objects be chosen.
 */
public class ExportSearchPanel extends SearchPanel
{
    /**
     * Both arrays are kept as given, not copied, and stay null until their setters run.
     */
    private String[] _typesForDisplay = null;
    private String[] _typesForSearch = null;
    /**
     * With no connection selector, this field, set only by setConnectionName, is the sole source
     * of the name returned by getConnectionName.
     */
    private String _connectionName;

	/*
	 * Whether a connection selector is added.
	 * @return false, the connection is not added.
	 */
	@Override
	protected boolean isAddConnection()
	{
		return false;
	}
	
	/*
	 * Get the connection to search in.
	 * @return the connection name, may be null.
	 */
	@Override
	protected String getConnectionName() 
	{
		return _connectionName;
	}
	
	/*
	 * Add a schema combo box if the schemas exist for this connection.
	 * @return: true, the schema combo box is added in the wizard.
	 */
	@Override
	protected boolean isAddSchema()
	{
		return true;
		
	}
	
	/*
	 * Add dataype component to select the datatype to search for
	 * @return the datatype is added to the wizard.
	 */
	@Override
	protected boolean isAddType()
	{
		return true;
	}

	/*
	 * Whether a usage component is added.
	 * @return false, the usage is not added to the wizard.
	 */
	@Override
	protected boolean isAddUsage()
	{
		return false;
	}

	/*
	 * Return true, then only show synonyms that point to Table or View (and not all synonyms)
	 * @return true or false depending on whether we only want to show table or view synonyms.
	 */
	@Override
	protected boolean isShowSynonyms()
	{
		return false;
	}


	
	// no action on click
	@Override
	protected void attachOnClick(JList list)
	{
	}

	/*
	 * Get the allowed selection mode.
	 * @return ListSelectionmodel.MULTIPLE_INTERVAL_SELECTION.
	 */
	@Override
	protected int getSelectionMode() {
		// Lets several non-adjacent objects be selected together.
		return ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
	}
	
	
	/*
	 * Get the datatypes shown by this search utility.
	 * @return String array of types for display.
	 */
	@Override
	protected String[] getTypes() 
	{
		return _typesForDisplay;
	}

	
	/*
	 * Get the datatypes supported by this search utility.
	 * @return String array of type for search.
	 */
	@Override
	protected String[] getTypesForSearch() {
		return _typesForSearch;
	}
	
	/*
	 * Sets the display types to search for.
	 * @param the array list of types.
	 */
	public void setTypesForDisplay(String[] types)
	{
		_typesForDisplay = types;
	}

	/*
	 * Sets the types used for searching.
	 * @param the array list of types for searching
	 */
	public void setTypesForSearch(String[] types)
	{
		_typesForSearch = types;
	}
	
	/**
	 * Set the connection to search to
	 * @param the name of connection
	 */
	public void setConnectionName(String connectionName)
	{
		_connectionName = connectionName;
	}
	

}
