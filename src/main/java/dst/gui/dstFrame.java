/*
 * One drill stem test, st, is kept here while panels and child frames edit it through a single
 * dstFrameObservable. Each panel, and any digitizer opened from the menu, posts string notices on
 * that notifier; update routes them by prefix or exact text to a getter that pulls just the named
 * value from the sending panel into st. setData goes the other way, showing a copied and parsed
 * test on every tab, while summary table edits are pulled only when the selected tab changes.
 * Whenever the measurements or summary change, parseData splits them again and setDataTabs
 * refreshes both data tabs.
 */
package dst.gui;

import cmn.cmnString;

import dst.dstStruct;
import dst.dstUtility;
import dst.io.ReadDSTXMLFile;
import dst.io.dstReadData;
import dst.plot.dstPlotHornerStruct;

import veltemex.veltemexHeadersStruct;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The program's main window: one drill stem test on four tabs (Summary, Recovery, Shut-In Data,
 * Flow Data) above the test's own fields. Every value edited on a tab reaches the test it holds,
 * pulled from the panel when the panel sends its notice.
 */
public class dstFrame extends JFrame implements ActionListener, ChangeListener, Observer {
  private dstFrameObservable notifier = new dstFrameObservable();
  /**
   * Never null once the constructor has run; every notice handler writes straight into it.
   */
  private dstStruct st = null;

  private dstSummaryPanel pSummary = null;
  private dstRecoveryPanel pRecovery = null;
  private dstDataPanel pData = null;
  private dstDataFlowPanel pFlow = null;
  private dstDigitizerFrame pDigitizer = null;
  private JTabbedPane tabs = new JTabbedPane();
  private JMenuItem mnuDigitize = new JMenuItem("Digitize Chart Image...");

  // The test's values that no panel shows
  private JTextField txtID = new JTextField(8);
  private JTextField txtFormation = new JTextField(16);
  private JTextField txtTop = new JTextField(7);
  private JTextField txtBase = new JTextField(7);

  /**
   * Starts on a test file, on a test KID read from the DST web service, or with no argument on
   * an empty test.
   */
  public static void main(String[] args) {
    // An argument naming an existing file is read as a test file; any other argument is passed to
    // dstReadData.ReadDSTTest and the first item of its list is used.
    dstStruct st = null;
    if (args.length > 0 && new File(args[0]).isFile())
      st = new ReadDSTXMLFile(ReadDSTXMLFile.FILE).Process(args[0]);
    else if (args.length > 0)
      st = dstReadData.ReadDSTTest(args[0], null).stItem[0];
    // Reading happens on the calling thread; only building the window moves to the event thread.
    SwingUtilities.invokeLater(new dstFrame_Start(st));
  }

  /**
   * Opens the main window on the event thread.
   */
  static class dstFrame_Start implements Runnable {
    private dstStruct st = null;

    dstFrame_Start(dstStruct st) {
      this.st = st;
    }

    public void run() {
      new dstFrame(st);
    }
  }

  public dstFrame(dstStruct st) {
    // A null test becomes an empty one so setData and the handlers can dereference st.
    this.st = (st != null) ? st : new dstStruct();
    notifier.addObserver(this);
    // jbInit must come first: setData fills panels that jbInit creates.
    jbInit();
    setData(this.st);
  }

  private void jbInit() {
    JPanel top = new JPanel(new GridLayout(1, 8, 4, 0));
    JTextField[] fields = {txtID, txtFormation, txtTop, txtBase};
    String[] labels = {"Test ID:", "Formation:", "Top (ft):", "Base (ft):"};
    for (int i = 0; i < fields.length; i++) {
      fields[i].addFocusListener(new dstFrameFocusAdapter(this));
      top.add(new JLabel(labels[i], JLabel.RIGHT));
      top.add(fields[i]);
    }

    // Every panel gets the shared notifier, which is how its notices reach update.
    pSummary = new dstSummaryPanel(notifier);
    pRecovery = new dstRecoveryPanel(notifier);
    pData = new dstDataPanel(notifier);
    pFlow = new dstDataFlowPanel(notifier);
    tabs.addTab("Summary", pSummary);
    tabs.addTab("Recovery", pRecovery);
    tabs.addTab("Shut-In Data", pData);
    tabs.addTab("Flow Data", pFlow);
    // Edits of the summary table send no notice: they are pulled when the user leaves the tab.
    tabs.addChangeListener(this);

    JMenu menu = new JMenu("Chart");
    mnuDigitize.addActionListener(this);
    menu.add(mnuDigitize);
    JMenuBar bar = new JMenuBar();
    bar.add(menu);
    setJMenuBar(bar);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(top, BorderLayout.NORTH);
    getContentPane().add(tabs, BorderLayout.CENTER);
    // The close button runs close through the window listener, so the panels and the digitizer
    // shut with this window.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new dstFrame_WindowListener());
    setSize(900, 650);
    setVisible(true);
  }

  public class dstFrame_WindowListener extends WindowAdapter {
    public void windowClosing(WindowEvent e) {
      close();
    }
  }

  /**
   * Closes the panels with the plot frames they opened, then this window; the program ends with
   * its last window.
   */
  public void close() {
    // Children go first, then the notifier loses its observers so notices from frames still open
    // after dispose no longer reach this window.
    if (pDigitizer != null)
      pDigitizer.close();
    pDigitizer = null;
    // pSummary doubles as the flag that all four panels exist; it is cleared after them, so a
    // second close skips them.
    if (pSummary != null) {
      pSummary.close();
      pRecovery.close();
      pData.close();
      pFlow.close();
    }
    pSummary = null;
    notifier.deleteObservers();
    dispose();
  }

  // Accessors

  /**
   * The test as this window holds it.
   */
  public dstStruct getData() {
    // The live object, not a copy: a caller's change alters what this window holds.
    return st;
  }

  // Modifiers

  /**
   * Shows a test on every tab: parseData splits its measurements for the data tabs, which also get
   * the header, the pressure data and the flow rate.
   */
  public void setData(dstStruct test) {
    // The incoming test is copied, so later edits here leave the caller's object untouched, and
    // parseData splits the copy's measurements for the data tabs.
    st = dstUtility.parseData(dstUtility.copy(test));
    setTitle("Drill Stem Test " + st.sID);
    txtID.setText(st.sID);
    txtFormation.setText(st.sFormation);
    // Depths show as Java prints a double, so 4250 appears as "4250.0".
    txtTop.setText("" + st.depthStart);
    txtBase.setText("" + st.depthEnd);

    // The data tabs' header carries only the test's key, and its serial number as the name.
    veltemexHeadersStruct stHeader = new veltemexHeadersStruct();
    stHeader.sKEY = new String(st.sKEY);
    stHeader.sName = new String(st.serialNo);
    pSummary.setData(st);
    pRecovery.setData(st);
    pData.setHeaderInfo(stHeader);
    pFlow.setHeaderInfo(stHeader);
    setDataTabs();
  }

  /**
   * The shut-in tab also receives the flow rate; the flow tab gets only the data and pressure
   * data. Called after every parseData so both tabs show the current periods.
   */
  private void setDataTabs() {
    pData.setData(st);
    pData.setPressureData(st);
    pData.setFlow(st);
    pFlow.setData(st);
    pFlow.setPressureData(st);
  }

  /**
   * Takes the summary table's times, pressures and temperatures; when they changed, parseData runs
   * again and the data tabs show its periods.
   */
  private void getSummaryData() {
    // Tab changes can arrive after close has cleared pSummary.
    if (pSummary == null)
      return;
    double[][] data = pSummary.getSummaryData();
    // A null table or one equal to st.dSummary changes nothing, so switching tabs without editing
    // does not rerun parseData or reload the data tabs.
    if (data == null || Arrays.deepEquals(data, st.dSummary))
      return;
    // At most _ROWS rows are taken, each padded with 0.0 or cut to _COLUMNS by copyOf; rows past
    // data.length keep their old values.
    for (int i = 0; i < dstStruct._ROWS && i < data.length; i++)
      st.dSummary[i] = Arrays.copyOf(data[i], dstStruct._COLUMNS);
    // Its return value is not used here; the data tabs are then reloaded from st.
    dstUtility.parseData(st);
    setDataTabs();
  }

  /**
   * Opens the digitizer on a chart image the user picks.
   */
  private void digitize() {
    JFileChooser fc = new JFileChooser();
    fc.setFileFilter(new FileNameExtensionFilter("Chart images", "png", "jpg", "jpeg", "gif", "bmp"));
    if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
      // A new image replaces the open digitizer, whose close clears its notifier, so only one can
      // post its notice; cancelling the chooser keeps the open one.
      if (pDigitizer != null)
        pDigitizer.close();
      pDigitizer = new dstDigitizerFrame(notifier, fc.getSelectedFile().getPath());
    }
  }

  // Events

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == mnuDigitize)
      digitize();
  }

  public void stateChanged(ChangeEvent e) {
    // Any tab switch, to or from Summary, pulls the summary table.
    getSummaryData();
  }

  // Notices

  public void update(Observable o, Object arg) {
    // Concatenation turns a null argument into "null", which matches no branch.
    String sNotice = "" + arg;
    // Summary and recovery notices name one field each after their prefix; the Horner and
    // digitizer notices must equal their frame's NOTICE exactly.
    if (sNotice.startsWith("Summary - "))
      getSummary(sNotice);
    else if (sNotice.startsWith("Recovery - "))
      getRecovery(sNotice);
    else if (sNotice.equals(dstPlotHornerFrame.NOTICE))
      getHorner();
    else if (sNotice.equals(dstPlotHornerFlowFrame.NOTICE))
      getHornerFlow();
    else if (sNotice.equals(dstDigitizerFrame.NOTICE) && pDigitizer != null) {
      // The digitized points become the test's measurements.
      st.data = pDigitizer.getData();
      // iData follows the array's length, so an empty digitizer list leaves the test with 0
      // measurements.
      st.iData = st.data.length;
      dstUtility.parseData(st);
      setDataTabs();
    }
  }

  /**
   * Pulls only the field its notice names, and an unknown summary notice changes nothing; a new
   * pressure is also pushed to the shut-in tab as its _Pr value.
   */
  private void getSummary(String sNotice) {
    if (sNotice.equals("Summary - Get Read"))
      st.sReading = pSummary.getString(dstSummaryPanel._READ);
    if (sNotice.equals("Summary - Get Serial No"))
      st.serialNo = pSummary.getString(dstSummaryPanel._SERL);
    if (sNotice.equals("Summary - Get Test Comments"))
      st.sTestRemark = pSummary.getString(dstSummaryPanel._CMMNT);
    if (sNotice.equals("Summary - Get Pressure")) {
      st.dPressure = pSummary.getDouble(dstSummaryPanel._PRES);
      pData.setData(dstDataPanel._Pr, st.dPressure);
    }
    if (sNotice.equals("Summary - Get Depth"))
      st.depth = pSummary.getDouble(dstSummaryPanel._DEPT);
    if (sNotice.equals("Summary - Get Capacity"))
      st.dCapacity = pSummary.getDouble(dstSummaryPanel._CAP);
  }

  private void getRecovery(String sNotice) {
    dstRecoveryPanel p = pRecovery;
    // Dropping "Recovery - Get " leaves the field name, so "Recovery - Get Mud Type" selects "Mud
    // Type"; names not listed fall to default and change nothing.
    switch (sNotice.substring("Recovery - Get ".length())) {
      case "Recovery Sum":
        // The recovery total pulls length, volume and the recovery rows together, and iRecovery is
        // taken from the rows' count.
        st.dLength = p.getDouble(dstRecoveryPanel._RECTL);
        st.dVolume = p.getDouble(dstRecoveryPanel._RECTV);
        st.sRecovery = p.getRecoveryData();
        st.iRecovery = st.sRecovery.length;
        // The recovered volume gives a fluid test's flow rate.
        pData.setFlow(st);
        break;
      case "Mud Type":
        st.sMudType = p.getString(dstRecoveryPanel._MUD);
        break;
      case "Cushion Type":
        st.sCushionType = p.getString(dstRecoveryPanel._CSHT);
        break;
      case "Gas Cushion Type":
        st.sGasCushionType = p.getString(dstRecoveryPanel._GCSHT);
        break;
      case "Recovery Comments":
        st.sComments = p.getString(dstRecoveryPanel._RECC);
        break;
      case "Mud Weight":
        st.dMudWeight = p.getDouble(dstRecoveryPanel._MUDD);
        break;
      case "Viscosity":
        st.dViscosity = p.getDouble(dstRecoveryPanel._MUDV);
        break;
      case "Water Loss":
        st.dWaterLoss = p.getDouble(dstRecoveryPanel._FL);
        break;
      case "Resistivity":
        st.dOHM_M = p.getDouble(dstRecoveryPanel._RM);
        break;
      case "Salinity":
        st.dSalinity = p.getDouble(dstRecoveryPanel._MSAL);
        break;
      case "Filter Cake":
        st.dFilterCake = p.getDouble(dstRecoveryPanel._CAKE);
        break;
      case "Cushion Length":
        st.dCushionLength = p.getDouble(dstRecoveryPanel._CSHL);
        break;
      case "Cushion Volume":
        st.dCushionVolume = p.getDouble(dstRecoveryPanel._CSHV);
        break;
      case "Gas Cushion Pressure":
        st.dGasCushionPres = p.getDouble(dstRecoveryPanel._GCSHP);
        break;
      case "Oil API":
        st.dOil_API = p.getDouble(dstRecoveryPanel._OAPI);
        break;
      case "Water Salinity":
        st.dWaterSalinity = p.getDouble(dstRecoveryPanel._WSAL);
        break;
      default:
        break;
    }
  }

  /**
   * The shut-in Horner plot's values, lines, fitted ranges and axes.
   */
  private void getHorner() {
    // One slot for each dstDataPanel field code from 0 through _qAOF, filled in code order before
    // the named fields are picked out by code.
    double[] d = new double[dstDataPanel._qAOF + 1];
    for (int i = 0; i < d.length; i++)
      d[i] = pData.getData(i);
    st.q = d[dstDataPanel._q];
    st.h = d[dstDataPanel._h];
    st.mu = d[dstDataPanel._u];
    st.dPressure = d[dstDataPanel._Pr];
    st.degF = d[dstDataPanel._degR];
    st.beta = d[dstDataPanel._beta];
    st.Z = d[dstDataPanel._Z];
    st.KHU = d[dstDataPanel._KHU];
    st.KH = d[dstDataPanel._KH];
    st.K = d[dstDataPanel._K];
    st.Tf = d[dstDataPanel._tf];
    st.rw = d[dstDataPanel._rw];
    st.re = d[dstDataPanel._re];
    st.phi = d[dstDataPanel._PHI];
    st.c = d[dstDataPanel._c];
    st.G = d[dstDataPanel._G];
    st.Pwfc = d[dstDataPanel._Pwfc];
    st.DR = d[dstDataPanel._DR];
    st.S = d[dstDataPanel._S];
    st.dPs = d[dstDataPanel._Ps];
    st.dPt = d[dstDataPanel._Pt];
    st.PI = d[dstDataPanel._PI];
    st.RI = d[dstDataPanel._RI];
    st.qs = d[dstDataPanel._qa];
    st.qAOF = d[dstDataPanel._qAOF];
    // The shut-in panel's test type, its two lines and their fitted index ranges are stored along
    // with the plot's setup.
    st.iDSTType = pData.getDSTType();
    st.m1 = pData.getLine(1, "slope");
    st.P1 = pData.getLine(1, "intercept");
    st.m2 = pData.getLine(2, "slope");
    st.P2 = pData.getLine(2, "intercept");
    st.lpt1 = pData.getExclude(1, 0);
    st.upt1 = pData.getExclude(1, 1);
    st.lpt2 = pData.getExclude(2, 0);
    st.upt2 = pData.getExclude(2, 1);
    getPlotData(pData.getPlotData());
  }

  /**
   * The flow Horner plot's lines, fitted ranges and axes.
   */
  private void getHornerFlow() {
    // Only lines and ranges are pulled for the flow plot, into the fields ending in f.
    st.m1f = pFlow.getLine(1, "slope");
    st.P1f = pFlow.getLine(1, "intercept");
    st.m2f = pFlow.getLine(2, "slope");
    st.P2f = pFlow.getLine(2, "intercept");
    st.lpt1f = pFlow.getExclude(1, 0);
    st.upt1f = pFlow.getExclude(1, 1);
    st.lpt2f = pFlow.getExclude(2, 0);
    st.upt2f = pFlow.getExclude(2, 1);
    // Both Horner notices write the same title and axis fields, so the plot that told last sets
    // them.
    getPlotData(pFlow.getPlotData());
  }

  private void getPlotData(dstPlotHornerStruct stPlot) {
    // A null plot leaves the test's titles and axes as they were.
    if (stPlot == null)
      return;
    st.sTitle1 = new String(stPlot.sTitle1);
    st.sTitle2 = new String(stPlot.sTitle2);
    st.sTitle3 = new String(stPlot.sTitle3);
    st.sXAxis = new String(stPlot.sXAxis);
    st.dXMinimum = stPlot.dXMinimum;
    st.dXMaximum = stPlot.dXMaximum;
    st.iXCycles = stPlot.iXCycles;
    st.sYAxis = new String(stPlot.sYAxis);
    st.dYMinimum = stPlot.dYMinimum;
    st.dYMaximum = stPlot.dYMaximum;
    st.dYIncrement = stPlot.dYIncrement;
  }

  // Focus

  /**
   * The test ID and formation are taken as typed; the depths only when numeric, as the panels
   * check theirs.
   */
  void focusLost(FocusEvent e) {
    // The ID and formation accept any text, empty included; the window title follows the ID.
    if (e.getSource() == txtID) {
      st.sID = txtID.getText();
      setTitle("Drill Stem Test " + st.sID);
    }
    if (e.getSource() == txtFormation)
      st.sFormation = txtFormation.getText();
    if (e.getSource() == txtTop || e.getSource() == txtBase) {
      String text = ((JTextField) e.getSource()).getText();
      // A bad depth shows the error but stays in its field, and st keeps its previous depth.
      if (!cmnString.isNumeric(text))
        JOptionPane.showMessageDialog(null, "The Depth Value is a Numeric Field ",
                                      "ERROR", JOptionPane.ERROR_MESSAGE);
      else if (e.getSource() == txtTop)
        st.depthStart = cmnString.stringToDouble(text);
      else
        st.depthEnd = cmnString.stringToDouble(text);
    }
  }
}
