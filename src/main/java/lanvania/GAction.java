/*
 * Base for undoable drawing pad edits; each subclass applies its change in execute and reverts it
 * in undo.
 */
package lanvania;

import javax.swing.undo.CompoundEdit;

public abstract class GAction extends CompoundEdit {
	DrawingPad dp;
	
	public GAction(DrawingPad pad) {
		dp=pad;
	}
	
	public abstract void execute();
	public abstract void undo();
}
