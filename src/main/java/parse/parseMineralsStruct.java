package parse;

/**
 * Per-mineral names plus physical and log properties, all starting at zero.
 */
public class parseMineralsStruct 
{
    public String sName = "";
    public String sGroup = "";
    public String sClass = "";
    public String sFormula = "";
    public String sOccurrence = "";

    /**
     * Numeric fields are not reset by delete, so a deleted entry still reports its last values.
     */
    public int id = 0;
    public double dMolWt = 0.0;     // Molecular weight
    public double dRHOB = 0.0;      // Bulk density (g/cc)
    public double dRHOE = 0.0;      // Electron density (e/cc x 10^23)
    public double dRHOL = 0.0;      // TNPH calculated bulk density (???)
    public double dPECalc = 0.0;    // Photoelectric cross section, calculated (barns/electron)
    public double dPE = 0.0;        // simulated LDT-Z PEF (barns/electron)
    public double dU = 0.0;         // calculated volume cross section (barns/cc)
    public double dSigmaCalc = 0.0; // Thermal neutron absorption cross section, calculated (C.U.)
    public double dSigma = 0.0;     // simulated TNPH SIGM (C.U.)
    public double dLs = 0.0;        // thermal neutron scattering length (cm)
    public double dLd = 0.0;        // thermal neutron diffusion length (cm)
    public double dCNLCalc = 0.0;   // neutron porosity, calculated (%)
    public double dCNL = 0.0;       // simulated TNPH CNL (%)
    public double dCNL_TCalc = 0.0; // neutron porosity to tool, calculated (%)
    public double dCNL_T = 0.0;     // simulated TNPH CNL_T
    /**
     * Unit is given as E+10 dyne/cm^2, so a stored 3.5 means 3.5 x 10^10 dyne/cm^2.
     */
    public double dBulk = 0.0;      // compressibility (E+10 10^10 dyne/cm^2)
    public double dShear = 0.0;     // shear modulus (E+10 dyne/cm^2)
    public double dt_comp = 0.0;    // compressional travel time (??)
    public double dt_shear = 0.0;   // shear travel time (microseconds?) vs (us/ft)
    public double dPoisson = 0.0;   // Poisson's ratio
    public double dEPT = 0.0;       // measure of elastic properties and performance
    public double dRhomaa = 0.0;    // matrix grain density (g/cc)    
    public double dUmaa = 0.0;      // matrix volume cross section    
    public double dGR = 0.0;        // rock formation potassium (API?)

    /**
     * Only the strings are released; the numbers stay as they were.
     */
    public void delete()
    {
        sName = null;
        sGroup = null;
        sClass = null;
        sFormula = null;
        sOccurrence = null;
    }
}
