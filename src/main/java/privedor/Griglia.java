package privedor;

import java.io.Serializable;

public class Griglia implements Serializable {
	private static final long serialVersionUID = -6696489948586255441L;
	private int larghezzaGriglia, altezzaGriglia;
	/**
	 * Indexed [x][y], so the first index is the column.
	 */
	private Cella[][] campoDiBattaglia;

	/**
	 * Rappresentazione del campo di battaglia se è larghezza*altezza e con
	 * coordinate nell'intervallo 0..larghezza-1 0..altezza-1
	 * 
	 * @param larghezzaGriglia
	 * @param altezzaGriglia
	 */
	public Griglia(int larghezzaGriglia, int altezzaGriglia) {
		this.larghezzaGriglia = larghezzaGriglia;
		this.altezzaGriglia = altezzaGriglia;

		this.campoDiBattaglia = new Cella[this.larghezzaGriglia][this.altezzaGriglia];

		this.inizializza();
	}

	/**
	 * Reset della griglia
	 */
	public void inizializza() {
		for (int x = 0; x < this.larghezzaGriglia; x++) {
			for (int y = 0; y < this.altezzaGriglia; y++) {
				// Replaces every cell, dropping ships and bomb marks.
				campoDiBattaglia[x][y] = new Cella();
			}
		}
	}

	/**
	 * Rappresentazione stringa del campo di battaglia
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		int x, y;

		buffer.append("\nCampo di battaglia (");
		buffer.append(this.larghezzaGriglia);
		buffer.append(",");
		buffer.append(this.altezzaGriglia);
		buffer.append(")");
		buffer.append("\n");
		buffer.append("  ");
		for (x = 0; x < this.larghezzaGriglia; x++) {
			buffer.append(x % 10);
		}
		buffer.append("\n");

		for (y = 0; y < this.altezzaGriglia; y++) {
			buffer.append(y % 10);
			buffer.append(" ");
			for (x = 0; x < this.larghezzaGriglia; x++) {
				if (campoDiBattaglia[x][y].isNave()) {
					if (campoDiBattaglia[x][y].isBombardata()) {
						buffer.append("X");
					} else {
						buffer.append(campoDiBattaglia[x][y].getNave());
					}
				} else {
					if (campoDiBattaglia[x][y].isBombardata()) {
						buffer.append("x");
					} else {
						buffer.append("-");
					}
				}
			}
			buffer.append("\n");
		}
		return buffer.toString();
	}

	/**
	 * @return the larghezzaGriglia
	 */
	public int getLarghezzaGriglia() {
		return larghezzaGriglia;
	}

	/**
	 * @return the altezzaGriglia
	 */
	public int getAltezzaGriglia() {
		return altezzaGriglia;
	}

	/**
	 * Verifica se la possizione è libera
	 * 
	 * @param x0
	 * @param y0
	 * @param x1
	 * @param y1
	 * @return
	 */
	public boolean checkAreaLibera(int x0, int y0, int x1, int y1) {
		// The end corner is exclusive, and coordinates are not range-checked, so the caller must
		// keep them inside the grid.
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				if (campoDiBattaglia[x][y].isNave()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Piazza la nave sulla griglia
	 * 
	 * @param index
	 * @param x0
	 * @param y0
	 * @param x1
	 * @param y1
	 */
	public void piazzaNave(int index, int x0, int y0, int x1, int y1) {
		// Fills the rectangle from (x0,y0) up to, but not including, (x1,y1) without checking
		// bounds or overlap.
		for (int x = x0; x < x1; x++) {
			for (int y = y0; y < y1; y++) {
				campoDiBattaglia[x][y].setNave(index);
			}
		}
	}

	/**
	 * Returns -1 on water and does not check bounds.
	 */
	public int getNave(int x, int y) {
		return this.campoDiBattaglia[x][y].getNave();
	}

	/**
	 * Verifica che la coordinate siano nell'intervallo
	 * 
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean checkCoordinate(int x, int y) {
		// Valid range is 0..width-1 and 0..height-1.
		if (x < 0 || y < 0 || x > this.larghezzaGriglia - 1 || y > this.altezzaGriglia - 1)
			return false;
		else
			return true;
	}

	public boolean isBombardata(int x, int y) {
		if (!this.checkCoordinate(x, y)) {
			System.err.println("coordinate griglia errate (" + x + "," + y
					+ ")");
			// An out-of-range cell ends the program instead of throwing.
			System.exit(-1);
		}

		return campoDiBattaglia[x][y].isBombardata();
	}

	public boolean isNave(int x, int y) {
		if (!this.checkCoordinate(x, y)) {
			System.err.println("coordinate griglia errate (" + x + "," + y
					+ ")");
			System.exit(-1);
		}

		return campoDiBattaglia[x][y].isNave();
	}
	
	/**
	 * BOMBARDA!!!
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean bombarda(int x, int y) {
		if (!this.checkCoordinate(x, y)) {
			System.err.println("coordinate griglia errate (" + x + "," + y
					+ ")");
			System.exit(-1);
		}

		// The cell is marked bombed before the ship test, so a miss is still recorded.
		campoDiBattaglia[x][y].setBombardata(true);

		if (campoDiBattaglia[x][y].isNave())
			return true;
		else
			return false;
	}
	
}
