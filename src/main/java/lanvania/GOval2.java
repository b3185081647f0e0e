/*
 * An outlined ellipse that keeps the filled oval's hit test but draws only the border, labelled
 * "Oval n" from its own counter. Building one also advances GOval.count, since the GOval
 * constructor runs first.
 */
package lanvania;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class GOval2 extends GOval
{
    static int count;
    private int gID;
    
    public GOval2(GPoint p, GDimension d)
    {
        super(p, d);
        count++;
        gID = count;
    }
    
    public GOval2(int x, int y, int w, int h)
    {
        super(x, y, w, h);
        count++;
        gID = count;
    }
    
    public void draw()
    {
    	Graphics2D g = im.createGraphics();
	    g.clearRect(0, 0, dim.width, dim.height);
	    g.setColor(c);
	    g.draw(new Ellipse2D.Double(0, 0, dim.width, dim.height));
	    g.dispose();
    }
	  
	  public String toString()
	  {
	      return "Oval " + gID;
	  }
}
