/*
 * Writes an XML file that holds a fixed DTD and a gemini element with one data element whose path
 * attribute is the escaped sData, for example <data path="/home/u/GEMINI_DATA"/>. All the work
 * happens in the constructor, after which GetErrorID and GetError report what utilFileIO recorded.
 */
package gemini.io;

import cmn.cmnString;

import util.utilFileIO;

//--------------------------------------------------------------
//   Write a GEMINI DATA FILE
//--------------------------------------------------------------
public class WriteGEMINIXMLFile
{
	private int iError       = 0;
	private String sError    = new String("");

	private String DTD = new String(
		"<?xml version=\"1.0\"?>\n" +
		" <!DOCTYPE gemini [\n" +
		" <!ELEMENT gemini (data*)>\n" +
		" <!ELEMENT data  EMPTY>\n" +
		" <!ATTLIST data path CDATA #REQUIRED>" +
		"]>\n ");
	//--------------------------------------------------------------
	public WriteGEMINIXMLFile(String sPath, String sFile, String sData)
	{
		String xml = new String(DTD);

		utilFileIO file = new utilFileIO();
		file.Open(1, 1, sPath, sFile);

		// With a null sPath only the DTD text is written, with no gemini element.
		if (sPath != null)
		{
			String strXML = new String(xml + "<gemini>\n");
			strXML = new String(strXML +
								"  <data path=\""+ cmnString.escapeXML(sData) + "\"/> \n");
			strXML = new String(strXML +"</gemini>");
			xml = new String(strXML);
		}
		file.Write(xml);
		file.Close();
		// The error details are read after Close, so they reflect the file object's state once all
		// writing is done.
		iError = file.getErrorID();
		sError = file.getError();

	}
	//--------------------------------------------------------------
	//   Return error ID (0=no errors)
	//--------------------------------------------------------------
	public int    GetErrorID()   { return (iError);  }
	//--------------------------------------------------------------
	//   Return error string (length 0 = no errors)
	//--------------------------------------------------------------
	public String GetError()     { return (sError);  }
}
