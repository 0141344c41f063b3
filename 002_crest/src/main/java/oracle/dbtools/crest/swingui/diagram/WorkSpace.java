package oracle.dbtools.crest.swingui.diagram;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * The drawing surface of a design part view: it holds the diagram's cells and draws them at
 * their places, boxes first and the lines joining them over them. A click selects the cell
 * under the mouse (with Shift or Ctrl it is added to the selection), a drag moves the selected
 * boxes. The diagram is drawn scaled by its zoom factor; it prints and exports at its actual size.
 */
public class WorkSpace extends JPanel {

	private static final long serialVersionUID = 1L;

	private final List<DiagramCell> roots = new ArrayList<DiagramCell>();

	private final List<DiagramCell> selection = new ArrayList<DiagramCell>();

	/** the zoom factor the diagram is drawn with: 1 is its actual size */
	private double scale = 1;

	/** what arrangeSelection does with the selected boxes */
	public static final int ALIGN_LEFT = 0, ALIGN_TOP = 1, EQUAL_WIDTH = 2, EQUAL_HEIGHT = 3;

	public WorkSpace() {
		setBackground(Color.WHITE);
		MouseAdapter mouse = new MouseAdapter() {
			private Point last;

			@Override
			public void mousePressed(MouseEvent e) {
				DiagramCell cell = getCellAt(toDiagram(e));
				if (!e.isShiftDown() && !e.isControlDown() && !selection.contains(cell)) {
					selection.clear();
				}
				if (cell != null && !selection.contains(cell)) {
					selection.add(cell);
				}
				last = cell != null ? toDiagram(e) : null;
				repaint();
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				if (last == null) {
					return;
				}
				Point p = toDiagram(e);
				int dx = p.x - last.x;
				int dy = p.y - last.y;
				last = p;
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

	/**
	 * @return the point of the diagram (at its actual size) under the mouse
	 */
	private Point toDiagram(MouseEvent e) {
		return new Point((int) (e.getX() / scale), (int) (e.getY() / scale));
	}

	public double getScale() {
		return scale;
	}

	/**
	 * Zooms the diagram: it is drawn scale times its actual size.
	 */
	public void setScale(double scale) {
		this.scale = scale;
		updateSettings();
	}

	/**
	 * Zooms the diagram so that all its boxes show in the workspace's scroll pane (without scroll
	 * bars).
	 */
	public void fitScreen() {
		Dimension size = getDiagramSize();
		JScrollPane pane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, this);
		Rectangle visible = pane == null ? getVisibleRect() : SwingUtilities.calculateInnerArea(pane, null);
		setScale(size.width == 0 ? 1 : Math.min(visible.width / (double) size.width, visible.height / (double) size.height));
	}

	/**
	 * Gives the selected boxes the left edge (ALIGN_LEFT) or top edge (ALIGN_TOP) of the leftmost
	 * or topmost of them, or the width (EQUAL_WIDTH) or height (EQUAL_HEIGHT) of the widest or
	 * highest of them.
	 */
	public void arrangeSelection(int how) {
		FontMetrics fm = getFontMetrics(getFont());
		Rectangle extreme = new Rectangle(Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
		for (DiagramCell cell : selection) {
			if (!cell.isConnector()) {
				Rectangle b = cell.getBox(fm);
				extreme.setBounds(Math.min(extreme.x, b.x), Math.min(extreme.y, b.y), Math.max(extreme.width, b.width),
						Math.max(extreme.height, b.height));
			}
		}
		for (DiagramCell cell : new ArrayList<DiagramCell>(selection)) {
			if (!cell.isConnector()) {
				Rectangle b = cell.getTopView().getBounds();
				if (how == ALIGN_LEFT) {
					b.x = extreme.x;
				} else if (how == ALIGN_TOP) {
					b.y = extreme.y;
				} else if (how == EQUAL_WIDTH) {
					b.width = extreme.width;
				} else {
					b.height = extreme.height;
				}
				cell.setNewBounds(b);
			}
		}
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
	 * @return the size of the diagram at its actual size: room for all the boxes, with a margin
	 */
	public Dimension getDiagramSize() {
		Dimension size = new Dimension();
		FontMetrics fm = getFontMetrics(getFont());
		for (DiagramCell cell : roots) {
			if (!cell.isConnector()) {
				Rectangle b = cell.getBox(fm);
				size.width = Math.max(size.width, b.x + b.width + 40);
				size.height = Math.max(size.height, b.y + b.height + 40);
			}
		}
		return size;
	}

	/**
	 * @return room for the zoomed diagram, at least 400 by 300
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension size = getDiagramSize();
		return new Dimension(Math.max(400, (int) Math.ceil(size.width * scale)), Math.max(300, (int) Math.ceil(size.height * scale)));
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.scale(scale, scale);
		paintDiagram(g2, selection);
		g2.dispose();
	}

	/**
	 * Draws the cells at the diagram's actual size, boxes first and the lines over them.
	 */
	private void paintDiagram(Graphics2D g2, List<DiagramCell> selected) {
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setFont(getFont());
		for (DiagramCell cell : roots) {
			if (!cell.isConnector()) {
				cell.paint(g2, selected.contains(cell));
			}
		}
		for (DiagramCell cell : roots) {
			if (cell.isConnector()) {
				cell.paint(g2, selected.contains(cell));
			}
		}
	}

	/**
	 * Prints the diagram on one page, made smaller when it does not fit; nothing is printed when
	 * the print dialog is cancelled.
	 */
	public void print(String jobName) throws PrinterException {
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setJobName(jobName);
		job.setPrintable((g, format, page) -> {
			if (page > 0) {
				return Printable.NO_SUCH_PAGE;
			}
			Dimension size = getDiagramSize();
			Graphics2D g2 = (Graphics2D) g;
			g2.translate(format.getImageableX(), format.getImageableY());
			double s = Math.min(1, Math.min(format.getImageableWidth() / size.width, format.getImageableHeight() / size.height));
			g2.scale(s, s);
			paintDiagram(g2, Collections.<DiagramCell> emptyList());
			return Printable.PAGE_EXISTS;
		});
		if (job.printDialog()) {
			job.print();
		}
	}

	/**
	 * Writes the diagram at its actual size as an image on white; the file's extension names the
	 * format (png, jpg...).
	 */
	public void writeImage(File file) throws IOException {
		Dimension size = getDiagramSize();
		BufferedImage image = new BufferedImage(Math.max(1, size.width), Math.max(1, size.height), BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = image.createGraphics();
		g2.setColor(Color.WHITE);
		g2.fillRect(0, 0, image.getWidth(), image.getHeight());
		paintDiagram(g2, Collections.<DiagramCell> emptyList());
		g2.dispose();
		String format = file.getName().substring(file.getName().lastIndexOf('.') + 1);
		if (!ImageIO.write(image, format, file)) {
			throw new IOException("No image writer for " + format); //$NON-NLS-1$
		}
	}

	/**
	 * Writes the diagram at its actual size as a one page PDF file.
	 */
	public void writePDF(File file) throws IOException {
		Dimension size = getDiagramSize();
		Document document = new Document(new com.itextpdf.text.Rectangle(Math.max(1, size.width), Math.max(1, size.height)));
		try (OutputStream out = new FileOutputStream(file)) {
			PdfWriter writer = PdfWriter.getInstance(document, out);
			document.open();
			Graphics2D g2 = writer.getDirectContent().createGraphics(Math.max(1, size.width), Math.max(1, size.height));
			paintDiagram(g2, Collections.<DiagramCell> emptyList());
			g2.dispose();
			document.close();
		} catch (DocumentException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Writes the diagram at its actual size as an SVG file: its boxes with their lines of text,
	 * and the lines joining them.
	 */
	public void writeSVG(File file) throws IOException {
		Dimension size = getDiagramSize();
		FontMetrics fm = getFontMetrics(getFont());
		StringBuilder svg = new StringBuilder("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + size.width //$NON-NLS-1$
				+ "\" height=\"" + size.height + "\" font-family=\"sans-serif\" font-size=\"" //$NON-NLS-1$ //$NON-NLS-2$
				+ getFont().getSize() + "\">\n"); //$NON-NLS-1$
		for (DiagramCell cell : roots) {
			if (!cell.isConnector()) {
				cell.appendSVG(svg, fm);
			}
		}
		for (DiagramCell cell : roots) {
			if (cell.isConnector()) {
				cell.appendSVG(svg, fm);
			}
		}
		svg.append("</svg>\n"); //$NON-NLS-1$
		Files.write(file.toPath(), svg.toString().getBytes(StandardCharsets.UTF_8));
	}
}
