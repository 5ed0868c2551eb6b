package privedor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.NoSuchElementException;

/**
 * - Legge dalla tastiera (System.in) una riga alla volta
 */
public class Keyboard {

	/**
	 * - readString:<br> legge una riga senza il fine riga; legge un byte alla volta da
	 * System.in, così nessuna riga successiva resta in un buffer proprio.
	 * A fine input lancia NoSuchElementException.
	 */
	public static String readString() {
		ByteArrayOutputStream riga = new ByteArrayOutputStream();
		try {
			// Only end of input before any byte throws; a last line without a newline is still
			// returned normally.
			int c = System.in.read();
			if (c == -1)
				throw new NoSuchElementException("Fine dell'input");
			while (c != -1 && c != '\n') {
				// Dropping '\r' makes "\r\n" line ends give the same string as "\n".
				if (c != '\r')
					riga.write(c);
				c = System.in.read();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return riga.toString();
	}

	/**
	 * - readInt:<br> legge una riga come numero intero; una riga che non lo è vale -1,
	 * che il controllo delle coordinate rifiuta.
	 */
	public static int readInt() {
		try {
			return Integer.parseInt(readString().trim());
		} catch (NumberFormatException e) {
			// Blank or non-numeric lines map to -1, never to an exception.
			return -1;
		}
	}
}
