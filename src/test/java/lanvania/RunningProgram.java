/*
 * Each test gets a freshly started main frame and its first pad. Every window is disposed
 * afterwards, so the next search for a showing main frame finds only the new one. The helpers
 * build press, drag, release and click sequences with the button masks a real mouse sets.
 */
package lanvania;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the program as DrawingTool.main does and sends mouse events through the registered
 * adapters, each on the event thread so painting runs between them as it does for a user.
 */
abstract class RunningProgram {
	MainFrame frame;
	DrawingPad pad;

	interface Step {
		void run() throws Exception;
	}

	/**
	 * Exceptions thrown on the event thread are caught there and rethrown on the calling thread
	 * unwrapped, so a test can assert their type and message. Errors such as failed assertions
	 * reach invokeAndWait, which wraps them in an InvocationTargetException.
	 */
	static void onEdt(Step step) throws Exception {
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				step.run();
			}
			catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null) throw failure[0];
	}

	@BeforeEach
	void startProgram() throws Exception {
		onEdt(() -> DrawingTool.main(new String[0]));
		for (Window w : Window.getWindows())
			if (w instanceof MainFrame && w.isShowing()) frame = (MainFrame)w;
		pad = frame.dp;
	}

	@AfterEach
	void closeWindows() throws Exception {
		onEdt(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	static void send(Component target, int id, int x, int y, int button) throws Exception {
		// Press and drag events carry the held button's mask, release and click events carry none,
		// and drags report a click count of 0.
		int mask = button == MouseEvent.BUTTON3 ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
		int modifiers = id == MouseEvent.MOUSE_RELEASED || id == MouseEvent.MOUSE_CLICKED ? 0 : mask;
		int clicks = id == MouseEvent.MOUSE_DRAGGED ? 0 : 1;
		onEdt(() -> target.dispatchEvent(new MouseEvent(target, id, System.currentTimeMillis(), modifiers, x, y, clicks, false, button)));
	}

	void drag(int x1, int y1, int x2, int y2, int button) throws Exception {
		send(pad, MouseEvent.MOUSE_PRESSED, x1, y1, button);
		// The middle drag step is at the integer midpoint; for example, a drag from (50,140) to
		// (150,80) passes through (100,110).
		send(pad, MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, button);
		send(pad, MouseEvent.MOUSE_DRAGGED, x2, y2, button);
		send(pad, MouseEvent.MOUSE_RELEASED, x2, y2, button);
	}

	void drag(int x1, int y1, int x2, int y2) throws Exception {
		drag(x1, y1, x2, y2, MouseEvent.BUTTON1);
	}

	void click(int x, int y) throws Exception {
		send(pad, MouseEvent.MOUSE_PRESSED, x, y, MouseEvent.BUTTON1);
		send(pad, MouseEvent.MOUSE_RELEASED, x, y, MouseEvent.BUTTON1);
		send(pad, MouseEvent.MOUSE_CLICKED, x, y, MouseEvent.BUTTON1);
	}
}
