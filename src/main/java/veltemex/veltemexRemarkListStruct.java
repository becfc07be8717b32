package veltemex;

/**
 * <p>Title: veltemexRemarkListStruct</p>
 * <p>Description: the remarks of a well, with their display depth range, source and depth
 * reference </p>
 * <p>@category VelteMex Program
 */
public class veltemexRemarkListStruct {
  public String sKGS = new String("YES");
  public double depthStart = 0.0;
  public double depthEnd = 0.0;
  public String source = new String("");
  public String sRef = new String("");
  public int iCount = 0;
  public veltemexRemarkStruct[] stItem = null;

  /**
   * Strings become null and the items are deleted, but the depths and the array itself are kept.
   */
  public void delete() {
    sKGS = null;
    source = null;
    sRef = null;
    for ( int i=0; stItem != null && i<iCount; i++) {
      if ( stItem[i] != null ) {
        stItem[i].delete();
      }
      stItem[i] = null;
    }
    iCount = 0;
  }
}
