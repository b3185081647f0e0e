/*
 * Passes each action event straight to MainFrame.loadButton_actionPerformed on the frame it was
 * constructed with.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_loadButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_loadButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.loadButton_actionPerformed(e);
    }
}
