package dst.gui;

import dst.dstStruct;
import dst.plot.dstPlotHornerStruct;

import java.util.Observable;

/**
 * Horner plot of a test's flow temperatures: the plot and its two straight lines, without the
 * reservoir analysis. Its fitted ranges are the test's lpt1f/upt1f and lpt2f/upt2f.
 */
public class dstPlotHornerFlowFrame extends dstPlotHornerFrame {
  public static final String NOTICE = "Horner Flow Plot - Data Changed";

  public dstPlotHornerFlowFrame(int iDSTTypeFlow, Observable notifier, dstPlotHornerStruct stPlot) {
    // No reservoir analysis here: only the two lines over the flow periods are drawn.
    super(iDSTTypeFlow, notifier, stPlot, NOTICE, false, new String[] {"Flow 1", "Flow 2"});
  }

  /**
   * Reads the flow plot's own stored ranges instead of the shut-in ones.
   */
  protected int[] excludes(dstStruct st) {
    return new int[] {st.lpt1f, st.upt1f, st.lpt2f, st.upt2f};
  }
}
