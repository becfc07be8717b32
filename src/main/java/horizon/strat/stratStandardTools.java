package horizon.strat;

/**
 * <p>Title: stratStandardTools</p>
 *
 * <p>Description: Tops curves of a LAS 3 section; the row order is the one the loader's
 * switch reads. </p>
 */
public class stratStandardTools {

  public stratStandardTools() {}

  /**
   * TOTAL must equal the number of rows in CURVES, since getRow scans only that many rows.
   */
  public static final int TOTAL = 20;

  /**
   * Column of CURVES that holds the mnemonic, and the only column getRow matches without regard to
   * case.
   */
  public static final int _C_MNEM = 1;

  /**
   * A row's index is what the loader's switch reads, so inserting or reordering rows shifts every
   * later index. New rows belong at the end.
   */
  public static final String[][] CURVES = {
                          {"4000", "KID", "Primary Key", "", "S"},
                          {"4100", "KEY", "User Key", "", "S"},
                          {"4200", "ID", "Stratigraphic Unit Key", "", "S"},
                          {"4300", "TOPT", "Top Depth", "F", "F"},
                          {"4400", "TOPB", "Base Depth", "F", "F"},
                          {"4500", "RANK", "Rank", "", "S"},
                          {"4600", "LEVEL", "Confidence Level", "", "S"},
                          {"4700", "TOPN", "Name", "", "S"},
                          {"4800", "TOPN2", "Alternate Name", "", "S"},
                          {"4900", "EON", "Eon", "", "S"},
                          {"5000", "ERA", "Era", "", "S"},
                          {"5100", "SYSTEM", "System", "", "S"},
                          {"5200", "SERIES", "Series", "", "S"},
                          {"5300", "SUBSYS", "Subsystem", "", "S"},
                          {"5400", "SUBSER", "Subseries", "", "S"},
                          {"5500", "STAGE", "Stage", "", "S"},
                          {"5600", "SPRGRP", "Super Group", "", "S"},
                          {"5700", "GROUP", "Group", "", "S"},
                          {"5800", "SUBGRP", "Subgroup", "", "S"},
                          {"5900", "FORM", "Formation", "", "S"}
                      };

  /**
   * Returns the matching row index, or -1 if none; mnemonics are upper-cased first, and if
   * several rows match, the last one wins.
   */
  public static int getRow(int C, String CURVE) {
    int row = -1;
    if ( C == _C_MNEM) {
      // Only mnemonic lookups ignore case. For example, "topt" finds row 3, but other columns must
      // match exactly.
      CURVE = new String(CURVE.toUpperCase());
    }
    for ( int i=0; i<TOTAL; i++) {
      // A null CURVE throws NullPointerException: at toUpperCase for mnemonics, here otherwise.
      if ( CURVE.equals(CURVES[i][C])) {
        row = i;
      }
    }
    return row;
  }
}
