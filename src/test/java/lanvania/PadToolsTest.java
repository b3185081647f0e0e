/*
 * Drives each drawing tool through its button and mouse drags, checking the shape class, its
 * geometry, its layer row, and that undo reverses the step. Further tests cover text sizing,
 * pointer move, resize and rotate, the eraser, the fill tool, and hit testing on a slanted line.
 */
package lanvania;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.Test;

class PadToolsTest extends RunningProgram {

	GShape drawWith(AbstractButton tool, int x1, int y1, int x2, int y2) throws Exception {
		onEdt(tool::doClick);
		drag(x1, y1, x2, y2);
		return pad.layers.top();
	}

	@Test
	void eachShapeToolDrawsItsShapeWithALayerRowAndUndoTakesItAway() throws Exception {
		Object[][] tools = {
			{frame.lineButton, GLine.class}, {frame.rectangleButton, GRectangle2.class},
			{frame.filledRectButton, GRectangle.class}, {frame.ovalButton, GOval2.class},
			{frame.filledOvalButton, GOval.class}};
		for (Object[] tool : tools) {
			// The drag runs from (50,140) up to (150,80), so every shape is centred at (100,110).
			// A line gets length sqrt(100² + 60²) ≈ 116.6, checked as 116, and angle atan(60/100)
			// ≈ 31 degrees, checked as 30. The other shapes take the box, 100 by 60.
			GShape shape = drawWith((AbstractButton)tool[0], 50, 140, 150, 80);
			assertEquals(tool[1], shape.getClass());
			assertEquals(new GPoint(100, 110), shape.center);
			assertNotNull(pad.panel.getLayer(shape));
			if (shape instanceof GLine) {
				assertEquals(116, shape.dim.width);
				assertEquals(30, shape.angle);
			}
			else {
				assertEquals(100, shape.dim.width);
				assertEquals(60, shape.dim.height);
			}
			onEdt(frame.undoButton::doClick);
			assertNull(pad.layers.top());
			assertNull(pad.panel.getLayer(shape));
		}
	}

	@Test
	void textToolPlacesTheTextSizedByTheDragHeight() throws Exception {
		// What the prompt of the text tool stores; the prompt itself blocks.
		pad.text = "Hello";
		frame.state = 2;
		// The text is anchored at the press point (60,50), not at the drag's midpoint.
		drag(60, 50, 140, 86);
		GText text = (GText)pad.layers.top();
		assertEquals("Hello", text.text);
		assertEquals(36, text.fontSize);
		assertEquals(new GPoint(60, 50), text.center);
		// The size is that of the text as drawn, so a click on its last letter selects it.
		FontMetrics drawn = pad.getFontMetrics(new Font("SansSerif", Font.BOLD, 36));
		assertEquals(drawn.stringWidth("Hello"), text.dim.width);
		assertEquals(drawn.getHeight(), text.dim.height);
		onEdt(frame.pointerButton::doClick);
		click(text.baseX() + drawn.stringWidth("Hello") - 5, 50);
		assertSame(text, pad.layers.selected());
	}

	@Test
	void pointerSelectsTheTopmostShapeAndMovesResizesAndRotatesIt() throws Exception {
		GShape rect = drawWith(frame.filledRectButton, 100, 100, 200, 160);
		GShape oval = drawWith(frame.filledOvalButton, 170, 140, 230, 200);
		onEdt(frame.pointerButton::doClick);
		// (185,150) lies inside both the rectangle and the later oval; the oval, drawn last, is
		// the one selected.
		click(185, 150);
		assertSame(oval, pad.layers.selected());
		click(120, 110);
		assertSame(rect, pad.layers.selected());
		assertTrue(pad.panel.getLayer(rect).select);

		// The test expects a move to put the centre at the release point, and undo to return it to
		// (150,130).
		drag(120, 110, 130, 120);
		assertEquals(new GPoint(130, 120), rect.center);
		onEdt(frame.undoButton::doClick);
		assertEquals(new GPoint(150, 130), rect.center);

		// Dragging from the right edge at (200,130) by 20 pixels widens the box to 120 and shifts
		// the centre by 10, so the left edge stays at 100.
		drag(200, 130, 220, 130);
		assertEquals(120, rect.dim.width);
		assertEquals(new GPoint(160, 130), rect.center);
		onEdt(frame.undoButton::doClick);
		assertEquals(100, rect.dim.width);
		assertEquals(new GPoint(150, 130), rect.center);

		// A right-button drag from the centre to a point 20 right and 20 up gives a 45 degree
		// turn.
		drag(150, 130, 170, 110, MouseEvent.BUTTON3);
		assertEquals(45, rect.angle);
		onEdt(frame.undoButton::doClick);
		assertEquals(0, rect.angle);
	}

	@Test
	void eraserRemovesTheShapeUnderTheClickAndUndoBringsItBack() throws Exception {
		GShape rect = drawWith(frame.filledRectButton, 100, 100, 200, 160);
		GShape oval = drawWith(frame.ovalButton, 170, 140, 230, 200);
		onEdt(frame.eraseButton::doClick);
		// (220,180) is inside the outline oval but to the right of the rectangle, so only the oval
		// and its layer row are removed.
		click(220, 180);
		assertSame(rect, pad.layers.top());
		assertNull(pad.panel.getLayer(oval));
		onEdt(frame.undoButton::doClick);
		assertSame(oval, pad.layers.top());
		assertNotNull(pad.panel.getLayer(oval));
	}

	@Test
	void fillGivesTheSelectedFilledShapeTheCurrentColor() throws Exception {
		GShape rect = drawWith(frame.filledRectButton, 100, 100, 200, 160);
		frame.selectedColor.setBackground(Color.blue);
		onEdt(frame.fillButton::doClick);
		click(150, 130);
		assertEquals(Color.blue, rect.c);
		onEdt(frame.undoButton::doClick);
		assertEquals(Color.red, rect.c);
	}

	@Test
	void aSlantedLineIsHitOnlyAlongItsLength() throws Exception {
		GShape line = drawWith(frame.lineButton, 120, 220, 280, 200);
		assertTrue(line.contains(new GPoint(260, 202)));
		assertTrue(line.contains(new GPoint(140, 218)));
		assertFalse(line.contains(new GPoint(200, 190)));
		// (260,218) lies inside the line's bounding box but about 16 pixels below the line, so
		// hits must follow the line itself, not its box.
		assertFalse(line.contains(new GPoint(260, 218)));
		onEdt(frame.pointerButton::doClick);
		click(20, 20);
		assertNull(pad.layers.selected());
		click(260, 202);
		assertSame(line, pad.layers.selected());
	}
}
