package oracle.dbtools.crest.model.design.compare;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.persistence.XMLPersistenceManager;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.util.FileUtils;

/**
 * Loads a second design from a file to compare with the current one. While loading, the view's
 * current design is switched to it.
 */
public class CompareModelsController {

    private ApplicationView view;
    private Design design;
    private Design tempDesign;

    public CompareModelsController(ApplicationView view) {
        this.view = view;
        design = view.getCurrentDesign();
    }

    public void loadTempDesign(File file) throws Exception {
        String ext = ".dmd";
        String fileName;
        // The file must have a parent directory. A bare file name has no parent, and the call
        // fails.
        String path = file.getParentFile().getAbsolutePath();
        String extName = file.getName();
        // The extension is taken from the last dot and defaults to ".dmd". ".xml" selects the old
        // repository read path; ".dmdz" marks the design as compressed.
        int index = extName.lastIndexOf(".");
        if (index > -1) {
            ext = extName.substring(index);
        }

        fileName = FileUtils.removeExt(file.getName());

        ApplicationView view = getApplicationView();

        tempDesign = new Design(view);
        tempDesign.setOldRepositoryType(".xml".equalsIgnoreCase(ext));
        tempDesign.setCompressedDesign(".dmdz".equalsIgnoreCase(ext));

        tempDesign.setFileName(fileName);
        tempDesign.setDesignPath(path);
        ProgressDialog progress = null;
 

        tempDesign.getBusinessInfoDesign().setLoaded(false);
        tempDesign.getLogicalDesign().setLoaded(false);

        // The temporary design is made current before reading, so the persistence and
        // transformation managers load into it.
        view.setCurrentDesign(tempDesign);
        view.setDesignName(String.valueOf(fileName));

        ((XMLPersistenceManager) view.getPersistenceManager())
                .setAppView(view);

        if (tempDesign.isOldRepositoryType()) {

            ((XMLPersistenceManager) view.getPersistenceManager())
                    .setAppView(view);

            view.getPersistenceManager().read(fileName, tempDesign,
                    progress);
            view.getPersistenceManager().readSystemInit(tempDesign);
            tempDesign.loadDomainFiles();
            tempDesign.loadRDBMSSites();

        } else {

            view.getXMLTransformationManager().openDesign(tempDesign, file);
            view.getPersistenceManager().readSystemInit(tempDesign);
            view.getXMLTransformationManager().loadDomains(tempDesign);
        }

    }

    public List getDPObject() {
        List dpo = new ArrayList();
        // loadTempDesign must have run first; before that, tempDesign is null.
        for (int i = 0; i < tempDesign.getRelationalDesigns().size(); i++) {
            dpo.add((RelationalDesign) tempDesign.getRelationalDesigns()
                    .getElement(i));
        }
        return dpo;
    }
    
    public void removeTempDesign () {
        tempDesign = null;
        // Restores the design captured in the constructor as the view's current design.
        getApplicationView().setCurrentDesign(design);
        Runtime.getRuntime().gc();
    }

    public ApplicationView getApplicationView() {
        return view;
    }

    public Design getDesign() {
        return design;
    }

    public void setApplicationView(ApplicationView view) {
        this.view = view;
    }

    public void loadRelationalDesign(RelationalDesign des) {
        des.setShouldBeOpen(true);
        getDesign().setClosing(true);
        getDesign().setClosing(false);
        if (des.getDesign().isOldRepositoryType())
            des.load();
        else {
            getApplicationView().getXMLTransformationManager()
                    .openDesignPart(des);
        }
    }

}
