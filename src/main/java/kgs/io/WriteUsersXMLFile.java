package kgs.io;

import kgs.kgsUserStruct;

import util.utilFileIO;

//requires utilFileIO.java

public class WriteUsersXMLFile
{
  private int     iError = 0;
  private String  sError = new String("");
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
      String sLine = new String(DTD);

         utilFileIO file = new utilFileIO();
             file.Open(1, 1, sPath, sXML);

         if (ku != null)
             {
             String strXML = new String(sLine + "<user records=\"1\">");
                    strXML = new String(strXML + "  <data key=\"" +escape(ku.sKEY)+ "\""
                                    + " name=\"" +escape(ku.sName)+ "\""
                                    + " company=\"" +escape(ku.sCompany)+ "\""
                                    + " email=\"" +escape(ku.sEmail)+ "\""
                                    + " account=\"" +escape(ku.sAccount)+ "\""
                                    + " password=\"" +escape(ku.sPassword)+ "\""
                                    + " created=\"" +escape(ku.sDate)+ "\"/> ");
                    sLine = new String(strXML + "</user>");
             }

        file.Write(sLine);
        file.Close();
            iError = file.getErrorID();
            sError = file.getError();

    } // end constructor

     // A value as it may stand in an attribute; null stays null.
     private static String escape(String s)
     {
       if (s == null) return s;
       return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
     }

     public int    GetErrorID()  { return iError; }
     public String GetError()    { return sError; }

} // end
