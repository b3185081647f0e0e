/*
 * Passes only mouse-entered events to MainFrame.redoButton_mouseEntered; other mouse events fall
 * through to MouseAdapter's empty defaults.
 */
package lanvania;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MainFrame_redoButton_mouseAdapter extends MouseAdapter {

    MainFrame adaptee;

    MainFrame_redoButton_mouseAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseEntered(MouseEvent e) {
        adaptee.redoButton_mouseEntered(e);
    }
}
