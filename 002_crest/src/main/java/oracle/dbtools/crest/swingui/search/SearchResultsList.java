/*
 * Keeps search hits in a DefaultListModel shown by a scrolling JList, in a dialog owned by the
 * application's frame; rows are appended by addDesignObject and reordered only when sort is
 * called.
 */
package oracle.dbtools.crest.swingui.search;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * The window listing what the last search found, one object a row.
 */
public class SearchResultsList extends JDialog {

	private static final long serialVersionUID = 1L;

	private final DefaultListModel model = new DefaultListModel();

	public SearchResultsList(ApplicationView appView) {
		super(appView.getFrame(), Messages.getString("SearchResultsList.SearchResults")); //$NON-NLS-1$
		JList list = new JList(model);
		JScrollPane pane = new JScrollPane(list);
		pane.setPreferredSize(new Dimension(300, 250));
		getContentPane().add(pane, BorderLayout.CENTER);
	}

	public void clear() {
		model.clear();
	}

	public boolean isEmpty() {
		return model.isEmpty();
	}

	public void addDesignObject(Object object) {
		model.addElement(object);
	}

	/** sorts the rows by name, ignoring case */
	@SuppressWarnings("unchecked")
	public void sort() {
		// DefaultListModel cannot sort in place, so the rows are copied to a list, sorted there,
		// and put back in the new order.
		List<Object> rows = Collections.list(model.elements());
		Collections.sort(rows, new Comparator<Object>() {
			public int compare(Object o1, Object o2) {
				// Rows compare by toString, so an ItemsHolder sorts by its element's name; for
				// example "emp" comes before "Orders" because case is ignored.
				return o1.toString().compareToIgnoreCase(o2.toString());
			}
		});
		model.clear();
		for (Object row : rows) {
			model.addElement(row);
		}
	}
}
