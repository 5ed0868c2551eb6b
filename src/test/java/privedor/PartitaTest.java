package privedor;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

/**
 * Partita nel terminale, con System.in e System.out sostituiti.
 */
class PartitaTest {

	/** K12 orizzontale in (0,0), Inaffondabile verticale in (0,1). */
	private static final String FLOTTA = "0\n0\nn\n0\n1\ns\n";

	/** G1 con K12 in (0,0)-(1,0) e Inaffondabile in (0,1)-(0,4). */
	private static final Pattern CAMPO = Pattern.compile("\n0 (\\d+)\\1------ .*\n1 (\\d+)------- .*"
			+ "\n2 \\2------- .*\n3 \\2------- .*\n4 \\2------- ");

	/**
	 * Esegue il gioco con le righe digitate date e restituisce quanto stampato; se
	 * fineInput, il gioco deve fermarsi solo alla fine delle righe.
	 */
	private static String gioca(String righe, boolean fineInput, Executable gioco) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream stampato = new ByteArrayOutputStream();
		// getBytes and Keyboard's toString both use the default charset, so the lines read back
		// unchanged.
		System.setIn(new ByteArrayInputStream(righe.getBytes()));
		// Autoflush makes every println reach the buffer before it is read.
		System.setOut(new PrintStream(stampato, true));
		try {
			// Keyboard throws NoSuchElementException once the lines run out, the only way to stop
			// a game still waiting for input.
			if (fineInput)
				assertThrows(NoSuchElementException.class, gioco);
			else
				assertDoesNotThrow(gioco);
		} finally {
			// Restored in finally so a failing assertion does not leave other tests on the
			// substitute streams.
			System.setIn(in);
			System.setOut(out);
		}
		return stampato.toString();
	}

	/** Una nuova partita nel terminale con le navi di FLOTTA, salvata in nome.dat. */
	static void salvaNuovaPartita(String nome) {
		Partita partita = new Partita(new Console());
		// "s" chooses a new game; each ship in FLOTTA is x, y, then the vertical answer.
		gioca("s\n" + FLOTTA, false, () -> {
			partita.DisponiFlotta();
			partita.salva(nome);
		});
	}

	@Test
	void nuovaPartitaNelTerminale() {
		// x=9 is outside 8 columns; a K12 at x=7 would need column 8. Both are rejected before
		// FLOTTA is used.
		String stampato = gioca("s\n9\n0\n7\n0\nn\n" + FLOTTA, true,
				() -> Main.main(new String[] { "console" }));
		assertTrue(stampato.contains("Coordinate non valide, riprova!"), stampato);
		assertTrue(stampato.contains("Posizione non valida, riprova!"), stampato);
		assertTrue(stampato.contains("Il giocatore 1 è umano"), stampato);
		assertTrue(CAMPO.matcher(stampato).find(), stampato);
	}

	@Test
	void salvaECarica(@TempDir Path cartella) {
		String nome = cartella.resolve("partita").toString();
		salvaNuovaPartita(nome);
		Partita caricata = new Partita(new Console());
		// "n" chooses loading, followed by the file name without ".dat".
		String stampato = gioca("n\n" + nome + "\n", true, () -> {
			caricata.DisponiFlotta();
			caricata.Avvia();
		});
		assertTrue(CAMPO.matcher(stampato).find(), stampato);
	}

	@Test
	void partitaFinoAlVincitore() {
		StringBuilder righe = new StringBuilder("s\n" + FLOTTA);
		// Every cell is fired at once, so one fleet is sure to sink and the game ends without
		// running out of input.
		for (int x = 0; x < 8; x++)
			for (int y = 0; y < 5; y++)
				righe.append(x + "\n" + y + "\nn\n");
		String stampato = gioca(righe.toString(), false, () -> Main.main(new String[] { "console" }));
		assertTrue(stampato.contains("Vince il giocatore"), stampato);
	}
}
