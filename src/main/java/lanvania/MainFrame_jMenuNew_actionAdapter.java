/*
 * Relays every action event to MainFrame.jMenuNew_actionPerformed on the frame it was built with.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jMenuNew_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_jMenuNew_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuNew_actionPerformed(e);
    }
}
