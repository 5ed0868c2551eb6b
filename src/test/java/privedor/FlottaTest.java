/*
 * Checks Flotta rules on an 8x5 Griglia: where a ship fits, the cap on ship count, the exception
 * on an empty fleet, and hit, sunk and fleet-sunk results. The last test reads its two fleets, in
 * order, from a game saved by PartitaTest.
 */
package privedor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Regole della flotta: posizionamento, limite di navi, bombardamento e affondamento.
 */
class FlottaTest {

	@Test
	void posizioneLiberaAiBordiESovrapposta() {
		Flotta flotta = new Flotta(new Griglia(8, 5));
		Nave ammiraglia = new Ammiraglia("Inaffondabile");
		// Ammiraglia spans four cells. Horizontal from x=4 it ends at column 7, but from x=5 it
		// would pass the last column. Vertical from y=1 it ends at row 4, but from y=2 it leaves
		// the grid.
		assertTrue(flotta.isPositioneLibera(ammiraglia, 4, 4));
		assertFalse(flotta.isPositioneLibera(ammiraglia, 5, 0));
		ammiraglia.setVerticale(true);
		assertTrue(flotta.isPositioneLibera(ammiraglia, 7, 1));
		assertFalse(flotta.isPositioneLibera(ammiraglia, 0, 2));

		flotta.piazzaNave(ammiraglia, 2, 0);
		Nave sommergibile = new Sommergibile("K12");
		// Placed vertically at (2,0), the Ammiraglia fills rows 0-3 of column 2. A two-cell
		// Sommergibile at (1,3) overlaps it at (2,3); at (3,3) it does not.
		assertFalse(flotta.isPositioneLibera(sommergibile, 1, 3));
		assertTrue(flotta.isPositioneLibera(sommergibile, 3, 3));
	}

	@Test
	void limiteDiNavi() {
		Flotta flotta = new Flotta(new Griglia(8, 5), 1);
		flotta.piazzaNave(new Sommergibile(), 0, 0);
		// With a cap of one ship, this second placement is ignored without an exception.
		flotta.piazzaNave(new Fregata(), 0, 1);
		assertTrue(flotta.getGriglia().isNave(0, 0));
		assertFalse(flotta.getGriglia().isNave(0, 1));
	}

	@Test
	void flottaVuota() {
		Flotta flotta = new Flotta(new Griglia(8, 5));
		assertThrows(FlottaVuotaException.class, flotta::affondata);
	}

	@Test
	void bombardamentoEAffondamento(@TempDir Path cartella) throws Exception {
		// Le due flotte di una nuova Partita (K12 e Inaffondabile del giocatore uno in (0,0) e (0,1)),
		// lette dal file salvato
		String nome = cartella.resolve("flotte").toString();
		PartitaTest.salvaNuovaPartita(nome);
		Flotta uno, due;
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(nome + ".dat"))) {
			uno = (Flotta) in.readObject();
			due = (Flotta) in.readObject();
		}

		// bombarda returns true on a hit. K12, at (0,0)-(1,0), is sunk only once both of its cells
		// are hit.
		assertTrue(uno.bombarda(0, 0));
		assertFalse(uno.isNaveAffondata(0, 0));
		assertFalse(uno.bombarda(7, 4));
		assertTrue(uno.bombarda(1, 0));
		assertTrue(uno.isNaveAffondata(1, 0));
		assertFalse(uno.affondata());
		// Hitting rows 1-4 of column 0 sinks Inaffondabile, the last ship of fleet one.
		for (int y = 1; y < 5; y++)
			uno.bombarda(0, y);
		assertTrue(uno.affondata());
		assertFalse(due.affondata());

		for (int x = 0; x < 8; x++)
			for (int y = 0; y < 5; y++)
				due.bombarda(x, y);
		assertTrue(due.affondata());
	}
}
