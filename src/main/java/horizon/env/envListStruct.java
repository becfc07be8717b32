/*
 * Holds a well's header fields and its envStruct environments. iCount tells how many leading
 * stItem slots are in use. delete releases the header strings, calls delete on each used
 * environment and clears its slot, then zeroes the count.
 */
package horizon.env;

import veltemex.veltemexStatusStruct;

/**
 * The depositional environments of a well, with the well's header fields.
 */
public class envListStruct
{
 public int iSource = -1;
 public String sKID = "0";
 public String sKEY = "";
 public int iType = 0;
 public String sAPI = "";
 public String sName = "";
 public String status = veltemexStatusStruct.STATUS[0][0];
 public double dLatitude = 0.0;
 public double dLongitude = 0.0;
 public double depth = 0.0;
 public double dGL = 0.0;
 public String sKGS = "YES";
 public String source = "";
 public String sReference = "";

 public int iCount = 0;
 public envStruct[] stItem = null;

 public void delete()
 {
  sKID = null;
  sKEY = null;
  sAPI = null;
  sName = null;
  status = null;
  sKGS = null;
  source = null;
  sReference = null;
  // Only the first iCount slots are visited, and the stItem array itself stays allocated.
  for(int i = 0; stItem != null && i < iCount; i++)
  {
   if(stItem[i] != null) stItem[i].delete();
   stItem[i] = null;
  }
  iCount = 0;
 }
}
