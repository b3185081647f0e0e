/*
 * Passes the internal-frame-closed event on to the frame's own handler, so that is the only frame
 * event the frame receives through it.
 */
package lanvania;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

class GInternalFrame_this_internalFrameAdapter extends InternalFrameAdapter
{
  GInternalFrame adaptee;

  GInternalFrame_this_internalFrameAdapter(GInternalFrame adaptee)
  {
    this.adaptee = adaptee;
  }

  public void internalFrameClosed(InternalFrameEvent e)
  {
    adaptee.this_internalFrameClosed(e);
  }
}
