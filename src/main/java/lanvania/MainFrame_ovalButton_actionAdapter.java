/*
 * Forwards each action event to MainFrame.ovalButton_actionPerformed on the frame passed in, doing
 * nothing else itself.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_ovalButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_ovalButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.ovalButton_actionPerformed(e);
    }
}
