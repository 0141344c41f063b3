package oracle.dbtools.crest.util.gui.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.SpringLayout;

/**
 * Layout helpers of the dialogs.
 */
public class CommonUtil {

	private CommonUtil() {
	}

	/**
	 * Places a label at x, y of its container's SpringLayout.
	 */
	public static void setLabelConstraints(SpringLayout layout, Component label, int x, int y) {
		setObjectConstraints(layout, label, x, y);
	}

	/**
	 * Places a control at x, y of its container's SpringLayout.
	 */
	public static void setObjectConstraints(SpringLayout layout, Component c, int x, int y) {
		SpringLayout.Constraints cons = layout.getConstraints(c);
		cons.setX(javax.swing.Spring.constant(x));
		cons.setY(javax.swing.Spring.constant(y));
	}

	/**
	 * Centres a window (or any component) on the screen.
	 */
	public static void centerOnScreen(Component c) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = c.getSize();
		c.setLocation(Math.max(0, (screen.width - size.width) / 2), Math.max(0, (screen.height - size.height) / 2));
	}
}
