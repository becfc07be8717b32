/*
 * Keeps a list of well header records in headers.xml inside the shared GEMINI data folder, and
 * manages one sub-folder per record, named by its key. Every path starts from geminiIO.read, which
 * returns the folder recorded in the GEMINI pointer file, so the pointer must exist before headers
 * can be read or written. save ties the steps together: it reads the current list, looks for a
 * matching record, makes sure the data folder exists, adds or modifies the entry and writes the
 * whole list back. A key of "0" is never used as a folder name.
 */
package gemini.io;

import veltemex.io.ReadHeadersXMLFile;
import veltemex.io.WriteHeadersXMLFile;
import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexHeadersStruct;
import veltemex.veltemexHeadersUtility;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

public class geminiIOHeaders
{
    /**
     * Header list file, kept directly in the data folder.
     */
    public static final String HEADERS_XML = "headers.xml";
    public static final String PLOT = "Profile.html";
    public static final String PLOT_PNG = "Profile.png";
    public static final int NO=0;
    public static final int YES=1;
    public static final int USER_ONLY=0;
    public static final int GROUP_READ=1;
    public static final int GROUP_WRITE=2;
    public static final int IGNORE=-1;
    /**
     * USER_PC is the format that read passes to ReadHeadersXMLFile.
     */
    public static final int USER_PC=0;
    public static final int KGS_DB = 1;
    public static final int BOTH=2;
    //--------------------------------------------------------------
    public geminiIOHeaders() { }
    //--------------------------------------------------------------
    public static boolean exists()
    {
        // True only when the recorded data folder exists and holds headers.xml.
        boolean bReturn = false;
        try
        {
        	File home = new File(geminiIO.read());
            if (home.exists())
            {
                try
                {
                    File pc = new File(home,HEADERS_XML);
                    if(pc.exists()) bReturn = true;
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                    String msg = new String("gemini.io.geminiIOHeaders().exists-2\n " + ex.toString());
                    JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        catch (Exception ex)   // catches line above
        {
            ex.printStackTrace();
            String msg = new String("gemini.io.geminiIOHeaders().exists\n " + ex.toString());
            JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
        return(bReturn);
    } // end exists
    //--------------------------------------------------------------
    public static String getPath(String sKEY)
    {
        String sPath = "";
        // A null key returns the empty path without touching the file system.
        if(sKEY != null)
        {
            try
            {
            	File home = new File(geminiIO.read());
                // Key "0" is rejected, so a record without a key never maps to a folder.
                if (home.exists() && !sKEY.equals("0"))
                {
                    try
                    {
                        File pc = new File(home,sKEY);
                        // A path is returned only if the key's folder already exists; it is never
                        // created here. Example: data folder /home/u/GEMINI_DATA and key "12" give
                        // /home/u/GEMINI_DATA/12 when that folder is present.
                        if(pc.exists()) sPath = new String(pc.getCanonicalPath());
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                        String msg = new String("gemini.io.geminiIOHeaders().getPath-2\n " + ex.toString());
                        JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
            catch (Exception ex)   // catches line above
            {
                ex.printStackTrace();
                String msg = new String("gemini.io.geminiIOHeaders().getPath\n " + ex.toString());
                JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
            }
        }
        return(sPath);
    }
    //--------------------------------------------------------------
    public static veltemexHeadersListStruct getData(int iFormat, String sFilename)
    {
        veltemexHeadersListStruct stList = null;

        ReadHeadersXMLFile hd = new ReadHeadersXMLFile(iFormat);
        stList = hd.Process(sFilename);

        String sError = hd.GetError();
        // A read error is shown in a dialog, but the list from Process is still returned.
        if(sError.length() > 0)
            JOptionPane.showMessageDialog(null, sError, "ERROR", JOptionPane.ERROR_MESSAGE);

        return(stList);
    }
    //--------------------------------------------------------------
    public static veltemexHeadersListStruct read()
    {
        String sPath    = "";
        veltemexHeadersListStruct stList = null;
        sPath = geminiIO.read();
        // The file path is built before the existence check, which calls geminiIO.read again.
        String sFile    = sPath+File.separator+HEADERS_XML;

        // Returns null when headers.xml is missing, so callers must allow for a null list.
        if(geminiIOHeaders.exists())
            stList = getData(USER_PC,sFile);
        return(stList);
    }
    //--------------------------------------------------------------
    public static veltemexHeadersStruct save(veltemexHeadersStruct stHeader)
    {
        String sKEY = "0";

        veltemexHeadersListStruct stList = geminiIOHeaders.read();
        // The current list and the header's key, API, KID and name are passed for matching; a
        // result of "0" is treated below as no match.
        sKEY = veltemexHeadersUtility.exists(stList, stHeader.sKEY, stHeader.sAPI, stHeader.sKID, stHeader.sName);

        // geminiIO.save creates the data folder and pointer only if the folder is missing; write
        // then relies on geminiIO.read to locate the folder.
        geminiIO.save();
        if(sKEY.equals("0"))  stList = veltemexHeadersUtility.add(stList,stHeader);
        else
        {
            // The found key is copied onto the header, so both modify and the caller see the
            // stored record's key.
            stHeader.sKEY = new String(sKEY);
            stList = veltemexHeadersUtility.modify(stList, stHeader);
        }
        // The whole list is rewritten each time, not just the changed entry.
        write(stList);
        return(stHeader);
    }
    //--------------------------------------------------------------
    public static void write(veltemexHeadersListStruct stList)
    {
        // write veltemexHeadersListStruct
        String sPath = geminiIO.read();
        // A null list writes nothing and leaves any existing headers.xml as it is.
        if(stList != null)
        {
            WriteHeadersXMLFile hdr = new WriteHeadersXMLFile();
            hdr.write(sPath, HEADERS_XML, hdr.buildXML(stList));
        }
    }
    //--------------------------------------------------------------
    public static void deleteDir(String sKEY)
    {
        try
        {
        	File home = new File(geminiIO.read());
            // While the data folder exists, a null key ends in the outer catch's dialog, and key
            // "0" deletes nothing.
            if (home.exists() && !sKEY.equals("0"))
            {
                try
                {
                    File gemini = new File(home,sKEY);
                    // The files of a record's folder, which lies in the data folder, go first, since
                    // a folder that holds files is not deleted.
                    File[] files = gemini.listFiles();
                    // The canonical parent check keeps the loop inside the data folder: a key such
                    // as ".." or "a/b" fails it, and no files are removed.
                    if(gemini.getCanonicalFile().getParentFile().equals(home.getCanonicalFile()))
                        for (int i=0; files != null && i<files.length; i++)
                            files[i].delete();
                    // A missing folder is not an error. Only direct entries were deleted above, so
                    // a non-empty sub-folder stays, the folder delete fails, and the IOException
                    // reports it.
                    if(gemini.exists() && !gemini.delete())
                        throw new IOException("The folder " + gemini.getPath() + " was not deleted");
                }
                catch (Exception ex)   // catches line above
                {
                    ex.printStackTrace();
                    String msg = new String("gemini.io.geminiIOHeaders.deleteDir()-2\n " + ex.toString());
                    JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        catch (Exception ex)   // catches line above
        {
            ex.printStackTrace();
            String msg = new String("gemini.io.geminiIOHeaders.deleteDir()\n " + ex.toString());
            JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
    //--------------------------------------------------------------
    public static void deletePC()
    {
        try
        {
        	File home = new File(geminiIO.read());
            // Removes only the shared headers.xml; record folders are left alone.
            if (home.exists())
            {
                try
                {
                    File pc = new File(home,HEADERS_XML);
                    if(pc.exists()) pc.delete();
                }
                catch (Exception ex)   // catches line above
                {
                    ex.printStackTrace();
                    String msg = new String("gemini.io.geminiIOHeaders.deletePC()-2\n " + ex.toString());
                    JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        catch (Exception ex)   // catches line above
        {
            ex.printStackTrace();
            String msg = new String("gemini.io.geminiIOHeaders.deletePC()\n " + ex.toString());
            JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
    //--------------------------------------------------------------
    public static void deletePC(String sKEY)
    {
        try
        {
        	// Removes headers.xml from the record's own folder, found through getPath, rather than
        	// the shared one.
        	File home = new File(geminiIOHeaders.getPath(sKEY));
            if (home.exists())
            {
                try
                {
                    File pc = new File(home,HEADERS_XML);
                    if(pc.exists()) pc.delete();
                }
                catch (Exception ex)   // catches line above
                {
                    ex.printStackTrace();
                    String msg = new String("gemini.io.geminiIOHeaders.deletePC()-2\n " + ex.toString());
                    JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        catch (Exception ex)   // catches line above
        {
            ex.printStackTrace();
            String msg = new String("gemini.io.geminiIOHeaders.deletePC()\n " + ex.toString());
            JOptionPane.showMessageDialog(null, msg, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    } // end deletePC
    //--------------------------------------------------------------
} // end geminiIOHeaders
