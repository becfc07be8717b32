/*
 * Turns a list of well headers into an XML document with an internal DTD and writes it to a file.
 * buildXML makes the whole text in memory, and write stores a given text through utilFileIO, so a
 * caller builds first and then writes.
 */
package veltemex.io;

import cmn.cmnString;

import util.utilFileIO;

import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexHeadersStruct;

/**
 * Writes a list of well headers as headers.xml: one header element a well, each field an
 * attribute, in the format ReadHeadersXMLFile reads.
 */
public class WriteHeadersXMLFile {
  /**
   * Every document starts with this declaration and DTD, which requires a records attribute on
   * headers and a key on each header.
   */
  private static final String DTD = new String(
      "<?xml version=\"1.0\"?>\n" +
      "<!DOCTYPE headers [\n" +
      "<!ELEMENT headers (header*)>\n" +
      "<!ATTLIST headers records CDATA #REQUIRED>\n" +
      "<!ELEMENT header EMPTY>\n" +
      "<!ATTLIST header key CDATA #REQUIRED kid CDATA #IMPLIED type CDATA #IMPLIED\n" +
      "                 api CDATA #IMPLIED name CDATA #IMPLIED status CDATA #IMPLIED\n" +
      "                 latitude CDATA #IMPLIED longitude CDATA #IMPLIED depth CDATA #IMPLIED\n" +
      "                 gl CDATA #IMPLIED kb CDATA #IMPLIED df CDATA #IMPLIED>\n" +
      "]>\n");

  public WriteHeadersXMLFile() { }

  public String buildXML(veltemexHeadersListStruct list) {
    // A null list writes an empty headers element with records="0".
    int iCount = (list == null) ? 0 : list.iCount;
    StringBuilder xml = new StringBuilder(DTD);
    xml.append("<headers records=\"" + iCount + "\">\n");
    for ( int i=0; i<iCount; i++) {
      veltemexHeadersStruct st = list.stItem[i];
      // Text fields pass through cmnString.escapeXML; numbers use Java's default string form, so a
      // depth of 5000 is written as "5000.0".
      xml.append("  <header key=\"" + cmnString.escapeXML(st.sKEY) + "\"" +
                 " kid=\"" + cmnString.escapeXML(st.sKID) + "\"" +
                 " type=\"" + st.iType + "\"" +
                 " api=\"" + cmnString.escapeXML(st.sAPI) + "\"" +
                 " name=\"" + cmnString.escapeXML(st.sName) + "\"" +
                 " status=\"" + cmnString.escapeXML(st.status) + "\"" +
                 " latitude=\"" + st.dLatitude + "\"" +
                 " longitude=\"" + st.dLongitude + "\"" +
                 " depth=\"" + st.depth + "\"" +
                 " gl=\"" + st.dGL + "\"" +
                 " kb=\"" + st.dKB + "\"" +
                 " df=\"" + st.dDF + "\"/>\n");
    }
    xml.append("</headers>\n");
    return xml.toString();
  }

  /**
   * Opens sFile in the folder sPath, replacing any file of that name, writes sXML whole and closes
   * it.
   */
  public void write(String sPath, String sFile, String sXML) {
    utilFileIO file = new utilFileIO();
    file.Open(1, 1, sPath, sFile);
    file.Write(sXML);
    file.Close();
  }
}
