/*
 * Forwards each action event from the palette button to NewDialog.colorChsButton_actionPerformed,
 * passing the event along unchanged.
 */
package lanvania;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewDialog_colorChsButton_actionAdapter implements ActionListener {
  NewDialog adaptee;
  NewDialog_colorChsButton_actionAdapter(NewDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.colorChsButton_actionPerformed(e);
  }
}
