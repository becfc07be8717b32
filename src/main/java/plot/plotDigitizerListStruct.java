/*
 * Holds iCount digitized points; delete clears each non-null point, then empties the list.
 */
package plot;

/**
 * A list of digitized points.
 */
public class plotDigitizerListStruct
  {
  public int iCount=0;
  public plotDigitizerStruct [] stItem=null;

  public void delete()
    {
    for(int i=0; stItem!=null && i<iCount; i++)
      if(stItem[i]!=null)
        stItem[i].delete();
    this.stItem=null;
    this.iCount=0;
    }
  }
