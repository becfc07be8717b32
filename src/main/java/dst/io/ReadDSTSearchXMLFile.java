/*
 * Parses the DST web service's search answer into one dstSearchStruct. Process parses either a
 * local file or a system identifier given to InputSource, with this object as the SAX handler.
 * startElement sizes the struct's arrays from the root element's records attribute, then fills one
 * slot for each test element until those slots run out. A failed parse prints its error and
 * returns whatever was filled before the failure.
 */
package dst.io;

import cmn.cmnString;

import dst.dstSearchStruct;

import java.io.File;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that reads the DST web service's search answer, the tests of one well:
 * &lt;dst_search well_kid records&gt; holding one &lt;test kid test_no strt_depth stop_depth
 * formation/&gt; for each test.
 */
public class ReadDSTSearchXMLFile extends DefaultHandler {
	/**
	 * FILE treats the argument as a local path; any other value passes it to InputSource as a
	 * system identifier.
	 */
	public static final int FILE = 0;
	public static final int URL = 1;
	private int iType = FILE;
	// Elements
	public static final String ROOTNAME = "dst_search";
	public static final String TEST = "test";
	// Attributes
	public static final String RECORDS = "records";
	public static final String WELL_KID = "well_kid";
	public static final String KID = "kid";
	public static final String TEST_NUMBER = "test_no";
	public static final String START_DEPTH = "strt_depth";
	public static final String END_DEPTH = "stop_depth";
	public static final String FORMATION = "formation";

	/**
	 * Filled in place by startElement and returned by Process.
	 */
	private dstSearchStruct stData = new dstSearchStruct();
	/**
	 * Set from the root's records attribute; it is the size of every array and the limit on stored
	 * tests.
	 */
	private int iRecords = 0;

	public ReadDSTSearchXMLFile(int _iType) {
		iType = _iType;
	}

	/**
	 * A failed read prints its error and gives an empty search.
	 */
	public dstSearchStruct Process(String file) {
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			if (iType == FILE)
				factory.newSAXParser().parse(new File(file), this);
			else
				factory.newSAXParser().parse(new InputSource(file), this);
		}
		catch (Exception e) {
			System.err.println(e);
		}
		// Keeps iCount no larger than the arrays that records sized.
		stData.iCount = Math.min(stData.iCount, iRecords);
		return stData;
	}

	public void startElement(String namespaceURI, String sName, String qName, Attributes attrs)
			throws SAXException {
		// The factory is not namespace aware by default, so sName is usually empty and qName is
		// the name used.
		String eName = "".equals(sName) ? qName : sName;
		if (eName.equals(ROOTNAME)) {
			stData.sKID = value(attrs, WELL_KID);
			iRecords = cmnString.stringToInt(value(attrs, RECORDS));
			stData.sKEY = new String[iRecords];
			stData.sID = new String[iRecords];
			stData.depthStart = new double[iRecords];
			stData.depthEnd = new double[iRecords];
			stData.sFormation = new String[iRecords];
		}
		// A test before the root sees iRecords 0 and is dropped. Tests past records are dropped
		// too: records="2" with three tests keeps the first two.
		if (eName.equals(TEST) && stData.iCount < iRecords) {
			// Post-increment takes the current count as the slot, then advances the count.
			int i = stData.iCount++;
			stData.sKEY[i] = value(attrs, KID);
			// As ReadDSTXMLFile names a test, test_no 2 gives "DST 2".
			stData.sID[i] = new String("DST " + value(attrs, TEST_NUMBER));
			stData.depthStart[i] = cmnString.stringToDouble(value(attrs, START_DEPTH));
			stData.depthEnd[i] = cmnString.stringToDouble(value(attrs, END_DEPTH));
			stData.sFormation[i] = value(attrs, FORMATION);
		}
	}

	/**
	 * A missing attribute gives "", and a present one is trimmed.
	 */
	private static String value(Attributes attrs, String name) {
		String s = attrs.getValue(name);
		return (s == null) ? new String("") : s.trim();
	}
}
