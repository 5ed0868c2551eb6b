/*
 * Paints a Griglia through CampoCanvas.paint into a 200x200 offscreen image, with no window, and
 * checks pixel colours. In its own view ships are green, hits red and missed water blue; when
 * ships are hidden, the unhit ship cell must not be green.
 */
package privedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Il disegno di una griglia in un'immagine, senza finestra.
 */
class CampoCanvasTest {

	private static final int CELLA = 14;

	/** Colore al centro della cella (x,y), come la posiziona CampoCanvas. */
	private static Color centro(BufferedImage img, int x, int y) {
		// The cell sits after a 10-pixel margin and x+1 steps of CELLA+1 pixels; for (0,0) that is
		// 10 + 15 + 7 = 32 on each axis.
		return new Color(img.getRGB(10 + (x + 1) * (CELLA + 1) + CELLA / 2, 10 + (y + 1) * (CELLA + 1) + CELLA / 2));
	}

	private static BufferedImage disegna(Griglia griglia, boolean nascondiNavi) {
		CampoCanvas campo = new CampoCanvas(8, 5, CELLA, nascondiNavi);
		campo.setCampo(griglia);
		BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
		campo.paint(img.getGraphics());
		return img;
	}

	@Test
	void naviColpiEAcqua() {
		Griglia griglia = new Griglia(8, 5);
		griglia.piazzaNave(0, 0, 0, 2, 1);
		griglia.bombarda(1, 0);
		griglia.bombarda(3, 3);

		BufferedImage propria = disegna(griglia, false);
		assertEquals(Color.green, centro(propria, 0, 0));
		assertEquals(Color.red, centro(propria, 1, 0));
		assertEquals(Color.blue, centro(propria, 3, 3));
		// The pixel at (70,70), which is 10 + 4 * 15, lies off the centre of cell (3,3) and is
		// expected yellow rather than the cell's blue.
		assertEquals(Color.yellow, new Color(propria.getRGB(10 + 4 * (CELLA + 1), 10 + 4 * (CELLA + 1))));

		BufferedImage avversaria = disegna(griglia, true);
		assertNotEquals(Color.green, centro(avversaria, 0, 0));
		assertEquals(Color.red, centro(avversaria, 1, 0));
	}
}
