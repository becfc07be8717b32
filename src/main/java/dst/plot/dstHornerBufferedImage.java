/*
 * Renders a Horner plot image with a text block of drill stem test results beneath it. makeImage
 * paints the supplied plot, converted by toImage, onto a new RGB image. For the fluid or gas types
 * from mathDST it then writes the slope formula, its inputs and the derived results, reading each
 * value from ids at the index constants. Other types get only a copy of the plot at its own size.
 * Values are printed as given, except that the slope loses its sign and the temperature is
 * converted with mathDST.degR.
 */
package dst.plot;

import dst.math.mathDST;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

// ---------------------------  horner_plot  ----------------------------
/** Image of horner plot results. */
public class dstHornerBufferedImage {
  /**
   * Index constants into the ids array given to makeImage, one per input or result; the gas type
   * reads as far as _qAOF, so ids needs at least 28 entries there.
   */
  public static final int _m = 0;
  public static final int _q = 1;
  public static final int _h = 2;
  public static final int _u = 3;
  public static final int _Pr = 4;
  public static final int _degR = 5;
  public static final int _beta = 6;
  public static final int _Z = 7;

  public static final int _KHU = 8; // 8
  public static final int _KH = 9;
  public static final int _K = 10;
  public static final int _Pif = 11;
  public static final int _Pwf = 12;
  public static final int _tf = 13;
  public static final int _rw = 14;
  public static final int _re = 15; // 15

  public static final int _PHI = 16;
  public static final int _c = 17;
  public static final int _G = 18;
  public static final int _Pwfc = 19; // 19

  public static final int _DR = 20;
  public static final int _S = 21;
  public static final int _Ps = 22;
  public static final int _Pt = 23;
  public static final int _PI = 24;

  public static final int _RI = 25;
  public static final int _qa = 26;
  public static final int _qAOF = 27;


  // =================================================================
  /** Main image_of_chart procedure.
      @return Image of chart.
      @param ip BufferedImage (size, type bi_types)
      @param ids values indexed by the constants above */
  public static BufferedImage makeImage
    (int width, int height, BufferedImage ip, int horner_type, double[] ids) {

    // Text starts at x = 20 and 20 px below the plot's bottom edge, because the plot sits at the
    // top left at its own height; inc is the usual baseline step.
    int i1=20;
    int Y1 = height +20;
    int inc = 12;
    // Extra canvas width only; the plot itself is not shifted right by it.
    int left_border = 100;
    double d1=0.0;
    String s="";
    BufferedImage b = null;

    int w = width;
    int h = height;

    // Fluid and gas types widen the image for the left border and add 325 px below the plot for
    // the text block. Other types copy the plot only, at its own size.
    if ( horner_type==mathDST._FLUID || horner_type==mathDST._GAS )
      b = new BufferedImage (w+left_border, h+325, BufferedImage.TYPE_INT_RGB);
    else
      b = new BufferedImage (w, h, BufferedImage.TYPE_INT_RGB);

    Graphics g = b.getGraphics();
    // Wraps the buffer's pixel source in a Toolkit image so drawImage can paint it.
    Image plot = dstHornerBufferedImage.toImage(ip);

    Font f =  new Font ("Monospaced", Font.BOLD, 14);
    g.getFontMetrics(f);
    g.setFont (f);
    g.setColor (Color.white);

    // The white fill must come before drawImage, or it would paint over the plot.
    if ( horner_type==mathDST._FLUID || horner_type==mathDST._GAS )
      g.fillRect(0, 0, w+left_border, h+325);
    else
      g.fillRect (0, 0, w, h);

    g.drawImage (plot, 0, 0, null);
    g.setColor (Color.black);

    double ax=0.0;
    if (horner_type==mathDST._FLUID) {
      s = new String(" m = 162.6 * q * B * u / (K * h)");
      g.drawString(s, i1, Y1);
      Y1+=inc+2; s = "  where";  g.drawString(s, i1, Y1);
      // The sign of the slope is dropped for display, so -12.5 prints as 12.5.
      Y1+=inc+2; ax = Math.abs(ids[_m]);
      s = "    slope (m)     = " + ax + " psi/cycle";  g.drawString(s, i1, Y1);
      Y1+=inc; s = "    flow rate (q) = " + ids[_q] + " stb/day"; g.drawString(s, i1, Y1);
      Y1+=inc; s = "    viscosity (u) = " + ids[_u] + " cp"; g.drawString(s, i1, Y1);
      Y1+=inc; s = "    thickness (h) = " + ids[_h] + " ft"; g.drawString(s, i1,Y1);
      Y1+=inc; s = "    formation volume factor (B)  = " + ids[_beta] + " rb/stb"; g.drawString(s, i1, Y1);
    } else if (horner_type==mathDST._GAS) {
      s = new String(" m = 1637 * q * Tf * Z * u / (K * h)");
      g.drawString(s, i1, Y1);
      Y1+=inc+2; s = "  where";  g.drawString(s, i1, Y1);
      Y1+=inc+2; ax = Math.abs(ids[_m]);
      s = "    slope (m)     = " + ax + " psi^2/cycle";  g.drawString(s, i1, Y1);
      Y1+=inc; s = "    flow rate (q) = " + ids[_q] + " Mcf/day"; g.drawString(s, i1, Y1);
      Y1+=inc; s = "    viscosity (u) = " + ids[_u] + " cp"; g.drawString(s, i1, Y1);
      Y1+=inc; s = "    thickness (h) = " + ids[_h] + " ft"; g.drawString(s, i1,Y1);
      // ids[_degR] is read as degrees F and converted, so 200 prints as 659.67 deg R.
      Y1+=inc; d1 = mathDST.degR(ids[_degR]);
      s = "    formation temperature (Tf)   = " + d1 + " deg R"; g.drawString(s, i1, Y1);
      Y1+=inc; s = "    gas deviation factor (Z)     = " + ids[_Z];
      g.drawString(s, i1, Y1);
    }
    // Results shared by both types; the step of inc+4 opens a gap after the input list.
    if ( horner_type==mathDST._FLUID || horner_type==mathDST._GAS ) {
      Y1+=inc+4; s = "    Permeability (K)             = " + ids[_K] + " md"; g.drawString(s, i1, Y1);
      Y1 += inc; s = "    Transmissibility (K*h/u)     = " + ids[_KHU] + " md-ft/cd";  g.drawString(s, i1, Y1);
      Y1 += inc; s = "    Permeability Thickness (K*h) = " + ids[_KH] + " md-ft";  g.drawString(s, i1, Y1);
      Y1 += inc+6;

      // The label mirrors the guard in mathDST.Damage_Ratio, which is given the slope's size |m|.
      if ((ids[_PHI]>0) && (ids[_u]>0) && (ids[_c]>0) && (ids[_rw]>0) && (Math.abs(ids[_m])>0))
        s = "Damage Ratio            "; else s = "Estimated Damage Ratio  ";
      s += "= " + ids[_DR];
      // Left column at x = 10 and right column at x = 325 share the baseline Y1, so each pair
      // prints side by side.
      g.drawString(s, 10, Y1); g.drawString("initial reservoir pressure   = " +
        ids[_Pif] + " psi", 325, Y1);
      Y1 += inc; s = "Skin Factor             = " + ids[_S];
      g.drawString(s, 10, Y1); g.drawString("bottom hole flowing Pressure = " +
        ids[_Pwf] + " psi", 325, Y1);

      Y1 += inc; s = "Pressure Drop           = " + ids[_Ps] + " psi";
      g.drawString(s, 10, Y1); g.drawString("flow time                    = " +
         ids[_tf] + " min", 325, Y1);
      Y1 += inc; s = "Radius of Investigation = " + ids[_RI] + " ft";
      g.drawString(s, 10, Y1); g.drawString("bore hole radius             = " +
        ids[_rw] + " ft", 325, Y1);

      // The remaining right-column rows are placed at fixed offsets from Y1 without moving it, so
      // a skipped row leaves a blank line instead of pulling later rows up.
      g.drawString("drainage radius              = " + ids[_re] + " ft", 325, Y1+inc);

      // don't print compressibility, porosity if not used
      if (ids[_c] > 0.0)
        g.drawString("compressibility              = " + ids[_c] + " vol/vol/psi", 325, Y1+inc+inc);

      if (ids[_PHI] > 0.0)
        g.drawString("porosity                     = " + ids[_PHI], 325, Y1+inc+inc+inc);

      // print PI for FLUID only
      if (horner_type==mathDST._FLUID)
        g.drawString("Productivity Index      = " + ids[_PI] + " stb/day/psi", 10, Y1+inc+inc+inc+inc);

      // print gas gravity for GAS only, if given
      if (horner_type==mathDST._GAS) {
        if (ids[_G] > 0.0)
          g.drawString("specific gravity of gas      = " + ids[_G], 325, Y1+inc+inc+inc+inc);
      }

      // num = 5 puts the rate line five steps below the last left-column row, clear of the right
      // column's rows at up to four steps.
      int num = 5;
      switch ( horner_type ) {
      // Only fluid or gas reach this switch, so s is always replaced here.
      case mathDST._FLUID: s="Settled Production Rate = " + ids[_qa] + " stb/day"; break;
      case mathDST._GAS: s = "Absolute Open Flow      = " + ids[_qAOF]  + " Mcf/day"; break;
      }

      int Y = Y1+(inc*num);
      g.drawString(s, 10, Y);
      // Turbulence lines print only for gas and only when positive; the pressure drop goes one
      // step below Y, which has already moved down if the flowing pressure was printed.
      if (horner_type==mathDST._GAS) {
        if (ids[_Pwfc] > 0.0) {
          Y += inc+6;
          g.drawString("Flowing Pressure (Turbulence) = " + ids[_Pwfc] + " psi", 10, Y);
        }
        if (ids[_Pt] > 0.0) {
          g.drawString("Pressure Drop (Turbulence)    = " + ids[_Pt] + " psi", 10, Y+inc);
        }
      }
    }
    // Releases the graphics context before the finished image is returned.
    g.dispose();
    return b;
  }

  // ---------------------------------------------------------------------
  /** Make java.awt.Image of passed BufferedImage  */
  public static Image toImage (BufferedImage bi) {
    // getSource gives a producer of the buffer's pixels, so changes to bi may show in the returned
    // image.
    return Toolkit.getDefaultToolkit().createImage(bi.getSource());
  }
}
