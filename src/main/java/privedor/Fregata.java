/*
 * Ship kind three cells long, with the length set after the Nave constructor runs.
 */
package privedor;

public class Fregata extends Nave {
	private static final long serialVersionUID = 7484437791098983036L;
	
	public Fregata(String nome) {
		super(nome);
		this.lunghezza = 3;
	}
	
	public Fregata() {
		super();
		this.lunghezza = 3;
	}

}
