package cmn;

/**
 * The curves of a LAS file.
 */
public class cmnLASCurveListStruct {
  public int iCount = 0;
  public cmnLASCurveStruct stItem[] = null;

  public void delete() {
    for (int i = 0; stItem != null && i < iCount; i++)
      if (stItem[i] != null)
        stItem[i].delete();
    stItem = null;
    iCount = 0;
  }
}
