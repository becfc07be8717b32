package veltemex;

/**
 * <p>Title: veltemexHeadersListStruct</p>
 * <p>Description: well header list data structure </p>
 * <p>@category VelteMex Program
 */
public class veltemexHeadersListStruct {
  public veltemexHeadersListStruct() { }

  public int iCount = 0;
  public veltemexHeadersStruct[] stItem = null;

  /**
   * The headers themselves are cleared, so no other list may still hold them. The array itself is
   * kept.
   */
  public void delete() {
    for ( int i=0; stItem != null && i<iCount; i++) {
      if ( stItem[i] != null ) {
        stItem[i].delete();
      }
      stItem[i] = null;
    }
    iCount = 0;
  }
}
