/*
 * Checked exception that Flotta.affondata throws when the fleet holds no ships.
 */
package privedor;

public class FlottaVuotaException extends Exception {
	private static final long serialVersionUID = 1L;
}
