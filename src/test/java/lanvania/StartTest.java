/*
 * Checks the state right after start: the main window title, a first 400 by 300 pad inside a frame
 * on the desktop, the layers frame showing that pad's panel, and the pointer tool active with
 * state 0.
 */
package lanvania;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class StartTest extends RunningProgram {

	@Test
	void mainOpensTheWindowWithAFirstPadAndTheLayersFrame() {
		assertTrue(frame.isShowing());
		assertEquals("Drawing Tool", frame.getTitle());
		assertSame(frame.desktop, pad.container.getParent());
		assertTrue(SwingUtilities.isDescendingFrom(pad, pad.container));
		assertEquals(400, pad.container.getWidth());
		assertEquals(300, pad.container.getHeight());
		assertEquals(400, pad.imageIcon.getIconWidth());
		assertSame(pad.panel, frame.lp.panel);
		assertTrue(frame.lp.isShowing());
		assertEquals(0, frame.state);
		assertTrue(frame.pointerButton.isSelected());
	}
}
