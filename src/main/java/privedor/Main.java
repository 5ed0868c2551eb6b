package privedor;

/**
 * - Avvio del gioco: con l'argomento "console" gioca nel terminale, altrimenti nella finestra
 */
public class Main {

	public static void main(String[] args) {
		Partita partita;
		if (args.length > 0 && args[0].equals("console"))
			partita = new Partita(new Console());
		else
			partita = new Partita();
		// Ships are placed before the game starts, in both console and window mode.
		partita.DisponiFlotta();
		partita.Avvia();
	}
}
