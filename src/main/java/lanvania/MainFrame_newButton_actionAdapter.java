/*
 * Relays every action event to MainFrame.newButton_actionPerformed on the stored frame, adding
 * nothing.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_newButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_newButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.newButton_actionPerformed(e);
    }
}
