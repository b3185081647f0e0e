/*
 * An outlined rectangle variant labelled "Rect n" from its own counter. It keeps the rectangle hit
 * test, and building one also advances GRectangle.count.
 */
package lanvania;

public class GRectangle2 extends GRectangle
{
    static int count;
    private int gID;
    
    public GRectangle2(GPoint p, GDimension d)
    {
        super(p, d);
        count++;
        gID = count;
    }
    
    public GRectangle2(int x, int y, int w, int h)
    {
        super(x, y, w, h);
        count++;
        gID = count;
    }
    
    public void draw()
    {
        
    }
    
	  public String toString()
	  {
	      return "Rect " + gID;
	  }
}
