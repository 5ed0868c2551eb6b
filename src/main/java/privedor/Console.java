/*
 * Text-mode Interfaccia that prints to standard output and reads answers through Keyboard. The
 * two-grid view prints the player's board beside the opponent's, with each row prefixed by its
 * index. Ship IDs appear only on the player's side.
 */
package privedor;

public class Console implements Interfaccia {


	public void stampaMsg(String msg) {
		System.out.print(msg + " ");
	}

	public boolean chiediSiNo(String msg) {
		char c = 'n';
		System.out.print(msg + " ");
		String response = Keyboard.readString();
		// Empty input keeps the default 'n', so only an answer starting with s or S yields true.
		if (response.length() > 0)
			c = Character.toLowerCase(response.charAt(0));
		if (c == 's')
			return true;
		else
			return false;
	}

	public String chiediTesto(String msg) {
		System.out.print(msg + " ");
		return Keyboard.readString();
	}

	public int chiediInteger(String msg) {
		System.out.print(msg + " ");
		return Keyboard.readInt();
	}

	public void stampaCampoDiBattaglia(Griglia campodibattaglia) {
		System.out.print(campodibattaglia);
	}
	
	public void stampaCampoDiBattaglia(Griglia campodibattaglia,
			Griglia campoavversario) {

		int x1 = campodibattaglia.getLarghezzaGriglia();
		int y1 = campodibattaglia.getAltezzaGriglia();
		StringBuffer buffer = new StringBuffer();

		buffer.append("\nG1");
		for (int x = 0; x < x1; x++) {
			buffer.append(" ");
		}
		buffer.append("      G2");
		buffer.append("\n");
		buffer.append("  ");
		// Column headers use x % 10, so indices past 9 wrap to a single digit and keep one
		// character per column.
		for (int x = 0; x < x1; x++) {
			buffer.append(x % 10);
		}
		buffer.append("       ");
		for (int x = 0; x < x1; x++) {
			buffer.append(x % 10);
		}
		buffer.append("\n");

		for (int y = 0; y < y1; y++) {
			buffer.append(y % 10);
			buffer.append(" ");
			for (int x = 0; x < x1; x++) {
				if (campodibattaglia.isNave(x, y)) {
					if (campodibattaglia.isBombardata(x, y)) {
						buffer.append("X");
					} else {
						// Unhit ship cells show the ship's ID, while hit ones show X and missed
						// water shows x.
						buffer.append(campodibattaglia.getNave(x, y));
					}
				} else {
					if (campodibattaglia.isBombardata(x, y)) {
						buffer.append("x");
					} else {
						buffer.append("-");
					}
				}
			}

			buffer.append("     ");
			buffer.append(y % 10);
			buffer.append(" ");
			for (int x = 0; x < x1; x++) {
				if (campoavversario.isNave(x, y)) {
					if (campoavversario.isBombardata(x, y)) {
						buffer.append("X");
					} else {
						// Unhit enemy ships print as water, so the opponent's layout stays hidden.
						buffer.append("-");
					}

				} else {
					if (campoavversario.isBombardata(x, y)) {
						buffer.append("x");
					} else {
						buffer.append("-");
					}
				}
			}
			buffer.append("\n");
		}

		System.out.print(buffer.toString());

	}

	public void stampaFlotta(Flotta flotta) {
		System.out.print(flotta);
	}

}
