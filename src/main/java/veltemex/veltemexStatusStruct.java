package veltemex;

/**
 * <p>Title: veltemexStatusStruct</p>
 * <p>Description: well status codes and their names; STATUS[0][0] is the default </p>
 * <p>@category VelteMex Program
 */
public class veltemexStatusStruct {
  public static final String[][] STATUS = {
    {"UNKNOWN", "Unknown"},
    {"OIL",     "Oil Well"},
    {"GAS",     "Gas Well"},
    {"O&G",     "Oil and Gas Well"},
    {"D&A",     "Dry and Abandoned"},
    {"INJ",     "Injection Well"},
    {"SWD",     "Salt Water Disposal"},
  };
}
