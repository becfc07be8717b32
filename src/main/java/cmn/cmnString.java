package cmn;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static string helpers shared by the readers, tables and panels.
 */
public class cmnString {
  /**
   * Accepts "12", "-3.", ".5" and "1.5e-3". A lone "." or "e5" does not match.
   */
  private static final String _NUMBER = "[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?";
  private static final String _DATE_FORMAT = "MM/dd/yyyy";
  /**
   * UniqueName adds this count to the time, so two calls in the same millisecond still differ.
   */
  private static long iUnique = 0;

  /**
   * True for a decimal number, with surrounding blanks allowed; null, blank and other text give
   * false.
   */
  public static boolean isNumeric(String str) {
    return (str != null) && str.trim().matches(_NUMBER);
  }

  /**
   * The number in str, or 0.0 when str is not numeric.
   */
  public static double stringToDouble(String str) {
    double d = 0.0;
    // The pattern check means non-numeric text gives 0.0 instead of a NumberFormatException from
    // parseDouble.
    if (isNumeric(str))
      d = Double.parseDouble(str.trim());
    return d;
  }

  /**
   * The number in str cut to an integer, or 0 when str is not numeric.
   */
  public static int stringToInt(String str) {
    // The cast drops the fraction toward zero, so "-2.7" gives -2. Values past the int range are
    // clamped to the int limits.
    return (int) stringToDouble(str);
  }

  /**
   * A key that no other call in this program returns: the time in milliseconds and a count.
   */
  public static synchronized String UniqueName() {
    iUnique++;
    return new String(System.currentTimeMillis() + "_" + iUnique);
  }

  /**
   * Today's date as MM/DD/YYYY.
   */
  public static String getDate() {
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe to share.
    return new SimpleDateFormat(_DATE_FORMAT).format(new Date());
  }

  /**
   * Splits a date into its value and its format: {"12/01/2026", "MM/DD/YYYY"} or
   * {"2026-12-01", "YYYY-MM-DD"}. A date in neither form keeps its text and gets an empty format.
   */
  public static String[] convertDate(String str) {
    String sFormat = "";
    // A null date is taken as empty text.
    String sDate = (str == null) ? "" : str.trim();
    // Month and day may have one or two digits and the year four. The values themselves are not
    // range-checked.
    if (sDate.matches("\\d{1,2}/\\d{1,2}/\\d{4}"))
      sFormat = "MM/DD/YYYY";
    else if (sDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}"))
      sFormat = "YYYY-MM-DD";
    return new String[] {sDate, sFormat};
  }

  /**
   * Escapes the characters that are not allowed in an XML attribute value.
   */
  public static String escapeXML(String s) {
    // A null value is passed through, so the attribute would hold the text "null".
    if (s == null) return (s);
    // Ampersand is replaced first so the ampersands added by the other replacements are not
    // escaped again.
    return (s.replace("&", "&amp;").replace("<", "&lt;")
             .replace(">", "&gt;").replace("\"", "&quot;"));
  }
}
