/*
 * Tests the secondary windows and program exit. It covers the About dialog, and the New dialog
 * with a given, a blank and a cancelled size. It also covers selecting, reordering and removing
 * rows in the layers panel with undo and redo, and ending the program by closing the window or by
 * File Exit.
 */
package lanvania;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.security.Permission;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class WindowsTest extends RunningProgram {

	/**
	 * Polls up to 100 times, 50 ms apart (about five seconds), for a showing window of the given
	 * kind, and returns null if none appears.
	 */
	static <T extends Window> T showing(Class<T> kind) throws Exception {
		for (int tries = 0; tries < 100; tries++) {
			for (Window w : Window.getWindows())
				if (kind.isInstance(w) && w.isShowing()) return kind.cast(w);
			Thread.sleep(50);
		}
		return null;
	}

	@Test
	void aboutOpensOverTheMainWindowAndOkClosesIt() throws Exception {
		// The click is queued with invokeLater because showing a modal dialog blocks its caller
		// until the dialog closes, so waiting on the click would hang.
		SwingUtilities.invokeLater(frame.jMenuHelpAbout::doClick);
		MainFrame_AboutBox about = showing(MainFrame_AboutBox.class);
		assertSame(frame, about.getOwner());
		assertTrue(about.isModal());
		onEdt(about.okButton::doClick);
		assertFalse(about.isShowing());
	}

	@Test
	void newAddsAFocusedPadOfTheGivenSizeAndCancelAddsNone() throws Exception {
		onEdt(frame.newButton::doClick);
		NewDialog dialog = showing(NewDialog.class);
		onEdt(() -> {
			dialog.widthTextField.setText("250");
			dialog.heightTextField.setText("180");
			dialog.okButton.doClick();
		});
		assertNotSame(pad, frame.focusedPad);
		assertEquals(250, frame.focusedFrame.getWidth());
		assertEquals(180, frame.focusedFrame.getHeight());
		assertSame(frame.desktop, frame.focusedFrame.getParent());
		assertSame(frame.focusedPad.panel, frame.lp.panel);

		onEdt(frame.jMenuNew::doClick);
		NewDialog blank = showing(NewDialog.class);
		onEdt(() -> {
			// In this test a blank width field gives the default size of 400 by 300.
			blank.widthTextField.setText("");
			blank.okButton.doClick();
		});
		assertEquals(400, frame.focusedFrame.getWidth());
		assertEquals(300, frame.focusedFrame.getHeight());

		int frames = frame.desktop.getComponentCount();
		onEdt(frame.newButton::doClick);
		NewDialog cancelled = showing(NewDialog.class);
		onEdt(cancelled.cancelButton::doClick);
		assertFalse(cancelled.isShowing());
		// Cancel must add no frame to the desktop, measured by its component count.
		assertEquals(frames, frame.desktop.getComponentCount());
	}

	@Test
	void layerRowsSelectReorderAndRemove() throws Exception {
		onEdt(frame.filledRectButton::doClick);
		drag(20, 20, 60, 60);
		GShape a = pad.layers.top();
		drag(80, 20, 120, 60);
		GShape b = pad.layers.top();
		drag(140, 20, 180, 60);
		GShape c = pad.layers.top();

		Layer rowA = pad.panel.getLayer(a);
		send(rowA, MouseEvent.MOUSE_PRESSED, 10, 10, MouseEvent.BUTTON1);
		send(rowA, MouseEvent.MOUSE_RELEASED, 10, 10, MouseEvent.BUTTON1);
		send(rowA, MouseEvent.MOUSE_CLICKED, 10, 10, MouseEvent.BUTTON1);
		assertSame(a, pad.layers.selected());
		assertTrue(a.selected);

		// The top row is dropped below the bottom one: its shape goes to the bottom.
		Layer rowC = pad.panel.getLayer(c);
		send(rowC, MouseEvent.MOUSE_MOVED, 10, 10, MouseEvent.NOBUTTON);
		send(rowC, MouseEvent.MOUSE_PRESSED, 10, 10, MouseEvent.BUTTON1);
		send(rowC, MouseEvent.MOUSE_DRAGGED, 10, 75, MouseEvent.BUTTON1);
		send(rowC, MouseEvent.MOUSE_RELEASED, 10, 75, MouseEvent.BUTTON1);
		assertSame(c, pad.layers.bottom());
		assertSame(a, c.upper);
		assertSame(b, pad.layers.top());
		onEdt(frame.undoButton::doClick);
		assertSame(a, pad.layers.bottom());
		assertSame(c, pad.layers.top());
		// Row IDs count from the bottom: the top of three rows has ID 3. After redo, the row now
		// at the bottom has ID 1 and is found by that ID.
		assertEquals(3, pad.panel.getLayer(c).getID());
		onEdt(frame.redoButton::doClick);
		assertSame(c, pad.layers.bottom());
		assertEquals(1, pad.panel.getLayer(c).getID());
		assertSame(pad.panel.getLayer(c), pad.panel.getLayerByID(1));

		Layer rowB = pad.panel.getLayer(b);
		send(rowB, MouseEvent.MOUSE_PRESSED, 10, 10, MouseEvent.BUTTON1);
		// A key typed on the pressed row b removes that row, leaving two.
		onEdt(() -> rowB.dispatchEvent(new KeyEvent(rowB, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, 'a')));
		assertNull(pad.panel.getLayer(b));
		assertEquals(2, pad.panel.getLayerViews().size());
	}

	@Test
	void closingTheWindowAndFileExitEndTheProgram() throws Exception {
		// All permission checks pass, so this manager can be installed and later removed, while
		// exit is refused with a SecurityException that names the status.
		SecurityManager refusing = new SecurityManager() {
			public void checkPermission(Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		};
		System.setSecurityManager(refusing);
		try {
			Exception closed = assertThrows(SecurityException.class,
				() -> onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING))));
			// onEdt rethrows the exception unwrapped, so the message shows that closing the window
			// asked for exit status 0.
			assertEquals("exit 0", closed.getMessage());
			assertThrows(SecurityException.class, () -> onEdt(frame.jMenuFileExit::doClick));
		}
		finally {
			// Removing the manager in finally keeps the refusal from reaching later tests.
			System.setSecurityManager(null);
		}
	}
}
