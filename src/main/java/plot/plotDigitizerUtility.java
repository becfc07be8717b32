/*
 * Deep-copies a list of digitized points one point at a time, and sorts a list in place by X and
 * then by Y.
 */
package plot;

/**
 * Copies and orders lists of digitized points.
 */
public class plotDigitizerUtility
  {
  /**
   * A copy of every point; null gives null.
   */
  public static plotDigitizerListStruct copyList(plotDigitizerListStruct stList)
    {
    plotDigitizerListStruct stCopy=null;
    if(stList!=null)
      {
      stCopy=new plotDigitizerListStruct();
      stCopy.iCount=stList.iCount;
      // The copy's array has exactly iCount entries, and each source entry up to iCount must be a
      // non-null point.
      stCopy.stItem=new plotDigitizerStruct[stList.iCount];
      for(int i=0; i<stList.iCount; i++)
        stCopy.stItem[i]=copy(stList.stItem[i]);
      }
    return(stCopy);
    }

  private static plotDigitizerStruct copy(plotDigitizerStruct stData)
    {
    plotDigitizerStruct stCopy=new plotDigitizerStruct();
    stCopy.sKEY=new String(stData.sKEY);
    stCopy.iType=stData.iType;
    stCopy.dX=stData.dX;
    stCopy.dY=stData.dY;
    stCopy.iX=stData.iX;
    stCopy.iY=stData.iY;
    stCopy.dX1=stData.dX1;
    stCopy.dY1=stData.dY1;
    stCopy.iX1=stData.iX1;
    stCopy.iY1=stData.iY1;
    // The colour array is cloned, so the copy does not share it with the source.
    stCopy.iColor=stData.iColor.clone();
    return(stCopy);
    }

  /**
   * Orders the list's points by X, then Y, in place, and returns the list.
   */
  public static plotDigitizerListStruct bubbleSort(plotDigitizerListStruct stList)
    {
    plotDigitizerStruct stTemp=null;
    // Each pass carries the largest remaining point to the end, so pass i stops i entries earlier;
    // four points take three passes of 3, 2 and 1 comparisons.
    for(int i=0; stList!=null && i<stList.iCount-1; i++)
      for(int j=0; j<stList.iCount-1-i; j++)
        {
        plotDigitizerStruct a=stList.stItem[j],b=stList.stItem[j+1];
        if(a.dX>b.dX || (a.dX==b.dX && a.dY>b.dY))
          {
          stTemp=stList.stItem[j];
          stList.stItem[j]=stList.stItem[j+1];
          stList.stItem[j+1]=stTemp;
          }
        }
    return(stList);
    }
  }
