/*
 * Clicks on a chart image become time and pressure points by linear interpolation between two
 * reference pixels. The constructor observes its own digitizerNotifier and hands it to the
 * plotDigitizerFrame it opens, so each chart click comes back through update to clicked. There the
 * click either fills in a pending reference pixel or is scaled and appended as a point. setList
 * replaces stList, never editing it in place, and passes it to the table and the plot. "Send to
 * Test" only posts NOTICE on the main window's notifier; that window then pulls the points with
 * getData.
 */
package dst.gui;

import cmn.cmnString;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import plot.plotDigitizerFrame;
import plot.plotDigitizerListStruct;
import plot.plotDigitizerStruct;
import plot.plotDigitizerUtility;

/**
 * Turns a scanned pressure chart into a test's measurements. The chart opens in a
 * plotDigitizerFrame; two reference points, each a pixel with its time and pressure, set the
 * scale; each click on the chart then adds a point to the list. "Send to Test" tells the main
 * window, which takes the points with getData.
 */
public class dstDigitizerFrame extends JFrame implements ActionListener, Observer {
  public static final String NOTICE = "Digitizer - Get Data";
  private static final int _WIDTH = 480;
  private static final int[] POINT_COLOR = {0, 160, 0};

  /**
   * The main window's notifier, used only to post NOTICE; close sets it to null so the send button
   * then does nothing.
   */
  private Observable notifier = null;
  /**
   * The channel the plot frame reports clicks through; this frame is registered as its observer
   * before the plot frame is made.
   */
  private dstDigitizerFrameObservable digitizerNotifier = new dstDigitizerFrameObservable();
  private plotDigitizerFrame plot = null;
  private dstDigitizedListTable pTable = new dstDigitizedListTable();
  private plotDigitizerListStruct stList = new plotDigitizerListStruct();
  // The scale: pixel (iX, iY) is time dX and pressure dY, pixel (iX1, iY1) is dX1 and dY1.
  private plotDigitizerStruct stScale = new plotDigitizerStruct();
  private int iPick = 0;                  // 1 or 2: the next click places that reference point

  // [reference][pixel X, pixel Y, time, pressure]
  private JTextField[][] txtScale = new JTextField[2][4];
  private JButton[] btnPick = {new JButton("Pick 1"), new JButton("Pick 2")};
  private JButton btnRemove = new JButton("Remove Point");
  private JButton btnSend = new JButton("Send to Test");
  private JButton btnClose = new JButton("Close");
  private JLabel lblStatus = new JLabel(" ");

  public dstDigitizerFrame(Observable notifier, String sFile) {
    this.notifier = notifier;
    digitizerNotifier.addObserver(this);
    jbInit();
    plot = new plotDigitizerFrame(digitizerNotifier, sFile, _WIDTH);
  }

  private void jbInit() {
    JPanel scale = new JPanel(new GridLayout(3, 6, 2, 2));
    scale.setBorder(BorderFactory.createTitledBorder("Scale: reference points"));
    String[] header = {"", "Pixel X", "Pixel Y", "Time (min)", "Pressure", ""};
    for (String s : header)
      scale.add(new JLabel(s));
    for (int i = 0; i < 2; i++) {
      scale.add(new JLabel("Point " + (i + 1)));
      for (int j = 0; j < 4; j++) {
        // Every field starts at "0", so once getScale reads them both reference pixels are (0, 0)
        // and clicked refuses points until two pixels differing in X and in Y are set.
        txtScale[i][j] = new JTextField("0");
        txtScale[i][j].addFocusListener(new dstDigitizerFrameFocusAdapter(this));
        scale.add(txtScale[i][j]);
      }
      btnPick[i].addActionListener(this);
      scale.add(btnPick[i]);
    }
    JPanel buttons = new JPanel(new GridLayout(1, 3));
    for (JButton b : new JButton[] {btnRemove, btnSend, btnClose}) {
      b.addActionListener(this);
      buttons.add(b);
    }
    JPanel south = new JPanel(new BorderLayout());
    south.add(lblStatus, BorderLayout.NORTH);
    south.add(buttons, BorderLayout.SOUTH);

    setTitle("Chart Digitizer");
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(scale, BorderLayout.NORTH);
    getContentPane().add(pTable.getScrollPane(), BorderLayout.CENTER);
    getContentPane().add(south, BorderLayout.SOUTH);
    // Closing from the title bar goes through the window listener to close, which also shuts the
    // plot frame.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new dstDigitizerFrame_WindowListener());
    setSize(_WIDTH, 600);
    setLocation(0, 0);
    setVisible(true);
  }

  public class dstDigitizerFrame_WindowListener extends WindowAdapter {
    public void windowClosing(WindowEvent e) {
      close();
    }
  }

  public void close() {
    // The plot frame is closed first; with plot and notifier then null, later click notices are
    // ignored in update and Send posts nothing.
    if (plot != null)
      plot.close();
    plot = null;
    notifier = null;
    dispose();
  }

  /**
   * The points as measurements in time order: time, pressure and a temperature of 0.
   */
  public double[][] getData() {
    // Sorts a copy made by copyList, so stList, which is also handed to the plot frame, keeps its
    // click order.
    plotDigitizerListStruct st = plotDigitizerUtility.bubbleSort(plotDigitizerUtility.copyList(stList));
    // Column 2, the temperature, is never written and keeps Java's default 0.0.
    double[][] data = new double[st.iCount][3];
    for (int i = 0; i < st.iCount; i++) {
      data[i][0] = st.stItem[i].dX;
      data[i][1] = st.stItem[i].dY;
    }
    return data;
  }

  // Events

  public void update(Observable o, Object arg) {
    if ("Digitizer Mouse Clicked".equals(arg) && plot != null)
      clicked(plot.getData());
  }

  public void actionPerformed(ActionEvent e) {
    for (int i = 0; i < 2; i++)
      if (e.getSource() == btnPick[i]) {
        // Picks are numbered 1 and 2 so that 0 can mean none pending; clicked uses iPick - 1 as
        // the row of txtScale.
        iPick = i + 1;
        lblStatus.setText("Click reference point " + iPick + " on the chart");
      }
    if (e.getSource() == btnRemove)
      remove();
    if (e.getSource() == btnSend && notifier != null)
      notifier.notifyObservers(new String(NOTICE));
    if (e.getSource() == btnClose)
      close();
  }

  /**
   * Places the reference point being picked, or adds a point at its time and pressure.
   */
  private void clicked(plotDigitizerStruct stClick) {
    // A pending pick takes the click: only the pixel fields are filled, the user types the time
    // and pressure, and getScale runs at once so the new pixel counts without waiting for a focus
    // change.
    if (iPick > 0) {
      txtScale[iPick - 1][0].setText("" + stClick.iX);
      txtScale[iPick - 1][1].setText("" + stClick.iY);
      iPick = 0;
      getScale();
      lblStatus.setText("Enter the time and pressure of the reference point");
      return;
    }
    // Equal pixels would make a divisor below zero, giving infinite or NaN values, so no point is
    // added.
    if (stScale.iX1 == stScale.iX || stScale.iY1 == stScale.iY) {
      lblStatus.setText("Set two reference points apart in X and in Y first");
      return;
    }
    plotDigitizerStruct stPoint = new plotDigitizerStruct();
    // The unique key lets remove find this point even when another lies at the same pixel.
    stPoint.sKEY = cmnString.UniqueName();
    stPoint.iX = stClick.iX;
    stPoint.iY = stClick.iY;
    // The int pixel difference is multiplied by a double first, so the division is not integer
    // division. Example: reference 1 at pixel (100, 400) is 0 min and 1000, reference 2 at (500,
    // 100) is 60 min and 2000; a click at (300, 250) gives dX = 0 + 200 * 60 / 400 = 30 and dY =
    // 1000 + (-150) * 1000 / (-300) = 1500.
    stPoint.dX = stScale.dX + (stClick.iX - stScale.iX) * (stScale.dX1 - stScale.dX) / (stScale.iX1 - stScale.iX);
    stPoint.dY = stScale.dY + (stClick.iY - stScale.iY) * (stScale.dY1 - stScale.dY) / (stScale.iY1 - stScale.iY);
    stPoint.iColor = POINT_COLOR.clone();
    // The list is rebuilt one item longer rather than grown in place; stItem is null before the
    // first point, hence the empty array in the copy.
    plotDigitizerListStruct stNew = new plotDigitizerListStruct();
    stNew.iCount = stList.iCount + 1;
    stNew.stItem = new plotDigitizerStruct[stNew.iCount];
    System.arraycopy(stList.stItem == null ? new plotDigitizerStruct[0] : stList.stItem, 0, stNew.stItem, 0, stList.iCount);
    stNew.stItem[stList.iCount] = stPoint;
    setList(stNew);
    // Values show to two decimals: 30.456 becomes 3045.6, rounds to 3046, and prints as 30.46.
    lblStatus.setText("Point " + stNew.iCount + ": " + Math.round(stPoint.dX * 100) / 100.0 + " min, "
                      + Math.round(stPoint.dY * 100) / 100.0);
  }

  /**
   * Removes the point selected in the table.
   */
  private void remove() {
    // An empty table or no selected row leaves the list as it is.
    if (pTable.getTotalRows() == 0 || pTable.getRow() < 0)
      return;
    String sKEY = pTable.getRowData().sKEY;
    plotDigitizerListStruct stNew = new plotDigitizerListStruct();
    // Sized for the old count; iCount counts only the kept points, so when a point is removed the
    // last slot stays null past iCount.
    stNew.stItem = new plotDigitizerStruct[stList.iCount];
    for (int i = 0; i < stList.iCount; i++)
      if (!stList.stItem[i].sKEY.equals(sKEY))
        stNew.stItem[stNew.iCount++] = stList.stItem[i];
    setList(stNew);
  }

  /**
   * The table gets its own copy while the plot frame gets stList itself.
   */
  private void setList(plotDigitizerListStruct stNew) {
    stList = stNew;
    pTable.setData(plotDigitizerUtility.copyList(stList));
    if (plot != null)
      plot.setList(stList);
  }

  /**
   * Reads the scale from its fields.
   */
  private void getScale() {
    // Text that is not numeric reads as 0.0, and pixel values are cut to int, so "120.7" becomes
    // 120.
    double[][] d = new double[2][4];
    for (int i = 0; i < 2; i++)
      for (int j = 0; j < 4; j++)
        d[i][j] = cmnString.stringToDouble(txtScale[i][j].getText());
    stScale.iX = (int) d[0][0];
    stScale.iY = (int) d[0][1];
    stScale.dX = d[0][2];
    stScale.dY = d[0][3];
    stScale.iX1 = (int) d[1][0];
    stScale.iY1 = (int) d[1][1];
    stScale.dX1 = d[1][2];
    stScale.dY1 = d[1][3];
  }

  // Focus

  /**
   * Scale fields take numbers only, as the panels check theirs.
   */
  protected void focusLost(FocusEvent e) {
    // A bad value shows the error and leaves stScale as it was; a good one rereads all eight
    // fields, so another field still holding bad text then counts as 0.
    JTextField txt = (JTextField) e.getSource();
    if (!cmnString.isNumeric(txt.getText()))
      JOptionPane.showMessageDialog(null, "The Scale Value is a Numeric Field ",
                                    "ERROR", JOptionPane.ERROR_MESSAGE);
    else
      getScale();
  }
}
