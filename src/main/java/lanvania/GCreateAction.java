package lanvania;

public class GCreateAction extends GAction{
  GShape shape;
  
  public GCreateAction(DrawingPad dp, GShape shp) {
    super(dp);
    shape=shp;
  }
  
  public void execute() {
    // put shape on layers
    dp.layers.insert(shape);
    // create layer with respect to the shape
    Layer l = new Layer(null,shape.toString());
    l.shape = shape;
 // and put layer in layer panel
    dp.panel.addLayer(l);
    // Other selections are cleared first so the new shape ends up the only one selected.
    dp.layers.unselectAll();
    shape.selected=true;
    dp.panel.selectLayer(dp.panel.getLayer(shape));            
	dp.layers.setSelected(shape);
  }
  
  /**
   * Reverses execute: clears the selection, removes the panel entry, then takes the shape off the
   * layers.
   */
  public void undo(){
    dp.layers.setSelected(null);
    Layer l = dp.panel.getLayer(shape);
    dp.panel.removeLayer(l);
    dp.layers.remove(shape);
  }
  
  public String toString() {
    return "Create shape";
  }
}
