/*
 * Relays every action event to MainFrame.jMenuCut_actionPerformed on the stored frame, adding no
 * logic of its own.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jMenuCut_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_jMenuCut_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuCut_actionPerformed(e);
    }
}
