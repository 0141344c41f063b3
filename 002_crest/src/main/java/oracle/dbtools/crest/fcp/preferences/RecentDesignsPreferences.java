/*
 * Saves recently used designs as name/path pairs, keyed by 1-based position, in the structure that
 * findOrCreate returns for KEY, and restores them into the Settings. loadToSettings reads the
 * positions in numeric order and drops any design that the view's XML transformation manager no
 * longer finds. The rest become Recent objects bound to the view's controller and are passed to
 * Settings.addRecent. loadedRecents is instance state that carries the filtered entries from the
 * read step to the add step.
 */
package oracle.dbtools.crest.fcp.preferences;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ControllerApplication;
import oracle.dbtools.crest.swingui.MDBAction;
import oracle.dbtools.crest.util.options.Settings;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

public class RecentDesignsPreferences extends HashStructureAdapter {

    /**
     * This property name uniquely identifies the property group holding
     * the recently used designs.
     */
    private static final String KEY = "OSDDM_RecentDesigns";
    private static final String RECENT_DESIGNS = "recent_files";

    private PropertyChangeSupport support = new PropertyChangeSupport(this);
    private List loadedRecents = new ArrayList();

    /**
     * This is the common code for the constructors to perform.
     *
     * @param hash the HashStructure holding the properties managed by this.
     */
    protected RecentDesignsPreferences(HashStructure hash) {
        super(hash);
    }

    /**
     * Retrieves the RecentDesignsPreferences for the PropertyStorage.
     *
     * @param storage the PropertyStorage to use as the property storage manager.
     * @return the RecentDesignsPreferences that are unique to the storage.
     */
    public static RecentDesignsPreferences getInstance(PropertyStorage storage) {
        return new RecentDesignsPreferences(findOrCreate(storage, KEY));
    }

    /**
     * Replaces the whole stored list. For example, a second entry named "Sales" with path
     * "/models" is stored as 2 -> {name: "Sales", path: "/models"}.
     */
    public void setRecentDesigns(List recentDesigns) {
        HashStructure hsRecentDesigns = HashStructure.newInstance();
        int i = 0;
        for (Iterator iterator = recentDesigns.iterator(); iterator.hasNext(); ) {
            i++;
            HashStructure hsRecent = HashStructure.newInstance();
            ControllerApplication.Recent recent = (ControllerApplication.Recent) iterator.next();
            String m_designName = recent.getDesignName();
            String m_designPath = recent.getDesignPath();
            hsRecent.putString("name", m_designName);
            hsRecent.putString("path", m_designPath);
            hsRecentDesigns.putHashStructure(new Integer(i).toString(), hsRecent);
        }
        _hash.putHashStructure(RECENT_DESIGNS, hsRecentDesigns);
    }

    public HashStructure getRecentDesigns() {
        HashStructure pref = null;
        pref = _hash.getHashStructure(RECENT_DESIGNS);
        return pref;
    }

    private boolean contains(String keyName) {
        return _hash.containsKey(keyName);
    }

    public void loadToSettings (Settings opt, ApplicationView av){
        HashStructure recent = _hash.getHashStructure(RECENT_DESIGNS);
        if (recent != null){
            opt.getRecentDesigns().clear();
            loadedRecents.clear();
            ControllerApplication c = av.getController();
            Set keys = recent.keySet();
            // Parsing the keys into a TreeSet gives numeric order, so entry 10 follows entry 9.
            // Keys must be integer strings, as setRecentDesigns writes them.
            Set<Integer> tmp = new TreeSet<Integer>();
            for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
                tmp.add(new Integer((String)iterator.next()));
            }
            for (Iterator iterator = tmp.iterator(); iterator.hasNext();) {
                HashStructure element = recent.getHashStructure(Integer.toString(((Integer)iterator.next()).intValue()));
                String rec_n = element.getString("name");
                String rec_p = element.getString("path");
                // Designs that can no longer be found are dropped; the remaining entries keep
                // their relative order.
                boolean designExists = av.getXMLTransformationManager().designExists(rec_p, rec_n);

                if (designExists){
                    // Recent is an inner class of ControllerApplication, so each one is created
                    // against the view's controller.
                    ControllerApplication.Recent r = c.new Recent();
                    r.setDesignName(rec_n);
                    r.setDesignPath(rec_p);
                    loadedRecents.add(r);
                }
            }
        }
        // This loop sits outside the null check, and loadedRecents is cleared only inside it, so
        // when nothing is stored, entries kept from an earlier call on this instance are added
        // again. Each entry is cast to MDBAction, so Recent objects must be MDBAction instances.
        for (Iterator iterator = loadedRecents.iterator(); iterator.hasNext();) {
            MDBAction r = (MDBAction) iterator.next();
            opt.addRecent(r);
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        support.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        support.removePropertyChangeListener(l);
    }
}
