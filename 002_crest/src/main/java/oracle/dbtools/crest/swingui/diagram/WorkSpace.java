package oracle.dbtools.crest.swingui.diagram;

import java.awt.Color;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Plain stand-in for the diagram drawing surface of a design part view: it holds the diagram's
 * cells in the order they were added and shows each as a labelled box; selected cells are
 * drawn with a highlighted border.
 */
public class WorkSpace extends JPanel {

	private static final long serialVersionUID = 1L;

	private final List<DiagramCell> roots = new ArrayList<DiagramCell>();

	private final List<JLabel> boxes = new ArrayList<JLabel>();

	private final List<DiagramCell> selection = new ArrayList<DiagramCell>();

	public WorkSpace() {
		super(new FlowLayout(FlowLayout.LEFT, 20, 20));
		setBackground(Color.WHITE);
	}

	public void addRoot(DiagramCell cell) {
		roots.add(cell);
		JLabel box = new JLabel(cell.getTopView().toString());
		boxes.add(box);
		add(box);
		updateSettings();
	}

	/**
	 * @return the cells of the diagram
	 */
	public Object[] getRoots() {
		return roots.toArray();
	}

	/**
	 * @return the selected cells
	 */
	public Object[] getSelectionCells() {
		return selection.toArray();
	}

	public void selectAll() {
		selection.clear();
		selection.addAll(roots);
		updateSettings();
	}

	/**
	 * Draws the cells again with the current names and selection.
	 */
	public void updateSettings() {
		for (int i = 0; i < roots.size(); i++) {
			DiagramCell cell = roots.get(i);
			JLabel box = boxes.get(i);
			box.setText(cell.getTopView().toString());
			box.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createLineBorder(selection.contains(cell) ? Color.BLUE : Color.BLACK,
							selection.contains(cell) ? 2 : 1), BorderFactory.createEmptyBorder(8, 12, 8, 12)));
		}
		revalidate();
		repaint();
	}
}
