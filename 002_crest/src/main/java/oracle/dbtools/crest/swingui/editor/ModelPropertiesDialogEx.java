/*
 * Modal dialog that edits a diagram's name and comment and the naming options of its design part.
 * The constructor builds one NamingOptionsHolderPanel per holder of the design part and keeps them
 * in a list. OK writes each panel back, then the name and comment, marks the view dirty and
 * closes. The text fields start empty, so initProperties has to be called before showing the
 * dialog to fill them.
 */
package oracle.dbtools.crest.swingui.editor;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dbtools.crest.model.placeholder.DesignPartViewPlaceHolder;
import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Properties of a diagram (a model's sub view): its name and comment. OK keeps them, the
 * diagram's tab then shows the new name.
 */
public class ModelPropertiesDialogEx extends JDialog {

	private static final long serialVersionUID = 1L;

	private final JTextField tfName = new JTextField(30);

	private final JTextField tfComment = new JTextField(30);

	private DesignPartViewPlaceHolder placeHolder;

	public ModelPropertiesDialogEx(ApplicationView appView, DesignPartViewPlaceHolder placeHolder) {
		// Modal, so setVisible blocks the caller until OK or Cancel disposes the dialog.
		super(appView.getFrame(), "Properties", true); //$NON-NLS-1$
		this.placeHolder = placeHolder;
		JPanel fields = new JPanel(new GridLayout(2, 2, 5, 5));
		fields.add(new JLabel("Name:")); //$NON-NLS-1$
		fields.add(tfName);
		fields.add(new JLabel("Comment:")); //$NON-NLS-1$
		fields.add(tfComment);
		// the naming options of the model's kinds of objects, a tab each
		final java.util.List<NamingOptionsHolderPanel> namingPanels = new java.util.ArrayList<NamingOptionsHolderPanel>();
		javax.swing.JTabbedPane naming = new javax.swing.JTabbedPane();
		for (Object holder : placeHolder.getDesignPart().getNamingOptionsHolderList()) {
			NamingOptionsHolderPanel panel = new NamingOptionsHolderPanel((oracle.dbtools.crest.model.NamingOptionsHolder) holder,
					placeHolder.getDesignPart() instanceof oracle.dbtools.crest.model.design.logical.LogicalDesign);
			panel.init();
			namingPanels.add(panel);
			naming.addTab(((oracle.dbtools.crest.model.NamingOptionsHolder) holder).getClassName().getSimpleName(), panel);
		}
		JButton ok = new JButton("OK"); //$NON-NLS-1$
		ok.addActionListener(e -> {
			// The panels write their options into their holders before the name and comment are
			// stored; Cancel only disposes, so none of these writes happen.
			for (NamingOptionsHolderPanel panel : namingPanels) {
				panel.setHolderValues();
			}
			this.placeHolder.getDesignPartView().setName(tfName.getText());
			this.placeHolder.setComment(tfComment.getText());
			this.placeHolder.getDesignPartView().setDirty(true);
			dispose();
		});
		JButton cancel = new JButton("Cancel"); //$NON-NLS-1$
		cancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(fields, BorderLayout.NORTH);
		// With no naming holders the empty tab pane is left out, and the dialog shows only the
		// fields and the buttons.
		if (naming.getTabCount() > 0) {
			naming.setBorder(javax.swing.BorderFactory.createTitledBorder("Naming Options")); //$NON-NLS-1$
			getContentPane().add(naming, BorderLayout.CENTER);
		}
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Sets the placeholder's dialog-visible flag when the window opens and clears it on
		// windowClosed, which follows the dispose called by OK and Cancel.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				ModelPropertiesDialogEx.this.placeHolder.setDialogVisible(true);
			}

			@Override
			public void windowClosed(WindowEvent e) {
				ModelPropertiesDialogEx.this.placeHolder.setDialogVisible(false);
			}
		});
		pack();
		setLocationRelativeTo(appView.getFrame());
	}

	/**
	 * Fills the fields with the diagram's present name and comment.
	 */
	public void initProperties(DesignPartViewPlaceHolder placeHolder) {
		// Replaces the placeholder the constructor got, so OK writes the name and comment to this
		// one, while the naming tabs stay those of the constructor's design part.
		this.placeHolder = placeHolder;
		tfName.setText(placeHolder.getDesignPartView().getName());
		tfComment.setText(placeHolder.getComment());
	}
}
