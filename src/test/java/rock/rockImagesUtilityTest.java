/*
 * Checks that rockImagesUtility.copyList carries the search parameters along with the images. It
 * also checks that the VSH and VANH rows of lasStandardTools.LAS_TOOLS hold those mnemonics in
 * column 1.
 */
package rock;

import static org.junit.Assert.assertEquals;

import las.lasStandardTools;

import org.junit.Test;

public class rockImagesUtilityTest {
  @Test
  public void aCopiedImageListKeepsItsSearchParameters() {
    rockImagesListStruct list = new rockImagesListStruct();
    list.iCount = 1;
    list.stItem = new rockImagesStruct[] {new rockImagesStruct()};
    list.stItem[0].depthStart = 3412.0;
    list.iParamRows = 1;
    list.iParamCols = 2;
    list.sParams = new String[][] {{"FORMATION", "Lansing"}};
    // The parameter table is only read back if iParamRows and iParamCols describe its size.
    rockImagesListStruct copy = rockImagesUtility.copyList(list);
    assertEquals("Lansing", copy.sParams[0][1]);
    assertEquals(3412.0, copy.stItem[0].depthStart, 0.0);
  }

  @Test
  public void theVolumeCurvesLookUpTheirOwnRows() {
    assertEquals("VSH", lasStandardTools.LAS_TOOLS[lasStandardTools._VSH][1]);
    assertEquals("VANH", lasStandardTools.LAS_TOOLS[lasStandardTools._VANH][1]);
  }
}
