/*
 * A horizontal line shape: it draws along the top row of its image and counts as hit within 3
 * pixels above or below its center.
 */
package lanvania;

import java.awt.Graphics2D;

public class GLine extends GShape
{
    static int count;
    private int gID;
    
    public GLine(GPoint p, GDimension d)
    {
        super(p, d);
        count++;
        gID = count;
    }
    
    public GLine(int x, int y, int w, int h)
    {
        super(x, y, w, h);
        count++;
        gID = count;
    }
  
    boolean cont(GPoint p)
    {
        // E.g. with center (50, 20) and width 40, points with y from 17 to 23 and x from 30 to 70
        // are hits.
        if (p.y>=center.y-3 && p.y<=center.y+3)
            return (center.x-(dim.width/2)<=p.x && center.x+(dim.width/2)>=p.x);
        else return false;
    }
    
    public void draw()
    {
        Graphics2D g = im.createGraphics();
        g.setColor(c);
        g.drawLine(0, 0, dim.width, 0);
        g.dispose();
    }
    
    public String toString()
    {
        return "Line " + gID;
    }
 }
