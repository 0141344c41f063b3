/* Stand-in for the IDE host's oracle.javatools.editor.BasicDocument: the document of an editor
   pane, named after its content type, and seen as a TextBuffer. */
package oracle.javatools.editor;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import oracle.javatools.buffer.TextBuffer;

public class BasicDocument extends PlainDocument {
  private final String name;
  private final TextBuffer buffer = new DocumentBuffer();
  private boolean modified;

  public BasicDocument(String name) {
    this.name = name;
    addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        modified = true;
      }

      public void removeUpdate(DocumentEvent e) {
        modified = true;
      }

      public void changedUpdate(DocumentEvent e) {
      }
    });
  }

  public String getName() {
    return name;
  }

  public TextBuffer getTextBuffer() {
    return buffer;
  }

  /** The document whose text buffer that is, or null. */
  public static BasicDocument getDocument(TextBuffer buffer) {
    return buffer instanceof DocumentBuffer ? ((DocumentBuffer) buffer).document() : null;
  }

  /** The document's text as a TextBuffer. */
  private final class DocumentBuffer implements TextBuffer {
    BasicDocument document() {
      return BasicDocument.this;
    }

    public int getLength() {
      return BasicDocument.this.getLength();
    }

    public String getString(int offset, int count) {
      try {
        return getText(offset, count);
      } catch (BadLocationException e) {
        throw new IndexOutOfBoundsException(e.getMessage());
      }
    }

    public char[] getChars(int offset, int count) {
      return getString(offset, count).toCharArray();
    }

    public void readLock() {
      BasicDocument.this.readLock();
    }

    public boolean tryReadLock() {
      BasicDocument.this.readLock();
      return true;
    }

    public void readUnlock() {
      BasicDocument.this.readUnlock();
    }

    public void beginEdit() {
    }

    public void endEdit() {
    }

    public void insert(int offset, char[] text) {
      try {
        insertString(offset, new String(text), null);
      } catch (BadLocationException e) {
        throw new IndexOutOfBoundsException(e.getMessage());
      }
    }

    public void append(char[] text) {
      insert(getLength(), text);
    }

    public void remove(int offset, int count) {
      try {
        BasicDocument.this.remove(offset, count);
      } catch (BadLocationException e) {
        throw new IndexOutOfBoundsException(e.getMessage());
      }
    }

    public void removeToEnd(int offset) {
      remove(offset, getLength() - offset);
    }

    public boolean isModified() {
      return modified;
    }

    public void clearModified() {
      modified = false;
    }

    public String toString() {
      return getString(0, getLength());
    }
  }
}
