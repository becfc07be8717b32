package math;

import lith.math.lithMath;

/**
 * Standard log formulas over lithMath's mineral table (_MINERAL) and fluid arrays (RHO_f, DT_f,
 * U_f). A "tool" is the mineral row a porosity tool is calibrated on; a "fluid" indexes the fluid
 * arrays (_FRESH_H2O, _SALTY_H2O, _OIL_MUD).
 */
public class mathLAS {
  /**
   * Values for computePHI's log argument.
   */
  public static final int _DENSITY = 0;
  public static final int _SONIC = 1;

  /**
   * Porosity from a log reading on the tool's matrix: from bulk density (log 0),
   * (rho_ma - rhob) / (rho_ma - rho_f), or from sonic transit time (log 1),
   * (dt - dt_ma) / (dt_f - dt_ma).
   */
  public static double computePHI(double value, int log, int tool, int fluid) {
    // Any log other than _DENSITY or _SONIC gives 0.0.
    double phi = 0.0;
    switch (log) {
      case _DENSITY:
        double rhoma = lithMath._MINERAL[tool][lithMath._RHOMAA];
        // Not clamped, so the result can fall below 0 or above 1. For example, rho_ma 2.65, rhob
        // 2.40 and rho_f 1.0 give 0.25 / 1.65 ≈ 0.15.
        phi = (rhoma - value) / (rhoma - lithMath.RHO_f[fluid]);
        break;
      case _SONIC:
        double dtma = lithMath._MINERAL[tool][lithMath._DTC];
        phi = (value - dtma) / (lithMath.DT_f[fluid] - dtma);
        break;
    }
    return phi;
  }

  /**
   * The neutron-density porosity: the root mean square of the two porosities.
   */
  public static double computeAvgPHI(double phiN, double phiD) {
    // For example, phiN 0.30 and phiD 0.10 give sqrt(0.05) ≈ 0.224.
    return Math.sqrt((phiN * phiN + phiD * phiD) / 2.0);
  }

  /**
   * Apparent matrix density: (rhob - phi rho_f) / (1 - phi).
   */
  public static double computeRhomaa(int fluid, double rhob, double phi) {
    // phi of 1 divides by zero. For example, rhob 2.40, phi 0.15 and rho_f 1.0 give 2.25 / 0.85 ≈
    // 2.65.
    return (rhob - phi * lithMath.RHO_f[fluid]) / (1.0 - phi);
  }

  /**
   * Apparent volumetric photoelectric factor: (pe rhob - phi U_f) / (1 - phi).
   */
  public static double computeUmaa(int fluid, double rhob, double pe, double phi) {
    return (pe * rhob - phi * lithMath.U_f[fluid]) / (1.0 - phi);
  }

  /**
   * Apparent matrix transit time: (dt - phi dt_f) / (1 - phi).
   */
  public static double computeDTMAA(int fluid, double dt, double phi) {
    return (dt - phi * lithMath.DT_f[fluid]) / (1.0 - phi);
  }
}
