package veltemex;

/**
 * <p>Title: veltemexTracksStruct</p>
 * <p>Description: the tracks a well profile can show; veltemexControlStruct.iTracks holds row
 * indices into TRACK </p>
 * <p>@category VelteMex Program
 */
public class veltemexTracksStruct {
  /**
   * Each row is {index, mnemonic, label}, and the index equals the row's position, so reordering
   * rows changes what stored iTracks values point at.
   */
  public static final String[][] TRACK = {
    {"0",  "DEPTH",  "Depth"},
    {"1",  "GR",     "Gamma Ray"},
    {"2",  "PHI",    "Porosity"},
    {"3",  "OHM",    "Resistivity"},
    {"4",  "LITH",   "Lithology"},
    {"5",  "TOPS",   "Formation Tops"},
    {"6",  "SEQ",    "Sequence Stratigraphy"},
    {"7",  "ENV",    "Depositional Environment"},
    {"8",  "ROCK",   "Rock Column"},
    {"9",  "REMARK", "Remarks"},
    {"10", "CORE",   "Core Porosity and Permeability"},
    {"11", "SW",     "Water Saturation"},
  };
}
