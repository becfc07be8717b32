package las3;

/**
 * One section of a LAS 3 file: its parameters and curve definitions, each a row of mnemonic, unit,
 * value, description, format and association, and its data, iRows by iColumns.
 */
public class las3Struct {
  /**
   * -1 selects no section in las3Constants.SECTIONS.
   */
  public int    iType       = -1;        // index into las3Constants.SECTIONS
  public int    iArray      = 0;         // which of several sections of that type
  public String sType       = "";        // the section's name

  public int    iParamRows  = 0;
  /**
   * Six columns per parameter and curve row: mnemonic, unit, value, description, format and
   * association.
   */
  public int    iParamCols  = 6;
  public String sParams[][] = null;

  public int    iCurveRows  = 0;
  public int    iCurveCols  = 6;
  public String sCurves[][] = null;

  public int    iRows       = 0;
  public int    iColumns    = 0;
  public String sData[][]   = null;

  public las3Struct() { }
}
