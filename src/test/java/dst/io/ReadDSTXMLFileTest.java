/*
 * Checks reading drill-stem tests from XML, both from sample files on disk and through the service
 * whose base address comes from the dst.service system property. It also checks the search for a
 * well's tests and the county list. assertFluidSample pins the fields read for sample 1001, so a
 * file read and a service read are checked against the same values.
 */
package dst.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import dst.dstListStruct;
import dst.dstSearchStruct;
import dst.dstStruct;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.StubServer;

public class ReadDSTXMLFileTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Sets dst.service once for the class, before any test asks dstReadData for the service address.
   */
  @BeforeClass
  public static void pointAtTheStandIn() throws Exception {
    System.setProperty("dst.service", StubServer.start());
  }

  /**
   * Reads a sample file by a path relative to the working directory.
   */
  static dstStruct sample(String kid) {
    return new ReadDSTXMLFile(ReadDSTXMLFile.FILE).Process("stubs/data/dst/" + kid + ".xml");
  }

  static void assertFluidSample(dstStruct st) {
    assertEquals("1001", st.sKEY);
    assertEquals("DST 1", st.sID);
    assertEquals("Sample Oil 1-22", st.serialNo);
    assertEquals("2026-03-14-08:30", st.sDateStart);
    assertEquals(3412.0, st.depthStart, 0.0);
    assertEquals("Lansing-Kansas City", st.sFormation);
    assertEquals(dstStruct._FLUID_DST, st.iDSTType);
    // Total Fluid and Salinity go to their own fields, not to the recovery rows.
    assertEquals(2, st.iRecovery);
    assertArrayEquals(new String[] {"0.0", "Muddy water", "1.8"}, st.sRecovery[1]);
    assertEquals(5.0, st.dVolume, 0.0);
    assertEquals(41000.0, st.dSalinity, 0.0);
    assertEquals(46, st.iData);
    assertArrayEquals(new double[] {0, 2150, 112}, st.dSummary[dstStruct._INITIAL_HYDRO], 0.0);
    assertArrayEquals(new double[] {1, 62, 114}, st.dSummary[dstStruct._FLOW_1], 0.0);
    assertEquals(31.0, st.dSummary[dstStruct._SHUT_IN_1][0], 0.0);
    assertEquals(76.0, st.dSummary[dstStruct._END_SHUT_IN_1][0], 0.0);
    assertEquals(137.0, st.dSummary[dstStruct._SHUT_IN_2][0], 0.0);
    // The last point of each period closes it and is left out of the period.
    assertEquals(6, st.iFlow_1);
    assertEquals(12, st.iShut_In_1);
    assertEquals(12, st.iFlow_2);
    assertEquals(12, st.iShut_In_2);
    // Shut-in times restart at 0, and the twelfth sample sits at 40, so they are counted from the
    // start of each period.
    assertEquals(0.0, st.dShut_In_1[0][0], 0.0);
    assertEquals(40.0, st.dShut_In_1[11][0], 0.0);
    assertEquals(80.0, st.dShut_In_2[11][0], 0.0);
  }

  @Test
  public void readsASampleTestFromItsFile() {
    assertFluidSample(sample("1001"));
    dstStruct gas = sample("1002");
    assertEquals(dstStruct._GAS_DST, gas.iDSTType);
    // The gas sample carries four rate rows of five values each.
    assertEquals(4, gas.iGasRates);
    assertArrayEquals(new double[] {2, 60, 0.25, 58, 465}, gas.dGasRates[3], 0.0);
  }

  @Test
  public void readsATestFromTheServiceByItsKid() {
    // A null list makes ReadDSTTest start a new one; passing that list back appends the next test
    // after it.
    dstListStruct list = dstReadData.ReadDSTTest("1001", null);
    assertEquals(1, list.iCount);
    assertFluidSample(list.stItem[0]);
    list = dstReadData.ReadDSTTest("1002", list);
    assertEquals(2, list.iCount);
    assertEquals("1002", list.stItem[1].sKEY);
  }

  @Test
  public void anUnknownKidReadsAsNoTest() {
    // An unknown kid still yields a list, holding one test with key "0" and no samples.
    dstListStruct list = dstReadData.ReadDSTTest("9999", null);
    assertEquals("0", list.stItem[0].sKEY);
    assertEquals(0, list.stItem[0].iData);
  }

  @Test
  public void aTestThatCannotBeReadIsAnErrorAndNoTest() throws Exception {
    // Half of a test's file: its first elements are read before the parse fails.
    byte[] xml = Files.readAllBytes(new File("stubs/data/dst/1001.xml").toPath());
    File cut = folder.newFile("cut.xml");
    // Keeps only the first half of the bytes, so the XML stops mid-document.
    Files.write(cut.toPath(), Arrays.copyOf(xml, xml.length / 2));
    ReadDSTXMLFile reader = new ReadDSTXMLFile(ReadDSTXMLFile.FILE);
    // The failed parse returns a test with key "0" and leaves error ID −1 on the reader.
    assertEquals("0", reader.Process(cut.getPath()).sKEY);
    assertEquals(-1, reader.GetErrorID());

    // In URL mode, a request for an unknown package also ends with error −1.
    reader = new ReadDSTXMLFile(ReadDSTXMLFile.URL);
    reader.Process(dstReadData.service() + "unknown_pkg.getXML");
    assertEquals(-1, reader.GetErrorID());
  }

  @Test
  public void listsTheTestsOfAWellAndTheCounties() {
    // The well search lists its tests' keys, IDs, end depths and formations in order; a kid with
    // no tests gives a count of 0.
    dstSearchStruct search = dstReadData.ReadDSTSearch("1044123456");
    assertEquals(2, search.iCount);
    assertArrayEquals(new String[] {"1001", "1002"}, search.sKEY);
    assertEquals("DST 2", search.sID[1]);
    assertEquals(4121.0, search.depthEnd[1], 0.0);
    assertEquals("Mississippian", search.sFormation[1]);
    assertEquals(0, dstReadData.ReadDSTSearch("1").iCount);

    // Each county row is a code followed by a name.
    String[][] counties = dstReadData.ReadCounties();
    assertEquals(5, counties.length);
    assertArrayEquals(new String[] {"163", "Rooks"}, counties[3]);
  }
}
