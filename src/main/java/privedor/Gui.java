/*
 * Swing Interfaccia: a window with two labelled battlefield canvases side by side, the player's
 * showing ships and the opponent's hiding unhit ones. Messages and yes/no questions use
 * JOptionPane dialogs, which block until dismissed, while text and number questions go through
 * InputDialog. Printing a grid swaps the Griglia into the matching canvas and requests a repaint.
 */
package privedor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Gui extends JFrame implements Interfaccia {
	private static final long serialVersionUID = 1L;

	private Container cp;

	private JLabel labelCampoUno = new JLabel("Giocatore Uno");

	private JLabel labelCampoDue = new JLabel("Giocatore Due");

	private CampoCanvas tableCampoUno;

	private CampoCanvas tableCampoDue;

	// Inizializza l'interfaccia e la organizza
	public Gui(int x, int y) {
		super("Battaglia Navale");
		this.cp = this.getContentPane();
		this.cp.setLayout(new BorderLayout());

		JPanel tavoloGioco = new JPanel();
		// The layout has two rows by two columns: the labels fill the first row and the canvases
		// the second, in add order.
		tavoloGioco.setLayout(new GridLayout(2, 2));

		tableCampoUno = new CampoCanvas(x, y, 14, false);
		// Both canvases use cell size 14, and only the second hides unhit ships.
		tableCampoDue = new CampoCanvas(x, y, 14, true);

		tavoloGioco.add(this.labelCampoUno);
		tavoloGioco.add(this.labelCampoDue);
		tavoloGioco.add(this.tableCampoUno);
		tavoloGioco.add(this.tableCampoDue);
		cp.add(tavoloGioco, BorderLayout.CENTER);

		this.setLocation(50, 20);
		this.setSize(800, 500);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.pack();
		this.setResizable(false);
		this.setVisible(true);
	}

	class IntegerCondition implements Condition {
		public boolean check(String input) {
			// Empty input passes the check so the dialog can close blank; chiediInteger then turns
			// it into 0.
			if (input.equals("")) {
				return true;
			}

			try {
				Integer.parseInt(input);
				return true;
			} catch (NumberFormatException e) {
				return false;
			}
		}

		public String getKindError() {
			return "";
		}
	}

	@Override
	public int chiediInteger(String msg) {
		InputDialog dialog = new InputDialog((Frame) null,
				new IntegerCondition(), "Inserisci un numero", msg,
				"", "");

		dialog.setVisible(true);
		int result;
		try {
			// Any text that fails to parse, including empty text, gives 0.
			result = Integer.parseInt(dialog.getValidatedText());
		} catch (NumberFormatException e) {
			result = 0;
		}
		return result;
	}

	@Override
	public boolean chiediSiNo(String msg) {
		int response = JOptionPane.showConfirmDialog(null, msg,
				"Seleziona una opzione", JOptionPane.YES_NO_OPTION);

		// Closing the dialog instead of choosing counts as no.
		if (response == JOptionPane.YES_OPTION)
			return true;
		else
			return false;
	}

	@Override
	public String chiediTesto(String msg) {
		InputDialog dialog = new InputDialog((Frame) null,
				new DefaultCondition(), "Richiesta", msg, "", "");

		dialog.setVisible(true);

		return dialog.getValidatedText();
	}

	@Override
	public void stampaCampoDiBattaglia(Griglia campodibattaglia,
			Griglia campoavversario) {
		this.tableCampoUno.setCampo(campodibattaglia);
		this.tableCampoDue.setCampo(campoavversario);

		this.tableCampoUno.repaint();
		this.tableCampoDue.repaint();
	}
	

	@Override
	public void stampaCampoDiBattaglia(Griglia campodibattaglia) {
		// Only the player's canvas changes, and the opponent's keeps its last grid.
		this.tableCampoUno.setCampo(campodibattaglia);		
		this.tableCampoUno.repaint();
	}

	@Override
	public void stampaFlotta(Flotta flotta) {
	}

	@Override
	public void stampaMsg(String msg) {
		JOptionPane.showMessageDialog(null, msg);
	}
		
}
