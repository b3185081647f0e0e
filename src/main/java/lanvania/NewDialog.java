/*
 * Collects a size, an optional background image path and a background color, then on OK builds a
 * GInternalFrame holding a DrawingPad and puts it on the main window's desktop. jbInit places
 * every component by absolute bounds and wires each button to an adapter that calls one of this
 * class's handlers. The chooser handlers only fill the fields that okButton_actionPerformed reads
 * later, and OK or Cancel disposes the window.
 */
package lanvania;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class NewDialog extends JFrame {
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel newWindowLabel = new JLabel();
  JPanel jPanel1 = new JPanel();
  JTextField widthTextField = new JTextField();
  JTextField heightTextField = new JTextField();
  JLabel widthLabel = new JLabel();
  JLabel heightLabel = new JLabel();
  JLabel bgImageLabel = new JLabel();
  JLabel bgColorLabel = new JLabel();
  JTextField bgImageTextField = new JTextField();
  JButton bgImageButton = new JButton();
  JButton okButton = new JButton();
  JButton cancelButton = new JButton();
  /**
   * The icon path resolves relative to this class's package, so the image must sit under
   * lanvania/img.
   */
  JButton colorChsButton = new JButton(
      new ImageIcon(this.getClass().getResource("img/palette.png")));
  /**
   * Its background is both the visible swatch and the stored choice that the OK handler copies to
   * a new pad.
   */
  JPanel bgColorPanel = new JPanel();
  /**
   * Main window that receives the new pad; the OK handler uses its desktop, status bar, selected
   * color and focus fields.
   */
  MainFrame frm;

  public NewDialog(MainFrame mainFrame) {
    frm = mainFrame;
    // Any exception from jbInit is only printed, so the window is still built, possibly partly
    // laid out.
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    newWindowLabel.setFont(new Font("Dialog", Font.BOLD, 13));
    newWindowLabel.setForeground(new Color(0, 0, 152));
    newWindowLabel.setHorizontalAlignment(SwingConstants.CENTER);
    newWindowLabel.setText("Create new window");
    this.setLocale(java.util.Locale.getDefault());
    this.setResizable(false);
    this.setTitle("New");
    this.getContentPane().setLayout(borderLayout1);
    this.setSize(new Dimension(231, 263));
    this.setState(Frame.NORMAL);
    // With a null layout every child needs setBounds, because a child without bounds stays at zero
    // size and does not show.
    jPanel1.setLayout(null);
    // These defaults match the 400 by 300 fallback that the OK handler uses when a field is empty.
    widthTextField.setText("400");
    widthTextField.setBounds(new Rectangle(99, 22, 57, 21));
    heightTextField.setText("300");
    heightTextField.setBounds(new Rectangle(99, 47, 57, 21));
    widthLabel.setFont(new Font("Dialog", Font.BOLD, 11));
    widthLabel.setForeground(new Color(0, 0, 152));
    widthLabel.setHorizontalAlignment(SwingConstants.CENTER);
    widthLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
    widthLabel.setText("Width");
    widthLabel.setBounds(new Rectangle(56, 24, 42, 15));
    heightLabel.setFont(new Font("Dialog", Font.BOLD, 11));
    heightLabel.setForeground(new Color(0, 0, 152));
    heightLabel.setHorizontalAlignment(SwingConstants.CENTER);
    heightLabel.setText("Height");
    heightLabel.setBounds(new Rectangle(51, 49, 50, 15));
    bgImageLabel.setFont(new Font("Dialog", Font.BOLD, 11));
    bgImageLabel.setForeground(new Color(0, 0, 152));
    bgImageLabel.setHorizontalAlignment(SwingConstants.CENTER);
    bgImageLabel.setText("BG Image");
    bgImageLabel.setBounds(new Rectangle(18, 89, 59, 15));
    bgColorLabel.setFont(new Font("Dialog", Font.BOLD, 11));
    bgColorLabel.setForeground(new Color(0, 0, 152));
    bgColorLabel.setHorizontalAlignment(SwingConstants.CENTER);
    bgColorLabel.setText("BG Color");
    bgColorLabel.setBounds(new Rectangle(22, 122, 57, 15));
    bgImageTextField.setText("");
    bgImageTextField.setBounds(new Rectangle(80, 87, 101, 21));
    bgImageButton.setBounds(new Rectangle(186, 85, 33, 25));
    bgImageButton.setFont(new Font("Dialog", Font.BOLD, 11));
    bgImageButton.setText("...");
    bgImageButton.addActionListener(new NewDialog_bgImageButton_actionAdapter(this));
    okButton.setBounds(new Rectangle(38, 167, 73, 25));
    okButton.setFont(new Font("Dialog", Font.BOLD, 11));
    okButton.setForeground(new Color(0, 0, 152));
    okButton.setText("OK");
    okButton.addActionListener(new NewDialog_okButton_actionAdapter(this));
    cancelButton.setBounds(new Rectangle(122, 167, 73, 25));
    cancelButton.setFont(new Font("Dialog", Font.BOLD, 11));
    cancelButton.setForeground(new Color(0, 0, 152));
    cancelButton.setText("Cancel");
    cancelButton.addActionListener(new NewDialog_cancelButton_actionAdapter(this));
    colorChsButton.setBounds(new Rectangle(139, 120, 41, 25));
    colorChsButton.addActionListener(new NewDialog_colorChsButton_actionAdapter(this));
    // White matches the color that the chooser opens with, so the swatch and the chooser start the
    // same.
    bgColorPanel.setBackground(Color.white);
    bgColorPanel.setBorder(BorderFactory.createLineBorder(Color.black));
    bgColorPanel.setBounds(new Rectangle(93, 120, 37, 25));
    this.getContentPane().add(newWindowLabel, BorderLayout.NORTH);
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(widthTextField, null);
    jPanel1.add(heightTextField, null);
    jPanel1.add(heightLabel, null);
    jPanel1.add(widthLabel, null);
    jPanel1.add(bgImageLabel, null);
    jPanel1.add(bgImageTextField, null);
    jPanel1.add(bgImageButton, null);
    jPanel1.add(cancelButton, null);
    jPanel1.add(okButton, null);
    jPanel1.add(bgColorPanel, null);
    jPanel1.add(colorChsButton, null);
    jPanel1.add(bgColorLabel, null);
    this.setIconImage(
        new ImageIcon(this.getClass().getResource("img/new.png")).getImage());
  }

  void newDialogOKButton_actionPerformed(ActionEvent e) {
    this.hide();
  }

  void bgImageButton_actionPerformed(ActionEvent e) {
    JFileChooser chooser = new JFileChooser();
    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
    chooser.addChoosableFileFilter(new ImageFilter());
    // Only CANCEL_OPTION is tested, so every other return value takes the branch that reads the
    // selected file.
    int value = chooser.showOpenDialog(null);

    if (value == JFileChooser.CANCEL_OPTION)
      chooser.cancelSelection();
    else {
      File file = chooser.getSelectedFile();
      // The path stays as plain text until OK, which is when the image is loaded.
      bgImageTextField.setText(file.toString());
    }
  }

  void okButton_actionPerformed(ActionEvent e) {
    // The title shows the current count value, for example "Drawing Pad - 3" when count is 3.
    GInternalFrame newFrame = new GInternalFrame(
        "Drawing Pad - " + (GInternalFrame.count), frm);
    DrawingPad dp = new DrawingPad(frm, newFrame);
    // The new pad starts drawing with the main window's selected color, read from the background
    // of that swatch.
    dp.currentColor = frm.selectedColor.getBackground();
    int w = 400, h = 300;
    // Both fields must be non-empty to override the size, so one empty field gives 400 by 300.
    // Integer.parseInt throws NumberFormatException on non-numeric text, and that leaves the
    // handler before any frame is added.
    if (widthTextField.getText().length() != 0 &&
        heightTextField.getText().length() != 0) {
      w = Integer.parseInt(widthTextField.getText());
      h = Integer.parseInt(heightTextField.getText());
    }
    newFrame.setSize(w, h);
    newFrame.setVisible(true);
    // An image path takes precedence over the color. In that case the swatch color is never
    // applied, and the image is scaled to the frame size, for example 400 by 300.
    if (bgImageTextField.getText().length() != 0) {
      try {
        Image img = new ImageIcon(bgImageTextField.getText()).getImage();
        dp.imageIcon =
            new ImageIcon(img.getScaledInstance(w, h, Image.SCALE_FAST));
      }
      catch (Exception ex) {
        // The failure is shown in the status bar and the pad is still added, with neither the
        // image nor the chosen color.
        frm.statusBar.setText(ex.toString());
      }
    }
    else {
      dp.setBackground(bgColorPanel.getBackground());
    }
    // The pad goes into the frame, the frame onto the desktop and then to the front. The focus
    // fields are then pointed at it, so later actions on the main window act on this pad.
    newFrame.getContentPane().add(dp);
    frm.desktop.add(newFrame);
    newFrame.moveToFront();
    frm.focusedPad = dp;
    frm.focusedFrame = newFrame;
    frm.lp.setPanel(dp.panel);
    // The dialog closes only after the new frame is fully registered.
    this.dispose();
  }

  void cancelButton_actionPerformed(ActionEvent e) {
    // Cancel discards every entered value without creating a frame.
    this.dispose();
  }

  void colorChsButton_actionPerformed(ActionEvent e) {
    // The chooser always opens on white, not on the swatch's current color.
    Color bg = JColorChooser.showDialog(this, "Choose Color", Color.white);
    // null means the chooser was cancelled; keep the current color
    if (bg != null) {
      bgColorPanel.setBackground(bg);
    }
  }

}
