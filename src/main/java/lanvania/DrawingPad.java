/*
 * Implements one drawing canvas. Mouse events pick a mode from the main frame's tool state, paint
 * draws a live preview while dragging, and on release the drag becomes a new shape or a move,
 * resize or rotate record handed to the pad's UndoManager. Shapes live in a Layers stack linked
 * through upper and lower; they are painted bottom to top and hit-tested top to bottom. The drag
 * flags are set in mouseDragged, read by paint and mouseReleased, and cleared on release, and all
 * of them depend on lastPressed from mousePressed.
 */
package lanvania;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class DrawingPad extends JPanel {
  public Layers layers;
  public LayerPanel panel;
  /**
   * Main frame that supplies the tool state, tint slider, selected color and undo/redo buttons;
   * the pad also writes the frame's focus fields.
   */
  MainFrame frm;
  GInternalFrame container;
  ImageIcon imageIcon;
  /**
   * Pad pixel positions of the last press, release and drag event; draggedPos keeps its value
   * after a release until the next drag.
   */
  private GPoint lastPressed, lastReleased, draggedPos;
  /**
   * Drag modes set in mouseDragged and read by paint, which previews or applies the change, and by
   * mouseReleased, which records the change and then clears all four.
   */
  private boolean dragging=false,moving=false,resizing=false,rotating=false;
  public boolean pasting=false;
  /**
   * The border hit at the press point, plus the selected shape's size and center when a resize
   * began and its center when a move began.
   */
  private Edge lastEdge;
  private GDimension lastDim;
  private GPoint lastCenter, lastMove;
  //Stores the final state of a resize operation.
  private GPoint newCenter;
  private GDimension newDimension;
  
  /**
   * The two-argument constructor increments this and copies it into id, so pads are numbered 1, 2,
   * 3 in creation order.
   */
  static int count=0;
  public int id;
  public UndoManager undo_manage;

  /**
   * Overwritten from the frame's color swatch on every press, so red lasts only until the first
   * press.
   */
  Color currentColor = Color.RED;
  
  String bgImage,text;
  BufferedImage im;
  /**
   * Geometry used by the create methods instead of the drag box while pasting is true.
   */
  int pasteX,pasteY,pasteW,pasteH;
  public DrawingPad(MainFrame mainFrame, GInternalFrame cont) {
    
    frm=mainFrame;
    container=cont;
    im= new BufferedImage(1,2,BufferedImage.TYPE_INT_RGB);    
    setVisible(true);
    count++;

	id = count;	
    layers=new Layers();
    this.addMouseListener(new MyMouseAdapter(this));
    this.addMouseMotionListener(new MyMouseMotionAdapter(this));
    undo_manage=new UndoManager(this);
    panel = new LayerPanel(this);
  }
  
  /**
   * Records a color change to currentColor for the selected shape and does nothing when no shape
   * is selected.
   */
  public void setSelectedColor()
  {
  	if(layers!=null && layers.selected()!=null)
  	{
  		GColorAction action = new GColorAction(this, layers.selected(), currentColor);
  		undo_manage.addAction(action);
  	}
  }
  
  public void setLayers(Vector new_layers, Vector old_layers)
  {
  	GLayerChangeAction action = new GLayerChangeAction(this, new_layers, old_layers);
  	undo_manage.addAction(action);
  	this.repaint();
  }
  /**
   * Painting order is the background image, then every layer, then the active drag mode, so the
   * preview sits above all shapes.
   */
  public void paint(Graphics g) {
    super.paint(g);

    Graphics2D g2d=(Graphics2D)g;
    GShape tmp = null;
    if(imageIcon!=null)
      g2d.drawImage(imageIcon.getImage(),0,0, this);
    if(layers!=null && layers.bottom()!=null)
    {
      // Follows upper from the bottom shape; stopping at top().upper rather than top() still
      // paints the top shape.
      for(tmp=layers.bottom();tmp!=layers.top().upper;tmp=tmp.upper)
      	drawShape(g2d,tmp);
    }
    
    // states: 1 = line, 5/6 = ellipses, anything else is previewed as a rectangle
    if(dragging)
    {
      g2d.setColor(Color.BLUE);
      // Each quadrant case normalises the box to a positive width and height, with the press point
      // at one corner and the drag point at the opposite one. For example, press (50,50) and drag
      // (20,80) match the third case, giving x 20, y 50, width 30 and height 30. The tests are
      // strict, so a drag point on the press point's row or column matches no case and draws
      // nothing.
      if(draggedPos.y > lastPressed.y && draggedPos.x > lastPressed.x){
        if(frm.state==1)
          g2d.draw(new Line2D.Double(lastPressed.x, lastPressed.y,draggedPos.x,draggedPos.y));
        else if(frm.state!=5 && frm.state!=6)
          g2d.draw(new Rectangle2D.Double(lastPressed.x,lastPressed.y,draggedPos.x-lastPressed.x, draggedPos.y-lastPressed.y));
        else
          g2d.draw(new Ellipse2D.Double(lastPressed.x,lastPressed.y,draggedPos.x-lastPressed.x, draggedPos.y-lastPressed.y));
      }
      if(draggedPos.y < lastPressed.y && draggedPos.x < lastPressed.x){
        if(frm.state==1)
          g2d.draw(new Line2D.Double(lastPressed.x, lastPressed.y,draggedPos.x,draggedPos.y));
        else if(frm.state!=5 && frm.state!=6)
          g2d.draw(new Rectangle2D.Double(draggedPos.x,draggedPos.y,lastPressed.x-draggedPos.x, lastPressed.y-draggedPos.y));
        else
          g2d.draw(new Ellipse2D.Double(draggedPos.x,draggedPos.y,lastPressed.x-draggedPos.x, lastPressed.y-draggedPos.y));
      }
      if(draggedPos.y > lastPressed.y && draggedPos.x < lastPressed.x){
        if(frm.state==1)
          g2d.draw(new Line2D.Double(lastPressed.x, lastPressed.y,draggedPos.x,draggedPos.y));
        else if(frm.state!=5 && frm.state!=6)
          g2d.draw(new Rectangle2D.Double(draggedPos.x,lastPressed.y,lastPressed.x-draggedPos.x, draggedPos.y-lastPressed.y));
        else
          g2d.draw(new Ellipse2D.Double(draggedPos.x,lastPressed.y,lastPressed.x-draggedPos.x, draggedPos.y-lastPressed.y));
      }
      if(draggedPos.y < lastPressed.y && draggedPos.x > lastPressed.x){
        if(frm.state==1)
          g2d.draw(new Line2D.Double(lastPressed.x, lastPressed.y,draggedPos.x,draggedPos.y));
        else if(frm.state!=5 && frm.state!=6)
          g2d.draw(new Rectangle2D.Double(lastPressed.x,draggedPos.y,draggedPos.x-lastPressed.x, lastPressed.y-draggedPos.y));
        else
          g2d.draw(new Ellipse2D.Double(lastPressed.x,draggedPos.y,draggedPos.x-lastPressed.x, lastPressed.y-draggedPos.y));
      }
    }
    else if(rotating)
    {
      // A zero component becomes 1 so the division below never divides by zero.
      int dY = (lastPressed.y - draggedPos.y);
      int dX = (lastPressed.x - draggedPos.x);
      if (dX==0) dX=1;
      if (dY==0) dY=1;
      
      // The preview is a new outline shape built from the selected shape's center and size, so the
      // selected shape itself keeps its angle until the release records the rotation.
      GShape shp = null;
		if(layers.selected() instanceof GRectangle)
			shp = new GRectangle2 (layers.selected().center, layers.selected().dim);
		else if(layers.selected() instanceof GOval)
			shp = new GOval2 (layers.selected().center, layers.selected().dim);
		else if(layers.selected() instanceof GLine)
			shp = new GLine (layers.selected().center, layers.selected().dim);
      // Converts atan to degrees and negates it: dY 10 and dX 10 give atan 1 = π/4, so the angle
      // is -45. Because atan covers only -90 to 90, opposite drag directions give the same angle.
      shp.angle=(int)((-180*Math.atan((double)dY/dX))/Math.PI );
     drawShape(g2d,shp);
    }
    else if (moving)
    {
	 // Moving changes the live shape's center inside paint; the center from before the move is
	 // kept in lastMove for the record made on release.
	 layers.selected().moveTo(draggedPos.x, draggedPos.y);
    }
    else if (resizing)
    {
	 // Resizing keeps the opposite edge fixed. The size grows by the drag distance and the center
	 // shifts half of it the same way. For example, dragging the north edge up 20 pixels gives y
	 // 20 and ym -10, so the height grows by 20, the center moves up 10 and the south edge stays
	 // put. Integer halving drops odd pixels, so 21 gives -10.
	 int x=0, y=0, xm=0, ym=0;
      // Lines have no height, so north and south drags leave y and ym at zero for them.
      if (lastEdge.north)
      {
     		if(!(layers.selected() instanceof GLine)) 
	     {
			y = lastPressed.y - draggedPos.y;
			ym = -y/2;
		}
	 }
	 else if (lastEdge.south)
      {
     		if(!(layers.selected() instanceof GLine)) 
	     {
			y = draggedPos.y - lastPressed.y;
			ym = y/2;
		}
	 }
	 // West and east are tested apart from north and south, so a corner drag changes both axes.
	 if (lastEdge.west)
      {
	 	x = (lastPressed.x - draggedPos.x) ;
		xm = -x/2;
	 }
	 else if (lastEdge.east)
      {
		 x = (draggedPos.x - lastPressed.x) ;
		xm = x/2;
	 }
	    
      // Computed from the size and center saved when the resize began, not from the previous
      // frame, so repeated paints during one drag do not add up.
      GDimension newDim = new GDimension(lastDim.width+x, lastDim.height+y);
      xm += lastCenter.x;
       ym += lastCenter.y;
      newCenter=new GPoint(xm, ym);
      newDimension=newDim;
	 layers.selected().moveTo(xm, ym);
	 layers.selected().resize(newDim);
    }
  }
  /**
   * Inserts directly, with no undo record and no layer panel entry.
   */
  public void addShape(GShape s){
    layers.insert(s);
  }
  /**
   * SRC_OVER blending at the given opacity, so 0.5 draws the shape half transparent; getInstance
   * throws IllegalArgumentException for an alpha outside 0 to 1.
   */
  private AlphaComposite makeComposite(float alpha) {
    int type = AlphaComposite.SRC_OVER;
    return(AlphaComposite.getInstance(type, alpha));
  }

  /**
   * Draws one shape rotated about its center at its own alpha, then reverses each transform so the
   * caller's Graphics2D ends where it began.
   */
  public void drawShape(Graphics2D graphics,GShape s){
  	s.draw();
    Composite originalComposite = graphics.getComposite();
    // The saved composite is restored after the fill, so the alpha does not reach the selection
    // outline or later shapes.
    graphics.setComposite(makeComposite(s.alpha));
    // Rotates about the center by moving the origin there, rotating by -angle and moving back;
    // with screen y pointing down, a positive angle turns the shape counter-clockwise.
    graphics.translate(s.center.x,s.center.y);
    graphics.rotate(Math.toRadians(-s.angle));
    graphics.translate(-s.center.x,-s.center.y);
    // Non-text shapes are drawn at the origin after it moves to baseX, baseY; text passes those
    // coordinates to drawString instead.
    if(!(s instanceof GText))
      graphics.translate(s.baseX(), s.baseY());
    // The checks run in order and only the first match paints: GOval2 and GRectangle2 are
    // outlined, GOval is filled, and any other shape is drawn from its image.
    if(s instanceof GOval2){
      graphics.setColor(s.c);
      graphics.draw(new Ellipse2D.Double(0,0,s.dim.width,s.dim.height));
    }
    else if(s instanceof GOval){
      graphics.setColor(s.c);
      graphics.fill(new Ellipse2D.Double(0,0,s.dim.width,s.dim.height));
    }
    else if(s instanceof GRectangle2){
      graphics.setColor(s.c);
      graphics.draw(new Rectangle2D.Double(0,0,s.dim.width,s.dim.height));
    }
    else if(s instanceof GText){
    	graphics.setColor(s.c);
    	graphics.setFont(new Font("SansSerif", Font.BOLD, ((GText)s).fontSize));
    	// drawString's y is the text baseline, so adding fontSize moves the text down below baseY.
    	graphics.drawString(((GText)s).text, s.baseX(), s.baseY()+((GText)s).fontSize);
    }
    else {
      graphics.drawImage(s.image(), null, 0,0);
    }
    graphics.setComposite(originalComposite);
    // Selected shapes get a black, fully opaque outline: an ellipse for GOval, a box for other
    // shapes, and none for text.
    if(s.selected){
      graphics.setColor(Color.BLACK);
      if(s instanceof GOval){
        graphics.draw(new Ellipse2D.Double(0,0,s.dim.width,s.dim.height));
     }
      else if(!(s instanceof GText))
        graphics.draw(new Rectangle(0,0,s.dim.width,s.dim.height));
    }
    // Reverses the base and rotation transforms in the opposite order to how they were applied.
    if(!(s instanceof GText))
      graphics.translate(-s.baseX(), -s.baseY());
    graphics.translate(s.center.x,s.center.y);
    graphics.rotate(Math.toRadians(s.angle));
    graphics.translate(-s.center.x, -s.center.y);
  }

  /**
   * Selects the topmost shape under the click by walking down from layers.top() through lower and
   * stopping at the first hit. On a hit the tint slider shows the shape's alpha as a percentage,
   * so 0.4 becomes 40.
   */
  public void pointerClicked(GPoint clicked)
  {
    if(layers!=null && layers.top()!=null){
	GShape tmp=layers.top();
	boolean found=false;
    
      while(tmp!=null)
      {
	    if(tmp.contains(clicked)){
    	  found=true;
        	break;
	}
        tmp=tmp.lower;
      }
      
	 // The old selection is cleared even when nothing was hit, so clicking empty space deselects.
	 if(layers.selected()!=null)
	 {
      	layers.selected().selected=false;
     	layers.setSelected(null);
	 }
      if(found)
      {
    	  this.setCursor( new Cursor(Cursor.HAND_CURSOR) );
	    tmp.selected=true;
      layers.setSelected(tmp);
     	frm.tintSlider.setValue((int)(tmp.alpha*100));
      }
    }
  }

  /**
   * Uses the same top-down hit test as pointerClicked, but the hit shape is removed through a
   * GRemoveAction record; it repaints even when nothing was hit.
   */
  public void eraserClicked(GPoint clicked){
    if(layers!=null && layers.top()!=null){
	GShape tmp=layers.top();
	boolean found=false;
    
      while(tmp!=null)
      {
	    if(tmp.contains(clicked)){
    	  found=true;
        	break;
	}
        tmp=tmp.lower;
      }
      
	 if(layers.selected()!=null)
	 {
      	layers.selected().selected=false;
     	layers.setSelected(null);
	 }
      if(found){
        GRemoveAction action = new GRemoveAction(this, tmp);
        undo_manage.addAction(action);
      }
    }
    this.repaint();
  }
  
  /**
   * Sets the hand or default cursor from containment, then lets an edge cursor override it.
   * Corners are tested before single sides so a corner shows a diagonal cursor. For a line, north
   * and south keep the containment cursor.
   */
  public void pointerMoved(GPoint point){
    if(layers!=null && layers.selected()!=null){
      if(layers.selected().contains(point))
  	    this.setCursor(new Cursor( Cursor.HAND_CURSOR));
      else
    	  this.setCursor(new Cursor( Cursor.DEFAULT_CURSOR ));
	    
  	  Edge e = layers.selected().edge(point);
	    if(e.east && e.north)
	      this.setCursor( new Cursor( Cursor.NE_RESIZE_CURSOR));
	    else if(e.east && e.south)
	      this.setCursor( new Cursor( Cursor.SE_RESIZE_CURSOR));
	    else if(e.west && e.south)
	      this.setCursor( new Cursor( Cursor.SW_RESIZE_CURSOR));
	    else if(e.west && e.north)
	      this.setCursor( new Cursor( Cursor.NW_RESIZE_CURSOR));
	    else if(e.west)
	      this.setCursor( new Cursor( Cursor.W_RESIZE_CURSOR));
	    else if(e.north){
	    	if(!(layers.selected() instanceof GLine)) 
	       this.setCursor( new Cursor( Cursor.N_RESIZE_CURSOR));
	    }
	    else if(e.east)
	      this.setCursor( new Cursor( Cursor.E_RESIZE_CURSOR));
	    else if(e.south){
	    	if(!(layers.selected() instanceof GLine)) 
	    this.setCursor( new Cursor( Cursor.S_RESIZE_CURSOR));
	    }
    }
  }
  
  /**
   * Centers the rectangle on the midpoint of the drag and sizes it by its absolute extent: press
   * (10,20) and release (50,80) give center (30,50) and size 40 by 60.
   */
  public void createRectangle(){
    GRectangle rect;
    if(pasting)
      rect=new GRectangle(pasteX, pasteY, pasteW, pasteH);
    else
      rect = new GRectangle(
       (lastPressed.x + lastReleased.x)/2,//x
    	((lastPressed.y + lastReleased.y)/2),//y
    	(Math.abs(lastPressed.x - lastReleased.x)),//width
    	(Math.abs(lastPressed.y - lastReleased.y))//height
    	);
    
    rect.setColor(currentColor);
    // The slider is read as a percentage, so 75 gives an alpha of 0.75.
    rect.setAlpha((float)frm.tintSlider.getValue()/100);
    GCreateAction action = new GCreateAction(this, rect);
    undo_manage.addAction(action);
  }
  
  public void createRectangle2(){
    GRectangle2 rect;
    if(pasting)
      rect=new GRectangle2(pasteX, pasteY, pasteW, pasteH);
    else
      rect = new GRectangle2(
    	(lastPressed.x + lastReleased.x)/2,//x
    	((lastPressed.y + lastReleased.y)/2),//y
    	(Math.abs(lastPressed.x - lastReleased.x)),//width
    	(Math.abs(lastPressed.y - lastReleased.y))//height
    	);
    
    rect.setColor(currentColor);
    rect.setAlpha((float)frm.tintSlider.getValue()/100);
    GCreateAction action = new GCreateAction(this, rect);
    undo_manage.addAction(action);
  }
  
  /**
   * Unlike the other shapes, text is anchored at the press point. The font size comes from the
   * vertical drag distance or, for a paste, from the copied text on the clipboard.
   */
  public void createText(){
    GText rect;
    if(pasting)
      rect=new GText(pasteX, pasteY, pasteW, pasteH, text);
    else
      rect = new GText(
        lastPressed.x,//x
        lastPressed.y,//y
        (Math.abs(lastPressed.x - lastReleased.x)),//width
        (Math.abs(lastPressed.y - lastReleased.y)),//height
        text//text
        );
    
    // While pasting, the clipboard contents are cast to GText, so a text paste needs a GText
    // there.
    rect.fontSize=pasting ? ((GText)frm.clipboard.getContents(this)).fontSize : Math.abs(lastPressed.y - lastReleased.y); 
    rect.setColor(currentColor);
    rect.setAlpha((float)frm.tintSlider.getValue()/100);
    // Measured in the font that drawShape draws the text with.
    Graphics2D g = rect.im.createGraphics();
    g.setFont(new Font("SansSerif", Font.BOLD, rect.fontSize));
    FontMetrics metrics = g.getFontMetrics();
    g.dispose();
    // Resizes to the measured string width and line height, so the shape's dim fits the drawn text
    // rather than the dragged box.
    rect.resize(new GDimension(metrics.charsWidth(rect.text.toCharArray(),0,rect.text.length()),metrics.getHeight()));
    GCreateAction action = new GCreateAction(this, rect);
    undo_manage.addAction(action);
  }

  /**
   * Built like the rectangle but without a color; the picture comes from bgImage.
   */
  public void createImageRectangle(){
    GImageRectangle rect; 
    if(pasting)
      rect= new GImageRectangle(pasteX, pasteY, pasteW, pasteH, bgImage);    
    else
      rect= new GImageRectangle(
          (lastPressed.x + lastReleased.x)/2,//x
        ((lastPressed.y + lastReleased.y)/2),//y
        (Math.abs(lastPressed.x - lastReleased.x)),//width
        (Math.abs(lastPressed.y - lastReleased.y)),//height
        bgImage
        );
    rect.setAlpha((float)frm.tintSlider.getValue()/100);
    GCreateAction action = new GCreateAction(this, rect);
    undo_manage.addAction(action);
  }
  
  public void createOval(){
    GOval oval;
    if(pasting)
      oval=new GOval(pasteX, pasteY, pasteW, pasteH);
    else
      oval = new GOval(
   	(lastPressed.x + lastReleased.x)/2,//x
    	((lastPressed.y + lastReleased.y)/2),//y
    	(Math.abs(lastPressed.x - lastReleased.x)),//width
    	(Math.abs(lastPressed.y - lastReleased.y))//height
    	);
    oval.setColor(currentColor);
    oval.setAlpha((float)frm.tintSlider.getValue()/100);
    GCreateAction action = new GCreateAction(this, oval);
    undo_manage.addAction(action);
  }

  public void createOval2(){
    GOval2 oval;
    if(pasting)
      oval=new GOval2(pasteX, pasteY, pasteW, pasteH);
    else
      oval = new GOval2(
  	(lastPressed.x + lastReleased.x)/2,//x
	((lastPressed.y + lastReleased.y)/2),//y
	(Math.abs(lastPressed.x - lastReleased.x)),//width
	(Math.abs(lastPressed.y - lastReleased.y))//height
	);
    
    oval.setColor(currentColor);
    oval.setAlpha((float)frm.tintSlider.getValue()/100);
    GCreateAction action = new GCreateAction(this, oval);
    undo_manage.addAction(action);
  }

  public void createLine(){
    // The y difference is inverted because screen y grows downward: press (0,0) and release
    // (30,-40) give y 40, x 30, an angle of about 53 and a length of 50.
    int y = lastPressed.y-lastReleased.y;
    int x = lastReleased.x-lastPressed.x;
    // With x zero, double division gives an infinity and atan gives 90 or -90; with both zero it
    // gives NaN, which the int cast below turns into 0.
    double angle = Math.toDegrees(Math.atan((double)y/x));
    int length=(int)Math.sqrt(x*x+y*y);
    GLine line;
    // A pasted line keeps the pasted length, but its angle still comes from the last press and
    // release.
    if(pasting)
      line = new GLine(pasteX, pasteY, pasteW, 1);
    else
      line = new GLine(
	(lastPressed.x + lastReleased.x)/2,//x
	((lastPressed.y + lastReleased.y)/2),//y
	length,//width
	1//height
	);    
    line.angle=(int)angle;
    line.setColor(currentColor);
    line.setAlpha((float)frm.tintSlider.getValue()/100);
    GCreateAction action = new GCreateAction(this, line);
    undo_manage.addAction(action);
  }
  
  /**
   * Each press makes this pad the frame's focused pad and frame and shows its layer panel. The
   * undo and redo buttons are enabled unless the manager reports "Empty list".
   */
  public void mousePressed(MouseEvent e) {

    	currentColor=frm.selectedColor.getBackground();
    	frm.focusedPad=this;
    	frm.focusedFrame=this.container;
    	frm.lp.setPanel(panel);
    	
    	if (undo_manage.currentRedoText().equals("Empty list"))
    	{ 
    		frm.redoButton.setEnabled(false);
    	}
    	else 
    		frm.redoButton.setEnabled(true);
    	if (undo_manage.currentUndoText().equals("Empty list"))
    	{ 
    		frm.undoButton.setEnabled(false);
    	}
    	else 
    		frm.undoButton.setEnabled(true);
    	lastPressed = new GPoint(e.getX(), e.getY());
  }


  /**
   * Records any pointer-mode change first, then creates a shape when a drawing tool was dragged,
   * then repaints.
   */
  public void mouseReleased(MouseEvent e) {
    lastReleased = new GPoint(e.getX(), e.getY());
    // Each record reads the drag flags, so this must run before the flags are cleared below.
    if (moving)
	{
    	 	GMoveAction action = new GMoveAction(this, layers.selected(), lastMove, lastReleased);
    	 	undo_manage.addAction(action);
	}
	
	else if (resizing)
	{
		GScaleAction action = new GScaleAction(this, layers.selected(), lastDim, newDimension, lastCenter, newCenter);
		undo_manage.addAction(action);
	}
	
	else if (rotating)
	{
		// The angle is recomputed from the release point with the preview's formula but without
		// its zero guard: an equal x gives 90 or -90, and equal points give 0.
		GRotateAction action = new GRotateAction(this, layers.selected(), (int)((-180*Math.atan((double)(lastPressed.y - e.getY())/(lastPressed.x - e.getX())))/Math.PI ));
    	 	undo_manage.addAction(action);
	}
    // Clearing all modes lets the next drag choose its mode again.
    dragging=false;
    moving=false;
    resizing=false;
    rotating=false;


	
	if (lastPressed!=null && lastReleased!=null)
	{
	    // A shape is created only when the release point equals the last drag position as
	    // GPoint.equals judges it.
	    if(lastReleased.equals(draggedPos))
	    {
			// Tool states map to shapes: 1 line, 2 text, 3 outlined rectangle, 4 rectangle, 5
			// outlined ellipse, 6 ellipse, 7 image; any other state creates nothing.
			switch(frm.state){
		    			case 1:
		    				createLine();
		    			break;
		    			case 2:
		    				createText();
		    			break;
		    			case 3:
		    				createRectangle2();
		    			break;
		    			case 4:
		    				createRectangle();
		    			break;
		    			case 5:
		    				createOval2();
		    			break;
		    			case 6:
		    				createOval();
		    			break;
		    			case 7:
		    				createImageRectangle();
		    			break;
		    			default:
		    			break;
		  	}
		  	}		    	
	}
   
    this.repaint();

  }

  public void mouseEntered(MouseEvent e){
    this.setCursor(frm.cs);
  }

  public void mouseExited(MouseEvent e) {
    this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }


  public void mouseMoved(MouseEvent e) {
    // Only pointer mode (state 0) updates the cursor on plain mouse moves.
    if(frm.state==0)
    {
      GPoint point=new GPoint(e.getX(), e.getY());
      pointerMoved(point);
    }
  }

  
  /**
   * Handles clicks by tool state: 0 selects with the left button and syncs the layer panel, -1
   * erases, and 8 recolors the selected shape.
   */
  public void mouseClicked(MouseEvent e)
  {
    GPoint clicked = new GPoint(e.getX(), e.getY());
    
    if(frm.state==0){
      if(e.getButton()==MouseEvent.BUTTON1)
      {
        pointerClicked(clicked);
      }
      else if(layers!=null && layers.selected()!=null){
      }
      	
      	// Runs after any click in pointer mode and selects the layer panel row that matches the
      	// current selection.
      	Layer ly = panel.getLayer(layers.selected());
      	 panel.selectLayer(ly);
      	 panel.repaint();
  	}
    
	else if(frm.state==-1)
      eraserClicked(clicked);
    else if(frm.state==8)
    {
      GShape tmp=layers.selected(); 
      // Recoloring applies only when the click falls inside the shape that is already selected.
      if(tmp!=null && tmp.contains(clicked)){
      	// Only the filled rectangle and ellipse take the fill color; outlined shapes keep theirs
      	if (tmp instanceof GRectangle2) { }
    		else if (tmp instanceof GOval2) { }
    		else if (tmp instanceof GOval || tmp instanceof GRectangle)
    		{
			// change the color of the selected shape immediately
		      	setSelectedColor();
		      	// The color record is made first, then the shape is recolored directly.
		      	tmp.setColor(currentColor);
      	}
      }
      repaint();
      frm.lp.repaint();
    }
  }

  public void mouseDragged(MouseEvent e)
  {
    GPoint current =new GPoint(e.getX(), e.getY());
    draggedPos = current;
    
    // Drawing tools only flag a preview; the shape itself is created on release.
    if(frm.state!=0 && frm.state!=-1){
      dragging=true;
    }
    else if(layers!=null && layers.selected()!=null && (!resizing && !moving && frm.state==0))
    {
    		// The edge is tested at the press point, so the mode depends on where the drag began.
    		// It is chosen on the first drag event of a move or resize and then kept until
    		// release.
    		lastEdge = layers.selected().edge(lastPressed);
	    	// Lines are resized only at their ends, as they have no height to resize.
	    	if((lastEdge.east || lastEdge.west || !(layers.selected() instanceof GLine)) && lastEdge.onEdge())
	    	{
			lastDim = layers.selected().dim;
			lastCenter = new GPoint(layers.selected().center.x, layers.selected().center.y);
			resizing=true;
	    	}
	   	else if (e.getModifiers()==MouseEvent.BUTTON3_MASK)
	   	{
	   		//Right click and dragging = Rotate shape
			rotating=true;
	   	}
		else 
		{
			//click and drag = Move shape
			moving=true;
			lastMove = new GPoint(layers.selected().center.x, layers.selected().center.y);
		}
    }
    this.repaint();
  }
  public void keyPressed(KeyEvent e) {
	// Only logs the typed character while a shape is selected.
	if(layers!=null && layers.selected()!=null){
		System.out.println("Key Char:" + e.getKeyChar());
	}
  }
  /**
   * Calls only jbInit, which has no statements, so none of the fields set up by the other
   * constructor are initialised.
   */
  public DrawingPad() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
  }
}
