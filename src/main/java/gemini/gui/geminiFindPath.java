/*
 * Shows a small window that asks whether data should be saved where other GEMINI Tools can share
 * it, and collects a directory and filename for saving. The constructor builds and shows the
 * window at once, so setKEY, setFilename and setTextType are called while it is already on screen.
 * Choosing YES or NO runs setPath, which fills the fields either from the shared data folder plus
 * the key or from the home folder. Search lets the user pick a folder by hand. Continue sends a
 * message through the Observable given at construction, and its observers can then read the
 * choices through getDirectory, getFilename and getGEMINI.
 */
package gemini.gui;

import gemini.io.geminiIO;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class geminiFindPath extends JFrame implements ActionListener
{
	/**
	 * Receives the message sent by Continue; when it is null, Continue does nothing.
	 */
	private Observable notifier = null;
	/**
	 * Starting directory for the path field; the constructor sets it to the home folder before the
	 * window is built.
	 */
	private String sPath = "";
	/**
	 * Filename shown while NO is chosen; setFilename replaces it and the field together.
	 */
	private String sFile = "Well.las";
	/**
	 * Key that names the record's folder and, for .las files, its filename when YES is chosen; it
	 * stays "0" until setKEY is called.
	 */
	private String sKEY  = "0";
	/**
	 * File extension; setPath fills in a filename from the key only when this is ".las".
	 */
	private String sType = ".las";

	private JTextArea txtArea      = new JTextArea();
	private JRadioButton rbNO      = new JRadioButton();
	private JRadioButton rbYES     = new JRadioButton();
	private JTextField txtDirectory = new JTextField();
	private JTextField txtFilename  = new JTextField();
	private JButton btnContinue = new JButton();
	private JButton btnCancel   = new JButton();
	private JButton btnFind     = new JButton();

	public geminiFindPath(Observable notifier) 
	{
		try 
		{
			// The notifier and home path are stored before jbInit runs, because jbInit copies
			// sPath into the directory field.
			this.notifier = notifier;
			sPath = geminiIO.getHomeDir();
			// jbInit also makes the window visible, so it appears before the constructor returns.
			jbInit();
			addWindowListener(new geminiFindPath_WindowListener());
		}
		catch(Exception ex) { ex.printStackTrace(); }
	}
	//--------------------------------------------------------------
	private void jbInit() throws Exception 
	{
		JPanel panel1 = new JPanel();
		JPanel panel2 = new JPanel();
		JPanel panel3 = new JPanel();
		JPanel panel4 = new JPanel();
		JPanel panel5 = new JPanel();
		JPanel panel6 = new JPanel();
		JPanel panel7 = new JPanel();
		JPanel panel8 = new JPanel();
		JPanel panel9 = new JPanel();

		// Groups the radio buttons so that only one of NO and YES can be selected.
		ButtonGroup group = new ButtonGroup();

		TitledBorder titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Enter Directory Path:");
		TitledBorder titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(165, 163, 151)),"Enter Filename:");
		titledBorder1.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 11));
		titledBorder2.setTitleFont(new java.awt.Font("Dialog", Font.BOLD, 11));
		//----------------------------------------------------------
		this.getContentPane().setLayout(new BorderLayout());
		this.setTitle("Enter Directory Path & Filename");

		panel1.setLayout(new BorderLayout());
		panel1.setPreferredSize(new Dimension(10,75));

		panel2.setLayout(new BorderLayout());
		txtArea.setText("Do you wish to save this data so it can be shared with othter GEMINI Tools?");
		txtArea.setFont(new java.awt.Font("Dialog", Font.BOLD, 14));
		txtArea.setEditable(false);
		txtArea.setRows(2);
		txtArea.setLineWrap(true);
		txtArea.setWrapStyleWord(true);
		rbNO.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		rbNO.setHorizontalAlignment(SwingConstants.CENTER);
		// NO starts selected, which matches the home folder and default filename loaded into the
		// fields.
		rbNO.setSelected(true);
		rbNO.setText("NO");
		rbNO.addActionListener(this);
		rbYES.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		rbYES.setHorizontalAlignment(SwingConstants.CENTER);
		rbYES.setText("YES");
		rbYES.addActionListener(this);

		// Two rows: the directory field with its Search button, then the filename field.
		panel3.setLayout(new GridLayout(2,1));

		panel4.setBorder(titledBorder1);
		panel4.setLayout(new BorderLayout());
		panel5.setLayout(new BorderLayout());
		txtDirectory.setText(sPath);
		txtDirectory.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		panel6.setLayout(new BorderLayout());
		btnFind.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		btnFind.setText("Search");
		btnFind.addActionListener(this);
		panel7.setBorder(titledBorder2);
		panel7.setLayout(new BorderLayout());
		txtFilename.setText(sFile);
		txtFilename.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		panel8.setBorder(BorderFactory.createEtchedBorder());
		btnContinue.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		btnContinue.setText("Continue");
		btnContinue.addActionListener(this);
		btnCancel.setFont(new java.awt.Font("Dialog", Font.BOLD, 13));
		btnCancel.setText("Cancel");
		btnCancel.addActionListener(this);
		//----------------------------------------------------------
		panel1.add(panel2, BorderLayout.NORTH);
		panel2.add(txtArea, BorderLayout.CENTER);

		panel1.add(panel9, BorderLayout.SOUTH);
		panel9.add(rbNO, null);
		panel9.add(rbYES, null);
		group.add(rbNO);
		group.add(rbYES);

		this.getContentPane().add(panel1, BorderLayout.NORTH);
		this.getContentPane().add(panel3, BorderLayout.CENTER);
		panel3.add(panel4, null);
		panel4.add(panel6, BorderLayout.EAST);
		panel6.add(btnFind, BorderLayout.SOUTH);
		panel4.add(panel5, BorderLayout.CENTER);
		panel5.add(txtDirectory, BorderLayout.CENTER);

		panel3.add(panel7, null);
		panel7.add(txtFilename, BorderLayout.CENTER);

		this.getContentPane().add(panel8, BorderLayout.SOUTH);
		panel8.add(btnContinue, null);
		panel8.add(btnCancel, null);
		//----------------------------------------------------------
		this.setSize(new Dimension(450, 275));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame: on a 1920 by 1080 screen a 450 by 275 frame is placed at 735, 402.
		this.setLocation((screenSize.width-this.getSize().width)/2,(screenSize.height-this.getSize().height)/2);
		this.setResizable(true);
		this.setVisible(true);
	}
	//--------------------------------------------------------------
	//--------------------------------------------------------------
	public class geminiFindPath_WindowListener extends WindowAdapter
	{
		/**
		 * Closing the window from its frame runs the same cleanup as Cancel.
		 */
		public void windowClosing(WindowEvent e) { close(); }
	}
	//--------------------------------------------------------------
	public void close()
	{
		// Every field is set to null before dispose, so getDirectory, getFilename and getGEMINI
		// must be called before close; after it they throw a NullPointerException.
		notifier = null;
		sPath    = null;
		sFile    = null;
		sKEY     = null;
		sType    = null;

		txtArea       = null;
		rbNO          = null;
		rbYES         = null;
		btnContinue   = null;
		btnCancel     = null;
		btnFind       = null;
		txtDirectory  = null;
		txtFilename   = null;
		dispose();
	}
	//--------------------------------------------------------------
	//--------------------------------------------------------------
	public String getDirectory() { return (txtDirectory.getText()); }
	/**
	 * The getters return the current text as typed, or as filled by setPath or find, with no check
	 * that the folder or file exists.
	 */
	public String getFilename()  { return (txtFilename.getText());  }
	public boolean   getGEMINI()
	{
		// True only when YES is selected.
		boolean yes = false;
		if(rbYES.isSelected()) yes = true;
		return(yes);
	}
	public void setPath()
	{
		// Runs for both radio buttons and reads the current selection, not which button was
		// clicked.
		if(rbYES.isSelected())
		{
			// The directory becomes the path stored in the GEMINI XML file plus the key; with no
			// XML file, geminiIO.read returns "", giving a separator plus the key.
			txtDirectory.setText(geminiIO.read()+File.separator+sKEY);
			txtDirectory.setEditable(false);
			// Example: key "12" and type ".las" give the filename "12.las"; for any other type the
			// filename field keeps its text but is locked.
			if(sType.equals(".las")) txtFilename.setText(sKEY+sType);
			txtFilename.setEditable(false);
			// With YES the path and filename are fixed by the key, so the folder search is turned
			// off.
			btnFind.setEnabled(false);
		}
		else
		{
			// Choosing NO resets both fields to the home folder and sFile, dropping anything typed
			// before.
			txtDirectory.setText(geminiIO.getHomeDir());
			txtDirectory.setEditable(true);
			txtFilename.setText(sFile);
			txtFilename.setEditable(true);
			btnFind.setEnabled(true);
		}
	}
	public void setKEY(String mykey)   { sKEY = mykey;  }
	/**
	 * Replaces both sFile and the visible field at once, so it also overrides a name the user
	 * typed.
	 */
	public void setFilename(String fl) { sFile = fl; txtFilename.setText(sFile); }
	public void setTextType(String tp) { sType = tp; }
	private void find()
	{
		// get home directory
		String home = geminiIO.getHomeDir();
		// set up JFileChooser
		JFileChooser dlg  = new JFileChooser();
		// Only folders can be picked, since the filename is entered separately.
		dlg.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// start in the home directory
		dlg.setCurrentDirectory(new File(home));
		int returnVal = dlg.showOpenDialog(this);
		// Cancelling the chooser leaves the directory field unchanged.
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			String path = dlg.getSelectedFile().getPath();
			txtDirectory.setText(path);
		}
	}
	private void select()
	{
		// Only sends the message; the window stays open.
		if (notifier != null) notifier.notifyObservers(new String("Get Directory & Filename"));
	}
	//--------------------------------------------------------------
	//--------------------------------------------------------------
	public void actionPerformed(ActionEvent ev) 
	{
		// Each source is checked in turn, and one event matches at most one component.
		if(ev.getSource() == rbYES)      setPath();
		if(ev.getSource() == rbNO)       setPath();
		if(ev.getSource() == btnFind)    find();
		if(ev.getSource() == btnContinue) select();
		if(ev.getSource() == btnCancel)  close();
	}
}
