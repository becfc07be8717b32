/*
 * Static helpers for image lists. computeDepthRange widens a list's depth bounds to cover its
 * items, and copyList and copy build new objects field by field. transfer copies a list and then
 * deletes the source, and print writes each item's non-empty fields to standard output. Every loop
 * runs over the first iCount entries of stItem, so iCount must not exceed that array's length.
 */
package rock;

/**
*  Utility routines to manipulate rockImagesListStruct or rockImagesStruct.
*
*/
public class rockImagesUtility {
   /**
    * Changes the given list in place and returns the same reference, or null for null input. With
    * no items, the bounds keep their earlier values; a null entry in stItem throws
    * NullPointerException.
    */
   public static rockImagesListStruct computeDepthRange(rockImagesListStruct rockLists) {
      double dStart = 0.0, dEnd = 0.0;
      int i;

      if (rockLists != null) {
         for (i = 0; i < rockLists.iCount; i++) {
            dStart = rockLists.stItem[i].depthStart;
            dEnd = rockLists.stItem[i].depthEnd;
            // The first item seeds both bounds so earlier values are replaced, and later items can
            // only lower the start or raise the end. Example: items 100-110, 95-105 and 120-130
            // give depthStart 95 and depthEnd 130.
            if (i == 0) {
               rockLists.depthStart = dStart;
               rockLists.depthEnd = dEnd;
            }
            if (rockLists.depthStart > dStart) {
               rockLists.depthStart = dStart;
            }
            if (rockLists.depthEnd < dEnd) {
               rockLists.depthEnd = dEnd;
            }
         }
      }
      return rockLists;
   }

   /**
   *  Copy rockImagesListStruct to a new object
   */
   public static rockImagesListStruct copyList(rockImagesListStruct rockLists) {
      // An empty list is copied too, with its header fields. Every header string is copied with new
      // String, so a deleted list with null strings throws NullPointerException.
      rockImagesListStruct rockListsOut = null;
      int i;
      if (rockLists != null) {
         rockListsOut = new rockImagesListStruct();
         rockListsOut.iCount = rockLists.iCount;
         rockListsOut.stItem = new rockImagesStruct[rockLists.iCount];
         rockListsOut.sKID = new String(rockLists.sKID);
         rockListsOut.sKEY = new String(rockLists.sKEY);
         rockListsOut.iType = rockLists.iType;
         rockListsOut.sAPI = new String(rockLists.sAPI);
         rockListsOut.sName = new String(rockLists.sName);
         rockListsOut.status = new String(rockLists.status);
         rockListsOut.dLatitude = rockLists.dLatitude;
         rockListsOut.dLongitude = rockLists.dLongitude;
         rockListsOut.depth = rockLists.depth;
         rockListsOut.dGL = rockLists.dGL;
         rockListsOut.depthStart = rockLists.depthStart;
         rockListsOut.depthEnd = rockLists.depthEnd;
         rockListsOut.sKGS = new String(rockLists.sKGS);
         rockListsOut.sIMAGE_SRC = new String(rockLists.sIMAGE_SRC);
         rockListsOut.sIMAGE_DATE = new String(rockLists.sIMAGE_DATE);
         rockListsOut.iParamRows = rockLists.iParamRows;
         rockListsOut.iParamCols = rockLists.iParamCols;
         // The parameter table is always allocated at the declared size; when the source has none,
         // every cell stays null. A source row shorter than iParamCols throws
         // ArrayIndexOutOfBoundsException.
         rockListsOut.sParams = new String[rockListsOut.iParamRows][rockListsOut.iParamCols];
         for (i = 0; rockLists.sParams != null && i < rockListsOut.iParamRows; i++) {
            for (int j = 0; j < rockListsOut.iParamCols; j++) {
               // Strings are shared rather than duplicated; because they are immutable, only the
               // arrays themselves need to be new.
               rockListsOut.sParams[i][j] = rockLists.sParams[i][j];
            }
         }

         for (i = 0; i < rockLists.iCount; i++) {
            // copy never returns null, so a null source entry becomes a default-valued item in the
            // copy.
            rockListsOut.stItem[i] = copy(rockLists.stItem[i]);
         }
      }
      return rockListsOut;
   }

   /**
   *  Copy rockImagesListStruct to a new object and delete the old one
   */
   public static rockImagesListStruct transfer(rockImagesListStruct rockLists) {
      // The caller's own reference still points at the deleted object, whose items are now null.
      rockImagesListStruct rockListsOut = null;
      if (rockLists != null) {
         rockListsOut = copyList(rockLists);
         rockLists.delete();
         rockLists = null;
      }
      return rockListsOut;
   }

   /**
    *  Copy rockImagesStruct to a new object
    */
   public static rockImagesStruct copy(rockImagesStruct rockListIn) {
      // Always returns a new object. For null input every field keeps its default; otherwise each
      // string is duplicated and the depths are copied. A source with any null string field, such
      // as an item already deleted, throws NullPointerException.
      rockImagesStruct rockItemOut = new rockImagesStruct();
      if (rockListIn != null) {
         rockItemOut.sKID = new String(rockListIn.sKID);
         rockItemOut.sKEY = new String(rockListIn.sKEY);
         rockItemOut.sLocation = new String(rockListIn.sLocation);
         rockItemOut.sURL = new String(rockListIn.sURL);
         rockItemOut.sDirectory = new String(rockListIn.sDirectory);
         rockItemOut.sFilename = new String(rockListIn.sFilename);
         rockItemOut.sOriginal = new String(rockListIn.sOriginal);
         rockItemOut.sFormat = new String(rockListIn.sFormat);
         rockItemOut.sType = new String(rockListIn.sType);
         rockItemOut.depthStart = rockListIn.depthStart;
         rockItemOut.depthEnd = rockListIn.depthEnd;
         rockItemOut.sAuthors = new String(rockListIn.sAuthors);
         rockItemOut.sYear = new String(rockListIn.sYear);
         rockItemOut.sTitle = new String(rockListIn.sTitle);
         rockItemOut.source = new String(rockListIn.source);
         rockItemOut.sDate = new String(rockListIn.sDate);
         rockItemOut.sThumbnail = new String(rockListIn.sThumbnail);
         rockItemOut.sDescription = new String(rockListIn.sDescription);
         rockItemOut.sComments = new String(rockListIn.sComments);
      }
      return rockItemOut;
   }


   /**
    * Null input prints nothing. Each item's depths are always printed, other fields only when
    * non-empty; a null string field throws NullPointerException on length.
    */
   public static void print(rockImagesListStruct rockLists) {
      int i;
      String sLine = "";
      if (rockLists != null) {
         for (i = 0; i < rockLists.iCount; i++) {
            // sLine collects one item's lines and is reset after printing, so each item forms its
            // own block; the trailing newline plus println leaves a blank line between blocks.
            sLine = new String(sLine + "Start: " + rockLists.stItem[i].depthStart + "\n");
            sLine = new String(sLine + "End: " + rockLists.stItem[i].depthEnd + "\n");
            if (rockLists.stItem[i].sLocation.length() > 0) {
               sLine = new String(sLine + "LOCATION: " + rockLists.stItem[i].sLocation + "\n");
            }
            if (rockLists.stItem[i].sURL.length() > 0) {
               sLine = new String(sLine + "URL: " + rockLists.stItem[i].sURL + "\n");
            }
            if (rockLists.stItem[i].sDirectory.length() > 0) {
               sLine = new String(sLine + "DIR: " + rockLists.stItem[i].sDirectory + "\n");
            }
            if (rockLists.stItem[i].sFilename.length() > 0) {
               sLine = new String(sLine + "File: " + rockLists.stItem[i].sFilename + "\n");
            }
            if (rockLists.stItem[i].sOriginal.length() > 0) {
               sLine = new String(sLine + "Orig: " + rockLists.stItem[i].sOriginal + "\n");
            }
            if (rockLists.stItem[i].sFormat.length() > 0) {
               sLine = new String(sLine + "Format: " + rockLists.stItem[i].sFormat + "\n");
            }
            if (rockLists.stItem[i].sType.length() > 0) {
               sLine = new String(sLine + "Type: " + rockLists.stItem[i].sType + "\n");
            }
            if (rockLists.stItem[i].sAuthors.length() > 0) {
               sLine = new String(sLine + "Authors: " + rockLists.stItem[i].sAuthors + "\n");
            }
            if (rockLists.stItem[i].sYear.length() > 0) {
               sLine = new String(sLine + "Year: " + rockLists.stItem[i].sYear + "\n");
            }
            if (rockLists.stItem[i].sTitle.length() > 0) {
               sLine = new String(sLine + "Title: " + rockLists.stItem[i].sTitle + "\n");
            }
            if (rockLists.stItem[i].source.length() > 0) {
               sLine = new String(sLine + "Source: " + rockLists.stItem[i].source + "\n");
            }
            if (rockLists.stItem[i].sDate.length() > 0) {
               sLine = new String(sLine + "Date: " + rockLists.stItem[i].sDate + "\n");
            }
            if (rockLists.stItem[i].sThumbnail.length() > 0) {
               sLine = new String(sLine + "Thumb: " + rockLists.stItem[i].sThumbnail + "\n");
            }
            if (rockLists.stItem[i].sDescription.length() > 0) {
               sLine = new String(sLine + "Desc: " + rockLists.stItem[i].sDescription + "\n");
            }
            if (rockLists.stItem[i].sComments.length() > 0) {
               sLine = new String(sLine + "Comment: " + rockLists.stItem[i].sComments + "\n");
            }
            System.out.println(sLine);
            sLine = new String("");
         }
      }
   }
}
