/*
 * Forwards each action event straight to MainFrame.redoButton_actionPerformed on the frame it
 * holds.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_redoButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_redoButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.redoButton_actionPerformed(e);
    }
}
