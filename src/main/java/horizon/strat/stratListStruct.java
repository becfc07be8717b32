/*
 * Holds one well's header, the strings sTOPS and sTOPDR, a parameter table sParams and the first
 * iCount stratStruct entries of stItem; delete nulls the header strings and those items.
 */
package horizon.strat;

import veltemex.veltemexStatusStruct;

// stratigraphy list
public class stratListStruct
{
 public int iSource = -1;
 public String sKID = "0";
 public String sKEY = "";
 public int iType = 0;
 public String sAPI = "";
 public String sName = "";
 public String status = veltemexStatusStruct.STATUS[0][0];
 public double dLatitude = 0.0d;
 public double dLongitude = 0.0d;
 public double depth = 0.0d;
 public double dGL = 0.0d;
 public String sKGS = "NO";
 public String sTOPS = "";
 public String sTOPDR = "";
 public int iParamRows = 0;
 /**
  * iParamRows and iParamCols start at 0 and 6 while sParams starts null; delete leaves all three
  * as they are.
  */
 public int iParamCols = 6;
 public String[][] sParams = null;
 public int iCount = 0;
 public stratStruct[] stItem;

 public stratListStruct()
 {
  ;
 }


 public void delete()
 {
  sKID = null;
  sKEY = null;
  sAPI = null;
  sName = null;
  status = null;
  sKGS = null;
  sTOPS = null;
  sTOPDR = null;

  for(int i = 0; i < iCount; i++)
  {
   if(stItem[i] != null) stItem[i].delete();
   stItem[i] = null;
  }
  iCount = 0;
 }
}
