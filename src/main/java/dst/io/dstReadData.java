/*
 * Builds service addresses from a base and a well key, then reads each one with an XML reader in
 * URL mode, so the parser fetches the address itself. ReadDSTTest adds the parsed test to the list
 * it is given.
 */
package dst.io;

import dst.dstListStruct;
import dst.dstSearchStruct;
import dst.dstStruct;
import dst.dstUtility;

public class dstReadData {
	/**
	 * The service's base address: the system property dst.service, by default the address below.
	 */
	public static String service() {
		// The property is read on every call, so setting it later changes later requests.
		return System.getProperty("dst.service", "https://data.geodata.example/ords/");
	}

	public static dstSearchStruct ReadDSTSearch(String kid) {
		String file = null;
		file = new String(service() + "veltemex.dst_search_pkg.getXML?sKID=" + kid);
		return new ReadDSTSearchXMLFile(ReadDSTSearchXMLFile.URL).Process(file);
	}

	public static dstListStruct ReadDSTTest(String kid, dstListStruct st) {
		String file = null;
		dstStruct stData = null;
		file = new String(service() + "veltemex.dst_test_pkg.getXML?sKID=" + kid);
		// After a failed read, Process returns an empty test, which is still passed with st to
		// dstUtility.add.
		stData = new ReadDSTXMLFile(ReadDSTXMLFile.URL).Process(file);
		return dstUtility.add(stData, st);
	}
	
	public static String[][] ReadCounties() {
		String file = null;
		String[][] county = null;
		file = new String(service() + "veltemex.dst_well_headers_pkg.getCounties");
		county = new ReadCountiesXMLFile(ReadCountiesXMLFile.URL).Process(file);
		return county;
	}

}
