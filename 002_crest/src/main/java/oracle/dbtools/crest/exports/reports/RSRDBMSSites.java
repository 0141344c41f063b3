/*
 * Writes one DMRS_RDBMS_SITES row for each RDBMS site of the design, with the site's name, its ID,
 * an OVID from getOrCreateOVID and its type.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;

public class RSRDBMSSites extends RSGeneral {

    public RSRDBMSSites() {
        super();
    }

    public static void export(Design design, Map guidMap, Connection con) throws Exception {
        String preparedStatement =
            "INSERT INTO DMRS_RDBMS_SITES (Site_Name, Site_ID, Site_OVID, RDBMS_Type, Design_OVID) " +
            "VALUES (?, ?, ?, ?, ?)";
        PreparedStatement statement = con.prepareStatement(preparedStatement);

        Collection<RDBMSSite> sites = design.getRDBMSSiteSet();
        Iterator iter_sites;
        RDBMSSite site;

        for(iter_sites = sites.iterator();iter_sites.hasNext();){
            site = (RDBMSSite) iter_sites.next();

            statement.setString(1, site.getName());
            statement.setString(2,  site.getObjectID());
            statement.setString(3, getOrCreateOVID(guidMap, site.getObjectID()));
            // RDBMS_Type holds the numeric code from the site type's getType, not a name.
            statement.setInt(4, site.getType().getType());
            // Design_OVID is null when guidMap has no entry for the design's ID.
            statement.setString(5,(String)guidMap.get(design.getObjectID()));

            statement.executeUpdate();

        }

        statement.close();
        statement = null;

    }
}
