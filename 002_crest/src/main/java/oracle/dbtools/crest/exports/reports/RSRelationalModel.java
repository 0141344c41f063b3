package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.util.GUID;

/**
 * Exports the relational models of a design to the reporting tables.
 */
public class RSRelationalModel extends RSModel
{
    /**
     * Exports all relational designs of the given design, followed by their
     * tables, columns, indexes, foreign keys, views and view columns.
     * 
     * @param aDesign
     *            the Design whose relational models are exported
     * @param aMap
     *            map from object IDs to OVIDs
     * @param aConnection
     *            the connection to the reporting repository
     * @param dlgProgress
     *            the dialog used to report progress
     */
    public static void export(Design aDesign,
            Map aMap, Connection aConnection, ProgressDialog dlgProgress)
            throws Exception
    {
        // register an OVID for each relational design and export it as a model
        RelationalDesign lRD;
        // Each relational design gets a fresh GUID as its OVID, replacing any entry already in
        // aMap for that object ID. The entry is stored before the design is written as a
        // "Relational" model and before the table, column, index, foreign key and view steps run,
        // so all of them receive a map that already holds the model OVIDs.
        String lOVID;
        Iterator lItt = aDesign.getRelationalDesigns().iterator();
        while (lItt.hasNext())
        {
            lRD = (RelationalDesign)lItt.next();
            lOVID = (new GUID()).toString();
            aMap.put(lRD.getObjectID(), lOVID);
            export(lRD, aMap, aConnection, "Relational", null);
        }
        
        // process Relational Entities
        dlgProgress.setNote("Exporting Tables...");
        // These steps run in a fixed order and share one aMap. Keep that order when adding a step,
        // and keep the progress values rising (here 55 to 75).
        dlgProgress.setProgress(55);
        RSTables.export(aDesign, aMap, aConnection);
        dlgProgress.setNote("Exporting Columns...");
        dlgProgress.setProgress(60);
        RSColumns.export(aDesign, aMap, aConnection);
        dlgProgress.setNote("Exporting Indexes...");
        dlgProgress.setProgress(65);
        RSIndexes.export(aDesign, aMap, aConnection);
        dlgProgress.setNote("Exporting Foreign Keys...");
        dlgProgress.setProgress(68);
        RSFKeys.export(aDesign, aMap, aConnection);
        dlgProgress.setNote("Exporting Views...");
        dlgProgress.setProgress(70);
        RSTableViews.export(aDesign, aMap, aConnection);
        dlgProgress.setNote("Exporting View Columns...");
        dlgProgress.setProgress(75);
        RSViewColumns.export(aDesign, aMap, aConnection);
    }
}
