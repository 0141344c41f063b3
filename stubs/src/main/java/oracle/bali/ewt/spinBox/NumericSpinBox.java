/* Stand-in for the host library's oracle.bali.ewt.spinBox.NumericSpinBox: a spinner of whole numbers. */
package oracle.bali.ewt.spinBox;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class NumericSpinBox extends JSpinner {
  public NumericSpinBox(int min, int max, int value) {
    super(new SpinnerNumberModel(value, min, max, 1));
  }

  public int getIntValue() {
    return ((Number) getValue()).intValue();
  }
}
