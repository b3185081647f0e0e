/*
 * Forwards each action event from the background image button to
 * NewDialog.bgImageButton_actionPerformed, passing the event along unchanged.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewDialog_bgImageButton_actionAdapter implements ActionListener {
  NewDialog adaptee;
  NewDialog_bgImageButton_actionAdapter(NewDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.bgImageButton_actionPerformed(e);
  }
}
