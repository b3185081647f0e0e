/*
 * Hands every action event to MainFrame.lineButton_actionPerformed on the stored frame; it holds
 * no other state.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_lineButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_lineButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.lineButton_actionPerformed(e);
    }
}
