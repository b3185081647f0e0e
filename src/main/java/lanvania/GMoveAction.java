/*
 * Undoable move that copies a shape's old and new center into plain ints when it is built, so
 * later changes to the passed points don't affect it.
 */
package lanvania;

public class GMoveAction extends GAction
{
	GShape shape;
	int lastX;
	int lastY;
	int newX;
	int newY;
	
	public GMoveAction(DrawingPad p, GShape g, GPoint last, GPoint gp)
	{
		super(p);
		shape = g;
		lastX = last.x;
		lastY = last.y; 
		newX = gp.x;
		newY = gp.y;
	}
	
	public void execute()
	{
		shape.moveTo(newX, newY);
	}
	
	public void undo()
	{
		shape.moveTo(lastX, lastY);
	  // Only undo repaints; execute does not.
	  dp.repaint();
	}
	
	public String toString()
	{
		return "Move shape";
	}
}
