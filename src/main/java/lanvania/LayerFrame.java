/*
 * A fixed internal frame titled "Layers" whose content is a layer panel; setPanel removes the
 * earlier content first, so only one panel shows.
 */
package lanvania;

import java.awt.Color;

import javax.swing.JInternalFrame;

public class LayerFrame extends JInternalFrame
{
  public LayerPanel panel;
  public LayerFrame()
  {
    super("Layers", false, false, false, false);
    this.setBackground(Color.orange); 
  }
  
  public void setPanel(LayerPanel p)
  {
  	panel = p;
	getContentPane().removeAll();
	getContentPane().add(panel);
	repaint();
  }
}
