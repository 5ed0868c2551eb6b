package privedor;

public class Sommergibile extends Nave {
	
	private static final long serialVersionUID = 8356684346389677859L;
	private boolean inImmersione = false;
	
	/**
	 * - costruttore:<br> assegna un nome alla nave
	 */
	public Sommergibile(String nome) {
		super(nome);
		// The length must be set here, since Nave leaves it at zero.
		lunghezza = 2; //lunghezza della nave
	}
	/**
	 * - costruttore:<br> conserva il nome di default: l'ID
	 */
	public Sommergibile() {
		// The no-argument Nave constructor keeps the ID as the name.
		lunghezza = 2; // lunghezza della nave
	}
	
	public boolean isInImmersione() {
		return inImmersione;
	}
	public void setInImmersione(boolean inImmersione) {
		this.inImmersione = inImmersione;
	}
	
}
