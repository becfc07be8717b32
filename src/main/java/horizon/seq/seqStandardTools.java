package horizon.seq;

/**
 * <p>Title: seqStandardTools</p>
 *
 * <p>Description: Sequence stratigraphy curves of a LAS 3 section; the row order is the one the loader's
 * switch reads. </p>
 */
public class seqStandardTools {

  public seqStandardTools() {}

  /**
   * getRow loops up to TOTAL, so it must equal the number of rows in CURVES.
   */
  public static final int TOTAL = 4;

  /**
   * Column 1 holds the mnemonics, the only column whose search text getRow upper-cases.
   */
  public static final int _C_MNEM = 1;

  public static final String[][] CURVES = {
                          {"2000", "SEQ_TOP", "Sequence Top Depth", "F", "F"},
                          {"2100", "SEQ_BASE", "Sequence Base Depth", "F", "F"},
                          {"2200", "SEQ_MNEM", "Sequence Mnemonic", "", "S"},
                          {"2300", "SEQ_NAME", "Sequence", "", "S"}
                      };

  /**
   * Returns the matching row index, or -1 if none; mnemonics are upper-cased first, and if
   * several rows match, the last one wins.
   */
  public static int getRow(int C, String CURVE) {
    int row = -1;
    if ( C == _C_MNEM) {
      // A null CURVE throws, here or at the equals below; other columns compare case-sensitively,
      // so "f" never matches "F".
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
