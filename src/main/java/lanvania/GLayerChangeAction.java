package lanvania;

import java.util.Vector;

public class GLayerChangeAction extends GAction
{
	Vector oldLayers;
	Vector newLayers;
	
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
		
		// Only undo refreshes the layer views. Execute leaves the panel as it is.
		dp.panel.setLayerViews(oldLayers);
	}
	
	public String toString()
	{
		return new String("Change layer");		
	}
}
