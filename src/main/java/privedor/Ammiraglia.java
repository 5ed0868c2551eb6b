/*
 * Ship kind four cells long, with the length set after the Nave constructor runs.
 */
package privedor;

public class Ammiraglia extends Nave {
	private static final long serialVersionUID = 2796995297879176115L;
	
	public Ammiraglia(String nome) {
		super(nome);
		this.lunghezza = 4;
	}
	
	public Ammiraglia() {
		super();
		this.lunghezza = 4;
	}

}
