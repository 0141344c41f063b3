/* Stand-in for the IDE host's oracle.javatools.editor.insight.ListInsightData: insight shown as a
   list of choices; completing with one changes the text. */
package oracle.javatools.editor.insight;

import javax.swing.ListModel;

public interface ListInsightData extends InsightData {
  Object[] getData();

  Object[] getMatchingData();

  int getMatchingDataCount();

  Object getDefault();

  /** Puts the choice into the text; true when done. */
  boolean complete(Object selected);

  void partialComplete();

  ListModel getListModel();
}
