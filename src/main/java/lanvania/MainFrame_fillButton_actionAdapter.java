/*
 * Relays every action event to MainFrame.fillButton_actionPerformed, keeping the handling code
 * inside the frame it was constructed with.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_fillButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_fillButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.fillButton_actionPerformed(e);
    }
}
