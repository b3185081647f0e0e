/*
 * Captures a Swing component as a JPEG: it paints the component at its current size into an RGB
 * image and writes it to the given path with ".jpg" appended, so "drawing" becomes "drawing.jpg".
 */
package lanvania;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class CreateJPG {

  public static void saveComponentAsJPEG(Component cmp, String jpegfile) {
    try {    
      int w=cmp.getWidth();
      int h=cmp.getHeight();
      // A zero width or height makes this constructor throw IllegalArgumentException, which the
      // IOException handler does not catch.
      BufferedImage image = new BufferedImage( w, h, BufferedImage.TYPE_INT_RGB);
      Graphics2D g2 = image.createGraphics();
      cmp.paint(g2);
      g2.dispose();
      ImageIO.write(image, "jpeg", new File(jpegfile+".jpg"));
    }
    catch(IOException e) { 
    System.err.println(e);
    }
  }
}
