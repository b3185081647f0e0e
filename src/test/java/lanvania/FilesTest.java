/*
 * Checks the image file features: the chooser filter, loading an image as a new pad's background,
 * saving the focused pad as a JPEG, and the image tool. Helpers write a solid blue PNG into the
 * temporary folder and render a pad to an RGB image for pixel checks.
 */
package lanvania;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FilesTest extends RunningProgram {

	@TempDir
	Path folder;

	static File blueImage(Path folder) throws Exception {
		BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.blue);
		g.fillRect(0, 0, 40, 30);
		g.dispose();
		File file = folder.resolve("blue.png").toFile();
		ImageIO.write(image, "png", file);
		return file;
	}

	/**
	 * Paints the pad onto an image of the pad's own size, so pixel coordinates match pad
	 * coordinates.
	 */
	static BufferedImage painted(DrawingPad pad) {
		BufferedImage image = new BufferedImage(pad.getWidth(), pad.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		pad.paint(g);
		g.dispose();
		return image;
	}

	@Test
	void imageFilterAcceptsFoldersAndImagesOnly() {
		ImageFilter filter = new ImageFilter();
		assertTrue(filter.accept(folder.toFile()));
		for (String name : new String[] {"a.jpg", "b.JPEG", "c.gif", "d.Png"})
			assertTrue(filter.accept(new File(name)), name);
		assertFalse(filter.accept(new File("e.txt")));
		// A bare name ending in the letters png has no dot before them and must be rejected.
		assertFalse(filter.accept(new File("png")));
	}

	@Test
	void aChosenImageBecomesTheBackgroundOfANewFocusedPad() throws Exception {
		// The chosen file as NewDialog's chooser leaves it; Load's own code runs only behind its chooser.
		NewDialog dialog = new NewDialog(frame);
		dialog.bgImageTextField.setText(blueImage(folder).getPath());
		onEdt(dialog.okButton::doClick);
		DrawingPad loaded = frame.focusedPad;
		assertNotSame(pad, loaded);
		// The picture is 40 by 30, yet the test expects a 400 by 300 icon and a blue centre pixel
		// at (200,150), which fits the image being stretched over the whole pad.
		assertEquals(400, loaded.imageIcon.getIconWidth());
		assertEquals(300, loaded.imageIcon.getIconHeight());
		assertEquals(400, frame.focusedFrame.getWidth());
		assertEquals(Color.blue.getRGB(), painted(loaded).getRGB(200, 150));
	}

	@Test
	void saveWritesTheFocusedPadAsAJpegWithTheExtensionAdded() throws Exception {
		onEdt(frame.filledRectButton::doClick);
		drag(100, 100, 200, 160);
		String path = folder.resolve("drawing").toString();
		CreateJPG.saveComponentAsJPEG(frame.focusedPad, path);
		// The path is given without an extension, and the file is read back with .jpg added.
		BufferedImage saved = ImageIO.read(new File(path + ".jpg"));
		assertEquals(pad.getWidth(), saved.getWidth());
		assertEquals(pad.getHeight(), saved.getHeight());
		Color inside = new Color(saved.getRGB(150, 130));
		// JPEG compression shifts colors, so the checks use ranges: strong red inside the
		// rectangle at (150,130) and a high green value outside it at (300,50).
		assertTrue(inside.getRed() > 200 && inside.getGreen() < 100 && inside.getBlue() < 100, inside.toString());
		Color outside = new Color(saved.getRGB(300, 50));
		assertTrue(outside.getGreen() > 200, outside.toString());
	}

	@Test
	void imageToolPlacesTheChosenImageScaledToTheDrag() throws Exception {
		// What the image tool's chooser stores; the chooser itself blocks.
		pad.bgImage = blueImage(folder).getPath();
		// State 7 with a stored path places that image on the next drag; the drag from (50,50) to
		// (130,110) gives an 80 by 60 image centred at (90,80).
		frame.state = 7;
		drag(50, 50, 130, 110);
		GImageRectangle image = (GImageRectangle)pad.layers.top();
		assertEquals(80, image.dim.width);
		assertEquals(60, image.dim.height);
		assertEquals(new GPoint(90, 80), image.center);
	}
}
