package veltemex;

import las.lasFileDataStruct;
import las.lasStandardTools;

/**
 * <p>Title: veltemexControlUtility</p>
 * <p>Description: Utility options for the above databases </p>
 * <p>@category VelteMex Program
 */




public class veltemexControlUtility {
  public veltemexControlUtility() {}


  public static final int _LATITUDE = 0;
  public static final int _LONGITUDE = 1;


  /**
   * Initialize the veltemex display parameter data structure
   *
   * @return veltemexControlStruct
   */
  public static veltemexControlStruct initialize() {

    // Allocate memory
    veltemexControlStruct control = new veltemexControlStruct();
    // Repeats the field defaults of veltemexControlStruct, except that stHeader gets a new
    // veltemexHeadersStruct instead of staying null.
    if ( control != null ) {
      // Initialize variables
      control.sKGS= new String("YES");
      control.depthStart = 0.0;
      control.depthEnd = 0.0;
      control.iScale = 6;
      control.iPanel = veltemexControlStruct._DEFAULT_ORDER;
      control.iConfig = veltemexControlStruct._C_ALL;
      control.iTracks = null;
      control.stHeader = new veltemexHeadersStruct();
      control.iThin = veltemexControlStruct._NO;
      control.iTHINPHI = veltemexControlStruct._NO;
      control.iPHI = veltemexControlStruct._NO;
      control.dPHIMin = 0.0;
      control.dPHIMax = 0.30;
      control.iPHITool = lasStandardTools._NPHI;
      control.iOHM = veltemexControlStruct._NO;
      control.dOHMMin = 0.0;
      control.dOHMMax = 500.0;
      control.iOHMTool = lasStandardTools._ILD;
      control.dGRNMin = 0.0;
      control.dGRNMax = 100.0;
      control.dGRCMin = 0.0;
      control.dGRCMax = 150.0;
      control.dNEUTMin = 0.0;
      control.dNEUTMax = 100.0;
      control.dNPHICMin = 10.0/1000;
      control.dNPHICMax = 400.0/1000;
    }
    return control;
  }


  /**
   * addHeaders
   *
   * @param headers veltemexHeadersStruct
   * @param control veltemexControlStruct
   * @return veltemexControlStruct
   */
  public static veltemexControlStruct addHeaders(veltemexHeadersStruct headers,
      veltemexControlStruct control) {
    // A null headers leaves control unchanged. Otherwise the old header is released and replaced
    // by a copy, so the caller still owns headers. control must be non-null here.
    if ( headers != null ) {
      if ( control.stHeader != null ) {
        control.stHeader.delete();
      }
      control.stHeader = null;
      control.stHeader = veltemexHeadersUtility.copy(headers);
    }
    return control;
  }


  /**
   * Create a local copy of the input structure.
   */
  public static veltemexControlListStruct copyList(
      veltemexControlListStruct source) {
    // Deep copy sized exactly to iCount. source.stItem must hold at least iCount entries, and the
    // four strings must be non-null. Null items stay null because copy returns null for them.
    veltemexControlListStruct result = null;
    if ( source != null ) {
      // Allocate memory
      result = new veltemexControlListStruct();
      // Initialize variables
      result.sKID = new String(source.sKID);
      result.sKEY = new String(source.sKEY);
      result.sTitle1 = new String(source.sTitle1);
      result.sTitle2 = new String(source.sTitle2);
      result.depthStart = source.depthStart;
      result.depthEnd = source.depthEnd;
      result.iCount = source.iCount;
      result.stItem = new veltemexControlStruct[source.iCount];
      // Copy data
      for ( int i=0; i<source.iCount; i++) {
        result.stItem[i] = copy(source.stItem[i]);
      }
    }
    return result;
  }

  /**
   * Create a local copy of the input structure.
   */
  public static veltemexControlListStruct transfer(
      veltemexControlListStruct source) {
    veltemexControlListStruct result = null;
    if ( source != null ) {
      // Allocate memory
      result = copyList(source);
      // Clean up
      source.delete();
      source = null;
    }
    return result;
  }

  /**
   * Create a local copy of the input structure.
   */
  public static veltemexControlStruct copy(veltemexControlStruct source) {
    // Deep copy. iTracks is cloned element by element and the header goes through
    // veltemexHeadersUtility.copy. sKGS must be non-null.
    veltemexControlStruct result = null;
    if ( source != null ) {
      // Allocate memory
      result = new veltemexControlStruct();
      // Initialize variables
      result.sKGS = new String(source.sKGS);
      result.depthStart = source.depthStart;
      result.depthEnd = source.depthEnd;
      result.iScale = source.iScale;
      result.iPanel = source.iPanel;
      result.iConfig = source.iConfig;
      if ( source.iTracks != null ) {
        result.iTracks = new int[source.iTracks.length];
        for ( int i=0; i<source.iTracks.length; i++) {
          result.iTracks[i] = source.iTracks[i];
        }
      }
      result.stHeader = veltemexHeadersUtility.copy(source.stHeader);
      result.iThin = source.iThin;
      result.iTHINPHI = source.iTHINPHI;
      result.iPHI = source.iPHI;
      result.dPHIMin = source.dPHIMin;
      result.dPHIMax = source.dPHIMax;
      result.iPHITool = source.iPHITool;
      result.iOHM = source.iOHM;
      result.dOHMMin = source.dOHMMin;
      result.dOHMMax = source.dOHMMax;
      result.iOHMTool = source.iOHMTool;

      result.dGRNMin = source.dGRNMin;
      result.dGRNMax = source.dGRNMax;
      result.dGRCMin = source.dGRCMin;
      result.dGRCMax = source.dGRCMax;
      result.dNEUTMin = source.dNEUTMin;
      result.dNEUTMax = source.dNEUTMax;
      result.dNPHICMin = source.dNPHICMin;
      result.dNPHICMax = source.dNPHICMax;
    }
    return result;
  }

  /**
   * Create a local copy of the input structure.
   */
  public static veltemexControlStruct transfer(veltemexControlStruct source) {
    veltemexControlStruct result = null;
    if ( source != null ) {
      // Allocate memory
      result = copy(source);
      // Clean up
      source.delete();
      source = null;
    }
    return result;
  }


  /**
   * Check list against each entry for key
   * @param list
   * @param key
   * @return String the matching key, or "0" if none
   */
  public static String exists(veltemexControlListStruct list, String key) {
    // A key of one character or less never matches, so "0" can't be found. A null key simply finds
    // nothing. The last match wins, and "0" means no match. Every item needs a non-null header.
    int item = -1;
    if ( list != null ) {
      for ( int i=0; i<list.iCount; i++) {
        if ( list.stItem[i].stHeader.sKEY.equals(key) && key.length() > 1 ) {
          item = i;
        }
      } // ENDFOR
    } // ENDIF
    String result = new String("0");
    if ( item > -1 ) {
      result = new String(list.stItem[item].stHeader.sKEY);
    }
    return result;
  }

  /**
   * Check list against each entry for database id
   * @param list
   * @param kid
   * @return String the matching id, or "0" if none
   */
  public static String exists_db(veltemexControlListStruct list, String kid) {
    // Same rules as exists, applied to the database id: ids of one character or less never match,
    // and "0" means no match.
    int item = -1;
    if ( list != null ) {
      for ( int i=0; i<list.iCount; i++) {
        if ( list.stItem[i].stHeader.sKID.equals(kid) && kid.length() > 1 ) {
          item = i;
        }
      } // ENDFOR
    } // ENDIF
    String result = new String("0");
    if ( item > -1 ) {
      result = new String(list.stItem[item].stHeader.sKID);
    }
    return result;
  }

  /**
   * Copy the GR and neutron conversion limits from the LAS data
   *
   * @param lasData lasFileDataStruct
   * @param control veltemexControlStruct
   */
  public static veltemexControlStruct addConversionData(lasFileDataStruct lasData,
      veltemexControlStruct control) {
    // Limits are taken only for curves the LAS data has, where the index is above -1. Otherwise
    // the control keeps its current values.
    if ( control != null && lasData != null ) {
      if ( lasData.iGRN > -1) {
        control.dGRNMin = lasData.dGRNMin;
        control.dGRNMax = lasData.dGRNMax;
        control.dGRCMin = lasData.dGRCMin;
        control.dGRCMax = lasData.dGRCMax;
      }
      if ( lasData.iNEUT > -1) {
        control.dNEUTMin = lasData.dNEUTMin;
        control.dNEUTMax = lasData.dNEUTMax;
        control.dNPHICMin = lasData.dNPHICMin;
        control.dNPHICMax = lasData.dNPHICMax;
      }
    }
    return control;
  }


  /**
   * veltemexControlStruct
   *
   * @param control veltemexControlStruct
   */
  public static veltemexControlListStruct add(
      veltemexControlListStruct list, veltemexControlStruct control) {


    // Internal variable
    int item = -1, itotal=0;

    // Data structure
    veltemexControlListStruct tempList = new veltemexControlListStruct();
    tempList.stItem = new veltemexControlStruct[1];
    tempList.iCount = 0;

    // The new array has one spare slot for the appended entry. control, its header, and the
    // header's API, KID and KEY must be non-null.
    if ( list != null ) {
      // Transfer the old data into copy structure
      tempList.stItem = new veltemexControlStruct[list.iCount+1];
      // An existing entry counts as the same well if its API, KID or KEY matches, ignoring values
      // of one character or less.
      for ( int i=0; i<list.iCount; i++) {
        // Check for multiple wells
        if ( list.stItem[i].stHeader.sKID.equals(control.stHeader.sKID) &&
             control.stHeader.sKID.length() > 1 ) {
          item = i;
        }
        if ( list.stItem[i].stHeader.sKEY.equals(control.stHeader.sKEY) &&
             control.stHeader.sKEY.length() > 1 ) {
          item = i;
        }
        if ( list.stItem[i].stHeader.sAPI.equals(control.stHeader.sAPI) &&
             control.stHeader.sAPI.length() > 1 ) {
          item = i;
        }
        // Copy the existing entry
        tempList.stItem[itotal] = new veltemexControlStruct();
        tempList.stItem[itotal] = copy(list.stItem[i]);
        itotal++;
      }
      // The input list is released; callers must use the returned list.
      list.delete();
      list = null;
    }
    // Add the contents of the new control data structure
    if ( item == -1 ) {
      tempList.stItem[itotal] = new veltemexControlStruct();
      tempList.stItem[itotal] = copy(control);
      // Increment counter
      itotal++;
    }



    // Copies into an array of exactly itotal entries, so the spare slot is dropped when nothing
    // was appended.
    veltemexControlListStruct result = new veltemexControlListStruct();
    result.stItem = new veltemexControlStruct[itotal];
    result.iCount = itotal;
    for ( int i=0; i<itotal; i++) {
      result.stItem[i] = new veltemexControlStruct();
      result.stItem[i] = copy(tempList.stItem[i]);
    }
    // Clean Up
    tempList.delete();
    tempList = null;

    // Return
    return result;
  }


  /**
   * veltemexControlListStruct
   *
   * @param control veltemexControlStruct
   * @return veltemexControlListStruct
   */
  public static veltemexControlListStruct modify(
      veltemexControlListStruct list, veltemexControlStruct control) {

    // Entries matching control by API, KID or KEY (each longer than one character) are replaced by
    // copies of control. The count never changes and nothing is appended. A null list returns
    // null.
    int itotal=0;

    veltemexControlListStruct data = new veltemexControlListStruct();
    data.iCount = 0;
    if ( list != null ) {
      // Transfer the new data into copy structure
      data.stItem = new veltemexControlStruct[list.iCount];
      for ( int i=0; i<list.iCount; i++) {
        if ( (control.stHeader.sAPI.equals(list.stItem[i].stHeader.sAPI) && control.stHeader.sAPI.length() > 1) ||
             (control.stHeader.sKID.equals(list.stItem[i].stHeader.sKID) && control.stHeader.sKID.length() > 1) ||
             (control.stHeader.sKEY.equals(list.stItem[i].stHeader.sKEY) && control.stHeader.sKEY.length() > 1) ) {
          data.stItem[itotal] = new veltemexControlStruct();
          data.stItem[itotal] = copy(control);
        }
        else {
          data.stItem[itotal] = new veltemexControlStruct();
          data.stItem[itotal] = copy(list.stItem[i]);
        }
        itotal++;
      }
      // The input list is released and rebuilt, so callers must use the returned reference.
      list.delete();
      list = null;
      list = new veltemexControlListStruct();
      list.stItem = new veltemexControlStruct[itotal];
      list.iCount = itotal;
      for ( int i=0; i<itotal; i++) {
        list.stItem[i] = new veltemexControlStruct();
        list.stItem[i] = copy(data.stItem[i]);
      }
      data.delete();
      data = null;
    }
    return list;
  }


  /**
   * veltemexControlListStruct
   *
   * @param list veltemexControlListStruct
   * @param api  API number of the entry to remove
   * @param kid  database id of the entry to remove
   * @param key  key of the entry to remove
   * @return veltemexControlListStruct
   */
  public static veltemexControlListStruct remove(
      veltemexControlListStruct list, String api, String kid, String key) {

    // Drops every entry that matches api, kid or key. Pass a string of one character or less, such
    // as "0", to ignore a field. All three strings must be non-null. A null list returns null.
    int itotal=0;

    veltemexControlListStruct data = new veltemexControlListStruct();
    data.iCount = 0;
    if ( list != null ) {
      // Transfer the new data into copy structure
      data.stItem = new veltemexControlStruct[list.iCount];
      for ( int i=0; i<list.iCount; i++) {
        // Assume the item is to be retained
        boolean ok = false;
        // Mark the APIs for deletion
        if ( api.equals(list.stItem[i].stHeader.sAPI) && api.length() > 1 ) {
          ok = true; // Mark for deletion
        }
        // Mark the KIDs for deletion
        if ( kid.equals(list.stItem[i].stHeader.sKID) && kid.length() > 1 ) {
          ok = true; // Mark for deletion
        }
        // Mark the KEYs for deletion
        if ( key.equals(list.stItem[i].stHeader.sKEY) && key.length() > 1 ) {
          ok = true; // Mark for deletion
        }
        if ( ok != true ) {
          data.stItem[itotal] = new veltemexControlStruct();
          data.stItem[itotal] = copy(list.stItem[i]);
          itotal++;
        }
      }
      list.delete();
      list = null;
      list = new veltemexControlListStruct();
      list.stItem = new veltemexControlStruct[itotal];
      list.iCount = itotal;
      for ( int i=0; i<itotal; i++) {
        list.stItem[i] = new veltemexControlStruct();
        list.stItem[i] = copy(data.stItem[i]);
      }
      data.delete();
      data = null;
    }
    return list;
  }


  /**
   * bubbleSort
   *
   * @param list veltemexControlListStruct
   * @return veltemexControlListStruct
   */
  public static veltemexControlListStruct bubbleSort(veltemexControlListStruct list) {

    // Sorts in place, ascending, by whichever of latitude or longitude spans more. Lists with
    // fewer than two entries are returned unchanged.
    boolean ok = true;
    veltemexControlStruct temp = null;
    double A=0.0, B=0.0;
    int sortBy = -1;
    double maxLatitude=0.0, minLatitude=0.0;
    double maxLongitude=0.0, minLongitude=0.0;

    // Determine whether to sort by longitude or latitude
    if ( list != null ) {
      if ( list.iCount > 1 ) {
        for ( int i=0; i<list.iCount; i++) {
          if ( i == 0 ) {
            maxLatitude = list.stItem[i].stHeader.dLatitude;
            minLatitude = list.stItem[i].stHeader.dLatitude;
            maxLongitude = Math.abs(list.stItem[i].stHeader.dLongitude);
            minLongitude = Math.abs(list.stItem[i].stHeader.dLongitude);
          }
          if ( minLatitude > list.stItem[i].stHeader.dLatitude ) {
            minLatitude = list.stItem[i].stHeader.dLatitude;
          }
          if ( maxLatitude < list.stItem[i].stHeader.dLatitude ) {
            maxLatitude = list.stItem[i].stHeader.dLatitude;
          }
          if ( minLongitude > Math.abs(list.stItem[i].stHeader.dLongitude) ) {
            minLongitude = Math.abs(list.stItem[i].stHeader.dLongitude);
          }
          if ( maxLongitude < Math.abs(list.stItem[i].stHeader.dLongitude) ) {
            maxLongitude = Math.abs(list.stItem[i].stHeader.dLongitude);
          }
        }
        // Example: latitudes from 37.0 to 39.5 span 2.5, and longitudes -95 to -101 span 6 by
        // absolute value, so the sort uses longitude. A tie uses latitude.
        double latDiff = maxLatitude - minLatitude;
        double longDiff = Math.abs(maxLongitude - minLongitude);
        if ( longDiff > latDiff ) {
          sortBy = _LONGITUDE;
        }
        else {
          sortBy = _LATITUDE;
        }
      }
    }

    // SORT
    if ( list != null ) {
      if ( list.iCount > 1 ) {
        // Repeats full passes until one pass makes no swap.
        while ( ok ) {
          ok = false;
          for ( int i=0; i<(list.iCount-1); i++) {
            switch ( sortBy ) {
                case _LATITUDE:
                  A = list.stItem[i].stHeader.dLatitude;
                  B = list.stItem[i+1].stHeader.dLatitude;
                  break;
                case _LONGITUDE:
                  A = list.stItem[i].stHeader.dLongitude;
                  B = list.stItem[i+1].stHeader.dLongitude;
                  break;
                default: break;
            }
            if ( A > B ) {
              ok = true;
              // SWAP VALUES
              temp = veltemexControlUtility.copy(list.stItem[i]);
              list.stItem[i] = veltemexControlUtility.copy(list.stItem[i+1]);
              list.stItem[i+1] = veltemexControlUtility.copy(temp);
            }
          } // ENDFOR
        } // ENDWHILE
      }
    } // ENDIF
    return list;
  }

  /**
   * Return the ground level, kelly bushing or derrick floor elevation
   *
   * @param control veltemexControlStruct
   */
  public static double getElevation(veltemexControlStruct control) {
    // Uses the first positive value of GL, then KB. Otherwise it uses DF, whatever its sign.
    // Returns 0.0 when control or its header is null.
    double result = 0.0;
    if ( control != null ) {
      if ( control.stHeader != null ) {
        if ( control.stHeader.dGL > 0.0 ) {
          result = control.stHeader.dGL;
        }
        else if ( control.stHeader.dKB > 0.0 ) {
          result = control.stHeader.dKB;
        }
        else {
          result = control.stHeader.dDF;
        }
      }
    }
    return result;
  }
  /**
   * veltemexControlStruct
   *
   * @param control veltemexControlStruct
   */
  public static void print(veltemexControlStruct control) {
    // Display
    if ( control != null ) {
      // Writes to standard output. Track and tool names come from column 2 of TRACK and LAS_TOOLS,
      // with entries set to -1 skipped.
      System.out.println("--------------------------------------------------");
      veltemexHeadersUtility.print(control.stHeader);
      System.out.println("Depth Range: "  + control.depthStart + " " + control.depthEnd);
      System.out.println("PANEL: "       + control.iPanel + " CONFIGURATION: " +
                          control.iConfig);
      if ( control.iTracks != null ) {
        if ( control.iTracks.length > 0 ) {
          for ( int i=0; i<control.iTracks.length; i++) {
            if ( control.iTracks[i] != -1 ) {
              System.out.println(i + " " + control.iTracks[i] + " " +
                                 veltemexTracksStruct.TRACK[control.iTracks[i]][2]+"\n");
            }
          } // ENDFOR
        }
        if ( control.iThin != veltemexControlStruct._NO ) {
          System.out.println( control.iTHINPHI );
        }
        if ( control.iPHI != veltemexControlStruct._NO ) {
          System.out.println( control.dPHIMin + " " +
                              control.dPHIMax + " " +
                              lasStandardTools.LAS_TOOLS[
                              control.iPHITool][2]
                              );
        }
        if ( control.iOHM != veltemexControlStruct._NO ) {
          System.out.println( control.dOHMMin + " " +
                              control.dOHMMax + " " +
                              lasStandardTools.LAS_TOOLS[
                              control.iOHMTool][2]
                              );
        }
      } // ENDIF
    }
  }

}
