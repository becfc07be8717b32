package veltemex;

/**
 * <p>Title: veltemexHeadersStruct</p>
 * <p>Description: well header data structure </p>
 * <p>@category VelteMex Program
 */
public class veltemexHeadersStruct {
  public veltemexHeadersStruct() {}

  /**
   * "0" means unset; veltemexHeadersUtility.add replaces a "0" key.
   */
  public String sKID = new String("0");   // well primary key
  public String sKEY = new String("0");   // user created key
  public int    iType = 0;                // well type
  public String sAPI = new String("");    // API number
  public String sName = new String("");   // well name
  public String status = new String("");  // well status

  public double dLatitude = 0.0;
  public double dLongitude = 0.0;
  public double depth = 0.0;              // total depth
  public double dGL = 0.0;                // ground level
  public double dKB = 0.0;                // kelly bushing
  public double dDF = 0.0;                // derrick floor

  /**
   * Afterwards the strings are null, so copy would throw on this header. The numbers are kept.
   */
  public void delete() {
    sKID = null;
    sKEY = null;
    sAPI = null;
    sName = null;
    status = null;
  }
}
