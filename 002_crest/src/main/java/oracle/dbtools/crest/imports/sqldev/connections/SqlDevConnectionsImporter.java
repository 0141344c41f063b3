/*
 * A modal Swing dialog that reads an XML file of exported database connections, turns each named
 * Reference element into a DBMConnection, lists them, and on OK merges the selected ones into the
 * list passed to the constructor. The constructor lays out the panel and wires Browse; showDialog
 * builds the JDialog with its OK, Cancel and Help buttons once, then blocks until it closes.
 * Browse opens a URL chooser, remembers the chosen file's folder in a static field shared by every
 * instance, and calls parseFile, which appends entries to the list model and selects all of them.
 * That selection enables OK, and OK runs addConnections, which asks before replacing a connection
 * of the same name. setOracleOnly only filters files parsed after it is called.
 */
package oracle.dbtools.crest.imports.sqldev.connections;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.dbtools.crest.imports.Messages;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.imports.metadata.DBMEncodedString;
import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.OracleConnectionType;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;
import oracle.dbtools.crest.util.CustomDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFilter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SqlDevConnectionsImporter extends CustomDialog implements ActionListener, ListSelectionListener {
    /**
     * Action command that actionPerformed matches to tell Browse clicks apart from any other
     * action routed to this listener.
     */
    private static final String BROWSE_ACTION = "BROWSE";
    /**
     * Tag and attribute names read from the export: each Reference element carries a name
     * attribute and StringRefAddr children, and each child has an addrType attribute plus a
     * Contents element holding the value.
     */
    private static final String REFERENCE = "Reference";
    private static final String NAME = "name";
    private static final String REF_ADDR = "StringRefAddr";
    private static final String ADDR_TYPE = "addrType";
    private static final String CONTENTS = "Contents";

    private GridBagLayout layout = new GridBagLayout();

    private JLabel fileLabel = new JLabel();
    private JTextField fileField = new JTextField();
    private JButton browseButton = new JButton();
    private JLabel instructionLabel = new JLabel();
    private JScrollPane scrConns = new JScrollPane();
    private JList connectionList;
    private DefaultListModel listModel;
    private MultiLineLabel hintLabel = new MultiLineLabel();

    private JDialog dialog;
    private boolean result = false;
    /**
     * Caller-owned list that addConnections changes in place; the dialog never copies it.
     */
    private List<DBMConnection> lsConnections;
    /**
     * Created only when getDialog builds the button panel, so valueChanged relies on that having
     * happened before the list selection changes.
     */
    private JButton okButton;

    private boolean oracleOnly = false;

    /**
     * Static, so it survives across dialog instances: the next Browse in any importer opens in the
     * folder of the last file chosen.
     */
    private static File lastFolder = null;
    private static final Logger LOGGER = new Logger(SqlDevConnectionsImporter.class);

    public SqlDevConnectionsImporter(ApplicationView mainFrame, List<DBMConnection> lsConnections) {
        super(mainFrame);
        this.lsConnections = lsConnections;
        jbInit();
        postInit();
    }

    public Component getDefaultFocus() {
        return fileField;
    }

    /**
     * Fills a four-row GridBag: the hint spans all three columns on row 0; row 1 holds label,
     * field and Browse, with only the field taking horizontal weight; row 2 is the instruction
     * label; row 3 is the scrolling list, which alone takes vertical weight and fills both ways.
     */
    void jbInit() {
        listModel = new DefaultListModel();
        connectionList = new JList(listModel);

        ResourceUtils.resLabel(fileLabel, fileField, Messages
                .getString("SqlDevConnectionsImporter.FileName")); //$NON-NLS-1$
        fileField.setColumns(32);
        // The field is read-only, so a file can only be chosen through Browse.
        fileField.setEditable(false);
        ResourceUtils.resButton(browseButton, Messages.getString("SqlDevConnectionsImporter.Browse")); //$NON-NLS-1$
        browseButton.setActionCommand(BROWSE_ACTION);
        connectionList.addListSelectionListener(this);
        ResourceUtils.resLabel(instructionLabel, connectionList, Messages
                .getString("SqlDevConnectionsImporter.Connections")); //$NON-NLS-1$

        this.setLayout(layout);
        this.add(hintLabel, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 15, 0), 0, 0));
        this.add(fileLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 12), 0, 0));
        this.add(fileField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(browseButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 12, 0, 0), 0, 0));
        this.add(instructionLabel, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 0, 0));
        this.add(scrConns, new GridBagConstraints(0, 3, 3, 1, 0.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        scrConns.getViewport().add(this.connectionList, null);
        hintLabel.setText(Messages.getString("SqlDevConnectionsImporter.SelectFileName")); //$NON-NLS-1$
    }

    /**
     * Runs after jbInit so the Browse listener is attached once the button is configured.
     */
    private void postInit() {
        browseButton.addActionListener(this);
    }

    /**
     * Fixed size, which initMainPanel keeps by wrapping this panel in a flow-laid panel rather
     * than letting it stretch.
     */
    public Dimension getPreferredSize() {
        return new Dimension(500, 300);
    }

    // Interface: ActionListener
    public void actionPerformed(ActionEvent ae) {
        if (BROWSE_ACTION.equals(ae.getActionCommand())) {
            handleBrowse();
        }
    }

    /**
     * The filter shows directories and files whose name ends in .xml in any letter case. The
     * starting folder is chosen in order: the remembered lastFolder, then the non-empty default
     * import path from settings, then the user's home directory if one is known.
     */
    protected void handleBrowse() {
        URLFilter filter = new URLFilter() {
            public boolean accept(URL url) {
                File file = new File(url.getPath());
                return (file.getName().toLowerCase().endsWith(".xml") || file.isDirectory());
            }

            public String toString() {
                return Messages.getString("SqlDevConnectionsImporter.XMLFiles"); //$NON-NLS-1$
            }
        };

        // Construct dialog
        URLChooser chooser = DialogUtil.newURLChooser();
        chooser.clearChooseableURLFilters();
        chooser.setSelectionScope(0);
        chooser.setSelectionMode(0);
        chooser.setShowJarsAsDirs(false);
        chooser.setURLFilter(filter);
        if (lastFolder != null) {
            chooser.setSelectedURL(URLFactory.newDirURL(lastFolder));
        } else {
            String folder = getApplicationView().getSettings().getDefaultImportPath();
            if (folder != null && folder.length() > 0)
                chooser.setSelectedURL(URLFactory.newDirURL(folder));
            else {
                URL userHomeDirectory = getApplicationView().getUserHomeDirectory();
                if (userHomeDirectory != null) {
                    chooser.setSelectedURL(userHomeDirectory);
                }
            }
        }
        // Show dialog and handle response
        int response = chooser
                .showOpenDialog(Ide.getMainWindow(),
                        Messages.getString("SqlDevConnectionsImporter.SelectFileWithExportedConnections")); //$NON-NLS-1$
        // On a response of 0 the selected URL's path becomes a File; its parent folder is
        // remembered before parsing, so it is kept even when parsing fails.
        if (response == 0) {
            File file = new File(chooser.getSelectedURL().getPath());
            if (file != null) {
                lastFolder = file.getParentFile();
                parseFile(file);
            }
        }
    }

    /**
     * Nothing happens for a missing file. The file is always read as UTF-8, since the parser gets
     * a Reader rather than bytes. Entries are appended to the list model without clearing it, so a
     * second file's connections follow the first's. Any failure outside a single Reference, such
     * as unreadable XML, is logged with the file path and leaves the list as it was.
     */
    protected void parseFile(File file) {
        if (file.exists()) {
            try {
                InputStream is = new FileInputStream(file);
                InputSource isrc = new InputSource(new InputStreamReader(is, "UTF-8")); //$NON-NLS-1$
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db = null;
                try {
                    // do not resolve external entities or external DTDs
                    try {
                        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                    } catch (ParserConfigurationException e) {
                        LOGGER.error(e);
                    }
                    dbf.setExpandEntityReferences(false);
                    try {
                        db = dbf.newDocumentBuilder();
                    } catch (ParserConfigurationException e) {
                        LOGGER.error(e);
                    }
                    // If no builder could be made, nothing is parsed and no warning is shown.
                    if (db != null) {
                        Document doc = db.parse(isrc);

                        NodeList references = doc.getElementsByTagName(REFERENCE);
                        for (int nodeNum = 0; nodeNum < references.getLength(); nodeNum++) {
                            // Each Reference has its own try, so one malformed entry is skipped
                            // silently while the remaining ones still load.
                            try {
                                Element reference = (Element) references.item(nodeNum);
                                String name = reference.getAttribute(NAME);
                                // References without a name attribute are ignored, since
                                // getAttribute gives an empty string when the attribute is absent.
                                if (name.length() > 0) {
                                    DBMConnection conn = new DBMConnection();
                                    conn.setName(name);
                                    // hasTNS is set only when the connection-type entry is
                                    // reached, so the sid and customUrl branches below depend on
                                    // document order: a sid that comes before that entry is still
                                    // stored as oracle_basic_SID even for a TNS connection.
                                    boolean hasTNS = false;
                                    // Defaults the role to empty so the key exists even when the
                                    // export has no role entry.
                                    conn.put("oracle_role", "");

                                    NodeList addrNodes = reference.getElementsByTagName(REF_ADDR);
                                    for (int addrNum = 0; addrNum < addrNodes.getLength(); addrNum++) {
                                        Element addr = (Element) addrNodes.item(addrNum);
                                        String addrType = addr.getAttribute(ADDR_TYPE);

                                        if (name.length() > 0) {
                                            if ("OracleConnectionType".equalsIgnoreCase(addrType)) {
                                                // Any Contents value other than TNS, compared
                                                // ignoring case, including a missing one, makes the
                                                // connection BASIC.
                                                if (OracleConnectionType.TNS.name().equalsIgnoreCase(
                                                        getElementValue(addr, CONTENTS))) {
                                                    hasTNS = true;
                                                    conn.put("oracle_connection_type",
                                                            OracleConnectionType.TNS.name());
                                                } else {
                                                    conn.put("oracle_connection_type",
                                                            OracleConnectionType.BASIC.name());
                                                }
                                            } else if ("sid".equalsIgnoreCase(addrType)) {
                                                String sid = getElementValue(addr, CONTENTS);
                                                conn.setSid(sid);
                                                if (!hasTNS) {
                                                    conn.put("oracle_basic_SID", sid);
                                                }
                                            } else if ("port".equalsIgnoreCase(addrType)) {
                                                String port = getElementValue(addr, CONTENTS);
                                                // A missing or non-numeric port is ignored and the
                                                // connection keeps whatever port it already had.
                                                try {
                                                    conn.setPort(Integer.parseInt(port));
                                                } catch (Exception e) {
                                                }
                                            } else if ("user".equalsIgnoreCase(addrType)) {
                                                conn.setUserName(getElementValue(addr, CONTENTS));
                                            } else if ("role".equalsIgnoreCase(addrType)) {
                                                conn.put("oracle_role", getElementValue(addr, CONTENTS));
                                            } else if ("subtype".equalsIgnoreCase(addrType)) {
                                                // oraJDBC maps to Oracle and SQLServer to SQL Server
                                                // 2000, both compared ignoring case; every other
                                                // subtype, including a missing one, becomes ODBC
                                                // with the third-party bridge type.
                                                String subType = getElementValue(addr, CONTENTS);
                                                if ("oraJDBC".equalsIgnoreCase(subType)) {
                                                    conn.setType(DBType.TYPE_ORACLE);
                                                } else if ("SQLServer".equalsIgnoreCase(subType)) {
                                                    conn.setType(DBType.TYPE_SQL_SERVER_2000);
                                                } else {
                                                    conn.setType(DBType.TYPE_ODBC);
                                                    conn.put("jdbc2odbc_connection_type", "THIRDPARTY");
                                                }
                                            } else if ("hostname".equalsIgnoreCase(addrType)) {
                                                conn.setHost(getElementValue(addr, CONTENTS));
                                            } else if ("password".equalsIgnoreCase(addrType)) {
                                                // The password is wrapped in DBMEncodedString and
                                                // the save-password flag is set only when it is
                                                // non-empty; otherwise neither key is written.
                                                String password = getElementValue(addr, CONTENTS);
                                                if (password != null && password.length() > 0) {
                                                    conn.put("connection_password", new DBMEncodedString(password));
                                                    conn.put("connection_save_password", Boolean.TRUE);
                                                }
                                            } else if ("customUrl".equalsIgnoreCase(addrType)) {
                                                String url = getElementValue(addr, CONTENTS);
                                                // For TNS connections a value starting with
                                                // jdbc:oracle: becomes the TNS connection id, and
                                                // connection_url is the Oracle URL base plus that
                                                // value; any other value is taken as a network
                                                // alias. In both cases it is also stored as
                                                // oracle_basic_service. Without TNS the value is
                                                // used directly as the connection URL.
                                                if (hasTNS) {
                                                    if (url != null && url.startsWith("jdbc:oracle:")) {
                                                        conn.put("oracle_tns_connection_id", url);
                                                        conn.put("connection_url", DBType.TYPE_ORACLE.getURLBase()
                                                                + url);
                                                    } else {
                                                        conn.put("oracle_tns_network_alias", url);
                                                    }
                                                    conn.put("oracle_basic_service", url);
                                                } else {
                                                    conn.put("connection_url", url);
                                                }
                                            } else if ("driver".equalsIgnoreCase(addrType)) {
                                                conn.put("connection_driver_class", getElementValue(addr, CONTENTS));
                                            }
                                        }
                                    }

                                    // ODBC connections drop host and port, since the bridge
                                    // connection does not use them.
                                    if (conn.getType() == DBType.TYPE_ODBC) {
                                        conn.setPort(0);
                                        conn.setHost("");
                                    }
                                    if (conn.isTNSConnection()) {
                                        conn.initOracleTNSAdmin();
                                    }
                                    // Builds a thin URL when host and port are present, replacing
                                    // any connection_url set earlier. For example, host db1, port
                                    // 1521 and sid orcl give jdbc:oracle:thin:@db1:1521:orcl; with
                                    // TNS and service svc it becomes
                                    // jdbc:oracle:thin:@db1:1521/svc. A null sid leaves just host
                                    // and port.
                                    if (conn.get("connection_type") == DBType.TYPE_ORACLE) {
                                        String host = conn.getHost();
                                        String port = (String) conn.get("connection_port");
                                        String sid = conn.getSid();
                                        String service = (String) conn.get("oracle_basic_service");
                                        if (host != null && port != null) {
                                            String url = "jdbc:oracle:thin:@" + host + ":" + port;
                                            if (hasTNS && service != null) {
                                                url += ("/" + service);
                                            } else {
                                                if (sid != null) {
                                                    url += (":" + sid);
                                                }
                                            }
                                            conn.put("connection_url", url);
                                        }
                                    }
                                    // With oracleOnly set, non-Oracle connections are parsed but
                                    // left out of the list.
                                    if (!this.oracleOnly || conn.get("connection_type") == DBType.TYPE_ORACLE) {
                                        listModel.addElement(conn);
                                    }
                                }
                            } catch (Exception e) {
                                // continue with next reference
                            }
                        }
                        // Selecting every entry, for example indices 0 to 2 for three connections,
                        // fires valueChanged and so enables OK; an empty result shows a warning
                        // instead.
                        int size = listModel.getSize();
                        if (size > 0) {
                            connectionList.setSelectionInterval(0, size - 1);
                        } else {
                            MessageDialogs
                                    .showWarningMessage(Messages.getString("SqlDevConnectionsImporter.NoConnectionsToImport")); //$NON-NLS-1$
                        }
                    }
                } finally {
                    // Closes the stream whether or not parsing succeeded; an exception from close
                    // is caught and logged by the outer handler.
                    is.close();
                }
            } catch (Exception e) {
                LOGGER.error("SqlDevConnectionsImporter - Unable to parse file: " + file.getAbsolutePath(), e); //$NON-NLS-1$
            }
        }
    }

    /**
     * Searches all descendants of the element, not just its direct children.
     */
    private String getElementValue(Element parent, String elementName) {
        return getElementValue(parent, elementName, false);
    }

    /**
     * Returns the text of the first child node of the first matching element, or of the first
     * match that is a direct child when inParentOnly is set. No match gives null, and so does any
     * exception, such as a matching element that has no child node.
     */
    private String getElementValue(Element parent, String elementName, boolean inParentOnly) {
        try {
            NodeList nl = parent.getElementsByTagName(elementName);
            for (int childNum = 0; childNum < nl.getLength(); childNum++) {
                Element el = (Element) nl.item(childNum);
                if (!inParentOnly) {
                    return el.getFirstChild().getNodeValue();
                } else {
                    if (el.getParentNode() == parent) {
                        return el.getFirstChild().getNodeValue();
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    // Interface: ListSelectionListener
    public void valueChanged(ListSelectionEvent lse) {
        // OK is enabled exactly when at least one connection is selected.
        okButton.setEnabled(connectionList.getSelectedValues().length > 0);
    }

    /**
     * The inner JPanel uses the default FlowLayout, so this panel keeps its preferred 500 by 300
     * size inside the BorderLayout, with the buttons along the bottom.
     */
    private JPanel initMainPanel() {
        JPanel mainPanel = new JPanel(new BorderLayout());
        JPanel mainSup = new JPanel();
        mainSup.add(this);
        mainPanel.add(mainSup, BorderLayout.CENTER);
        mainPanel.add(initButtonsPanel(), BorderLayout.SOUTH);
        return mainPanel;
    }

    private JPanel initButtonsPanel() {

        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        okButton = new JButton(Messages.getString("SqlDevConnectionsImporter.OK")); //$NON-NLS-1$
        okButton.setMnemonic(KeyEvent.VK_O);
        // addConnections runs before result is set and before close, so the caller of showDialog
        // sees true only after the list has been updated.
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                addConnections();
                result = true;
                close();
            }
        });
        // Starts disabled until the list selection enables it.
        okButton.setEnabled(false);
        buttonsPanel.add(okButton);
        JButton cancelButton = new JButton(Messages.getString("SqlDevConnectionsImporter.Cancel")); //$NON-NLS-1$
        cancelButton.setMnemonic(KeyEvent.VK_C);
        cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent arg0) {
                result = false;
                close();
            }
        });
        buttonsPanel.add(cancelButton);
        JButton helpButton = new JButton(getHelpAction());
        helpButton.setMnemonic(KeyEvent.VK_H);
        buttonsPanel.add(helpButton);
        okButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
        cancelButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
        helpButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
        return buttonsPanel;
    }

    // Overrides:CustomDialog

    protected void close() {
        getDialog().dispose();
    }

    // Overrides:CustomDialog

    protected Window getDialog() {
        if (dialog == null) {
            dialog = new JDialog((Frame) null, Messages.getString("SqlDevConnectionsImporter.ImportDBConnections")); //$NON-NLS-1$
            dialog.getContentPane().add(initMainPanel());
            setDefaultActions(dialog);
            dialog.setModal(true);
            dialog.pack();
            dialog.setResizable(false);
            CommonUtil.centerOnScreen(dialog);
        }
        return dialog;
    }

    // Overrides:CustomDialog

    protected String getHelpIndex() {
        return "IMPORT_SQL_DEV_CONNECTIONS_DIALOG";
    }

    /**
     * setVisible on a modal dialog blocks until close, so the value returned reflects the button
     * that ended it; a dialog closed without OK or Cancel returns the value it had before, false
     * at first.
     */
    public boolean showDialog() {
        getDialog().setVisible(true);
        return result;
    }

    /**
     * Each selected connection is checked against the caller's list by name, ignoring case. On Yes
     * the existing entry is removed and the new one appended, so a replaced connection moves to
     * the end; on No the new one is skipped. Two selected entries with the same name prompt for
     * the second, because the first is already in the list by then.
     */
    private void addConnections() {
        Object[] cons = connectionList.getSelectedValues();
        for (int index = 0; index < cons.length; index++) {
            boolean add = true;
            DBMConnection con = (DBMConnection) cons[index];
            DBMConnection existingCon = getExistingConnection(con.getName());
            if (existingCon != null) {
                // Ask if we should add the connection
                int response = JOptionPane.showConfirmDialog(this, Messages
                        .getString("SqlDevConnectionsImporter.ConnectionExists") + con.getName()
                        + Messages.getString("SqlDevConnectionsImporter.Overwrite"), Messages
                        .getString("SqlDevConnectionsImporter.SelectOption"), //$NON-NLS-1$
                        JOptionPane.YES_NO_OPTION);
                if (response == JOptionPane.YES_OPTION) {
                    lsConnections.remove(existingCon);
                } else {
                    add = false;
                }
            }
            if (add) {
                lsConnections.add(con);
            }
        }

    }

    /**
     * Returns the first connection whose name matches ignoring case, for example HR for hr, or
     * null when none does.
     */
    private DBMConnection getExistingConnection(String name) {
        for (DBMConnection conn : lsConnections) {
            if (conn.getName().equalsIgnoreCase(name)) {
                return conn;
            }
        }
        return null;
    }

    /**
     * Only connections parsed after this call are filtered; entries already in the list stay.
     */
    public void setOracleOnly(boolean oracleOnly) {
        this.oracleOnly = oracleOnly;
    }
}
