/*
 * Exercises dstUtility's keyed list of drill-stem tests, which adds, replaces and removes entries
 * by sKEY. It also covers parseData, which splits a test's time-pressure samples into flow and
 * shut-in periods using the times in column 0 of dSummary.
 */
package dst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class dstUtilityTest {
  private static dstStruct test(String key, String id) {
    dstStruct st = new dstStruct();
    st.sKEY = key;
    st.sID = id;
    return st;
  }

  /**
   * Builds the list by calling add repeatedly, starting from null, so add must create a list on
   * the first call and append each later test at the end.
   */
  private static dstListStruct list(String... keys) {
    dstListStruct list = null;
    for (String key : keys)
      list = dstUtility.add(test(key, "DST " + key), list);
    return list;
  }

  @Test
  public void testsAreKeptByKey() {
    dstListStruct list = list("A", "B", "C");
    assertEquals(3, list.iCount);
    assertEquals("C", list.stItem[2].sKEY);

    // modify replaces only the entry whose key matches, and leaves it in the same slot; the entry
    // next to it keeps its own ID.
    list = dstUtility.modify("B", test("B", "DST changed"), list);
    assertEquals("DST changed", list.stItem[1].sID);
    assertEquals("DST A", list.stItem[0].sID);

    // Removing the first entry shifts the remaining two down one slot, keeping their order.
    list = dstUtility.remove("A", list);
    assertEquals(2, list.iCount);
    assertEquals("B", list.stItem[0].sKEY);
    assertEquals("C", list.stItem[1].sKEY);
  }

  @Test
  public void removingAKeyThatIsNotThereKeepsEveryTest() {
    dstListStruct list = dstUtility.remove("Z", list("A", "B", "C"));
    assertEquals(3, list.iCount);
    assertEquals("C", list.stItem[2].sKEY);
    // The last test of a list goes with the list, and no list gives none.
    assertNull(dstUtility.remove("A", list("A")));
    assertNull(dstUtility.remove("A", null));
  }

  @Test
  public void parseDataSplitsTheSamplesByTheSummaryTimes() {
    dstStruct st = new dstStruct();
    st.iData = 8;
    st.data = new double[][] {{0, 2000, 100}, {5, 100, 101}, {10, 150, 102}, {20, 900, 103},
                              {30, 1000, 104}, {40, 300, 105}, {50, 1100, 106}, {60, 1150, 107}};
    // One summary time per row of dSummary, in column 0.
    double[] times = {0, 5, 20, 40, 40, 50, 70, 70};
    for (int i = 0; i < 8; i++)
      st.dSummary[i][0] = times[i];
    dstUtility.parseData(st);
    assertEquals(2, st.iFlow_1);
    assertEquals(5.0, st.dFlow_1[1][0], 0.0);
    assertEquals(2, st.iShut_In_1);
    assertEquals(10.0, st.dShut_In_1[1][0], 0.0);
    // The first shut-in's second row holds time 10 and pressure 1000, which is the sample taken at
    // 30, so shut-in times are counted from the summary time 20.
    assertEquals(1000.0, st.dShut_In_1[1][1], 0.0);
    assertEquals(1, st.iFlow_2);
    assertEquals(2, st.iShut_In_2);
    assertEquals(1150.0, st.dShut_In_2[1][1], 0.0);
  }
}
