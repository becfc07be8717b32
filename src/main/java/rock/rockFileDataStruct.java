/*
 * Holds one dataset's well header, a shared depth column and 27 numeric curve arrays, each paired
 * with an integer index field that starts at -1 and with display bounds. Callers fill the arrays
 * and index fields directly. checkData, getDataCount and getData then map the same integer curve
 * codes (7 to 11, 22 to 24, 31 to 49) to a curve's index or array, so all three switches must stay
 * in step when a curve is added. delete releases the strings and arrays but leaves every numeric
 * field.
 */
package rock;

/**
*
* Defines a structure to store rockFiledata.
*
*/
public class rockFileDataStruct {
   public int iSource = -1;

   public String sKID = "";  // KID of dataset
   public String sKEY = "";  // KEY of dataset

   public int iType = 0;

   // Basic attributes
   public String sAPI = "";
   public String sName = "";
   public String state = "";
   public String sCounty = "";
   public String status = "";
   public double dLatitude = 0.;
   public double dLongitude = 0.;
   public double dKB = 0.;
   public double dGL = 0.;
   public double dTD = 0.;

   // Null value and depth range
   public double dNull = -999.95;
   /**
    * Only stored here; nothing in this class derives these from the depth array or checks them
    * against iRows.
    */
   public double depthStart = 0.0, depthEnd = 0.0, depthStep = 0.0;

   // Proprietary flag
   public int iProprietary = 0;
   /**
    * Four rows of two empty strings; delete leaves this table untouched, as it does every numeric
    * field.
    */
   public String sUnknown[][] = { { "", "" }, { "", "" }, { "", "" }, { "", "" } };  // Undefined fields

   /**
    * Each index field starts at -1, which checkData reads as no data for its curve. Any value of 0
    * or more counts as present, and getDataCount returns that value as is.
    */
   public int iGR = -1;
   public int iCGR = -1;
   public int iPGR = -1;
   public int iGMCC = -1;
   public int iRHOD = -1;
   public int iRHOW = -1;

   public int iPCORE = -1;
   public int iPPLUG = -1;
   public int iP800 = -1;
   public int iPINSI = -1;
   public int iPEFF = -1;

   public int iTh = -1;
   public int iU = -1;
   public int iK = -1;
   public int iThU = -1;
   public int iThK = -1;
   public int iGRL = -1;
   public int iPHI = -1;
   public int iRHOG = -1;

   public int iLIN_1 = -1;
   public int iLIN_2 = -1;
   public int iLIN_3 = -1;
   public int iLIN_4 = -1;
   public int iLOG_1 = -1;
   public int iLOG_2 = -1;
   public int iLOG_3 = -1;
   public int iLOG_4 = -1;

   /**
    * Number of depth rows; getData returns null for every code while this is 0 or below, even if a
    * curve array has been set.
    */
   public int iRows = 0;

   // Data array - depth
   public double depths[] = null;

   // Data arrays - other values
   public double dGR[] = null;
   public double dCGR[] = null;
   public double dPGR[] = null;
   public double dGMCC[] = null;
   public double dRHOD[] = null;
   public double dRHOW[] = null;

   public double dPCORE[] = null;
   public double dPPLUG[] = null;
   public double dP800[] = null;
   public double dPINSI[] = null;
   public double dPEFF[] = null;

   public double dTh[] = null;
   public double dU[] = null;
   public double dK[] = null;
   public double dThU[] = null;
   public double dThK[] = null;
   public double dGRL[] = null;
   public double dPHI[] = null;
   public double dRHOG[] = null;

   public double dLIN_1[] = null;
   public double dLIN_2[] = null;
   public double dLIN_3[] = null;
   public double dLIN_4[] = null;
   public double dLOG_1[] = null;
   public double dLOG_2[] = null;
   public double dLOG_3[] = null;
   public double dLOG_4[] = null;

   // Default data range
   public double	dPHIMin = 0.0, dPHIMax = 0.3;
   /**
    * These are default display bounds only, and nothing in this class reads or enforces them; the
    * LOG minimums are 0.1, not 0.
    */
   public double	dLIN_1Min = 0.0, dLIN_2Min = 0.0, dLIN_3Min = 0.0, dLIN_4Min = 0.0;
   public double	dLIN_1Max = 1.0, dLIN_2Max = 1.0, dLIN_3Max = 1.0, dLIN_4Max = 1.0;
   public double	dLOG_1Min = 0.1, dLOG_2Min = 0.1, dLOG_3Min = 0.1, dLOG_4Min = 0.1;
   public double	dLOG_1Max = 1000.0, dLOG_2Max = 1000.0, dLOG_3Max = 1000.0, dLOG_4Max = 1000.0;

   /**
   *  Delete the structure
   */
   public void delete() {
      // Strings and arrays become null, but iRows and the index fields keep their values, so
      // afterwards checkData can still report a curve as present while getData returns null for
      // it.
      sKID = null;
      sKEY = null;
      sAPI = null;
      sName = null;
      sCounty = null;
      state = null;
      status = null;
      depths = null;
      dGR = null;
      dCGR = null;
      dPGR = null;
      dGMCC = null;
      dRHOD = null;
      dRHOW = null;
      dPCORE = null;
      dPPLUG = null;
      dP800 = null;
      dPINSI = null;
      dPEFF = null;
      dTh = null;
      dU = null;
      dK = null;
      dThU = null;
      dThK = null;
      dGRL = null;
      dPHI = null;
      dRHOG = null;
      dLIN_1 = null;
      dLIN_2 = null;
      dLIN_3 = null;
      dLIN_4 = null;
      dLOG_1 = null;
      dLOG_2 = null;
      dLOG_3 = null;
      dLOG_4 = null;
   }

   /**
   *  Check whether data exist for the given curve identifier.
   */
   public boolean checkData(int iType) {
      boolean bGood = false;
      int iIndex = -1;
      // Codes 45 to 49 map to ThU, ThK, GRL, RHOG and PHI in that order, which differs from the
      // field declaration order; any code not listed leaves iIndex at -1.
      switch (iType) {
      case 7:
         iIndex = iPCORE;
         break;
      case 8:
         iIndex = iPPLUG;
         break;
      case 9:
         iIndex = iP800;
         break;
      case 10:
         iIndex = iPINSI;
         break;
      case 11:
         iIndex = iPEFF;
         break;

      case 22:
         iIndex = iGMCC;
         break;
      case 23:
         iIndex = iRHOD;
         break;
      case 24:
         iIndex = iRHOW;
         break;

      case 31:
         iIndex = iGR;
         break;
      case 32:
         iIndex = iCGR;
         break;
      case 33:
         iIndex = iPGR;
         break;
      case 34:
         iIndex = iTh;
         break;
      case 35:
         iIndex = iU;
         break;
      case 36:
         iIndex = iK;
         break;

      case 37:
         iIndex = iLIN_1;
         break;
      case 38:
         iIndex = iLIN_2;
         break;
      case 39:
         iIndex = iLIN_3;
         break;
      case 40:
         iIndex = iLIN_4;
         break;
      case 41:
         iIndex = iLOG_1;
         break;
      case 42:
         iIndex = iLOG_2;
         break;
      case 43:
         iIndex = iLOG_3;
         break;
      case 44:
         iIndex = iLOG_4;
         break;

      case 45:
         iIndex = iThU;
         break;
      case 46:
         iIndex = iThK;
         break;
      case 47:
         iIndex = iGRL;
         break;
      case 48:
         iIndex = iRHOG;
         break;
      case 49:
         iIndex = iPHI;
         break;
      }
      // Index 0 counts as present; only negative values mean absent.
      if (iIndex > -1) {
         bGood = true;
      }
      return bGood;
   }

   /**
   *  Return the stored index for the given curve identifier, or 0 if none.
   */
   public int getDataCount(int iType) {
      // Starting at 0 rather than -1 means an unknown code returns 0 without being changed by the
      // check below.
      int iIndex = 0;
      switch (iType) {
      case 7:
         iIndex = iPCORE;
         break;
      case 8:
         iIndex = iPPLUG;
         break;
      case 9:
         iIndex = iP800;
         break;
      case 10:
         iIndex = iPINSI;
         break;
      case 11:
         iIndex = iPEFF;
         break;

      case 22:
         iIndex = iGMCC;
         break;
      case 23:
         iIndex = iRHOD;
         break;
      case 24:
         iIndex = iRHOW;
         break;

      case 31:
         iIndex = iGR;
         break;
      case 32:
         iIndex = iCGR;
         break;
      case 33:
         iIndex = iPGR;
         break;
      case 34:
         iIndex = iTh;
         break;
      case 35:
         iIndex = iU;
         break;
      case 36:
         iIndex = iK;
         break;

      case 37:
         iIndex = iLIN_1;
         break;
      case 38:
         iIndex = iLIN_2;
         break;
      case 39:
         iIndex = iLIN_3;
         break;
      case 40:
         iIndex = iLIN_4;
         break;
      case 41:
         iIndex = iLOG_1;
         break;
      case 42:
         iIndex = iLOG_2;
         break;
      case 43:
         iIndex = iLOG_3;
         break;
      case 44:
         iIndex = iLOG_4;
         break;

      case 45:
         iIndex = iThU;
         break;
      case 46:
         iIndex = iThK;
         break;
      case 47:
         iIndex = iGRL;
         break;
      case 48:
         iIndex = iRHOG;
         break;
      case 49:
         iIndex = iPHI;
         break;
      }
      // Negative indexes are clamped to 0, so 0 is returned both for an absent curve and for one
      // whose index is 0; use checkData to tell them apart. Example: with iGR = 5, code 31 returns
      // 5, and with iGR = -1 it returns 0.
      if (iIndex > -1) {
      } else {
         iIndex = 0;
      }
      return iIndex;
   }

   /**
   *  Return the data array for the given curve identifier.
   */
   public double[] getData(int iType) {
      double[] dValues = null;
      if (iRows > 0) {
         // An unrecognised code returns this zero-filled array of length iRows; every listed code
         // replaces it with the stored field, which may itself be null.
         dValues = new double[iRows];
         switch (iType) {
         case 7:
            // The struct's own array is returned, not a copy, so writes by the caller change this
            // dataset.
            dValues = dPCORE;
            break;
         case 8:
            dValues = dPPLUG;
            break;
         case 9:
            dValues = dP800;
            break;
         case 10:
            dValues = dPINSI;
            break;
         case 11:
            dValues = dPEFF;
            break;

         case 22:
            dValues = dGMCC;
            break;
         case 23:
            dValues = dRHOD;
            break;
         case 24:
            dValues = dRHOW;
            break;

         case 31:
            dValues = dGR;
            break;
         case 32:
            dValues = dCGR;
            break;
         case 33:
            dValues = dPGR;
            break;
         case 34:
            dValues = dTh;
            break;
         case 35:
            dValues = dU;
            break;
         case 36:
            dValues = dK;
            break;

         case 37:
            dValues = dLIN_1;
            break;
         case 38:
            dValues = dLIN_2;
            break;
         case 39:
            dValues = dLIN_3;
            break;
         case 40:
            dValues = dLIN_4;
            break;
         case 41:
            dValues = dLOG_1;
            break;
         case 42:
            dValues = dLOG_2;
            break;
         case 43:
            dValues = dLOG_3;
            break;
         case 44:
            dValues = dLOG_4;
            break;

         case 45:
            dValues = dThU;
            break;
         case 46:
            dValues = dThK;
            break;
         case 47:
            dValues = dGRL;
            break;
         case 48:
            dValues = dRHOG;
            break;
         case 49:
            dValues = dPHI;
            break;
         }
      }
      return dValues;
   }
}
