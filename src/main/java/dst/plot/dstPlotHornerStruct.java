package dst.plot;

/**
 * What a Horner plot shows: titles, a log X axis of (tp + dt) / dt over iXCycles cycles, a linear
 * Y axis, and the points of two periods, (dX1, dY1) and (dX2, dY2).
 */
public class dstPlotHornerStruct {
  public String sTitle1     = "";
  public String sTitle2     = "";
  public String sTitle3     = "";

  // X axis
  public int    iXLog       = 1;        // 0 linear, 1 log
  public int    iXCycles    = 1;        // log cycles
  public double dXMinimum   = 1.0;
  /**
   * With the defaults, 1 to 10 spans exactly one decade, matching iXCycles 1.
   */
  public double dXMaximum   = 10.0;
  public double dXIncrement = 1.0;
  public String sXAxis      = "";
  public String sXMnemonic  = "";

  // Y axis
  public int    iYLog       = 0;
  public int    iYCycles    = 1;
  public double dYMinimum   = 0.0;
  public double dYMaximum   = 1.0;
  public double dYIncrement = 0.1;
  public String sYAxis      = "";
  public String sYMnemonic  = "";

  // Points of the first and second period
  public int    iRows1      = 0;
  public double dX1[]       = null;
  public double dY1[]       = null;
  public int    iRows2      = 0;
  public double dX2[]       = null;
  public double dY2[]       = null;

  /**
   * Only strings and arrays are cleared, so iRows1 and iRows2 keep their counts while the arrays
   * become null.
   */
  public void delete() {
    sTitle1 = null;
    sTitle2 = null;
    sTitle3 = null;
    sXAxis = null;
    sXMnemonic = null;
    sYAxis = null;
    sYMnemonic = null;
    dX1 = null;
    dY1 = null;
    dX2 = null;
    dY2 = null;
  }
}
