/*
 * Describes three track-description fields as rows of ID, mnemonic, name and format, and finds
 * them by any one column. The _IQ_ constants match row positions and the _C_ constants pick the
 * column.
 */
package veltemex;

/**
 * <p>Title: veltemexControlStandardTools</p>
 *
 * <p>Description: Track specific trace defaults etc. </p>
 *
 * <p>@category VelteMex Program
 */


public class veltemexControlStandardTools {


  public veltemexControlStandardTools() {}
  public static final int _IQ_SRC = 0;
  public static final int _IQ_TYPE = 1;
  public static final int _IQ_DESC = 2;

  public static final int TOTAL = 3;

  public static final int _C_ID = 0;
  public static final int _C_MNEM = 1;
  public static final int _C_NAME = 2;
  public static final int _C_FORMAT = 3;

  public static final String[][] CURVES = {
                          {"1000", "IQ_SRC", "Data Source (LAS, TOPS, ROCK)", "S"},
                          {"1100", "IQ_TYPE", "Type of Track Data", "S"},
                          {"1200", "IQ_DESC", "Track Description", "S"}
                      };

  /**
   * True if any row's column C equals CURVE. Only a mnemonic search is upper-cased first, so ID
   * and name lookups are case-sensitive. CURVE must not be null.
   */
  public static boolean isCurve(int C, String CURVE) {
    boolean ok = false;
    if ( C == _C_MNEM) {
      CURVE = new String(CURVE.toUpperCase());
    }
    for ( int i=0; i<TOTAL; i++) {
      if ( CURVE.equals(CURVES[i][C])) {
        ok = true;
      }
    }
    return ok;
  }

  /**
   * Returns the last matching row or -1; e.g. getRow(_C_MNEM, "iq_type") upper-cases to IQ_TYPE
   * and returns 1.
   */
  public static int getRow(int C, String CURVE) {
    int row = -1;
    if ( C == _C_MNEM) {
      CURVE = new String(CURVE.toUpperCase());
    }
    for ( int i=0; i<TOTAL; i++) {
      if ( CURVE.equals(CURVES[i][C])) {
        row = i;
      }
    }
    return row;
  }
}
