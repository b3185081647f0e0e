/*
 * Drives the edit features through real button clicks and simulated mouse drags: copy, cut and
 * paste of shapes, applying a chosen color, the opacity slider, and the undo and redo lists with
 * their tooltips. Each test reads back the pad's layer list to check the result.
 */
package lanvania;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class EditTest extends RunningProgram {

	@Test
	void cutCopyAndPasteGoThroughTheWindowsClipboard() throws Exception {
		// Pasting before anything was copied must leave the pad empty.
		onEdt(frame.jMenuPaste::doClick);
		assertNull(pad.layers.top());

		onEdt(frame.lineButton::doClick);
		drag(120, 220, 280, 200);
		GShape line = pad.layers.top();
		onEdt(frame.pointerButton::doClick);
		// (200,210) is the midpoint of the line drawn from (120,220) to (280,200), so the click
		// lands on it.
		click(200, 210);
		assertSame(line, pad.layers.selected());
		onEdt(frame.jMenuCopy::doClick);
		onEdt(frame.jMenuPaste::doClick);
		GShape copy = pad.layers.top();
		assertNotSame(line, copy);
		assertTrue(copy instanceof GLine);
		assertEquals(line.dim.width, copy.dim.width);
		assertEquals(line.center, copy.center);

		// After the paste the copy is the top shape; the test expects cut to remove it, which
		// leaves the original line on top.
		onEdt(frame.jMenuCut::doClick);
		assertSame(line, pad.layers.top());
		onEdt(frame.jMenuPaste::doClick);
		assertEquals(2, pad.layers.size);
		assertEquals(line.dim.width, pad.layers.top().dim.width);

		// A pasted text keeps the copied text's size, whatever the last drag was.
		pad.text = "Hello";
		// Setting state 2 with a stored text places that text on the next drag; the drag height 86
		// - 50 = 36 gives font size 36.
		frame.state = 2;
		drag(60, 50, 140, 86);
		GText text = (GText)pad.layers.top();
		onEdt(frame.jMenuCopy::doClick);
		// This drag is only 10 pixels high, so the paste's size of 36 cannot come from it.
		drag(60, 150, 140, 160);
		onEdt(frame.jMenuPaste::doClick);
		GText pasted = (GText)pad.layers.top();
		assertEquals(text.center, pasted.center);
		assertEquals(36, pasted.fontSize);
		assertEquals(text.dim.width, pasted.dim.width);
	}

	@Test
	void aChosenColorGoesToTheSwatchAndTheSelectedShapeUndoably() throws Exception {
		onEdt(frame.filledOvalButton::doClick);
		drag(100, 100, 200, 160);
		GShape oval = pad.layers.top();
		// What paletteButton_actionPerformed does with the chooser's color; the chooser blocks.
		onEdt(() -> {
			pad.currentColor = Color.green;
			frame.selectedColor.setBackground(pad.currentColor);
			pad.setSelectedColor();
		});
		assertEquals(Color.green, oval.c);
		onEdt(frame.undoButton::doClick);
		// Undo gives the oval back its drawn color, red, while the next shape is still green, so
		// undo leaves the current color alone.
		assertEquals(Color.red, oval.c);
		drag(220, 100, 260, 160);
		assertEquals(Color.green, pad.layers.top().c);
	}

	@Test
	void opacityCheckBoxEnablesTheSliderWhichSetsTheSelectedShapesAlpha() throws Exception {
		onEdt(frame.tintCheckBox::doClick);
		assertTrue(frame.tintSlider.isEnabled());
		assertTrue(frame.tintTextField.isEnabled());
		onEdt(frame.filledRectButton::doClick);
		drag(100, 100, 200, 160);
		GShape rect = pad.layers.top();
		// With the check box on, a new filled shape gets alpha 0.8; the slider value 40 then gives
		// 0.4 on the selected shape and on shapes drawn afterwards.
		assertEquals(0.8f, rect.alpha);
		onEdt(() -> frame.tintSlider.setValue(40));
		assertEquals(0.4f, rect.alpha);
		drag(220, 100, 260, 160);
		assertEquals(0.4f, pad.layers.top().alpha);
		onEdt(frame.tintCheckBox::doClick);
		assertFalse(frame.tintSlider.isEnabled());
		assertFalse(frame.tintTextField.isEnabled());
	}

	@Test
	void undoAndRedoFollowTheirListsAndNameTheNextStep() throws Exception {
		assertFalse(frame.undoButton.isEnabled());
		onEdt(frame.rectangleButton::doClick);
		drag(100, 100, 200, 160);
		assertTrue(frame.undoButton.isEnabled());
		assertFalse(frame.redoButton.isEnabled());
		// The test sends a mouse-entered event first, then reads the tooltip that names the next
		// step.
		send(frame.undoButton, MouseEvent.MOUSE_ENTERED, 5, 5, MouseEvent.NOBUTTON);
		assertEquals("Undo Create shape", frame.undoButton.getToolTipText());

		onEdt(frame.undoButton::doClick);
		assertNull(pad.layers.top());
		assertFalse(frame.undoButton.isEnabled());
		assertTrue(frame.redoButton.isEnabled());
		send(frame.redoButton, MouseEvent.MOUSE_ENTERED, 5, 5, MouseEvent.NOBUTTON);
		assertEquals("Redo Create shape", frame.redoButton.getToolTipText());
		send(frame.undoButton, MouseEvent.MOUSE_ENTERED, 5, 5, MouseEvent.NOBUTTON);
		// With the only step undone, the undo tooltip names an empty list.
		assertEquals("Undo Empty list", frame.undoButton.getToolTipText());

		onEdt(frame.redoButton::doClick);
		assertTrue(pad.layers.top() instanceof GRectangle2);
		assertFalse(frame.redoButton.isEnabled());
		assertTrue(frame.undoButton.isEnabled());
	}
}
