package oracle.dbtools.crest.util;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;


/**
 * Asks for the user name and password of a database connection.
 */
public class DBLoginDialog {

	private final JTextField tfUserName = new JTextField(20);
	private final JPasswordField tfPassword = new JPasswordField(20);

	public DBLoginDialog() {
	}

	/**
	 * @param userName the user name proposed
	 * @return true when confirmed with OK
	 */
	public boolean showDialog(String userName) {
		tfUserName.setText(userName == null ? "" : userName);
		JPanel panel = new JPanel(new GridLayout(2, 2, 5, 5));
		panel.add(new JLabel("User Name:"));
		panel.add(tfUserName);
		panel.add(new JLabel("Password:"));
		panel.add(tfPassword);
		return JOptionPane.showConfirmDialog(null, panel, "Database Login",
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION;
	}

	public String getUserName() {
		return tfUserName.getText().trim();
	}

	public String getPassword() {
		return new String(tfPassword.getPassword());
	}
}
