/* Stand-in for the IDE host's oracle.javatools.buffer.TextBuffer: an editable text; changes
   between beginEdit and endEdit form one edit, and it tracks whether it was modified. */
package oracle.javatools.buffer;

public interface TextBuffer extends ReadTextBuffer {
  void beginEdit();

  void endEdit();

  void insert(int offset, char[] text);

  void append(char[] text);

  void remove(int offset, int count);

  void removeToEnd(int offset);

  boolean isModified();

  void clearModified();
}
