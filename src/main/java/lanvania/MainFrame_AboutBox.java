/*
 * Builds a small dialog owned by the given frame, with a bold centred title label and an OK button
 * below it. The dialog listens to its own button and disposes itself when the button fires.
 */
package lanvania;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * About dialog of the main frame: the program's name and an OK button that closes it.
 */
public class MainFrame_AboutBox extends JDialog implements ActionListener {
	JLabel nameLabel = new JLabel();
	JPanel buttonPanel = new JPanel();
	JButton okButton = new JButton();

	/**
	 * Errors during layout are printed and swallowed, so a dialog is still returned even if it was
	 * only partly built.
	 */
	public MainFrame_AboutBox(Frame parent) {
		super(parent);
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception  {
		this.setTitle("About");
		this.setResizable(false);
		nameLabel.setFont(new Font("Dialog", Font.BOLD, 16));
		nameLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The empty border pads the label by 20 pixels above and below and by 40 at each side.
		nameLabel.setBorder(BorderFactory.createEmptyBorder(20, 40, 20, 40));
		nameLabel.setText("Drawing Tool");
		okButton.setText("OK");
		okButton.addActionListener(this);
		buttonPanel.add(okButton, null);
		this.getContentPane().add(nameLabel, BorderLayout.CENTER);
		this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * The OK button closes the dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			dispose();
		}
	}
}
