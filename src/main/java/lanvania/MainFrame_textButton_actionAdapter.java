/*
 * Relays each action event unchanged to MainFrame.textButton_actionPerformed on the frame it was
 * constructed with.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_textButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_textButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.textButton_actionPerformed(e);
    }
}
