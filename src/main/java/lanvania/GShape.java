/*
 * Abstract base for the shapes. It holds the center, the size, an off-screen image that each
 * subclass paints at origin (0, 0), color, rotation angle, alpha, a selection flag, and links to
 * the shapes above and below. Hit and edge tests first turn the query point about the center by
 * the negative angle, then run the unrotated test. Resizing replaces the image and then calls the
 * subclass's draw.
 */
package lanvania;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.Serializable;

public abstract class GShape implements Serializable, Transferable
{
    GPoint center;       // merkez pixel. (top-left değil)
    GDimension dim;
    
    /**
     * Replaced rather than cleared by resize, so a reference to the old image is not updated;
     * fetch it again with image().
     */
    BufferedImage im;
    
    // ccw
    int angle;
    
    /**
     * Null until setColor is called, because neither constructor sets it.
     */
    Color c;

  	boolean selected;   // seçili mi
  	float alpha;        // saydamlık (0: tamamen saydam)

    GShape upper;   // bir üst katman
    GShape lower;    // bir alt katman
    
    /**
     * Set only through setId, and it is what the base toString returns.
     */
    int id;
    public static int nextId;
    
    public GShape(GPoint p, GDimension d)
    {
        center = p;
        dim = d;
        
        angle = 0;
        selected = false;
        alpha = 1;
        upper = null;
        lower = null;
        // Sized from d, which is already at least 2 by 2. TYPE_INT_RGB has no alpha channel, so
        // alpha is not stored in the image.
        im = new BufferedImage(dim.width, dim.height, BufferedImage.TYPE_INT_RGB);
    }
    
    public GShape(int x, int y, int w, int h)
    {
        center = new GPoint(x, y);
        dim = new GDimension(w, h);
        
        // Built from the raw w and h, which BufferedImage requires to be positive; only dim gets
        // the raise to at least 2.
        im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        angle = 0;
        selected = false;
        alpha = 1;
        upper = null;
        lower = null;
    }
  
    public void rotateLeft(int d)
    {
        // Java's % keeps the sign, so angle stays between -359 and 359; e.g. 350 + 20 gives 10.
        angle = (angle + d)%360;
	  }

    public void rotateRight(int d)
    {
        // E.g. angle 10 with d 30 gives -20, not 340.
        angle = (angle - d)%360;
	  }
  	
  	public void moveTo(GPoint p)
  	{
  	    // Stores the passed point itself, so later changes to p also move the shape.
  	    center = p;
  	}
  	
  	public void moveTo(int x, int y)
  	{
  	    // Changes the current center in place, so anything else holding that GPoint sees the move.
  	    center.x = x;
  	    center.y = y;
  	}
  	
    public synchronized void resize(GDimension d)
    {
        dim = d;
        im = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
        draw();
	  }
    
    public BufferedImage image()
    {
        return im;
      }
    
    public int baseX()
    {
        // Top-left x worked out from the center, with the half width floored: center 10 and width
        // 5 give 8.
        return center.x - dim.width/2; 
      }
    
    public int baseY()
    {
        return center.y - dim.height/2; 
      }
    
    public void setColor(Color col)
    {
        c = col;
      }

    public void setColor(int r, int g, int b)
    {
        c = new Color(r, g, b);
      }

    public void setAlpha(float a)
    {
        alpha = a;
      }  

    public void setUpper(GShape s)
    {
        upper = s;
      }  

    public void setLower(GShape s)
    {
        lower = s;
      }    

    public void setId(int i)
    {
	  	id = i;
	  }

    public String toString()
    {
	  	return ""+id;
	  }
	  
    public int getID()
    {
	  	return id;
	  }
    
	  /**
	   * Flags a side when p lies within 1 pixel across that edge and at least 1 pixel inside its
	   * ends. E.g. center (50, 50) and size 20 by 10: p (40, 52) sets only west.
	   */
	  public Edge edge(GPoint p)
	  {
        Edge e = new Edge();
        
        if (angle != 0)
        {
          // Turns p back by the shape's rotation, so the axis-aligned tests below apply.
          p = p.rotate(center, -angle);
        }
        
    	  //left
    	  if (center.x-(dim.width/2)<=p.x+1 && center.x-(dim.width/2)>=p.x-1)
    	  {
    	      if (center.y-(dim.height/2)<=p.y-1 && center.y+(dim.height/2)>=p.y+1)
    	         e.west = true;
    	  }
    	  else
    	  //right
    	  if (center.x+(dim.width/2)<=p.x+1 && center.x+(dim.width/2)>=p.x-1)
    	  {
    	      if (center.y-(dim.height/2)<=p.y-1 && center.y+(dim.height/2)>=p.y+1)
    	          e.east = true;
    	  }

    	  //up
    	  if (center.y-(dim.height/2)<=p.y+1 && center.y-(dim.height/2)>=p.y-1)
    	  {
    	      if (center.x-(dim.width/2)<=p.x-1 && center.x+(dim.width/2)>=p.x+1)
    	          e.north = true;
    	  }
    	  else
    	  //down
    	  if (center.y+(dim.height/2)<=p.y+1 && center.y+(dim.height/2)>=p.y-1)
    	  {
    	      if (center.x-(dim.width/2)<=p.x-1 && center.x+(dim.width/2)>=p.x+1)
    	          e.south = true;
    	  }

    	  return e;
	  }
	
    public boolean contains(GPoint p)
    {
        if (angle==0)
        {
            return cont(p);
        }
        else
        {
            // Turning by -angle about the center puts the point in the shape's unrotated frame,
            // which is where cont works.
            GPoint rotated = p.rotate(center, -angle);
            return cont(rotated);
          }
	  }
    
    /**
     * Subclass hit test in unrotated coordinates; contains calls it after undoing the rotation.
     */
    abstract boolean cont(GPoint p);
    
    public abstract void draw();

	/**
	 * DRAG AND DROP
	 */
	public DataFlavor[] getTransferDataFlavors()
	{
		return null;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return false;
	}

	public Object getTransferData(DataFlavor flavor)
	{
		// Returns the shape itself as the transfer data, whatever flavor is asked for.
		return this;
	}
	/**
	 * DRAG AND DROP
	 */ 
  }
