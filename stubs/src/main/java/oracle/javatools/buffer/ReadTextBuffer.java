/* Stand-in for the IDE host's oracle.javatools.buffer.ReadTextBuffer: read access to a text, under
   its read lock. */
package oracle.javatools.buffer;

public interface ReadTextBuffer {
  int getLength();

  String getString(int offset, int count);

  char[] getChars(int offset, int count);

  void readLock();

  /** Takes the read lock if no one is writing; true when taken. */
  boolean tryReadLock();

  void readUnlock();
}
