/*
 * Reads two streams as UTF-8 text into two text areas, splits both into lines and highlights every
 * differing block on each side. compare runs diff and repaints the highlights; it runs once from
 * the constructor and again after each copy. The blocks list and the current index are shared
 * state: next steps through the blocks cyclically, and copyToRight rewrites the right text from
 * the current block, then resets current and recomputes. The panel with its two buttons is built
 * on the first getGUI call.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;

import oracle.dbtools.crest.util.logging.Logger;

/**
 * Side by side comparison of two texts by lines. The differing blocks are marked; "Next" moves
 * to the next block and "Copy to Right" puts the left side's lines of that block in place of the
 * right side's, so that a merge into a read-only right side is still possible.
 */
public class TextCompareEditor {

	private static final Logger LOGGER = new Logger(TextCompareEditor.class);

	private static final Color CHANGED = new Color(255, 230, 170);

	/** a differing block: lines [leftStart, leftEnd) against [rightStart, rightEnd) */
	static class Block {
		/**
		 * End indexes are exclusive; an empty range (start equal to end) means the block only adds
		 * or removes lines on the other side.
		 */
		int leftStart, leftEnd, rightStart, rightEnd;

		Block(int leftStart, int leftEnd, int rightStart, int rightEnd) {
			this.leftStart = leftStart;
			this.leftEnd = leftEnd;
			this.rightStart = rightStart;
			this.rightEnd = rightEnd;
		}
	}

	private final JTextArea leftArea = new JTextArea();
	private final JTextArea rightArea = new JTextArea();
	private final String leftTitle;
	private final String rightTitle;
	private List<Block> blocks = new ArrayList<Block>();
	/**
	 * Index into blocks of the last block moved to; -1 before the first Next and after each copy.
	 */
	private int current = -1;
	private JPanel gui;

	public TextCompareEditor(InputStream left, InputStream right, String leftTitle, String rightTitle,
			boolean editableLeft, boolean editableRight) {
		this.leftTitle = leftTitle;
		this.rightTitle = rightTitle;
		leftArea.setText(read(left));
		rightArea.setText(read(right));
		leftArea.setEditable(editableLeft);
		rightArea.setEditable(editableRight);
		compare();
	}

	/**
	 * A null stream gives empty text, and a read error is logged and also gives empty text, so the
	 * editor still opens.
	 */
	private static String read(InputStream in) {
		if (in == null) {
			return "";
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			LOGGER.error(e);
			return "";
		}
	}

	private static List<String> lines(String text) {
		// Limit -1 keeps trailing empty strings, so "a\n" gives [a, ""] and list indexes match the
		// text area's line numbers.
		return Arrays.asList(text.split("\n", -1));
	}

	/**
	 * The blocks in which two line lists differ, from their longest common subsequence of lines
	 * (common head and tail taken off first; a middle too large to compare line by line counts as
	 * one block).
	 */
	static List<Block> diff(List<String> a, List<String> b) {
		List<Block> result = new ArrayList<Block>();
		// Example: a = [x, y, z] and b = [x, q, z] give head 1, tail 1 and n = m = 1, and the walk
		// below yields the single block (1,2,1,2).
		int head = 0;
		while (head < a.size() && head < b.size() && a.get(head).equals(b.get(head))) {
			head++;
		}
		int tail = 0;
		// Tail is capped at size minus head so it never overlaps the head: for a = [x, x] and b =
		// [x], head is 1 and tail 0, giving block (1,2,1,1).
		while (tail < a.size() - head && tail < b.size() - head
				&& a.get(a.size() - 1 - tail).equals(b.get(b.size() - 1 - tail))) {
			tail++;
		}
		int n = a.size() - head - tail, m = b.size() - head - tail;
		if (n == 0 && m == 0) {
			return result;
		}
		// A middle of more than 4,000,000 line pairs (for example 2,001 by 2,000 lines) is not
		// compared, which bounds the table's memory; a middle empty on one side is a pure
		// insertion or deletion.
		if ((long) n * m > 4000000L || n == 0 || m == 0) {
			result.add(new Block(head, head + n, head, head + m));
			return result;
		}
		// lcs[i][j] holds the longest common subsequence length of the middle suffixes from i and
		// j; row n and column m stay 0.
		int[][] lcs = new int[n + 1][m + 1];
		for (int i = n - 1; i >= 0; i--) {
			for (int j = m - 1; j >= 0; j--) {
				lcs[i][j] = a.get(head + i).equals(b.get(head + j)) ? lcs[i + 1][j + 1] + 1
						: Math.max(lcs[i + 1][j], lcs[i][j + 1]);
			}
		}
		// si and sj mark where the open block starts, -1 while no block is open.
		int i = 0, j = 0, si = -1, sj = -1;
		while (i < n || j < m) {
			if (i < n && j < m && a.get(head + i).equals(b.get(head + j))) {
				if (si >= 0) {
					result.add(new Block(head + si, head + i, head + sj, head + j));
					si = -1;
				}
				i++;
				j++;
			} else {
				if (si < 0) {
					si = i;
					sj = j;
				}
				// Advances along b when that loses no common length, otherwise along a; once one
				// side is used up only the other advances.
				if (j < m && (i == n || lcs[i][j + 1] >= lcs[i + 1][j])) {
					j++;
				} else {
					i++;
				}
			}
		}
		// A block still open at the end runs to the end of both middles.
		if (si >= 0) {
			result.add(new Block(head + si, head + n, head + sj, head + m));
		}
		return result;
	}

	private void compare() {
		blocks = diff(lines(leftArea.getText()), lines(rightArea.getText()));
		mark(leftArea, true);
		mark(rightArea, false);
	}

	private void mark(JTextArea area, boolean left) {
		// Old highlights are cleared first because compare runs again after every copy.
		area.getHighlighter().removeAllHighlights();
		DefaultHighlighter.DefaultHighlightPainter painter = new DefaultHighlighter.DefaultHighlightPainter(CHANGED);
		for (Block b : blocks) {
			int start = left ? b.leftStart : b.rightStart;
			int end = left ? b.leftEnd : b.rightEnd;
			try {
				for (int line = start; line < end; line++) {
					area.getHighlighter().addHighlight(area.getLineStartOffset(line), area.getLineEndOffset(line), painter);
				}
			} catch (BadLocationException e) {
				LOGGER.error(e);
			}
		}
	}

	private void next() {
		if (blocks.isEmpty()) {
			return;
		}
		// Wraps around: with 3 blocks current goes 0, 1, 2, 0.
		current = (current + 1) % blocks.size();
		try {
			Block b = blocks.get(current);
			// A block starting past the last line, such as an insertion at the very end, is
			// clamped to the last line so the offset lookup stays valid.
			leftArea.setCaretPosition(leftArea.getLineStartOffset(Math.min(b.leftStart, leftArea.getLineCount() - 1)));
			rightArea.setCaretPosition(rightArea.getLineStartOffset(Math.min(b.rightStart, rightArea.getLineCount() - 1)));
		} catch (BadLocationException e) {
			LOGGER.error(e);
		}
	}

	/**
	 * Replaces the right side's lines of the current block (the first if none is current) by the
	 * left side's.
	 */
	void copyToRight() {
		if (blocks.isEmpty()) {
			return;
		}
		// With current at -1 (no Next yet) the first block is used.
		Block b = blocks.get(Math.max(current, 0));
		List<String> left = lines(leftArea.getText());
		List<String> right = new ArrayList<String>(lines(rightArea.getText()));
		// Example: right [a, q, c], left [a, p, p, c] and block (1,3,1,2) give [a] + [p, p] + [c].
		List<String> merged = new ArrayList<String>(right.subList(0, b.rightStart));
		merged.addAll(left.subList(b.leftStart, b.leftEnd));
		merged.addAll(right.subList(b.rightEnd, right.size()));
		// Joining with "\n" undoes lines(), so a trailing newline survives as a trailing empty
		// line.
		rightArea.setText(String.join("\n", merged));
		// The block indexes are stale after the edit; recomputing drops the copied block and
		// shifts the later ones up.
		current = -1;
		compare();
	}

	public Component getGUI() {
		// Built once; later calls return the same panel.
		if (gui == null) {
			JPanel texts = new JPanel(new GridLayout(1, 2, 4, 0));
			JScrollPane leftPane = new JScrollPane(leftArea);
			leftPane.setBorder(BorderFactory.createTitledBorder(leftTitle));
			JScrollPane rightPane = new JScrollPane(rightArea);
			rightPane.setBorder(BorderFactory.createTitledBorder(rightTitle));
			texts.add(leftPane);
			texts.add(rightPane);
			JPanel tools = new JPanel(new FlowLayout(FlowLayout.LEFT));
			JButton nextButton = new JButton("Next Difference");
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					next();
				}
			});
			JButton copyButton = new JButton("Copy to Right");
			copyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					copyToRight();
				}
			});
			tools.add(nextButton);
			tools.add(copyButton);
			gui = new JPanel(new BorderLayout());
			gui.add(tools, BorderLayout.NORTH);
			gui.add(texts, BorderLayout.CENTER);
		}
		return gui;
	}

	/**
	 * Holds any copyToRight merges, or user edits if the right side is editable.
	 */
	public String getRightText() {
		return rightArea.getText();
	}
}
