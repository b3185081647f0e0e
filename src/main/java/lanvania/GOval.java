/*
 * A filled ellipse shape sized to its dimension; a point hits it when its normalized distance from
 * the center is at most 1.
 */
package lanvania;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class GOval extends GShape
{
    static int count;
    private int gID;
    
    public GOval(GPoint p, GDimension d)
    {
        super(p, d);
        count++;
        gID = count;
    }
    
    public GOval(int x, int y, int w, int h)
    {
        super(x, y, w, h);
        count++;
        gID = count;
    }
    
    boolean cont(GPoint p)
    {
        return normalizedDistance(p.x-center.x, p.y-center.y) <= 1;
    }
    
    double normalizedDistance(int x, int y)
    {
        	double a,b;
        	a=dim.width/2.0;
        	b=dim.height/2.0;
        	// Ellipse equation with half-axes a and b: width 20, height 10 and offset (10, 0) give
        	// 100/100 + 0 = 1, which is on the edge.
        	return x*x/(a*a)+y*y/(b*b);
        }
    
    public void draw()
    {
    	Graphics2D g = im.createGraphics();
	    // Clears the corners outside the ellipse, which fill would leave untouched.
	    g.clearRect(0, 0, dim.width, dim.height);
	    g.setColor(c);
	    g.fill(new Ellipse2D.Double(0, 0, dim.width, dim.height));
	    g.dispose();
    }
	  
	  public String toString()
	  {
	      return "F.Oval " + gID;
	  }
}
