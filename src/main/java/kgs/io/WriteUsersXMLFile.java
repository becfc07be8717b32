/*
 * Writes one user profile as a small XML document: an inline DTD prolog, then a user element with
 * a records count and a single data element whose attributes come from a kgsUserStruct. All the
 * work happens in the constructor. It opens the target through utilFileIO, writes the whole text
 * in one call and closes it. It then copies the helper's error id and message into fields that the
 * two getters return.
 */
package kgs.io;

import cmn.cmnString;

import kgs.kgsUserStruct;

import util.utilFileIO;

//requires utilFileIO.java

public class WriteUsersXMLFile
{
  private int     iError = 0;
  private String  sError = new String("");
  /**
   * Prolog written first in every output, so the file carries its own inline DTD; the root element
   * text is appended straight after its trailing newline and space.
   */
  private String  DTD = new String("<?xml version=\"1.0\"?>\n"
                                 + " <!DOCTYPE user [\n"
                                 + " <!ELEMENT user (data*)>\n"
                                 + " <!ATTLIST user records CDATA #REQUIRED>\n"
                                 + " <!ELEMENT data  EMPTY>\n"
                                 + " <!ATTLIST data key      CDATA #REQUIRED\n"
                                 + "                name     CDATA #IMPLIED\n"
                                 + "                company  CDATA #IMPLIED\n"
                                 + "                email    CDATA #IMPLIED\n"
                                 + "                account  CDATA #IMPLIED\n"
                                 + "                password CDATA #IMPLIED\n"
                                 + "                created  CDATA #IMPLIED\n"
                                 + "                error    CDATA #IMPLIED>]>\n ");
    
  public WriteUsersXMLFile(String sPath, String sXML, kgsUserStruct ku)
    {
      // Starts as the DTD alone; when ku is null nothing else is appended, so the file holds only
      // the prolog with no user element.
      String sLine = new String(DTD);

         utilFileIO file = new utilFileIO();
             file.Open(1, 1, sPath, sXML);

         if (ku != null)
             {
             String strXML = new String(sLine + "<user records=\"1\">");
                    // Each field is passed through cmnString.escapeXML before being placed between
                    // double quotes, and sDate fills the created attribute.
                    strXML = new String(strXML + "  <data key=\"" +cmnString.escapeXML(ku.sKEY)+ "\""
                                    + " name=\"" +cmnString.escapeXML(ku.sName)+ "\""
                                    + " company=\"" +cmnString.escapeXML(ku.sCompany)+ "\""
                                    + " email=\"" +cmnString.escapeXML(ku.sEmail)+ "\""
                                    + " account=\"" +cmnString.escapeXML(ku.sAccount)+ "\""
                                    + " password=\"" +cmnString.escapeXML(ku.sPassword)+ "\""
                                    + " created=\"" +cmnString.escapeXML(ku.sDate)+ "\"/> ");
                    sLine = new String(strXML + "</user>");
             }

        file.Write(sLine);
        file.Close();
            // Error state is read only after Close, so GetErrorID and GetError report the helper's
            // state after the whole open, write and close sequence; kgsIOUser.write treats any
            // nonzero id as a failure.
            iError = file.getErrorID();
            sError = file.getError();

    } // end constructor

     public int    GetErrorID()  { return iError; }
     public String GetError()    { return sError; }

} // end
