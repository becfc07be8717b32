package dst.gui;

import cmn.cmnString;

import dst.dstStruct;
import dst.io.dstIO_Files;
import dst.math.mathDST;
import dst.plot.dstHornerBufferedImage;
import dst.plot.dstPlotHornerStruct;

import gui.guiSearchDirectoryFrame;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.image.BufferedImage;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Horner plot of a test's two shut-ins with their straight lines and the reservoir analysis. Each
 * line is fitted by least squares to the points from its low index up to, not including, its high
 * index; the analysis rests on the second (final) line. The field codes are dstDataPanel's. When
 * the user changes a value or an index, the notifier is told, so the main window can pull them.
 */
public class dstPlotHornerFrame extends JFrame implements ActionListener, ChangeListener, Observer {
  public static final String NOTICE = "Horner Plot - Data Changed";

  /**
   * The only iDSTType values this frame analyses. Any other type gets the plot without the
   * analysis.
   */
  private static final int _FLUID = 0;
  private static final int _GAS = 1;
  private static final int _WIDTH = 700;
  private static final int _HEIGHT = 440;
  private static final Color[] LINE_COLOR = {Color.blue, Color.red};

  // The values the user enters, with their labels.
  private static final int[] INPUT = {dstDataPanel._q, dstDataPanel._h, dstDataPanel._u,
      dstDataPanel._beta, dstDataPanel._degR, dstDataPanel._Z, dstDataPanel._G, dstDataPanel._rw,
      dstDataPanel._re, dstDataPanel._PHI, dstDataPanel._c};
  /**
   * Labels in INPUT's order. INPUT, these labels and the value list in setData must keep the same
   * length and order.
   */
  private static final String[] INPUT_LABEL = {"Flow rate (q)", "Thickness (h, ft)",
      "Viscosity (u, cp)", "Volume factor (B, rb/stb)", "Temperature (deg F)", "Gas deviation (Z)",
      "Gas gravity (G)", "Wellbore radius (rw, ft)", "Drainage radius (re, ft)", "Porosity",
      "Compressibility (1/psi)"};

  private int iType;
  private boolean bAnalysis;
  private String sNotice;
  private String[] sLine;
  private Observable notifier = null;
  private dstPlotHornerStruct stPlot = null;
  /**
   * Every value, entered or worked out, is held here by dstDataPanel's field code. _qAOF is the
   * highest code.
   */
  private double[] ids = new double[dstDataPanel._qAOF + 1];
  private double[][] dLine = new double[2][2];    // [line][0 slope, 1 intercept]
  /**
   * Set while setData moves the spinners, so stateChanged neither redraws for each move nor tells
   * the notifier.
   */
  private boolean bLoading = false;

  private JSpinner[][] spExclude = new JSpinner[2][2];
  private JLabel[] lblLine = new JLabel[2];
  private JTextField[] txtInput = new JTextField[INPUT.length];
  private JLabel lblImage = new JLabel();
  private JButton btnSave = new JButton("Save Image...");
  private JButton btnClose = new JButton("Close");
  private BufferedImage image = null;

  private dstFrameObservable saveNotifier = new dstFrameObservable();
  private guiSearchDirectoryFrame pSave = null;

  public dstPlotHornerFrame(int iDSTType, Observable notifier, dstPlotHornerStruct stPlot) {
    this(iDSTType, notifier, stPlot, NOTICE, true, new String[] {"Shut-in 1", "Shut-in 2"});
  }

  protected dstPlotHornerFrame(int iDSTType, Observable notifier, dstPlotHornerStruct stPlot,
                               String sNotice, boolean bAnalysis, String[] sLine) {
    this.iType = iDSTType;
    this.notifier = notifier;
    this.stPlot = (stPlot != null) ? stPlot : new dstPlotHornerStruct();
    this.sNotice = sNotice;
    // Analysis runs only when the caller asks for it and the type is fluid or gas.
    this.bAnalysis = bAnalysis && (iDSTType == _FLUID || iDSTType == _GAS);
    this.sLine = sLine;
    saveNotifier.addObserver(this);
    jbInit();
  }

  private void jbInit() {
    JPanel controls = new JPanel();
    controls.setLayout(new BoxLayout(controls, BoxLayout.Y_AXIS));
    for (int i = 0; i < 2; i++) {
      int iRows = rows(i);
      JPanel line = new JPanel(new GridLayout(3, 2));
      line.setBorder(BorderFactory.createTitledBorder(sLine[i] + " line"));
      for (int j = 0; j < 2; j++) {
        // Each spinner's range is 0 to the row count. The first point starts at a third of the
        // rows and the last at all of them. With 30 rows, points 10 to 29 are fitted.
        spExclude[i][j] = new JSpinner(new SpinnerNumberModel(j == 0 ? iRows / 3 : iRows, 0, iRows, 1));
        spExclude[i][j].addChangeListener(this);
        line.add(new JLabel(j == 0 ? "First point" : "Last point (excluded)"));
        line.add(spExclude[i][j]);
      }
      lblLine[i] = new JLabel();
      line.add(new JLabel("Slope / intercept"));
      line.add(lblLine[i]);
      controls.add(line);
    }
    if (bAnalysis) {
      JPanel inputs = new JPanel(new GridLayout(INPUT.length, 2));
      inputs.setBorder(BorderFactory.createTitledBorder("Reservoir values"));
      for (int i = 0; i < INPUT.length; i++) {
        txtInput[i] = new JTextField("0.0", 8);
        txtInput[i].addActionListener(this);
        // A field is read both on Enter and when it loses focus. inputChanged skips text equal to
        // the stored value, so the second read does nothing.
        txtInput[i].addFocusListener(new dstPlotHornerFrame_FocusListener());
        inputs.add(new JLabel(INPUT_LABEL[i]));
        inputs.add(txtInput[i]);
      }
      controls.add(inputs);
    }
    JPanel buttons = new JPanel();
    btnSave.addActionListener(this);
    btnClose.addActionListener(this);
    buttons.add(btnSave);
    buttons.add(btnClose);
    controls.add(buttons);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(new JScrollPane(lblImage), BorderLayout.CENTER);
    JPanel east = new JPanel(new BorderLayout());
    east.add(controls, BorderLayout.NORTH);
    getContentPane().add(east, BorderLayout.EAST);

    setTitle(stPlot.sTitle1);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    // refresh runs before the frame is shown, so the first display already has the lines.
    refresh();
    setSize(1100, 820);
    setVisible(true);
  }

  public class dstPlotHornerFrame_FocusListener extends FocusAdapter {
    public void focusLost(FocusEvent e) {
      inputChanged((JTextField) e.getSource());
    }
  }

  public void close() {
    if (pSave != null)
      pSave.close();
    pSave = null;
    notifier = null;
    dispose();
  }

  // Accessors

  public dstPlotHornerStruct getPlotData() {
    return stPlot;
  }

  /**
   * A value by dstDataPanel's field code: the entered values and the analysis of the second line.
   */
  public double getData(int iField) {
    // An unknown code gives 0 instead of an exception.
    return (iField >= 0 && iField < ids.length) ? ids[iField] : 0.0;
  }

  /**
   * The first (iExclude 0) or the past-the-last (iExclude 1) point of line 1 or 2; -1 otherwise.
   */
  public int getExclude(int iLine, int iExclude) {
    if (iLine < 1 || iLine > 2 || iExclude < 0 || iExclude > 1)
      return -1;
    return ((Integer) spExclude[iLine - 1][iExclude].getValue()).intValue();
  }

  /**
   * The "slope" or "intercept" of line 1 or 2, in the plot's units; 0 otherwise.
   */
  public double getLine(int iLine, String sName) {
    double d = 0.0;
    // sName must not be null.
    if (iLine >= 1 && iLine <= 2) {
      if (sName.equals("slope"))
        d = dLine[iLine - 1][0];
      else if (sName.equals("intercept"))
        d = dLine[iLine - 1][1];
    }
    return d;
  }

  /**
   * The frame's display: the plot with its results text below.
   */
  public BufferedImage getImage() {
    return image;
  }

  // Modifiers

  /**
   * Takes the entered values, the fitted ranges and the final flowing pressure and flow time of a
   * test. The user is not told back: the caller already has these.
   */
  public void setData(dstStruct st) {
    if (st == null)
      return;
    // Subclasses choose which stored ranges apply.
    int[] iExclude = excludes(st);
    bLoading = true;
    for (int i = 0; i < 2; i++)
      if (iExclude[2 * i] < iExclude[2 * i + 1] && iExclude[2 * i + 1] <= rows(i)) {
        spExclude[i][0].setValue(iExclude[2 * i]);
        spExclude[i][1].setValue(iExclude[2 * i + 1]);
      }
    bLoading = false;
    double[] dValue = {st.q, st.h, st.mu, st.beta, st.degF, st.Z, st.G, st.rw, st.re, st.phi, st.c};
    for (int i = 0; i < INPUT.length; i++)
      ids[INPUT[i]] = dValue[i];
    // These values are not typed in. The pressure comes from the test, and the final flowing
    // pressure from the second shut-in's pressure.
    ids[dstDataPanel._Pr] = st.dPressure;
    ids[dstDataPanel._Pwf] = st.dSummary[dstStruct._SHUT_IN_2][dstStruct._PRESSURE];
    // The flow time in minutes sums each shut-in's time minus its flow's time. With flow 1 at 0,
    // shut-in 1 at 15, flow 2 at 75 and shut-in 2 at 135, that is 15 + 60 = 75 min.
    ids[dstDataPanel._tf] = (st.dSummary[dstStruct._SHUT_IN_1][dstStruct._TIME] - st.dSummary[dstStruct._FLOW_1][dstStruct._TIME])
                          + (st.dSummary[dstStruct._SHUT_IN_2][dstStruct._TIME] - st.dSummary[dstStruct._FLOW_2][dstStruct._TIME]);
    refresh();
  }

  /**
   * Sets one value by field code, as the data panel sends the flow rate, pressure, temperature, Z
   * and gas gravity.
   */
  public void setData(int iField, double dValue) {
    // An out-of-range code is ignored, with no redraw.
    if (iField >= 0 && iField < ids.length) {
      ids[iField] = dValue;
      refresh();
    }
  }

  /**
   * The stored low and high indices of line 1 and line 2.
   */
  protected int[] excludes(dstStruct st) {
    return new int[] {st.lpt1, st.upt1, st.lpt2, st.upt2};
  }

  // Events

  public void stateChanged(ChangeEvent e) {
    // Spinner moves made by setData are skipped.
    if (!bLoading) {
      refresh();
      tell();
    }
  }

  public void actionPerformed(ActionEvent e) {
    // The image is written later, in update, when the save dialog sends its notice.
    if (e.getSource() == btnSave)
      pSave = new guiSearchDirectoryFrame(saveNotifier, System.getProperty("user.home"), "horner", ".png");
    else if (e.getSource() == btnClose)
      close();
    else if (e.getSource() instanceof JTextField)
      inputChanged((JTextField) e.getSource());
  }

  /**
   * The save dialog's "Directory Path Selected": writes the image and its page there.
   */
  public void update(Observable o, Object arg) {
    if ("Directory Path Selected".equals(arg) && pSave != null) {
      save(pSave.getPath(), pSave.getFile());
      pSave.close();
      pSave = null;
    }
  }

  public void save(String sPath, String sFile) {
    // Writes the image as refresh last drew it.
    dstIO_Files.createImage(sPath, sFile, image);
    dstIO_Files.createHTML(sPath, sFile);
  }

  private void inputChanged(JTextField txt) {
    for (int i = 0; i < INPUT.length; i++) {
      // Only the field that fired is read. It counts as changed only when its text differs from
      // the stored value as Java prints it, so "1" against 1.0 is a change.
      if (txt != txtInput[i] || txt.getText().trim().equals("" + ids[INPUT[i]]))
        continue;
      // A non-numeric entry warns and keeps the old value. The next refresh writes that value back
      // unless the field has focus.
      if (!cmnString.isNumeric(txt.getText())) {
        JOptionPane.showMessageDialog(null, "The " + INPUT_LABEL[i] + " Value is a Numeric Field ",
                                      "ERROR", JOptionPane.ERROR_MESSAGE);
        return;
      }
      ids[INPUT[i]] = cmnString.stringToDouble(txt.getText());
      refresh();
      tell();
    }
  }

  private void tell() {
    if (notifier != null)
      notifier.notifyObservers(new String(sNotice));
  }

  // Computation

  private int rows(int iLine) {
    // Usable rows are the smaller of the count and the array length, or 0 with no array, so a
    // count larger than the array does not overrun it.
    int iRows = (iLine == 0) ? stPlot.iRows1 : stPlot.iRows2;
    double[] dX = (iLine == 0) ? stPlot.dX1 : stPlot.dX2;
    return (dX == null) ? 0 : Math.min(iRows, dX.length);
  }

  /**
   * Fits both lines, works out the analysis and redraws.
   */
  private void refresh() {
    for (int i = 0; i < 2; i++) {
      dLine[i] = fit(i, getExclude(i + 1, 0), getExclude(i + 1, 1));
      lblLine[i].setText(dLine[i][0] + " / " + dLine[i][1]);
    }
    if (bAnalysis)
      analyse();
    // txtInput stays empty without analysis, and the check on its first entry then skips the loop.
    // A field being edited is not overwritten.
    for (int i = 0; txtInput[0] != null && i < INPUT.length; i++)
      if (!txtInput[i].isFocusOwner())
        txtInput[i].setText("" + ids[INPUT[i]]);
    // Without analysis the image is drawn as type _TEMP_DST instead of iType.
    image = dstHornerBufferedImage.makeImage(_WIDTH, _HEIGHT, drawPlot(), bAnalysis ? iType : dstStruct._TEMP_DST, ids);
    lblImage.setIcon(new ImageIcon(image));
  }

  /**
   * Slope and intercept of y against log10 x over the points iLow up to iHigh; zero with fewer
   * than two points.
   */
  private double[] fit(int iLine, int iLow, int iHigh) {
    double[] dX = (iLine == 0) ? stPlot.dX1 : stPlot.dX2;
    double[] dY = (iLine == 0) ? stPlot.dY1 : stPlot.dY2;
    // Fewer than two points cannot give a line.
    if (iHigh - iLow < 2)
      return new double[] {0.0, 0.0};
    // Every usable row is logged, but only rows iLow to iHigh - 1 are fitted. log10 gives
    // -Infinity at 0 and NaN below it, so rows in the fitted range need a positive X.
    double[][] data = new double[rows(iLine)][2];
    for (int i = 0; i < data.length; i++) {
      data[i][0] = Math.log10(dX[i]);
      data[i][1] = dY[i];
    }
    return mathDST.leastSquaresLine(iLow, iHigh, 0, 1, data.length, data);
  }

  /**
   * The analysis of the final shut-in line with mathDST's formulas. A gas plot is of pressure
   * squared in millions, so its slope and intercept are scaled back to psi^2 and psi.
   */
  private void analyse() {
    // A gas plot's Y is P^2 / 1e6, so the slope times 1e6 is in psi^2 per cycle. An intercept of
    // 2.25 gives 1000 * sqrt(2.25) = 1500 psi.
    double m = (iType == _GAS) ? dLine[1][0] * 1.0e6 : dLine[1][0];
    // A negative gas intercept is taken as 0, which keeps sqrt defined.
    double Pi = (iType == _GAS) ? 1000.0 * Math.sqrt(Math.max(dLine[1][1], 0.0)) : dLine[1][1];
    double q = ids[dstDataPanel._q], h = ids[dstDataPanel._h], u = ids[dstDataPanel._u];
    double B = ids[dstDataPanel._beta], T = mathDST.degR(ids[dstDataPanel._degR]);
    double Z = ids[dstDataPanel._Z], G = ids[dstDataPanel._G], rw = ids[dstDataPanel._rw];
    double re = ids[dstDataPanel._re], phi = ids[dstDataPanel._PHI], c = ids[dstDataPanel._c];
    // The flow time is turned into hours: 75 min gives 1.25.
    double Pwf = ids[dstDataPanel._Pwf], t = ids[dstDataPanel._tf] / 60.0;
    // Results start at 0, so without a slope or a thickness every result reads 0.
    double[] r = new double[ids.length];

    // The signed slope and the initial pressure are kept. The formulas below use only the slope's
    // size.
    ids[dstDataPanel._m] = m;
    ids[dstDataPanel._Pif] = Pi;
    m = Math.abs(m);
    // Nothing is worked out with a zero slope or a thickness that is not positive.
    if (m > 0.0 && h > 0.0) {
      // m = 162.6 q B u / (K h) for a fluid and m = 1637 q T Z u / (K h) for a gas, so K h / u
      // is the rest over m.
      if (iType == _FLUID)
        r[dstDataPanel._KHU] = mathDST.Transmissibility(_FLUID, q * B, 1.0, u, T, m);
      else
        r[dstDataPanel._KHU] = mathDST.Transmissibility(_GAS, q * Z, 1.0, 1.0, T, m);
      // Each result builds on the one before: KH from K h / u, K from KH over h, then the skin
      // terms from K.
      r[dstDataPanel._KH] = mathDST.Permeability_Thickness(r[dstDataPanel._KHU], u);
      double K = r[dstDataPanel._K] = mathDST.Permeability(r[dstDataPanel._KH], h);
      r[dstDataPanel._DR] = mathDST.Damage_Ratio(iType, Pi, Pwf, m, t, K, c, phi, u, rw);
      double S = r[dstDataPanel._S] = mathDST.Skin_Factor(iType, Pi, Pwf, m, t, K, c, phi, u, rw);
      r[dstDataPanel._Ps] = mathDST.Pressure_Drop_Skin(iType, Pi, S, m);
      // Without porosity, viscosity and compressibility, the radius is worked out from the type,
      // time, K and porosity.
      if (phi > 0.0 && u > 0.0 && c > 0.0)
        r[dstDataPanel._RI] = mathDST.Radius_of_Investigation(t, K, phi, u, c);
      else
        r[dstDataPanel._RI] = mathDST.Radius_of_Investigation(iType, t, K, phi);
      if (iType == _FLUID) {
        // PI = 0.00708 K h / (u B (ln(re / rw) - 0.75 + S)), and K h / u is the transmissibility.
        r[dstDataPanel._PI] = mathDST.Productivity_Index(r[dstDataPanel._KHU], B, re, rw, S);
        // The settled rate comes from PI and the drawdown from Pi to Pwf.
        r[dstDataPanel._qa] = mathDST.Settled_Production_Rate(r[dstDataPanel._PI], Pi, Pwf);
      }
      else {
        // Without viscosity, gas gravity and Z, the open flow is worked out from the flow rate
        // instead.
        if (u > 0.0 && G > 0.0 && Z > 0.0)
          r[dstDataPanel._qAOF] = mathDST.Absolute_Open_Flow(Pi, K, h, u, G, T, Z, rw, re, S);
        else
          r[dstDataPanel._qAOF] = mathDST.Absolute_Open_Flow(Pi, K, h, q, rw, re, S);
        // The turbulent flow terms are worked out only with K, porosity and rw positive and re
        // above rw. Otherwise they stay 0.
        if (K > 0.0 && phi > 0.0 && rw > 0.0 && re > rw) {
          r[dstDataPanel._Pwfc] = mathDST.Turbulent_Flow(Pwf, u, Z, T, q, phi, K, rw, re);
          r[dstDataPanel._Pt] = mathDST.Pressure_Drop(r[dstDataPanel._Pwfc], Pwf);
        }
      }
    }
    // Only result codes are copied back, so the entered values in ids are left alone. Results not
    // worked out for this type are reset to 0.
    int[] results = {dstDataPanel._KHU, dstDataPanel._KH, dstDataPanel._K, dstDataPanel._DR,
        dstDataPanel._S, dstDataPanel._Ps, dstDataPanel._RI, dstDataPanel._PI, dstDataPanel._qa,
        dstDataPanel._qAOF, dstDataPanel._Pwfc, dstDataPanel._Pt};
    for (int i : results)
      ids[i] = r[i];
  }

  // Drawing

  /**
   * The plot: log X over iXCycles cycles from dXMinimum, linear Y from dYMinimum to dYMaximum in
   * steps of dYIncrement, each period's points (hollow where left out of its line) and its line.
   */
  private BufferedImage drawPlot() {
    BufferedImage bi = new BufferedImage(_WIDTH, _HEIGHT, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = bi.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.white);
    g.fillRect(0, 0, _WIDTH, _HEIGHT);
    // Plot box margins in pixels, leaving room for the titles above, the Y labels to the left and
    // the X labels below.
    int left = 80, right = _WIDTH - 20, top = 70, bottom = _HEIGHT - 50;
    // These guards keep the axes drawable: a positive X minimum for the log scale, at least one
    // cycle, and a Y range that is not empty.
    double xMin = (stPlot.dXMinimum > 0.0) ? stPlot.dXMinimum : 1.0;
    int cycles = Math.max(stPlot.iXCycles, 1);
    double yMin = stPlot.dYMinimum, yMax = stPlot.dYMaximum;
    if (!(yMax > yMin))
      yMax = yMin + 1.0;
    // With no increment, the Y range is split into 10 steps.
    double yInc = (stPlot.dYIncrement > 0.0) ? stPlot.dYIncrement : (yMax - yMin) / 10.0;

    g.setColor(Color.black);
    g.setFont(new Font("Dialog", Font.BOLD, 14));
    String[] titles = {stPlot.sTitle1, stPlot.sTitle2, stPlot.sTitle3};
    for (int i = 0; i < 3; i++)
      if (titles[i] != null && titles[i].length() > 0)
        centre(g, titles[i], (left + right) / 2, 20 + 16 * i);
    g.setFont(new Font("Dialog", Font.PLAIN, 11));

    // X grid: each cycle with its 2..9 subdivisions
    for (int c = 0; c < cycles; c++)
      for (int k = 1; k <= 10; k++) {
        // k = 10 of one cycle is k = 1 of the next, so each decade line is drawn twice. With xMin
        // 1 and 2 cycles the lines run from 1 to 10 and from 10 to 100.
        double x = xMin * Math.pow(10.0, c) * k;
        int px = xPixel(x, xMin, cycles, left, right);
        g.setColor((k == 1 || k == 10) ? Color.gray : Color.lightGray);
        g.drawLine(px, top, px, bottom);
        if (k == 1 || k == 10) {
          g.setColor(Color.black);
          centre(g, format(x), px, bottom + 15);
        }
      }
    // Y grid
    for (double y = yMin; y <= yMax + yInc / 1000.0; y += yInc) {
      // The loop runs a thousandth of a step past yMax, so rounding in the sum does not drop the
      // top line.
      int py = yPixel(y, yMin, yMax, top, bottom);
      g.setColor(Color.lightGray);
      g.drawLine(left, py, right, py);
      g.setColor(Color.black);
      String s = format(y);
      g.drawString(s, left - 6 - g.getFontMetrics().stringWidth(s), py + 4);
    }
    g.drawRect(left, top, right - left, bottom - top);
    centre(g, stPlot.sXAxis, (left + right) / 2, bottom + 35);
    // The Y label is drawn on a rotated copy, so g keeps its transform. After the -90 degree turn,
    // x is minus the screen y.
    Graphics2D gy = (Graphics2D) g.create();
    gy.rotate(-Math.PI / 2);
    centre(gy, stPlot.sYAxis, -(top + bottom) / 2, 18);
    gy.dispose();

    // Points and lines outside the box are clipped.
    g.setClip(left, top, right - left + 1, bottom - top + 1);
    for (int i = 0; i < 2; i++) {
      double[] dX = (i == 0) ? stPlot.dX1 : stPlot.dX2;
      double[] dY = (i == 0) ? stPlot.dY1 : stPlot.dY2;
      g.setColor(LINE_COLOR[i]);
      for (int n = 0; n < rows(i); n++) {
        // Points that log10 cannot place, or that have no Y, are skipped.
        if (!(dX[n] > 0.0) || Double.isInfinite(dX[n]) || Double.isNaN(dY[n]))
          continue;
        int px = xPixel(dX[n], xMin, cycles, left, right), py = yPixel(dY[n], yMin, yMax, top, bottom);
        // Filled points are in the fitted range. Hollow points are left out of it.
        if (n >= getExclude(i + 1, 0) && n < getExclude(i + 1, 1))
          g.fillOval(px - 3, py - 3, 7, 7);
        else
          g.drawOval(px - 3, py - 3, 7, 7);
      }
      // A line is drawn only when its range has the two points fit needs.
      if (getExclude(i + 1, 1) - getExclude(i + 1, 0) >= 2) {
        double xEnd = xMin * Math.pow(10.0, cycles);
        g.setStroke(new BasicStroke(1.5f));
        // The line spans the whole X axis, from xMin to xMin * 10^cycles, as slope * log10 x +
        // intercept.
        g.drawLine(left, yPixel(dLine[i][0] * Math.log10(xMin) + dLine[i][1], yMin, yMax, top, bottom),
                   right, yPixel(dLine[i][0] * Math.log10(xEnd) + dLine[i][1], yMin, yMax, top, bottom));
      }
    }
    g.dispose();
    return bi;
  }

  private static int xPixel(double x, double xMin, int cycles, int left, int right) {
    // Each cycle gets an equal share of the width. With xMin 1 and 3 cycles, x = 10 lands a third
    // of the way across.
    return left + (int) Math.round(Math.log10(x / xMin) / cycles * (right - left));
  }

  private static int yPixel(double y, double yMin, double yMax, int top, int bottom) {
    double p = bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    // Clamped to +-10000, so values far off the scale still fit the int cast.
    return (int) Math.round(Math.max(-10000.0, Math.min(10000.0, p)));
  }

  private static void centre(Graphics2D g, String s, int x, int y) {
    if (s == null)
      return;
    FontMetrics fm = g.getFontMetrics();
    g.drawString(s, x - fm.stringWidth(s) / 2, y);
  }

  private static String format(double d) {
    // Whole numbers print without decimals and others with three significant digits: 2.0 gives "2"
    // and 0.01234 gives "0.0123".
    return (d == Math.rint(d)) ? "" + (long) d : String.format("%.3g", d);
  }
}
