package privedor;

public class PortaAerei extends Nave {

	private static final long serialVersionUID = -8959423500296925245L;
	private int nroAerei = 0;
	
	/**
	 * - costruttore:<br> assegna un nome alla nave
	 */
	public PortaAerei(String nome) {
		super(nome);
		// The length must be set here, since Nave leaves it at zero.
		lunghezza = 5; //lunghezza della nave
	}
	/**
	 * - costruttore:<br> conserva il nome di default: l'ID
	 */
	public PortaAerei() {
		// The no-argument Nave constructor keeps the ID as the name.
		lunghezza = 5; //lunghezza della nave
	}
	/**
	 * - getter
	 */
	public int getNroAerei() {
		return nroAerei;
	}
	/**
	 * - setter
	 */
	public void setNroAerei(int nroAerei) {
		this.nroAerei = nroAerei;
	}
}
