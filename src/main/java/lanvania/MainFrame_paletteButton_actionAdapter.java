/*
 * Hands every action event unchanged to MainFrame.paletteButton_actionPerformed on the frame it
 * was built with.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_paletteButton_actionAdapter implements ActionListener {

    MainFrame adaptee;

    MainFrame_paletteButton_actionAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.paletteButton_actionPerformed(e);
    }
}
