/*
 * Swing tree node that holds a display name as its user object, plus a file and an object class,
 * and exposes them to the IDE's Displayable and Locatable interfaces. Labels come from the name,
 * the URL comes from the file, and the icon is looked up from the class.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.StorableObject;
import oracle.dbtools.crest.swingui.browser.NavigationTreeRenderer;
import oracle.ide.model.Displayable;
import oracle.ide.model.Locatable;

public class DisplayableLocatableNode extends DefaultMutableTreeNode
        implements Displayable, Locatable {

    protected File filePath;
    protected Class objectClass;

    public DisplayableLocatableNode(StorableObject storableObject) {
        // For a ModelIDObject the segmented storage name becomes the file path; any other storable
        // object uses its plain storage name. The runtime class of the object is stored.
        this(storableObject.getName(), new File(
                storableObject instanceof ModelIDObject ? 
                		((ModelIDObject)storableObject).getSegmentedStorageName() : 
                		storableObject.getStorageName()), 
                		storableObject.getClass());
    }

    public DisplayableLocatableNode(String name, File filePath,
            Class objectClass) {
        super(name);
        this.filePath = filePath;
        setObjectClass(objectClass);
    }

    public File getFilePath() {
        return filePath;
    }

    public Class getObjectClass() {
        return objectClass;
    }

    public void setObjectClass(Class objectClass) {
        this.objectClass = objectClass;
    }

    // ################################## //
    // ########## Locatable API ######### //
    // ################################## //

    public URL getURL() {
        try {
            // A file whose URI cannot become a URL yields null instead of an exception.
            return filePath.toURI().toURL();
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public void setURL(URL url) {

    }

    // ################################## //
    // ########## Displayable API ######### //
    // ################################## //

    public String getShortLabel() {
        // DefaultMutableTreeNode.toString gives the user object's text, here the name, or null
        // when the name is null.
        return super.toString();
    }

    @Override
    public String getLongLabel() {
        return getShortLabel();
    }

    public Icon getIcon() {
        // The icon depends only on the object class, not on the name or file.
        return NavigationTreeRenderer.getIcon(objectClass);
    }

    public String getToolTipText() {
        return null;
    }

}
