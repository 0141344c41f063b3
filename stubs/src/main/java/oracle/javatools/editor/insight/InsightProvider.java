/* Stand-in for the IDE host's oracle.javatools.editor.insight.InsightProvider: works out the
   suggestions for the text at the caret. */
package oracle.javatools.editor.insight;

import oracle.javatools.editor.BasicEditorPane;

public interface InsightProvider {
  InsightData getInsightData(BasicEditorPane editor);

  InsightData updateInsightData(BasicEditorPane editor, InsightData data);

  /** True when typing this character should bring the suggestions up. */
  boolean isInsightTriggerChar(char c);
}
