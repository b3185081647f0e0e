/*
 * A rectangle shape that shows a picture loaded by file name, keeping the loaded image and a copy
 * scaled to the current size. Resizing replaces the off-screen image and the scaled copy, then
 * draws the copy at the image's origin. Each instance takes a number from a counter shared by all
 * image rectangles, which gives its "Image n" label.
 */
package lanvania;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

public class GImageRectangle extends GRectangle
{
    Image back;
    Image scaled;
    
    /**
     * Shared by all instances and incremented once per construction, so the first one built is
     * labelled "Image 1".
     */
    static int count;
    private int gID;
    
    public GImageRectangle(GPoint p, GDimension d, String imgName)
    {
        // The GRectangle constructor runs first, so GRectangle.count advances as well, while this
        // class's gID is kept separately.
        super(p, d);
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        back = toolkit.getImage(imgName);
        
        // Scaled to d's size, which GDimension has already raised to at least 2 on each side.
        scaled = back.getScaledInstance(d.width, d.height, Image.SCALE_FAST);
        
        count++;
        gID = count;
    }
    
    public GImageRectangle(int x, int y, int w, int h, String imgName)
    {
        super(x, y, w, h);
        
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        back = toolkit.getImage(imgName);
        scaled = back.getScaledInstance(w, h, Image.SCALE_FAST);
        
        count++;
        gID = count;
    }

    public void draw()
    {
        Graphics2D g = im.createGraphics();
        g.drawImage(scaled, 0, 0, null);
        g.dispose();
      }
    
    public synchronized void resize(GDimension d)
    {
        dim = d;
        im = new BufferedImage(d.width, d.height, BufferedImage.TYPE_INT_RGB);
        // Scaled again from back rather than from the previous scaled copy, so repeated resizes
        // each start from the loaded picture.
        scaled = back.getScaledInstance(d.width, d.height, Image.SCALE_FAST);
        draw();
      }

	  public String toString()
	  {
	      return "Image " + gID;
	  }    
}
