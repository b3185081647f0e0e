/*
 * Relays every action event to MainFrame.rectangleButton_actionPerformed on the frame given to its
 * constructor.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_rectangleButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_rectangleButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.rectangleButton_actionPerformed(e);
    }
}
