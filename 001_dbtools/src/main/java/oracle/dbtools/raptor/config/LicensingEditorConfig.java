package oracle.dbtools.raptor.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.config.Preferences;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.ListStructure;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.ui.TriStateCheckBox.State;
import oracle.javatools.util.Copyable;

/**
 * Per-connection pack states, kept as a nested structure under LICENSINGEDITOR inside the
 * structure found or created under that same key.
 */
public class LicensingEditorConfig extends HashStructureAdapter implements Copyable {

	private LicensingEditorConfig(HashStructure hash)
	{
		super(hash);
	}
	
	public final static String LICENSINGEDITOR = "LICENSINGEDITOR";
	
	public static LicensingEditorConfig getInstance(PropertyStorage storage)
    {
        final LicensingEditorConfig ldc = new LicensingEditorConfig(findOrCreate(storage, LICENSINGEDITOR));
        return ldc;
    }

	public static LicensingEditorConfig getInstance(TraversableContext cxt)
    {
    	return getInstance(cxt.getPropertyStorage());
    }  

    public synchronized static LicensingEditorConfig getInstance()
    {
    	return getInstance(Preferences.getPreferences());
    }
    
    /**
     * Returns the last element stored for the key, or null when there is none.
     */
    public String getCommandLine(String schema){
     	List<State> all = getAllElements(schema);
     	
	     String command_line = null;
	     //we only expect one line but you never know what life may serve up.
		 for(@SuppressWarnings("rawtypes") Iterator it=all.iterator(); it.hasNext(); ){
			 command_line = (String) it.next(); 		 
		 }
		 return command_line;
    }
    
    /**
     * Wraps a fresh structure that is not tied to any preference storage.
     */
    public LicensingEditorConfig() {
		super(HashStructure.newInstance());	
	}

	/**
	 * Retrieve the pack states stored for a connection.
	 * 
	 * @param key the connection name.
	 * @return {@link List} copy of the states stored for the key, empty if none
	 */
	public List<State> getAllElements(String key) {
		List<State> ret = new ArrayList<State>();
		List<State> elements = getAllElements().get(key);
		if (elements != null) {
			ret.addAll(elements);
		}
		return ret;
	}

	
	/**
	 * Get the state of a pack for a connection
	 * @param packageName connection name to retrieve
	 * @param pack index of the pack
	 * @return {@link State} of the pack, FALSE if the connection is unknown
	 */
	public State getLicensingPackSetting(String packageName, int pack) {
		List<State> ret = new ArrayList<State>();
		Map<String, List<State>> map = getAllElements();
		for (String n : map.keySet()) {
			if (n.equals(packageName)) {
				// Keys are connection display names. pack must be below the list size, which is
				// three for defaulted connections, or get throws IndexOutOfBoundsException.
				return map.get(n).get(pack);
			}
		}
		return State.FALSE;
	}
	
	/**
	 * Set the state of a pack for the specific connection
	 * @param packageName connection name to set
	 * @param state {@link State} of the pack
	 * @param pack index of the pack
	 */
	public void setLicensingPackSetting(String packageName, State state, int pack) {
		List<State> ret = new ArrayList<State>();
		Map<String, List<State>> map = getAllElements();
		for (String n : map.keySet()) {
			if (n.equals(packageName)) {
				// An unknown name changes nothing, but the whole map, defaults included, is still
				// written back.
				map.get(n).set(pack, state);
			}
		}
		// store the updated map
		putAllElements(map);
	}
	
	/**
	 * Get the state of the tuning pack for a connection
	 * @param packageName connection name to retrieve
	 * @return {@link State} of the tuning pack, FALSE if the connection is unknown
	 */
	public State getTuningPackSetting(String packageName) {
		List<State> ret = new ArrayList<State>();
		Map<String, List<State>> map = getAllElements();
		for (String n : map.keySet()) {
			if (n.equals(packageName)) {
				return map.get(n).get(TUNING_PACK);
			}
		}
		return State.FALSE;
	}
	
	/**
	 * Set the state of the tuning pack for the specific connection
	 * @param packageName connection name to set
	 * @param state {@link State} of the pack
	 * 
	 */
	public void setTuningPackSetting(String packageName, State state) {
		List<State> ret = new ArrayList<State>();
		Map<String, List<State>> map = getAllElements();
		for (String n : map.keySet()) {
			if (n.equals(packageName)) {
				// Index 1 is TUNING_PACK.
				map.get(n).set(1, state);
			}
		}
		// store the updated map
		putAllElements(map);
	}
	/**
	 * Convenience method for storing the pack states of all connections.
	 * 
	 * @param elements Map with all elements to be stored in {LICENSINGEDITOR}
	 *
	 */
	public void putAllElements(Map<String, List<State>> elements) {
		// Replaces the stored structure whole, so any name missing from elements is dropped from
		// storage. States are stored by name() so that getAllElements can read them back with
		// valueOf.
		HashStructure hash = HashStructure.newInstance();
		for (String key : elements.keySet()) {
			List<State> list = elements.get(key);
			ListStructure ls = ListStructure.newInstance();
			for (State s : list){
				ls.add(s.name());
			}
			hash.putListStructure(key, ls);
		}
		_hash.putHashStructure(LICENSINGEDITOR, hash);
	}

	/**
	 * Convenience method for retrieving the pack states of all Oracle connections.
	 * 
	 * @return {@link Map} All elements stored in {LICENSINGEDITOR}, sorted by connection name
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map<String,List<State>> getAllElements() {
		Map<String,List<State>> ret = new HashMap<String,List<State>>();
		Object structure = _hash.getObject(LICENSINGEDITOR);
		// A missing or non-hash entry yields no stored states, and defaults fill in below.
		if(structure!=null && structure instanceof HashStructure){
			HashStructure hash = (HashStructure) structure;
			for (String key : (Set<String>) (Set) hash.keySet()) {
				ListStructure ls = hash.getOrCreateListStructure(key);
				List<State >list = new ArrayList<State>();
				 synchronized(ls.iteratorLock()){
					 for(Iterator it=ls.iterator(); it.hasNext(); ){
						 String name=(String) it.next(); 
						 // A stored name that is not a State constant makes valueOf throw
						 // IllegalArgumentException.
						 list.add(State.valueOf(name));
					 }
				 }
				 ret.put(key, list);
			}
		}
		// Only current Oracle connections are returned, so stored entries for other names are left
		// out. Because the setters write this result back, those entries are also dropped from
		// storage. Each connection with nothing stored gets three PARTIAL states, one per pack
		// index.
		SortedMap<String,List<State>> sorted = new TreeMap<String,List<State>>();
		String[] ctns = getOracleConnections();
		// With no Oracle connections the result is an empty map.
		if (ctns != null){
			Arrays.sort(ctns);

			for (int i = 0; i < ctns.length; i++) {
				List<State> list = new ArrayList<State>();
				list.add(State.PARTIAL);
				list.add(State.PARTIAL);
				list.add(State.PARTIAL);
				//put PARTIAL into map for every element that not exist
				if(!ret.containsKey(ctns[i]))
					sorted.put(ctns[i], list);
				else
					sorted.put(ctns[i], ret.get(ctns[i]));
			}
		}
		return sorted;
	}
	
	/**
	 * Positions in each connection's state list.
	 */
	public static int CHANGE_MANGEMENT_PACK = 0;
	public static int TUNING_PACK = 1;
	public static int DIAGNOSTICS_PACK = 2;
	
	private String[] getOracleConnections(){
		
		ArrayList<String> oracleConnections = new ArrayList<String>();
		//use Connections to get available connections
		Connections conns = Connections.getInstance();
		String[] connNames = conns.getConnNames();
		for (int i = 0; i < connNames.length; i++) {
			String connName = connNames[i];
			boolean isOracle = conns.isOracle(connName);
	    	if(isOracle){
	    		// Keys are display names, so callers must pass display names, not connection
	    		// names.
	    		oracleConnections.add(Connections.getDisplayName(connName));	    		
	    	}
		}
		
		// null, not an empty array, signals that there are no Oracle connections.
		if (oracleConnections.size() == 0)
			return null;
		
		String[] oracleConnectionsArr = new String[oracleConnections.size()];
		return oracleConnections.toArray(oracleConnectionsArr);
	}
	
}
