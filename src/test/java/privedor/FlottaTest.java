package privedor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Regole della flotta: posizionamento, limite di navi, bombardamento e affondamento.
 */
class FlottaTest {

	@Test
	void posizioneLiberaAiBordiESovrapposta() {
		Flotta flotta = new Flotta(new Griglia(8, 5));
		Nave ammiraglia = new Ammiraglia("Inaffondabile");
		assertTrue(flotta.isPositioneLibera(ammiraglia, 4, 4));
		assertFalse(flotta.isPositioneLibera(ammiraglia, 5, 0));
		ammiraglia.setVerticale(true);
		assertTrue(flotta.isPositioneLibera(ammiraglia, 7, 1));
		assertFalse(flotta.isPositioneLibera(ammiraglia, 0, 2));

		flotta.piazzaNave(ammiraglia, 2, 0);
		Nave sommergibile = new Sommergibile("K12");
		assertFalse(flotta.isPositioneLibera(sommergibile, 1, 3));
		assertTrue(flotta.isPositioneLibera(sommergibile, 3, 3));
	}

	@Test
	void limiteDiNavi() {
		Flotta flotta = new Flotta(new Griglia(8, 5), 1);
		flotta.piazzaNave(new Sommergibile(), 0, 0);
		flotta.piazzaNave(new Fregata(), 0, 1);
		assertTrue(flotta.getGriglia().isNave(0, 0));
		assertFalse(flotta.getGriglia().isNave(0, 1));
	}

	@Test
	void flottaVuota() {
		Flotta flotta = new Flotta(new Griglia(8, 5));
		assertThrows(FlottaVuotaException.class, flotta::affondata);
	}
}
