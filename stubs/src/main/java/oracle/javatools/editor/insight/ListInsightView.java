/* Stand-in for the IDE host's oracle.javatools.editor.insight.ListInsightView: the list of an
   insight popup over a ListInsightData. */
package oracle.javatools.editor.insight;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class ListInsightView extends JList {
  private ListInsightData data;

  public void setData(ListInsightData data) {
    this.data = data;
    if (data != null) {
      data.getMatchingData(); // the choices that match the text typed before the caret
    }
    setModel(data == null ? new DefaultListModel() : data.getListModel());
  }

  public ListInsightData getData() {
    return data;
  }

  /** Selects the data's default choice, else the first. */
  public void selectDefault() {
    Object d = data == null ? null : data.getDefault();
    if (d != null) {
      setSelectedValue(d, true);
    } else if (getModel().getSize() > 0) {
      setSelectedIndex(0);
    }
  }

  /** Completes with the selected choice; true when the text was changed. */
  public boolean complete(Insight insight) {
    Object selected = getSelectedValue();
    boolean done = data != null && selected != null && data.complete(selected);
    if (done) {
      insight.hideInsight();
    }
    return done;
  }
}
