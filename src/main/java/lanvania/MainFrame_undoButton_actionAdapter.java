/*
 * Relays every action event to MainFrame.undoButton_actionPerformed on the frame given to its
 * constructor.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_undoButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_undoButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.undoButton_actionPerformed(e);
    }
}
