/*
 * Forwards each action event unchanged to MainFrame.jMenuPaste_actionPerformed on the frame given
 * to its constructor.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jMenuPaste_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_jMenuPaste_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuPaste_actionPerformed(e);
    }
}
