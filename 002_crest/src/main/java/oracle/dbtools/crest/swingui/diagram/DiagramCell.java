package oracle.dbtools.crest.swingui.diagram;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.ContainedObjectWithDomain;
import oracle.dbtools.crest.model.design.ContainerObject;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ControllerApplication.ViewDetails;
import oracle.dbtools.crest.swingui.TVConnector;
import oracle.dbtools.crest.swingui.TopView;

/**
 * A cell of a diagram's workspace: the drawn form of one view of a model object. A container
 * (entity, table, view...) is a box with its name and its elements (attributes, columns); a
 * connector (relation, foreign key) is a line between the boxes of the objects it joins.
 */
public class DiagramCell {

	private static final Color FILL = new Color(255, 255, 225);

	private static final Color SELECTED = new Color(40, 90, 200);

	private final TopView topView;

	/** where the cell was drawn last */
	private Rectangle shown;

	public DiagramCell(TopView topView) {
		this.topView = topView;
	}

	public TopView getTopView() {
		return topView;
	}

	/**
	 * Moves (and sizes) the cell in the diagram.
	 */
	public void setNewBounds(Rectangle bounds) {
		topView.setBounds(bounds);
	}

	boolean isConnector() {
		return topView instanceof TVConnector;
	}

	/**
	 * @return the lines of the box: the name, then, unless View Details shows names only, one
	 *         per element ("P" marks a primary key element, "F" a foreign key one)
	 */
	private List<String> getLines() {
		List<String> lines = new ArrayList<String>();
		lines.add(topView.toString());
		if (topView.getModel() instanceof ContainerObject
				&& ApplicationView.getInstance().getController().getViewDetails().getLevel() == ViewDetails.ALL_DETAILS) {
			ContainedObject[] elements = ((ContainerObject) topView.getModel()).getElements();
			for (int i = 0; i < elements.length; i++) {
				String mark = "  "; //$NON-NLS-1$
				if (elements[i] instanceof ContainedObjectWithDomain) {
					ContainedObjectWithDomain e = (ContainedObjectWithDomain) elements[i];
					mark = e.isPKElement() ? "P " : e.isFKElement() ? "F " : mark; //$NON-NLS-1$ //$NON-NLS-2$
				}
				lines.add(mark + elements[i].getName());
			}
		}
		return lines;
	}

	/**
	 * @return the box of the cell as drawn with the font: its place, and the larger of its set
	 *         size and the size its lines need
	 */
	Rectangle getBox(FontMetrics fm) {
		Rectangle b = topView.getBounds();
		List<String> lines = getLines();
		int width = 0;
		for (String line : lines) {
			width = Math.max(width, fm.stringWidth(line));
		}
		b.width = Math.max(b.width, width + 20);
		b.height = Math.max(b.height, lines.size() * fm.getHeight() + 14);
		return b;
	}

	/**
	 * @return true when the point lies in the box (or near the line) drawn last
	 */
	public boolean contains(Point p) {
		if (isConnector()) {
			Line2D line = getLine();
			return line != null && line.ptSegDist(p) < 4;
		}
		return shown != null && shown.contains(p);
	}

	private Line2D getLine() {
		TVConnector c = (TVConnector) topView;
		TopView source = c.getSourceTopView();
		TopView target = c.getTargetTopView();
		if (source == null || target == null || source.getCellView() == null || target.getCellView() == null
				|| source.getCellView().shown == null || target.getCellView().shown == null) {
			return null;
		}
		Rectangle s = source.getCellView().shown;
		Rectangle t = target.getCellView().shown;
		return new Line2D.Double(border(s, t), border(t, s));
	}

	/**
	 * @return where the line from the middle of the box to the middle of the other one leaves
	 *         the box
	 */
	private static Point2D border(Rectangle box, Rectangle other) {
		double dx = other.getCenterX() - box.getCenterX();
		double dy = other.getCenterY() - box.getCenterY();
		double scale = Math.min(dx == 0 ? Double.MAX_VALUE : box.width / 2.0 / Math.abs(dx),
				dy == 0 ? Double.MAX_VALUE : box.height / 2.0 / Math.abs(dy));
		scale = Math.min(scale, 1);
		return new Point2D.Double(box.getCenterX() + dx * scale, box.getCenterY() + dy * scale);
	}

	/**
	 * Draws the cell; boxes are drawn before the lines that join them.
	 */
	public void paint(Graphics2D g, boolean selected) {
		if (isConnector()) {
			Line2D line = getLine();
			if (line != null) {
				g.setColor(selected ? SELECTED : Color.DARK_GRAY);
				g.setStroke(new BasicStroke(selected ? 2.5f : 1.2f));
				g.draw(line);
				g.fillOval((int) line.getX2() - 3, (int) line.getY2() - 3, 6, 6);
			}
			return;
		}
		FontMetrics fm = g.getFontMetrics();
		shown = getBox(fm);
		g.setColor(FILL);
		g.fill(shown);
		g.setColor(selected ? SELECTED : Color.BLACK);
		g.setStroke(new BasicStroke(selected ? 2.5f : 1f));
		g.draw(shown);
		List<String> lines = getLines();
		int y = shown.y + 5 + fm.getAscent();
		g.drawString(lines.get(0), shown.x + 10, y);
		g.drawLine(shown.x, y + fm.getDescent() + 2, shown.x + shown.width, y + fm.getDescent() + 2);
		g.setColor(Color.BLACK);
		for (int i = 1; i < lines.size(); i++) {
			y += fm.getHeight();
			g.drawString(lines.get(i), shown.x + 6, y + 4);
		}
	}

	/**
	 * Writes the cell as SVG where paint draws it: a box with its lines of text, or a line
	 * between the boxes written before it.
	 */
	void appendSVG(StringBuilder svg, FontMetrics fm) {
		if (isConnector()) {
			Line2D line = getLine();
			if (line != null) {
				svg.append(String.format(java.util.Locale.ROOT, "<line x1=\"%.1f\" y1=\"%.1f\" x2=\"%.1f\" y2=\"%.1f\" stroke=\"#404040\"/>\n", //$NON-NLS-1$
						line.getX1(), line.getY1(), line.getX2(), line.getY2()));
			}
			return;
		}
		shown = getBox(fm);
		svg.append("<rect x=\"" + shown.x + "\" y=\"" + shown.y + "\" width=\"" + shown.width + "\" height=\"" + shown.height //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				+ "\" fill=\"#ffffe1\" stroke=\"black\"/>\n"); //$NON-NLS-1$
		List<String> lines = getLines();
		int y = shown.y + 5 + fm.getAscent();
		for (int i = 0; i < lines.size(); i++) {
			String text = lines.get(i).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			svg.append("<text x=\"" + (shown.x + (i == 0 ? 10 : 6)) + "\" y=\"" + (i == 0 ? y : y + 4) + "\" xml:space=\"preserve\">" + text //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ "</text>\n"); //$NON-NLS-1$
			if (i == 0) {
				int under = y + fm.getDescent() + 2;
				svg.append("<line x1=\"" + shown.x + "\" y1=\"" + under + "\" x2=\"" + (shown.x + shown.width) + "\" y2=\"" + under //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						+ "\" stroke=\"black\"/>\n"); //$NON-NLS-1$
			}
			y += fm.getHeight();
		}
	}
}
