/*
 * Computer player. It places each ship by retrying random cells and orientations until the fleet
 * reports the span free. It fires by drawing random enemy cells until it picks one not yet
 * bombarded. It reports hit, sunk or miss through the shared Interfaccia and redraws both grids
 * around the shot.
 */
package privedor;

import java.util.Random;

public class CPU extends Giocatore {
	
	public CPU(String aNome, Flotta aFlotta, Interfaccia aVideo) {
		super(aNome, aFlotta, aVideo);
	}

	public void disponiNave(Nave nave) {

		Random gRand = new Random(System.currentTimeMillis());

		boolean daposizionare = true;
		while (daposizionare) {

			int x = gRand.nextInt(flotta.getGriglia().getLarghezzaGriglia());
			int y = gRand.nextInt(flotta.getGriglia().getAltezzaGriglia());
			boolean verticale = gRand.nextBoolean();
			// Orientation is set on the ship before the check because isPositioneLibera and
			// piazzaNave read it to choose the direction of the span.
			nave.setVerticale(verticale);

			if (flotta.isPositioneLibera(nave, x, y)) {
				daposizionare = false;
				flotta.piazzaNave(nave, x, y);
			}
		}
	}
	
	public void BombardaFlotta(Flotta flottaNemica) {

		Random gRand = new Random(System.currentTimeMillis());

		boolean noBombardata = true;
		while (noBombardata) {
			video.stampaCampoDiBattaglia(flottaNemica.getGriglia(), flotta.getGriglia());
			int x = gRand.nextInt(flottaNemica.getGriglia().getLarghezzaGriglia());
			int y = gRand.nextInt(flottaNemica.getGriglia().getAltezzaGriglia());
			if (!flottaNemica.getGriglia().checkCoordinate(x, y)) {
				video.stampaMsg("Coordinate non valide, riprova!\n");
			}else{
				// A cell that was already hit makes the loop draw again, so each call fires
				// exactly one new shot.
				if (!flottaNemica.isBombardata(x, y)){
					noBombardata = false;
					if (flottaNemica.bombarda(x, y)) {
						if (flottaNemica.isNaveAffondata(x, y))
							video.stampaMsg("\nCPU:Nave affondata!");
						else
							video.stampaMsg("\nCPU:Colpito!");																				
					} else
						video.stampaMsg("\nCPU:Acqua!");

					video.stampaCampoDiBattaglia(flottaNemica.getGriglia(), flotta.getGriglia());
				}
			}	
		}		
	}		
}
