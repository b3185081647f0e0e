package lanvania;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes mouse press, release, click, enter and exit events unchanged to the DrawingPad's own
 * handlers.
 */
class MyMouseAdapter extends MouseAdapter {

    DrawingPad adaptee;

    MyMouseAdapter(DrawingPad adaptee) {
        this.adaptee = adaptee;
    }

    public void mousePressed(MouseEvent e) {
        adaptee.mousePressed(e);
    }

    public void mouseReleased(MouseEvent e) {
        adaptee.mouseReleased(e);
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.mouseClicked(e);
    }

    public void mouseEntered(MouseEvent e) {
        adaptee.mouseEntered(e);
    }

    public void mouseExited(MouseEvent e) {
        adaptee.mouseExited(e);
    }
}
