/*
 * One grid square, holding a bombed flag and the ID of the ship on it, where NO_NAVE (-1) means
 * empty; isNave is true for any other ID.
 */
package privedor;

import java.io.Serializable;

public class Cella implements Serializable {
	private static final long serialVersionUID = 4796488886517866453L;
	private boolean bombardata = false;
	private int nave = NO_NAVE;
	private static final int NO_NAVE = -1;

	public boolean isBombardata() {
		return bombardata;
	}

	public void setBombardata(boolean bombardata) {
		this.bombardata = bombardata;
	}

	public int getNave() {
		return nave;
	}

	public void setNave(int nave) {
		this.nave = nave;
	}

	public boolean isNave() {
		if (this.nave != Cella.NO_NAVE)
			return true;
		else
			return false;
	}

}
