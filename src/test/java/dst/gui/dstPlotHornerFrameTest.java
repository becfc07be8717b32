/*
 * Tests the Horner plot windows: opening them from the data and flow panels, the least-squares
 * line fitted over a chosen span of points, permeability worked from that slope for fluid and gas
 * tests, the temperature plots, and saving a plot as an image with a page. A shared
 * dstFrameObservable records every notice the plots send, so tests can check that a change was
 * reported.
 */
package dst.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import dst.dstStruct;
import dst.io.ReadDSTXMLFile;
import dst.plot.dstPlotHornerStruct;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.imageio.ImageIO;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import gui.guiSearchDirectoryFrame;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class dstPlotHornerFrameTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Every argument the notifier hands to its observers, in order; the instance initializer
   * registers the recorder before each test method runs.
   */
  private final List<Object> notices = new ArrayList<Object>();
  private final dstFrameObservable notifier = new dstFrameObservable();
  {
    notifier.addObserver((o, arg) -> notices.add(arg));
  }

  @After
  public void closeWindows() throws Exception {
    Swing.run(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
  }

  /**
   * Reads a sample test straight from its XML file under stubs/data/dst, with no service call;
   * dstFrameTest reuses it.
   */
  static dstStruct sample(String kid) {
    return new ReadDSTXMLFile(ReadDSTXMLFile.FILE).Process("stubs/data/dst/" + kid + ".xml");
  }

  /** Points on y = -100 log10 x + 1500, the third one off the line. */
  private static dstPlotHornerStruct points() {
    dstPlotHornerStruct st = new dstPlotHornerStruct();
    st.iXCycles = 2;
    st.dXMaximum = 100.0;
    st.dYMinimum = 1200.0;
    st.dYMaximum = 1600.0;
    st.dYIncrement = 50.0;
    st.iRows1 = st.iRows2 = 5;
    st.dX1 = st.dX2 = new double[] {50.0, 20.0, 10.0, 5.0, 2.0};
    // At X = 10 the line gives 1400, so the third point sits 10 psi above it; both curves share
    // the same arrays.
    st.dY1 = st.dY2 = new double[] {1330.103, 1369.897, 1410.0, 1430.103, 1469.897};
    return st;
  }

  @Test
  public void theDataTabOpensTheHornerPlotOfItsTest() throws Exception {
    dstStruct st = sample("1001");
    dstDataPanel panel = Swing.onEdt(() -> {
      dstDataPanel p = new dstDataPanel(notifier);
      // Loading the gas sample 1002 first means the fluid sample that follows must switch the
      // panel's analysis type back.
      p.setData(sample("1002"));
      p.setData(st);
      p.setFlow(st);
      Swing.button(p, "Display Horner Plot").doClick();
      return p;
    });
    dstPlotHornerFrame frame = Swing.window(dstPlotHornerFrame.class);
    assertNotNull(frame);
    // A fluid test after a gas test is analysed as a fluid, with the flow rate setFlow worked out.
    assertEquals(0, (int) Swing.onEdt(panel::getDSTType));
    assertEquals(80.0, panel.getAnalysisData(dstDataPanel._q), 1e-9);
    assertEquals(80.0, frame.getData(dstDataPanel._q), 1e-9);

    dstPlotHornerStruct plot = panel.getPlotData();
    assertEquals(12, plot.iRows1);
    assertEquals(12, plot.iRows2);
    // tp = 30 min for the first shut-in, 90 for the second; dt = 2 and 3 min.
    assertEquals(16.0, plot.dX1[1], 1e-9);
    assertEquals(31.0, plot.dX2[1], 1e-9);
    assertEquals(st.dShut_In_2[1][1], plot.dY2[1], 0.0);
    // The sample lies on p = 1350 - 120 log10 x, fitted from a third of the points on.
    assertEquals(4, panel.getExclude(2, 0));
    assertEquals(-120.0, panel.getLine(2, "slope"), 0.5);
    assertEquals(1350.0, panel.getLine(2, "intercept"), 0.5);
  }

  @Test
  public void eachLineIsTheLeastSquaresFitOfItsPoints() throws Exception {
    dstPlotHornerFrame frame = Swing.onEdt(() -> new dstPlotHornerFrame(0, notifier, points()));
    frame.setData(new dstStruct());
    // By hand over all five points: x = log10 X, slope = (n Sxy - Sx Sy) / (n Sxx - Sx^2).
    double[] x = new double[5], y = points().dY1;
    double sx = 0, sy = 0, sxy = 0, sxx = 0;
    for (int i = 0; i < 5; i++) {
      x[i] = Math.log10(points().dX1[i]);
      sx += x[i]; sy += y[i]; sxy += x[i] * y[i]; sxx += x[i] * x[i];
    }
    double slope = (5 * sxy - sx * sy) / (5 * sxx - sx * sx);
    Swing.run(() -> {
      List<JSpinner> spinners = Swing.all(frame, JSpinner.class);
      spinners.get(0).setValue(0);
    });
    assertEquals(slope, frame.getLine(1, "slope"), 0.001);
    assertEquals((sy - slope * sx) / 5, frame.getLine(1, "intercept"), 0.001);
    assertEquals(0, frame.getExclude(1, 0));
    assertEquals(5, frame.getExclude(1, 1));
    assertTrue(notices.contains(dstPlotHornerFrame.NOTICE));

    // Leaving the point off the line out gives the line itself.
    Swing.run(() -> Swing.all(frame, JSpinner.class).get(0).setValue(3));
    Swing.run(() -> Swing.all(frame, JSpinner.class).get(0).setValue(0));
    Swing.run(() -> Swing.all(frame, JSpinner.class).get(1).setValue(2));
    assertEquals(-100.0, frame.getLine(1, "slope"), 0.001);
    assertEquals(1500.0, frame.getLine(1, "intercept"), 0.001);
    assertEquals(-1, frame.getExclude(3, 0));
  }

  @Test
  public void permeabilityFollowsTheSlopeAndTheEnteredValues() throws Exception {
    dstPlotHornerFrame frame = Swing.onEdt(() -> new dstPlotHornerFrame(0, notifier, points()));
    Swing.run(() -> {
      // Values a user would otherwise enter: flow rate 80, thickness 10 and factor 1.2.
      frame.setData(dstDataPanel._q, 80.0);
      frame.setData(dstDataPanel._h, 10.0);
      frame.setData(dstDataPanel._beta, 1.2);
      // The user types the viscosity.
      JTextField viscosity = Swing.all(frame, JTextField.class).stream()
          .filter(t -> t.getClass() == JTextField.class).toList().get(2);
      viscosity.setText("2.0");
      viscosity.postActionEvent();
    });
    double m = Math.abs(frame.getLine(2, "slope"));
    assertEquals(m, Math.abs(frame.getData(dstDataPanel._m)), 0.0);
    // Fluid kh/u is 162.6 · q · beta / m, rounded to three decimals. kh multiplies that by the
    // viscosity 2.0, and k divides kh by h = 10, each rounded the same way.
    double khu = Math.round(1000 * 162.6 * 80.0 * 1.2 / m) / 1000.0;
    assertEquals(khu, frame.getData(dstDataPanel._KHU), 1e-9);
    assertEquals(Math.round(1000 * khu * 2.0) / 1000.0, frame.getData(dstDataPanel._KH), 1e-9);
    assertEquals(Math.round(1000 * frame.getData(dstDataPanel._KH) / 10.0) / 1000.0,
                 frame.getData(dstDataPanel._K), 1e-9);
    assertTrue(notices.contains(dstPlotHornerFrame.NOTICE));

    // A gas test is analysed as pressure squared: m = 1637 q T Z u / (K h).
    dstPlotHornerFrame gas = Swing.onEdt(() -> new dstPlotHornerFrame(1, notifier, points()));
    Swing.run(() -> {
      gas.setData(dstDataPanel._q, 400.0);
      gas.setData(dstDataPanel._h, 10.0);
      gas.setData(dstDataPanel._Z, 0.9);
      // 120 °F plus 459.67 is the 579.67 °R used below.
      gas.setData(dstDataPanel._degR, 120.0);
    });
    // The gas axis is read as p² / 10^6: the slope in psi² is the plotted slope times 10^6, and
    // the initial pressure Pif is 1000 × sqrt(intercept).
    double mg = Math.abs(gas.getLine(2, "slope")) * 1e6;
    assertEquals(Math.round(1000 * 1637.0 * 579.67 * 400.0 * 0.9 / mg) / 1000.0,
                 gas.getData(dstDataPanel._KHU), 1e-9);
    assertEquals(1000.0 * Math.sqrt(gas.getLine(2, "intercept")), gas.getData(dstDataPanel._Pif), 1e-6);
  }

  @Test
  public void theFlowTabOpensTheTemperaturePlotOfTheFlows() throws Exception {
    dstStruct st = sample("1001");
    Swing.run(() -> {
      dstDataFlowPanel panel = new dstDataFlowPanel(notifier);
      panel.setData(st);
      Swing.button(panel, "Display Horner Plot").doClick();
    });
    dstPlotHornerFlowFrame frame = Swing.window(dstPlotHornerFlowFrame.class);
    assertNotNull(frame);
    assertEquals(st.iFlow_2, frame.getPlotData().iRows2);
    // The flow plot takes its Y values from column 2 of the second flow's samples.
    assertEquals(st.dFlow_2[3][2], frame.getPlotData().dY2[3], 0.0);
    assertNotEquals(0.0, frame.getLine(2, "slope"), 0.0);
  }

  @Test
  public void theDataTabsWaitForATestAndPlotTheTemperature() throws Exception {
    // Pressing the buttons before any test is loaded must not throw, since Swing.run rethrows; the
    // window found afterwards is the temperature plot, with the sample's 12 second shut-in rows.
    Swing.run(() -> {
      dstDataFlowPanel flow = new dstDataFlowPanel(notifier);
      Swing.button(flow, "Temperature").doClick();
      Swing.button(flow, "Display Horner Plot").doClick();
      dstDataPanel panel = new dstDataPanel(notifier);
      Swing.button(panel, "Temperature").doClick();
      panel.setData(sample("1001"));
      Swing.button(panel, "Temperature").doClick();
    });
    dstPlotHornerStruct plot = Swing.window(dstPlotHornerFrame.class).getPlotData();
    assertEquals("Temperature", plot.sYMnemonic);
    assertEquals(12, plot.iRows2);
  }

  @Test
  public void savingWritesTheImageAndItsPage() throws Exception {
    // The save frame's first field takes the folder and its second the base name; Continue writes
    // well.png and well.html there.
    dstPlotHornerFrame frame = Swing.onEdt(() -> new dstPlotHornerFrame(0, notifier, points()));
    Swing.run(() -> Swing.button(frame, "Save Image...").doClick());
    guiSearchDirectoryFrame save = Swing.window(guiSearchDirectoryFrame.class);
    Swing.run(() -> {
      List<JTextField> fields = Swing.all(save, JTextField.class);
      fields.get(0).setText(folder.getRoot().getPath());
      fields.get(1).setText("well");
      Swing.button(save, "Continue").doClick();
    });
    File png = new File(folder.getRoot(), "well.png");
    // Matching heights show the file holds the frame's rendered image.
    assertEquals(frame.getImage().getHeight(), ImageIO.read(png).getHeight());
    String page = new String(Files.readAllBytes(new File(folder.getRoot(), "well.html").toPath()));
    assertTrue(page.contains("well.png"));
  }
}
