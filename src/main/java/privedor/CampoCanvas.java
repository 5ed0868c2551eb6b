/*
 * Draws one battlefield grid on an AWT canvas at a fixed cell size. Until setCampo supplies a
 * Griglia, it draws blue axis labels and empty yellow cells. After that, each paint redraws only
 * the cells from the grid's ship and bombed flags: red for hit ships, green for visible ships and
 * yellow for water. The nascondi_navi flag keeps unhit ships out of view on the opponent's board.
 */
package privedor;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

class CampoCanvas extends Canvas { 
	private static final long serialVersionUID = 1L;
	private int larghezza, altezza, cellSize;
	private final int SPACING = 1;
	private final int OFFSET = 10;
	private Griglia campodibattaglia = null;
	private boolean nascondi_navi = false;

	public CampoCanvas(int larghezza, int altezza, int cellSize, boolean nascondi_navi) {
		int canvasSizeX, canvasSizeY;

		// Cells plus the label column, one-pixel gaps and a margin on both sides; e.g. 10 cells of
		// 14 give 154+10+20 = 184.
		canvasSizeX = (larghezza + 1) * cellSize + larghezza * SPACING + OFFSET * 2;
		// Height has no term for the label row drawn above the cells, and setSize adds 2*OFFSET
		// more; for example, 10 rows of 14 give 140+9+20 = 169, then 189.
		canvasSizeY = altezza * cellSize + (altezza - 1) * SPACING + OFFSET * 2;
		this.setSize(canvasSizeX, canvasSizeY + OFFSET * 2);

		this.larghezza = larghezza;
		this.altezza = altezza;
		this.cellSize = cellSize;
		this.nascondi_navi = nascondi_navi;

	}

	public void setCampo(Griglia campodibattaglia) {
		this.campodibattaglia = campodibattaglia;
	}

	public void paint(Graphics g) {
		repaintBoard(g);
	}

	/**
	 * Overriding update skips the usual background clear. The labels and cells from earlier paints
	 * therefore stay on screen, while later calls redraw only the grid cells.
	 */
	public void update(Graphics g) {
		repaintBoard(g);
	}

	public void repaintBoard(Graphics g) {

		if (campodibattaglia != null) {
			for (int x = 0; x < this.larghezza; x++) {
				// Index x is shifted by one cell to leave room for the label column; for example,
				// x=0 with cellSize 14 starts at 10+15 = 25.
				int x1 = OFFSET + (x + 1) * (cellSize + SPACING);
				for (int y = 0; y < this.altezza; y++) {
					int y1 = OFFSET + (y + 1) * (cellSize + SPACING);

					if (this.campodibattaglia.isNave(x, y)) {
						if (this.campodibattaglia.isBombardata(x, y)) {
							g.setColor(Color.red);
							g.fillRect(x1, y1, cellSize, cellSize);
						} else if (this.nascondi_navi != true) {
							g.setColor(Color.green);
							g.fillRect(x1, y1, cellSize, cellSize);
						}
					} else {
						if (this.campodibattaglia.isBombardata(x, y)) {
							g.setColor(Color.yellow);
							g.fillRect(x1, y1, cellSize, cellSize);
							g.setColor(Color.blue);
							// A missed shot is yellow water with a blue dot inset 3 pixels on each
							// side.
							g.fillOval(x1 + 3, y1 + 3, cellSize - 6, cellSize - 6);
						} else {
							g.setColor(Color.yellow);
							g.fillRect(x1, y1, cellSize, cellSize);
						}
					}
				}
			}
		} else {
			// With no grid set, this draws the blue index labels along the top row and the left
			// column, then a blank yellow board.
			int x1, y1, x, y;
			for (x = 0; x < this.larghezza; x++) {
				x1 = OFFSET + (x + 1) * (cellSize + SPACING);
				y1 = OFFSET + 0 * (cellSize + SPACING);
				g.setColor(Color.blue);
				g.fillRect(x1, y1, cellSize, cellSize);
				g.setColor(Color.white);
				g.drawString(new Integer(x).toString(), x1 + 3,
						y1 + cellSize - 2);
			}
			for (y = 0; y < this.altezza; y++) {
				x1 = OFFSET + 0 * (cellSize + SPACING);
				y1 = OFFSET + (y + 1) * (cellSize + SPACING);
				g.setColor(Color.blue);
				g.fillRect(x1, y1, cellSize, cellSize);
				g.setColor(Color.white);
				g.drawString(new Integer(y).toString(), x1 + 3,
						y1 + cellSize - 2);
			}

			g.setColor(Color.yellow);
			for (x = 0; x < this.larghezza; x++) {
				for (y = 0; y < this.altezza; y++) {
					x1 = OFFSET + (x + 1) * (cellSize + SPACING);
					y1 = OFFSET + (y + 1) * (cellSize + SPACING);
					g.fillRect(x1, y1, cellSize, cellSize);
				}
			}
		}

	}
}
