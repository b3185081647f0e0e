/*
 * Passes each action event to MainFrame.jMenuFileSave_actionPerformed on the stored frame, with no
 * handling of its own.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jMenuFileSave_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_jMenuFileSave_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuFileSave_actionPerformed(e);
    }
}
