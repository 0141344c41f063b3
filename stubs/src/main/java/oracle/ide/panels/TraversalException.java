/* Stand-in for the IDE host's oracle.ide.panels.TraversalException: a page refuses to be left;
   the message is shown to the user. */
package oracle.ide.panels;

public class TraversalException extends Exception {
  private String title;
  private String helpTopic;

  public TraversalException(String message) {
    super(message);
  }

  public TraversalException(String message, String title) {
    this(message, title, null);
  }

  /** helpTopic: the help page that explains the error, or null. */
  public TraversalException(String message, String title, String helpTopic) {
    super(message);
    this.title = title;
    this.helpTopic = helpTopic;
  }

  /** The title of the error dialog, or null. */
  public String getTitle() {
    return title;
  }
}
