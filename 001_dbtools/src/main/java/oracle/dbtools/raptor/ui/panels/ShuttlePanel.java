/*
 * Two-list shuttle picker: items move between a source list and a selected list by buttons or
 * double-click, and the panel records the net change since the lists were last loaded. The
 * constructor or setLists fills both DefaultListModels, and getPanel must then be called to attach
 * the mouse listeners, button commands and GridBag layout. Every move goes through selectString or
 * removeString, which keep the added and removed lists from holding the same item. A caller reads
 * getAdded, getRemoved and getSelected once the user is done.
 */
package oracle.dbtools.raptor.ui.panels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.dbtools.raptor.controls.ControlsArb;
import oracle.dbtools.raptor.diff.ui.DiffWizArb;
import oracle.dbtools.raptor.images.RaptorImagesArb;

public class ShuttlePanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

	private JScrollPane sourceScrollPane1 = new JScrollPane();

	private JScrollPane selectedScrollPane1 = new JScrollPane();

	private JButton addOne = new JButton();

	private JButton remOne = new JButton();

	private JButton addAll = new JButton();

	private JButton remAll = new JButton();

	/**
	 * Both lists are backed by DefaultListModel, and every method casts getModel() to it, so
	 * replacing the model with another type would throw ClassCastException.
	 */
	private JList _sourceList;
	private JList _selectedList;

	/**
	 * Net changes against the last loaded state: added holds items moved into the selected list
	 * that were not taken out earlier, and removed holds the reverse.
	 */
	private List<String> added = new ArrayList<String>();
	private List<String> removed = new ArrayList<String>();

	/**
	 * A null list leaves the matching model empty; items are copied in order, and duplicates are
	 * kept as given.
	 */
	public ShuttlePanel(List<String> sourceList, List<String> selectedList) {
		_sourceList = new JList(new DefaultListModel());
		if (sourceList != null) {
			for (String str : sourceList) {
				((DefaultListModel) _sourceList.getModel()).addElement(str);
			}
		}
		_selectedList = new JList(new DefaultListModel());
		if (selectedList != null) {
			for (String str : selectedList) {
				((DefaultListModel) _selectedList.getModel()).addElement(str);
			}
		}
	}

	/**
	 * Use to dynamically change both the source and selected lists.
	 * 
	 * @param sourceList
	 * @param selectedList
	 */
	public void setLists(List<String> sourceList, List<String> selectedList) {
		((DefaultListModel) _sourceList.getModel()).removeAllElements();
		if (sourceList != null) {
			for (String str : sourceList) {
				((DefaultListModel) _sourceList.getModel()).addElement(str);
			}
		}
		((DefaultListModel) _selectedList.getModel()).removeAllElements();
		if (selectedList != null) {
			for (String str : selectedList) {
				((DefaultListModel) _selectedList.getModel()).addElement(str);
			}
		}
		// clear out old added, removed
		added = new ArrayList<String>();
		removed = new ArrayList<String>();
	}

	/**
	 * Toggles the four buttons and both lists together; the changes recorded so far are kept.
	 */
	public void enableShuttle(boolean yes) {
		addOne.setEnabled(yes);
		remOne.setEnabled(yes);
		addAll.setEnabled(yes);
		remAll.setEnabled(yes);
		_selectedList.setEnabled(yes);
		_sourceList.setEnabled(yes);
	}

	/**
	 * A move back cancels an earlier opposite move instead of recording both. Example: "A" starts
	 * selected and is removed (removed=[A]), then re-added, so removed becomes [] and added stays
	 * []. Repeated adds are stored once.
	 */
	private void selectString(String str) {
		if (removed.contains(str)) {
			removed.remove(str);
			// don't want the object to be added to both lists
		} else if (!added.contains(str)) {
			added.add(str);
		}
	}

	/**
	 * Mirror of selectString: a removal cancels a pending addition, otherwise it is recorded once
	 * in removed.
	 */
	private void removeString(String str) {
		if (added.contains(str)) {
			added.remove(str);
			// don't want the object to be added to both lists
		} else if (!removed.contains(str)) {
			removed.add(str);
		}
	}

	/**
	 * Returns the live list, so later moves in the panel show up in it until setLists replaces it.
	 */
	public List<String> getAdded() {
		return added;
	}

	public List<String> getRemoved() {
		return removed;
	}

	/**
	 * Copies the selected model in display order, giving the full current selection rather than
	 * only the changes.
	 */
	public List<String> getSelected() {
		List<String> retList = new ArrayList<String>();
		DefaultListModel model = (DefaultListModel) _selectedList.getModel();
		if (model != null) {
			for (int i = 0; i < model.size(); i++) {
				retList.add((String) model.get(i));
			}
		}
		return retList;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getPanel() {

		_sourceList.setDragEnabled(false);
		_sourceList.getAccessibleContext().setAccessibleName(ControlsArb.getString("LIST_ACCESS"));

		// Double-click moves every selected value, not just the clicked row; the first click of
		// the pair has normally made the selection.
		_sourceList.addMouseListener(new MouseListener() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// double click to select
				if (e.getClickCount() == 2) {
					Object[] o = _sourceList.getSelectedValues();
					for (int i = 0; i < o.length; i++) {
						String s = (String) o[i];
						((DefaultListModel) _sourceList.getModel()).removeElement(s);

						((DefaultListModel) _selectedList.getModel()).addElement(s);
						selectString(s);
					}
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseReleased(MouseEvent e) {
			}
		});

		_selectedList.setDragEnabled(false);
		_selectedList.getAccessibleContext().setAccessibleName(ControlsArb.getString("LIST_ACCESS"));
		_selectedList.addMouseListener(new MouseListener() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// double click to remove
				if (e.getClickCount() == 2) {
					Object[] o = _selectedList.getSelectedValues();
					for (int i = 0; i < o.length; i++) {
						String s = (String) o[i];
						((DefaultListModel) _selectedList.getModel()).removeElement(s);
						((DefaultListModel) _sourceList.getModel()).addElement(s);
						removeString(s);
					}
				}
			}

			@Override
			public void mouseEntered(MouseEvent e) {
			}

			@Override
			public void mouseExited(MouseEvent e) {
			}

			@Override
			public void mousePressed(MouseEvent e) {
			}

			@Override
			public void mouseReleased(MouseEvent e) {
			}
		});

		// These action command strings are the keys actionPerformed compares against, so both
		// places must change together.
		addAll.setActionCommand(">>");

		addAll.getAccessibleContext().setAccessibleName(DiffWizArb.getString("ADD_ALL"));
		addAll.setName(DiffWizArb.getString("ADD_ALL"));

		addAll.setIcon(RaptorImagesArb.getIcon("LAST_ENA"));
		addAll.addActionListener(this);
		addOne.setActionCommand(">");

		addOne.getAccessibleContext().setAccessibleName(DiffWizArb.getString("ADD_SELECTED"));
		addOne.setName(DiffWizArb.getString("ADD_SELECTED"));

		addOne.setIcon(RaptorImagesArb.getIcon("NEXT_ENA"));
		addOne.addActionListener(this);
		remAll.setActionCommand("<<");

		remAll.getAccessibleContext().setAccessibleName(DiffWizArb.getString("REMOVE_ALL"));
		remAll.setName(DiffWizArb.getString("REMOVE_ALL"));

		remAll.setIcon(RaptorImagesArb.getIcon("FIRST_ENA"));
		remAll.addActionListener(this);
		remOne.setActionCommand("<");

		remOne.getAccessibleContext().setAccessibleName(DiffWizArb.getString("REMOVE_SELECTED"));
		remOne.setName(DiffWizArb.getString("REMOVE_SELECTED"));

		remOne.setIcon(RaptorImagesArb.getIcon("PREV_ENA"));
		remOne.addActionListener(this);
		sourceScrollPane1.setViewportView(_sourceList);
		selectedScrollPane1.setViewportView(_selectedList);

		// The source list in column 0 and the selected list in column 2 share the extra width
		// equally; the buttons sit in column 1, one per row, with no horizontal weight.
		this.setLayout(new GridBagLayout());
		this.add(sourceScrollPane1, new GridBagConstraints(0, 0, 1, 5, 1.0, 0.4, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		this.add(addOne, new GridBagConstraints(1, 1, 1, 1, 0d, 0.2, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		this.add(addAll, new GridBagConstraints(1, 2, 1, 1, 0d, 0.2, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		this.add(remOne, new GridBagConstraints(1, 3, 1, 1, 0d, 0.2, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		this.add(remAll, new GridBagConstraints(1, 4, 1, 1, 0d, 0.2, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		this.add(selectedScrollPane1, new GridBagConstraints(2, 1, 1, 5, 1.0, 0.4, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// Returns this panel after wiring, so callers add the result directly to their container.
		return this;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Each branch reads its items into an array first (getSelectedValues or toArray), so
		// removing elements from the model during the loop does not skip entries. removeElement
		// drops only the first equal entry.
		if (e.getActionCommand().equals(">")) {
			Object[] o = _sourceList.getSelectedValues();
			for (int i = 0; i < o.length; i++) {
				String s = (String) o[i];
				((DefaultListModel) _selectedList.getModel()).addElement(s);
				((DefaultListModel) _sourceList.getModel()).removeElement(s);
				selectString(s);
			}
		} else if (e.getActionCommand().equals("<")) {
			Object[] o = _selectedList.getSelectedValues();
			for (int i = 0; i < o.length; i++) {
				String s = (String) o[i];
				((DefaultListModel) _sourceList.getModel()).addElement(s);
				((DefaultListModel) _selectedList.getModel()).removeElement(s);
				removeString(s);
			}
		} else if (e.getActionCommand().equals(">>")) {
			Object[] o = ((DefaultListModel) _sourceList.getModel()).toArray();
			for (int i = 0; i < o.length; i++) {
				String s = (String) o[i];
				((DefaultListModel) _selectedList.getModel()).addElement(s);
				((DefaultListModel) _sourceList.getModel()).removeElement(s);
				selectString(s);
			}
		} else if (e.getActionCommand().equals("<<")) {
			Object[] o = ((DefaultListModel) _selectedList.getModel()).toArray();
			for (int i = 0; i < o.length; i++) {
				String s = (String) o[i];
				((DefaultListModel) _sourceList.getModel()).addElement(s);
				((DefaultListModel) _selectedList.getModel()).removeElement(s);
				removeString(s);
			}
		}
	}

}
