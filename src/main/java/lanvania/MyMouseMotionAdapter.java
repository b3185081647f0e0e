/*
 * Relays mouse-move and drag events to the DrawingPad's own mouseMoved and mouseDragged, so the
 * pad receives motion events through this separate listener object.
 */
package lanvania;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class MyMouseMotionAdapter extends MouseMotionAdapter {

    DrawingPad adaptee;

    MyMouseMotionAdapter(DrawingPad adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseMoved(MouseEvent e) {
        adaptee.mouseMoved(e);
    }

    public void mouseDragged(MouseEvent e) {
        adaptee.mouseDragged(e);
    }
}
