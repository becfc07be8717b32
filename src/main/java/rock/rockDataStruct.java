package rock;

/*****************************************************************************/

/**
 * <p>
 * <code>rockDataStruct</code> holds the rock property values of one depth
 * interval.
 * </p>
 * <p>
 * Unknown double values are marked by dNULL=-999.95 and an unknown
 * lithology code by iLITH_CD=0.
 * </p>
 */

public class rockDataStruct {

	/**
	 * Unknown doubles must be set to exactly this value. print() tests fields with != dNULL, so a
	 * computed value that only comes close to -999.95 counts as known and is printed.
	 */
	public final static double dNULL = -999.95;

	/**
	 * <p>
	 * <code>sKID</code> is a field for KID
	 * </p>
	 */
	public String sKID = "0";

	/**
	 * <p>
	 * <code>sKEY</code> is a field for Key.
	 * </p>
	 */
	public String sKEY = "0";

	/**
	 * <p>
	 * <code>sProprietary</code> is a field for the proprietary flag. It
	 * defaults to Y.
	 * </p>
	 */

	public String sProprietary = "Y";

	/**
	 * <p>
	 * <code>sUNIT</code> is a field for the stratigraphic unit
	 * </p>
	 */
	public String sUNIT = "";

	/**
	 * <p>
	 * <code>sNAME</code> is a field for the stratigraphic name
	 * </p>
	 */
	public String sNAME = "";

	/**
	 * <p>
	 * <code>sENV</code> is a field for the environment
	 * </p>
	 */
	public String sENV = "";

	/**
	 * <p>
	 * <code>sLITHO</code> is a field for the lithofacies
	 * </p>
	 */
	public String sLITHO = "";

	/**
	 * <p>
	 * <code>dTOP</code> is a field for top
	 * </p>
	 */
	public double dTOP = dNULL;

	/**
	 * <p>
	 * <code>dBASE</code> is a field for base
	 * </p>
	 */
	public double dBASE = dNULL;

	/**
	 * <p>
	 * <code>dCORR</code> is a field for correction
	 * </p>
	 */
	public double dCORR = 0.0;

	// ...Porosity

	/**
	 * <p>
	 * <code>dPCORE</code> is a field for CORE POROSITY
	 * </p>
	 */
	public double dPCORE = dNULL;

	/**
	 * <p>
	 * <code>dPPLUG</code> is a field for PLUG POROSITY
	 * </p>
	 */
	public double dPPLUG = dNULL;

	/**
	 * <p>
	 * <code>dP800</code> is a field for POROSITY P800
	 * </p>
	 */
	public double dP800 = dNULL;

	/**
	 * <p>
	 * <code>dPINSI</code> is a field for IN SITU POROSITY
	 * </p>
	 */
	public double dPINSI = dNULL;

	/**
	 * <p>
	 * <code>dPEFF</code> is a field for EFFECTIVE POROSITY
	 * </p>
	 */
	public double dPEFF = dNULL;

	// ...Permeability

	/**
	 * <p>
	 * <code>dKMAX</code> is a field for MAXIMUM PERMEABILITY
	 * </p>
	 */
	public double dKMAX = dNULL;

	/**
	 * <p>
	 * <code>dK90</code> is a field for 90 DEG PERMEABILITY
	 * </p>
	 */
	public double dK90 = dNULL;

	/**
	 * <p>
	 * <code>dKVRT</code> is a field for VERTICAL PERMEABILITY
	 * </p>
	 */
	public double dKVRT = dNULL;

	/**
	 * <p>
	 * <code>dKPLG</code> is a field for PLUG PERMEABILITY
	 * </p>
	 */
	public double dKPLG = dNULL;
	/**
	 * <p>
	 * <code>dKKL</code> is a field for KLINKENBERG PERMEABILITY
	 * </p>
	 */
	public double dKKL = dNULL;

	/**
	 * <p>
	 * <code>dKINSI</code> is a field for IN SITU PERMEABILITY
	 * </p>
	 */
	public double dKINSI = dNULL;

	/**
	 * <p>
	 * <code>dKKLIN</code> is a field for IN SITU KLINKENBERG CORRECTED
	 * PERMEABILITY
	 * </p>
	 */
	public double dKKLIN = dNULL;

	/**
	 * <p>
	 * <code>dKPVRT</code> is a field for VERTICAL PLUG PERMEABILITY
	 * </p>
	 */
	public double dKPVRT = dNULL;

	// ...Saturation

	/**
	 * <p>
	 * dSOIL is a field for OIL SATURATION
	 * </p>
	 */
	public double dSOIL = dNULL;

	/**
	 * <p>
	 * <code>dSW</code> is a field for WATER SATURATION
	 * </p>
	 */
	public double dSW = dNULL;

	// ...Density

	/**
	 * <p>
	 * <code>dGMCC</code> is a field for GRAMS PER CUBIC CENTIMETER
	 * </p>
	 */
	public double dGMCC = dNULL;

	/**
	 * <p>
	 * <code>dRHOD</code> is a density field RHOD
	 * </p>
	 */
	public double dRHOD = dNULL;

	/**
	 * <p>
	 * <code>dRHOW</code> is a density field RHOW
	 * </p>
	 */
	public double dRHOW = dNULL;

	// ...Archie Constants

	/**
	 * <p>
	 * <code>dMAMB</code> is a field for the Archie M constant
	 * </p>
	 */
	public double dMAMB = dNULL;

	/**
	 * <p>
	 * <code>dMINSI</code> is a field for M CONSTANT FOR IN SITU
	 * </p>
	 */
	public double dMINSI = dNULL;

	/**
	 * <p>
	 * <code>dNAMB</code> is a field for the Archie N constant
	 * </p>
	 */
	public double dNAMB = dNULL;

	/**
	 * <p>
	 * <code>dNINSI</code> is a field for N CONSTANT FOR IN SITU
	 * </p>
	 */
	public double dNINSI = dNULL;

	// ...Gamma Ray

	/**
	 * <p>
	 * <code>dGR</code> is a field for 'GR '
	 * </p>
	 */
	public double dGR = dNULL;

	/**
	 * <p>
	 * <code>dCGR</code> is a field for 'CGR'
	 * </p>
	 */
	public double dCGR = dNULL;

	/**
	 * <p>
	 * <code>dPGR</code> is a field for 'PGR'
	 * </p>
	 */
	public double dPGR = dNULL;

	/**
	 * <p>
	 * <code>dTh</code> is a field for 'THOR'
	 * </p>
	 */
	public double dTh = dNULL;

	/**
	 * <p>
	 * <code>dU</code> is a field for 'URAN'
	 * </p>
	 */
	public double dU = dNULL;

	/**
	 * <p>
	 * <code>dK</code> is a field for 'POTA'
	 * </p>
	 */
	public double dK = dNULL;

	/**
	 * <p>
	 * <code>dLIN_1</code> is a field for keyword 'LIN_1'
	 * </p>
	 */
	public double dLIN_1 = dNULL;

	/**
	 * <p>
	 * <code>dLIN_2</code> is a field for keyword 'LIN_2'
	 * </p>
	 */
	public double dLIN_2 = dNULL;

	/**
	 * <p>
	 * <code>dLIN_3</code> is a field for keyword 'LIN_3'
	 * </p>
	 */
	public double dLIN_3 = dNULL;

	/**
	 * <p>
	 * <code>dLIN_4</code> is a field for keyword 'LIN_4'
	 * </p>
	 */
	public double dLIN_4 = dNULL;

	/**
	 * <p>
	 * <code>dLOG_1</code> is a field for keyword 'LOG_1'
	 * </p>
	 */
	public double dLOG_1 = dNULL;

	/**
	 * <p>
	 * <code>dLOG_2</code> is a field for keyword 'LOG_2'
	 * </p>
	 */
	public double dLOG_2 = dNULL;

	/**
	 * <p>
	 * <code>dLOG_3</code> is a field for keyword 'LOG_3'
	 * </p>
	 */
	public double dLOG_3 = dNULL;

	/**
	 * <p>
	 * <code>dLOG_4</code> is a field for keyword 'LOG_4'
	 * </p>
	 */
	public double dLOG_4 = dNULL;

	// ...Other
	/**
	 * <p>
	 * <code>iLITH_CD</code> is a field for LITHOLOGY CODE
	 * </p>
	 */
	public int iLITH_CD = 0;

	/**
	 * <p>
	 * <code>sFracture</code> is a field for fracture
	 * </p>
	 */
	public String sFracture = "";
	// ...Source

	/**
	 * <p>
	 * <code>source</code> is a field for source
	 * </p>
	 */
	public String source = "";

	/**
	 * <p>
	 * <code>sDate</code> is a field for DATE
	 * </p>
	 */
	public String sDate = "";

	/**
	 * <p>
	 * <code>sComments</code> is a field for comments
	 * </p>
	 */
	public String sComments = "";

	/**
	 * <p>
	 * <code>dRHOB</code> is a RHOB
	 * </p>
	 */
	public double dRHOB = dNULL;

	/**
	 * <p>
	 * <code>dNPHI</code> is a NPHI
	 * </p>
	 */
	public double dNPHI = dNULL;

	/*****************************************************************************/

	/**
	 * Releases the string fields when this object is no longer needed.
	 */
	public void delete() {
		// Only the String fields are nulled; the doubles and iLITH_CD keep their values. Do not
		// call print() after delete(), because print() calls length() on these fields and would
		// throw a NullPointerException.
		sKID = null;
		sKEY = null;
		sProprietary = null;
		sUNIT = null;
		sNAME = null;
		sENV = null;
		sLITHO = null;
		sFracture = null;
		source = null;
		sDate = null;
		sComments = null;
	}

	/*****************************************************************************/

	/**
	 * Print out the rock property values
	 */
	public void print() {

		System.out.println("KID: " + sKID + " KEY: " + sKEY + " PUBLIC: " + sProprietary);

		// The outer test skips the whole stratigraphy block when all four strings are empty. Each
		// inner test then prints one line per non-empty field.
		if (sUNIT.length() > 0 || sNAME.length() > 0 || sENV.length() > 0 || sLITHO.length() > 0) {
			if (sUNIT.length() > 0)
				System.out.println(" Stratigraphic Unit: " + sUNIT);
			if (sNAME.length() > 0)
				System.out.println(" Stratigraphic Name: " + sNAME);
			if (sENV.length() > 0)
				System.out.println(" Environment: " + sENV);
			if (sLITHO.length() > 0)
				System.out.println(" Lithofacies : " + sLITHO);
		}

		// Top, base and correction are always printed, even when unset. An unset top or base shows
		// as -999.95, while an unset correction shows as 0.0 because dCORR defaults to 0.0, not
		// dNULL.
		System.out.println("Top: " + dTOP + " Base: " + dBASE + " Correction: " + dCORR);

		// Each property group prints its label only when at least one of its values differs from
		// dNULL. The values share one line, which the closing println ends. For example, with only
		// dPEFF = 12.5 set, the output is "Porosity  PEFF: 12.5".
		if (dPCORE != dNULL || dPPLUG != dNULL || dP800 != dNULL || dPINSI != dNULL || dPEFF != dNULL) {
			System.out.print("Porosity ");
			if (dPCORE != dNULL)
				System.out.print(" PCORE: " + dPCORE);
			if (dPPLUG != dNULL)
				System.out.print(" PPLUG: " + dPPLUG);
			if (dP800 != dNULL)
				System.out.print(" P800: " + dP800);
			if (dPINSI != dNULL)
				System.out.print(" PINSI: " + dPINSI);
			if (dPEFF != dNULL)
				System.out.print(" PEFF: " + dPEFF);
			System.out.println("");
		}

		// This is the same pattern over the eight permeability fields. Any field added to this
		// group must appear in both the outer test and its own inner test.
		if (dKMAX != dNULL || dK90 != dNULL || dKVRT != dNULL || dKPLG != dNULL || dKKL != dNULL || dKINSI != dNULL
				|| dKKLIN != dNULL || dKPVRT != dNULL) {
			System.out.print("Permeability ");
			if (dKMAX != dNULL)
				System.out.print(" KMAX: " + dKMAX);
			if (dK90 != dNULL)
				System.out.print(" K90: " + dK90);
			if (dKVRT != dNULL)
				System.out.print(" KVRT: " + dKVRT);
			if (dKPLG != dNULL)
				System.out.print(" KPLG: " + dKPLG);
			if (dKKL != dNULL)
				System.out.print(" KKL: " + dKKL);
			if (dKINSI != dNULL)
				System.out.print(" KINSI: " + dKINSI);
			if (dKKLIN != dNULL)
				System.out.print(" KKLIN: " + dKKLIN);
			if (dKPVRT != dNULL)
				System.out.print(" KPVRT: " + dKPVRT);
			System.out.println("");
		}

		if (dSOIL != dNULL || dSW != dNULL) {
			System.out.print("Saturation ");
			if (dSOIL != dNULL)
				System.out.print(" SOIL: " + dSOIL);
			if (dSW != dNULL)
				System.out.print(" SW: " + dSW);
			System.out.println("");
		}

		if (dGMCC != dNULL || dRHOD != dNULL || dRHOW != dNULL) {
			System.out.print("Density ");
			if (dGMCC != dNULL)
				System.out.print(" GMCC: " + dGMCC);
			if (dRHOD != dNULL)
				System.out.print(" RHOD: " + dRHOD);
			if (dRHOW != dNULL)
				System.out.print(" RHOW: " + dRHOW);
			System.out.println("");
		}

		if (dMAMB != dNULL || dMINSI != dNULL || dNAMB != dNULL || dNINSI != dNULL) {
			System.out.print("Archie Constants ");
			if (dMAMB != dNULL)
				System.out.print(" MAMB: " + dMAMB);
			if (dMINSI != dNULL)
				System.out.print(" MINSI: " + dMINSI);
			if (dNAMB != dNULL)
				System.out.print(" NAMB: " + dNAMB);
			if (dNINSI != dNULL)
				System.out.print(" NINSI: " + dNINSI);
			System.out.println("");
		}

		// Here only the outer test checks for dNULL, and both values are always printed together.
		// With only dRHOB = 2.65 set, the line reads " dRHOB: 2.65 dNPHI: -999.95".
		if (dRHOB != dNULL || dNPHI != dNULL) {
			System.out.println(" dRHOB: " + dRHOB + " dNPHI: " + dNPHI);
		}

		// A lithology code of 0 is treated as unknown and is not printed.
		if (iLITH_CD != 0 || sFracture.length() > 0) {
			if (iLITH_CD != 0)
				System.out.print("LITH Code: " + iLITH_CD);
			if (sFracture.length() > 0)
				System.out.print(" Fractures: " + sFracture);
			System.out.println("");
		}

		// The comments go on a line of their own after the source and date line. That line is
		// ended even when source and date are both empty, so a record with only comments prints a
		// blank line before "Comments:".
		if (source.length() > 0 || sDate.length() > 0 || sComments.length() > 0) {
			if (source.length() > 0)
				System.out.print("Source: " + source);
			if (sDate.length() > 0)
				System.out.print(" Date: " + sDate);
			System.out.println("");
			if (sComments.length() > 0)
				System.out.println("Comments: " + sComments);
		}

	}

	/*****************************************************************************/

} /* * End of rockDataStruct * */

/*****************************************************************************/
