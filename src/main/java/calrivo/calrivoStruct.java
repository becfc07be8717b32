package calrivo;

/**
 * Water saturation parameters and results: the Archie constants A, M and N, water and shale
 * resistivity and shale porosity, mud filtrate resistivity Rmf at temperature Rmft, surface and
 * bottom hole temperatures ST and BHT at total depth TD (iTemp 0 Fahrenheit, 1 Centigrade), and
 * what calrivoSwModels works out: Rtc, Rwa, Ro, Ma, Sw, BVW, Sxo and BVF.
 */
public class calrivoStruct
  {
  /**
   * The Archie constants start at A=1, M=2 and N=2. Every other input and result starts at 0 until
   * it is set.
   */
  public double A=1.0;
  public double M=2.0;
  public double N=2.0;
  public double Rw=0.0;
  public double Rsh=0.0;
  public double Phish=0.0;

  public double depth=0.0;
  public double Rmf=0.0;
  public double Rmft=0.0;
  public double ST=0.0;
  public double BHT=0.0;
  public double TD=0.0;
  public int iTemp=0;

  /**
   * The results from here on start at 0 and are filled in by calrivoSwModels.
   */
  public double Rtc=0.0;
  public double Rwa=0.0;
  public double Ro=0.0;
  public double Ma=0.0;
  public double Sw=0.0;
  public double BVW=0.0;
  public double Sxo=0.0;
  public double BVF=0.0;
  }
