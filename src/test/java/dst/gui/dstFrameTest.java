/*
 * Opens the main test window on the sample test read from file 1001. It checks that the tabbed
 * pane shows that test, and that typed edits and summary-table edits reach the struct returned by
 * getData. It also checks that a non-numeric entry brings up an error dialog and is not stored,
 * and that the Horner plot opened from the data tab reports its fit back and closes with the
 * frame.
 */
package dst.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import dst.dstStruct;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class dstFrameTest {
  private dstFrame frame;
  private JTabbedPane tabs;

  /**
   * A fresh frame for every test; the tabs are then addressed by index, so these tests depend on
   * the tab order.
   */
  @Before
  public void startOnTheSampleTest() throws Exception {
    frame = Swing.onEdt(() -> new dstFrame(dstPlotHornerFrameTest.sample("1001")));
    tabs = Swing.all(frame, JTabbedPane.class).get(0);
  }

  @After
  public void closeWindows() throws Exception {
    Swing.run(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
  }

  /**
   * One tab's text fields in the order they were added; tests pick them by position, so reordering
   * a panel's fields changes which value each lookup reaches.
   */
  private List<JTextField> fields(int tab) {
    return Swing.all(tabs.getComponentAt(tab), JTextField.class);
  }

  /** Types into a field and leaves it, as the user does. */
  private static void type(JTextField field, String text) throws Exception {
    Swing.run(() -> {
      field.setText(text);
      leave(field);
    });
  }

  /**
   * Calls focusLost on each listener directly instead of moving real focus, which is how the frame
   * is made to take a typed value.
   */
  private static void leave(JTextField field) {
    for (FocusListener l : field.getFocusListeners())
      l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
  }

  @Test
  public void eachTabShowsTheTest() throws Exception {
    // The frame's first text field, outside the tabs, holds the test's sID.
    assertEquals("DST 1", Swing.all(frame, JTextField.class).get(0).getText());
    assertEquals("Sample Oil 1-22", fields(0).get(0).getText());
    JTable summary = Swing.all(tabs.getComponentAt(0), JTable.class).get(0);
    assertEquals("176.0", "" + summary.getValueAt(dstStruct._SHUT_IN_1, 1));
    assertEquals("41000.0", fields(1).get(5).getText());
    JTable recovery = Swing.all(tabs.getComponentAt(1), JTable.class).get(0);
    assertEquals(2, recovery.getRowCount());
    assertEquals("Oil cut mud", recovery.getValueAt(0, 1));
    List<JTable> shutIns = Swing.all(tabs.getComponentAt(2), JTable.class);
    // Both shut-in tables hold 12 rows, the sample's iShut_In_1 and iShut_In_2.
    assertEquals(12, shutIns.get(0).getRowCount());
    assertEquals(12, shutIns.get(1).getRowCount());
    assertEquals(6, Swing.all(tabs.getComponentAt(3), JTable.class).get(0).getRowCount());
  }

  @Test
  public void editsOnTheTabsReachTheTest() throws Exception {
    type(fields(0).get(0), "SN-4471");
    type(fields(0).get(1), "1425.5");
    type(fields(1).get(1), "9.4");
    // Frame-level field 2 carries depthStart.
    type(Swing.all(frame, JTextField.class).get(2), "3415");
    dstStruct st = frame.getData();
    assertEquals("SN-4471", st.serialNo);
    assertEquals(1425.5, st.dPressure, 0.0);
    assertEquals(9.4, st.dMudWeight, 0.0);
    assertEquals(3415.0, st.depthStart, 0.0);

    // A changed summary time splits the measurements again when the user leaves the tab.
    JTable summary = Swing.all(tabs.getComponentAt(0), JTable.class).get(0);
    Swing.run(() -> {
      // Column 0 of the summary row is its time; switching to tab 2 is what re-splits the samples,
      // and the first shut-in then has 6 samples instead of 12.
      summary.setValueAt("45.0", dstStruct._SHUT_IN_1, 0);
      tabs.setSelectedIndex(2);
    });
    assertEquals(45.0, frame.getData().dSummary[dstStruct._SHUT_IN_1][0], 0.0);
    assertEquals(6, frame.getData().iShut_In_1);
    assertEquals(6, Swing.all(tabs.getComponentAt(2), JTable.class).get(0).getRowCount());
  }

  @Test
  public void aNonNumericPressureIsRefused() throws Exception {
    JTextField pressure = fields(0).get(1);
    // Uses invokeLater because the error dialog is modal, and invokeAndWait would block the test
    // until it closed.
    SwingUtilities.invokeLater(() -> {
      pressure.setText("12x");
      leave(pressure);
    });
    JDialog error = null;
    // Polls about five seconds for any showing JDialog, which is taken to be the error.
    for (int i = 0; i < 100 && error == null; i++) {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing())
          error = (JDialog) w;
    }
    assertNotNull(error);
    JDialog shown = error;
    Swing.run(shown::dispose);
    // The refused text leaves dPressure at 0.0.
    assertEquals(0.0, frame.getData().dPressure, 0.0);
  }

  @Test
  public void theHornerPlotOfTheDataTabReportsToTheTest() throws Exception {
    Swing.run(() -> Swing.button(tabs.getComponentAt(2), "Display Horner Plot").doClick());
    dstPlotHornerFrame plot = Swing.window(dstPlotHornerFrame.class);
    assertNotNull(plot);
    // The plot receives the second shut-in's 12 samples, and its Y values are their pressures from
    // column 1.
    assertEquals(12, plot.getPlotData().iRows2);
    assertEquals(frame.getData().dShut_In_2[5][1], plot.getPlotData().dY2[5], 0.0);
    // Setting spinner 2 to 2 makes the frame store lpt2 = 2 and upt2 = 12, the fit's slope as m2
    // and the flow rate q = 80.
    Swing.run(() -> Swing.all(plot, JSpinner.class).get(2).setValue(2));
    dstStruct st = frame.getData();
    assertEquals(2, st.lpt2);
    assertEquals(12, st.upt2);
    assertEquals(plot.getLine(2, "slope"), st.m2, 0.0);
    assertEquals(80.0, st.q, 0.0);
    assertTrue(st.sTitle1.startsWith("Horner Plot"));

    // Closing the window closes the plot it opened.
    Swing.run(frame::close);
    // isDisplayable is false only once the plot window has been disposed.
    assertTrue(!plot.isDisplayable());
  }
}
