package veltemex;

import cmn.cmnString;

/**
 * <p>Title: veltemexHeadersUtility</p>
 * <p>Description: well header list utilities </p>
 * <p>@category VelteMex Program
 */
public class veltemexHeadersUtility {

  /**
   * A copy of the header; null gives null.
   */
  public static veltemexHeadersStruct copy(veltemexHeadersStruct source) {
    veltemexHeadersStruct result = null;
    if ( source != null ) {
      result = new veltemexHeadersStruct();
      // Every String field of source must be non-null.
      result.sKID = new String(source.sKID);
      result.sKEY = new String(source.sKEY);
      result.iType = source.iType;
      result.sAPI = new String(source.sAPI);
      result.sName = new String(source.sName);
      result.status = new String(source.status);
      result.dLatitude = source.dLatitude;
      result.dLongitude = source.dLongitude;
      result.depth = source.depth;
      result.dGL = source.dGL;
      result.dKB = source.dKB;
      result.dDF = source.dDF;
    }
    return result;
  }

  /**
   * The key of the last header that matches by key, API, KID or name, or "0" if none does. As in
   * veltemexControlUtility, values of one character or less never match.
   */
  public static String exists(veltemexHeadersListStruct list, String sKEY, String sAPI,
                              String sKID, String sName) {
    String result = new String("0");
    String[] find = {sKEY, sAPI, sKID, sName};
    // Fields are compared pairwise (key to key, API to API). When several headers match, the last
    // one's key is returned.
    for ( int i=0; list != null && i<list.iCount; i++) {
      veltemexHeadersStruct st = list.stItem[i];
      String[] have = {st.sKEY, st.sAPI, st.sKID, st.sName};
      for ( int j=0; j<find.length; j++) {
        // Empty and one-character values never match, so a blank field cannot select every header.
        // For example, name "A" is skipped but "AB" can match.
        if ( find[j] != null && find[j].length() > 1 && find[j].equals(have[j]) ) {
          result = new String(st.sKEY);
        }
      }
    }
    return result;
  }

  /**
   * A new list with a copy of the header at its end; a null list gives a list of one. A header
   * with the key "0" gets a key of its own first, set on the header passed in.
   */
  public static veltemexHeadersListStruct add(veltemexHeadersListStruct list,
                                              veltemexHeadersStruct header) {
    // header must be non-null. The new key is set on the caller's header, so the caller sees it
    // too.
    if ( header.sKEY.equals("0") ) {
      header.sKEY = cmnString.UniqueName();
    }
    int iCount = (list == null) ? 0 : list.iCount;
    veltemexHeadersListStruct result = new veltemexHeadersListStruct();
    result.stItem = new veltemexHeadersStruct[iCount+1];
    for ( int i=0; i<iCount; i++) {
      result.stItem[i] = copy(list.stItem[i]);
    }
    result.stItem[iCount] = copy(header);
    result.iCount = iCount+1;
    if ( list != null ) {
      // The old list's headers are deleted after copying, so the old list must not be used again.
      list.delete();
    }
    return result;
  }

  /**
   * A new list in which the header with the same key is replaced by a copy of header; a null list
   * gives null.
   */
  public static veltemexHeadersListStruct modify(veltemexHeadersListStruct list,
                                                 veltemexHeadersStruct header) {
    veltemexHeadersListStruct result = null;
    if ( list != null ) {
      result = new veltemexHeadersListStruct();
      result.stItem = new veltemexHeadersStruct[list.iCount];
      result.iCount = list.iCount;
      for ( int i=0; i<list.iCount; i++) {
        // Every header with that key is replaced; with none matching, the result is a plain copy.
        // header and every item must be non-null.
        if ( list.stItem[i].sKEY.equals(header.sKEY) ) {
          result.stItem[i] = copy(header);
        }
        else {
          result.stItem[i] = copy(list.stItem[i]);
        }
      }
      // As in add, the old list's headers are cleared and it must not be used again.
      list.delete();
    }
    return result;
  }

  public static void print(veltemexHeadersStruct st) {
    // A null header prints nothing.
    if ( st != null ) {
      System.out.println(st.sKEY + " " + st.sKID + " " + st.sAPI + " " + st.sName + " " + st.status);
      System.out.println("Location: " + st.dLatitude + " " + st.dLongitude + " Depth: " + st.depth);
      System.out.println("Elevation: GL " + st.dGL + " KB " + st.dKB + " DF " + st.dDF);
    }
  }
}
