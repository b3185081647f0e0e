/*
 * Forwards each action event to MainFrame.jMenuFileExit_actionPerformed on the frame given to its
 * constructor.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jMenuFileExit_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_jMenuFileExit_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuFileExit_actionPerformed(e);
    }
}
