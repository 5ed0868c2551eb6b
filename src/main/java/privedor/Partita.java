package privedor;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * - Utilizza le altre classi per salvare, caricare, visualizzare la partita
 */
public class Partita {
	
	private Flotta flotta_uno;
	private Flotta flotta_due;
	private Interfaccia interfaccia;
	private Giocatore giocatore_uno;
	private Giocatore giocatore_due;
	
	/**
	 * - costruttore:<br> crea l'interfaccia grafica
	 */
	public Partita() {
		int x = 8;
		int y = 5;
		this.interfaccia = new Gui(x, y);
	}
	/**
	 * - costruttore:<br> usa l'interfaccia data (per esempio la Console)
	 */
	public Partita(Interfaccia interfaccia) {
		this.interfaccia = interfaccia;
	}
	/**
	 * - disponi flotta:<br>
	 * chiede all'utente se vuole iniziare una nuova partita o caricarne una salvata
	 * in precedenza.
	 */
	public void DisponiFlotta() {
		
		if (interfaccia.chiediSiNo("Vuoi iniziare una nuova partita?")) { //chiedi se nuova partita
			
			int x = 8;
			int y = 5;
			flotta_uno = new Flotta(new Griglia(x, y));
			flotta_due = new Flotta(new Griglia(x, y));
			giocatore_uno = new Umano("G1", flotta_uno, interfaccia);
			giocatore_due = new CPU("G2", flotta_due, interfaccia);
			
			//inserisci le navi nel combattimento: ogni giocatore ha le proprie
			Nave[] navi = { new Sommergibile("K12"), new Ammiraglia("Inaffondabile") };
			Nave[] naviCPU = { new Sommergibile("K12"), new Ammiraglia("Inaffondabile") };
			
			// assegnamento delle navi nelle rispettive flotte
			for (int i = 0; i < navi.length; i++) {
				giocatore_uno.disponiNave(navi[i]);
			}
			for (int i = 0; i < naviCPU.length; i++) {
				giocatore_due.disponiNave(naviCPU[i]);
			}
		} else { //altrimenti carica una partita salvata
			
			String nomeFile = interfaccia.chiediTesto("Carica una partita\nInserisci il nome del file :");
			carica(nomeFile);
			// Players are rebuilt around the loaded fleets; only the two fleets are stored in the
			// file.
			giocatore_uno = new Umano("G1", flotta_uno, interfaccia);
			giocatore_due = new CPU("G2", flotta_due, interfaccia);
		}
		visualizzaTipoGiocatori(giocatore_uno, giocatore_due);
	}
	
	/**
	 * - avvia: bombardamento tra i due giocatori finché uno dei due perde tutte le navi
	 */
	public void Avvia() {
		boolean fine_partita = false;
		try {
			// Player one always shoots first, and each win check comes right after that player's
			// shot, so the loop ends before the other player shoots again.
			while (fine_partita == false) {
				interfaccia.stampaMsg("\nBombardamento Giocatore Uno");
				giocatore_uno.BombardaFlotta(flotta_due);
				if (flotta_due.affondata()) {
					interfaccia.stampaMsg("Vince il giocatore uno");
					fine_partita = true;
					break;
				}
				interfaccia.stampaMsg("\nBombardamento Giocatore Due");
				giocatore_due.BombardaFlotta(flotta_uno);
				if (flotta_uno.affondata()) {
					interfaccia.stampaMsg("Vince il giocatore due");
					fine_partita = true;
					break;
				}
				if (interfaccia.chiediSiNo("\nVuoi salvare la partita?")) {
					String aFile = interfaccia.chiediTesto("Inserisci il nome del file :");
					salva(aFile);
					interfaccia.stampaMsg("\nPartita salvata, bye.");
					// Exits right after saving; the game only goes on by loading that file at the
					// next start.
					System.exit(0);
				}
			}
		} catch (FlottaVuotaException exc) {
			System.err.println("Si è verificata una condizione imprevista:\nLa flotta è vuota.");
			System.exit(1);
		}
		// Only reached after a win; the exception path and saving both exit the process first.
		interfaccia.stampaCampoDiBattaglia(flotta_uno.getGriglia(), flotta_due.getGriglia());
	}
	/**
	 * - visualizzatipogiocatori: <br>spiega negli appositi campi di testo se il giocatore è umano oppure
	 * un computer
	 */
	private static void visualizzaTipoGiocatori(Giocatore g1, Giocatore g2) {
		System.out.print("\nIl giocatore 1 è ");
		if (g1 instanceof Umano) {
			System.out.println("umano");
		} else {
			System.out.println("il computer");
		}
		System.out.print("\nIl giocatore 2 è ");
		if (g2 instanceof Umano) {
			System.out.println("umano");
		} else {
			System.out.println("il computer");
		}
	}
	/**
	 * - savaparita: <br> salva le flotte del giocatore1 e del giocatore2 su un apposito file
	 */
	public void salva(String nomeFile) {
		ObjectOutputStream out;
		try {
			// The ".dat" suffix is added here and in carica, so the user types the name without
			// it.
			out = new ObjectOutputStream(new FileOutputStream(nomeFile + ".dat"));
			// Fleets are written in player order and carica reads them back in the same order.
			out.writeObject(flotta_uno);
			out.writeObject(flotta_due);
			out.close();
		} catch (IOException e) {
			System.out.println("SalvaPartita: Errore output " + e);
			System.exit(1);
		}
	}
	/**
	 * - caricapartita: <br> carica le flotte del giocatore1 e del giocatore2 dall'apposito file
	 */
	public void carica(String nomeFile) {
		ObjectInputStream in;
		try {
			in = new ObjectInputStream(new FileInputStream(nomeFile + ".dat"));
			flotta_uno = (Flotta) in.readObject();
			flotta_due = (Flotta) in.readObject();
			in.close();
		} catch (FileNotFoundException e) {
			System.out.println("CaricaPartita: File non trovato " + e);
			System.exit(1);
		} catch (IOException e) {
			System.out.println("CaricaPartita: Errore input " + e);
			System.exit(1);
		} catch (ClassNotFoundException e) {
			System.out.println("Classe non trovata: " + e);
			System.exit(1);
		}
	}
}
