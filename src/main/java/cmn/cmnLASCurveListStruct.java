package cmn;

/**
 * The curves of a LAS file.
 */
public class cmnLASCurveListStruct {
  /**
   * Only the first iCount entries of stItem count. The array starts null.
   */
  public int iCount = 0;
  public cmnLASCurveStruct stItem[] = null;
}
