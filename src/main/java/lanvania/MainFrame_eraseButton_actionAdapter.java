/*
 * Passes each action event it receives straight to MainFrame.eraseButton_actionPerformed, so the
 * frame's own handler does the work.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_eraseButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_eraseButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.eraseButton_actionPerformed(e);
    }
}
