/*
 * An internal frame that keeps a reference to the main frame and takes a number from a shared
 * counter. The counter starts at 1, so the first frame built with a name gets id 2.
 */
package lanvania;

import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;

public class GInternalFrame extends JInternalFrame
{
  MainFrame frm;

  static int count = 1;
  public int id;
  
  public GInternalFrame(String name, MainFrame f)
  {
    // The flags make it closable and iconifiable but neither resizable nor maximizable.
    super(name, false, true, false, true);
    frm = f;
    
    count++;
    id = count;
  }

  /**
   * Component initialization.
   */
  public GInternalFrame()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Component initialization.
   *
   * @throws java.lang.Exception
   */
  private void jbInit() throws Exception
  {
    this.setEnabled(true);
    // Sends close events to this_internalFrameClosed through the adapter; only the no-argument
    // constructor registers it.
    this.addInternalFrameListener(new GInternalFrame_this_internalFrameAdapter(this));
  }

  void this_internalFrameClosed(InternalFrameEvent e)
  {
  }
}
