package veltemex;

/**
 * <p>Title: veltemexRemarkStruct</p>
 * <p>Description: a geologist's remark over a depth range; sNote holds the text's first 40
 * characters </p>
 * <p>@category VelteMex Program
 */
public class veltemexRemarkStruct {
  public String sKEY = new String("0");
  public double depthStart = 0.0;
  public double depthEnd = 0.0;
  public double dThickness = 0.0;
  public String sText = new String("");
  public String sNote = new String("");

  /**
   * Clears only the three string references; the depths and thickness keep their values, so a
   * later read of sKEY, sText or sNote gives null.
   */
  public void delete() {
    sKEY = null;
    sText = null;
    sNote = null;
  }
}
