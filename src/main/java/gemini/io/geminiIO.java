/*
 * Locates the shared GEMINI data area in the user's home folder. A pointer file, GEMINI_DATA.xml,
 * sits in the home folder and records the path of the data folder. mkDir creates home/GEMINI_DATA
 * and writes that pointer, and read returns the recorded path, or an empty string when there is no
 * pointer. Most methods catch their own exceptions, print them and show an error dialog instead of
 * throwing.
 */
package gemini.io;

import java.io.File;

import javax.swing.JOptionPane;

public class geminiIO
{
	/**
	 * Pointer file, kept directly in the home folder.
	 */
	public static final String GEMINI_XML = "GEMINI_DATA.xml";
	/**
	 * Name of the data folder created inside the home folder.
	 */
	public static final String GEMINI_DATA = "GEMINI_DATA";

	//--------------------------------------------------------------
	public geminiIO()
	{
	}
	//--------------------------------------------------------------
	public static String getHomeDir()
	{
		// Stays empty, after an error dialog, if the home path cannot be resolved.
		String sPath = "";
		try
		{
			File home = new File(System.getProperty("user.home"));
			// The canonical form resolves links and relative parts of user.home.
			sPath = new String(home.getCanonicalPath());
		}
		catch (Exception ex)   // catches line above
		{
			ex.printStackTrace();
			String msg = new String("gemini.geminiIO.getHomeDir()\n " + ex.toString());
			JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
		}
		return(sPath);
	} // end getHomeDir
	//--------------------------------------------------------------
	public static boolean exists()
	{
		// True only when the home folder exists and holds the pointer file; the data folder itself
		// is not checked.
		boolean bReturn = false;
		try
		{
			File home = new File(geminiIO.getHomeDir());
			if (home.exists())
			{
				try
				{
					File pc = new File(home,GEMINI_XML);
					if(pc.exists()) bReturn = true;
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
					String msg = new String("gemini.geminiIO().exists-2\n " + ex.toString());
					JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		catch (Exception ex)   // catches line above
		{
			ex.printStackTrace();
			String msg = new String("gemini.geminiIO().exists\n " + ex.toString());
			JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
		}
		return(bReturn);
	} // end exists
	//--------------------------------------------------------------
	public static void mkDir()
	{
		try
		{
			File home = new File(geminiIO.getHomeDir());
			if (home.exists())
			{
				try
				{
					File pc = new File(home, GEMINI_DATA);
					// The pointer is written only on the call that creates the folder; if the
					// folder already exists, nothing is written.
					if(!pc.exists())
					{
						pc.mkdir();
						// Records the folder's canonical path in the pointer file, so read can
						// return it later.
						write(pc.getCanonicalPath());
					}
				}
				catch (Exception ex)   // catches line above
				{
					ex.printStackTrace();
					String msg = new String("gemini.geminiIO().mkDir-2\n " + ex.toString());
					JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		catch (Exception ex)   // catches line above
		{
			ex.printStackTrace();
			String msg = new String("gemini.geminiIO().mkDir\n " + ex.toString());
			JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	} // end mkDir
	//--------------------------------------------------------------
	//--------------------------------------------------------------
	public static boolean exists(String sPath)
	{
		boolean bReturn = false;
		try
		{
			File home = new File(sPath);
			if (home.exists()) bReturn = true;
		}
		catch (Exception ex)   // catches line above
		{
			ex.printStackTrace();
			String msg = new String("gemini.geminiIO().exists(sPath)\n " + ex.toString());
			JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
		}
		return(bReturn);
	} // end exists
	//--------------------------------------------------------------
	public static void mkDir(String sPath)
	{
		try
		{
			File home = new File(sPath);
			if (!home.exists())
			{
				try { home.mkdir();   }
				catch (Exception ex)   // catches line above
				{
					ex.printStackTrace();
					String msg = new String("gemini.geminiIO().mkDir(sPath)-2\n " + ex.toString());
					JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
				}
			}

		}
		catch (Exception ex)   // catches line above
		{
			ex.printStackTrace();
			String msg = new String("gemini.geminiIO().mkDir(sPath)\n " + ex.toString());
			JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	} // end mkDir
	//--------------------------------------------------------------
	public static String getPath()
	{
		// Builds the default data folder path without reading the pointer, so it can differ from
		// read when the pointer names another folder.
		String gemini = geminiIO.getHomeDir()+File.separator+GEMINI_DATA;
		return(gemini);
	}
	//--------------------------------------------------------------
	public static void save()
	{
		// Creates the data folder and the pointer only when the folder is missing.
		geminiIO.mkDir();
	} // end save
	//--------------------------------------------------------------
	public static String read()
	{
		String sPath   = "";
		String sFile   = geminiIO.getHomeDir()+File.separator+GEMINI_XML;
		// The pointer file is parsed only if it exists; otherwise the empty path is returned.
		if(geminiIO.exists()) sPath = new ReadGEMINIXMLFile(0).Process(sFile);
		return(sPath);
	}
	//--------------------------------------------------------------
	public static void write(String sPath)
	{
		// The pointer always goes to the home folder under GEMINI_XML, whatever path it records.
		WriteGEMINIXMLFile wr = new WriteGEMINIXMLFile(geminiIO.getHomeDir(), GEMINI_XML, sPath);
		if(wr.GetErrorID() != 0)
			JOptionPane.showMessageDialog(null, wr.GetError(), "ERROR", JOptionPane.ERROR_MESSAGE);
	}
	//--------------------------------------------------------------

} // end geminiIO
