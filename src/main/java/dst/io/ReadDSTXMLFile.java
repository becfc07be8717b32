/*
 * Reads one drill stem test from XML with SAX into a dstStruct, and takes every value from element
 * attributes and none from element text. Read picks a source by the type given to the constructor:
 * a local file, an address, or a POST response that may be gzip compressed. It then hands the
 * stream to the parser with this object as handler. startElement notes which section is open,
 * sizes the arrays from a records attribute and copies each attribute into fields through
 * ParseData. endElement stores the buffered row, gas reading or measured point, and Process wraps
 * Read and returns the result or, after an error, an empty test.
 */
package dst.io;

import cmn.cmnString;

import dst.dstStruct;
import dst.dstUtility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class ReadDSTXMLFile extends DefaultHandler {
	/**
	 * Source kinds for iType. Read treats any value other than FILE, URL or SERVER as SERVER_ZIP.
	 */
	public static final int FILE = 0;
	public static final int URL = 1;
	public static final int SERVER = 2;
	public static final int SERVER_ZIP = 3;
	private int iType = FILE;
	// Root element
	public static final String ROOTNAME = "test";
	// Main Elements
	public static final String RECORDS = "records";
	public static final String PARAMETERS = "parameters";
	public static final String KID = "kid";
	public static final String WELL_KID = "well_kid";
	public static final String TEST_NAME = "test_name";
	public static final String TEST_NUMBER = "test_no";
	public static final String TEST_DATE = "test_date";
	public static final String TEST_TIME = "test_time";
	public static final String TEMP_UNIT = "temp_unit";
	public static final String PSIG_UNIT = "psi_unit";
	public static final String START_DEPTH = "strt_depth";
	public static final String END_DEPTH = "stop_depth";
	public static final String NETPAY = "netpay";
	public static final String FORMATION = "formation";
	public static final String TEST_TYPE = "test_type";
	public static final String BLOW_DESC = "blow_desc";
	public static final String HOLE_SIZE = "hole_size";
	public static final String COLLAR_DIAM = "collar_diam";
	public static final String COLLAR_LEN = "collar_len";
	public static final String PIPE_DIAM = "pipe_diam";
	public static final String PIPE_LEN = "pipe_len";
	public static final String BOTTOM_TEMP = "bottom_temp";
	public static final String POROSITY = "porosity";
	public static final String SAMPLES = "samples";
	public static final String GAS_RECOVER = "gas_recover";
	public static final String COMMENTS = "comments";
	public static final String SOURCE = "source";
	public static final String ERROR = "error";
	// Section Elements
	public static final String RECOVERY = "recovery";
	public static final String ROW_NO = "row";
	public static final String VALUE = "value";
	public static final String DESC = "desc";
	public static final String GAS_RATES = "gas_rates";
	public static final String GAS = "gas";
	public static final String SAMPLE_NO = "no";
	public static final String FLOW_NO = "flow";
	/**
	 * TIME and MINUTES share the name "min", so ParseData sets both dMin and dTime from one
	 * attribute, whatever section is open.
	 */
	public static final String TIME = "min";
	public static final String ORIFICE = "ori";
	public static final String PSI = "psi";
	public static final String H2O = "h2o";
	public static final String GAS_RATE = "rate";
	public static final String DATA = "data";
	public static final String MEASURED = "measured";
	public static final String MINUTES = "min";
	public static final String PSIG = "psig";
	public static final String DEG_F = "degf";
	public static final String STATUS = "status";
	// Section Identifiers
	public static final int _TEST = 0;
	/**
	 * Values for iData. Each matching start tag sets it and no end tag restores it, so it names
	 * the last section opened.
	 */
	public static final int _PARAMETER = 1;
	public static final int _RECOVERY = 2;
	public static final int _ROW = 3;
	public static final int _GAS_RATE = 4;
	public static final int _GAS = 5;
	public static final int _DATA = 6;
	public static final int _MEASURED = 7;
	private int iData = _TEST;
	/**
	 * Row buffers are filled from attributes and stored at the end tag. dValue and sDesc are not
	 * cleared between rows, so a row lacking one of those attributes keeps the previous row's
	 * value.
	 */
	private double dValue = 0.0;
	private String sDesc = new String("");
	/**
	 * Each counter lets only the first point of its phase set the starting summary row.
	 */
	private int iFlow1 = 0;
	private int iShut1 = 0;
	private int iFlow2 = 0;
	private int iShut2 = 0;
	private double dTime = 0.0;
	private double dPSIG = 0.0;
	private double dDEG_F = 0.0;
	/**
	 * status is not cleared between measured elements, so a point without a status attribute takes
	 * the previous point's phase.
	 */
	private String status = new String("");
	private double dPeriod = 0.0;
	private double dMin = 0.0;
	private double dChoke = 0.0;
	private double dPSI = 0.0;
	private double dRATE = 0.0;
	/**
	 * Next free slot in whichever of the recovery, gas rate or measured arrays is being filled. It
	 * is reset to 0 when that section opens.
	 */
	private int iCount = -1;
	/**
	 * Capacity taken from the section's records attribute. endElement stores a row only while
	 * iCount is below it, so extra rows are dropped instead of overflowing.
	 */
	private int iRecords = 0;
	/**
	 * Built up across the whole parse and returned by Process.
	 */
	private dstStruct stData = new dstStruct();
	//
	private int iError = 0;
	/**
	 * Set only by setError, together with iError = -1; neither is cleared here.
	 */
	private String sError = new String("");

	public ReadDSTXMLFile() {
		iType = FILE;
	}

	public ReadDSTXMLFile(int _iType) {
		iType = _iType;
	}

	/**
	 * A read or parse error is kept for GetErrorID and GetError, and gives an empty test rather
	 * than the part read before it.
	 */
	public dstStruct Process(String file) {
		Read(file);
		if (iError != 0)
			stData = new dstStruct();
		// Runs on both the parsed result and the empty one.
		stData = dstUtility.parseData(stData);
		return stData;
	}

	public void Read(String file) {
		// Create a factory
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Validation combined with error() rethrowing makes any validation error end the parse.
		factory.setValidating(true);
		// Do not resolve external entities
		try {
			// Each feature is set in its own try, so a parser that rejects one still gets the
			// others.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		}
		catch (Exception _e) {
			// Feature not supported by this parser
		}
		try {
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (Exception _e) {
			// Feature not supported by this parser
		}
		try {
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		catch (Exception _e) {
			// Feature not supported by this parser
		}
		try {
			factory.setXIncludeAware(false);
		}
		catch (Exception _e) {
			// Feature not supported by this parser
		}

		// Create a parser from this factory
		try {
			// A ParserConfigurationException from this call reaches the outer catch for every
			// source kind.
			SAXParser parser = factory.newSAXParser();

			// Only FILE lets parse exceptions reach the outer catches. The other kinds catch them
			// inside, print the exception and keep it as the error.
			if (iType == ReadDSTXMLFile.FILE)
				parser.parse(new File(file), this);
			else if (iType == ReadDSTXMLFile.URL)
				try {
					// InputSource takes the string as a system id, so the parser opens the address
					// itself.
					parser.parse(new InputSource(file), this);
				}
				catch (Exception _e) {
					System.err.println(_e);
					setError(_e);
				}
			else if (iType == ReadDSTXMLFile.SERVER)
				try {
					URL url = new URL(file);
					HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
					// The POST sends no body; only the response stream is parsed.
					urlc.setDoOutput(true);
					urlc.setDoInput(true);
					urlc.setRequestMethod("POST");
					// try-with-resources closes the stream before finally disconnects the
					// connection.
					try (InputStream is = urlc.getInputStream()) {
						parser.parse(new InputSource(is), this);
					}
					finally {
						urlc.disconnect();
					}
				}
				catch (Exception _e) {
					System.err.println(_e);
					setError(_e);
				}
			else
				try {
					URL url = new URL(file);
					HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
					urlc.setDoOutput(true);
					urlc.setDoInput(true);
					urlc.setRequestMethod("POST");
					// The response must be gzip data; otherwise an IOException is thrown and kept as
					// the error.
					try (GZIPInputStream is = new GZIPInputStream(urlc.getInputStream())) {
						parser.parse(new InputSource(is), this);
					}
					finally {
						urlc.disconnect();
					}
				}
				catch (Exception _e) {
					System.err.println(_e);
					setError(_e);
				}
		}
		catch (SAXParseException spe) {
			// Error generated by the parser
			System.out.println("\n** Parsing error" + ", line " + spe.getLineNumber() + ", uri " + spe.getSystemId());
			System.out.println("   " + spe.getMessage());
			// Use the contained exception, if any
			Exception x = spe;
			// Prints the stack of the wrapped cause when there is one, but setError keeps the
			// outer exception's text.
			if (spe.getException() != null)
				x = spe.getException();
			x.printStackTrace();
			setError(spe);
		}
		catch (SAXException sxe) {
			// Error generated by this application or by the parser
			Exception x = sxe;
			if (sxe.getException() != null)
				x = sxe.getException();
			x.printStackTrace();
			setError(sxe);
		}
		catch (ParserConfigurationException pce) {
			// Parser with specified options can't be built
			pce.printStackTrace();
			setError(pce);
		}
		catch (IOException ioe) {
			// I/O error
			ioe.printStackTrace();
			setError(ioe);
		}
	}

	private void setError(Exception e) {
		// GetErrorID reports this -1, and Process checks it to drop the partial result.
		iError = -1;
		sError = new String(e.toString());
	}
	//===========================================================
	// SAX DocumentHandler methods
	//===========================================================

	public void setDocumentLocator(Locator l) {
	}

	public void startDocument() throws SAXException {
	}

	public void endDocument() throws SAXException {
	}

	/**
	 * Each name is tested on its own before the attribute loop, so iData already names this
	 * element's section when its records attribute sizes an array.
	 */
	public void startElement(String namespaceURI, String sName, String qName, Attributes attrs) throws SAXException {
		String eName = sName; // element name
		// When the parser gives no local name, the qualified name is used.
		if ("".equals(eName)) eName = qName; // namespaceAware = false

		// Data Elements
		if (eName.equals(ROOTNAME))
			iData = _TEST;
		if (eName.equals(PARAMETERS))
			iData = _PARAMETER;
		if (eName.equals(RECOVERY)) {
			iData = _RECOVERY;
			iCount = 0;
			iRecords = 0;
		}
		if (eName.equals(ROW_NO))
			iData = _ROW;
		if (eName.equals(GAS_RATES)) {
			iData = _GAS_RATE;
			iCount = 0;
			iRecords = 0;
		}
		// A gas element's fields start at zero, so a missing attribute stores 0 rather than the
		// previous reading.
		if (eName.equals(GAS)) {
			iData = _GAS;
			dPeriod = 0.0;
			dMin = 0.0;
			dChoke = 0.0;
			dPSI = 0.0;
			dRATE = 0.0;
		}
		if (eName.equals(DATA)) {
			iData = _DATA;
			iCount = 0;
			iRecords = 0;
		}
		if (eName.equals(MEASURED))
			iData = _MEASURED;
		if (attrs != null)
			for (int i = 0; i < attrs.getLength(); i++) {
				String aName = attrs.getLocalName(i); // Attr name
				if ("".equals(aName)) aName = attrs.getQName(i);
				String aValue = new String(attrs.getValue(i));
				aValue = removeExcess(aValue);
				// Setup Array Boundires
				if (aName.equals(RECORDS) && cmnString.isNumeric(aValue.trim())) {
					// Example: records="4" inside recovery gives a 4 by 3 array whose rows start
					// as "0.0", "", "0.0".
					iRecords = cmnString.stringToInt(aValue.trim());
					switch (iData) {
						case _RECOVERY:
							stData.iRecovery = iRecords;
							stData.jRecovery = 3;
							stData.sRecovery = new String[iRecords][3];
							for (int m = 0; m < stData.iRecovery; m++)
								for (int n = 0; n < stData.jRecovery; n++)
									if (n == 1)
										stData.sRecovery[m][n] = new String("");
									else
										stData.sRecovery[m][n] = new String("0.0");
							break;
						case _GAS_RATE:
							stData.iGasRates = iRecords;
							stData.jGasRates = 5;
							stData.dGasRates = new double[iRecords][5];
							// Any gas rate record marks the test as a gas test.
							if (iRecords > 0)
								stData.iDSTType = dstStruct._GAS_DST;
							for (int m = 0; m < stData.iGasRates; m++)
								for (int n = 0; n < stData.jGasRates; n++)
									stData.dGasRates[m][n] = 0.0;
							break;
						case _DATA:
							// New rows start at zero from array creation. Only data is sized with
							// _COLUMNS columns.
							stData.data = new double[iRecords][dstStruct._COLUMNS];
							break;
					}
				}
				// Every attribute of every element goes through ParseData, including records
				// itself, which matches no name there.
				stData = ParseData(aName, aValue.trim(), stData);
			}
	}

	public void endElement(String namespaceURI, String sName, String qName) throws SAXException {
		// End tags are matched by qualified name only.
		String eName = qName; // element name
		// Data Elements
		if (eName.equals(ROOTNAME)) {
		}
		if (eName.equals(PARAMETERS)) {
		}
		if (eName.equals(RECOVERY)) {
		}
		if (eName.equals(ROW_NO)) {
			// A row named "Total Fluid" or "Salinity (PPM)" sets dVolume or dSalinity, and drill
			// collar and drill pipe rows are dropped; none of these uses a slot. Any other row
			// fills the next slot, and iRecovery shrinks to the number of rows stored. Example:
			// records="3" with a Total Fluid row and two others gives dVolume plus iRecovery = 2.
			if (iCount < iRecords) {
				// Qualify
				if (sDesc.equals("Total Fluid"))
					stData.dVolume = dValue;
				else if (sDesc.equals("Salinity (PPM)"))
					stData.dSalinity = dValue;
				else if (sDesc.equals("Fluid in Drill Collars") || sDesc.equals("Fluid in Drill Pipe")) {
				}
				else {
					// Add to list
					stData.sRecovery[iCount][0] = new String("0.0");
					stData.sRecovery[iCount][1] = new String(sDesc);
					stData.sRecovery[iCount][2] = new String("" + dValue);
					iCount++;
					stData.iRecovery = iCount;
				}
			}
		}
		if (eName.equals(GAS)) {
			// iGasRates ends as the count actually stored, which can be below records.
			if (iCount < iRecords) {
				stData.dGasRates[iCount][dstStruct._FLOW_PERIOD] = dPeriod;
				stData.dGasRates[iCount][dstStruct._TIME_MIN] = dMin;
				stData.dGasRates[iCount][dstStruct._CHOKE_IN] = dChoke;
				stData.dGasRates[iCount][dstStruct._PRESSURE_GAS] = dPSI;
				stData.dGasRates[iCount][dstStruct._GAS_RATE] = dRATE;
				iCount++;
				stData.iGasRates = iCount;
			}
		}
		if (eName.equals(DATA)) {
		}
		if (eName.equals(MEASURED)) {
			// A point is stored in data only while room remains. The summary rows below are set
			// from status even when the point was not stored.
			if (iCount < iRecords) {
				stData.data[iCount][dstStruct._TIME] = dTime;
				stData.data[iCount][dstStruct._PRESSURE] = dPSIG;
				stData.data[iCount][dstStruct._TEMPERATURE] = dDEG_F;
				iCount++;
				stData.iData = iCount;
			}
			// Later INITIAL_HYDRO and FINAL_HYDRO points overwrite earlier ones, so the last one
			// wins.
			if (status.equals("INITIAL_HYDRO")) {
				stData.dSummary[dstStruct._INITIAL_HYDRO][dstStruct._TIME] = dTime;
				stData.dSummary[dstStruct._INITIAL_HYDRO][dstStruct._PRESSURE] = dPSIG;
				stData.dSummary[dstStruct._INITIAL_HYDRO][dstStruct._TEMPERATURE] = dDEG_F;
			}
			if (status.equals("INITIAL_FLOW") && iFlow1 == 0) {
				stData.dSummary[dstStruct._FLOW_1][dstStruct._TIME] = dTime;
				stData.dSummary[dstStruct._FLOW_1][dstStruct._PRESSURE] = dPSIG;
				stData.dSummary[dstStruct._FLOW_1][dstStruct._TEMPERATURE] = dDEG_F;
				iFlow1++;
			}
			// Example: three INITIAL_SHUT_IN points at 10, 20 and 30 minutes put 10 in _SHUT_IN_1
			// and 30 in _END_SHUT_IN_1.
			if (status.equals("INITIAL_SHUT_IN")) {
				if (iShut1 == 0) {
					stData.dSummary[dstStruct._SHUT_IN_1][dstStruct._TIME] = dTime;
					stData.dSummary[dstStruct._SHUT_IN_1][dstStruct._PRESSURE] = dPSIG;
					stData.dSummary[dstStruct._SHUT_IN_1][dstStruct._TEMPERATURE] = dDEG_F;
					iShut1++;
				}
				stData.dSummary[dstStruct._END_SHUT_IN_1][dstStruct._TIME] = dTime;
				stData.dSummary[dstStruct._END_SHUT_IN_1][dstStruct._PRESSURE] = dPSIG;
				stData.dSummary[dstStruct._END_SHUT_IN_1][dstStruct._TEMPERATURE] = dDEG_F;
			}
			if (status.equals("FINAL_FLOW") && iFlow2 == 0) {
				stData.dSummary[dstStruct._FLOW_2][dstStruct._TIME] = dTime;
				stData.dSummary[dstStruct._FLOW_2][dstStruct._PRESSURE] = dPSIG;
				stData.dSummary[dstStruct._FLOW_2][dstStruct._TEMPERATURE] = dDEG_F;
				iFlow2++;
			}
			if (status.equals("FINAL_SHUT_IN")) {
				if (iShut2 == 0) {
					stData.dSummary[dstStruct._SHUT_IN_2][dstStruct._TIME] = dTime;
					stData.dSummary[dstStruct._SHUT_IN_2][dstStruct._PRESSURE] = dPSIG;
					stData.dSummary[dstStruct._SHUT_IN_2][dstStruct._TEMPERATURE] = dDEG_F;
					iShut2++;
				}
				stData.dSummary[dstStruct._END_SHUT_IN_2][dstStruct._TIME] = dTime;
				stData.dSummary[dstStruct._END_SHUT_IN_2][dstStruct._PRESSURE] = dPSIG;
				stData.dSummary[dstStruct._END_SHUT_IN_2][dstStruct._TEMPERATURE] = dDEG_F;
			}
			if (status.equals("FINAL_HYDRO")) {
				stData.dSummary[dstStruct._FINAL_HYDRO][dstStruct._TIME] = dTime;
				stData.dSummary[dstStruct._FINAL_HYDRO][dstStruct._PRESSURE] = dPSIG;
				stData.dSummary[dstStruct._FINAL_HYDRO][dstStruct._TEMPERATURE] = dDEG_F;
			}
		}
	}

	/**
	 * Text content is ignored, because the format carries all its data in attributes.
	 */
	public void characters(char buf[], int offset, int len) throws SAXException {
	}

	public void ignorableWhitespace(char buf[], int offset, int len) throws SAXException {
	}

	public void processingInstruction(String target, String data) throws SAXException {
	}
	//===========================================================
	// SAX ErrorHandler methods
	//===========================================================

	// treat validation errors as fatal
	public void error(SAXParseException e) throws SAXParseException {
		// fatalError is left to DefaultHandler, which also throws.
		throw e;
	}

	// dump warnings too
	public void warning(SAXParseException err) throws SAXParseException {
		// Warnings are printed and parsing goes on.
		System.out.println("** Warning" + ", line " + err.getLineNumber() + ", uri " + err.getSystemId());
		System.out.println("   " + err.getMessage());
	}
	//===========================================================
	// Helper Methods
	//===========================================================

	private String removeExcess(String str) {
		// Drops a character only when both it and the character before it are spaces, and always
		// drops a leading space. Example: "  a  b  " becomes "a b ", and the caller's trim then
		// removes the trailing space.
		String newstr = new String("");
		char last = ' ';
		char[] chars = str.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (i == 0)
				last = chars[i];
			if (last != ' ')
				newstr = new String(newstr + chars[i]);
			else if (last == ' ' && chars[i] != ' ')
				newstr = new String(newstr + chars[i]);
			last = chars[i];
		}
		return newstr;
	}

	/**
	 * Matches the attribute name against each known name in turn. Test-level fields go straight
	 * into the given struct, which is also returned, while section values go into the row buffers.
	 * Non-numeric text for a numeric name leaves the old value.
	 */
	private dstStruct ParseData(String aName, String aValue, dstStruct stData) {
		// Begin Parsing
		if (aName.equals(KID))
			stData.sKEY = new String(aValue);
		if (aName.equals(WELL_KID)) { }
		if (aName.equals(TEST_NAME))
			stData.serialNo = new String(aValue);
		// Example: test_no "3" gives sID "DST 3".
		if (aName.equals(TEST_NUMBER))
			stData.sID = new String("DST " + aValue);
		if (aName.equals(TEST_DATE))
			stData.sDateStart = new String(aValue);
		// test_time is appended to whatever sDateStart holds, so date D and time T give "D-T" when
		// test_date comes first.
		if (aName.equals(TEST_TIME))
			stData.sDateStart = new String(stData.sDateStart + "-" + aValue);
		if (aName.equals(TEMP_UNIT)) { }
		if (aName.equals(PSIG_UNIT)) { }
		if (aName.equals(START_DEPTH) && cmnString.isNumeric(aValue))
			stData.depthStart = cmnString.stringToDouble(aValue);
		if (aName.equals(END_DEPTH) && cmnString.isNumeric(aValue))
			stData.depthEnd = cmnString.stringToDouble(aValue);
		if (aName.equals(NETPAY)) { }
		if (aName.equals(FORMATION))
			stData.sFormation = new String(aValue);
		if (aName.equals(TEST_TYPE))
			stData.sTestType = new String(aValue);
		if (aName.equals(BLOW_DESC))
			stData.sTestRemark = new String(aValue);
		if (aName.equals(HOLE_SIZE) && cmnString.isNumeric(aValue))
			stData.diameter_hole = cmnString.stringToDouble(aValue);
		if (aName.equals(COLLAR_DIAM)) { }
		if (aName.equals(COLLAR_LEN)) { }
		if (aName.equals(PIPE_DIAM)) { }
		if (aName.equals(PIPE_LEN)) { }
		if (aName.equals(BOTTOM_TEMP)) { }
		if (aName.equals(POROSITY)) { }
		if (aName.equals(SAMPLES)) { }
		if (aName.equals(GAS_RECOVER)) { }
		if (aName.equals(COMMENTS)) { }
		if (aName.equals(SOURCE))
			stData.sCompany = new String(aValue);
		if (aName.equals(ERROR)) { }
		if (aName.equals(VALUE) && cmnString.isNumeric(aValue))
			dValue = cmnString.stringToDouble(aValue);
		if (aName.equals(DESC))
			sDesc = new String(aValue);
		if (aName.equals(SAMPLE_NO)) { }
		if (aName.equals(FLOW_NO) && cmnString.isNumeric(aValue))
			dPeriod = cmnString.stringToDouble(aValue);
		if (aName.equals(TIME) && cmnString.isNumeric(aValue))
			dMin = cmnString.stringToDouble(aValue);
		if (aName.equals(ORIFICE) && cmnString.isNumeric(aValue))
			dChoke = cmnString.stringToDouble(aValue);
		if (aName.equals(PSI) && cmnString.isNumeric(aValue))
			dPSI = cmnString.stringToDouble(aValue);
		if (aName.equals(H2O)) { }
		if (aName.equals(GAS_RATE) && cmnString.isNumeric(aValue))
			dRATE = cmnString.stringToDouble(aValue);
		if (aName.equals(MINUTES) && cmnString.isNumeric(aValue))
			dTime = cmnString.stringToDouble(aValue);
		if (aName.equals(PSIG) && cmnString.isNumeric(aValue))
			dPSIG = cmnString.stringToDouble(aValue);
		if (aName.equals(DEG_F) && cmnString.isNumeric(aValue))
			dDEG_F = cmnString.stringToDouble(aValue);
		if (aName.equals(STATUS))
			status = new String(aValue);
		return stData;
	}

	/**
	 * Shifts summary times so the INITIAL_HYDRO point sits at 0, and shifts each shut-in series so
	 * its first point sits at 0. Example: a hydro point at 5 minutes and a first flow point at 12
	 * become 0 and 7.
	 */
	public void normalize() {
		int i = 0;
		double diff = 0.0;
		if (stData != null) {
			diff = stData.dSummary[dstStruct._INITIAL_HYDRO][dstStruct._TIME];
			// Summary
			for (i = 0; i < dstStruct._ROWS; i++)
				stData.dSummary[i][dstStruct._TIME] = stData.dSummary[i][dstStruct._TIME] - diff;
			// Time
			if (stData.iShut_In_1 > 0) {
				// A shut-in series is shifted only when it holds points. Its arrays are dstStruct
				// fields that this class's parsing never writes.
				diff = stData.dShut_In_1[0][dstStruct._TIME];
				for (i = 0; i < stData.iShut_In_1; i++)
					stData.dShut_In_1[i][dstStruct._TIME] = stData.dShut_In_1[i][dstStruct._TIME] - diff;
			}
			if (stData.iShut_In_2 > 0) {
				diff = stData.dShut_In_2[0][dstStruct._TIME];
				for (i = 0; i < stData.iShut_In_2; i++)
					stData.dShut_In_2[i][dstStruct._TIME] = stData.dShut_In_2[i][dstStruct._TIME] - diff;
			}
		}
	}

	/**
	 * 0 until a read fails, then -1.
	 */
	public int GetErrorID() {
		return iError;
	}

	public String GetError() {
		return sError;
	}
}
