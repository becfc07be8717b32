package lith.math;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import math.mathLAS;

import org.junit.Test;

public class lithMathTest {
  @Test
  public void aMixOfASuitesMineralsComesBackAsItsFractions() {
    // Dolomite, calcite and anhydrite, half, three tenths and a fifth of the matrix, with a tenth
    // of fresh water porosity, read by a density tool calibrated on calcite.
    int[] suite = lithMath._ANHY;
    double[] fraction = {0.5, 0.3, 0.2};
    double phi = 0.1, rhoma = 0.0, uma = 0.0;
    for (int i = 0; i < suite.length; i++) {
      rhoma += fraction[i] * lithMath._MINERAL[suite[i]][lithMath._RHOMAA];
      uma += fraction[i] * lithMath._MINERAL[suite[i]][lithMath._UMAA];
    }
    int fluid = lithMath._FRESH_H2O, tool = lithMath._CALCITE;
    // Porosity weights the mix: 0.9 of the matrix density plus 0.1 of the fluid's.
    double rhob = (1 - phi) * rhoma + phi * lithMath.RHO_f[fluid];
    // The Pe value is the mixed U divided by bulk density.
    double pe = ((1 - phi) * uma + phi * lithMath.U_f[fluid]) / rhob;
    // The neutron reading whose average with the density porosity is the true porosity.
    double phiD = mathLAS.computePHI(rhob, mathLAS._DENSITY, tool, fluid);
    // The average is a root mean square: phiN squared plus phiD squared equals twice phi squared.
    double phiN = Math.sqrt(2 * phi * phi - phiD * phiD);

    double[] logs = lithMath.getRU(tool, fluid, rhob, pe, phiN);
    // getRU is expected to recover the apparent matrix density and U of the mix to within 1e-9.
    assertEquals(rhoma, logs[0], 1e-9);
    assertEquals(uma, logs[1], 1e-9);
    double[] volume = lithMath.composition(logs, lithMath.getMatrix(suite, lithMath._RU_COL));
    assertArrayEquals(fraction, volume, 1e-9);
  }

  @Test
  public void rockCompositionMatchesTheRocksApparentMatrixDensity() {
    // Its second constraint is the apparent matrix density of rhob 2.5 at a neutron porosity of
    // 0.2 in fresh water: (2.5 - 0.2) / 0.8.
    double[] volume = lithMath.compositionByRock(2.5, 0.2);
    double[] xplot = {2.87, 2.65, 2.71, 1.0};
    double rhomaa = 0.0, total = 0.0;
    for (int i = 0; i < 4; i++) {
      rhomaa += xplot[i] * volume[i];
      total += volume[i];
    }
    // (2.5 - 0.2) / 0.8 = 2.875, and the four volumes must add up to 1.
    assertEquals(2.3 / 0.8, rhomaa, 1e-9);
    assertEquals(1.0, total, 1e-9);
  }
}
