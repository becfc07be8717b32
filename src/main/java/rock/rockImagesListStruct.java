package rock;

import veltemex.veltemexStatusStruct;

/**
*
* Defines a structure to store a list of rockImagesStructs.
*
*/
public class rockImagesListStruct {
   public String sKID = "0";  // KID of image
   public String sKEY = "";
   public int iType = 0;

   // Basic attributes
   public String sAPI = "";
   public String sName = "";
   public String status = veltemexStatusStruct.STATUS[0][0];
   public double dLatitude = 0.;
   public double dLongitude = 0.;
   public double depth = 0.;
   public double dGL = 0.;
   // Call computeDepthRange or set values directly.
   public double depthStart = 0., depthEnd = 0.;

   // Image search fields
   public String sKGS = "YES";
   public String sIMAGE_SRC = "";
   public String sIMAGE_DATE = "";

   // Search parameter table, iParamRows x iParamCols
   public int iParamRows = 0;
   public int iParamCols = 6;
   /**
    * This stays null until a caller allocates it. copyList sizes its table from iParamRows and
    * iParamCols.
    */
   public String[][] sParams = null;

   public int iCount = 0;
   public rockImagesStruct stItem[] = null;

   /**
    * Items are deleted and their slots nulled, but the stItem array itself is kept. Resetting
    * iCount to 0 makes later loops over the list do nothing. stItem must hold at least iCount
    * entries.
    */
   public void delete() {
      int i;
      sKID = null;
      sKEY = null;

      sAPI = null;
      sName = null;
      status = null;

      for (i = 0; i < iCount; i++) {
         if (stItem[i] != null) {
            stItem[i].delete();
         }
         stItem[i] = null;
      }

      iCount = 0;
   }

   /**
    * Null slots are skipped, so a partly filled list prints without failing.
    */
   public void print() {
      int i;
      for (i = 0; i < iCount; i++) {
         if (stItem[i] != null) {
            stItem[i].print();
         }
      }
   }
}
