/*
 * Collects the values of a database connection in a Swing panel that a ConnectionControllerMachine
 * drives: the static factory pairs the panel with its machine, initialiseView builds the controls
 * once and loads the model's values, and setVisible wraps the panel in a modal window. Buttons,
 * the type combo and closing the window only call the controller, while model property changes
 * come back through updateFromModel. The controller reads the result through
 * getConnectionProperties or getTransientConnectionProperties, which merge the common fields with
 * those of the selected type's panel; the combo index serves both as the index into panels and as
 * the card name.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.dbtools.crest.imports.metadata.ConnectionTester;
import oracle.dbtools.crest.imports.metadata.DBMEncodedString;
import oracle.dbtools.crest.imports.metadata.DBType;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.controller.ConnectionControllerMachine;

/**
 * The connection dialog: name, user and password of the connection above one panel per
 * connection type, driven by a ConnectionControllerMachine. The panels are those the model names
 * for its connection types; the model's own type is selected, or the given default type for a new
 * connection. The modal window around the panel is made when the dialog is shown.
 */
public class ConnectionDialog extends JPanel implements ConnectionDialogView
{
    private static final long serialVersionUID = 1L;

    private final ConnectionDialogModel model;
    private final DBType defaultType;
    /**
     * Not final because it arrives after construction through setController; until then it is
     * null, and every button, closing the window and showPanel depend on it.
     */
    private ConnectionControllerMachine controller;

    private final JTextField nameField = new JTextField(25);
    private final JTextField userField = new JTextField(25);
    private final JPasswordField passwordField = new JPasswordField(25);
    private final JCheckBox savePasswordBox = new JCheckBox();
    private final JComboBox typeCombo = new JComboBox();
    /**
     * Starts as a single space so the status line keeps its height before any status is set.
     */
    private final JLabel statusLabel = new JLabel(" ");
    private final CardLayout cards = new CardLayout();
    private final JPanel cardPanel = new JPanel(cards);
    /**
     * Holds one panel per connection type, in the same order as the items of typeCombo.
     */
    private final List<ConnectionDialogPanelView> panels = new ArrayList<ConnectionDialogPanelView>();
    /**
     * Set by the controller through setCancelled; once true, getConnectionProperties returns only
     * the cancel flag.
     */
    private boolean cancelled = false;
    /**
     * Guards buildView so the controls, the cards and the model listener are created only once,
     * however often initialiseView runs.
     */
    private boolean viewBuilt = false;
    private final Frame owner;
    /**
     * Null while no window is open; setVisible uses it to tell whether a window has to be made or
     * disposed.
     */
    private JDialog dialog;

    private ConnectionDialog(Frame owner, ConnectionDialogModel model, DBType defaultType)
    {
        this.owner = owner;
        this.model = model;
        this.defaultType = defaultType;
    }

    /**
     * Builds the dialog for a model; it is shown by setVisible(true), which returns when the
     * connection is saved or the dialog cancelled.
     */
    public static ConnectionDialog getConnectionDialog(Frame owner, ConnectionDialogModel model, ConnectionTester tester, DBType type)
    {
        ConnectionDialog dialog = new ConnectionDialog(owner, model, type);
        // The machine is not kept here; the dialog only receives it through setController, which
        // must happen before the view is built or shown.
        new ConnectionControllerMachine(dialog, model, tester);
        return dialog;
    }

    public void setController(ConnectionControllerMachine controller)
    {
        this.controller = controller;
    }

    public void initialiseView()
    {
        // Later calls skip the build and only reload the field values and the selected type from
        // the model.
        if (!viewBuilt)
        {
            buildView();
            viewBuilt = true;
        }
        nameField.setText(model.getConnectionName());
        userField.setText(model.getUserName());
        char[] password = model.getPassword();
        // A null password from the model shows as an empty field.
        passwordField.setText(password == null ? "" : new String(password));
        savePasswordBox.setSelected(model.getSavePassword());
        // a stored connection opens on its own type, a new one on the default type with the
        // panel's default prompts
        String type = model.getConnectionType();
        if (type == null && defaultType != null)
            type = defaultType.getName();
        // Falls back to the first panel when no panel's target type matches; if two panels match,
        // the later one wins because the loop does not stop.
        int index = 0;
        for (int i = 0; i < panels.size(); i++)
        {
            if (panels.get(i).getTargetType().equals(type))
                index = i;
        }
        // Selecting in the combo and calling showPanel keeps the visible card and the controller's
        // target in step with the chosen type.
        typeCombo.setSelectedIndex(index);
        showPanel(index);
    }

    private void buildView()
    {
        for (String type : model.getConnectionTypes())
        {
            try
            {
                // The panel class named by the model is instantiated by reflection, so it needs a
                // public no-argument constructor and must be both a ConnectionDialogPanelView and
                // a JComponent.
                ConnectionDialogPanelView panel = (ConnectionDialogPanelView) Class.forName(model.getConnectionTypePanelClass(type)).newInstance();
                panels.add(panel);
                typeCombo.addItem(DBType.valueOf(type).getName());
                // The card is named by the panel's index in panels, the same string showPanel
                // later passes to cards.show.
                cardPanel.add((JComponent) panel, Integer.toString(panels.size() - 1));
            }
            catch (Exception e)
            {
                // a type whose panel cannot be made is not offered
            }
        }
        // Registered once, inside the single build, so every model change refreshes the enabled
        // fields and the status line.
        model.addPropertyChangeListener(new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent e)
            {
                updateFromModel();
            }
        });

        JPanel top = new JPanel(new GridBagLayout());
        addRow(top, 0, "ConnectionDialog.Name", nameField);
        addRow(top, 1, "ConnectionDialog.UserName", userField);
        addRow(top, 2, "ConnectionDialog.Password", passwordField);
        ResourceUtils.resButton(savePasswordBox, Messages.getString("ConnectionDialog.SavePassword"));
        // The checkbox sits in column 1 of row 3, under the fields, with no label in column 0.
        top.add(savePasswordBox, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        addRow(top, 4, "ConnectionDialog.Type", typeCombo);
        typeCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Ignores a selected index of -1, which the combo reports when nothing is
                // selected.
                if (viewBuilt && typeCombo.getSelectedIndex() >= 0)
                    showPanel(typeCombo.getSelectedIndex());
            }
        });

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // Each button only forwards to the controller, which decides what help, save, clear, test
        // and cancel actually do.
        buttons.add(button("ConnectionDialog.Help", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                controller.help();
            }
        }));
        buttons.add(button("ConnectionDialog.Save", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                controller.save();
            }
        }));
        buttons.add(button("ConnectionDialog.Clear", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                controller.clear();
            }
        }));
        buttons.add(button("ConnectionDialog.Test", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                controller.test();
            }
        }));
        buttons.add(button("ConnectionDialog.Cancel", new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                controller.cancel();
            }
        }));
        JPanel bottom = new JPanel(new BorderLayout());
        bottom.add(statusLabel, BorderLayout.CENTER);
        bottom.add(buttons, BorderLayout.SOUTH);

        setLayout(new BorderLayout(5, 5));
        add(top, BorderLayout.NORTH);
        add(cardPanel, BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);
    }

    /**
     * Showing opens the modal window and returns when it is closed by save or cancel.
     */
    @Override
    public void setVisible(boolean launch)
    {
        // Only the first show makes a window; a setVisible(true) while one is open does nothing,
        // and the panel's own visibility is never changed.
        if (launch && dialog == null)
        {
            dialog = new JDialog(owner, Messages.getString("ConnectionDialog.Title"), true);
            dialog.getContentPane().add(this);
            // Closing by the window's close box is routed to controller.cancel, just like the
            // Cancel button, rather than hiding the window directly.
            dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            dialog.addWindowListener(new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent e)
                {
                    controller.cancel();
                }
            });
            dialog.pack();
            dialog.setLocationRelativeTo(owner);
            // The window is modal, so this call blocks until the window is hidden or disposed.
            dialog.setVisible(true);
        }
        else if (!launch && dialog != null)
        {
            // The field is cleared before dispose, so a repeated setVisible(false) does nothing
            // and the next setVisible(true) builds a new window.
            JDialog d = dialog;
            dialog = null;
            d.dispose();
        }
    }

    private void addRow(JPanel p, int row, String key, JComponent field)
    {
        JLabel label = new JLabel();
        ResourceUtils.resLabel(label, field, Messages.getString(key));
        p.add(label, new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(1, 5, 1, 5), 0, 0));
        // Only the field column has weight 1.0 and horizontal fill, so extra width goes to the
        // fields while the labels keep their size.
        p.add(field, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(1, 1, 1, 5), 0, 0));
    }

    private JButton button(String key, ActionListener action)
    {
        JButton b = new JButton();
        ResourceUtils.resButton(b, Messages.getString(key));
        b.addActionListener(action);
        return b;
    }

    /**
     * Shows a type's panel and moves the controller to that type's state.
     */
    private void showPanel(int index)
    {
        // An index outside panels, such as -1 or one past the last panel, leaves both the card and
        // the controller unchanged.
        if (index < 0 || index >= panels.size())
            return;
        cards.show(cardPanel, Integer.toString(index));
        // Tells the controller which connection type is now shown, using the panel's own target
        // type.
        controller.changeTarget(panels.get(index).getTargetType());
    }

    private void updateFromModel()
    {
        userField.setEnabled(model.isUserNameEnabled());
        passwordField.setEnabled(model.isPasswordEnabled());
        String status = model.getStatus();
        // A null or empty status becomes a single space so the label does not collapse.
        statusLabel.setText(status == null || status.length() == 0 ? " " : status);
        Object color = model.getProperties().get("StatusColor");
        // The colour is read from the model's properties under "StatusColor"; a missing entry or
        // any non-Color value gives black.
        statusLabel.setForeground(color instanceof Color ? (Color) color : Color.BLACK);
    }

    public void clear()
    {
        nameField.setText("");
        userField.setText("");
        passwordField.setText("");
        savePasswordBox.setSelected(false);
        // Only the selected type's panel is cleared; the other panels keep their values.
        ConnectionDialogPanelView panel = getCurrentPanel();
        if (panel != null)
            panel.clear();
    }

    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }

    /**
     * The values of the dialog and of the selected type's panel; after a cancel only the key
     * "connection_cancelled".
     */
    public Map<String, Object> getConnectionProperties()
    {
        Map<String, Object> p = new HashMap<String, Object>();
        // A cancelled dialog reports only this flag, without name, user or panel values.
        if (cancelled)
        {
            p.put("connection_cancelled", Boolean.TRUE);
            return p;
        }
        // The panel's entries go in first, so the password entries put afterwards replace any same
        // key the panel might have set.
        fillProperties(p);
        p.put("connection_save_password", savePasswordBox.isSelected());
        // The password is kept only when saving it is ticked; otherwise an empty encoded string is
        // stored, and "connection_save_password" records the choice.
        p.put("connection_password", new DBMEncodedString(savePasswordBox.isSelected() ? new String(passwordField.getPassword()) : ""));
        return p;
    }

    /**
     * The same values for a test, with the password whether or not it is to be saved.
     */
    public Map<String, Object> getTransientConnectionProperties()
    {
        Map<String, Object> p = new HashMap<String, Object>();
        fillProperties(p);
        // A test always sends the typed password and ignores both the save box and the cancelled
        // flag.
        p.put("connection_password", new DBMEncodedString(new String(passwordField.getPassword())));
        return p;
    }

    private void fillProperties(Map<String, Object> p)
    {
        // Name and user are trimmed, so "  scott " is stored as "scott".
        p.put("connection_name", nameField.getText().trim());
        p.put("connection_username", userField.getText().trim());
        ConnectionDialogPanelView panel = getCurrentPanel();
        // The selected panel adds its type-specific entries into the same map.
        if (panel != null)
            panel.getConnectionProperties(p);
    }

    public ConnectionDialogPanelView getCurrentPanel()
    {
        int index = typeCombo.getSelectedIndex();
        // Returns null when nothing is selected or the index has no panel.
        return index >= 0 && index < panels.size() ? panels.get(index) : null;
    }
}
