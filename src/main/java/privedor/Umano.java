/*
 * Plays a human's turns by prompting through the shared Interfaccia. disponiNave repeats until the
 * ship fits a free position, then places it. BombardaFlotta repeats until the player picks an
 * in-grid cell not bombed before, fires once, and reports a miss, a hit or a sinking.
 */
package privedor;

/**
 * - Rappresenta un giocatore umano
 */
public class Umano extends Giocatore {
	
	public Umano(String aNome, Flotta aFlotta, Interfaccia aVideo) {
		super(aNome, aFlotta, aVideo);
	}
	/**
	 * inizialize: <br>posiziona ogni nave sulla griglia
	 */
	public void disponiNave(Nave nave) {
		int x;// riferimento iniziale sulla griglia
		int y;// riferimento iniziale sulla griglia
		boolean daposizionare = true;
		
		while (daposizionare) {
			video.stampaCampoDiBattaglia(flotta.getGriglia());
			video.stampaMsg("Disponi la nave: " + nave);
			
			x = video.chiediInteger("\nInserisci X:");
			y = video.chiediInteger("\nInserisci Y:");
			
			/* Controlla gli input dell'utente */
			if (!flotta.getGriglia().checkCoordinate(x, y)) {
				// Out-of-grid coordinates restart the loop before orientation is asked.
				video.stampaMsg("Coordinate non valide, riprova!\n");
				continue;
			}

			boolean verticale = video.chiediSiNo("\nDisponi verticalmente?");
			
			// Orientation is stored on the ship before the free-space check, which receives the
			// ship itself.
			nave.setVerticale(verticale);
			if (flotta.isPositioneLibera(nave, x, y)) {
				daposizionare = false;
				this.flotta.piazzaNave(nave, x, y);
			} else {
				video.stampaMsg("Posizione non valida, riprova!\n");
			}
		}
	}
	/**
	 * - bombarda flotta:<br> 
	 * - bombarda la flotta nemica.
	 */
	public void BombardaFlotta(Flotta flottaNemica) {
		int x, y;
		boolean noBombardata = true;
		
		while (noBombardata) {
			video.stampaCampoDiBattaglia(flotta.getGriglia(), flottaNemica.getGriglia());
			x = video.chiediInteger("\nInserisci X:");
			y = video.chiediInteger("\nInserisci Y:");
			//controlla le coordinate inserite
			if (!flottaNemica.getGriglia().checkCoordinate(x, y)) {
				video.stampaMsg("Coordinate non valide, riprova!\n");
			} else {
				// An already bombed cell is refused and the loop asks again, so each turn fires at
				// exactly one new cell.
				if (flottaNemica.isBombardata(x, y)) {
					video.stampaMsg("Posizione non valida, riprova!");
				} else {
					// The loop ends after this shot whether it hits or misses.
					noBombardata = false;
					if (flottaNemica.bombarda(x, y) == true) {
						if (flottaNemica.isNaveAffondata(x, y)) {
							video.stampaMsg("\nNave affondata!");
						} else {
							video.stampaMsg("\nColpito!");
						}
					} else {
						video.stampaMsg("\nAcqua!");
					}
					video.stampaCampoDiBattaglia(flotta.getGriglia(), flottaNemica.getGriglia());
				}
			}
		}
	}
}
