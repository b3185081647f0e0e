/*
 * Holds which sides of a shape's border a point lies on as four flags; a corner sets two, and
 * onEdge is true when any flag is set.
 */
package lanvania;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.Serializable;

class Edge implements Serializable, Transferable
{
	boolean west,north,east,south;
	public Edge(){
		this(false,false,false,false);
	}
	public Edge(boolean west,boolean north,boolean east,boolean south){
		this.west=west;
		this.north=north;
		this.east=east;
		this.south=south;
	}
	public boolean onEdge(){
		return (west||north||east||south);
	}
    /**
     * Reports no data flavors and supports none, so clipboard transfers get no usable data from an
     * Edge.
     */
    public DataFlavor[] getTransferDataFlavors()
    {
        return null;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
	return false;
    }
  
    public Object getTransferData( DataFlavor flavor )
    {
        return "";
    }
}
