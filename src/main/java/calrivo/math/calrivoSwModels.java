/*
 * Computes water saturation and related log-analysis values for one sample under three resistivity
 * models, plus flushed-zone saturation from Archie. Each method reads its constants from the
 * passed calrivoStruct, floors zero porosity and zero resistivity at 0.01, and writes its results
 * back into that same struct, which it returns. The two shaly-sand methods solve
 * A2*Sw^n+B2*Sw+C2=0 by Newton-Raphson, starting from the quadratic-formula root.
 */
package calrivo.math;

import calrivo.calrivoStruct;

public class calrivoSwModels
  {
  public final static int _ARCHIE=0;
  public final static int _SIMANDOUX=1;
  public final static int _DUAL_WATER=2;

  public final static String [] WATER_MODEL={"Archie","Simandoux","Dual Water"};

  public static calrivoStruct calrivoArchie(calrivoStruct pParam,
                                            double dRt,
                                            double dPhi)
    {
    /* Archie parameters */
    double dA=pParam.A;
    double dM=pParam.M;
    double dN=pParam.N;
    double dRw=pParam.Rw;

    // Zero porosity would make the formation factor infinite and log(phi) undefined, so it and
    // zero Rt are floored at 0.01.
    if(dPhi==0.0d)
      dPhi=.01;
    if(dRt==0.0d)
      dRt=.01;
    // Example with a=1, m=2, n=2, Rw=0.05, phi=0.2 and Rt=20: Ff=25, Ro=1.25, Rwa=0.8,
    // Sw=sqrt(1.25/20)=0.25 and BVW=0.05; Ma is the m exponent that would make Sw equal 1.
    double dFf=dA/Math.pow(dPhi,dM),
           dRoa=dFf*dRw,
           dRwa=dRt/dFf,
           dMa=Math.log(dA*dRw/dRt)/Math.log(dPhi),
           dSw=Math.pow(dFf*dRw/dRt,1/dN),
           dBVW=dPhi*dSw;

    pParam.Rtc=dRt;
    pParam.Rwa=dRwa;
    pParam.Ro=dRoa;
    pParam.Ma=dMa;
    pParam.Sw=dSw;
    pParam.BVW=dBVW;
    return(pParam);
    }

  public static calrivoStruct calrivoSimandoux(calrivoStruct pParam,
                                               double dRt,
                                               double dPhi,
                                               double dVc)
    {
    /* Archie parameters */
    double dA=pParam.A;
    double dM=pParam.M;
    double dN=pParam.N;
    double dRw=pParam.Rw;
    double dRc=pParam.Rsh;

    if(dPhi==0.0d)
      dPhi=.01;
    if(dRt==0.0d)
      dRt=.01;
    // The coefficients place 1/Ro, Vc/Rsh and -1/Rt into A2*Sw^n+B2*Sw+C2=0; the quadratic root is
    // exact when n=2 and is otherwise only the starting guess.
    double dFf=dA/Math.pow(dPhi,dM),
           dRoa=dFf*dRw,
           dSw,
           dRwa,
           dA2=1/dRoa,
           dB2=(dVc/dRc),
           dC2=-1/dRt,
           dSw0=((-dB2+Math.sqrt(dB2*dB2-4*dA2*dC2))/(2*dA2));

    // A negative start or iterate is replaced by 2, because Math.pow of a negative base with a
    // fractional n returns NaN.
    if(dSw0<0)
      dSw0=2;
    for(int i=0;i<100;i++)
      {
      // Simandoux Water Saturation solver using Newton-Raphson method
      if(dSw0<0)
        dSw0=2;
      double dDelta=(dA2*Math.pow(dSw0,dN)+dB2*dSw0+dC2)/
                    (dN*dA2*Math.pow(dSw0,dN-1)+dB2);
      dSw0-=dDelta;
      // The loop stops once a step is under 0.1% of the current value, or after 100 steps with
      // whatever value it has reached.
      if(Math.abs(dDelta)<.001*Math.abs(dSw0))
        break;
      }
    dSw=dSw0;
    // Rtc is rebuilt as the Archie resistivity that gives the solved Sw, and Rwa and Ma then use
    // it instead of the measured Rt.
    dRt=dRoa/Math.pow(dSw,dN);
    dRwa=dRt/dFf;
    double dBVW=dPhi*dSw,
           dMa=Math.log(dA*dRw/dRt)/Math.log(dPhi);

    pParam.Rtc=dRt;
    pParam.Rwa=dRwa;
    pParam.Ro=dRoa;
    pParam.Ma=dMa;
    pParam.Sw=dSw;
    pParam.BVW=dBVW;
    return(pParam);
    }

  public static calrivoStruct calrivoDualWater(calrivoStruct pParam,
                                               double dRt,
                                               double dPhi,
                                               double dVclay)
    {
    /* Dual Water (tight Shale) Mod parameters */
    double dA=pParam.A;
    double dM=pParam.M;
    double dN=pParam.N;
    double dRw=pParam.Rw;
    double dRc=pParam.Rsh;
    double dP=pParam.Phish;

    if(dPhi==0.0d)
      dPhi=.01;
    if(dRt==0.0d)
      dRt=.01;
    double dFf=dA/Math.pow(dPhi,dM),
           dRoa=dFf*dRw,
           dSw,
           dRwa;

    double dRcP2=dRc*dP*dP,
           dPhiT=dPhi+dVclay*dP,
           dVcp=dVclay*dP/dPhiT,
           dA2=1,
           dB2=-dVcp*(1-(dA*dRw/dRcP2)),
           dC2=-(dA*dRw)/(dRt*Math.pow(dPhiT,dM)),
           dSw0=((-dB2+Math.sqrt(dB2*dB2-4*dA2*dC2))/(2*dA2));

    if(dSw0<0)
      dSw0=2;
    for(int i=0;i<100;i++)
      {
      // Solver using Newton-Raphson method
      if(dSw0<0)
        dSw0=2;
      double dDelta=(dA2*Math.pow(dSw0,dN)+dB2*dSw0+dC2)/
                    (dN*dA2*Math.pow(dSw0,dN-1)+dB2);
      dSw0-=dDelta;
      if(Math.abs(dDelta)<.001*Math.abs(dSw0))
        break;
      }
    dSw=dSw0;
    // The solved value is rescaled to exclude the clay share Vcp: Sw=0.6 with Vcp=0.2 gives
    // (0.6-0.2)/0.8=0.5, which is what Sw and BVW store.
    double dSwT=(dSw-dVcp)/(1-dVcp);

    dRt=dRoa/Math.pow(dSwT,dN);
    dRwa=dRt/dFf;
    double dMa=Math.log(dA*dRw/dRt)/Math.log(dPhi);
    pParam.Rtc=dRt;
    pParam.Rwa=dRwa;
    pParam.Ro=dRoa;
    pParam.Ma=dMa;
    pParam.Sw=dSwT;
    pParam.BVW=dPhi*dSwT;
    return(pParam);
    }

  public static calrivoStruct calrivoArchieSxo(calrivoStruct pParam,
                                               double dRxo,
                                               double dPhi)
    {
    /* Archie parameters */
    double dA=pParam.A;
    double dM=pParam.M;
    double dN=pParam.N;
    double dDepth=pParam.depth;
    double dRmf=pParam.Rmf;
    double dRmft=pParam.Rmft;
    double dST=pParam.ST;
    double dBHT=pParam.BHT;
    double dRt=0,dTD=pParam.TD;
    int iTemp=pParam.iTemp;

    if(dPhi==0.0d)
      dPhi=.01;
    if(dRxo==0.0d)
      dRxo=.01;
    double dFf=dA/Math.pow(dPhi,dM);
    // Temperature is interpolated linearly in depth from ST at the surface to BHT at TD: ST=70,
    // BHT=170, TD=10000 and depth 5000 give 120.
    double dBHT1=(dST+dDepth*(dBHT-dST)/dTD);
    // dRt here holds Rmf converted to that temperature; an iTemp other than 0 or 1 leaves it 0,
    // which makes Sxo 0.
    switch(iTemp)
      {
      case 0:  // Fahrenheit
        dRt=dRmf*(dRmft+6.77)/(dBHT1+6.77);
        break;
      case 1:  // Centigrade
        dRt=dRmf*(dRmft+21.5)/(dBHT1+21.5);
        break;
      }
    double dSxo=Math.pow(dFf*dRt/dRxo,1/dN),
           dBVF=dPhi*dSxo;
    pParam.Sxo=dSxo;
    pParam.BVF=dBVF;
    return(pParam);
    }

  }
