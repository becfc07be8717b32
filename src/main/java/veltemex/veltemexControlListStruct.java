/*
 * Holds a titled list of display control entries with a depth range; delete frees each entry and
 * clears the strings.
 */
package veltemex;

/**
 * <p>Title: veltemexControlListStruct</p>
 * <p>Description: veltemex control data list structure </p>
 * <p>@category VelteMex Program
 */


public class veltemexControlListStruct {


  public veltemexControlListStruct() { }
  public String sKID = new String("0");
  public String sKEY = new String("0");
  public String sTitle1 = new String("");
  public String sTitle2 = new String("");
  public double depthStart = 0.0;
  public double depthEnd = 0.0;
  public int iCount = 0;
  public veltemexControlStruct[] stItem = null;


  public void delete() {
    sKID = null;
    sKEY = null;
    sTitle1 = null;
    sTitle2 = null;
    // Walks only the first iCount slots, so stItem must have at least that many; the array itself
    // stays, holding null slots.
    for ( int i=0; i<iCount; i++) {
      if ( stItem[i] != null ) {
        stItem[i].delete();
      }
      stItem[i] = null;
    }
    iCount = 0;
  }
}
