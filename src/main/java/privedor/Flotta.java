package privedor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class Flotta implements Serializable {
	private static final long serialVersionUID = 2628825404415018991L;
	/**
	 * Ship ID mapped to Nave; ships are looked up by the index stored in the cells.
	 */
	private HashMap navi;
	private Griglia campoDiBattaglia;
	/**
	 * Default of 5 applies only when the one-argument constructor is used.
	 */
	private int nroMaxNavi = 5;
	private int nroNavi;

	public Flotta(Griglia campoDiBattaglia, int nroMaxNavi) {
		this.campoDiBattaglia = campoDiBattaglia;
		this.nroMaxNavi = nroMaxNavi;
		navi = new HashMap();
		this.inizializza();
	}

	public Flotta(Griglia campoDiBattaglia) {
		this.campoDiBattaglia = campoDiBattaglia;
		navi = new HashMap();
		this.inizializza();
	}

	/**
	 * Reset della flotta
	 */
	public void inizializza() {
		nroNavi = 0;
		for (int x = 0; x < this.nroMaxNavi; x++) {
			navi.clear();
		}

		// Also wipes the grid, so ships and cells are reset together.
		this.campoDiBattaglia.inizializza();
	}

	/**
	 * Rappresentazione stringa della flotta
	 */
	public String toString() {
		String buffer = "\nFlotta\n";

		Set set = this.navi.keySet();
		Iterator it = set.iterator();
		while (it.hasNext()) {
			Nave nave = (Nave) navi.get(it.next());
			buffer = buffer + nave;
		}

		return buffer;
	}

	/**
	 * Inserimento della nave sulla flotta
	 * 
	 * @param nave
	 * @param x0
	 * @param y0
	 * @param x1
	 * @param y1
	 */
	private void piazzaNave(Nave nave, int x0, int y0, int x1, int y1) {
		// Beyond the limit the ship is neither stored nor placed, and only a message is printed.
		if (nroNavi < this.nroMaxNavi) {
			// The grid cells store the same ID that keys the map.
			navi.put(new Integer(nave.getID()), nave);
			this.campoDiBattaglia.piazzaNave(nave.getID(), x0, y0, x1, y1);
			nroNavi++;
		} else
			System.out
					.println("Raggiunto il limite max di navi x la flotta");
	}

	/**
	 * Turns an origin into an exclusive end corner; e.g. a horizontal ship of 3 at (2,5) spans x
	 * 2..4.
	 */
	public void piazzaNave(Nave nave, int x, int y) {
		if (nave.isVerticale())
			this.piazzaNave(nave, x, y, x + 1, y + nave.getLunghezza());
		else
			this.piazzaNave(nave, x, y, x + nave.getLunghezza(), y + 1);
	}
	
	/**
	 * Check se la posizione per la nave è libera
	 * 
	 * @param nave
	 * @param posx
	 * @param posy
	 * @return boolean
	 */
	public boolean isPositioneLibera(Nave nave, int posx, int posy) {
		int length = nave.getLunghezza();
		// Zero margin lets ships touch; raising it would need bounds checks for negative or
		// oversized coordinates.
		final int margine = 0;
		if (nave.isVerticale()) {
			// Checks only the far edge; a negative origin is not rejected here.
			if (posy + length > this.campoDiBattaglia.getAltezzaGriglia())
				return false;
			else
				return this.campoDiBattaglia.checkAreaLibera(posx - margine,
						posy - margine, posx + 1 + margine, posy + length
								+ margine);
		} else {
			if (posx + length > this.campoDiBattaglia.getLarghezzaGriglia())
				return false;
			else
				return this.campoDiBattaglia.checkAreaLibera(posx - margine,
						posy - margine, posx + length + margine,
						posy + 1 + margine);
		}
	}

	/**
	 * Check se la cella (x,y) è già bombardata
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean isBombardata(int x, int y) {
		return this.campoDiBattaglia.isBombardata(x, y);
	}

	/**
	 * BOMBARDA!!! in caso di esito positivo (colpito!) aggiorna la nave
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean bombarda(int x, int y) {
		// Bombing marks the cell even if it was already hit, and the ship's hit counter would
		// increase again.
		if (this.campoDiBattaglia.bombarda(x, y)) {
			int index = this.campoDiBattaglia.getNave(x, y);
			// The map lookup must find the ship, or the next line fails with a null reference.
			Nave aNave = (Nave) navi.get(new Integer(index));
			aNave.setColpi(aNave.getColpi() + 1);
			return true;
		}
		return false;
	}

	/**
	 * Check se la nave è stata affondata
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean isNaveAffondata(int x, int y) {
		// On water the index is -1 and no ship is found, so call this only after a hit.
		int index = this.campoDiBattaglia.getNave(x, y);
		Nave aNave = (Nave) navi.get(new Integer(index));
		return aNave.isAffondata();
	}

	/**
	 * Check se la flotta è stata affondata
	 * 
	 * @return
	 * @throws FlottaVuotaException
	 */
	public boolean affondata()
			throws FlottaVuotaException {
		// An empty fleet throws instead of counting as sunk.
		Set set = this.navi.keySet();
		Iterator it = set.iterator();
		if (!it.hasNext())
			throw new FlottaVuotaException();
		else {
			while (it.hasNext()) {
				Nave nave = (Nave) navi.get(it.next());
				if (!nave.isAffondata())
					return false;
			}
			return true;
		}

	}
	
	/**
	 * @return the campoDiBattaglia
	 */
	public Griglia getGriglia() {
		return campoDiBattaglia;
	}
	
}
