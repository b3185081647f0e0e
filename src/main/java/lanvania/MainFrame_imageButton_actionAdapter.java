/*
 * Forwards each action event to MainFrame.imageButton_actionPerformed on the frame passed in,
 * doing nothing else itself.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_imageButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_imageButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.imageButton_actionPerformed(e);
    }
}
