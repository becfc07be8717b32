/*
 * Holds a counted list of bio-stratigraphy entries and their source details, and delete clears
 * each entry before resetting the count.
 */
package horizon.bio;

public class bioStratListStruct {

	public int iSource = -1;
	public String sKGS = "YES";
	public String source = "";
	public String sReference = "";
	public int iCount = 0;

	public bioStratStruct[] stItem = null;

	public void delete() {
		sKGS = null;
		source = null;
		sReference = null;

		// Clear Bio-Stratigraphy Object List
		for (int i = 0; i < iCount; i++) {
			if (stItem[i] != null)
				stItem[i].delete();

			stItem[i] = null;
		}

		iCount = 0;

	}

}
