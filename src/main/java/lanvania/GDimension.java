/*
 * Holds an integer width and height, and the constructor raises any value below 2 to 2, so new
 * GDimension(0, 5) becomes 2 by 5.
 */
package lanvania;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.Serializable;

class GDimension implements Serializable, Transferable
{
  int width;
  int height;

  public GDimension(int w, int h)
  {
    width = w;
    height = h;
    if (width < 2) width=2;
    if (height < 2) height=2;
  }

	/**
	 * DRAG AND DROP
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		// Drag and drop reports no supported flavors.
		return null;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return false;
	}

	public Object getTransferData(DataFlavor flavor)
	{
		return "";
	}
	/**
	 * DRAG AND DROP
	 */ 
}
