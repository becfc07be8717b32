/*
 * Checks the water-saturation models of calrivoSwModels against hand-worked values. Each test
 * fills a calrivoStruct with Archie parameters and passes true resistivity, porosity and, where
 * used, clay volume. It then reads the saturations and derived values back from the returned
 * struct.
 */
package calrivo.math;

import static org.junit.Assert.assertEquals;

import calrivo.calrivoStruct;

import org.junit.Test;

public class calrivoSwModelsTest {
  /**
   * Archie constants a = 1, m = 2 and n = 2 with Rw = 0.05, shared by every test; all other fields
   * keep their defaults.
   */
  private static calrivoStruct archie() {
    calrivoStruct p = new calrivoStruct();
    p.A = 1.0;
    p.M = 2.0;
    p.N = 2.0;
    p.Rw = 0.05;
    return p;
  }

  @Test
  public void archieSaturation() {
    // F = 1 / 0.2^2 = 25, Ro = 1.25, Sw = sqrt(1.25 / 20) = 0.25.
    calrivoStruct p = calrivoSwModels.calrivoArchie(archie(), 20.0, 0.2);
    assertEquals(0.25, p.Sw, 1e-12);
    // BVW is porosity times Sw, 0.2 × 0.25 = 0.05, and Rwa is Rt over F, 20 / 25 = 0.8.
    assertEquals(0.05, p.BVW, 1e-12);
    assertEquals(1.25, p.Ro, 1e-12);
    assertEquals(0.8, p.Rwa, 1e-12);
  }

  @Test
  public void simandouxWithoutClayIsArchie() {
    calrivoStruct p = archie();
    p.Rsh = 4.0;
    // With zero clay volume the shale term drops out, so the Archie answer of 0.25 must come back,
    // and Rtc stays at the input 20.
    p = calrivoSwModels.calrivoSimandoux(p, 20.0, 0.2, 0.0);
    assertEquals(0.25, p.Sw, 1e-6);
    assertEquals(20.0, p.Rtc, 1e-3);
  }

  @Test
  public void dualWaterAndFlushedZoneSaturation() {
    // Rsh 2, Phish 0.2, Vclay 0.5, phi 0.2, Rt 2: PhiT = 0.3, Vcp = 1/3, and
    // Sw^2 - 0.125 Sw - 0.05 / (2 * 0.09) = 0, so Sw = 0.59324, less the clay water: 0.38986.
    calrivoStruct p = archie();
    p.Rsh = 2.0;
    p.Phish = 0.2;
    p = calrivoSwModels.calrivoDualWater(p, 2.0, 0.2, 0.5);
    double sw = (0.125 + Math.sqrt(0.125 * 0.125 + 4 * 0.05 / 0.18)) / 2;
    // Worked by hand: (0.59324 − 1/3) / (2/3) = 0.38986.
    assertEquals((sw - 1.0 / 3) / (2.0 / 3), p.Sw, 1e-9);
    assertEquals(0.2 * p.Sw, p.BVW, 1e-12);

    // Rmf 0.5 at 75 F is 0.5 * 81.77 / 116.77 at 110 F, halfway down a 60 to 160 F well.
    p = archie();
    p.depth = 5000.0;
    p.Rmf = 0.5;
    p.Rmft = 75.0;
    p.ST = 60.0;
    p.BHT = 160.0;
    p.TD = 10000.0;
    p = calrivoSwModels.calrivoArchieSxo(p, 20.0, 0.2);
    double rmf = 0.5 * 81.77 / 116.77;
    // Sxo takes the Archie form with the temperature-corrected Rmf in place of Rw: sqrt(F · Rmf /
    // Rxo), with F = 25 and Rxo = 20.
    assertEquals(Math.sqrt(25.0 * rmf / 20.0), p.Sxo, 1e-12);
    assertEquals(0.2 * p.Sxo, p.BVF, 1e-12);
  }
}
