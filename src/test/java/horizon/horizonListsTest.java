/*
 * Checks the list helpers of envUtility and seqUtility. Each add, modify and remove returns the
 * list to use next, and items are found by their sKEY. Removing a key that is not in the list
 * leaves the count as it was. Two small builders make an environment or a sequence from a key and
 * a starting depth.
 */
package horizon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import horizon.env.envListStruct;
import horizon.env.envStruct;
import horizon.env.envUtility;
import horizon.seq.seqListStruct;
import horizon.seq.seqStruct;
import horizon.seq.seqUtility;

import org.junit.Test;

public class horizonListsTest {
  /**
   * Every environment built here has icontl set to 1, so the assertions below can see whether add
   * and copyEnv carry the flag across.
   */
  private static envStruct env(String key, double depth) {
    envStruct st = new envStruct();
    st.sKEY = key;
    st.depthStart = depth;
    st.icontl = 1;
    st.sDepEnv = "Continental";
    return st;
  }

  private static seqStruct seq(String key, double depth) {
    seqStruct st = new seqStruct();
    st.sKEY = key;
    st.depthStart = depth;
    return st;
  }

  @Test
  public void environmentsAreKeptByKey() {
    // add accepts a null list and starts a new one.
    envListStruct list = null;
    list = envUtility.add(env("A", 3000), list);
    list = envUtility.add(env("B", 2900), list);
    list = envUtility.add(env("C", 3100), list);
    // Every copy keeps the continental flag.
    assertEquals(1, list.stItem[2].icontl);
    assertEquals(1, envUtility.copyEnv(list.stItem[0]).icontl);

    envStruct changed = env("B", 2950);
    changed.sDepEnv = "Coastal";
    list = envUtility.modify("B", changed, list);
    assertEquals("Coastal", list.stItem[1].sDepEnv);

    list = envUtility.remove("Z", list);
    assertEquals(3, list.iCount);
    list = envUtility.remove("A", list);
    assertEquals(2, list.iCount);
    // With A gone, B at 2950 stays ahead of C at 3100 after sorting.
    list = envUtility.bubbleSort(list);
    assertEquals("B", list.stItem[0].sKEY);
    assertEquals("C", list.stItem[1].sKEY);

    // The lookup lists: words added to an environment are matched without regard to case.
    envStruct st = envUtility.addDataItem(0, "Oolite", 1, env("D", 1));
    st = envUtility.addDataItem(1, "Grainstone", 1, st);
    st.iData[1] = st.iLith;
    // Grainstone was added to list 1, so the lowercase spelling still matches, while shale was
    // never added and does not.
    assertEquals(true, envUtility.doesMatch(1, "grainstone", st));
    assertEquals(false, envUtility.doesMatch(1, "shale", st));
  }

  @Test
  public void sequencesAreKeptByKey() {
    // seqUtility.add also takes null for an empty list.
    seqListStruct list = seqUtility.add(seq("A", 10), null);
    list = seqUtility.add(seq("B", 30), list);
    list = seqUtility.add(seq("C", 20), list);
    list = seqUtility.remove("Z", list);
    assertEquals(3, list.iCount);
    // Items stay in the order they were added, not by depth, so C at 20 comes third after B at 30.
    assertEquals("C", list.stItem[2].sKEY);

    seqStruct changed = seq("B", 30);
    changed.sequence = "Lowstand";
    list = seqUtility.modify("B", changed, list);
    assertEquals("Lowstand", list.stItem[1].sequence);
    list = seqUtility.remove("B", list);
    assertEquals(2, list.iCount);
    assertEquals("C", list.stItem[1].sKEY);
    // Removing the only item gives null, not an empty list.
    assertNull(seqUtility.remove("A", seqUtility.add(seq("A", 1), null)));
  }
}
