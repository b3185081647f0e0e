/*
 * Shows one Layer component per drawing shape in a panel with absolute positioning, and keeps each
 * Layer's ID, a number from 1 to the layer count, in step with its place. Adding, removing,
 * dragging or replacing the list renumbers IDs and re-applies changeYbyID with the current count.
 * A list set through setLayerViews is also rebuilt into the DrawingPad's Layers stack in ID order,
 * and a drag hands the old and new orders to the DrawingPad. Pressing a layer selects it and
 * raises it in component order, clicking also marks its shape selected in the drawing, and typing
 * 'a' removes the selected layer.
 */
package lanvania;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JPanel;

public class LayerPanel extends JPanel implements ActionListener, MouseListener,KeyListener {
    /**
     * Layer components in the order they were added; their IDs, not this order, decide placement
     * and stacking.
     */
    private Vector layerViews;
    /**
     * Incremented on add and decremented on remove; addLayer uses it as the new layer's ID, so it
     * has to match layerViews.size().
     */
    public int layerCount;
    private int last_x,  last_y;
    /**
     * Set by selectLayer and cleared by removeLayer; keyTyped removes whatever layer it holds.
     */
    private Layer selectedLayer;
    private DrawingPad dp;

    public LayerPanel(DrawingPad d) {
        addMouseListener(this);
        addKeyListener(this);
        // Null layout, so the panel never repositions its Layer children; their bounds are left to
        // the Layer code.
        setLayout(null);
        setBackground(Color.orange);
        layerViews = new Vector();
        layerCount = 0;
        dp = d;
    }

    public void actionPerformed(ActionEvent ae) {
    }

    /**
     * Gives the new layer the next ID (count 3 becomes ID 4, the highest) and listens to its mouse
     * and key events. It then re-applies changeYbyID to every layer, because the count they are
     * given has changed.
     */
    public void addLayer(Layer ly){
        layerCount++;
        ly.setID(layerCount);
        ly.addMouseListener(this);
        ly.addKeyListener(this);
        this.add(ly);
        layerViews.add(ly);
        for(int i=0;i<layerViews.size();i++){
            Layer tmp = (Layer)(layerViews.get(i));
            tmp.changeYbyID(layerViews.size());
        }
        repaint();
    }

    /**
     * Renumbers the layers above the removed one down by one, so IDs stay 1..n with no gap:
     * removing ID 2 of 4 turns IDs 3 and 4 into 2 and 3.
     */
    public void removeLayer(Layer ly){
        int org_id = ly.getID();
        layerViews.remove(ly);
        this.remove(ly);
        //maintian id of layers:
        for(int i=0;i<layerViews.size();i++){
            Layer tmp = (Layer)(layerViews.get(i));
            if(tmp.getID()>org_id){
                tmp.setID(tmp.getID()-1);
                tmp.changeYbyID(layerViews.size());
            }
        }

        // Every layer, not just the renumbered ones, is re-placed, since the count passed in is
        // now one smaller.
        for(int i=0;i<layerViews.size();i++){
            Layer tmp = (Layer)(layerViews.get(i));
            tmp.changeYbyID(layerViews.size());
        }
        layerCount--;
        // The removed layer may have been the selection, so the reference is dropped.
        selectedLayer= null;
        this.repaint();
        dp.repaint();
    }


    /**
     * Callers get a shallow copy: changing the vector does not change this panel's list, but the
     * Layer objects are shared.
     */
    public Vector getLayerViews() {
        return (Vector) layerViews.clone();
    }


    /**
     * Adopts the given vector itself, renumbers IDs by index (index 0 gets ID 1), and re-adds
     * every layer as a child.
     */
    public void setLayerViews(Vector v) {
        layerViews = v;
        this.removeAll();
        for(int i=0; i<layerViews.size();i++){
            Layer tmp = (Layer)(layerViews.get(i));
            tmp.setID(i+ 1);
            tmp.changeYbyID( layerViews.size());
            this.add(tmp);

        }
         // Replaces the DrawingPad's stack with a fresh Layers filled in ID order, so ID 1's shape
         // becomes the bottom and ID n's shape the top.
         dp.layers = new Layers();
        for (int i = 1; i <= layerViews.size(); i++) {
            Layer ly2 = getLayerByID(i);
            dp.layers.insert(ly2.shape);
        }

        dp.repaint();
        this.repaint();
    }
     /////////////listeners
   public void mouseReleased(MouseEvent me) {

        // Handles the end of a drag on a Layer. It maps the drop position to a new ID, shifts the
        // layers in between by one, and passes the old and new ID orders to the DrawingPad.
        if (me.getSource() instanceof Layer){
            // Snapshot of the order by ID, taken before any change.
            Vector backupLayers = new Vector();
            for (int i = 1; i <= layerViews.size(); i++) {
            backupLayers.add(getLayerByID(i));
            }
            Layer ly = (Layer)(me.getSource());
            // Focus is needed so that keyTyped receives keys from this layer.
            ly.setRequestFocusEnabled(true);
            ly.requestFocus();
            //get id on the Y axis
            Point p = ly.getLocation();
            // Converts the drop position to a slot counted from the bottom: with 4 layers and p.y
            // = 1 * LAYER_HEIGHT, y becomes 2 and then 4 - 2 = 2, and the result is then clamped
            // to 0..size.
            int y = p.y / Layer.LAYER_HEIGHT + 1;
            y = layerViews.size() - y;
            System.out.println("Y="+y);
            if (y < 0) y = 0;
            else if (y > layerViews.size()) y = layerViews.size();

             System.out.println(", New Y="+y);

            int org_id = ly.getID();
            // Moving a layer to a lower ID needs one more: ID 4 dropped at slot 2 becomes ID 3.
            if (org_id > y) y++;
            ly.setID(y);
            ly.changeYbyID( layerViews.size());

            // Closes the gap the move left: moving ID 1 to 2 shifts ID 2 down to 1, and moving ID
            // 4 to 3 shifts ID 3 up to 4. The dragged layer is skipped by comparing names, so
            // layer names must differ.
            for( int i=0 ; i < layerViews.size();i++){
                Layer tmp = (Layer)(layerViews.get(i));
                if( !tmp.getLayerName().equals(ly.getLayerName())){
                    if((tmp.getID()<=ly.getID()) && (tmp.getID()>org_id)  && (org_id < ly.getID())){
                        tmp.setID(tmp.getID() - 1);
                        tmp.changeYbyID(layerViews.size());
                    }
                    else
                    if((tmp.getID()>= ly.getID()) && (tmp.getID() < org_id )  && (org_id > ly.getID()) ){
                            tmp.setID(tmp.getID()+ 1);
                            tmp.changeYbyID(layerViews.size());

                    }

                }
            }
            // The new order by ID, passed to setLayers before the backup.
            Vector newLayers = new Vector();
            for (int i = 1; i <= layerViews.size(); i++) {
            newLayers.add(getLayerByID(i));
            }
            dp.setLayers(newLayers,backupLayers);


        }


    }

    public void mouseExited(MouseEvent me) {

    }

    public void mouseEntered(MouseEvent me) {

    }



    /**
     * A press on a Layer selects it; a press whose source is a Layers clears the selection.
     */
    public void mousePressed(MouseEvent me) {

        if (me.getSource() instanceof Layer){
            Layer ly = (Layer)(me.getSource());
            selectLayer(ly);
        }else
          if (me.getSource() instanceof Layers){
            selectLayer(null);
        }
    }

    public void mouseClicked(MouseEvent me) {
         GShape g = null;
        if (me.getSource() instanceof Layer) {
            Layer ly = (Layer) (me.getSource());
            selectLayer((Layer) me.getSource());
            
            // A NullPointerException here is ignored, so the click still selects the shape.
            try { dp.layers.unselectAll(); } catch (NullPointerException e) {}

            // Marks the layer's shape both as the drawing's selection and with its own selected
            // flag.
            g = ly.shape;
            dp.layers.setSelected(g);
            g.selected = true;

        }
    }

    /**
     * Unselects every layer, then selects the given one and moves it to index 0 of the children,
     * which Swing paints above the others. Passing null clears the selection: doSelect throws, the
     * catch swallows it, and only the repaint runs.
     */
    public void selectLayer(Layer layer){
        for (int i = 0; i < layerViews.size(); i++) {
            Layer ly = (Layer) (layerViews.get(i));
            ly.doUnSelect();
            ly.repaint();
            selectedLayer = null;
           }

        // bring the selected layer to the front of the component order
        try{
            layer.doSelect();
            selectedLayer = layer;
            this.remove(selectedLayer);

            // Taken after the selected layer was removed, so they hold only the other components.
            Component[]  c = this.getComponents();
            int n  = this.getComponentCount();
        
            this.removeAll();

            this.add(selectedLayer);
            for(int i=0;i<n;i++)this.add(c[i]);

            layer.repaint();

        }catch(NullPointerException e){};
        this.repaint();

    }

    /**
     * Linear search by reference. Returns null when no layer holds g, including when the list is
     * empty, where the null ly throws and the exception is caught.
     */
    public Layer getLayer(GShape g) {
        Layer ly = null;

        for (int i = 0; i < layerViews.size(); i++) {
            ly = (Layer) (layerViews.get(i));
            if (ly.shape == g)   break;
        }

        try {
            if (ly.shape == g) return ly;
            else return null;

        } catch (NullPointerException exc) {
            return null;
        }
    }

    public void keyPressed(KeyEvent ke) {

    }

    public void keyReleased(KeyEvent ke) {
    }

    public void keyTyped(KeyEvent ke) {
        if(ke.getSource() instanceof Layer ){
           System.out.println(ke.getKeyChar()+", "+ke.getKeyCode());
             // Typing 'a' on a focused Layer deletes the current selection.
             if(ke.getKeyChar()=='a' && selectedLayer!=null){
                    removeLayer(selectedLayer);
                }
        }


    }
 /**
  * Linear search for the layer with this ID; returns null when none matches.
  */
 public Layer getLayerByID(int id){
        Layer ly = null;

        for(int i=0;i<layerViews.size();i++){
            ly = (Layer)(layerViews.get(i));
            if (ly.getID() == id) break;
        }
        if (ly.getID() == id)  return ly;
         else return null;
    }
 
}
