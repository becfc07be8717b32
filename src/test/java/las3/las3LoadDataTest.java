/*
 * Runs tops, sequence and remark lists through las3 sections and back. setData builds a section of
 * a given type, getData reads its parameters back into a list, and loadData then fills the rows
 * from the section's curves and data. The curves helper lists the section's own curve mnemonics in
 * the form loadData takes, so each load reads the columns that setData wrote. mergeTopsData is
 * checked for where new tops are placed.
 */
package las3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cmn.cmnLASCurveListStruct;
import cmn.cmnLASCurveStruct;

import horizon.seq.seqListStruct;
import horizon.seq.seqStruct;
import horizon.strat.stratListStruct;
import horizon.strat.stratStruct;

import org.junit.Test;

import veltemex.veltemexRemarkListStruct;
import veltemex.veltemexRemarkStruct;

public class las3LoadDataTest {
  /**
   * This is the LAS null value, and it is passed to every setData, loadData and merge call here.
   */
  private static final double NULL = -999.25;

  /** The section's own curves, as a reader of the file lists them. */
  static cmnLASCurveListStruct curves(las3Struct las) {
    // Only each curve's mnemonic is filled in, taken from column 0 of its curve row.
    cmnLASCurveListStruct list = new cmnLASCurveListStruct();
    list.iCount = las.iCurveRows;
    list.stItem = new cmnLASCurveStruct[las.iCurveRows];
    for (int i = 0; i < las.iCurveRows; i++) {
      list.stItem[i] = new cmnLASCurveStruct();
      list.stItem[i].sMnemonic = las.sCurves[i][0];
    }
    return list;
  }

  @Test
  public void topsGoIntoASectionAndComeBack() {
    stratListStruct tops = new stratListStruct();
    tops.sTOPS = "Operator picks";
    tops.sTOPDR = "KB";
    tops.iCount = 2;
    tops.stItem = new stratStruct[2];
    for (int i = 0; i < 2; i++)
      tops.stItem[i] = new stratStruct();
    tops.stItem[0].depthStart = 3412.0;
    tops.stItem[0].sName = "Lansing";
    tops.stItem[0].iRank = stratStruct._GROUP;
    tops.stItem[0].iLevel = stratStruct._GOOD;
    tops.stItem[1].depthStart = 4105.5;
    tops.stItem[1].depthEnd = 4121.0;
    tops.stItem[1].sFormation = "Mississippian";

    las3Struct las = las3LoadTopsData.setData(tops, NULL);
    assertEquals("Tops", las.sType);
    stratListStruct back = las3LoadTopsData.getData(las);
    assertEquals("Operator picks", back.sTOPS);
    assertEquals("KB", back.sTOPDR);
    // loadData receives the list that getData returned, so the parameters read from the section
    // carry over into the loaded result.
    back = las3LoadTopsData.loadData(NULL, las, curves(las), back);

    assertEquals("KB", back.sTOPDR);
    assertEquals(2, back.iCount);
    assertEquals(3412.0, back.stItem[0].depthStart, 0.0);
    assertEquals("Lansing", back.stItem[0].sName);
    assertEquals(stratStruct._GROUP, back.stItem[0].iRank);
    assertEquals(stratStruct._GOOD, back.stItem[0].iLevel);
    // An unset formation comes back as an empty string.
    assertEquals("", back.stItem[0].sFormation);
    assertEquals(4121.0, back.stItem[1].depthEnd, 0.0);
    assertEquals("Mississippian", back.stItem[1].sFormation);
  }

  @Test
  public void mergedTopsGoAfterTheLastTopWithADepth() {
    stratListStruct kept = new stratListStruct();
    kept.iCount = 3;
    kept.stItem = new stratStruct[] {new stratStruct(), new stratStruct(), new stratStruct()};
    kept.stItem[0].sName = "Kept 0";
    kept.stItem[1].sName = "Kept 1";
    kept.stItem[1].depthStart = 3100.0;
    // Kept 2 has the null depth, so Kept 1 at 3100 is the last top with a depth, and new tops go
    // after it.
    kept.stItem[2].depthStart = NULL;
    stratListStruct added = new stratListStruct();
    added.iCount = 2;
    added.stItem = new stratStruct[] {new stratStruct(), new stratStruct()};
    added.stItem[0].sName = "New";
    added.stItem[1].sName = "Dropped";

    stratListStruct merged = las3LoadTopsData.mergeTopsData(NULL, added, kept);
    assertEquals("Kept 1", merged.stItem[1].sName);
    // New lands at index 2, in place of the null-depth Kept 2.
    assertEquals("New", merged.stItem[2].sName);
  }

  @Test
  public void sequencesGoIntoASectionAndComeBack() {
    seqListStruct seq = new seqListStruct();
    seq.source = "Core description";
    seq.iCount = 2;
    seq.stItem = new seqStruct[] {new seqStruct(), new seqStruct()};
    seq.stItem[0].depthStart = 3400.0;
    seq.stItem[0].depthEnd = 3420.0;
    seq.stItem[0].sMnemonic = "HST";
    seq.stItem[0].sequence = "Highstand Systems Tract";
    seq.stItem[1].depthStart = 3420.0;
    seq.stItem[1].depthEnd = 3441.5;
    seq.stItem[1].sMnemonic = "TST";

    las3Struct las = las3LoadSeqData.setData(seq, NULL);
    assertEquals("Sequence_Stratigraphy", las.sType);
    // An empty creation date is written as today's, with its format.
    assertEquals("MM/DD/YYYY", las.sParams[las3LoadSeqData._SEQ_DATE][las3LoadSeqData._FORMAT]);
    seqListStruct back = las3LoadSeqData.getData(las);
    assertEquals("Core description", back.source);
    // The date read back must equal what seq.sCreated holds once setData has run.
    assertEquals(seq.sCreated, back.sCreated);
    back = las3LoadSeqData.loadData(NULL, las, curves(las), back);

    assertEquals(2, back.iCount);
    assertEquals(3420.0, back.stItem[0].depthEnd, 0.0);
    // The sequence's sMnemonic is read back into abbrev.
    assertEquals("HST", back.stItem[0].abbrev);
    assertEquals("Highstand Systems Tract", back.stItem[0].sequence);
    assertEquals(3441.5, back.stItem[1].depthEnd, 0.0);
    // An empty sequence is written as the null value and read back as it.
    assertEquals("" + NULL, back.stItem[1].sequence);
  }

  @Test
  public void remarksGoIntoASectionAndComeBack() {
    veltemexRemarkListStruct remarks = new veltemexRemarkListStruct();
    remarks.depthStart = 3000.0;
    remarks.depthEnd = 4500.0;
    remarks.source = "Mud log";
    remarks.sRef = "KB";
    remarks.iCount = 2;
    remarks.stItem = new veltemexRemarkStruct[] {new veltemexRemarkStruct(), new veltemexRemarkStruct()};
    remarks.stItem[0].depthStart = 3412.0;
    remarks.stItem[0].depthEnd = 3418.0;
    // Only the first remark has a thickness, and the second, with just a start depth, reads back
    // 0.
    remarks.stItem[0].dThickness = 6.0;
    remarks.stItem[0].sText = "Limestone, tan, oolitic, good intercrystalline porosity, show of oil";
    remarks.stItem[1].depthStart = 4105.0;
    remarks.stItem[1].sText = "Chert";

    las3Struct las = las3LoadRemarksData.setData(remarks, NULL);
    assertEquals("Geo_Report", las.sType);
    veltemexRemarkListStruct back = las3LoadRemarksData.getData(las);
    assertEquals(4500.0, back.depthEnd, 0.0);
    assertEquals("Mud log", back.source);
    assertEquals("KB", back.sRef);
    back = las3LoadRemarksData.loadData(NULL, las, curves(las), back);

    assertEquals(2, back.iCount);
    assertEquals(6.0, back.stItem[0].dThickness, 0.0);
    assertEquals(remarks.stItem[0].sText, back.stItem[0].sText);
    // sNote comes back as the first 40 characters of a long text, while the short text Chert is
    // kept whole.
    assertEquals(remarks.stItem[0].sText.substring(0, 40), back.stItem[0].sNote);
    assertEquals(0.0, back.stItem[1].dThickness, 0.0);
    assertEquals("Chert", back.stItem[1].sNote);
    // The first remark's loaded key ends in _0.
    assertTrue(back.stItem[0].sKEY.endsWith("_0"));
  }
}
