package veltemex;

/**
 * <p>Title: veltemexStatusStruct</p>
 * <p>Description: the default well status code and its name, STATUS[0][0] </p>
 * <p>@category VelteMex Program
 */
public class veltemexStatusStruct {
  /**
   * Each row is {code, display name}; this table holds only the default row.
   */
  public static final String[][] STATUS = {
    {"UNKNOWN", "Unknown"},
  };
}
