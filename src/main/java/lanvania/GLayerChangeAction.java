package lanvania;

import java.util.Vector;

public class GLayerChangeAction extends GAction
{
	Vector oldLayers;
	Vector newLayers;
	// Set by undo, so that a redo puts the layer views back in the new order. On the first run
	// the panel already shows that order and keeps the dropped row's focus.
	boolean undone = false;
	
	public GLayerChangeAction(DrawingPad dp, Vector newLayerList, Vector oldLayerList)
	{
		super(dp);
		
		newLayers = newLayerList;
		oldLayers = oldLayerList;
	}
	
	public void execute()
	{
		// Rebuilds the stack from scratch, inserting shapes in list order from index 0.
		dp.layers = new Layers();
		Layer l;
		for (int i=1; i<=newLayers.size(); i++)
		{
			l = (Layer)newLayers.get(i-1);
			dp.layers.insert(l.shape);
		}
		if (undone) dp.panel.setLayerViews(newLayers);
	}
	
	public void undo()
	{
		dp.layers = new Layers();
	  Layer l;
		for (int i=1; i<=oldLayers.size(); i++)
		{
			l = (Layer)oldLayers.get(i-1);
			dp.layers.insert(l.shape);
		}
		
		dp.panel.setLayerViews(oldLayers);
		undone = true;
	}
	
	public String toString()
	{
		return "Change layer";		
	}
}
