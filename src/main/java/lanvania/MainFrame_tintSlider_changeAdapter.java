/*
 * Passes each ChangeEvent straight to MainFrame.tintSlider_stateChanged on the stored frame, so
 * the frame reacts to every state change.
 */
package lanvania;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class MainFrame_tintSlider_changeAdapter implements ChangeListener {

    MainFrame adaptee;

    MainFrame_tintSlider_changeAdapter(MainFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void stateChanged(ChangeEvent e) {
        adaptee.tintSlider_stateChanged(e);
    }
}
