/*
 * An integer point compared by its coordinates, with distance, ordering by distance from the
 * origin, and rotation about another point.
 */
package lanvania;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.io.Serializable;

class GPoint implements Comparable, Serializable, Transferable
{
  int x;
  int y;

	/**
	 * Used by length(); since x and y are not final, changing this point's fields would change
	 * every length.
	 */
	static final GPoint ORIGIN = new GPoint(0, 0);

  public GPoint(int a, int b)
  {
    x = a;
    y = b;
  }

  boolean isWithin(GShape s)
  {
    // Goes through the shape's contains, so the shape's rotation is taken into account.
    return s.contains(this);
  }

    public boolean equals(Object obj)
    {
        if (obj instanceof GPoint)
        {
            GPoint p = (GPoint)obj;
            
            return p.x==this.x && p.y==this.y;
        }
        else return false;
    }

    public double distanceTo(GPoint p)
    {
        return Math.sqrt((p.x-this.x)*(p.x-this.x) + (p.y-this.y)*(p.y-this.y));
      }

    public double length()
    {
        return distanceTo(ORIGIN);
    }

  public int compareTo(Object obj)
  {
    GPoint p = (GPoint)obj;
    // The difference of the two lengths is cut toward zero, so lengths 5.0 and 5.9 compare as
    // equal.
    return (int)(this.length()-p.length());
  }
  
  //a derece dondur, saat yönünün aksi
  public GPoint rotate(GPoint p, int a)
  {
      try
      {
          // The slope is taken in double, so it is not truncated; equal x values give ±90
          // degrees.
          double ang = Math.toDegrees(Math.atan( (double)(p.y-this.y) / (this.x-p.x) ));
          ang += a;
          ang%=360;
          // Worked case: this (10, 0) about p (0, 0) with a 90 gives slope 0, ang 90, cos about 0
          // and sin 1, so the result is (0, 10).
          double an = Math.toRadians(ang);
          
          // The int casts cut results toward zero, so repeated rotations can drift by a pixel.
          int newx = p.x + (int)(Math.cos(an) * this.distanceTo(p));
          int newy = p.y + (int)(Math.sin(an) * this.distanceTo(p));

          return new GPoint(newx, newy);
        }
        catch (ArithmeticException exp)
        {
              return p;
        }
    }

    public String toString()
    {
        return "(" + x + ", " + y + ")";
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
