/*
 * Forwards only mouse-entered events to MainFrame.undoButton_mouseEntered; MouseAdapter's empty
 * defaults ignore all other mouse events.
 */
package lanvania;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainFrame_undoButton_mouseAdapter extends MouseAdapter {

    MainFrame adaptee;

    MainFrame_undoButton_mouseAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseEntered(MouseEvent e) {
        adaptee.undoButton_mouseEntered(e);
    }
}
