/*
 * Undoable resize that moves a shape's center and swaps its dimension together, in both
 * directions. Positions are copied into ints, while the two dimensions are kept as the objects
 * passed in.
 */
package lanvania;

public class GScaleAction extends GAction
{
	GDimension newDim;
	GDimension lastDim;
	
	int newX;
	int newY;
	int lastX;
	int lastY;
		
	GShape shape;
	
	public GScaleAction(DrawingPad dp, GShape s, GDimension d, GDimension newD, GPoint lastP, GPoint newP)
	{
		super(dp);
		shape = s;

		lastX = lastP.x;
		lastY = lastP.y;
		newX = newP.x;
		newY = newP.y;
		lastDim = d;
		newDim = newD;
	}
	
	public void execute()
	{
		// moveTo(int, int) writes into the existing center point rather than replacing it.
		shape.moveTo(newX, newY);
	  shape.resize(newDim);
	}
	
	public void undo()
	{
		shape.moveTo(lastX, lastY);
	  shape.resize(lastDim);
	}
	
	  public String toString()
	  {
	      return "Resize shape";
	  }
}
