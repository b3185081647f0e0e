/*
 * Passes each action event unchanged to MainFrame.jMenuCopy_actionPerformed on the frame it was
 * built with.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jMenuCopy_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_jMenuCopy_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuCopy_actionPerformed(e);
    }
}
