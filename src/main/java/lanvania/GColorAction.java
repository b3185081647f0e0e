/*
 * Records a color change on one shape: the color the shape has at construction is kept so undo can
 * restore it after execute applies the new one.
 */
package lanvania;

import java.awt.Color;

public class GColorAction extends GAction {
  GShape shape;
  Color lastColor;
  Color newColor;
  
  public GColorAction(DrawingPad dp, GShape shp, Color newColor) {
    super(dp);
    shape=shp;
    lastColor=shape.c;
    this.newColor=newColor;
  }
  
  public void execute() {
    shape.setColor(newColor);
  }

  public void undo() {
    shape.setColor(lastColor);
  }
  
  public String toString() {
    return "Change color";
  }
}
