/*
 * Builds the drawing tool's main window and sends its menu, toolbar and palette events to the pad
 * held in focusedPad. The constructor runs jbInit, which lays out the top toolbar, the tool and
 * colour strip, the opacity controls and the menus, then puts a first internal frame with its
 * DrawingPad and a LayerFrame on the desktop pane. Tool buttons only record a mode number in state
 * and a cursor in cs for use outside these handlers. Colour, opacity, undo, redo, clipboard and
 * save actions all act on focusedPad, so focusedPad, focusedFrame and lp's panel must be moved
 * together whenever a new pad becomes active, as the load handler does.
 */
package lanvania;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

/**
 *This is the main frame for Drawing tool. Extends from JFrame
 *this class contains a desktop frame for other menu sub-frames.
 */
public class MainFrame extends JFrame {
	/**
	 *Initialize Content pane.
	 */
	JPanel contentPane;
	/**
	 *Initialize menu bar.
	 */
	JMenuBar jMenuBar1 = new JMenuBar();
	/**
	 *Initialize menu item for file.
	 */
	JMenu jMenuFile = new JMenu();
	/**
	 *Initialize menu item for creating new.
	 */
	JMenuItem jMenuNew = new JMenuItem();
	/**
	 *Intialize variable for image.
	 */
	ImageIcon image1;
	ImageIcon image2;
	ImageIcon image3;
	/**
	 *Initialize label for status bar at the bottom of the main frame.
	 */
	JLabel statusBar = new JLabel();
	/**
	 *Initialize borderlayout for main frame.
	 */
	BorderLayout borderLayout1 = new BorderLayout();
	/**
	 *Initialize a scroll pane.
	 */
	JScrollPane mainScrollPane = new JScrollPane();
	/**
	 *Initialize JPanels.
	 */
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	/**
	 * Top toolbar strip holding the new, load, save, undo and redo buttons in a left-aligned
	 * FlowLayout, placed in the NORTH region.
	 */
	JPanel jPanel4 = new JPanel();
	/**
	 * Groups the ten tool toggles so selecting one deselects the others; pointerButton starts
	 * selected to match state 0.
	 */
	ButtonGroup buttonGroup1 = new ButtonGroup();
	/**
	 *Intialize buttons for draw tools.
	 */
	JToggleButton eraseButton = new JToggleButton(new ImageIcon(getClass().getResource("img/eraser.png")));
	JToggleButton lineButton = new JToggleButton(new ImageIcon(getClass().getResource("img/line.png")));
	JToggleButton rectangleButton = new JToggleButton(new ImageIcon(getClass().getResource("img/rectangle.png")));
	JToggleButton ovalButton = new JToggleButton(new ImageIcon(getClass().getResource("img/oval.png")));
	JToggleButton imageButton = new JToggleButton(new ImageIcon(getClass().getResource("img/image.png")));
	JToggleButton textButton = new JToggleButton(new ImageIcon(getClass().getResource("img/text.png")));
	JToggleButton filledRectButton = new JToggleButton(new ImageIcon(getClass().getResource("img/filledrect.png")));
	JToggleButton filledOvalButton = new JToggleButton(new ImageIcon(getClass().getResource("img/filledoval.png")));
	JToggleButton fillButton = new JToggleButton(new ImageIcon(getClass().getResource("img/fill.png")));
	JToggleButton pointerButton = new JToggleButton(new ImageIcon(getClass().getResource("img/pointer.png")));

	JLabel toolbarLabel = new JLabel();
	JLabel paletteLabel = new JLabel();
	JPanel palettePanel = new JPanel();
	JButton paletteButton = new JButton(new ImageIcon(getClass().getResource("img/palette.png")));
	TitledBorder titledBorder1;
	/**
	 * Read once when the class loads; used only to centre the New dialog on the screen.
	 */
	static Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();

	/**
	 * Bordered panel with a null layout that holds the tool toggles, each placed by setBounds.
	 */
	JPanel jPanel5 = new JPanel();
	/**
	 * Turns the opacity field and slider on or off together; it does not change any layer's alpha
	 * itself.
	 */
	JCheckBox tintCheckBox = new JCheckBox();
	/**
	 * Read-only display that mirrors the slider; it starts at "80" to match the slider's initial
	 * value.
	 */
	JFormattedTextField tintTextField = new JFormattedTextField();
	/**
	 * Holds every drawing pad's internal frame plus the layer frame; it takes the centre of the
	 * content pane.
	 */
	JDesktopPane desktop = new JDesktopPane();
	public LayerFrame lp;
	/**
	 * The first internal frame made in jbInit; frames made by the load handler are not stored
	 * here.
	 */
	GInternalFrame iframe;
	/**
	 * Last file picked by the image tool or the load handler; the save handler uses its own local
	 * variable instead.
	 */
	File file;
	Cursor cs;
	/**
	 * The first pad made in jbInit; the load handler declares a local of the same name, so this
	 * field keeps pointing at the first pad.
	 */
	DrawingPad dp;
	/**
	 * Target of the palette, opacity, text, image, undo, redo, clipboard and save actions.
	 */
	DrawingPad focusedPad;
	GInternalFrame focusedFrame;
	/**
	 * Current tool mode: -1 eraser, 0 pointer, 1 line, 2 text, 3 rectangle, 4 filled rectangle, 5
	 * oval, 6 filled oval, 7 image, 8 fill.
	 */
	int state;
	/**
	 * Swatch whose background shows the current colour; it starts red, and the load handler copies
	 * its colour into each new pad.
	 */
	JPanel selectedColor = new JPanel();
	JMenuItem jMenuFileLoad = new JMenuItem();
	JMenuItem jMenuFileSave = new JMenuItem();
	JMenuItem jMenuFileExit = new JMenuItem();
	/**
	 * Range 0 to 100 starting at 80; the value divided by 100 becomes a layer's alpha, so 80 gives
	 * 0.8f.
	 */
	JSlider tintSlider = new JSlider(0, 100, 80);
	FlowLayout flowLayout1 = new FlowLayout();
	JButton newButton = new JButton(new ImageIcon(getClass().getResource("img/new.png")));
	JButton loadButton = new JButton(new ImageIcon(getClass().getResource("img/openFile.png")));
	JButton saveButton = new JButton(new ImageIcon(getClass().getResource("img/save.png")));
	JButton undoButton = new JButton(new ImageIcon(getClass().getResource("img/undo.png")));
	JButton redoButton = new JButton(new ImageIcon(getClass().getResource("img/redo.png")));
	JMenu jMenuEdit = new JMenu();
	JMenuItem jMenuCut = new JMenuItem();
	JMenuItem jMenuCopy = new JMenuItem();
	JMenuItem jMenuPaste = new JMenuItem();
	JMenu jMenuHelp = new JMenu();
	JMenuItem jMenuHelpTutorial = new JMenuItem();
	JMenuItem jMenuHelpAbout = new JMenuItem();
	/**
	 * A private Clipboard created by name rather than the system clipboard, so cut, copy and paste
	 * stay inside this application.
	 */
	Clipboard clipboard;

	// Construct the frame

	/**
	 *Constructor for MainFrame.
	 */
	public MainFrame() {
		// Enabling window events makes processWindowEvent receive them even with no window
		// listener registered, which is how closing the window ends the program.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// Any exception from jbInit is printed and the constructor returns normally, leaving the
		// frame built only up to the step that failed.
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	// Component initialization

	/**
	 *Method for intializing main frame components.
	 */
	private void jbInit() throws Exception  {
		// The cast holds because a JFrame's default content pane is a JPanel.
		contentPane = (JPanel)this.getContentPane();
		titledBorder1 = new TitledBorder("");
		contentPane.setLayout(borderLayout1);
		// The layer frame's position below is computed from this width, so the size must be set
		// before it.
		this.setSize(new Dimension(677, 479));
		this.setTitle("Drawing Tool");
		statusBar.setBorder(null);
		statusBar.setToolTipText("Status Bar");
		statusBar.setText(" ");
		jMenuFile.setForeground(new Color(0, 0, 152));
		jMenuFile.setText("File");
		jMenuFile.setMnemonic(KeyEvent.VK_F);
		// Null layout: every child of this west strip is placed by setBounds, and the preferred
		// width of 75 sets the strip's width while BorderLayout stretches its height.
		jPanel1.setLayout(null);
		jPanel1.setBorder(BorderFactory.createRaisedBevelBorder());
		jPanel1.setPreferredSize(new Dimension(75, 0));
		jPanel2.setLayout(null);
		jPanel2.setBackground(Color.white);
		jPanel4.setBorder(BorderFactory.createRaisedBevelBorder());
		jPanel4.setDebugGraphicsOptions(0);
		jPanel4.setPreferredSize(new Dimension(10, 50));
		jPanel4.setLayout(flowLayout1);
		contentPane.setPreferredSize(new Dimension(97, 57));
		lineButton.setToolTipText("Line");
		// Tool toggles sit on a two-column grid at x 5 and 28, with rows 24 pixels apart starting
		// at y 5.
		lineButton.setBounds(new Rectangle(28, 29, 20, 20));
		lineButton.addActionListener(new MainFrame_lineButton_actionAdapter(this));
		rectangleButton.setToolTipText("Recatangle");
		rectangleButton.setBounds(new Rectangle(5, 51, 20, 20));
		rectangleButton.addActionListener(new MainFrame_rectangleButton_actionAdapter(this));
		ovalButton.setToolTipText("Oval");
		ovalButton.setBounds(new Rectangle(5, 75, 20, 20));
		ovalButton.addActionListener(new MainFrame_ovalButton_actionAdapter(this));
		textButton.setEnabled(true);
		textButton.setToolTipText("Text");
		textButton.setBounds(new Rectangle(28, 5, 20, 20));
		textButton.addActionListener(new MainFrame_textButton_actionAdapter(this));
		filledRectButton.setToolTipText("Filled Rectangle");
		filledRectButton.setBorderPainted(true);
		filledRectButton.setBounds(new Rectangle(28, 51, 20, 20));
		filledRectButton.addActionListener(new MainFrame_filledRectButton_actionAdapter(this));
		filledOvalButton.setToolTipText("Filled Oval");
		filledOvalButton.setBounds(new Rectangle(28, 75, 20, 20));
		filledOvalButton.addActionListener(new MainFrame_filledOvalButton_actionAdapter(this));
		imageButton.setToolTipText("Image");
		imageButton.setBounds(new Rectangle(5, 99, 20, 20));
		imageButton.addActionListener(new MainFrame_imageButton_actionAdapter(this));
		fillButton.setToolTipText("Fill");
		fillButton.setBounds(new Rectangle(28, 99, 20, 20));
		fillButton.addActionListener(new MainFrame_fillButton_actionAdapter(this));
		toolbarLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		toolbarLabel.setForeground(new Color(0, 0, 152));
		toolbarLabel.setOpaque(false);
		toolbarLabel.setHorizontalAlignment(SwingConstants.CENTER);
		toolbarLabel.setText("Toolbar");
		toolbarLabel.setBounds(new Rectangle(11, 8, 55, 12));
		paletteLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		paletteLabel.setForeground(new Color(0, 0, 152));
		paletteLabel.setHorizontalAlignment(SwingConstants.CENTER);
		paletteLabel.setText("Color");
		paletteLabel.setBounds(new Rectangle(7, 188, 59, 15));
		palettePanel.setBorder(BorderFactory.createEtchedBorder());
		palettePanel.setBounds(new Rectangle(11, 203, 52, 59));
		palettePanel.setLayout(null);
		paletteButton.setBounds(new Rectangle(5, 31, 42, 20));
		paletteButton.setToolTipText("Extended Palette");
		paletteButton.addActionListener(new MainFrame_paletteButton_actionAdapter(this));
		pointerButton.setToolTipText("Pointer");
		pointerButton.setSelected(true);
		pointerButton.setBounds(new Rectangle(5, 5, 20, 20));
		pointerButton.addActionListener(new MainFrame_pointerButton_actionAdapter(this));
		eraseButton.setToolTipText("Eraser");
		eraseButton.setBounds(new Rectangle(5, 29, 20, 20));
		eraseButton.addActionListener(new MainFrame_eraseButton_actionAdapter(this));
		jPanel5.setBorder(BorderFactory.createEtchedBorder());
		jPanel5.setToolTipText("Toolbar");
		jPanel5.setBounds(new Rectangle(13, 22, 52, 150));
		jPanel5.setLayout(null);
		jMenuNew.setForeground(new Color(0, 0, 152));
		jMenuNew.setText("New...");
		jMenuNew.addActionListener(new MainFrame_jMenuNew_actionAdapter(this));
		tintCheckBox.setForeground(new Color(0, 0, 152));
		tintCheckBox.setActionCommand("transparencyCheckBox");
		tintCheckBox.setText("Opacity");
		tintCheckBox.setBounds(new Rectangle(2, 273, 70, 18));
		tintCheckBox.addActionListener(new MainFrame_tintCheckBox_actionAdapter(this));
		// Not editable, so only the slider's change handler updates the number shown.
		tintTextField.setEditable(false);
		tintTextField.setEnabled(false);
		// Like the field, the slider starts disabled while Opacity is unchecked.
		tintSlider.setEnabled(false);
		tintTextField.setHorizontalAlignment(SwingConstants.CENTER);
		tintTextField.setText("80");
		tintTextField.setBounds(new Rectangle(24, 297, 25, 16));
		desktop.setLayout(null);
		desktop.setMinimumSize(new Dimension(0, 0));

		selectedColor.setBackground(Color.red);
		selectedColor.setBorder(BorderFactory.createLineBorder(Color.black));
		selectedColor.setBounds(new Rectangle(5, 5, 42, 22));

		jMenuFileLoad.setForeground(new Color(0, 0, 152));
		jMenuFileLoad.setText("Load");
		jMenuFileLoad.addActionListener(new MainFrame_jMenuFileLoad_actionAdapter(this));
		jMenuFileSave.setForeground(new Color(0, 0, 152));
		jMenuFileSave.setText("Save As...");
		jMenuFileSave.addActionListener(new MainFrame_jMenuFileSave_actionAdapter(this));
		jMenuFileExit.setForeground(new Color(0, 0, 152));
		jMenuFileExit.setText("Exit");
		jMenuFileExit.addActionListener(new MainFrame_jMenuFileExit_actionAdapter(this));
		tintSlider.setMinorTickSpacing(0);
		tintSlider.setPaintTicks(true);
		tintSlider.setPaintTrack(true);
		tintSlider.setToolTipText("Opacity slider");
		tintSlider.setBounds(new Rectangle(10, 324, 51, 18));
		// Every slider movement goes to tintSlider_stateChanged, which writes the new alpha
		// straight into the selected layer.
		tintSlider.addChangeListener(new MainFrame_tintSlider_changeAdapter(this));
		flowLayout1.setAlignment(FlowLayout.LEFT);
		flowLayout1.setHgap(5);
		newButton.setPreferredSize(new Dimension(25, 25));
		newButton.setToolTipText("New");
		newButton.setText("");
		newButton.addActionListener(new MainFrame_newButton_actionAdapter(this));
		loadButton.setPreferredSize(new Dimension(25, 25));
		loadButton.setToolTipText("Load");
		loadButton.setText("");
		loadButton.addActionListener(new MainFrame_loadButton_actionAdapter(this));
		saveButton.setPreferredSize(new Dimension(25, 25));
		saveButton.setToolTipText("Save");
		saveButton.setText("");
		saveButton.addActionListener(new MainFrame_saveButton_actionAdapter(this));
		undoButton.setEnabled(false);
		undoButton.setPreferredSize(new Dimension(25, 25));
		undoButton.setToolTipText("Undo");
		undoButton.setText("");
		undoButton.addActionListener(new MainFrame_undoButton_actionAdapter(this));
		// The mouse adapter refreshes the tooltip on entry so it names the action undo would
		// reverse.
		undoButton.addMouseListener(new MainFrame_undoButton_mouseAdapter(this));
		redoButton.setEnabled(false);
		redoButton.setPreferredSize(new Dimension(25, 25));
		redoButton.setToolTipText("Redo");
		redoButton.setText("");
		redoButton.addActionListener(new MainFrame_redoButton_actionAdapter(this));
		redoButton.addMouseListener(new MainFrame_redoButton_mouseAdapter(this));
		jMenuEdit.setForeground(new Color(0, 0, 152));
		jMenuEdit.setText("Edit");
		jMenuCut.setForeground(new Color(0, 0, 152));
		jMenuCut.setText("Cut");
		jMenuCut.addActionListener(new MainFrame_jMenuCut_actionAdapter(this));
		jMenuCopy.setForeground(new Color(0, 0, 152));
		jMenuCopy.setText("Copy");
		jMenuCopy.addActionListener(new MainFrame_jMenuCopy_actionAdapter(this));
		jMenuPaste.setForeground(new Color(0, 0, 152));
		jMenuPaste.setText("Paste");
		jMenuPaste.addActionListener(new MainFrame_jMenuPaste_actionAdapter(this));
		jMenuHelp.setForeground(new Color(0, 0, 152));
		jMenuHelp.setText("Help");
		jMenuHelpTutorial.setForeground(new Color(0, 0, 152));
		jMenuHelpTutorial.setText("Tutorial");
		jMenuHelpAbout.setForeground(new Color(0, 0, 152));
		jMenuHelpAbout.setText("About");
		jMenuHelpAbout.addActionListener(new MainFrame_jMenuHelpAbout_ActionAdapter(this));
		jMenuEdit.add(jMenuCut);
		jMenuEdit.add(jMenuCopy);
		jMenuEdit.add(jMenuPaste);
		jMenuEdit.setMnemonic(KeyEvent.VK_E);
		jMenuHelp.add(jMenuHelpTutorial);
		jMenuHelp.add(jMenuHelpAbout);
		jMenuHelp.setMnemonic(KeyEvent.VK_H);
		jMenuFile.add(jMenuNew);
		jMenuFile.add(jMenuFileLoad);
		jMenuFile.add(jMenuFileSave);
		jMenuFile.add(jMenuFileExit);
		jMenuBar1.add(jMenuFile);
		jMenuBar1.add(jMenuEdit);
		jMenuBar1.add(jMenuHelp);
		this.setJMenuBar(jMenuBar1);
		// Scroll pane in the centre, tool strip on the west, status bar on the south and toolbar
		// on the north.
		contentPane.add(mainScrollPane, BorderLayout.CENTER);
		contentPane.add(jPanel1, BorderLayout.WEST);
		contentPane.add(statusBar, BorderLayout.SOUTH);
		contentPane.add(jPanel4, BorderLayout.NORTH);
		jPanel4.add(newButton, null);
		jPanel4.add(loadButton, null);
		jPanel4.add(saveButton, null);
		jPanel4.add(undoButton, null);
		jPanel4.add(redoButton, null);
		buttonGroup1.add(imageButton);
		buttonGroup1.add(rectangleButton);
		buttonGroup1.add(lineButton);
		buttonGroup1.add(ovalButton);
		buttonGroup1.add(textButton);
		buttonGroup1.add(filledOvalButton);
		buttonGroup1.add(filledRectButton);
		buttonGroup1.add(fillButton);
		buttonGroup1.add(pointerButton);
		buttonGroup1.add(eraseButton);
		jPanel1.add(toolbarLabel, null);
		palettePanel.add(selectedColor, null);
		palettePanel.add(paletteButton, null);
		jPanel1.add(tintSlider, null);
		jPanel1.add(tintTextField, null);
		jPanel1.add(tintCheckBox, null);
		jPanel1.add(jPanel5, null);
		jPanel1.add(paletteLabel, null);
		jPanel1.add(palettePanel, null);
		jPanel5.add(filledOvalButton, null);
		jPanel5.add(fillButton, null);
		jPanel5.add(imageButton, null);
		jPanel5.add(ovalButton, null);
		jPanel5.add(rectangleButton, null);
		jPanel5.add(lineButton, null);
		jPanel5.add(filledRectButton, null);
		jPanel5.add(pointerButton, null);
		jPanel5.add(textButton, null);
		jPanel5.add(eraseButton, null);

		// With no constraint this adds to BorderLayout.CENTER, so the desktop becomes the
		// component laid out in the centre in place of mainScrollPane.
		getContentPane().add(desktop);
		// The title appends GInternalFrame's static count; the load handler builds its titles the
		// same way.
		iframe = new GInternalFrame("Drawing Pad - " + GInternalFrame.count, this);
		dp=new DrawingPad(this,iframe);
		// The bundled background picture is scaled to 400 by 300 to match the frame size set just
		// after.
		Image img = new ImageIcon(this.getClass().getResource("img/biz.jpg")).getImage();
		dp.imageIcon = new ImageIcon(img.getScaledInstance(400,300, Image.SCALE_FAST));
		iframe.setSize(400, 300);
		iframe.setVisible(true);
		iframe.getContentPane().add(dp);
		// Focus starts on this first frame and pad; the load handler later moves both to each new
		// pad.
		focusedFrame=iframe;

		lp = new LayerFrame();
		lp.setSize(120, 400);
		// With the 677-pixel width set earlier, the layer frame lands at x 457, near the desktop's
		// right edge.
		lp.setLocation(this.getWidth() - 220, 5);
		lp.setAutoscrolls(true);
		lp.setVisible(true);
		desktop.add(iframe);
		desktop.add(lp);
		state = 0;
		focusedPad=dp;
		// The layer frame lists the layers of the focused pad's panel; this call must be repeated
		// whenever focus moves to another pad.
		lp.setPanel(dp.panel);
		setIconImage(new ImageIcon(getClass().getResource("img/fill.png")).getImage());
		jMenuBar1.getInputMap();
		clipboard = new Clipboard("clipboard");
	}

	/**
	 *Method called when closing main frame.
	 */
	// File | Exit action performed
	public void jMenuFileExit_actionPerformed(ActionEvent e) {
		// Ends the process at once with status 0, without asking to save open pads.
		System.exit(0);
	}

	/**
	 *Method for getting information from "About"
	 *in menu.
	 */
	// Help | About action performed
	public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
		// Centres the dialog over the frame: x is (frame width minus dialog width) / 2 plus the
		// frame's x, so a 677-wide frame and a 300-wide dialog give an offset of 188.
		MainFrame_AboutBox dlg = new MainFrame_AboutBox(this);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = getSize();
		Point loc = getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		// pack then resizes the dialog to its preferred size, which matches the size the centring
		// was computed from.
		dlg.setSize(300,200);
		dlg.setModal(true);
		dlg.pack();
		// Because the dialog is modal, this call returns only after the About box is closed.
		dlg.show();
	}
	// Overridden so we can exit when window is closed

	/**
	 *Exits the application when the window is closing.
	 */
	protected void processWindowEvent(WindowEvent e) {
		// Standard handling runs first; a closing event then goes to the exit handler, which
		// ignores its null event argument.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			jMenuFileExit_actionPerformed(null);
		}
	}

	/**
	 *Method for choosing colors.
	 */
	void paletteButton_actionPerformed(ActionEvent e) {
		// The chooser starts on the frame's background colour, not the current drawing colour, and
		// returns null if cancelled.
		Color chosen = JColorChooser.showDialog(this,"Choose Color",getBackground());
		// dialog was cancelled, keep the current color
		if (chosen == null) return;
		// The new colour goes to the pad, the swatch and the pad's own selection handling; the pad
		// and layer frame are then repainted.
		focusedPad.currentColor = chosen;
		selectedColor.setBackground(focusedPad.currentColor);
		focusedPad.setSelectedColor();
		focusedPad.repaint();
		lp.repaint();
	}

	/**
	 *When check box is clicked the behaviour.
	 */
	void tintCheckBox_actionPerformed(ActionEvent e) {
		// Field and slider are enabled or disabled as a pair, so the slider can be dragged only
		// while Opacity is checked.
		if (tintCheckBox.isSelected()){
			tintTextField.setEnabled(true);
			tintSlider.setEnabled(true);
		}
		else {
			tintTextField.setEnabled(false);
			tintSlider.setEnabled(false);
		}

	}
	/**
	 *Applies the slider value as opacity of the selected layer.
	 */
	void tintSlider_stateChanged(ChangeEvent e) {
				// Mirrors the slider value in the text field before applying it.
				tintTextField.setValue( new Integer(tintSlider.getValue()));
				// With no layer list or no selected layer only the text field changes; otherwise a
				// value of 35 sets alpha to 0.35f.
				if (this.focusedPad.layers!=null) {
					if (this.focusedPad.layers.selected()!=null) {
						this.focusedPad.layers.selected().alpha = tintSlider.getValue()/100.0f;

						this.focusedPad.repaint();
					}
				}
			}


	/**
	 *Behaviour for clicking "Pointer"
	 */
	void pointerButton_actionPerformed(ActionEvent e) {
		// The pointer tool also restores the default cursor, undoing the crosshair, text or fill
		// cursor the other tools set.
		state = 0;
		cs = new Cursor(Cursor.DEFAULT_CURSOR);
	}

	/**
	 *Method for Line drawing tool.
	 */
	void lineButton_actionPerformed(ActionEvent e) {
		setCursorType("cross");
		state = 1;
	}

	/**
	 *Method for "Text" drawing tool.
	 */
	void textButton_actionPerformed(ActionEvent e) {
		// The text is requested as soon as the tool is chosen; if the prompt is cancelled the
		// pad's text becomes null, yet the mode still switches to 2.
		setCursorType("text");
		focusedPad.text = JOptionPane.showInputDialog("Please enter the text");
		state = 2;
	}

	/**
	 *Method for Rectangle drawing tool.
	 */
	void rectangleButton_actionPerformed(ActionEvent e) {
		setCursorType("cross");
		state = 3;
	}

	/**
	 *Method for Filled Rectangle drawing tool.
	 */
	void filledRectButton_actionPerformed(ActionEvent e) {
		setCursorType("cross");
		state = 4;
	}

	/**
	 *Method for Oval drawing tool.
	 */
	void ovalButton_actionPerformed(ActionEvent e) {
		setCursorType("cross");
		state = 5;
	}

	/**
	 *Method for Filled Oval drawing tool.
	 */
	void filledOvalButton_actionPerformed(ActionEvent e) {
		setCursorType("cross");
		state = 6;
	}

	/**
	 *Method for Image drawing tool.
	 */
	void imageButton_actionPerformed(ActionEvent e) {
		setCursorType("cross");
		// The picked file's path becomes the pad's bgImage; on cancel bgImage keeps its old value
		// but the mode still becomes 7.
		JFileChooser chooser = new JFileChooser();
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.addChoosableFileFilter(new ImageFilter());
		int value = chooser.showOpenDialog(null);
		if (value ==  JFileChooser.CANCEL_OPTION) chooser.cancelSelection();
		else {
			file = chooser.getSelectedFile();
			focusedPad.bgImage = file.toString();
		}
		state = 7;
	}

	/**
	 *Method for Fill drawing tool.
	 */
	void fillButton_actionPerformed(ActionEvent e) {
		setCursorType("fill");
		state = 8;
	}

	/**
	 *Method for setting cursor type.
	 */
	void setCursorType(String cursorType){
		// Chooses the cursor by name; a name other than cross, text or fill leaves cs as it was.
		if (cursorType == "cross") cs = new Cursor(Cursor.CROSSHAIR_CURSOR);
		else if (cursorType == "text") cs = new Cursor(Cursor.TEXT_CURSOR);
		else if (cursorType == "fill") {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Image image = new ImageIcon(getClass().getResource("img/fill.png")).getImage();
			// The fill icon becomes the cursor with its hotspot at the icon's top-left corner.
			cs = toolkit.createCustomCursor(image, new Point(0,0), "fillcursor");
		}
	}

	/**
	 *Method for creating new file.
	 */
	void jMenuNew_actionPerformed(ActionEvent e) {
		NewDialog nd = new NewDialog(this);
		// Centres the dialog on the screen: a 1920 by 1080 screen and a 300 by 200 dialog put it
		// at (810, 440).
		nd.setLocation((screen.width - nd.getWidth()) / 2, (screen.height - nd.getHeight()) / 2);
		nd.show();
	}

	/**
	 *Method for Erasing tool.
	 */
	void eraseButton_actionPerformed(ActionEvent e) {
		// The eraser uses mode -1 and the crosshair cursor but does not call setCursorType.
		state = -1;
		cs = new Cursor(Cursor.CROSSHAIR_CURSOR);
	}

	/**
	 *Method for loading file.
	 */
	void jMenuFileLoad_actionPerformed(ActionEvent e) {
		// Loading opens the picture in a new pad rather than replacing the current one.
		JFileChooser chooser = new JFileChooser();
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.addChoosableFileFilter(new ImageFilter());
		int value = chooser.showOpenDialog(null);
		if (value ==  JFileChooser.CANCEL_OPTION) chooser.cancelSelection();
		else {
			file = chooser.getSelectedFile();
			// Each loaded file gets a new internal frame and pad, with the picture scaled to 400
			// by 300 as its background.
			GInternalFrame newFrame=new GInternalFrame("Drawing Pad - " + GInternalFrame.count, this);
			DrawingPad dp = new DrawingPad(this, newFrame);
			Image img = new ImageIcon(file.getPath()).getImage();
			dp.imageIcon = new ImageIcon(img.getScaledInstance(400,300, Image.SCALE_FAST));
			// The new pad starts with the colour shown in the swatch, so the current colour
			// carries across pads.
			dp.currentColor=selectedColor.getBackground();
			newFrame.setSize(400, 300);
			newFrame.setVisible(true);
			newFrame.getContentPane().add(dp);
			desktop.add(newFrame);
			// The new frame is raised, then focus, the focused frame and the layer frame's panel
			// all move to the new pad together.
			newFrame.moveToFront();
			focusedPad = dp;
			focusedFrame = newFrame;
			lp.setPanel(dp.panel);
		}
	}

	/**
	 *Method for saving file.
	 */
	void jMenuFileSave_actionPerformed(ActionEvent e){
		JFileChooser chooser = new JFileChooser();
		// A local variable, so saving leaves the file field unchanged.
		File file=null;
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.addChoosableFileFilter(new ImageFilter());
		int value = chooser.showSaveDialog(null);
		if (value ==  JFileChooser.CANCEL_OPTION) chooser.cancelSelection();
		else{
			file = chooser.getSelectedFile();
			// CreateJPG adds the ".jpg" extension to the chosen path.
			CreateJPG.saveComponentAsJPEG(focusedPad , file.getPath() );
		}
	}

	/**
	 *Method for "New"
	 */
	void newButton_actionPerformed(ActionEvent e) {
		// The toolbar button reuses the menu handler so both follow one path.
		jMenuNew_actionPerformed(e);
	}

	/**
	 *Method for Loading buttons.
	 */
	void loadButton_actionPerformed(ActionEvent e) {
		// The toolbar button reuses the menu handler so both follow one path.
		jMenuFileLoad_actionPerformed(e);
	}

	/**
	 *Method for saving button.
	 */
	void saveButton_actionPerformed(ActionEvent e) {
		// The toolbar button reuses the menu handler so both follow one path.
		jMenuFileSave_actionPerformed(e);
	}

	/**
	 *Method for "Undo" button.
	 */
	void undoButton_actionPerformed(ActionEvent e) {
		// Undo and redo act only on the focused pad's own undo_manage history.
		focusedPad.undo_manage.undo();
	}

	/**
	 *Method for "Redo" button.
	 */
	void redoButton_actionPerformed(ActionEvent e) {
		focusedPad.undo_manage.redo();
	}

	/**
	 *Updates the undo tooltip when the mouse enters the button.
	 */
	void undoButton_mouseEntered(MouseEvent e) {
		// The tooltip is rebuilt on each entry so it reflects the focused pad's current undo
		// entry.
		undoButton.setToolTipText("Undo " + focusedPad.undo_manage.currentUndoText());
	}

	/**
	 *Updates the redo tooltip when the mouse enters the button.
	 */
	void redoButton_mouseEntered(MouseEvent e) {
		// The tooltip is rebuilt on each entry so it reflects the focused pad's current redo
		// entry.
		redoButton.setToolTipText("Redo " + focusedPad.undo_manage.currentRedoText());
	}

	/**
	 *Method for "Copy" in Edit menu.
	 */
	void jMenuCopy_actionPerformed(ActionEvent e) {
		// The selected layer object itself is put on the private clipboard as the Transferable,
		// with no owner to notify when it is replaced.
		clipboard.setContents(focusedPad.layers.selected(), null);
	}

	/**
	 *Method for "Paste" in Edit menu.
	 */
	void jMenuPaste_actionPerformed(ActionEvent e) {
		// An empty clipboard returns null here; the resulting exception is caught below and
		// printed.
		Transferable t=clipboard.getContents(this);

		// Prints the clipboard contents to standard output on every paste.
		System.out.println(clipboard.getContents(this));
		try{
			// The shape's centre and size are copied into the pad's paste fields while pasting is
			// true, so the create call that follows can use them.
			GShape s=(GShape)t.getTransferData(DataFlavor.plainTextFlavor);
			focusedPad.pasting = true;
			focusedPad.pasteX=s.center.x;
			focusedPad.pasteY=s.center.y;
			focusedPad.pasteW=s.dim.width;
			focusedPad.pasteH=s.dim.height;
			// The first matching type wins: GRectangle2, GImageRectangle and GText are tested
			// before GRectangle, and GOval2 before GOval, so a shape matching both goes to the
			// earlier branch.
			if (s instanceof GLine) focusedPad.createLine();
			else if (s instanceof GRectangle2) focusedPad.createRectangle2();
			else if (s instanceof GImageRectangle) focusedPad.createImageRectangle();
			else if (s instanceof GText) focusedPad.createText();
			else if (s instanceof GRectangle) focusedPad.createRectangle();
			else if (s instanceof GOval2) focusedPad.createOval2();
			else if (s instanceof GOval) focusedPad.createOval();
		}
		catch(Throwable throwable){
			// Any failure, such as an empty clipboard or an unsupported flavour, is printed and
			// the paste is dropped.
			System.err.println(throwable);
		}
		// Runs after success or failure, so later create calls are not treated as pastes.
		focusedPad.pasting = false;
	}

	/**
	 *Method for "Cut" in Edit menu.
	 */
	void jMenuCut_actionPerformed(ActionEvent e) {
		// With no selected layer there is nothing to cut, and the clipboard keeps its contents.
		if (focusedPad.layers.selected() == null) return;
		clipboard.setContents(focusedPad.layers.selected(), null);
		// Cut copies first and then erases at the selected shape's center, so the clipboard still
		// holds the shape after it leaves the pad.
		focusedPad.eraserClicked(focusedPad.layers.selected().center);
	}
}
