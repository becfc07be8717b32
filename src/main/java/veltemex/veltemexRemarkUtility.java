/*
 * Builds a deep copy of a remark list: the header strings and depths are duplicated, and a new
 * remark array is filled with new remark objects whose strings are copied with new String. Editing
 * the copy therefore never changes the original.
 */
package veltemex;

/**
 * <p>Title: veltemexRemarkUtility</p>
 * <p>Description: remark list utilities </p>
 * <p>@category VelteMex Program
 */
public class veltemexRemarkUtility {
  /**
   * Deep copy of the list; null gives null.
   */
  public static veltemexRemarkListStruct copyList(veltemexRemarkListStruct list) {
    veltemexRemarkListStruct result = null;
    if ( list != null ) {
      result = new veltemexRemarkListStruct();
      result.sKGS = new String(list.sKGS);
      result.depthStart = list.depthStart;
      result.depthEnd = list.depthEnd;
      result.source = new String(list.source);
      result.sRef = new String(list.sRef);
      result.iCount = list.iCount;
      // The new array is sized to iCount, and only the first iCount source entries are copied.
      result.stItem = new veltemexRemarkStruct[list.iCount];
      for ( int i=0; i<list.iCount; i++) {
        veltemexRemarkStruct item = new veltemexRemarkStruct();
        item.sKEY = new String(list.stItem[i].sKEY);
        item.depthStart = list.stItem[i].depthStart;
        item.depthEnd = list.stItem[i].depthEnd;
        item.dThickness = list.stItem[i].dThickness;
        item.sText = new String(list.stItem[i].sText);
        item.sNote = new String(list.stItem[i].sNote);
        result.stItem[i] = item;
      }
    }
    return result;
  }
}
