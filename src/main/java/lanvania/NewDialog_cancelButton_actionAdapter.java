/*
 * Forwards each action event from the Cancel button to NewDialog.cancelButton_actionPerformed,
 * passing the event along unchanged.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewDialog_cancelButton_actionAdapter implements ActionListener {
  NewDialog adaptee;
  NewDialog_cancelButton_actionAdapter(NewDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.cancelButton_actionPerformed(e);
  }
}
