package oracle.dbtools.crest.swingui.diagram;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The drawing surface of a design part view: it holds the diagram's cells and draws them at
 * their places, boxes first and the lines joining them over them. A click selects the cell
 * under the mouse (with Shift or Ctrl it is added to the selection), a drag moves the selected
 * boxes.
 */
public class WorkSpace extends JPanel {

	private static final long serialVersionUID = 1L;

	private final List<DiagramCell> roots = new ArrayList<DiagramCell>();

	private final List<DiagramCell> selection = new ArrayList<DiagramCell>();

	public WorkSpace() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			private Point last;

			@Override
			public void mousePressed(MouseEvent e) {
				DiagramCell cell = getCellAt(e.getPoint());
				if (!e.isShiftDown() && !e.isControlDown() && !selection.contains(cell)) {
					selection.clear();
				}
				if (cell != null && !selection.contains(cell)) {
					selection.add(cell);
				}
				last = cell != null ? e.getPoint() : null;
				repaint();
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				if (last == null) {
					return;
				}
				int dx = e.getX() - last.x;
				int dy = e.getY() - last.y;
				last = e.getPoint();
				for (DiagramCell cell : new ArrayList<DiagramCell>(selection)) {
					if (!cell.isConnector()) {
						Rectangle b = cell.getTopView().getBounds();
						b.translate(dx, dy);
						cell.setNewBounds(b);
					}
				}
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addRoot(DiagramCell cell) {
		roots.add(cell);
		updateSettings();
	}

	/**
	 * Takes the cell out of the diagram (and out of the selection).
	 */
	public void removeRoot(DiagramCell cell) {
		roots.remove(cell);
		selection.remove(cell);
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
	 * @return the top-most cell at the point: a box before a line, the one drawn last first
	 */
	public DiagramCell getCellAt(Point p) {
		for (int i = roots.size() - 1; i >= 0; i--) {
			if (!roots.get(i).isConnector() && roots.get(i).contains(p)) {
				return roots.get(i);
			}
		}
		for (int i = roots.size() - 1; i >= 0; i--) {
			if (roots.get(i).isConnector() && roots.get(i).contains(p)) {
				return roots.get(i);
			}
		}
		return null;
	}

	/**
	 * Draws the cells again with the current names, places and selection.
	 */
	public void updateSettings() {
		revalidate();
		repaint();
	}

	/**
	 * @return room for all the boxes, with a margin
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension size = new Dimension(400, 300);
		Graphics g = getGraphics();
		for (DiagramCell cell : roots) {
			if (!cell.isConnector()) {
				Rectangle b = g != null ? cell.getBox(g.getFontMetrics(getFont())) : cell.getTopView().getBounds();
				size.width = Math.max(size.width, b.x + b.width + 40);
				size.height = Math.max(size.height, b.y + b.height + 40);
			}
		}
		if (g != null) {
			g.dispose();
		}
		return size;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (DiagramCell cell : roots) {
			if (!cell.isConnector()) {
				cell.paint(g2, selection.contains(cell));
			}
		}
		for (DiagramCell cell : roots) {
			if (cell.isConnector()) {
				cell.paint(g2, selection.contains(cell));
			}
		}
		g2.dispose();
	}
}
