/*
 * Holds one well's header (identifiers, status, location, depth, ground level) and the first
 * iCount entries of stItem as seqStruct depth intervals; seqUtility builds and replaces these
 * lists.
 */
package horizon.seq;

import veltemex.veltemexStatusStruct;

public class seqListStruct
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
 public String sKGS = "YES";
 public String source = "";
 public String sCreated = "";
 public int iCount = 0;
 public seqStruct[] stItem;

 public seqListStruct()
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
  source = null;
  sCreated = null;

  // Only the first iCount slots are visited; the array itself and the numeric header fields are
  // left as they were.
  for(int i = 0; i < iCount; i++)
  {
   if(stItem[i] != null)
    stItem[i].delete();

   stItem[i] = null;
  }
  iCount = 0;
 }
}
