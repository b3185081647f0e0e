/*
 * A text shape drawn into its rectangle's image, labelled "Text n" from its own counter; it keeps
 * the rectangle hit test.
 */
package lanvania;

import java.awt.Graphics2D;

public class GText extends GRectangle
{
    static int count;
    private int gID;

    String text;
    int fontSize;
    
    public GText(GPoint p, GDimension d, String t)
    {
        super(p, d);
        count++;
        gID = count;
        text = t;
    }
    
    public GText(int x, int y, int w, int h, String t)
    {
        super(x, y, w, h);
        count++;
        gID = count;
        text = t;
    }

    public void draw()
    {
    	Graphics2D g = im.createGraphics();
	    g.clearRect(0, 0, dim.width, dim.height);
        g.setColor(c);
	    // baseX() and baseY() come from the center and size: center (100, 50) with size 80 by 20
	    // gives (60, 40).
	    g.drawString(text, baseX(), baseY());
	    g.dispose();
      }
    
    public String toString()
    {
        return "Text " + gID;
      }
}
