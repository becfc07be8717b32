/*
 * Holds one fossil record: a name and keys, per-depth abundance arrays, a full taxonomy, and the
 * early and late age details of its range. Abundance levels are int codes from _NONE to _PROFUSE,
 * and each code indexes both sAbundance and _PIXELS. delete nulls every reference field and leaves
 * the numeric fields as they are.
 */
package horizon.bio;

public class bioStratStruct {

  // Constants
	public static final int _NONE = 0;
	public static final int _SPARSE = 1;
	public static final int _PRESENT = 2;
	public static final int _COMMON = 3;
	public static final int _ABUNDANT = 4;
	public static final int _PROFUSE = 5;

	/**
	 * Indexed by the abundance codes above, so _COMMON (3) gives "common".
	 */
	public static final String sAbundance[] = {"none","sparse","present","common","abundant","profuse"};

	/**
	 * Also indexed by the abundance codes, so _COMMON (3) gives 7 and _NONE gives 0.
	 */
	public static final int _PIXELS[] = {0,3,5,7,9,11};

	public String	sKID = "0";
	public String	sKEY= "0";
	public String sName = "";
	public int iRows = 0;
	public String sKEYa[] = null;
	public int iAbundance[] = null;
	public double depthStart[] = null;
	public double depthEnd[] = null;

	public String species = "";
	public String sGenus = "";
	public String sTribe = "";
	public String subfamily = "";
	public String sFamily = "";
	public String superfamily = "";
	public String sInfraorder = "";
	public String suborder = "";
	public String sOrder = "";
	public String superorder = "";
	public String subclass = "";
	public String sClass = "";
	public String superclass = "";
	public String subphylum = "";
	public String sPhylum = "";
	public String superphylum = "";
	public String subkingdom = "";
	public String sKingdom = "";

	public String sAuthor = "";
	public String sFossilID = "10.2.1";
	public String sFossil = "macrofossils";
	public double dFrom = 0;
	public String sKey_e = "";
	public String system_e = "";
	public String series_e = "";
	public String subSystem_e = "";
	public String subSeries_e = "";
	public double dTo = 0;
	public String sKey_l = "";
	public String system_l = "";
	public String series_l = "";
	public String subSystem_l = "";
	public String subSeries_l = "";

	/**
	 * After delete the String and array fields are null, so code that reads them must check for
	 * null, while iRows, dFrom and dTo keep their values.
	 */
	public void delete() {
		sKID = null;
		sKEY = null;
		sName = null;
		sKEYa = null;
		iAbundance = null;
		depthStart = null;
		depthEnd = null;

		species = null;
		sGenus = null;
		sTribe = null;
		subfamily = null;
		sFamily = null;
		superfamily = null;
		sInfraorder = null;
		suborder = null;
		sOrder = null;
		superorder = null;
		subclass = null;
		sClass = null;
		superclass = null;
		subphylum = null;
		sPhylum = null;
		superphylum = null;
		subkingdom = null;
		sKingdom = null;

		sAuthor = null;
		sFossilID = null;
		sFossil = null;
		sKey_e = null;
		system_e = null;
		series_e = null;
		subSystem_e = null;
		subSeries_e = null;
		sKey_l = null;
		system_l = null;
		series_l = null;
		subSystem_l = null;
		subSeries_l = null;
	}

}
