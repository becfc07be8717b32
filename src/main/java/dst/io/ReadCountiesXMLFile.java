package dst.io;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reads the counties the DST web service knows: &lt;counties records&gt; holding
 * &lt;county code name/&gt; rows, returned as {code, name} pairs.
 */
public class ReadCountiesXMLFile extends DefaultHandler {
	public static final int FILE = 0;
	public static final int URL = 1;
	private int iType = FILE;
	// Elements and attributes
	public static final String COUNTY = "county";
	public static final String CODE = "code";
	public static final String NAME = "name";

	/**
	 * Every Process call adds to this one list, so a second call also returns the first call's
	 * rows.
	 */
	private List<String[]> county = new ArrayList<String[]>();

	public ReadCountiesXMLFile(int _iType) {
		iType = _iType;
	}

	/**
	 * A failed read prints its error and gives the counties read so far, none at worst.
	 */
	public String[][] Process(String file) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// A parser without this feature throws here, and the catch below leaves the list
			// empty.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			if (iType == FILE)
				factory.newSAXParser().parse(new File(file), this);
			else
				factory.newSAXParser().parse(new InputSource(file), this);
		}
		catch (Exception e) {
			System.err.println(e);
		}
		return county.toArray(new String[county.size()][]);
	}

	public void startElement(String namespaceURI, String sName, String qName, Attributes attrs)
			throws SAXException {
		// Without namespace awareness the local name is empty, so the qualified name is used.
		String eName = "".equals(sName) ? qName : sName;
		if (eName.equals(COUNTY))
			county.add(new String[] {value(attrs, CODE), value(attrs, NAME)});
	}

	private static String value(Attributes attrs, String name) {
		String s = attrs.getValue(name);
		// A missing attribute becomes an empty string, so neither entry of a pair is ever null.
		return (s == null) ? new String("") : s.trim();
	}
}
