/*
 * Shows a modal OK/Cancel prompt with two message lines and a text field, and keeps the typed text
 * only if the Condition accepts it. Each constructor calls dialog, which builds the JOptionPane
 * content. Enter in the field and the window close button only set the pane's value, so every
 * outcome reaches one property-change listener. On OK it either hides the dialog with the text
 * stored or shows an error and stays open; any other value clears the text and hides.
 */
package privedor;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * - Può inserire un nuovo dialogo
 */
public class InputDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	private String typedText = null;
	
	private Condition condition;
	private JOptionPane optionPane;
	
	/**
	 * - Mettono a disposizione la stringa inserita dall'utente se considerata ammissibile, in caso contrario
	 * restituiscono null. - Getter
	 */
	public String getValidatedText() {
		// Null until OK is pressed with text that passes the Condition; Cancel, closing or a
		// rejected entry leave it null.
		return typedText;
	}

	public void dialog(Dialog aDialog, Frame aFrame, Condition condtn, String title, String msg1, String msg2, String typed) {
		this.condition = condtn;
		setTitle(title);

		if (typed == null) {
			typed = "";
		}

		final JTextField textField = new JTextField(10);

		Object[] array = { msg1, msg2, textField };
		textField.setText(typed);

		String btnString1 = "OK";
		String btnString2 = "Cancel";
		Object[] options = { btnString1, btnString2 };

		this.optionPane = new JOptionPane(array, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, null,
				options, options[0]);
		setContentPane(optionPane);

		// Closing is routed through the window listener below, which sets CLOSED_OPTION so the
		// property listener treats it like Cancel.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				/*
				 * Imposta il valore per l'opzione (in questo caso l'opzione è -1 per indicare
				 * che l'utente ha chiuso i dialogo anzichè utilizzare uno dei bottoni)
				 */
				optionPane.setValue(new Integer(JOptionPane.CLOSED_OPTION));
			}
		});

		textField.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				optionPane.setValue("OK");
			}
		});

		optionPane.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				String prop = e.getPropertyName();

				// Changes are ignored while the dialog is hidden, such as the reset done after
				// dismissal.
				if (isVisible() && (e.getSource() == optionPane) && (prop.equals(JOptionPane.VALUE_PROPERTY)
						|| prop.equals(JOptionPane.INPUT_VALUE_PROPERTY))) {
					Object value = optionPane.getValue();

					if (value == JOptionPane.UNINITIALIZED_VALUE) {
						return;
					}

					// Resetting makes a repeated press of the same button fire a new change; the
					// reset itself re-enters this listener and exits at the check above.
					optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);

					if (value.equals("OK")) {
						typedText = textField.getText();
						// The Condition checks an upper-case copy, while typedText keeps the
						// user's original case.
						String ucText = typedText.toUpperCase();

						if (condition.check(ucText)) {
							/* we're done; dismiss the dialog */
							setVisible(false);
						} else {
							/* text was invalid */
							textField.selectAll();
							JOptionPane
									.showMessageDialog(
											InputDialog.this, "Sorry, \""
													+ typedText + "\" " + "isn't a valid input.\n"
													+ "Error: " + condition.getKindError(),
											"Try again", JOptionPane.ERROR_MESSAGE);
							// The dialog stays open for another try, but the getter returns null
							// until a valid entry is made.
							typedText = null;
						}
					} else { /* user closed dialog or clicked cancel */
						typedText = null;
						setVisible(false);
					}
				}
			}
		});

		pack();

		setLocationRelativeTo(aFrame);

		textField.requestFocus();
	}

	/**
	 * Both constructors make the dialog modal without showing it; the caller's setVisible(true)
	 * blocks until it is hidden.
	 */
	public InputDialog(Frame aFrame, Condition condtn, String title, String msg1, String msg2, String typed) {
		super(aFrame, true);
		dialog(null, aFrame, condtn, title, msg1, msg2, typed);
	}

	public InputDialog(Dialog aDialog, Condition condtn, String title, String msg1, String msg2, String typed) {
		super(aDialog, true);
		dialog(aDialog, null, condtn, title, msg1, msg2, typed);
	}
}
