package lanvania;

/**
 * Starts the drawing tool: builds the main frame and shows it.
 */
public class DrawingTool {
	public static void main(String[] args) {
		new MainFrame().setVisible(true);
	}
}
