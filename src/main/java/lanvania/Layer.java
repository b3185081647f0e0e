/*
 * One row of the layer list: a 140 by 30 panel that shows its name, a small preview of its shape's
 * kind in the shape's color, and a thicker border when selected. The row can be dragged up and
 * down with the mouse. changeYbyID places it by id, so a higher id sits nearer the top.
 */
package lanvania;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class Layer extends JPanel implements MouseListener, MouseMotionListener
{
	public static final int LAYER_WIDTH = 140;
	public static final int LAYER_HEIGHT = 30;
	public static final int ICON_WIDTH = 40;
	public static final int ICON_HEIGHT = 30;

	/**
	 * Only returned by getLayerIcon; paint draws from shape instead.
	 */
	private GShape layerIcon;
	private String layerName;
	
	private int id;
		  
	private Color BORDER_COLOR = Color.black;

	boolean select = false;
	
	private int x_ref, y_ref;
	private boolean pr;
	
	/**
	 * Must be set before the first paint, because paint reads its color and its class.
	 */
	public GShape shape;
	  
	public Layer(GShape icon, String name)
	{
	  layerIcon = icon;
	  layerName = name;
	  setSize(LAYER_WIDTH, LAYER_HEIGHT);
	  addMouseListener(this);
	  addMouseMotionListener(this);
	  setVisible(true);
	}
	  
	public GShape getLayerIcon()
	{
	  return this.layerIcon;
	}
	  
	public String getLayerName()
	{
	  return this.layerName;
	}
	
	public void setID(int i)
	{
	  id = i;
	}
	
	public int getID()
	{
	  return id;
	}
	
	public void paint(Graphics g)
	{
	  super.paint(g);
	  Rectangle r = this.getBounds();
	  
	  g.setColor(Color.white);
	  // White box behind the preview at the left of the row.
	  g.fillRect( 0, 0, ICON_WIDTH,  ICON_HEIGHT);
	  g.setColor(BORDER_COLOR);
	  g.drawRect(0, 0, r.width-1, r.height-1);
	  
	  if (select)
	  {
	  	// Two more inset rectangles make the selected border three pixels thick.
	  	g.drawRect(1, 1, r.width-3, r.height-3);
	  	g.drawRect(2, 2, r.width-4, r.height-4);
	  }
	  
	  g.drawString(layerName, 45, 20);

      g.setColor(shape.c);

      // Subclasses are tested before their parents (GOval2 before GOval; GRectangle2,
      // GImageRectangle and GText before GRectangle), or they would get the parent's preview.
      if (shape instanceof GOval2)
      {
          g.drawOval(8, 5, 25, 20);
        }
      else
      if (shape instanceof GRectangle2)
      {
          g.drawRect(8, 5, 25, 20);
        }
      else
      if (shape instanceof GOval)
      {
          g.fillOval(8, 5, 25, 20);
        }
      else
      if (shape instanceof GImageRectangle)
      {
          // Loads the icon through the class's resource lookup on every paint.
          g.drawImage((new ImageIcon(getClass().getResource("img/image.png"))).getImage(), 13, 8, this);
        }
      else
      if (shape instanceof GText)
      {
          g.drawImage((new ImageIcon(getClass().getResource("img/text.png"))).getImage(), 15, 8, this);
        }
      else
      if (shape instanceof GRectangle)
      {
          g.fillRect(8, 5, 25, 20);
        }
      else
      if (shape instanceof GLine)
      {
          g.drawLine(8, 8, 30, 20);
        }
  }
  
      public void mouseDragged(MouseEvent me)
    {
  	  Point p = this.getLocation();
  	  // Only y changes. The row moves by the pointer's y minus the grab point, so with y_ref 10 a
  	  // drag event at 25 moves it 15 down, which keeps the grabbed spot under the pointer.
  	  Point pp = new Point(p.x, p.y + (me.getY()-y_ref));
  	   	
  	  this.setLocation(pp);
    } 
	
    public void mouseMoved(MouseEvent me)
    {
  	  // Records where the pointer is inside the row while it hovers; the next drag measures from
  	  // this point.
  	  x_ref = me.getX();
  	  y_ref = me.getY();  
    }
	
    public void mouseClicked(MouseEvent me) {}
    public void mouseEntered(MouseEvent me) {}
    public void mouseExited(MouseEvent me) {}	
    public void mouseReleased(MouseEvent me) {}
    public void mousePressed(MouseEvent me) {}
  
  	public void changeYbyID(int count)
  	{
	  // E.g. with count 5, id 5 goes to y 0 and id 1 goes to y 120.
	  int y = (count-id)*LAYER_HEIGHT;
	  Point p = new Point(0, y);
	  this.setLocation(p);
	}
	
	public void doSelect()
	{
	  // Only sets the flag; a repaint is needed to show the thicker border.
	  select = true;
	}
	
	public void doUnSelect()
	{
	  select = false;
	}
}
