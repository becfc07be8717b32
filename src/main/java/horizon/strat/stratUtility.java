/*
 * Makes deep copies of stratigraphic lists and their items, so an edited copy shares no arrays
 * with its source. copyList copies the list's header fields and parameter table, then hands each
 * item to copy, which builds a fresh stratStruct and fills it field by field.
 */
package horizon.strat;

// stratigraphy list and item copies
public class stratUtility
{
 /**
  * Deep copy of the list, its parameters and items; null gives null.
  */
 public static stratListStruct copyList(stratListStruct list)
 {
  stratListStruct listCopy = null;
  if(list != null)
  {
   listCopy = new stratListStruct();
   listCopy.iSource = list.iSource;
   // Each String field is copied with new String, which throws NullPointerException when the
   // source field is null, so every String field of the list must be set.
   listCopy.sKID = new String(list.sKID);
   listCopy.sKEY = new String(list.sKEY);
   listCopy.iType = list.iType;
   listCopy.sAPI = new String(list.sAPI);
   listCopy.sName = new String(list.sName);
   listCopy.status = new String(list.status);
   listCopy.dLatitude = list.dLatitude;
   listCopy.dLongitude = list.dLongitude;
   listCopy.depth = list.depth;
   listCopy.dGL = list.dGL;
   listCopy.sKGS = new String(list.sKGS);
   listCopy.sTOPS = new String(list.sTOPS);
   listCopy.sTOPDR = new String(list.sTOPDR);
   listCopy.iParamRows = list.iParamRows;
   listCopy.iParamCols = list.iParamCols;
   // A null parameter table stays null in the copy; otherwise the copy is exactly iParamRows by
   // iParamCols, so the source table must be at least that large.
   if(list.sParams != null)
   {
    listCopy.sParams = new String[list.iParamRows][list.iParamCols];
    for(int i = 0; i < list.iParamRows; i++)
     for(int j = 0; j < list.iParamCols; j++)
      listCopy.sParams[i][j] = new String(list.sParams[i][j]);
   }
   listCopy.iCount = list.iCount;
   // The item array is sized by iCount, not by the source array's length; with iCount 3 only
   // entries 0 to 2 are read, and a null entry becomes a default stratStruct.
   listCopy.stItem = new stratStruct[list.iCount];
   for(int i = 0; i < list.iCount; i++)
    listCopy.stItem[i] = copy(list.stItem[i]);
  }
  return listCopy;
 }

 /**
  * Field by field copy; null gives a default stratStruct.
  */
 public static stratStruct copy(stratStruct item)
 {
  stratStruct copy = new stratStruct();
  if(item != null)
  {
   // As in copyList, every String field of a non-null item must be non-null, or new String throws.
   copy.sID = new String(item.sID);
   copy.iStatus = item.iStatus;
   copy.sKID = new String(item.sKID);
   copy.stratKEY = new String(item.stratKEY);
   copy.sKEY = new String(item.sKEY);
   copy.sid = new String(item.sid);
   copy.iLevel = item.iLevel;
   copy.iRank = item.iRank;
   copy.sName = new String(item.sName);
   copy.sName2 = new String(item.sName2);
   copy.source = new String(item.source);
   copy.dAgeStart = item.dAgeStart;
   copy.dStartCorr = item.dStartCorr;
   copy.dAgeEnd = item.dAgeEnd;
   copy.dEndCorr = item.dEndCorr;
   copy.depthStart = item.depthStart;
   copy.depthEnd = item.depthEnd;
   copy.dTimeStart = item.dTimeStart;
   copy.dTimeEnd = item.dTimeEnd;
   copy.iRed = item.iRed;
   copy.iGreen = item.iGreen;
   copy.iBlue = item.iBlue;
   copy.sEon = new String(item.sEon);
   copy.sEra = new String(item.sEra);
   copy.system = new String(item.system);
   copy.series = new String(item.series);
   copy.subSystem = new String(item.subSystem);
   copy.subSeries = new String(item.subSeries);
   copy.stage = new String(item.stage);
   copy.sprGroup = new String(item.sprGroup);
   copy.sGroup = new String(item.sGroup);
   copy.subGroup = new String(item.subGroup);
   copy.sFormation = new String(item.sFormation);
  }
  return copy;
 }
}
