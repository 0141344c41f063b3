/* Stand-in for the IDE host's oracle.javatools.controls.completionfield.FieldInsightProvider:
   the completions for a text field's text. */
package oracle.javatools.controls.completionfield;

import java.util.List;

public interface FieldInsightProvider {
  /** The texts that may replace the field's text. */
  List<String> getCompletions(String text);
}
