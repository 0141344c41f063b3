/* Stand-in for the IDE host's oracle.javatools.editor.TextTabber: while active, Tab selects the
   next of the given text ranges of an editor (such as the parts of inserted code to fill in) and
   Escape ends it. */
package oracle.javatools.editor;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

public class TextTabber {
  private final BasicEditorPane editor;
  private final List<Position[]> ranges = new ArrayList<Position[]>();
  private int current = -1;

  public TextTabber(BasicEditorPane editor) {
    this.editor = editor;
  }

  public void addRange(int start, int end) {
    try {
      ranges.add(new Position[] { editor.getDocument().createPosition(start),
                                  editor.getDocument().createPosition(end) });
    } catch (BadLocationException e) {
      throw new IndexOutOfBoundsException(e.getMessage());
    }
  }

  public void setActive(boolean active) {
    if (active && !ranges.isEmpty()) {
      editor.getInputMap().put(KeyStroke.getKeyStroke("TAB"), "text-tabber-next");
      editor.getInputMap().put(KeyStroke.getKeyStroke("ESCAPE"), "text-tabber-end");
      editor.getActionMap().put("text-tabber-next", new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          next();
        }
      });
      editor.getActionMap().put("text-tabber-end", new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          setActive(false);
        }
      });
      current = -1;
      next();
    } else {
      editor.getInputMap().remove(KeyStroke.getKeyStroke("TAB"));
      editor.getInputMap().remove(KeyStroke.getKeyStroke("ESCAPE"));
    }
  }

  private void next() {
    current = (current + 1) % ranges.size();
    Position[] r = ranges.get(current);
    editor.select(r[0].getOffset(), r[1].getOffset());
  }
}
