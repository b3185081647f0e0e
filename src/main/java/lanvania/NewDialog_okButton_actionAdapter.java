/*
 * Forwards each action event from the OK button to NewDialog.okButton_actionPerformed, passing the
 * event along unchanged.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewDialog_okButton_actionAdapter implements ActionListener {
  NewDialog adaptee;
  NewDialog_okButton_actionAdapter(NewDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.okButton_actionPerformed(e);
  }
}
