/*
 * Undoable rotation that sets the shape's angle directly. The previous angle is read when the
 * action is built, so build it before changing the shape.
 */
package lanvania;

public class GRotateAction extends GAction
{
	boolean clockwise;
	int angle;
	int lastAngle;
	
	GShape shape;
	
	public GRotateAction(DrawingPad dp, GShape s, int a)
	{
		super(dp);
		shape = s;
	  lastAngle = shape.angle;
		angle = a;
	}
	
	public void execute()
	{
	  shape.angle = angle;
	}
	
	public void undo()
	{
	  shape.angle = lastAngle;
	}
	
	  public String toString()
	  {
	      return "Rotate shape";
	  }
}
