package gemini.io;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

//--------------------------------------------------------------
//   Read a GEMINI DATA FILE: the data folder's path that WriteGEMINIXMLFile writes
//--------------------------------------------------------------
public class ReadGEMINIXMLFile extends DefaultHandler
{
	private String sPath = new String("");

	/**
	 * iType has no effect; sFile is always read as a local file path.
	 */
	public ReadGEMINIXMLFile(int iType)
	{
	}

	/**
	 * The path of the file's data element, or "" when the file cannot be read.
	 */
	public String Process(String sFile)
	{
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.newSAXParser().parse(new File(sFile), this);
		}
		catch (Exception e)
		{
			// Any failure gives "", even if a path was read before the error.
			sPath = new String("");
		}
		return (sPath);
	}

	public void startElement(String namespaceURI, String sName, String qName, Attributes attrs)
		throws SAXException
	{
		String eName = "".equals(sName) ? qName : sName;
		// Each data element with a path overwrites the last, so the final one wins; one without a
		// path changes nothing.
		if (eName.equals("data") && attrs.getValue("path") != null)
			sPath = new String(attrs.getValue("path"));
	}
}
