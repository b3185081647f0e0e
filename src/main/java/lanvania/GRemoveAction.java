/*
 * Undoable removal of a shape. Execute clears the selection, saves the panel's layer views, then
 * removes the shape from the layer list and its row from the panel; undo puts the saved views
 * back.
 */
package lanvania;

import java.util.Vector;

public class GRemoveAction extends GAction
{
	GShape shape;
	Vector layerViews;
	
	public GRemoveAction(DrawingPad p, GShape s)
	{
		super(p);
		shape = s;
	}
	
	public void execute()
	{
    dp.layers.setSelected(null);
	  // Saved before the row is removed, so the views undo restores still include this shape's
	  // row.
	  layerViews = dp.panel.getLayerViews();
    dp.layers.remove(shape);
	  Layer ly = dp.panel.getLayer(shape);
	  dp.panel.removeLayer(ly);
	}
	
	public void undo()
	{
	  dp.panel.layerCount++;
    dp.panel.setLayerViews(layerViews);
		dp.panel.repaint();    
	}
	
	  public String toString()
	  {
	      return "Remove shape";
	  }
}
