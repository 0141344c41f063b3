/* Stand-in for the IDE host's oracle.javatools.buffer.ExpiredTextBufferException: the text buffer
   is no longer in use. */
package oracle.javatools.buffer;

public class ExpiredTextBufferException extends RuntimeException {
  public ExpiredTextBufferException(String message) {
    super(message);
  }
}
