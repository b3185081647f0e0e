/*
 * A filled, axis-aligned rectangle shape; the hit test uses the center plus or minus half the
 * size, with the halves in integers.
 */
package lanvania;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class GRectangle extends GShape
{
    static int count;
    private int gID;
    
    public GRectangle(GPoint p, GDimension d)
    {
        super(p, d);
        count++;
        gID = count;
    }
    
    public GRectangle(int x, int y, int w, int h)
    {
        super(x, y, w, h);
        count++;
        gID = count;
    }

    boolean cont(GPoint p)
    {
        int x0, x1, y0, y1;
        // Integer halving drops the odd pixel: width 5 at center x 10 gives x0 8 and x1 12, both
        // inclusive.
        x0 = center.x-(dim.width/2);
        x1 = center.x+(dim.width/2);
        y0 = center.y-(dim.height/2);
        y1 = center.y+(dim.height/2);
        
        return (x0<=p.x && x1>=p.x && y0<=p.y && y1>=p.y);
      }

    public void draw()
    {
    	Graphics2D g = im.createGraphics();
        g.setColor(c);
        g.fill(new Rectangle2D.Double(0, 0, dim.width, dim.height));
        g.dispose();
      }

	  public String toString()
	  {
	      return "F.Rect " + gID;
	  }
}
