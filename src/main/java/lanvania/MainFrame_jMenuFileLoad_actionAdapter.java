/*
 * Hands every action event straight to MainFrame.jMenuFileLoad_actionPerformed on the frame it
 * holds.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jMenuFileLoad_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_jMenuFileLoad_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuFileLoad_actionPerformed(e);
    }
}
