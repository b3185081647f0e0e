/*
 * Passes each action event to MainFrame.pointerButton_actionPerformed on the stored frame, with no
 * handling of its own.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_pointerButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_pointerButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.pointerButton_actionPerformed(e);
    }
}
