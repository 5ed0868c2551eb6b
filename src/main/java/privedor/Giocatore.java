/*
 * Base player holding a name, fleet and Interfaccia for its subclasses; both actions default to
 * doing nothing.
 */
package privedor;

public abstract class Giocatore {
	String nome;
	Flotta flotta;
	Interfaccia video;
				
	public Giocatore(String aNome, Flotta aFlotta, Interfaccia aVideo){
		nome = aNome;
		flotta = aFlotta;
		video = aVideo;
	}
	
	public void disponiNave(Nave nave) {}
	public void BombardaFlotta(Flotta flottaNemica) {}
}
