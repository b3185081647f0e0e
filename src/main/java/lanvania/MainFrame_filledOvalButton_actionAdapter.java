/*
 * Forwards each action event unchanged to MainFrame.filledOvalButton_actionPerformed on the frame
 * given to its constructor.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_filledOvalButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_filledOvalButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.filledOvalButton_actionPerformed(e);
    }
}
