/*
 * Maps a LAS 3 section type index to its name by position, so reordering the array changes what
 * every stored iType means.
 */
package las3;

/**
 * The LAS 3 sections, named by their type index: las3Struct.iType selects one.
 */
public class las3Constants {
  /**
   * Seventeen names at indices 0 to 16; a value outside that range names no section here.
   */
  public static final String[] SECTIONS = {
    "Version",                  //  0
    "Well",                     //  1
    "Log",                      //  2
    "Core",                     //  3
    "Drilling",                 //  4
    "Inclinometry",             //  5
    "Tops",                     //  6
    "Test",                     //  7
    "Perforations",             //  8
    "Control",                  //  9
    "Lithofacies",              // 10
    "Rock_Column",              // 11
    "Sequence_Stratigraphy",    // 12
    "Depositional_Environment", // 13
    "Rock_Image",               // 14
    "Geo_Report",               // 15
    "Bio_Stratigraphy",         // 16
  };
}
