/*
 * Holds display settings for one entry: depth range, scale, panel order, track configuration,
 * chosen track rows, a header, and on/off switches with plot limits for porosity, resistivity,
 * gamma ray and neutron curves. delete drops the track array and the header.
 */
package veltemex;

import las.lasStandardTools;

/**
 * <p>Title: veltemexControlStruct</p>
 * <p>Description: veltemex control data structure </p>
 * <p>@category VelteMex Program
 */


public class veltemexControlStruct {

  public veltemexControlStruct() {}
  public String sKGS = new String("YES");
  public static final int _NONE = -1;
  public static final int _LAS = 0;
  public static final int _TOPS = 1;
  public static final int _ROCK = 2;

  public double depthStart = 0.0;
  public double depthEnd = 0.0;
  /**
   * Defaults here are repeated in veltemexControlUtility.initialize; change both together.
   */
  public int iScale = 6;
  public static final int _DEFAULT_ORDER = 0;
  public static final int _MODIFY_ORDER = 1;
  public int iPanel = _DEFAULT_ORDER;
  public static final int _C_ALL = 0;
  public static final int _C_LAS = 1;
  public static final int _C_CORE = 2;
  public static final int _C_HORIZON = 3;
  public static final int _C_USER_DEFINED = 4;
  public static final int _C_CALRIVO = 5;
  public static final int _C_TOTAL = 6;
  /**
   * Takes one of the _C_ constants above; _C_TOTAL counts them.
   */
  public int iConfig = _C_ALL;
  public int iCount = 0;
  /**
   * Each entry is a row index into veltemexTracksStruct.TRACK when printed; print skips entries set
   * to -1.
   */
  public int[] iTracks = null;
  public veltemexHeadersStruct stHeader = null;

  /**
   * _NO and _YES are the values for the iThin, iTHINPHI, iPHI and iOHM switches.
   */
  public static final int _NO = 0;
  public static final int _YES = 1;
  public int iThin = _NO;
  public int iTHINPHI = _NO;


  public int iPHI = _NO;
  public double dPHIMin = 0.0;
  public double dPHIMax = 0.30;
  /**
   * iPHITool and iOHMTool are used as row indices into lasStandardTools.LAS_TOOLS when printed.
   */
  public int iPHITool = lasStandardTools._NPHI;

  public int iOHM = _NO;
  public double dOHMMin = 0.0;
  public double dOHMMax = 500.0;
  public int iOHMTool = lasStandardTools._ILD;

  public double dGRNMin = 0.0;
  public double dGRNMax = 100.0;
  public double dGRCMin = 0.0;
  public double dGRCMax = 150.0;
  public double dNEUTMin = 0.0;
  public double dNEUTMax = 100.0;
  /**
   * 10/1000 gives 0.01 and 400/1000 gives 0.40.
   */
  public double dNPHICMin = 10.0/1000;
  public double dNPHICMax = 400.0/1000;


  /**
   * Calls delete on the header before dropping it; the numeric settings are left as they are.
   */
  public void delete() {
    sKGS = null;
    iTracks = null;
    if ( stHeader != null ) {
      stHeader.delete();
    }
    stHeader = null;
  }
}
