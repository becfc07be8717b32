/*
 * Shows a fixed-size, centered Swing window where the user picks a directory and a file name, then
 * reports the choice through an Observable. The constructor stores the starting directory, file
 * name and suffix before jbInit builds the widgets, because jbInit fills the widgets from those
 * fields. Search opens a directory chooser that updates sDirectory and its text field, and losing
 * focus in either text field copies its text into the matching field. Continue copies both text
 * fields and notifies the Observable, which can then read getPath and getFile. Cancel and close
 * clear every held reference and dispose the window.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

// **********************************************
//
// Class:  guiSearchDirectoryFrame
//
//
// Description:
//
// Gui Object to get the Directory Path and File Name
//
//
// ***********************************************
public class guiSearchDirectoryFrame extends JFrame implements ActionListener {

	// Notify Observer
	private Observable notifier = null;

	// Directory Information
	private String sDirectory = "";
	private String sFile = "";
	private String sImage = ".png";
	private String sType = ".pdf";

	/**
	 * The buttons are built when the fields are created, so jbInit only sets their text and fonts,
	 * and actionPerformed compares event sources against these exact instances.
	 */
	private JButton btnContinue = new JButton();
	private JButton btnCancel = new JButton();
	private JButton btnSearch = new JButton();

	private JTextField txtDirectory = new JTextField();

	/**
	 * Shows the current file name next to the suffix label, and focusLost keeps it in step with
	 * txtFilename.
	 */
	private JLabel lblImageFile = new JLabel();
	private JTextField txtFilename = new JTextField();

	// **********************************************
	//
	// guiSearchDirectoryFrame
	//
	//
	// Description:
	//
	// Constructor
	//
	//
	// ***********************************************
	public guiSearchDirectoryFrame(Observable ovNotify, String sDir, String sFile, String sT) {
		// If jbInit throws, the stack trace is printed and the frame stays as far as it was built,
		// so no exception reaches the caller.
		try {
			notifier = ovNotify;
			this.sDirectory = sDir;
			this.sFile = sFile;
			this.sType = sT;
			// The image suffix label is set from the same sT as the file suffix label, so the
			// ".png" default is replaced here.
			sImage = new String(sT);
			jbInit();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Builds the widget tree: buttons at the south, and a two-row center grid with the directory
	 * field and its Search button above a row holding the image name and the editable file name,
	 * each followed by its suffix label. It reads sDirectory, sFile, sImage and sType, so it must
	 * run after the constructor assigns them.
	 */
	private void jbInit() throws Exception {

		// Create Panels
		JPanel topPanel = new JPanel();
		JPanel buttonPanel = new JPanel();
		JPanel centerPanel = new JPanel();
		JPanel searchPanel = new JPanel();
		JPanel imagePanel = new JPanel();
		JPanel imageFilePanel = new JPanel();
		JPanel filenamePanel = new JPanel();
		JPanel searchButtonPanel = new JPanel();
		JPanel directoryPanel = new JPanel();

		JLabel imageLabel = new JLabel();
		JLabel filenameLabel = new JLabel();

		// Panel Border
		TitledBorder directoryBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Save Files To:");
		TitledBorder imageFilenameBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Image Filename:");
		TitledBorder filenameBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Filename:");

		// Set Properties
		directoryBorder.setTitleFont(new Font("Dialog", Font.BOLD, 11));
		imageFilenameBorder.setTitleFont(new Font("Dialog", Font.BOLD, 11));
		filenameBorder.setTitleFont(new Font("Dialog", Font.BOLD, 11));

		// Set Properties
		setTitle("Select a Different Directory Path");
		getContentPane().setLayout(new BorderLayout());

		buttonPanel.setBorder(BorderFactory.createEtchedBorder());

		btnContinue.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
		btnContinue.setText("Continue");
		btnContinue.addActionListener(this);

		btnCancel.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
		btnCancel.setText("Cancel");
		btnCancel.addActionListener(this);

		centerPanel.setLayout(new GridLayout(2,1));

		searchPanel.setLayout(new BorderLayout());
		searchPanel.setBorder(directoryBorder);

		directoryPanel.setLayout(new BorderLayout());
	
		txtDirectory.setText(sDirectory);
		// Both text fields get the same focus adapter type built with this frame, so focusLost
		// tells them apart by event source.
		txtDirectory.addFocusListener(new guiSearchDirectoryFrameFocusAdapter(this));

		btnSearch.setFont(new java.awt.Font("Dialog", Font.BOLD, 11));
		btnSearch.setText("Search");
		btnSearch.addActionListener(this);

		imagePanel.setLayout(new GridLayout());
	
		imageFilePanel.setBorder(imageFilenameBorder);
		imageFilePanel.setLayout(new BorderLayout());
		lblImageFile.setHorizontalAlignment(SwingConstants.RIGHT);
		lblImageFile.setText(sFile);
		imageLabel.setText(sImage);

		filenamePanel.setBorder(filenameBorder);
		filenamePanel.setLayout(new BorderLayout());
		txtFilename.setText(sFile);
		txtFilename.setHorizontalAlignment(SwingConstants.RIGHT);
		txtFilename.addFocusListener(new guiSearchDirectoryFrameFocusAdapter(this));
		filenameLabel.setText(sType);

		// Add Panels
		getContentPane().add(topPanel, BorderLayout.NORTH);
		getContentPane().add(buttonPanel,  BorderLayout.SOUTH);
			buttonPanel.add(btnContinue, null);
			buttonPanel.add(btnCancel, null);
		getContentPane().add(centerPanel,  BorderLayout.CENTER);
			centerPanel.add(searchPanel, null);
				searchPanel.add(searchButtonPanel,BorderLayout.EAST);
					searchButtonPanel.add(btnSearch, null);
				searchPanel.add(directoryPanel, BorderLayout.CENTER);
					directoryPanel.add(txtDirectory, BorderLayout.CENTER);
			centerPanel.add(imagePanel, null);
				imagePanel.add(imageFilePanel, null);
					imageFilePanel.add(imageLabel, BorderLayout.EAST);
					imageFilePanel.add(lblImageFile, BorderLayout.CENTER);
				imagePanel.add(filenamePanel, null);
					filenamePanel.add(filenameLabel, BorderLayout.EAST);
					filenamePanel.add(txtFilename, BorderLayout.CENTER);

		// Set Frame Properties
		setSize(550,200);
		java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((screenSize.width - this.getSize().width) / 2, (screenSize.height - this.getSize().height) / 2);
		setResizable(false);
		// The frame is made visible at the end of construction, so creating it shows it with no
		// separate call.
		setVisible(true);
	}

	// **********************************************
	//
	// Method:  getPath
	//
	//
	// Description:
	//
	// Get and return Path
	//
	//
	// ***********************************************
	public String getPath() {
		// Returns the directory last stored by search, focusLost or select, and returns null after
		// close.
		return sDirectory;
	}

	// **********************************************
	//
	// Method:  getFile
	//
	//
	// Description:
	//
	// Get and return File Name
	//
	//
	// ***********************************************
	public String getFile() {
		// Returns the file name last stored by focusLost or select, and returns null after close.
		return sFile;
	}

	// **********************************************
	//
	// Method:  search
	//
	//
	// Description:
	//
	// Search for a Different Directory
	//
	//
	// ***********************************************
	private void search() {

    // Display Directory Selection
		JFileChooser fc = new JFileChooser();
		fc.setCurrentDirectory(new File(sDirectory));
		// Only directories can be selected, so the chosen File is a folder path and not a file.
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		// Only an approved selection changes sDirectory, so cancelling the chooser keeps the
		// previous path and text.
		if (fc.showDialog(this, "Select") == JFileChooser.APPROVE_OPTION) {
			sDirectory = new String( fc.getSelectedFile().getPath() );

			txtDirectory.setText(sDirectory);
		}

	}

	// **********************************************
	//
	// Method:  select
	//
	//
	// Description:
	//
	// Store the Directory and File Name and Notify Observer
	//
	//
	// ***********************************************
	private void select() {
	
		// Both text fields are read again here, so text typed just before pressing Continue counts
		// even if focus never left the field.
		sFile = new String( txtFilename.getText() );
		sDirectory = new String( txtDirectory.getText() );

		// A null notifier, from a null constructor argument or after close, skips notification,
		// and the frame stays open in both cases.
		if (notifier != null)
			notifier.notifyObservers(new String("Directory Path Selected"));
	}

	// **********************************************
	//
	// Method:  cancel
	//
	//
	// Description:
	//
	// Cancel Select View
	//
	//
	// ***********************************************
	private void cancel() {

		// Cancel sends no notification, so an observer gets no message when the choice is
		// cancelled.
		close();
	}

	// **********************************************
	//
	// Method:  close
	//
	//
	// Description:
	//
	// Close this Object
	//
	//
	// ***********************************************
	public void close() {

		// Every held reference is nulled before dispose, and the getters and event handlers read
		// these fields, so the frame should not be used after close.
		notifier = null;

		sDirectory = null;
		sFile = null;
		sImage  = null;
		sType = null;

		btnContinue = null;
		btnCancel = null;
		btnSearch = null;

		txtDirectory = null;
	
		lblImageFile = null;
		txtFilename = null;

		dispose();
	}
	
	// **********************************************
	//
	// Method:  actionPerformed
	//
	//
	// Description:
	//
	// Gui Button Events
	//
	//
	// ***********************************************
	public void actionPerformed(ActionEvent e) {
		// The three checks are separate, but an event has one source, so at most one handler runs.
		if (e.getSource() == btnSearch) search();
		if (e.getSource() == btnContinue) select();
		if (e.getSource() == btnCancel) cancel();
  }
	
	// **********************************************
	//
	// Method:  focusLost
	//
	//
	// Description:
	//
	// Focus has Left the TextField
	//
	//
	// ***********************************************
	protected void focusLost(java.awt.event.FocusEvent event) {
		// Check for Object Source
		if (event.getSource() == txtFilename) {
			// The image label copies the typed name, so typing "well1" shows "well1" before the
			// image suffix label.
			sFile = txtFilename.getText();
			lblImageFile.setText(sFile);
		}
		if (event.getSource() == txtDirectory) {
			sDirectory = txtDirectory.getText();
		}
	}


}
