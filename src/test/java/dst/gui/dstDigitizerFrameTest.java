/*
 * Drives the digitizer end to end through Swing. A blank axis chart is written to a PNG and opened
 * from the first item of the test frame's first menu, via the file chooser. Reference points are
 * then picked and typed to set the scale, and data points are clicked on the plot canvas. One
 * point is removed from the table and the rest are sent back, and the test frame's data must hold
 * their converted time and pressure.
 */
package dst.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import plot.plotDigitizerFrame;

public class dstDigitizerFrameTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Disposes every window after the test so frames, dialogs and choosers do not carry over into
   * the next one.
   */
  @After
  public void closeWindows() throws Exception {
    Swing.run(() -> {
      for (Window w : Window.getWindows())
        w.dispose();
    });
  }

  /** A chart whose axes run from pixel (50, 250), 0 min and 0 psi, to (350, 50), 60 min and 2000 psi. */
  private File chart() throws Exception {
    BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 400, 300);
    g.setColor(Color.black);
    g.drawLine(50, 250, 350, 250);
    g.drawLine(50, 250, 50, 50);
    g.dispose();
    File file = folder.newFile("chart.png");
    ImageIO.write(img, "png", file);
    return file;
  }

  /**
   * Posts a synthetic MOUSE_CLICKED event straight to the canvas on the event thread, so no real
   * mouse or user input is needed.
   */
  private static void click(Canvas canvas, int x, int y) throws Exception {
    Swing.run(() -> canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_CLICKED,
                                                        System.currentTimeMillis(), 0, x, y, 1, false)));
  }

  /**
   * Sets the text and then calls each focus listener's focusLost directly, because the typed scale
   * value is picked up on leaving the field and setText alone fires no focus event.
   */
  private static void type(JTextField field, String text) throws Exception {
    Swing.run(() -> {
      field.setText(text);
      for (FocusListener l : field.getFocusListeners())
        l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
    });
  }

  @Test
  public void clickedPointsBecomeTheTestsMeasurements() throws Exception {
    File chart = chart();
    dstFrame frame = Swing.onEdt(() -> new dstFrame(null));
    JMenuItem item = Swing.all(frame.getJMenuBar().getMenu(0).getPopupMenu(), JMenuItem.class).get(0);
    // Uses invokeLater rather than Swing.run because the item opens a modal file chooser, and
    // invokeAndWait would block until that dialog closed.
    SwingUtilities.invokeLater(item::doClick);
    JFileChooser chooser = null;
    // Polls up to 100 times at 50 ms, about five seconds, for a showing dialog that contains a
    // JFileChooser.
    for (int i = 0; i < 100 && chooser == null; i++) {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing() && !Swing.all(w, JFileChooser.class).isEmpty())
          chooser = Swing.all(w, JFileChooser.class).get(0);
    }
    JFileChooser fc = chooser;
    Swing.run(() -> {
      fc.setSelectedFile(chart);
      fc.approveSelection();
    });
    plotDigitizerFrame plot = null;
    // Waits in the same way for the plot window that opening the image shows.
    for (int i = 0; i < 100 && plot == null; i++) {
      Thread.sleep(50);
      plot = Swing.window(plotDigitizerFrame.class);
    }
    assertNotNull(plot);
    dstDigitizerFrame digitizer = Swing.onEdt(() -> Swing.window(dstDigitizerFrame.class));
    Canvas canvas = Swing.all(plot, Canvas.class).get(0);
    // The digitizer's text fields in the order they were added; going by the asserts below,
    // indices 4 and 5 show the second picked pixel, and 6 and 7 take that point's time and
    // pressure.
    List<JTextField> scale = Swing.all(digitizer, JTextField.class);

    // The scale: each reference point picked on the chart, its time and pressure typed.
    Swing.run(Swing.button(digitizer, "Pick 1")::doClick);
    click(canvas, 50, 250);
    Swing.run(Swing.button(digitizer, "Pick 2")::doClick);
    click(canvas, 350, 50);
    // Pick 2 was clicked at (350, 50), so the pixel fields show exactly those coordinates.
    assertEquals("350", scale.get(4).getText());
    assertEquals("50", scale.get(5).getText());
    type(scale.get(6), "60");
    type(scale.get(7), "2000");

    click(canvas, 290, 90);
    click(canvas, 200, 150);
    click(canvas, 110, 220);
    JTable table = Swing.all(digitizer, JTable.class).get(0);
    // Rows come back in time order, not click order. (110, 220) maps to (110 − 50) / 300 · 60 = 12
    // min and (250 − 220) / 200 · 2000 = 300 psi. (200, 150) maps to 30 min and 1000 psi, and
    // (290, 90) to 48 min and 1600 psi.
    assertEquals(3, table.getRowCount());
    assertEquals(12.0, (Double) table.getValueAt(0, 0), 1e-9);
    assertEquals(300.0, (Double) table.getValueAt(0, 1), 1e-9);
    assertEquals(30.0, (Double) table.getValueAt(1, 0), 1e-9);
    assertEquals(1000.0, (Double) table.getValueAt(1, 1), 1e-9);

    Swing.run(() -> {
      // Selecting row 1 and removing it drops the 30-minute point, leaving 12 and 48 minutes.
      table.setRowSelectionInterval(1, 1);
      Swing.button(Swing.window(dstDigitizerFrame.class), "Remove Point").doClick();
    });
    assertEquals(2, table.getRowCount());

    Swing.run(Swing.button(digitizer, "Send to Test")::doClick);
    assertEquals(2, frame.getData().iData);
    // Each sent row is time, pressure and a third value that stays 0.
    assertArrayEquals(new double[] {12, 300, 0}, frame.getData().data[0], 1e-9);
    assertArrayEquals(new double[] {48, 1600, 0}, frame.getData().data[1], 1e-9);
  }
}
