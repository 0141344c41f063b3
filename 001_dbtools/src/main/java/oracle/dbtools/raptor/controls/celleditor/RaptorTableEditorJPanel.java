/*
 * Wraps a grid cell's editing component (a plain component, a text field or a combo box) in a
 * panel. When a popup editor is given, an edit button on the east side asks the handler to open
 * it. Each public constructor builds an EditorDelegate suited to its component so that setEditable
 * reaches the right control, then hands it to init. Focus requests and key bindings are forwarded
 * to the wrapped editor, and a RaptorTableEditorTextField gets its caret moved to the end once it
 * has handled a key.
 */
package oracle.dbtools.raptor.controls.celleditor;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import oracle.dbtools.raptor.controls.celleditor.popups.PopupCellEditor;
import oracle.dbtools.raptor.controls.celleditor.popups.PopupCellEditorHandler;
import oracle.javatools.icons.OracleIcons;

public class RaptorTableEditorJPanel extends JPanel {
    /**
     * Stays true until the wrapped text field handles its first key binding. From then on, every
     * key binding moves the caret to the end of the text.
     */
    private boolean firstEdit = true;
    protected EditorDelegate editorDelegate;
    private PopupCellEditor _popupEditor;

    /**
     * The default setEditable ignores the flag, so a generic component passed to the first public
     * constructor is not made read-only.
     */
    protected abstract class EditorDelegate {
        JComponent editor;

        public EditorDelegate(JComponent editor) {
            this.editor = editor;
        }

        public JComponent getEditor() {
            return editor;
        }

        public void requestFocus() {
            editor.requestFocus();
        }

        public void setEditable(boolean enabled) {
            // do nothing
        }
    }

    /**
     * Leaves editorDelegate null. A subclass must call init before processKeyBinding, requestFocus
     * or setEditable, because all three dereference it.
     */
    protected RaptorTableEditorJPanel() {
        super(new BorderLayout());
    }

    public RaptorTableEditorJPanel(final PopupCellEditorHandler handler, JComponent editor, boolean editable,
                                   final PopupCellEditor popup) {
        this();
        final EditorDelegate delegate = new EditorDelegate(editor) {
        };
        init(handler, delegate, editable, popup);
    }

    public RaptorTableEditorJPanel(final PopupCellEditorHandler handler, final JTextField textField, boolean editable,
                                   final PopupCellEditor popup) {
        this();
        EditorDelegate delegate = new EditorDelegate(textField) {
            public void setEditable(boolean enabled) {
                textField.setEditable(enabled);
            }
        };
        init(handler, delegate, editable, popup);
    }

    public RaptorTableEditorJPanel(final PopupCellEditorHandler handler, final JComboBox comboBox, boolean editable,
                                   final PopupCellEditor popup) {
        this();
        EditorDelegate delegate = new EditorDelegate(comboBox) {
            public void setEditable(boolean enabled) {
                comboBox.setEditable(enabled);
            }
        };
        init(handler, delegate, editable, popup);
    }

    /**
     * The button is added only when a popup is passed here. Its listener reads _popupEditor at
     * click time, so a later setPopup changes what the button opens, but it never adds a button
     * that was not created.
     */
    protected void init(final PopupCellEditorHandler handler, EditorDelegate delegate, boolean editable,
                        final PopupCellEditor popup) {
        this.editorDelegate = delegate;
        this.editorDelegate.setEditable(editable);
        this.add(delegate.getEditor(), BorderLayout.CENTER);
        _popupEditor = popup;

        if (popup != null) {
            final JButton btn =
                new JButton(OracleIcons.getIcon("edit.png"));
            btn.setMargin(new Insets(2, 2, 2, 2));
            btn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    handler.handlePopupEdit(_popupEditor);
                }
            });
            this.add(btn, BorderLayout.EAST);
        }
    }

    @Override
    protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
        // Once a key has been handled by the text field, keep the caret at the end of the text
        JComponent comp = editorDelegate.getEditor();
        if(comp instanceof RaptorTableEditorTextField ) {
            RaptorTableEditorTextField ed = (RaptorTableEditorTextField )comp;
            boolean r = ed.processKeyBinding(ks, e, condition, pressed);
            if(r)
                firstEdit = false;
            // Once the first key has been handled, the caret is moved to the end even for keys the
            // field does not handle.
            if(!firstEdit) {
                ed.setCaretPosition(ed.getText().length());
            }
            return r;
        } else {
            return super.processKeyBinding(ks, e, condition, pressed);
        }
    }

    @Override
    public void requestFocus() {
        // Sends focus to the wrapped editor rather than to the panel.
        editorDelegate.requestFocus();
    }

    public void setPopup(PopupCellEditor popup) {
        this._popupEditor = popup;
    }

    public void setEditable(boolean editable) {
        editorDelegate.setEditable(editable);
    }
}
