/*
 * Holds the descriptive strings and depth interval of a single rock image, all defaulting to empty
 * or zero. delete nulls every string field, and print writes the key, location, URL, filename and
 * type to standard output.
 */
package rock;

/**
*
* Defines a structure to store an individual RockImage.
*
*/
public class rockImagesStruct {

   public String sKID = "0";
   public String sKEY = "0";                  // KEY
   public String sLocation = "";
   public String sURL = "";                   // URL
   public String sDirectory = "";             // DIR
   public String sFilename = "";              // FILENAME
   public String sOriginal = "";              // ORIG
   public String sFormat = "";                // FORMAT
   public String sType = "";                  // TYPE
   public double depthStart = 0., depthEnd = 0.;
   public String sAuthors = "";               // AUTHORS
   public String sYear = "";                  // YEAR
   public String sTitle = "";                 // TITLE
   public String source = "";                 // SOURCE
   public String sDate = "";                  // DATE
   public String sThumbnail = "";             // Thumbnail
   public String sDescription = "";           // Description
   public String sComments = "";

   /**
   *  Delete the structure
   */
   public void delete() {
      // Depths keep their values. Afterwards print shows null for each string, and
      // rockImagesUtility.copy throws NullPointerException on this item.
      sKID = null;
      sKEY = null;
      sLocation = null;
      sURL = null;
      sDirectory = null;
      sFilename = null;
      sOriginal = null;
      sFormat = null;
      sType = null;
      sAuthors = null;
      sYear = null;
      sTitle = null;
      source = null;
      sDate = null;
      sThumbnail = null;
      sDescription = null;
      sComments = null;
   }

   /**
    * Prints two lines: first the identifiers and location, then the URL, filename and type
    * separated by spaces.
    */
   public void print() {
      System.out.println("KID: " + sKID + "  KEY: " + sKEY +
            " Location: " + sLocation);
      System.out.println("  " + sURL + " " + sFilename + " " + sType);
   }
}
