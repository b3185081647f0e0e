/*
 * Holds the main frame and hands each action event it receives, unchanged, to that frame's About
 * handler, so a menu item can register it as its listener.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the About menu item's action events to MainFrame.jMenuHelpAbout_actionPerformed.
 */
class MainFrame_jMenuHelpAbout_ActionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_jMenuHelpAbout_ActionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jMenuHelpAbout_actionPerformed(e);
    }
}
