/*
 * Locates, reads and writes the local user profile, and fetches profiles from a remote user
 * service. The profile is a single XML file named by USER_XML inside the user's home directory.
 * exists checks for that file, read loads it only when it is present, and write saves it through
 * WriteUsersXMLFile. login and getUserByKey build query URLs on the service base address and then
 * parse through getUser, as read does; getUser passes the source and a mode constant to
 * ReadUsersXMLFile. Failures here are printed and shown in error dialogs rather than thrown.
 */
package kgs.io;

import java.io.File;

import javax.swing.JOptionPane;

import kgs.kgsUserStruct;

public class kgsIOUser
{
  public static final String USER_XML         = "VELTEMEX_DB.xml";

  /**
   * The user service's base address: the system property user.service, by default the address
   * below.
   */
  public static String service()
  {
    // Setting the user.service system property redirects login and getUserByKey; the value is
    // prefixed directly to the query path, so it needs a trailing slash as the default has.
    return System.getProperty("user.service", "https://userdb.example/ords/");
  }

  public static String getHomeDir()
  {
    String sHome = "";
    File   f = null;

      try {

             f = new File( System.getProperty("user.home") );

             // If resolving the canonical path fails, a dialog is shown and the empty string is
             // returned, and callers then build paths on it.
             sHome = new String( f.getCanonicalPath() );

          } catch(Exception exp) {

                       exp.printStackTrace();

                    String sError = new String("kgsIOUser.getHomeDir()\n " + exp.toString());
                    JOptionPane.showMessageDialog(null, sError, "ERROR", JOptionPane.ERROR_MESSAGE);

          } // try

      return sHome;
      
  } // getHomeDir
  
  ///////////////////////////////////////////////////////////////////////////////////
  
  //Returns the application User Profile
  
  public static kgsUserStruct getUser(int iMode, String sFile)
  {
    kgsUserStruct ku = null;

        ku = new ReadUsersXMLFile(iMode).Process(sFile);

    return ku;
           
  } // getUser

  
  public static kgsUserStruct login(String sEmail, String sPassword)
  {
    kgsUserStruct ku = null;
    // The email and password are concatenated into the query string as given, then read in URL
    // mode.
    String sUrl = new String(service() + "veltemex.veltemex.veltemex_users_pkg.getXML?sEmail=" + sEmail + "&sPassword=" + sPassword);

        ku = getUser(ReadUsersXMLFile.URL, sUrl);
        
    return ku;
  } // login
  
  public static kgsUserStruct getUserByKey(String sKEY)
  {
    kgsUserStruct ku = null;
    String sUrl = new String(service() + "veltemex.veltemex.veltemex_users_pkg.getXML?sKEY=" + sKEY);

        ku = getUser(ReadUsersXMLFile.URL, sUrl);
        
    return ku;
           
  } // getUserByKey

  ///////////////////////////////////////////////////////////////////////////////

  //Test to see if the user profile exist
  
  public static boolean exists()
  {
    boolean bExists = false;
    File f = null;
    String sHome = "";

    try {

           sHome = getHomeDir();
           File fHome = new File(sHome);

           // The inner try gives a failure while building the file path its own dialog text,
           // separate from a failure while resolving the home directory.
           if (fHome.exists())        
             try {

                    f = new File(fHome, USER_XML);

                    if (f.exists())
                        bExists = true;

                 } catch(Exception exp) {

                     exp.printStackTrace();

                  String sError = new String("veltemexIOUser().exists-2\n " + exp.toString());
                  JOptionPane.showMessageDialog(null, sError, "ERROR", JOptionPane.ERROR_MESSAGE);

               } // try


          } catch(Exception exp) {

              exp.printStackTrace();

             String sError = new String("veltemexIOUser().exists\n " + exp.toString());
             JOptionPane.showMessageDialog(null, sError, "ERROR", JOptionPane.ERROR_MESSAGE);

           } // try

    return bExists;
    
  } // exists

  ///////////////////////////////////////////////////////////////////////////////

  //Returns the application User Profile

  public static kgsUserStruct read()
  {
    kgsUserStruct ku = null;

    String sHome = getHomeDir();
    String sUrl = new String(sHome + File.separator + USER_XML);

           // Returns null when the profile file is absent, without calling the reader.
           if (exists())
               ku = getUser(ReadUsersXMLFile.FILE, sUrl);

    return ku;

  } // read

  ///////////////////////////////////////////////////////////////////////////////

  //Writes the Application User Profile

  public static void write(kgsUserStruct ku)
  {
    String sHome = getHomeDir();
    
    // A profile whose key is "0" is never written; ku and its sKEY must not be null. The home
    // directory and the file name go to the writer separately, and any nonzero error id it reports
    // is shown in a dialog.
    if (!ku.sKEY.equals("0"))
    {
      WriteUsersXMLFile wr = new WriteUsersXMLFile(sHome, USER_XML, ku);
      if (wr.GetErrorID() != 0)
        JOptionPane.showMessageDialog(null, wr.GetError(), "ERROR", JOptionPane.ERROR_MESSAGE);
    }

    return;

  } // write
        
} // kgsIOUser
