/*
 * Checks veltemexControlUtility's control list. add skips a well that is already listed, exists
 * finds a key or answers "0", and bubbleSort orders wells along whichever of longitude or latitude
 * spans more. addConversionData copies a LAS file's curve limits into a control.
 */
package veltemex;

import static org.junit.Assert.assertEquals;

import las.lasFileDataStruct;

import org.junit.Test;

public class veltemexControlUtilityTest {
  /**
   * Each header key is K followed by the KID, and the exists assertions rely on that.
   */
  private static veltemexControlStruct well(String kid, double latitude, double longitude) {
    veltemexHeadersStruct header = new veltemexHeadersStruct();
    header.sKID = kid;
    header.sKEY = "K" + kid;
    header.dLatitude = latitude;
    header.dLongitude = longitude;
    return veltemexControlUtility.addHeaders(header, veltemexControlUtility.initialize());
  }

  @Test
  public void addSkipsAWellAlreadyInTheList() {
    veltemexControlListStruct list = veltemexControlUtility.add(null, well("101", 38.0, -98.0));
    list = veltemexControlUtility.add(list, well("102", 38.1, -99.0));
    // The repeat of 101 with other coordinates is skipped, so the first entry keeps its 38.0
    // latitude.
    list = veltemexControlUtility.add(list, well("101", 39.0, -97.0));
    assertEquals(2, list.iCount);
    assertEquals(38.0, list.stItem[0].stHeader.dLatitude, 0.0);
    assertEquals("K102", veltemexControlUtility.exists(list, "K102"));
    // exists answers "0" for a key that is not in the list.
    assertEquals("0", veltemexControlUtility.exists(list, "K103"));
  }

  @Test
  public void bubbleSortOrdersTheWellsAlongTheWiderAxis() {
    veltemexControlListStruct list = null;
    // Longitudes span 4 degrees, latitudes 0.3: the wells go west to east.
    list = veltemexControlUtility.add(list, well("201", 38.3, -97.0));
    list = veltemexControlUtility.add(list, well("202", 38.0, -101.0));
    list = veltemexControlUtility.add(list, well("203", 38.1, -99.0));
    list = veltemexControlUtility.bubbleSort(list);
    assertEquals("202", list.stItem[0].stHeader.sKID);
    assertEquals("203", list.stItem[1].stHeader.sKID);
    assertEquals("201", list.stItem[2].stHeader.sKID);

    // The last well's latitude makes latitude the wider span.
    veltemexControlListStruct north = veltemexControlUtility.add(null, well("4001", 38.0, -98.0));
    north = veltemexControlUtility.add(north, well("4002", 38.1, -98.5));
    north = veltemexControlUtility.add(north, well("4003", 40.5, -98.3));
    // Latitudes span 2.5 degrees and longitudes 0.5, so the sort runs south to north: 38.0, 38.1,
    // 40.5.
    north = veltemexControlUtility.bubbleSort(north);
    assertEquals("4001", north.stItem[0].stHeader.sKID);
    assertEquals("4002", north.stItem[1].stHeader.sKID);
    assertEquals("4003", north.stItem[2].stHeader.sKID);

    // A LAS file's gamma ray limits reach the control; it has no neutron curve.
    lasFileDataStruct las = new lasFileDataStruct();
    las.iGRN = 3;
    las.dGRNMax = 150.0;
    las.dNEUTMax = 45.0;
    // After the first sort, list.stItem[0] is well 202.
    veltemexControlStruct control = veltemexControlUtility.addConversionData(las, list.stItem[0]);
    assertEquals(150.0, control.dGRNMax, 0.0);
    // The file's 45 is not taken, and the control keeps a neutron maximum of 100.
    assertEquals(100.0, control.dNEUTMax, 0.0);
  }
}
