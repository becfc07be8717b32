package dst;

/**
 * A list of drill stem tests, kept by key through dstUtility.
 */
public class dstListStruct {
  public int iCount = 0;
  public dstStruct stItem[] = null;

  public void delete() {
    for (int i = 0; i < iCount && stItem != null && i < stItem.length; i++)
      if (stItem[i] != null)
        stItem[i].delete();
    stItem = null;
    iCount = 0;
  }
}
