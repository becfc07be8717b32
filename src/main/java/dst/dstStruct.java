/*
 * Holds every value recorded or derived for one drill stem test: header text, unit choices, mud
 * and cushion properties, recovery and gas-rate tables, pressure-time arrays, plot settings and
 * analysis results. All instance fields are public with defaults, so callers read and write them
 * directly. Static index constants address the rows and columns of the two-dimensional arrays, and
 * unit codes select entries in the label and conversion tables. The variable-size arrays start as
 * null and are left for callers to allocate, and delete() nulls every reference field.
 */
package dst;

/**=======================================================================
 * Class Description.
 *=========================================================================
 * <pre>
 * 
 * Purpose:
 *	Container for drill stem test data.
 *
 * Relative Information:
 *	Extends Object
 * </pre>
 *========================================================================*/
public class dstStruct
{
// Constants
    static public final int _NO	                        = 0;
    static public final int _YES	                = 1;

    /**
     * Row indices 0 to 7 into dSummary and ANNOTATION; _ROWS (8) equals both the row count of
     * dSummary and the length of ANNOTATION.
     */
    static public final int _INITIAL_HYDRO		= 0;
    static public final int _FLOW_1			= 1;
    static public final int _SHUT_IN_1			= 2;
    static public final int _END_SHUT_IN_1	        = 3;
    static public final int _FLOW_2			= 4;
    static public final int _SHUT_IN_2			= 5;
    static public final int _END_SHUT_IN_2	        = 6;
    static public final int _FINAL_HYDRO		= 7;
    static public final int _ROWS		        = 8;
    /**
     * Each label is padded with spaces to 19 characters so the labels line up in columnar text
     * when indexed by the row constants above.
     */
    static public final String ANNOTATION[] = {
        "Initial Hydrostatic",
        "Open to Flow 1     ",
        "Shut-in 1          ",
        "End Shut-in 1      ",
        "Open to Flow 2     ",
        "Shut-in 2          ",
        "End Shut-in 2      ",
        "Final Hydrostatic  ",
    };

    /**
     * Column indices within each dSummary row; _COLUMNS (3) matches the inner length of dSummary.
     */
    static public final int _TIME		= 0;
    static public final int _PRESSURE		= 1;
    static public final int _TEMPERATURE	= 2;
    static public final int _COLUMNS		= 3;
// Time Units
    static public final int _SEC		= 0;
    static public final int _MIN		= 1;
    static public final int _HR			= 2;
// Pressure Units
    static public final int _PASCAL		= 0;
    static public final int _BAR		= 1;
    static public final int _ATM_TECH		= 2;
    static public final int _ATM		= 3;
    static public final int _TORR		= 4;
    static public final int _PSI		= 5;
    /**
     * Unit labels indexed by the pressure unit codes _PASCAL (0) through _PSI (5), the same codes
     * used as row and column of _PRESSURE_CONVERSION.
     */
    static public final String PRESSURE_UNITS[] = {
        "Pa",
        "bar",
        "at",
        "atm",
        "Torr",
        "psi",
    };
    /**
     * The row is the source unit and the column the target unit, so value_in_target = value ×
     * _PRESSURE_CONVERSION[from][to]. For example, 2 bar to psi uses row _BAR (1) and column _PSI
     * (5): 2 × 14.5037744 ≈ 29.01 psi. The diagonal is 1, and the entries are rounded, so a round
     * trip may not return the exact starting value.
     */
    static public final double _PRESSURE_CONVERSION[][] = {
//                                Pa,      bar,            at,            atm,        Torr,          psi
/* Pascal (Pa)                */ {	    1,       1E-5,   1.0197E-5,    9.8692E-6,   0.0075006,    0.00014504, },
/* bar (bar)                  */ {	  1E5,          1,      1.0197,      0.98692,      750.06,      14.5037744, },
/* Technical Atmosphere (at)  */ {   98066.5,   0.980665,         1,      0.96784,      735.56,          14.223, },
/* Standard Atmosphere (atm)  */ {  101325.0,   1.01325,        1.0332,            1,      760.0,         14.696, },
/* Torr                       */ { 133.322,     0.001332,     0.0013595,   0.0013158,   1.0,           0.019337, },
/* psi (psi)                  */ { 6895.0,      0.068948,     0.070307,    0.068046,   51.715,          1.0, },
    };
// Temperature Units
    static public final int _DEG_F		= 0;
    static public final int _DEG_C		= 1;
    static public final int _DEG_K		= 2;
    
// Information
    public int    iTime_Unit			= _MIN;     // Seconds, Minutes, Hours
    /**
     * Holds one of the pressure codes; the default _PSI (5) selects the last row or column of
     * _PRESSURE_CONVERSION and the label "psi".
     */
    public int    iPres_Unit			= _PSI;     // Pascal, Bar, Technical Atmosphere, Atmosphere, Torr, psi
    /**
     * Holds one of _DEG_F, _DEG_C or _DEG_K; no conversion table for temperature is kept here.
     */
    public int    iTemp_Unit			= _DEG_F;   // Deg F, Deg C, Deg K
    /**
     * Starts as the string "0", not null or empty, until a caller assigns a key.
     */
    public String sKEY				= "0";
    public String sID				= ""; 
    public double depthStart			= 0.0;
    public double depthEnd			= 0.0;
    public String sFormation			= "";
    /**
     * Takes _NO (0) or _YES (1) rather than a boolean.
     */
    public int    iDeviated			= _NO;
    public double dWhipstock		        = 0.0;
    public String serialNo			= "";
    public String sReading			= "Inside"; // Inside, Outside
    public double dPressure			= 0.0;
    public double depth				= 0.0;
    public double dCapacity			= 0.0;
    public String sDateStart			= "";
    public String sDateEnd			= "";
    public String sDateCalib		        = "";
    public String sTimeOnBtm		        = "";
    public String sTimeOffBtm		        = "";
    public String sTestRemark		        = "";
    public String sCompany			= "Trilobite";
    public String sTestType			= "Conventional Bottom Hole";
    public String sTester			= "";
    public String sUnitNo			= "";
    public double diameter_hole		        = 7.88;
    public String sCondition_hole		= "";       // Good, Fair, Poor
    /**
     * Eight rows by three columns, addressed as dSummary[event][quantity]. For example,
     * dSummary[_SHUT_IN_1][_PRESSURE] is row 2, column 1.
     */
    public double dSummary[][]		        = {{0.0, 0.0, 0.0},
                                                   {0.0, 0.0, 0.0},
                                                   {0.0, 0.0, 0.0},
                                                   {0.0, 0.0, 0.0},
                                                   {0.0, 0.0, 0.0},
                                                   {0.0, 0.0, 0.0},
                                                   {0.0, 0.0, 0.0},
                                                   {0.0, 0.0, 0.0}}; // Time, Pressure, Temperature

// Mud Properties
    public String sMudType			= "";
    public double dMudWeight		        = 0.0;
    public double dViscosity		        = 0.0;
    public double dWaterLoss		        = 0.0;
    public double dOHM_M			= 0.0;
    public double dSalinity			= 0.0;
    public double dFilterCake		        = 0.0;

// Hydrocarbon Sample Description
    public String sCushionType		        = "";
    public double dCushionLength		= 0.0;
    public double dCushionVolume		= 0.0;
    public String sGasCushionType		= "";
    public double dGasCushionPres		= 0.0;
    public double dOil_API			= 0.0;

    public double dWaterSalinity		= 0.0;

// Samples
    public int iRecovery			= 0;
    public int jRecovery			= 3;
    public String sRecovery[][]			= null;

// Recovery Description
    public double dLength			= 0.0;
    public double dVolume			= 0.0;
    public String sComments			= "";
// Gas Rates
    static public final int _FLOW_PERIOD	= 0;
    static public final int _TIME_MIN		= 1;
    static public final int _CHOKE_IN		= 2;
    static public final int _PRESSURE_GAS	= 3;
    static public final int _GAS_RATE		= 4;
    /**
     * iGasRates starts at 0 and dGasRates at null until a caller fills them.
     */
    public int iGasRates			= 0;
    public int jGasRates			= 5;
    public double dGasRates[][]			= null;

// Instrumentation Data
    static public final int _FLUID_DST		= 0;
    static public final int _GAS_DST		= 1;
    static public final int _TEMP_DST		= 2;
    public int iDSTType				= _FLUID_DST;       // Fluid, Gas, Temp
    public int iDSTTypeFlow			= _TEMP_DST;        // Fluid, Gas, Temp
    /**
     * Each count starts at 0 beside a null array of the matching name; only the caller keeps a
     * count and its array consistent.
     */
    public int iShut_In_1			= 0;	
    public int iShut_In_2			= 0;	
    public double dShut_In_1[][]		= null;
    public double dShut_In_2[][]		= null;

    public int iFlow_1			        = 0;	
    public int iFlow_2			        = 0;	
    public double dFlow_1[][]		        = null;
    public double dFlow_2[][]		        = null;

    /**
     * iData starts at 0 while data is null.
     */
    public int iData				= 0;	
    public double data[][]			= null;

    public String sTitle1			= "";
    public String sTitle2			= "";
    public String sTitle3			= "";
    /**
     * Defaults to one log cycle; the axis bounds below start at 0.0, so a plot needs them set
     * before use.
     */
    public int    iXCycles			= 1;	                    // # of Log cycles x-axis
    public double dXMaximum			= 0.0;
    public double dXMinimum			= 0.0;
    public String sXAxis			= "";		            //Log Time elapsed [Hours]
    public double dYMaximum			= 0.0;
    public double dYMinimum			= 0.0;
    public double dYIncrement		        = 0.0;
    public String sYAxis			= "";		            //Pressure [bar]

// Analysis
    public int lpt1				= 0;
    public int upt1				= 0;
    public double P1				= 0.0;
    public double m1				= 0.0;
    public int lpt2				= 0;
    public int upt2				= 0;
    public double P2				= 0.0;
    public double m2				= 0.0;
    public int lpt1f			        = 0;
    public int upt1f			        = 0;
    public double P1f				= 0.0;
    public double m1f				= 0.0;
    public int lpt2f			        = 0;
    public int upt2f			        = 0;
    public double P2f				= 0.0;
    public double m2f				= 0.0;
    public double mu				= 0.0;		            // Viscosity
    public double beta				= 0.0;		            // Compressibility
    public double h				        = 0.0;		            // Formation Thickness
    public double Tf				= 0.0;		            //Horner Time
    public double phi				= 0.0;		            // Porosity
    public double c				        = 0.0;		            // Total Compressibility
    public double rw				= 0.0;		            // Wellbore Radius
    public double re				= 0.0;		            // External Radius to Limit Transient flow
    public double Z				        = 0.0;
    public double degF				= 0.0;
    public double G				        = 0.0;		            // Specific Gravity
    public double q				        = 0.0;		            // Effective Flow Rate
    public double K				        = 0.0;		            // Permeability Horner Unbounded
    public double KHU				= 0.0;		            // unbounded KH postulate KH
    public double KH				= 0.0;		            // Permeability-Height Product
    public double DR				= 0.0;		            // Damage Ratio
    public double EDR				= 0.0;		            // Effective Drainage Radius
    public double S				        = 0.0;		            // Skin or Damage Ratio
    public double PI				= 0.0;		            // Productivity Index
    public double RI				= 0.0;		            // Conventional Impairment Factor  (ratio of expected due pressure drop to actual due Pressure Drop)
    public double qs				= 0.0;		            // Stabilized Flow Rate
    public double qAOF				= 0.0;		            // Absolute Open Flow Rate
    public double Pwfc				= 0.0;		            // Stabilized Bottomhole Pressure
    public double dPt				= 0.0;		            // Total Pressure Difference
    public double dPs				= 0.0;		            // Skin Pressure Drop

    /**
     * Sets every String and array instance field to null. Primitive fields, such as the counts,
     * unit codes and analysis values, keep their values, and static tables are untouched. After
     * this call, indexing dSummary or any data array throws NullPointerException, so the object
     * should not be read again.
     */
    public void delete()
    {
	// The key is cleared along with the descriptive text, so the object can no longer be matched
	// by sKEY.
	sKEY    = null;
	sID	= null; 
	sFormation = null;
        serialNo   = null;
        sReading   = null;
        sDateStart = null;
        sDateEnd   = null;
        sDateCalib = null;
        sTimeOnBtm = null;
        sTimeOffBtm= null;
        sTestRemark = null;
        sCompany   = null;
        sTestType  = null;
        sTester    = null;
        sUnitNo    = null;
	sCondition_hole		= null;
	// With dSummary null, lookups by the row constants such as _INITIAL_HYDRO no longer work on
	// this object.
	dSummary = null;

// Mud Properties
	sMudType = null;
// Hydrocarbon Sample Description
	sCushionType = null;
	sGasCushionType = null;

// Samples
	sRecovery = null;

// Recovery Description
	sComments = null;

// Gas Rates
	dGasRates = null;

// Instrumentation Data
	dShut_In_1 = null;
	// The counts iShut_In_1, iShut_In_2, iFlow_1 and iFlow_2 are left as they were while their
	// arrays become null.
	dShut_In_2 = null;
	dFlow_1 = null;
	dFlow_2 = null;
	// iData keeps its value even though data is now null.
	data = null;
        sTitle1 = null;
        sTitle2 = null;
        sTitle3 = null;
        sXAxis = null;
        sYAxis = null;
    }
}
