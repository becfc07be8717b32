package veltemex;

/**
 * <p>Title: veltemexRemarkStandardTools</p>
 *
 * <p>Description: Remarks curves of a LAS 3 section; the row order is the one the loader's
 * switch reads. </p>
 */
public class veltemexRemarkStandardTools {

  public veltemexRemarkStandardTools() {}

  /**
   * Must equal the number of rows in CURVES, since getRow scans only that many rows.
   */
  public static final int TOTAL = 4;

  public static final int _C_MNEM = 1;

  /**
   * A row's index is what the loader's switch reads, so new rows belong at the end.
   */
  public static final String[][] CURVES = {
                          {"3000", "GEO_TOP", "Remark Top Depth", "F", "F"},
                          {"3100", "GEO_BASE", "Remark Base Depth", "F", "F"},
                          {"3200", "GEO_THK", "Remark Thickness", "F", "F"},
                          {"3300", "GEO_TEXT", "Remark Text", "", "S"}
                      };

  /**
   * Returns the matching row index, or -1 if none; mnemonics are upper-cased first, and if
   * several rows match, the last one wins.
   */
  public static int getRow(int C, String CURVE) {
    int row = -1;
    if ( C == _C_MNEM) {
      // Only mnemonic lookups ignore case. For example, "geo_text" finds row 3.
      CURVE = new String(CURVE.toUpperCase());
    }
    for ( int i=0; i<TOTAL; i++) {
      // A null CURVE throws NullPointerException.
      if ( CURVE.equals(CURVES[i][C])) {
        row = i;
      }
    }
    return row;
  }
}
