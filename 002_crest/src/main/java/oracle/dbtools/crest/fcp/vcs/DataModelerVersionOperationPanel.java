package oracle.dbtools.crest.fcp.vcs;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.swingui.GUIConfiguration;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.vcs.vop.VersionOperationTreePanel;
import oracle.jdevimpl.vcs.vop.ClientVersionOperationModel;

/**
 * Tree of storable object statuses. Design-level objects hang under a single design node; four
 * shared files go straight under an invisible root.
 */
public class DataModelerVersionOperationPanel extends VersionOperationTreePanel {
    private static final Logger LOGGER = new Logger(
            DataModelerVersionOperationPanel.class);

    private static final String OPENING_BRACKET_REVISION = " [";

    private static final String CLOSING_BRACKET_REVISION = "]";

    private static final String OPENING_BRACKET_CONFLICTS = " (";

    private static final String CLOSING_BRACKET_CONFLICTS = ")";

    protected ClientVersionOperationModel model;

    protected DefaultTreeModel treeModel;

    protected final JTree tree;

    protected List<StorableObjectStatus> statuses;

    protected int conflicts;

    protected DataModelerChangeList changeList;
    
    private GUIConfiguration conf = GUIConfiguration.getInstance();

    private static final String DESIGN_NODE_KEY = "\u0000"; //$NON-NLS-1$

    private VersioningTreeNode rootNode = null;
    private VersioningTreeNode designNode = null;
    
    /**
     * Keys are slash-joined paths, e.g. "Tables/Sub/T1". The map is cleared on every rebuild and
     * is shared by the root and design subtrees.
     */
    Map<String, VersioningTreeNode> allNodesMap = new HashMap<String, VersioningTreeNode>();

    public DataModelerVersionOperationPanel(DataModelerChangeList changeList) {
        this.changeList = changeList;
        // Starts with no root; constructTree supplies one.
        treeModel = new DefaultTreeModel(null);
        tree = (JTree)getInternalComponent();
        tree.setRootVisible(false);
        tree.setModel(treeModel);
        tree.setCellRenderer(new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                    boolean expanded, boolean leaf, int row, boolean hasFocus) {
                // The super call fills in default text, icon and colours; the lines below then
                // override them per node.
                super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
                final VersioningTreeNode node = (VersioningTreeNode)value;
                StorableObjectStatus storableObjectStatus = node.getStorableObjectStatus();
                Icon icon = node.getIcon();
                if (icon != null) {
                    if (storableObjectStatus != null) {
                        // The base icon is decorated by the short status; only A, D and M change
                        // it.
                        setIcon(getIconForStatus(storableObjectStatus.getShortStatus(), icon));
                    } else {
                        setIcon(icon);
                    }
                }
                if (node.isConflicted()) {
                    setForeground(Color.RED);
                }
                if (storableObjectStatus != null) {
                    String storableObjectName = storableObjectStatus.getStorableObjectName();
                    Long revision = storableObjectStatus.getRevision();
                    // For example, name "T1" at revision 42 shows as "T1 [42]". Without a revision
                    // only the name shows. A null object name falls back to the user object.
                    setText((storableObjectName != null ? storableObjectName : node.getUserObject())
                            + (revision != null ? OPENING_BRACKET_REVISION + revision + CLOSING_BRACKET_REVISION : ""));
                }
                if (conflicts > 0 && node == designNode) {
                    setForeground(Color.RED);
                    setText(getText() + OPENING_BRACKET_CONFLICTS + conflicts + CLOSING_BRACKET_CONFLICTS);
                }
                return this;
            }
        });
    }

    private Icon getIconForStatus(String status, Icon icon) {
        if ("A".equalsIgnoreCase(status)) {
            return conf.getObjectAddedIcon(icon);
        } else if ("D".equalsIgnoreCase(status)) {
            return conf.getObjectDeletedIcon(icon);
        } else if ("M".equalsIgnoreCase(status)) {
            return conf.getObjectModifiedIcon(icon);
        } else {
            return icon;
        }
    }

    public void addPopupMenu(final JPopupMenu popupMenu, final IdeAction defaultAction) {
        getInternalComponent().addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // Some platforms report the popup trigger on press and others on release, so both
                // handlers check it. Actions are refreshed only in the release handler.
                if (e.isPopupTrigger() && tree.getSelectionCount() > 0) {
                    popupMenu.show(e.getComponent(), e.getX(), e.getY());
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                updateActions(popupMenu);
                if (e.isPopupTrigger() && tree.getSelectionCount() > 0) {
                    popupMenu.show(e.getComponent(), e.getX(), e.getY());
                }
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click runs the default action only if it is enabled. Any exception is
                // logged and swallowed so the listener keeps working.
                if (e.getClickCount() == 2) {
                    try {
                        if (defaultAction.isEnabled()) {
                            defaultAction.performAction();
                        }
                    } catch (Exception ex) {
                        LOGGER.warn(ex);
                    }
                }
            }
        });
    }

    /**
     * Walks submenus recursively. Every non-null item action must be an IdeAction, or the cast
     * fails.
     */
    private void updateActions(JPopupMenu menu) {
        for (int i = 0; i < menu.getComponents().length; i++) {
            Component component = menu.getComponents()[i];
            if (component instanceof JMenu) {
                JMenu subMenu = (JMenu)component;
                updateActions(subMenu.getPopupMenu());
            } else if (component instanceof JMenuItem) {
                JMenuItem menuItem = (JMenuItem)component;
                Action action = menuItem.getAction();
                if (action != null) {
                    ((IdeAction)action).updateAction();
                }
            }
        }
    }

    /**
     * Rebuilds from the list kept by the last constructTree call.
     */
    public List<StorableObjectStatus> update() {
        return update(statuses);
    }

    public List<StorableObjectStatus> update(List<StorableObjectStatus> statuses) {
        return this.constructTree(statuses);
    }

    /**
     * Iterates backwards so that statuses.remove(i) does not shift entries not yet visited. The
     * caller's list is modified in place: statuses with a null object class are removed. The same
     * list is returned and kept. A null or empty list leaves a null root, which gives an empty
     * tree.
     */
    protected List<StorableObjectStatus> constructTree(final List<StorableObjectStatus> statuses) {
        if (!SwingUtilities.isEventDispatchThread()) {
            // the tree is rebuilt on the event thread, where the user selects in it
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        constructTree(statuses);
                    }
                });
            } catch (Exception ex) {
                LOGGER.warn(ex);
            }
            return statuses;
        }
        // the user's selection and the expanded nodes are kept across the rebuild, by their paths
        List<String> expandedKeys = getKeys(treeModel.getRoot() == null ? null : tree.getExpandedDescendants(new TreePath(treeModel.getRoot())));
        List<String> selectedKeys = getKeys(tree.getSelectionPaths() == null ? null : Collections.enumeration(Arrays.asList(tree.getSelectionPaths())));
        boolean hasDesign = false;
        init();
        if (statuses != null && statuses.size() > 0) {
            for (int i = statuses.size() - 1; i >= 0; i--) {
                StorableObjectStatus status = statuses.get(i);
                String storableObjectName = status.getStorableObjectName();
                // These four files are placed under the root rather than the design node. Only the
                // last name is compared ignoring case.
                if (!"defaultRDBMSSites.xml".equals(storableObjectName) && !"defaultdomains.xml".equals(storableObjectName)
                        && !"types.xml".equals(storableObjectName)
                        && !"dr_custom_scripts.xml".equalsIgnoreCase(storableObjectName)) {
                    // Needs a selected design. The node is created even if no status ends up under
                    // it, but it is attached only when one does.
                    findOrCreateDesignNode(); // will be added to the tree later
                    if (addToDesignNode(status)) {
                        hasDesign = true;
                    } else {
                        statuses.remove(i);
                    }
                } else {
                    String statusName = status.getStorableObjectName();
                    File statusFile = status.getFilePath();
                    findOrCreateNode(status.getObjectClass(), status.getPath(), statusName, statusFile, findOrCreateRootNode()).setStorableObjectStatus(status);
                }
            }
            if (hasDesign) {
                findOrCreateRootNode().add(designNode); // now it is
            }
        }

        treeModel.setRoot(rootNode);
        List<TreePath> selection = new ArrayList<TreePath>();
        for (String key : expandedKeys) {
            VersioningTreeNode node = DESIGN_NODE_KEY.equals(key) ? designNode : allNodesMap.get(key);
            if (node != null && node.getRoot() == rootNode) {
                tree.expandPath(new TreePath(node.getPath()));
            }
        }
        for (String key : selectedKeys) {
            VersioningTreeNode node = DESIGN_NODE_KEY.equals(key) ? designNode : allNodesMap.get(key);
            if (node != null && node.getRoot() == rootNode) {
                selection.add(new TreePath(node.getPath()));
            }
        }
        tree.setSelectionPaths(selection.toArray(new TreePath[0]));
        this.statuses = statuses;
        return statuses;
    }

    /**
     * @return the keys in allNodesMap (DESIGN_NODE_KEY for the design node) of the last nodes of
     *         the paths
     */
    private List<String> getKeys(Enumeration<TreePath> paths) {
        List<String> keys = new ArrayList<String>();
        while (paths != null && paths.hasMoreElements()) {
            Object node = paths.nextElement().getLastPathComponent();
            if (node == designNode) {
                keys.add(DESIGN_NODE_KEY);
            }
            for (Map.Entry<String, VersioningTreeNode> entry : allNodesMap.entrySet()) {
                if (entry.getValue() == node) {
                    keys.add(entry.getKey());
                }
            }
        }
        return keys;
    }

    private VersioningTreeNode findOrCreateRootNode() {
        if (rootNode == null) {
            rootNode = new VersioningTreeNode(null, null);
        }
        return rootNode;
    }

    private VersioningTreeNode findOrCreateDesignNode() {
        if (designNode == null) {
            designNode = new VersioningTreeNode(DataModelerChangeList.getSelectedDesign().getName(), new File(DataModelerChangeList.getSelectedDesign().getStorageName()), Design.class);
        }
        return designNode;
    }

    /**
     * Resets all per-build state, so conflicts is recounted from scratch on each build.
     */
    private void init() {
        allNodesMap.clear();
        rootNode = null;
        designNode = null;
        conflicts = 0;
    }

    /**
     * Returns false only for a null object class. A design status goes on the design node itself.
     * Only non-design statuses with short status "C" count as conflicts, and their short status
     * must be non-null.
     */
    private boolean addToDesignNode (StorableObjectStatus status) {         
        Class objectClass = status.getObjectClass();
         
        if (objectClass == null) {
            return false;
        }
         
        if (Design.class.isAssignableFrom(objectClass)) {
            designNode.setStorableObjectStatus(status);
        } else {
            String statusName = status.getStorableObjectName();
            File statusFile = status.getFilePath();
            findOrCreateNode(objectClass, status.getPath(), statusName, statusFile, designNode).setStorableObjectStatus(status);
            if (status.getShortStatus().equals("C")) {
                conflicts++;
            }
        }
        return true;
     }
    
    /**
     * Joins the path names and the status name with "/". For example, ["Tables","Sub"] and "T1"
     * give "Tables/Sub/T1". A null name after the first leaves an empty segment, as in
     * "Tables//T1". No paths and a name of "x" give "x".
     */
    private String convertPath(TreePathHelper[] paths, String statusName){
    	String concatenedPath = "";
    	for (int i = 0; i < paths.length; i++){
    		if (i == 0){
    			concatenedPath = concatenedPath.concat(paths[i].getPathName());
    		} else {
    			concatenedPath = concatenedPath.concat("/");
    			String pathName = paths[i].getPathName();
    			if (pathName != null) {
    				concatenedPath = concatenedPath.concat(pathName);
    			}
    		}    		    		    		    	
    	}
    	if (statusName != null && statusName.length() > 0){
    		if (concatenedPath.length() > 0) {
    			concatenedPath = concatenedPath.concat("/").concat(statusName);
    		} else {
    			concatenedPath = concatenedPath.concat(statusName);
    		}
    	}
    	return concatenedPath;
    }

    /**
     * Reuses an existing node by its full key. Otherwise it creates each missing intermediate
     * node, keyed by its path prefix, under the previous one, starting at root, then adds the
     * leaf.
     */
    private VersioningTreeNode findOrCreateNode(Class statusClass, TreePathHelper[] treePathHelper, String statusName, File statusFile, VersioningTreeNode root) {
    	VersioningTreeNode result = null;
    	String concatenedPath = convertPath(treePathHelper, statusName);
    	result = allNodesMap.get(concatenedPath);
    	
        if (result == null){
        	if (treePathHelper.length > 0){
        		VersioningTreeNode parent = null;
        		String temp = "";
        		for (int i = 0; i < treePathHelper.length; i++){
        			String pathName = treePathHelper[i].getPathName();
					if (pathName != null) {
            			if (i == 0) {
    						temp = temp.concat(pathName);
    					} else {
    						temp = temp.concat("/").concat(pathName);
    					}
					}
        			VersioningTreeNode tempNode = allNodesMap.get(temp);
        			if (tempNode == null){
        				VersioningTreeNode pathNode = new VersioningTreeNode(treePathHelper[i].getPathName(), treePathHelper[i].getFile(), treePathHelper[i].getPathClass());
    					allNodesMap.put(temp, pathNode);
        				if (parent == null) {
    						root.add(pathNode);
    					} else {
    						parent.add(pathNode);
    					}
        				parent = pathNode;
        			} else {
        				parent = tempNode;
        			}
        		}
        		if (parent != null){
        			result = new VersioningTreeNode(statusName, statusFile, statusClass);
            		allNodesMap.put(concatenedPath, result);
            		parent.add(result);
        		}
        	} else {
        		result = new VersioningTreeNode(statusName, statusFile, statusClass);
        		allNodesMap.put(concatenedPath, result);
        		root.add(result);
        	}
        }
        return result;
    }

    /**
     * Dependant files and children are included by default.
     */
    public List<File> getSelectedFilePaths(List<VersioningTreeNode> nodesForRefreshing) {
        return getSelectedFilePaths(nodesForRefreshing, true);
    }

    public List<File> getSelectedFilePaths(List<VersioningTreeNode> nodesForRefreshing, boolean addDependantFiles) {
        List<File> result = new ArrayList<File>();
        // With no selection, only the first top-level node and its subtree are used.
        TreePath[] selection = getTree().getSelectionPaths();
        if (selection == null) {
            VersioningTreeNode root = (VersioningTreeNode)treeModel.getRoot();
            VersioningTreeNode child = root == null ? null : (VersioningTreeNode)root.getFirstChild();
            if (child != null) {
                addSelectedFilePath(child, result, addDependantFiles);
                addTreeNodesForRefreshing(child, nodesForRefreshing, addDependantFiles);
            }
        } else {
            for (TreePath selectedPath : selection) {
                VersioningTreeNode child = (VersioningTreeNode)selectedPath.getLastPathComponent();
                // Once a directory is selected the flag stays true, so children are also included
                // for every later selected path.
                if (child.getFilePath().isDirectory()) {
                    addDependantFiles = true;
                }
                addSelectedFilePath(child, result, addDependantFiles);
                addTreeNodesForRefreshing(child, nodesForRefreshing, addDependantFiles);
            }
        }
        return result;
    }

    /**
     * The node's own file is always added. Children and the dependant file are added only when the
     * flag is set. An ancestor selected together with its descendant adds that descendant's files
     * twice.
     */
    protected void addSelectedFilePath(VersioningTreeNode node, List<File> result, boolean addDependantFilePath) {
        result.add(node.getFilePath());
        if (addDependantFilePath) {
            addDependantFilePath(node, result);
            for (int i = 0; i < node.getChildCount(); i++) {
                addSelectedFilePath((VersioningTreeNode)node.getChildAt(i), result, addDependantFilePath);
            }
        }
    }

    private void addDependantFilePath(VersioningTreeNode node, List<File> result) {
        File depenedFilePath = node.getDependantFilePath();
        if (depenedFilePath != null) {
            result.add(depenedFilePath);
        }
    }

    /**
     * Only nodes that carry a status are collected. Intermediate path nodes are still descended
     * into when the flag is set.
     */
    protected void addTreeNodesForRefreshing(VersioningTreeNode node, List<VersioningTreeNode> nodesForRefreshing, boolean addDependantFilePath) {
        if (node.getStorableObjectStatus() != null) {
            nodesForRefreshing.add(node);
        }
        if (addDependantFilePath) {
            for (int i = 0; i < node.getChildCount(); i++) {
                addTreeNodesForRefreshing((VersioningTreeNode)node.getChildAt(i), nodesForRefreshing, addDependantFilePath);
            }
        }
    }

    public JTree getTree() {
        return tree;
    }

    public List<StorableObjectStatus> getStatuses() {
        return statuses;
    }

}
