/* Stand-in for the IDE host's oracle.javatools.editor.insight.Insight: a popup of suggestions for
   an editor. */
package oracle.javatools.editor.insight;

public interface Insight {
  void showInsight(boolean wasAutomaticallyInvoked);

  void hideInsight();
}
