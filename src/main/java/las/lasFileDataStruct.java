package las;

/**
 * The conversion limits of a LAS file's gamma ray and neutron curves; iGRN and iNEUT are the
 * curves' column indices, -1 when the file has no such curve.
 */
public class lasFileDataStruct {
  public int    iGRN      = -1;
  public double dGRNMin   = 0.0;
  public double dGRNMax   = 100.0;
  public double dGRCMin   = 0.0;
  public double dGRCMax   = 150.0;

  public int    iNEUT     = -1;
  public double dNEUTMin  = 0.0;
  public double dNEUTMax  = 100.0;
  /**
   * Written as fractions: 10/1000 is 0.01 and 400/1000 is 0.4.
   */
  public double dNPHICMin = 10.0/1000;
  public double dNPHICMax = 400.0/1000;
}
