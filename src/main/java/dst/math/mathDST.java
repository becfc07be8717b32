package dst.math;

/** Drill stem test calculations. */
public class mathDST {
  public static final int _FLUID  = 0;
  public static final int _GAS = 1;
  public static final int _WATER  = 0;
  public static final int _OIL = 1;
  public static final int _GAS_ = 2;
  public static final double DRAINAGE_RADIUS = 2140.0;

  /** Calculate a least-squares line through data.
      @param x1 first index to data array
      @param x2 last index to data array (exclusive)
      @param datax index to x data
      @param datay index to y data
      @param n number of data samples
      @param da data array: da[n][m]
      @return slope {m} and intercept {b} */
  public static double[] leastSquaresLine (int x1, int x2, int datax, int datay,
    int n, double[][] da) {
    int i;
    int count = 0;  // samples actually summed
    double[] d = {0.0, 0.0};

    double sx = 0.0;  double sx2 = 0.0;
    double sy = 0.0;  double sxy = 0.0;

    if (n > 0) {
      // The count goes up with i, so it equals x2-x1. n is only checked for being positive and
      // never limits i, so x1 and x2 must lie inside da.
      for (i=x1; i<x2; i++, count++)  {
        sx  += da[i][datax];
        sx2 += da[i][datax]*da[i][datax];
        sy  += da[i][datay];
        sxy += da[i][datax]*da[i][datay];
      }

      // Rounds to three decimals by scaling by 1000, rounding to a long and dividing back, e.g.
      // 2.34567 becomes 2346/1000 = 2.346. If every x is equal, or the range holds one sample, the
      // denominator is zero and the slope comes out NaN or infinite.
      d[0] = 1000.0*(count*sxy-sy*sx) / (count*sx2-sx*sx);
      d[0] =  Math.round(d[0])/1000.0;  // slope: m

      d[1] = 1000.0*(sy*sx2-sx*sxy) / (count*sx2-sx*sx);
      d[1] = Math.round(d[1])/1000.0;  // intercept: b
    }

    return d;
  }

  /** Calculate flow rate [conventional <q> BPD, Mcf/day].
      @param numer numerator
      @param denomin denominator
      @return q conventional flow rate
  */
  public static double Flow_Rate (double numer, double denomin) {
    double q = 0.0;
    if (denomin > 0.0) {
      // Scales the per-minute ratio to a daily figure by 1440 minutes per day; e.g. 0.5/1.0 gives
      // 720.0. A denominator of zero or less returns 0.0.
      q  = 1000.0*(numer/denomin)*1440.0;
      q  = Math.round(q)/1000.0;    // flow rate: q, scf/d
    }
    return q;
  }

  /** convert from °F to °R
      @param t Deg F
      @return degR */
  public static double degR (double t) {
    double d = t + 459.67;
    // Rounded to two decimals, so degF(degR(t)) can differ from t by up to 0.005.
    return (Math.round(100.0*d)/100.0);
  }

  /** convert from °R to °F
      @param r Deg R
      @return degF */
  public static double degF (double r) {
    double d = r - 459.67;
    return d;
  }

  /** convert flowing pressure to volume.
      @return B formation volume factor, rb/stb */
  public static double betag (double p1, double pbar, double q, double B) {
    double Pb, Tb, M, pf, bg;
    Pb = 14.65;
    M = 1000.0;  // flow, Mcf/day
    Tb = 520.0;  // deg R
    bg = 0.0;
    pf = (p1+pbar)/2.0;  //  flowing pressure, psi
    if (pf > 0.0) {
      // The rate is scaled by M (1000) and divided by 5.614, so q is taken in Mcf/day and the
      // result is in barrels. A mean pressure of zero or less returns 0.0.
      bg = (Pb*q*M*B) / (pf*Tb*5.614); //  bbl/day
    }
    return Math.round(10000.0*bg)/10000.0;
  }

  /** Transmissibility.
      @param fluid 0=liquid, 1=gas
      @param Q to: Qb, Qg, Qb+Qg
      @param p pressure
      @return trans
  */
  public static double Transmissibility
    (int fluid, double Q, double p, double u, double T, double h) {
    double trans = 0.0;

    // Any fluid code other than _FLUID or _GAS leaves trans at 0.0. Nothing guards h, so h = 0
    // gives an infinite or NaN result.
    switch (fluid) {
    case _FLUID:
      trans = 162.6*Q*p/h;  // psuedo liquid, q=qb+qg
      break;
    case _GAS:
      trans = 1637.0*T*Q*u/h; // Psl, Tsl=520
      break;
    }

    trans = Math.round(1000*trans)/1000.0; //     md-ft/cd
    return trans;
  }

  /** permeability thickness
      @return kh [md ft] */
  public static double Permeability_Thickness (double s, double h) {
    double d = 0.0;
    d = s*h;
    return (Math.round(1000.0*d)/1000.0);
  }

  /** Permeability
      @param q flow rate
      @param h thickness
      @return k [md] */
  public static double Permeability (double q, double h) {
    double k = 0.0;
    k = q/h;
    return (Math.round(1000.0*k)/1000.0);
  }

  /** compressibility
      @param fluid 0=BO,1=BG,2=BW
      @param boi oil volume factor (rbo/stbo)
      @param bo oil volume factor (rbo/stbo)
      @return c komp psi-1 */
  public static double Compressibility (int fluid, double boi, double bo) {
    double c = 0.0;
    double bav=0.0;

    // The codes are _FLUID = 0, _GAS = 1 and _GAS_ = 2; only 2 derives c from the two volume
    // factors. Any other code returns 0.0.
    switch (fluid) {
    case _FLUID:
      c = 0.00001;
      break;
    case _GAS:
      c = 0.0000033;
      break;
    case _GAS_: // water
      // Half the difference is added to 14.65 and inverted, e.g. boi = 1.2 and bo = 1.0 give
      // 1/14.75 = 0.067797.
      bav = (boi-bo)/2.0;
      bav = 14.65+bav;
      bav = 1.0/bav;
      c = Math.round(bav*1000000.0)/1000000.0;
      break;
    }

    return c;
  }

  /** Damage Ratio FR
      @param fluid 0=liquid, 1=gas
      @param p0 Pi, psi
      @param p1 Pwf, psi
      @param s slope
      @param qav average flow rate
      @param trans transmissibility
      @param komp compressibility
      @param porosity porosity
      @param rw borehole radius
      @return FR damage ratio */
  public static double Damage_Ratio (int fluid,
    double p0, double p1, double s, double qav, double trans,
    double komp, double porosity, double u, double rw) {
    double FR, d1;
    double P;
    FR = 0.0;  P = 0.0;
    // Falls back to the effective ratio unless every divisor and the slope are positive. qav*trans
    // must also be positive, or the log10 below gives NaN.
    if ( (komp > 0.0) && (porosity>0.0) && (u > 0.0) &&  (rw > 0.0) && (s > 0.0)) {
      d1 = 0.0;
      d1 = qav*trans;
      d1 = d1/(komp*porosity*u*rw*rw);
      // Base-10 log formed as ln(x)/ln(10).
      d1 = Math.log(d1)/Math.log(10);
      switch (fluid) {
      case _FLUID:
        P = p0 - p1;
        break;
      case _GAS:
        P = p0*p0 - p1*p1;
        break;
      }
      // Gas uses the difference of squared pressures, so s must then be in psi^2 per cycle. A
      // fluid code other than 0 or 1 leaves P at 0 and the ratio at 0.
      FR = P / ((s * d1) - 2.85);  //  True FR
    } else
      FR = Eff_Damage_Ratio (fluid, p0, p1, s, trans );  //  Effective FR
    FR = Math.round(1000.0*FR)/1000.0;
    return FR;
  }

  /** Effective Damage Ratio
      @param fluid 0=liquid, 1=gas
      @param p0 Pi, psi
      @param p1 Pwf, psi
      @param s slope
      @param t1 transmissibility
      @return FR effective damage ratio */
  public static double Eff_Damage_Ratio
    (int fluid, double p0, double p1, double s, double t1) {
      double FR, d1;
      double P;

      FR = 0.0;
      P = 0.0;
      d1 = 0.0;

      // Both tests keep the log10 defined and stop a zero slope; otherwise the result is 0.0.
      if ((s>0.0) && (t1>0.0)) {
        d1 = Math.log(t1)/Math.log(10);
        switch (fluid) {
        case _FLUID:
          P = p0-p1;
          break;
        case _GAS:
          P = p0*p0-p1*p1;
          break;
        }
        FR = P/(2.65+(s*d1));  // Effective FR
    }
    FR = Math.round(1000.0*FR)/1000.0;
    return FR;
  }

  /** Skin Factor
      @param p0 Pi, psi
      @param p1 Pwf, psi
      @param s slope
      @param qav average flow rate
      @param trans transmissibility
      @param komp compressibility
      @param rw borehole radius
      @return S skin */
  public static double Skin_Factor (int fluid, double p0, double p1,
    double s, double qav, double trans, double komp, double phi, double u, double rw) {
    double S=0.0, d1=0.0;
    double P=0.0;

    // If any input is not positive, the six-argument overload is used instead, and it needs no
    // rock or fluid properties. A _GAS_ code, or any other code, leaves S at 0.
    if ( (komp > 0.0) && (phi > 0.0) && (u > 0.0) &&  (rw > 0.0) && (s > 0.0) && (qav > 0.0) && (trans > 0.0)) {
      // average
      d1 = qav*trans/(komp*phi*u*rw*rw);
      d1 = Math.log(d1)/Math.log(10);

      switch (fluid) {
      case _FLUID:
        P = p0 - p1;
        S = 1.1515*((P/s)-d1+5.01);
        break;
      case _GAS:
        P = p0*p0 - p1*p1;
        S = 1.1515*((P/s)-d1+5.01);
        break;
      case _GAS_:
        break;
      }
    } else
      S = Skin_Factor (fluid, p0, p1, s, qav, trans);

    S = Math.round(1000.0*S)/1000.0;
    return S;
  }

  /** Skin Factor
      @param p0 Pi, psi
      @param p1 Pwf, psi
      @param s slope
      @param qav average flow rate
      @param trans transmissibility
      @return S skin */
  public static double Skin_Factor (int fluid, double p0, double p1,
    double s, double qav, double trans) {
    double S=0.0;
    double P=0.0;
    double d1=0.0;

    if ((s > 0.0) && (qav > 0.0) && (trans > 0.0) && (p0 > 0.0)) {
      d1 = qav*trans;
      switch (fluid) {
      case _FLUID:
        P = p0 - p1;
        S = 1.1515*((P/s)-Math.log( d1 )/Math.log( 10 ) + 1.8);
        break;
      case _GAS:
        P = p0*p0 - p1*p1;
        // In the gas branch p0 is multiplied into the log argument and the constant is 1.4, where
        // the liquid branch uses 1.8.
        S = 1.1515*((P/s)-Math.log( d1*p0 ) / Math.log( 10 ) + 1.4);
        break;
      }
      S = Math.round(1000.0*S)/1000.0;
    }
    return S;
  }

  /** Skin Factor
      @param Pwfa actual, psi */
  public static double Skin_Factor (double Pwfa) {
    return (7.0*Pwfa - 7.0);
  }

  /** Turbulent Flow
      @param P0 psi
      @param qav flow rate average [MCf/d] */
  public static double Turbulent_Flow
    (double P0, double u, double Z, double T, double qav, double phi,
     double k, double t, double h) {

    // This returns a pressure. Whatever k, phi, t and h are, zero values give an infinite or NaN
    // result, because nothing guards them.
    return Math.round(1000.0*Math.sqrt((P0+14.65)*(P0+14.65) +
     0.129*u*Z*T*qav*qav/(k*k*Math.pow( phi, 1.3333 )) *
      (1.0/t-1.0/h))) /1000.0;
  }

  /** p-(p_s+14.65) [psi] */
  public static double Pressure_Drop (double p, double p_s) {
    return Math.round(1000.0*(p-(p_s+14.65)))/1000.0;
  }

  /** Pressure Drop []
      @param l_qav 0=liquid, 1=gas
      @param P0
      @param FR
      @param qav */
  public static double Pressure_Drop_Skin
    ( int l_qav, double P0, double FR, double qav) {
    double psd=0.0;
    switch (l_qav) {
    case _FLUID:
      psd = 0.87*qav*FR;
      break;
    case _GAS:
      // For gas the result is sqrt(|0.87*qav*FR + P0²|) - P0. The absolute value keeps sqrt real
      // when the sum is negative. Codes other than 0 and 1 return 0.
      psd = 0.87*qav*FR + P0*P0;
      psd = (Math.sqrt(Math.abs(psd))-P0);
      break;
    }
    return Math.round(1000.0*psd)/1000.0;
  }

  //  PI
  public static double Productivity_Index (double qav, double Pir,
    double re, double rw, double S) {
    double pi = 0.0;

    // A zero test on re, rw or Pir returns 0.0. A negative re/rw gives NaN from the log.
    if ((rw != 0.0) && (re != 0.0) && (Pir != 0.0)) {
      pi = Math.log(re/rw);
      pi = (0.00708*(qav/Pir))/(pi-0.75+S);
      pi = Math.round(1000.0*pi)/1000.0;
    }
    return pi;
  }

  //  Production Rate
  public static double Settled_Production_Rate
    (double PI, double P_i, double Pwf) {
    double qmax=0.0;
    // Scaled by 1000 before rounding, which gives three decimals.
    qmax = 1000.0*(PI*(P_i-Pwf));
    qmax = Math.round(qmax)/1000.0;
    return qmax;
  }

  /** RI
      @param t time, hours
      @param k permeability
      @param phi porosity
      @param komp compressibility
      @return RI radius of investigation [ft] */
  public static double Radius_of_Investigation (double t, double k, double phi,
    double u, double komp) {
    double ri = 2.6408*Math.sqrt(t*k/(phi*u*komp));
    return Math.round(1000.0*ri)/1000.0;
  }

  /** Radius of Investigation
      @param l_qav
      @param t time, hours
      @param k permeability
      @param phi porosity
      @return RI radius of investigation [ft] */
  public static double Radius_of_Investigation
    ( int l_qav, double t, double k, double phi) {
    double ri=0.0;
    // Only code 2 uses phi. Any other code returns 0.0.
    switch (l_qav) {
    case 0:
      ri = 6.83 * Math.sqrt(t*k) ;
      break;
    case 1:
      ri = 4.63 * Math.sqrt(t*k) ;
      break;
    case 2:
      ri = 0.125 * Math.sqrt(t*k*phi);
      break;
    }
    return Math.round(1000.0*ri)/1000.0;
  }

  /** volume, or flow
      @param P0
      @param k
      @param h
      @param u
      @param l_gdryg
      @param T
      @param l_zgas
      @param l_rw
      @param l_re
      @param S
      @return qaof absolute open flow */
  public static double Absolute_Open_Flow (double P0, double k,
    double h, double u, double l_gdryg, double T, double l_zgas,
    double l_rw, double l_re, double S) {
    double qaof = 0.0;
    double A,B1;
    A = 0.0; B1 = 0.0;
    if ((k>0.0) && (h>0.0) && (u>0.0) && (l_re>0.0) && (l_rw>0.0)) {
      A = 1424.0*T*l_zgas/((k*h)/u)*(Math.log(l_re/l_rw)-0.75+S);
      B1 = 0.129*l_gdryg*T*l_zgas/(Math.pow(k, 1.0)*h*h)*((1.0/l_rw)-(1.0/l_re));
      // Positive root of B1*q² + A*q - P0² = 0. If B1 is 0 (T, Z or gravity zero) this divides by
      // zero.
      qaof = (Math.sqrt(A*A+4.0*B1*P0*P0)-A)/(2.0*B1); // q aof tool
      qaof = Math.round(1000.0*qaof)/1000.0;
    }
    return qaof;
  }

  /** volume, or flow
      @param P0
      @param k
      @param h
      @param qg
      @param l_rw
      @param l_re
      @param S
      @return qaof absolute open flow */
  public static double Absolute_Open_Flow (double P0, double k, double h,
    double qg, double l_rw, double l_re, double S) {
    double qaof = 0.0;
    if ((k>0.0)  && (l_re>0.0) && (l_rw>0.0))   {
      // Nothing guards h or qg, so a zero value there makes the divisor zero.
      qaof = P0*P0 / (1424.0*h*qg/k*
         (Math.log(l_re/l_rw)-0.75+S)); // q aof sproule
      qaof = Math.round(1000.0*qaof)/1000.0;
    }
    return qaof;
  }

}
