/*
 * Drives the export of a design's process model. It gives the model a new OVID in guidMap and
 * writes the model row through the inherited RSModel export with type "Process". It then calls
 * twelve exporters in a fixed order, setting the progress dialog's note and advancing its value
 * from 61 to 72 before each one. All steps share guidMap and the connection, so OVIDs put by
 * earlier steps are visible to later ones.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.process.ProcessModel;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.util.GUID;

public class RSProcessModel extends RSModel {

    public RSProcessModel() {
        super();
    }

    /**
     * bar is used unconditionally, so callers must pass a dialog.
     */
    public static void export(Design design, Map guidMap, Connection con, ProgressDialog bar) throws Exception {
        ProcessModel procModel = design.getProcessModel();
        String processModelOvid = (new GUID()).toString();
        // The model OVID must be in guidMap before the exporters below run, because
        // RSProcessEntities and RSRecordStructures read Model_OVID from the map by this ID.
        guidMap.put(procModel.getObjectID(), processModelOvid);

        export(procModel, guidMap, con, "Process", null);

        bar.setNote("Exporting Process Entities...");
        bar.setProgress(61);
        // Order matters: the entity export puts new OVIDs for primitive processes before the
        // attribute and process exports read them. Record structures come after external datas
        // because their link rows only read external data OVIDs from guidMap.
        RSProcessEntities.export(design, guidMap, con);

        bar.setNote("Exporting Process Attributes...");
        bar.setProgress(62);
        RSProcessAttributes.export(design, guidMap, con);

        bar.setNote("Exporting Information Structures...");
        bar.setProgress(63);
        RSInfoStructures.export(design, guidMap, con);

        bar.setNote("Exporting Events...");
        bar.setProgress(64);
        RSEvents.export(design, guidMap, con);

        bar.setNote("Exporting Information Stores...");
        bar.setProgress(65);
        RSInfoStores.export(design, guidMap, con);

        bar.setNote("Exporting External Datas...");
        bar.setProgress(66);
        RSExternalDatas.export(design, guidMap, con);

        bar.setNote("Exporting Record Structures...");
        bar.setProgress(67);
        RSRecordStructures.export(design, guidMap, con);

        bar.setNote("Exporting Processes...");
        bar.setProgress(68);
        RSProcesses.export(design, guidMap, con);

        bar.setNote("Exporting Flows...");
        bar.setProgress(69);
        RSFlows.export(design, guidMap, con);

        bar.setNote("Exporting External Agents...");
        bar.setProgress(70);
        RSExternalAgents.export(design, guidMap, con);

        bar.setNote("Exporting Transformations...");
        bar.setProgress(71);
        RSTransformationPackages.export(design, guidMap, con);

        bar.setNote("Exporting Roles...");
        bar.setProgress(72);
        RSRoles.export(design, guidMap, con);
    }
}
