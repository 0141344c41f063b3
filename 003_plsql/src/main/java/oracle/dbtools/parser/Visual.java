package oracle.dbtools.parser;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.dbtools.util.Service;

/**
 * A window that shows a CYK chart: the cell in row x, column y (headed by the last token of the range) lists the symbols of the token
 * range [x,y); the header names the tokens.
 */
public class Visual {
	final List<LexerToken> tokens;
	final CYK cyk;
	final JFrame frame = new JFrame("CYK chart");

	public Visual(List<LexerToken> tokens, CYK cyk) {
		this.tokens = tokens;
		this.cyk = cyk;
	}

	public void draw(Matrix matrix) {
		final int m = tokens.size();
		final String[] header = new String[m + 1];
		header[0] = "x\\y";
		for (int y = 1; y <= m; y++)
			header[y] = y + " " + tokens.get(y - 1).content;
		final DefaultTableModel model = new DefaultTableModel(header, m);
		for (int x = 0; x < m; x++) {
			model.setValueAt(x + " " + tokens.get(x).content, x, 0);
			for (int y = x + 1; y <= m; y++) {
				final int[] entries = matrix.get(x, y);
				if (entries == null || entries.length == 0)
					continue;
				final StringBuilder sb = new StringBuilder();
				for (final int e : entries)
					sb.append(sb.length() == 0 ? "" : " ").append(cyk.allSymbols[Service.Y(e)]);
				model.setValueAt(sb.toString(), x, y);
			}
		}
		final JTable table = new JTable(model);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		frame.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setSize(900, 600);
		frame.setVisible(true);
	}
}
