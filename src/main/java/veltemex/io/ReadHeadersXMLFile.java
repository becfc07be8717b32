/*
 * Parses a headers document with SAX into a veltemexHeadersListStruct, taking either a file path
 * or a system id string handed to InputSource. Process resets the item array and runs the parse
 * with this object as the handler. startElement turns each header element into a
 * veltemexHeadersStruct and appends it, and GetError reports any failure.
 */
package veltemex.io;

import cmn.cmnString;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import veltemex.veltemexHeadersListStruct;
import veltemex.veltemexHeadersStruct;

/**
 * SAX handler that reads the well headers that WriteHeadersXMLFile writes.
 */
public class ReadHeadersXMLFile extends DefaultHandler {
  public static final int FILE = 0;
  public static final int URL  = 1;
  private int iType = FILE;

  public static final String HEADER = "header";

  private veltemexHeadersListStruct stList = new veltemexHeadersListStruct();
  private String sError = new String("");

  public ReadHeadersXMLFile(int _iType) {
    iType = _iType;
  }

  /**
   * The headers read; a failed read keeps its error for GetError and gives the headers read so
   * far.
   */
  public veltemexHeadersListStruct Process(String file) {
    // An empty, non-null array lets the first arraycopy in startElement run with nothing to copy.
    stList.stItem = new veltemexHeadersStruct[0];
    try {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      if (iType == FILE)
        factory.newSAXParser().parse(new File(file), this);
      else
        factory.newSAXParser().parse(new InputSource(file), this);
    }
    catch (Exception e) {
      // Headers appended before the failure stay in stList and are returned.
      sError = new String("" + e);
    }
    return stList;
  }

  public void startElement(String namespaceURI, String sName, String qName, Attributes attrs)
      throws SAXException {
    String eName = "".equals(sName) ? qName : sName;
    if (!eName.equals(HEADER))
      return;
    veltemexHeadersStruct st = new veltemexHeadersStruct();
    // A missing key or kid keeps the struct's own default, "0".
    st.sKEY = value(attrs, "key", st.sKEY);
    st.sKID = value(attrs, "kid", st.sKID);
    st.iType = cmnString.stringToInt(value(attrs, "type", ""));
    st.sAPI = value(attrs, "api", "");
    st.sName = value(attrs, "name", "");
    st.status = value(attrs, "status", "");
    st.dLatitude = cmnString.stringToDouble(value(attrs, "latitude", ""));
    st.dLongitude = cmnString.stringToDouble(value(attrs, "longitude", ""));
    st.depth = cmnString.stringToDouble(value(attrs, "depth", ""));
    st.dGL = cmnString.stringToDouble(value(attrs, "gl", ""));
    st.dKB = cmnString.stringToDouble(value(attrs, "kb", ""));
    st.dDF = cmnString.stringToDouble(value(attrs, "df", ""));
    // Each header grows the array by one: a new array of iCount + 1, the old entries copied in,
    // then the new one stored at the old iCount, so three headers build arrays of length 1, 2 and
    // 3.
    veltemexHeadersStruct[] items = new veltemexHeadersStruct[stList.iCount + 1];
    System.arraycopy(stList.stItem, 0, items, 0, stList.iCount);
    items[stList.iCount++] = st;
    stList.stItem = items;
  }

  private static String value(Attributes attrs, String name, String sDefault) {
    String s = attrs.getValue(name);
    return (s == null) ? new String(sDefault) : s;
  }

  public String GetError()   { return sError; }
}
