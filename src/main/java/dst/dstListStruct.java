package dst;

/**=======================================================================
 * Class Description.
 *=========================================================================
 * <pre>
 * 
 * Purpose:
 *	Container for a list of drill stem tests, kept by key through dstUtility.
 *
 * Relative Information:
 *	Extends Object
 * </pre>
 *========================================================================*/
public class dstListStruct {
  public int iCount = 0;
  public dstStruct stItem[] = null;

  /**
   * Each test is deleted before the array is dropped. The loop is bound by both iCount and the
   * array length, so a count larger than the array does not overrun it.
   */
  public void delete() {
    for (int i = 0; i < iCount && stItem != null && i < stItem.length; i++)
      if (stItem[i] != null)
        stItem[i].delete();
    stItem = null;
    iCount = 0;
  }
}
