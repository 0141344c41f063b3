/*
 * Loads a second design file alongside the one open in the application view and builds a selection
 * tree that compares one relational model with another. loadTempDesign temporarily makes the
 * loaded design the view's current design, and removeTempDesign restores the design captured in
 * the constructor, so the two calls must be paired. getDPObject lists the relational models of the
 * loaded design. compare walks tables and views, matching them by name without regard to case, and
 * nests columns, keys and check constraints under matched tables.
 */
package oracle.dbtools.crest.model.design.compare;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.KeyObject;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.persistence.XMLPersistenceManager;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.util.FileUtils;

public class CompareModelsController {

    /**
     * design is the view's design at construction time and is what removeTempDesign restores;
     * tempDesign is set only by loadTempDesign.
     */
    private ApplicationView view;
    private Design design;
    private Design tempDesign;

    public CompareModelsController(ApplicationView view) {
        this.view = view;
        design = view.getCurrentDesign();
    }

    /**
     * The extension is taken from the last dot of the file name, and ".dmd" is assumed when there
     * is none. For "/m/shop.dmdz", ext is ".dmdz", path is "/m" and fileName is the name that
     * FileUtils.removeExt gives. ".xml" selects the old repository loader, and ".dmdz" marks the
     * design as compressed.
     */
    public void loadTempDesign(File file) throws Exception {
        String ext = ".dmd";
        String fileName;
        String path = file.getParentFile().getAbsolutePath();
        String extName = file.getName();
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
 

        // Both parts start as not loaded before any reader runs.
        tempDesign.getBusinessInfoDesign().setLoaded(false);
        tempDesign.getLogicalDesign().setLoaded(false);

        // From here on, view-level operations act on the temporary design until removeTempDesign
        // is called.
        view.setCurrentDesign(tempDesign);
        view.setDesignName(String.valueOf(fileName));

        ((XMLPersistenceManager) view.getPersistenceManager())
                .setAppView(view);

        // Old repository files are read by the persistence manager, followed by system settings,
        // domain files and RDBMS sites. Other files are opened through the XML transformation
        // manager, followed by system settings and domains. A null progress dialog is passed to
        // the reader.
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

    /**
     * Needs loadTempDesign to have run first, since it reads tempDesign.
     */
    public List getDPObject() {
        List dpo = new ArrayList();
        for (int i = 0; i < tempDesign.getRelationalDesigns().size(); i++) {
            dpo.add((RelationalDesign) tempDesign.getRelationalDesigns()
                    .getElement(i));
        }
        return dpo;
    }
    
    /**
     * Drops the loaded design, makes the original design current again, and asks the runtime for a
     * garbage collection.
     */
    public void removeTempDesign () {
        tempDesign = null;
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

    /**
     * Builds the compare tree of the model with the other model: a node for each table and view
     * of the model, whose counterpart (same name, ignoring case) in the other model is its
     * correspondent node. An object only in the model is new; one only in the other model is
     * deleted (the node holds its name, the correspondent node the object); a table whose
     * columns, keys or check constraints differ is modified. Every node is selected.
     */
    public CompareObjectSelection compare(RelationalDesign model, RelationalDesign other) {
        CompareObjectSelection root = new CompareObjectSelection(model.getName());
        root.setSelected(true);
        List left = new ArrayList();
        List right = new ArrayList();
        model.getTableSet().addAllElementsTo(left);
        other.getTableSet().addAllElementsTo(right);
        addNodes(root, left, right);
        // The same two lists are reused for views, so they must be cleared, or the tables would be
        // compared again among the views.
        left.clear();
        right.clear();
        model.getTableViewSet().addAllElementsTo(left);
        other.getTableViewSet().addAllElementsTo(right);
        addNodes(root, left, right);
        return root;
    }

    /**
     * Status depends only on which names exist on each side: a left object is new or unchanged, a
     * right-only object is deleted. A matched table becomes modified if any nested column, key or
     * check constraint is not unchanged.
     */
    private void addNodes(CompareObjectSelection parent, List left, List right) {
        for (Iterator it = left.iterator(); it.hasNext();) {
            ModelIDObject object = (ModelIDObject) it.next();
            // The first case-insensitive match wins, so with duplicates such as "Emp" and "EMP" on
            // the right, only the first one is paired.
            ModelIDObject counterpart = byName(right, object.getName());
            CompareObjectSelection node = new CompareObjectSelection(object);
            node.setSelected(true);
            node.setStatus(counterpart == null ? ModelIdObjectSelection.STATE_NEW : ModelIdObjectSelection.STATE_UNCHANGED);
            parent.addChild(node);
            // Only a matched table gets nested rows, so columns and keys are compared one level
            // down but go no deeper.
            if (counterpart instanceof Table) {
                node.setCorrespondentNode(new CompareObjectSelection(counterpart));
                addNodes(node, Arrays.asList(((Table) object).getElements()), Arrays.asList(((Table) counterpart).getElements()));
                addNodes(node, keys((Table) object), keys((Table) counterpart));
                addNodes(node, ((Table) object).getCheckConstraints(), ((Table) counterpart).getCheckConstraints());
                // A matched table whose columns, keys and constraints all match by name stays
                // unchanged.
                for (Iterator children = node.getChilds().iterator(); children.hasNext();) {
                    if (((ModelIdObjectSelection) children.next()).getStatus() != ModelIdObjectSelection.STATE_UNCHANGED) {
                        node.setStatus(ModelIdObjectSelection.STATE_MODIFIED);
                    }
                }
            } else if (counterpart != null) {
                node.setCorrespondentNode(new CompareObjectSelection(counterpart));
            }
        }
        for (Iterator it = right.iterator(); it.hasNext();) {
            ModelIDObject object = (ModelIDObject) it.next();
            // A right object whose name matches nothing on the left, including one with a null
            // name, becomes a deleted node labelled by its name, with the object kept in the
            // correspondent node.
            if (byName(left, object.getName()) == null) {
                CompareObjectSelection node = new CompareObjectSelection(object.getName());
                node.setCorrespondentNode(new CompareObjectSelection(object));
                node.setStatus(ModelIdObjectSelection.STATE_DELETED);
                node.setSelected(true);
                parent.addChild(node);
            }
        }
    }

    /** the table's keys and indexes but the foreign keys, which belong to the FK associations */
    private static List keys(Table table) {
        List keys = new ArrayList();
        for (Iterator it = table.getKeySet().iterator(); it.hasNext();) {
            KeyObject key = (KeyObject) it.next();
            if (!key.isFK()) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Objects with a null name are skipped. A null search name never matches, because
     * equalsIgnoreCase(null) is false.
     */
    private static ModelIDObject byName(List objects, String name) {
        for (Iterator it = objects.iterator(); it.hasNext();) {
            ModelIDObject object = (ModelIDObject) it.next();
            if (object.getName() != null && object.getName().equalsIgnoreCase(name)) {
                return object;
            }
        }
        return null;
    }

    /**
     * Marks the part as to be opened, then loads it through des.load() for old repository designs
     * or through the XML transformation manager otherwise. The closing flag is toggled on the
     * controller's original design, not on des.
     */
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
