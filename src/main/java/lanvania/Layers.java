/*
 * Keeps shapes in a doubly linked stack from bottom to top through their lower and upper links,
 * and gives each inserted shape a fresh, increasing ID. Inserts go on top, moveTo relinks a shape
 * just above another, and remove unlinks one. A separate selected reference is kept beside the
 * chain.
 */
package lanvania;

public class Layers {

    public int size = 0;
    private GShape bottom = null;
    private GShape top = null;

    //this is a private data member  which sets/generates  the id for the shapes
    private int shapeId = 0;
    private GShape selected;

    public Layers() {
    }

    /**
     * The first shape becomes both bottom and top with no links; later shapes are linked above the
     * old top.
     */
    public synchronized void insert(GShape s) {
        if (size == 0) {
            s.setLower(null);
            s.setUpper(null);
            bottom = s;
            top = bottom;
            size++;
        } else {
            s.setLower(top);
            top.setUpper(s);
            top = s;
            top.setUpper(null);
            size++;
        }
        // IDs start at 1 and only grow, so an ID is not reused after remove.
        shapeId++;
        s.setId(shapeId);
    }

    /**
     * Walks down from the top. The loop stops at bottom without testing it, so the check after it
     * covers the bottom and an empty stack, where top is null.
     */
    public GShape getGShape(int id) {
        GShape t = top;
        while (t != bottom) {
            if (t.getID() == id) {
                break;
            } else {
                t = t.lower;
            }
        }
        if (t != null && t.getID() == id) {
            return t;
        } else {
            return null;
        }
    }

    /**
     * Unlinks a, fixing bottom or top if a was at an end, then links it directly above b and makes
     * it the top if b was the top. Size does not change.
     */
    public synchronized void moveTo(GShape a, GShape b) {
        // unlink a from its current place
        GShape aLower = a.lower;
        GShape aUpper = a.upper;
        if (aLower != null) {
            aLower.setUpper(aUpper);
        } else {
            bottom = aUpper;
        }
        if (aUpper != null) {
            aUpper.setLower(aLower);
        } else {
            top = aLower;
        }
        // relink a directly above b
        GShape bUpper = b.upper;
        a.setUpper(bUpper);
        if (bUpper != null) {
            bUpper.setLower(a);
        } else {
            top = a;
        }
        b.setUpper(a);
        a.setLower(b);
    }

    /**
     * Joins the neighbours of s to each other and moves top or bottom inward when s was at an end;
     * s keeps its own links.
     */
    public synchronized void remove(GShape s) {
        GShape sLower = s.lower;
        GShape sUpper = s.upper;
        if (sLower != null) {
            sLower.setUpper(sUpper);
            if (sUpper == null) {
                top = sLower;
            }
        }
        if (sUpper != null) {
            sUpper.setLower(sLower);
            if (sLower == null) {
                bottom = sUpper;
            }
        }
        s = null;
        size--;
        if (size == 0) {
            top = null;
            bottom = null;
        }
        // If either end is null, the chain is treated as empty and all three fields are reset.
        if (bottom == null || top == null) {
            top = null;
            bottom = null;
            size = 0;
        }
    }

    public GShape bottom() {
        return bottom;
    }

    public GShape top() {
        return top;
    }

    /**
     *  For Selection
     * @param s
     */
    synchronized public void setSelected(GShape s) {
        selected = s;
    }

    synchronized public GShape selected() {
        return selected;
    }

    /**
     * Clears the flag on every linked shape from top to bottom; the selected reference is left
     * unchanged.
     */
    public void unselectAll() {
        GShape tmp = top;
        while (tmp != null) {
            tmp.selected = false;
            tmp = tmp.lower;
        }
    }
}
