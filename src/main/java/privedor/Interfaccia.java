/*
 * Lets game code prompt for yes/no, text and integers, and draw grids and fleets, without
 * depending on one front end.
 */
package privedor;

public interface Interfaccia {

	public void stampaMsg(String messaggio);
	
	public boolean chiediSiNo(String domanda);
	
	public String chiediTesto(String domanda);
	
	public int chiediInteger(String domanda);

	public void stampaCampoDiBattaglia(Griglia campo);
	
	public void stampaCampoDiBattaglia(Griglia campo1, Griglia campo2);
	
	public void stampaFlotta(Flotta flotta);
}
