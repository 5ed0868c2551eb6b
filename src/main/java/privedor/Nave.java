package privedor;

import java.io.Serializable;

/**
 * - classe astratta che identifica cosa sia una nave
 */
public abstract class Nave implements Serializable {

	private String nome;
	private boolean verticale = false; //di default posiziona orizzontalmente
	private int colpi = 0;
	/**
	 * Zero until a subclass constructor sets it, so isAffondata is true for a fresh ship with no
	 * length.
	 */
	protected int lunghezza; //da inserire obbligatoriamente nel costruttore della sottoclasse
	/**
	 * Every ship gets the next counter value; the counter is static and not serialized, so it
	 * restarts at zero in each run, also after loading a saved game.
	 */
	private int ID = Nave.nroNavi++; //le navi si distinguono in base al proprio id
	private static int nroNavi = 0;
	
	public Nave() {
		// Without a given name the ID is used as the name.
		nome = new Integer(ID).toString();
	}
	public Nave(String nome) {
		this();
		this.nome = nome;
	}
	/**
	 * - getter (ID)
	 */
	public int getID() {
		return ID;
	}
	/**
	 * - getter (Colpi)
	 */
	public int getColpi() {
		return colpi;
	}
	/**
	 * - setter (Colpi)
	 */
	public void setColpi(int colpi) {
		this.colpi = colpi;
	}
	/**
	 * - getter (Lunghezza)
	 */
	public int getLunghezza() {
		return lunghezza;
	}
	/**
	 * - getter (Nome)
	 */
	public String getNome() {
		return nome;
	}
	/**
	 * - getter (Verticale)
	 */
	public boolean isVerticale() {
		return verticale;
	}
	/**
	 * - setter (Verticale)
	 */
	public void setVerticale(boolean verticale) {
		this.verticale = verticale;
	}
	/**
	 * - verifica se la nave è stata affondata
	 */
	public boolean isAffondata() {
		// Sunk only when hits equal length exactly; a hit count above the length does not count as
		// sunk.
		return (colpi == lunghezza) ? true : false;
	}
	/**
	 * - metodo toString:<br> descrive la nave tramite gli attributi comuni a tutte le sottoclassi
	 */	
	public String toString() {
		String buffer = "ID=" + ID + " " + "Nome=" + nome +" "+ "Lunghezza=" + getLunghezza() + "\n";
		return buffer;
	}
}
