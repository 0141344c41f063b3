package oracle.dbtools.raptor.plsql;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.dbtools.parser.LexerToken;
import oracle.dbtools.parser.plsql.LazyNode;
import oracle.dbtools.parser.plsql.StackParser;
import oracle.dbtools.raptor.insight.Autocompleter;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Parses the text of an editor again shortly after each edit (tokens in src, the StackParser tree
 * in output). Edits made since the last parse wait in
 * increments; recalculatePosition maps a position of the edited text back to the parsed text.
 * After each parse that an edit started, the listeners of the editor are told: the GROUP BY
 * generator (Autocompleter) is one, from install on.
 */
public class BackgroundParser implements EditorPlugin {
	private static final int DELAY = 500;

	public LinkedList<LexerToken> src;
	public LazyNode output;
	public String text;
	public BasicEditorPane editor;
	/** edits since the last parse: {offset, length added (negative when removed)} */
	public List<int[]> increments = new LinkedList<int[]>();
	/** whether the last edit added or removed one character */
	public boolean isSingleChar;
	private final List<ParserEventListener> listeners = new LinkedList<ParserEventListener>();

	private final Timer timer = new Timer(DELAY, new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			if (editor != null) {
				text = editor.getText();
				parse();
				for (ParserEventListener l : listeners)
					l.stateChanged(BackgroundParser.this);
			}
		}
	});
	private final DocumentListener documentListener = new DocumentListener() {
		public void insertUpdate(DocumentEvent e) {
			edited(e.getOffset(), e.getLength());
		}

		public void removeUpdate(DocumentEvent e) {
			edited(e.getOffset(), -e.getLength());
		}

		public void changedUpdate(DocumentEvent e) {
		}
	};

	public BackgroundParser() {
		timer.setRepeats(false);
	}

	private void edited(int offset, int delta) {
		synchronized (this) {
			increments.add(new int[] { offset, delta });
		}
		isSingleChar = Math.abs(delta) == 1;
		timer.restart();
	}

	/**
	 * Parses the text and drops the pending edits.
	 */
	public void parse() {
		LinkedList<LexerToken> tokens = LexerToken.parse(text);
		LazyNode root = StackParser.parse(tokens);
		synchronized (this) {
			src = tokens;
			output = root;
			increments.clear();
		}
	}

	/**
	 * @return the position in the parsed text of a position in the edited text
	 */
	public synchronized int recalculatePosition(int pos) {
		for (int i = increments.size() - 1; i >= 0; i--) {
			int[] inc = increments.get(i);
			if (inc[0] < pos) {
				pos = Math.max(inc[0], pos - inc[1]);
			}
		}
		return pos;
	}

	public void install(BasicEditorPane pane) {
		editor = pane;
		listeners.add(new Autocompleter());
		pane.getDocument().addDocumentListener(documentListener);
		text = pane.getText();
		parse();
	}

	public void deinstall(BasicEditorPane pane) {
		pane.getDocument().removeDocumentListener(documentListener);
		timer.stop();
		listeners.clear();
		editor = null;
	}
}
