/*
 * Parses one user record with SAX into a kgsUserStruct, reading either a local file path or a
 * system id string handed to InputSource. Process runs the parse with this object as the handler,
 * and startElement fills the user from the data element's attributes. A parse failure or an error
 * attribute makes Process return a fresh default user instead.
 */
package kgs.io;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import kgs.kgsUserStruct;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reads a user, from the local user file that WriteUsersXMLFile writes (mode 0)
 * or from the user service's answer (mode 1). A record with an error, or none, reads as the user
 * with key "0".
 */
public class ReadUsersXMLFile extends DefaultHandler
{
  public static final int FILE = 0;
  public static final int URL  = 1;
  private int iMode = FILE;
  private kgsUserStruct ku = new kgsUserStruct();
  private int     iError = 0;

  public ReadUsersXMLFile(int iMode)
    {
      this.iMode = iMode;
    }

  public kgsUserStruct Process(String sFile)
    {
      try
        {
          SAXParserFactory factory = SAXParserFactory.newInstance();
          // External general entities are not fetched, so entity references cannot pull in outside
          // content.
          factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
          if (iMode == FILE)
            factory.newSAXParser().parse(new File(sFile), this);
          else
            factory.newSAXParser().parse(new InputSource(sFile), this);
        }
      catch (Exception e)
        {
          iError = -1;
        }
      // Replacing ku drops any attributes already read, so a failed read never returns a
      // half-filled user.
      if (iError != 0)
        ku = new kgsUserStruct();
      return ku;
    }

  public void startElement(String namespaceURI, String sName, String qName, Attributes attrs)
      throws SAXException
    {
      // Namespace-unaware parsers leave the local name empty, so the qualified name is used then.
      String eName = "".equals(sName) ? qName : sName;
      if (!eName.equals("data"))
        return;
      if (attrs.getValue("error") != null)
        iError = -1;
      ku.sKEY      = value(attrs, "key", "0");
      ku.sName     = value(attrs, "name", "");
      ku.sCompany  = value(attrs, "company", "");
      ku.sEmail    = value(attrs, "email", "");
      ku.sAccount  = value(attrs, "account", "");
      ku.sPassword = value(attrs, "password", "");
      ku.sDate     = value(attrs, "created", "");
    }

  private static String value(Attributes attrs, String name, String sDefault)
    {
      String s = attrs.getValue(name);
      return (s == null) ? new String(sDefault) : s;
    }
}
