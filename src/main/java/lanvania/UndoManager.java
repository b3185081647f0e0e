/*
 * Keeps a drawing pad's GAction history in two stacks. addAction executes an action and pushes it
 * on actions, undo moves the top action to redo, and redo moves it back, running execute or undo
 * at each move. Each step sets the main window's undo and redo buttons to match which stacks are
 * empty.
 */
package lanvania;

import java.util.Stack;

public class UndoManager {

  DrawingPad dp;
  /**
   * Raw stacks whose elements are all GAction, cast back when popped or peeked.
   */
  Stack redo, actions;

  public UndoManager(DrawingPad drawingPad) {
    dp = drawingPad;
    actions = new Stack();
    redo = new Stack();
  }

  public void addAction(GAction action) {
    if (action != null) {
      action.execute();
      actions.push(action);
      // A new action starts a fresh redo stack, because redoing older actions after it would
      // replay them on a changed drawing.
      redo = new Stack();
      dp.frm.undoButton.setEnabled(true);
      dp.frm.redoButton.setEnabled(false);
    }
  }

  public void undo() {
    if (!actions.isEmpty()) {
      GAction act = (GAction) actions.pop();
      act.undo();
      redo.push(act);
      if (actions.isEmpty()) {
        dp.frm.undoButton.setEnabled(false);
      }
      dp.frm.redoButton.setEnabled(true);
    }
    // The pad is repainted even when there was nothing to undo.
    dp.repaint();
  }

  public void redo() {
    if (!redo.isEmpty()) {
      GAction act = (GAction) redo.pop();
      act.execute();
      actions.push(act);
      if (redo.isEmpty()) {
        dp.frm.redoButton.setEnabled(false);
      }
      dp.frm.undoButton.setEnabled(true);
    }
    dp.repaint();
  }

  public String currentUndoText() {
    // Returns the top action's toString, or "Empty list" when nothing can be undone.
    if (!actions.isEmpty()) {
      GAction a = (GAction) actions.peek();
      return a.toString();
    }
    else {
      return "Empty list";
    }
  }

  public String currentRedoText() {
    if (!redo.isEmpty()) {
      GAction a = (GAction) redo.peek();
      return a.toString();
    }
    else {
      return "Empty list";
    }
  }
}
