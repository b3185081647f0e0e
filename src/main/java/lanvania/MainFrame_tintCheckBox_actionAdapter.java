/*
 * Forwards every action event to MainFrame.tintCheckBox_actionPerformed on the frame passed in,
 * adding no logic of its own.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_tintCheckBox_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_tintCheckBox_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.tintCheckBox_actionPerformed(e);
    }
}
